// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSources: the sources that the jobs deal.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Unlike Minecraft's damage types, which come from a registry, each type here is a direct holder
 * with at most one tag.
 */
public class DamageSources {
    private static final Holder<DamageType> GENERIC = Holder.direct(new DamageType("generic"));
    private static final Holder<DamageType> FREEZE = Holder.direct(new DamageType("freeze"));
    private static final Holder<DamageType> IN_FIRE = Holder.direct(new DamageType("inFire", DamageTypeTags.IS_FIRE));
    private static final Holder<DamageType> LAVA = Holder.direct(new DamageType("lava", DamageTypeTags.IS_FIRE));
    private static final Holder<DamageType> MOB_ATTACK = Holder.direct(new DamageType("mob"));
    private static final Holder<DamageType> PLAYER_ATTACK = Holder.direct(new DamageType("player"));
    private static final Holder<DamageType> MOB_PROJECTILE =
            Holder.direct(new DamageType("mob", DamageTypeTags.IS_PROJECTILE));
    private static final Holder<DamageType> EXPLOSION =
            Holder.direct(new DamageType("explosion", DamageTypeTags.IS_EXPLOSION));

    public DamageSource generic() {
        return new DamageSource(GENERIC, null, null);
    }

    public DamageSource freeze() {
        return new DamageSource(FREEZE, null, null);
    }

    public DamageSource inFire() {
        return new DamageSource(IN_FIRE, null, null);
    }

    public DamageSource lava() {
        return new DamageSource(LAVA, null, null);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return new DamageSource(MOB_ATTACK, mob, mob);
    }

    public DamageSource playerAttack(Player player) {
        return new DamageSource(PLAYER_ATTACK, player, player);
    }

    public DamageSource mobProjectile(Entity projectile, LivingEntity thrower) {
        return new DamageSource(MOB_PROJECTILE, projectile, thrower);
    }

    /**
     * Minecraft uses its player-explosion type when both entities are given, but this stub always
     * uses the plain type.
     */
    public DamageSource explosion(Entity source, Entity attacker) {
        return new DamageSource(EXPLOSION, source, attacker);
    }
}
