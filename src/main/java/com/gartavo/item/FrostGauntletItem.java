/*
 * Defines no tick behaviour. It only supplies the enabled test, which passes when either config
 * value is positive.
 */
package com.gartavo.item;

import com.gartavo.Config;

/** Combined-bonus: extra melee damage + freezing of struck mobs.
 *
 *  Enabled when either bonus is configured.
 */
public class FrostGauntletItem extends AddonWearableItem {
    public FrostGauntletItem() {
        super(() -> Config.FROST_GAUNTLET_BONUS_DAMAGE.get() > 0
                || Config.FROST_GAUNTLET_FREEZE_TICKS.get() > 0);
    }
}
