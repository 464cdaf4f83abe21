// Replaces the Artifacts mod's artifacts.client.item.model.NecklaceModel.
package artifacts.client.item.model;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;

public class NecklaceModel extends Model {
    protected final ModelPart root;

    public NecklaceModel(ModelPart root) {
        super(RenderType::entityCutoutNoCull);
        this.root = root;
    }
}
