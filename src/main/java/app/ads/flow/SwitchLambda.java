/*
 * Implements one single-argument function whose behaviour is picked by an integer tag fixed at
 * construction; invoke casts the argument and the three stored objects to the types that tag
 * expects. The branches cover lazy-list content, scroll dispatch, placement drawing, multipart
 * form building, drawer and quick-access handling, text-field drawing and editing, channel cleanup
 * after failure, image-state mapping, back-callback and saved-state registration, drag-and-drop
 * hit testing, and turning an HttpURLConnection into a response. The tag and the stored objects
 * must match, because a wrong type surfaces as a ClassCastException when invoke runs. Any
 * throwable, checked or not, is rethrown unchanged.
 */
package app.ads.flow;

import analytics.Analytics;

import app.account.sync.RetryAction;
import app.calendar.CalendarItem;
import app.calendar.CalendarLambda;
import app.calendar.actions.CursorFactory;
import app.calendar.lambda.QuickAccessLambda;
import app.calendar.lambda.QuickAccessType;
import app.calendar.ui.TabItem;
import app.calendar.ui2.ActivityHolder;
import app.calendar.ui2.DrawerDelayCoroutine;
import app.calendar.ui2.DrawerStateAction;
import app.calendar.ui2.MainDrawerViewModel;
import app.calendar.ui2.ScreenContentBuilder;
import app.calendar.ui2.ShortDrawerDelayCoroutine;
import app.dispatch.DragTarget;
import app.dispatch.NodeOwner;
import app.dispatch.NodeUtils;
import app.dispatch.TraversalResult;
import app.dispatch.TreeNode;
import app.flow.ViewConfig;
import app.flow.ViewModelState;
import app.imageload.ImageEmpty;
import app.imageload.ImageError;
import app.imageload.ImageEvent;
import app.imageload.ImageStart;
import app.imageload.ImageSuccess;
import app.integration.ErrorSink;
import app.parcel.BackStackEntry;
import app.parcel.NavController;
import app.ui.screens.RegionStore;
import app.ui.screens.StateCollector;

import backpress.BackDispatcher;

import bounds.Bounds;

import callbacks.BackCallback;
import callbacks.LauncherCallback;

import channelio.ChannelTasks;

import channels.ChannelMarkers;
import channels.ChannelResults;
import channels.MessageChannel;

import client.RequestData;
import client.ResponseData;

import collections.MapUtils;

import composable.ComposableLambda;

import context.CoroutineContext;
import context.EmptyCoroutineContext;

import core.Unit;

import coroutines.CancellableJob;
import coroutines.CoroutineLauncher;
import coroutines.GlobalLaunchScope;
import coroutines.JobExtensions;

import debug.DebugFlags;

import defaults.EmptyValue;

import dialogs.BirthdayValidator;

import disposables.Disposer;

import dragdrop.DragAndDropRegistry;

import dragevents.DragEventHolder;

import drawing.DrawScope;
import drawing.DrawStyle;
import drawing.FillStyle;

import droptargets.DropTargetNode;

import editing.MetaState;

import interactive.PagerScrollEffect;

import fields.FieldState;

import forms.FormDataBuilder;
import forms.FormPart;

import functions.BiCallback;
import functions.DismissCallback;
import functions.NoArgCallback;

import geometry.StoreLinkOpener;

import graphics.BrushSpec;
import graphics.CanvasUtils;
import graphics.ColorValue;
import graphics.DrawCanvas;
import graphics.LayerScope;
import graphics.PackedColor;
import graphics.ShadowSpec;

import handlers.RequestHandler;

import hittest.HitTest;

import http.HeaderNames;
import http.Headers;
import http.HeadersBuilder;
import http.HttpStatus;
import http.MediaTypeFactory;
import http.MediaTypes;
import http.ProtocolVersion;

import input.TextCallback;
import input.TextEditRequest;
import input.TextSelectionState;

import json.JsonParser;

import layout.BorderParams;
import layout.OffsetParams;
import layout.PaddingParams;
import layout.PaddingValuesSpec;
import layout.SizeParams;

import lazy.LazyScope;

import listeners.EdgeListener;

import nav.Navigator;

import navigation.StringUtils;

import offsets.Offsets;

import pager.CalendarNavigator;

import painting.ImagePainter;

import placement.DrawHelper;
import placement.LayoutDensity;
import placement.LazyKeyLambda;
import placement.OverflowTransform;

import poolconfig.DefaultPools;

import pools.BufferPool;

import requests.ErrorResult;

import runtime.Intrinsics;
import runtime.LambdaBase;
import runtime.ObjectRef;

import saving.StateRegistry;
import saving.StateRegistryHolder;

import scopes.ContextScope;
import scopes.UndeliveredHandler;

import scroll.ScrollController;
import scroll.ScrollPhysics;
import scroll.ScrollerHolder;

import selects.ContextWrapper;

import semantics.PropertyReceiver;
import semantics.TabConstants;
import semantics.TabLogger;
import semantics.Tabs;

import settings.ui.MenuItem;

import snapshot.EntryList;

import state.MutableState;
import state.Scope;
import state.State;

import strings.Strings;

import style.Decoration;
import style.ForegroundStyle;
import style.Overflow;
import style.UnspecifiedStyle;

import textlayout.LayoutInput;
import textlayout.ParagraphHelper;
import textlayout.SpanSpec;
import textlayout.StyledText;
import textlayout.TextLayoutUtils;
import textlayout.TextPainter;

import transfer.CopyTask;

import units.OffsetValue;
import units.PixelDensity;

import util.InputFilterUtils;
import util.Timestamp;

import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.s0_2;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import coil.request.NullRequestDataException;

import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBirthdayApiRequestData;
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetBulkUserAccountNotesAndBirthdayRequest;
import com.velrobex.yunocalendar.revamp.data.remote.model.note.SetUserAccountNoteApiRequestData;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;

import android.graphics.Canvas;
import android.view.DragEvent;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.internal.UndeliveredElementException;

