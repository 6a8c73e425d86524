/*
 * Builds DataStore preference keys whose names come from string resources. Each method reads a
 * resource through the given Context and wraps it as a key, either directly with PreferencesKeys
 * (string, string-set or int keys) or through InputFilterUtils.resourceKey. The typed methods at
 * the end return the same keys as the letter-named ones under declared element types. Other
 * classes, such as ContainsStringSetCheck and the message jobs, call these methods to find the
 * entries they read or write.
 */
package app.calendar2;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences.Key;
import text.InputFilterUtils;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.Set;

/**
 * Keys are built anew on every call rather than cached; DataStore keys compare by name, so a key
 * built later still finds a value written under an earlier one.
 */
public final class StringResources {
   /**
    * This group passes the literal strings "context" and "getString(...)" along with the resource
    * id; what kind of key comes back is decided inside InputFilterUtils.resourceKey.
    */
   public static Key getLabelA(Context context) {
      return InputFilterUtils.resourceKey(context, "context", 2131952500, "getString(...)");
   }

   public static Key getLabelB(Context context) {
      return InputFilterUtils.resourceKey(context, "context", 2131952504, "getString(...)");
   }

   public static Key getLabelC(Context context) {
      return InputFilterUtils.resourceKey(context, "context", 2131952505, "getString(...)");
   }

   public static Key getLabelD(Context context) {
      return InputFilterUtils.resourceKey(context, "context", 2131952501, "getString(...)");
   }

   public static Key getLabelE(Context context) {
      return InputFilterUtils.resourceKey(context, "context", 2131952498, "getString(...)");
   }

   /**
    * Unlike the resourceKey methods, the key type is visible here: a key for a single String.
    */
   public static Key getTextA(Context context) {
      String name = context.getString(2131952472);
      return PreferencesKeys.stringKey(name);
   }

   public static Key getTextB(Context context) {
      String name = context.getString(2131952473);
      return PreferencesKeys.stringKey(name);
   }

   /**
    * getTextC, getTextD, getTextF, getTextG and getTextH build string-set keys, which is why the
    * reminder-day accessors below can declare Key<Set<String>>.
    */
   public static Key getTextC(Context context) {
      String name = context.getString(2131952478);
      return PreferencesKeys.stringSetKey(name);
   }

   public static Key getTextD(Context context) {
      String name = context.getString(2131952479);
      return PreferencesKeys.stringSetKey(name);
   }

   public static Key getTextE(Context context) {
      String name = context.getString(2131952480);
      return PreferencesKeys.stringKey(name);
   }

   public static Key getTextF(Context context) {
      String name = context.getString(2131952517);
      return PreferencesKeys.stringSetKey(name);
   }

   /**
    * ContainsStringSetCheck reads this key and falls back to a resource array when it holds no
    * value; tertiaryReminderDaysKey returns this same key.
    */
   public static Key getTextG(Context context) {
      String name = context.getString(2131952516);
      return PreferencesKeys.stringSetKey(name);
   }

   public static Key getTextH(Context context) {
      String name = context.getString(2131952518);
      return PreferencesKeys.stringSetKey(name);
   }

   public static Key getTextI(Context context) {
      return InputFilterUtils.resourceKey(context, "context", 2131952486, "getString(...)");
   }

   public static Key getTextJ(Context context) {
      return InputFilterUtils.resourceKey(context, "context", 2131952488, "getString(...)");
   }

   public static Key getTextK(Context context) {
      return InputFilterUtils.resourceKey(context, "context", 2131952487, "getString(...)");
   }

   public static Key getTextL(Context context) {
      return InputFilterUtils.resourceKey(context, "context", 2131952474, "getString(...)");
   }

   public static Key getTextM(Context context) {
      return InputFilterUtils.resourceKey(context, "context", 2131952475, "getString(...)");
   }

   public static Key getTextN(Context context) {
      return InputFilterUtils.resourceKey(context, "context", 2131952491, "getString(...)");
   }

   public static Key getTextO(Context context) {
      return InputFilterUtils.resourceKey(context, "context", 2131952490, "getString(...)");
   }

   public static Key getTextP(Context context) {
      return InputFilterUtils.resourceKey(context, "context", 2131952494, "getString(...)");
   }

   public static Key getTextQ(Context context) {
      return InputFilterUtils.resourceKey(context, "context", 2131952476, "getString(...)");
   }

   public static Key getTextR(Context context) {
      return InputFilterUtils.resourceKey(context, "context", 2131952495, "getString(...)");
   }

   public static Key getTextS(Context context) {
      return InputFilterUtils.resourceKey(context, "context", 2131952477, "getString(...)");
   }

   public static Key getTextT(Context context) {
      return InputFilterUtils.resourceKey(context, "context", 2131952496, "getString(...)");
   }

   public static Key getTextU(Context context) {
      return InputFilterUtils.resourceKey(context, "context", 2131952525, "getString(...)");
   }

   public static Key getTextV(Context context) {
      return InputFilterUtils.resourceKey(context, "context", 2131952481, "getString(...)");
   }

   public static Key getTextW(Context context) {
      return InputFilterUtils.resourceKey(context, "context", 2131952497, "getString(...)");
   }

   /**
    * The only method here that calls PreferencesKeys.intKey; reminderHourKey and integerKey both
    * return its key.
    */
   public static Key getTextX(Context context) {
      String name = context.getString(2131952529);
      return PreferencesKeys.intKey(name);
   }

   public static Key getTextY(Context context) {
      return InputFilterUtils.resourceKey(context, "context", 2131952502, "getString(...)");
   }

   public static Key getTextZ(Context context) {
      return InputFilterUtils.resourceKey(context, "context", 2131952503, "getString(...)");
   }

   /** Whether reminders are on (ReadReminderSettingsLambda, WriteFlagLambdaSecond). */
   public static Key<Boolean> remindersEnabledKey(Context context) {
      // The raw Key from getTextU is returned as Key<Boolean> without any check, so the Boolean
      // type holds only if resourceKey builds a boolean key.
      return getTextU(context);
   }

   /** The days ahead that note reminders fire on; defaults in array 2130903061. */
   public static Key<Set<String>> primaryReminderDaysKey(Context context) {
      // Backed by getTextF's string-set key, so the declared Set<String> type matches how the key
      // was built.
      return getTextF(context);
   }

   /** The days ahead that birthday reminders fire on; defaults in array 2130903060. */
   public static Key<Set<String>> secondaryReminderDaysKey(Context context) {
      return getTextH(context);
   }

   /** The days ahead that holiday reminders fire on; defaults in array 2130903063. */
   public static Key<Set<String>> tertiaryReminderDaysKey(Context context) {
      return getTextG(context);
   }

   /** The hour of day reminders are shown at. */
   public static Key<Integer> reminderHourKey(Context context) {
      // Backed by getTextX's intKey, so the declared Integer matches the stored type.
      return getTextX(context);
   }

   /** The reminder hour's key under the name BoxedIntPrefWriter uses: the store's one integer entry. */
   public static Key<Integer> integerKey(Context context) {
      // Just another name for reminderHourKey; both resolve to the same int key, so a value
      // written through one is read through the other.
      return reminderHourKey(context);
   }

   public static Key<Boolean> getAltEnabledFlagKey(Context context) {
      // Returns getLabelB's key unchanged under a Boolean type, with the same unchecked assumption
      // as remindersEnabledKey.
      return getLabelB(context);
   }
}
