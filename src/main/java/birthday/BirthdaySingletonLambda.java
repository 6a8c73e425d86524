/*
 * One lambda class serves five icon composables, picked by index: a close icon, a back arrow, two
 * action icons and a menu icon. The static block creates the five shared instances with arity 2
 * and indexes 0 to 4, and BirthdayComposables and BirthdayFallbackComposables wrap them. Each
 * invoke receives a Composer and an Integer of change flags and skips the icon when the flags show
 * nothing changed. The first four branches use IconTints.iconTint, while the menu branch uses
 * ColorValue.standardTint and a different flags value.
 */
package birthday;

import androidx.compose.material3.IconKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import graphics.ColorValue;
import app.compose.util.AppUiHelpers;
import iconset.ExtraIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.icons.filled.MenuKt;
import regions.RegionNames;
import tint.IconTints;

public final class BirthdaySingletonLambda extends Lambda implements Function2 {
    public static final BirthdaySingletonLambda closeIcon;
    public static final BirthdaySingletonLambda backIcon;
    public static final BirthdaySingletonLambda actionIcon;
    public static final BirthdaySingletonLambda secondaryActionIcon;
    public static final BirthdaySingletonLambda menuIcon;

    /**
     * Fixed at construction; 0 to 3 select their own branch, and 4 or any other value falls to the
     * menu branch.
     */
    public final int index;

    /**
     * i is the arity passed to Lambda, i1 the branch index.
     */
    public BirthdaySingletonLambda(int i, int i1) {
        super(i);
        this.index = i1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) o;
                // Skips when the flags masked with 0xb equal 2 and the composer allows skipping;
                // flags 2 skip, flags 3 compose.
                if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 0 takes its label text from a resource, cases 1 and 4 pass literal
                    // text, and cases 2 and 3 pass null.
                    IconKt.b(AppUiHelpers.closeIcon(), android.support.v4.media.session.a_2.u0(2131951856, composer), null,
                            IconTints.iconTint, composer, 0, 4);
                }
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) o;
                if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconKt.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, IconTints.iconTint, composer, 48, 4);
                }
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) o;
                if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconKt.b(ExtraIcons.actionIcon(), null, null, IconTints.iconTint, composer, 48, 4);
                }
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) o;
                if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconKt.b(RegionNames.icon(), null, null, IconTints.iconTint, composer, 48, 4);
                }
                return Unit.INSTANCE;
            // Reached for index 4, the menu instance, and for any index outside 0 to 3.
            default:
                composer = (Composer) o;
                if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconKt.b(MenuKt.getMenu(Icons.Filled.INSTANCE), "Menu", null, ColorValue.standardTint, composer, 3120, 4);
                }
                return Unit.INSTANCE;
        }
    }

    static {
        closeIcon = new BirthdaySingletonLambda(2, 0);
        backIcon = new BirthdaySingletonLambda(2, 1);
        actionIcon = new BirthdaySingletonLambda(2, 2);
        secondaryActionIcon = new BirthdaySingletonLambda(2, 3);
        menuIcon = new BirthdaySingletonLambda(2, 4);
    }
}
