/*
 * Shows one pending relato (date, reporter, distance, chosen alternative, optional description and
 * PDV, photos and a map) and lets the user validate or invalidate it. The relato arrives
 * Parcels-wrapped in the fragment arguments, and because the instance is retained it is unwrapped
 * only once. Validating may swap the alternative, plus a description for tipo 1, for one picked
 * from a lazily loaded list. Either button records the target status and opens a confirmation
 * dialog, whose onSend copies the staged changes into mRelato and starts the send task. A
 * successful send logs a KPI, posts a RelatoClassificado event and notifies the host activity
 * through OnSendListener.
 */
package br.com.fenlalin.prolog.seguranca.relato.classificacao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import br.com.fenlalin.prolog.commons.questoes.Alternativa;
import br.com.fenlalin.prolog.commons.ui.custom.MapViewWithAddress;
import br.com.fenlalin.prolog.commons.ui.custom.SelectAlternativaView;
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
import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

/**
 * Classificação de um relato pendente: o classificador confere a alternativa escolhida por quem
 * relatou (ou troca por outra) e valida o relato, que passa a aguardar fechamento, ou o invalida.
 */
public class ClassificacaoRelatoFragment extends BaseFragment implements View.OnClickListener,
        RelatoImagesView.ImagesRelatoOnClickListener, ConfirmarEnvioDialog.Callback, MapViewWithAddress.MapListener,
        RadioGroup.OnCheckedChangeListener, SelectAlternativaView.SelectAlternativaViewListener {
    private static final String TAG = "ClassificacaoRelatoFragment";

    /**
     * Argument key under which the caller puts the Parcels-wrapped Relato; onCreate reads it and
     * treats its absence as an error.
     */
    public static final String EXTRA_ITEM_RELATO = "extra::item_relato";

    /**
     * Repository shared by the send and alternatives tasks, obtained once per instance; the
     * retained instance keeps it across configuration changes.
     */
    private final RelatoRepositorio mRepositorio = Injection.provideRelatoRepositorio();
    private ScrollView mScrollView;
    private MapViewWithAddress mMapView;
    private View mLayoutAlternativaRelato;
    private SelectAlternativaView mSelectAlternativaView;
    private RadioGroup mRadioGroupClassificacao;
    /**
     * Host activity, set in onAttach and cleared in onDetach; updateView checks it for null
     * because a task can finish while the fragment is detached.
     */
    private OnSendListener mCallback;
    /**
     * Relato being classified; it stays null when the arguments lacked it, and then the details,
     * map listener and click handling are all skipped.
     */
    private Relato mRelato;
    /**
     * Status the relato gets when the user confirms: PENDENTE_FECHAMENTO when validated, INVALIDO
     * when invalidated.
     */
    private String mNovoStatus;
    /**
     * Alternative staged by onClick when the user chose to change it; it is reset on every click
     * and copied into mRelato only in onSend.
     */
    @Nullable
    private Alternativa mNovaAlternativa;
    /**
     * Trimmed description staged only for a tipo 1 alternative; onSend applies it only together
     * with mNovaAlternativa.
     */
    @Nullable
    private String mNovaDescricao;
    /**
     * Alternatives loaded by GetAlternativasRelatoTask; kept on the retained instance so a rebuilt
     * view refills the picker without a new query.
     */
    @Nullable
    private List<Alternativa> mAlternativas;

    public ClassificacaoRelatoFragment() {
        // Retaining the instance keeps mRelato, the staged fields and mAlternativas through
        // configuration changes; only the view hierarchy is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement OnSendListener; a failed cast is rethrown with a
            // message naming the activity class.
            mCallback = (OnSendListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().getClass().getSimpleName() + " must implement OnSendListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a configuration change the retained instance already holds mRelato, so the arguments
        // are unwrapped only on first creation.
        if (mRelato == null) {
            final Bundle bundle = getArguments();
            if (bundle != null && bundle.containsKey(EXTRA_ITEM_RELATO)) {
                mRelato = Parcels.unwrap(bundle.getParcelable(EXTRA_ITEM_RELATO));
            } else {
                // Without the extra, mRelato stays null: the error is logged and toasted, and the
                // screen stays open with its details unfilled.
                final MissingBundleExtraException e = new MissingBundleExtraException();
                ProLogger.e(TAG, "Erro ao recuperar relato do Bundle", e);
                toast(ErrorMessageFactory.create(getContext(), e));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_classificacao_relato, container, false);
        final TextView txtDataHoraApontamento = view.findViewById(R.id.txt_dataHoraApontamento);
        final TextView txtReportador = view.findViewById(R.id.txt_reportador);
        final TextView txtDistancia = view.findViewById(R.id.txt_distancia);
        final TextView txtAlternativa = view.findViewById(R.id.txt_alternativa);
        mScrollView = view.findViewById(R.id.scrollView);
        mMapView = view.findViewById(R.id.mapViewAutoAddress);
        mLayoutAlternativaRelato = view.findViewById(R.id.layout_alternativaRelato);
        mSelectAlternativaView = view.findViewById(R.id.selectAlternativaView);
        mRadioGroupClassificacao = view.findViewById(R.id.rGroup_classificacaoRelato);

        view.findViewById(R.id.btn_validar).setOnClickListener(this);
        view.findViewById(R.id.btn_invalidar).setOnClickListener(this);
        mRadioGroupClassificacao.setOnCheckedChangeListener(this);
        mSelectAlternativaView.setSelectAlternativaViewListener(this);

        final RelatoImagesView imagesRelatoView = view.findViewById(R.id.imagesRelatoView);
        imagesRelatoView.setImagesRelatoOnClickListener(this);

        if (mRelato != null) {
            txtDataHoraApontamento.setText(FormatUtils.timestampToString(mRelato.dataLocal));
            txtReportador.setText(mRelato.colaboradorRelato.nome);
            // The distance is printed with two decimals in the default locale, so 3.456 shows as
            // "3.46 km", or "3,46 km" under a Portuguese locale.
            txtDistancia.setText(String.format(Locale.getDefault(), "%.2f km", mRelato.distanciaColaborador));
            txtAlternativa.setText(mRelato.alternativa.alternativa);
            imagesRelatoView.downloadImages(mRelato.urlFoto1, mRelato.urlFoto2, mRelato.urlFoto3);

            // Each optional row is revealed through the TextView's parent, so its whole container
            // shows only when the value exists.
            if (mRelato.descricao != null) {
                final TextView txtDescricao = view.findViewById(R.id.txt_descricao);
                ((ViewGroup) txtDescricao.getParent()).setVisibility(View.VISIBLE);
                txtDescricao.setText(mRelato.descricao);
            }

            if (mRelato.pdv != null) {
                final TextView txtNumPdv = view.findViewById(R.id.txt_numPdv);
                ((ViewGroup) txtNumPdv.getParent()).setVisibility(View.VISIBLE);
                txtNumPdv.setText(String.valueOf(mRelato.pdv.codigo));
            }

            // The map listener and the map's onCreate are set up only for a present relato, since
            // onMapViewReady reads its coordinates.
            mMapView.setMapListener(this);
            mMapView.onCreate(savedInstanceState);
        }
        // The alternative picker only shows when the user chooses to change the alternative.
        mLayoutAlternativaRelato.setVisibility(
                mRadioGroupClassificacao.getCheckedRadioButtonId() == R.id.rBtn_mudarAlternativa ? View.VISIBLE : View.GONE);
        // After the view is rebuilt, the retained list refills the new picker so the alternatives
        // are not queried again.
        if (mAlternativas != null) {
            mSelectAlternativaView.setAlternativas(mAlternativas);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs the reverse geocoding in the background, because it reads latitude and longitude
        // and may do slow lookups; on failure the address area is hidden.
        startTask("get_address_from_location", new GetAddressFromLocationTask(), false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start and resume are forwarded to the map view after super, so it follows this
        // fragment's lifecycle.
        mMapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * Pause, stop and destroy are forwarded to the map before calling super, the reverse of the
     * order used when starting up.
     */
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
        // The map view is destroyed with the view rather than the fragment, because the retained
        // instance outlives its views.
        mMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Cleared so a task finishing after detach does not reach a stale activity; updateView
        // checks for null.
        mCallback = null;
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view save its own state into the same bundle that onCreateView later passes
        // to its onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void onMapViewReady(GoogleMap googleMap) {
        // latitude and longitude are stored as strings, so parseDouble throws on null or
        // non-numeric values.
        final LatLng latLng =
                new LatLng(Double.parseDouble(mRelato.latitude), Double.parseDouble(mRelato.longitude));
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        // Zoom level 13 frames the area around the point where the relato was reported.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
        // The marker marks the exact reported point, on top of the camera animation above.
        googleMap.addMarker(new MarkerOptions().position(latLng).title("Local onde o relato foi reportado"));
    }

    /**
     * Stops the surrounding ScrollView from taking over vertical drags, so panning the map does
     * not scroll the page.
     */
    @Override
    public void onTouchMapView() {
        mScrollView.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onCheckedChanged(final RadioGroup group, final int checkedId) {
        // Alternatives are loaded on the first switch to the change option; later switches reuse
        // mAlternativas.
        if (checkedId == R.id.rBtn_mudarAlternativa) {
            mLayoutAlternativaRelato.setVisibility(View.VISIBLE);
            // mAlternativas stays null after an empty result, so switching to the change option
            // again retries the query.
            if (mAlternativas == null) {
                startTask("get_alternativas_relato", new GetAlternativasRelatoTask());
            }
        } else {
            mLayoutAlternativaRelato.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAlternativaSelecionada(final Alternativa alternativaSelecionada) {
        // The description field is only for the "other" kind of alternative.
        if (alternativaSelecionada != null && alternativaSelecionada.tipo == 1) {
            mSelectAlternativaView.showDescricao();
        } else {
            mSelectAlternativaView.hideDescricao();
        }
    }

    @Override
    public void onTouchEdiTextDescricao() {
        // Same as the map: keeps the ScrollView from stealing drags made inside the description
        // field.
        mScrollView.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing when the relato was missing from the arguments.
        if (mRelato == null) {
            return;
        }
        // Staged values from an earlier click are cleared, so validating with the keep option
        // after a cancelled change sends no new alternative.
        mNovaAlternativa = null;
        mNovaDescricao = null;
        switch (v.getId()) {
            case R.id.btn_validar:
                final int checked = mRadioGroupClassificacao.getCheckedRadioButtonId();
                // getCheckedRadioButtonId returns -1 when no radio button in the group is checked.
                if (checked == -1) {
                    toast(R.string.text_relato_classificacao_selecione_opcao);
                    return;
                }
                if (checked == R.id.rBtn_mudarAlternativa) {
                    final Alternativa alternativa = mSelectAlternativaView.getAlternativaSelecionada();
                    if (alternativa == null) {
                        toast(R.string.text_relato_classificacao_selecione_alternativa);
                        return;
                    }
                    // The minimum comes from resources and is checked after trimming; if it were
                    // 5, "  abcd " would trim to 4 characters and be rejected.
                    final int minLength = getResources().getInteger(R.integer.min_length_descricao);
                    if (alternativa.tipo == 1) {
                        final String descricao = mSelectAlternativaView.getDescricao().trim();
                        if (descricao.length() < minLength) {
                            toast(getString(R.string.text_relato_min_length_descricao, minLength));
                            return;
                        }
                        // Only a tipo 1 alternative carries a description; for other types
                        // mNovaDescricao stays null and the relato's description is kept.
                        mNovaDescricao = descricao;
                    }
                    mNovaAlternativa = alternativa;
                }
                // Validating moves the relato to PENDENTE_FECHAMENTO whether the alternative was
                // kept or changed.
                mNovoStatus = Relato.Status.PENDENTE_FECHAMENTO;
                // Nothing is sent yet; the dialog calls back onSend on confirmation or onCancel
                // otherwise.
                ConfirmarEnvioDialog.show(getFragmentManager(), this);
                break;
            case R.id.btn_invalidar:
                // Invalidating needs no radio choice and leaves the staged alternative null, so
                // onSend changes only the status.
                mNovoStatus = Relato.Status.INVALIDO;
                ConfirmarEnvioDialog.show(getFragmentManager(), this);
                break;
        }
    }

    @Override
    public void onClickToOpenImages(final int imgClickedPosition, Bitmap... bitmaps) {
        // The bitmaps are first written to files in the background, because the fullscreen viewer
        // is given file paths.
        startTask("bitmap_to_file", new SaveBitmapToFileTask(imgClickedPosition, bitmaps));
    }

    @Override
    public void onSend() {
        // Staged changes reach mRelato only after confirmation, so a cancelled dialog leaves the
        // relato untouched.
        if (mNovaAlternativa != null) {
            mRelato.alternativa = mNovaAlternativa;
            if (mNovaDescricao != null) {
                mRelato.descricao = mNovaDescricao;
            }
        }
        startTask("send_classificacao_relato", new SendClassificacaoRelatoTask());
    }

    @Override
    public void onCancel() {
        // The staged values remain in their fields but are reset by the next button click.
        toast(R.string.text_commons_envio_cancelado);
    }

    /**
     * Classifies the relato: fills in the new status, who classified it and when, then sends it.
     */
    private class SendClassificacaoRelatoTask extends BaseTask<EmptyResult> {

        @Override
        public EmptyResult onExecute() throws Exception {
            // The classifier is the logged-in user, read from preferences.
            final Colaborador colaboradorClassificacao = new Colaborador();
            colaboradorClassificacao.cpf = ProLogPrefs.getCpf();
            colaboradorClassificacao.nome = ProLogPrefs.getNomeColaborador();
            mRelato.colaboradorClassificacao = colaboradorClassificacao;
            // The classification time is the device clock at the moment of sending.
            mRelato.dataClassificacao = new Date(System.currentTimeMillis());
            final String statusAnterior = mRelato.status;
            mRelato.status = mNovoStatus;
            try {
                // classificar receives the whole relato with the new status, classifier and date
                // already set.
                mRepositorio.classificar(getContext(), mRelato);
            } catch (final Exception e) {
                // A failed send leaves the relato as it was, so it can be sent again.
                mRelato.status = statusAnterior;
                // Rethrown after restoring the status so the failure still propagates out of
                // onExecute.
                throw e;
            }
            return EmptyResult.INSTANCE;
        }

        @Override
        public void updateView(EmptyResult response) {
            // The KPI log and the bus event come before the host callback, so listeners see the
            // classified relato before the host handles the send.
            KpiUtils.logClassificacaoRelatoEvent();
            ProLogBus.sendEvent(new RelatoEvents.RelatoClassificado(mRelato));
            if (mCallback != null) {
                mCallback.onSend();
            }
        }

        @Override
        public void onError(Exception e) {
            ProLogger.e(TAG, "Erro ao classificar relato", e);
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }

    /**
     * Alternatives of the logged user's unit and sector, the same list the relato was sent with.
     */
    private class GetAlternativasRelatoTask extends BaseTask<List<Alternativa>> {
        @Override
        public List<Alternativa> onExecute() throws Exception {
            return mRepositorio.getAlternativasRelatoBancoLocal(ProLogPrefs.getCodUnidade(), ProLogPrefs.getCodSetor());
        }

        @Override
        public void updateView(List<Alternativa> alternativas) {
            // An empty list shows an error and leaves mAlternativas null, so the picker gets no
            // items.
            if (alternativas.isEmpty()) {
                toast(R.string.error_relato_envio_nenhuma_alternativa_disponivel);
            } else {
                mAlternativas = alternativas;
                mSelectAlternativaView.setAlternativas(alternativas);
            }
        }

        @Override
        public void onError(Exception e) {
            ProLogger.e(TAG, "Erro ao buscar alternativas do relato", e);
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }

    /**
     * Writes the clicked bitmaps to private picture files so that the fullscreen viewer can open
     * them by path.
     */
    private class SaveBitmapToFileTask extends BaseTask<ArrayList<String>> {
        /**
         * Bitmaps as handed over by the images view, possibly with null slots, plus the position
         * of the clicked image.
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
            // Null slots are skipped, so the list of paths can be shorter than the bitmap array
            // and indexes can shift; the file name keeps the original index i.
            for (int i = 0; i < mBitmaps.length; i++) {
                if (mBitmaps[i] != null) {
                    // The name is fixed per index, so every opening reuses and overwrites the same
                    // files, bitmap0 to bitmap2.
                    final File newFile = SdCardUtils.getPrivateFile(context,
                            "bitmap" + i,
                            Environment.DIRECTORY_PICTURES);
                    // The return value of createNewFile is ignored, so a file left by an earlier
                    // opening is reused.
                    newFile.createNewFile();
                    IoUtils.writeBitmap(newFile, mBitmaps[i]);
                    paths.add(newFile.getPath());
                }
            }
            return paths;
        }

        @Override
        public void updateView(ArrayList<String> response) {
            final Intent intent = FullscreenViewerActivity.createIntent(getContext(),
                    FullscreenViewerMedia.fromUrls(response),
                    1,
                    getString(R.string.text_relato_fotos),
                    mImgClicked);
            // The viewer opens the written files starting at the clicked position.
            startActivity(intent);
        }

        @Override
        public void onError(Exception e) {
            // FileNotFoundException is checked first because it is a subclass of IOException;
            // other exceptions are neither logged nor shown.
            if (e instanceof FileNotFoundException) {
                ProLogger.e(TAG, "Erro ao criar o arquivo", e);
                CrashReportUtils.logNonFatalException(TAG, "Não foi possível criar o arquivo", e);
            } else if (e instanceof IOException) {
                ProLogger.e(TAG, "Erro ao salvar imagem no arquivo");
                CrashReportUtils.logNonFatalException(TAG, "Erro ao salvar imagem no arquivo", e);
            }
        }
    }

    /**
     * Reverse-geocodes the relato's coordinates off the main thread; any failure, including
     * unparsable coordinates or a missing relato, hides the address area instead of showing a
     * toast.
     */
    private class GetAddressFromLocationTask extends BaseTask<String> {
        @Override
        public String onExecute() throws Exception {
            ProLogger.d(TAG, "Buscando endereço em background");
            return LocationUtils.getAddressFromLocation(getContext(),
                    Double.parseDouble(mRelato.latitude), Double.parseDouble(mRelato.longitude));
        }

        @Override
        public void updateView(String address) {
            // The address string goes to the map view as returned.
            mMapView.showAddress(address);
        }

        @Override
        public void onError(Exception e) {
            ProLogger.e(TAG, "Exception ao recuperar o endereço a partir da latitude e longitude", e);
            mMapView.hideAddress();
        }
    }
}
