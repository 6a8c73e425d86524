/*
 * Handles two kinds of two-argument callbacks for the main activity, selected by the index fixed
 * at construction. Index 0 handles a tap on a MoreInfo item. It picks a localized title from the
 * language code prefix and logs an analytics event with the English title. It then acts on the
 * item's type: a PDF link opened through a viewer address, a named drawable or an image URL in the
 * full-screen image activity, an in-app browser, or an external view intent. Any other index acts
 * as a composable body that skips when allowed and otherwise emits content built from an activity
 * string.
 */
package app.calendar.ui2;

import android.content.Intent;
import android.net.Uri;

import analytics.Analytics;
import browser.AlertDialogBuilder;
import com.velrobex.yunocalendar.activity.FullScreenImageActivity;
import com.velrobex.yunocalendar.revamp.data.model.MoreInfo;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import uitext.ResourceText;
import uitext.TextItem;
import util.LogUtils;

public final class MoreInfoClickAction extends Lambda implements Function2 {
    public final int index;
    public final Main2Activity activity;

    public MoreInfoClickAction(Main2Activity activity, int i) {
        super(2);
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Main2Activity activity = this.activity;
        switch (this.index) {
            case 0:
                MoreInfo info = (MoreInfo) obj;
                String languageCode = (String) obj2;
                Intrinsics.checkNotNullParameter(info, "moreInfo");
                Intrinsics.checkNotNullParameter(languageCode, "languageCode");
                String string;
                // Matching is by prefix and case-sensitive, so ms_MY selects getTitleMs and zh_TW
                // selects getTitleZh, while MS or an unlisted code falls through to getTitleEn.
                if (StringsKt.startsWith(languageCode, "ms", false)) {
                    string = info.getTitleMs();
                } else if (StringsKt.startsWith(languageCode, "zh", false)) {
                    string = info.getTitleZh();
                } else if (StringsKt.startsWith(languageCode, "fr", false)) {
                    string = info.getTitleFr();
                } else {
                    string = info.getTitleEn();
                }
                // Analytics always receives the English title, whatever localized title was chosen
                // above.
                String titleEn = info.getTitleEn();
                Intrinsics.checkNotNullExpressionValue(titleEn, "getTitleEn(...)");
                activity.getClass();
                Analytics.logEvent(activity, "More Info Pressed", titleEn);
                // The localized title is used only when the type is null; a non-null type that
                // matches none of the five strings does nothing after the event is logged.
                if (info.getType() != null) {
                    if (Intrinsics.areEqual(info.getType(), "pdf")) {
                        // The link is appended to a fixed viewer prefix and opened with a generic
                        // view intent.
                        String url = LogUtils.concat("https://docs.google.com/gview?embedded=true&url=", info.getLink());
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        activity.startActivity(intent);
                    } else if (Intrinsics.areEqual(info.getType(), "resourceId")) {
                        String link = info.getLink();
                        // getIdentifier returns 0 when no drawable has that name, and that 0 is
                        // still sent as the imageResId extra.
                        int identifier = activity.getResources().getIdentifier(link, "drawable", activity.getPackageName());
                        int i = FullScreenImageActivity.imageIndex;
                        Intent intent = new Intent(activity, FullScreenImageActivity.class);
                        intent.putExtra("imageResId", identifier);
                        activity.startActivity(intent);
                    } else if (Intrinsics.areEqual(info.getType(), "imageUrl")) {
                        FullScreenImageActivity.startWithUrl(activity, info.getLink());
                    } else if (Intrinsics.areEqual(info.getType(), "web")) {
                        AlertDialogBuilder builder = new AlertDialogBuilder(activity, null);
                        String link = info.getLink();
                        Intrinsics.checkNotNullExpressionValue(link, "getLink(...)");
                        builder.openUrl(link);
                    } else if (Intrinsics.areEqual(info.getType(), "webExternal")) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(info.getLink()));
                        activity.startActivity(intent);
                    }
                } else {
                    // Throws if the localized title selected above is null.
                    Intrinsics.checkNotNull(string);
                    activity.showMessageDialog(new TextItem(string), new ResourceText(2131952780, new Object[0]));
                }
                return unit;
            default:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Skip composition when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    // Reached only when the masked value equals 2 and the composer reports
                    // skipping; for example changed = 6 gives 6 & 0xb = 2, while changed = 3 gives
                    // 3 and composes.
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 48);
                    androidx.compose.material3.x0_2.b(android.support.v4.media.session.a_2.V(),
                            activity.getString(2131951893), modifier, 0L, composer, 384, 8);
                }
                return unit;
        }
    }
}
