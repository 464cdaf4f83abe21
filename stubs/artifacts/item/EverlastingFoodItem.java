// Replaces the Artifacts mod's artifacts.item.EverlastingFoodItem: food that is never used up, with a cooldown.
package artifacts.item;

import java.util.function.Supplier;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EverlastingFoodItem extends Item {
    private final FoodProperties food;
    private final Supplier<Integer> cooldown;
    private final Supplier<Boolean> enabled;

    public EverlastingFoodItem(FoodProperties food, Supplier<Integer> cooldown, Supplier<Boolean> enabled) {
        super(new Properties().food(food));
        this.food = food;
        this.cooldown = cooldown;
        this.enabled = enabled;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!enabled.get() || player.getCooldowns().isOnCooldown(this)) {
            return InteractionResultHolder.fail(player.getItemInHand(hand));
        }
        return super.use(level, player, hand);
    }

    /** Feeds the eater and starts the cooldown; the stack stays whole. */
    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        if (entity instanceof Player player) {
            player.getFoodData().eat(food);
            player.getCooldowns().addCooldown(this, cooldown.get());
        }
        return stack;
    }
}
