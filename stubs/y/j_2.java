// Stands for the shrinker's unboxed-enum helper y.j_2 (g: the switch index of the Egloo library's
// GlProgramLocation.Type, boxed as 1 = ATTRIB, 2 = UNIFORM), as gl.shader.TextureProgram calls it.
package y;

public final class j_2 {
    private j_2() {
    }

    public static int g(int type) {
        return type - 1;
    }
}
