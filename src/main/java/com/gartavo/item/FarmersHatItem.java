package com.gartavo.item;

import com.gartavo.Config;

/** Farmer's Hat — active while area farming is enabled in the config. */
public class FarmersHatItem extends EventDrivenArtifactItem {

    public FarmersHatItem() {
        super(Config.FARMERS_HAT_AREA_FARMING);
    }
}
