/*
 * Tests royal mob spawning and behaviour against one client-dist load that reads a config written
 * to a temp directory. It checks biome spawners from that config, spawn-position rules and the End
 * spawn chance, and crown conversion of vanilla mobs. It also covers spawn eggs with client
 * animation sync through step, golem and skeleton targeting, and kill drops. Each test builds its
 * own ServerLevel, and several fix level.random to a constant roll to choose the chance branch.
 */
package com.lanvelin.royalvariations;

import static net.minecraft.world.entity.EntityType.*;
import static net.minecraft.world.entity.MobSpawnType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.lanvelin.royalvariations.common.attachments.RVCapHelper;
import com.lanvelin.royalvariations.common.entities.RVEntityType;
import com.lanvelin.royalvariations.common.entities.hostile.*;
import com.lanvelin.royalvariations.common.entities.neutral.RoyalEnderman;
import com.lanvelin.royalvariations.common.entities.projectile.RoyalArrow;
import com.lanvelin.royalvariations.common.items.RVItems;

import java.nio.file.*;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.event.EventHooks;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import standin.*;

class MobsTest {
    static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    /**
     * Index order matches the vanilla types in the crown test and the eggs in the egg test, so
     * find(level, i) pairs each with its royal variant.
     */
    static final List<Class<?>> ROYAL = List.of(RoyalZombie.class, RoyalSkeleton.class, RoyalCreeper.class, RoyalEnderman.class);
    static ModLoader loaded;

    @BeforeAll
    static void load(@TempDir Path config) throws Exception {
        // Keeps the previous config directory, or "config" when unset, and restores it after
        // loading so later loads read the usual place.
        String dir = System.getProperty("standin.configDir", "config");
        System.setProperty("standin.configDir", config.toString());
        // Zombie weight 7 with counts 2 to 4, creeper weight 0, and an End spawn chance of 30 for
        // the enderman, which the End test checks as a 0.30 roll threshold.
        Files.writeString(config.resolve("royalvariations-common.toml"), "[Spawning.'Royal Zombie']\nroyalZombieSpawnWeight = 7\n"
                + "royalZombieSpawnMinCount = 2\nroyalZombieSpawnMaxCount = 4\n[Spawning.'Royal Creeper']\nroyalCreeperSpawnWeight = 0\n"
                + "[Spawning.'Royal Enderman']\nroyalEndermanEndSpawnChance = 30\n");
        loaded = ModLoader.load(Dist.CLIENT);
        System.setProperty("standin.configDir", dir);
    }

    /**
     * Builds an empty Biome under the given key, runs the loaded biome modifiers on it and formats
     * each monster spawner as "type weight min-max".
     */
    static List<String> monsters(String biome) {
        Holder<Biome> holder = new Holder.Reference<>(ResourceKey.create(Registries.BIOME, ResourceLocation.parse(biome)), new Biome());
        return loaded.applyBiomeModifiers(holder).getMobSpawnSettings().getSpawner(MobCategory.MONSTER).stream()
                .map(s -> s.type + " " + s.getWeight() + " " + s.minCount + "-" + s.maxCount).toList();
    }

    /**
     * Plains gets the configured zombie (7, 2-4) plus skeleton 9 and enderman 5. The creeper is
     * missing because its weight is 0. Desert gets only the enderman, and the two tagged biomes
     * get nothing.
     */
    @Test
    void taggedBiomesGetRoyalSpawnersFromTheConfig() {
        assertEquals(List.of("royalvariations:royal_zombie 7 2-4", "royalvariations:royal_skeleton 9 1-1",
                "royalvariations:royal_enderman 5 1-1"), monsters("minecraft:plains"));
        assertEquals(List.of("royalvariations:royal_enderman 5 1-1"), monsters("minecraft:desert"));
        // the test tag file adds both to royal_zombie_spawn
        assertEquals(List.of(), monsters("minecraft:mushroom_fields"));
        assertEquals(List.of(), monsters("alexscaves:primordial_caves"));
    }

    /**
     * Fixes every random roll to the given value and places the mob at (0, 1, 0), on top of the
     * block at the origin, before the spawn-position check.
     */
    static boolean check(ServerLevel level, double roll, EntityType<? extends Mob> type, MobSpawnType spawnType) {
        level.random = () -> roll;
        var mob = type.create(level);
        mob.setPos(0, 1, 0);
        return EventHooks.checkSpawnPosition(mob, level, spawnType);
    }

