// Stand-in for Minecraft's net.minecraft.world.entity.NeutralMob.
package net.minecraft.world.entity;

public interface NeutralMob {
    int getRemainingPersistentAngerTime();

    void setRemainingPersistentAngerTime(int time);

    void setTarget(LivingEntity target);

    default boolean isAngry() {
        return getRemainingPersistentAngerTime() > 0;
    }

    /**
     * Unlike Minecraft, the anger target and the last attacker stay set.
     */
    default void stopBeingAngry() {
        setRemainingPersistentAngerTime(0);
        setTarget(null);
    }
}
