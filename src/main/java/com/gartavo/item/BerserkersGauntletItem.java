/*
 * Gives the superclass a check that the configured maximum bonus damage exceeds zero.
 */
package com.gartavo.item;

import com.gartavo.Config;

public class BerserkersGauntletItem extends EventDrivenArtifactItem {

    public BerserkersGauntletItem() {
        super(() -> Config.BERSERKERS_GAUNTLET_MAX_BONUS_DAMAGE.get() > 0.0);
    }
}
