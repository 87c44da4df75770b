// Stands in for AMap's location SDK (com.amap.api:location), whose client cannot run here: reports the fix the platform's LocationManager gives, named through the platform's Geocoder.
package com.amap.api.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import java.util.List;

public class AMapLocationClient {
    /** The error code AMap gives when the location permission is missing. */
    private static final int ERROR_NO_PERMISSION = 12;

    private final Context context;
    private final LocationManager locationManager;
    private AMapLocationListener listener;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public void startLocation() {
        if (context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AMapLocation failed = new AMapLocation("none");
            failed.setErrorCode(ERROR_NO_PERMISSION);
            failed.setErrorInfo("location permission missing");
            if (listener != null) listener.onLocationChanged(failed);
            return;
        }
        // AMap's client locates through its own service; here each enabled platform provider is
        // asked for updates every second, and its last known fix is reported at once, so one start
        // can bring several fixes.
        for (String provider : locationManager.getProviders(true)) {
            locationManager.requestLocationUpdates(provider, 1000L, 0f, platformListener, Looper.getMainLooper());
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) report(last);
        }
    }

    public void stopLocation() {
        locationManager.removeUpdates(platformListener);
    }

    private void report(Location location) {
        AMapLocation aMapLocation = new AMapLocation(location);
        try {
            // City and district come from the platform Geocoder here, not from AMap's address
            // lookup.
            List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                if (address.getLocality() != null) aMapLocation.setCity(address.getLocality());
                if (address.getSubLocality() != null) aMapLocation.setDistrict(address.getSubLocality());
            }
        } catch (java.io.IOException e) {
            aMapLocation.setErrorInfo(e.getMessage());
        }
        if (listener != null) listener.onLocationChanged(aMapLocation);
    }
}
