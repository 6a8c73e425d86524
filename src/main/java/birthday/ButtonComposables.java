package birthday;

import composelambda.ComposableLambdaHolder;

public abstract class ButtonComposables {

    /**
     * Shared holder for the OK button body under a fixed key.
     */
    public static final ComposableLambdaHolder okButtonLambda = new ComposableLambdaHolder(1957571554, false, OkButtonContent.INSTANCE);

}
