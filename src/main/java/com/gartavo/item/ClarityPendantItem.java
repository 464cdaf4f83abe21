/*
 * Wearable that removes blindness, darkness, confusion and weakness from the wearer while its
 * config toggle is on.
 */
package com.gartavo.item;

import com.gartavo.Config;

import net.minecraft.world.effect.MobEffects;

public class ClarityPendantItem extends EffectImmunityArtifactItem {
    public ClarityPendantItem() {
        super(Config.CLARITY_PENDANT_IMMUNITY, MobEffects.BLINDNESS, MobEffects.DARKNESS,
                MobEffects.CONFUSION, MobEffects.WEAKNESS);
    }
}
