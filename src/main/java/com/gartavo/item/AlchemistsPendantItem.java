/*
 * Gives the superclass a check that the configured duration bonus exceeds zero.
 */
package com.gartavo.item;

import com.gartavo.Config;

public class AlchemistsPendantItem extends EventDrivenArtifactItem {

    public AlchemistsPendantItem() {
        super(() -> Config.ALCHEMISTS_PENDANT_DURATION_BONUS.get() > 0.0);
    }
}
