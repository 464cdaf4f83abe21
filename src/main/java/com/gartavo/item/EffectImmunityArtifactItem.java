/*
 * Base for wearables that strip a fixed set of mob effects from the wearer on every server tick
 * while the supplied toggle is true. Subclasses pass only the toggle and the effects; the list
 * cannot change after construction.
 */
package com.gartavo.item;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public abstract class EffectImmunityArtifactItem extends AddonWearableItem {
    private final Supplier<Boolean> enabled;
    private final List<Holder<MobEffect>> immuneTo;

    @SafeVarargs
    protected EffectImmunityArtifactItem(Supplier<Boolean> enabled, Holder<MobEffect>... immuneTo) {
        super(enabled);
        this.enabled = enabled;
        // List.of copies the array into an unmodifiable list and throws if any element is null.
        this.immuneTo = List.of(immuneTo);
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        if (entity.level().isClientSide || !enabled.get()) {
            return;
        }

        for (Holder<MobEffect> effect : immuneTo) {
            // Only effects that are present are removed.
            if (entity.hasEffect(effect)) {
                entity.removeEffect(effect);
            }
        }
    }
}
