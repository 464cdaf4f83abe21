// Stand-in for NeoForge's net.neoforged.neoforge.common.EffectCures.
package net.neoforged.neoforge.common;

public final class EffectCures {
    public static final EffectCure MILK = EffectCure.get("milk");

    private EffectCures() {
    }
}
