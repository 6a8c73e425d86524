/*
 * Reacts to a choice picked from a settings list, the chosen position arriving as a Number. kind
 * 0, set by the first constructor, switches the app language, and kind 1, set by the second,
 * switches the theme. The language path acts only when the chosen locale does not already head the
 * application locale list; it then notifies onSelected, logs analytics, stores the preference,
 * sets the locale and posts a task 200 ms later. The theme path always passes the resolved theme
 * name to onSelected, and only when it differs from the repository's stored theme does it log,
 * show a message and post a task at once.
 */
package app.calendar.ui2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import actions.ActionRunnable;
import analytics.Analytics;
import app.account.ui.AppLocale;
import app.calendar.data.CalendarRepository;
import app.ui.screens.LocaleHelper;
import android.os.Handler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.calendar.logging.Logger2;
import logs.LogUtils;
import scheduler.HandlerScheduler;
import app.settings.SettingsChoiceListener;
import strings.StringFormatUtil;
import tasks.TaggedRunnable;

public final class SettingsChangeHandler extends Lambda implements Function1 {
    /**
     * 0 selects the language picker; any other value takes the theme branch, and the second
     * constructor sets 1.
     */
    public final int kind;
    /**
     * Language choices are kotlin.Pair entries with the tag first, while theme choices are plain
     * label strings.
     */
    public final List options;
    public final Function1 onSelected;
    public final Main2Activity activity;

    public SettingsChangeHandler(ArrayList list, SettingsChoiceListener listener, Main2Activity activity) {
        super(1);
        this.kind = 0;
        this.options = list;
        this.onSelected = listener;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function1 onSelected = this.onSelected;
        Main2Activity activity = this.activity;
        List options = this.options;
        // The Number passed to invoke is an index into options; an index outside the list throws
        // IndexOutOfBoundsException.
        switch (kind) {
            case 0:
                {
                    // Language picker: each option's first value is the language tag
                    String languageTag = (String) ((kotlin.Pair) options.get(((Number) obj).intValue())).getFirst();
                    Locale locale = LocaleHelper.toLocale(languageTag);
                    LocaleListCompat applicationLocales = AppCompatDelegate.getApplicationLocales();
                    // Proceeds when no application locale is set yet or the first one differs from
                    // the choice, so picking the current language again does nothing.
                    if (applicationLocales.isEmpty() || !Intrinsics.areEqual(applicationLocales.get(0), locale)) {
                        onSelected.invoke(languageTag);
                        String event = "Change Language ".concat(languageTag);
                        Analytics.logEvent(activity, "Settings", event);
                        Analytics.savePreference(activity, "preferred_language", languageTag);
                        BaseComposeActivity.showMessage(activity, 2131952592);
                        Logger2.log(LogUtils.concat("AppCompatDelegate.setApplicationLocales LanguageTag: ",
                                locale.toLanguageTag()));
                        // Below API 24, Chinese tags are mapped to one of two fixed locales
                        // instead of being passed through as tags.
                        if (Build.VERSION.SDK_INT < 24) {
                            String language = locale.getLanguage();
                            Locale root = Locale.ROOT;
                            if (StringFormatUtil.lowerCaseEquals(language, root, "toLowerCase(...)", "zh")) {
                                // Chinese before API 24: pick traditional for Taiwan/Hong Kong, else simplified
                                String lowerLanguage = locale.getLanguage().toLowerCase(root);
                                String lowerCountry = locale.getCountry().toLowerCase(root);
                                // Checks both language and country in lower case, so a Chinese
                                // locale whose country is TW or HK ends up as traditional Chinese.
                                if (!kotlin.text.StringsKt.contains(lowerLanguage, "tw", false) && !kotlin.text.StringsKt.contains(lowerLanguage, "hk", false)
                                        && !kotlin.text.StringsKt.contains(lowerCountry, "tw", false) && !kotlin.text.StringsKt.contains(lowerCountry, "hk", false)) {
                                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(Locale.CHINESE));
                                } else {
                                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(Locale.TRADITIONAL_CHINESE));
                                }
                            } else {
                                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(locale.toLanguageTag()));
                            }
                        } else {
                            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(locale.toLanguageTag()));
                        }
                        // Reads the locales back instead of reusing locale, so AppLocale.current
                        // matches what AppCompatDelegate now holds, falling back to English when
                        // no locale is found.
                        LocaleListCompat updatedLocales = AppCompatDelegate.getApplicationLocales();
                        Locale appliedLocale = LocaleHelper.firstLocale(updatedLocales);
                        if (appliedLocale == null) {
                            appliedLocale = Locale.ENGLISH;
                        }
                        AppLocale.current = appliedLocale;
                        HandlerScheduler holder = activity.getHolder();
                        // The wrapped task runs 200 ms later on the scheduler's handler, after the
                        // new locale has been stored.
                        TaggedRunnable task = holder.wrap(new ActionRunnable(11, appliedLocale, activity));
                        ((Handler) holder.handler).postDelayed(task, 200L);
                    }
                    return unit;
                }
            default:
                {
                    String themeLabel = (String) options.get(((Number) obj).intValue());
                    int initialValue = Main2Activity.initialValue;
                    Context context = activity.getAppContext();
                    boolean empty = TextUtils.isEmpty(themeLabel);
                    // themeName stays "default" unless the non-empty label equals, ignoring case,
                    // the light or the dark string resource.
                    String themeName = "default";
                    if (!empty) {
                        if (kotlin.text.StringsKt.equals(themeLabel, context.getString(2131953463), true)) {
                            themeName = "light";
                        } else if (kotlin.text.StringsKt.equals(themeLabel, context.getString(2131953461), true)) {
                            themeName = "dark";
                        } else {
                            kotlin.text.StringsKt.equals(themeLabel, context.getString(2131953462), true);
                        }
                    }
                    // Called before the comparison, so onSelected receives the name even when the
                    // theme is unchanged.
                    onSelected.invoke(themeName);
                    // The comparison ignores case, and only a differing name logs the event, shows
                    // the message and posts the task.
                    if (!kotlin.text.StringsKt.equals(((CalendarRepository) activity.getDrawerViewModel().repository).getThemeName(), themeName, true)) {
                        onSelected.invoke(themeName);
                        String event = "Change Theme ".concat(themeName);
                        Analytics.logEvent(activity, "Settings", event);
                        BaseComposeActivity.showMessage(activity, 2131952592);
                        HandlerScheduler holder = activity.getHolder();
                        // Unlike the language task, this one is posted to the handler without
                        // delay.
                        ActionRunnable runnable = new ActionRunnable(12, themeName, activity);
                        ((Handler) holder.handler).post(holder.wrap(runnable));
                    }
                    return unit;
                }
        }
    }

    /**
     * Constructor for the theme picker; its parameter order differs from the language
     * constructor's, and it sets kind to 1.
     */
    public SettingsChangeHandler(List list, Main2Activity activity, SettingsChoiceListener listener) {
        super(1);
        this.kind = 1;
        this.options = list;
        this.activity = activity;
        this.onSelected = listener;
    }
}
