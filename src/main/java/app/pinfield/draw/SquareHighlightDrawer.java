/*
 * A no-argument callback that highlights a SquarePinField. invoke() hands the stored canvas, the
 * four rectangle edges and the field's highlight paint to the field's own h method, then returns
 * A_2.a.
 */
package app.pinfield.draw;

import Cg.o_2;

import android.graphics.Canvas;

import com.poovam.pinedittextfield.SquarePinField;

import og.A_2;

public final class SquareHighlightDrawer extends o_2 implements Bg.a_2 {
    public final SquarePinField pinField;
    public final Canvas canvas;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public SquareHighlightDrawer(SquarePinField field, Canvas canvas,
                                 float left, float top, float right, float bottom) {
        super(0);
        this.pinField = field;
        this.canvas = canvas;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public Object invoke() {
        // Unlike the circle and line drawers, this one makes no canvas null check; a null canvas
        // goes to h as it is.
        pinField.h(canvas, left, top, right, bottom,
                pinField.getHighlightPaint());
        return A_2.a;
    }
}
