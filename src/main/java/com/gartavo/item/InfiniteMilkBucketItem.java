package com.gartavo.item;

import artifacts.item.ArtifactItem;

import com.gartavo.Config;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * Bucket of Endless Milk — drinkable like a milk bucket, cures effects the
 * way milk does, is never used up and goes on a configured cooldown after
 * each drink.
 */
public class InfiniteMilkBucketItem extends ArtifactItem {

    public InfiniteMilkBucketItem() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public boolean isCosmetic() {
        return false;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    @Override
    public SoundEvent m_6023_() {
        return SoundEvents.f_11911_;
    }

    @Override
    public SoundEvent m_6061_() {
        return SoundEvents.f_11911_;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (isOnCooldown(player)) {
            return InteractionResultHolder.m_19098_(player.m_21120_(hand));
        }
        return ItemUtils.m_150959_(level, player, hand);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (entity instanceof ServerPlayer sp) {
            CriteriaTriggers.f_10592_.m_23682_(sp, stack);
            sp.m_36246_(Stats.f_12982_.m_12902_(this));
        }
        if (!level.m_5776_()) {
            entity.curePotionEffects(new ItemStack(Items.f_42455_));
        }
        addCooldown(entity, Config.INFINITE_MILK_BUCKET_COOLDOWN.get());
        return stack; // returning the same stack keeps the bucket in the slot
    }

}
