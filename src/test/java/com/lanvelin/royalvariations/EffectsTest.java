/*
 * Drives each of the mod's effects on fresh server levels with players and mobs placed along the x
 * axis, then asserts on what the level records and on entity state. It checks attribute modifiers,
 * the time bomb countdown and blast, the mark, gaze, chosen victim, net and heaviness behaviour,
 * and the daze stars. The level keeps lists of played sounds and sent particles, which the helpers
 * filter by sound or particle kind. The mod is loaded once for the client side, because two tests
 * sync a server level into the client level to check the client copy.
 */
package com.lanvelin.royalvariations;

import static com.lanvelin.royalvariations.common.effects.RVEffects.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static net.neoforged.neoforge.common.NeoForgeMod.SWIM_SPEED;
import static org.junit.jupiter.api.Assertions.*;

import com.lanvelin.royalvariations.client.particles.*;
import com.lanvelin.royalvariations.common.attachments.RVCapHelper;
import com.lanvelin.royalvariations.common.entities.RVEntityType;
import com.lanvelin.royalvariations.common.entities.projectile.NetEntity;
import com.lanvelin.royalvariations.init.RVSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ClientBootstrap;
import standin.ModLoader;

class EffectsTest {
    @BeforeAll
    static void load() {
        ModLoader.load(Dist.CLIENT);
    }

    /**
     * Every entity is placed on the x axis at y 0 and z 0 before it joins the level, so an x value
     * is its distance from the origin and heights such as bbHeight + 1 are absolute.
     */
    private static <T extends Entity> T add(ServerLevel level, T entity, double x) {
        entity.setPos(x, 0, 0);
        level.addFreshEntity(entity);
        return entity;
    }

    private static ServerLevel level() {
        return new ServerLevel(Level.OVERWORLD);
    }

    private static Player player(ServerLevel level, double x) {
        return add(level, new Player(level), x);
    }

    private static Zombie zombie(ServerLevel level, double x) {
        return add(level, EntityType.ZOMBIE.create(level), x);
    }

    private static MobEffectInstance effect(Holder<MobEffect> effect, int duration) {
        return new MobEffectInstance(effect, duration);
    }

    /**
     * Counts every play of the sound recorded so far in this level, compared by identity.
     */
    private static long sounds(ServerLevel level, SoundEvent sound) {
        return level.playedSounds.stream().filter(s -> s.sound() == sound).count();
    }

    private static List<ServerLevel.SentParticles> sent(ServerLevel level, Predicate<ParticleOptions> kind) {
        return level.sentParticles.stream().filter(p -> kind.test(p.particle())).toList();
    }

    private static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void modifiersApplyWhileTheEffectLastsAndGoWhenItEnds() {
        // Each row holds an effect, an attribute, a multiplier and an addend; while the effect
        // lasts the value must equal base × multiplier + addend, e.g. a base speed of 0.23 with
        // UNDEAD_RUSH expects 0.2898, and a base of 0 with KNIGHTLY_FORTITUDE expects 4 toughness.
        Object[][] rows = {{KNIGHTLY_FORTITUDE, ARMOR_TOUGHNESS, 1.0, 4.0}, {ROYAL_BLESSING, ATTACK_DAMAGE, 1.0, 3.5},
                {ROYAL_BLESSING, MOVEMENT_SPEED, 1.05, 0.0}, {DAZED, MOVEMENT_SPEED, 0.4, 0.0}, {DAZED, ATTACK_DAMAGE, 0.4, 0.0},
                {UNDEAD_RUSH, MOVEMENT_SPEED, 1.26, 0.0}, {MARKED, ARMOR, 0.75, 0.0}, {TRAPPED, MOVEMENT_SPEED, 0.0, 0.0},
                {TRAPPED, SWIM_SPEED, 0.0, 0.0}, {TIME_BOMB, MOVEMENT_SPEED, 1.1, 0.0}, {HEAVINESS_OF_THE_END, SWIM_SPEED, 0.6, 0.0}};
        ServerLevel level = level();
        for (int i = 0; i < rows.length; i++) {
            Holder<MobEffect> fx = (Holder<MobEffect>) rows[i][0];
            Holder<Attribute> attribute = (Holder<Attribute>) rows[i][1];
            Zombie zombie = zombie(level, 0);
            double base = zombie.getAttributeValue(attribute);
            zombie.addEffect(effect(fx, 2));
            assertEquals(base * (double) rows[i][2] + (double) rows[i][3], zombie.getAttributeValue(attribute), 1e-9);
            tick(level, 2);
            assertFalse(zombie.hasEffect(fx));
            assertEquals(base, zombie.getAttributeValue(attribute), 1e-9);
            // A fresh zombie is used for each row and then discarded, so no modifier is carried
            // from one row to the next.
            zombie.discard();
        }
    }

