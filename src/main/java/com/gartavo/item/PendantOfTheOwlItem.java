/*
 * Marks hostile mobs near the wearer with Glowing every 20 server ticks. Mobs count as hostile
 * when they implement Enemy. The search area is the wearer's bounding box grown by the configured
 * radius on every side.
 */
package com.gartavo.item;

import com.gartavo.Config;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

/** Reveals hostile mobs within radius by granting them the MobEffect GLOWING.
 *
 *  Runs on the server only, every INTERVAL ticks.
 */
public class PendantOfTheOwlItem extends AddonWearableItem {
    private static final int INTERVAL = 20;

    public PendantOfTheOwlItem() {
        super(() -> Config.PENDANT_OF_THE_OWL_RADIUS.get() > 0);
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        double radius = Config.PENDANT_OF_THE_OWL_RADIUS.get();
        // A non-positive radius stops the tick here, matching the enabled test in the constructor.
        if (entity.level().isClientSide || radius <= 0) return;
        if (entity.tickCount % INTERVAL != 0) return;

        AABB area = entity.getBoundingBox().inflate(radius);
        // The filter keeps only Enemy implementers, so animals, villagers and players are skipped.
        // The effect flags are ambient, no particles and no icon.
        for (LivingEntity mob : entity.level().getEntitiesOfClass(LivingEntity.class, area, e -> e instanceof Enemy)) {
            // Duration covers 2x interval so the glow never lapses between refreshes.
            mob.addEffect(new MobEffectInstance(MobEffects.GLOWING, INTERVAL * 2, 0, true, false, false));
        }
    }
}
