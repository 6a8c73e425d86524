/*
 * Acts as composable content whose behaviour kind selects. Kind 0 draws one page of a horizontal
 * pager from a holiday success state, and any other kind shows the birthday list screen for a
 * navigation destination. The five Object fields are cast to different types in each branch, so a
 * caller must pass the types the chosen kind expects or the casts fail. Page drawing emits a
 * column that holds a header row and a region grid, opening and closing layout nodes in a fixed
 * nested order. It falls back to a placeholder when the page has no data.
 */
package app.ads.flow;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;

import app.calendar.ui2.ActivityHolder;
import app.calendar.ui2.MainDrawerViewModel;
import app.calendar.ui2.NavigateUpAction;

import androidx.compose.ui.Modifier;
import androidx.compose.material3.P0_2;
import androidx.compose.material3.Z2_2;
import androidx.compose.material3.b3_2;
import androidx.compose.material3.c3_2;
import androidx.compose.material3.x0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * c takes four arguments, the same count this class passes to super. kind is fixed at construction
 * and picks the branch on every call.
 */
public final class PagerContent extends Cg.o_2 implements Bg.p_2 {
    public final int kind;
    /**
     * Kind 0 casts this to HolidayUiStateSuccess, and the other branch casts it to
     * SharedPreferencesDataStore.
     */
    public final Object pagerState;
    /**
     * Kind 0 forwards this as the page-change Function1 to RegionNames.Content, and the other
     * branch casts it to MainDrawerViewModel to read activityHolder.
     */
    public final Object onPageChange;
    /**
     * Kind 0 forwards this as the click Function1 to RegionNames.Content, and the other branch
     * casts it to ScreenArgs.
     */
    public final Object onPageClick;
    /**
     * Kind 0 reads this only inside the showPrevious branch, and the other branch uses it as the
     * items List.
     */
    public final Object onPrevious;
    /**
     * Kind 0 wraps this in ClickCallback(2, ...) for the next button, and the other branch casts
     * it to NavController for NavigateUpAction.
     */
    public final Object onNext;

    /**
     * kind comes last in the parameter list even though it is the first field. The remaining
     * arguments are stored in field order.
     */
    public PagerContent(Object pagerState, Object onPageChange, Object onPageClick, Object onPrevious, Object onNext, int kind) {
        super(4);
        this.kind = kind;
        this.pagerState = pagerState;
        this.onPageChange = onPageChange;
        this.onPageClick = onPageClick;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
    }

