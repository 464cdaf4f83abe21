// Replaces the Artifacts mod's artifacts.registry.ModDataComponents: the component types that artifacts carry.
package artifacts.registry;

import artifacts.component.ability.AttributeModifiers;
import artifacts.component.ability.EnchantmentLevelModifiers;
import artifacts.component.ability.SimpleAbility;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModDataComponents {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENT_TYPES =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "artifacts");

    public static final DeferredHolder<DataComponentType<?>, DataComponentType<SoundEvent>> EQUIP_SOUND = register("equip_sound");
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<AttributeModifiers>> ATTRIBUTE_MODIFIERS =
            register("attribute_modifiers");
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<SimpleAbility>> WALK_ON_POWDER_SNOW =
            register("walk_on_powder_snow");
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<SimpleAbility>> PHANTOM_REPELLENT =
            register("phantom_repellent");
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<EnchantmentLevelModifiers>> ENCHANTMENT_LEVEL_MODIFIERS =
            register("enchantment_level_modifiers");

    private ModDataComponents() {
    }

    private static <T> DeferredHolder<DataComponentType<?>, DataComponentType<T>> register(String name) {
        // Builds each type with no persistent or network codec, so codec() and streamCodec() give
        // null; the Artifacts mod gives its component types codecs.
        return DATA_COMPONENT_TYPES.register(name, () -> DataComponentType.<T>builder().build());
    }
}
