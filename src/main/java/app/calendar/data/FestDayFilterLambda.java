/*
 * One suspend lambda class serves two combiners of four values, chosen by type. invoke builds a
 * fresh instance of the same kind, puts the arguments in first to fourth and runs invokeSuspend
 * straight away. With type 0, the first two lists are merged, sorted and stripped of days that
 * have passed. They are then packed with the third list and the tuple's two lists, and handed with
 * the tuple's flag to Z. Any other type packs a profile, a user, a SettingsScreenAdsButtonUiValues
 * and a pair into a Tuple4 unchanged.
 */
package app.calendar.data;

import com.velrobex.auth.YunoUser;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.yunocalendar.eventbus.SettingsScreenAdsButtonUiValues;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import common.Tuple3;
import common.Tuple4;

public final class FestDayFilterLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    /**
     * 0 selects the festival-day combiner; every other value falls to the default branch in both
     * invoke and invokeSuspend.
     */
    public final int type;

    public FestDayFilterLambda(int arity, int type, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
        this.type = type;
    }

    @Override
    public final Object invoke(Object t1, Object t2, Object t3, Object t4, Object t5) {
        switch (this.type) {
            case 0:
                {
                    List list = (List) t1;
                    List list2 = (List) t2;
                    List list3 = (List) t3;
                    Tuple3 tuple = (Tuple3) t4;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) t5;
                    // A new instance per call means one call's stored arguments never overwrite
                    // another's. The type passed is 0, matching this branch.
                    FestDayFilterLambda festDayFilterLambda = new FestDayFilterLambda(5, 0, continuation);
                    festDayFilterLambda.first = list;
                    festDayFilterLambda.second = list2;
                    festDayFilterLambda.third = list3;
                    festDayFilterLambda.fourth = tuple;
                    return festDayFilterLambda.invokeSuspend(kotlin.Unit.INSTANCE);
                }
            default:
                {
                    UserProfile profile = (UserProfile) t1;
                    YunoUser user = (YunoUser) t2;
                    SettingsScreenAdsButtonUiValues values = (SettingsScreenAdsButtonUiValues) t3;
                    kotlin.Pair pair = (kotlin.Pair) t4;
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) t5;
                    FestDayFilterLambda festDayFilterLambda2 = new FestDayFilterLambda(5, 1, continuation);
                    festDayFilterLambda2.first = profile;
                    festDayFilterLambda2.second = user;
                    festDayFilterLambda2.third = values;
                    festDayFilterLambda2.fourth = pair;
                    return festDayFilterLambda2.invokeSuspend(kotlin.Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.type) {
            case 0:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    List list = (List) this.first;
                    List list2 = (List) this.second;
                    List list3 = (List) this.third;
                    Tuple3 tuple = (Tuple3) this.fourth;
                    // The tuple's third element is the flag handed to Z at the end, and its two
                    // lists become the last two parts of the Tuple4.
                    List list4 = (List) tuple.first;
                    List list5 = (List) tuple.second;
                    Boolean flag = (Boolean) tuple.third;
                    ArrayList arrayList = new ArrayList<>();
                    arrayList.addAll((Collection) list);
                    arrayList.addAll((Collection) list2);
                    // Sorting uses the elements' natural order, so both lists must hold mutually
                    // comparable FestDay values. sorted returns a new list, leaving both inputs as
                    // they were.
                    Iterable iterable = (Iterable) kotlin.collections.CollectionsKt.sorted(arrayList);
                    // Keeps only the festival days that have not passed yet.
                    ArrayList arrayList2 = new ArrayList<>();
                    for (Object item : iterable) {
                        if (!((FestDay) item).hasPassed()) {
                            arrayList2.add(item);
                        }
                    }
                    // The Tuple4 holds, in order, the upcoming days, the third list, and then the
                    // tuple's first and second lists.
                    return android.support.v4.media.a_2.Z(new Tuple4(arrayList2, list3, list4, list5), flag);
                }
            default:
                {
                    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(obj);
                    UserProfile profile = (UserProfile) this.first;
                    YunoUser user = (YunoUser) this.second;
                    SettingsScreenAdsButtonUiValues values = (SettingsScreenAdsButtonUiValues) this.third;
                    kotlin.Pair pair = (kotlin.Pair) this.fourth;
                    return new Tuple4(profile, user, values, pair);
                }
        }
    }
}
