/*
 * Implements a held artifact that, after a bow-style channel of CHANNEL_TICKS, teleports a server
 * player to the spot the respawn lookup returns and then starts its cooldown. use refuses while
 * AddonEquipment reports a cooldown and otherwise starts the channel. onUseTick shows particles
 * and rising chimes during the channel. finishUsingItem runs on the server once the full use time
 * has passed: it moves the player, plays sounds at both ends, shows an action-bar message and
 * records the cooldown, which is the only place the cooldown is added.
 */
package com.gartavo.item;

import artifacts.item.ArtifactItem;

import com.gartavo.AddonEquipment;
import com.gartavo.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;

/**
 * A channeled teleporter that sends the user to their respawn point or, when
 * no usable one exists, to the world spawn, across or within dimensions.
 * Cooldown starts when the teleport completes.
 */
public class RecallStoneItem extends ArtifactItem {

    /**
     * Serves as the use duration and also as the divisor for the chime pitch, so changing it
     * rescales both.
     */
    private static final int CHANNEL_TICKS = 40; // 2 seconds

    public RecallStoneItem() {
        super(new Item.Properties().stacksTo(1).rarity(Rarity.RARE).fireResistant());
    }

    @Override
    public boolean isCosmetic() {
        return false;
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return CHANNEL_TICKS;
    }

    @Override
    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingTicks) {
        // Fires every 5 remaining ticks, and only on the server. Progress runs from 0 toward 1, so
        // pitch climbs: at 40 remaining the pitch is 0.8, at 20 it is 1.3, and at 5 it is 1.675.
        if (level instanceof ServerLevel serverLevel && remainingTicks % 5 == 0) {
            serverLevel.sendParticles(ParticleTypes.PORTAL,
                    entity.getX(), entity.getY(0.6), entity.getZ(), 8, 0.4, 0.6, 0.4, 0.1);
            float progress = 1.0F - (remainingTicks / (float) CHANNEL_TICKS);
            serverLevel.playSound(null, entity.blockPosition(),
                    SoundEvents.NOTE_BLOCK_CHIME.value(), SoundSource.PLAYERS, 0.4F, 0.8F + progress);
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Failing here means no channel starts while on cooldown.
        if (AddonEquipment.isOnCooldown(this, player)) {
            return InteractionResultHolder.fail(stack);
        }
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(stack);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        if (entity instanceof ServerPlayer player && !level.isClientSide()) {
            DimensionTransition transition = player.findRespawnPositionAndUseSpawnBlock(
                    false, DimensionTransition.DO_NOTHING);
            ServerLevel destination = transition.newLevel();
            Vec3 target = transition.pos();
            // True only when a respawn position is set and the transition did not report its block
            // missing; it picks which message key is shown.
            boolean usedBed = player.getRespawnPosition() != null && !transition.missingRespawnBlock();

            // departure effects
            level.playSound(null, player.blockPosition(), SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 1.0F, 1.0F);

            // Keeps the player's current yaw and pitch instead of any facing from the transition.
            player.teleportTo(destination, target.x(), target.y(), target.z(),
                    player.getYRot(), player.getXRot());

            // arrival effects
            destination.playSound(null, BlockPos.containing(target), SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 1.0F, 1.0F);

            player.displayClientMessage(Component.translatable(usedBed
                    ? "artifacts_addon.recall_stone.bed" : "artifacts_addon.recall_stone.spawn"), true);

            AddonEquipment.addCooldown(this, player, Config.RECALL_STONE_COOLDOWN.get());
        }
        // The stack is returned unchanged, so the stone is not consumed.
        return stack;
    }
}
