// Stand-in for Minecraft's net.minecraft.world.food.FoodProperties.
package net.minecraft.world.food;

/**
 * Lacks Minecraft's effects and convert-to item.
 */
public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat, float eatSeconds) {
    public int eatDurationTicks() {
        return (int) (eatSeconds * 20.0F);
    }
}
