// Replaces the Artifacts mod's artifacts.component.ability.EquipmentAbility: something a worn artifact does.
package artifacts.component.ability;

import java.util.List;

import net.minecraft.network.chat.Component;

public interface EquipmentAbility {
    boolean isNonCosmetic();

    /** Lines that describe the ability in the artifact's tooltip; most abilities have none of their own. */
    default void addAbilityTooltip(List<Component> tooltip) {
    }
}
