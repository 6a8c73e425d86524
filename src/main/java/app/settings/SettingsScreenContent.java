/*
 * Holds every argument for one SettingsScreen call and replays it. The constructor captures the UI
 * state, the data store, 26 no-argument callbacks and three ints. invoke, given a Composer, calls
 * AppUiHelpers.SettingsScreen with all of them. The callbacks reach SettingsScreen in constructor
 * order, so their positions must stay aligned between the constructor and that call. The three
 * ints are not drawn: they pass through RecomposeScopeImplKt.updateChangedFlags into the last
 * three SettingsScreen parameters.
 */
package app.settings;

import app.compose.util.AppUiHelpers;
import datastore.SharedPreferencesDataStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class SettingsScreenContent extends Lambda implements Function2 {

        public final SharedPreferencesDataStore navigator;

        public final Function0 onAction1;

        public final Function0 onAction10;

        public final Function0 onAction11;

        public final Function0 onAction12;

        public final Function0 onAction13;

        public final Function0 onAction14;

        public final Function0 onAction15;

        public final Function0 onAction16;

        public final Function0 onAction17;

        public final Function0 onAction18;

        public final Function0 onAction19;

        public final Function0 onAction2;

        public final Function0 onAction20;

        public final Function0 onAction21;

        public final Function0 onAction3;

        public final Function0 onAction4;

        public final Function0 onAction5;

        public final Function0 onAction6;

        public final Function0 onAction7;

        public final Function0 onAction8;

        public final Function0 onAction9;

        public final Function0 onAdsConsent;

        public final Function0 onPrivacy;

        public final Function0 onReferral;

        public final Function0 onRemoveAds;

        public final Function0 onRestore;

        public final SettingsUiState state;

        public final int widthDp ;

        public final int heightDp ;

        public final int paddingDp;

        /**
         * The first five callbacks go to onRemoveAds, onRestore, onReferral, onPrivacy and
         * onAdsConsent, and the remaining 21 go to onAction1 through onAction21 in order. The
         * fields are declared in a different order, so match arguments by these assignments.
         */
        public SettingsScreenContent(SettingsUiState settingsUiState, SharedPreferencesDataStore sharedPreferencesDataStore, Function0 noArgCallback, Function0 noArgCallback2, Function0 noArgCallback3, Function0 noArgCallback4, Function0 noArgCallback5, Function0 noArgCallback6, Function0 noArgCallback7, Function0 noArgCallback8, Function0 noArgCallback9, Function0 noArgCallback10, Function0 noArgCallback11, Function0 noArgCallback12, Function0 noArgCallback13, Function0 noArgCallback14, Function0 noArgCallback15, Function0 noArgCallback16, Function0 noArgCallback17, Function0 noArgCallback18, Function0 noArgCallback19, Function0 noArgCallback20, Function0 noArgCallback21, Function0 noArgCallback22, Function0 noArgCallback23, Function0 noArgCallback24, Function0 noArgCallback25, Function0 noArgCallback26, int i, int i2, int i3) {
            // super(2) sets the arity of Function2, matching invoke's two arguments.
            super(2);
            state = settingsUiState;
            navigator = sharedPreferencesDataStore;
            onRemoveAds = noArgCallback;
            onRestore = noArgCallback2;
            onReferral = noArgCallback3;
            onPrivacy = noArgCallback4;
            onAdsConsent = noArgCallback5;
            onAction1 = noArgCallback6;
            onAction2 = noArgCallback7;
            onAction3 = noArgCallback8;
            onAction4 = noArgCallback9;
            onAction5 = noArgCallback10;
            onAction6 = noArgCallback11;
            onAction7 = noArgCallback12;
            onAction8 = noArgCallback13;
            onAction9 = noArgCallback14;
            onAction10 = noArgCallback15;
            onAction11 = noArgCallback16;
            onAction12 = noArgCallback17;
            onAction13 = noArgCallback18;
            onAction14 = noArgCallback19;
            onAction15 = noArgCallback20;
            onAction16 = noArgCallback21;
            onAction17 = noArgCallback22;
            onAction18 = noArgCallback23;
            onAction19 = noArgCallback24;
            onAction20 = noArgCallback25;
            onAction21 = noArgCallback26;
            widthDp = i;
            heightDp = i2;
            paddingDp = i3;
}

        @Override
        public final Object invoke(Object composer,Object integerValue) {

            // The first argument must be a Composer; any other type throws ClassCastException
            // here.
            Composer currentComposer = (Composer) composer;
            ((Number) integerValue).intValue();
            // Only the first int has 1 ORed in before the update, so its lowest bit is set
            // whatever was captured: a widthDp of 0 goes in as 1, and a widthDp of 4 goes in as 5.
            int $changed = RecomposeScopeImplKt.updateChangedFlags(widthDp | 1);
            int $changed1 = RecomposeScopeImplKt.updateChangedFlags(heightDp);
            int $default = RecomposeScopeImplKt.updateChangedFlags(paddingDp);
            // Argument order must match SettingsScreen's parameter list: state, data store, the
            // five named callbacks, onAction1 to onAction21, then the composer and the three flag
            // ints.
            AppUiHelpers.SettingsScreen(state, navigator, onRemoveAds, onRestore, onReferral, onPrivacy, onAdsConsent, onAction1, onAction2, onAction3, onAction4, onAction5, onAction6, onAction7, onAction8, onAction9, onAction10, onAction11, onAction12, onAction13, onAction14, onAction15, onAction16, onAction17, onAction18, onAction19, onAction20, onAction21, currentComposer, $changed, $changed1, $default);
            // Returns Unit.INSTANCE, the value a Kotlin caller of this function type expects.
            return Unit.INSTANCE;
        }
    }
