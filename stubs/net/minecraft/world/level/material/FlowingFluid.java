// Stand-in for Minecraft's net.minecraft.world.level.material.FlowingFluid.
package net.minecraft.world.level.material;

public class FlowingFluid extends Fluid {
    /**
     * No falling flag, unlike Minecraft's getSource(boolean).
     */
    public FluidState getSource() {
        return new FluidState(this, true);
    }
}
