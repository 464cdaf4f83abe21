// Stand-in for Minecraft's net.minecraft.world.effect.MobEffect.
package net.minecraft.world.effect;

public class MobEffect {
    private final MobEffectCategory category;

    public MobEffect(MobEffectCategory category) {
        this.category = category;
    }

    public boolean isBeneficial() {
        return category == MobEffectCategory.BENEFICIAL;
    }
}
