/*
 * Captures every argument of one main-screen render so that the call can be repeated later with a
 * new composer. The constructor stores each value as is. invoke casts the composer and adjusts the
 * three dirty flag words. It then passes everything, in the constructor's order, to
 * StringUtils.renderMainScreen.
 */
package app.calendar.ui2;

import app.calendar.ui.StringUtils;

import com.velrobex.auth.YunoUser;

import java.util.List;

public final class MainScreenContent extends Cg.o_2 implements Bg.n_2 {
   /**
    * Each field from here to onBackClick is passed unchanged to renderMainScreen, in the same
    * position it has in the constructor, so adding a parameter means changing the constructor, the
    * fields and the call together.
    */
   public final MainDrawerViewModel viewModel;
   public final androidx.compose.material3.DrawerState sheetState;
   public final androidx.compose.material3.DrawerState drawerState;
   public final boolean isDrawerOpen;
   public final boolean isCompact;
   public final Fb.j_2 windowSizeClass;
   public final kotlin.jvm.functions.Function0 onDrawerClick;
   public final kotlin.jvm.functions.Function0 onTabSelected;
   public final kotlin.jvm.functions.Function1 onMonthChange;
   public final kotlin.jvm.functions.Function1 onYearChange;
   public final kotlin.jvm.functions.Function1 onDateSelect;
   public final kotlin.jvm.functions.Function2 onRefresh;
   public final kotlin.jvm.functions.Function1 onScheduleSelect;
   public final kotlin.jvm.functions.Function1 onEventSelect;
   public final kotlin.jvm.functions.Function0 onSettingsClick;
   public final kotlin.jvm.functions.Function1 onDateChange;
   public final shared.ScreenArgs colors;
   public final List items;
   public final YunoUser user;
   public final java.util.Locale i10nProvider;
   public final String title;
   public final kotlin.jvm.functions.Function0 onBackClick;
   /**
    * dirty, dirty1 and dirty2 are bit-flag words that invoke sends through Z.c_2.h0 before the
    * render call; changed is forwarded untouched as the last argument.
    */
   public final int dirty;
   public final int dirty1;
   public final int dirty2;
   public final int changed;

   public MainScreenContent(MainDrawerViewModel viewModel, androidx.compose.material3.DrawerState sheetState, androidx.compose.material3.DrawerState drawerState, boolean isDrawerOpen, boolean isCompact, Fb.j_2 windowSizeClass, kotlin.jvm.functions.Function0 onDrawerClick, kotlin.jvm.functions.Function0 onTabSelected, kotlin.jvm.functions.Function1 onMonthChange, kotlin.jvm.functions.Function1 onYearChange, kotlin.jvm.functions.Function1 onDateSelect, kotlin.jvm.functions.Function2 onRefresh, kotlin.jvm.functions.Function1 onScheduleSelect, kotlin.jvm.functions.Function1 onEventSelect, kotlin.jvm.functions.Function0 onSettingsClick, kotlin.jvm.functions.Function1 onDateChange, shared.ScreenArgs colors, List items, YunoUser user, java.util.Locale i10nProvider, String title, kotlin.jvm.functions.Function0 onBackClick, int dirty, int dirty1, int dirty2, int changed) {
      super(2);
      this.viewModel = viewModel;
      this.sheetState = sheetState;
      this.drawerState = drawerState;
      this.isDrawerOpen = isDrawerOpen;
      this.isCompact = isCompact;
      this.windowSizeClass = windowSizeClass;
      this.onDrawerClick = onDrawerClick;
      this.onTabSelected = onTabSelected;
      this.onMonthChange = onMonthChange;
      this.onYearChange = onYearChange;
      this.onDateSelect = onDateSelect;
      this.onRefresh = onRefresh;
      this.onScheduleSelect = onScheduleSelect;
      this.onEventSelect = onEventSelect;
      this.onSettingsClick = onSettingsClick;
      this.onDateChange = onDateChange;
      this.colors = colors;
      this.items = items;
      this.user = user;
      this.i10nProvider = i10nProvider;
      this.title = title;
      this.onBackClick = onBackClick;
      this.dirty = dirty;
      this.dirty1 = dirty1;
      this.dirty2 = dirty2;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
      ((Number) changedFlags).intValue();
      // Only the first word has its lowest bit set before conversion, so dirty 0 goes in as 1,
      // while dirty1 and dirty2 go in unaltered.
      int updatedDirty = Z.c_2.h0(this.dirty | 1);
      int updatedDirty1 = Z.c_2.h0(this.dirty1);
      int updatedDirty2 = Z.c_2.h0(this.dirty2);
      String title = this.title;
      kotlin.jvm.functions.Function0 onBackClick = this.onBackClick;
      // The composer arrives as the first invoke argument rather than from a field, so each call
      // renders into whichever composer is current.
      StringUtils.renderMainScreen(this.viewModel, this.sheetState, this.drawerState, this.isDrawerOpen, this.isCompact, this.windowSizeClass, this.onDrawerClick, this.onTabSelected, this.onMonthChange, this.onYearChange, this.onDateSelect, this.onRefresh, this.onScheduleSelect, this.onEventSelect, this.onSettingsClick, this.onDateChange, this.colors, this.items, this.user, this.i10nProvider, title, onBackClick, currentComposer, updatedDirty, updatedDirty1, updatedDirty2, this.changed);
      return og.A_2.a;
   }
}
