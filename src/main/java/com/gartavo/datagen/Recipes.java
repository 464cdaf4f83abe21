/*
 * Emits three cooking recipes for each raw and cooked vanilla food pair where both sides have an
 * everlasting variant, turning the raw everlasting item into the cooked one. buildRecipes walks
 * the fixed COOKED table and looks each side up in EverlastingFoods.variants(). It hands matching
 * pairs to cook, which builds smelting, smoking and campfire recipes with shared experience and
 * per-appliance times. Recipe ids and unlock criteria are derived from item registry paths.
 */
package com.gartavo.datagen;

import com.gartavo.EverlastingFoods;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.registries.DeferredItem;

/**
 * Smelting, smoking and campfire recipes that cook each raw everlasting food
 * straight into its cooked everlasting variant.
 */
public class Recipes extends RecipeProvider {

  public Recipes(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
    super(output, registries);
  }

  /**
   * Keys are raw vanilla items and values their cooked results. LinkedHashMap keeps insertion
   * order, so recipes are always emitted in the same order.
   */
  private static final Map<Item, Item> COOKED =
      new LinkedHashMap<>() {
        {
          put(Items.PORKCHOP, Items.COOKED_PORKCHOP);
          put(Items.CHICKEN, Items.COOKED_CHICKEN);
          put(Items.MUTTON, Items.COOKED_MUTTON);
          put(Items.RABBIT, Items.COOKED_RABBIT);
          put(Items.COD, Items.COOKED_COD);
          put(Items.SALMON, Items.COOKED_SALMON);
          put(Items.POTATO, Items.BAKED_POTATO);
        }
      };

  private static final float COOKING_EXPERIENCE = 0.35F;
  /**
   * Times are in ticks: 200 is ten seconds in a furnace, the smoker takes half that and a campfire
   * three times as long.
   */
  private static final int FURNACE_TIME = 200;
  private static final int SMOKER_TIME = 100;
  private static final int CAMPFIRE_TIME = 600;

  @Override
  protected void buildRecipes(RecipeOutput output) {
    Map<Item, DeferredItem<Item>> variants = EverlastingFoods.variants();
    for (Map.Entry<Item, Item> pair : COOKED.entrySet()) {
      DeferredItem<Item> raw = variants.get(pair.getKey());
      DeferredItem<Item> cooked = variants.get(pair.getValue());
      // A pair is skipped unless both the raw and cooked food have an everlasting variant. With a
      // variant for POTATO but none for BAKED_POTATO, for example, no potato recipe is written.
      if (raw == null || cooked == null) {
        continue;
      }
      cook(output, raw.get(), cooked.get());
    }
  }

  private void cook(RecipeOutput output, Item raw, Item cooked) {
    // One Ingredient is reused by all three builders, since each accepts only the raw everlasting
    // item.
    Ingredient input = Ingredient.of(raw);

    // Each recipe unlocks once the player has the raw item. Its id gets a per-appliance suffix so
    // the three recipes for one output never share an id: ns:x yields ns:x_from_smelting,
    // ns:x_from_smoking and ns:x_from_campfire_cooking.
    SimpleCookingRecipeBuilder.smelting(input, RecipeCategory.FOOD, cooked, COOKING_EXPERIENCE, FURNACE_TIME)
        .unlockedBy(criterion(raw), has(raw))
        .save(output, suffixed(cooked, "from_smelting"));

    SimpleCookingRecipeBuilder.smoking(input, RecipeCategory.FOOD, cooked, COOKING_EXPERIENCE, SMOKER_TIME)
        .unlockedBy(criterion(raw), has(raw))
        .save(output, suffixed(cooked, "from_smoking"));

    SimpleCookingRecipeBuilder.campfireCooking(input, RecipeCategory.FOOD, cooked, COOKING_EXPERIENCE, CAMPFIRE_TIME)
        .unlockedBy(criterion(raw), has(raw))
        .save(output, suffixed(cooked, "from_campfire_cooking"));
  }

  private static String criterion(ItemLike item) {
    // The criterion name is has_ plus the item's path, so minecraft:porkchop gives has_porkchop.
    return "has_" + BuiltInRegistries.ITEM.getKey(item.asItem()).getPath();
  }

  private static ResourceLocation suffixed(Item item, String suffix) {
    // Keeps the item's namespace and appends an underscore and the suffix to its path.
    ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
    return ResourceLocation.fromNamespaceAndPath(id.getNamespace(), id.getPath() + "_" + suffix);
  }
}
