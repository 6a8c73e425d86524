/*
 * Receives a list of birthdays and returns a fresh list holding only the entries whose date key
 * passes the presence, blank and length checks, with order kept. The same filtering is done by
 * ValidBirthdayFilter. create puts the list into a new instance's birthdays field, and invoke
 * hands back the filtered list that invokeSuspend builds.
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
public final class ValidBirthdayFilterAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create and read once by invokeSuspend, which casts it to List.
     */
    public Object birthdays;

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        ValidBirthdayFilterAlt validBirthdayFilterAlt = new ValidBirthdayFilterAlt(2, continuation);
        validBirthdayFilterAlt.birthdays = obj;
        return (Continuation) validBirthdayFilterAlt;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A non-List first argument fails at this cast before any filtering happens.
        return ((ValidBirthdayFilterAlt) create((List) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Iterable<Birthday> iterable = (List) this.birthdays;
        Collection arrayList = new ArrayList();
        for (Birthday birthday : iterable) {
            String dateKey = birthday.getDateKey();
            // Checking for null before isBlank avoids a NullPointerException. Example: a key of
            // eight spaces is rejected as blank, a nine-character key fails the length test, and a
            // non-blank key of exactly eight characters is kept.
            if (dateKey != null && !kotlin.text.StringsKt.isBlank(dateKey) && birthday.getDateKey().length() == 8) {
                arrayList.add(birthday);
            }
        }
        // The result is a new list. With no valid entries, or an empty input, it is empty.
        return arrayList;
    }

    public ValidBirthdayFilterAlt(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
