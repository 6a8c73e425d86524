package birthday;

import composelambda.ComposableLambdaHolder;

/**
 * Holders for four of the shared icon lambdas. Each has its own fixed key, which must stay
 * distinct from the others.
 */
public abstract class BirthdayComposables {

    public static final ComposableLambdaHolder closeIconLambda;
    public static final ComposableLambdaHolder backIconLambda;
    public static final ComposableLambdaHolder actionIconLambda;
    public static final ComposableLambdaHolder secondaryActionIconLambda;

    static {
        BirthdaySingletonLambda closeIcon = BirthdaySingletonLambda.closeIcon;
        closeIconLambda = new ComposableLambdaHolder(-1896702647, false, closeIcon);
        BirthdaySingletonLambda backIcon = BirthdaySingletonLambda.backIcon;
        backIconLambda = new ComposableLambdaHolder(117129923, false, backIcon);
        BirthdaySingletonLambda actionIcon = BirthdaySingletonLambda.actionIcon;
        actionIconLambda = new ComposableLambdaHolder(-1771047541, false, actionIcon);
        BirthdaySingletonLambda secondaryActionIcon = BirthdaySingletonLambda.secondaryActionIcon;
        secondaryActionIconLambda = new ComposableLambdaHolder(44439948, false, secondaryActionIcon);
    }
}
