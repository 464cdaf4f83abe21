/*
 * Wearable adding the configured attack damage as a flat additive attribute bonus.
 */
package com.gartavo.item;

import com.gartavo.Config;

import net.minecraft.world.entity.ai.attributes.Attributes;

public class PowerClawsItem extends AttributeArtifactItem {
    public PowerClawsItem() {
        super(new Bonus(Attributes.ATTACK_DAMAGE, "power_claws_attack_damage_bonus",
                Config.POWER_CLAWS_ATTACK_DAMAGE_BONUS));
    }
}
