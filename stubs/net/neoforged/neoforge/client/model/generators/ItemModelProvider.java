// Stand-in for NeoForge's net.neoforged.neoforge.client.model.generators.ItemModelProvider: writes item models.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput.PathProvider models;
    private final String modid;
    private final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, JsonObject> generated = new LinkedHashMap<>();

    protected ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.models = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models/item");
        this.modid = modid;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    /** A flat item model whose one layer is the texture item/<path>, which must exist. */
    public void basicItem(ResourceLocation item) {
        ResourceLocation texture = ResourceLocation.fromNamespaceAndPath(item.getNamespace(), "item/" + item.getPath());
        if (!existingFileHelper.exists(texture, PackType.CLIENT_RESOURCES, ".png", "textures")) {
            // A missing texture raises IllegalStateException here; NeoForge's model builder
            // rejects it with IllegalArgumentException.
            throw new IllegalStateException("Texture " + texture + " does not exist in any known resource pack");
        }
        JsonObject model = new JsonObject();
        model.addProperty("parent", "minecraft:item/generated");
        JsonObject textures = new JsonObject();
        textures.addProperty("layer0", texture.toString());
        model.add("textures", textures);
        generated.put(item, model);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        generated.clear();
        registerModels();
        generated.forEach((item, model) -> DataProvider.saveStable(output, model, models.json(item)));
        // The futures from saveStable are dropped and an already-completed one returned, whereas
        // NeoForge's provider waits for all the saves.
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Item Models: " + modid;
    }
}
