/*
 * Moves the app between its birthday, calendar-cell, notes and settings destinations through one
 * shared NavController field. Each destination string is built from a Routes entry plus path or
 * query arguments. Most methods first look at the back stack entry beneath the current screen and
 * keep its route only when it already matches the target, then pass that value and a kind number
 * to NavigateCallback. A missing controller is logged, not thrown. In all methods but
 * navigateToSettings, an IllegalStateException from navigate is logged, printed and sent to
 * ErrorLogger instead of reaching the caller.
 */
package app.navigation;

import lambdas.NavigateCallback;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

import state.PendingStateSaver;

import kotlin.text.StringsKt;

import app.account.sync.RetryAction;

import java.util.Calendar;

import util.LogUtils;

import errors.ErrorLogger;

import kotlin.Unit;

import app.calendar.logging.Logger2;

import messages.PreferenceWriter;

import filters.InputFilterUtils;

import routes.RouteInfo;
import routes.Routes;

public final class AppNavigator {
    /**
     * Shared by every method and may be null: each method reads it just before navigating and
     * writes a "navController is NULL" log line instead of navigating. Nothing in this class
     * assigns it.
     */
    public NavController navController;

    /**
     * Uses the birthday route with a "?date=" query when the saver carries a date key, and the
     * plain route when the saver or its key is null.
     */
    public final void navigateToBirthdayScreen(PendingStateSaver pendingStateSaver) {
        Unit unit;
        String dateKey;
        NavBackStackEntry previousEntry;
        if (pendingStateSaver != null) {
            dateKey = pendingStateSaver.birthday.getDateKey();
        } else {
            dateKey = null;
        }
        NavController controller = this.navController;
        RouteInfo routeInfo = Routes.BIRTHDAY;
        String previousRoute = null;
        // Only the entry directly under the current screen is checked. Its route becomes
        // previousRoute when it contains the birthday route text, compared case-sensitively
        // because ignoreCase is false; otherwise previousRoute stays null.
        if (!(controller == null || (previousEntry = controller.getPreviousBackStackEntry()) == null)) {
            Logger2.log(LogUtils.concat("navigateToBirthdayScreen previousBackStackEntry destination route: ", previousEntry.getDestination().getRoute()));
            String route = previousEntry.getDestination().getRoute();
            if (route != null && StringsKt.contains(route, routeInfo.route, false)) {
                previousRoute = previousEntry.getDestination().getRoute();
            }
        }
        // Unit.INSTANCE serves as a non-null marker, so each outcome is told apart by whether a
        // Unit variable holds this value or null.
        Unit done = Unit.INSTANCE;
        Unit navigatedWithDate;
        if (dateKey != null) {
            Logger2.log("navigateToBirthdayScreen yunoEventBirthday dateKey: " + dateKey);
            try {
                NavController dateController = this.navController;
                if (dateController != null) {
                    // For example, date key "k" gives the birthday route plus "?date=k", and
                    // NavigateCallback receives previousRoute and kind 10.
                    dateController.navigate(routeInfo.route + "?date=" + dateKey, new NavigateCallback(previousRoute, 10));
                    unit = done;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    Logger2.log("Fail to navigate to Birthday Screen dateKey: " + dateKey + " because navController is NULL");
                }
            } catch (IllegalStateException e) {
                Logger2.log(InputFilterUtils.concat("Fail to navigate to Birthday Screen dateKey: ", dateKey, " because of error: ", e.getMessage()));
                e.printStackTrace();
                ErrorLogger.log(e);
            }
            // This is set whether or not the dated navigate worked, so once a date key exists the
            // plain route below is never tried, even after a caught exception or a null
            // controller.
            navigatedWithDate = done;
        } else {
            navigatedWithDate = null;
        }
        if (navigatedWithDate == null) {
            Logger2.log("navigateToBirthdayScreen");
            try {
                NavController fallbackController = this.navController;
                Unit navigated = null;
                if (fallbackController != null) {
                    // This is the plain route with kind 11, reached only when there was no date
                    // key.
                    fallbackController.navigate(routeInfo.route, new NavigateCallback(previousRoute, 11));
                    navigated = done;
                }
                if (navigated == null) {
                    Logger2.log("Fail to navigate to Birthday Screen because navController is NULL");
                }
            } catch (IllegalStateException e) {
                Logger2.log(LogUtils.concat("Fail to navigate to Birthday Screen because of error: ", e.getMessage()));
                e.printStackTrace();
                ErrorLogger.log(e);
            }
        }
    }

