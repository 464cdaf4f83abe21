/*
 * Gives the parent a condition taken directly from the trampling-prevention boolean setting.
 */
package com.gartavo.item;

import com.gartavo.Config;

public class SilkStridersItem extends EventDrivenArtifactItem {
    public SilkStridersItem() {
        super(() -> Config.SILK_STRIDERS_PREVENT_TRAMPLING.get());
    }
}
