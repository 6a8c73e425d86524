/*
 * A shared no-argument callback that does nothing and returns Unit, for places that require a
 * Function0 but want no action.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EmptyLambda extends Lambda implements Function0 {
    public static final EmptyLambda INSTANCE = new EmptyLambda(0);
    public EmptyLambda(int arity) { super(arity); }
    @Override
    public final Object invoke() { return Unit.INSTANCE; }
}
