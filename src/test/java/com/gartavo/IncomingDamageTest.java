/*
 * Tests how the addon changes incoming damage by hurting targets through the level's damage
 * sources and measuring the health they lose. Attacker artifacts add flat bonuses and a
 * multiplier, but only when a living entity is the direct source of the hit. Victim charms and
 * pendants then reduce the hit or cancel it. Some artifacts have after-effects, such as freezing,
 * absorption or healing, that show only after the overworld ticks. Config values are set per test
 * through GameTest.config and go back to their defaults afterwards.
 */
package com.gartavo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import org.junit.jupiter.api.Test;

class IncomingDamageTest extends GameTest {
    private DamageSources sources() {
        return level.damageSources();
    }

    /** The health the hit took from the target. */
    private static float dealt(LivingEntity target, DamageSource source, float amount) {
        // Measures health lost, not the amount passed in, so every bonus and reduction counts.
        // Health cannot drop below zero, so a lethal hit reports less than its full amount.
        float before = target.getHealth();
        target.hurt(source, amount);
        return before - target.getHealth();
    }

    private static boolean frozen(LivingEntity entity) {
        // Frozen means the freeze counter has reached the entity's own threshold, not just that it
        // is above zero.
        return entity.getTicksFrozen() >= entity.getTicksRequiredToFreeze();
    }

    @Test
    void frostGauntletHitDealsBonusAndKeepsTargetFrozenUntilTheMarkRunsOut() {
        // With 5 freeze ticks, the mark keeps the zombie frozen through the fourth tick after the
        // hit and lets it go on the fifth: frozen after 1 tick, frozen again after 3 more once
        // reset, and left at 0 on the fifth.
        config("frostGauntletFreezeTicks", 5);
        ServerPlayer player = player(0, 64, 0);
        wear(player, AddonItems.FROST_GAUNTLET);
        Monster zombie = mob(EntityType.ZOMBIE, 1, 64, 0);
        Monster stray = mob(EntityType.STRAY, -1, 64, 0);
        // Each 6-damage melee hit from the wearer takes 8 health, a flat bonus of 2.
        assertEquals(8, dealt(zombie, sources().playerAttack(player), 6));
        assertEquals(8, dealt(stray, sources().playerAttack(player), 6));
        tick(1);
        assertTrue(frozen(zombie));
        // The stray takes the same bonus but ends the tick unfrozen.
        assertFalse(frozen(stray));
        // Resetting the counter between checks shows that ticking reapplies the freeze; the
        // earlier hit's freeze is not simply left over.
        zombie.setTicksFrozen(0);
        tick(3);
        assertTrue(frozen(zombie));
        zombie.setTicksFrozen(0);
        tick(1);
        assertEquals(0, zombie.getTicksFrozen());
    }

    @Test
    void bonusesNeedAMeleeHitFromALivingAttacker() {
        ServerPlayer player = player(0, 64, 0);
        wear(player, AddonItems.FROST_GAUNTLET);
        Monster zombie = mob(EntityType.ZOMBIE, 1, 64, 0);
        ItemEntity arrow = new ItemEntity(level, 0, 65, 0, ItemStack.EMPTY);
        // A projectile owned by the wearer, an explosion the wearer caused with no direct entity,
        // and generic damage all take exactly 6, and no freeze follows.
        assertEquals(6, dealt(zombie, sources().mobProjectile(arrow, player), 6));
        assertEquals(6, dealt(zombie, sources().explosion(null, player), 6));
        assertEquals(6, dealt(zombie, sources().generic(), 6));
        tick(1);
        assertFalse(frozen(zombie));
    }

    @Test
    void sunlitGauntletAddsDamageAgainstUndeadOnly() {
        ServerPlayer player = player(0, 64, 0);
        wear(player, AddonItems.SUNLIT_GAUNTLET);
        // The gauntlet adds 4 against the undead zombie (5 becomes 9) and nothing against the
        // wolf.
        assertEquals(9, dealt(mob(EntityType.ZOMBIE, 1, 64, 0), sources().playerAttack(player), 5));
        assertEquals(5, dealt(mob(EntityType.WOLF, 1, 64, 0), sources().playerAttack(player), 5));
    }

    @Test
    void duelistsGauntletNeedsFullHealthAndBerserkersScalesWithMissingHealth() {
        ServerPlayer player = player(0, 64, 0);
        wear(player, AddonItems.DUELISTS_GAUNTLET);
        wear(player, AddonItems.BERSERKERS_GAUNTLET);
        Wolf wolf = mob(EntityType.WOLF, 1, 64, 0);
        // Both gauntlets together add 4 at full health (5 becomes 9) and 3 at 10 of 20 health (5
        // becomes 8).
        assertEquals(9, dealt(wolf, sources().playerAttack(player), 5));
        player.setHealth(10);
        assertEquals(8, dealt(wolf, sources().playerAttack(player), 5));
    }

