/*
 * Makes a non-stacking item that drinks like milk. use refuses to start while a cooldown recorded
 * through AddonEquipment is running, and otherwise begins a 32-tick drink. When that ends,
 * finishUsingItem fires the consume trigger and the item-used stat for server players, strips
 * milk-curable effects on the server, and starts the configured cooldown. The two methods share
 * state only through that cooldown.
 */
package com.gartavo.item;

import artifacts.item.ArtifactItem;

import com.gartavo.AddonEquipment;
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
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.EffectCures;

/**
 * Bucket of Endless Milk — drinkable like a milk bucket, cures effects the
 * way milk does, is never used up and goes on a configured cooldown after
 * each drink.
 */
public class InfiniteMilkBucketItem extends ArtifactItem {

    public InfiniteMilkBucketItem() {
        super(new Item.Properties().stacksTo(1));
    }

    @Override
    public boolean isCosmetic() {
        return false;
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        // Drinking lasts 32 ticks, which is the same time as a vanilla milk bucket.
        return 32;
    }

    @Override
    public SoundEvent getDrinkingSound() {
        return SoundEvents.GENERIC_DRINK;
    }

    @Override
    public SoundEvent getEatingSound() {
        return SoundEvents.GENERIC_DRINK;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // The check runs before use starts, so during a cooldown no drink animation begins and
        // finishUsingItem never runs.
        if (AddonEquipment.isOnCooldown(this, player)) {
            return InteractionResultHolder.fail(player.getItemInHand(hand));
        }
        // This starts the hold-to-use action. finishUsingItem runs only once the full duration has
        // passed.
        return ItemUtils.startUsingInstantly(level, player, hand);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Advancement triggers and stats exist only for server-side players, so other entities and
        // the client skip them.
        if (entity instanceof ServerPlayer sp) {
            CriteriaTriggers.CONSUME_ITEM.trigger(sp, stack);
            sp.awardStat(Stats.ITEM_USED.get(this));
        }
        if (!level.isClientSide()) {
            // Effect removal is done on the server, which is the side that owns the entity's
            // effects.
            entity.removeEffectsCuredBy(EffectCures.MILK);
        }
        // The cooldown is added on both sides for any entity that finishes drinking, not only
        // players.
        AddonEquipment.addCooldown(this, entity, Config.INFINITE_MILK_BUCKET_COOLDOWN.get());
        return stack; // returning the same stack keeps the bucket in the slot
    }

}
