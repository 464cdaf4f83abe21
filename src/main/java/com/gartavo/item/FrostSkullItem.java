/*
 * Attaches Artifacts' walk-on-powder-snow ability, tied to the same config toggle. While worn on
 * the server, it also zeroes the wearer's frozen tick count every tick.
 */
package com.gartavo.item;

import artifacts.component.ability.SimpleAbility;
import artifacts.registry.ModDataComponents;

import com.gartavo.Config;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** Freezing immunity: clears ticksFrozen each tick and adds Walk-On-Powder-Snow so the
 *  wearer never sinks into powder snow.
 */
public class FrostSkullItem extends AddonWearableItem {
    public FrostSkullItem() {
        super(new Builder(Config.FROST_SKULL_FREEZE_IMMUNITY)
                .component(ModDataComponents.WALK_ON_POWDER_SNOW.get(),
                        new SimpleAbility(Config.FROST_SKULL_FREEZE_IMMUNITY::get)));
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        // The component and this tick both read the toggle live, so turning it off stops both at
        // once.
        if (entity.level().isClientSide || !Config.FROST_SKULL_FREEZE_IMMUNITY.get()) return;
        // Clearing ticksFrozen keeps the wearer from freezing.
        if (entity.getTicksFrozen() > 0) entity.setTicksFrozen(0);
    }
}
