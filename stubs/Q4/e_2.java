// Stands for the Egloo OpenGL helper library's GlTexture (not served here) under the name the
// shrinker gave it (Q4.e_2; c = the GL texture name), as gl.shader.TextureProgram holds it.
package Q4;

public class e_2 {
    public final int c;

    public e_2(int textureName) {
        this.c = textureName;
    }
}
