// Stand-in for Minecraft's net.minecraft.world.level.block.BedBlock.
package net.minecraft.world.level.block;

public class BedBlock extends Block {
    /**
     * Takes no DyeColor, unlike Minecraft's constructor.
     */
    public BedBlock(Properties properties) {
        super(properties);
    }
}
