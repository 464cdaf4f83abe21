/*
 * Gives the parent a condition: configured undead damage strictly above 0.0.
 */
package com.gartavo.item;

import com.gartavo.Config;

public class SunlitGauntletItem extends EventDrivenArtifactItem {
    public SunlitGauntletItem() {
        super(() -> Config.SUNLIT_GAUNTLET_UNDEAD_DAMAGE.get() > 0.0);
    }
}