    /**
     * A level with stone at the origin, so a mob at y = 1 stands on solid ground.
     */
    static ServerLevel ground(ResourceKey<Level> dimension) {
        var level = new ServerLevel(dimension);
        level.setBlock(BlockPos.ZERO, Blocks.STONE.defaultBlockState(), 3);
        return level;
    }

    /**
     * Each royal type passes a natural spawn on ground at default light and fails in mid-air. At
     * light 15 it fails chunk-generation spawns, while a spawn egg passes anyway.
     */
    @Test
    void royalMobsSpawnNaturallyOnTheGroundInTheDark() {
        for (var type : List.<EntityType<? extends Mob>>of(RVEntityType.ROYAL_ZOMBIE.get(), RVEntityType.ROYAL_SKELETON.get(),
                RVEntityType.ROYAL_CREEPER.get(), RVEntityType.ROYAL_ENDERMAN.get())) {
            var level = ground(Level.OVERWORLD);
            assertTrue(check(level, 0.5, type, NATURAL));
            assertFalse(check(new ServerLevel(Level.OVERWORLD), 0.5, type, NATURAL), type + " in mid-air");
            level.light = 15;
            assertFalse(check(level, 0.5, type, CHUNK_GENERATION), type + " in daylight");
            assertTrue(check(level, 0.5, type, SPAWN_EGG));
        }
    }

    /**
     * In the End, a roll of 0.29 is under the 0.30 chance and passes, while 0.31 fails both
     * natural and chunk-generation spawns. Spawn eggs, vanilla endermen and the overworld are
     * unaffected by that roll.
     */
    @Test
    void royalEndermanEndSpawnsPassWithinTheConfiguredChance() {
        var end = ground(Level.END);
        var royal = RVEntityType.ROYAL_ENDERMAN.get();
        assertTrue(check(end, 0.29, royal, NATURAL));
        assertFalse(check(end, 0.31, royal, NATURAL));
        assertFalse(check(end, 0.31, royal, CHUNK_GENERATION));
        assertTrue(check(end, 0.31, royal, SPAWN_EGG));
        assertTrue(check(end, 0.31, ENDERMAN, NATURAL));
        assertTrue(check(ground(Level.OVERWORLD), 0.31, royal, NATURAL));
    }

    /**
     * Returns the first level entity of the i-th royal class and throws if there is none.
     */
    static Mob find(Level level, int i) {
        return (Mob) level.getAllEntities().stream().filter(ROYAL.get(i)::isInstance).findFirst().orElseThrow();
    }

