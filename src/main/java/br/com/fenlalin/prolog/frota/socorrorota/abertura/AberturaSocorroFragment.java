/*
 * Drives a form for opening a roadside-assistance request: it loads problem options and units,
 * then the vehicles of the chosen unit, and tracks the device location and its street address on a
 * map. Up to three camera photos are compressed and uploaded in the background, and each keeps its
 * returned URL. On submit, the fields, location and pending uploads are checked, then a KM dialog
 * is opened. Its result comes back as a bus event, and only then is the request sent to the
 * repository. Location permissions are requested only once both the map and the problem/unit lists
 * are ready, whichever finishes last. The fragment is retained, so lists, photos and subscriptions
 * outlive a configuration change while its views are rebuilt.
 */
package br.com.fenlalin.prolog.frota.socorrorota.abertura;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.ProLogDirectories;
import br.com.fenlalin.prolog.commons.ProLogFileProvider;
import br.com.fenlalin.prolog.commons.base.BaseAnimator;
import br.com.fenlalin.prolog.commons.camera.CameraActivity;
import br.com.fenlalin.prolog.commons.camera.PreviewView;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.kpi.base.PrologSearchDialogCaller;
import br.com.fenlalin.prolog.commons.listeners.OnBackPressedListener;
import br.com.fenlalin.prolog.commons.location.LocationUtils;
import br.com.fenlalin.prolog.commons.location.ReceiveLocationUpdatesFragment;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.network.SuccessResponse;
import br.com.fenlalin.prolog.commons.permissao.android.PermissionUtils;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.MapViewWithAddress;
import br.com.fenlalin.prolog.commons.ui.custom.PermissionExplanationView;
import br.com.fenlalin.prolog.commons.ui.custom.PrologSearchDialog;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.ClickableHandler;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.commons.util.Files;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.ImageUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.ProLogUtils;
import br.com.fenlalin.prolog.commons.util.RandomUtils;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.frota.socorrorota._data.SocorroRotaRepositorio;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.AberturaSocorroResultHolder;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.OpcaoProblemaAberturaSocorro;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.SuccessResponseSocorroRotaUploadImagem;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.UnidadeAberturaSocorro;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.VeiculoAberturaSocorro;
import br.com.fenlalin.prolog.frota.socorrorota.visualizacao.VisualizacaoSocorroActivity;
import br.com.fenlalin.prolog.frota.veiculo.ColetaKmDialogEvents;
import br.com.fenlalin.prolog.frota.veiculo.KmVeiculoWrapper;
import br.com.fenlalin.prolog.frota.veiculo.model.InputKmCallerProcess;

