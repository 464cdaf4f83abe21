/*
 * On each worn server tick, turns the block under a grounded wearer into dirt path. This happens
 * only when that block is one of a fixed set of soils and the space above it can be replaced. The
 * same config flag goes to the parent and is checked again on every tick.
 */
package com.gartavo.item;

import com.gartavo.Config;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Turns grass/dirt-type ground under the wearer's feet into dirt path as
 * they walk.
 */
public class TrailmakerBootsItem extends AddonWearableItem {

    /**
     * Dirt path is not in the set, so ground that is already paved is left alone.
     */
    private static final Set<Block> PAVEABLE = Set.of(
            Blocks.GRASS_BLOCK, Blocks.DIRT, Blocks.COARSE_DIRT,
            Blocks.PODZOL, Blocks.MYCELIUM, Blocks.ROOTED_DIRT);

    public TrailmakerBootsItem() {
        super(Config.TRAILMAKER_BOOTS_PAVES);
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        if (!Config.TRAILMAKER_BOOTS_PAVES.get() || !entity.onGround()
                || !(entity.level() instanceof ServerLevel level)) {
            return;
        }
        // One block under the feet: a wearer at y=64 checks y=63.
        BlockPos below = entity.blockPosition().below();
        BlockState state = level.getBlockState(below);
        if (!PAVEABLE.contains(state.getBlock())) {
            return;
        }
        // Paving is skipped when the wearer's own block space holds something that cannot be
        // replaced.
        if (!level.getBlockState(below.above()).canBeReplaced()) {
            return;
        }
        level.setBlockAndUpdate(below, Blocks.DIRT_PATH.defaultBlockState());
    }
}
