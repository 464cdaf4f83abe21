/*
 * Builds wearables whose whole effect is attribute bonuses. Each Bonus becomes an additive
 * modifier entry with an addon-namespaced id. The item counts as enabled while any entry is
 * non-cosmetic. The attribute component already describes the bonuses, so the fallback tooltip
 * line is turned off.
 */
package com.gartavo.item;

import artifacts.component.ability.AttributeModifiers;
import artifacts.registry.ModDataComponents;

import com.gartavo.GartaVo;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public abstract class AttributeArtifactItem extends AddonWearableItem {
    /**
     * amount is a supplier so the modifier follows the config when it is read; name becomes the
     * path of the modifier id.
     */
    public record Bonus(Holder<Attribute> attribute, String name, Supplier<Double> amount) {}

    protected AttributeArtifactItem(Bonus... bonuses) {
        super(builder(bonuses));
    }

    private static AddonWearableItem.Builder builder(Bonus... bonuses) {
        List<AttributeModifiers.Entry> entries = Arrays.stream(bonuses)
                .map(bonus -> new AttributeModifiers.Entry(bonus.attribute(), bonus.amount()::get,
                        AttributeModifier.Operation.ADD_VALUE, GartaVo.id(bonus.name()), true))
                .toList();
        // anyMatch on an empty list is false, so an item built with no bonuses never reports
        // non-cosmetic effects.
        return new AddonWearableItem.Builder(() -> entries.stream().anyMatch(AttributeModifiers.Entry::isNonCosmetic))
                .component(ModDataComponents.ATTRIBUTE_MODIFIERS.get(), new AttributeModifiers(entries));
    }

    @Override
    protected boolean hasGeneratedTooltip() {
        return true;
    }
}
