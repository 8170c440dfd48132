// Stand-in for Google Maps' MapView (com.google.android.gms:play-services-maps is served, but its map comes from
// Google Play services, which a Robolectric host lacks: the real view never reports a ready map). This view draws no
// map; once created and laid out it hands each OnMapReadyCallback a GoogleMap, as the real one does, whose calls
// (camera, markers, my-location layer, listeners) are taken and answer neutral values. It sets up the camera and
// marker factories that MapsInitializer would. The other classes of the served library are used as they are.
// A map made in code with options (maps-compose's GoogleMap) stays without a map, as before: maps-compose 4.3.3 calls
// MarkerOptions.contentDescription of play-services-maps 18.2, and the build pins 18.0.2 (NoSuchMethodError).
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;
    private boolean created;
    private boolean withOptions;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MapView(Context context, GoogleMapOptions options) {
        super(context);
        withOptions = true;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        post(this::deliver);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        post(this::deliver);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!waiting.isEmpty()) post(this::deliver);
    }

    private void deliver() {
        if (withOptions || !created || !isLaidOut() || waiting.isEmpty()) return;
        if (map == null) {
            CameraUpdateFactory.zza(neutral(ICameraUpdateFactoryDelegate.class));
            BitmapDescriptorFactory.zza(neutral(com.google.android.gms.internal.maps.zzi.class));
            map = new GoogleMap(neutral(IGoogleMapDelegate.class));
        }
        final List<OnMapReadyCallback> ready = new ArrayList<>(waiting);
        waiting.clear();
        for (OnMapReadyCallback callback : ready) callback.onMapReady(map);
    }

    /** A delegate that takes every call and answers neutral values (other delegates for the objects it hands out). */
    @SuppressWarnings("unchecked")
    private static <T> T neutral(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            final Class<?> answer = method.getReturnType();
            if (method.getName().equals("equals")) return proxy == args[0];
            if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
            if (method.getName().equals("toString")) return type.getSimpleName();
            if (answer == boolean.class) return false;
            if (answer == int.class) return 0;
            if (answer == float.class) return 0F;
            if (answer == long.class) return 0L;
            if (answer == double.class) return 0D;
            if (answer == CameraPosition.class) return new CameraPosition(new LatLng(0, 0), 0, 0, 0);
            if (answer == String.class) return "";
            if (answer.isInterface() && !method.getName().equals("asBinder")) return neutral(answer);
            return null;
        });
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onEnterAmbient(Bundle ambientDetails) {
    }

    public void onExitAmbient() {
    }
}
