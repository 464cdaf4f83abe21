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
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public boolean isCosmetic() {
        return false;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!level.m_5776_()) {
            player.m_5893_(new SimpleMenuProvider(
                    (id, inventory, opener) -> ChestMenu.m_39237_(id, inventory, opener.m_36327_()),
                    Component.m_237115_("container.enderchest")
            ));
            player.m_36220_(Stats.f_12963_);
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11889_, SoundSource.PLAYERS, 0.5F, 1.0F);
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}
