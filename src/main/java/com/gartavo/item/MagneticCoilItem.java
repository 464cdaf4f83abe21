/*
 * Pulls in experience by calling playerTouch on every orb near a player wearer, every fifth server
 * tick. Collection therefore goes through the orb's own pickup logic. A radius of zero or below
 * turns the item off.
 */
package com.gartavo.item;

import com.gartavo.Config;

import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Emulates a vacuum mod for XP orbs by calling ExperienceOrb.playerTouch on
 *  orbs within MAGNETIC_COIL_RADIUS every INTERVAL ticks. Vanilla handles the actual
 *  XP grant so vanilla enchants like Mending pick up credit correctly.
 */
public class MagneticCoilItem extends AddonWearableItem {
    private static final int INTERVAL = 5;

    public MagneticCoilItem() {
        super(() -> Config.MAGNETIC_COIL_RADIUS.get() > 0);
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        double radius = Config.MAGNETIC_COIL_RADIUS.get();
        if (entity.level().isClientSide || radius <= 0) return;
        // With an INTERVAL of 5, the sweep runs four times per 20 ticks.
        if (entity.tickCount % INTERVAL != 0) return;
        // playerTouch takes a Player, so other living wearers get no effect.
        if (!(entity instanceof Player player)) return;

        for (ExperienceOrb orb : entity.level().getEntitiesOfClass(ExperienceOrb.class,
                entity.getBoundingBox().inflate(radius))) {
            orb.playerTouch(player);
        }
    }
}