/**
 * A tagged function object: the tag selects a branch in invoke, and first, second and third hold
 * that branch's captured values. Their types differ per tag, so no field has a fixed meaning on
 * its own.
 */
public final class SwitchLambda extends LambdaBase implements DismissCallback {
    /**
     * Selects the switch branch in invoke; values 0 to 28 have their own case, and every other
     * value, negative ones included, falls to the HTTP response branch.
     */
    public final int tag;
    /**
     * Captured value whose type depends on tag; invoke reads it as its local obj3.
     */
    public final Object first;

    /**
     * Captured value whose type depends on tag; for example tag 19 reads it as the callback that
     * receives the failure cause, and tag 21 as the success handler.
     */
    public final Object second;

    /**
     * Captured value whose type depends on tag; invoke reads it as its local obj2.
     */
    public final Object third;

    /**
     * The parameter order does not follow the field order: the callback goes into second, the
     * first object into first, and the second object into third.
     */
    public SwitchLambda(int i, DismissCallback dismissCallback, Object obj, Object obj2) {
        super(1);
        this.tag = i;
        this.second = dismissCallback;
        this.first = obj;
        this.third = obj2;
    }

    /**
     * General form: the three objects are stored in first, second and third in the order given.
     */
    public SwitchLambda(int i, Object obj, Object obj2, Object obj3) {
        super(1);
        this.tag = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes tag 21 for image events: the first callback becomes the success handler (second), the
     * second the empty handler (third), and the third the error handler (first). Any of them may
     * be null, and case 21 checks each before calling it.
     */
    public SwitchLambda(DismissCallback dismissCallback, DismissCallback dismissCallback2, DismissCallback dismissCallback3) {
        super(1);
        this.tag = 21;
        this.second = dismissCallback;
        this.third = dismissCallback2;
        this.first = dismissCallback3;
    }

    /**
     * Fixes tag 19: the retry action becomes second and receives the failure cause, the error sink
     * becomes first and supplies the channel, and third holds EmptyValue.INSTANCE, which case 19
     * casts to BiCallback and calls for each element left in the channel.
     */
    public SwitchLambda(RetryAction retryAction, ErrorSink errorSink) {
        super(1);
        this.tag = 19;
        EmptyValue value = EmptyValue.INSTANCE;
        this.second = retryAction;
        this.first = errorSink;
        this.third = value;
    }

    /**
     * Runs the branch chosen by tag on the argument and returns a branch-specific result. Most
     * branches return Unit, while tags 1 and 26 return a CalendarLambda, 22 a possibly replaced
     * image event, 23 and 24 a Disposer, 28 a traversal decision, and the default branch a
     * ResponseData.
     */
    @Override
    public final Object invoke(Object obj) {
        // The single try lets the default branch call HttpURLConnection methods that throw
        // IOException even though invoke declares no checked exceptions. Anything caught is
        // rethrown as is.
        try {
            // Shared scratch flag: case 13 sets it when the text must be clipped, and case 16 uses
            // it as the false result.
            boolean z = false;
            // Stays null unless case 27 finds that the node's owner is an AndroidComposeView.
            AndroidComposeView androidComposeView = null;
            Unit unit = Unit.INSTANCE;
            // The fields are copied into locals once, so every branch reads the same three values
            // under fixed local names.
            Object second = this.second;
            Object obj2 = this.third;
            Object obj3 = this.first;
            switch (this.tag) {
                // Builds a sectioned lazy column from a LinkedHashMap of header text to item list.
                // Sections appear in the map's insertion order, each with a sticky header followed
                // by one item slot per list element. An empty map adds nothing, and an empty list
                // still gets its header with zero items.
                case 0: {
                    LazyScope LazyColumn = (LazyScope) obj;
                    for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) obj3).entrySet()) {
                        String key = (String) entry.getKey();
                        ArrayList arrayList = (ArrayList) entry.getValue();
                        ButtonContentLambda header = new ButtonContentLambda(key, 0);
                        InputFilterUtils.stickyHeader(LazyColumn, new ComposableLambda(-1669376994, true, header));
                        int size = arrayList.size();
                        DismissCallback dismissCallback = (DismissCallback) second;
                        DismissCallback dismissCallback2 = (DismissCallback) obj2;
                        // Every section's renderer shares the same two callbacks from second and
                        // third; only the list differs per section.
                        LazyItemsRenderer renderer = new LazyItemsRenderer(0, arrayList, dismissCallback, dismissCallback2);
                        InputFilterUtils.items(LazyColumn, size, new ComposableLambda(843595736, true, renderer));
                    }
                    return unit;
                }
                // Adds the back-stack entry to the entry list before returning a CalendarLambda
                // built from the item, the entry and the same list, so that lambda sees the entry
                // already present.
                case 1: {
                    Scope scope = (Scope) obj;
                    EntryList entryList = (EntryList) obj3;
                    BackStackEntry backStackEntry = (BackStackEntry) second;
                    entryList.add(backStackEntry);
                    CalendarItem calendarItem = (CalendarItem) obj2;
                    return new CalendarLambda(0, calendarItem, backStackEntry, entryList);
                }
                // Dispatches one scroll step of the given size and cancels the running animation
                // job when the holder consumes less than was asked.
                case 2: {
                    float floatValue = ((Number) obj).floatValue();
                    ScrollController scrollController = (ScrollController) obj3;
                    // The sign is applied once on the way in and again on the way out, so for a
                    // step of 10 with reverseDirection false, -10 is dispatched. A full
                    // consumption comes back as 10 and nothing happens.
                    float direction = scrollController.reverseDirection ? 1.0f : -1.0f;
                    float f = direction * floatValue;
                    ScrollPhysics scrollPhysics = scrollController.physics;
                    long delta = scrollPhysics.reverseIfNeeded(scrollPhysics.toOffset(f));
                    ScrollPhysics holderPhysics = ((ScrollerHolder) obj2).physics;
                    float f4 = scrollPhysics.toFloat(scrollPhysics.reverseIfNeeded(
                            ScrollPhysics.dispatchScroll(holderPhysics, holderPhysics.scope, delta, 1))) * direction;
                    // Continuing the example, if only 4 of the 10 are consumed, |4| < |10| holds
                    // and the job in second is cancelled with a message that carries both numbers.
                    if (Math.abs(f4) < Math.abs(floatValue)) {
                        CancellationException exception = CoroutineLauncher.createCancellation(
                                "Scroll animation cancelled because scroll was not consumed (" + f4 + " < " + floatValue + ")", null);
                        ((CancellableJob) second).cancel(exception);
                    }
                    return unit;
                }
                // Runs the callback in first before launching the pager effect for the given page,
                // so the callback's work happens before any scrolling starts. The launch is
                // fire-and-forget on the scope held in second.
                case 3: {
                    int intValue = ((Number) obj).intValue();
                    ((NoArgCallback) obj3).invoke();
                    CalendarNavigator calendarNavigator = (CalendarNavigator) obj2;
                    PagerScrollEffect effect = new PagerScrollEffect(calendarNavigator, intValue, null);
                    CoroutineLauncher.launch((JobExtensions) second, null, null, effect, 3);
                    return unit;
                }
                // Draws the placeable from second either filled or as an outline, depending on the
                // params' filled flag. Both start and end are first converted to pixels with the
                // density in third.
                case 4: {
                    DrawHelper drawHelper = (DrawHelper) obj;
                    OffsetParams offsetParams = (OffsetParams) obj3;
                    boolean filled = offsetParams.filled;
                    OverflowTransform placeable = (OverflowTransform) second;
                    PixelDensity density = (LayoutDensity) obj2;
                    if (filled) {
                        DrawHelper.drawFilled(drawHelper, placeable, density.toPx(offsetParams.start), density.toPx(offsetParams.end));
                    } else {
                        DrawHelper.drawOutline(drawHelper, placeable, density.toPx(offsetParams.start), density.toPx(offsetParams.end));
                    }
                    return unit;
                }
                // Gets a packed offset from the params' provider using the density in second. The
                // high 32 bits are x and the low 32 bits are y, so a packed value of
                // 0x0000000A00000014 gives x = 10 and y = 20.
                case 5: {
                    DrawHelper drawHelper2 = (DrawHelper) obj;
                    SizeParams sizeParams = (SizeParams) obj3;
                    long j = ((OffsetValue) sizeParams.offsetProvider.invoke((LayoutDensity) second)).packedValue;
                    // Filled params draw a rectangle at that offset; otherwise drawArc gets the
                    // same coordinates with null and 12 as its remaining arguments.
                    if (sizeParams.filled) {
                        DrawHelper.drawRect(drawHelper2, (OverflowTransform) obj2, (int) (j >> 32), (int) (j & 4294967295L));
                    } else {
                        DrawHelper.drawArc(drawHelper2, (OverflowTransform) obj2, (int) (j >> 32), (int) (j & 4294967295L), null, 12);
                    }
                    return unit;
                }
                // Same shape as case 4, but the start and end pixel values come from BorderParams.
                case 6: {
                    DrawHelper drawHelper3 = (DrawHelper) obj;
                    BorderParams borderParams = (BorderParams) obj3;
                    boolean filled = borderParams.filled;
                    OverflowTransform placeable = (OverflowTransform) second;
                    PixelDensity density = (LayoutDensity) obj2;
                    if (filled) {
                        DrawHelper.drawFilled(drawHelper3, placeable, density.toPx(borderParams.start), density.toPx(borderParams.end));
                    } else {
                        DrawHelper.drawOutline(drawHelper3, placeable, density.toPx(borderParams.start), density.toPx(borderParams.end));
                    }
                    return unit;
                }
                // Unlike cases 4 and 6, here third holds the params and first the placeable. The
                // start padding is resolved for the density's current layout direction, so it
                // follows right-to-left layouts.
                case 7: {
                    DrawHelper drawHelper4 = (DrawHelper) obj;
                    PaddingParams paddingParams = (PaddingParams) obj2;
                    PaddingValuesSpec paddingValues = paddingParams.paddingValues;
                    LayoutDensity layoutDensity = (LayoutDensity) second;
                    int start = layoutDensity.toPx(paddingValues.calculateStartPadding(layoutDensity.getLayoutDirection()));
                    int bottom = layoutDensity.toPx(paddingParams.paddingValues.calculateBottomPadding());
                    DrawHelper.drawOutline(drawHelper4, (OverflowTransform) obj3, start, bottom);
                    return unit;
                }
                // Fills a multipart form: three plain fields, uuid, token and locale, come first,
                // then two gzip-compressed JSON parts, notes and then birthdays, appended to the
                // builder's parts list in that order.
                case 8: {
                    FormDataBuilder formData = (FormDataBuilder) obj;
                    SetBulkUserAccountNotesAndBirthdayRequest request = (SetBulkUserAccountNotesAndBirthdayRequest) obj3;
                    FormDataBuilder.append(formData, "uuid", request.getUuid());
                    FormDataBuilder.append(formData, "token", request.getToken());
                    FormDataBuilder.append(formData, "locale", request.getLocale());
                    JsonParser jsonParser = JsonParser.DEFAULT;
                    // The notes payload comes from second and is serialized with the default JSON
                    // parser before compression; the birthdays payload comes from third and is
                    // handled the same way.
                    byte[] compress = RegionStore.compress(jsonParser.encode(SetUserAccountNoteApiRequestData.Companion.serializer(),
                            (SetUserAccountNoteApiRequestData) second));
                    MediaTypeFactory companion = MediaTypes.Companion;
                    HeadersBuilder headersBuilder = new HeadersBuilder();
                    List headerNames = HeaderNames.list;
                    // Each compressed part gets its own header set declaring gzip content and a
                    // file name, so the receiving side can tell the two parts apart.
                    headersBuilder.append("Content-Type", "application/gzip");
                    headersBuilder.append("Content-Disposition", "filename=notes.json.gz");
                    Headers build = headersBuilder.build();
                    ArrayList arrayList2 = formData.parts;
                    arrayList2.add(new FormPart("notes", compress, build));
                    byte[] compress2 = RegionStore.compress(jsonParser.encode(SetBirthdayApiRequestData.Companion.serializer(),
                            (SetBirthdayApiRequestData) obj2));
                    HeadersBuilder headersBuilder2 = new HeadersBuilder();
                    headersBuilder2.append("Content-Type", "application/gzip");
                    headersBuilder2.append("Content-Disposition", "filename=birthdays.json.gz");
                    arrayList2.add(new FormPart("birthdays", compress2, headersBuilder2.build()));
                    return unit;
                }
                // Forwards the drawer menu click to the view model and launches a drawer-delay
                // coroutine on the scope in first. For NOTES the longer delay coroutine is
                // launched before the click is handled; for every other item the click is handled
                // first and the short delay coroutine follows.
                case 9: {
                    MenuItem menuItem = (MenuItem) obj;
                    MenuItem menuItem2 = MenuItem.NOTES;
                    JobExtensions scope = (JobExtensions) obj3;
                    MainDrawerViewModel viewModel = (MainDrawerViewModel) second;
                    s0_2 drawerState = (s0_2) obj2;
                    if (menuItem == menuItem2) {
                        CoroutineLauncher.launch(scope, null, null, new DrawerDelayCoroutine(drawerState, null), 3);
                        viewModel.onMenuItemClicked(menuItem);
                    } else {
                        viewModel.onMenuItemClicked(menuItem);
                        CoroutineLauncher.launch(scope, null, null, new ShortDrawerDelayCoroutine(drawerState, null), 3);
                    }
                    return unit;
                }
                // Quick-access ordinals 4, 5 and 6 switch the drawer's screen: each logs the
                // screen name through the nav controller, asks the view model to load that
                // screen's data with false, and stores the name ("years", "schedules", "discover")
                // in the state from third.
                case 10: {
                    QuickAccessType quickAccessType = (QuickAccessType) obj;
                    int iOrdinal = quickAccessType.ordinal();
                    MutableState screenState = (MutableState) obj2;
                    NavController navController = (NavController) obj3;
                    MainDrawerViewModel viewModel = (MainDrawerViewModel) second;
                    if (iOrdinal != 4) {
                        if (iOrdinal != 5) {
                            if (iOrdinal != 6) {
                                // Ordinals 0 to 3 act on the host activity, and nothing happens
                                // when the view model has no activity holder. The holder is cast
                                // to Main2Activity, so any other implementation would throw here.
                                switch (quickAccessType.ordinal()) {
                                    case 0: {
                                        ActivityHolder activityHolder = viewModel.activityHolder;
                                        if (activityHolder != null) {
                                            Main2Activity main2Activity = (Main2Activity) activityHolder;
                                            // Records a screen view named "Notes Screen" before
                                            // opening the notes navigator with no argument.
                                            Analytics.trackScreen(main2Activity, "Notes Screen", null);
                                            main2Activity.getNotesNavigator().navigateTo(null);
                                        }
                                        break;
                                    }
                                    case 1: {
                                        ActivityHolder activityHolder = viewModel.activityHolder;
                                        if (activityHolder != null) {
                                            ((Main2Activity) activityHolder).showEndRevampBetaDialog();
                                        }
                                        break;
                                    }
                                    case 2: {
                                        ActivityHolder activityHolder = viewModel.activityHolder;
                                        if (activityHolder != null) {
                                            Main2Activity main2Activity3 = (Main2Activity) activityHolder;
                                            // The birthday dialog is shown only while the activity
                                            // is not finishing, so it is not opened on a closing
                                            // activity.
                                            if (!main2Activity3.isFinishing()) {
                                                BirthdayValidator.showDialog(main2Activity3, main2Activity3.birthdayDialogConfig);
                                            }
                                        }
                                        break;
                                    }
                                    case 3: {
                                        ActivityHolder activityHolder = viewModel.activityHolder;
                                        if (activityHolder != null) {
                                            ((Main2Activity) activityHolder).showRevampDevDialog();
                                        }
                                        break;
                                    }
                                    case 4: {
                                        ActivityHolder activityHolder = viewModel.activityHolder;
                                        break;
                                    }
                                    case 5: {
                                        ActivityHolder activityHolder = viewModel.activityHolder;
                                        break;
                                    }
                                    case 6: {
                                        ActivityHolder activityHolder = viewModel.activityHolder;
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            } else {
                                StringUtils.logScreen(navController, "discover");
                                viewModel.loadCalendarData(false);
                                screenState.setValue("discover");
                            }
                        } else {
                            StringUtils.logScreen(navController, "schedules");
                            viewModel.loadAlmanacData(false);
                            screenState.setValue("schedules");
                        }
                    } else {
                        StringUtils.logScreen(navController, "years");
                        viewModel.loadYearActionPage(false);
                        screenState.setValue("years");
                    }
                    return unit;
                }
                // Asks the lazy row for one slot more than the list holds, for example 4 slots for
                // 3 quick-access entries. The QuickAccessLambda receives the list, so it can
                // render the extra slot separately.
                case 11: {
                    LazyScope LazyRow = (LazyScope) obj;
                    List list = (List) obj3;
                    int count = list.size() + 1;
                    DismissCallback dismissCallback = (DismissCallback) second;
                    NoArgCallback noArgCallback = (NoArgCallback) obj2;
                    QuickAccessLambda quickAccessLambda = new QuickAccessLambda(list, dismissCallback, noArgCallback);
                    InputFilterUtils.items(LazyRow, count, new ComposableLambda(1417488112, true, quickAccessLambda));
                    return unit;
                }
                // Stores the whole edit request, then updates the text state in third and notifies
                // the callback in second only when the text itself changed. For example, moving
                // the cursor in "ab" without typing updates the request state but calls nothing.
                case 12: {
                    TextEditRequest textEditRequest = (TextEditRequest) obj;
                    ((MutableState) obj3).setValue(textEditRequest);
                    MutableState state = (MutableState) obj2;
                    boolean z2 = !Intrinsics.areEqual((String) state.getValue(), textEditRequest.styledText.text);
                    StyledText styledText = textEditRequest.styledText;
                    state.setValue(styledText.text);
                    if (z2) {
                        ((DismissCallback) second).invoke(styledText.text);
                    }
                    return unit;
                }
                // Draws an editable text field's content onto the draw scope's canvas. When there
                // is no current layout, nothing at all is drawn.
                case 13: {
                    DrawScope drawScope = (DrawScope) obj;
                    ViewModelState viewModelState = (ViewModelState) obj3;
                    ViewConfig viewConfigD = viewModelState.currentLayout();
                    if (viewConfigD != null) {
                        DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                        long packedValue = ((TextLayoutUtils) viewModelState.startOffset.getValue()).packed;
                        long packedValue2 = ((TextLayoutUtils) viewModelState.endOffset.getValue()).packed;
                        long j2 = viewModelState.highlightColor;
                        // Picks at most one highlight. A non-empty range in startOffset uses
                        // highlightColor; otherwise a non-empty range in endOffset uses the text
                        // colour; otherwise a non-empty selection in the request from second uses
                        // highlightColor again.
                        boolean zB = TextLayoutUtils.isCollapsed(packedValue);
                        CursorFactory cursorFactory = viewModelState.highlightPaint;
                        TextSelectionState textSelectionState = (TextSelectionState) obj2;
                        ParagraphHelper paragraphHelper = viewConfigD.result;
                        if (!zB) {
                            cursorFactory.apply(j2);
                            // Range ends are mapped through the selection state in third before
                            // the path is requested, and ranges whose mapped ends are equal paint
                            // nothing.
                            int iMapOffset = textSelectionState.mapOffset(TextLayoutUtils.min(packedValue));
                            int iMapOffset2 = textSelectionState.mapOffset(TextLayoutUtils.max(packedValue));
                            if (iMapOffset != iMapOffset2) {
                                canvas.paintSelection(paragraphHelper.getPathForRange(iMapOffset, iMapOffset2), cursorFactory);
                            }
                        } else if (!TextLayoutUtils.isCollapsed(packedValue2)) {
                            long styleColor = paragraphHelper.input.style.color();
                            PackedColor color = new PackedColor(styleColor);
                            // 16 marks an unspecified color
                            if (styleColor == 16L) {
                                color = null;
                            }
                            long value;
                            if (color != null) {
                                value = color.value;
                            } else {
                                value = PackedColor.UNSPECIFIED;
                            }
                            // The endOffset range is painted in the text style's colour at one
                            // fifth of its alpha, so an opaque colour becomes alpha 0.2; an
                            // unspecified style colour falls back to PackedColor.UNSPECIFIED.
                            cursorFactory.apply(PackedColor.withAlpha(value, PackedColor.alpha(value) * 0.2f));
                            int iMapOffset3 = textSelectionState.mapOffset(TextLayoutUtils.min(packedValue2));
                            int iMapOffset4 = textSelectionState.mapOffset(TextLayoutUtils.max(packedValue2));
                            if (iMapOffset3 != iMapOffset4) {
                                canvas.paintSelection(paragraphHelper.getPathForRange(iMapOffset3, iMapOffset4), cursorFactory);
                            }
                        } else {
                            TextEditRequest textEditRequest = (TextEditRequest) second;
                            if (!TextLayoutUtils.isCollapsed(textEditRequest.selection)) {
                                cursorFactory.apply(j2);
                                long j3 = textEditRequest.selection;
                                int iMapOffset5 = textSelectionState.mapOffset(TextLayoutUtils.min(j3));
                                int iMapOffset6 = textSelectionState.mapOffset(TextLayoutUtils.max(j3));
                                if (iMapOffset5 != iMapOffset6) {
                                    canvas.paintSelection(paragraphHelper.getPathForRange(iMapOffset5, iMapOffset6), cursorFactory);
                                }
                            }
                        }
                        // Clipping is needed only when the paragraph overflows and the input's
                        // overflow mode does not match 3. The clip rectangle runs from the origin
                        // to the paragraph's packed size, split into width (high 32 bits) and
                        // height (low 32 bits).
                        boolean hasOverflow = paragraphHelper.hasOverflow();
                        LayoutInput layoutInput = paragraphHelper.input;
                        if (hasOverflow && !Overflow.matches(layoutInput.overflow, 3)) {
                            z = true;
                        }
                        if (z) {
                            long packedCursorPosition = paragraphHelper.size;
                            int i = (int) (packedCursorPosition >> 32);
                            int i2 = (int) (packedCursorPosition & 4294967295L);
                            Bounds rectFromOffsets = StoreLinkOpener.fromOffsets(0L, StateCollector.packOffset(i, i2));
                            canvas.save();
                            canvas.clipRect(rectFromOffsets, 1);
                        }
                        // Missing decoration, shadow and draw style default to NONE, NONE and a
                        // fill so the painter always gets concrete values.
                        SpanSpec style = layoutInput.style.spanStyle;
                        Decoration decoration = style.textDecoration;
                        ForegroundStyle colorSource = style.foreground;
                        Decoration textDecoration = decoration == null ? Decoration.NONE : decoration;
                        ShadowSpec shadowValue = style.shadow;
                        ShadowSpec shadow = shadowValue == null ? ShadowSpec.NONE : shadowValue;
                        DrawStyle drawStyleValue = style.drawStyle;
                        DrawStyle drawStyle = drawStyleValue == null ? FillStyle.INSTANCE : drawStyleValue;
                        try {
                            BrushSpec brush = colorSource.brush();
                            UnspecifiedStyle unspecified = UnspecifiedStyle.INSTANCE;
                            // A foreground with a brush is painted with that brush at the
                            // foreground's alpha, or 1.0 when the foreground is the unspecified
                            // style; otherwise a solid colour is used, with the same unspecified
                            // fallback.
                            if (brush != null) {
                                float alpha = colorSource != unspecified ? colorSource.alpha() : 1.0f;
                                TextPainter.paintWithBrush(paragraphHelper.paragraphs, canvas, brush, alpha, shadow, textDecoration, drawStyle);
                            } else {
                                long value2 = colorSource != unspecified ? colorSource.color() : PackedColor.UNSPECIFIED;
                                TextPainter.paintWithColor(paragraphHelper.paragraphs, canvas, value2, shadow, textDecoration, drawStyle);
                            }
                        } catch (Throwable th) {
                            if (z) {
                                canvas.restore();
                            }
                            throw th;
                        }
                        if (z) {
                            canvas.restore();
                        }
                        return unit;
                    }
                    return unit;
                }
                // Applies the list of edits through MetaState to get a new request, then notifies
                // the optional text callback held in the ObjectRef, passing null as its first
                // argument, before always passing the request to the callback in second.
                case 14: {
                    List selection = (List) obj;
                    TextCallback textCallback = (TextCallback) ((ObjectRef) obj2).element;
                    TextEditRequest textEditRequestN = ((MetaState) obj3).apply(selection);
                    if (textCallback != null) {
                        textCallback.onValueChange(null, textEditRequestN);
                    }
                    ((DismissCallback) second).invoke(textEditRequestN);
                    return unit;
                }
                // Reads the list from the state once, so the item count, the key lambda and the
                // content-type lambda all see the same snapshot. The builder also gets the state
                // itself along with the navigator and the edge listener.
                case 15: {
                    LazyScope LazyColumn2 = (LazyScope) obj;
                    State itemsState = (MutableState) obj3;
                    List value = (List) itemsState.getValue();
                    int size = value.size();
                    LazyKeyLambda keyLambda = new LazyKeyLambda(4, value);
                    LazyKeyLambda contentTypeLambda = new LazyKeyLambda(5, value);
                    Navigator navigator = (Navigator) second;
                    EdgeListener edgeListener = (EdgeListener) obj2;
                    ScreenContentBuilder builder = new ScreenContentBuilder(value, navigator, itemsState, edgeListener, 2);
                    LazyColumn2.items(size, keyLambda, contentTypeLambda, new ComposableLambda(-1091073711, true, builder));
                    return unit;
                }
                // Stores true only when the field is not empty, the string in first is non-empty
                // and the string in second is empty. For example, a field holding "x" with first
                // "a" and second "" gives true, but second "b" gives false.
                case 16: {
                    FieldState it2 = (FieldState) obj;
                    Boolean boolValueOf = !it2.isEmpty() && ((String) obj3).length() > 0 && ((String) second).length() == 0 ? true : z;
                    ((MutableState) obj2).setValue(boolValueOf);
                    return unit;
                }
                // Updates a reusable graphics layer from current state values. The same state
                // supplies both the x and y offsets, so they always move together; scale comes
                // from third and the packed colour from first.
                case 17: {
                    LayerScope reusableGraphicsLayer = (LayerScope) obj;
                    State state2 = (State) second;
                    reusableGraphicsLayer.setOffsetX(((Number) state2.getValue()).floatValue());
                    reusableGraphicsLayer.setOffsetY(((Number) state2.getValue()).floatValue());
                    reusableGraphicsLayer.setScale(((Number) ((State) obj2).getValue()).floatValue());
                    reusableGraphicsLayer.setColor(((ColorValue) ((MutableState) obj3).getValue()).packed);
                    return unit;
                }
                // Logs the string in first against the semantics receiver and, only when the
                // drawer's current value is Open, adds a tab action that wraps the drawer state
                // and the job scope from third.
                case 18: {
                    PropertyReceiver receiver = (PropertyReceiver) obj;
                    TabItem[] tabs = Tabs.TABS;
                    TabLogger logger = TabConstants.LOGGER;
                    TabItem tabItem = Tabs.TABS[2];
                    logger.log(receiver, (String) obj3);
                    s0_2 drawerState = (s0_2) second;
                    if ((DrawerValue) drawerState.a.f.getValue() == DrawerValue.Open) {
                        JobExtensions jobExtensions = (JobExtensions) obj2;
                        Tabs.drawTab(receiver, new DrawerStateAction(drawerState, jobExtensions));
                    }
                    return unit;
                }
                // Failure handler for a channel: the cause goes first to the callback in second,
                // then closes the error sink's channel with it, and only then drains what remained
                // buffered.
                case 19: {
                    Throwable th2 = (Throwable) obj;
                    ((DismissCallback) second).invoke(th2);
                    ErrorSink errorSink = (ErrorSink) obj3;
                    ((MessageChannel) errorSink.channel).closeWith(th2, false);
                    Unit result;
                    // Hands every element still buffered in the channel to the undelivered-element callback
                    do {
                        // The drain ends as soon as valueOrNull returns null. Each non-null
                        // element is passed with the same cause to the BiCallback in third.
                        Object element = ChannelResults.valueOrNull(((MessageChannel) errorSink.channel).poll());
                        if (element == null) {
                            result = null;
                        } else {
                            ((BiCallback) obj2).invoke(element, th2);
                            result = unit;
                        }
                    } while (result != null);
                    return unit;
                }
                // Delivers a single undelivered element through the channel's onUndelivered
                // handler, unless first holds the TERMINATED marker. An exception thrown by the
                // handler is passed to the coroutine context's exception handling instead of being
                // rethrown here; the throwable argument is not used.
                case 20: {
                    Throwable th3 = (Throwable) obj;
                    if (obj3 != ChannelMarkers.TERMINATED) {
                        DismissCallback onUndelivered = ((MessageChannel) second).onUndelivered;
                        CoroutineContext coroutineContext = ((ContextWrapper) obj2).context;
                        UndeliveredElementException exception = UndeliveredHandler.callOnUndelivered(onUndelivered, obj3, null);
                        if (exception != null) {
                            CoroutineLauncher.handleException(coroutineContext, exception);
                        }
                    }
                    return unit;
                }
                // Routes an image event to the matching optional handler: success goes to second,
                // empty to third, and error to first. A start event, or a handler that is null,
                // produces no call.
                case 21: {
                    ImageEvent imageEvent = (ImageEvent) obj;
                    if (imageEvent instanceof ImageSuccess) {
                        DismissCallback dismissCallback4 = (DismissCallback) second;
                        if (dismissCallback4 != null) {
                            dismissCallback4.invoke(imageEvent);
                        }
                    } else if (imageEvent instanceof ImageEmpty) {
                        DismissCallback dismissCallback5 = (DismissCallback) obj2;
                        if (dismissCallback5 != null) {
                            dismissCallback5.invoke(imageEvent);
                        }
                    } else if (imageEvent instanceof ImageError) {
                        DismissCallback dismissCallback6 = (DismissCallback) obj3;
                        if (dismissCallback6 != null) {
                            dismissCallback6.invoke(imageEvent);
                        }
                    } else {
                        boolean z3 = imageEvent instanceof ImageStart;
                    }
                    return unit;
                }
                // Maps an image event to one that carries a configured painter. Success takes the
                // painter in first; an error caused by NullRequestDataException takes the fallback
                // painter in second; any other error takes the one in third. A null painter, or
                // any other kind of event, returns the event unchanged.
                case 22: {
                    ImageEvent imageEvent = (ImageEvent) obj;
                    if (imageEvent instanceof ImageSuccess) {
                        ImagePainter painter = (ImagePainter) obj3;
                        if (painter != null) {
                            imageEvent = new ImageSuccess(painter);
                        }
                    } else if (imageEvent instanceof ImageError) {
                        ImageError imageError = (ImageError) imageEvent;
                        ErrorResult errorResult = imageError.result;
                        if (errorResult.throwable instanceof NullRequestDataException) {
                            ImagePainter fallbackPainter = (ImagePainter) second;
                            if (fallbackPainter != null) {
                                imageEvent = new ImageError(fallbackPainter, errorResult);
                            }
                        } else {
                            ImagePainter errorPainter = (ImagePainter) obj2;
                            if (errorPainter != null) {
                                imageEvent = new ImageError(errorPainter, errorResult);
                            }
                        }
                    }
                    return imageEvent;
                }
                // Registers the back callback with the dispatcher for the given lifecycle owner
                // and returns a Disposer built around that callback, which the caller keeps for
                // later disposal.
                case 23: {
                    Scope scope = (Scope) obj;
                    BackDispatcher dispatcher = (BackDispatcher) obj3;
                    androidx.lifecycle.v_2 owner = (androidx.lifecycle.v_2) second;
                    BackCallback callback = (BackCallback) obj2;
                    dispatcher.addCallback(owner, callback);
                    return new Disposer(callback, 5);
                }
                // Same registration as case 23 but for a launcher callback; the returned Disposer
                // is built with 6 instead of 5.
                case 24: {
                    Scope scope = (Scope) obj;
                    BackDispatcher dispatcher = (BackDispatcher) obj3;
                    androidx.lifecycle.v_2 owner = (androidx.lifecycle.v_2) second;
                    LauncherCallback callback = (LauncherCallback) obj2;
                    dispatcher.addCallback(owner, callback);
                    return new Disposer(callback, 6);
                }
                // Like case 20, but with no marker check: the element in first always goes to the
                // undelivered callback in second, and any resulting exception goes to the context
                // in third.
                case 25: {
                    Throwable th4 = (Throwable) obj;
                    UndeliveredElementException exception = UndeliveredHandler.callOnUndelivered((DismissCallback) second, obj3, null);
                    if (exception != null) {
                        CoroutineLauncher.handleException((CoroutineContext) obj2, exception);
                    }
                    return unit;
                }
                // Registers a state registry under the key in second. Using the same key twice
                // throws IllegalArgumentException, which names the key.
                case 26: {
                    Scope scope = (Scope) obj;
                    StateRegistryHolder holder = (StateRegistryHolder) obj3;
                    if (holder.registries.containsKey(second)) {
                        throw new IllegalArgumentException("Key " + second + " was used multiple times ");
                    }
                    // Any saved state still stored for this key is dropped before the registry is
                    // put in. The returned CalendarLambda holds the registry, the holder and the
                    // key.
                    holder.savedStates.remove(second);
                    Map registries = holder.registries;
                    StateRegistry registry = (StateRegistry) obj2;
                    registries.put(second, registry);
                    return new CalendarLambda(1, registry, holder, second);
                }
                // Draws an embedded Android view onto the canvas of the current draw scope, but
                // only when the holder's view is not GONE.
                case 27: {
                    DrawCanvas drawCanvas = ((DrawScope) obj).getDrawContext().getCanvas();
                    AndroidViewHolder holder = (AndroidViewHolder) obj3;
                    // 8 is View.GONE
                    if (holder.getView().getVisibility() != 8) {
                        // u stays true only for the duration of this draw and is reset afterwards,
                        // also when the owner is not an AndroidComposeView and nothing is drawn.
                        holder.u = true;
                        NodeOwner owner = ((TreeNode) second).owner;
                        if (owner instanceof AndroidComposeView) {
                            androidComposeView = (AndroidComposeView) owner;
                        }
                        if (androidComposeView != null) {
                            // The holder in third is drawn onto the native canvas taken from the
                            // draw scope, after the owner's Android-views handler has been
                            // fetched.
                            Canvas canvas = CanvasUtils.nativeCanvas(drawCanvas);
                            androidComposeView.getAndroidViewsHandler$ui_release();
                            ((AndroidViewHolder) obj2).draw(canvas);
                        }
                        holder.u = false;
                    }
                    return unit;
                }
                // Visitor for a drop-target search: a node matches when it is registered with the
                // drag-and-drop manager and the event's x and y fall inside it. The first match is
                // stored in the ObjectRef and stops the traversal, and every other node lets it
                // continue.
                case 28: {
                    DragTarget target = (DragTarget) obj;
                    DropTargetNode node = (DropTargetNode) target;
                    if (((DragAndDropRegistry) NodeUtils.requireOwner((DropTargetNode) second).getDragAndDropManager()).targets.contains(node)) {
                        DragEventHolder eventHolder = (DragEventHolder) obj2;
                        if (HitTest.containsPosition(node, Offsets.pack(((DragEvent) eventHolder.event).getX(), ((DragEvent) eventHolder.event).getY()))) {
                            ((ObjectRef) obj3).element = target;
                            return TraversalResult.CancelTraversal;
                        }
                    }
                    return TraversalResult.ContinueTraversal;
                }
                // Converts a finished HttpURLConnection into a ResponseData. This branch handles
                // every tag without its own case.
                default: {
                    HttpURLConnection connection = (HttpURLConnection) obj;
                    int responseCode = connection.getResponseCode();
                    String responseMessage = connection.getResponseMessage();
                    HttpStatus status;
                    // A status line message from the server wins. Without one, a known status is
                    // looked up by code, and unknown codes get "Unknown Status Code".
                    if (responseMessage != null) {
                        status = new HttpStatus(responseCode, responseMessage);
                    } else {
                        HttpStatus knownStatus = (HttpStatus) HttpStatus.byCode.get(responseCode);
                        status = knownStatus == null ? new HttpStatus(responseCode, "Unknown Status Code") : knownStatus;
                    }
                    CoroutineContext callContext = (CoroutineContext) obj3;
                    RequestData requestData = (RequestData) second;
                    BufferedInputStream stream;
                    // HttpURLConnection throws IOException from getInputStream for error
                    // responses, so the body is then read from the error stream. Either stream is
                    // wrapped with an 8192-byte buffer unless it is already buffered, and a
                    // missing stream leaves it null.
                    try {
                        InputStream inputStream = connection.getInputStream();
                        if (inputStream != null) {
                            if (inputStream instanceof BufferedInputStream) {
                                stream = (BufferedInputStream) inputStream;
                            } else {
                                stream = new BufferedInputStream(inputStream, 8192);
                            }
                        } else {
                            stream = null;
                        }
                    } catch (IOException e) {
                        InputStream errorStream = connection.getErrorStream();
                        if (errorStream != null) {
                            if (errorStream instanceof BufferedInputStream) {
                                stream = (BufferedInputStream) errorStream;
                            } else {
                                stream = new BufferedInputStream(errorStream, 8192);
                            }
                        } else {
                            stream = null;
                        }
                    }
                    io.ktor.utils.io.s_2 body;
                    // A stream is copied through a writer coroutine into a byte channel, then
                    // copied again on the call context's scope into a target that uses the request
                    // data. That target becomes the body. Without a stream or channel, the body is
                    // the value held by r_2.b.
                    if (stream != null) {
                        BufferPool pool = DefaultPools.POOL;
                        io.ktor.utils.io.o_2 channel = ChannelTasks.writer(GlobalLaunchScope.INSTANCE, callContext, true,
                                new io.ktor.utils.io.jvm.javaio.n_2(pool, stream, null)).channel;
                        if (channel != null) {
                            ContextScope scope = CoroutineLauncher.scopeOf(callContext);
                            boolean debugEnabled = DebugFlags.ENABLED;
                            RequestHandler handler = new RequestHandler(requestData, 10);
                            io.ktor.utils.io.p_2 target = new io.ktor.utils.io.p_2(false, handler);
                            CopyTask copyTask = new CopyTask(channel, target, null);
                            ChannelTasks.launch(scope, EmptyCoroutineContext.INSTANCE, target, false, copyTask);
                            body = target;
                        } else {
                            body = (io.ktor.utils.io.s_2) io.ktor.utils.io.r_2.b.getValue();
                        }
                    } else {
                        body = (io.ktor.utils.io.s_2) io.ktor.utils.io.r_2.b.getValue();
                    }
                    Map<String, List<String>> headerFields = connection.getHeaderFields();
                    int capacity = MapUtils.mapCapacity(headerFields.size());
                    LinkedHashMap map = new LinkedHashMap<>(capacity);
                    for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
                        String key = entry.getKey();
                        String s;
                        // Header names are lowercased with the root locale. The null key that
                        // HttpURLConnection uses for the status line becomes "". Names differing
                        // only in case collapse, and the later entry wins.
                        if (key != null) {
                            Locale locale = Locale.ROOT;
                            s = key.toLowerCase(locale);
                        } else {
                            s = "";
                        }
                        map.put(s, entry.getValue());
                    }
                    // Blank keys are filtered out here, so the empty name produced for the status
                    // line never reaches the response headers.
                    Map map1 = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (!Strings.isBlank((CharSequence) entry.getKey())) {
                            map1.put(entry.getKey(), entry.getValue());
                        }
                    }
                    Headers headers = new Headers(map1);
                    Timestamp requestTime = (Timestamp) obj2;
                    // The same context from first serves as both the call context for copying and
                    // the response's context; the request time comes from third.
                    CoroutineContext responseContext = (CoroutineContext) obj3;
                    ProtocolVersion version = ProtocolVersion.DEFAULT;
                    return new ResponseData(status, requestTime, headers, version, body, responseContext);
                }
            }
        } catch (Throwable throwable) {
            // Every throwable leaves unchanged, including the checked IOException from the HTTP
            // branch, so callers see the original exception type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from invoke without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so this simply throws the given throwable. The
        // declared return type only lets callers write throw sneakyThrow(...), and the method
        // never returns normally.
        throw (T) thrown;
    }
}
