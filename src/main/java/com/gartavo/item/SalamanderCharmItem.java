/*
 * Gives the parent item a condition: configured exhaustion value above zero.
 */
package com.gartavo.item;

import com.gartavo.Config;

public class SalamanderCharmItem extends EventDrivenArtifactItem {
    public SalamanderCharmItem() {
        super(() -> Config.SALAMANDER_CHARM_EXHAUSTION.get() > 0);
    }
}
