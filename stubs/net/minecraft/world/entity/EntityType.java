// Stand-in for Minecraft's net.minecraft.world.entity.EntityType: a factory, a size and tags.
package net.minecraft.world.entity;

import java.util.Set;

import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /**
     * These three have no factory here, so create throws for them; in Minecraft the player type
     * gives null and the item and orb types make entities.
     */
    public static final EntityType<Player> PLAYER = new EntityType<>(null, 0.6F, 1.8F);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, 0.25F, 0.25F);
    public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = new EntityType<>(null, 0.5F, 0.5F);
    /**
     * These types build plain Monster objects here, whereas Minecraft builds the specific mob
     * class for each type.
     */
    public static final EntityType<Monster> ZOMBIE = new EntityType<>(Monster::new, 0.6F, 1.95F, EntityTypeTags.UNDEAD);
    public static final EntityType<Monster> SKELETON = new EntityType<>(Monster::new, 0.6F, 1.99F, EntityTypeTags.UNDEAD);
    public static final EntityType<Monster> STRAY = new EntityType<>(Monster::new, 0.6F, 1.99F,
            EntityTypeTags.UNDEAD, EntityTypeTags.FREEZE_IMMUNE_ENTITY_TYPES);
    public static final EntityType<Monster> WITHER_SKELETON = new EntityType<>(Monster::new, 0.7F, 2.4F, EntityTypeTags.UNDEAD);
    public static final EntityType<Monster> CREEPER = new EntityType<>(Monster::new, 0.6F, 1.7F);
    public static final EntityType<Monster> PIGLIN = new EntityType<>(Monster::new, 0.6F, 1.95F);
    public static final EntityType<Monster> ENDER_DRAGON = new EntityType<>(Monster::new, 16.0F, 8.0F);
    public static final EntityType<Phantom> PHANTOM = new EntityType<>(Phantom::new, 0.9F, 0.5F, EntityTypeTags.UNDEAD);
    public static final EntityType<Wolf> WOLF = new EntityType<>(Wolf::new, 0.6F, 0.85F);

    private final EntityFactory<T> factory;
    private final float width;
    private final float height;
    private final Set<TagKey<EntityType<?>>> tags;

    @SafeVarargs
    private EntityType(EntityFactory<T> factory, float width, float height, TagKey<EntityType<?>>... tags) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.tags = Set.of(tags);
    }

    public T create(Level level) {
        return factory.create(this, level);
    }

    public boolean is(TagKey<EntityType<?>> tag) {
        return tags.contains(tag);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
