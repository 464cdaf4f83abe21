/*
 * Turns a single held item into a portable ender chest. On the server, use opens a three-row chest
 * menu over the player's own ender chest, awards the open-ender-chest statistic and plays the
 * chest sound. The client only reports the result.
 */
package com.gartavo.item;

import artifacts.item.ArtifactItem;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Active: opens the player's Ender Chest on use. */
public class EnderSatchelItem extends ArtifactItem {

    public EnderSatchelItem() {
        super(new Item.Properties().stacksTo(1));
    }

    @Override
    public boolean isCosmetic() {
        return false;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Only the server opens menus, awards stats and plays the sound, so nothing is done twice.
        if (!level.isClientSide()) {
            // The rows are the opener's ender chest container, so the contents belong to the
            // player and not to this stack.
            player.openMenu(new SimpleMenuProvider(
                    (id, inventory, opener) -> ChestMenu.threeRows(id, inventory, opener.getEnderChestInventory()),
                    Component.translatable("container.enderchest")
            ));
            player.awardStat(Stats.OPEN_ENDERCHEST);
            // Passing null as the excluded player lets the user hear the sound as well.
            level.playSound(null, player.blockPosition(), SoundEvents.ENDER_CHEST_OPEN, SoundSource.PLAYERS, 0.5F, 1.0F);
        }
        // This returns SUCCESS on the client and CONSUME on the server, and the stack itself is
        // left unchanged.
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }
}
