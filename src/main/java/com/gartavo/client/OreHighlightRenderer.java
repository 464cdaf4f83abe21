/*
 * Client side of the Divining Rod. scan keeps the blocks that DiviningRodItem.findOre finds around
 * the player, the same ones the server side counts, until DURATION ticks after the scan; a new scan
 * replaces the earlier set. Each level render then outlines every kept
 * block with the depth test off, so the outlines show through the rock, until the client level's
 * game time has passed that point.
 */
package com.gartavo.client;

import com.gartavo.item.DiviningRodItem;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

/**
 * Outlines the ore found by a Divining Rod scan. Subscribed only on the client dist, like
 * {@link AddonArtifactRenderers}.
 */
@EventBusSubscriber(modid = "artifacts_addon", value = Dist.CLIENT)
public final class OreHighlightRenderer {
    private static final int DURATION = 200; // ticks, ten seconds

    /** The blocks outlined now, replaced as a whole by each scan. */
    private static List<BlockPos> highlighted = List.of();
    /** The game time at which the outlines of the last scan end. */
    private static long highlightedUntil;

    private OreHighlightRenderer() {
    }

    public static void scan(Level level, Player player) {
        highlighted = DiviningRodItem.findOre(level, player.blockPosition());
        highlightedUntil = level.getGameTime() + DURATION;
    }

    @SubscribeEvent
    public static void onRenderLevelStage(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS || highlighted.isEmpty()) {
            return;
        }
        ClientLevel level = Minecraft.getInstance().level;
        if (level == null || level.getGameTime() >= highlightedUntil) {
            highlighted = List.of();
            return;
        }
        // Block positions are in world space, so the pose is moved by the camera's position.
        Vec3 camera = event.getCamera().getPosition();
        PoseStack poseStack = event.getPoseStack();
        MultiBufferSource.BufferSource buffers = Minecraft.getInstance().renderBuffers().bufferSource();
        VertexConsumer lines = buffers.getBuffer(RenderType.lines());
        poseStack.pushPose();
        poseStack.translate(-camera.x, -camera.y, -camera.z);
        for (BlockPos pos : highlighted) {
            LevelRenderer.renderLineBox(poseStack, lines, new AABB(pos), 1.0F, 0.8F, 0.2F, 1.0F);
        }
        poseStack.popPose();
        RenderSystem.disableDepthTest();
        buffers.endBatch(RenderType.lines());
        RenderSystem.enableDepthTest();
    }
}
