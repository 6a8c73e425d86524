package app.calendar.ui2;

import app.calendar.ui.StringUtils;

import com.velrobex.auth.YunoUser;

import java.util.List;

/**
 * Captures every argument of StringUtils.renderMainScreen so invoke can repeat that call with the
 * composer it receives.
 */
public final class MainScreenContent extends Cg.o_2 implements Bg.n_2 {
   public final MainDrawerViewModel viewModel;
   public final b2.h_2 sheetState;
   public final b2.h_2 drawerState;
   public final boolean isDrawerOpen;
   public final boolean isCompact;
   public final Fb.j_2 windowSizeClass;
   public final Bg.a_2 onDrawerClick;
   public final Bg.a_2 onTabSelected;
   public final Bg.k onMonthChange;
   public final Bg.k onYearChange;
   public final Bg.k onDateSelect;
   public final Bg.n_2 onRefresh;
   public final Bg.k onScheduleSelect;
   public final Bg.k onEventSelect;
   public final Bg.a_2 onSettingsClick;
   public final Bg.k onDateChange;
   public final Y.b_2 colors;
   public final List items;
   public final YunoUser user;
   public final me.a_2 i10nProvider;
   public final String title;
   public final Bg.a_2 onBackClick;
   /**
    * The three dirty words and changed are passed in the same order as renderMainScreen's trailing
    * parameters.
    */
   public final int dirty;
   public final int dirty1;
   public final int dirty2;
   public final int changed;

   public MainScreenContent(MainDrawerViewModel viewModel, b2.h_2 sheetState, b2.h_2 drawerState, boolean isDrawerOpen, boolean isCompact, Fb.j_2 windowSizeClass, Bg.a_2 onDrawerClick, Bg.a_2 onTabSelected, Bg.k onMonthChange, Bg.k onYearChange, Bg.k onDateSelect, Bg.n_2 onRefresh, Bg.k onScheduleSelect, Bg.k onEventSelect, Bg.a_2 onSettingsClick, Bg.k onDateChange, Y.b_2 colors, List items, YunoUser user, me.a_2 i10nProvider, String title, Bg.a_2 onBackClick, int dirty, int dirty1, int dirty2, int changed) {
      // Arity 2 matches invoke, which takes a composer and a flags value.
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
      Z.p_2 currentComposer = (Z.p_2) composer;
      ((Number) changedFlags).intValue();
      // Only the first word gets bit 0 set before Z.c_2.h0; the other two go through unchanged.
      int updatedDirty = Z.c_2.h0(this.dirty | 1);
      int updatedDirty1 = Z.c_2.h0(this.dirty1);
      int updatedDirty2 = Z.c_2.h0(this.dirty2);
      String title = this.title;
      Bg.a_2 onBackClick = this.onBackClick;
      // changed is forwarded as captured, without passing through Z.c_2.h0.
      StringUtils.renderMainScreen(this.viewModel, this.sheetState, this.drawerState, this.isDrawerOpen, this.isCompact, this.windowSizeClass, this.onDrawerClick, this.onTabSelected, this.onMonthChange, this.onYearChange, this.onDateSelect, this.onRefresh, this.onScheduleSelect, this.onEventSelect, this.onSettingsClick, this.onDateChange, this.colors, this.items, this.user, this.i10nProvider, title, onBackClick, currentComposer, updatedDirty, updatedDirty1, updatedDirty2, this.changed);
      return og.A_2.a;
   }
}
