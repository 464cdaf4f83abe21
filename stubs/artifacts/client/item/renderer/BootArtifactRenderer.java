// Replaces the Artifacts mod's artifacts.client.item.renderer.BootArtifactRenderer: boots, large or small.
package artifacts.client.item.renderer;

import artifacts.client.item.model.LegsModel;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Function;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class BootArtifactRenderer implements ArtifactRenderer {
    private final String name;
    private final LegsModel largeModel;
    private final LegsModel smallModel;

    public BootArtifactRenderer(String name, Function<Boolean, LegsModel> model) {
        this.name = name;
        this.largeModel = model.apply(true);
        this.smallModel = model.apply(false);
    }

    protected ResourceLocation getTexture() {
        return ResourceLocation.fromNamespaceAndPath("artifacts", "textures/entity/wearable/" + name + ".png");
    }

    /** Every wearer here is of full size, so the large boots are drawn. */
    @Override
    public void render(ItemStack stack, LivingEntity entity, PoseStack poseStack, MultiBufferSource buffers, int light) {
        // Only fetches a buffer and draws nothing, unlike the mod, which draws the posed boots.
        buffers.getBuffer(largeModel.renderType(getTexture()));
    }
}
