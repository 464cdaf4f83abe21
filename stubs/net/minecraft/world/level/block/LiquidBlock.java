// Stand-in for Minecraft's net.minecraft.world.level.block.LiquidBlock: a source block of its fluid.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;

public class LiquidBlock extends Block {
    private final FlowingFluid fluid;

    public LiquidBlock(FlowingFluid fluid, Properties properties) {
        super(properties);
        this.fluid = fluid;
    }

    @Override
    public FluidState getFluidState(net.minecraft.world.level.block.state.BlockState state) {
        // Always a source; Minecraft's follows the block's level property.
        return fluid.getSource();
    }
}
