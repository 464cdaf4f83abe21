/*
 * Gives the superclass a check that configured explosion resistance exceeds zero.
 */
package com.gartavo.item;

import com.gartavo.Config;

public class BlastCharmItem extends EventDrivenArtifactItem {

    public BlastCharmItem() {
        super(() -> Config.BLAST_CHARM_EXPLOSION_RESISTANCE.get() > 0.0);
    }
}
