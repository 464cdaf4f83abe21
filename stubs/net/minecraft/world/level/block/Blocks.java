// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks: the blocks that the mod and its jobs use.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.common.Tags;

public final class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().air()));
    public static final Block STONE = register("stone", new Block(Properties.of()));
    public static final Block GRASS_BLOCK = register("grass_block", new Block(Properties.of()));
    public static final Block DIRT = register("dirt", new Block(Properties.of()));
    public static final Block COARSE_DIRT = register("coarse_dirt", new Block(Properties.of()));
    public static final Block PODZOL = register("podzol", new Block(Properties.of()));
    public static final Block MYCELIUM = register("mycelium", new Block(Properties.of()));
    public static final Block ROOTED_DIRT = register("rooted_dirt", new Block(Properties.of()));
    public static final Block DIRT_PATH = register("dirt_path", new Block(Properties.of()));
    /**
     * A plain block here, with no moisture state and no drying back to dirt as the game's farmland
     * has.
     */
    public static final Block FARMLAND = register("farmland", new Block(Properties.of()));
    public static final Block SHORT_GRASS = register("short_grass", new Block(Properties.of().replaceable()));
    public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, Properties.of().replaceable()));
    public static final Block LIGHT = register("light", new LightBlock(Properties.of().replaceable()));
    public static final Block WHEAT = register("wheat", new CropBlock(Properties.of()));
    public static final Block NETHER_WART = register("nether_wart", new NetherWartBlock(Properties.of()));
    public static final Block SOUL_SAND = register("soul_sand", new Block(Properties.of()), BlockTags.SOUL_SPEED_BLOCKS);
    public static final Block SOUL_SOIL = register("soul_soil", new Block(Properties.of()), BlockTags.SOUL_SPEED_BLOCKS);
    public static final Block IRON_ORE = register("iron_ore", new Block(Properties.of()), Tags.Blocks.ORES);
    public static final Block ANCIENT_DEBRIS = register("ancient_debris", new Block(Properties.of()));
    /**
     * No facing or part properties here, unlike the game's beds, which span two blocks.
     */
    public static final Block RED_BED = register("red_bed", new BedBlock(Properties.of()));

    private Blocks() {
    }

    @SafeVarargs
    private static Block register(String name, Block block, TagKey<Block>... tags) {
        block.tags.addAll(List.of(tags));
        return Registry.register(BuiltInRegistries.BLOCK, name, block);
    }
}
