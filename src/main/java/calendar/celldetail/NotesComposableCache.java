/*
 * Holds ComposableLambdaImpl wrappers, created once at class initialisation, around content
 * lambdas from NotesScreenContentLambdas and NotesScreenComposables. Every caller that reads these
 * fields shares the same instances. Each wrapper gets a fixed int key and false as its second
 * argument.
 */
package calendar.celldetail;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// ====== Composable Lambda Caches ======
public abstract class NotesComposableCache {

    public static final ComposableLambdaImpl noteEditDialogLambda = new ComposableLambdaImpl(-1025280114, false, NotesScreenContentLambdas.noteEditDialogContent);

    /**
     * Wraps the kind 0 instance of NotesScreenComposables (reminderSettingsContent), not a
     * NotesScreenContentLambdas entry like its neighbours.
     */
    public static final ComposableLambdaImpl noteDeleteDialogLambda = new ComposableLambdaImpl(2087103887, false, NotesScreenComposables.reminderSettingsContent);

    public static final ComposableLambdaImpl noteTabRowLambda = new ComposableLambdaImpl(-316831017, false, NotesScreenContentLambdas.noteTabRowContent);

    public static final ComposableLambdaImpl noteSearchBarLambda = new ComposableLambdaImpl(-2047661522, false, NotesScreenContentLambdas.noteSearchBarContent);

    public static final ComposableLambdaImpl noteReminderLambda = new ComposableLambdaImpl(-1746774569, false, NotesScreenContentLambdas.noteReminderContent);

    public static final ComposableLambdaImpl noteEmptyStateLambda = new ComposableLambdaImpl(722303038, false, NotesScreenContentLambdas.noteEmptyStateContent);

    public static final ComposableLambdaImpl noteListItemLambda = new ComposableLambdaImpl(1312301904, false, NotesScreenContentLambdas.noteListItemContent);

    public static final ComposableLambdaImpl noteFabLambda = new ComposableLambdaImpl(648718460, false, NotesScreenContentLambdas.noteFabContent);

    // Built but never kept
    static {
        new ComposableLambdaImpl(2117441196, false, NotesScreenContentLambdas.headerContent);
        new ComposableLambdaImpl(1271663927, false, NotesScreenComposables.reminderSettingsActions);
        new ComposableLambdaImpl(400393679, false, NotesScreenContentLambdas.bodyContent);
        new ComposableLambdaImpl(355884211, false, NotesScreenContentLambdas.footerContent);
    }
}
