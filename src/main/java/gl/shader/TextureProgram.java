/*
 * Builds a GL program that draws an external OES texture. Its vertex shader transforms positions
 * by uMVPMatrix and texture coordinates by uTexMatrix, and its fragment shader samples sTexture.
 * The constructor links the two shaders through LocaleHelper.createProgram, then looks up
 * uTexMatrix, aTextureCoord, aPosition and uMVPMatrix, throwing at once if any is missing.
 * release() frees the program and shaders through the base class and also deletes the current
 * texture.
 */
package gl.shader;

import Q4.e_2;

import app.ui.screens.LocaleHelper;
import app.util.ErrorLogger;

import android.graphics.RectF;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import kotlin.NoWhenBranchMatchedException;

import y.j_2;

public final class TextureProgram extends GlProgram {

    /**
     * Texture deleted on release, where its c field is passed to glDeleteTextures as the texture
     * name; null means there is nothing to delete.
     */
    public e_2 texture;

    public final float[] textureMatrix = ErrorLogger.copyOf(ab.a_2.a);
    public final FloatBuffer coordinatesBuffer;

    public TextureProgram() {
        super(LocaleHelper.createProgram(new GlShader(35633, "uniform mat4 uMVPMatrix;\nuniform mat4 uTexMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n    gl_Position = uMVPMatrix * aPosition;\n    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n}\n"), new GlShader(35632, "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\nvoid main() {\n    gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n")));
        // Location kind 0 is looked up as an attribute, 1 as a uniform; a missing location fails early.
        int texMatrixKind = j_2.g(2);
        int texMatrixLocation;
        if (texMatrixKind != 0) {
            if (texMatrixKind != 1) {
                throw new NoWhenBranchMatchedException();
            }
            texMatrixLocation = GLES20.glGetUniformLocation(this.handle, "uTexMatrix");
        } else {
            texMatrixLocation = GLES20.glGetAttribLocation(this.handle, "uTexMatrix");
        }
        if (texMatrixLocation < 0) {
            throw new RuntimeException("Unable to locate uTexMatrix in program");
        }
        // Direct buffer of eight floats in native byte order.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder());
        ((Buffer) byteBuffer).limit(byteBuffer.capacity());
        this.coordinatesBuffer = byteBuffer.asFloatBuffer();
        // The same kind-then-lookup pattern repeats for each remaining name, and each lookup
        // checks that the name exists in the linked program.
        int textureCoordKind = j_2.g(1);
        int textureCoordLocation;
        if (textureCoordKind != 0) {
            if (textureCoordKind != 1) {
                throw new NoWhenBranchMatchedException();
            }
            textureCoordLocation = GLES20.glGetUniformLocation(this.handle, "aTextureCoord");
        } else {
            textureCoordLocation = GLES20.glGetAttribLocation(this.handle, "aTextureCoord");
        }
        if (textureCoordLocation < 0) {
            throw new RuntimeException("Unable to locate aTextureCoord in program");
        }
        int positionKind = j_2.g(1);
        int positionLocation;
        if (positionKind != 0) {
            if (positionKind != 1) {
                throw new NoWhenBranchMatchedException();
            }
            positionLocation = GLES20.glGetUniformLocation(this.handle, "aPosition");
        } else {
            positionLocation = GLES20.glGetAttribLocation(this.handle, "aPosition");
        }
        if (positionLocation < 0) {
            throw new RuntimeException("Unable to locate aPosition in program");
        }
        int mvpMatrixKind = j_2.g(2);
        int mvpMatrixLocation;
        if (mvpMatrixKind != 0) {
            if (mvpMatrixKind != 1) {
                throw new NoWhenBranchMatchedException();
            }
            mvpMatrixLocation = GLES20.glGetUniformLocation(this.handle, "uMVPMatrix");
        } else {
            mvpMatrixLocation = GLES20.glGetAttribLocation(this.handle, "uMVPMatrix");
        }
        if (mvpMatrixLocation < 0) {
            throw new RuntimeException("Unable to locate uMVPMatrix in program");
        }
        new RectF();
    }

    @Override // gl.shader.GlProgram
    public final void release() {
        // The base release runs first and is guarded by its released flag. The texture step below
        // runs on every call, but nulling the field means a second call deletes nothing.
        super.release();
        e_2 currentTexture = this.texture;
        if (currentTexture != null) {
            GLES20.glDeleteTextures(1, new int[]{currentTexture.c}, 0);
        }
        this.texture = null;
    }
}
