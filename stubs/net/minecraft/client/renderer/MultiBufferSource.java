// Stand-in for Minecraft's net.minecraft.client.renderer.MultiBufferSource.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType renderType);

    /** One buffer per render type, kept for the frame; ending a batch draws nothing here. */
    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, BufferBuilder> buffers = new HashMap<>();

        @Override
        public BufferBuilder getBuffer(RenderType renderType) {
            return buffers.computeIfAbsent(renderType, type -> new BufferBuilder());
        }

        public void endBatch(RenderType renderType) {
        }

        /** Starts a new frame. */
        public void endBatch() {
            buffers.clear();
        }
    }
}
