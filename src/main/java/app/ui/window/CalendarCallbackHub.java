/*
 * Routes many unrelated UI callbacks through one object. Each method casts the non-final target
 * field to the type it needs, and the int kind picks branches in createDelegate, the account
 * colour methods, toString and onDataChanged. The constructors fix both fields, some choosing the
 * target by Build.VERSION.SDK_INT. A caller must therefore build it with the target that matches
 * the methods it will call, or the casts throw ClassCastException. Most methods forward to a
 * nested listener when it is non-null, write an updated item back into a view model's list, or
 * launch a coroutine in a ViewModel scope. The text-editing methods share updateSelection, which
 * sets the editor's handle mode from the selection it computes.
 */
package app.ui.window;

import app.calendar.data.CalendarRepository;
import app.calendar.data.RepositoryCallbacks;
import app.flow.SelectionMode;
import app.flow.ViewModelState;
import app.account.ui.AccountCallbacks;
import auth.AuthCallback;
import auth.AuthListener;
import dialog.DialogActions;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.auth.YunoUser;
import com.velrobex.calendar2u.data.model.NcCalendarAccount;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo;
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionInfo;
import com.velrobex.yunocalendar.model.regionadditionalinfo.ZoneInfo;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.data.remote.model.CometariAirport;
import com.velrobex.yunocalendar.revamp.ui.account.AccountActivity;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity;
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarAuthAdsBaseActivity;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker.RegionAdditionalInfoRegionPickerActivity;
import com.velrobex.yunolibrary.ui.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

