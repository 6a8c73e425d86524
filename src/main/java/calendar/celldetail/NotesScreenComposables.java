/*
 * Shared two-argument lambda whose kind picks one of several small bodies. The eight static
 * instances, kinds 0 to 7, are what the ComposableLambdaImpl caches wrap. Kinds 0 to 6 are
 * composable bodies that take a Composer and a change mask and use the standard Compose skip
 * check. Kind 7 takes a note and a boolean and only null-checks the note. Kind 8 and any other
 * kind emit nothing.
 */
package calendar.celldetail;

import androidx.compose.material3.Z2_2;
import androidx.compose.runtime.Composer;

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// ====== Helper Composables ======
public final class NotesScreenComposables extends Lambda implements Function2 {

    /**
     * reminderSettingsContent is wrapped by NotesComposableCache.noteDeleteDialogLambda, and kinds
     * 2 to 6 are wrapped by NotesDialogComposableCache.
     */
    public static final NotesScreenComposables reminderSettingsContent = new NotesScreenComposables(2, 0);

    public static final NotesScreenComposables reminderSettingsActions = new NotesScreenComposables(2, 1);

    public static final NotesScreenComposables backButtonContent = new NotesScreenComposables(2, 2);

    public static final NotesScreenComposables deleteIconContent = new NotesScreenComposables(2, 3);

    public static final NotesScreenComposables editIconContent = new NotesScreenComposables(2, 4);

    public static final NotesScreenComposables shareIconContent = new NotesScreenComposables(2, 5);

    public static final NotesScreenComposables searchIconContent = new NotesScreenComposables(2, 6);

    public static final NotesScreenComposables notesItemClickHandler = new NotesScreenComposables(2, 7);

    // Selects which content this shared lambda class renders
    public final int kind;

    /**
     * arity is passed to Lambda; every static instance uses 2, matching the two parameters of
     * invoke.
     */
    public NotesScreenComposables(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0 -> {
                var icon = (Composer) p1;
                int flags = ((Number) p2).intValue();
                // The body is skipped only when the mask bits selected by 0xB equal 2 and the
                // composer reports it may skip. Example: mask 2 with a skipping composer calls
                // skipToGroupEnd, while mask 3 gives 3 & 0xB = 3, so the content is emitted.
                if ((flags & 0xB) != 0x2 || !icon.getSkipping()) {
                    // Passes the literal "Reminder Settings" and 48 as its flag argument, whereas
                    // kinds 3 to 5 pass a resource-looked-up string and 0.
                    androidx.compose.material3.x0_2.b(S3.a_2.B(), "Reminder Settings", null, 0L, icon, 48, 12);
                } else {
                    icon.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1 -> {
                var c = (Composer) p1;
                int dirtyC = ((Number) p2).intValue();
                if ((dirtyC & 0xB) != 0x2 || !c.getSkipping()) {
                    // Kind 6 makes the same call with the same resource id, so kinds 1 and 6
                    // produce identical content.
                    Z2_2.b(android.support.v4.media.session.a_2.u0(2131952956, c), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                } else {
                    c.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2 -> {
                var c = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 0xB) != 0x2 || !c.getSkipping()) {
                    // Tinted with the content colour, as the other icon kinds are.
                    androidx.compose.material3.x0_2.b(a.a_2.C(), "Back", null, 0L, c, 48, 12);
                } else {
                    c.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 3 -> {
                var icon = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 0xB) != 0x2 || !icon.getSkipping()) {
                    // The second argument is a string looked up from a resource id through the
                    // Composer, unlike kinds 0 and 2, which pass a literal.
                    androidx.compose.material3.x0_2.b(R8.v0_2.G(), android.support.v4.media.session.a_2.u0(2131951882, icon), null, 0L, icon, 0, 12);
                } else {
                    icon.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 4 -> {
                var icon = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 0xB) != 0x2 || !icon.getSkipping()) {
                    androidx.compose.material3.x0_2.b(Si.d_2.H(), android.support.v4.media.session.a_2.u0(2131951854, icon), null, 0L, icon, 0, 12);
                } else {
                    icon.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 5 -> {
                var icon = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 0xB) != 0x2 || !icon.getSkipping()) {
                    androidx.compose.material3.x0_2.b(C0.c_2.C(), android.support.v4.media.session.a_2.u0(2131951856, icon), null, 0L, icon, 0, 12);
                } else {
                    icon.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 6 -> {
                var c = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 0xB) != 0x2 || !c.getSkipping()) {
                    Z2_2.b(android.support.v4.media.session.a_2.u0(2131952956, c), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, c, 0, 0, 131070);
                } else {
                    c.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 7 -> {
                var item = (CalendarNotes2) p1;
                ((Boolean) p2).booleanValue();
                // Throws if the note is null. The boolean is unboxed, which throws if it is null,
                // and is then discarded, so a valid call has no effect beyond returning Unit.
                Intrinsics.checkNotNullParameter(item, "item");
                return Unit.INSTANCE;
            }
            case 8 -> {
                var c = (Composer) p1;
                int dirtyB = ((Number) p2).intValue();
                // Kind 8 has no content: when the skip check passes, the group is skipped, and
                // otherwise nothing is emitted.
                if ((dirtyB & 0xB) == 0x2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default -> {
                var c2 = (Composer) p1;
                int force = ((Number) p2).intValue();
                // Every kind not matched above, including negative ones, behaves like kind 8.
                if ((force & 0xB) == 0x2 && c2.getSkipping()) {
                    c2.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }

}
