// Stand-in for Minecraft's net.minecraft.world.item.BlockItem: places its block against the clicked face.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() {
        return block;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        // Always uses the spot beside the clicked face and the default state, where Minecraft may
        // replace the clicked block and asks the block for its placement state.
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        BlockState placed = block.defaultBlockState();
        if (!level.getBlockState(pos).canBeReplaced() || !placed.canSurvive(level, pos)) {
            return InteractionResult.FAIL;
        }
        level.setBlock(pos, placed, Block.UPDATE_ALL);
        Player player = context.getPlayer();
        context.getItemInHand().consume(1, player);
        return InteractionResult.sidedSuccess(level.isClientSide());
    }
}
