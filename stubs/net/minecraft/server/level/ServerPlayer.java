// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayer: stats, menus, respawn point and teleporting.
package net.minecraft.server.level;

import java.util.OptionalInt;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.ServerStatsCounter;
import net.minecraft.stats.Stat;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode gameMode;
    private final MinecraftServer server;
    /**
     * A fresh counter per object, so stats restart after a respawn, unlike Minecraft, which takes
     * one per player from the player list.
     */
    private final ServerStatsCounter stats = new ServerStatsCounter();
    private ResourceKey<Level> respawnDimension = Level.OVERWORLD;
    private BlockPos respawnPosition;
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level) {
        super(level);
        this.server = server;
        this.gameMode = new ServerPlayerGameMode(this);
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) level();
    }

    @Override
    public boolean isCreative() {
        return gameMode.isCreative();
    }

    public ServerStatsCounter getStats() {
        return stats;
    }

    @Override
    public void awardStat(Stat<?> stat, int amount) {
        stats.increment(this, stat, amount);
    }

    @Override
    public void resetStat(Stat<?> stat) {
        stats.setValue(this, stat, 0);
    }

    @Override
    public OptionalInt openMenu(MenuProvider menu) {
        containerCounter = containerCounter % 100 + 1;
        // A null menu still yields an id, unlike Minecraft, which returns an empty OptionalInt
        // then.
        containerMenu = menu.createMenu(containerCounter, getInventory(), this);
        return OptionalInt.of(containerCounter);
    }

    public BlockPos getRespawnPosition() {
        return respawnPosition;
    }

    public void setRespawnPosition(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced,
            boolean sendMessage) {
        // Angle and forced are ignored here, where Minecraft stores both.
        respawnDimension = pos == null ? Level.OVERWORLD : dimension;
        respawnPosition = pos;
    }

    /** Where the player would respawn: beside its bed while the bed stands, else at the world spawn. */
    public DimensionTransition findRespawnPositionAndUseSpawnBlock(boolean keepInventory,
            DimensionTransition.PostDimensionTransition postTransition) {
        ServerLevel respawnLevel = server.getLevel(respawnDimension);
        boolean missingRespawnBlock = false;
        if (respawnPosition != null && respawnLevel != null) {
            if (respawnLevel.getBlockState(respawnPosition).getBlock() instanceof BedBlock) {
                // Stands the player straight above the bed, unlike Minecraft, which searches
                // around the bed for free space and also accepts respawn anchors.
                return new DimensionTransition(respawnLevel, Vec3.atBottomCenterOf(respawnPosition.above()),
                        new Vec3(0, 0, 0), getYRot(), getXRot(), false, postTransition);
            }
            missingRespawnBlock = true;
        }
        ServerLevel overworld = server.overworld();
        return new DimensionTransition(overworld, Vec3.atBottomCenterOf(overworld.getSharedSpawnPos()),
                new Vec3(0, 0, 0), getYRot(), getXRot(), missingRespawnBlock, postTransition);
    }

    public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        if (level != level()) {
            level().removeEntity(this);
            level.addFreshEntity(this);
        }
        setPos(x, y, z);
        setYRot(yRot);
        setXRot(xRot);
    }

    /** Takes over what survives a respawn: NeoForge's persisted compound, the respawn point and, when kept, the experience. */
    public void restoreFrom(ServerPlayer old, boolean keepEverything) {
        if (old.getPersistentData().contains(PERSISTED_NBT_TAG)) {
            getPersistentData().put(PERSISTED_NBT_TAG, old.getPersistentData().getCompound(PERSISTED_NBT_TAG).copy());
        }
        setRespawnPosition(old.respawnDimension, old.respawnPosition, 0, false, false);
        // The inventory is never copied, unlike Minecraft, which copies it with keepEverything or
        // under the keepInventory rule.
        if (keepEverything) {
            experienceLevel = old.experienceLevel;
            experienceProgress = old.experienceProgress;
            totalExperience = old.totalExperience;
        }
    }
}
