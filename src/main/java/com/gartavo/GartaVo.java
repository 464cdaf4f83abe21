/*
 * Sets up the mod's deferred registers, two creative tabs and its common config when the mod
 * loader constructs the class. Static fields create the registers and tab holders. The constructor
 * forces the item classes to load, then attaches each register to the mod event bus so their
 * entries are created during registration.
 */
package com.gartavo;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(GartaVo.MODID)
public class GartaVo {
    public static final String MODID = "artifacts_addon";

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    /**
     * The builder lambda and the icon supplier run only when the tab registry fires, by which
     * point the artifact items exist and FROST_GAUNTLET.get() can resolve.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ARTIFACTS_TAB = CREATIVE_MODE_TABS.register(
            "artifacts",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.artifacts_addon.artifacts"))
                    // Placed after the spawn eggs tab.
                    .withTabsBefore(CreativeModeTabs.SPAWN_EGGS)
                    .icon(() -> AddonItems.FROST_GAUNTLET.get().getDefaultInstance())
                    .displayItems((parameters, output) -> {
                        // Each handle is resolved with get() at display time, and items appear in
                        // exactly the order all() lists them.
                        AddonItems.all().forEach(item -> output.accept(item.get()));
                    }).build());

    /**
     * The key id("artifacts") names ARTIFACTS_TAB's own registry entry, so this tab sorts right
     * after the artifact tab.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> FOOD_TAB = CREATIVE_MODE_TABS.register(
            "everlasting_foods",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.artifacts_addon.everlasting_foods"))
                    .withTabsBefore(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id("artifacts")))
                    .icon(() -> EverlastingFoods.icon().get().getDefaultInstance())
                    .displayItems((parameters, output) -> {
                        EverlastingFoods.variants().values().forEach(variant -> output.accept(variant.get()));
                    }).build());

    public GartaVo(IEventBus modEventBus, ModContainer modContainer) {
        // Load the item classes so their entries are added to ITEMS before it is attached to the bus.
        AddonItems.all();
        EverlastingFoods.variants();

        // Each register only creates its entries once it is attached to the bus, and a register
        // left unattached never creates anything. The data component register is held by
        // AddonAbility.
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        AddonAbility.DATA_COMPONENTS.register(modEventBus);

        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Builds ids under this mod's namespace: for example, id("artifacts") gives
     * artifacts_addon:artifacts.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MODID, path);
    }
}
