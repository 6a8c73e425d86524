// Facade for Kotlin's FloatArray.copyOf() under the name the shrinker gave its holder
// (app.util.ErrorLogger), as gl.shader.TextureProgram calls it.
package app.util;

import java.util.Arrays;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static float[] copyOf(float[] array) {
        return Arrays.copyOf(array, array.length);
    }
}
