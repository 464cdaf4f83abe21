// Stand-in for Minecraft's net.minecraft.server.players.PlayerList: respawning a player.
package net.minecraft.server.players;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.portal.DimensionTransition;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final MinecraftServer server;

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    /** Replaces the player with a new one at its respawn point, carrying what NeoForge persists. */
    public ServerPlayer respawn(ServerPlayer player, boolean keepInventory, Entity.RemovalReason reason) {
        DimensionTransition transition = player.findRespawnPositionAndUseSpawnBlock(!keepInventory,
                DimensionTransition.DO_NOTHING);
        player.remove(reason);
        ServerPlayer respawned = new ServerPlayer(server, transition.newLevel());
        respawned.restoreFrom(player, keepInventory);
        respawned.setPos(transition.pos().x(), transition.pos().y(), transition.pos().z());
        // Unlike Minecraft, this stub sends the client no packets and leaves the server's player
        // list unchanged.
        transition.newLevel().addFreshEntity(respawned);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned, false));
        return respawned;
    }
}
