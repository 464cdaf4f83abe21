/*
 * Passes the enabled toggle to the base wearable and adds no behaviour of its own.
 */
package com.gartavo.item;

import java.util.function.Supplier;

/** Marker base for items whose effect fires from a game event rather than a tick. */
public abstract class EventDrivenArtifactItem extends AddonWearableItem {
    protected EventDrivenArtifactItem(Supplier<Boolean> enabled) {
        super(enabled);
    }
}
