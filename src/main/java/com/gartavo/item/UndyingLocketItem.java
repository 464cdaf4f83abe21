/*
 * Gives the parent a condition taken directly from the keeps-experience boolean setting.
 */
package com.gartavo.item;

import com.gartavo.Config;

public class UndyingLocketItem extends EventDrivenArtifactItem {
    public UndyingLocketItem() {
        super(() -> Config.UNDYING_LOCKET_KEEPS_EXPERIENCE.get());
    }
}
