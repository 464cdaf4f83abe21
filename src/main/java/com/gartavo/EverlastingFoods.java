/*
 * Creates an everlasting food item for each food in the vanilla namespace and keeps them in a map
 * from the source item to its registry handle. The static block runs once, the first time the
 * class is touched, which GartaVo does before attaching ITEMS to the bus. After that the
 * map is only read, by the food tab through variants() and icon().
 */
package com.gartavo;

import artifacts.item.EverlastingFoodItem;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.registries.DeferredItem;

/**
 * {@link EverlastingFoodItem} wrappers for Minecraft's own vanilla foods.
 * Built from every vanilla item that has a {@link DataComponents#FOOD}
 * component, so no hand-maintained item list is needed.
 */
public final class EverlastingFoods {

    public static final String PREFIX = "everlasting_";

    /** Vanilla foods that get no everlasting variant. */
    private static final Set<ResourceLocation> EXCLUDED = Set.of(
            ResourceLocation.withDefaultNamespace("beef"),
            ResourceLocation.withDefaultNamespace("cooked_beef"),
            ResourceLocation.withDefaultNamespace("dried_kelp"),
            ResourceLocation.withDefaultNamespace("poisonous_potato"),
            ResourceLocation.withDefaultNamespace("spider_eye"),
            ResourceLocation.withDefaultNamespace("rotten_flesh"),
            ResourceLocation.withDefaultNamespace("suspicious_stew"),
            ResourceLocation.withDefaultNamespace("ominous_bottle")
    );

    /** Each vanilla food mapped to its everlasting variant. */
    private static final Map<Item, DeferredItem<Item>> VARIANTS = new LinkedHashMap<>();

    static {
        // Iterates the item registry as it stands when the class loads. Only minecraft-namespace
        // entries pass, so items from other mods that are present at this point are skipped.
        for (Item source : BuiltInRegistries.ITEM) {
            ResourceLocation id = BuiltInRegistries.ITEM.getKey(source);
            if (!"minecraft".equals(id.getNamespace()) || EXCLUDED.contains(id)) {
                continue;
            }
            // Reads the food component from the item's default components; items without one get
            // no variant.
            FoodProperties food = source.components().get(DataComponents.FOOD);
            if (food == null) {
                continue;
            }
            // The vanilla path gets the prefix, so minecraft:apple yields
            // artifacts_addon:everlasting_apple. The captured FoodProperties is passed to the new
            // item when the register builds it.
            VARIANTS.put(source, GartaVo.ITEMS.register(
                    PREFIX + id.getPath(),
                    () -> new EverlastingFoodItem(
                            food, Config.EATING_COOLDOWN, Config.ENABLED)));
        }
    }

    private EverlastingFoods() {
    }

    /** The tab icon: the golden apple variant, falling back to the first variant. */
    public static DeferredItem<Item> icon() {
        DeferredItem<Item> preferred = VARIANTS.get(Items.GOLDEN_APPLE);
        // next() throws NoSuchElementException if the scan found no food at all.
        return preferred != null ? preferred : VARIANTS.values().iterator().next();
    }

    /**
     * Everlasting variants keyed by the original vanilla item, in vanilla item
     * registry order.
     */
    public static Map<Item, DeferredItem<Item>> variants() {
        // Returns a read-only view over the live map, not a copy.
        return Collections.unmodifiableMap(VARIANTS);
    }
}
