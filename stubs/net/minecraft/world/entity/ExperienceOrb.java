// Stand-in for Minecraft's net.minecraft.world.entity.ExperienceOrb.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    private final int value;

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        super(EntityType.EXPERIENCE_ORB, level);
        setPos(x, y, z);
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The player takes the orb's experience, and the orb is gone. */
    public void playerTouch(Player player) {
        if (!level().isClientSide() && !isRemoved()) {
            player.giveExperiencePoints(value);
            discard();
        }
    }
}
