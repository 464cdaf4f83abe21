// Stand-in for Minecraft's net.minecraft.tags.BlockTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> SOUL_SPEED_BLOCKS =
            TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("soul_speed_blocks"));

    private BlockTags() {
    }
}