    /**
     * Four vanilla mobs at x = 20, 23, 26, 29 with yaw 30*i and pitch 10, each holding an iron
     * sword, accept a crown. A golem and an already-crowned zombie give PASS, leaving 9 - 4 = 5
     * crowns.
     */
    @Test
    void crownTurnsFlashingMobsIntoRoyalVariants() {
        var level = new ServerLevel(Level.OVERWORLD);
        var player = new Player(level);
        var crowns = new ItemStack(RVItems.SPIRITUAL_CROWN.get(), 9);
        player.setItemInHand(HAND, crowns);
        List<EntityType<? extends Mob>> types = List.of(ZOMBIE, SKELETON, CREEPER, ENDERMAN);
        Mob[] mobs = new Mob[4];
        for (int i = 0; i < 4; i++) {
            mobs[i] = types.get(i).create(level);
            mobs[i].moveTo(20 + 3 * i, 0, 20, 30 * i, 10);
            mobs[i].setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_SWORD));
            level.addFreshEntity(mobs[i]);
            assertEquals(InteractionResult.SUCCESS, player.interactOn(mobs[i], HAND));
        }
        assertEquals(InteractionResult.PASS, player.interactOn(IRON_GOLEM.create(level), HAND));
        assertEquals(InteractionResult.PASS, player.interactOn(mobs[0], HAND));
        assertEquals(5, crowns.getCount());

        // The zombie is sent toward the player. After 9 ticks it is still flashing and alive, and
        // its navigation is done.
        mobs[0].getNavigation().moveTo(player, 1.0);
        for (int t = 0; t < 9; t++) {
            level.tick();
        }
        assertTrue(RVCapHelper.isFlashing(mobs[0]) && mobs[0].isAlive() && mobs[0].getNavigation().isDone());
        // On the 10th tick every vanilla mob is removed and replaced by its royal variant at the
        // same position and rotation, still holding the sword.
        level.tick();
        for (int i = 0; i < 4; i++) {
            var royal = find(level, i);
            assertTrue(mobs[i].isRemoved() && mobs[i].distanceToSqr(royal) == 0 && royal.getYRot() == 30 * i && royal.getXRot() == 10 && royal.getItemBySlot(EquipmentSlot.MAINHAND).is(Items.IRON_SWORD));
        }
    }

    /**
     * Ticks the server, copies its state to the client level and ticks every client entity so
     * their animation states advance.
     */
    static void step(ServerLevel level) {
        level.tick();
        ClientBootstrap.sync(level);
        Minecraft.getInstance().level.getAllEntities().forEach(Entity::tick);
    }

    /**
     * Eggs used on blocks at x = 0, 4, 8 and 12 give royal mobs with 30 max health, or 60 for the
     * enderman. One step starts the crown and idle animations on the client copies of the zombie
     * and skeleton.
     */
    @Test
    void spawnEggsSpawnRoyalMobsThatShootAndAnimate() {
        var level = new ServerLevel(Level.OVERWORLD);
        var player = new Player(level);
        var eggs = List.of(RVItems.ROYAL_ZOMBIE_SPAWN_EGG.get(), RVItems.ROYAL_SKELETON_SPAWN_EGG.get(),
                RVItems.ROYAL_CREEPER_SPAWN_EGG.get(), RVItems.ROYAL_ENDERMAN_SPAWN_EGG.get());
        for (int i = 0; i < 4; i++) {
            player.setItemInHand(HAND, new ItemStack(eggs.get(i)));
            player.getItemInHand(HAND).useOn(new UseOnContext(player, HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, new BlockPos(4 * i, 0, 0), false)));
            assertEquals(i == 3 ? 60 : 30, find(level, i).getMaxHealth());
        }
        var zombie = (RoyalZombie) find(level, 0);
        var skeleton = (RoyalSkeleton) find(level, 1);
        var target = ZOMBIE.create(level);
        target.setPos(4, 1, 8);
        level.addFreshEntity(target);
        var client = Minecraft.getInstance().level;
        step(level);
        var zCopy = (RoyalZombie) client.getEntity(zombie.getId());
        var sCopy = (RoyalSkeleton) client.getEntity(skeleton.getId());
        assertTrue(zCopy.crownAnimationState.isStarted() && zCopy.idleAnimationState.isStarted() && sCopy.crownAnimationState.isStarted()
                && sCopy.idleAnimationState.isStarted() && sCopy.isCurrentAnimation(RoyalSkeleton.IDLE));

        // The aggressive zombie's hit lands. Within 40 steps the skeleton shoots an arrow it owns
        // toward +z at the target (4, 1, 8). The client copies then switch from idle to attack,
        // prepare and aggression animations.
        zombie.setAggressive(true);
        assertTrue(zombie.doHurtTarget(target));
        skeleton.setAggressive(true);
        skeleton.setTarget(target);
        Entity arrow = null;
        for (int t = 0; t < 40 && arrow == null; t++) {
            step(level);
            arrow = level.getAllEntities().stream().filter(AbstractArrow.class::isInstance).findFirst().orElse(null);
        }
        assertTrue(((RoyalArrow) arrow).getOwner() == skeleton && arrow.getDeltaMovement().z > 0);
        assertTrue(!zCopy.idleAnimationState.isStarted() && zCopy.attackAnimationState.isStarted() && !sCopy.isCurrentAnimation(RoyalSkeleton.IDLE)
                && sCopy.prepareAnimationState.isStarted() && sCopy.aggressionAnimationState.isStarted());

        // Calming both mobs and stepping once plays the to-idle and stand-down transitions and
        // restarts idle.
        zombie.setAggressive(false);
        skeleton.setAggressive(false);
        skeleton.setTarget(null);
        step(level);
        assertTrue(zCopy.toIdleAnimationState.isStarted() && zCopy.idleAnimationState.isStarted() && !zCopy.blessAnimationState.isStarted()
                && sCopy.toIdleAnimationState.isStarted() && sCopy.standDownAnimationState.isStarted() && sCopy.idleAnimationState.isStarted());
    }

    /**
     * A golem refuses a royal creeper as target and keeps the zombie. A skeleton keeps a live
     * target through a tick, then drops it once 100 fall damage has dropped the zombie.
     */
    @Test
    void golemsRefuseRoyalCreepersAndSkeletonsDropDyingTargets() {
        var level = new ServerLevel(Level.OVERWORLD);
        var golem = IRON_GOLEM.create(level);
        var zombie = ZOMBIE.create(level);
        golem.setTarget(zombie);
        golem.setTarget(RVEntityType.ROYAL_CREEPER.get().create(level));
        assertSame(zombie, golem.getTarget());

        var skeleton = SKELETON.create(level);
        level.addFreshEntity(skeleton);
        level.addFreshEntity(zombie);
        skeleton.setTarget(zombie);
        level.tick();
        assertSame(zombie, skeleton.getTarget());
        zombie.hurt(level.damageSources().fall(), 100);
        level.tick();
        assertNull(skeleton.getTarget());
    }

    /**
     * Kills the victim with 1000 damage and counts dropped stacks of the item. It discards every
     * item entity, matching or not, so the next call starts with none.
     */
    static int drops(ServerLevel level, LivingEntity victim, DamageSource source, Item item) {
        level.addFreshEntity(victim);
        victim.hurt(source, 1000);
        int count = 0;
        for (Entity entity : level.getAllEntities()) {
            if (entity instanceof ItemEntity drop) {
                count += drop.getItem().is(item) ? 1 : 0;
                drop.discard();
            }
        }
        return count;
    }

    /**
     * Fixes the roll, optionally puts a knight helmet on a zombie and returns how many fragment
     * stacks a player kill drops.
     */
    static int fragments(ServerLevel level, Player killer, double roll, boolean helmet) {
        level.random = () -> roll;
        var zombie = ZOMBIE.create(level);
        zombie.setItemSlot(EquipmentSlot.HEAD, helmet ? new ItemStack(RVItems.ROYAL_KNIGHT_HELMET.get()) : ItemStack.EMPTY);
        return drops(level, zombie, level.damageSources().playerAttack(killer), RVItems.ROYAL_ARMOR_FRAGMENTS.get());
    }

    /**
     * Fragments need the helmet and a roll of at most 0.1, so 0.1001 fails. Looting II moves the
     * limit to 0.12: 0.1199 drops and 0.1201 does not.
     */
    @Test
    void knightZombiesDropFragmentsAndRoyalCreeperKillsDropHeads() {
        var level = new ServerLevel(Level.OVERWORLD);
        var player = new Player(level);
        var sword = new ItemStack(Items.IRON_SWORD);
        player.setItemInHand(HAND, sword);
        assertEquals(1, fragments(level, player, 0.1, true));
        assertEquals(0, fragments(level, player, 0.1, false));
        assertEquals(0, fragments(level, player, 0.1001, true));
        sword.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.LOOTING), 2);
        assertEquals(1, fragments(level, player, 0.1199, true));
        assertEquals(0, fragments(level, player, 0.1201, true));

        // The first royal creeper's blast yields zombie, skeleton and creeper heads but no skull
        // from the wither skeleton that follows. A fresh creeper yields both the wither skull and
        // the piglin head.
        var creeper = RVEntityType.ROYAL_CREEPER.get().create(level);
        var blast = level.damageSources().explosion(creeper, creeper);
        assertEquals(1, drops(level, ZOMBIE.create(level), blast, Items.ZOMBIE_HEAD));
        assertEquals(1, drops(level, SKELETON.create(level), blast, Items.SKELETON_SKULL));
        assertEquals(1, drops(level, CREEPER.create(level), blast, Items.CREEPER_HEAD));
        assertEquals(0, drops(level, WITHER_SKELETON.create(level), blast, Items.WITHER_SKELETON_SKULL));
        creeper = RVEntityType.ROYAL_CREEPER.get().create(level);
        blast = level.damageSources().explosion(creeper, creeper);
        assertEquals(1, drops(level, WITHER_SKELETON.create(level), blast, Items.WITHER_SKELETON_SKULL));
        assertEquals(1, drops(level, PIGLIN.create(level), blast, Items.PIGLIN_HEAD));
    }
}
