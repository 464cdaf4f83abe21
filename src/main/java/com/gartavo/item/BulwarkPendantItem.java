/*
 * Wearable that adds the configured knockback resistance to the wearer as a flat additive
 * attribute bonus.
 */
package com.gartavo.item;

import com.gartavo.Config;

import net.minecraft.world.entity.ai.attributes.Attributes;

public class BulwarkPendantItem extends AttributeArtifactItem {
    public BulwarkPendantItem() {
        super(new Bonus(Attributes.KNOCKBACK_RESISTANCE, "bulwark_pendant_knockback_resistance",
                Config.BULWARK_PENDANT_KNOCKBACK_RESISTANCE));
    }
}
