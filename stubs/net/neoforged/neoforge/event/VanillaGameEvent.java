// Stand-in for NeoForge's net.neoforged.neoforge.event.VanillaGameEvent.
package net.neoforged.neoforge.event;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class VanillaGameEvent extends Event implements ICancellableEvent {
    private final Level level;
    private final GameEvent.Context context;

    /**
     * Drops vanillaEvent and position, which NeoForge keeps and returns from getVanillaEvent and
     * getEventPosition.
     */
    public VanillaGameEvent(Level level, Holder<GameEvent> vanillaEvent, Vec3 position, GameEvent.Context context) {
        this.level = level;
        this.context = context;
    }

    public Level getLevel() {
        return level;
    }

    public Entity getCause() {
        return context.sourceEntity();
    }
}
