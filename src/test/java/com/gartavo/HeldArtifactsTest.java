/*
 * Tests the artifacts that act when used from the hand. Each test puts a fresh stack in the main
 * hand with hold and calls use. It then checks the player, the level or the action bar message,
 * often after ticking the overworld a set number of times. The server tests run on the per-test
 * server from GameTest. The client divining-rod test builds its own ClientLevel, installs it as
 * the Minecraft instance's level, and counts what a render event wrote into the shared lines
 * buffer. A FAIL from an immediate second use is how each test sees the item's cooldown.
 */
package com.gartavo;

import static net.minecraft.world.InteractionResult.CONSUME;
import static net.minecraft.world.InteractionResult.FAIL;
import static net.neoforged.neoforge.client.event.RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.Test;

class HeldArtifactsTest extends GameTest {
    @Test
    void infiniteMilkBucketClearsEffectsStaysWholeAndCoolsDown() {
        ServerPlayer player = player(0, 64, 0);
        player.addEffect(new MobEffectInstance(MobEffects.POISON, 600));
        ItemStack bucket = hold(player, AddonItems.INFINITE_MILK_BUCKET);
        assertEquals(CONSUME, use(player, bucket));
        // CONSUME only starts the drink, so the effects are checked after 32 ticks; the very same
        // stack, still a single item, must then be in the hand, so drinking neither empties nor
        // swaps it.
        tick(32);
        assertTrue(player.getActiveEffects().isEmpty());
        assertSame(bucket, player.getMainHandItem());
        assertEquals(1, bucket.getCount());
        // Using it again right away answers FAIL, which is how the cooldown shows here.
        assertEquals(FAIL, use(player, bucket));
    }

    @Test
    void enderSatchelOpensTheUsersEnderChest() {
        ServerPlayer player = player(0, 64, 0);
        use(player, hold(player, AddonItems.ENDER_SATCHEL));
        // The opened menu must be a ChestMenu backed by this player's own ender chest container.
        assertSame(player.getEnderChestInventory(), assertInstanceOf(ChestMenu.class, player.containerMenu).getContainer());
    }

    @Test
    void recallStoneTakesThePlayerToTheirBedAfterTheChannel() {
        BlockPos bed = new BlockPos(10, 64, 10);
        level.setBlockAndUpdate(bed, Blocks.RED_BED.defaultBlockState());
        ServerPlayer player = player(100, 64, 100);
        // The bed is placed first so the respawn position points at a real bed, 90 blocks away
        // from the player on both x and z.
        player.setRespawnPosition(Level.OVERWORLD, bed, 0, false, false);
        ItemStack stone = hold(player, AddonItems.RECALL_STONE);
        assertEquals(CONSUME, use(player, stone));
        // After 39 ticks the player has not moved. The 40th tick ends the channel and lands them
        // at the centre of the bed block's x and z, one block above its y: (10.5, 65.0, 10.5).
        tick(39);
        assertEquals(100, player.getX());
        tick(1);
        assertEquals(List.of(10.5, 65.0, 10.5), List.of(player.getX(), player.getY(), player.getZ()));
        assertEquals("artifacts_addon.recall_stone.bed", message(player).getKey());
        assertEquals(FAIL, use(player, stone));
    }

    @Test
    void recallStoneFallsBackToTheWorldSpawnAndCrossesDimensions() {
        level.setDefaultSpawnPos(new BlockPos(20, 70, 20), 0);
        Level nether = server.getLevel(Level.NETHER);
        set(nether, 10, 64, 10, Blocks.RED_BED);
        // Three players at one spot cover three cases: no respawn position, an overworld respawn
        // position with no bed there, and a nether respawn position whose bed was placed above.
        List<ServerPlayer> players = List.of(player(9, 64, 9), player(9, 64, 9), player(9, 64, 9));
        players.get(1).setRespawnPosition(Level.OVERWORLD, new BlockPos(10, 64, 10), 0, false, false);
        players.get(2).setRespawnPosition(Level.NETHER, new BlockPos(10, 64, 10), 0, false, false);
        players.forEach(player -> use(player, hold(player, AddonItems.RECALL_STONE)));
        tick(40);
        // The first two both end at the centre of the world spawn set above, (20.5, 70.0, 20.5),
        // so a respawn position without a bed is handled like having none.
        for (ServerPlayer player : players.subList(0, 2)) {
            assertEquals(List.of(20.5, 70.0, 20.5), List.of(player.getX(), player.getY(), player.getZ()));
            assertEquals("artifacts_addon.recall_stone.spawn", message(player).getKey());
        }
        // The third ends in the nether level, so the recall moves the player across dimensions.
        assertSame(nether, players.get(2).level());
    }

