/*
 * Shows the details of one AfericaoPlaca that arrives as an AfericaoCompletaReceived event on
 * ProLogBus: the vehicle, the afericao type, the data collection form, who did it and when, the km
 * collected, the duration, the counts of ok and not ok tyres, and the location on a map. The
 * fragment registers on the bus in onCreate and unregisters in onDestroy. Because the instance is
 * retained, the received AfericaoPlaca outlives a recreated view, and onCreateView fills the new
 * view from it. The MapView gets the fragment's lifecycle calls forwarded to it. The location is
 * drawn once both the map and the data are there, whichever comes first.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.realizadas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.events.AfericaoEvents;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.ResourceHelper;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.AfericaoPlaca;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

public final class AfericaoDetalhesFragment extends BaseFragment implements OnMapReadyCallback {
    private static final String MAPVIEW_BUNDLE_KEY = "extra::map_view_bundle_key";
    private ViewGroup mLayoutContent;
    private ImageView mImgQtdPneusOk;
    private TextView mTxtQtdPneusOk;
    private ImageView mImgQtdPneusNok;
    private TextView mTxtQtdPneusNok;
    private TextView mTxtVeiculoAferido;
    private TextView mTxtTipoAfericao;
    private ImageView mImgTipoAfericao;
    private TextView mTxtFormaColetaDados;
    private ImageView mImgFormaColetaDados;
    private TextView mTxtAferidoPor;
    private TextView mTxtAferidoEm;
    private TextView mTxtKmColetado;
    private TextView mTxtDuracaoAfericao;
    /**
     * Null until the first event arrives. It is kept across configuration changes because the
     * instance is retained.
     */
    private AfericaoPlaca mAfericaoPlaca;
    private MapView mMapView;
    /**
     * Null until onMapReady and again after onDestroyView, so drawLocationOnMap draws only on a
     * live map.
     */
    private GoogleMap mGoogleMap;

    public AfericaoDetalhesFragment() {
        // The retained instance keeps its fields, and onCreate and onDestroy run only once across
        // configuration changes, so the bus registration stays in place.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription follows the fragment's lifetime, not its view's, so an event can arrive
        // before onCreateView has run.
        ProLogBus.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_afericao_detalhes, container, false);

        mLayoutContent = (ViewGroup) view.findViewById(R.id.layout_content);
        mImgQtdPneusOk = (ImageView) view.findViewById(R.id.img_qtdPneusOk);
        mTxtQtdPneusOk = (TextView) view.findViewById(R.id.txt_qtdPneusOk);
        mImgQtdPneusNok = (ImageView) view.findViewById(R.id.img_qtdPneusNok);
        mTxtQtdPneusNok = (TextView) view.findViewById(R.id.txt_qtdPneusNok);
        mTxtVeiculoAferido = (TextView) view.findViewById(R.id.txt_placaIdFrotaVeiculo);
        mTxtTipoAfericao = (TextView) view.findViewById(R.id.txt_tipoAfericao);
        mImgTipoAfericao = (ImageView) view.findViewById(R.id.img_tipoAfericao);
        mTxtFormaColetaDados = (TextView) view.findViewById(R.id.txt_formaColetaDados);
        mImgFormaColetaDados = (ImageView) view.findViewById(R.id.img_formaColetaDados);
        mTxtAferidoPor = (TextView) view.findViewById(R.id.txt_nomeColaborador);
        mTxtAferidoEm = (TextView) view.findViewById(R.id.txt_dataHoraRealizacao);
        mTxtKmColetado = (TextView) view.findViewById(R.id.txt_kmColetado);
        mTxtDuracaoAfericao = (TextView) view.findViewById(R.id.txt_tempoRealizacao);
        mMapView = (MapView) view.findViewById(R.id.mapView);
        setupMapView(savedInstanceState);
        // Refills a recreated view from data received earlier.
        if (mAfericaoPlaca != null) {
            setDadosAfericao();
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // MapView needs each lifecycle step forwarded to it in the same order as the fragment's
        // own.
        mMapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mMapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The MapView belongs to the view, so it is destroyed together with it.
        mMapView.onDestroy();
        // The map belonged to the destroyed view; a new one is delivered to onMapReady after the
        // next onCreateView.
        mGoogleMap = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Requires mAfericaoPlaca to be set. Latitude and longitude are stored as strings and parsed
     * here, so a non-numeric value throws NumberFormatException. On success, the camera zooms to
     * level 14 on the point and a titled marker is added.
     */
    private void drawLocationOnMap() {
        final String latitude = mAfericaoPlaca.latitude;
        final String longitude = mAfericaoPlaca.longitude;
        if (mGoogleMap != null && latitude != null && longitude != null) {
            mMapView.setVisibility(View.VISIBLE);
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            final LatLng location = new LatLng(
                    Double.parseDouble(latitude),
                    Double.parseDouble(longitude));
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 14f));
            mGoogleMap.addMarker(new MarkerOptions()
                    .position(location)
                    .title(getString(R.string.text_afericao_localizacao)));
        } else {
            // With no map yet, or with either coordinate missing, the map is hidden.
            mMapView.setVisibility(View.GONE);
        }
    }

    private void setupMapView(final Bundle savedInstanceState) {
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        // onCreate must reach the MapView before the other forwarded lifecycle calls; getMapAsync
        // later calls onMapReady on this fragment.
        mMapView.onCreate(mapViewBundle);
        mMapView.getMapAsync(this);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onAfericaoCompletaReceived(final AfericaoEvents.AfericaoCompletaReceived event) {
        // An event without an afericao is ignored, which keeps data shown earlier.
        if (event != null && event.afericao != null) {
            mAfericaoPlaca = (AfericaoPlaca) event.afericao;
            setDadosAfericao();
            // Drawn last. If the map is not ready yet, mGoogleMap is still null and the map stays
            // hidden until onMapReady draws it.
            drawLocationOnMap();
        }
    }

    private void setKmColetado() {
        mTxtKmColetado.setText(getString(
                R.string.text_pneu_afericao_km_coletado,
                mAfericaoPlaca.kmMomentoAfericao)
        );
    }

    private void setVeiculoAferido() {
        mTxtVeiculoAferido.setText(getString(
                R.string.text_pneu_afericao_veiculo_aferido,
                mAfericaoPlaca.veiculo.getPlacaComIdentificadorSeExistir())
        );
    }

    private void setTipoAfericao() {
        mTxtTipoAfericao.setText(getString(
                R.string.text_pneu_afericao_afericao_tipo_afericao,
                getString(mAfericaoPlaca.getTipoAfericao().getStringRes()))
        );
        this.mImgTipoAfericao.setBackgroundResource(mAfericaoPlaca.getTipoAfericao()
                .getIconBackgroundRes());
        this.mImgTipoAfericao.setImageResource(mAfericaoPlaca.getTipoAfericao()
                .getIconRes());
    }

    private void setFormaColetaDados() {
        this.mTxtFormaColetaDados.setText(mAfericaoPlaca.getFormaColetaDadosAfericao().
                getStringResFormaRealizacaoColetaVisualizacaoAfericao());

        this.mImgFormaColetaDados.setBackgroundResource(mAfericaoPlaca.getFormaColetaDadosAfericao()
                .getIconBackgroundRes());
        this.mImgFormaColetaDados.setImageResource(mAfericaoPlaca.getFormaColetaDadosAfericao()
                .getIconRes());
    }

    private void setAferidoPor() {
        mTxtAferidoPor.setText(getString(
                R.string.text_pneu_afericao_aferido_por,
                mAfericaoPlaca.getColaborador().nome)
        );
    }

    private void setAferidoEm() {
        mTxtAferidoEm.setText(getString(
                R.string.text_pneu_afericao_aferido_em,
                FormatUtils.toUserFriendlyTimestamp(mAfericaoPlaca.getDataHora()))
        );
    }

    /**
     * The duration is truncated to whole minutes: 150000 ms gives 2, and 59999 ms gives 0.
     */
    private void setDuracaoAfericao() {
        mTxtDuracaoAfericao.setText(getString(
                R.string.text_pneu_afericao_duracao_afericao,
                TimeUnit.MILLISECONDS
                        .toMinutes(mAfericaoPlaca.getTempoRealizacaoAfericaoInMillis()))
        );
    }

    /**
     * The count is passed both as the quantity and as the format argument, with a separate string
     * resource for none. Only a zero count recolours the text and the icon; other counts keep the
     * layout's colours.
     */
    private void setQtdPneusOk(final int qtdPneusOk) {
        mTxtQtdPneusOk.setText(ResourceHelper.getQuantityStringZero(
                this.getResources(),
                R.plurals.plurals_pneu_afericao_qtd_pneus_ok,
                R.string.text_pneu_afericao_nenhum_pneu_ok,
                qtdPneusOk,
                qtdPneusOk)
        );
        if (qtdPneusOk == 0) {
            final int colorRes = ContextCompat
                    .getColor(getContext(), R.color.afericao_nenhum_pneu_ok);
            mTxtQtdPneusOk.setTextColor(colorRes);
            mImgQtdPneusOk.setColorFilter(colorRes);
        }
    }

    /**
     * Same rules as setQtdPneusOk, with the not ok resources and colour.
     */
    private void setQtdPneusNok(final int qtdPneusNok) {
        mTxtQtdPneusNok.setText(ResourceHelper.getQuantityStringZero(
                this.getResources(),
                R.plurals.plurals_pneu_afericao_qtd_pneus_nok,
                R.string.text_pneu_afericao_nenhum_pneu_nok,
                qtdPneusNok,
                qtdPneusNok)
        );
        if (qtdPneusNok == 0) {
            final int colorRes = ContextCompat
                    .getColor(getContext(), R.color.afericao_nenhum_pneu_nok);
            mTxtQtdPneusNok.setTextColor(colorRes);
            mImgQtdPneusNok.setColorFilter(colorRes);
        }
    }

    /**
     * Fills the screen with the received inspection, also when its view is created again.
     */
    private void setDadosAfericao() {
        setVeiculoAferido();
        setTipoAfericao();
        setFormaColetaDados();
        setAferidoPor();
        setAferidoEm();
        setKmColetado();
        setDuracaoAfericao();
        setQtdPneusOk(mAfericaoPlaca.getQtdPneusOk());
        setQtdPneusNok(mAfericaoPlaca.getQtdPneusNok());
        // The content is shown only after every field is filled.
        mLayoutContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // Covers the case where the data arrived before the map; when the map comes first, the
        // event handler draws it.
        mGoogleMap = googleMap;
        if (mAfericaoPlaca != null) {
            drawLocationOnMap();
        }
    }
}
