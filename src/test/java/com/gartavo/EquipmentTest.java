/*
 * Checks how worn artifacts are ticked and taken off, and how AddonEquipment keeps item cooldowns.
 * For a player, cooldowns are the vanilla item cooldowns. For any other entity, they are an end
 * game time stored in its persistent data under COOLDOWN_TAG.
 */
package com.gartavo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class EquipmentTest extends GameTest {
    private static final String COOLDOWN_TAG = "artifacts_addon:cooldown/second_wind_charm";

    @Test
    void wornArtifactsTickAndTheOneTakenOffIsUnequipped() {
        // The soul sand under the player's feet is the ground on which the Soul Boots speed
        // assertion below is made.
        level.setBlockAndUpdate(new BlockPos(0, 63, 0), Blocks.SOUL_SAND.defaultBlockState());
        ServerPlayer player = player(0.5, 64, 0.5);
        wear(player, AddonItems.LAMPLIGHTERS_CHARM.get());
        wear(player, AddonItems.SOUL_BOOTS.get());
        BlockPos light = new BlockPos(0, 65, 0);
        tick(4);
        // After four ticks, the worn charm has placed a light block two above the ground.
        assertTrue(level.getBlockState(light).is(Blocks.LIGHT));
        assertTrue(player.getAttributeValue(Attributes.MOVEMENT_SPEED) > 0.1);
        // Emptying the chest slot drops speed back to the base 0.1 but leaves the light. This
        // shows that only the removed artifact is unequipped.
        player.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
        tick(1);
        assertEquals(0.1, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        assertTrue(level.getBlockState(light).is(Blocks.LIGHT));
        player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        tick(1);
        // Emptying the head slot as well removes the light, which turns back to air.
        assertTrue(level.getBlockState(light).isAir());
    }

    @Test
    void playerCooldownsAreItsItemCooldowns() {
        Item item = AddonItems.SECOND_WIND_CHARM.get();
        ServerPlayer player = player(0, 64, 0);
        AddonEquipment.addCooldown(item, player, 20);
        assertTrue(player.getCooldowns().isOnCooldown(item));
        assertTrue(AddonEquipment.isOnCooldown(item, player));
        // Nothing is written to persistent data for a player, since the vanilla cooldown holds it.
        assertFalse(player.getPersistentData().contains(COOLDOWN_TAG));
        player.getCooldowns().removeCooldown(item);
        assertFalse(AddonEquipment.isOnCooldown(item, player));
    }

    @Test
    void otherEntitiesCoolDownUntilTheTimeInTheirPersistentData() {
        Item item = AddonItems.SECOND_WIND_CHARM.get();
        Monster zombie = mob(EntityType.ZOMBIE, 0, 64, 0);
        tick(10);
        // Before any cooldown is added, the missing tag counts as not cooling down.
        assertFalse(AddonEquipment.isOnCooldown(item, zombie));
        AddonEquipment.addCooldown(item, zombie, 100);
        // The later, shorter cooldown replaces the longer one rather than keeping the larger. At
        // game time 10, adding 5 stores 15, not 110.
        AddonEquipment.addCooldown(item, zombie, 5);
        assertEquals(15, zombie.getPersistentData().getLong(COOLDOWN_TAG));
        tick(4);
        // At time 14 the zombie is still cooling down and at 15 it is not, so the stored time is
        // the first tick free of the cooldown.
        assertTrue(AddonEquipment.isOnCooldown(item, zombie));
        tick(1);
        assertFalse(AddonEquipment.isOnCooldown(item, zombie));
    }
}
