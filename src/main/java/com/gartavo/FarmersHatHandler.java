/*
 * Extends planting and harvesting to the eight blocks around the targeted one, but only when area
 * farming is enabled in Config and the player wears the farmer's hat. Right-clicking the top face
 * of a soil block with a crop, stem or nether wart item repeats that item's use on each
 * neighbouring block of the same soil type. Breaking a ripe crop with a hoe in the main hand also
 * breaks the ripe neighbours, wearing the hoe once per block. If replanting is enabled, a later
 * server task replants the original position and each broken one. Both handlers share the static
 * running flag, so block events caused by their own actions are ignored.
 */
package com.gartavo;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber(modid = "artifacts_addon")
public class FarmersHatHandler {
    // Guards against re-entry from the events fired by the area actions themselves
    private static boolean running;

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        Level level = event.getLevel();
        // Only server-side clicks on the top face count, and none while an area action is running.
        if (running || level.isClientSide() || event.getFace() != Direction.UP) {
            return;
        }
        if (!Config.FARMERS_HAT_AREA_FARMING.get() || !AddonItems.FARMERS_HAT.get().isEquippedBy(player)) {
            return;
        }

        // The event is not cancelled, so the clicked block is still planted by normal handling;
        // the neighbours are planted first and take seeds from the same stack.
        ItemStack seeds = event.getItemStack();
        if (!(seeds.getItem() instanceof BlockItem blockItem) || !isPlantable(blockItem.getBlock())) {
            return;
        }

        BlockPos origin = event.getPos();
        // Neighbours must be exactly this block, so clicking farmland skips neighbouring dirt or
        // grass.
        Block soil = level.getBlockState(origin).getBlock();
        InteractionHand hand = event.getHand();

        running = true;
        try {
            for (BlockPos pos : ring(origin)) {
                // In survival each planting uses one seed, so with 3 seeds only the first 3
                // matching positions, in ring order, get planted.
                if (seeds.isEmpty()) {
                    break;
                }
                if (level.getBlockState(pos).is(soil)
                    && level.getBlockState(pos.above()).canBeReplaced()) {
                    // The hit targets the soil's top face with its location centred in the block
                    // above, the same as a player clicking that soil.
                    seeds.useOn(new UseOnContext(player, hand,
                        new BlockHitResult(Vec3.atCenterOf(pos.above()), Direction.UP, pos, false)));
                }
            }
        } finally {
            running = false;
        }
    }

    /**
     * Lowest priority lets other handlers cancel the break first; cancelled breaks are then
     * skipped by the check below.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        if (running || event.isCanceled() || player == null || !(event.getLevel() instanceof ServerLevel level)) {
            return;
        }
        if (!Config.FARMERS_HAT_AREA_FARMING.get() || !AddonItems.FARMERS_HAT.get().isEquippedBy(player)) {
            return;
        }

        ItemStack hoe = player.getMainHandItem();
        if (!hoe.is(ItemTags.HOES) || !isHarvestable(event.getState())) {
            return;
        }

        BlockPos origin = event.getPos();
        List<Replant> replant = new ArrayList<>();
        // The origin is recorded because the event breaks it; immutable copies keep the stored
        // positions fixed.
        replant.add(new Replant(origin.immutable(), event.getState().getBlock()));

        running = true;
        try {
            for (BlockPos pos : ring(origin)) {
                if (hoe.isEmpty()) {
                    break;
                }
                BlockState state = level.getBlockState(pos);
                if (!isHarvestable(state)) {
                    continue;
                }
                // Drops are enabled and the player counts as the breaker; only successful breaks
                // are queued for replanting and cost durability, and a hoe broken by hurtAndBreak
                // becomes empty and ends the loop at the next check.
                if (level.destroyBlock(pos, true, player)) {
                    replant.add(new Replant(pos.immutable(), state.getBlock()));
                    if (!player.isCreative()) {
                        hoe.hurtAndBreak(1, level, player, item -> {});
                    }
                }
            }
        } finally {
            running = false;
        }

        if (!Config.FARMERS_HAT_REPLANTS.get()) {
            return;
        }
        // Deferred to a later server task so the origin, whose break is still in progress, has
        // already become air when replant checks it.
        level.getServer().execute(() -> replant.forEach(entry -> replant(level, player, entry)));
    }

    private record Replant(BlockPos pos, Block crop) {}

    /**
     * Returns the eight horizontal neighbours at the same height in x-major order, e.g. origin
     * (0,64,0) gives (-1,64,-1), (-1,64,0), (-1,64,1), (0,64,-1) and so on up to (1,64,1).
     */
    private static List<BlockPos> ring(BlockPos origin) {
        List<BlockPos> positions = new ArrayList<>(8);
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                if (dx != 0 || dz != 0) {
                    positions.add(origin.offset(dx, 0, dz));
                }
            }
        }
        return positions;
    }

    /**
     * Skips positions that are no longer air or whose soil no longer supports the crop. It plants
     * the block's default state, paid for with the block's pick-block item: free in creative,
     * otherwise one item from the inventory.
     */
    private static void replant(ServerLevel level, Player player, Replant entry) {
        BlockPos pos = entry.pos();
        if (!level.getBlockState(pos).isAir()) {
            return;
        }

        BlockState planted = entry.crop().defaultBlockState();
        if (!planted.canSurvive(level, pos)) {
            return;
        }

        ItemStack seed = planted.getCloneItemStack(new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false),
            level, pos, player);
        if (seed.isEmpty() || (!player.isCreative() && !consume(player, seed))) {
            return;
        }

        level.setBlock(pos, planted, Block.UPDATE_ALL);
    }

    /**
     * Takes one item from the first slot, in inventory order, whose item matches; returns false
     * when no slot matches.
     */
    private static boolean consume(Player player, ItemStack seed) {
        for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++) {
            ItemStack stack = player.getInventory().getItem(slot);
            if (ItemStack.isSameItem(stack, seed)) {
                stack.shrink(1);
                return true;
            }
        }
        return false;
    }

    private static boolean isPlantable(Block block) {
        return block instanceof CropBlock
            || block instanceof StemBlock
            || block instanceof NetherWartBlock;
    }

    /**
     * Nether wart counts as ripe at its top age of 3. Stems are plantable but never harvestable,
     * so breaking them starts no area harvest.
     */
    private static boolean isHarvestable(BlockState state) {
        if (state.getBlock() instanceof CropBlock crop) {
            return crop.isMaxAge(state);
        }
        return state.getBlock() instanceof NetherWartBlock
            && state.getValue(NetherWartBlock.AGE) >= NetherWartBlock.MAX_AGE;
    }
}
