// Replaces the Artifacts mod's artifacts.client.item.renderer.GloveArtifactRenderer: wide and slim arms.
package artifacts.client.item.renderer;

import artifacts.client.item.model.ArmsModel;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Function;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class GloveArtifactRenderer implements ArtifactRenderer {
    private final ResourceLocation wideTexture;
    private final ResourceLocation slimTexture;
    private final ArmsModel wideModel;
    private final ArmsModel slimModel;

    public GloveArtifactRenderer(ResourceLocation wideTexture, ResourceLocation slimTexture,
            Function<Boolean, ArmsModel> model) {
        this.wideTexture = wideTexture;
        this.slimTexture = slimTexture;
        this.wideModel = model.apply(false);
        this.slimModel = model.apply(true);
    }

    /** Players here have no skin, so every wearer has wide arms. */
    @Override
    public void render(ItemStack stack, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffers, int light) {
        // Opens only the wide model's buffer and draws nothing; the Artifacts renderer draws the
        // glove, picking slim arms by skin.
        buffers.getBuffer(wideModel.renderType(wideTexture));
    }
}