    /**
     * Opens the details route as route/year/month/day, or as route/year/month when day is -1. The
     * numbers are written as given, with no range check.
     */
    public final void navigateToCalendarCell(int year, int month, int day) {
        NavBackStackEntry currentEntry;
        NavBackStackEntry previousEntry;
        StringBuilder logMessage = PreferenceWriter.buildMessage("navigateToCalendarCellDetails year: ", "  month: ", year, month, "  day: ");
        logMessage.append(day);
        Logger2.log(logMessage.toString());
        NavController controller = this.navController;
        RouteInfo routeInfo = Routes.CALENDAR_CELL_DETAILS;
        String previousRoute = null;
        if (!(controller == null || (previousEntry = controller.getPreviousBackStackEntry()) == null)) {
            Logger2.log(LogUtils.concat("navigateToCalendarCellDetails previousBackStackEntry destination route: ", previousEntry.getDestination().getRoute()));
            String route = previousEntry.getDestination().getRoute();
            if (route != null && StringsKt.contains(route, routeInfo.route, false)) {
                String fullRoute = previousEntry.getDestination().getRoute();
                Intrinsics.checkNotNull(fullRoute);
                // Only a route carrying year, month and day (three slashes) is reused
                String arguments = StringsKt.replace(fullRoute, routeInfo.route, "", false);
                // The loop scans every character of the remainder left after every occurrence of
                // the base route text was removed, counting only '/' characters.
                int length = arguments.length();
                int index = 0;
                int slashCount = 0;
                while (index < length) {
                    if (arguments.charAt(index) == '/') {
                        slashCount++;
                    }
                    index++;
                }
                // Counting example: a remainder "/a/b/c" gives 3 and its route is reused, while
                // "/a/b" gives 2 and previousRoute stays null.
                if (slashCount == 3) {
                    previousRoute = previousEntry.getDestination().getRoute();
                }
            }
        }
        // Success marker for the navigate branches below. It becomes null only when the controller
        // is missing, and that is what triggers the NULL log line.
        Unit unit = Unit.INSTANCE;
        // Only -1 selects the year-and-month route; every other day value, including 0 or other
        // negatives, builds the full year/month/day route.
        if (day != -1) {
            NavController currentController = this.navController;
            // When the top screen is already a details route with three argument slashes, the new
            // day opens with RetryAction(this, 18) instead of NavigateCallback, and the method
            // returns before the general path. A null controller or entry skips this check.
            if (!(currentController == null || (currentEntry = currentController.getCurrentBackStackEntry()) == null)) {
                String currentRoute = currentEntry.getDestination().getRoute();
                if (currentRoute != null && StringsKt.contains(currentRoute, routeInfo.route, false)) {
                    String fullCurrentRoute = currentEntry.getDestination().getRoute();
                    Intrinsics.checkNotNull(fullCurrentRoute);
                    String currentArguments = StringsKt.replace(fullCurrentRoute, routeInfo.route, "", false);
                    int currentLength = currentArguments.length();
                    int currentIndex = 0;
                    int currentSlashCount = 0;
                    while (currentIndex < currentLength) {
                        if (currentArguments.charAt(currentIndex) == '/') {
                            currentSlashCount++;
                        }
                        currentIndex++;
                    }
                    if (currentSlashCount == 3) {
                        try {
                            NavController detailsController = this.navController;
                            if (detailsController != null) {
                                detailsController.navigate(routeInfo.route + "/" + year + "/" + month + "/" + day, new RetryAction(this, 18));
                            } else {
                                unit = null;
                            }
                            if (unit == null) {
                                Logger2.log("Fail to navigate to Calendar Cell Details Screen year: " + year + "  month: " + month + "  day: " + day + "  because navController is NULL");
                            }
                            // Returning here, on success or on a null controller, keeps the
                            // general navigate below from running a second time.
                            return;
                        } catch (IllegalStateException e) {
                            String message = e.getMessage();
                            Logger2.log(PreferenceWriter.buildMessage("Fail to navigate to Calendar Cell Details Screen year: ", "  month: ", year, month, "  day: ").append(day).append("  because of error: ").append(message).toString());
                            e.printStackTrace();
                            ErrorLogger.log(e);
                            return;
                        }
                    }
                }
            }
            // Reached when the current screen is not a three-argument details route; previousRoute
            // and kind 12 go to NavigateCallback.
            try {
                NavController detailsController = this.navController;
                if (detailsController != null) {
                    detailsController.navigate(routeInfo.route + "/" + year + "/" + month + "/" + day, new NavigateCallback(previousRoute, 12));
                } else {
                    unit = null;
                }
                if (unit == null) {
                    Logger2.log("Fail to navigate to Calendar Cell Details Screen year: " + year + "  month: " + month + "  day: " + day + "  because navController is NULL");
                }
            } catch (IllegalStateException e) {
                String message = e.getMessage();
                Logger2.log(PreferenceWriter.buildMessage("Fail to navigate to Calendar Cell Details Screen year: ", "  month: ", year, month, "  day: ").append(day).append("  because of error: ").append(message).toString());
                e.printStackTrace();
                ErrorLogger.log(e);
            }
        } else {
            // This is the day == -1 path, using route/year/month with kind 13; its log text calls
            // the target the Interactive Screen.
            try {
                NavController interactiveController = this.navController;
                if (interactiveController != null) {
                    interactiveController.navigate(routeInfo.route + "/" + year + "/" + month, new NavigateCallback(previousRoute, 13));
                } else {
                    unit = null;
                }
                if (unit == null) {
                    Logger2.log("Fail to navigate to Interactive Screen year: " + year + "  month: " + month + "  because navController is NULL");
                }
            } catch (IllegalStateException e) {
                String message = e.getMessage();
                Logger2.log(PreferenceWriter.buildMessage("Fail to navigate to Interactive Screen year: ", "  month: ", year, month, "  because of error: ").append(message).toString());
                e.printStackTrace();
                ErrorLogger.log(e);
            }
        }
    }

