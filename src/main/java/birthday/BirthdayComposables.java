/*
 * Holds four composable lambdas, built once when the class is loaded, each wrapping one of the
 * shared BirthdaySingletonLambda icon instances (close, back and two action icons) under its own
 * fixed key. Callers use these fields instead of creating new lambda objects during composition.
 */
package birthday;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BirthdayComposables {

    public static final ComposableLambdaImpl closeIconLambda;
    public static final ComposableLambdaImpl backIconLambda;
    public static final ComposableLambdaImpl actionIconLambda;
    public static final ComposableLambdaImpl secondaryActionIconLambda;

    static {
        BirthdaySingletonLambda closeIcon = BirthdaySingletonLambda.closeIcon;
        closeIconLambda = new ComposableLambdaImpl(-1896702647, false, closeIcon);
        BirthdaySingletonLambda backIcon = BirthdaySingletonLambda.backIcon;
        backIconLambda = new ComposableLambdaImpl(117129923, false, backIcon);
        BirthdaySingletonLambda actionIcon = BirthdaySingletonLambda.actionIcon;
        actionIconLambda = new ComposableLambdaImpl(-1771047541, false, actionIcon);
        BirthdaySingletonLambda secondaryActionIcon = BirthdaySingletonLambda.secondaryActionIcon;
        secondaryActionIconLambda = new ComposableLambdaImpl(44439948, false, secondaryActionIcon);
    }
}