public final class CalendarCallbackHub implements scrolling.ScrollCallbacks, AuthCallback, AccountCallbacks,
        DialogActions, airportlist.AirportCallbacks, coloring.ColorCallbacks, AuthListener, loading.LoaderFactory,
        loading.AssetCallbacks, loading.ResourceCallbacks, SuspendCallbacks, listeners.DataChangeListener {

    /**
     * Selects behaviour in the switch-based methods; the constructors set it to 0, 8 or 12, or to
     * the value passed in.
     */
    public final int kind;
    /**
     * Holds whatever the constructor built or received, and each method assumes its own type for
     * it; kind 25 leaves it null.
     */
    public Object target;

    public CalendarCallbackHub(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private void releaseResources() {
    }

    private void clearState() {
    }

    /**
     * Needs a RecyclerView target. The child is fetched before removal so RecyclerView.N and
     * clearAnimation can run on it. A missing child skips both steps, but removeViewAt still runs
     * with the same index.
     */
    public void removeChildAt(int index) {
        ViewGroup group = (RecyclerView) this.target;
        View childAt = group.getChildAt(index);
        if (childAt != null) {
            RecyclerView.N(childAt);
            childAt.clearAnimation();
        }
        group.removeViewAt(index);
    }

    public void updateSelection(textinput.TextEditRequest selection, long position, boolean dragging, adjust.SelectionRule rule) {
        // Recomputes the editor's selection from the request, position, dragging flag and rule. A
        // collapsed result, where start equals end, sets Cursor mode; anything else sets Selection
        // mode.
        app.flow.SelectionMode mode = androidx.compose.ui.text.TextRange.isCollapsed(textediting.EditorState.computeSelection((textediting.EditorState) target, selection, position, dragging, false, rule, false)) ? SelectionMode.Cursor : SelectionMode.Selection;
        ((textediting.EditorState) target).setHandleMode(mode);
    }

    @Override
    public void onUserLoaded(YunoUser user) {
        // Forwards only when the target listener is non-null; onError follows the same rule.
        AuthListener listener = (AuthListener) this.target;
        if (listener != null) {
            listener.onUserLoaded(user);
        }
    }

    @Override
    public loading.Delegate createDelegate(loading.CreateParams params) {
        // Kind 26 builds an AssetDelegate over an AssetManager target, with this object as its
        // callbacks; every other kind gets a DefaultDelegate.
        switch (kind) {
            case 26:
                return new loading.AssetDelegate(0, (AssetManager) target, this);
            default:
                return new loading.DefaultDelegate(this);
        }
    }

    @Override
    public void dismiss() {
        airportsearch.AirportSearchViewModel vm = ((AirportSearchActivity) target).getViewModel();
        // The loading flag is set before the coroutine is launched in the view model's scope.
        vm.loading = true;
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null, null, new airportsearch.AirportSearchCoroutine(vm, null), 3);
    }

    @Override
    public void onError(String message) {
        AuthListener listener = (AuthListener) this.target;
        if (listener != null) {
            listener.onError(message);
        }
    }

    public void addMigrations(dbmigration.Migration... migrations) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(migrations, "migrations");
        // Files migrations in a LinkedHashMap keyed by start version (a). Each value is a TreeMap
        // keyed by end version (b), so entries stay sorted by end version. For example, 1→2 and
        // 1→3 give {1: {2, 3}}. A second migration with the same start and end replaces the first,
        // and the strings built for that case are discarded.
        for (dbmigration.Migration migration : migrations) {
            int startVersion = migration.a;
            LinkedHashMap targets = (LinkedHashMap) this.target;
            Integer integer = startVersion;
            Object existing = targets.get(integer);
            // The inner map is created the first time a start version appears.
            if (existing == null) {
                existing = new TreeMap();
                targets.put(integer, existing);
            }
            TreeMap map = (TreeMap) existing;
            int endVersion = migration.b;
            if (map.containsKey(endVersion)) {
                Objects.toString(map.get(Integer.valueOf(endVersion)));
                migration.toString();
            }
            map.put(endVersion, migration);
        }
    }

    @Override
    public void onItemSelected(int index, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        RegionAdditionalInfoRegionPickerActivity picker = (RegionAdditionalInfoRegionPickerActivity) this.target;
        // When selectedRegion is -1, the tapped index and the current RegionAdditionalInfo go to
        // RegionPickerNav.open. Otherwise the index selects among the zones of the region at
        // vm.regionIndex.
        if (picker.selectedRegion == -1) {
            regionpicker.RegionPickerViewModel vm = picker.getViewModel();
            navigation.ErrorCallback navigator = vm.navigator;
            kotlin.jvm.internal.Intrinsics.checkNotNull(navigator);
            regionpicker.RegionPickerHost host = (regionpicker.RegionPickerHost) navigator;
            RegionAdditionalInfo info = vm.regionAdditionalInfo;
            RegionAdditionalInfoRegionPickerActivity activity = (RegionAdditionalInfoRegionPickerActivity) host;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "regionAdditionalInfo");
            RegionAdditionalInfoRegionPickerActivity.Companion.getClass();
            regionpicker.RegionPickerNav.open(activity, index, info);
        } else {
            regionpicker.RegionPickerViewModel vm = picker.getViewModel();
            RegionAdditionalInfo info = vm.regionAdditionalInfo;
            kotlin.jvm.internal.Intrinsics.checkNotNull(info);
            ArrayList<ZoneInfo> zones = ((RegionInfo) info.getRegions().get(vm.regionIndex)).getZones();
            // One GalleryItem is built per zone, in zone order, so the index points to the same
            // position here; an index past the zone count makes list.get throw.
            ArrayList list = new ArrayList();
            for (ZoneInfo zone : zones) {
                list.add(new GalleryItem(zone.getName(), zone.getImageUrl()));
            }
            Context context = ((CalendarRepository) (RepositoryCallbacks) vm.repository).context;
            GalleryItem item = (GalleryItem) list.get(index);
            String json = item != null ? new serialization.JsonSerializer().toJson(item) : "";
            // Calendar.get(1) is the current year, so the chosen item's JSON is stored under a key
            // built from the year and the prefix; commit writes it synchronously before the photo
            // viewer opens.
            String key = composition.StringFormatter.join(Calendar.getInstance().get(1), "PREFERRED_REGION_ADDITIONAL_INFO_IMAGE_URL_");
            context.getSharedPreferences(context.getPackageName(), 0).edit().putString(key, json).commit();
            navigation.ErrorCallback navigator = vm.navigator;
            kotlin.jvm.internal.Intrinsics.checkNotNull(navigator);
            BaseActivity activity = (RegionAdditionalInfoRegionPickerActivity) (regionpicker.RegionPickerHost) navigator;
            PhotoViewPagerActivity.Companion.getClass();
            // Opens the photo viewer on the whole zone list at the tapped index, then closes the
            // picker screen.
            photoviewer.PhotoNav.open(activity, list, index, true, true, true);
            activity.closeScreen();
        }
    }

    public void updateAccountVisibility(NcCalendarAccount account, int index, boolean visible) {
        switch (kind) {
            case 24:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "item");
                    // Kind 24 sets the flag on the account, writes it back at index into the list
                    // read from vm.accounts with d(), and hands that same list to j(). Any other
                    // kind forwards to a ColorHost target's callbacks, which apply their own kind.
                    accounts.ColorPickerViewModel vm = ((accounts.ColorPickerHost) target).getViewModel();
                    account.visible = visible;
                    androidx.lifecycle.D_2 liveData = vm.accounts;
                    Object existing = liveData.d();
                    // Throws if vm.accounts holds no list yet, and list.set throws for an index
                    // outside the list.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(existing);
                    List list = (List) existing;
                    list.set(index, account);
                    liveData.j(list);
                    return;
                }
            default:
                {
                    CalendarCallbackHub hub = ((accountlist.ColorHost) target).callbacks;
                    if (hub != null) {
                        hub.updateAccountVisibility(account, index, visible);
                    }
                    return;
                }
        }
    }

    public boolean handleTap(long position, adjust.SelectionRule rule) {
        textediting.EditorState editor = (textediting.EditorState) this.target;
        // Acts only when the editor is editable, its text is non-empty and its state has a layout
        // result. It then updates the selection without dragging and returns true; otherwise it
        // returns false.
        if (editor.isEditable() && editor.currentValue().text.a.length() != 0) {
            ViewModelState textState = editor.state;
            if (textState != null && textState.layoutResult() != null) {
                updateSelection(editor.currentValue(), position, false, rule);
                return true;
            }
        }
        return false;
    }

    @Override
    public void loadAccounts() {
        accountscreen.AccountViewModel vm = (accountscreen.AccountViewModel) this.target;
        accountscreen.AccountHost host = (accountscreen.AccountHost) vm.navigator;
        // Loading is shown only when a host is attached, but the coroutine is launched either way.
        if (host != null) {
            ((BaseActivity) host).showLoading();
        }
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null, null, new accountscreen.AccountCoroutine(vm, null), 3);
    }

    @Override
    public int getLeftOffset(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (scrolling.MarginParams) view.getLayoutParams();
        ((scrolling.ScrollLayout) target).getClass();
        // The left margin is subtracted from the view's left edge, so leftEdge 40 with leftMargin
        // 8 gives 32. The layout params must be scrolling.MarginParams.
        return scrolling.ScrollLayout.leftEdge(view) - layoutParams.leftMargin;
    }

    @Override
    public int getScrollRange() {
        return ((scrolling.ScrollLayout) target).startPadding();
    }

    @Override
    public int getMaxScrollOffset() {
        scrolling.ScrollLayout layout = (scrolling.ScrollLayout) this.target;
        // Width minus end padding, so width 1080 with endPadding 16 gives 1064.
        return layout.width - layout.endPadding();
    }

    @Override
    public fetch.AssetLoader createLoader(AssetManager manager, String path) {
        return new fetch.AssetLoaderImpl(manager, path, 0);
    }

    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        // The values of insets.a(), b() and c() are stored as the holder's top, left and right
        // insets before applyInsets runs, and the same insets object is returned.
        int topInset = insets.a();
        insetstate.InsetsHolder holder = (insetstate.InsetsHolder) this.target;
        holder.topInset = topInset;
        holder.leftInset = insets.b();
        holder.rightInset = insets.c();
        holder.applyInsets();
        return insets;
    }

    public void onDestroyView() {
    }

    @Override
    public void onAirportSelected(Airport airport, int index) {
        airportlist.AirportCallbacks callbacks = ((airportlist.AirportHost) target).callbacks;
        if (callbacks != null) {
            callbacks.onAirportSelected(airport, index);
        }
    }

    @Override
    public View getChildAt(int index) {
        return ((scrolling.ScrollLayout) target).childAt(index);
    }

    @Override
    public void onSuccess() {
        accountscreen.AccountViewModel vm = ((AccountActivity) target).getAccountViewModel();
        // Launches LogoutCoroutine in the account view model's scope.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null, null, new app.account.LogoutCoroutine(vm, null), 3);
    }

    @Override
    public void onFailure() {
        Throwable e = new Throwable("");
        ((AccountActivity) target).showError(e);
    }

    @Override
    public void onLoginError(String message) {
        accountscreen.AccountViewModel vm = (accountscreen.AccountViewModel) this.target;
        // A null or blank message is replaced by one of the view model's string resources, and
        // either error is shown only when a host is attached. After that, in every case, loading
        // is shown and AccountCoroutine is launched, as in loadAccounts.
        if (message != null && !strings.StringUtils.isBlank(message)) {
            accountscreen.AccountHost host = (accountscreen.AccountHost) vm.navigator;
            if (host != null) {
                Exception e = new Exception(message);
                ((YunoCalendarAuthAdsBaseActivity) host).showError(e);
            }
        } else {
            accountscreen.AccountHost host = (accountscreen.AccountHost) vm.navigator;
            if (host != null) {
                Exception e = new Exception(vm.getString(2131951993));
                ((YunoCalendarAuthAdsBaseActivity) host).showError(e);
            }
        }
        accountscreen.AccountHost host = (accountscreen.AccountHost) vm.navigator;
        if (host != null) {
            ((BaseActivity) host).showLoading();
        }
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null, null, new accountscreen.AccountCoroutine(vm, null), 3);
    }

    @Override
    public int getRightOffset(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (scrolling.MarginParams) view.getLayoutParams();
        ((scrolling.ScrollLayout) target).getClass();
        // The right margin is added to the view's right edge, so rightEdge 300 with rightMargin 8
        // gives 308.
        return scrolling.ScrollLayout.rightEdge(view) + layoutParams.rightMargin;
    }

    @Override
    public fetch.AssetLoader openUri(Uri uri) {
        return new fetch.UriLoader((ContentResolver) target, uri, 1);
    }

    public void resetColorIndex(NcCalendarAccount account, int index) {
        switch (kind) {
            case 24:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "item");
                    accounts.ColorPickerViewModel vm = ((accounts.ColorPickerHost) target).getViewModel();
                    // Zero is the customColor value that showColorPicker treats as unset, so after
                    // this reset the picker opens on account.color.
                    account.customColor = 0;
                    androidx.lifecycle.D_2 liveData = vm.accounts;
                    Object existing = liveData.d();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(existing);
                    List list = (List) existing;
                    list.set(index, account);
                    liveData.j(list);
                    return;
                }
            default:
                {
                    CalendarCallbackHub hub = ((accountlist.ColorHost) target).callbacks;
                    if (hub != null) {
                        hub.resetColorIndex(account, index);
                    }
                    return;
                }
        }
    }

    @Override
    public String toString() {
        // Kind 4 joins the six Entry objects built by the int constructor, each followed by a
        // newline; the loop bound 5 matches that six-element array.
        switch (kind) {
            case 4:
                {
                    String result = "";
                    for (int i = 0; i <= 5; i++) {
                        result = composition.StringFormatter.builder(result).append(((entries.Entry[]) target)[i].toString()).append("\n").toString();
                    }
                    return result;
                }
            default:
                return super.toString();
        }
    }

    @Override
    public void onAccept() {
    }

    @Override
    public void onCometariAirportSelected(CometariAirport airport, int index) {
        airportlist.AirportCallbacks callbacks = ((airportlist.AirportHost) target).callbacks;
        if (callbacks != null) {
            callbacks.onCometariAirportSelected(airport, index);
        }
    }

    public void showColorPicker(NcCalendarAccount account, int index) {
        switch (kind) {
            case 24:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "item");
                    // Nothing is shown when the view model has no navigator.
                    accounts.ColorPickerHost host = (accounts.ColorPickerHost) ((accounts.ColorPickerHost) target).getViewModel().navigator;
                    if (host != null) {
                        int colorIndex = account.customColor;
                        // A non-zero customColor takes priority; 0 falls back to account.color, so
                        // customColor 0 with color 42 opens the picker at 42.
                        int color = colorIndex == 0 ? account.color : colorIndex;
                        colorpicker.Builder builder = colorpicker.Dialog.builder();
                        builder.color = color;
                        colorpicker.Dialog dialog = builder.build();
                        // The listener is given host, account and index, and the dialog is shown
                        // on the host's fragment manager under the tag colorPicker.
                        dialog.listener = new accounts.ColorPickerListener(host, account, index);
                        dialog.show(host.fragmentManager(), "colorPicker");
                    }
                    return;
                }
            default:
                {
                    CalendarCallbackHub hub = ((accountlist.ColorHost) target).callbacks;
                    if (hub != null) {
                        hub.showColorPicker(account, index);
                    }
                    return;
                }
        }
    }

    public boolean onDateTapped(long position, adjust.SelectionRule rule) {
        textediting.EditorState editor = (textediting.EditorState) this.target;
        // Same preconditions as handleTap. Any open dismisser is dismissed first. Then the
        // position is stored as dragStart, dragIndex is reset to -1 and dragging is turned on, all
        // before updateSelection runs with dragStart and dragging true.
        if (editor.isEditable() && editor.currentValue().text.a.length() != 0) {
            ViewModelState textState = editor.state;
            if (textState != null && textState.layoutResult() != null) {
                popup.DialogDismisser dismisser = editor.dismisser;
                if (dismisser != null) {
                    dismisser.dismiss();
                }
                editor.dragStart = position;
                editor.dragIndex = -1;
                editor.setDragging(true);
                updateSelection(editor.currentValue(), editor.dragStart, true, rule);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDataChanged() {
        // Kind 10 forwards to an AirportHost's callbacks, kinds 13 and 24 ignore the event, and
        // every other kind forwards to a ColorHost's callbacks.
        switch (kind) {
            case 10:
                {
                    listeners.DataChangeListener listener = ((airportlist.AirportHost) target).callbacks;
                    if (listener != null) {
                        listener.onDataChanged();
                    }
                    return;
                }
            case 13:
            case 24:
                break;
            default:
                {
                    listeners.DataChangeListener listener = ((accountlist.ColorHost) target).callbacks;
                    if (listener != null) {
                        listener.onDataChanged();
                    }
                    break;
                }
        }
    }

    public CalendarCallbackHub(settings.SettingsProvider provider) {
        this.kind = 12;
        // Kind 12 targets a settings JSON file inside provider.filesDir; constructing the File
        // neither opens nor creates it.
        this.target = new File((File) provider.filesDir, "com.crashlytics.settings.json");
    }

    public CalendarCallbackHub(View view) {
        this.kind = 0;
        // From API 30 the target is an AccountEvent holding the view; earlier versions get a
        // CallbackAdapter.
        if (Build.VERSION.SDK_INT >= 30) {
            AccountEvent event = new AccountEvent(view, 26);
            event.view = view;
            this.target = event;
        } else {
            this.target = new app.callbacks.CallbackAdapter(view, 26);
        }
    }

    public CalendarCallbackHub(WindowInsetsController controller) {
        this.kind = 0;
        // This AccountEvent has no view and keeps the controller instead.
        AccountEvent event = new AccountEvent(null, 26);
        event.controller = controller;
        this.target = event;
    }

    public CalendarCallbackHub(Uri uri, ClipDescription description, Uri linkUri) {
        this.kind = 8;
        // From API 25 the three values are held in a ClipUri; below that they go to an
        // AdNetworkAdapter constructed with false first.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new clip.ClipUri(uri, description, linkUri);
        } else {
            this.target = new app.integration.AdNetworkAdapter(false, uri, description, linkUri);
        }
    }

    public CalendarCallbackHub(int kind) {
        this.kind = kind;
        // Kind 4 gets six Entry(0) objects for toString, and 15 a helper chosen by API 28. Kind 23
        // gets a SparseArray of initial capacity 10, and 25 no target at all. Any other kind gets
        // the LinkedHashMap that addMigrations expects.
        switch (kind) {
            case 4:
                this.target = new entries.Entry[]{new entries.Entry(0), new entries.Entry(0), new entries.Entry(0), new entries.Entry(0), new entries.Entry(0), new entries.Entry(0)};
                return;
            case 15:
                this.target = Build.VERSION.SDK_INT >= 28 ? new helpers.JiXiongHelper() : new fallback.FallbackHelper(13);
                return;
            case 23:
                {
                    SparseArray array = new SparseArray(10);
                    this.target = array;
                    return;
                }
            case 25:
                return;
            default:
                this.target = new LinkedHashMap();
                return;
        }
    }
}
