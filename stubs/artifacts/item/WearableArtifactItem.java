// Replaces the Artifacts mod's artifacts.item.WearableArtifactItem: worn for its abilities, which its tooltip lists.
package artifacts.item;

import artifacts.component.ability.EquipmentAbility;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class WearableArtifactItem extends ArtifactItem {
    public WearableArtifactItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean isCosmetic() {
        return components().values().stream()
                .noneMatch(value -> value instanceof EquipmentAbility ability && ability.isNonCosmetic());
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents,
            TooltipFlag tooltipFlag) {
        for (Object value : stack.getComponents().values()) {
            if (value instanceof EquipmentAbility ability) {
                ability.addAbilityTooltip(tooltipComponents);
            }
        }
    }
}