    /**
     * Opens route/year on the notes route, and a null year or -1 is replaced by the current
     * calendar year.
     */
    public final void navigateToNotes(Integer year) {
        Unit unit;
        NavBackStackEntry previousEntry;
        NavController controller = this.navController;
        RouteInfo routeInfo = Routes.NOTES;
        String previousRoute = null;
        // The same containment rule picks previousRoute, but here the previous entry's route is
        // not logged.
        if (!(controller == null || (previousEntry = controller.getPreviousBackStackEntry()) == null)) {
            String route = previousEntry.getDestination().getRoute();
            if (route != null && StringsKt.contains(route, routeInfo.route, false)) {
                previousRoute = previousEntry.getDestination().getRoute();
            }
        }
        Unit done = Unit.INSTANCE;
        // One try covers both branches, so an IllegalStateException from either produces the same
        // Note Screen log line.
        try {
            if (year == null || year.intValue() == -1) {
                // Calendar field 1 is Calendar.YEAR, taken from a calendar in the default time
                // zone and locale.
                int currentYear = Calendar.getInstance().get(1);
                NavController notesController = this.navController;
                if (notesController != null) {
                    // Kind 20 goes with the defaulted year, while an explicit year uses kind 19
                    // below.
                    notesController.navigate(routeInfo.route + "/" + currentYear, new NavigateCallback(previousRoute, 20));
                    unit = done;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    Logger2.log("Fail to navigate to Notes Screen year: " + currentYear + " because navController is NULL");
                }
            } else {
                NavController notesController = this.navController;
                if (notesController != null) {
                    notesController.navigate(routeInfo.route + "/" + year, new NavigateCallback(previousRoute, 19));
                    unit = done;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    Logger2.log("Fail to navigate to Notes Screen year: " + year + " because navController is NULL");
                }
            }
        } catch (IllegalStateException e) {
            Logger2.log(LogUtils.concat("Fail to navigate to Note Screen because of error: ", e.getMessage()));
            e.printStackTrace();
            ErrorLogger.log(e);
        }
    }

    /**
     * Passes NavOptionsLambda.singleTop20, whose kind 20 falls to the default branch and sets
     * launchSingleTop. No try surrounds navigate here, so an IllegalStateException it throws
     * reaches the caller.
     */
    public final void navigateToSettings(String message) {
        Unit unit;
        NavController controller = this.navController;
        if (controller != null) {
            controller.navigate(com.google.android.gms.internal.firebase_auth_api.a_2.p(Routes.SETTINGS.route, "?message=", message), NavOptionsLambda.singleTop20);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            Logger2.log("Fail to navigate to Settings Screen because navController is NULL");
        }
    }
}
