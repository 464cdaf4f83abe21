/*
 * Sets up the shared effect-immunity base with the wither-immunity config entry and the wither
 * effect.
 */
package com.gartavo.item;

import com.gartavo.Config;

import net.minecraft.world.effect.MobEffects;

/** Grants wither effect immunity, configurable via {@code WITHER_SKULL_WITHER_IMMUNITY}. */
public class WitherSkullItem extends EffectImmunityArtifactItem {

    public WitherSkullItem() {
        super(Config.WITHER_SKULL_WITHER_IMMUNITY, MobEffects.WITHER);
    }
}
