// Replaces the Artifacts mod's artifacts.component.ability.SimpleAbility: an ability that is on or off.
package artifacts.component.ability;

import java.util.function.Supplier;

public record SimpleAbility(Supplier<Boolean> enabled) implements EquipmentAbility {
    @Override
    public boolean isNonCosmetic() {
        return enabled.get();
    }
}
