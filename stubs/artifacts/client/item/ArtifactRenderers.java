// Replaces the Artifacts mod's artifacts.client.item.ArtifactRenderers: one renderer supplier per wearable item.
package artifacts.client.item;

import artifacts.client.item.renderer.ArtifactRenderer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.item.Item;

public final class ArtifactRenderers {
    private static final Map<Item, Supplier<ArtifactRenderer>> RENDERERS = new LinkedHashMap<>();

    private ArtifactRenderers() {
    }

    public static void register(Item item, Supplier<ArtifactRenderer> rendererSupplier) {
        RENDERERS.put(item, rendererSupplier);
    }

    /** The registered renderers, where the host looks each item's up. */
    public static Map<Item, Supplier<ArtifactRenderer>> getRenderers() {
        return Collections.unmodifiableMap(RENDERERS);
    }

    public static ModelPart bakeLayer(ModelLayerLocation layer) {
        return new ModelPart();
    }
}
