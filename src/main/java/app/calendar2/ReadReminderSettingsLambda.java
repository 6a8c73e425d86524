/*
 * Reads every reminder setting from a Preferences snapshot and packs them into one
 * ReminderSettingsPreferences value. Each key name comes from the owner's Android context, either
 * through a StringResources helper or by looking up a string resource and wrapping it as a boolean
 * or string-set key. Each missing entry falls back to a fixed value, a string-array resource or a
 * boolean resource. LoadReminderSettingsLambda maps the owner's data flow through this lambda, so
 * it runs once per emitted snapshot and looks the key names up again each time.
 */
package app.calendar2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences;

import java.util.Set;
import kotlin.ResultKt;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class ReadReminderSettingsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Preferences snapshot stored by create; invokeSuspend casts it, so invoke must be given a
     * Preferences object.
     */
    public Object input;
    /**
     * Supplies the context whose resources name the keys and provide the defaults.
     */
    public final ReminderIdRepository owner;

    public ReadReminderSettingsLambda(ReminderIdRepository settingsStore,
        Continuation continuation) {
        super(2, continuation);
        this.owner = settingsStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReadReminderSettingsLambda readReminderSettingsLambda = new ReadReminderSettingsLambda(this.owner, continuation);
        readReminderSettingsLambda.input = obj;
        return readReminderSettingsLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadReminderSettingsLambda) create((Preferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Preferences preferenceEditor = (Preferences) this.input;
        SettingsConstants.Companion.getClass();
        Boolean bool = (Boolean) preferenceEditor.get(StringResources.remindersEnabledKey(this.owner.context));
        // A missing entry counts as false, unlike the three per-slot booleans below, which default
        // to true.
        boolean booleanValue = bool != null ? bool.booleanValue() : false;
        Context context = this.owner.context;
        // Throws if the owner's context is null, before any resource lookup.
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131952524);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Boolean bool2 = (Boolean) preferenceEditor.get(PreferencesKeys.booleanKey(string));
        boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : true;
        // Only a missing entry uses the default array. A stored set is taken as it is, so a stored
        // empty set stays empty rather than bringing the defaults back.
        Set set = (Set) preferenceEditor.get(StringResources.primaryReminderDaysKey(context));
        if (set == null) {
            // ReadWeekdayNumbersLambda falls back to this same array resource for the same key.
            // Changing the default here without changing it there would make the two disagree.
            String[] stringArray = context.getResources().getStringArray(2130903061);
            Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
            set = ArraysKt.toSet(stringArray);
        }
        Intrinsics.checkNotNullParameter(context, "context");
        String string2 = context.getString(2131952506);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        Boolean bool3 = (Boolean) preferenceEditor.get(PreferencesKeys.booleanKey(string2));
        boolean booleanValue3 = bool3 != null ? bool3.booleanValue() : true;
        Set set2 = (Set) preferenceEditor.get(StringResources.secondaryReminderDaysKey(context));
        if (set2 == null) {
            String[] stringArray2 = context.getResources().getStringArray(2130903060);
            Intrinsics.checkNotNullExpressionValue(stringArray2, "getStringArray(...)");
            set2 = ArraysKt.toSet(stringArray2);
        }
        Intrinsics.checkNotNullParameter(context, "context");
        String string3 = context.getString(2131952520);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        Boolean bool4 = (Boolean) preferenceEditor.get(PreferencesKeys.booleanKey(string3));
        boolean booleanValue4 = bool4 != null ? bool4.booleanValue() : true;
        Set set3 = (Set) preferenceEditor.get(StringResources.tertiaryReminderDaysKey(context));
        if (set3 == null) {
            String[] stringArray3 = context.getResources().getStringArray(2130903063);
            Intrinsics.checkNotNullExpressionValue(stringArray3, "getStringArray(...)");
            set3 = ArraysKt.toSet(stringArray3);
        }
        Intrinsics.checkNotNullParameter(context, "context");
        String string4 = context.getString(2131952526);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        // Unlike the three day sets, this set's key is built here from a string resource with
        // stringSetKey rather than through a StringResources helper.
        Set set4 = (Set) preferenceEditor.get(PreferencesKeys.stringSetKey(string4));
        if (set4 == null) {
            String[] stringArray4 = context.getResources().getStringArray(2130903065);
            Intrinsics.checkNotNullExpressionValue(stringArray4, "getStringArray(...)");
            set4 = ArraysKt.toSet(stringArray4);
        }
        Integer num = (Integer) preferenceEditor.get(StringResources.reminderHourKey(context));
        // With no stored value, the hour is 8.
        int intValue = num != null ? num.intValue() : 8;
        Intrinsics.checkNotNullParameter(context, "context");
        String string5 = context.getString(2131952522);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        Boolean bool5 = (Boolean) preferenceEditor.get(PreferencesKeys.booleanKey(string5));
        // From here on, each missing boolean takes its default from a boolean resource instead of
        // a literal, so these defaults can change with the resource configuration.
        boolean z = bool5 != null ? bool5.booleanValue() : context.getResources().getBoolean(2131034134);
        Intrinsics.checkNotNullParameter(context, "context");
        String string6 = context.getString(2131952519);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        Boolean bool6 = (Boolean) preferenceEditor.get(PreferencesKeys.booleanKey(string6));
        boolean z2 = bool6 != null ? bool6.booleanValue() : context.getResources().getBoolean(2131034131);
        Intrinsics.checkNotNullParameter(context, "context");
        String string7 = context.getString(2131952527);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        Boolean bool7 = (Boolean) preferenceEditor.get(PreferencesKeys.booleanKey(string7));
        boolean z3 = bool7 != null ? bool7.booleanValue() : context.getResources().getBoolean(2131034137);
        Intrinsics.checkNotNullParameter(context, "context");
        String string8 = context.getString(2131952528);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
        Boolean bool8 = (Boolean) preferenceEditor.get(PreferencesKeys.booleanKey(string8));
        boolean z4 = bool8 != null ? bool8.booleanValue() : context.getResources().getBoolean(2131034138);
        Intrinsics.checkNotNullParameter(context, "context");
        String string9 = context.getString(2131952515);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
        Boolean bool9 = (Boolean) preferenceEditor.get(PreferencesKeys.booleanKey(string9));
        boolean z5 = bool9 != null ? bool9.booleanValue() : context.getResources().getBoolean(2131034130);
        Intrinsics.checkNotNullParameter(context, "context");
        String string10 = context.getString(2131952507);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
        Boolean bool10 = (Boolean) preferenceEditor.get(PreferencesKeys.booleanKey(string10));
        boolean z6 = bool10 != null ? bool10.booleanValue() : context.getResources().getBoolean(2131034128);
        Intrinsics.checkNotNullParameter(context, "context");
        String string11 = context.getString(2131952521);
        Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
        Boolean bool11 = (Boolean) preferenceEditor.get(PreferencesKeys.booleanKey(string11));
        boolean z7 = bool11 != null ? bool11.booleanValue() : context.getResources().getBoolean(2131034133);
        Intrinsics.checkNotNullParameter(context, "context");
        String string12 = context.getString(2131952512);
        Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
        Boolean bool12 = (Boolean) preferenceEditor.get(PreferencesKeys.booleanKey(string12));
        boolean z8 = bool12 != null ? bool12.booleanValue() : context.getResources().getBoolean(2131034129);
        // The arguments are positional and many share a type, so swapping two booleans or two sets
        // still compiles. The order must match the ReminderSettingsPreferences constructor: the
        // master flag, then three flag and day-set pairs, the fourth set, the hour, and the eight
        // resource-defaulted flags.
        return new ReminderSettingsPreferences(booleanValue, booleanValue2, set, booleanValue3, set2, booleanValue4, set3, set4, intValue, z, z2, z3, z4, z5, z6, z7, z8);
    }
}
