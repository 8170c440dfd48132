/*
 * Renders one Relato taken from the fragment arguments: status progress, local date and time,
 * distance, up to three photos and the chosen alternative. It also shows an optional reporter,
 * description and PDV, plus classification and closing blocks chosen by status. A
 * MapViewWithAddress shows a marker at the Relato's coordinates, and each of the fragment's
 * lifecycle calls is forwarded to it. Two BaseTask subclasses run in the background: one turns the
 * coordinates into an address for the map, the other writes the loaded photo bitmaps to files and
 * then opens the fullscreen viewer at the tapped photo. mRelato, read in onCreate, feeds all of
 * them.
 */
package br.com.fenlalin.prolog.seguranca.relato;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.location.LocationUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.MapViewWithAddress;
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.FullscreenViewerActivity;
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.model.FullscreenViewerMedia;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.IoUtils;
import br.com.fenlalin.prolog.commons.util.SdCardUtils;
import br.com.fenlalin.prolog.seguranca.relato.model.Relato;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import org.parceler.Parcels;

public class RelatoFragment extends BaseFragment implements MapViewWithAddress.MapListener,
        RelatoImagesView.ImagesRelatoOnClickListener {

    private static final String TAG = "RelatoFragment";

    public static final String EXTRA_ITEM_RELATO = "extra::item_relato";
    public static final String EXTRA_SHOW_NOME_REPORTADOR = "extra::show_nome_reportador";

    private Relato mRelato;
    private ScrollView mScrollView;
    private MapViewWithAddress mMapView;
    private boolean mShowNomeReportador;

    /**
     * The instance survives configuration changes, so onCreate runs once and mRelato is not
     * unwrapped again when the activity is recreated; only the view methods run again.
     */
    public RelatoFragment() {
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present here; the Relato arrives wrapped by Parceler from
        // RelatoActivity.createIntent, and getBoolean yields false when the flag is absent.
        mRelato = Parcels.unwrap(getArguments().getParcelable(EXTRA_ITEM_RELATO));
        mShowNomeReportador = getArguments().getBoolean(EXTRA_SHOW_NOME_REPORTADOR);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_relato, container, false);

        mScrollView = (ScrollView) v.findViewById(R.id.scrollView);
        mMapView = (MapViewWithAddress) v.findViewById(R.id.mapViewAutoAddress);
        final TextView txtReportador = (TextView) v.findViewById(R.id.txt_reportador);
        txtReportador.setSelected(true);
        final TextView txtDistancia = (TextView) v.findViewById(R.id.txt_distancia);
        final TextView txtDataHoraApontamento = (TextView) v.findViewById(R.id.txt_dataHoraApontamento);
        final RelatoStatusProgressView relatoStatusProgressView = (RelatoStatusProgressView) v.findViewById(R.id
                .relatoStatusProgressView);
        final TextView txtAlternativa = (TextView) v.findViewById(R.id.txt_alternativa);
        final RelatoImagesView imagesRelatoView = (RelatoImagesView) v.findViewById(R.id.imagesRelatoView);

        imagesRelatoView.setImagesRelatoOnClickListener(this);

        final Bundle bundle = getArguments();
        // All content is filled only when the arguments carry the Relato key, including the map
        // listener and the map's onCreate.
        if (bundle != null && bundle.containsKey(RelatoFragment.EXTRA_ITEM_RELATO)) {
            relatoStatusProgressView.setStatusRelato(mRelato.status);
            txtDataHoraApontamento.setText(FormatUtils.timestampToString(mRelato.dataLocal));
            // Formatted with the device locale, so a distance of 3.456 becomes 3.46 km, or 3,46 km
            // where a comma is the decimal separator.
            txtDistancia.setText(String.format(Locale.getDefault(), "%.2f km", mRelato.distanciaColaborador));
            // RelatoImagesView.downloadImages requires at least one of the three URLs to be
            // non-null.
            imagesRelatoView.downloadImages(mRelato.urlFoto1, mRelato.urlFoto2, mRelato.urlFoto3);
            txtAlternativa.setText(mRelato.alternativa.alternativa);
            // The parent container is toggled rather than the TextView, so whatever that row holds
            // around the name shows or hides with it.
            if (mShowNomeReportador) {
                txtReportador.setText(mRelato.colaboradorRelato.nome);
                ((ViewGroup) txtReportador.getParent()).setVisibility(View.VISIBLE);
            } else {
                ((ViewGroup) txtReportador.getParent()).setVisibility(View.GONE);
            }

            // The description and PDV rows are only ever made visible here; when the field is
            // null, the row keeps the visibility set in the layout.
            if (mRelato.descricao != null) {
                final TextView txtDescricao = (TextView) v.findViewById(R.id.txt_descricao);
                ((ViewGroup) txtDescricao.getParent()).setVisibility(View.VISIBLE);
                txtDescricao.setText(mRelato.descricao);
            }

            if (mRelato.pdv != null) {
                final TextView txtNumPdv = (TextView) v.findViewById(R.id.txt_numPdv);
                ((ViewGroup) txtNumPdv.getParent()).setVisibility(View.VISIBLE);
                txtNumPdv.setText(String.valueOf(mRelato.pdv.codigo));
            }

            // PENDENTE_FECHAMENTO and INVALIDO fill only the classification block, FECHADO fills
            // both classification and closing, and any other status fills neither.
            switch (mRelato.status) {
                case "PENDENTE_FECHAMENTO":
                case "INVALIDO":
                    setDadosClassificacao(v);
                    break;
                case "FECHADO":
                    setDadosClassificacao(v);
                    setDadosFechamento(v);
                    break;
            }

            ProLogger.d(TAG, mRelato.urlFoto1);
            // String concatenation turns a null URL into the text null for the log, since photos
            // two and three may be missing.
            ProLogger.d(TAG, "" + mRelato.urlFoto2);
            ProLogger.d(TAG, "" + mRelato.urlFoto3);

            // Registers this fragment for onMapViewReady and onTouchMapView, then passes the map
            // view the saved state that onSaveInstanceState fills.
            mMapView.setMapListener(this);
            mMapView.onCreate(savedInstanceState);
        }
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs the reverse geocoding in the background once the activity exists, so getContext
        // inside the task has a context; the result or the error lands on mMapView.
        startTask("get_address_from_location", new GetAddressFromLocationTask(), false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Map view lifecycle calls follow the fragment's own: start and resume run after super,
        // while pause, stop and destroy run before super.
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
        // The map is destroyed with the view rather than with the fragment, because the retained
        // fragment outlives its views.
        mMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void onMapViewReady(GoogleMap googleMap) {
        // Latitude and longitude are stored as strings, and parseDouble throws on null or
        // non-numeric text. The camera animates to zoom 13 on that point, and a single marker is
        // added there.
        final LatLng latLng = new LatLng(Double.parseDouble(mRelato.latitude), Double.parseDouble(mRelato.longitude));
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        googleMap.getUiSettings().setZoomControlsEnabled(true);

        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13f));
        googleMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title("Local onde o relato foi reportado"));
    }

    @Override
    public void onTouchMapView() {
        // Precisamos explicitar para a ScrollView pai que não queremos que ela intersepte o gesto de scroll no
        // mapa, pois ocorrem conflitos de gestos entre o pan do mapa e o scroll da ScrollView
        mScrollView.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onClickToOpenImages(int imgClickedPosition, Bitmap... bitmaps) {
        // The viewer receives file paths, so the bitmaps are written to disk in the background
        // first, and the tapped position travels with them.
        startTask("bitmap_to_file", new SaveBitmapToFileTask(imgClickedPosition, bitmaps));
    }

    /**
     * Needs colaboradorClassificacao to be non-null; called for PENDENTE_FECHAMENTO, INVALIDO and
     * FECHADO.
     */
    private void setDadosClassificacao(final View v) {
        final TextView txtClassificadoPor = (TextView) v.findViewById(R.id.txt_classificadoPor);
        txtClassificadoPor.setSelected(true);
        txtClassificadoPor.setText(mRelato.colaboradorClassificacao.nome);
        final TextView txtDataClassificacao = (TextView) v.findViewById(R.id.txt_dataClassificacao);
        txtDataClassificacao.setText(FormatUtils.dateFormat(mRelato.dataClassificacao));
        final View layoutClassificacao = v.findViewById(R.id.layout_relatoClassificado);
        layoutClassificacao.setVisibility(View.VISIBLE);
    }

    /**
     * Only called for FECHADO; needs colaboradorFechamento to be non-null.
     */
    private void setDadosFechamento(final View v) {
        final TextView txtFechadoPor = (TextView) v.findViewById(R.id.txt_fechadoPor);
        txtFechadoPor.setSelected(true);
        txtFechadoPor.setText(mRelato.colaboradorFechamento.nome);
        final TextView txtDataFechamento = (TextView) v.findViewById(R.id.txt_dataFechamento);
        txtDataFechamento.setText(FormatUtils.dateFormat(mRelato.dataFechamento));
        final TextView txtFeedback = (TextView) v.findViewById(R.id.txt_feedbackFechamento);
        txtFeedback.setText(mRelato.feedbackFechamento);
        final View layoutFechamento = v.findViewById(R.id.layout_relatoFechado);
        layoutFechamento.setVisibility(View.VISIBLE);
    }

    /**
     * Turns the Relato's coordinates into address text. On success the map view shows it; on any
     * failure the error is logged and the address area is hidden.
     */
    private class GetAddressFromLocationTask extends BaseTask<String> {
        @Override
        public String onExecute() throws Exception {
            ProLogger.d(TAG, "Buscando endereço em background");
            return LocationUtils.getAddressFromLocation(getContext(), Double.parseDouble(mRelato.latitude),
                                                        Double.parseDouble(mRelato.longitude));
        }

        @Override
        public void updateView(String address) {
            mMapView.showAddress(address);
        }

        @Override
        public void onError(@NonNull Exception e) {
            ProLogger.e(TAG, "Exception ao recuperar o endereço a partir da latitude e longitude", e);
            mMapView.hideAddress();
        }
    }

    /**
     * Receives the three bitmaps in slot order, with null for photos that did not load, plus the
     * 0-based index of the tapped slot.
     */
    private class SaveBitmapToFileTask extends BaseTask<ArrayList<String>> {
        private final Bitmap[] mBitmaps;
        private final int mImgClicked;

        private SaveBitmapToFileTask(int imgClicked, Bitmap... bitmaps) {
            mBitmaps = bitmaps;
            mImgClicked = imgClicked;
        }

        @Override
        public ArrayList<String> onExecute() throws Exception {
            final ArrayList<String> pathsBitmaps = new ArrayList<>();
            final Context context = getContext();
            for (int i = 0; i < mBitmaps.length; i++) {
                // Photos that never loaded are skipped, so the path list can be shorter than three
                // and the clicked index is shifted to match it in updateView.
                if (mBitmaps[i] != null) {
                    // File names depend only on the slot index, so every tap writes to the same
                    // names, bitmap0.jpg to bitmap2.jpg, obtained through
                    // SdCardUtils.getPrivateFile under DIRECTORY_PICTURES.
                    final File fileImgTemp = SdCardUtils.getPrivateFile(context, "bitmap" + i + ".jpg",
                            Environment.DIRECTORY_PICTURES);
                    fileImgTemp.createNewFile();
                    IoUtils.writeBitmap(fileImgTemp, mBitmaps[i]);
                    pathsBitmaps.add(fileImgTemp.getPath());
                }
            }
            return pathsBitmaps;
        }

        @Override
        public void updateView(ArrayList<String> response) {
            // The tapped index counts all three slots, while the path list holds only the saved
            // ones, so nulls before the tapped slot are left out. Example: bitmaps [null, b, c]
            // with slot 2 tapped gives posicao 1, the index of c's path in [b, c].
            int posicao = 0;
            for (int i = 0; i < mImgClicked && i < mBitmaps.length; i++) {
                if (mBitmaps[i] != null) {
                    posicao++;
                }
            }
            final Intent intentOpenFullscreen =
                    FullscreenViewerActivity.createIntent(
                            getContext(),
                            FullscreenViewerMedia.fromUrls(response),
                            1,
                            getString(R.string.text_relato_fotos),
                            posicao);

            startActivity(intentOpenFullscreen);
        }

        @Override
        public void onError(@NonNull Exception e) {
            // FileNotFoundException is tested first because it is a subclass of IOException and
            // would otherwise take the second branch.
            if (e instanceof FileNotFoundException) {
                ProLogger.e(TAG, "Erro ao criar o arquivo", e);
                CrashReportUtils.logNonFatalException(TAG, "Não foi possível criar o arquivo", e);
            } else if (e instanceof IOException) {
                ProLogger.e(TAG, "Erro ao salvar imagem no arquivo");
                CrashReportUtils.logNonFatalException(TAG, "Erro ao salvar imagem no arquivo", e);
            }
        }
    }
}
