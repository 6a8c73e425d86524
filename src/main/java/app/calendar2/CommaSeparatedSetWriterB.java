package app.calendar2;

import android.content.Context;
import java.util.Set;

/**
 * Stores a Set derived from values and "," under the festival-region key. The editor receives a
 * set, never the original string, so readers of this key must expect a string set.
 */
public final class CommaSeparatedSetWriterB extends ug.i_2 implements Bg.n_2 {
    public Object value;
    public final CalendarSettingsSync this$0;
    public final String values;

    public CommaSeparatedSetWriterB(CalendarSettingsSync calendarSettingsSync, String str, sg.d_2 continuation) {
        super(2, continuation);
        this.this$0 = calendarSettingsSync;
        this.values = str;
    }

    @Override
    public final sg.d_2 create(Object value, sg.d_2 continuation) {
        // Each call builds a fresh instance, so the editor held in value is never shared between
        // runs.
        CommaSeparatedSetWriterB setWriter = new CommaSeparatedSetWriterB(this.this$0, this.values, continuation);
        setWriter.value = value;
        return setWriter;
    }

    @Override
    public final Object invoke(Object preferenceEditor, Object continuation) {
        return ((CommaSeparatedSetWriterB) create((f2.b_2) preferenceEditor, (sg.d_2) continuation)).invokeSuspend(og.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        f2.b_2 preferenceEditor = (f2.b_2) this.value;
        StringResources companion = SettingsConstants.Companion;
        Context context = this.this$0.context;
        companion.getClass();
        f2.e_2 stringSetKey = StringResources.calendarFilterFestivalRegionKey(context);
        // Because the result is a Set, equal entries are kept only once.
        Set valueSet = pg.o_2.o1((Iterable) Uh.j_2.j1(this.values, new String[]{","}));
        // A null editor throws NullPointerException here, before anything is written.
        preferenceEditor.getClass();
        preferenceEditor.e(stringSetKey, valueSet);
        return og.A_2.a;
    }
}
