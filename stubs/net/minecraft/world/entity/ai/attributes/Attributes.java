// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public final class Attributes {
    public static final Holder<Attribute> ARMOR = create("armor", 0.0);
    public static final Holder<Attribute> ARMOR_TOUGHNESS = create("armor_toughness", 0.0);
    public static final Holder<Attribute> ATTACK_DAMAGE = create("attack_damage", 2.0);
    public static final Holder<Attribute> ATTACK_KNOCKBACK = create("attack_knockback", 0.0);
    public static final Holder<Attribute> KNOCKBACK_RESISTANCE = create("knockback_resistance", 0.0);
    public static final Holder<Attribute> LUCK = create("luck", 0.0);
    public static final Holder<Attribute> MAX_HEALTH = create("max_health", 20.0);
    public static final Holder<Attribute> MOVEMENT_SPEED = create("movement_speed", 0.1);

    private Attributes() {
    }

    private static Holder<Attribute> create(String name, double defaultValue) {
        // Direct holders, not registry entries, and without the value ranges Minecraft's have.
        return Holder.direct(new Attribute("attribute.name.generic." + name, defaultValue));
    }
}
