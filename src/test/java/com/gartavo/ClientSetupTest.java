/*
 * Checks the client setup for the wearable artifacts. After FMLClientSetupEvent is posted on the
 * mod bus, each addon item that is a WearableArtifactItem must have exactly one renderer in
 * ArtifactRenderers. Each renderer must draw once, with a texture of its own that exists on the
 * classpath and whose path holds the item's registry name.
 */
package com.gartavo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import artifacts.client.item.ArtifactRenderers;
import artifacts.item.WearableArtifactItem;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import org.junit.jupiter.api.Test;

class ClientSetupTest extends GameTest {
    @Test
    void clientSetupGivesEachWearableARendererWithItsOwnTexture() {
        // ArtifactRenderers is read only after this post, because posting the setup event on
        // GAME.modBus is what fills it.
        GAME.modBus.post(new FMLClientSetupEvent());
        Set<Item> wearables = new HashSet<>();
        // Only addon items that are WearableArtifactItem are counted, and the renderer map must
        // hold exactly these, no more and no fewer.
        AddonItems.all().stream().map(item -> (Item) item.get()).filter(item -> item instanceof WearableArtifactItem)
                .forEach(wearables::add);
        // This 41 and the 41 at the end must change together when a wearable is added or removed.
        assertEquals(41, wearables.size());
        assertEquals(wearables, ArtifactRenderers.getRenderers().keySet());
        ServerPlayer player = player(0, 64, 0);
        Set<ResourceLocation> textures = new HashSet<>();
        ArtifactRenderers.getRenderers().forEach((item, renderer) -> {
            List<ResourceLocation> drawn = new ArrayList<>();
            // The buffer lambda records the texture of each RenderType asked for and returns an
            // empty BufferBuilder, so only which texture each renderer picks is checked.
            renderer.get().render(new ItemStack(item), player, new PoseStack(), (RenderType type) -> {
                drawn.add(type.texture());
                return new BufferBuilder();
            }, 0xF000F0);
            assertEquals(1, drawn.size());
            ResourceLocation texture = drawn.get(0);
            // The texture path must contain the item's registry path, so a renderer pointing at
            // another item's texture fails here.
            assertTrue(texture.getPath().contains(BuiltInRegistries.ITEM.getKey(item).getPath()), texture.toString());
            assertNotNull(getClass().getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()),
                    texture.toString());
            textures.add(texture);
        });
        // Forty-one distinct textures for 41 renderers means no two wearables share a texture.
        assertEquals(41, textures.size());
    }
}
