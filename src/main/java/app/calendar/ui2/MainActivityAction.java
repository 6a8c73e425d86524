/*
 * Collects one-shot activity actions for Main2Activity behind a single Function0, with kind
 * choosing the action. Actions include finishing the activity, opening the drawer, going to
 * reminder settings, opening a fixed web link, sending the user to the system settings for
 * unused-app restrictions, dismissing that warning, opening the app's store listing, and logging a
 * "later" choice. Most branches log an analytics event before acting. The branches also read state
 * from the activity, such as its view model, its navigation state and a result launcher, so the
 * activity must be set up before the action runs.
 */
package app.calendar.ui2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import analytics.Analytics;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;
import androidx.core.content.PackageManagerCompat;
import app.calendar.logging.Logger2;
import routes.Routes;
import app.navigation.NavOptionsLambda;

public final class MainActivityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Main2Activity activity;

    public MainActivityAction(Main2Activity main2Activity, int i) {
        super(0);
        this.kind = i;
        this.activity = main2Activity;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        // Kinds 0 to 6 each have their own branch, and any other value logs the "Later" event;
        // every branch that does not throw returns Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                this.activity.openDrawer();
                return Unit.INSTANCE;
            case 2:
                Main2Activity main2Activity = this.activity;
                // Calling getClass() dereferences the activity, so a null activity throws
                // NullPointerException here, before anything is logged.
                main2Activity.getClass();
                Analytics.logScreenEvent(main2Activity, "Reminder Settings Screen", "from calendar cell details dialog");
                NavHostController navController = main2Activity.getNavigationState().navController;
                // When navigation state has no controller yet, unit stays null. The screen is not
                // opened, and the failure is logged below instead of crashing.
                if (navController != null) {
                    // The navigate call uses the NavOptionsLambda.singleTop0 options, as its name
                    // shows.
                    navController.navigate(Routes.reminderSettings.route, NavOptionsLambda.singleTop0);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    Logger2.log("Fail to navigate to Reminder Settings Screen because navController is NULL");
                }
                return Unit.INSTANCE;
            case 3:
                // The link is fixed; this branch neither logs analytics nor checks whether any app
                // can handle the intent.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://listings.example/vendor"));
                this.activity.startActivity(intent);
                return Unit.INSTANCE;
            case 4:
                Main2Activity main2Activity2 = this.activity;
                main2Activity2.getClass();
                Analytics.logEvent(main2Activity2, "Home Screen", "UnusedAppRestrictionWarning Settings Pressed");
                // The warning is hidden before availability is checked, so it stays hidden even
                // when the throw below is reached.
                main2Activity2.getMainViewModel().hideUnusedAppRestrictionWarning();
                Context context = main2Activity2.getActivityContext();
                String packageName = main2Activity2.getPackageName();
                PackageManager packageManager = context.getPackageManager();
                // The intent to launch depends on the SDK level: at 31 and above it is the
                // app-details settings screen for this package.
                if (PackageManagerCompat.areUnusedAppRestrictionsAvailable(packageManager)) {
                    Intent intent2;
                    if (Build.VERSION.SDK_INT >= 31) {
                        intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", packageName, null));
                    } else {
                        Intent data = new Intent("android.intent.action.AUTO_REVOKE_PERMISSIONS").setData(Uri.fromParts("package", packageName, null));
                        // Below SDK 30, the auto-revoke intent is also bound to the verifier
                        // package that PackageManagerCompat reports.
                        if (Build.VERSION.SDK_INT < 30) {
                            String verifierPackage = PackageManagerCompat.getPermissionRevocationVerifierApp(packageManager);
                            // getClass() on a null verifier package throws NullPointerException
                            // here, before setPackage is called.
                            verifierPackage.getClass();
                            data = data.setPackage(verifierPackage);
                        }
                        intent2 = data;
                    }
                    runtime.Checks.checkExpressionNotNull(intent2, "createManageUnusedAppRestrictionsIntent(...)");
                    // The intent goes through the activity's unusedAppRestrictionsLauncher and not
                    // through startActivity, so the activity receives the result through that
                    // launcher.
                    main2Activity2.unusedAppRestrictionsLauncher.launch(intent2);
                    return Unit.INSTANCE;
                }
                // Reached only when the restriction features are unavailable. The exception
                // propagates out of invoke to whoever called this action.
                throw new UnsupportedOperationException("Unused App Restriction features are not available on this device");
            case 5:
                Main2Activity main2Activity3 = this.activity;
                main2Activity3.logAnalyticsEvent("UnusedAppRestrictionWarning Cancel Pressed", "Home Screen");
                main2Activity3.getMainViewModel().hideUnusedAppRestrictionWarning();
                return Unit.INSTANCE;
            case 6:
                BaseComposeActivity baseComposeActivity = this.activity;
                baseComposeActivity.getClass();
                Analytics.logEvent(baseComposeActivity, "App Update", "App Update Update Pressed");
                Context context2 = baseComposeActivity.getActivityContext();
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context2.getPackageName()));
                // Scans every activity that can handle the market intent. The first one whose
                // package matches the name checked below is pinned as the target and started, and
                // invoke then returns.
                for (ResolveInfo next : context2.getPackageManager().queryIntentActivities(intent3, 0)) {
                    if (next.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                        ActivityInfo activityInfo = next.activityInfo;
                        ComponentName componentName = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                        intent3.addFlags(270532608);
                        intent3.addFlags(67108864);
                        intent3.setComponent(componentName);
                        context2.startActivity(intent3);
                        return Unit.INSTANCE;
                    }
                }
                // Runs only when no matching store activity was found, and opens the app's web
                // store page for this package instead.
                context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context2.getPackageName())));
                return Unit.INSTANCE;
            default:
                this.activity.logAnalyticsEvent("App Update Later Pressed", "App Update");
                return Unit.INSTANCE;
        }
    }
}
