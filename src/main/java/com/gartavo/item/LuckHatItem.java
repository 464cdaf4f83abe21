/*
 * Wearable adding the configured luck value as a flat additive attribute bonus.
 */
package com.gartavo.item;

import com.gartavo.Config;

import net.minecraft.world.entity.ai.attributes.Attributes;

public class LuckHatItem extends AttributeArtifactItem {
    public LuckHatItem() {
        super(new Bonus(Attributes.LUCK, "luck_hat_luck_bonus", Config.LUCK_HAT_LUCK_BONUS));
    }
}