import com.annimon.stream.Collectors;
import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.Subscribe;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class AberturaSocorroFragment extends ReceiveLocationUpdatesFragment implements
        ErrorView.OnButtonRetryClickListener,
        MapViewWithAddress.MapListener,
        PermissionExplanationView.OnClickToGrantPermissionListener,
        ClickToSelectEditText.OnItemSelectedListener,
        View.OnClickListener,
        ClickToSelectEditText.OnClickToOpenSelectionListener,
        SocorroRotaFotoViewListener,
        SocorroRotaListFotosChangedListener,
        PreviewView.PreviewListener,
        OnBackPressedListener {
    private static final String TAG = "AberturaSocorroFragment";
    /**
     * Location permissions feed the updates from ReceiveLocationUpdatesFragment and the map's
     * my-location layer; the whole array is passed to the requester in requestPermissions().
     */
    @SuppressLint("InlinedApi")
    private static final String[] PERMISSIONS_NEEDED = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * Request code that links startActivityForResult in takePicture() to the check in
     * onActivityResult().
     */
    private static final int REQUEST_CAMERA = 42;
    /**
     * Cap on photos per request: at three, the add-photo layout is hidden and further clicks do
     * not open the camera.
     */
    private static final int MAX_FOTOS_CAPTURADAS = 3;
    /**
     * Returned by updateIntervalInMilliseconds(), so the base fragment delivers a location about
     * every five seconds.
     */
    private static final int TIME_TO_RECEIVE_LOCATION_UPDATES_IN_MILLISECONDS = 5000;

    // Barramento de observáveis do RxJava para desinscrever tudo de uma vez só no onDestroy().
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Every remote call in this fragment (lists, vehicles, image upload, final submission) goes
     * through this repository.
     */
    private final SocorroRotaRepositorio mRepositorio = Injection.provideSocorroRotaRepositorio();

    private ScrollView mScrollView;
    private TextInputLayout mTxtInputLayoutDescricaoProblema;
    private View mEmptyViewFotos;  // View mostrada quando ainda não existe nenhuma foto inserida.
    private View mProgress;
    private ErrorView mErrorView;
    private MapViewWithAddress mMapView;
    private GoogleMap mGoogleMap;
    private PermissionExplanationView mPermissionView;
    private ClickToSelectEditText<OpcaoProblemaAberturaSocorro> mEdtOpcoesProblema;
    private EditText mEdtDescricaoProblema;
    private ClickToSelectEditText<UnidadeAberturaSocorro> mEdtUnidades;
    private ClickToSelectEditText<VeiculoAberturaSocorro> mEdtPlacas;
    private EditText mEdtPontoReferencia;
    private Button mBtnSolicitarSocorro;
    private ViewGroup mLayoutAdicionarFoto;
    private ViewGroup mLayoutFotosSocorro;
    private PreviewView mPreviewView;

    /**
     * Last location from onNewLocation(). It stays null until the first fix, and
     * validaLocalizacao() blocks submission while it is null outside debug builds.
     */
    private Location mCurrentLocation;
    /**
     * Address resolved by GetAddressFromLocationTask for the latest location; it is sent along
     * with the request and may be null if lookup never succeeded.
     */
    private String mAddressFromLocation;
    // As opções de problemas e unidades ficam armazenadas depois de buscadas, para que não sejam
    // buscadas novamente enquanto este fragment existir.
    private List<OpcaoProblemaAberturaSocorro> mOpcoesProblema;
    private List<UnidadeAberturaSocorro> mUnidades;

    /**
     * Counts photos between camera result and end of upload. It is incremented in onActivityResult
     * and decremented either on compression failure or when the upload stream ends. Submission is
     * refused while it is above zero.
     */
    private AtomicInteger mTotalUploadFotosEmProgresso;
    /**
     * Owns the photo views across view recreation; its list-change callback, registered in
     * onCreate, reports adds and removals back to this fragment.
     */
    private ObservableArrayList<SocorroRotaFotoView> mFotos;
    private ClickableHandler mClickableHandler;

    public AberturaSocorroFragment() {
        // With the instance retained, onCreate and onDestroy run once for the fragment's lifetime
        // while onCreateView runs again after each configuration change, which is why state lives
        // in fields created in onCreate.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy so the KM dialog events reach
        // onCreateNovoKm and onErrorColetaKm for the whole retained lifetime.
        ProLogBus.register(this);

        mClickableHandler = new ClickableHandler(600L);
        mFotos = new ObservableArrayList<>();
        mTotalUploadFotosEmProgresso = new AtomicInteger();
        // The callback wraps this fragment as its SocorroRotaListFotosChangedListener, so changes
        // to mFotos drive the photo-area visibility updates.
        final SocorroRotaObservableList<SocorroRotaFotoView> observableList = new SocorroRotaObservableList<>();
        observableList.setListener(this);
        mFotos.addOnListChangedCallback(observableList);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_abertura_socorro, container, false);
        mScrollView = view.findViewById(R.id.scrollView);
        mEdtOpcoesProblema = view.findViewById(R.id.edt_opcaoProblema);
        mEdtDescricaoProblema = view.findViewById(R.id.edt_descricaoProblema);
        mEdtUnidades = view.findViewById(R.id.edt_unidade);
        mEdtPlacas = view.findViewById(R.id.edt_placa);
        mEdtPontoReferencia = view.findViewById(R.id.edt_pontoReferencia);
        mMapView = view.findViewById(R.id.mapViewAutoAddress);
        mPermissionView = view.findViewById(R.id.permissionExplanationView);
        mErrorView = view.findViewById(R.id.errorView);
        mProgress = view.findViewById(R.id.progress);
        mBtnSolicitarSocorro = view.findViewById(R.id.btn_solicitarSocorro);
        mTxtInputLayoutDescricaoProblema = view.findViewById(R.id.txtInputLayout_descricaoProblema);
        mLayoutAdicionarFoto = view.findViewById(R.id.layout_adicionarFoto);
        mLayoutFotosSocorro = view.findViewById(R.id.layout_fotosSocoro);
        mEmptyViewFotos = view.findViewById(R.id.view_emptyViewFotos);

        // The setup calls only wire listeners and must run after all findViewById lookups above,
        // since they dereference those fields.
        setupErrorView();
        setupMapView(savedInstanceState);
        setupPermissionView();
        setupEdtProblemas();
        setupEdtUnidades();
        setupEdtPlacas();
        setupBtnSolicitarSocorro();
        setupLayoutAdicionarFoto();
        setupEmptyViewFotos();

        // Photo views kept in mFotos belong to the previous layout; they are moved into this one.
        for (final SocorroRotaFotoView fotoView : mFotos) {
            if (fotoView.getParent() != null) {
                ((ViewGroup) fotoView.getParent()).removeView(fotoView);
            }
            mLayoutFotosSocorro.addView(fotoView);
        }
        if (!mFotos.isEmpty()) {
            // The fresh layout starts with its default visibilities, so the photo count is
            // replayed to hide the empty view and, at three photos, the add button.
            onFotoAdicionada(mFotos.size());
        }

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // On a recreated view this hits the cached lists (see getOpcoesProblemaSingle), so a
        // rotation does not refetch them.
        buscarUnidadesEProblemas();
        // The preview and its close button live in the host activity's layout, so they can only be
        // looked up once the activity exists.
        getActivityViews();
    }

    @Override
    public void onStart() {
        super.onStart();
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
        // On a configuration change the view is recreated with a new map, so the old one is
        // destroyed here, and its GoogleMap is dropped until the new one is ready; otherwise
        // onDestroy destroys it.
        final Activity activity = getActivity();
        if (activity != null && activity.isChangingConfigurations()) {
            mMapView.onDestroy();
            mGoogleMap = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        ProLogBus.unregister(this);
        Rx.unsubscribe(mCompositeSubscription);
        mMapView.onDestroy();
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

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures, and results without data, are ignored and leave the upload
        // counter untouched.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && data != null) {
            // Counted before compression starts so a submit tapped during compression is already
            // blocked by validaFotos().
            mTotalUploadFotosEmProgresso.incrementAndGet();
            final File imageCameraCaptured = new File(CameraActivity.getMediaFilePath(data));
            // Compression runs on the io scheduler with a 600 ms delay. The add-photo layout is
            // disabled from subscription until the stream ends, so a second capture cannot start
            // meanwhile.
            Single.fromCallable(() -> ImageUtils.compressImageFile(imageCameraCaptured, 80))
                    .subscribeOn(Schedulers.io())
                    .delay(600, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> mLayoutAdicionarFoto.setEnabled(false))
                    .doOnUnsubscribe(() -> mLayoutAdicionarFoto.setEnabled(true))
                    .flatMap(compressedFile -> {
                        // A null result is turned into an error so it takes the same cleanup path
                        // as a thrown exception, deleting the raw capture and releasing the
                        // counter.
                        if (compressedFile != null) {
                            return Single.just(compressedFile);
                        } else {
                            return Single.error(new Exception("Compressão resultou em arquivo nulo!"));
                        }
                    })
                    .subscribe(this::onImageCompressed, throwable -> onCompressImageError(throwable, imageCameraCaptured));

        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btn_solicitarSocorro:
                // Disabled first to stop double submissions; every path out of enviar() or the KM
                // flow that aborts re-enables it.
                disableBtnSolicitarSocorro();
                enviar();
                break;
            case R.id.layout_adicionarFoto:
            case R.id.view_emptyViewFotos:
                // Both photo-add views are handed to the click handler whichever one was tapped,
                // since either opens the camera.
                mClickableHandler.sendMessageWithView(mEmptyViewFotos);
                mClickableHandler.sendMessageWithView(mLayoutAdicionarFoto);
                handleLayoutAdicionarFotoClicked();
                break;
            case R.id.imgBtn_close:
                hidePreview();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        buscarUnidadesEProblemas();
    }

    @Override
    public void onPermissionsGranted(final String[] permissions) {
        ProLogger.d(TAG, "Permissões aceitas: " + Arrays.toString(permissions));
        if (mGoogleMap != null) {
            // Turns on the map's own my-location layer, which needs the location permission just
            // granted; the map may not be ready yet, hence the null check.
            mGoogleMap.setMyLocationEnabled(true);
        }
        showBtnSolicitarSocorro();
        mPermissionView.setVisibility(View.GONE);
    }

    @Override
    public void onPermissionsDenied(final String[] permissions) {
        // A plain denial immediately re-requests, so the user keeps being asked until they grant
        // or choose never to be asked again.
        ProLogger.d(TAG, "Permissões negadas: " + Arrays.toString(permissions));
        // Requer as permissões novamente sem no entanto explicar porque elas são necessárias.
        requestPermissions();
    }

    @Override
    public void onNeverAskPermissionsAgain(final String[] permissions) {
        ProLogger.d(TAG, "Nunca peça novamente: " + Arrays.toString(permissions));
        // O usuário marcou a opção "Nunca pedir novamente", mostra para o mesmo a explicação
        // de por que as permissões são necessárias.
        mScrollView.setVisibility(View.INVISIBLE);
        // The form is hidden rather than removed, so it comes back only through a new screen after
        // the settings detour in onClickToGrantPermission().
        mPermissionView.setVisibility(View.VISIBLE);
    }

    @Override
    public long updateIntervalInMilliseconds() {
        return TIME_TO_RECEIVE_LOCATION_UPDATES_IN_MILLISECONDS;
    }

    @Override
    public void onNewLocation(final Location location) {
        // Stored even when the map is not ready, so submission can still use it.
        mCurrentLocation = location;
        if (mGoogleMap != null) {
            final LatLng currentLocationLatLng = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
            // Zoom level 16 centres the camera on the new fix at street scale.
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocationLatLng, 16));
        }
        // A fresh address lookup is started for every location update, reading mCurrentLocation
        // when it executes.
        startTask("get_address_from_location", new GetAddressFromLocationTask(), false);
    }

    /**
     * Reverse-geocodes the current location off the UI thread and shows the address on the map
     * view, or hides the address on failure.
     */
    private class GetAddressFromLocationTask extends BaseTask<String> {

        @Override
        public String onExecute() throws Exception {
            return LocationUtils.getAddressFromLocation(getContext(), mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
        }

        @Override
        public void updateView(final String address) {
            mAddressFromLocation = address;
            // Skips redrawing when the address is unchanged, which is the common case with updates
            // every five seconds at the same spot.
            if (!address.equals(mMapView.getAddress())) {
                mMapView.showAddress(address);
            }
        }

        @Override
        public void onError(final Exception throwable) {
            ProLogger.e(TAG, "Erro ao recuperar o endereço a partir da latitude e longitude", throwable);
            // Only the display is cleared; mAddressFromLocation keeps the last successful address.
            mMapView.hideAddress();
        }
    }

    @Override
    public void onUserClickOkDialogLocationRequest() {
        // nop
    }

    @Override
    public void onUserClickCancelDialogLocationRequest() {
        // nop
    }

    @Override
    public void onUnableToChangeLocationSettings() {
        toast(R.string.text_socorro_solicitar_envio_habilite_localizacao_enviar);
    }

    @Override
    public void onMapViewReady(@NonNull final GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Permissions wait for both the map and the lists; if the lists arrived first, the map
        // being ready is the last condition met and triggers the request here.
        if (unidadesEProblemasCarregados()) {
            requestPermissions();
        }
    }

    @Override
    public void onTouchMapView() {
        // Stops the enclosing ScrollView from taking over map drag gestures.
        mScrollView.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public void onClickToGrantPermission() {
        final Activity activity = getActivity();
        if (activity != null) {
            PermissionUtils.openSettingsScreen(activity);
            // The activity is finished after opening system settings, so the user does not come
            // back to the hidden form.
            activity.finish();
        }
    }

    private void onNewKmSet(final int newKmVeiculo) {
        // Reached only when the KM dialog returned a value; continues the submission begun in
        // enviar().
        prosseguirEnvioAposColetaKm(newKmVeiculo);
    }

    private void onKmNotSet() {
        enableBtnSolicitarSocorro();
        // O usuário cancelou a seleção do KM, o envio é abortado, o botão habilitado para que ele
        // possa tentar novamente.
    }

    @Override
    public void onItemSelectedListener(final ClickToSelectEditText<?> s, final int itemIndex) {
        switch (s.getId()) {
            case R.id.edt_unidade:
                if (mEdtUnidades.hasItemSelected()) {
                    // Plates belong to a unit, so the old list is dropped before loading the
                    // vehicles of the newly chosen one.
                    mEdtPlacas.clearItems();
                    buscarVeiculos(mEdtUnidades.getSelectedItem().getCodUnidade());
                }
                break;
            case R.id.edt_opcaoProblema:
                if (mEdtOpcoesProblema.hasItemSelected()) {
                    // Only shows the hint; the actual enforcement of a required description
                    // happens in validaCampos().
                    if (mEdtOpcoesProblema.getSelectedItem().isOpcaoProblemaObrigaDescricao()) {
                        mTxtInputLayoutDescricaoProblema.setHelperText(getString(R.string.text_socorro_solicitar_descricao_obrigatoria));
                        final ColorStateList colorStateList = Colors.stateListFromColorRes(R.color.danger_red);
                        mTxtInputLayoutDescricaoProblema.setHelperTextColor(colorStateList);
                    } else {
                        mTxtInputLayoutDescricaoProblema.setHelperText(null);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickToOpenSelection(final ClickToSelectEditText<?> s) {
        // Only mEdtPlacas registers this listener (see setupEdtPlacas), so the searchable dialog
        // always lists the loaded plates and writes the choice back to that field.
        new PrologSearchDialog<>(
                getContext(),
                getString(R.string.text_socorro_solicitar_dialog_placas_title),
                getString(R.string.text_socorro_solicitar_dialog_placas_search_hint),
                new ArrayList<>(mEdtPlacas.getItems()),
                (dialog, item, position) -> {
                    mEdtPlacas.setItemSelected(item);
                    dialog.dismiss();
                },
                true,
                PrologSearchDialogCaller.ABERTURA_SOCORRO)
                .show();
    }

    @Override
    public void onClickRemoverFoto(final SocorroRotaFotoView socorroRotaFotoView, final File fotoFile) {
        // Apenas para mantermos o controle da mFotos que está garantido que só possui as que existem dentro de mLayoutFotosSocorro
        ProLogger.d(TAG, "onClickRemoverFoto() _ FotoView: " + socorroRotaFotoView);
        // Removing from mFotos also fires the list callback, which updates the empty view and add
        // button through onFotoRemovida.
        mFotos.remove(socorroRotaFotoView);

        mLayoutFotosSocorro.removeView(socorroRotaFotoView);
    }

    @Override
    public void onClickFoto(final SocorroRotaFotoView socorroRotaFotoView, final File fotoFile) {
        // The photo file is shown in the activity-level preview, which is then zoomed in.
        mPreviewView.showImagePreview(fotoFile.getAbsolutePath());
        showPreview();
    }

    @Override
    public void onFotoRemovida(final int itemCount) {
        // With zero photos the empty placeholder returns; below three the add layout is shown
        // again, e.g. going from 3 to 2 brings the add button back.
        if (itemCount == 0) {
            mEmptyViewFotos.setVisibility(View.VISIBLE);
        } else {
            mEmptyViewFotos.setVisibility(View.GONE);
        }

        if (itemCount >= MAX_FOTOS_CAPTURADAS) {
            mLayoutAdicionarFoto.setVisibility(View.GONE);
        } else {
            mLayoutAdicionarFoto.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFotoAdicionada(final int itemCount) {
        // Same visibility rules as onFotoRemovida: at 1 photo the placeholder hides, and at 3 the
        // add layout hides so no fourth capture is possible.
        if (itemCount == 0) {
            mEmptyViewFotos.setVisibility(View.VISIBLE);
        } else {
            mEmptyViewFotos.setVisibility(View.GONE);
        }

        if (itemCount >= MAX_FOTOS_CAPTURADAS) {
            mLayoutAdicionarFoto.setVisibility(View.GONE);
        } else {
            mLayoutAdicionarFoto.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLeftButtonClicked(final PreviewView previewView) {
        // nop
    }

    @Override
    public void onMiddleButtonClicked(final PreviewView previewView) {
        hidePreview();
    }

    @Override
    public void onRightButtonClicked(final PreviewView previewView) {
        // nop
    }

    @Override
    public void onBackPressed(final Activity activity) {
        // Back first closes an open photo preview; only when the preview container is not visible
        // does it ask to leave the screen.
        if (((ViewGroup) mPreviewView.getParent()).getVisibility() == View.VISIBLE) {
            hidePreview();
        } else {
            showExitDialog(activity);
        }
    }

    private void handleLayoutAdicionarFotoClicked() {
        // Counts the child views in the photo layout; if the cap is already reached the add button
        // is hidden instead of launching the camera.
        if (mLayoutFotosSocorro.getChildCount() >= MAX_FOTOS_CAPTURADAS) {
            mLayoutAdicionarFoto.setVisibility(View.GONE);
        } else {
            takePicture();
        }
    }

    private void takePicture() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // The target file is created up front so the camera activity writes the capture there;
            // its path comes back in onActivityResult via CameraActivity.getMediaFilePath.
            final Intent intent = CameraActivity.createIntentForFile(activity, createFile(activity));
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    private File createFile(final Context context) {
        final String randomName = RandomUtils.randomAlphanumeric(16);
        // Name is the current time in milliseconds, an underscore, 16 random alphanumerics and
        // .jpeg, so two captures in the same millisecond still get distinct files.
        final String fileName = System.currentTimeMillis() + "_" + randomName + ".jpeg";
        final File path = ProLogFileProvider.providePrivateDirectory(context, ProLogDirectories.FOTOS_ABERTURA_SOCORRO);
        return new File(path, fileName);
    }

    /// Handlers da imagens

    private void onImageCompressed(final File imageCompressed) {
        // Criamos uma view nova associada à foto para fazer o upload em background
        // e tratar melhor quais imagens foram removidas pelo usuário
        final Context context = mLayoutFotosSocorro.getContext();
        // The view is built with the photo layout's context and shows the local image right away,
        // before the upload finishes.
        final SocorroRotaFotoView fotoView = new SocorroRotaFotoView(context);
        fotoView.setSocorroRotaFotoViewListener(AberturaSocorroFragment.this);
        // Mostra o preview da foto antes de iniciar o upload
        fotoView.showFoto(imageCompressed);
        mLayoutFotosSocorro.addView(fotoView);

        // Every photo after the first gets a left margin, so with three photos only the second and
        // third are offset.
        if (mFotos.size() > 0) {
            fotoView.setMarginLeft(10F); // Seta uma margem para não ficar um layout muito colado
        }

        // Added to mFotos only after being attached to the layout, keeping mFotos matching the
        // layout's children.
        mFotos.add(fotoView);

        ProLogger.d(TAG, "Iniciando upload de foto. FotoView: " + fotoView.toString());

        // Iniciando o processo de upload da imagem
        mCompositeSubscription.add(mRepositorio.uploadImage(ProLogApplication.getContext(), imageCompressed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(fotoView::showProgress)
                .doOnUnsubscribe(() -> {
                    // Runs when the upload stream ends, by success, error or onDestroy's
                    // unsubscribe, so the counter incremented in onActivityResult is always
                    // released once.
                    fotoView.hideProgress();
                    mTotalUploadFotosEmProgresso.decrementAndGet();
                })
                .subscribe(imagem -> onUploadImageSuccess(imagem, fotoView),
                        throwable -> onUploadImageError(throwable, imageCompressed, fotoView)));
    }

    private void onCompressImageError(final Throwable throwable, final File imageCaptured) {
        ProLogger.e(TAG, "Erro ao comprimir arquivo", throwable);
        toast(R.string.error_socorro_solicitar_comprimir_foto);
        Files.deleteQuietly(imageCaptured);
        // Balances the increment in onActivityResult for captures that never reach the upload
        // step.
        mTotalUploadFotosEmProgresso.decrementAndGet();
    }

    private void onUploadImageSuccess(final SuccessResponseSocorroRotaUploadImagem success, final SocorroRotaFotoView fotoView) {
        ProLogger.d(TAG, "Upload da imagem finalizado! FotoView: " + fotoView + "\nURL gerada: " + success.getUrlImagem());

        // The URL stored on the view is what prosseguirEnvioAposColetaKm() later collects from
        // mFotos.
        fotoView.setUrlFoto(success.getUrlImagem());
    }

    private void onUploadImageError(final Throwable throwable, final File imageCaptured, final SocorroRotaFotoView fotoView) {
        ProLogger.e(TAG, "Erro ao realizar upload da foto! FotoView: " + fotoView, throwable);
        toast(R.string.error_socorro_solicitar_comprimir_foto);
        // A failed upload removes the photo both from mFotos and the layout and deletes the
        // compressed file, so it is neither counted nor sent.
        mFotos.remove(fotoView); // garantir consistencia da lista
        mLayoutFotosSocorro.removeView(fotoView);
        Files.deleteQuietly(imageCaptured);
    }

    private void showImage(final File mediaFile, final ImageView previewView) {
        if (mediaFile != null && mediaFile.exists()) {
            Bitmap resizedImage = ImageUtils.getResizedImage(mediaFile, previewView.getHeight(), previewView.getWidth());
            previewView.setImageBitmap(resizedImage);
        }
    }

    /**
     * Valida os campos preenchidos, a localização e as fotos. Se tudo estiver certo, mostra o
     * dialog de coleta de KM para prosseguir com a solicitação de socorro.
     */
    private void enviar() {
        // Checks short-circuit in this order, so only the first failing check shows its message;
        // the selected plate is guaranteed here because validaCampos() passed.
        if (validaCampos() && validaLocalizacao() && validaFotos()) {
            showKmDialog(
                    mEdtPlacas.getSelectedItem().getKmAtualVeiculo(),
                    mEdtPlacas.getSelectedItem().getCodVeiculo()
            );
        } else {
            // Any failed check re-enables the button disabled in onClick.
            enableBtnSolicitarSocorro();
        }
    }

    private boolean validaFotos() {
        // Any photo still compressing or uploading blocks submission, so the URL list built later
        // is not missing a pending photo.
        if (mTotalUploadFotosEmProgresso.get() > 0) {
            toast(R.string.text_socorro_solicitar_ainda_existem_fotos_enviando);
            return false;
        }

        return true;
    }

    private void prosseguirEnvioAposColetaKm(final int newKm) {
        final OpcaoProblemaAberturaSocorro opcaoProblema = mEdtOpcoesProblema.getSelectedItem();
        // Blank input becomes null via trimToNull, so a description of only spaces is sent as
        // null.
        final String descricaoProblema = StringUtils.trimToNull(mEdtDescricaoProblema.getText().toString());
        final UnidadeAberturaSocorro unidades = mEdtUnidades.getSelectedItem();
        final VeiculoAberturaSocorro placa = mEdtPlacas.getSelectedItem();
        final String pontoReferencia = StringUtils.trimToNull(mEdtPontoReferencia.getText().toString());
        final String latitude = String.valueOf(mCurrentLocation.getLatitude());
        final String longitude = String.valueOf(mCurrentLocation.getLongitude());
        final float localizacaoAccuracyInMeters = mCurrentLocation.getAccuracy();
        // Photos without a URL are dropped; for example three views where one has no URL yield a
        // list of two.
        final List<String> urlFotos = Stream.of(mFotos).map(SocorroRotaFotoView::getUrlFoto).filter(Objects::nonNull).collect(Collectors.toList());

        if (ProLogUtils.isDebug()) {
            ProLogger.d(TAG, "URLs socorro: " + TextUtils.join("\n", urlFotos));
        }

        mCompositeSubscription.add(mRepositorio.aberturaSocorro(
                ProLogApplication.getContext(),
                opcaoProblema,
                descricaoProblema,
                unidades,
                placa,
                newKm,
                pontoReferencia,
                latitude,
                longitude,
                localizacaoAccuracyInMeters,
                mAddressFromLocation,
                urlFotos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    // The button is hidden while sending and, on unsubscribe, shown and re-enabled
                    // again whether the request succeeded or failed.
                    hideBtnSolicitarSocorro();
                    showLoading();
                })
                .doOnUnsubscribe(() -> {
                    showBtnSolicitarSocorro();
                    enableBtnSolicitarSocorro();
                    hideLoading();
                })
                .subscribe(this::onSolicitacaoSocorroEnviada, this::onErrorSolicataoSocorro));
    }

    private void onSolicitacaoSocorroEnviada(final SuccessResponse success) {
        toast(success.getMessage());
        KpiUtils.logSolicitarSocorroRota();

        final Activity activity = getActivity();
        if (activity != null) {
            // Without a returned id the user only sees the toast and stays on the form; with one,
            // this screen is replaced by the request's detail screen.
            if (success.getUniqueItemId() != null) {
                activity.startActivity(VisualizacaoSocorroActivity.createIntent(activity, success.getUniqueItemId()));
                activity.finish();
                AnimationUtils.openScreenWithSlide(activity);
            }
        }
    }

    private void onErrorSolicataoSocorro(final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao realizar uma solicitação de socorro em rota", throwable);
        toast(ErrorMessageFactory.create(ProLogApplication.getContext(), throwable));
    }

    private boolean validaCampos() {
        if (!mEdtOpcoesProblema.hasItemSelected()) {
            toast(R.string.text_socorro_solicitar_validacao_selecione_problema);
            scrollToTop();
            return false;
        }

        // The description is required only for options flagged as such; null, empty or
        // whitespace-only text all fail this check after trimming.
        if (mEdtOpcoesProblema.hasItemSelected() &&
                mEdtOpcoesProblema.getSelectedItem().isOpcaoProblemaObrigaDescricao() &&
                StringUtils.isNullOrEmpty(StringUtils.trimToNull(mEdtDescricaoProblema.getText().toString()))) {
            toast(R.string.text_socorro_solicitar_validacao_forneca_descricao_problema);
            scrollToTop();
            return false;
        }

        if (!mEdtUnidades.hasItemSelected()) {
            toast(R.string.text_socorro_solicitar_validacao_selecione_unidade);
            scrollToTop();
            return false;
        }

        if (!mEdtPlacas.hasItemSelected()) {
            toast(R.string.text_socorro_solicitar_validacao_selecione_placa);
            scrollToTop();
            return false;
        }

        return true;
    }

    private boolean validaLocalizacao() {
        // Debug builds substitute a fixed location when none was received, so the rest of the flow
        // can be exercised without a fix.
        if (ProLogUtils.isDebug() && mCurrentLocation == null) {
            mCurrentLocation = new Location("FAKE");
            mCurrentLocation.setLatitude(-27.6414755D);
            mCurrentLocation.setLongitude(-48.6735724D);
            toast("Tá sem localizalização parça, mas em debug a gente deixa passar!");
        }

        if (mCurrentLocation == null) {
            toast(R.string.text_socorro_solicitar_envio_habilite_localizacao_enviar);
            return false;
        }

        return true;
    }

    private void scrollToTop() {
        mScrollView.smoothScrollTo(0, 0);
    }

    private void buscarVeiculos(final Long codUnidade) {
        // While vehicles load the submit button is hidden, so a request cannot be sent with a
        // stale plate list.
        mCompositeSubscription.add(mRepositorio.getVeiculosDisponiveisAberturaSocorroByUnidade(ProLogApplication.getContext(), codUnidade)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    hideBtnSolicitarSocorro();
                    showLoading();
                })
                .doOnUnsubscribe(() -> {
                    hideLoading();
                    showBtnSolicitarSocorro();
                })
                .subscribe(this::onVeiculosReceived, throwable -> onErrorBuscarVeiculos(codUnidade, throwable)));
    }

    private void onVeiculosReceived(final List<VeiculoAberturaSocorro> veiculos) {
        mEdtPlacas.setItems(veiculos);
    }

    private void onErrorBuscarVeiculos(final Long codUnidade, final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao buscar veículos para a unidade: " + codUnidade, throwable);
        toast(ErrorMessageFactory.create(ProLogApplication.getContext(), throwable));
        // Clearing the unit forces the user to pick it again, which triggers a new vehicle fetch
        // through onItemSelectedListener.
        mEdtUnidades.clearSelection();
    }

    private void buscarUnidadesEProblemas() {
        // Both lists are fetched in parallel and zipped, so the form is filled only when both
        // succeed; a failure in either shows the error view with a retry button.
        mCompositeSubscription.add(Single.zip(getOpcoesProblemaSingle(), getUnidadesSingle(), AberturaSocorroResultHolder::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    showLoading();
                    hideErrorView();
                })
                .doOnUnsubscribe(this::hideLoading)
                .subscribe(this::onUnidadesEProblemasReceived, this::onErrorBuscarUnidadesEProblemas));
    }

    private void onUnidadesEProblemasReceived(final AberturaSocorroResultHolder aberturaSocorroResultHolder) {
        mEdtOpcoesProblema.setItems(aberturaSocorroResultHolder.getOpcoesProblema());
        mEdtUnidades.setItems(aberturaSocorroResultHolder.getUnidades());

        // Mirror of the check in onMapViewReady: if the map was ready first, the lists arriving
        // are the last condition and trigger the permission request.
        if (googleMapLoaded()) {
            requestPermissions();
        }
    }

    private void onErrorBuscarUnidadesEProblemas(final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao buscar unidades e problemas para abertura de socorro em rota", throwable);
        showErrorView(ErrorMessageFactory.create(ProLogApplication.getContext(), throwable));
    }

    private Single<List<OpcaoProblemaAberturaSocorro>> getOpcoesProblemaSingle() {
        if (mOpcoesProblema != null) {
            // A cached list is wrapped so the zip in buscarUnidadesEProblemas works the same
            // whether the data is cached or remote.
            return Single.fromCallable(() -> mOpcoesProblema);
        } else {
            return mRepositorio.getOpcoesProblemaDisponiveisAberturaSocorro(ProLogApplication.getContext(), ProLogPrefs.getCodEmpresa())
                    .doOnSuccess(opcoesProblema -> mOpcoesProblema = opcoesProblema);
        }
    }

    private Single<List<UnidadeAberturaSocorro>> getUnidadesSingle() {
        if (mUnidades != null) {
            return Single.fromCallable(() -> mUnidades);
        } else {
            return mRepositorio.getUnidadesDisponiveisAberturaSocorroByCodColaborador(ProLogApplication.getContext(), ProLogPrefs.getCodColaborador())
                    .doOnSuccess(unidades -> mUnidades = unidades);
        }
    }

    private boolean unidadesEProblemasCarregados() {
        // Both caches are filled in doOnSuccess before the zip emits, so this becomes true once
        // both lists have been loaded successfully.
        return mUnidades != null && mOpcoesProblema != null;
    }

    private boolean googleMapLoaded() {
        return mGoogleMap != null;
    }

    private void showKmDialog(final long kmAtualVeiculo, final long codVeiculo) {
        final FragmentManager childFragmentManager = getChildFragmentManager();
        final FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();

        // Antes de abrir o dialog devemos remover qualquer instância de fragment do mesmo tipo que ainda estiver na pilha
        final Fragment previousDialog =
                childFragmentManager.findFragmentByTag(KmVeiculoWrapper.TAG);

        if (previousDialog != null) {
            fragmentTransaction.remove(previousDialog);
        }

        // The dialog's outcome is not returned here; it arrives later as a ColetaKmEvent or
        // ErrorColetaKmEvent on the bus.
        KmVeiculoWrapper.show(
                childFragmentManager,
                kmAtualVeiculo,
                codVeiculo,
                InputKmCallerProcess.ROADSIDE_ASSISTANCE
        );
    }

    @Subscribe
    public void onCreateNovoKm(final ColetaKmDialogEvents.ColetaKmEvent coletaKmEvent) {
        // An empty value means the user dismissed the KM input, which aborts the submission and
        // re-enables the button.
        final Optional<Integer> novoKm = coletaKmEvent.getNovoKm();
        if (novoKm.isPresent()) {
            onNewKmSet(novoKm.get());
        } else {
            onKmNotSet();
        }
    }

    @Subscribe
    public void onErrorColetaKm(final ColetaKmDialogEvents.ErrorColetaKmEvent errorColetaKmEvent) {
        Toasty.toast(ErrorMessageFactory.create(ProLogApplication.getContext(), errorColetaKmEvent.getThrowable()));
    }

    private void showExitDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(getString(R.string.text_commons_confirmar))
                .setMessage(getString(R.string.text_socorro_solicitar_sair_mensagem_confirmar))
                .setPositiveButton(getString(R.string.text_commons_sim), (dialog, which) -> close(activity))
                .setNegativeButton(getString(R.string.text_commons_nao), null)
                .show();
    }

    private void close(final Activity activity) {
        activity.finish();
        AnimationUtils.closeScreenWithSlide(activity);
    }

    private void getActivityViews() {
        final Activity activity = getActivity();
        if (activity != null) {
            mPreviewView = activity.findViewById(R.id.previewView);
            setupPreviewView();
            // This fragment handles the close button through onClick, which hides the preview.
            activity.findViewById(R.id.imgBtn_close).setOnClickListener(this);
        }
    }

    private void requestPermissions() {
        // Always requests the full PERMISSIONS_NEEDED set with request code 0; results arrive in
        // onPermissionsGranted, onPermissionsDenied or onNeverAskPermissionsAgain.
        getPermissionRequester().request(0, PERMISSIONS_NEEDED);
    }

    private void enableBtnSolicitarSocorro() {
        mBtnSolicitarSocorro.setEnabled(true);
    }

    private void disableBtnSolicitarSocorro() {
        mBtnSolicitarSocorro.setEnabled(false);
    }

    private void showPreview() {
        AnimationUtils.zoomIn((ViewGroup) mPreviewView.getParent(), 0);
    }

    private void hidePreview() {
        // The preview content is removed only after the zoom-out animation ends, so the image
        // stays visible while it animates away.
        AnimationUtils.zoomOut((ViewGroup) mPreviewView.getParent(), 0, new BaseAnimator() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                mPreviewView.removePreview();
            }
        });
    }

    private void showBtnSolicitarSocorro() {
        mBtnSolicitarSocorro.setVisibility(View.VISIBLE);
    }

    private void hideBtnSolicitarSocorro() {
        mBtnSolicitarSocorro.setVisibility(View.GONE);
    }

    /**
     * The parent container of the progress view is toggled, so whatever it holds is shown or
     * hidden together.
     */
    private void showLoading() {
        ((ViewGroup) mProgress.getParent()).setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        ((ViewGroup) mProgress.getParent()).setVisibility(View.GONE);
    }

    private void showErrorView(final String errorMessage) {
        mErrorView.setErrorMessage(errorMessage);
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        mErrorView.setVisibility(View.GONE);
    }

    private void setupPreviewView() {
        mPreviewView.setPreviewListener(AberturaSocorroFragment.this);
        // Only the middle button is used; it closes the preview through onMiddleButtonClicked.
        mPreviewView.hideLeftButton();
        mPreviewView.hideRightButton();
        mPreviewView.setMiddleButtonText(R.string.text_socorro_solicitar_fechar_preview_foto);
        mPreviewView.setMiddleButtonIcon(R.drawable.ic_done);
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(AberturaSocorroFragment.this);
    }

    private void setupMapView(final Bundle savedInstanceState) {
        mMapView.hideTitle();
        mMapView.setMapListener(AberturaSocorroFragment.this);
        // The map view's lifecycle is forwarded from this fragment's callbacks, starting with
        // onCreate here using the saved state.
        mMapView.onCreate(savedInstanceState);
    }

    private void setupPermissionView() {
        mPermissionView.setOnClickToGrantPermissionListener(AberturaSocorroFragment.this);
        mPermissionView.setTitle(R.string.text_permissao_ative_permissao);
        mPermissionView.setExplanation(HtmlUtils.fromHtml(getString(R.string.text_socorro_solicitar_permissoes_explicacao)));
        mPermissionView.setImage(R.drawable.ic_world_white);
    }

    private void setupEdtProblemas() {
        mEdtOpcoesProblema.addOnItemSelectedListener(AberturaSocorroFragment.this);
    }

    private void setupEdtUnidades() {
        mEdtUnidades.addOnItemSelectedListener(AberturaSocorroFragment.this);
    }

    private void setupEdtPlacas() {
        mEdtPlacas.addOnItemSelectedListener(AberturaSocorroFragment.this);
        mEdtPlacas.setOnClickToOpenSelectionListener(AberturaSocorroFragment.this);
        // In this mode the plate field only reports clicks, so onClickToOpenSelection opens the
        // searchable dialog instead of the field's own picker.
        mEdtPlacas.setOpeningMode(ClickToSelectEditText.OpeningMode.ONLY_PROPAGATE_EVENT_CLICK);
    }

    private void setupBtnSolicitarSocorro() {
        mBtnSolicitarSocorro.setOnClickListener(this);
    }

    private void setupLayoutAdicionarFoto() {
        mLayoutAdicionarFoto.setOnClickListener(AberturaSocorroFragment.this);
        // The click handler is also given the add-photo layout when the view is first set up, not
        // only on clicks.
        mClickableHandler.sendMessageWithView(mLayoutAdicionarFoto);
    }

    private void setupEmptyViewFotos() {
        mEmptyViewFotos.setOnClickListener(this);
    }
}
