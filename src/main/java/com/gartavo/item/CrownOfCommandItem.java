/*
 * While worn, every 40th server tick it finds tamed animals owned by the wearer inside a box
 * around them. It then gives those animals Strength at the configured level.
 */
package com.gartavo.item;

import com.gartavo.Config;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;

/** Buffs nearby tamed animals that belong to the wearer.
 *
 *  We periodically grant short-duration MobEffects to nearby pets.
 */
public class CrownOfCommandItem extends AddonWearableItem {
    private static final int INTERVAL = 40; // ticks. Effect lasts INTERVAL*2 so it never lapses between refreshes.

    public CrownOfCommandItem() {
        // Enabled only when both radius and strength level are positive; either one at zero makes
        // the item cosmetic.
        super(() -> Config.CROWN_OF_COMMAND_RADIUS.get() > 0
                && Config.CROWN_OF_COMMAND_STRENGTH_LEVEL.get() > 0);
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        double radius = Config.CROWN_OF_COMMAND_RADIUS.get();
        if (entity.level().isClientSide || radius <= 0) return;
        // tickCount is the wearer's own counter, so refreshes land on that entity's ticks 0, 40,
        // 80 and so on.
        if (entity.tickCount % INTERVAL != 0) return;

        int amplifier = Config.CROWN_OF_COMMAND_STRENGTH_LEVEL.get() - 1; // level 1 = Strength I
        if (amplifier < 0) return;

        // inflate grows the wearer's bounding box by radius on every side, so the search area is a
        // box, not a sphere.
        for (TamableAnimal pet : entity.level().getEntitiesOfClass(TamableAnimal.class,
                entity.getBoundingBox().inflate(radius))) {
            if (pet.isTame() && entity.equals(pet.getOwner())) {
                // Example: a configured level of 2 gives amplifier 1, which is Strength II. The
                // flags make it ambient, with particles hidden and the icon shown.
                pet.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, INTERVAL * 2, amplifier, true, false, true));
            }
        }
    }
}
