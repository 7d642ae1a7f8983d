/*
 * Generates one sphere of radius 1 and caches it in static arrays shared by every caller. The
 * first call to any array getter runs initialize, which generates 200 segments. getVertexCount
 * does not initialize, so it returns 0 until some other getter has run. Vertices are laid out row
 * by row from pole to pole, and the indices form two triangles per grid cell.
 */
package com.talmerex.vrkit;

/** 
 * <pre>
 *  Class SphereGeometry used to build a sphere mesh.
 * </pre> 
 */
class SphereGeometry {
    private static float vertices[] = null;
    private static float texCoords[] = null;
    private static float flippedTexCoords[] = null;
    private static short indices[] = null;

    private static float defaultRadius = 400.0f;
    private static float defaultScale = 4.0f;

    private static boolean initialized = false;

    // The vertex number of one sphere.
    private static int vertexCount = 0;

    public static void initialize() {
        generate(200, 1.0f);
        initialized = true;
    }

    static void generate(int segments, float radius) {

        // With 200 segments there are 100 latitude bands and 200 longitude bands.
        int latitudeBands = segments / 2;
        int longitudeBands = segments;

        // The +1 repeats the seam column and the pole rows: 101*201 = 20301 vertices.
        vertexCount = (latitudeBands + 1) * (longitudeBands + 1);
        vertices = new float[vertexCount * 3];
        texCoords = new float[vertexCount * 2];
        flippedTexCoords = new float[vertexCount * 2];
        // Six indices per grid cell: 100*200*6 = 120000.
        indices = new short[latitudeBands * longitudeBands * 6];

        // Calculate the vertex positions, texture coordinates and indices
        int index = 0;
        int i = 0;

        // The same step serves both angles, so latitude spans 0 to 100*rad = π, pole to pole, and
        // longitude spans the full circle.
        float rad = (float) (2 * Math.PI / longitudeBands);

        for (int latNumber = 0; latNumber < latitudeBands + 1; latNumber++) {
            for (int longNumber = 0; longNumber < longitudeBands + 1; longNumber++) {
                // vertices
                vertices[index++] = (float) (-radius * Math.sin(latNumber * rad) * Math.sin(longNumber * rad));
                // Latitude 0 lies at y=-radius and the last row at y=+radius.
                vertices[index++] = (float) (-radius * Math.cos(latNumber * rad));
                vertices[index++] = (float) (radius * Math.sin(latNumber * rad) * Math.cos(longNumber * rad));

                // texCoords
                texCoords[i++] = (float) longNumber / longitudeBands;
                // Flipped coordinates share u and invert v.
                flippedTexCoords[i - 1] = texCoords[i - 1];
                texCoords[i++] = (float) latNumber / latitudeBands;
                flippedTexCoords[i - 1] = 1.0f - texCoords[i - 1];
            }
        }

        int indexPos = 0;
        for (int lat = 0; lat < latitudeBands; lat++) {
            for (int lon = 0; lon < longitudeBands; lon++) {
                // Each cell uses vertex (lat,lon), the one below it, and the next along the row,
                // forming triangles 0-1-2 and 0-2-3.
                indices[indexPos++] = (short) ((longitudeBands + 1) * lat + lon);
                indices[indexPos++] = (short) ((lat + 1) * (longitudeBands + 1) + lon);
                indices[indexPos++] = (short) ((lat + 1) * (longitudeBands + 1) + (lon + 1));

                indices[indexPos++] = (short) ((longitudeBands + 1) * lat + lon);
                indices[indexPos++] = (short) ((lat + 1) * (longitudeBands + 1) + (lon + 1));
                indices[indexPos++] = (short) ((longitudeBands + 1) * lat + (lon + 1));
            }
        }
    }

    public static float[] getTexCoords(boolean flipped) {
        if(!initialized)
            initialize();

        return flipped ? flippedTexCoords : texCoords;
    }

    public static float[] getVertices() {
        if(!initialized)
            initialize();

        return vertices;
    }

    public static short[] getIndices() {
        if(!initialized)
            initialize();

        return indices;
    }

    public static int getVertexCount() {
        return vertexCount;
    }

    /**
     * Runs when an instance is finalized, and clears the shared static arrays.
     */
    @Override
    protected void finalize() {
        vertices = null;
        texCoords = null;
        flippedTexCoords = null;
        indices = null;
    }
}
