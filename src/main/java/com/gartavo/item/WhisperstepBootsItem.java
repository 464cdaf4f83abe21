/*
 * Gives the parent a condition taken directly from the silence-vibrations boolean setting.
 */
package com.gartavo.item;

import com.gartavo.Config;

public class WhisperstepBootsItem extends EventDrivenArtifactItem {
    public WhisperstepBootsItem() {
        super(() -> Config.WHISPERSTEP_BOOTS_SILENCE_VIBRATIONS.get());
    }
}
