// Stand-in for NeoForge's net.neoforged.neoforge.event.entity.player.PlayerEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.event.entity.living.LivingEvent;

public abstract class PlayerEvent extends LivingEvent {
    private final Player player;

    protected PlayerEvent(Player player) {
        super(player);
        this.player = player;
    }

    @Override
    public Player getEntity() {
        return player;
    }

    public static class PlayerRespawnEvent extends PlayerEvent {
        /**
         * endConquered is dropped, while NeoForge keeps it for isEndConquered.
         */
        public PlayerRespawnEvent(Player player, boolean endConquered) {
            super(player);
        }
    }
}
