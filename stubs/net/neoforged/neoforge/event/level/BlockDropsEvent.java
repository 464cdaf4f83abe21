// Stand-in for NeoForge's net.neoforged.neoforge.event.level.BlockDropsEvent.
package net.neoforged.neoforge.event.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.ICancellableEvent;

public class BlockDropsEvent extends BlockEvent implements ICancellableEvent {
    private final Entity breaker;
    private int experience;

    /**
     * Ignores drops and tool, which NeoForge exposes through getDrops and getTool; experience
     * starts at zero here.
     */
    public BlockDropsEvent(ServerLevel level, BlockPos pos, BlockState state, List<ItemEntity> drops, Entity breaker,
            ItemStack tool) {
        super(level, pos, state);
        this.breaker = breaker;
    }

    public Entity getBreaker() {
        return breaker;
    }

    public int getDroppedExperience() {
        return experience;
    }

    public void setDroppedExperience(int experience) {
        this.experience = experience;
    }
}
