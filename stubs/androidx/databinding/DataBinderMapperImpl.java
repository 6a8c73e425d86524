// Stands for the mapper that the data-binding generator writes for an app (no generator runs in this build): DataBindingUtil asks it for the binding class of each data-binding layout of the app.
package androidx.databinding;

import android.view.View;

import com.velrobex.yunocalendar.BR;
import com.velrobex.yunocalendar.R;

import databinding.AirportSearchBinding;
import databinding.AlmanacBinding;
import databinding.CalendarEventsBinding;
import databinding.DiscoveryDetailsBinding;
import databinding.DiscoveryListBinding;
import databinding.DiscoveryListItemBinding;
import databinding.FlightSearchBinding;
import databinding.LoginBinding;
import databinding.LoginEmailBinding;
import databinding.YunoLunarDisplayBinding;
import xc.RegionAdditionalInfoZonePickerBinding;
import xc.RegistrationBinding;
import xc.SolarTermsBinding;

/**
 * Layout ids map to new bindings with no check of the root view's tag, unlike the generated
 * mapper, which throws when the tag is missing or does not match the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_airport_search) {
            return new AirportSearchBinding(component, view);
        }
        if (layoutId == R.layout.activity_almanac) {
            return new AlmanacBinding(component, view);
        }
        if (layoutId == R.layout.fragment_yuno_lunar_display) {
            return new YunoLunarDisplayBinding(component, view);
        }
        if (layoutId == R.layout.activity_calendar_events) {
            return new CalendarEventsBinding(component, view);
        }
        if (layoutId == R.layout.activity_flight_search) {
            return new FlightSearchBinding(component, view);
        }
        if (layoutId == R.layout.activity_discovery_list) {
            return new DiscoveryListBinding(component, view);
        }
        if (layoutId == R.layout.activity_discovery_details) {
            return new DiscoveryDetailsBinding(component, view);
        }
        if (layoutId == R.layout.fragment_discovery_list_item) {
            return new DiscoveryListItemBinding(component, view);
        }
        if (layoutId == R.layout.activity_login) {
            return new LoginBinding(component, view);
        }
        if (layoutId == R.layout.activity_login_email) {
            return new LoginEmailBinding(component, view);
        }
        if (layoutId == R.layout.activity_region_additional_info_zone_picker) {
            return new RegionAdditionalInfoZonePickerBinding(component, view);
        }
        if (layoutId == R.layout.activity_registration) {
            return new RegistrationBinding(component, view);
        }
        if (layoutId == R.layout.activity_solar_terms) {
            return new SolarTermsBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The app's data-binding layouts have a single root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Always 0 in this stub, whereas the generated mapper returns the layout id for a known
        // layout tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        if (localId == BR._all) return "_all";
        if (localId == BR.viewModel) return "viewModel";
        return null;
    }
}
