/*
 * Builds and saves a new safety report from a form. The form has an alternative chosen in a
 * spinner loaded from the local database, an optional description and point-of-sale code, up to
 * three camera photos, and the device location shown on a map with its address. Location updates
 * from the base class fill mCurrentLocation, move the map and start an address lookup. Photo slots
 * use mImgClicked and mCurrentFile across the camera round trip, and both are kept in the saved
 * state with mRelato. On send, verifyFields gates configureRelatoToSend, the SendRelato task saves
 * the report locally, and onRelatoEnviado hands off to the sync job.
 */
package br.com.fenlalin.prolog.seguranca.relato.novo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.camera.CameraActivity;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.listeners.OnSendListener;
import br.com.fenlalin.prolog.commons.location.LocationUtils;
import br.com.fenlalin.prolog.commons.location.ReceiveLocationUpdatesFragment;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.permissao.android.PermissionUtils;
import br.com.fenlalin.prolog.commons.questoes.Alternativa;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.task.EmptyResult;
import br.com.fenlalin.prolog.commons.ui.FabConsumer;
import br.com.fenlalin.prolog.commons.ui.custom.DefaultOptionSpinner;
import br.com.fenlalin.prolog.commons.ui.custom.MapViewWithAddress;
import br.com.fenlalin.prolog.commons.ui.custom.PermissionExplanationView;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.ReplaceImageDialog;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.ImageUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.ScrollAwareFabBehavior;
import br.com.fenlalin.prolog.seguranca.relato.data.RelatoRepositorio;
import br.com.fenlalin.prolog.seguranca.relato.data.RelatoSyncJob;
import br.com.fenlalin.prolog.seguranca.relato.model.Pdv;
import br.com.fenlalin.prolog.seguranca.relato.model.Relato;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.parceler.Parcels;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

/**
 * The fragment is the single click listener for the host's FAB and for the three photo slots;
 * onClick tells them apart by view id. Map, permission and spinner callbacks are also implemented
 * here.
 */
