// Replaces the Artifacts mod's artifacts.client.item.ArtifactLayers: the model layers of its wearables.
package artifacts.client.item;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public final class ArtifactLayers {
    public static final ModelLayerLocation SUPERSTITIOUS_HAT = layer("superstitious_hat");
    public static final ModelLayerLocation COWBOY_HAT = layer("cowboy_hat");
    public static final ModelLayerLocation NIGHT_VISION_GOGGLES = layer("night_vision_goggles");
    public static final ModelLayerLocation ANGLERS_HAT = layer("anglers_hat");
    public static final ModelLayerLocation BOOTS_LARGE = layer("boots_large");
    public static final ModelLayerLocation BOOTS_SMALL = layer("boots_small");
    public static final ModelLayerLocation PENDANT = layer("pendant");
    public static final ModelLayerLocation SCARF = layer("scarf");

    private ArtifactLayers() {
    }

    public static ModelLayerLocation claws(boolean slim) {
        return layer(slim ? "claws_slim" : "claws_wide");
    }

    public static ModelLayerLocation glove(boolean slim) {
        return layer(slim ? "glove_slim" : "glove_wide");
    }

    private static ModelLayerLocation layer(String name) {
        return new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("artifacts", name), "main");
    }
}
