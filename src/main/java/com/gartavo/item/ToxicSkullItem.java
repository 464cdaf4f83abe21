/*
 * Sets up the shared effect-immunity base with the poison-immunity config entry and the poison
 * effect.
 */
package com.gartavo.item;

import com.gartavo.Config;

import net.minecraft.world.effect.MobEffects;

/** Grants poison effect immunity, configurable via {@code TOXIC_SKULL_POISON_IMMUNITY}. */
public class ToxicSkullItem extends EffectImmunityArtifactItem {

    public ToxicSkullItem() {
        super(Config.TOXIC_SKULL_POISON_IMMUNITY, MobEffects.POISON);
    }
}
