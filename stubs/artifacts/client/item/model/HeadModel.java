// Replaces the Artifacts mod's artifacts.client.item.model.HeadModel.
package artifacts.client.item.model;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;

public class HeadModel extends Model {
    protected final ModelPart root;

    public HeadModel(ModelPart root) {
        super(RenderType::entityCutoutNoCull);
        this.root = root;
    }
}
