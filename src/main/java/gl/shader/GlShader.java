/*
 * Creates and compiles one GL shader from source, keeping its id only when compilation succeeds.
 */
package gl.shader;

import android.opengl.GLES20;

public final class GlShader {
    public final int id;

    public GlShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        ab.a_2.a("glCreateShader type=" + type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compileStatus = new int[1];
        GLES20.glGetShaderiv(shader, 35713, compileStatus, 0);
        // A zero status is treated as a failed compile. The shader is deleted before throwing, and
        // the message carries the info log and the source.
        if (compileStatus[0] == 0) {
            String message = "Could not compile shader " + type + ": '" + GLES20.glGetShaderInfoLog(shader) + "' source: " + source;
            GLES20.glDeleteShader(shader);
            throw new RuntimeException(message);
        }
        this.id = shader;
    }
}
