/*
 * Adds a movement-speed modifier while the wearer stands on a block tagged for soul speed, and
 * removes it when they step off or unequip. wornTick reconciles the modifier each tick under one
 * fixed id, so at most one copy exists. The parent gets a check that the configured bonus is above
 * zero.
 */
package com.gartavo.item;

import com.gartavo.GartaVo;
import com.gartavo.Config;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

/**
 * Grants a speed bonus while standing on soul speed blocks, configurable via
 * {@code SOUL_BOOTS_SPEED_BONUS}.
 */
public class SoulBootsItem extends AddonWearableItem {

    /**
     * The fixed id lets getModifier and removeModifier find the same modifier on every tick.
     */
    private static final ResourceLocation SPEED_BONUS_ID =
            GartaVo.id("soul_boots_speed_bonus");

    public SoulBootsItem() {
        super(() -> Config.SOUL_BOOTS_SPEED_BONUS.get() > 0);
    }

    @Override
    public void wornTick(LivingEntity entity, ItemStack stack) {
        AttributeInstance speed = entity.getAttribute(Attributes.MOVEMENT_SPEED);
        if (speed == null) {
            return;
        }
        // A bonus of zero or less counts as off the block, so any modifier already applied is
        // removed.
        boolean onSoulBlock = entity.onGround()
                && entity.getBlockStateOn().is(BlockTags.SOUL_SPEED_BLOCKS)
                && Config.SOUL_BOOTS_SPEED_BONUS.get() > 0;

        AttributeModifier active = speed.getModifier(SPEED_BONUS_ID);
        if (onSoulBlock) {
            // (re)apply when missing or when the configured bonus has changed
            if (active == null || active.amount() != Config.SOUL_BOOTS_SPEED_BONUS.get()) {
                speed.removeModifier(SPEED_BONUS_ID);
                // ADD_MULTIPLIED_TOTAL scales final speed by (1 + amount); a bonus of 0.3 gives
                // 1.3 times speed.
                speed.addTransientModifier(new AttributeModifier(SPEED_BONUS_ID,
                        Config.SOUL_BOOTS_SPEED_BONUS.get(), AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
            }
        } else if (active != null) {
            speed.removeModifier(SPEED_BONUS_ID);
        }
    }

    @Override
    public void onUnequip(LivingEntity entity, ItemStack stack) {
        super.onUnequip(entity, stack);
        AttributeInstance speed = entity.getAttribute(Attributes.MOVEMENT_SPEED);
        if (speed != null) {
            speed.removeModifier(SPEED_BONUS_ID);
        }
    }
}
