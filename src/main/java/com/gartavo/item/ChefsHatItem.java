/*
 * Gives the superclass a check that the configured nutrition bonus exceeds zero.
 */
package com.gartavo.item;

import com.gartavo.Config;

public class ChefsHatItem extends EventDrivenArtifactItem {

    public ChefsHatItem() {
        super(() -> Config.CHEFS_HAT_NUTRITION_BONUS.get() > 0.0);
    }
}
