// Stand-in for Minecraft's net.minecraft.client.Minecraft: the client, here its level and render buffers.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderBuffers;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    private final RenderBuffers renderBuffers = new RenderBuffers();
    public ClientLevel level;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public RenderBuffers renderBuffers() {
        return renderBuffers;
    }
}
