package app.settings;

import app.compose.util.AppUiHelpers;
import datastore.SharedPreferencesDataStore;
import functions.NoArgCallback;
import functions.SuspendFunction2;
import internal.LambdaBase;
import runtime.Composer;
import runtime.ComposerKt;
import stdlib.Unit;

/**
 * A content lambda that captures the state, data store, 26 callbacks and three ints, and passes
 * them to AppUiHelpers.SettingsScreen each time it runs.
 */
public final class SettingsScreenContent extends LambdaBase implements SuspendFunction2 {

        public final SharedPreferencesDataStore navigator;

        public final NoArgCallback onAction1;

        public final NoArgCallback onAction10;

        public final NoArgCallback onAction11;

        public final NoArgCallback onAction12;

        public final NoArgCallback onAction13;

        public final NoArgCallback onAction14;

        public final NoArgCallback onAction15;

        public final NoArgCallback onAction16;

        public final NoArgCallback onAction17;

        public final NoArgCallback onAction18;

        public final NoArgCallback onAction19;

        public final NoArgCallback onAction2;

        public final NoArgCallback onAction20;

        public final NoArgCallback onAction21;

        public final NoArgCallback onAction3;

        public final NoArgCallback onAction4;

        public final NoArgCallback onAction5;

        public final NoArgCallback onAction6;

        public final NoArgCallback onAction7;

        public final NoArgCallback onAction8;

        public final NoArgCallback onAction9;

        public final NoArgCallback onAdsConsent;

        public final NoArgCallback onPrivacy;

        public final NoArgCallback onReferral;

        public final NoArgCallback onRemoveAds;

        public final NoArgCallback onRestore;

        public final SettingsUiState state;

        public final int widthDp ;

        public final int heightDp ;

        public final int paddingDp;

        /**
         * The callbacks bind by position. The first five go to remove ads, restore, referral,
         * privacy and ads consent, and the other 21 go to onAction1 through onAction21 in order.
         * All share one type, so reordering the arguments at a call site silently rebinds the
         * handlers.
         */
        public SettingsScreenContent(SettingsUiState settingsUiState, SharedPreferencesDataStore sharedPreferencesDataStore, NoArgCallback noArgCallback, NoArgCallback noArgCallback2, NoArgCallback noArgCallback3, NoArgCallback noArgCallback4, NoArgCallback noArgCallback5, NoArgCallback noArgCallback6, NoArgCallback noArgCallback7, NoArgCallback noArgCallback8, NoArgCallback noArgCallback9, NoArgCallback noArgCallback10, NoArgCallback noArgCallback11, NoArgCallback noArgCallback12, NoArgCallback noArgCallback13, NoArgCallback noArgCallback14, NoArgCallback noArgCallback15, NoArgCallback noArgCallback16, NoArgCallback noArgCallback17, NoArgCallback noArgCallback18, NoArgCallback noArgCallback19, NoArgCallback noArgCallback20, NoArgCallback noArgCallback21, NoArgCallback noArgCallback22, NoArgCallback noArgCallback23, NoArgCallback noArgCallback24, NoArgCallback noArgCallback25, NoArgCallback noArgCallback26, int i, int i2, int i3) {
            // Arity 2 is the composer and an int argument.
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

            Composer currentComposer = (Composer) composer;
            ((Number) integerValue).intValue();
            // The stored ints are used only as the three trailing mask arguments, whatever their
            // names suggest. The lowest bit is always set on the first one, e.g. 6 becomes 7 and 7
            // stays 7.
            int $changed = ComposerKt.computeChanged(widthDp | 1);
            int $changed1 = ComposerKt.computeChanged(heightDp);
            int $default = ComposerKt.computeChanged(paddingDp);
            // The argument order must match the constructor binding above.
            AppUiHelpers.SettingsScreen(state, navigator, onRemoveAds, onRestore, onReferral, onPrivacy, onAdsConsent, onAction1, onAction2, onAction3, onAction4, onAction5, onAction6, onAction7, onAction8, onAction9, onAction10, onAction11, onAction12, onAction13, onAction14, onAction15, onAction16, onAction17, onAction18, onAction19, onAction20, onAction21, currentComposer, $changed, $changed1, $default);
            return Unit.INSTANCE;
        }
    }
