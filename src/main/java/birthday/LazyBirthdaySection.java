/*
 * Emits the trailing item of the birthday list inside a lazy item scope, choosing one of three
 * layouts from year and birthdays. With a positive year and a non-empty list, it formats a string
 * resource with a value built from context and year and passes it to Z2_2.b. With a negative year
 * and a non-empty list, it emits a column node holding an icon call described as "Error" and a
 * text whose modifier chain carries onRetry. Every branch, and so every composed path, ends with
 * the same G.c_2.a call given the value 36.
 */
package birthday;

import G.m0_2;
import G.o0_2;

import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.material3.Z2_2;
import androidx.compose.material3.x0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LazyBirthdaySection extends Lambda implements Function3 {

    public final long year;
    public final List birthdays;
    public final Context context;
    public final Function0 onRetry;

    public LazyBirthdaySection(long year, List birthdays, Context context, Function0 onRetry) {
        super(3);
        this.year = year;
        this.birthdays = birthdays;
        this.context = context;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItem = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItem, "$this$item");

        // 0x51 keeps bits 0, 4 and 6, and skipping is tried only when bit 4 alone of those is set.
        // For example, flags 16 gives 16 and may skip if the composer is skipping, while 17 gives
        // 17 and always composes.
        if ((flags & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // fillModifier is the base modifier every branch builds on; the locals are snapshots
            // of the fields for this call.
            l0.o_2 fillModifier = l0.o_2.b;
            long yearValue = year;
            List birthdayList = birthdays;

            // year must be strictly greater than zero here; zero, a null list or an empty list
            // falls through to the next test.
            boolean showYearNote = yearValue > 0L && birthdayList != null && !birthdayList.isEmpty();
            if (showYearNote) {
                // Each branch opens a replaceable group with its own key and closes it before
                // leaving, so that switching layouts between compositions does not reuse another
                // branch's group; keep each start paired with its end.
                composer.startReplaceableGroup(129992293);
                androidx.compose.ui.Modifier fillWithPadding = c_2.e(
                        androidx.compose.foundation.layout.a_2.k(fillModifier, 16),
                        1.0f
                );

                androidx.compose.ui.Modifier textModifier = c_2.t(fillWithPadding);

                // The year passed in is the raw long field, and the formatted value comes from
                // context and year together.
                Z2_2.b(
                        android.support.v4.media.session.a_2.v0(
                                2131951911,
                                new Object[]{
                                        android.support.v4.media.session.a_2.F0(context, yearValue)
                                },
                                composer
                        ),
                        textModifier,
                        S3.g_2.q(2131100853, composer),
                        0L, null, null, null,
                        0L, null,
                        new e1.i_2(3),
                        0L, 0, false, 0, 0, null, null,
                        composer,
                        48, 0, 130552
                );

                G.c_2.a(
                        composer,
                        c_2.g(
                                c_2.e(fillModifier, 1.0f),
                                36
                        )
                );
                composer.endReplaceableGroup();
            } else {
                // Zero year, or a null or empty list whatever the year, reaches the final branch,
                // which makes only the G.c_2.a call.
                boolean showErrorState = yearValue < 0L && birthdayList != null && !birthdayList.isEmpty();
                if (showErrorState) {
                    composer.startReplaceableGroup(130759078);
                    androidx.compose.ui.Modifier fullFillModifier = c_2.t(c_2.e(fillModifier, 1.0f));
                    // 16 is used both for the column's modifier and for the retry text's modifier
                    // chain.
                    float padding = 16;
                    androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.a_2.m(fullFillModifier, padding, 0.0F, 2);

                    o0_2 columnMeasurePolicy =
                            m0_2.b(G.i_2.e, l0.b_2.k, composer, 54);

                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier composedModifier = l0.a_2.d(composer, padded);
                    K0.k.c0.getClass();
                    K0.i_2 nodeFactory = K0.j_2.b;

                    // If the applier check fails, Z.c_2.O is called and then null is thrown, which
                    // raises NullPointerException.
                    if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        Z.c_2.O();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A node is created only while inserting; on later compositions the existing
                    // node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Z.c_2.d0(K0.j_2.g, composer, columnMeasurePolicy);
                    Z.c_2.d0(K0.j_2.f, composer, compositionLocals);
                    K0.h_2 setCompositeKeyHash = K0.j_2.j;
                    // The key hash is applied on insertion, or again when it differs from the
                    // composer's remembered value.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        x.a_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    Z.c_2.d0(K0.j_2.d, composer, composedModifier);

                    x0_2.b(
                            O4.a_2.C(),
                            "Error",
                            null,
                            S3.g_2.q(2131099915, composer),
                            composer, 48, 4
                    );

                    // onRetry is used only here, handed to androidx.compose.foundation.a_2.e
                    // together with a modifier chain built from fillModifier and padding.
                    androidx.compose.ui.Modifier retryModifier =
                            androidx.compose.foundation.a_2.e(
                                    c_2.t(c_2.v(androidx.compose.foundation.layout.a_2.k(fillModifier, padding))),
                                    false,
                                    null,
                                    onRetry,
                                    7
                            );

                    Z2_2.b(
                            android.support.v4.media.session.a_2.u0(2131951912, composer),
                            retryModifier,
                            S3.g_2.q(2131099915, composer),
                            0L, null, null, null,
                            0L, null,
                            new e1.i_2(3),
                            0L, 0, false, 0, 0, null, null,
                            composer,
                            0, 0, 130552
                    );

                    // endNode closes the node opened by startReusableNode, so the G.c_2.a call
                    // after it sits outside the column but inside the group.
                    composer.endNode();

                    G.c_2.a(
                            composer,
                            c_2.g(
                                    c_2.e(fillModifier, 1.0f),
                                    36
                            )
                    );
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(131989034);
                    G.c_2.a(
                            composer,
                            c_2.g(
                                    c_2.e(fillModifier, 1.0f),
                                    36
                            )
                    );
                    composer.endReplaceableGroup();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
