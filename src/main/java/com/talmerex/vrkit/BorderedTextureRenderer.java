/*
 * Draws a sphere whose texture is split top and bottom, using one copy of the sphere geometry per
 * half of the texture's v range, and paints black any column outside a horizontal border range.
 * buildBuffers duplicates SphereGeometry's vertices, gives each copy its own half of the v range,
 * and lays out the index buffer so each half of it addresses one copy. loadShaders compiles a
 * shader pair for the texture type. draw uploads the borders and transforms, then uses
 * viewport.orientation to pick which half of the index buffer to draw. draw relies on the index
 * layout that buildBuffers produced, and border changes take effect on the next draw.
 */
package com.talmerex.vrkit;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** 
 * <pre>
 * Class BorderedTextureRenderer extends sphere mesh, but extend the back of sphere, not mirror.
 * 
 */
public class BorderedTextureRenderer extends SphereMesh {
    /**
     * Fragment shader for external (OES) textures. It maps u from [0,1] to x in [-1,1] and samples
     * only while x lies within the borders. For example, with leftBorder -0.5, u=0.2 gives x=-0.6
     * and is drawn black, while u=0.3 gives x=-0.4 and is sampled at 0.3, since x/2+0.5 restores
     * u.
     */
    final String oesFragmentSource =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "uniform float leftBorder;\n" +
            "uniform float rightBorder;\n" +            
            "uniform samplerExternalOES texture;\n" +
            "varying vec2 v_TexCoordinate;\n" +
            "void main () {\n"+

            "\tfloat x = (v_TexCoordinate.x - 0.5) * 2.0;\n" +
            "\tfloat y = v_TexCoordinate.y;\n" +