    @Test
    void executionersClawsMultiplyAfterTheFlatBonusesBelowTheThresholdOnly() {
        ServerPlayer player = player(0, 64, 0);
        wear(player, AddonItems.FROST_GAUNTLET);
        wear(player, AddonItems.EXECUTIONERS_CLAWS);
        Monster zombie = mob(EntityType.ZOMBIE, 1, 64, 0);
        // At the zombie's full health the claws do nothing: 1 plus the frost bonus of 2 gives 3.
        assertEquals(3, dealt(zombie, sources().playerAttack(player), 1));
        zombie.setHealth(9);
        // At 9 health the claws apply, and 7.5 equals (1 + 2) times 2.5, so the multiplier acts on
        // the sum after the flat bonus and not on the base 1.
        assertEquals(7.5f, dealt(zombie, sources().playerAttack(player), 1), 1e-4);
    }

    @Test
    void attackerBonusesComeBeforeVictimResistances() {
        ServerPlayer attacker = player(0, 64, 0);
        wear(attacker, AddonItems.FROST_GAUNTLET);
        ServerPlayer victim = player(1, 64, 0);
        wear(victim, AddonItems.BLAST_CHARM);
        // The frost bonus counts because the attacker is the explosion's direct entity. 6 + 2 = 8,
        // halved by the blast charm, gives 4; halving first would give 3 + 2 = 5.
        assertEquals(4, dealt(victim, sources().explosion(attacker, attacker), 6));
    }

    @Test
    void blastCharmAndDeflectorPendantReduceTheirOwnDamageOnly() {
        ServerPlayer player = player(0, 64, 0);
        Monster skeleton = mob(EntityType.SKELETON, 5, 64, 0);
        ItemEntity arrow = new ItemEntity(level, 1, 65, 0, ItemStack.EMPTY);
        wear(player, AddonItems.BLAST_CHARM);
        // The blast charm halves explosion damage from 10 to 5 but leaves the skeleton's
        // projectile at the full 10.
        assertEquals(5, dealt(player, sources().explosion(null, null), 10));
        assertEquals(10, dealt(player, sources().mobProjectile(arrow, skeleton), 10));
        // Health is reset so the next hits of 6 and 10 are not clipped by health running out.
        player.setHealth(20);
        wear(player, AddonItems.DEFLECTOR_PENDANT);
        // The deflector pendant cuts the projectile hit from 10 to 6 and leaves the skeleton's
        // melee hit untouched.
        assertEquals(6, dealt(player, sources().mobProjectile(arrow, skeleton), 10));
        assertEquals(10, dealt(player, sources().mobAttack(skeleton), 10));
    }

    @Test
    void salamanderCharmTurnsFireIntoExhaustionWhileThePlayerHasFood() {
        ServerPlayer player = player(0, 64, 0);
        wear(player, AddonItems.SALAMANDER_CHARM);
        // Fire of 4 and lava of 1 take no health. The 10 exhaustion they add works out to 2 per
        // point for the 5 points turned away.
        assertEquals(0, dealt(player, sources().inFire(), 4));
        assertEquals(0, dealt(player, sources().lava(), 1));
        assertEquals(10, player.getFoodData().getExhaustionLevel(), 1e-4);
        // Generic damage is not fire and goes through in full.
        assertEquals(4, dealt(player, sources().generic(), 4));
        // With an empty food bar the charm stops working and fire hurts again.
        player.getFoodData().setFoodLevel(0);
        assertEquals(4, dealt(player, sources().inFire(), 4));
        Monster zombie = mob(EntityType.ZOMBIE, 1, 64, 0);
        wear(zombie, AddonItems.SALAMANDER_CHARM);
        // Worn by a zombie, which has no food bar, the charm does nothing.
        assertEquals(4, dealt(zombie, sources().inFire(), 4));
        player.getFoodData().setFoodLevel(20);
        // A rate of 0.0 also turns the charm off, even with a full food bar.
        config("salamanderCharmExhaustionPerDamage", 0.0);
        assertEquals(4, dealt(player, sources().inFire(), 4));
    }

