/*
 * Base for a linked GL program that owns its handle and shaders and frees both on release().
 */
package gl.shader;

import Cg.m_2;

import android.opengl.GLES20;

public abstract class GlProgram {

    public final int handle;
    public final boolean deleteProgramOnRelease;
    public boolean released;
    public final GlShader[] shaders;

    public GlProgram(int handle, GlShader... shaders) {
        m_2.f(shaders, "shaders");
        this.handle = handle;
        this.deleteProgramOnRelease = true;
        this.shaders = shaders;
    }

    public void release() {
        // The released flag makes repeat calls return at once, so the GL objects are not deleted
        // twice.
        if (this.released) {
            return;
        }
        if (this.deleteProgramOnRelease) {
            GLES20.glDeleteProgram(this.handle);
        }
        for (GlShader glShader : this.shaders) {
            GLES20.glDeleteShader(glShader.id);
        }
        this.released = true;
    }
}
