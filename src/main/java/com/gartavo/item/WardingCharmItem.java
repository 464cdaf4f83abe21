/*
 * Gives the parent a condition: configured warding radius strictly above 0.0.
 */
package com.gartavo.item;

import com.gartavo.Config;

public class WardingCharmItem extends EventDrivenArtifactItem {
    public WardingCharmItem() {
        super(() -> Config.WARDING_CHARM_RADIUS.get() > 0.0);
    }
}
