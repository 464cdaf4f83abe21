// Replaces the Artifacts mod's artifacts.component.ability.EnchantmentLevelModifiers: extra enchantment levels while worn.
package artifacts.component.ability;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

public record EnchantmentLevelModifiers(List<Entry> entries) implements EquipmentAbility {
    @Override
    public boolean isNonCosmetic() {
        return entries.stream().anyMatch(entry -> entry.level().get() > 0);
    }

    @Override
    public void addAbilityTooltip(List<Component> tooltip) {
        for (Entry entry : entries) {
            if (entry.level().get() > 0) {
                String path = entry.enchantment().location().getPath();
                tooltip.add(Component.translatable("artifacts.tooltip.enchantment_level." + path, entry.level().get())
                        .withStyle(ChatFormatting.GRAY));
            }
        }
    }

    public record Entry(ResourceKey<Enchantment> enchantment, Supplier<Integer> level) {
    }
}
