// Replaces the Artifacts mod's artifacts.client.item.model.ArmsModel.
package artifacts.client.item.model;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;

public class ArmsModel extends Model {
    protected final ModelPart root;

    public ArmsModel(ModelPart root) {
        super(RenderType::entityCutoutNoCull);
        this.root = root;
    }
}
