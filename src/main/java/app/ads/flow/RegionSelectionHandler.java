/*
 * One-argument handler bound to a HolidayViewModel, whose kind picks the behaviour. Kind 0 serves
 * as a DisposableEffect body: it calls onResume and returns a DisposableCallback that releases the
 * view model. Kind 1 takes a selected number, and any other kind takes an index into
 * festivalsState. Both act only when regionStateFlow's list contains the year held in
 * yearStateFlow. In that case they clear dateFlow to null and write their value into the
 * MutableStateFlow kept for that year, in reminderByYear or regionByYear respectively.
 */
package app.ads.flow;

import app.ui.screens.RegionStore;
import com.velrobex.calendardatamodel.model.Region;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class RegionSelectionHandler extends Lambda implements Function1 {
    public final int kind;
    public final HolidayViewModel viewModel;

    public RegionSelectionHandler(HolidayViewModel holidayViewModel, int i) {
        super(1);
        this.viewModel = holidayViewModel;
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a DisposableEffectScope. onResume runs now, and release
                // runs only when the returned callback's a() is called.
                androidx.compose.runtime.DisposableEffectScope lifecycleScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                HolidayViewModel holidayViewModel = this.viewModel;
                holidayViewModel.onResume();
                return new DisposableCallback(lifecycleScope, holidayViewModel, 0);
            case 1:
                int iIntValue = ((Number) obj).intValue();
                HolidayViewModel holidayViewModel2 = this.viewModel;
                int iIntValue2 = ((Number) holidayViewModel2.yearStateFlow.getValue()).intValue();
                Integer numValueOf = Integer.valueOf(iIntValue);
                kotlinx.coroutines.flow.StateFlow stateFlowHolder = holidayViewModel2.regionStateFlow;
                // Gate on the current year: with regionStateFlow holding [3, 5], a year of 5
                // proceeds, while 4 leaves every flow untouched, dateFlow included.
                if (!((List) stateFlowHolder.getValue()).isEmpty() && ((List) stateFlowHolder.getValue()).indexOf(Integer.valueOf(iIntValue2)) != -1) {
                    // Atomically clear the date state
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
                    Object value;
                    // The compareAndSet retry loop ends only once null is stored, overwriting
                    // whatever a concurrent writer put there in between.
                    do {
                        mutableStateFlow = holidayViewModel2.dateFlow;
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, null));
                    HashMap map = holidayViewModel2.reminderByYear;
                    // A year with no entry in reminderByYear is skipped, but only after dateFlow
                    // is already cleared. Selection 0 stores 0, and any other number is stored as
                    // given, so 2 stores 2.
                    if (iIntValue == 0) {
                        kotlinx.coroutines.flow.MutableStateFlow stateSlot = (kotlinx.coroutines.flow.MutableStateFlow) map.get(Integer.valueOf(iIntValue2));
                        if (stateSlot != null) {
                            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2;
                            Object value3;
                            do {
                                mutableStateFlow2 = (kotlinx.coroutines.flow.MutableStateFlow) stateSlot;
                                value3 = mutableStateFlow2.getValue();
                            } while (!mutableStateFlow2.compareAndSet(value3, 0));
                        }
                    } else {
                        kotlinx.coroutines.flow.MutableStateFlow stateSlot2 = (kotlinx.coroutines.flow.MutableStateFlow) map.get(Integer.valueOf(iIntValue2));
                        if (stateSlot2 != null) {
                            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3;
                            Object value2;
                            do {
                                mutableStateFlow3 = (kotlinx.coroutines.flow.MutableStateFlow) stateSlot2;
                                value2 = mutableStateFlow3.getValue();
                            } while (!mutableStateFlow3.compareAndSet(value2, numValueOf));
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                int iIntValue3 = ((Number) obj).intValue();
                HolidayViewModel holidayViewModel3 = this.viewModel;
                // An index outside festivalsState's list throws IndexOutOfBoundsException. A null
                // element ends the call with no change.
                Region region = (Region) ((List) holidayViewModel3.festivalsState.getValue()).get(iIntValue3);
                if (region != null) {
                    // The only candidate is RegionStore's current region, so a match needs its
                    // region key to equal the selected Region's id. The two Region types differ,
                    // and the value stored is the candidate, not the list element.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(RegionStore.getCurrentRegion());
                    Iterator it = arrayList.iterator();
                    // First known region whose key matches the selected region's id, or null
                    Object obj2;
                    while (true) {
                        if (!it.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it.next();
                        if (Intrinsics.areEqual(((com.velrobex.yunocalendar.model.Region) obj2).getRegionKey(), region.getId())) {
                            break;
                        }
                    }
                    com.velrobex.yunocalendar.model.Region region2 = (com.velrobex.yunocalendar.model.Region) obj2;
                    // No match leaves dateFlow and regionByYear as they were.
                    if (region2 != null) {
                        int iIntValue4 = ((Number) holidayViewModel3.yearStateFlow.getValue()).intValue();
                        kotlinx.coroutines.flow.StateFlow stateFlowHolder2 = holidayViewModel3.regionStateFlow;
                        // Same year gate as kind 1. After dateFlow is cleared, the matched region
                        // replaces the value in the year's regionByYear slot, if that year has
                        // one.
                        if (!((List) stateFlowHolder2.getValue()).isEmpty() && ((List) stateFlowHolder2.getValue()).indexOf(Integer.valueOf(iIntValue4)) != -1) {
                            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow4;
                            Object value4;
                            do {
                                mutableStateFlow4 = holidayViewModel3.dateFlow;
                                value4 = mutableStateFlow4.getValue();
                            } while (!mutableStateFlow4.compareAndSet(value4, null));
                            kotlinx.coroutines.flow.MutableStateFlow stateSlot3 = (kotlinx.coroutines.flow.MutableStateFlow) holidayViewModel3.regionByYear.get(Integer.valueOf(iIntValue4));
                            if (stateSlot3 != null) {
                                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow5;
                                Object value5;
                                do {
                                    mutableStateFlow5 = (kotlinx.coroutines.flow.MutableStateFlow) stateSlot3;
                                    value5 = mutableStateFlow5.getValue();
                                } while (!mutableStateFlow5.compareAndSet(value5, region2));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
