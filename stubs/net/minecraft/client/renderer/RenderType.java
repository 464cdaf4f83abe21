// Stand-in for Minecraft's net.minecraft.client.renderer.RenderType: its name and texture; nothing draws here.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    private static final RenderType LINES = new RenderType("lines", null);

    public static RenderType entityCutoutNoCull(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    public static RenderType lines() {
        return LINES;
    }
}
