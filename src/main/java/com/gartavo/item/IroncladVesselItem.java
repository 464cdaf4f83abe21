/*
 * Wearable granting two additive attribute bonuses from config, armor and armor toughness. It
 * counts as enabled while either bonus is non-cosmetic.
 */
package com.gartavo.item;

import com.gartavo.Config;

import net.minecraft.world.entity.ai.attributes.Attributes;

public class IroncladVesselItem extends AttributeArtifactItem {
    public IroncladVesselItem() {
        super(new Bonus(Attributes.ARMOR, "ironclad_vessel_armor", Config.IRONCLAD_VESSEL_ARMOR),
                new Bonus(Attributes.ARMOR_TOUGHNESS, "ironclad_vessel_armor_toughness",
                        Config.IRONCLAD_VESSEL_ARMOR_TOUGHNESS));
    }
}
