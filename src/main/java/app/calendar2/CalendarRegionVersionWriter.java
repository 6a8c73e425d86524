package app.calendar2;

/**
 * Stores version unchanged under a literal key. Because it needs no Context, it has no outer
 * instance.
 */
public final class CalendarRegionVersionWriter extends ug.i_2 implements Bg.n_2 {
    public Object value;
    public final String version;

    public CalendarRegionVersionWriter(String str, sg.d_2 continuation) {
        super(2, continuation);
        this.version = str;
    }

    @Override
    public final sg.d_2 create(Object value, sg.d_2 continuation) {
        CalendarRegionVersionWriter versionWriter = new CalendarRegionVersionWriter(this.version, continuation);
        versionWriter.value = value;
        return versionWriter;
    }

    @Override
    public final Object invoke(Object preferenceEditor, Object continuation) {
        return ((CalendarRegionVersionWriter) create((f2.b_2) preferenceEditor, (sg.d_2) continuation)).invokeSuspend(og.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        tg.a_2 coroutineSingletons = tg.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        f2.b_2 preferenceEditor = (f2.b_2) this.value;
        SettingsConstants.Companion.getClass();
        // Renaming this literal orphans any version already saved under the old name.
        f2.e_2 preferenceKey = com.google.common.util.concurrent.p_2.V("calendarRegionDataVersionSavedInLocalDb");
        // A null editor throws NullPointerException here, before anything is written.
        preferenceEditor.getClass();
        preferenceEditor.e(preferenceKey, this.version);
        return og.A_2.a;
    }
}
