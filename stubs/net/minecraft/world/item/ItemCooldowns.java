// Stand-in for Minecraft's net.minecraft.world.item.ItemCooldowns, measured against the game time.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.LongSupplier;

public class ItemCooldowns {
    private final Map<Item, Long> endTimes = new HashMap<>();
    /**
     * Uses the supplied game time; the game's class counts its own ticks.
     */
    private final LongSupplier gameTime;

    public ItemCooldowns(LongSupplier gameTime) {
        this.gameTime = gameTime;
    }

    public boolean isOnCooldown(Item item) {
        Long end = endTimes.get(item);
        return end != null && gameTime.getAsLong() < end;
    }

    public void addCooldown(Item item, int ticks) {
        endTimes.put(item, gameTime.getAsLong() + ticks);
    }

    public void removeCooldown(Item item) {
        endTimes.remove(item);
    }
}
