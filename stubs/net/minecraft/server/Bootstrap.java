// Stand-in for Minecraft's net.minecraft.server.Bootstrap: fills the built-in registries before anything is loaded.
package net.minecraft.server;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public final class Bootstrap {
    private static volatile boolean isBootstrapped;

    private Bootstrap() {
    }

    public static void bootStrap() {
        if (!isBootstrapped) {
            isBootstrapped = true;
            DataComponents.FOOD.getClass();
            Blocks.AIR.getClass();
            Items.AIR.getClass();
        }
    }
}
