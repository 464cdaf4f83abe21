// Replaces the Artifacts mod's artifacts.client.item.model.ScarfModel.
package artifacts.client.item.model;

import java.util.function.Function;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class ScarfModel extends Model {
    protected final ModelPart root;

    public ScarfModel(ModelPart root, Function<ResourceLocation, RenderType> renderType) {
        super(renderType);
        this.root = root;
    }
}
