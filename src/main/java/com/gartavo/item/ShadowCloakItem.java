/*
 * Gives the parent a condition: configured detection range strictly above 0.0.
 */
package com.gartavo.item;

import com.gartavo.Config;

public class ShadowCloakItem extends EventDrivenArtifactItem {
    public ShadowCloakItem() {
        super(() -> Config.SHADOW_CLOAK_DETECTION_RANGE.get() > 0.0);
    }
}
