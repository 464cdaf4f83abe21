/*
 * Gives the parent a condition: experience multiplier above 1.0, so exactly 1.0 fails.
 */
package com.gartavo.item;

import com.gartavo.Config;

public class ScholarsSpectaclesItem extends EventDrivenArtifactItem {
    public ScholarsSpectaclesItem() {
        super(() -> Config.SCHOLARS_SPECTACLES_EXPERIENCE_MULTIPLIER.get() > 1.0);
    }
}
