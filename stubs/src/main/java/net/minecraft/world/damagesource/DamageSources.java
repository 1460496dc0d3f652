// Stand-in for Minecraft 1.21.1: DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;

public class DamageSources {
    public DamageSource fall() { return new DamageSource("fall", null, null); }
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource("mob", mob, mob); }
    public DamageSource playerAttack(Player player) { return new DamageSource("player", player, player); }
    public DamageSource arrow(Entity arrow, Entity owner) { return new DamageSource("arrow", arrow, owner); }
    public DamageSource thrown(Entity projectile, Entity owner) { return new DamageSource("thrown", projectile, owner); }
    public DamageSource explosion(Explosion explosion) { return explosion == null ? explosion(null, null) : explosion(explosion.getDirectSourceEntity(), explosion.getIndirectSourceEntity()); }
    public DamageSource explosion(Entity source, Entity attacker) { return new DamageSource(attacker != null && source != null ? "explosion.player" : "explosion", source, attacker); }
}
