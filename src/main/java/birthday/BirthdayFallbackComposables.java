/*
 * Holds one composable lambda, built on class load, wrapping the shared menu icon instance under a
 * fixed key.
 */
package birthday;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BirthdayFallbackComposables {

    public static final ComposableLambdaImpl menuIconLambda;

    static {
        BirthdaySingletonLambda menuIcon = BirthdaySingletonLambda.menuIcon;
        menuIconLambda = new ComposableLambdaImpl(-1359294838, false, menuIcon);
    }
}
