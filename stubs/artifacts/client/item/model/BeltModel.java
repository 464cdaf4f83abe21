// Replaces the Artifacts mod's artifacts.client.item.model.BeltModel, with one shape per belt artifact.
package artifacts.client.item.model;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;

public class BeltModel extends Model {
    protected final ModelPart root;

    public BeltModel(ModelPart root) {
        super(RenderType::entityCutoutNoCull);
        this.root = root;
    }

    /**
     * Each factory wraps an empty part, unlike the mod, whose factories build each belt's own
     * geometry.
     */
    public static BeltModel createAntidoteVesselModel() {
        return new BeltModel(new ModelPart());
    }

    public static BeltModel createCrystalHeartModel() {
        return new BeltModel(new ModelPart());
    }

    public static BeltModel createCloudInABottleModel() {
        return new BeltModel(new ModelPart());
    }

    public static BeltModel createUniversalAttractorModel() {
        return new BeltModel(new ModelPart());
    }

    public static BeltModel createChorusTotemModel() {
        return new BeltModel(new ModelPart());
    }

    public static BeltModel createObsidianSkullModel() {
        return new BeltModel(new ModelPart());
    }
}
