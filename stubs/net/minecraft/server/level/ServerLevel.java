// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel: one tick advances time, ticks entities and runs tasks.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
    }

    @Override
    public MinecraftServer getServer() {
        return server;
    }

    @Override
    public List<ServerPlayer> players() {
        return getEntitiesOfClass(ServerPlayer.class, null, player -> true);
    }

    public void tick(BooleanSupplier hasTimeLeft) {
        setGameTime(getGameTime() + 1);
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.isRemoved() && entity.level() == this) {
                entity.tick();
                // Only Post is posted, unlike NeoForge, which also posts a cancelable
                // EntityTickEvent.Pre first.
                NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
            }
        }
        entities.removeIf(Entity::isRemoved);
        server.runAllTasks();
    }

    /** Particles are not sent anywhere here. */
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count,
            double xOffset, double yOffset, double zOffset, double speed) {
        // Always 0, where Minecraft returns how many players the particles were sent to.
        return 0;
    }
}
