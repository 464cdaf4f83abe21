/*
 * Brings the mod up the way the example's host does, once per test JVM, on the client dist so that
 * the client-only subscribers are registered too, as in a single-player game. Each test gets a new
 * server with its own overworld; the config goes back to its defaults after each test.
 */
package com.gartavo;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import example.Start;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.config.ConfigTracker;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

public abstract class GameTest {
    protected static final Start GAME = Start.load(Dist.CLIENT, Path.of("target", "test-run"));

    protected MinecraftServer server;
    protected ServerLevel level;

    @BeforeEach
    void newServer() {
        server = new MinecraftServer();
        level = server.overworld();
    }

    @AfterEach
    void defaultConfig() throws IOException {
        Files.deleteIfExists(configFile());
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, GAME.configFolder);
    }

    protected static Path configFile() {
        return GAME.configFolder.resolve("artifacts_addon-common.toml");
    }

    /** Edits one entry of the config file, as a player would, and loads the file again. */
    protected static void config(String key, Object value) {
        try (CommentedFileConfig file = CommentedFileConfig.builder(configFile()).sync().preserveInsertionOrder().build()) {
            file.load();
            file.set(key, value);
            file.save();
        }
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, GAME.configFolder);
    }

    protected ServerPlayer player(double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(server, level);
        player.setPos(x, y, z);
        player.setOnGround(true);
        level.addFreshEntity(player);
        return player;
    }

    protected <T extends Mob> T mob(EntityType<T> type, double x, double y, double z) {
        T mob = type.create(level);
        mob.setPos(x, y, z);
        level.addFreshEntity(mob);
        return mob;
    }

    /** Puts the item in the first free accessory slot of the entity. */
    protected static ItemStack wear(LivingEntity entity, ItemLike item) {
        ItemStack stack = new ItemStack(item);
        for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS,
                EquipmentSlot.FEET, EquipmentSlot.BODY}) {
            if (entity.getItemBySlot(slot).isEmpty()) {
                entity.setItemSlot(slot, stack);
                return stack;
            }
        }
        throw new IllegalStateException("No free accessory slot");
    }

    protected void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick(() -> true);
        }
    }
}
