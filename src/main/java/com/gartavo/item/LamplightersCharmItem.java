/*
 * Turns the wearer into a moving light source by placing a Light block above their feet on the
 * server. The block is removed when the wearer moves away or unequips the item. The last placed
 * position is kept in the entity's persistent data under a single tag, and the level it lies in
 * under a second. Both moving and clearing the light go through those tags, so each wearer tracks
 * at most one light.
 */
package com.gartavo.item;

import com.gartavo.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

/** Places a vanilla Light block one block above the wearer's feet. Updates every
 *  INTERVAL ticks as the player moves, and clears the block in onUnequip.
 */
public class LamplightersCharmItem extends AddonWearableItem {
    private static final int INTERVAL = 4;
    /**
     * Key in the entity's persistent data; the position is stored packed into a long.
     */
    private static final String LIGHT_POS_TAG = "artifacts_addon:lamplighter_pos";
    /**
     * Key in the entity's persistent data for the dimension of the level the light was placed in.
     */
    private static final String LIGHT_LEVEL_TAG = "artifacts_addon:lamplighter_level";

    public LamplightersCharmItem() {
        super(() -> Config.LAMPLIGHTERS_CHARM_LIGHT_LEVEL.get() > 0);
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        int level = Config.LAMPLIGHTERS_CHARM_LIGHT_LEVEL.get();
        // A level of zero or below turns the item off. Otherwise the light is moved only on every
        // fourth tick of the wearer's tickCount.
        if (level <= 0 || entity.tickCount % INTERVAL != 0) return;
        if (!(entity.level() instanceof ServerLevel world)) return;

        moveLight(world, entity, entity.blockPosition().above(), level);
    }

    @Override
    public void onUnequip(LivingEntity entity, ItemStack stack) {
        if (entity.level() instanceof ServerLevel world) clearLight(world, entity);
    }

    private static void moveLight(ServerLevel world, LivingEntity entity, BlockPos pos, int level) {
        // A missing tag means no light is currently recorded.
        BlockPos previous = entity.getPersistentData().contains(LIGHT_POS_TAG)
                ? BlockPos.of(entity.getPersistentData().getLong(LIGHT_POS_TAG))
                : null;

        // When the wearer has not changed block or level, the existing light stays and nothing
        // else is read.
        if (pos.equals(previous) && placedIn(world, entity) == world) return;

        BlockState target = world.getBlockState(pos);
        // Only place into air or water; never overwrite anything else.
        boolean water = target.getFluidState().getType() == Fluids.WATER
                && target.getFluidState().isSource();
        // Example: if the target is flowing water or grass, the method returns here and the old
        // light stays where it was.
        if (!target.isAir() && !(water && target.is(Blocks.WATER))) return;

        // The old light is cleared only after the new spot is known to be usable, so a blocked
        // move keeps the previous light.
        clearLight(world, entity);

        world.setBlockAndUpdate(pos, Blocks.LIGHT.defaultBlockState()
                .setValue(LightBlock.LEVEL, level)
                .setValue(LightBlock.WATERLOGGED, water));
        // Recorded after placement so the next move or unequip can find and remove this block.
        entity.getPersistentData().putLong(LIGHT_POS_TAG, pos.asLong());
        entity.getPersistentData().putString(LIGHT_LEVEL_TAG, world.dimension().location().toString());
    }

    private static void clearLight(ServerLevel world, LivingEntity entity) {
        if (!entity.getPersistentData().contains(LIGHT_POS_TAG)) return;
        BlockPos old = BlockPos.of(entity.getPersistentData().getLong(LIGHT_POS_TAG));
        // The light is cleared in the level it was placed in, which a portal may have left behind.
        ServerLevel placed = placedIn(world, entity);
        BlockState state = placed.getBlockState(old);
        // If something else has replaced the light since it was placed, that block is left alone
        // and only the tag is dropped.
        if (state.is(Blocks.LIGHT)) {
            // Restore water if we had waterlogged it; otherwise turn back to air.
            placed.setBlockAndUpdate(old,
                    state.getValue(LightBlock.WATERLOGGED) ? Blocks.WATER.defaultBlockState() : Blocks.AIR.defaultBlockState());
        }
        // Removed in every case, so a stale position is never used again.
        entity.getPersistentData().remove(LIGHT_POS_TAG);
    }

    private static ServerLevel placedIn(ServerLevel world, LivingEntity entity) {
        ServerLevel placed = world.getServer().getLevel(ResourceKey.create(Registries.DIMENSION,
                ResourceLocation.parse(entity.getPersistentData().getString(LIGHT_LEVEL_TAG))));
        // A light recorded without its level is taken to lie in the wearer's current one.
        return placed != null ? placed : world;
    }
}
