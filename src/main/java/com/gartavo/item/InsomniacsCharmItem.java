/*
 * Keeps phantoms off the wearer in three ways, all gated on one config flag. The first is the
 * phantom-repellent component. The second is a per-tick reset of the rest statistic for server
 * players. The third is a periodic sweep that clears the target of nearby phantoms chasing the
 * wearer. Wearers that are not server players, including anything on the client, return early from
 * the tick.
 */
package com.gartavo.item;

import artifacts.component.ability.SimpleAbility;
import artifacts.registry.ModDataComponents;

import com.gartavo.Config;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

/** Phantom suppression.
 *
 *  Adds the PHANTOM_REPELLENT ability, resets the wearer's TIME_SINCE_REST stat
 *  every tick, and every CALM_INTERVAL ticks makes phantoms within CALM_RADIUS
 *  that target the wearer drop their target.
 */
public class InsomniacsCharmItem extends AddonWearableItem {
    /**
     * Added to each face of the player's bounding box, so the sweep reaches 64 blocks beyond the
     * player in every direction.
     */
    private static final double CALM_RADIUS = 64.0;
    private static final int CALM_INTERVAL = 20;

    public InsomniacsCharmItem() {
        super(new Builder(Config.INSOMNIACS_CHARM_PREVENTS_PHANTOMS)
                .component(ModDataComponents.PHANTOM_REPELLENT.get(),
                        new SimpleAbility(Config.INSOMNIACS_CHARM_PREVENTS_PHANTOMS::get)));
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        if (!Config.INSOMNIACS_CHARM_PREVENTS_PHANTOMS.get()) return;
        // Stats exist only on server players, so other entities get only the component's effect.
        if (!(entity instanceof ServerPlayer player)) return;

        // Reset the sleep counter every tick so the spawner's condition stays unmet.
        var sleepStat = Stats.CUSTOM.get(Stats.TIME_SINCE_REST);
        // Resets only when the value is above zero, so an already cleared stat is not reset again.
        if (player.getStats().getValue(sleepStat) > 0) {
            player.resetStat(sleepStat);
        }

        // Placed after the stat reset so the reset still runs every tick while the sweep runs once
        // every 20 ticks.
        if (player.tickCount % CALM_INTERVAL != 0) return;

        AABB area = player.getBoundingBox().inflate(CALM_RADIUS);
        for (Phantom phantom : player.level().getEntitiesOfClass(Phantom.class, area)) {
            // Identity comparison, so only phantoms targeting this exact player lose their target.
            if (phantom.getTarget() == player) {
                // Clear the target so the phantom stops chasing this player.
                phantom.setTarget(null);
            }
        }
    }
}
