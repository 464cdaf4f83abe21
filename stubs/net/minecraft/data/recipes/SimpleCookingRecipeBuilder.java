// Stand-in for Minecraft's net.minecraft.data.recipes.SimpleCookingRecipeBuilder: cooking recipes in 1.21.1's JSON.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder {
    private final String type;
    private final RecipeCategory category;
    private final Item result;
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    private SimpleCookingRecipeBuilder(String type, RecipeCategory category, ItemLike result, Ingredient ingredient,
            float experience, int cookingTime) {
        this.type = type;
        this.category = category;
        this.result = result.asItem();
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    public static SimpleCookingRecipeBuilder smelting(Ingredient ingredient, RecipeCategory category, ItemLike result,
            float experience, int cookingTime) {
        return new SimpleCookingRecipeBuilder("minecraft:smelting", category, result, ingredient, experience, cookingTime);
    }

    public static SimpleCookingRecipeBuilder smoking(Ingredient ingredient, RecipeCategory category, ItemLike result,
            float experience, int cookingTime) {
        return new SimpleCookingRecipeBuilder("minecraft:smoking", category, result, ingredient, experience, cookingTime);
    }

    public static SimpleCookingRecipeBuilder campfireCooking(Ingredient ingredient, RecipeCategory category,
            ItemLike result, float experience, int cookingTime) {
        return new SimpleCookingRecipeBuilder("minecraft:campfire_cooking", category, result, ingredient, experience,
                cookingTime);
    }

    public SimpleCookingRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public void save(RecipeOutput output, ResourceLocation id) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", type);
        // Taken from the category argument for all three types, so a smelted block gets misc;
        // Minecraft instead always uses food for smoking and campfire recipes, and for smelting
        // picks food for an edible result, blocks for a block item and misc otherwise.
        recipe.addProperty("category", category == RecipeCategory.FOOD ? "food" : "misc");
        recipe.addProperty("cookingtime", cookingTime);
        recipe.addProperty("experience", experience);
        recipe.add("ingredient", ingredient.toJson());
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("count", 1);
        resultJson.addProperty("id", BuiltInRegistries.ITEM.getKey(result).toString());
        recipe.add("result", resultJson);

        JsonObject advancement = new JsonObject();
        advancement.addProperty("parent", "minecraft:recipes/root");
        JsonObject criteriaJson = new JsonObject();
        JsonArray requirement = new JsonArray();
        JsonObject unlocked = new JsonObject();
        unlocked.addProperty("recipe", id.toString());
        criteriaJson.add("has_the_recipe", new Criterion<>("minecraft:recipe_unlocked", unlocked).toJson(unlocked));
        requirement.add("has_the_recipe");
        criteria.forEach((name, criterion) -> {
            criteriaJson.add(name, criterion.toJson((JsonObject) criterion.triggerInstance()));
            requirement.add(name);
        });
        advancement.add("criteria", criteriaJson);
        JsonArray requirements = new JsonArray();
        requirements.add(requirement);
        advancement.add("requirements", requirements);
        JsonObject rewards = new JsonObject();
        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        rewards.add("recipes", recipes);
        advancement.add("rewards", rewards);
        output.accept(id, recipe, id.withPrefix("recipes/" + category.getFolderName() + "/"), advancement);
    }
}
