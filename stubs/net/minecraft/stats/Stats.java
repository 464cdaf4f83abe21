// Stand-in for Minecraft's net.minecraft.stats.Stats: the statistics that the mod names.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class Stats {
    public static final StatType<ResourceLocation> CUSTOM = new StatType<>();
    public static final StatType<Item> ITEM_USED = new StatType<>();
    public static final ResourceLocation OPEN_ENDERCHEST = ResourceLocation.withDefaultNamespace("open_enderchest");
    public static final ResourceLocation TIME_SINCE_REST = ResourceLocation.withDefaultNamespace("time_since_rest");

    private Stats() {
    }
}
