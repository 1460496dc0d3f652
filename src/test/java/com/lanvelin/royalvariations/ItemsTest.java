/*
 * Exercises the mod's items end to end inside an in-memory ServerLevel. Each test builds a fresh
 * world with world() and places a player and mobs with add, mob or holding. It then drives an item
 * through use, useOn, interactOn or level ticks, and inspects entities, effects, recorded
 * particles, sounds, explosions and tooltips. The static block loads the mod for the client dist
 * once, before any test runs, so registry suppliers such as ROYAL_BONE.get() resolve. Tests share
 * no state except the static Screen.shiftKeyDown flag that tip sets.
 */
package com.lanvelin.royalvariations;

import static com.lanvelin.royalvariations.common.effects.RVEffects.*;
import static com.lanvelin.royalvariations.common.items.RVItems.*;
import static net.minecraft.world.entity.EntityType.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lanvelin.royalvariations.client.particles.RVParticleTypes;
import com.lanvelin.royalvariations.common.entities.RVEntityType;
import com.lanvelin.royalvariations.common.entities.projectile.*;
import com.lanvelin.royalvariations.common.items.RoyalTelelocator;
import com.lanvelin.royalvariations.init.*;

import java.util.*;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;

import org.junit.jupiter.api.*;

import standin.ModLoader;
import top.theillusivec4.curios.api.CuriosApi;

class ItemsTest {
    /**
     * The hand that every helper and test uses for holding, clicking and interacting.
     */
    static final InteractionHand MAIN = InteractionHand.MAIN_HAND;

    static {
        // Runs once when the class loads, so every test can use the registered items, effects,
        // particles and entity types that the later get() calls return.
        ModLoader.load(Dist.CLIENT);
    }

    static ServerLevel world() {
        return new ServerLevel(Level.OVERWORLD);
    }

    /**
     * Places the entity at height 0 on the given x and z, adds it to the level and returns it with
     * its own type so callers can keep using it.
     */
    static <T extends Entity> T add(Level l, T e, double x, double z) {
        e.setPos(x, 0, z);
        l.addFreshEntity(e);
        return e;
    }

    /**
     * Creates a fresh entity of the given type in the level and positions and adds it through add.
     */
    static <T extends Entity> T mob(ServerLevel l, EntityType<T> type, double x, double z) {
        return add(l, type.create(l), x, z);
    }

    /**
     * Adds a player at (0.5, 0, 0.5) and puts the given stack in its main hand.
     */
    static Player holding(Level l, ItemStack held) {
        var p = add(l, new Player(l), 0.5, 0.5);
        p.setItemInHand(MAIN, held);
        return p;
    }

    /**
     * Filters every entity the level lists by runtime class and casts it; get(0) on the result
     * picks the first match in the level's own order.
     */
    static <T extends Entity> List<T> all(ServerLevel l, Class<T> c) {
        return l.getAllEntities().stream().filter(c::isInstance).map(c::cast).toList();
    }

    /**
     * Counts recorded particle sends whose type is the very same object as o, compared with ==.
     */
    static long sent(ServerLevel l, Object o) {
        return l.sentParticles.stream().filter(s -> s.particle() == o).count();
    }

    /**
     * Returns the amplifier, or -1 when the effect is absent, so an assertion can tell "no effect"
     * apart from amplifier 0.
     */
    static int amp(LivingEntity e, Holder<MobEffect> h) {
        return e.hasEffect(h) ? e.getEffect(h).getAmplifier() : -1;
    }

    static void tick(Runnable r, int n) {
        for (int i = 0; i < n; i++) {
            r.run();
        }
    }