    @Test
    void timeBombCountsDownFlashesAndBlows() {
        ServerLevel level = level();
        // Players stand at x 0, 3, 2 and 7, the royal creeper at -2 and the zombie at -3, so their
        // distances from the carrier decide who is caught in the blast.
        Player carrier = player(level, 0), near = player(level, 3);
        Player creative = player(level, 2), far = player(level, 7);
        creative.getAbilities().instabuild = true;
        LivingEntity royal = add(level, RVEntityType.ROYAL_CREEPER.get().create(level), -2);
        Zombie zombie = zombie(level, -3);
        carrier.addEffect(effect(TIME_BOMB, 210));
        List<Integer> ticking = new ArrayList<>();
        int[] flash = new int[84];
        for (int t = 1; t <= 83; t++) {
            if (t == 3) {
                // A second, shorter application at tick 3 must not change the schedule asserted
                // below.
                carrier.addEffect(effect(TIME_BOMB, 100));
            }
            long before = sounds(level, RVSounds.TIMER_TICKING.get());
            level.tick();
            if (sounds(level, RVSounds.TIMER_TICKING.get()) > before) {
                ticking.add(t);
            }
            flash[t] = RVCapHelper.getFlashTick(carrier);
            // The carrier still has the effect at tick 82 and no explosion has played yet, so the
            // blast must come on tick 83 and no earlier.
            if (t == 82) {
                assertTrue(carrier.hasEffect(TIME_BOMB));
                assertEquals(0, sounds(level, SoundEvents.GENERIC_EXPLODE.value()));
            }
        }
        List<ServerLevel.SentParticles> timer = sent(level, p -> p instanceof DTParticleOption o && o.getOwnerId() == carrier.getId());
        assertEquals(1, timer.size());
        assertEquals(carrier.getBbHeight() + 1, timer.get(0).y(), 1e-6);
        // The ticking sound plays every 21 ticks from tick 1; the flash tick is 0 at 72, jumps to
        // 10 at 73 and drops one per tick to 1 at 82.
        assertEquals(List.of(1, 22, 43, 64), ticking);
        assertEquals(0, flash[72]);
        assertEquals(10, flash[73]);
        assertEquals(1, flash[82]);
        assertFalse(carrier.hasEffect(TIME_BOMB));
        assertEquals(1, sent(level, p -> p instanceof RoyalExplosionParticleOption).size());
        assertEquals(1, sent(level, p -> p instanceof RoyalGlowParticleOption).size());
        assertEquals(1, sounds(level, SoundEvents.GENERIC_EXPLODE.value()));
        // Starting from 20 health, the carrier loses 9, the near player and the zombie lose 4.5
        // each, and the creative player, the far player and the royal creeper are unhurt; only the
        // carrier and the near player are dazed, for 260 ticks.
        float[] health = {11, 15.5F, 20, 20, royal.getMaxHealth(), 15.5F};
        LivingEntity[] all = {carrier, near, creative, far, royal, zombie};
        for (int i = 0; i < all.length; i++) {
            assertEquals(health[i], all[i].getHealth(), 1e-4, "entity " + i);
            assertEquals(i < 2 ? 260 : -1, all[i].hasEffect(DAZED) ? all[i].getEffect(DAZED).getDuration() : -1, "entity " + i);
        }

        // Neither a carrier that was discarded nor one whose effect was removed may explode later,
        // and the fresh 200-tick application after 100 ticks must not go off within 2 ticks.
        ServerLevel other = level();
        Zombie gone = zombie(other, 0), cured = zombie(other, 20);
        gone.addEffect(effect(TIME_BOMB, 200));
        cured.addEffect(effect(TIME_BOMB, 200));
        tick(other, 10);
        gone.discard();
        cured.removeEffect(TIME_BOMB);
        tick(other, 90);
        cured.addEffect(effect(TIME_BOMB, 200));
        tick(other, 2);
        assertEquals(0, sounds(other, SoundEvents.GENERIC_EXPLODE.value()));
    }