    /**
     * For kind 0 the four arguments are the pager scope, the page index, the composer and the
     * change flags. For any other kind they are the animated content scope, the back stack entry,
     * the composer and the change flags. Both branches return the same Unit value.
     */
    @Override
    public final Object c(Object scope, Object argument, Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.foundation.pager.PagerScope pagerScope = (androidx.compose.foundation.pager.PagerScope) scope;
                    int intValue = ((Number) argument).intValue();
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Number) changed).intValue();
                    Cg.m_2.f(pagerScope, "$this$HorizontalPager");
                    // This throws ClassCastException unless the state is the success variant, so
                    // this pager content must only be used while that state holds.
                    HolidayUiStateSuccess state = (HolidayUiStateSuccess) (HolidayUiState) pagerState;
                    // The page index selects this page's map. A null entry leaves rendered null,
                    // so the placeholder is drawn further down.
                    LinkedHashMap map = (LinkedHashMap) state.data.festivalsHashMapList.get(intValue);
                    // This replace group wraps both the content and the null case, and it closes
                    // before the placeholder is drawn, so the slot layout matches whichever way
                    // the map check goes.
                    composer.startReplaceGroup(-1564609716);
                    kotlin.Unit unit = og.A_2.a;
                    kotlin.Unit rendered;
                    if (map == null) {
                        rendered = null;
                    } else {
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.c_2.c;
                        // Column node setup: the measure policy, compound key hash, locals and
                        // modifier are gathered first and then applied after the node starts.
                        // Every node below follows this same order.
                        MeasurePolicy columnPolicy = G.u_2.a(G.i_2.c, l0.b_2.m, composer, 0);
                        int columnKey = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = l0.a_2.d(composer, fillElement);
                        K0.k.c0.getClass();
                        K0.i_2 nodeFactory = K0.j_2.b;
                        // The applier check is done once and reused for the row and both button
                        // nodes. If it fails, no node is started and the branch ends by throwing.
                        boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
                        if (!validApplier) {
                            Z.c_2.O();
                            throw null;
                        }
                        // Every startReusableNode must be matched by an endNode. This column's
                        // endNode is the last one before rendered is set.
                        composer.startReusableNode();
                        // On first composition a fresh node is created from nodeFactory. On
                        // recomposition the existing node is reused, and only the setter calls
                        // below touch it.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        K0.h_2 setMeasurePolicy = K0.j_2.g;
                        Z.c_2.d0(setMeasurePolicy, composer, columnPolicy);
                        K0.h_2 setLocals = K0.j_2.f;
                        Z.c_2.d0(setLocals, composer, columnLocals);
                        K0.h_2 setCompoundKey = K0.j_2.j;
                        // The compound key is written only while inserting or when the remembered
                        // value differs from columnKey, which skips the write on recompositions
                        // where nothing changed.
                        if (composer.getInserting() || !Cg.m_2.a(composer.rememberedValue(), columnKey)) {
                            x.a_2.i(columnKey, composer, columnKey, setCompoundKey);
                        }
                        K0.h_2 setModifier = K0.j_2.d;
                        Z.c_2.d0(setModifier, composer, columnModifier);
                        // The header row fills the full width, and rowPolicy lays out its children
                        // from the start.
                        androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
                                1.0F));
                        androidx.compose.foundation.layout.Arrangement.Horizontal arrangementStart = G.i_2.a;
                        MeasurePolicy rowPolicy = G.m0_2.b(arrangementStart, l0.b_2.j, composer, 0);
                        int rowKey = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = l0.a_2.d(composer, headerModifier);
                        if (!validApplier) {
                            Z.c_2.O();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Z.c_2.d0(setMeasurePolicy, composer, rowPolicy);
                        Z.c_2.d0(setLocals, composer, rowLocals);
                        if (composer.getInserting() || !Cg.m_2.a(composer.rememberedValue(), rowKey)) {
                            x.a_2.i(rowKey, composer, rowKey, setCompoundKey);
                        }
                        Z.c_2.d0(setModifier, composer, rowModifier);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The optional previous button sits inside its own replace group, so the
                        // slots after it stay aligned whether or not that button is emitted.
                        composer.startReplaceGroup(113123450);
                        // Always false: the list is empty, so this header part is never shown.
                        boolean showPrevious = !new ArrayList<>().isEmpty();
                        androidx.compose.ui.Alignment.Vertical centerVertically = l0.b_2.k;
                        // The Composer's empty sentinel marks a slot with nothing remembered yet.
                        // The remember checks below compare against it by identity.
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        HolidayScreenContentUiData data = state.data;
                        if (showPrevious) {
                            androidx.compose.ui.Modifier weightModifier = androidx.compose.foundation.layout.c_2.t(rowScope.weight(modifier, 1.0F, true));
                            composer.startReplaceGroup(113131681);
                            kotlin.jvm.functions.Function0 previous = (kotlin.jvm.functions.Function0) this.onPrevious;
                            boolean changedPrevious = composer.changed(previous);
                            Object remembered = composer.rememberedValue();
                            if (changedPrevious || remembered == empty) {
                                remembered = new ClickCallback(1, previous);
                                composer.updateRememberedValue(remembered);
                            }
                            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                            composer.endReplaceGroup();
                            androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.a_2.e(weightModifier, false, null, onClick, 7);
                            float padding = 4;
                            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(clickableModifier, padding, padding);
                            MeasurePolicy buttonPolicy = G.m0_2.b(arrangementStart, centerVertically, composer, 48);
                            int buttonKey = composer.getCompoundKeyHash();
                            androidx.compose.runtime.CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier buttonModifier = l0.a_2.d(composer, paddedModifier);
                            if (!validApplier) {
                                Z.c_2.O();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Z.c_2.d0(setMeasurePolicy, composer, buttonPolicy);
                            Z.c_2.d0(setLocals, composer, buttonLocals);
                            if (composer.getInserting() || !Cg.m_2.a(composer.rememberedValue(), buttonKey)) {
                                x.a_2.i(buttonKey, composer, buttonKey, setCompoundKey);
                            }
                            Z.c_2.d0(setModifier, composer, buttonModifier);
                            androidx.compose.ui.Modifier textModifier = androidx.compose.foundation.layout.c_2.t(rowScope.weight(modifier, 1.0F, true));
                            uitext.TextResource label = (uitext.TextResource) data.previousLabels.get(intValue);
                            composer.startReplaceGroup(768496241);
                            String labelText;
                            if (label == null) {
                                labelText = null;
                            } else {
                                labelText = label.resolve(composer);
                            }
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(768494723);
                            // A missing label, or one that resolves to null, falls back to string
                            // resource 2131953303. The icon below uses the same resource as its
                            // description.
                            String title = labelText == null ? android.support.v4.media.session.a_2.u0(2131953303, composer) : labelText;
                            composer.endReplaceGroup();
                            androidx.compose.ui.text.TextStyle textStyle = c3_2.a.getCurrent(composer, 0).getM();
                            Z2_2.b(title, textModifier, 0L, 0L, null, null, null, 0L, null, new e1.i_2(3), 0L, 0, false, 0, 0, null,
                                    textStyle, composer, 0, 0, 65020);
                            y0.f_2 icon = android.support.v4.media.a_2.C();
                            androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.c_2.n(modifier, 36);
                            long iconTint = androidx.compose.material3.f0_2.a.getCurrent(composer, 0).getPrimaryArgb();
                            x0_2.b(icon, android.support.v4.media.session.a_2.u0(2131953303, composer), iconModifier, iconTint, composer, 384, 0);
                            // This closes the previous button node, so the following P0_2.g call
                            // is emitted as its sibling inside the header row.
                            composer.endNode();
                            P0_2.g(0.0F, 6, 6, 0L, composer,
                                    androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.b,
                                    1));
                        }
                        composer.endReplaceGroup();
                        // The next button takes a weight of 1 in the header row, is made clickable
                        // with the remembered callback, and is padded by 4 on both axes.
                        androidx.compose.ui.Modifier weightModifier = androidx.compose.foundation.layout.c_2.t(rowScope.weight(modifier, 1.0F, true));
                        composer.startReplaceGroup(113219232);
                        kotlin.jvm.functions.Function0 next = (kotlin.jvm.functions.Function0) this.onNext;
                        boolean changedNext = composer.changed(next);
                        Object remembered = composer.rememberedValue();
                        // A new ClickCallback is stored only when next has changed or nothing is
                        // remembered yet. While next stays the same, the same callback object is
                        // reused across recompositions, so the clickable modifier does not see a
                        // new lambda.
                        if (changedNext || remembered == empty) {
                            remembered = new ClickCallback(2, next);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.endReplaceGroup();
                        androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.a_2.e(weightModifier, false, null, onClick, 7);
                        float padding = 4;
                        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(clickableModifier, padding, padding);
                        MeasurePolicy buttonPolicy = G.m0_2.b(arrangementStart, centerVertically, composer, 48);
                        int buttonKey = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier buttonModifier = l0.a_2.d(composer, paddedModifier);
                        if (!validApplier) {
                            Z.c_2.O();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Z.c_2.d0(setMeasurePolicy, composer, buttonPolicy);
                        Z.c_2.d0(setLocals, composer, buttonLocals);
                        if (composer.getInserting() || !Cg.m_2.a(composer.rememberedValue(), buttonKey)) {
                            x.a_2.i(buttonKey, composer, buttonKey, setCompoundKey);
                        }
                        Z.c_2.d0(setModifier, composer, buttonModifier);
                        androidx.compose.ui.Modifier textModifier = androidx.compose.foundation.layout.c_2.t(rowScope.weight(modifier, 1.0F, true));
                        // The label comes from nextLabels for this page. When the entry or its
                        // resolved text is null, string resource 2131953302 is used for both the
                        // text and the icon description.
                        uitext.TextResource label = (uitext.TextResource) data.nextLabels.get(intValue);
                        composer.startReplaceGroup(768562577);
                        String labelText;
                        if (label == null) {
                            labelText = null;
                        } else {
                            labelText = label.resolve(composer);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(768561085);
                        String title = labelText == null ? android.support.v4.media.session.a_2.u0(2131953302, composer) : labelText;
                        composer.endReplaceGroup();
                        androidx.compose.ui.text.TextStyle textStyle = c3_2.a.getCurrent(composer, 0).getM();
                        Z2_2.b(title, textModifier, 0L, 0L, null, null, null, 0L, null, new e1.i_2(3), 0L, 0, false, 0, 0, null, textStyle,
                                composer, 0, 0, 65020);
                        y0.f_2 icon = android.support.v4.media.a_2.C();
                        androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.c_2.n(modifier, 36);
                        long iconTint = androidx.compose.material3.f0_2.a.getCurrent(composer, 0).getPrimaryArgb();
                        x0_2.b(icon, android.support.v4.media.session.a_2.u0(2131953302, composer), iconModifier, iconTint, composer, 384, 0);
                        // The first endNode closes the next button and the second closes the
                        // header row. Dropping either one would leave every later node nested
                        // under the wrong parent.
                        composer.endNode();
                        composer.endNode();
                        // This call comes after the header row closes, so it is placed in the
                        // column between the header and the grid.
                        P0_2.g(0.0F, 6, 6, 0L, composer,
                                androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.g(modifier, 1),
                                1.0F));
                        // The grid gets weight 1 within the column and fills the remaining width.
                        androidx.compose.ui.Modifier gridModifier = androidx.compose.foundation.layout.c_2.e(G2.a_2.E(modifier, 1.0F), 1.0F);
                        // A null selected index for this page is passed on as 0.
                        Integer integer = (Integer) data.selectedIndexes.get(intValue);
                        // Draws this page's map and forwards the page-change and click callbacks
                        // taken from the fields.
                        regions.RegionNames.Content(gridModifier, map, integer != null ? integer.intValue() : 0, (kotlin.jvm.functions.Function1) this.onPageChange, (kotlin.jvm.functions.Function1) onPageClick, composer, 64, 0);
                        // This closes the column node opened at the start of the branch, which
                        // balances every startReusableNode in the non-null path.
                        composer.endNode();
                        rendered = unit;
                    }
                    composer.endReplaceGroup();
                    // Only a null map reaches this point, because the non-null path always sets
                    // rendered to unit before the group closes.
                    if (rendered == null) {
                        placeholder.PlaceholderKt.Placeholder(null, composer, 0, 1);
                    }
                    return unit;
                }
            default:
                {
                    // Every kind other than 0 lands here.
                    androidx.compose.animation.AnimatedContentScope contentScope = (androidx.compose.animation.AnimatedContentScope) scope;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) argument;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Number) changed).intValue();
                    Cg.m_2.f(contentScope, "$this$composable");
                    Cg.m_2.f(entry, "it");
                    // In this branch every field is used under a type unrelated to its name.
                    // Constructing this kind needs a NavController as onNext, a
                    // MainDrawerViewModel as onPageChange, ScreenArgs as onPageClick, a List as
                    // onPrevious and a SharedPreferencesDataStore as pagerState. A mismatch fails
                    // as soon as this branch is composed.
                    NavigateUpAction navigateUp = new NavigateUpAction((androidx.navigation.NavController) this.onNext, 5);
                    ActivityHolder activityHolder = (ActivityHolder) ((MainDrawerViewModel) this.onPageChange).activityHolder;
                    shared.ScreenArgs extras = (shared.ScreenArgs) onPageClick;
                    List items = (List) this.onPrevious;
                    // Passes the up action, false, the data store, null, the activity holder, the
                    // screen arguments and the items to BirthdayListScreen, followed by the flags
                    // 2097712 and 8.
                    birthdays.BirthdayValidator.BirthdayListScreen(navigateUp, false, (datastore.SharedPreferencesDataStore) pagerState, null, activityHolder, extras, items, composer, 2097712, 8);
                    return og.A_2.a;
                }
        }
    }
}
