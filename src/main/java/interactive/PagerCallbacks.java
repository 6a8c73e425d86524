/*
 * Single-argument lambda whose kind field selects one of three view-model actions: starting a
 * lifecycle resume effect, reporting an event title, or reacting to a new pager page. The page
 * case writes the page index into pageState. When PagerIndexHelper finds an action item for that
 * page, it also writes the item's year, its month plus one for type 1 items, and its type into the
 * view model's other state flows.
 */
package interactive;

import app.ads.flow.DisposableCallback;

import app.calendar.logging.Logger2;

import com.velrobex.yunocalendar.model.MainScreenActionItem;

import java.util.Map;

public final class PagerCallbacks extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final InteractiveViewModel viewModel;
    public final int kind;

    public PagerCallbacks(InteractiveViewModel viewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = viewModel;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                final androidx.lifecycle.compose.LifecycleResumePauseEffectScope lifecycleResumeEffect = (androidx.lifecycle.compose.LifecycleResumePauseEffectScope) obj;
                // The resume case calls onResume at once and returns, as the effect's result, a
                // DisposableCallback built from the effect scope and the view model.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleResumeEffect, "$this$LifecycleResumeEffect");

                final InteractiveViewModel vm = this.viewModel;
                vm.onResume();

                return new DisposableCallback(lifecycleResumeEffect, vm, 2);
            }
            case 1: {
                String eventTitle = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventTitle, "eventTitle");

                // Every event sent from this lambda is tagged with the fixed screen name
                // "Interactive Screen".
                this.viewModel.trackEvent(eventTitle, "Interactive Screen");

                return kotlin.Unit.INSTANCE;
            }
            default: {
                int currentPage = ((Number) obj).intValue();
                InteractiveViewModel viewModel = this.viewModel;
                viewModel.getClass();
                Logger2.log("onPagerCurrentPageChanged page: " + currentPage);
                // Each update reads the flow's value and retries compareAndSet until no other
                // write has come in between, so the page always ends up as currentPage.
                while (true) {
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = viewModel.pageState;
                    Object value = mutableStateFlow.getValue();
                    Integer previousPage = (Integer) value;
                    if (mutableStateFlow.compareAndSet((Object) value, currentPage)) {
                        break;
                    }
                }

                PagerIndexHelper pagerIndexHelper = PagerIndexHelperHolder.Companion;

                Map monthMap = viewModel.getMonthMap();
                int[] minMaxYear = viewModel.getMinMaxYear();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(minMaxYear, "<get-minMaxYear>(...)");

                // Look up the action item that belongs to the current page.
                pagerIndexHelper.getClass();
                // findActionItem uses the page index, the month map and the min/max year array; a
                // null result leaves only pageState updated.
                MainScreenActionItem findActionItem = PagerIndexHelper.findActionItem(currentPage, monthMap, minMaxYear);
                if (findActionItem != null) {
                    int year = findActionItem.getYear();
                    while (true) {
                        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = viewModel.initialYearState;
                        Object value2 = mutableStateFlow2.getValue();
                        ((Number) value2).intValue();
                        if (mutableStateFlow2.compareAndSet((Object) value2, year)) {
                            break;
                        }
                    }

                    // Only type 1 items set the month, and other types keep the previous month.
                    // The stored month is getMonth() plus one, so a getMonth() of 0 stores 1.
                    if (findActionItem.getType() == 1) {
                        int month = findActionItem.getMonth() + 1;
                        while (true) {
                            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = viewModel.initialMonthState;
                            Object value3 = mutableStateFlow3.getValue();
                            ((Number) value3).intValue();
                            if (mutableStateFlow3.compareAndSet((Object) value3, month)) {
                                break;
                            }
                        }
                    }
                    // The type is written last, and each flow is updated separately, so an
                    // observer may see the new year before the new type.
                    int type = findActionItem.getType();
                    while (true) {
                        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow4 = viewModel.selectedTypeState;
                        Object value4 = mutableStateFlow4.getValue();
                        Integer previousType = (Integer) value4;
                        if (mutableStateFlow4.compareAndSet((Object) value4, type)) {
                            break;
                        }
                    }
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
