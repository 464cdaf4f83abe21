/*
 * Provides an equipment ability whose active state comes from a boolean supplier, plus the data
 * component type that stores and syncs it. CODEC and STREAM_CODEC read the supplier once when
 * writing, and when reading they hand the stored boolean one shared supplier that always returns
 * that fixed value, so abilities decoded from equal values are equal. ENABLED is built from both
 * codecs and handed to DATA_COMPONENTS under the "enabled" id. As with any DeferredRegister,
 * DATA_COMPONENTS must be registered on the mod event bus for that holder to resolve.
 */
package com.gartavo;

import artifacts.component.ability.EquipmentAbility;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * An {@link EquipmentAbility} that is only active while its switch reports {@code true}.
 *
 * @param enabled a switch read every time the ability is checked
 */
public record AddonAbility(Supplier<Boolean> enabled) implements EquipmentAbility {

    /**
     * The {@link DeferredRegister} backing this ability's data component type.
     */
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "artifacts_addon");

    // The fixed switches of decoded abilities, one for each value
    private static final Supplier<Boolean> ALWAYS_ON = () -> true;
    private static final Supplier<Boolean> ALWAYS_OFF = () -> false;

    /**
     * The codec persisting an ability as a boolean.
     */
    public static final Codec<AddonAbility> CODEC =
            Codec.BOOL.xmap(enabled -> new AddonAbility(enabled ? ALWAYS_ON : ALWAYS_OFF),
                    ability -> ability.enabled().get());

    /**
     * The stream codec syncing an ability to the client as a boolean.
     */
    public static final StreamCodec<ByteBuf, AddonAbility> STREAM_CODEC =
            ByteBufCodecs.BOOL.map(enabled -> new AddonAbility(enabled ? ALWAYS_ON : ALWAYS_OFF),
                    ability -> ability.enabled().get());

    /**
     * The component type of an ability, persisted with {@link #CODEC} and synced with {@link #STREAM_CODEC}.
     */
    public static final DataComponentType<AddonAbility> ENABLED = DataComponentType.<AddonAbility>builder()
            .persistent(CODEC)
            .networkSynchronized(STREAM_CODEC)
            .build();

    // Registers ENABLED under the "enabled" id
    private static final DeferredHolder<DataComponentType<?>, DataComponentType<AddonAbility>> REGISTERED =
            DATA_COMPONENTS.register("enabled", () -> ENABLED);

    /**
     * The supplier is read on every call. An ability built in code around a live setting follows
     * that setting, while one decoded from saved or synced data stays fixed at the decoded value.
     */
    @Override
    public boolean isNonCosmetic() {
        return enabled.get();
    }

}
