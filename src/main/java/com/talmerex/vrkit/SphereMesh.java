/*
 * Copies the shared sphere from SphereGeometry into the native-order direct buffers that MeshBase
 * draws from. The flipped field decides which texture coordinate set is copied. Geometry is
 * generated on the first getter call, so this method is where the sphere is first built.
 */
package com.talmerex.vrkit;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** 
 * <pre>
 *  Class SphereMesh used to build a sphere mesh.
 * </pre> 
 */
class SphereMesh extends MeshBase {

    /**
     * Read only during buildBuffers. Changing it later has no effect until the buffers are
     * rebuilt.
     */
    boolean flipped = false;

    @Override
    void buildBuffers() {
        float[] vertices = SphereGeometry.getVertices();
        float[] texCoords = SphereGeometry.getTexCoords(flipped);
        short[] indices = SphereGeometry.getIndices();

        // The vertexPositionHandle buffer
        ByteBuffer vertexByteBuffer = ByteBuffer.allocateDirect(vertices.length * 4); // float
                                                                                           // is
                                                                                           // 4
                                                                                           // bytes
        vertexByteBuffer.order(ByteOrder.nativeOrder());
        vertexBuffer = vertexByteBuffer.asFloatBuffer();
        vertexBuffer.put(vertices);
        // Each buffer is rewound after put so that GL reads from the start.
        vertexBuffer.position(0);

        // The index buffer
        ByteBuffer indexByteBuffer = ByteBuffer.allocateDirect(indices.length * 2);
        indexByteBuffer.order(ByteOrder.nativeOrder());
        // Indices are shorts, matching SphereGeometry's short index array.
        indexBuffer = indexByteBuffer.asShortBuffer();
        indexBuffer.put(indices);
        indexBuffer.position(0);

        // The texture buffer
        ByteBuffer textureByteBuffer = ByteBuffer.allocateDirect(texCoords.length * 4);
        textureByteBuffer.order(ByteOrder.nativeOrder());
        texCoordBuffer = textureByteBuffer.asFloatBuffer();
        // Texture coordinates pair one-to-one with vertices, two floats per vertex.
        texCoordBuffer.put(texCoords);
        texCoordBuffer.position(0);

    }

}
