/*
 * Filters a list of birthdays as a coroutine body and returns a new list of those whose date key
 * passes the check, in their original order. create stores the list in the birthdays field of a
 * fresh instance. invoke returns whatever invokeSuspend produces, so callers get the filtered list
 * rather than Unit.
 */
package app.calendar.store;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Keeps only the birthdays whose date key is present, not blank and eight characters long.
 */
public final class ValidBirthdayFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the list given to create. It is typed Object and cast back to List when the body runs.
     */
    public Object birthdays;

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        ValidBirthdayFilter validBirthdayFilter = new ValidBirthdayFilter(2, continuation);
        validBirthdayFilter.birthdays = obj;
        return (Continuation) validBirthdayFilter;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a List, otherwise the cast throws ClassCastException.
        return ((ValidBirthdayFilter) create((List) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Iterable<Birthday> iterable = (List) this.birthdays;
        Collection arrayList = new ArrayList();
        for (Birthday birthday : iterable) {
            String dateKey = birthday.getDateKey();
            // Null is tested first so isBlank never receives null. Examples: a key of eight spaces
            // is blank and is dropped despite its length, a seven-character key is dropped, and a
            // non-blank eight-character key is kept.
            if (dateKey != null && !kotlin.text.StringsKt.isBlank(dateKey) && birthday.getDateKey().length() == 8) {
                arrayList.add(birthday);
            }
        }
        // An empty input gives an empty list. The input list itself is never changed.
        return arrayList;
    }

    public ValidBirthdayFilter(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
