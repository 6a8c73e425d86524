/*
 * Gives the EventLoader type a Context, kept in a public final field that only the constructor
 * sets.
 */
package app.context;

import android.content.Context;

/**
 * Holds the context reference.
 */
public final class ContextHolder implements EventLoader {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
