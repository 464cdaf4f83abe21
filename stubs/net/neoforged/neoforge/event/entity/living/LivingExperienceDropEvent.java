// Stand-in for NeoForge's net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.ICancellableEvent;

public class LivingExperienceDropEvent extends LivingEvent implements ICancellableEvent {
    private int droppedExperiencePoints;

    /**
     * attackingPlayer is ignored and the original amount is not kept, unlike NeoForge's
     * getAttackingPlayer and getOriginalExperience.
     */
    public LivingExperienceDropEvent(LivingEntity entity, Player attackingPlayer, int originalExperience) {
        super(entity);
        this.droppedExperiencePoints = originalExperience;
    }

    public int getDroppedExperience() {
        return droppedExperiencePoints;
    }

    public void setDroppedExperience(int droppedExperience) {
        this.droppedExperiencePoints = droppedExperience;
    }
}
