// Stand-in for Minecraft's net.minecraft.world.level.gameevent.GameEvent.
package net.minecraft.world.level.gameevent;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public record GameEvent(int notificationRadius) {
    /**
     * Direct holder here, not a registry reference as in Minecraft.
     */
    public static final Holder<GameEvent> STEP = Holder.direct(new GameEvent(16));

    public record Context(Entity sourceEntity, BlockState affectedState) {
        public static Context of(Entity sourceEntity) {
            return new Context(sourceEntity, null);
        }
    }
}
