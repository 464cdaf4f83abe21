// Replaces the Artifacts mod's artifacts.component.ability.AttributeModifiers: attribute bonuses given while worn.
package artifacts.component.ability;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public record AttributeModifiers(List<Entry> entries) implements EquipmentAbility {
    @Override
    public boolean isNonCosmetic() {
        return entries.stream().anyMatch(Entry::isNonCosmetic);
    }

    @Override
    public void addAbilityTooltip(List<Component> tooltip) {
        for (Entry entry : entries) {
            if (entry.showInTooltip() && entry.isNonCosmetic()) {
                tooltip.add(Component.translatable("attribute.modifier.plus.0", entry.amount().get(),
                        Component.translatable(entry.attribute().value().getDescriptionId())).withStyle(ChatFormatting.BLUE));
            }
        }
    }

    /**
     * One bonus; the amount is read each time it is applied.
     *
     * @param showInTooltip whether the tooltip lists the bonus
     */
    public record Entry(Holder<Attribute> attribute, Supplier<Double> amount, AttributeModifier.Operation operation,
            ResourceLocation id, boolean showInTooltip) {
        public boolean isNonCosmetic() {
            return amount.get() != 0;
        }

        public AttributeModifier createModifier() {
            return new AttributeModifier(id, amount.get(), operation);
        }
    }
}