public class NovoRelatoFragment extends ReceiveLocationUpdatesFragment
        implements ReplaceImageDialog.ReplaceImageDialogListener,
        AdapterView.OnItemSelectedListener,
        PermissionExplanationView.OnClickToGrantPermissionListener,
        FabConsumer,
        View.OnClickListener,
        MapViewWithAddress.MapListener {
    private static final String TAG = "NovoRelatoFragment";

    /**
     * Returned by updateIntervalInMilliseconds, so the base class delivers a new location at most
     * about every five seconds.
     */
    private static final int TIME_TO_RECEIVE_LOCATION_UPDATES_IN_MILLISECONDS = 5000;

    /**
     * Bundle keys for the state that must survive recreation: loaded alternatives, the report in
     * progress, the clicked slot and the camera target file.
     */
    private static final String EXTRA_ALTERNATIVAS_RELATO = "extra::alternativas_relato";
    private static final String EXTRA_RELATO = "extra::relato";
    private static final String EXTRA_IMG_CLICKED = "extra::img_clicked";
    private static final String EXTRA_CURRENT_FILE = "extra::current_file";

    /**
     * Request code passed to startActivityForResult in takeFoto and matched in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 0;

    /**
     * Static, so it is shared by every instance; each onCreate overwrites it from resources before
     * verifyFields reads it.
     */
    private static int sMinLengthDescricaoRelato;

    /**
     * Used by both GetAlternativasRelatoTask and SendRelato on their background threads.
     */
    private final RelatoRepositorio mRepositorio = Injection.provideRelatoRepositorio();

    private MapViewWithAddress mMapView;
    private PermissionExplanationView mPermissionView;
    private ScrollView mScrollView;
    private DefaultOptionSpinner mSpnAlternativasRelato;
    private EditText mEdtDescricao;
    private EditText mEdtNumPdv;
    private FloatingActionButton mFabRelato;
    private OnSendListener mOnSendListener;

    private List<Alternativa> mAlternativasRelato;
    /**
     * Always three slots, filled in onCreateView; the array index equals the view tag and the
     * photo index used by Relato.
     */
    private ImageView[] mImgViewsRelato;
    /**
     * Report being filled in; replaced by the restored copy when the fragment is recreated.
     */
    private Relato mRelato = new Relato();

    /**
     * Null until the first location arrives, and verifyFields refuses to send while it is null.
     */
    private Location mCurrentLocation;
    /**
     * File the camera writes into; after compression it points at the compressed file instead.
     */
    private File mCurrentFile;
    /**
     * Slot index of the last tapped image; compression, replace and delete all act on this index,
     * so it must stay unchanged while the camera is open.
     */
    private int mImgClicked;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host without OnSendListener fails right here, with a message naming the activity
            // class, instead of later when the send completes.
            mOnSendListener = (OnSendListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.getClass().getSimpleName() + " must implement OnSendListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read on every creation, so a different resource value for the current configuration
        // takes effect.
        sMinLengthDescricaoRelato = getResources().getInteger(R.integer.min_length_descricao);
        if (savedInstanceState != null) {
            // Restored here so a camera result delivered after recreation can still compress the
            // file that was being written.
            mCurrentFile = (File) savedInstanceState.getSerializable(EXTRA_CURRENT_FILE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProLogger.d(TAG, "onCreateView()");
        View rootView = inflater.inflate(R.layout.fragment_novo_relato, container, false);
        mPermissionView = rootView.findViewById(R.id.permissionExplanationView);
        mScrollView = rootView.findViewById(R.id.scrollView);
        mMapView = rootView.findViewById(R.id.mapViewAutoAddress);
        mSpnAlternativasRelato = rootView.findViewById(R.id.spn_alternativas);
        mEdtDescricao = rootView.findViewById(R.id.edt_descricao);
        mEdtNumPdv = rootView.findViewById(R.id.edt_numPdv);
        mImgViewsRelato = new ImageView[3];
        mImgViewsRelato[0] = rootView.findViewById(R.id.img_foto1);
        mImgViewsRelato[1] = rootView.findViewById(R.id.img_foto2);
        mImgViewsRelato[2] = rootView.findViewById(R.id.img_foto3);

        // Each slot's tag holds its index (0, 1, 2), which onClick reads back to know which photo
        // was tapped.
        for (int i = 0; i < mImgViewsRelato.length; i++) {
            mImgViewsRelato[i].setOnClickListener(this);
            mImgViewsRelato[i].setTag(i);
        }

        setupPermissionView();
        setupSpinnerAlternativasRelato();
        // The saved bundle is forwarded to the map view's own onCreate so it can restore its
        // state.
        setupMapView(savedInstanceState);

        if (savedInstanceState != null) {
            // Recuperando as alternativas de relato já carregadas
            if (savedInstanceState.containsKey(EXTRA_ALTERNATIVAS_RELATO)) {
                mAlternativasRelato = Parcels.unwrap(savedInstanceState.getParcelable(EXTRA_ALTERNATIVAS_RELATO));
            }

            // Recuperando o relato que o usuário já havia começado a fazer
            mRelato = Parcels.unwrap(savedInstanceState.getParcelable(EXTRA_RELATO));
            // Slot whose photo was being taken before recreation, so the pending camera result
            // lands in the same place.
            mImgClicked = savedInstanceState.getInt(EXTRA_IMG_CLICKED);

            if (mRelato.fotosRelato != null) {
                for (int i = 0; i < mRelato.fotosRelato.length; i++) {
                    // Photo indices line up with the slots; a null entry leaves that slot showing
                    // its default image.
                    if (mRelato.fotosRelato[i] != null) {
                        showImage(mRelato.fotosRelato[i].getFile(), mImgViewsRelato[i]);
                    }
                }
            }
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (mAlternativasRelato == null) {
            // Se não tiver alternativas, iniciamos a task para recuperar as alternativas do BD local
            startTask("get_alternativas_relato", new GetAlternativasRelatoTask());
        } else {
            // Já temos as alternativas (por exemplo, após mudança de orientação da tela),
            // então colocamos as alternativas logo na view sem executar uma nova tarefa
            onAlternativasReceived(mAlternativasRelato);
        }

        // From here on the host activity is locked to portrait orientation.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The map view does not follow the fragment lifecycle by itself, so each lifecycle call is
        // forwarded to it.
        mMapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        // Pause, stop and destroy are forwarded before super, the reverse of start and resume.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mMapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Cleared so nothing calls a detached activity; onRelatoEnviado checks for null before
        // using it.
        mOnSendListener = null;
        super.onDetach();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // The report in progress, the clicked slot and the camera target file are saved, so a
        // camera result that arrives after recreation still goes to the right image.
        outState.putParcelable(EXTRA_RELATO, Parcels.wrap(mRelato));
        // Besides the report, the clicked slot and camera file, the alternatives are stored only
        // if loaded, so onActivityCreated can skip the database task on restore.
        outState.putInt(EXTRA_IMG_CLICKED, mImgClicked);
        outState.putSerializable(EXTRA_CURRENT_FILE, mCurrentFile);

        if (mAlternativasRelato != null) {
            outState.putParcelable(EXTRA_ALTERNATIVAS_RELATO, Parcels.wrap(mAlternativasRelato));
        }

        // Lets the map view add its own state to the same bundle.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAMERA:
                switch (resultCode) {
                    case RESULT_OK:
                        // Compression at quality 80 runs on the IO scheduler; the result is
                        // observed on the main thread because onImageCompressed updates views.
                        Observable.fromCallable(() -> ImageUtils.compressImageFile(mCurrentFile, 80))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .flatMap(file -> {
                                    // A null file is turned into an error, so onCompressImageError
                                    // handles it instead of onImageCompressed getting null.
                                    if (file != null) {
                                        return Observable.just(file);
                                    } else {
                                        return Observable.error(new Exception("Compressão resultou em arquivo nulo!"));
                                    }
                                }).subscribe(
                                this::onImageCompressed,
                                this::onCompressImageError,
                                () -> ProLogger.d(TAG, "Compressão terminada!")
                        );
                        break;
                    case RESULT_CANCELED:
                        // Cancelling the camera keeps the report's photos as they are.
                        break;
                }
                break;
        }
    }

    @Override
    public long updateIntervalInMilliseconds() {
        return TIME_TO_RECEIVE_LOCATION_UPDATES_IN_MILLISECONDS;
    }

    @Override
    public void onPermissionsGranted(@NonNull String[] permissions) {
        ProLogger.d(TAG, "Permissões concedidas");
        // Turns on the map's my-location layer; this uses mGoogleMap, which onMapViewReady stores.
        mGoogleMap.setMyLocationEnabled(true);
    }

    @Override
    public void onPermissionsDenied(@NonNull String[] permissions) {
        ProLogger.d(TAG, "Permissões negadas");
        // A denial asks again at once, so the request repeats until the user grants it or picks
        // never ask again.
        requestLocationPermissions();
    }

    @Override
    public void onNeverAskPermissionsAgain(@NonNull String[] permissions) {
        ProLogger.d(TAG, "Nunca mais peça permissão de localização :(");
        // With location blocked for good, the form and FAB are hidden and the explanation view is
        // shown; its button leads to the settings screen through onClickToGrantPermission.
        mScrollView.setVisibility(View.INVISIBLE);
        mFabRelato.hide();
        mPermissionView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickToGrantPermission() {
        PermissionUtils.openSettingsScreen(getActivity());
    }

    @Override
    public void onUserClickOkDialogLocationRequest() {
        // Nothing to do
    }

    @Override
    public void onUserClickCancelDialogLocationRequest() {
        // Nothing to do
    }

    @Override
    public void onUnableToChangeLocationSettings() {
        // Sem os serviços de localização o app não consegue enviar o relato
        toast(R.string.text_relato_envio_habilite_localizacao_enviar_relato);
    }

    /**
     * Método disparado assim que o GoogleMap foi passado para o callback.
     */
    @Override
    public void onMapViewReady(GoogleMap googleMap) {
        // Stored in the inherited mGoogleMap field so later permission and location callbacks can
        // use the map.
        mGoogleMap = googleMap;
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Without permission the my-location layer stays off until onPermissionsGranted enables
        // it.
        if (LocationUtils.hasLocationPermissions(getContext())) {
            mGoogleMap.setMyLocationEnabled(true);
        } else {
            requestLocationPermissions();
        }
    }

    @Override
    public void onNewLocation(@NonNull Location location) {
        ProLogger.d(TAG, "Nova localização recebida");
        // Kept for sending and for the address task, which reads this field when it runs.
        mCurrentLocation = location;

        // A location can arrive before the map is ready; then only the field and address are
        // updated, not the camera.
        if (mGoogleMap != null) {
            final LatLng position = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
            // Centres the map on the new position at zoom level 16.
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 16));
        }

        startTask("get_address_from_location", new GetAddressFromLocationTask(), false);
    }

    @Override
    public void setupFab(final @NonNull FloatingActionButton fab, final @Nullable ScrollAwareFabBehavior fabBehavior) {
        // The FAB belongs to the host; it is kept here because onNeverAskPermissionsAgain and
        // onRelatoEnviado use it.
        mFabRelato = fab;
        Context context = mFabRelato.getContext();

        // FAB config
        mFabRelato.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary)));
        mFabRelato.setImageResource(R.drawable.ic_send);
        mFabRelato.setColorFilter(ContextCompat.getColor(context, R.color.white));
        // FAB clicks reach onClick with the fab_main id, which starts the send.
        mFabRelato.setOnClickListener(this);
    }

    @Override
    public void onTouchMapView() {
        // Força a ScrollView a não interceptar o touch e deixar ele apenas no MapView
        mScrollView.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ProLogger.d(TAG, "Posição alternativa atual selecionada: " + position);

        Alternativa alternativaItemSelecionado = (Alternativa) mSpnAlternativasRelato.getSelectedItem();
        // Only type 1 makes the description required; verifyFields enforces the same rule at send
        // time.
        if (alternativaItemSelecionado.tipo == 1) {
            // Nesse caso, o campo descrição se torna obrigatório
            mEdtDescricao.setHint(R.string.text_relato_envio_descreva_problema);
            // Abrir teclado
            AndroidUtils.openVirtualKeyboard(getContext(), mEdtDescricao);
        } else {
            // Como o campo descrição não é obrigatório, mostrar a opção no hint
            mEdtDescricao.setHint(R.string.text_relato_envio_opcional_lower);
            // Esconder teclado
            AndroidUtils.closeVirtualKeyboard(getContext(), mEdtDescricao);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Nothing
    }

    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.fab_main) {
            onClickEnviarRelato();
        } else {
            // Anything other than the FAB is a photo slot, whose tag is its index.
            mImgClicked = (int) view.getTag();
            onClickCapturarImagem(mImgClicked);
        }
    }

    @Override
    public void onClickToReplace() {
        ProLogger.d(TAG, "Clicou para substituir");
        // Replacing takes a new photo into a fresh file for the same slot; after compression
        // addFoto puts it at that index.
        mCurrentFile = Relato.createFile(getContext(), mImgClicked);
        takeFoto(mCurrentFile);
    }

    @Override
    public void onClickToDelete() {
        // Deleting drops the photo at the clicked index and shows the camera icon in that slot
        // again.
        mRelato.removeFoto(mImgClicked);
        mImgViewsRelato[mImgClicked].setImageResource(R.drawable.ic_camera);
    }

    private void setupMapView(final @Nullable Bundle savedInstanceState) {
        mMapView.setMapListener(this);
        mMapView.onCreate(savedInstanceState);
    }

    private void setupPermissionView() {
        mPermissionView.setOnClickToGrantPermissionListener(this);
        mPermissionView.setTitle(R.string.text_permissao_ative_permissao);
        mPermissionView.setExplanation(HtmlUtils.fromHtml(getString(R.string.text_relato_envio_permissao_localizacao_explicacao)));
        mPermissionView.setImage(R.drawable.ic_world_white);
    }

    private void setupSpinnerAlternativasRelato() {
        mSpnAlternativasRelato.addOnItemSelectedListener(this);
        mSpnAlternativasRelato.setDefaultOption(new Alternativa(getString(R.string.text_commons_selecione_dots)));
        mSpnAlternativasRelato.setOnTouchListener((v, event) -> {
            // Assim que o usuário clica no spinner, fechamos o teclado
            AndroidUtils.closeVirtualKeyboard(v.getContext(), v);
            return false;
        });
    }

    private void onImageCompressed(final @NonNull File compressedFile) {
        // The compressed file becomes the current file and is stored at the slot that was clicked
        // before the camera opened.
        mCurrentFile = compressedFile;
        mRelato.addFoto(compressedFile, mImgClicked);
        showImage(mCurrentFile, mImgViewsRelato[mImgClicked]);
    }

    private void onCompressImageError(final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao comprimir arquivo", throwable);
        toast(R.string.error_pneu_movimentacao_comprimir_foto);
    }

    private void onClickCapturarImagem(int imgClick) {
        ProLogger.d(TAG, "img " + imgClick + " clicada");
        // An empty slot opens the camera directly; a filled slot asks first, and the dialog
        // answers through onClickToReplace or onClickToDelete.
        if (mRelato.getFileForIndex(imgClick) == null) {
            // Isto é, se não temos nenhum arquivo ainda nesse index, tiramos uma nova foto
            mCurrentFile = Relato.createFile(getContext(), imgClick);
            takeFoto(mCurrentFile);
        } else {
            // Caso contrário usuário clicou em uma imagem que já tinha foto
            ReplaceImageDialog.show(getChildFragmentManager());
        }
    }

    private void onClickEnviarRelato() {
        try {
            // Validation comes first; configureRelatoToSend relies on it, for example on
            // mCurrentLocation being set.
            if (verifyFields()) {
                configureRelatoToSend();
                // Assim que começar o envio do relato fechamos o teclado do android
                AndroidUtils.closeVirtualKeyboard(getContext(), getView());
                // The save task gets the report object itself, so it saves whatever
                // configureRelatoToSend just wrote into it.
                startTask("save_relato", new SendRelato(mRelato), R.id.progress);
            }
        } catch (Exception e) {
            ProLogger.e(TAG, "Erro ao preprar relato para envio", e);
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }

    private void takeFoto(@NonNull final File pictureFile) {
        // Abre a câmera para salvar a foto no arquivo informado; o resultado chega em
        // onActivityResult() com o requestCode REQUEST_CAMERA.
        startActivityForResult(CameraActivity.createIntentForFile(getActivity(), pictureFile), REQUEST_CAMERA);
    }

    /**
     * Request location permissions so that we can get the location of the
     * device. The result of the permission request is handled by the
     * onPermissionsGranted/onPermissionsDenied/onNeverAskPermissionsAgain callbacks.
     */
    private void requestLocationPermissions() {
        // Request code 0; the result comes back through the permission callbacks above.
        getPermissionRequester().request(0, LocationUtils.getLocationPermissions());
    }

    private boolean verifyFields() {
        final Alternativa alternativaSelecionada = (Alternativa) mSpnAlternativasRelato.getSelectedItem();
        // With the default option still selected, the form scrolls to the top, closes the keyboard
        // and opens the spinner 100 ms later.
        if (mSpnAlternativasRelato.isDefaultOptionSelected()) {
            toast(R.string.text_relato_envio_selecione_opcao_problema);
            mScrollView.scrollTo(0, mScrollView.getTop());
            AndroidUtils.closeVirtualKeyboard(mEdtDescricao.getContext(), mEdtDescricao);
            mSpnAlternativasRelato.postDelayed(() -> mSpnAlternativasRelato.performClick(), 100);
            return false;
        }

        // Checando se o tamanho mínimo da descrição foi atingido
        if (!mEdtDescricao.getText().toString().isEmpty()
                && mEdtDescricao.getText().toString().trim().length() < sMinLengthDescricaoRelato) {
            toast(getString(R.string.text_relato_min_length_descricao, sMinLengthDescricaoRelato));
            AndroidUtils.openVirtualKeyboard(mEdtDescricao.getContext(), mEdtDescricao);
            return false;
        }

        // For type 1 an empty description is rejected too, and one that is only spaces fails the
        // trimmed length check.
        if (alternativaSelecionada.tipo == 1) {
            if (mEdtDescricao.getText().toString().isEmpty()) {
                toast(R.string.text_relato_envio_descreva_problema);
                return false;
            } else if (mEdtDescricao.getText().toString().trim().length() < sMinLengthDescricaoRelato) {
                toast(getString(R.string.text_relato_min_length_descricao, sMinLengthDescricaoRelato));
                return false;
            }
        }

        // At least one photo in any slot is required.
        if (!mRelato.thereIsFile()) {
            toast(R.string.text_relato_envio_forneca_imagem_relato);
            return false;
        }

        // No report is sent without a known location, even when everything else is filled in.
        if (mCurrentLocation == null) {
            toast(R.string.text_relato_envio_habilite_localizacao_enviar_relato);
            return false;
        }

        return true;
    }

    private void configureRelatoToSend() {
        final Colaborador colaborador = new Colaborador();
        // The reporter is identified only by the CPF stored in preferences.
        colaborador.cpf = ProLogPrefs.getCpf();

        mRelato.colaboradorRelato = colaborador;
        mRelato.alternativa = (Alternativa) mSpnAlternativasRelato.getSelectedItem();
        mRelato.descricao = mEdtDescricao.getText().toString().trim();
        // The point-of-sale code is set only when it is not blank; otherwise the report's pdv
        // field is not touched.
        if (!mEdtNumPdv.getText().toString().trim().isEmpty()) {
            final Pdv pdv = new Pdv();
            pdv.codigo = mEdtNumPdv.getText().toString().trim();
            mRelato.pdv = pdv;
        }
        // Coordinates are stored as strings; mCurrentLocation is not null here because
        // verifyFields checked it.
        mRelato.latitude = String.valueOf(mCurrentLocation.getLatitude());
        mRelato.longitude = String.valueOf(mCurrentLocation.getLongitude());
    }

    private void setFilesToNull() {
        mRelato.removeAllFotos();
    }

    private void showImage(final @Nullable File imgFile, final ImageView imgToLoadInto) {
        // Nothing happens for a null or missing file; the bitmap is resized to the view's current
        // height and width.
        if (imgFile != null && imgFile.exists()) {
            imgToLoadInto.setImageBitmap(ImageUtils.getResizedImage(imgFile, imgToLoadInto.getHeight(), imgToLoadInto.getWidth()));
        }
    }

    private void onAlternativasReceived(final @NonNull List<Alternativa> alternativas) {
        // Cached so onSaveInstanceState can save it; a new adapter with the full list replaces the
        // spinner's adapter each time.
        mAlternativasRelato = alternativas;
        ArrayAdapter<Alternativa> spinnerArrayAdapter = new ArrayAdapter<>(
                getContext(), android.R.layout.simple_spinner_item);
        spinnerArrayAdapter.addAll(mAlternativasRelato);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpnAlternativasRelato.setAdapter(spinnerArrayAdapter);
    }

    private void onRelatoEnviado() {
        // The FAB is hidden once the report is saved locally; sending to the server is left to
        // RelatoSyncJob.
        mFabRelato.setVisibility(View.GONE);
        // Usa o listener da activity para mostrar o texto "Enviando relato..."
        if (mOnSendListener != null) {
            mOnSendListener.onSendWithCustomText(getString(R.string.text_relato_envio_enviando_relato_dots));
        }
        // Registra o evento de envio do relato
        KpiUtils.logEnvioRelatoEvent();
        // Roda o job para enviar o relato agora
        RelatoSyncJob.runJobImmediately();
    }

    private class GetAlternativasRelatoTask extends BaseTask<List<Alternativa>> {

        @Override
        public List<Alternativa> onExecute() throws Exception {
            // Alternatives are filtered by the unit and sector codes stored in preferences.
            final Long codUnidade = ProLogPrefs.getCodUnidade();
            final Long codSetor = ProLogPrefs.getCodSetor();
            return mRepositorio.getAlternativasRelatoBancoLocal(codUnidade, codSetor);
        }

        @Override
        public void updateView(List<Alternativa> alternativasRelatoBancoLocal) {
            // An empty list only shows a toast, and the spinner's adapter is not set.
            if (!alternativasRelatoBancoLocal.isEmpty()) {
                ProLogger.d(TAG, "Alternativas recuperadas do BD local, size: " + alternativasRelatoBancoLocal.size());
                onAlternativasReceived(alternativasRelatoBancoLocal);
            } else {
                toast(R.string.error_relato_envio_nenhuma_alternativa_disponivel);
            }
        }

        @Override
        public void onError(@NonNull Exception e) {
            // Failures are only logged, so the user sees no message and the spinner gets no
            // alternatives.
            ProLogger.e(TAG, "Exception ao recuperar as alternativas do relato do BD local", e);
        }
    }

    private class GetAddressFromLocationTask extends BaseTask<String> {

        @Override
        public String onExecute() throws Exception {
            ProLogger.d(TAG, "Buscando endereço em background");
            // Reads mCurrentLocation when it runs, so it may use a newer location than the one
            // that started the task.
            return LocationUtils.getAddressFromLocation(getContext(), mCurrentLocation.getLatitude(),
                    mCurrentLocation.getLongitude());
        }

        @Override
        public void updateView(String address) {
            // The view is updated only when the address changed, so repeated updates at the same
            // place don't redraw it.
            if (!address.equals(mMapView.getAddress())) {
                mMapView.showAddress(address);
            }
        }

        @Override
        public void onError(@NonNull Exception e) {
            ProLogger.e(TAG, "Erro ao recuperar o endereço a partir da latitude e longitude", e);
            // On failure the address area is hidden instead of showing an old address.
            mMapView.hideAddress();
        }
    }

    /**
     * Holds its own reference to the report, which hides the fragment's field of the same name
     * inside this class.
     */
    private class SendRelato extends BaseTask<EmptyResult> {
        @NonNull
        private final Relato mRelato;

        SendRelato(final @NonNull Relato relato) {
            mRelato = relato;
        }

        @Override
        public EmptyResult onExecute() throws Exception {
            ProLogger.d(TAG, "Salvando relato localmente");
            // The local date is set just before saving, so it is the time of the save, not the
            // time the form was opened.
            mRelato.dataLocal = new Date(System.currentTimeMillis());
            mRepositorio.salvarRelato(mRelato);

            return EmptyResult.INSTANCE;
        }

        @Override
        public void updateView(final EmptyResult response) {
            // Runs only after a successful local save.
            onRelatoEnviado();
        }

        @Override
        public void onError(final @NonNull Exception exception) {
            // On failure only a toast is shown; the form and FAB stay as they were, so the user
            // can try again.
            toast(ErrorMessageFactory.create(getContext(), exception));
        }
    }
}
