// Replaces the Artifacts mod's artifacts.client.item.model.LegsModel.
package artifacts.client.item.model;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;

public class LegsModel extends Model {
    protected final ModelPart root;

    public LegsModel(ModelPart root) {
        super(RenderType::entityCutoutNoCull);
        this.root = root;
    }
}
