/*
 * Checks the common config file against the Config class. Each static ConfigValue field, found by
 * reflection, must appear in the file with its default and a comment. Edited values must change
 * item behaviour once loaded again. Out-of-range values must fall back to their defaults, both in
 * memory and in the file. The file is read with night-config's CommentedFileConfig at the path
 * that configFile gives.
 */
package com.gartavo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.ModConfigSpec;
import org.junit.jupiter.api.Test;

class ConfigTest extends GameTest {
    /**
     * A new synchronous CommentedFileConfig is loaded on each call, so every read sees the file as
     * it is at that moment. Callers close it with try-with-resources.
     */
    private static CommentedFileConfig read() {
        CommentedFileConfig file = CommentedFileConfig.builder(configFile()).sync().build();
        file.load();
        return file;
    }

    @Test
    void fileHoldsEveryEntryWithItsDefaultAndComment() throws IllegalAccessException {
        List<ModConfigSpec.ConfigValue<?>> entries = new ArrayList<>();
        // Only static fields whose type is a ConfigValue are collected, so the expected entries
        // follow the Config class without a list to keep in step.
        for (Field field : Config.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && ModConfigSpec.ConfigValue.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                entries.add((ModConfigSpec.ConfigValue<?>) field.get(null));
            }
        }
        try (CommentedFileConfig file = read()) {
            // Equal sizes, together with each entry being found below, mean the file holds no
            // entry that Config lacks.
            assertEquals(entries.size(), file.valueMap().size());
            for (ModConfigSpec.ConfigValue<?> entry : entries) {
                assertEquals(entry.getDefault(), file.get(entry.getPath()), entry.getPath());
                String comment = file.getComment(entry.getPath());
                // A comment made only of the generated Range: line fails, so each entry needs at
                // least one line of its own description.
                assertTrue(comment != null && comment.lines().anyMatch(line -> !line.startsWith("Range:")), entry.getPath());
            }
        }
    }

    @Test
    void editedValuesAreReadAfterLoadingAgain() {
        config("toxicSkullPoisonImmunity", false);
        // With toxicSkullPoisonImmunity off, the skull counts as cosmetic, and a new stack's
        // ENABLED ability is no longer non-cosmetic.
        assertTrue(AddonItems.TOXIC_SKULL.get().isCosmetic());
        assertFalse(new ItemStack(AddonItems.TOXIC_SKULL.get()).get(AddonAbility.ENABLED).isNonCosmetic());
        config("luckHatLuckBonus", 5.0);
        ServerPlayer player = player(0, 64, 0);
        wear(player, AddonItems.LUCK_HAT.get());
        tick(1);
        assertEquals(5.0, player.getAttributeValue(Attributes.LUCK));
    }

    @Test
    void outOfRangeValuesFallBackToTheirDefaults() {
        // Both values are outside their ranges, so they read back as the defaults 1200 and 0.5.
        // The file is also rewritten with those defaults, as the reads below check.
        config("eatingCooldown", -1);
        config("blastCharmExplosionResistance", 1.5);
        assertEquals(1200, Config.EATING_COOLDOWN.get());
        assertEquals(0.5, Config.BLAST_CHARM_EXPLOSION_RESISTANCE.get());
        try (CommentedFileConfig file = read()) {
            assertEquals(1200, file.<Integer>get("eatingCooldown"));
            assertEquals(0.5, file.<Double>get("blastCharmExplosionResistance"));
        }
    }
}
