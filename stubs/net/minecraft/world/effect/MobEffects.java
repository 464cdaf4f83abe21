// Stand-in for Minecraft's net.minecraft.world.effect.MobEffects: the effects that the mod and its jobs name.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SPEED = create(MobEffectCategory.BENEFICIAL, 3402751);
    public static final Holder<MobEffect> DAMAGE_BOOST = create(MobEffectCategory.BENEFICIAL, 16762624);
    public static final Holder<MobEffect> ABSORPTION = create(MobEffectCategory.BENEFICIAL, 2445989);
    public static final Holder<MobEffect> CONFUSION = create(MobEffectCategory.HARMFUL, 5578058);
    public static final Holder<MobEffect> BLINDNESS = create(MobEffectCategory.HARMFUL, 2039587);
    public static final Holder<MobEffect> WEAKNESS = create(MobEffectCategory.HARMFUL, 4738376);
    public static final Holder<MobEffect> POISON = create(MobEffectCategory.HARMFUL, 8889187);
    public static final Holder<MobEffect> WITHER = create(MobEffectCategory.HARMFUL, 7561558);
    public static final Holder<MobEffect> GLOWING = create(MobEffectCategory.NEUTRAL, 9740385);
    public static final Holder<MobEffect> DARKNESS = create(MobEffectCategory.HARMFUL, 2696993);

    private MobEffects() {
    }

    private static Holder<MobEffect> create(MobEffectCategory category, int color) {
        return Holder.direct(new MobEffect(category, color));
    }
}
