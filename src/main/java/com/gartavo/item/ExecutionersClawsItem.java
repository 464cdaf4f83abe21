/*
 * Gives the superclass a check that the configured damage multiplier exceeds one.
 */
package com.gartavo.item;

import com.gartavo.Config;

public class ExecutionersClawsItem extends EventDrivenArtifactItem {

    public ExecutionersClawsItem() {
        super(() -> Config.EXECUTIONERS_CLAWS_DAMAGE_MULTIPLIER.get() > 1.0);
    }
}
