package com.talmerex.vrkit;

/** 
 * <pre>
 *  Class MatrixMath provides some matrix compute function for renderer.
 * </pre> 
 */
class MatrixMath {

    /** 
     * <pre>
     * Multiply a matrix with the rotation matrix of a rotation
     * of the given angle (in radians) along the x-axis.
     * The rotation is counter-clockwise.
     * @param result The float[16] into which the product is stored.
     * @param matrix The float[16] to rotate.
     * @param angle The angle to rotate (in radians).
     * @return The float[16] into which the product is stored.
     */
    public static float[] rotateX (float[] result, float[] matrix, float angle) {
        // The columns that change are read into locals before anything is written, so result may
        // be the same array as matrix.
        float m4 = matrix[4], m5 = matrix[5], m6 = matrix[6], m7 = matrix[7];
        float m8 = matrix[8], m9 = matrix[9], m10 = matrix[10], m11 = matrix[11];

        // Example: with angle = pi/2, s = 1 and c = 0, so the new column 1 is the old column 2 and
        // the new column 2 is the negated old column 1.
        float s = (float) Math.sin(angle);
        float c = (float) Math.cos(angle);

        // An x rotation leaves columns 0 and 3 unchanged, so they are copied only when writing
        // into a separate array.
        if (matrix != result) {
            result[0] = matrix[0];
            result[1] = matrix[1];
            result[2] = matrix[2];
            result[3] = matrix[3];
            result[12] = matrix[12];
            result[13] = matrix[13];
            result[14] = matrix[14];
            result[15] = matrix[15];
        }

        // Rotate X
        result[4] = m4 * c + m8 * s;
        result[5] = m5 * c + m9 * s;
        result[6] = m6 * c + m10 * s;
        result[7] = m7 * c + m11 * s;
        result[8] = m8 * c - m4 * s;
        result[9] = m9 * c - m5 * s;
        result[10] = m10 * c - m6 * s;
        result[11] = m11 * c - m7 * s;

        return result;
    }

    /** 
     * <pre>
     * Computes the product of two matrices.
     * @param result The float[16] into which the product is stored
     * @param lhs The float[16] on the left hand side
     * @param rhs The float[16] on the right hand side of the multiplication
     * @return The float[16] into which the product is stored
     */
    public static float[] multiply (float[] result, float[] lhs, float[] rhs) {
        // All of lhs is cached, and each rhs column is read before the same result column is
        // written, so result may alias either input.
        float a0 = lhs[0], a1 = lhs[1], a2 = lhs[2], a3 = lhs[3], a4 = lhs[4], a5 = lhs[5], a6 = lhs[6], a7 = lhs[7],
                a8 = lhs[8], a9 = lhs[9], a10 = lhs[10], a11 = lhs[11], a12 = lhs[12], a13 = lhs[13], a14 = lhs[14], a15 = lhs[15];

        // Result column j is lhs times column j of rhs, so result = lhs * rhs; with lhs the
        // identity, the result equals rhs.
        float b0 = rhs[0], b1 = rhs[1], b2 = rhs[2], b3 = rhs[3];

        result[0] = b0 * a0 + b1 * a4 + b2 * a8 + b3 * a12;
        result[1] = b0 * a1 + b1 * a5 + b2 * a9 + b3 * a13;
        result[2] = b0 * a2 + b1 * a6 + b2 * a10 + b3 * a14;
        result[3] = b0 * a3 + b1 * a7 + b2 * a11 + b3 * a15;

        b0 = rhs[4];
        b1 = rhs[5];
        b2 = rhs[6];
        b3 = rhs[7];

        result[4] = b0 * a0 + b1 * a4 + b2 * a8 + b3 * a12;
        result[5] = b0 * a1 + b1 * a5 + b2 * a9 + b3 * a13;
        result[6] = b0 * a2 + b1 * a6 + b2 * a10 + b3 * a14;
        result[7] = b0 * a3 + b1 * a7 + b2 * a11 + b3 * a15;

        b0 = rhs[8];
        b1 = rhs[9];
        b2 = rhs[10];
        b3 = rhs[11];

        result[8] = b0 * a0 + b1 * a4 + b2 * a8 + b3 * a12;
        result[9] = b0 * a1 + b1 * a5 + b2 * a9 + b3 * a13;
        result[10] = b0 * a2 + b1 * a6 + b2 * a10 + b3 * a14;
        result[11] = b0 * a3 + b1 * a7 + b2 * a11 + b3 * a15;

        b0 = rhs[12];
        b1 = rhs[13];
        b2 = rhs[14];
        b3 = rhs[15];

        result[12] = b0 * a0 + b1 * a4 + b2 * a8 + b3 * a12;
        result[13] = b0 * a1 + b1 * a5 + b2 * a9 + b3 * a13;
        result[14] = b0 * a2 + b1 * a6 + b2 * a10 + b3 * a14;
        result[15] = b0 * a3 + b1 * a7 + b2 * a11 + b3 * a15;

        return result;
    }

    /** 
     * <pre>
     * Multiply a matrix with the rotation matrix of a rotation
     * of the given angle (in radians) along the y-axis.
     * The rotation is counter-clockwise.
     * @param result The float[16] into which the product is stored.
     * @param matrix The float[16] to rotate.
     * @param angle The angle to rotate (in radians).
     * @return The float[16] into which the product is stored.
     */
    public static float[] rotateY (float[] result, float[] matrix, float angle) {
        // Cached first so that result may be the same array as matrix. A y rotation leaves columns
        // 1 and 3 unchanged.
        float m0 = matrix[0], m1 = matrix[1], m2 = matrix[2], m3 = matrix[3];
        float m8 = matrix[8], m9 = matrix[9], m10 = matrix[10], m11 = matrix[11];

        // Example: with angle = pi/2, s = 1 and c = 0, so the new column 0 is the negated old
        // column 2 and the new column 2 is the old column 0.
        float s = (float) Math.sin(angle);
        float c = (float) Math.cos(angle);

        if (matrix != result) {
            result[4] = matrix[4];
            result[5] = matrix[5];
            result[6] = matrix[6];
            result[7] = matrix[7];
            result[12] = matrix[12];
            result[13] = matrix[13];
            result[14] = matrix[14];
            result[15] = matrix[15];
        }

        // Rotate Y
        result[0] = m0 * c - m8 * s;
        result[1] = m1 * c - m9 * s;
        result[2] = m2 * c - m10 * s;
        result[3] = m3 * c - m11 * s;
        result[8] = m0 * s + m8 * c;
        result[9] = m1 * s + m9 * c;
        result[10] = m2 * s + m10 * c;
        result[11] = m3 * s + m11 * c;

        return result;
    }

}
