/*
 * Draws a textured quad whose fragment shader zooms the texture about an adjustable centre point,
 * using either an external OES texture or a plain 2D texture. setScaleOffset stores the scale and
 * the offset, and each draw pushes them to the shader as uniforms before the base quad drawing
 * runs. loadShaders picks the matching shader pair for the texture type, and bindUniforms resets
 * the shader to an unscaled view until the next draw.
 */
package com.talmerex.vrkit;

import android.opengl.GLES20;

public class ScaledRenderer extends QuadMesh {

    /**
     * A scale of 1 with any offset leaves the texture coordinates unchanged, because xoff + (u -
     * xoff) / 1 equals u.
     */
    float scale;
    float offsetX;
    float offsetY;

    /**
     * Each fragment samples at off + (uv - off) / scale, which magnifies about the offset point;
     * for example xoff 0.5, scale 2 and u 0.7 give x = 0.1 and a sample at 0.6. A scale of exactly
     * 0 skips the division and samples uv directly.
     */
    final String fragmentShader2D = "" +
            "precision mediump float;\n" +
            "uniform sampler2D texture;\n" +
            "uniform float scale;\n" +
            "uniform float xoff;\n" +
            "uniform float yoff;\n" +
            "varying vec2 v_TexCoordinate;\n" +

            "void main () {\n" +
            "   if(scale == 0.0) {\n" +
            "\t   vec4 color = texture2D(texture, v_TexCoordinate);\n" +
            "\t   gl_FragColor = color;\n" +
            "   } else {\n" +
            "      float x = (v_TexCoordinate.x - xoff) / scale;\n" +
            "      float y = (v_TexCoordinate.y - yoff) / scale;\n" +
            "      float i2 = xoff + x;\n" +
            "      float j2 = yoff + y;\n" +
            "      gl_FragColor = texture2D(texture, vec2(i2, j2));\n" +
            "   }\n" +
            "}\n" +
            "";

    /**
     * Same zoom arithmetic as the 2D shader, but sampling an external OES texture, which needs the
     * extension directive on the first line.
     */
    final String oesFragmentShader = "" +
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "uniform samplerExternalOES texture;\n" +
            "uniform float scale;\n" +
            "uniform float xoff;\n" +
            "uniform float yoff;\n" +
            "varying vec2 v_TexCoordinate;\n" +

            "void main () {\n" +
            "   if(scale == 0.0) {\n" +
            "\t   vec4 color = texture2D(texture, v_TexCoordinate);\n" +
            "\t   gl_FragColor = color;\n" +
            "   } else {\n" +
            "      float x = (v_TexCoordinate.x - xoff) / scale;\n" +
            "      float y = (v_TexCoordinate.y - yoff) / scale;\n" +
            "      float i2 = xoff + x;\n" +
            "      float j2 = yoff + y;\n" +
            "      gl_FragColor = texture2D(texture, vec2(i2, j2));\n" +
            "   }\n" +
            "}\n" +
            "";

    /**
     * The fields start at scale 1 and offset 0, so the quad draws the texture unzoomed until
     * setScaleOffset is called.
     */
    public ScaledRenderer() {
        super(0);
        offsetX = 0;
        offsetY = 0;
        scale = 1;
    }


    /**
     * Sets the texture offset and scale applied by the fragment shader.
     */
    public void setScaleOffset(float x, float y, float s) {
        offsetX = x;
        offsetY = y;
        scale = s;
    }

    @Override
    void draw(Viewport viewport, float[] mMatrix, float[] speMatrix) {
        // The uniforms are looked up by name and sent on every draw, so the latest setScaleOffset
        // values take effect on the next frame.
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "scale"), scale);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "xoff"), offsetX);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "yoff"), offsetY);
        super.draw(viewport, mMatrix, speMatrix);
    }

    @Override
    void loadShaders(MeshBase.TextureType st) {
        String fragmentShader;
        if (st == MeshBase.TextureType.ST_OES) {
            fragmentShader = oesFragmentShader;
            fragmentShaderHandle = ShaderUtils
                    .loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
            // The OES vertex shader multiplies the texture coordinates by textureTransform, so the
            // matrix supplied with each frame can correct their orientation.
            vertexShaderHandle = ShaderUtils.loadShader(GLES20.GL_VERTEX_SHADER,
                    "attribute vec3 vPosition;\n" +
                    "attribute vec2 vTexCoordinate;\n" +
                    "uniform mat4 textureTransform;\n" +
                    "uniform mat4 vertexTransform;\n" +
                    "varying vec2 v_TexCoordinate;\n" +
                    "void main () {\n" +
                    "    v_TexCoordinate = (textureTransform * vec4(vTexCoordinate, 0, 1.0)).xy;\n" +
                    "    gl_Position = vertexTransform * vec4(vPosition, 1.0);}");
        } else {
            fragmentShader = fragmentShader2D;
            fragmentShaderHandle = ShaderUtils
                    .loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
            // The 2D vertex shader passes texture coordinates through with no texture transform.
            vertexShaderHandle = ShaderUtils
                    .loadShader(GLES20.GL_VERTEX_SHADER,
                    "attribute vec3 vPosition;\n" +
                    "attribute vec2 vTexCoordinate;\n" +
                    "uniform mat4 vertexTransform;\n" +
                    "varying vec2 v_TexCoordinate;\n" +
                    "void main () {\n" +
                    "    v_TexCoordinate = vTexCoordinate;\n" +
                    "    gl_Position = vertexTransform * vec4(vPosition, 1.0);}");
        }

        program = ShaderUtils.createProgram(vertexShaderHandle, fragmentShaderHandle,
                new String[]{"texture", "vPosition", "vTexCoordinate",
                        "textureTransform"});
    }

    @Override
    public void bindUniforms() {
        super.bindUniforms();
        // Only the shader uniforms are reset here, not the fields, so the next draw sends the
        // stored scale and offset again.
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "scale"), 1f);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "xoff"), 0f);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "yoff"), 0f);
    }
}