    @Test
    void markedShowsItsMarkAndGlowsWhileItLasts() {
        ServerLevel level = level();
        Zombie zombie = zombie(level, 0);
        zombie.addEffect(effect(MARKED, 3));
        // The second application must not send another mark or play the sound again; one mark
        // particle at bbHeight + 1 and one arrow-hit sound are expected.
        zombie.addEffect(effect(MARKED, 3));
        List<ServerLevel.SentParticles> mark = sent(level, p -> p instanceof MarkParticleOption o && o.getOwnerId() == zombie.getId());
        assertEquals(1, mark.size());
        assertEquals(zombie.getBbHeight() + 1, mark.get(0).y(), 1e-6);
        assertEquals(1, sounds(level, SoundEvents.ARROW_HIT_PLAYER));
        assertTrue(zombie.isCurrentlyGlowing());
        level.tick();
        // One tick after marking the marked tick reads 5; once the 3-tick effect ends, the glow is
        // gone and the tick is reset to 0.
        assertEquals(5, RVCapHelper.getMarkedTick(zombie));
        tick(level, 3);
        assertFalse(zombie.isCurrentlyGlowing());
        assertEquals(0, RVCapHelper.getMarkedTick(zombie));
    }

    @Test
    void pressingGazeDarkensAndDrawsEndermenThatAreNotAllies() {
        ServerLevel level = level();
        EnderMan enderman = add(level, EntityType.ENDERMAN.create(level), 0);
        Player far = player(level, 18);
        // This player counts as allied to the enderman only, so the gaze must skip it even at 5
        // blocks.
        Player ally = add(level, new Player(level) {
            @Override
            public boolean isAlliedTo(Entity other) {
                return other == enderman;
            }
        }, 5);
        far.addEffect(effect(PRESSING_GAZE, 400));
        ally.addEffect(effect(PRESSING_GAZE, 400));
        MobEffectInstance darkness = far.getEffect(MobEffects.DARKNESS);
        // Pressing gaze gives 80 ticks of darkness with its icon hidden.
        assertEquals(80, darkness.getDuration());
        assertFalse(darkness.isVisible());
        tick(level, 100);
        // After 100 ticks neither the player at 18 nor the allied one at 5 has drawn the enderman,
        // though the far player's gaze tick reads 5.
        assertNull(enderman.getTarget());
        assertEquals(5, RVCapHelper.getGazeTick(far));
        Player gazed = player(level, 15);
        gazed.addEffect(effect(PRESSING_GAZE, 400));
        // The loop stops as soon as a target is set, with a cap of 300 ticks; a player at 15 must
        // be the one drawn.
        for (int i = 0; i < 300 && enderman.getTarget() == null; i++) {
            level.tick();
        }
        assertSame(gazed, enderman.getTarget());
        far.removeEffect(PRESSING_GAZE);
        level.tick();
        assertEquals(0, RVCapHelper.getGazeTick(far));
    }

    @Test
    void undeadHuntTheChosenVictimAndOnlyUndeadTakeTheRush() {
        ServerLevel level = level();
        Zombie zombie = zombie(level, 0);
        Zombie royal = add(level, RVEntityType.ROYAL_ZOMBIE.get().create(level), 1);
        // A wolf at 3 and a golem at 18 carry the chosen victim effect and a golem at 6 does not;
        // after 81 ticks none of them has drawn the zombie.
        add(level, EntityType.WOLF.create(level), 3).addEffect(effect(CHOSEN_VICTIM, 1000));
        add(level, EntityType.IRON_GOLEM.create(level), 18).addEffect(effect(CHOSEN_VICTIM, 1000));
        add(level, EntityType.IRON_GOLEM.create(level), 6);
        tick(level, 81);
        assertNull(zombie.getTarget());
        IronGolem victim = add(level, EntityType.IRON_GOLEM.create(level), 10);
        // The victim at 10 has amplifier 2, and both undead must target it and take UNDEAD_RUSH
        // with that same amplifier and about 59 ticks left.
        victim.addEffect(new MobEffectInstance(CHOSEN_VICTIM, 1000, 2));
        for (int i = 0; i < 81 && (zombie.getTarget() == null || royal.getTarget() == null); i++) {
            level.tick();
        }
        for (Zombie undead : List.of(zombie, royal)) {
            assertSame(victim, undead.getTarget());
            MobEffectInstance rush = undead.getEffect(UNDEAD_RUSH);
            assertEquals(2, rush.getAmplifier());
            assertEquals(59, rush.getDuration(), 1);
        }
        Player player = new Player(level);
        // A player must refuse UNDEAD_RUSH: addEffect returns false and nothing is applied.
        assertFalse(player.addEffect(effect(UNDEAD_RUSH, 60)));
        assertFalse(player.hasEffect(UNDEAD_RUSH));
    }

