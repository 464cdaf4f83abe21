/*
 * Gives the parent item a condition: configured food per kill above zero.
 */
package com.gartavo.item;

import com.gartavo.Config;

public class RavenousClawsItem extends EventDrivenArtifactItem {
    public RavenousClawsItem() {
        super(() -> Config.RAVENOUS_CLAWS_FOOD_PER_KILL.get() > 0);
    }
}