    @Test
    void guardiansPendantCancelsTheHitAndEveryLaterEffectOfIt() {
        // A chance of 1.0 makes the pendant cancel every hit, and a heal interval of 1 lets the
        // vital pendant's heal show after a single tick.
        config("guardiansPendantNegationChance", 1.0);
        config("vitalPendantHealInterval", 1);
        ServerPlayer player = player(0, 64, 0);
        wear(player, AddonItems.GUARDIANS_PENDANT);
        wear(player, AddonItems.SECOND_WIND_CHARM);
        wear(player, AddonItems.VITAL_PENDANT);
        Monster zombie = mob(EntityType.ZOMBIE, 1, 64, 0);
        // The zombie wears a frost gauntlet, so a landed hit would add 2 damage and freeze the
        // player.
        wear(zombie, AddonItems.FROST_GAUNTLET);
        player.setHealth(8);
        // At 8 health the 5-damage hit takes nothing and second wind grants no absorption. One
        // tick later the player is healed to 9 and is not frozen, so the cancelled hit triggered
        // none of these effects.
        assertEquals(0, dealt(player, sources().mobAttack(zombie), 5));
        assertNull(player.getEffect(MobEffects.ABSORPTION));
        tick(1);
        assertEquals(9, player.getHealth());
        assertFalse(frozen(player));
        config("guardiansPendantNegationChance", 0.0);
        // With chance 0.0 the hit lands as 5 + 2 = 7, taking health from 9 to 2, and now second
        // wind grants absorption.
        assertEquals(7, dealt(player, sources().mobAttack(zombie), 5));
        assertTrue(player.hasEffect(MobEffects.ABSORPTION));
    }

    @Test
    void secondWindFiresOnTheFinalAmountAndNotAgainOnCooldown() {
        config("secondWindCooldown", 10);
        ServerPlayer player = player(0, 64, 0);
        Monster zombie = mob(EntityType.ZOMBIE, 1, 64, 0);
        // The same sequence runs for a player and for a zombie, so second wind and its cooldown
        // apply to both.
        for (LivingEntity wearer : List.of(player, zombie)) {
            wear(wearer, AddonItems.SECOND_WIND_CHARM);
            wear(wearer, AddonItems.BLAST_CHARM);
            wearer.setHealth(12);
            // At 12 health the blast charm halves the explosion of 10 to 5, leaving 7. No
            // absorption follows, so second wind judged the final 5 and not the 10 that would have
            // left 2.
            wearer.hurt(sources().explosion(null, null), 10);
            assertFalse(wearer.hasEffect(MobEffects.ABSORPTION));
            // A further 2 damage brings health to 5 and grants absorption at amplifier 3 for 200
            // ticks.
            wearer.hurt(sources().generic(), 2);
            MobEffectInstance absorption = wearer.getEffect(MobEffects.ABSORPTION);
            assertEquals(3, absorption.getAmplifier());
            assertEquals(200, absorption.getDuration());
            // With the effect removed, another hit right away gets nothing because the charm is on
            // its 10-tick cooldown.
            wearer.removeEffect(MobEffects.ABSORPTION);
            wearer.hurt(sources().generic(), 1);
            assertFalse(wearer.hasEffect(MobEffects.ABSORPTION));
        }
        // Once those 10 ticks pass, a 1-damage hit grants absorption again to both wearers.
        tick(10);
        player.hurt(sources().generic(), 1);
        zombie.hurt(sources().generic(), 1);
        assertTrue(player.hasEffect(MobEffects.ABSORPTION));
        assertTrue(zombie.hasEffect(MobEffects.ABSORPTION));
    }

    @Test
    void vitalPendantHealsEachIntervalOnlyOutOfCombat() {
        config("vitalPendantHealInterval", 10);
        config("vitalPendantCombatDelay", 30);
        ServerPlayer player = player(0, 64, 0);
        wear(player, AddonItems.VITAL_PENDANT);
        player.hurt(sources().generic(), 5);
        // The hit leaves 15 health. Nothing heals for 29 ticks, then 1 point comes at tick 30 and
        // the next at tick 40.
        tick(29);
        assertEquals(15, player.getHealth());
        tick(1);
        assertEquals(16, player.getHealth());
        tick(9);
        assertEquals(16, player.getHealth());
        tick(1);
        assertEquals(17, player.getHealth());
        // A new hit restarts the 30-tick wait, this time from 17 - 5 = 12.
        player.hurt(sources().generic(), 5);
        tick(29);
        assertEquals(12, player.getHealth());
        tick(1);
        assertEquals(13, player.getHealth());
    }

    @Test
    void clientSideHitsAreLeftAlone() {
        config("guardiansPendantNegationChance", 1.0);
        LocalPlayer player = new LocalPlayer(new ClientLevel(Level.OVERWORLD));
        wear(player, AddonItems.GUARDIANS_PENDANT);
        wear(player, AddonItems.BLAST_CHARM);
        // The event is posted straight to the bus with a client-side player. With negation certain
        // and a blast charm worn, it must come back neither cancelled nor halved.
        LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(
                new LivingIncomingDamageEvent(player, sources().explosion(null, null), 10));
        assertFalse(event.isCanceled());
        assertEquals(10, event.getAmount());
    }
}
