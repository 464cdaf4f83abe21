/*
 * Gives the superclass a check that the configured head chance exceeds zero.
 */
package com.gartavo.item;

import com.gartavo.Config;

public class GravediggersCharmItem extends EventDrivenArtifactItem {

    public GravediggersCharmItem() {
        super(() -> Config.GRAVEDIGGERS_CHARM_HEAD_CHANCE.get() > 0.0);
    }
}
