/*
 * Checks the Farmer's Hat on a 3 by 3 field of farmland centred on ORIGIN. Seeds used on the top
 * of a farmland block also sow the ring of eight around it. Breaking a crop with a hoe held
 * harvests the ripe crops of the ring and replants from the inventory. Sowing and harvesting stop
 * when the hat is not worn or the config turns area farming or replanting off. They also stop when
 * seeds or the hoe run out, or when a spot is not farmland or is blocked. The helpers build the
 * field, place crops and read back which of the nine spots above it hold wheat.
 */
package com.gartavo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class FarmersHatTest extends GameTest {
    private static final BlockPos ORIGIN = new BlockPos(0, 63, 0);
    private static final BlockState SOWN = Blocks.WHEAT.defaultBlockState();
    /**
     * Age 7 is taken as the ripe wheat state. SOWN is the default state a new planting has.
     */
    private static final BlockState RIPE = ((CropBlock) Blocks.WHEAT).getStateForAge(7);

    @Test
    void seedsClickedOnFarmlandAlsoSowTheRing() {
        ServerPlayer player = farmer();
        ItemStack seeds = hold(player, new ItemStack(Items.WHEAT_SEEDS, 10));
        click(player, ORIGIN, Direction.UP);
        // Ten seeds sow the clicked spot and the eight around it, using nine and leaving one.
        assertEquals(9, count(SOWN));
        assertEquals(1, seeds.getCount());
    }

    @Test
    void sowingSkipsOtherSoilAndBlockedSpots() {
        ServerPlayer player = farmer();
        // Dirt at one corner and stone above a west spot rule those two spots out. With two seeds,
        // only two spots get wheat and the clicked spot is not among them, so the ring uses up the
        // stack before the click's own planting.
        level.setBlockAndUpdate(new BlockPos(-1, 63, -1), Blocks.DIRT.defaultBlockState());
        level.setBlockAndUpdate(new BlockPos(-1, 64, 0), Blocks.STONE.defaultBlockState());
        ItemStack seeds = hold(player, new ItemStack(Items.WHEAT_SEEDS, 2));
        click(player, ORIGIN, Direction.UP);
        assertEquals(List.of(new BlockPos(-1, 64, 1), new BlockPos(0, 64, -1)), planted());
        assertTrue(seeds.isEmpty());
    }

    @Test
    void onlyAWornEnabledHatClickedFromAboveSowsTheRing() {
        ServerPlayer player = player(0, 64, 0);
        field();
        hold(player, new ItemStack(Items.WHEAT_SEEDS, 10));
        click(player, ORIGIN, Direction.UP);
        // Without the hat, only the clicked spot is sown.
        assertEquals(List.of(ORIGIN.above()), planted());
        wear(player, AddonItems.FARMERS_HAT);
        // With the hat worn, a click on the north face sows nothing. Once farmersHatAreaFarming is
        // false, a click from above sows only its own spot.
        click(player, ORIGIN, Direction.NORTH);
        config("farmersHatAreaFarming", false);
        click(player, new BlockPos(0, 63, 1), Direction.UP);
        assertEquals(List.of(ORIGIN.above(), new BlockPos(0, 64, 1)), planted());
    }

    @Test
    void hoeHarvestsTheRipeRingAndReplantsFromTheInventory() {
        ServerPlayer player = farmer();
        crops(RIPE);
        ItemStack hoe = hold(player, new ItemStack(Items.IRON_HOE));
        ItemStack seeds = new ItemStack(Items.WHEAT_SEEDS, 10);
        player.getInventory().add(seeds);
        player.gameMode.destroyBlock(ORIGIN.above());
        // The hoe takes 8 damage, one for each ring crop harvested.
        assertEquals(8, hoe.getDamageValue());
        // After a tick, all nine spots are sown again from nine of the ten seeds, and nine item
        // entities lie on the ground.
        tick(1);
        assertEquals(9, count(SOWN));
        assertEquals(1, seeds.getCount());
        assertEquals(9, level.getEntitiesOfClass(ItemEntity.class, null).size());
    }

    @Test
    void harvestTakesRipeCropsWhileTheHoeAndSeedsLast() {
        ServerPlayer player = farmer();
        crops(RIPE);
        level.setBlockAndUpdate(new BlockPos(-1, 64, -1), SOWN);
        ItemStack hoe = hold(player, new ItemStack(Items.IRON_HOE));
        // An iron hoe holds 250 damage, so from 248 it breaks after two ring harvests. Of the
        // eight ripe crops around the young corner crop, the centre and two more are taken,
        // leaving 5 ripe. Two seeds replant two of the three emptied spots, which with the young
        // crop makes 3 sown.
        hoe.set(DataComponents.DAMAGE, 248);
        player.getInventory().add(new ItemStack(Items.WHEAT_SEEDS, 2));
        player.gameMode.destroyBlock(ORIGIN.above());
        tick(1);
        assertTrue(hoe.isEmpty());
        assertEquals(3, count(SOWN));
        assertEquals(5, count(RIPE));
    }

    @Test
    void harvestNeedsAHoeAndTheConfig() {
        ServerPlayer player = farmer();
        crops(RIPE);
        // The first break is bare-handed, the second has area farming off, and the third has
        // replanting off. Only the third harvests, taking its ripe in-field neighbours (0,64,-1)
        // and (1,64,0) without replanting. That leaves wheat on just the four listed spots.
        player.getInventory().setItem(5, new ItemStack(Items.WHEAT_SEEDS, 64));
        player.gameMode.destroyBlock(ORIGIN.above());
        hold(player, new ItemStack(Items.IRON_HOE));
        config("farmersHatAreaFarming", false);
        player.gameMode.destroyBlock(new BlockPos(1, 64, 1));
        config("farmersHatAreaFarming", true);
        config("farmersHatReplants", false);
        player.gameMode.destroyBlock(new BlockPos(1, 64, -1));
        tick(1);
        assertEquals(List.of(new BlockPos(-1, 64, -1), new BlockPos(-1, 64, 0), new BlockPos(-1, 64, 1),
                new BlockPos(0, 64, 1)), planted());
    }

    private ServerPlayer farmer() {
        ServerPlayer player = player(0, 64, 0);
        wear(player, AddonItems.FARMERS_HAT);
        field();
        return player;
    }

    private static ItemStack hold(ServerPlayer player, ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    /**
     * Builds a hit on the given face of pos, aimed at the centre of the neighbouring block on that
     * side. It is sent through the server game mode as a right-click on a block.
     */
    private void click(ServerPlayer player, BlockPos pos, Direction face) {
        player.gameMode.useItemOn(player, level, player.getMainHandItem(), InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos.relative(face)), face, pos, false));
    }

    /**
     * Puts farmland on the 3 by 3 square at y 63 around ORIGIN. The crops, count and planted
     * helpers all use the same square one block higher.
     */
    private void field() {
        BlockPos.betweenClosed(ORIGIN.offset(-1, 0, -1), ORIGIN.offset(1, 0, 1))
                .forEach(pos -> level.setBlockAndUpdate(pos, Blocks.FARMLAND.defaultBlockState()));
    }

    private void crops(BlockState state) {
        BlockPos.betweenClosed(ORIGIN.offset(-1, 1, -1), ORIGIN.offset(1, 1, 1))
                .forEach(pos -> level.setBlockAndUpdate(pos, state));
    }

    private int count(BlockState state) {
        int found = 0;
        for (BlockPos pos : BlockPos.betweenClosed(ORIGIN.offset(-1, 1, -1), ORIGIN.offset(1, 1, 1))) {
            found += level.getBlockState(pos).equals(state) ? 1 : 0;
        }
        return found;
    }

    private List<BlockPos> planted() {
        List<BlockPos> planted = new ArrayList<>();
        for (BlockPos pos : BlockPos.betweenClosed(ORIGIN.offset(-1, 1, -1), ORIGIN.offset(1, 1, 1))) {
            if (level.getBlockState(pos).is(Blocks.WHEAT)) {
                planted.add(pos);
            }
        }
        return planted;
    }
}
