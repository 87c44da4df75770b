// Stands in for AMap's location SDK (com.amap.api:location), whose client cannot run here: the listener the app's screens implement.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
