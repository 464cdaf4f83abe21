// Replaces the Artifacts mod's artifacts.client.item.renderer.ArtifactRenderer: draws a worn artifact.
package artifacts.client.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface ArtifactRenderer {
    void render(ItemStack stack, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffers, int light);
}
