// Stand-in for Blaze3D's com.mojang.blaze3d.systems.RenderSystem: there is no GPU state here.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private RenderSystem() {
    }

    public static void disableDepthTest() {
    }

    public static void enableDepthTest() {
    }
}
