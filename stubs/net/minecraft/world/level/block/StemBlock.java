// Stand-in for Minecraft's net.minecraft.world.level.block.StemBlock: grows up to age 7.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Lacks Minecraft's farmland survival check and the fruit a fully grown stem spawns beside it.
 */
public class StemBlock extends Block implements BonemealableBlock {
    public static final IntegerProperty AGE = BlockStateProperties.AGE_7;

    public StemBlock(Properties properties) {
        super(properties);
        registerDefaultState(new BlockState(this, Map.of(AGE, 0)));
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        return state.getValue(AGE) < 7;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        level.setBlock(pos, state.setValue(AGE, Math.min(7, state.getValue(AGE) + 2 + random.nextInt(4))), 2);
    }
}
