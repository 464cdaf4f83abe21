// Replaces the Artifacts mod's artifacts.equipment.EquipmentHelper; here the armour and body slots are the accessory slots.
package artifacts.equipment;

import java.util.function.BiFunction;
import java.util.function.Consumer;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public final class EquipmentHelper {
    private EquipmentHelper() {
    }

    /** Folds every non-empty worn stack into the value, starting from the initial one. */
    public static <T> T reduceEquipment(LivingEntity entity, T initial, BiFunction<ItemStack, T, T> fold) {
        T result = initial;
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = entity.getItemBySlot(slot);
            if (slot.isArmor() && !stack.isEmpty()) {
                result = fold.apply(stack, result);
            }
        }
        return result;
    }

    public static void iterateEquipment(LivingEntity entity, Consumer<ItemStack> consumer) {
        reduceEquipment(entity, null, (stack, unused) -> {
            consumer.accept(stack);
            return null;
        });
    }
}
