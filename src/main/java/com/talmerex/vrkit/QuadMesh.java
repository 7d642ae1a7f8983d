/*
 * Supplies MeshBase with one quad built from two triangles, with mode choosing its coordinates.
 * Mode 1 maps the left half of the texture, mode 0 maps the whole texture, and other modes use
 * custom texture coordinates once they are set. Only mode 2 uses custom vertices. buildBuffers
 * copies whichever arrays the getters return into native-order direct buffers, so setCustomCoords
 * must come before buildBuffers.
 */
package com.talmerex.vrkit;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** 
 * <pre>
 *  Class QuadMesh defines 4 vertexes onto which the content of the bound
 *  texture is mapped.
 * </pre> 
 */
class QuadMesh extends MeshBase {
    /**
     * Corners run top-left, bottom-left, bottom-right, top-right in clip space at z=0.
     */
    private float defaultVertices[] = { -1.0f, 1.0f, 0.0f, -1.0f, -1.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1.0f, 1.0f, 0.0f };
    private float customVertices[] = null;
    private float customTexCoords[] = null;

    /**
     * The two triangles 0-1-2 and 0-2-3 share the diagonal from top-left to bottom-right.
     */
    private short indices[] = { 0, 1, 2, 0, 2, 3 }; /* drawing order */

    // The texture coordinates
    private float fullTexCoords[] = { 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f, 1.0f };
    /**
     * u stops at 0.5, so only the left half of the texture fills the quad.
     */
    private float leftTexCoords[] = { 0.0f, 1.0f, 0.0f, 0.0f, 0.5f, 0.0f, 0.5f, 1.0f };

    int mode = 0;

    public QuadMesh(int mode) {
        this.mode = mode;
    }

    /**
     * The arrays are stored as references and read only when buildBuffers runs.
     */
    public void setCustomCoords (float[] customVertices, float[] customTexCoords) {
        this.customVertices = customVertices;
        this.customTexCoords = customTexCoords;
    }

    float[] getTexCoords () {
        if (mode == 1) {
            // half screen, left
            return leftTexCoords;
        } else if (mode == 0 || customTexCoords == null) {
            return fullTexCoords;
        }
        return customTexCoords;
    }

    float[] getVertices () {
        // Custom vertices apply only in mode 2. Any other mode uses the default corners.
        if (mode == 2 && customVertices != null) {
            return customVertices;
        }
        return defaultVertices;
    }

    @Override
    void buildBuffers () {
        // The index buffer
        ByteBuffer indexByteBuffer = ByteBuffer.allocateDirect(indices.length * 2);
        indexByteBuffer.order(ByteOrder.nativeOrder());
        indexBuffer = indexByteBuffer.asShortBuffer();
        indexBuffer.put(indices);
        indexBuffer.position(0);

        // The vertexPositionHandle buffer
        ByteBuffer vertexByteBuffer = ByteBuffer.allocateDirect(getVertices().length * 4); // float
                                                                                               // is
                                                                                               // 4
                                                                                               // bytes
        vertexByteBuffer.order(ByteOrder.nativeOrder());
        // Vertex positions come from getVertices, so mode and custom arrays are resolved here.
        vertexBuffer = vertexByteBuffer.asFloatBuffer();
        vertexBuffer.put(getVertices());
        vertexBuffer.position(0);

        // The texture buffer
        ByteBuffer textureByteBuffer = ByteBuffer.allocateDirect(getTexCoords().length * 4);
        textureByteBuffer.order(ByteOrder.nativeOrder());
        texCoordBuffer = textureByteBuffer.asFloatBuffer();
        texCoordBuffer.put(getTexCoords());
        texCoordBuffer.position(0);
    }

}
