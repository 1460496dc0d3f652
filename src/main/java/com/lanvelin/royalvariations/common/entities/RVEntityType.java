/*
 * Registers the mod's ten entity types through one deferred register: six non-mob ones in MISC and
 * four mobs in MONSTER. Each holder wraps a supplier that builds the type from a two-argument
 * (EntityType, Level) constructor reference plus a hitbox width and height. The supplier runs only
 * when the register fills the registry. RoyalEnderPearl and SpectralAnvil call get() on these
 * holders in their owner-taking constructors, so those constructors work only after registration.
 */
package com.lanvelin.royalvariations.common.entities;

import com.lanvelin.royalvariations.common.entities.hostile.RoyalCreeper;
import com.lanvelin.royalvariations.common.entities.hostile.RoyalSkeleton;
import com.lanvelin.royalvariations.common.entities.hostile.RoyalZombie;
import com.lanvelin.royalvariations.common.entities.neutral.RoyalEnderman;
import com.lanvelin.royalvariations.common.entities.projectile.NetEntity;
import com.lanvelin.royalvariations.common.entities.projectile.RoyalArrow;
import com.lanvelin.royalvariations.common.entities.projectile.RoyalBomb;
import com.lanvelin.royalvariations.common.entities.projectile.RoyalBombProjectile;
import com.lanvelin.royalvariations.common.entities.projectile.RoyalEnderPearl;
import com.lanvelin.royalvariations.common.entities.projectile.SpectralAnvil;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * All members are static, and the class is used only through its fields.
 */
public class RVEntityType
{
    /**
     * The holders below resolve only once this register is on the mod bus and the entity type
     * registry event has run.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, "royalvariations");

    // Projectiles and other non-mob entities
    public static final DeferredHolder<EntityType<?>, EntityType<RoyalArrow>> ROYAL_ARROW = ENTITY_TYPES.register("royal_arrow", () -> EntityType.Builder.<RoyalArrow>of(RoyalArrow::new, MobCategory.MISC).sized(0.5F, 0.5F).build("royal_arrow"));
    /**
     * Each id string appears twice, as the registry name and as the build name, and the two match
     * for every type here.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RoyalBombProjectile>> ROYAL_BOMB_PROJECTILE = ENTITY_TYPES.register("royal_bomb_projectile", () -> EntityType.Builder.<RoyalBombProjectile>of(RoyalBombProjectile::new, MobCategory.MISC).sized(0.25F, 0.25F).build("royal_bomb_projectile"));
    /**
     * The bomb's 0.6 box is larger than the 0.25 box of the projectile that leaves it on landing,
     * so they are two separate types.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RoyalBomb>> ROYAL_BOMB = ENTITY_TYPES.register("royal_bomb", () -> EntityType.Builder.<RoyalBomb>of(RoyalBomb::new, MobCategory.MISC).sized(0.6F, 0.6F).build("royal_bomb"));
    public static final DeferredHolder<EntityType<?>, EntityType<RoyalEnderPearl>> ROYAL_ENDER_PEARL = ENTITY_TYPES.register("royal_ender_pearl", () -> EntityType.Builder.<RoyalEnderPearl>of(RoyalEnderPearl::new, MobCategory.MISC).sized(0.25F, 0.25F).build("royal_ender_pearl"));
    /**
     * At 1.0 by 1.0, the net has the largest box of the non-mob types.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<NetEntity>> NET = ENTITY_TYPES.register("net", () -> EntityType.Builder.<NetEntity>of(NetEntity::new, MobCategory.MISC).sized(1.0F, 1.0F).build("net"));
    /**
     * A width of 0.98 keeps the anvil just under one block wide, so it can fall through a
     * one-block gap.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SpectralAnvil>> SPECTRAL_ANVIL = ENTITY_TYPES.register("spectral_anvil", () -> EntityType.Builder.<SpectralAnvil>of(SpectralAnvil::new, MobCategory.MISC).sized(0.98F, 0.98F).build("spectral_anvil"));

    // Mobs, sized as their vanilla counterparts
    public static final DeferredHolder<EntityType<?>, EntityType<RoyalZombie>> ROYAL_ZOMBIE = ENTITY_TYPES.register("royal_zombie", () -> EntityType.Builder.<RoyalZombie>of(RoyalZombie::new, MobCategory.MONSTER).sized(0.6F, 1.95F).build("royal_zombie"));
    /**
     * Unlike the MISC types above, these are filed under MONSTER, the hostile mob category.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RoyalSkeleton>> ROYAL_SKELETON = ENTITY_TYPES.register("royal_skeleton", () -> EntityType.Builder.<RoyalSkeleton>of(RoyalSkeleton::new, MobCategory.MONSTER).sized(0.6F, 1.99F).build("royal_skeleton"));
    public static final DeferredHolder<EntityType<?>, EntityType<RoyalCreeper>> ROYAL_CREEPER = ENTITY_TYPES.register("royal_creeper", () -> EntityType.Builder.<RoyalCreeper>of(RoyalCreeper::new, MobCategory.MONSTER).sized(0.6F, 1.7F).build("royal_creeper"));
    /**
     * At 2.9 high, the enderman has the tallest box registered here.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RoyalEnderman>> ROYAL_ENDERMAN = ENTITY_TYPES.register("royal_enderman", () -> EntityType.Builder.<RoyalEnderman>of(RoyalEnderman::new, MobCategory.MONSTER).sized(0.6F, 2.9F).build("royal_enderman"));
}
