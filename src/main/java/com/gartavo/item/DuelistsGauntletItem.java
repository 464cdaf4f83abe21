/*
 * Gives the superclass a check that the configured bonus damage exceeds zero.
 */
package com.gartavo.item;

import com.gartavo.Config;

public class DuelistsGauntletItem extends EventDrivenArtifactItem {

    public DuelistsGauntletItem() {
        super(() -> Config.DUELISTS_GAUNTLET_BONUS_DAMAGE.get() > 0.0);
    }
}
