// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity directEntity;
    private final Entity causingEntity;

    public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public Holder<DamageType> type() {
        return type;
    }

    public boolean is(TagKey<DamageType> tag) {
        return type.value().is(tag);
    }

    /** The entity responsible for the damage. */
    public Entity getEntity() {
        return causingEntity;
    }

    /** The entity that dealt the damage directly, such as an arrow. */
    public Entity getDirectEntity() {
        return directEntity;
    }
}
