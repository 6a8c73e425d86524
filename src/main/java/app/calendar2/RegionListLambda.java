package app.calendar2;

import app.collections.CollectionHelpers;
import app.collections.IterableSizes;
import app.continuation.Continuation2;
import app.core.UnitValue;
import app.coroutine.SuspendState;
import app.functions.TwoArgFunction;
import app.suspending.SuspendBlock;
import app.text.StringUtils;

import com.velrobex.yunocalendar.model.Region;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import java.util.ArrayList;

/**
 * Maps AccountSettings to the list of Region values named in the comma-separated festival filter.
 */
public final class RegionListLambda extends SuspendBlock implements TwoArgFunction {
    public Object settings;

    public RegionListLambda(int i, Continuation2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        RegionListLambda regionListLambda = new RegionListLambda(2, continuation);
        regionListLambda.settings = obj;
        return regionListLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RegionListLambda) create((AccountSettings) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        android.support.v4.media.session.a_2.w0(obj);
        String calendarFilterFestivalRegion = ((AccountSettings) this.settings).getCalendarFilterFestivalRegion();
        ArrayList list;
        if (calendarFilterFestivalRegion != null) {
            Iterable regionKeys = (Iterable) StringUtils.split(calendarFilterFestivalRegion, new String[]{","});
            // The initial capacity is the key count when it is known, otherwise 10. It only sizes
            // the buffer.
            ArrayList regions = new ArrayList<>(IterableSizes.sizeOrDefault(regionKeys, 10));
            for (String regionKey : (Iterable<String>) regionKeys) {
                regions.add(Region.regionStringKeyToRegion(regionKey));
            }
            // Going through a set removes Regions that occur more than once before the list is
            // built.
            list = CollectionHelpers.toArrayList((Iterable) CollectionHelpers.toSet(regions));
        } else {
            // A null filter gives an empty list. FestivalRegionsLambda instead falls back to the
            // current region's key.
            list = new ArrayList<>();
        }
        return list;
    }
}
