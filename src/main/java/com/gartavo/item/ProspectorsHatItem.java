/*
 * Built entirely from components. The enabled test and the Fortune entry both read the config
 * value live, so a level of 0 disables the hat and a level of 2 adds two Fortune levels. The
 * component provides the tooltip, so the fallback line is suppressed.
 */
package com.gartavo.item;

import artifacts.component.ability.EnchantmentLevelModifiers;
import artifacts.registry.ModDataComponents;

import com.gartavo.Config;

import java.util.List;

import net.minecraft.world.item.enchantment.Enchantments;

/** Raises the wearer's Fortune level by the configured amount through Artifacts'
 *  EnchantmentLevelModifiers ability.
 */
public class ProspectorsHatItem extends AddonWearableItem {
    public ProspectorsHatItem() {
        super(new Builder(() -> Config.PROSPECTORS_HAT_FORTUNE_LEVEL.get() > 0)
                .component(ModDataComponents.ENCHANTMENT_LEVEL_MODIFIERS.get(),
                        new EnchantmentLevelModifiers(List.of(
                                new EnchantmentLevelModifiers.Entry(Enchantments.FORTUNE,
                                        Config.PROSPECTORS_HAT_FORTUNE_LEVEL::get)))));
    }

    @Override
    protected boolean hasGeneratedTooltip() {
        return true;
    }
}
