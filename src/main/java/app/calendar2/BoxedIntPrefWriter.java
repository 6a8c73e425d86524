/*
 * Preferences edit that stores an int under the key StringResources.integerKey derives from the
 * ReminderIdRepository's context. invoke copies the writer through create with the editor in value
 * and runs invokeSuspend at once; the body completes without suspending and returns Unit.
 */
package app.calendar2;

import android.content.Context;

public final class BoxedIntPrefWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final ReminderIdRepository this$0;
    public final int version;

    public BoxedIntPrefWriter(ReminderIdRepository reminderIdRepository, int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = reminderIdRepository;
        this.version = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // A fresh instance per call keeps each run's editor apart; the repository and version are
        // copied over.
        BoxedIntPrefWriter boxedIntPrefWriter = new BoxedIntPrefWriter(this.this$0, this.version, continuation);
        boxedIntPrefWriter.value = value;
        return boxedIntPrefWriter;
    }

    @Override
    public final Object invoke(Object preferenceEditor, Object continuation) {
        return ((BoxedIntPrefWriter) create((androidx.datastore.preferences.core.MutablePreferences) preferenceEditor, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result in obj is rethrown before the editor is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.value;
        StringResources companion = SettingsConstants.Companion;
        Context context = this.this$0.context;
        companion.getClass();
        androidx.datastore.preferences.core.Preferences.Key preferenceKey = StringResources.integerKey(context);
        // The value is stored boxed as an Integer, so version 3 is kept as the number 3, not the
        // text "3" that IntPrefWriter would write.
        Integer valueOf = new Integer(this.version);
        editor.getClass();
        editor.set(preferenceKey, valueOf);
        return kotlin.Unit.INSTANCE;
    }
}
