/*
 * A no-argument callback that highlights one cell of a CirclePinField. invoke() draws a circle at
 * the stored centre, using the field's getCircleRadiusDp() as the radius and its
 * getHighlightPaint() as the paint, then returns A_2.a.
 */
package app.pinfield.draw;

import Cg.o_2;

import android.graphics.Canvas;

import com.poovam.pinedittextfield.CirclePinField;

import og.A_2;

public final class CircleHighlightDrawer extends o_2 implements Bg.a_2 {
    public final CirclePinField pinField;
    public final Canvas canvas;
    public final float centerX;
    public final float centerY;

    public CircleHighlightDrawer(CirclePinField field, Canvas canvas,
                                 float centerX, float centerY) {
        super(0);
        this.pinField = field;
        this.canvas = canvas;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public Object invoke() {
        // With a null canvas nothing is drawn, but A_2.a is still returned, so callers need no
        // null check of their own.
        if (canvas != null) {
            canvas.drawCircle(centerX, centerY,
                    pinField.getCircleRadiusDp(),
                    pinField.getHighlightPaint());
        }
        return A_2.a;
    }
}
