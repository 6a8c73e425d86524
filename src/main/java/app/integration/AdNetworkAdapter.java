/*
 * Holds three untyped slots (connectivityManager, listener, callback) that each constructor fills
 * for a different role. Methods that read the slots cast them back to the types their role
 * expects, so a method only works on an instance built by the matching constructor. The roles
 * shown are a network monitor that pushes online state into a SystemCallbacks, grids of Tile cells
 * with empty-cell lookup and random pick, a list of animator entries, a forwarder of custom-event
 * ad callbacks to a mediation listener, removal of a provider from a saveable-state registry, and
 * writers for crash and upload results.
 */
package app.integration;

import android.animation.ValueAnimator;
import android.content.ClipDescription;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;

import androidx.appcompat.app.G_2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import animation.AnimatorEntry;
import board.Position;
import board.Tile;
import kotlin.jvm.functions.Function0;
import input.ContentInfo;
import com.google.android.material.internal.StateListAnimator;
import measurement.FetchContext;
import measurement.NetworkResponseListener;
import measurement.UploadCoordinator;
import coil.util.SystemCallbacks;
import network.ConnectivityCallback;
import coil.network.NetworkObserver;
import kotlin.Unit;
import realtime.PathWriter;
import realtime.ResultError;
import realtime.ResultListener;
import snapshot.ResultSnapshot;
import androidx.compose.runtime.saveable.SaveableStateRegistry.Entry;
import androidx.compose.runtime.saveable.SaveableStateRegistryImpl;

public final class AdNetworkAdapter implements CustomEventInterstitialListener, ContentInfo, Entry, NetworkObserver, ResultListener, NetworkResponseListener {
   
    
    /**
     * First slot. Depending on the constructor it holds a ConnectivityManager, the primary Tile
     * grid, the AnimatorEntry list, a Context, the ad adapter, the state registry or the database.
     */
    public final Object connectivityManager;
    /**
     * Second slot. It holds the SystemCallbacks, the mediation listener, the user, a second Tile
     * grid, the registry key or a PendingStateSaver.
     */
    public Object listener;
    public static AdNetworkAdapter instance;
    /**
     * Third slot. It holds the network callback, the StateListAnimator, a third Tile grid, the
     * value written by reportCrash, the upload coordinator or the provider to remove.
     */
    public final Object callback;
    
    
    /**
     * Recomputes online state when the network callback reports a change for one network. That
     * network's status is taken from the available flag instead of being queried, while every
     * other network is checked for capability 12 (NET_CAPABILITY_INTERNET). The scan stops at the
     * first qualifying network and stays false when no networks are listed.
     */
    public static final void updateNetworkState(AdNetworkAdapter something, Network network, boolean available) {
        Network[] allNetworks = ((ConnectivityManager) something.connectivityManager).getAllNetworks();
        boolean zHasInternetCapability = false;
        for (Network network2 : allNetworks) {
            boolean hasCapability;
            if (kotlin.jvm.internal.Intrinsics.areEqual(network2, network)) {
                hasCapability = available;
            } else {
                NetworkCapabilities networkCapabilities = ((ConnectivityManager) something.connectivityManager).getNetworkCapabilities(network2);
                hasCapability = networkCapabilities != null && networkCapabilities.hasCapability(12);
            }
            if (hasCapability) {
                zHasInternetCapability = true;
                break;
            }
        }

        // unit stays null only when the monitor's loaderRef no longer yields a value; in that case
        // the monitor is shut down instead of updated.
        Unit unit = null;
        SystemCallbacks monitor = (SystemCallbacks) something.listener;
        if (monitor.loaderRef.get() != null) {
            monitor.isOnline = zHasInternetCapability;
            unit = Unit.a;
        }
        if (unit == null) {
            monitor.shutdown();
        }
    }

