/*
 * On the server, every INTERVAL ticks of the wearer's life, picks random positions around the
 * wearer and applies bone-meal growth to crop or stem blocks that accept it. Radius and attempt
 * count are read from config on each pass. The parent gets a check that both are positive.
 */
package com.gartavo.item;

import com.gartavo.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Grows nearby crops around the wearer, configurable via {@code VERDANT_CHARM_RADIUS}
 * and {@code VERDANT_CHARM_ATTEMPTS}.
 */
public class VerdantCharmItem extends AddonWearableItem {

    /**
     * Measured against the entity's tickCount, so timing depends on each wearer's own age.
     */
    private static final int INTERVAL = 20;

    public VerdantCharmItem() {
        super(() -> Config.VERDANT_CHARM_RADIUS.get() > 0
                && Config.VERDANT_CHARM_ATTEMPTS.get() > 0);
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        if (!(entity.level() instanceof ServerLevel level)
                || entity.tickCount % INTERVAL != 0) {
            return;
        }
        int radius = Config.VERDANT_CHARM_RADIUS.get();
        int attempts = Config.VERDANT_CHARM_ATTEMPTS.get();
        // Checked here as well, because a negative radius would give nextInt a bound below one.
        if (radius <= 0 || attempts <= 0) {
            return;
        }

        RandomSource random = level.random;
        BlockPos origin = entity.blockPosition();
        for (int i = 0; i < attempts; i++) {
            // With radius 3, nextInt(7)-3 gives horizontal offsets -3..3, and height varies -2..2.
            // Attempts are independent, so a position can be picked twice.
            BlockPos pos = origin.offset(
                    random.nextInt(radius * 2 + 1) - radius,
                    random.nextInt(5) - 2,
                    random.nextInt(radius * 2 + 1) - radius);
            BlockState state = level.getBlockState(pos);
            // Only crops and stems are grown, even if other bone-mealable blocks are hit.
            if (state.getBlock() instanceof CropBlock || state.getBlock() instanceof StemBlock) {
                if (state.getBlock() instanceof BonemealableBlock crop
                        && crop.isValidBonemealTarget(level, pos, state)) {
                    crop.performBonemeal(level, random, pos, state);
                    level.levelEvent(2005, pos, 0);
                }
            }
        }
    }
}
