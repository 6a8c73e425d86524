// Facade for Compose's sp and em (TextUnitKt) as the shrinker outlined them (S3.StateCollector.sp, em), as ui.theme.AppTheme sizes its text styles: packed text units.
package S3;

import androidx.compose.ui.unit.TextUnitKt;

public final class StateCollector {
    private StateCollector() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long em(double value) {
        return TextUnitKt.getEm(value);
    }
}
