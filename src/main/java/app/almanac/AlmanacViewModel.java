/*
 * Holds the almanac screen's observable state (date text, title, app version, loading flag) and
 * the selected day, and pushes date changes into the attached AlmanacActivity. updateDate formats
 * the chosen day with a medium date format in the data manager's locale and sends the text to
 * dateText and to the activity's calendar updater. updateLunarPager sets up the activity's lunar
 * pager adapter on first use, or refreshes it after that, and then moves the pager to the chosen
 * day. Both methods overwrite selectedDate and cast the attached view to AlmanacActivity, so the
 * view must be that activity.
 */
package app.almanac;

import app.calendar.data.CalendarRepository;
import app.calendar.data.RepositoryCallbacks;
import app.databinding.ActivityAlmanacBinding;
import app.integration.CalendarUpdater;
import com.velrobex.yunolibrary.util.SchedulerProvider;
import app.lunar.YunoLunarDisplayPagerAdapter;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import app.account.sync.BaseAuthPresenter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class AlmanacViewModel extends BaseAuthPresenter<AlmanacView> {
	
	/**
	 * Starts as an empty string; updateDate replaces it with the formatted selected day.
	 */
	public final ObservableField dateText;
	public final ObservableBoolean isLoading;
	public final ObservableField almanacTitle;
	public final ObservableField appVersion;
	
	/**
	 * Built on the first updateDate call and reused while it is non-null, so the locale is read
	 * only when it is created.
	 */
	public DateFormat dateFormat;
	/**
	 * Starts at the current moment in the default time zone; both update methods replace it with
	 * the calendar they receive.
	 */
	public Calendar selectedDate;
	
	public AlmanacViewModel(RepositoryCallbacks dataManager, SchedulerProvider jiXiongHelper) {
		super(dataManager, jiXiongHelper);
		Intrinsics.checkNotNullParameter(dataManager, "dataManager");
		
		dateText = new ObservableField("");
		almanacTitle = new ObservableField("");
		isLoading = new ObservableBoolean(false);
		appVersion = new ObservableField("");
		
		// Calendar.getInstance gives the current date and time, so the screen opens on today.
		Calendar todayDate = Calendar.getInstance();
		Intrinsics.checkNotNullExpressionValue(todayDate, "getInstance(...)");
		selectedDate = todayDate;
		
		almanacTitle.set(getString(2131953586));
		
		// The version is read from this app's own package; versionName "3.2" becomes "v3.2", and
		// if the package lookup fails the field stays "".
		try {
			PackageManager packageManager = getContext().getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
			appVersion.set("v" + packageInfo.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	public static final PurchaseManagerCompanion Companion = new PurchaseManagerCompanion();
	
	public final void updateDate(Calendar calendar) {
		selectedDate = calendar;
		Date calendarTime = calendar.getTime();
		
		// On this first call the format is built in the data manager's locale; CalendarRepository
		// must back the data manager or the cast fails.
		if (dateFormat == null) {
			dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM,
					((CalendarRepository) (RepositoryCallbacks) this.dataManager).getLocale());
		}
		
		DateFormat format = dateFormat;
		Intrinsics.checkNotNull(format);
		String formattedDate = format.format(calendarTime);
		Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
		
		dateText.set(formattedDate);
		// With no view attached, only dateText changes.
		AlmanacView view = (AlmanacView) this.view;
		if (view != null) {
			AlmanacActivity almanacActivity = (AlmanacActivity) view;
			CalendarUpdater calendarUpdater = almanacActivity.getCalendarUpdater();
			// The activity's updater may be absent; in that case only the bound dateText shows the
			// new date.
			if (calendarUpdater != null) {
				calendarUpdater.showDate(formattedDate);
			}
		}
		
	}
	
	
	public final void updateLunarPager(Calendar calendar) {
		selectedDate = calendar;
		// Without an attached view nothing is rebuilt, but selectedDate still changes.
		if (view != null) {
			AlmanacActivity almanacActivity = (AlmanacActivity) view;
			// On the first call there is no adapter yet, so one is built around the given day and
			// wired to the pager.
			if (almanacActivity.yunoLunarDisplayPagerAdapter == null) {
				app.calendar.logging.Logger2.a(G2.a_2.g("updateYunoLunarDisplayFragmentViewPager calendar: ",
						android.support.v4.media.session.a_2.O(calendar, "yyyyMMdd"), " yunoLunarDisplayPagerAdapter is NULL"));
				FragmentManager fm = almanacActivity.getSupportFragmentManager();
				Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
				
				almanacActivity.yunoLunarDisplayPagerAdapter = new YunoLunarDisplayPagerAdapter(fm, calendar);
				ActivityAlmanacBinding binding = almanacActivity.binding;
				Intrinsics.checkNotNull(binding);
				// The ViewPager keeps two pages on each side of the current page alive instead of
				// recreating them while swiping.
				binding.viewPager.setOffscreenPageLimit(2);
				binding = almanacActivity.binding;
				Intrinsics.checkNotNull(binding);
				binding.viewPager.setAdapter(almanacActivity.yunoLunarDisplayPagerAdapter);
				binding = almanacActivity.binding;
				Intrinsics.checkNotNull(binding);
				OnPageChangeListener activity = almanacActivity.pageChangeListener;
				// The listener is added only where the adapter is created, so the activity's
				// listener is registered once per adapter.
				binding.viewPager.addOnPageChangeListener(activity);
			} else {
				app.calendar.logging.Logger2.a(G2.a_2.g("updateYunoLunarDisplayFragmentViewPager calendar: ",
						android.support.v4.media.session.a_2.O(calendar, "yyyyMMdd"), " yunoLunarDisplayPagerAdapter is NOT NULL"));
				YunoLunarDisplayPagerAdapter yunoLunarDisplayPagerAdapter = almanacActivity.yunoLunarDisplayPagerAdapter;
				Intrinsics.checkNotNull(yunoLunarDisplayPagerAdapter);
				// An existing adapter is given the new day instead of being replaced.
				yunoLunarDisplayPagerAdapter.updateCalendar(calendar);
			}
			
			YunoLunarDisplayPagerAdapter yunoLunarDisplayPagerAdapter = almanacActivity.yunoLunarDisplayPagerAdapter;
			Intrinsics.checkNotNull(yunoLunarDisplayPagerAdapter);
			// indexOf returns -1 when the day is not among the adapter's pages; the adapter is
			// then updated and searched again before the pager moves.
			int index = yunoLunarDisplayPagerAdapter.indexOf(calendar);
			if (index == -1) {
				YunoLunarDisplayPagerAdapter adapter = almanacActivity.yunoLunarDisplayPagerAdapter;
				Intrinsics.checkNotNull(adapter);
				adapter.updateCalendar(calendar);
				ActivityAlmanacBinding pagerBinding = almanacActivity.binding;
				Intrinsics.checkNotNull(pagerBinding);
				YunoLunarDisplayPagerAdapter refreshedAdapter = almanacActivity.yunoLunarDisplayPagerAdapter;
				Intrinsics.checkNotNull(refreshedAdapter);
				int newIndex = refreshedAdapter.indexOf(calendar);
				pagerBinding.viewPager.setCurrentItem(newIndex);
			} else {
				ActivityAlmanacBinding pagerBinding = almanacActivity.binding;
				Intrinsics.checkNotNull(pagerBinding);
				pagerBinding.viewPager.setCurrentItem(index);
			}
			
		}
	}
}
