// Replaces the Artifacts mod's artifacts.client.item.renderer.GenericArtifactRenderer: one model with one texture.
package artifacts.client.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class GenericArtifactRenderer implements ArtifactRenderer {
    private final ResourceLocation texture;
    private final Model model;

    public GenericArtifactRenderer(ResourceLocation texture, Model model) {
        this.texture = texture;
        this.model = model;
    }

    @Override
    public void render(ItemStack stack, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffers, int light) {
        // Draws nothing beyond fetching a buffer, unlike the mod's renderer.
        buffers.getBuffer(model.renderType(texture));
    }
}
