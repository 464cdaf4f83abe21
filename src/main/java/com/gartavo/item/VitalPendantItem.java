/*
 * Heals the wearer by the configured amount every configured number of ticks, on the server, when
 * they are hurt and past their combat deadline. The deadline is read from persistent data under
 * COMBAT_UNTIL_TAG. getLong returns 0 when the key is absent, so an entity with no record counts
 * as out of combat.
 */
package com.gartavo.item;

import com.gartavo.Config;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Slowly regenerates health while out of combat, configurable via
 * {@code VITAL_PENDANT_HEAL_AMOUNT} / {@code VITAL_PENDANT_HEAL_INTERVAL}.
 */
public class VitalPendantItem extends AddonWearableItem {

    /** Persistent data key storing the game time until which the entity counts as in combat. */
    public static final String COMBAT_UNTIL_TAG = "artifacts_addon:in_combat_until";

    public VitalPendantItem() {
        super(() -> Config.VITAL_PENDANT_HEAL_AMOUNT.get() > 0);
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        int interval = Config.VITAL_PENDANT_HEAL_INTERVAL.get();
        if (entity.level().isClientSide() || interval <= 0) {
            return;
        }
        // With an interval of 40, healing can happen at tickCount 40, 80 and so on.
        if (entity.tickCount % interval != 0) {
            return;
        }
        if (entity.getHealth() >= entity.getMaxHealth()) {
            return;
        }
        // only heal once the combat window has passed
        long inCombatUntil = entity.getPersistentData().getLong(COMBAT_UNTIL_TAG);
        // With game time 1000 and a stored deadline of 1100, healing waits.
        if (entity.level().getGameTime() < inCombatUntil) {
            return;
        }
        entity.heal(Config.VITAL_PENDANT_HEAL_AMOUNT.get().floatValue());
    }
}
