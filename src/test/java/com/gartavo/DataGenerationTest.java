/*
 * Runs the mod's data generation into a JUnit temporary folder and reads back the JSON it writes.
 * The first test checks three things. Every addon item and everlasting food has an item model on
 * its own texture and a name in en_us.json. The two creative tabs and three messages have names.
 * Each cooked food has exactly a smelting, a smoking and a campfire recipe from its everlasting
 * raw form. The second test collects the translatable keys that each artifact's tooltip shows and
 * requires all of them in the language file.
 */
package com.gartavo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.neoforge.registries.DeferredItem;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest extends GameTest {
    /**
     * Each entry is raw>cooked, giving the vanilla names of a food and of what cooking turns it
     * into. The recipe checks prefix both halves with everlasting_.
     */
    private static final List<String> COOKED = List.of("porkchop>cooked_porkchop", "chicken>cooked_chicken",
            "mutton>cooked_mutton", "rabbit>cooked_rabbit", "cod>cooked_cod", "salmon>cooked_salmon", "potato>baked_potato");

    /**
     * JUnit gives each test its own empty folder here, so files from one run never count in
     * another.
     */
    @TempDir
    Path output;

    /**
     * Parses the file at the given path under the output folder as a JSON object. A missing file
     * ends the test with an IOException.
     */
    private JsonObject json(String path) throws IOException {
        return JsonParser.parseString(Files.readString(output.resolve(path))).getAsJsonObject();
    }

    @Test
    void writesModelsNamesAndCookingRecipes() throws IOException {
        GAME.generateData(output);
        List<DeferredItem<? extends Item>> items = new ArrayList<>(AddonItems.all());
        items.addAll(EverlastingFoods.variants().values());
        JsonObject lang = json("assets/artifacts_addon/lang/en_us.json");
        for (DeferredItem<? extends Item> item : items) {
            String path = item.getId().getPath();
            // Each item model must use layer0 set to the addon's own item texture of the same
            // name, for example artifacts_addon:item/<path>.
            assertEquals("artifacts_addon:item/" + path, json("assets/artifacts_addon/models/item/" + path + ".json")
                    .getAsJsonObject("textures").get("layer0").getAsString());
            assertTrue(lang.has(item.get().getDescriptionId()), path);
        }
        // The derived name of the everlasting baked potato is pinned exactly, to catch a wrong
        // name built from the raw and cooked halves.
        assertEquals("Everlasting Baked Potato", lang.get("item.artifacts_addon.everlasting_baked_potato").getAsString());
        for (var tab : List.of(GartaVo.ARTIFACTS_TAB.get(), GartaVo.FOOD_TAB.get())) {
            // The tab's display name is expected to be a translatable component; its key must be
            // in the language file.
            assertTrue(lang.has(((TranslatableContents) tab.getDisplayName().getContents()).getKey()));
        }
        for (String key : List.of("divining_rod.found", "recall_stone.bed", "recall_stone.spawn")) {
            assertTrue(lang.has("artifacts_addon." + key), key);
        }
        try (Stream<Path> recipes = Files.list(output.resolve("data/artifacts_addon/recipe"))) {
            // Seven pairs times three cooking kinds gives 21 files, so the folder may hold no
            // recipe beyond those checked below.
            assertEquals(COOKED.size() * 3, recipes.count());
        }
        for (String pair : COOKED) {
            String raw = "everlasting_" + pair.split(">")[0];
            String cooked = "everlasting_" + pair.split(">")[1];
            for (String kind : List.of("smelting", "smoking", "campfire_cooking")) {
                // For example, porkchop>cooked_porkchop with smoking must give
                // everlasting_cooked_porkchop_from_smoking.json of type minecraft:smoking. It
                // takes artifacts_addon:everlasting_porkchop and gives
                // artifacts_addon:everlasting_cooked_porkchop.
                JsonObject recipe = json("data/artifacts_addon/recipe/" + cooked + "_from_" + kind + ".json");
                assertEquals("minecraft:" + kind, recipe.get("type").getAsString());
                assertEquals("artifacts_addon:" + raw, recipe.getAsJsonObject("ingredient").get("item").getAsString());
                assertEquals("artifacts_addon:" + cooked, recipe.getAsJsonObject("result").get("id").getAsString());
            }
        }
    }

    @Test
    void everyKeyAnArtifactShowsIsInTheLanguageFile() throws IOException {
        GAME.generateData(output);
        JsonObject lang = json("assets/artifacts_addon/lang/en_us.json");
        List<String> shown = new ArrayList<>();
        for (DeferredItem<? extends Item> item : AddonItems.all()) {
            // Tooltips are built for a new stack with a test player as viewer. Only keys from the
            // Artifacts tooltips or the addon's item names are kept, so vanilla lines are left
            // out.
            new ItemStack(item.get()).getTooltipLines(Item.TooltipContext.EMPTY, player(0, 64, 0), TooltipFlag.NORMAL)
                    .stream().map(line -> line.getContents())
                    .filter(contents -> contents instanceof TranslatableContents)
                    .map(contents -> ((TranslatableContents) contents).getKey())
                    .filter(key -> key.startsWith("artifacts.tooltip.item.") || key.startsWith("item.artifacts_addon."))
                    .forEach(shown::add);
        }
        // A lower bound on the count stops the check below from passing when tooltips yield too
        // few keys.
        assertTrue(shown.size() > 45);
        // Comparing with an empty list makes a failure print every missing key at once.
        assertEquals(List.of(), shown.stream().filter(key -> !lang.has(key)).toList());
    }
}
