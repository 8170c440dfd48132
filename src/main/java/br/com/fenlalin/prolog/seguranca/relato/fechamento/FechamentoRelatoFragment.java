/*
 * Shows a Relato passed in the fragment arguments and lets the user close it with a written
 * feedback. The Relato is unwrapped once in onCreate and used to fill the views and the embedded
 * map. The map gets every lifecycle call the fragment receives. A valid feedback opens a
 * confirmation dialog, and its onSend starts a task that stamps who closed the Relato and when,
 * sends it through the repository, then posts an event and notifies the host activity. Two side
 * tasks write clicked images to private files for a fullscreen viewer and turn the Relato's
 * coordinates into an address shown on the map.
 */
package br.com.fenlalin.prolog.seguranca.relato.fechamento;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.events.RelatoEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.listeners.OnSendListener;
import br.com.fenlalin.prolog.commons.location.LocationUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.task.EmptyResult;
import br.com.fenlalin.prolog.commons.ui.custom.MapViewWithAddress;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.ConfirmarEnvioDialog;
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.FullscreenViewerActivity;
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.model.FullscreenViewerMedia;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.IoUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.SdCardUtils;
import br.com.fenlalin.prolog.seguranca.relato.RelatoImagesView;
import br.com.fenlalin.prolog.seguranca.relato.data.RelatoRepositorio;
import br.com.fenlalin.prolog.seguranca.relato.model.Relato;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.parceler.Parcels;

