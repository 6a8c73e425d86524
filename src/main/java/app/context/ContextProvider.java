package app.context;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ContextProvider implements FestivalCache {

    public final Context context;

    public ContextProvider(Context context) {
        // The argument goes through Intrinsics.f with its parameter name before it is stored.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
