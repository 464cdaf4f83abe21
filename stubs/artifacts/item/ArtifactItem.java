// Replaces the Artifacts mod's artifacts.item.ArtifactItem: an artifact, with its tooltip line.
package artifacts.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public abstract class ArtifactItem extends Item {
    public ArtifactItem(Properties properties) {
        super(properties);
    }

    /** Whether the artifact does nothing, as its settings stand. */
    public abstract boolean isCosmetic();

    /** The gray line artifacts.tooltip.item.<path> that describes the artifact. */
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents,
            TooltipFlag tooltipFlag) {
        tooltipComponents.add(Component.translatable("artifacts.tooltip.item." + BuiltInRegistries.ITEM.getKey(this).getPath())
                .withStyle(ChatFormatting.GRAY));
    }
}
