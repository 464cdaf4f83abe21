// Part of the Artifacts mod's replacement: applies worn artifacts' attribute modifiers, and takes them off once unworn.
package artifacts.equipment;

import artifacts.component.ability.AttributeModifiers;
import artifacts.registry.ModDataComponents;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public final class AttributeModifierHandler {
    private static final Map<LivingEntity, Map<ResourceLocation, Holder<Attribute>>> APPLIED =
            Collections.synchronizedMap(new WeakHashMap<>());

    private AttributeModifierHandler() {
    }

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Post event) {
        if (!(event.getEntity() instanceof LivingEntity entity) || entity.level().isClientSide()) {
            return;
        }
        Map<ResourceLocation, Holder<Attribute>> worn = new HashMap<>();
        EquipmentHelper.iterateEquipment(entity, stack -> {
            AttributeModifiers modifiers = stack.get(ModDataComponents.ATTRIBUTE_MODIFIERS.get());
            if (modifiers == null) {
                return;
            }
            for (AttributeModifiers.Entry entry : modifiers.entries()) {
                AttributeInstance instance = entity.getAttribute(entry.attribute());
                AttributeModifier current = instance.getModifier(entry.id());
                AttributeModifier wanted = entry.createModifier();
                if (!wanted.equals(current)) {
                    instance.removeModifier(entry.id());
                    instance.addTransientModifier(wanted);
                }
                worn.put(entry.id(), entry.attribute());
            }
        });
        Map<ResourceLocation, Holder<Attribute>> previous = worn.isEmpty() ? APPLIED.remove(entity) : APPLIED.put(entity, worn);
        if (previous != null) {
            previous.forEach((id, attribute) -> {
                if (!worn.containsKey(id)) {
                    entity.getAttribute(attribute).removeModifier(id);
                }
            });
        }
    }
}
