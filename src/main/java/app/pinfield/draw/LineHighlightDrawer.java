/*
 * A no-argument callback that highlights a LinePinField. invoke() draws a line from startX to
 * endX, both ends at the same y, using the field's highlight paint, then returns A_2.a.
 */
package app.pinfield.draw;

import Cg.o_2;

import android.graphics.Canvas;

import com.poovam.pinedittextfield.LinePinField;

import og.A_2;

public final class LineHighlightDrawer extends o_2 implements Bg.a_2 {
    public final LinePinField pinField;
    public final Canvas canvas;
    public final float startX;
    public final float y;
    public final float endX;

    public LineHighlightDrawer(LinePinField field, Canvas canvas,
                               float startX, float y, float endX) {
        super(0);
        this.pinField = field;
        this.canvas = canvas;
        this.startX = startX;
        this.y = y;
        this.endX = endX;
    }

    @Override
    public Object invoke() {
        // With a null canvas nothing is drawn, but the same A_2.a result is still returned.
        if (canvas != null) {
            canvas.drawLine(startX, y, endX, y, pinField.getHighlightPaint());
        }
        return A_2.a;
    }
}
