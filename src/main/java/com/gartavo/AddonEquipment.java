/*
 * Static helpers over the Artifacts equipment walk and over per-entity item cooldowns. isEquipped
 * and equipment both go through EquipmentHelper, one folding to a boolean and the other collecting
 * stacks. addCooldown and isOnCooldown form a pair that must be given the same item: players use
 * the vanilla item cooldown tracker, and every other living entity keeps an absolute expiry game
 * time in its persistent data under the key from cooldownTag.
 */
package com.gartavo;

import artifacts.equipment.EquipmentHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Shared, side-agnostic utilities for this mod's equippable items.
 */
public final class AddonEquipment {

    private AddonEquipment() {
    }

    /**
     * Checks whether a living entity currently has a specific item equipped.
     *
     * @param item   the item to look for
     * @param entity the entity to search
     * @return whether the item is equipped
     */
    public static boolean isEquipped(final Item item, final LivingEntity entity) {
        // The fold starts at false and ORs in each stack, so it becomes true once any stack
        // matches and stays true while the remaining stacks are still visited.
        return EquipmentHelper.reduceEquipment(entity, false, (stack, found) -> found || stack.is(item));
    }

    /**
     * Retrieves all equipment of a living entity.
     *
     * @param entity the entity to retrieve the equipment of
     * @return the equipment of the entity
     */
    public static List<ItemStack> equipment(final LivingEntity entity) {
        List<ItemStack> stacks = new ArrayList<>();
        // Stacks are appended in the order EquipmentHelper visits them, so an entity with nothing
        // equipped yields an empty list.
        EquipmentHelper.iterateEquipment(entity, stacks::add);
        return stacks;
    }

    /**
     * Puts a cooldown on an item for an entity. Players use their item cooldowns; other entities get a game time
     * stored in their persistent data.
     *
     * @param item     the item to disable for a while
     * @param entity   the entity
     * @param duration the cooldown duration in ticks
     */
    public static void addCooldown(final Item item, final LivingEntity entity, final int duration) {
        // Zero or negative durations return early, so no cooldown or tag is ever written for them.
        if (duration <= 0) {
            return;
        }
        if (entity instanceof Player player) {
            player.getCooldowns().addCooldown(item, duration);
        } else {
            // Stores an absolute expiry: at game time 1000 with duration 60 the tag holds 1060. A
            // later call overwrites it, so the newest cooldown wins even if it is shorter.
            entity.getPersistentData().putLong(cooldownTag(item), entity.level().getGameTime() + duration);
        }
    }

    /**
     * Checks whether an item is on cooldown for an entity.
     *
     * @param item   the item to check
     * @param entity the entity
     * @return whether the entity's item is on cooldown
     */
    public static boolean isOnCooldown(final Item item, final LivingEntity entity) {
        if (entity instanceof Player player) {
            return player.getCooldowns().isOnCooldown(item);
        }
        CompoundTag data = entity.getPersistentData();
        String tag = cooldownTag(item);
        // Without the tag an entity is never on cooldown. With 1060 stored it is on cooldown
        // through time 1059 and off from 1060. The expired tag is left in place rather than
        // removed.
        return data.contains(tag) && entity.level().getGameTime() < data.getLong(tag);
    }

    private static String cooldownTag(final Item item) {
        // Keyed by the registry path alone, so two items sharing a path in different namespaces
        // would share one cooldown key.
        return "artifacts_addon:cooldown/" + BuiltInRegistries.ITEM.getKey(item).getPath();
    }

}