public class FechamentoRelatoFragment extends BaseFragment implements View.OnClickListener,
        RelatoImagesView.ImagesRelatoOnClickListener, ConfirmarEnvioDialog.Callback, MapViewWithAddress.MapListener {
    private static final String TAG = "FechamentoRelatoFragment";

    /**
     * Arguments key under which the Relato is stored as a Parcels-wrapped Parcelable.
     */
    public static String EXTRA_ITEM_RELATO = "extra::item_relato";

    private final RelatoRepositorio mRepositorio = Injection.provideRelatoRepositorio();
    private EditText mEdtDescricaoFechamento;
    /**
     * Read from resources in onCreateView and compared against the trimmed feedback in onClick.
     */
    private int mMinLengthDescricao;
    private ScrollView mScrollView;
    private MapViewWithAddress mMapView;
    private OnSendListener mCallback;
    private Relato mRelato;

    public FechamentoRelatoFragment() {
        // The instance is kept across configuration changes, so mRelato survives and
        // recoveryRelato does not unwrap it again.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement OnSendListener. Otherwise the cast failure is
            // rethrown with the activity's class name in the message.
            mCallback = (OnSendListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().getClass().getSimpleName() + " must implement OnSendListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recoveryRelato();
    }

    private void recoveryRelato() {
        // On a retained instance mRelato is already set, so the arguments are only read the first
        // time.
        if (mRelato == null) {
            Bundle bundle = getArguments();
            if (bundle != null && bundle.containsKey(EXTRA_ITEM_RELATO)) {
                mRelato = Parcels.unwrap(bundle.getParcelable(EXTRA_ITEM_RELATO));
                ProLogger.d(TAG, "Relato recuperado do bundle com sucesso");
            } else {
                // When the extra is missing, the error is only logged and shown as a toast, and
                // mRelato stays null.
                final MissingBundleExtraException e = new MissingBundleExtraException();
                ProLogger.e(TAG, "Erro ao recuperar relato do Bundle", e);
                toast(ErrorMessageFactory.create(getContext(), e));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_fechamento_relato, container, false);
        mMinLengthDescricao = getResources().getInteger(R.integer.min_length_descricao);

        final TextView txtDataHoraApontamento = (TextView) view.findViewById(R.id.txt_dataHoraApontamento);
        final TextView txtReportador = (TextView) view.findViewById(R.id.txt_reportador);
        final TextView txtDistancia = (TextView) view.findViewById(R.id.txt_distancia);
        final TextView txtAlternativa = (TextView) view.findViewById(R.id.txt_alternativa);
        mScrollView = (ScrollView) view.findViewById(R.id.scrollView);
        mMapView = (MapViewWithAddress) view.findViewById(R.id.mapViewAutoAddress);
        mEdtDescricaoFechamento = (EditText) view.findViewById(R.id.edt_descricaoFechamento);

        view.findViewById(R.id.btn_fechar).setOnClickListener(this);
        view.findViewById(R.id.btn_cancelar).setOnClickListener(this);

        final RelatoImagesView imagesRelatoView = (RelatoImagesView) view.findViewById(R.id.imagesRelatoView);
        imagesRelatoView.setImagesRelatoOnClickListener(this);

        // Fields, images, map listener and the map's onCreate are set up only when a Relato was
        // recovered.
        if (mRelato != null) {
            txtDataHoraApontamento.setText(FormatUtils.timestampToString(mRelato.dataLocal));
            txtReportador.setText(mRelato.colaboradorRelato.nome);
            // For example, 3.456 becomes "3.46 km", with the decimal separator of the default
            // locale.
            txtDistancia.setText(String.format(Locale.getDefault(), "%.2f km", mRelato.distanciaColaborador));
            txtAlternativa.setText(mRelato.alternativa.alternativa);
            imagesRelatoView.downloadImages(mRelato.urlFoto1, mRelato.urlFoto2, mRelato.urlFoto3);

            // Descrição
            if (mRelato.descricao != null) {
                // The description row is made visible only when the Relato has a description. The
                // point-of-sale row below follows the same rule.
                final TextView txtDescricao = (TextView) view.findViewById(R.id.txt_descricao);
                ((ViewGroup) txtDescricao.getParent()).setVisibility(View.VISIBLE);
                txtDescricao.setText(mRelato.descricao);
            }

            if (mRelato.pdv != null) {
                final TextView txtNumPdv = (TextView) view.findViewById(R.id.txt_numPdv);
                ((ViewGroup) txtNumPdv.getParent()).setVisibility(View.VISIBLE);
                txtNumPdv.setText(String.valueOf(mRelato.pdv.codigo));
            }

            mMapView.setMapListener(this);
            // The map gets the saved state here, before the onStart and onResume calls that are
            // forwarded to it later.
            mMapView.onCreate(savedInstanceState);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The address lookup runs once the activity exists. Its result or failure only affects the
        // address area of the map view.
        startTask("get_address_from_location", new GetAddressFromLocationTask(), false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start and resume reach the map after super. Pause, stop and destroy reach it before
        // super, so the map follows the fragment's own order.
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
        // The map is destroyed with the view, not in onDestroy, because the retained fragment
        // instance outlives its views.
        mMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Cleared so a send that finishes after detach does not notify a stale activity.
        // SendFechamentoRelatoTask checks for null.
        mCallback = null;
        super.onDetach();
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
        // The coordinates are stored as strings and parsed here. The map zooms to level 13 on that
        // point and places a single marker.
        final LatLng latLng =
                new LatLng(Double.parseDouble(mRelato.latitude), Double.parseDouble(mRelato.longitude));
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
        googleMap.addMarker(new MarkerOptions().position(latLng).title("Local onde o relato foi reportado"));
    }

    @Override
    public void onTouchMapView() {
        // Keeps the surrounding ScrollView from taking touch events, so drags pan the map instead
        // of scrolling the page.
        mScrollView.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fechar:
                // The length is checked after trimming. For example, with a minimum of 10, "  ok
                // " has length 2 and only shows the minimum-length toast.
                final String descricao = mEdtDescricaoFechamento.getText().toString().trim();
                final int length = descricao.length();
                if (length >= mMinLengthDescricao) {
                    // The feedback is stored on the Relato before the dialog opens. The dialog
                    // answers through onSend or onCancel.
                    mRelato.feedbackFechamento = descricao;
                    ConfirmarEnvioDialog.show(getFragmentManager(), this);
                } else {
                    toast(getString(R.string.text_relato_min_length_descricao, mMinLengthDescricao));
                }
                break;
            case R.id.btn_cancelar:
                // Cancel closes the screen without sending anything.
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onClickToOpenImages(final int imgClickedPosition, Bitmap... bitmaps) {
        // The bitmaps are first written to files, because the fullscreen viewer is opened with
        // paths, not bitmaps.
        startTask("bitmap_to_file", new SaveBitmapToFileTask(imgClickedPosition, bitmaps));
    }

    @Override
    public void onSend() {
        task();
    }

    @Override
    public void onCancel() {
        // Only a toast is shown. The feedback already stored in mRelato stays there until the user
        // presses close again.
        toast(R.string.text_commons_envio_cancelado);
    }

    private void task() {
        startTask("send_fechamento_relato", new SendFechamentoRelatoTask());
    }

    private class SendFechamentoRelatoTask extends BaseTask<EmptyResult> {

        @Override
        public EmptyResult onExecute() throws Exception {
            // The closing employee is built from the CPF and name kept in ProLogPrefs. The closing
            // date is the current time, set just before the repository call.
            Colaborador colaboradorFechamento = new Colaborador();
            colaboradorFechamento.cpf = ProLogPrefs.getCpf();
            colaboradorFechamento.nome = ProLogPrefs.getNomeColaborador();
            mRelato.colaboradorFechamento = colaboradorFechamento;
            mRelato.dataFechamento = new Date(System.currentTimeMillis());
            mRepositorio.fechar(getContext(), mRelato);
            return EmptyResult.INSTANCE;
        }

        @Override
        public void updateView(EmptyResult response) {
            // Runs only after the repository call returned without an exception.
            KpiUtils.logFechamentoRelatoEvent();
            // The status is changed only on the local copy, and the changed Relato is then posted
            // on ProLogBus for other screens.
            mRelato.status = "FECHADO";
            ProLogBus.sendEvent(new RelatoEvents.RelatoFechado(mRelato));
            if (mCallback != null) {
                mCallback.onSend();
            }
        }

        @Override
        public void onError(Exception e) {
            ProLogger.e(TAG, "Erro ao fechar relato", e);
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }

    private class SaveBitmapToFileTask extends BaseTask<ArrayList<String>> {
        /**
         * Holds the bitmaps received from RelatoImagesView. Entries may be null, and those are
         * skipped.
         */
        private final Bitmap[] mBitmaps;
        private final int mImgClicked;

        private SaveBitmapToFileTask(int imgClicked, Bitmap... bitmaps) {
            mBitmaps = bitmaps;
            mImgClicked = imgClicked;
        }

        @Override
        public ArrayList<String> onExecute() throws Exception {
            final ArrayList<String> paths = new ArrayList<>();
            final Context context = getContext();
            // Each file name keeps the array index, for example "bitmap0" to "bitmap2", so every
            // open reuses the same names in the private pictures directory.
            for (int i = 0; i < mBitmaps.length; i++) {
                if (mBitmaps[i] != null) {
                    final File newFile = SdCardUtils.getPrivateFile(context,
                            "bitmap" + i,
                            Environment.DIRECTORY_PICTURES);
                    // The boolean result is ignored. An existing file is simply overwritten by
                    // writeBitmap.
                    newFile.createNewFile();
                    IoUtils.writeBitmap(newFile, mBitmaps[i]);
                    paths.add(newFile.getPath());
                }
            }
            return paths;
        }

        @Override
        public void updateView(ArrayList<String> response) {
            // mImgClicked is passed as the starting position, together with the list of saved file
            // paths.
            final Intent intent = FullscreenViewerActivity.createIntent(getContext(),
                    FullscreenViewerMedia.fromUrls(response),
                    1,
                    getString(R.string.text_relato_fotos),
                    mImgClicked);
            startActivity(intent);
        }

        @Override
        public void onError(Exception e) {
            // FileNotFoundException is tested first because it is a subclass of IOException. Any
            // other exception type is neither logged nor reported.
            if (e instanceof FileNotFoundException) {
                ProLogger.e(TAG, "Erro ao criar o arquivo", e);
                CrashReportUtils.logNonFatalException(TAG, "Não foi possível criar o arquivo", e);
            } else if (e instanceof IOException) {
                ProLogger.e(TAG, "Erro ao salvar imagem no arquivo");
                CrashReportUtils.logNonFatalException(TAG, "Erro ao salvar imagem no arquivo", e);
            }
        }
    }

    private class GetAddressFromLocationTask extends BaseTask<String> {
        @Override
        public String onExecute() throws Exception {
            ProLogger.d(TAG, "Buscando endereço em background");
            // Parses the same string coordinates as onMapViewReady. A parse failure falls into
            // onError like a failed lookup.
            return LocationUtils.getAddressFromLocation(getContext(),
                    Double.parseDouble(mRelato.latitude), Double.parseDouble(mRelato.longitude));
        }

        @Override
        public void updateView(String address) {
            mMapView.showAddress(address);
        }

        @Override
        public void onError(Exception e) {
            ProLogger.e(TAG, "Exception ao recuperar o endereço a partir da latitude e longitude", e);
            // When the address cannot be found, the address area is hidden and only the map
            // remains.
            mMapView.hideAddress();
        }
    }
}
