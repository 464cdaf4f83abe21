/*
 * After every entity tick, calls wornTick on each addon wearable the entity has equipped, then
 * fires onUnequip for items that are no longer worn since the previous tick. The per-entity item
 * set in WORN_LAST_TICK is the only state carried from one tick to the next.
 */
package com.gartavo;

import com.gartavo.item.AddonWearableItem;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * Ticks every equipped addon artifact on each living entity, for player and
 * non-player wearers alike.
 *
 * <p>It remembers which wearable items each entity wore last tick and calls
 * {@link AddonWearableItem#onUnequip} on those that are no longer equipped.
 */
@EventBusSubscriber(modid = GartaVo.MODID)
public final class EquipmentTicker {

    /** What each wearer was carrying on their previous tick, held weakly so entities can be collected. */
    private static final Map<LivingEntity, Set<Item>> WORN_LAST_TICK = Collections.synchronizedMap(new WeakHashMap<>());

    private EquipmentTicker() {
    }

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Post event) {
        if (!(event.getEntity() instanceof LivingEntity entity)) {
            return;
        }
        // Left null while nothing is worn, so entities without artifacts allocate no set and leave
        // no entry in the map.
        Set<Item> worn = null;
        for (ItemStack stack : AddonEquipment.equipment(entity)) {
            if (stack.getItem() instanceof AddonWearableItem wearable) {
                wearable.wornTick(entity, stack);
                if (worn == null) {
                    worn = new HashSet<>();
                }
                worn.add(wearable);
            }
        }
        // put stores this tick's set and returns last tick's set; with nothing worn, remove clears
        // the entry instead. Example: on tick one the entity wears A and B. On tick two it wears
        // only A, so put returns {A, B} and B gets onUnequip. On tick three it wears nothing, so
        // remove returns {A} and A gets onUnequip.
        Set<Item> previous = worn == null ? WORN_LAST_TICK.remove(entity) : WORN_LAST_TICK.put(entity, worn);
        if (previous == null) {
            return;
        }
        for (Item removed : previous) {
            if (worn == null || !worn.contains(removed)) {
                if (removed instanceof AddonWearableItem wearable) {
                    // The worn stack is no longer available here, so onUnequip receives a fresh
                    // default stack of that item, without the components the old stack carried.
                    wearable.onUnequip(entity, wearable.getDefaultInstance());
                }
            }
        }
    }
}
