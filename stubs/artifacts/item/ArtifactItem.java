// Replaces the Artifacts mod's artifacts.item.ArtifactItem.
package artifacts.item;

import net.minecraft.world.item.Item;

public abstract class ArtifactItem extends Item {
    public ArtifactItem(Properties properties) {
        super(properties);
    }

    /** Whether the artifact does nothing, as its settings stand. */
    public abstract boolean isCosmetic();
}
