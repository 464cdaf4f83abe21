// Stand-in for Minecraft's net.minecraft.client.Minecraft: the client, here only its render buffers.
package net.minecraft.client;

import net.minecraft.client.renderer.RenderBuffers;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    private final RenderBuffers renderBuffers = new RenderBuffers();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public RenderBuffers renderBuffers() {
        return renderBuffers;
    }
}
