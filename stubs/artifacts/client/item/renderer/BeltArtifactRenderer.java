// Replaces the Artifacts mod's artifacts.client.item.renderer.BeltArtifactRenderer: a belt shape and its texture.
package artifacts.client.item.renderer;

import artifacts.client.item.model.BeltModel;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class BeltArtifactRenderer implements ArtifactRenderer {
    private final String name;
    private final BeltModel model;

    public BeltArtifactRenderer(String name, BeltModel model) {
        this.name = name;
        this.model = model;
    }

    protected ResourceLocation getTexture() {
        return ResourceLocation.fromNamespaceAndPath("artifacts", "textures/entity/wearable/" + name + ".png");
    }

    @Override
    public void render(ItemStack stack, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffers, int light) {
        // Only fetches a buffer and draws nothing, unlike the mod, which draws the posed model.
        buffers.getBuffer(model.renderType(getTexture()));
    }
}
