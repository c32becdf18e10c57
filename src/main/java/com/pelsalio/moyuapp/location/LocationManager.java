/*
 * Keeps the last location the system's network provider reports: startLocaltion registers one
 * shared listener and stopLocaltion removes that same listener, so the two should be called in
 * pairs.
 */
package com.pelsalio.moyuapp.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;

import androidx.core.content.ContextCompat;

import com.pelsalio.moyuapp.MyApplication;

/**
 * Follows the device's location through the system's network provider while started.
 */
public class LocationManager {

    private static final LocationManager INSTANCE = new LocationManager();
    /**
     * One listener instance for the singleton's whole life, so removeUpdates in stopLocaltion
     * matches what startLocaltion registered.
     */
    private final LocationListener listener = location -> lastLocation = location;
    private Location lastLocation;

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    public void startLocaltion() {
        Context context = MyApplication.getInstance();
        // Without coarse location permission it returns quietly and no updates arrive.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        android.location.LocationManager system = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // When the network provider is off it also does nothing; there is no fallback to another
        // provider.
        if (system.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
            // At most one update per 60,000 ms and per 100 m of movement; this overload delivers
            // on the calling thread's Looper, so it must be called from a thread that has one,
            // such as the main thread.
            system.requestLocationUpdates(android.location.LocationManager.NETWORK_PROVIDER, 60_000, 100, listener);
        }
    }

    public void stopLocaltion() {
        ((android.location.LocationManager) MyApplication.getInstance().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
    }
}
