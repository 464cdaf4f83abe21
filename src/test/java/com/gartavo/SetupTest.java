/*
 * Checks what the addon registers at startup: the artifact items and their order, the everlasting
 * foods derived from vanilla foods, the ENABLED data component and its codecs, the two creative
 * tabs, and the artifact tooltips. Registry contents are read from BuiltInRegistries in iteration
 * order and compared with AddonItems.all(). This means any change to registration order or to the
 * artifact list fails here. The tooltip test needs a player, which comes from GameTest's per-test
 * server.
 */
package com.gartavo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import artifacts.item.EverlastingFoodItem;

import com.gartavo.item.AttributeArtifactItem;
import com.google.gson.JsonPrimitive;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.stream.StreamSupport;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import org.junit.jupiter.api.Test;

class SetupTest extends GameTest {
    /**
     * Returns the keys of all registered items in the namespace, in registry iteration order,
     * which the list comparisons depend on.
     */
    private static List<ResourceLocation> itemIds(String namespace) {
        return StreamSupport.stream(BuiltInRegistries.ITEM.spliterator(), false).map(BuiltInRegistries.ITEM::getKey)
                .filter(id -> id.getNamespace().equals(namespace)).toList();
    }

    private static ResourceLocation everlasting(Item food) {
        // Builds the id that GartaVo.id gives for "everlasting_" plus the food's path, so apple
        // maps to everlasting_apple. It is used both to look up variants and to confirm that
        // excluded foods have none.
        return GartaVo.id("everlasting_" + BuiltInRegistries.ITEM.getKey(food).getPath());
    }

    @Test
    void modRegistersArtifactsFoodsAndComponent() {
        List<ResourceLocation> ids = itemIds(GartaVo.MODID);
        // Every id without the everlasting_ prefix counts as an artifact: there are 45, matching
        // AddonItems.all() id for id and in the same order.
        List<ResourceLocation> artifacts = ids.stream().filter(id -> !id.getPath().startsWith("everlasting_")).toList();
        assertEquals(45, artifacts.size());
        assertEquals(AddonItems.all().stream().map(item -> item.getId()).toList(), artifacts);
        // 17 of the mod's items are EverlastingFoodItem instances, the same count the food tab
        // test derives from vanilla foods.
        assertEquals(17, ids.stream().filter(id -> BuiltInRegistries.ITEM.get(id) instanceof EverlastingFoodItem).count());
        assertSame(AddonAbility.ENABLED, BuiltInRegistries.DATA_COMPONENT_TYPE.get(GartaVo.id("enabled")));
        // A soul boots stack carries the ENABLED component from the moment it is created.
        assertTrue(new ItemStack(AddonItems.SOUL_BOOTS.get()).has(AddonAbility.ENABLED));
    }

    @Test
    void abilitiesDecodedFromTheSameValueAreEqual() {
        // Two decodes of the same input must compare equal, so the decoded abilities need value
        // equality.
        assertEquals(AddonAbility.CODEC.decode(new JsonPrimitive(true)), AddonAbility.CODEC.decode(new JsonPrimitive(true)));
        ByteBuf synced = Unpooled.buffer().writeBoolean(false).writeBoolean(false);
        assertEquals(AddonAbility.STREAM_CODEC.decode(synced), AddonAbility.STREAM_CODEC.decode(synced));
    }

    @Test
    void artifactsTabListsEveryArtifactInOrder() {
        CreativeModeTab tab = GartaVo.ARTIFACTS_TAB.get();
        // The tab must list exactly the AddonItems.all() items in that order, with the frost
        // gauntlet as its icon.
        assertEquals(AddonItems.all().stream().map(item -> (Item) item.get()).toList(),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertSame(AddonItems.FROST_GAUNTLET.get(), tab.getIconItem().getItem());
    }

    @Test
    void foodTabListsOneVariantPerFoodButTheExcluded() {
        CreativeModeTab tab = GartaVo.FOOD_TAB.get();
        List<Item> excluded = List.of(Items.BEEF, Items.COOKED_BEEF, Items.ROTTEN_FLESH);
        // Expected entries are each vanilla item with a FOOD component, minus the three excluded
        // ones, each mapped to its everlasting variant in vanilla registry order.
        List<Item> expected = itemIds("minecraft").stream().map(BuiltInRegistries.ITEM::get)
                .filter(item -> item.components().has(DataComponents.FOOD) && !excluded.contains(item))
                .map(food -> BuiltInRegistries.ITEM.get(everlasting(food))).toList();
        assertEquals(17, expected.size());
        assertEquals(expected, tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        // Each excluded food must have no everlasting item registered at all, not merely be left
        // out of the tab.
        for (Item food : excluded) {
            assertFalse(BuiltInRegistries.ITEM.containsKey(everlasting(food)));
        }
        assertSame(BuiltInRegistries.ITEM.get(GartaVo.id("everlasting_golden_apple")), tab.getIconItem().getItem());
    }

    @Test
    void artifactTooltipGainsItsGrayLineUnlessAComponentDescribesIt() {
        ServerPlayer player = player(0, 64, 0);
        for (var holder : AddonItems.all()) {
            Item item = holder.get();
            List<Component> lines = new ItemStack(item).getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL);
            String key = "artifacts.tooltip.item." + holder.getId().getPath();
            // An artifact's own lines are those carrying its translation key; the same key labels
            // any assertion that fails.
            List<Component> own = lines.stream()
                    .filter(line -> line.getContents() instanceof TranslatableContents text && text.getKey().equals(key)).toList();
            // Attribute artifacts and the prospector's hat count as described. They get no own
            // line but must have some line besides the first. Every other artifact has exactly two
            // lines: the first line and one gray own line.
            boolean described = item instanceof AttributeArtifactItem || item == AddonItems.PROSPECTORS_HAT.get();
            assertEquals(described ? 0 : 1, own.size(), key);
            assertTrue(own.stream().allMatch(line -> line.getStyle().has(ChatFormatting.GRAY)), key);
            assertEquals(described, lines.size() > 1 + own.size(), key);
        }
    }
}
