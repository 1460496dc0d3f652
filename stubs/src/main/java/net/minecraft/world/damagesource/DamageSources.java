// Stand-in for Minecraft 1.21.1: DamageSources.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;

public class DamageSources {
    private final DamageSource fall = new DamageSource("fall", null, null);

    public DamageSource fall() {
        return fall;
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return new DamageSource("mob", mob, mob);
    }

    public DamageSource playerAttack(Player player) {
        return new DamageSource("player", player, player);
    }

    public DamageSource arrow(Entity arrow, @Nullable Entity owner) {
        return new DamageSource("arrow", arrow, owner);
    }

    public DamageSource thrown(Entity projectile, @Nullable Entity owner) {
        return new DamageSource("thrown", projectile, owner);
    }

    public DamageSource explosion(@Nullable Explosion explosion) {
        return explosion == null ? explosion(null, null) : explosion(explosion.getDirectSourceEntity(), explosion.getIndirectSourceEntity());
    }

    public DamageSource explosion(@Nullable Entity source, @Nullable Entity attacker) {
        return new DamageSource(attacker != null && source != null ? "explosion.player" : "explosion", source, attacker);
    }
}