    /**
     * Sets the global shift flag before building the tooltip, because the item adds its extra
     * lines only when shift reads as held. The flag stays set after return until the next call
     * changes it.
     */
    static List<String> tip(ItemStack s, boolean shift) {
        Screen.shiftKeyDown = shift;
        var lines = new ArrayList<Component>();
        s.getItem().appendHoverText(s, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    /**
     * Simulates a click on the top face of pos, with the hit point at the block's centre.
     */
    static InteractionResult click(ItemStack s, Player p, BlockPos pos) {
        return s.useOn(new UseOnContext(p, MAIN, new BlockHitResult(pos.getCenter(), Direction.UP, pos, false)));
    }

    /**
     * A royal bone tames a wolf that is neither tame nor angry, sits it, sets the player as owner
     * and clears its target. An already tame wolf, a wolf with anger time 100 and a zombie each
     * give PASS. Two bones minus one for the survival tame leaves 1, because the creative tame
     * costs nothing.
     */
    @Test
    void boneTamesWildCalmWolf() {
        var l = world();
        var bones = new ItemStack(ROYAL_BONE.get(), 2);
        var p = holding(l, bones);
        var zombie = mob(l, ZOMBIE, 5, 0);
        var wolf = mob(l, WOLF, 2, 0);
        var angry = mob(l, WOLF, 3, 0);
        angry.setRemainingPersistentAngerTime(100);
        // The wolf is given a target so the test can check that taming clears it.
        wolf.setTarget(zombie);
        assertEquals(SUCCESS, p.interactOn(wolf, MAIN));
        assertTrue(wolf.isTame() && wolf.isOrderedToSit() && wolf.getOwner() == p);
        assertNull(wolf.getTarget());
        assertTrue(sent(l, RVParticleTypes.SHINE.get()) >= 6);
        for (var other : List.of(wolf, angry, zombie)) {
            assertEquals(PASS, p.interactOn(other, MAIN));
        }
        // Switches to creative so the second successful tame does not use up a bone.
        p.getAbilities().instabuild = true;
        assertEquals(SUCCESS, p.interactOn(mob(l, WOLF, 4, 0), MAIN));
        assertEquals(1, bones.getCount());
    }

    /**
     * The first click on a block binds position (10, 64, -3) in the overworld, which adds foil and
     * two shift tooltip lines. A click with the bound telelocator on another block passes and
     * keeps the first binding.
     */
    @Test
    void telelocatorBindsAndTeleports() {
        var l = world();
        var tele = new ItemStack(ROYAL_TELELOCATOR.get());
        var p = holding(l, tele);
        BlockPos pos = new BlockPos(10, 64, -3);
        assertTrue(click(tele, p, pos).consumesAction());
        assertTrue(tele.hasFoil());
        assertTrue(tip(tele, true).containsAll(List.of("Position: 10, 64, -3", "Dimension: minecraft:overworld")));
        assertEquals(PASS, click(tele, p, BlockPos.ZERO));
        assertEquals(pos, RoyalTelelocator.getBlockPos(tele));
        // A copy used in the End is refused with PASS and an action-bar message, and no use
        // starts.
        var end = new ServerLevel(Level.END);
        var other = tele.copy();
        var q = holding(end, other);
        assertEquals(PASS, other.use(end, q, MAIN).getResult());
        assertFalse(q.isUsingItem());
        assertEquals("The stored block is in another dimension", q.actionBarMessages.get(0).getString());
        // In the bound dimension, use holds the player in place for 79 ticks. On the 80th tick it
        // moves them to the block's x+0.5, y+1.5, z+0.5, here (10.5, 65.5, -2.5), and swaps the
        // held item for the empty telelocator.
        assertTrue(tele.use(l, p, MAIN).getResult().consumesAction());
        tick(l::tick, 79);
        assertEquals(0.0, p.getY());
        l.tick();
        assertEquals("(10.5, 65.5, -2.5)", p.position().toString());
        assertSame(EMPTY_ROYAL_TELELOCATOR.get(), p.getMainHandItem().getItem());
        var lost = new ItemStack(ROYAL_TELELOCATOR.get());
        p.setItemInHand(MAIN, lost);
        // Binding y = 500 still reports success, but after one level tick the stack holds no
        // block.
        assertTrue(click(lost, p, new BlockPos(0, 500, 0)).consumesAction());
        l.tick();
        assertFalse(RoyalTelelocator.hasBlock(lost));
    }

    /**
     * Starts drawing, holds for 20 level ticks, releases, then flies the first RoyalArrow the
     * level lists until it stops or is removed.
     */
    static RoyalArrow draw(ServerLevel l, Player p, ItemStack bow) {
        bow.use(l, p, MAIN);
        tick(l::tick, 20);
        p.releaseUsingItem();
        return fly(all(l, RoyalArrow.class).get(0));
    }

    /**
     * The default facing (yaw 0) points toward +z, so the first shot hits the zombie at z = 6.5.
     * It gets MARKED for 300 ticks at amplifier 0 and a z knockback speed of 1.2. Turning to yaw
     * 180 sends the second arrow toward the stone at z = -8, where it sticks.
     */
    @Test
    void bowFiresMarkingArrows() {
        var l = world();
        var bow = new ItemStack(ROYAL_BOW.get());
        var p = holding(l, bow);
        p.getInventory().add(new ItemStack(ROYAL_ARROW.get(), 2));
        var zombie = mob(l, ZOMBIE, 0.5, 6.5);
        // Stone block in the line of the second shot, so that arrow lands in it and can be picked
        // up.
        l.setBlock(new BlockPos(0, 1, -8), Blocks.STONE.defaultBlockState(), 3);
        draw(l, p, bow);
        assertEquals(300, zombie.getEffect(MARKED).getDuration());
        assertEquals(0, amp(zombie, MARKED));
        assertEquals(1.2, zombie.getDeltaMovement().z, 1e-3);
        p.setYRot(180);
        var stuck = draw(l, p, bow);
        assertEquals(0, p.getInventory().countItem(ROYAL_ARROW.get()));
        // Standing on the stuck arrow and ticking once picks it up, taking the arrow count from 0
        // back to 1.
        p.teleportTo(stuck.getX(), 0, stuck.getZ());
        l.tick();
        assertTrue(stuck.isRemoved());
        assertEquals(1, p.getInventory().countItem(ROYAL_ARROW.get()));
        // Clears the marking flag so the save and load round trip shows the flag is written and
        // read back.
        stuck.setMarking(false);
        var loaded = new RoyalArrow(RVEntityType.ROYAL_ARROW.get(), l);
        loaded.load(stuck.saveWithoutId(new CompoundTag()));
        assertFalse(loaded.marking);
    }

    /**
     * Spawns an arrow owned by the mob and aims it along the vector from the arrow to the target
     * at speed 1.6 with zero inaccuracy, then flies it.
     */
    static void shoot(ServerLevel l, Mob shooter, Entity target) {
        var arrow = new RoyalArrow(l, shooter);
        arrow.shoot(target.getX() - arrow.getX(), target.getY() - arrow.getY(), target.getZ() - arrow.getZ(), 1.6F, 0);
        l.addFreshEntity(arrow);
        fly(arrow);
    }

    /**
     * Ticks the arrow itself up to 20 times. It stops early once the arrow is removed or has no
     * motion, so the loop ends even when nothing is hit.
     */
    static RoyalArrow fly(RoyalArrow arrow) {
        for (int i = 0; i < 20 && !arrow.isRemoved() && arrow.getDeltaMovement().lengthSqr() > 0; i++) {
            arrow.tick();
        }
        return arrow;
    }

    /**
     * A skeleton at the origin shoots the player at z = 6 past its own pet wolf at z = 3, which
     * stays at full health. The player gets MARKED at amplifier 0. The zombie 20 blocks from the
     * player turns on them, while the one 40 away and the enderman do not.
     */
    @Test
    void mobArrowsSpreadAggro() {
        var l = world();
        var sk = mob(l, SKELETON, 0, 0);
        var p = add(l, new Player(l), 0, 6);
        var pet = mob(l, WOLF, 0, 3);
        pet.setOwnerUUID(sk.getUUID());
        var near = mob(l, ZOMBIE, 20, 6);
        var far = mob(l, ZOMBIE, 40, 6);
        var ender = mob(l, ENDERMAN, 10, 6);
        shoot(l, sk, p);
        assertEquals(pet.getMaxHealth(), pet.getHealth());
        assertEquals(0, amp(p, MARKED));
        assertSame(p, near.getTarget());
        assertNull(far.getTarget());
        assertNull(ender.getTarget());
        // A golem hit by the skeleton's arrow, and the pet once the skeleton targets it on
        // purpose, both get MARKED at amplifier 1 rather than 0.
        var golem = mob(l, IRON_GOLEM, 0, -6);
        shoot(l, sk, golem);
        assertEquals(1, amp(golem, MARKED));
        sk.setTarget(pet);
        shoot(l, sk, pet);
        assertTrue(pet.getHealth() < pet.getMaxHealth());
        assertEquals(1, amp(pet, MARKED));
    }

    /**
     * Throwing uses one bomb, taking 3 to 2. The projectile leaves GOLDEN_TRAIL particles and
     * costs the golem 0.5 health, from 100 to 99.5. It lands as a RoyalBomb entity about one block
     * above the throw height.
     */
    @Test
    void bombFusesAndDazes() {
        var l = world();
        var bombs = new ItemStack(ROYAL_BOMB.get(), 3);
        var p = holding(l, bombs);
        var golem = mob(l, IRON_GOLEM, 0.5, 3.5);
        var near = mob(l, ZOMBIE, 0.5, 21);
        var far = mob(l, ZOMBIE, 0.5, 23);
        bombs.use(l, p, MAIN);
        assertEquals(2, bombs.getCount());
        var thrown = all(l, RoyalBombProjectile.class).get(0);
        var y = thrown.getY();
        while (!thrown.isRemoved()) {
            thrown.tick();
        }
        assertTrue(sent(l, RVParticleTypes.GOLDEN_TRAIL.get()) > 0);
        assertEquals(99.5F, golem.getHealth());
        var bomb = all(l, RoyalBomb.class).get(0);
        assertEquals(y + 1, bomb.getY(), 0.1);
        // A player attack does not lower the placed bomb's health.
        p.attack(bomb);
        assertEquals(bomb.getMaxHealth(), bomb.getHealth());
        tick(bomb::tick, 10);
        var loaded = new RoyalBomb(RVEntityType.ROYAL_BOMB.get(), l);
        loaded.load(bomb.saveWithoutId(new CompoundTag()));
        // The saved fuse is 30 after 10 ticks. The next 29 ticks add no explosion and tick 30
        // explodes, so the fuse runs one per tick.
        assertEquals(30, loaded.getFuse());
        p.getAbilities().instabuild = true;
        tick(bomb::tick, 29);
        assertTrue(l.explosions.isEmpty());
        bomb.tick();
        assertTrue(bomb.isRemoved());
        // A radius-9 blast dazes the zombie at z = 21 for 200 ticks but not the one at z = 23. The
        // player, now in creative, is not dazed.
        assertEquals(9.0F, l.explosions.get(0).radius());
        assertEquals(200, near.getEffect(DAZED).getDuration());
        assertFalse(p.hasEffect(DAZED) || far.hasEffect(DAZED));
    }

    /**
     * "knight" wears all four pieces and "three" wears all but the boots. Each piece's armor
     * texture path is built from its registry path.
     */
    @Test
    void knightArmorFortifies() {
        var l = world();
        var kf = KNIGHTLY_FORTITUDE;
        var knight = add(l, new Player(l), 0, 0);
        var three = add(l, new Player(l), 30, 0);
        for (var piece : List.of(ROYAL_KNIGHT_HELMET, ROYAL_KNIGHT_CUIRASS, ROYAL_KNIGHT_LEGGINGS, ROYAL_KNIGHT_BOOTS)) {
            var stack = new ItemStack(piece.get());
            var slot = ((ArmorItem) piece.get()).getType().getSlot();
            knight.setItemSlot(slot, stack);
            three.setItemSlot(slot, slot == EquipmentSlot.FEET ? ItemStack.EMPTY : stack.copy());
            assertEquals(RoyalVariations.location("textures/models/armor/" + piece.getId().getPath() + ".png"), piece.get().getArmorTexture(stack, knight, slot, null, false));
        }
        var pet = mob(l, WOLF, 5, 0);
        var away = mob(l, WOLF, 7, 0);
        pet.tame(knight);
        away.tame(knight);
        var hit = l.damageSources().mobAttack(mob(l, ZOMBIE, 1, 0));
        // With 20 max health, 40% is 8. A hit taken at 8.5 health gives nothing, and the next hit,
        // taken at 8.0, gives Knightly Fortitude for 400 ticks.
        knight.setHealth(8.5F);
        knight.hurt(hit, 0.5F);
        assertFalse(knight.hasEffect(kf));
        knight.hurt(hit, 0.5F);
        assertEquals(400, knight.getEffect(kf).getDuration());
        // A third hit on the knight still leaves only one anvil sound. The three-piece wearer gets
        // nothing even at 4 health.
        knight.hurt(hit, 0.5F);
        three.setHealth(4);
        three.hurt(hit, 0.5F);
        assertFalse(three.hasEffect(kf));
        // The wearer gets amplifier 0 and the tamed wolf 5 blocks away gets 1. The tamed wolf 7
        // blocks away gets nothing.
        assertEquals(List.of(0, 1, -1), List.of(amp(knight, kf), amp(pet, kf), amp(away, kf)));
        assertEquals(1, l.playedSounds.stream().filter(s -> s.sound() == SoundEvents.ANVIL_PLACE).count());
        assertTrue(sent(l, RVParticleTypes.AURA_OF_PROTECTION.get()) >= 2);
        var helmet = knight.getItemBySlot(EquipmentSlot.HEAD);
        assertEquals(List.of("Hold Shift for more information"), tip(helmet, false));
        assertEquals("[Full set: when hit at 40% health or less, the wearer gains Knightly Fortitude., "
                + "The wearer's pets nearby gain a stronger Knightly Fortitude.]", tip(helmet, true).toString());
    }

    /**
     * The gauntlet in the "ring" slot never drops an anvil. In the "hands" slot, a roll of 0.16
     * drops none and 0.15 drops one, 2.95 above the zombie. An attack right after the drop adds no
     * second anvil.
     */
    @Test
    void gauntletDropsAnvil() {
        var l = world();
        var gauntlet = SPECTRAL_GAUNTLET.get();
        var p = add(l, new Player(l), 0, 0);
        var curios = CuriosApi.getCuriosInventory(p).get();
        curios.setEquippedCurio("ring", 0, new ItemStack(gauntlet));
        var zombie = mob(l, ZOMBIE, 10, 0);
        l.random = () -> 0.15;
        p.attack(zombie);
        assertTrue(all(l, SpectralAnvil.class).isEmpty());
        curios.setEquippedCurio("hands", 0, new ItemStack(gauntlet));
        l.random = () -> 0.16;
        p.attack(zombie);
        assertTrue(all(l, SpectralAnvil.class).isEmpty());
        l.random = () -> 0.15;
        p.attack(zombie);
        var anvil = all(l, SpectralAnvil.class).get(0);
        assertEquals(zombie.getY() + 2.95, anvil.getY(), 1e-4);
        p.attack(zombie);
        assertEquals(1, all(l, SpectralAnvil.class).size());
        var health = zombie.getHealth();
        // Over 139 ticks the anvil falls, is removed and deals 6 damage. The gauntlet cooldown is
        // still active then and clears on the 140th tick.
        tick(l::tick, 139);
        assertTrue(anvil.isRemoved());
        assertEquals(health - 6, zombie.getHealth());
        assertTrue(p.getCooldowns().isOnCooldown(gauntlet));
        l.tick();
        assertFalse(p.getCooldowns().isOnCooldown(gauntlet));
    }

    /**
     * Thrown from height 10 straight down (pitch 90) at stone at the origin, the pearl is gone
     * within 10 ticks and the thrower stands exactly where it ended.
     */
    @Test
    void pearlTeleportsThrower() {
        var l = world();
        var p = holding(l, new ItemStack(ROYAL_ENDER_PEARL.get()));
        p.teleportTo(0.5, 10, 0.5);
        p.setXRot(90);
        l.setBlock(BlockPos.ZERO, Blocks.STONE.defaultBlockState(), 3);
        p.getMainHandItem().use(l, p, MAIN);
        var pearl = all(l, RoyalEnderPearl.class).get(0);
        tick(l::tick, 10);
        assertTrue(pearl.isRemoved());
        assertEquals(pearl.position().toString(), p.position().toString());
    }

    /**
     * Building the tab without operator items lists 23 entries in this fixed order, against 29
     * registered items.
     */
    @Test
    void creativeTabOrder() {
        var tab = RVCreativeTab.TAB.get();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        assertEquals("Royal Variations", tab.getDisplayName().getString());
        assertEquals(List.of(("royal_zombie_spawn_egg royal_skeleton_spawn_egg royal_creeper_spawn_egg royal_enderman_spawn_egg "
                        + "spiritual_crown_shard spiritual_crown royal_staff royal_bone royal_bone_meal royal_gunpowder royal_bomb royal_bow "
                        + "royal_arrow royal_ender_pearl spectral_gauntlet royal_telelocator empty_royal_telelocator royal_armor_fragments "
                        + "royal_upgrade_smithing_template royal_knight_helmet royal_knight_cuirass royal_knight_leggings royal_knight_boots").split(" ")),
                tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList());
    }

    /**
     * The template's base slot takes iron armor and its addition slot takes royal fragments. Its
     * tooltip without shift is three lines, and the four vanilla armor slot icons come before the
     * mod's single fragment icon.
     */
    @Test
    void smithingTemplateTexts() {
        var t = (SmithingTemplateItem) ROYAL_UPGRADE.get();
        assertEquals("Add a piece of iron armor", t.getBaseSlotDescription().getString());
        assertEquals("Add Royal Armor Fragments", t.getAdditionSlotDescription().getString());
        assertEquals(List.of("Royal Upgrade", "Iron Armor", "Royal Armor Fragments"), tip(new ItemStack(t), false));
        assertEquals("[minecraft:item/empty_armor_slot_helmet, minecraft:item/empty_armor_slot_chestplate, minecraft:item/empty_armor_slot_leggings, "
                + "minecraft:item/empty_armor_slot_boots][royalvariations:item/empty_slot_fragments]", t.getBaseSlotEmptyIcons() + "" + t.getAdditionalSlotEmptyIcons());
    }
}
