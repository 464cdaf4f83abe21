// Stand-in for Minecraft's net.minecraft.data.recipes.RecipeProvider: writes recipes and their unlock advancements.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput.PathProvider recipePathProvider;
    private final PackOutput.PathProvider advancementPathProvider;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.recipePathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
        this.advancementPathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        this.registries = registries;
    }

    protected abstract void buildRecipes(RecipeOutput output);

    /** Met once the player's inventory holds the item. */
    protected static Criterion<JsonObject> has(ItemLike item) {
        JsonObject predicate = new JsonObject();
        predicate.addProperty("items", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        JsonArray items = new JsonArray();
        items.add(predicate);
        JsonObject conditions = new JsonObject();
        conditions.add("items", items);
        return new Criterion<>("minecraft:inventory_changed", conditions);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        // An id saved twice just rewrites its file, unlike Minecraft, which throws on a duplicate
        // recipe.
        return registries.thenAccept(lookup -> buildRecipes((id, recipe, advancementId, advancement) -> {
            DataProvider.saveStable(output, recipe, recipePathProvider.json(id));
            DataProvider.saveStable(output, advancement, advancementPathProvider.json(advancementId));
        }));
    }

    @Override
    public String getName() {
        return "Recipes";
    }
}
