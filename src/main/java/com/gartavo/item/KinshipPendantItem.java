/*
 * Kinship pendant artifact tied to the neutral-pacifying config flag.
 */
package com.gartavo.item;

import com.gartavo.Config;

public class KinshipPendantItem extends EventDrivenArtifactItem {

    public KinshipPendantItem() {
        // The lambda reads the flag each time it runs, not once here.
        super(() -> Config.KINSHIP_PENDANT_PACIFIES_NEUTRALS.get());
    }
}
