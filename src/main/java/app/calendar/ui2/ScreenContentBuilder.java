/*
 * Builds composable content for four uses selected by kind: the remove-ads destination (0), the
 * birthday list destination (1), and two lazy-list item renderers (2 and any other value). The
 * four untyped slots are cast differently in each branch, so a constructor caller must fill theme,
 * stateHolder, extra and payload in the order the chosen kind expects. The destination branches
 * receive a scope, a back-stack entry and a Composer. The item branches instead receive an item
 * scope, an index, a Composer and a flags int, and use the flags to decide whether to skip
 * recomposition.
 */
package app.calendar.ui2;

import java.util.List;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.compose.util.AppUiHelpers;
import kotlin.Unit;
import birthdays.BirthdayValidator;
import callbacks.RowCallbacks;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import gestures.EdgeListener;
import lambdas.ComposableLambdas;
import listitems.ListItem;
import listitems.ListItemContent;
import app.ui.screens.LocaleHelper;
import model.RowItem;
import model.ScreenModel;
import datastore.SharedPreferencesDataStore;
import premium.PremiumState;
import rows.RowState;
import screenlocals.RowContent;
import screenlocals.ScreenLocals;
import shared.ScreenArgs;
import app.ads.flow.SwitchTask;

public final class ScreenContentBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    /**
     * These fields are cast per kind. For example, theme is the view model for kinds 0 and 1 but
     * the item list for kind 2 and for the default branch.
     */
    public final Object extra;
    public final int kind;
    public final Object stateHolder;
    public final Object theme;
    public final Object payload;

    /**
     * This constructor always sets kind 1 and puts the view model in theme and the data store in
     * stateHolder, even though the data store is its first argument.
     */
    public ScreenContentBuilder(SharedPreferencesDataStore sharedPreferencesDataStore, MainDrawerViewModel mainDrawerViewModel, ScreenArgs screenArgs, List list) {
        super(4);
        this.kind = 1;
        this.stateHolder = sharedPreferencesDataStore;
        this.theme = mainDrawerViewModel;
        this.extra = screenArgs;
        this.payload = list;
    }

    /**
     * The arguments go to theme, stateHolder, extra and payload in that order, which is not the
     * order the fields are declared in.
     */
    public ScreenContentBuilder(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(4);
        this.kind = i;
        this.theme = obj;
        this.stateHolder = obj2;
        this.extra = obj3;
        this.payload = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                runtime.Checks.checkParameterNotNull(scope, "$this$composable");
                runtime.Checks.checkParameterNotNull(backStackEntry, "it");
                MainDrawerViewModel mainDrawerViewModel = (MainDrawerViewModel) this.theme;
                // Each SwitchTask wraps one no-argument view model method, identified by its name
                // and signature, and a distinct trailing code from 11 to 14. The screen receives
                // them as callbacks.
                SwitchTask switchTask = new SwitchTask(0, mainDrawerViewModel, MainDrawerViewModel.class, "onRemoveAdsClicked", "onRemoveAdsClicked()V", 0, 11);
                MainDrawerViewModel mainDrawerViewModel2 = (MainDrawerViewModel) this.theme;
                SwitchTask switchTask2 = new SwitchTask(0, mainDrawerViewModel2, MainDrawerViewModel.class, "onConsumeRemoveAdsLongClicked", "onConsumeRemoveAdsLongClicked()V", 0, 12);
                MainDrawerViewModel mainDrawerViewModel3 = (MainDrawerViewModel) this.theme;
                SwitchTask switchTask3 = new SwitchTask(0, mainDrawerViewModel3, MainDrawerViewModel.class, "onRestorePurchaseClicked", "onRestorePurchaseClicked()V", 0, 13);
                MainDrawerViewModel mainDrawerViewModel4 = (MainDrawerViewModel) this.theme;
                // Back navigation uses NavigateUpAction kind 4, so it pops the back stack only
                // when o_2.r approves the controller; payload must be a NavHostController.
                AppUiHelpers.RemoveAdsScreen(switchTask, switchTask2, switchTask3, new SwitchTask(0, mainDrawerViewModel4, MainDrawerViewModel.class, "onPrivacyOptionsClick", "onPrivacyOptionsClick()V", 0, 14), new NavigateUpAction((NavHostController) this.payload, 4), (SharedPreferencesDataStore) this.stateHolder, (PremiumState) this.extra, null, (ActivityHolder) mainDrawerViewModel4.activityHolder, composer, 262144, 128);
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope scope2 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                runtime.Checks.checkParameterNotNull(scope2, "$this$composable");
                runtime.Checks.checkParameterNotNull(backStackEntry2, "it");
                MainDrawerViewModel mainDrawerViewModel5 = (MainDrawerViewModel) this.theme;
                // The birthday list gets HomeActionLambda code 24, along with the screen args and
                // the list passed to the kind-1 constructor.
                BirthdayValidator.BirthdayListScreen(new HomeActionLambda(mainDrawerViewModel5, 24), true, (SharedPreferencesDataStore) this.stateHolder, null, (ActivityHolder) mainDrawerViewModel5.activityHolder, (ScreenArgs) this.extra, (List) this.payload, composer2, 2097712, 8);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int i2;
                // When neither of the bits in mask 6 is set in the incoming flags, the Composer is
                // asked whether the item scope changed, adding 4 if it did and 2 if it did not.
                if ((intValue2 & 6) == 0) {
                    i2 = (composer3.changed(itemScope) ? 4 : 2) | intValue2;
                } else {
                    i2 = intValue2;
                }
                // The same is done for the index, adding 32 or 16. Both tests read the original
                // flags, not i2.
                if ((intValue2 & 48) == 0) {
                    i2 |= composer3.changed(intValue) ? 32 : 16;
                }
                // Skipping requires i2 & 147 == 146, and bit 128 can come only from the caller,
                // because the checks above add only 2, 4, 16 or 32. For example, incoming 0 with
                // no scope change and a changed index gives 2 | 32 = 34, and since 34 & 147 = 34,
                // the row is composed.
                if ((i2 & 147) == 146 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The index comes from the lazy list, so an index outside theme's range throws
                    // IndexOutOfBoundsException.
                    ListItem listItem = (ListItem) ((List) this.theme).get(intValue);
                    // The replace group has to be closed by the endReplaceGroup below; the skip
                    // path opens no group.
                    composer3.startReplaceGroup(-2079464363);
                    // The flags expression reduces to (i2 & 14) | 1572864, because i2 & 112 has no
                    // bits inside mask 14. The row content closes over the index, the
                    // MutableState, the item and the EdgeListener.
                    LocaleHelper.ItemRow(itemScope, (RowState) this.stateHolder, listItem.title, null, false, null, ComposableLambdas.rememberLambda(-1583097, new ListItemContent(intValue, (MutableState) this.extra, listItem, (EdgeListener) this.payload), composer3), composer3, (i2 & 112 | i2 & 14) & 14 | 1572864, 28);
                    composer3.endReplaceGroup();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int i;
                // Unlike case 2, the flags are updated in place here, with masks 14 and 112 in
                // place of 6 and 48.
                if ((intValue4 & 14) == 0) {
                    intValue4 |= composer4.changed(itemScope2) ? 4 : 2;
                }
                if ((intValue4 & 112) == 0) {
                    i = intValue4 | (composer4.changed(intValue3) ? 32 : 16);
                } else {
                    i = intValue4;
                }
                // Mask 731 also requires bits 512, 64 and 8 to be clear. For example, incoming 128
                // with no scope change and an unchanged index gives 128 | 2 | 16 = 146, which
                // matches, so the item is skipped when the Composer allows it.
                if ((i & 731) == 146 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    RowItem rowItem = (RowItem) ((List) this.theme).get(intValue3);
                    composer4.startReplaceableGroup(-777578726);
                    // Each row is composed with ScreenLocals.local set to the ScreenModel's
                    // current value, read at the moment this item is composed.
                    ProvidedValue providedEntry = ScreenLocals.local.provides(((ScreenModel) this.stateHolder).getValue());
                    CompositionLocalKt.CompositionLocalProvider(providedEntry, ComposableLambdas.createLambda(316621272, new RowContent(rowItem, (RowCallbacks) this.extra, (State) this.payload, 0), composer4), composer4, 56);
                    composer4.endReplaceableGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
