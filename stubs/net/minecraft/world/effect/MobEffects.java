// Stand-in for Minecraft's net.minecraft.world.effect.MobEffects: the effects that the mod and its jobs name.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
    /**
     * Unlike Minecraft's registered effects, these are direct holders with only a category: no
     * colour, modifiers or tick action.
     */
    public static final Holder<MobEffect> MOVEMENT_SPEED = create(MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> DAMAGE_BOOST = create(MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> ABSORPTION = create(MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> CONFUSION = create(MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> BLINDNESS = create(MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> WEAKNESS = create(MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> POISON = create(MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> WITHER = create(MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> GLOWING = create(MobEffectCategory.NEUTRAL);
    public static final Holder<MobEffect> DARKNESS = create(MobEffectCategory.HARMFUL);

    private MobEffects() {
    }

    private static Holder<MobEffect> create(MobEffectCategory category) {
        return Holder.direct(new MobEffect(category));
    }
}