    @Override
    public boolean hasInternetCapability() {
        boolean zHasCapability = false;
        for (Network network : ((ConnectivityManager) connectivityManager).getAllNetworks()) {
            NetworkCapabilities networkCapabilities = ((ConnectivityManager) connectivityManager).getNetworkCapabilities(network);
            boolean capable = false;
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                capable = true;
            }
            if (capable) {
                zHasCapability = true;
                break;
            }
        }
        return zHasCapability;
    }

    @Override
    public Uri getUri() {
        return (Uri) connectivityManager;
    }



    /**
     * Wraps the target values and animator in an AnimatorEntry appended to the list slot, and
     * registers the callback slot as the animator's listener; both slots are set up by the
     * no-argument constructor.
     */
    public void addAnimationListener(int[] targetValues, ValueAnimator animator) {
        AnimatorEntry listener = new AnimatorEntry(targetValues, animator);

        animator.addListener((StateListAnimator) callback);
        ((ArrayList) connectivityManager).add(listener);
    }


    /**
     * Builds three grids of origin rows by player columns; for example (4, 4) gives 16 cells per
     * grid. clearGrid nulls the first grid and the loop below nulls the second.
     */
    public AdNetworkAdapter(int origin, int player) {
        connectivityManager = new Tile[origin][player];
        listener = new Tile[origin][player];
        callback = new Tile[origin][player];
        clearGrid();
        // Loop bounds come from the first grid; the loop relies on all three grids sharing its
        // dimensions.
        for (int row = 0; row < ((Tile[][]) connectivityManager).length; row++) {
            for (int column = 0; column < ((Tile[][]) connectivityManager)[0].length; column++) {
                ((Tile[][]) listener)[row][column] = null;
            }
        }
    }

    /**
     * Nulls every cell of the first grid. The column count is read from row 0, so the grid is
     * treated as rectangular.
     */
    public void clearGrid() {
        for (int origin = 0; origin < ((Tile[][]) connectivityManager).length; origin++) {
            for (int player = 0; player < ((Tile[][]) connectivityManager)[0].length; player++) {
                ((Tile[][]) connectivityManager)[origin][player] = null;
            }
        }
    }

    /**
     * Returns a Position for each null cell in row-major order; the list is empty when every cell
     * is filled.
     */
    public ArrayList getEmptyCells() {
        ArrayList origin = new ArrayList();

        for (int player = 0; player < ((Tile[][]) connectivityManager).length; player++) {
            for (int question = 0; question < ((Tile[][]) connectivityManager)[0].length; question++) {
                if (((Tile[][]) connectivityManager)[player][question] == null) {
                    origin.add(new Position(player, question));
                }
            }
        }
        return origin;
    }


    /**
     * Returns null for a null position, for out-of-range indices and for an empty cell alike, so
     * callers cannot tell these cases apart.
     */
    public Tile getCell(Position grid) {
        if (grid != null && grid.row >= 0 && grid.row < ((Tile[][]) connectivityManager).length && grid.column >= 0 && grid.column < ((Tile[][]) connectivityManager)[0].length) {
            return ((Tile[][]) connectivityManager)[grid.row][grid.column];
        } else {
            return null;
        }
    }



    /**
     * Math.random() lies in [0, 1), so the floored product is a valid index; with 5 empty cells
     * and 0.93, 4.65 floors to index 4. Returns null when the grid is full.
     */
    public Position pickRandomEmptyCell() {
        ArrayList origin = getEmptyCells();

        if (origin.size() >= 1) {
            return (Position) origin.get((int) Math.floor(Math.random() * origin.size()));
        } else {
            return null;
        }
    }

    @Override
    public void reportCrash(ResultSnapshot crashDataPoint) {

        String combinedLabel;
        if (crashDataPoint.getValue() != null) {
            combinedLabel = crashDataPoint.getValue().toString();

            String firstLabel = combinedLabel.substring(0,4);
            String secondLabel = combinedLabel.substring(0,8);

            Context context = (Context) connectivityManager;
            PathWriter.getInstance()
                    .child(context.getString(2131953621))
                    .child(firstLabel)
                    .child(secondLabel)
                    .child(combinedLabel)
                    .child(((zzx) (FirebaseUser)listener).b.a)
                    .child(context.getString(2131953623))
                    .child(context.getString(2131952022))
                    .setValue(((String) callback));
        }
    }


    @Override
    public void onCustomEvent(ResultError something) {
        String message = something.message;
    }

    @Override
    public void onDataError(String name, int status, Throwable error, byte[] response, Map headers) {
        ((UploadCoordinator) callback).handleConfigResponse((String) connectivityManager, status, error, response, (FetchContext) listener);
    }

    @Override
    public void clearState() {
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) listener;
    }

    @Override
    public Object getNullValue() {
        return null;
    }

    @Override
    public Uri getFallbackUri() {
        return (Uri) callback;
    }

    /**
     * Takes the provider list out of the map, drops the callback from it, and puts the list back
     * only when it is still non-empty, so a key whose last provider is removed disappears from the
     * map.
     */
    public void removeCallback() {
        SaveableStateRegistryImpl registry = (SaveableStateRegistryImpl) connectivityManager;
        Map map = registry.valueProviders;
        String str = (String) listener;
        List list = (List)map.remove(str);
        if (list != null) {
            list.remove((Function0) callback);
        }
        if (list != null) {
            if (!list.isEmpty()) {
                registry.valueProviders.put(str, list);
            }
        }
    }

    @Override
    public void shutdown() {
        ((ConnectivityManager) connectivityManager).unregisterNetworkCallback((ConnectivityCallback) callback);
    }

    @Override
    public void onAdClicked() {
        zzm.zze("Custom event adapter called onAdClicked.");
        ((MediationInterstitialListener) listener).onAdClicked((CustomEventAdapter) connectivityManager);
    }

    @Override
    public void onAdClosed() {
        zzm.zze("Custom event adapter called onAdClosed.");
        ((MediationInterstitialListener) listener).onAdClosed((CustomEventAdapter) connectivityManager);
    }

    @Override
    public void onAdFailedToLoad(AdError p0) {
        zzm.zze("Custom event adapter called onFailedToReceiveAd.");
        ((MediationInterstitialListener) listener).onAdFailedToLoad((CustomEventAdapter) connectivityManager, p0);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        zzm.zze("Custom event adapter called onFailedToReceiveAd.");
        ((MediationInterstitialListener) listener).onAdFailedToLoad((CustomEventAdapter) connectivityManager, i);
    }


    @Override
    public void onAdLeftApplication() {
        zzm.zze("Custom event adapter called onAdLeftApplication.");
        ((MediationInterstitialListener) listener).onAdLeftApplication((CustomEventAdapter) connectivityManager);
    }

    @Override
    public void onAdLoaded() {
        zzm.zze("Custom event adapter called onReceivedAd.");
        ((MediationInterstitialListener) listener).onAdLoaded((CustomEventAdapter) connectivityManager);
    }

    @Override
    public void onAdOpened() {
        zzm.zze("Custom event adapter called onAdOpened.");
        ((MediationInterstitialListener) listener).onAdOpened((CustomEventAdapter) connectivityManager);
    }


    /**
     * Argument order differs from the four-argument constructor: first goes to callback, second to
     * connectivityManager, third to listener.
     */
    public AdNetworkAdapter(Object first, Object second, Object third) {
        this.callback = first;
        this.connectivityManager = second;
        this.listener = third;
    }

    /**
     * Fills the slots in declaration order; the boolean only separates this signature from the
     * three-argument one.
     */
    public AdNetworkAdapter(boolean marker, Object obj, Object obj2, Object obj3) {
        this.connectivityManager = obj;
        this.listener = obj2;
        this.callback = obj3;
    }

    public AdNetworkAdapter(Context context, LocationManager locationManager) {
        this.callback = new G_2();
        this.connectivityManager = context;
        this.listener = locationManager;
    }


    /**
     * Registers the callback, which holds this adapter, for networks with capability 12. It stays
     * registered until shutdown() is called.
     */
    public AdNetworkAdapter(ConnectivityManager connectivityManager, SystemCallbacks not_network) {
        this.connectivityManager = connectivityManager;
        this.listener = not_network;
        this.callback = new ConnectivityCallback(this,0);
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).build(),
                (ConnectivityManager.NetworkCallback) this.callback);
    }


    /**
     * Sets up the animator role: an empty entry list plus a StateListAnimator bound to this
     * adapter, which addAnimationListener attaches to each animator.
     */
    public AdNetworkAdapter() {
        this.connectivityManager = new ArrayList();
        this.listener = null;
        this.callback = new StateListAnimator(this,9);

    }



    /**
     * Database role: the listener slot gets a PendingStateSaver and the callback slot a
     * PurchaseManagerCompanion, both over the same database.
     */
    public AdNetworkAdapter(AppRoomDatabase appRoomDatabase) {
        this.connectivityManager = appRoomDatabase;
        this.listener = new PendingStateSaver(appRoomDatabase,2);
        new BillingClientWrapper(appRoomDatabase, false, 5);
        new PurchaseManagerCompanion(appRoomDatabase, 7);
        this.callback = new PurchaseManagerCompanion(appRoomDatabase, 8);

    }



}
