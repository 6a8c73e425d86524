package app.context;

import Cg.m_2;

import android.content.Context;

public final class ContextProvider implements ContextSource {

    public final Context context;

    public ContextProvider(Context context) {
        // The argument goes through m_2.f with its parameter name before it is stored.
        m_2.f(context, "context");
        this.context = context;
    }
}
