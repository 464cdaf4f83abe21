// Stand-in for Blaze3D's com.mojang.blaze3d.vertex.BufferBuilder: counts the vertices given to it.
package com.mojang.blaze3d.vertex;

public class BufferBuilder implements VertexConsumer {
    private int vertices;

    @Override
    public VertexConsumer addVertex(float x, float y, float z) {
        vertices++;
        return this;
    }

    @Override
    public VertexConsumer setColor(float red, float green, float blue, float alpha) {
        return this;
    }

    public int vertexCount() {
        return vertices;
    }
}
