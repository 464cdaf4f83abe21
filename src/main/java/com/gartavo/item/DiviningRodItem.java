/*
 * Right-click tool, not a wearable. On the server it counts blocks in the ores tag plus ancient
 * debris in a cube around the player. It then chimes, shows the count on the action bar and starts
 * a cooldown. On the client it hands off to the ore highlight renderer. Both sides check the
 * cooldown first, so a rod that is cooling down fails without scanning.
 */
package com.gartavo.item;

import artifacts.item.ArtifactItem;

import com.gartavo.AddonEquipment;
import com.gartavo.Config;
import com.gartavo.client.OreHighlightRenderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.Tags;

/** Reveals ores within a configured radius on right-click.
 *
 *  Server side: counts matching blocks, plays a chime, sends actionbar with the count
 *  and starts the cooldown.
 *  Client side: hands the scan to OreHighlightRenderer.
 */
public class DiviningRodItem extends ArtifactItem {
    public DiviningRodItem() {
        super(new Properties().stacksTo(1).rarity(Rarity.RARE).fireResistant());
    }

    /**
     * Returns false, so the rod is never treated as cosmetic.
     */
    public boolean isCosmetic() {
        return false;
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Checked before the side split, so client and server both reject use during the cooldown.
        if (AddonEquipment.isOnCooldown(this, player)) {
            return InteractionResultHolder.fail(stack);
        }

        if (level instanceof ServerLevel serverLevel) {
            BlockPos origin = player.blockPosition();
            int found = findOre(serverLevel, origin).size();

            serverLevel.playSound(null, origin, SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.PLAYERS, 0.8f, 1.0f);
            // true sends the message to the action bar instead of chat; found fills the
            // translation's argument.
            player.displayClientMessage(Component.translatable("artifacts_addon.divining_rod.found", found), true);
            AddonEquipment.addCooldown(this, player, Config.DIVINING_ROD_COOLDOWN.get());
            // Passing false gives CONSUME on the server, while the client path passes true to get
            // SUCCESS and the hand swing.
            return InteractionResultHolder.sidedSuccess(stack, false);
        }

        // Client side: highlight the ores around the player.
        scanOnClient(level, player);
        return InteractionResultHolder.sidedSuccess(stack, true);
    }

    /**
     * Finds the ore around a position within the configured radius: the server counts it and the
     * client outlines it.
     */
    public static List<BlockPos> findOre(Level level, BlockPos origin) {
        int radius = Config.DIVINING_ROD_RADIUS.get();
        // Example: radius 8 visits 17 × 17 × 17 = 4913 positions, while radius 0 checks only
        // the player's own block.
        List<BlockPos> found = new ArrayList<>();
        // betweenClosed is inclusive on both ends; this counts the cube.
        for (BlockPos pos : BlockPos.betweenClosed(origin.offset(-radius, -radius, -radius), origin.offset(radius, radius, radius))) {
            BlockState state = level.getBlockState(pos);
            // Ancient debris is counted in addition to anything in the ores tag.
            if (state.is(Tags.Blocks.ORES) || state.is(Blocks.ANCIENT_DEBRIS)) {
                found.add(pos.immutable());
            }
        }
        return found;
    }

    /** Client-only call to OreHighlightRenderer, guarded by FMLEnvironment.dist. */
    private static void scanOnClient(Level level, Player player) {
        // Keeps the renderer class from being reached on a dedicated server.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            OreHighlightRenderer.scan(level, player);
        }
    }
}
