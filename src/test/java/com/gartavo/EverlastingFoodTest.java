/*
 * Checks the everlasting foods. EverlastingFoods.variants() maps each vanilla food item to its
 * everlasting variant. Eating a variant feeds as the source food does but leaves the stack whole.
 * It then blocks eating for eatingCooldown ticks. The enabled config entry stops the variants
 * being eaten at all.
 */
package com.gartavo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class EverlastingFoodTest extends GameTest {
    /**
     * A food level of 10 leaves room to be fed, so a meal's effect shows in the count.
     */
    private ServerPlayer hungryPlayerHolding(Item food) {
        ServerPlayer player = player(0, 64, 0);
        player.getFoodData().setFoodLevel(10);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(EverlastingFoods.variants().get(food).get()));
        return player;
    }

    private InteractionResult eat(ServerPlayer player) {
        return player.getMainHandItem().use(level, player, InteractionHand.MAIN_HAND).getResult();
    }

    @Test
    void eatenOverItsUseTimeFeedsStaysWholeAndCoolsDown() {
        config("eatingCooldown", 40);
        ServerPlayer player = hungryPlayerHolding(Items.APPLE);
        ItemStack stack = player.getMainHandItem();
        // Using the item only starts eating, so use returns CONSUME and feeding waits for the use
        // time to run out.
        assertEquals(InteractionResult.CONSUME, eat(player));
        // One tick short of the use duration, the player is still eating and not yet fed. The next
        // tick finishes the meal and adds the apple's 4, giving 14.
        tick(stack.getUseDuration(player) - 1);
        assertTrue(player.isUsingItem());
        assertEquals(10, player.getFoodData().getFoodLevel());
        tick(1);
        assertFalse(player.isUsingItem());
        assertEquals(14, player.getFoodData().getFoodLevel());
        // The held stack is the very same object with a count of 1, so eating neither shrinks nor
        // replaces it.
        assertSame(stack, player.getMainHandItem());
        assertEquals(1, stack.getCount());
        // With the cooldown at 40, eating still fails 39 ticks after the meal and starts again on
        // the 40th.
        tick(39);
        assertEquals(InteractionResult.FAIL, eat(player));
        assertFalse(player.isUsingItem());
        tick(1);
        assertEquals(InteractionResult.CONSUME, eat(player));
    }

    @Test
    void cannotBeEatenWhileDisabled() {
        config("enabled", false);
        ServerPlayer player = hungryPlayerHolding(Items.BREAD);
        // While disabled, use fails at once, and 40 later ticks neither start eating nor feed the
        // player.
        assertEquals(InteractionResult.FAIL, eat(player));
        tick(40);
        assertFalse(player.isUsingItem());
        assertEquals(10, player.getFoodData().getFoodLevel());
    }

    @Test
    void eachVariantCarriesItsSourceFood() {
        // Each variant's FOOD component must equal its source's, so nutrition and saturation come
        // from the vanilla item.
        EverlastingFoods.variants().forEach((source, variant) -> assertEquals(source.components().get(DataComponents.FOOD),
                variant.get().components().get(DataComponents.FOOD)));
    }
}
