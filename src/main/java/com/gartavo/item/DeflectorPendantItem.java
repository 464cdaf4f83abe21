/*
 * Gives the superclass a check that configured projectile resistance exceeds zero.
 */
package com.gartavo.item;

import com.gartavo.Config;

public class DeflectorPendantItem extends EventDrivenArtifactItem {

    public DeflectorPendantItem() {
        super(() -> Config.DEFLECTOR_PENDANT_PROJECTILE_RESISTANCE.get() > 0.0);
    }
}
