/*
 * Wearable adding the configured attack knockback as a flat additive attribute bonus.
 */
package com.gartavo.item;

import com.gartavo.Config;

import net.minecraft.world.entity.ai.attributes.Attributes;

public class KnockbackGauntletItem extends AttributeArtifactItem {
    public KnockbackGauntletItem() {
        super(new Bonus(Attributes.ATTACK_KNOCKBACK, "knockback_gauntlet_bonus",
                Config.KNOCKBACK_GAUNTLET_BONUS));
    }
}
