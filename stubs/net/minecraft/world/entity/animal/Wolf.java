// Stand-in for Minecraft's net.minecraft.world.entity.animal.Wolf: a tamable, neutral mob.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

public class Wolf extends TamableAnimal implements NeutralMob {
    private int remainingPersistentAngerTime;

    public Wolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }

    @Override
    public int getRemainingPersistentAngerTime() {
        return remainingPersistentAngerTime;
    }

    @Override
    public void setRemainingPersistentAngerTime(int time) {
        // Anger time never counts down here, unlike Minecraft's wolf, which runs it down each
        // tick.
        remainingPersistentAngerTime = time;
    }
}
