package birthday;

import composelambda.ComposableLambdaHolder;

public abstract class BirthdayFallbackComposables {

    /**
     * Holder for the menu icon, kept apart from the other four.
     */
    public static final ComposableLambdaHolder menuIconLambda;

    static {
        BirthdaySingletonLambda menuIcon = BirthdaySingletonLambda.menuIcon;
        menuIconLambda = new ComposableLambdaHolder(-1359294838, false, menuIcon);
    }
}
