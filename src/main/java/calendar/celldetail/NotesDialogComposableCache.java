/*
 * Holds seven ComposableLambdaImpl wrappers built once at class initialisation, each pairing a
 * fixed key with a content lambda. Five wrap the NotesScreenComposables instances of kinds 2 to 6,
 * and two wrap NotesScreenContentLambdas entries. Go by the third argument for what each one
 * draws: for example, dialogTitleLambda wraps backButtonContent.
 */
package calendar.celldetail;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NotesDialogComposableCache {

    public static final ComposableLambdaImpl dialogTitleLambda = new ComposableLambdaImpl(-2017570823, false, NotesScreenComposables.backButtonContent);

    public static final ComposableLambdaImpl dialogMessageLambda = new ComposableLambdaImpl(-1113519196, false, NotesScreenComposables.deleteIconContent);

    public static final ComposableLambdaImpl dialogConfirmLambda = new ComposableLambdaImpl(-1535254707, false, NotesScreenComposables.editIconContent);

    public static final ComposableLambdaImpl dialogDismissLambda = new ComposableLambdaImpl(448497761, false, NotesScreenComposables.shareIconContent);

    public static final ComposableLambdaImpl dialogInputLambda = new ComposableLambdaImpl(-263674305, false, NotesScreenComposables.searchIconContent);

    public static final ComposableLambdaImpl dialogErrorLambda = new ComposableLambdaImpl(649480990, false, NotesScreenContentLambdas.dialogErrorContent);

    public static final ComposableLambdaImpl dialogLoadingLambda = new ComposableLambdaImpl(-919255851, false, NotesScreenContentLambdas.dialogLoadingContent);
}