    @Test
    void trappedStaysPutNetsHoldAndSwordsCutThem() {
        ServerLevel level = level();
        Player target = player(level, 0);
        // The net has no owner and holds the target; when the target moves to x 2, one tick must
        // trap it and pull the net to exactly its position.
        NetEntity net = add(level, new NetEntity(level, null, target), 0);
        target.setPos(2, 0, 0);
        level.tick();
        assertTrue(target.hasEffect(TRAPPED));
        assertEquals(0, net.distanceToSqr(target));
        target.jumpFromGround();
        zombie(level, 3).doHurtTarget(target);
        // While trapped, a jump followed by a zombie hit must leave the target with no motion at
        // all.
        assertEquals(0, target.getDeltaMovement().lengthSqr());

        Player cutter = player(level, 1);
        // An empty-handed player and an empty-handed zombie cannot cut the net; a sword in either
        // hand must remove it.
        cutter.attack(net);
        Zombie armed = zombie(level, 1);
        armed.doHurtTarget(net);
        assertFalse(net.isRemoved());
        cutter.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_SWORD));
        cutter.attack(net);
        assertTrue(net.isRemoved());
        NetEntity second = add(level, new NetEntity(level, null, cutter), 1);
        armed.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_SWORD));
        armed.doHurtTarget(second);
        assertTrue(second.isRemoved());
        // Each of the two cuts sends one net scrap particle and plays one leash break sound.
        assertEquals(2, sent(level, p -> p == RVParticleTypes.SCRAPS_NET.get()).size());
        assertEquals(2, sounds(level, SoundEvents.LEASH_KNOT_BREAK));
        tick(level, 5);
        assertFalse(target.hasEffect(TRAPPED));

        ServerLevel deaths = level();
        Zombie dying = zombie(deaths, 0);
        dying.addEffect(effect(TRAPPED, 100));
        ClientBootstrap.sync(deaths);
        LivingEntity copy = (LivingEntity) Minecraft.getInstance().level.getEntity(dying.getId());
        // The client copy is given TRAPPED directly, so the check also covers the client side
        // losing it when the mob dies.
        copy.addEffect(effect(TRAPPED, 100));
        dying.hurt(deaths.damageSources().fall(), 100);
        assertFalse(dying.hasEffect(TRAPPED));
        assertFalse(copy.hasEffect(TRAPPED));
    }

    @Test
    void heavinessWeighsFallsAndJumpsAndDazeShowsStars() {
        ServerLevel level = level();
        Player heavy = player(level, 0), plain = player(level, 5);
        heavy.addEffect(effect(HEAVINESS_OF_THE_END, 100));
        heavy.causeFallDamage(10, 1, level.damageSources().fall());
        plain.causeFallDamage(10, 1, level.damageSources().fall());
        // A 10-block fall takes 7 health from the plain player and 9 from the heavy one, leaving
        // 13 and 11.
        assertEquals(11, heavy.getHealth());
        assertEquals(13, plain.getHealth());
        heavy.jumpFromGround();
        plain.jumpFromGround();
        // Heaviness scales the jump to three quarters, 0.42 × 0.75 = 0.315.
        assertEquals(0.42 * 0.75, heavy.getDeltaMovement().y, 1e-6);
        assertEquals(0.42, plain.getDeltaMovement().y, 1e-6);
        plain.addEffect(effect(DAZED, 100));
        List<ServerLevel.SentParticles> stars = sent(level, p -> p == RVParticleTypes.DAZED_STAR.get());
        assertEquals(1, stars.size());
        // Dazing sends one burst of stars at y 1.6 above the player's feet, with between 4 and 6
        // stars.
        assertEquals(1.6, stars.get(0).y(), 1e-6);
        assertTrue(stars.get(0).count() >= 4 && stars.get(0).count() <= 6);
    }
}
