// Stand-in for Minecraft's net.minecraft.world.entity.TamableAnimal: tame, with an owner found by UUID.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TamableAnimal extends Mob {
    private UUID ownerUUID;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public boolean isTame() {
        // Tame here just means an owner is set; Minecraft keeps a separate tame flag.
        return ownerUUID != null;
    }

    public void tame(Player player) {
        ownerUUID = player.getUUID();
    }

    public LivingEntity getOwner() {
        for (Player player : level().players()) {
            if (player.getUUID().equals(ownerUUID)) {
                return player;
            }
        }
        return null;
    }
}