            "   if(x >= leftBorder && x <= rightBorder) {\n" +
            "\t\tx = x / 2.0 + 0.5;\n" +
            "       gl_FragColor = texture2D(texture, vec2(x, y));\n" +
            "   } else {\n" +
            "       gl_FragColor = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "\t}\n" +

            "}";

    /**
     * Same border test as the OES shader, but sampling an ordinary sampler2D texture.
     */
    final String fragmentSource =
            "precision mediump float;\n" +
            "uniform sampler2D texture;\n" +
            "uniform float leftBorder;\n" +
            "uniform float rightBorder;\n" +
            "varying vec2 v_TexCoordinate;\n" +
            "void main () {\n" +

            "\tfloat x = (v_TexCoordinate.x - 0.5) * 2.0;\n" +
            "\tfloat y = v_TexCoordinate.y;\n" +

            "   if(x >= leftBorder && x <= rightBorder) {\n" +
            "\t\tx = x / 2.0 + 0.5;\n" +
            "       gl_FragColor = texture2D(texture, vec2(x, y));\n" +
            "   } else {\n" +
            "       gl_FragColor = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "\t}\n" +

            "}";
    
    /**
     * Borders are in the shader's [-1,1] space, not in texture u.
     */
    float leftBorder, rightBorder;

    public BorderedTextureRenderer()
    {
        // -1 and 1 cover every u in [0,1] inclusive, so by default nothing is blacked out.
        leftBorder = -1;
        rightBorder = 1;
    }

    // Set the horizontal borders outside which black is drawn
    void setBorders(float leftBorder, float rightBorder)
    {
        // check input params.
        if(leftBorder >= -1.0 && rightBorder <= 1.0 && leftBorder < rightBorder) {
            // Reached only when -1 <= left < right <= 1. Any other pair is ignored silently and
            // the previous borders stay in effect.
            this.leftBorder = leftBorder;
            this.rightBorder = rightBorder;
        }
    }

    @Override
    void draw(Viewport viewport, float[] initTransform, float[] pvmxm)
    {
        // Both matrices are reset each call, so a product from the previous frame never carries
        // over.
        Matrix.setIdentityM(textureMatrix, 0);
        Matrix.setIdentityM(vertexMatrix, 0);

        // With no initTransform, the texture matrix stays identity and texture coordinates pass
        // through unchanged.
        if (initTransform != null) {
            // Combines the header matrix with the texture matrix
            MatrixMath.multiply(textureMatrix /* result */, viewport.computeMvp(surface == null), initTransform);
        }

        // Uniform locations are looked up by name on every draw. glUniform writes to whichever
        // program is in use, so programHandle must be active when draw runs.
        int borderLeft = GLES20.glGetUniformLocation(programHandle, "leftBorder");
        GLES20.glUniform1f(borderLeft, this.leftBorder);

        int borderRight = GLES20.glGetUniformLocation(programHandle, "rightBorder");
        GLES20.glUniform1f(borderRight, this.rightBorder);

        // pvmxm goes straight to vertexTransform. GLES2 requires transpose to be false, so the
        // array must already be column-major.
        GLES20.glUniformMatrix4fv(vertexTransformHandler, 1, false, pvmxm, 0);
        GLES20.glUniformMatrix4fv(textureTransformHandler, 1, false, textureMatrix, 0);

        // Draw the sphere
        if(viewport.orientation != 2) {
            // The first half of the index buffer holds the offset indices, which address the
            // second vertex copy (v in [0.5,1]). The count, capacity/2, equals one sphere's
            // indices: 120000 for the default 200 segments.
            indexBuffer.position(0);
            GLES20.glDrawElements(
                    GLES20.GL_TRIANGLES, indexBuffer.capacity() / 2,
                    GLES20.GL_UNSIGNED_SHORT, indexBuffer);
        } else if (viewport.orientation == 2) {
            // The Java glDrawElements binding starts at the buffer's position, counted in shorts.
            // Starting at capacity/2 draws the raw indices, which address the first vertex copy (v
            // in [0,0.5]).
            indexBuffer.position(indexBuffer.capacity()/2);
            GLES20.glDrawElements(
                    GLES20.GL_TRIANGLES, indexBuffer.capacity() / 2,
                    GLES20.GL_UNSIGNED_SHORT, indexBuffer);
        }
    }

    @Override
    void loadShaders(TextureType type) {

        // Only the OES vertex shader applies textureTransform to texture coordinates. The
        // sampler2D path passes them through unchanged, so the matrix built in draw affects only
        // OES textures.
        if (type == TextureType.ST_OES) {
            fragmentShader = ShaderUtils.compileShader(GLES20.GL_FRAGMENT_SHADER, oesFragmentSource);
            vertexShader = ShaderUtils.compileShader(GLES20.GL_VERTEX_SHADER,
                    "attribute vec3 vPosition;\n" +
                    "attribute vec2 vTexCoordinate;\n" +
                    "uniform mat4 textureTransform;\n" +
                    "uniform mat4 vertexTransform;\n" +
                    "varying vec2 v_TexCoordinate;\n" +
                    "void main () {\n" +
                    "    v_TexCoordinate = (textureTransform * vec4(vTexCoordinate, 0, 1.0)).xy;\n" +
                    "    gl_Position = vertexTransform * vec4(vPosition, 1.0);}");
        } else {
            fragmentShader = ShaderUtils.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
            vertexShader = ShaderUtils.compileShader(GLES20.GL_VERTEX_SHADER,
                    "attribute vec3 vPosition;\n" +
                    "attribute vec2 vTexCoordinate;\n" +
                    "uniform mat4 vertexTransform;\n" +
                    "varying vec2 v_TexCoordinate;\n" +
                    "void main () {\n" +
                    "    v_TexCoordinate = vTexCoordinate;\n" +
                    "    gl_Position = vertexTransform * vec4(vPosition, 1.0);}");
        }
    
        // The program is relinked from the freshly compiled pair, together with the attribute and
        // uniform names listed here.
        programHandle = ShaderUtils.createProgram(vertexShader, fragmentShader,
                new String[] { "texture", "vPosition","vTexCoordinate","textureTransform" });
    }

    @Override
    void buildBuffers ()
    {
        // The vertexPositionHandle buffer
        float[] oriVertices = SphereGeometry.getVertices();

        // The texture coordinates, flipped if requested
        float[] oriTextureCoords = SphereGeometry.getTexCoords(flipped);

        // The index buffer
        short[] oriIndices = SphereGeometry.getIndices();

        // double buffers
        float[] vertexBufferData = new float[oriVertices.length * 2];
        // Positions, texture coordinates and indices all get room for two spheres.
        float[] textureBufferData = new float[oriTextureCoords.length * 2];
        short[] indexBufferData = new short[oriIndices.length * 2];

        // assemble two buffers
        System.arraycopy(oriVertices, 0, vertexBufferData, oriVertices.length, oriVertices.length);
        // Both halves get identical positions, so vertex i and vertex i+vertexCount coincide and
        // differ only in texture coordinates.
        System.arraycopy(oriVertices, 0, vertexBufferData, 0, oriVertices.length);

        // First copy: u is kept and v is halved into [0,0.5], so v=1 becomes 0.5.
        for(int i=0; i < oriTextureCoords.length; i+=2) {
            textureBufferData[i] = oriTextureCoords[i];
            textureBufferData[i+1] = oriTextureCoords[i+1]/2;
        }

        // Second copy: subtracting oriTextureCoords.length points back at the same source vertex,
        // and v/2+0.5 maps it into [0.5,1]. For example, v=0 becomes 0.5 and v=1 becomes 1.
        for(int i=oriTextureCoords.length; i < textureBufferData.length; i+=2) {
            textureBufferData[i] = oriTextureCoords[i-oriTextureCoords.length];
            textureBufferData[i+1] = oriTextureCoords[i+1-oriTextureCoords.length]/2 + 0.5f;
        }

        for(int i=0; i<oriIndices.length; i++) {
            // getVertexCount is valid here because the earlier getters already generated the
            // geometry. With 20301 vertices, the largest offset index is 40601. That exceeds 32767
            // and is stored as a negative short, but its 16-bit pattern is what GL_UNSIGNED_SHORT
            // reads, so two spheres must total fewer than 65536 vertices.
            indexBufferData[i] = (short) (oriIndices[i] + SphereGeometry.getVertexCount());  //Back
        }
        // The second half of the index buffer keeps the raw indices, which address the first copy.
        System.arraycopy(oriIndices, 0, indexBufferData, oriIndices.length, oriIndices.length);

        // Fill vertexPositionHandle buffer.
        ByteBuffer vertexByteBuffer = ByteBuffer.allocateDirect(vertexBufferData.length * 4); // float is 4 bytes
        // Native byte order lets GL read the floats directly from the direct buffer.
        vertexByteBuffer.order(ByteOrder.nativeOrder());
        vertexBuffer = vertexByteBuffer.asFloatBuffer();
        vertexBuffer.put(vertexBufferData);
        // Rewinding after put matters because GL reads from the current position.
        vertexBuffer.position(0);

        // Fill index buffer.
        ByteBuffer indexByteBuffer = ByteBuffer.allocateDirect(indexBufferData.length * 2);
        indexByteBuffer.order(ByteOrder.nativeOrder());
        indexBuffer = indexByteBuffer.asShortBuffer();
        indexBuffer.put(indexBufferData);
        // draw later moves this position itself, depending on orientation.
        indexBuffer.position(0);

        // Fill texture coordinate buffer.
        ByteBuffer textureByteBuffer = ByteBuffer.allocateDirect(textureBufferData.length * 4);
        textureByteBuffer.order(ByteOrder.nativeOrder());
        texCoordBuffer = textureByteBuffer.asFloatBuffer();
        texCoordBuffer.put(textureBufferData);
        // Texture coordinates must line up one-for-one with the doubled vertex buffer.
        texCoordBuffer.position(0);
    }
}
