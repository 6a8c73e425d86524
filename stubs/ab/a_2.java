// Stands for the Egloo OpenGL helper library's top-level functions (com.otaliastudios.opengl.core.Egloo;
// not served here) under the name the shrinker gave them (ab.a_2): a = checkGlError and the field
// a = IDENTITY_MATRIX, as the copy of its program classes in gl/shader uses them.
package ab;

import android.opengl.GLES20;
import android.opengl.GLU;
import android.opengl.Matrix;

public final class a_2 {
    /** The 4x4 identity matrix. */
    public static final float[] a = new float[16];

    static {
        Matrix.setIdentityM(a, 0);
    }

    private a_2() {
    }

    /** Throws when the last GL call left an error, naming the call. */
    public static void a(String opName) {
        int value = GLES20.glGetError();
        if (value != GLES20.GL_NO_ERROR) {
            throw new RuntimeException("Error during " + opName + ": glError 0x" + Integer.toHexString(value) + ": " + GLU.gluErrorString(value));
        }
    }
}