    @Test
    void diviningRodCountsOreAroundTheUserOnTheServer() {
        // Around the player at (0, 64, 0) sit iron 12 away on every axis, ancient debris 4 below,
        // iron 13 away on x and plain stone beside them. A count of 2 means only the first two
        // count: 12 is in range, 13 is not, and stone is not ore.
        ServerPlayer player = player(0, 64, 0);
        set(level, 12, 52, -12, Blocks.IRON_ORE);
        set(level, 0, 60, 0, Blocks.ANCIENT_DEBRIS);
        set(level, 13, 64, 0, Blocks.IRON_ORE);
        set(level, 1, 64, 0, Blocks.STONE);
        ItemStack rod = hold(player, AddonItems.DIVINING_ROD);
        assertEquals(CONSUME, use(player, rod));
        assertEquals("artifacts_addon.divining_rod.found", message(player).getKey());
        // The count reaches the message as its only argument.
        assertArrayEquals(new Object[] {2}, message(player).getArgs());
        assertEquals(FAIL, use(player, rod));
    }

    @Test
    void diviningRodOutlinesOreOnTheClientForAWhile() {
        ClientLevel client = new ClientLevel(Level.OVERWORLD);
        client.setGameTime(1000);
        set(client, 3, 60, 3, Blocks.IRON_ORE);
        set(client, -5, 70, 0, Blocks.ANCIENT_DEBRIS);
        set(client, 20, 64, 0, Blocks.IRON_ORE);
        LocalPlayer player = new LocalPlayer(client);
        player.setPos(0, 64, 0);
        Minecraft.getInstance().level = client;
        // On the client the use answers SUCCESS rather than the server's CONSUME.
        assertEquals(InteractionResult.SUCCESS, use(player, hold(player, AddonItems.DIVINING_ROD)));
        // Outlines draw only at the AFTER_TRANSLUCENT_BLOCKS stage. They still draw at 1199 and
        // stop at 1200, a window of 200 ticks from the game time 1000 at which the rod was used.
        assertEquals(48, render(AFTER_TRANSLUCENT_BLOCKS, client, 1000));
        assertEquals(0, render(RenderLevelStageEvent.Stage.AFTER_SOLID_BLOCKS, client, 1000));
        assertEquals(48, render(AFTER_TRANSLUCENT_BLOCKS, client, 1199));
        assertEquals(0, render(AFTER_TRANSLUCENT_BLOCKS, client, 1200));
        // Going back to 1000 after expiry draws nothing, so expired outlines are dropped and not
        // just hidden by the time check.
        assertEquals(0, render(AFTER_TRANSLUCENT_BLOCKS, client, 1000));
    }

    private static void set(Level level, int x, int y, int z, Block block) {
        level.setBlockAndUpdate(new BlockPos(x, y, z), block.defaultBlockState());
    }

    /**
     * Returns the stack as read back from the hand, so assertSame later compares against what the
     * player actually holds.
     */
    private static ItemStack hold(Player player, ItemLike item) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        return player.getMainHandItem();
    }

    /**
     * Calls ItemStack.use directly on the player's own level and keeps only the InteractionResult
     * of the returned holder.
     */
    private static InteractionResult use(Player player, ItemStack stack) {
        return stack.use(player.level(), player, InteractionHand.MAIN_HAND).getResult();
    }

    /**
     * The cast expects the last action bar message to be a translatable component; any other
     * content throws ClassCastException.
     */
    private static TranslatableContents message(Player player) {
        return (TranslatableContents) player.getLastActionBarMessage().getContents();
    }

    private static int render(RenderLevelStageEvent.Stage stage, ClientLevel client, long gameTime) {
        // endBatch first flushes whatever earlier calls left in the shared buffers, so the vertex
        // count read at the end covers only what this one event drew into the lines buffer.
        MultiBufferSource.BufferSource buffers = Minecraft.getInstance().renderBuffers().bufferSource();
        buffers.endBatch();
        // The game time is set before posting, so the handler judges expiry against this value.
        client.setGameTime(gameTime);
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, new PoseStack(), new Camera()));
        return ((BufferBuilder) buffers.getBuffer(RenderType.lines())).vertexCount();
    }
}
