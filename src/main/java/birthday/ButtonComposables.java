/*
 * Holds one composable lambda, built once, that wraps OkButtonContent's shared instance under a
 * fixed key.
 */
package birthday;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonComposables {

    public static final ComposableLambdaImpl okButtonLambda = new ComposableLambdaImpl(1957571554, false, OkButtonContent.INSTANCE);

}
