/*
 * Checks how three worn artifacts change which mobs may target a player: the insomniac's charm
 * against phantoms, the kinship pendant against neutral mobs, and the shadow cloak by distance.
 * Each test builds players and mobs with the inherited helpers, calls setTarget and reads
 * getTarget back, so a refused target shows as null. Options are switched with config, sometimes
 * partway through a test, to show that the effect follows the current value.
 */
package com.gartavo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import org.junit.jupiter.api.Test;

class TargetingTest extends GameTest {
    /**
     * In vanilla, phantom spawning counts up from this statistic, so the charm tests raise it to
     * 5000 before checking whether it is reset.
     */
    private static final Stat<ResourceLocation> REST = Stats.CUSTOM.get(Stats.TIME_SINCE_REST);

    @Test
    void insomniacsCharmRefusesPhantomsResetsRestAndCalmsChasers() {
        ServerPlayer player = player(0, 64, 0);
        Phantom chaser = mob(EntityType.PHANTOM, 10, 80, 0);
        chaser.setTarget(player);
        wear(player, AddonItems.INSOMNIACS_CHARM);
        player.awardStat(REST, 5000);
        tick(1);
        assertEquals(0, player.getStats().getValue(REST));
        assertSame(player, chaser.getTarget());
        // The chaser still held its target after one tick, so calming existing chasers is expected
        // only by tick 20, later than the rest reset.
        tick(19);
        assertNull(chaser.getTarget());
        Phantom newcomer = mob(EntityType.PHANTOM, -10, 80, 0);
        newcomer.setTarget(player);
        // A new phantom is refused at once, with no tick in between, while the zombie below keeps
        // its target: the refusal covers phantoms only.
        assertNull(newcomer.getTarget());
        Monster zombie = mob(EntityType.ZOMBIE, 2, 64, 0);
        zombie.setTarget(player);
        assertSame(player, zombie.getTarget());
    }

    @Test
    void insomniacsCharmDoesNothingWhenDisabled() {
        config("insomniacsCharmPreventsPhantoms", false);
        ServerPlayer player = player(0, 64, 0);
        Phantom phantom = mob(EntityType.PHANTOM, 10, 80, 0);
        wear(player, AddonItems.INSOMNIACS_CHARM);
        player.awardStat(REST, 5000);
        phantom.setTarget(player);
        tick(20);
        assertSame(player, phantom.getTarget());
        assertEquals(5000, player.getStats().getValue(REST));
    }

    @Test
    void kinshipPendantPacifiesNeutralMobsOnly() {
        ServerPlayer wearer = player(0, 64, 0);
        wear(wearer, AddonItems.KINSHIP_PENDANT);
        ServerPlayer other = player(4, 64, 0);
        Wolf wolf = mob(EntityType.WOLF, 2, 64, 0);
        // Anger is set first, so the refusal below must also clear it, as isAngry checks.
        wolf.setRemainingPersistentAngerTime(400);
        wolf.setTarget(other);
        assertSame(other, wolf.getTarget());
        wolf.setTarget(wearer);
        assertNull(wolf.getTarget());
        assertFalse(wolf.isAngry());
        Monster zombie = mob(EntityType.ZOMBIE, 2, 64, 0);
        zombie.setTarget(wearer);
        assertSame(wearer, zombie.getTarget());
        // With the option off, the same call succeeds without a tick, so the check reads the
        // current config each time.
        config("kinshipPendantPacifiesNeutrals", false);
        wolf.setTarget(wearer);
        assertSame(wearer, wolf.getTarget());
    }

    @Test
    void shadowCloakLetsOnlyMobsWithinRangeTargetTheWearer() {
        ServerPlayer wearer = player(0, 64, 0);
        wear(wearer, AddonItems.SHADOW_CLOAK);
        ServerPlayer other = player(0, 64, 1);
        // The zombie 5 blocks away may target the wearer and the one 10 blocks away may not;
        // raising the range to 12 lets the far one through.
        Monster near = mob(EntityType.ZOMBIE, 5, 64, 0);
        Monster far = mob(EntityType.ZOMBIE, 10, 64, 0);
        near.setTarget(wearer);
        far.setTarget(wearer);
        assertSame(wearer, near.getTarget());
        assertNull(far.getTarget());
        far.setTarget(other);
        assertSame(other, far.getTarget());
        config("shadowCloakDetectionRange", 12.0);
        far.setTarget(wearer);
        assertSame(wearer, far.getTarget());
    }
}
