// Stand-in for Minecraft's net.minecraft.advancements.critereon.ConsumeItemTrigger: there are no advancements to grant here.
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ConsumeItemTrigger {
    public void trigger(ServerPlayer player, ItemStack item) {
    }
}
