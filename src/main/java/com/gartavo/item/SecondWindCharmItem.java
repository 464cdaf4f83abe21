/*
 * Gives the parent a condition: configured absorption level above zero, read when called.
 */
package com.gartavo.item;

import com.gartavo.Config;

public class SecondWindCharmItem extends EventDrivenArtifactItem {
    public SecondWindCharmItem() {
        super(() -> Config.SECOND_WIND_ABSORPTION_LEVEL.get() > 0);
    }
}
