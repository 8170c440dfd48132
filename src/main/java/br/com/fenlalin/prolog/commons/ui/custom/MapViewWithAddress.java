/*
 * Shows a Google map inside a card, with an optional title above it and a single-line address
 * below it. The host screen must forward its lifecycle calls (onCreate, onStart, onResume,
 * onPause, onStop, onDestroy, onLowMemory, onSaveInstanceState) to this view, which passes them on
 * to the embedded MapView. onCreate restores the map's saved state and asks for the map; when the
 * map is ready it goes to the listener. A transparent layer placed over the map reports touch
 * presses and releases to the same listener.
 */
package br.com.fenlalin.prolog.commons.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.ProLogUtils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Define a basic view that will be use to show the GoogleMaps and the address of a lat/log.
 */
public class MapViewWithAddress extends CardView implements OnMapReadyCallback {

    // Título da primeira parte do card o mapa
    private TextView mTxtTitle;
    // Divisor entre o título e o mapa
    private View mViewTitleDivider;
    // Mapa
    private MapView mMapView;
    // Endereço
    private TextView mTxtAddress;
    // Listener que escutará os eventos do mapa
    private MapListener mMapListener;

    /**
     * The map keeps its state in a nested bundle under this key, so it stays apart from the host's
     * own entries; onCreate and onSaveInstanceState must use the same key.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "extra::map_view_bundle_key";

    public MapViewWithAddress(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(final Context context) {
        View layout = inflate(context, R.layout.partial_map_view_with_address, this);
        setUseCompatPadding(true);
        mTxtTitle = layout.findViewById(R.id.txt_titleMapView);
        mViewTitleDivider = layout.findViewById(R.id.view_titleMapViewDivider);
        mTxtAddress = layout.findViewById(R.id.txt_address);
        mMapView = layout.findViewById(R.id.mapView);
        mTxtAddress.setSelected(true);
        mTxtAddress.setSingleLine();
        // The overlay is added after inflation, so it sits on top of the map and receives touches
        // before the map does.
        createTouchableWrapper(context, (ViewGroup) layout);

        // In a debug editor preview, only the map area is shown.
        if(ProLogUtils.isDebug() && isInEditMode()) {
            hideAddress();
            hideTitle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // After detach the listener no longer gets map or touch callbacks; the host must call
        // setMapListener again if the view is reattached.
        mMapListener = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map arrives asynchronously, so a listener set after this callback has fired never
        // receives the map.
        if (googleMap != null && mMapListener != null) {
            mMapListener.onMapViewReady(googleMap);
        }
    }

    public void showAddress(final String address) {
        mTxtAddress.setVisibility(View.VISIBLE);
        mTxtAddress.setText(address);
    }

    public void hideAddress() {
        mTxtAddress.setVisibility(View.GONE);
    }

    /**
     * Returns the last text set, even while the address is hidden.
     */
    public String getAddress() {
        return mTxtAddress.getText().toString();
    }

    public void setMapListener(final MapListener mapListener) {
        this.mMapListener = mapListener;
    }

    public void hideTitle() {
        mTxtTitle.setVisibility(View.GONE);
        mViewTitleDivider.setVisibility(View.GONE);
    }

    /**
     * Interface criada afim de escutar os eventos do mapa que serão utilizados na App.
     */
    public interface MapListener {

        /**
         * Chamada quando o objeto GoogleMap já foi carregado e está pronto para ser usado.
         */
        void onMapViewReady(final GoogleMap googleMap);

        /**
         * Indica que o usuário interagiu com o mapa.
         */
        void onTouchMapView();
    }

    /**
     * Must run before the other lifecycle calls, because it creates the map and requests it. If no
     * nested bundle was saved, the map gets null and starts fresh.
     */
    public void onCreate(Bundle mapViewBundle) {
        if (mapViewBundle != null) {
            mapViewBundle = mapViewBundle.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        mMapView.onCreate(mapViewBundle);
        mMapView.getMapAsync(this);
    }

    public void onResume() {
        mMapView.onResume();
    }

    public void onStart() {
        mMapView.onStart();
    }

    public void onStop() {
        mMapView.onStop();
    }

    /**
     * The nested bundle is stored in outState before the map writes into it, so the map's state
     * ends up inside the host's state.
     */
    public void onSaveInstanceState(final Bundle outState) {
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }
        mMapView.onSaveInstanceState(mapViewBundle);
    }

    public void onPause() {
        mMapView.onPause();
    }

    public void onDestroy() {
        mMapView.onDestroy();
    }

    public void onLowMemory() {
        mMapView.onLowMemory();
    }

    // Camada sobre o mapa que intercepta os toques para avisar o listener
    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Only press and release notify the listener, so one tap gives two calls and drags
            // give none in between.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP: {
                    if(mMapListener != null) {
                        mMapListener.onTouchMapView();
                    }
                    break;
                }
            }
            // The event still goes on to the map, so panning and zooming keep working.
            return super.dispatchTouchEvent(event);
        }
    }

    private void createTouchableWrapper(final Context context, final ViewGroup container) {
        TouchableWrapper touchableWrapper = new TouchableWrapper(context);
        // Transparent, so the map beneath stays visible.
        touchableWrapper.setBackgroundColor(Color.TRANSPARENT);
        container.addView(touchableWrapper, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams
                .MATCH_PARENT));
    }
}
