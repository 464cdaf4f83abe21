/*
 * Base for the addon's wearable artifacts. It gives every item the same properties: single stack,
 * rare, fire resistant and the generic armor equip sound. It also attaches an AddonAbility that
 * carries the enabled supplier. Subclasses chain extra data components onto a Builder and pass it
 * up, because the Properties must be complete before the super constructor runs.
 * hasNonCosmeticEffects reads the same supplier on each call, so config changes apply without
 * rebuilding the item. Tooltips gain one gray translated line keyed by the registry path, unless a
 * subclass reports a generated tooltip.
 */
package com.gartavo.item;

import artifacts.item.WearableArtifactItem;
import artifacts.registry.ModDataComponents;

import com.gartavo.AddonAbility;
import com.gartavo.AddonEquipment;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;

public class AddonWearableItem extends WearableArtifactItem {
    /**
     * Read on every call rather than cached, so it follows the current config values.
     */
    private final Supplier<Boolean> enabled;

    protected AddonWearableItem(Supplier<Boolean> enabled) {
        // Uses a Builder holding only the shared defaults and the AddonAbility component.
        this(new Builder(enabled));
    }

    protected AddonWearableItem(Builder builder) {
        super(builder.properties());
        this.enabled = builder.enabled;
    }

    public static class Builder {
        /**
         * A new Properties instance is created per Builder, so items never share one.
         */
        private final Properties properties = new Properties()
                .stacksTo(1)
                .rarity(Rarity.RARE)
                .fireResistant()
                .component(ModDataComponents.EQUIP_SOUND.get(), SoundEvents.ARMOR_EQUIP_GENERIC.value());
        private final Supplier<Boolean> enabled;

        public Builder(Supplier<Boolean> enabled) {
            this.enabled = enabled;
            // Added here rather than in the item constructor, so every item built through a
            // Builder carries it even when nothing else is chained.
            properties.component(AddonAbility.ENABLED, new AddonAbility(enabled));
        }

        public <T> Builder component(DataComponentType<T> type, T value) {
            properties.component(type, value);
            // Returns this so component calls can be chained before the Builder is handed to the
            // super constructor.
            return this;
        }

        Properties properties() {
            return properties;
        }
    }

    public boolean hasNonCosmeticEffects() {
        return enabled.get();
    }

    public boolean isEquippedBy(LivingEntity entity) {
        return AddonEquipment.isEquipped(this, entity);
    }

    /**
     * No-op by default; subclasses override it to act while the item is worn.
     */
    public void wornTick(LivingEntity entity, ItemStack stack) {
    }

    public void onUnequip(LivingEntity entity, ItemStack stack) {
    }

    /**
     * Subclasses return true when one of their components already produces the tooltip text, which
     * suppresses the extra line below.
     */
    protected boolean hasGeneratedTooltip() {
        return false;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents,
                                TooltipFlag tooltipFlag) {
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
        if (!hasGeneratedTooltip()) {
            // Example: a registry path of crown_of_command gives the key
            // artifacts.tooltip.item.crown_of_command.
            tooltipComponents.add(Component.translatable("artifacts.tooltip.item." + tooltipItemName())
                    .withStyle(ChatFormatting.GRAY));
        }
    }

    protected String tooltipItemName() {
        return BuiltInRegistries.ITEM.getKey(this).getPath();
    }
}
