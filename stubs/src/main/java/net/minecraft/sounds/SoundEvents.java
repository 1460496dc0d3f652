// Stand-in for Minecraft 1.21.1: SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent AMETHYST_CLUSTER_FALL = s("block.amethyst_cluster.fall");
    public static final SoundEvent ANVIL_PLACE = s("block.anvil.place");
    public static final Holder<SoundEvent> ARMOR_EQUIP_IRON = h("item.armor.equip_iron");
    public static final SoundEvent ARROW_HIT_PLAYER = s("entity.arrow.hit_player");
    public static final SoundEvent ENDER_PEARL_THROW = s("entity.ender_pearl.throw");
    public static final Holder<SoundEvent> GENERIC_EXPLODE = h("entity.generic.explode");
    public static final SoundEvent GLOW_SQUID_SQUIRT = s("entity.glow_squid.squirt");
    public static final SoundEvent LEASH_KNOT_BREAK = s("entity.leash_knot.break");
    public static final Holder<SoundEvent> RESPAWN_ANCHOR_DEPLETE = h("block.respawn_anchor.deplete");
    public static final SoundEvent RESPAWN_ANCHOR_SET_SPAWN = s("block.respawn_anchor.set_spawn");
    public static final SoundEvent SKELETON_SHOOT = s("entity.skeleton.shoot");
    public static final SoundEvent SKELETON_STEP = s("entity.skeleton.step");
    public static final SoundEvent SNOWBALL_THROW = s("entity.snowball.throw");

    private static SoundEvent s(String name) { return h(name).value(); }

    private static Holder<SoundEvent> h(String name) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
        return Registry.registerForHolder(BuiltInRegistries.SOUND_EVENT, id, new SoundEvent(id));
    }
}
