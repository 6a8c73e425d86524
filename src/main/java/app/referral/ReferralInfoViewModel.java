/*
 * Observable text and visibility flags for a referral info screen bound through data binding, plus
 * the loaded referral and a loaded flag. ActionClickListener variant 0 reads this presenter's view
 * to forward a dialog confirm.
 */
package app.referral;

import app.account.sync.BaseAuthPresenter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velrobex.yunocalendar.revamp.data.remote.model.Referral;

import com.velrobex.yunolibrary.util.SchedulerProvider;
import app.calendar.data.RepositoryCallbacks;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralInfoViewModel extends BaseAuthPresenter {
	
	/**
	 * All four texts start as empty strings.
	 */
	public final ObservableField titleText = new ObservableField("");
	public final ObservableField subtitleText = new ObservableField("");
	public final ObservableField bodyText = new ObservableField("");
	public final ObservableField footerText = new ObservableField("");
	/**
	 * Both flags are created in the constructor, before the setters below run; calling a setter
	 * earlier would hit a null field.
	 */
	public final ObservableBoolean isAdFreeVisible;
	public final ObservableBoolean isRemainingDaysVisible;
	
	public Referral referral;
	public boolean isLoaded;
	
	public ReferralInfoViewModel(RepositoryCallbacks dataManager, SchedulerProvider jiXiongHelper) {
		super(dataManager, jiXiongHelper);
		Intrinsics.checkNotNullParameter(dataManager, "dataManager");
		
		isAdFreeVisible = new ObservableBoolean(false);
		isRemainingDaysVisible = new ObservableBoolean(false);
	
		// Starting state: ad-free info hidden, remaining-days info shown.
		this.setAdFreeVisible(false);
		this.setRemainingDaysVisible(true);
	}
	
	public final void setAdFreeVisible(boolean visible) {
		isAdFreeVisible.set(visible);
	}

	public final void setRemainingDaysVisible(boolean visible) {
		isRemainingDaysVisible.set(visible);
	}
}
