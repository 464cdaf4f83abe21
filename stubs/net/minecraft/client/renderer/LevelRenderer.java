// Stand-in for Minecraft's net.minecraft.client.renderer.LevelRenderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.world.phys.AABB;

public class LevelRenderer {
    /** The twelve edges of the box, as pairs of vertices. */
    public static void renderLineBox(PoseStack poseStack, VertexConsumer consumer, AABB box, float red, float green,
            float blue, float alpha) {
        double[] xs = {box.minX, box.maxX};
        double[] ys = {box.minY, box.maxY};
        double[] zs = {box.minZ, box.maxZ};
        for (int a = 0; a < 2; a++) {
            for (int b = 0; b < 2; b++) {
                line(consumer, xs[0], ys[a], zs[b], xs[1], ys[a], zs[b], red, green, blue, alpha);
                line(consumer, xs[a], ys[0], zs[b], xs[a], ys[1], zs[b], red, green, blue, alpha);
                line(consumer, xs[a], ys[b], zs[0], xs[a], ys[b], zs[1], red, green, blue, alpha);
            }
        }
    }

    private static void line(VertexConsumer consumer, double x1, double y1, double z1, double x2, double y2, double z2,
            float red, float green, float blue, float alpha) {
        // Ignores the pose stack and sets no normals, unlike Minecraft, which transforms each
        // vertex by the current pose.
        consumer.addVertex((float) x1, (float) y1, (float) z1).setColor(red, green, blue, alpha);
        consumer.addVertex((float) x2, (float) y2, (float) z2).setColor(red, green, blue, alpha);
    }
}
