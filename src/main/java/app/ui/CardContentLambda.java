/*
 * A card body for a Compose Column scope: it lays out a full-width padded column holding a title
 * text and, below it, a row with a P1_2.a element and a second text. The column and row nodes are
 * built by hand through the composer in a fixed order: open groups, create or reuse the node, set
 * the measure policy, the composition local map and the key hash, run the modifier's materializer,
 * emit the children, then close the groups. ComposableSingletons wraps the single INSTANCE, and
 * PlaceholderLambda passes that wrapper as its card content.
 */
package app.ui;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;

import I0.e0_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import Z.t0_2;

import androidx.compose.material3.P1_2;
import androidx.compose.material3.Z2_2;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import text.MessageFormatter;

import util.StringFormatUtil;

public final class CardContentLambda extends Lambda implements Function3 {
    /**
     * Shared instance; arity 3 matches the scope, composer and changed-flags arguments of invoke.
     */
    public static final CardContentLambda INSTANCE = new CardContentLambda(3);

    public CardContentLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // Mask 81 keeps two flag fields; only when they equal 16 and the composer is skipping is
        // nothing emitted. Example: changed 16 gives 16 and may skip; changed 17 gives 17 (0010001
        // masked with 1010001) and always runs the body.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            l0.o_2 modifier = l0.o_2.b;
            l0.r_2 fillWidth = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F));
            // f = 16 is shared: it is the second padding value of the column, the top value of the
            // row modifier and the first value of the text modifier, so changing it moves all
            // three.
            float f = 16;
            l0.r_2 padded = androidx.compose.foundation.layout.a_2.l(fillWidth, 32, f);
            composer.startReplaceableGroup(-483455358);
            // The column's measure policy is computed before its node group opens and is written
            // into the node below.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(G.i_2.c, l0.b_2.m, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            K0.k.c0.getClass();
            K0.i_2 nodeFactory = K0.j_2.b;
            h0.a_2 materializer = e0_2.k(padded);
            // Checked once and reused for the row; invalidApplier throws, so execution never
            // continues past it.
            boolean hasApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!hasApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            } else {
                composer.h0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.q0();
                }
                K0.h_2 setMeasurePolicy = K0.j_2.g;
                // The measure policy and local map are written on every pass, while the key hash
                // is written only when composer.O is set or composer.S() differs from
                // compositeKeyHash.
                Z.c_2.d0(setMeasurePolicy, composer, columnPolicy);
                K0.h_2 setLocalMap = K0.j_2.f;
                Z.c_2.d0(setLocalMap, composer, localMap);
                K0.h_2 setKeyHash = K0.j_2.j;
                if (composer.O || !Intrinsics.areEqual(composer.S(), compositeKeyHash)) {
                    MessageFormatter.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                }
                // The padded modifier reaches the column node only through this materializer call,
                // made after the node setup and before any child is emitted.
                StringFormatUtil.applyMaterializer(0, materializer, new t0_2(composer), composer, 2058660585);
                // The title is looked up by resource id and styled with the n field of the
                // Typography read from LocalTypography.
                String title = android.support.v4.media.session.a_2.u0(2131952592, composer);
                ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                Z2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(typographyLocal)).n, composer, 0, 0, 65534);
                l0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(modifier,
                        1.0F)), 0.0F, f, 0.0F, 0.0F, 13);
                l0.h_2 verticalAlignment = l0.b_2.k;
                composer.startReplaceableGroup(693286680);
                // The row repeats the column's node steps with its own measure policy, key hash,
                // local map and materializer, reusing nodeFactory, the three setters and
                // hasApplier from the column.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(G.i_2.a, verticalAlignment, composer, 48);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash2 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                h0.a_2 rowMaterializer = e0_2.k(rowModifier);
                if (!hasApplier) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                } else {
                    composer.h0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    Z.c_2.d0(setMeasurePolicy, composer, rowPolicy);
                    Z.c_2.d0(setLocalMap, composer, localMap2);
                    if (composer.O || !Intrinsics.areEqual(composer.S(), compositeKeyHash2)) {
                        MessageFormatter.updateKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
                    }
                    StringFormatUtil.applyMaterializer(0, rowMaterializer, new t0_2(composer), composer, 2058660585);
                    P1_2.a(androidx.compose.foundation.layout.c_2.n(modifier, 36), 0L, 0.0F, 0L, 0, composer, 6, 30);
                    l0.r_2 textModifier = androidx.compose.foundation.layout.a_2.o(modifier, f, 0.0F, 0.0F, 0.0F, 14);
                    // Unlike the title, this text passes a modifier with start value f and changed
                    // value 48, and uses the o field of the Typography.
                    Z2_2.b(android.support.v4.media.session.a_2.u0(2131953051, composer), textModifier, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).o, composer, 48, 0, 65532);
                    // The two identical endGroups calls follow the row's children and mirror the
                    // two node groups opened above, first the row and then the column.
                    StringFormatUtil.endGroups(composer, false, true, false, false);
                    StringFormatUtil.endGroups(composer, false, true, false, false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
