/*
 * Gives the superclass a check that the configured negation chance exceeds zero.
 */
package com.gartavo.item;

import com.gartavo.Config;

public class GuardiansPendantItem extends EventDrivenArtifactItem {

    public GuardiansPendantItem() {
        super(() -> Config.GUARDIANS_PENDANT_NEGATION_CHANCE.get() > 0.0);
    }
}
