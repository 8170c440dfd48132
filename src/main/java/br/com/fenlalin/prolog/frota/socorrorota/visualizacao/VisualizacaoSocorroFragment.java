/*
 * Loads one route-assistance request by its code from the repository and shows it. The view shows
 * its details, a map marker where it was opened, a plate and status tag, and action buttons that
 * depend on the request's status and the user's ProLog function permissions. Each action runs in
 * order: a confirmation dialog calls back into this fragment, which sends the current device
 * location and its looked-up address to the repository. On success it reopens the viewing
 * activity, posts a bus event for the new status where one applies, and logs a KPI. mSocorro,
 * mCurrentLocation and mAddressFromLocation are shared by the fetch, the location callbacks and
 * the actions, and every action needs both a loaded request and a received location.
 */
package br.com.fenlalin.prolog.frota.socorrorota.visualizacao;

import android.Manifest;
import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.events.SocorroRotaEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.gson.GsonUtils;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.location.LocationUtils;
import br.com.fenlalin.prolog.commons.location.ReceiveLocationUpdatesFragment;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.network.SuccessResponse;
import br.com.fenlalin.prolog.commons.permissao.android.PermissionUtils;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.PermissionExplanationView;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.ToastGravity;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.frota.socorrorota._data.SocorroRotaRepositorio;
import br.com.fenlalin.prolog.frota.socorrorota._model.StatusSocorroRota;
import br.com.fenlalin.prolog.frota.socorrorota.atendimento.AtenderSocorroDialog;
import br.com.fenlalin.prolog.frota.socorrorota.atendimento.AtenderSocorroDialogListener;
import br.com.fenlalin.prolog.frota.socorrorota.deslocamento.DeslocamentoSocorroDialog;
import br.com.fenlalin.prolog.frota.socorrorota.deslocamento.DeslocamentoSocorroDialogListener;
import br.com.fenlalin.prolog.frota.socorrorota.finalizacao.FinalizarSocorroDialog;
import br.com.fenlalin.prolog.frota.socorrorota.finalizacao.FinalizarSocorroDialogListener;
import br.com.fenlalin.prolog.frota.socorrorota.invalidacao.InvalidarSocorroDialog;
import br.com.fenlalin.prolog.frota.socorrorota.invalidacao.InvalidarSocorroDialogListener;
import br.com.fenlalin.prolog.frota.socorrorota.visualizacao._model.SocorroRotaVisualizacao;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Arrays;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as the listener for its own buttons, the map, the retry and permission views, the status
 * view's travel buttons and all four action dialogs, so every user interaction comes back into
 * this one instance.
 */
public final class VisualizacaoSocorroFragment extends ReceiveLocationUpdatesFragment implements ErrorView.OnButtonRetryClickListener, OnMapReadyCallback, View.OnClickListener, PermissionExplanationView.OnClickToGrantPermissionListener, IniciarFinalizarDeslocamentoListener, DeslocamentoSocorroDialogListener, AtenderSocorroDialogListener, FinalizarSocorroDialogListener, InvalidarSocorroDialogListener {

    public static final String TAG = VisualizacaoSocorroFragment.class.getSimpleName();
    public static final String EXTRA_COD_SOCORRO_ROTA = "extra::cod_socorro_rota";
    private static final String MAPVIEW_BUNDLE_KEY = "extra::map_view_bundle_key";
    /**
     * All three permissions are requested together under request code 0. Both the granted and the
     * denied callbacks then report the whole set at once.
     */
    private static final String[] PERMISSIONS_NEEDED = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE};
    /**
     * Returned by updateIntervalInMilliseconds, so the base fragment is asked for a location
     * update about every five seconds.
     */
    private static final int TIME_TO_RECEIVE_LOCATION_UPDATES_IN_MILLISECONDS = 5000;
    private final SocorroRotaRepositorio mRepositorio = Injection.provideSocorroRotaRepositorio();
    /**
     * Holds every repository subscription made here, so onDestroy can cancel any call still
     * running in one step.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private VisualizacaoSocorroView mSocorroView;
    private MapView mMapView;
    /**
     * Stays null until onMapReady delivers it, and is reset to null when a configuration change
     * destroys the old MapView, so every use checks it first.
     */
    private GoogleMap mGoogleMap;
    private View mLayoutContent;
    private View mProgress;
    private ErrorView mErrorView;
    private PermissionExplanationView mPermissionView;
    private TextView mTxtInvalidarSocorro;
    private TextView mTxtAtenderFinalizarSocorro;
    private ViewGroup mLayoutAcoesSocorro;
    private View mViewDividerAcoesSocorro;
    private TextView mTxtPlacaStatusSocorro;
    /**
     * Filled from the fragment arguments in onCreate. It stays null when the extra is missing,
     * because recoveryExtras only shows a toast and logs the error.
     */
    private Long mCodSocorroRota;
    /**
     * Null until the first successful fetch. The action methods and updateLayoutAcoesSocorro read
     * it without a null check, so they rely on the fetch having finished first.
     */
    private SocorroRotaVisualizacao mSocorro;
    private boolean mTemPermissaoSolicitarSocorro;
    private boolean mTemPermissaoTratarSocorro;
    /**
     * The latest fix from onNewLocation. Every action refuses to run while it is still null.
     */
    private Location mCurrentLocation;
    /**
     * Filled in by GetAddressFromLocationTask after each new location. It can still be null, or
     * belong to an older fix, when an action sends it.
     */
    private String mAddressFromLocation;

    /**
     * Retaining the instance keeps the fields and the subscriptions alive across a configuration
     * change, while the views are rebuilt. Because of that, the KPI is logged once per instance
     * and not on every rotation.
     */
    public VisualizacaoSocorroFragment() {
        setRetainInstance(true);
        KpiUtils.logVisualizarSocorroRota();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The code must be read before the fetch in onActivityCreated, and the permissions before
        // the action buttons are laid out in onSocorroReceived.
        recoveryExtras();
        getPermissoesProLog();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_visualizacao_socorro, container, false);
        mLayoutContent = v.findViewById(R.id.layout_content);
        mSocorroView = v.findViewById(R.id.visualizacaoSocorroView);
        mMapView = v.findViewById(R.id.mapView);
        mProgress = v.findViewById(R.id.progress);
        mErrorView = v.findViewById(R.id.errorView);
        mTxtInvalidarSocorro = v.findViewById(R.id.txt_invalidarSocorro);
        mTxtAtenderFinalizarSocorro = v.findViewById(R.id.txt_atenderFinalizarSocorro);
        mLayoutAcoesSocorro = v.findViewById(R.id.layout_acoesSocorro);
        mViewDividerAcoesSocorro = v.findViewById(R.id.view_dividerAcoesSocorro);
        mTxtPlacaStatusSocorro = v.findViewById(R.id.txt_placaStatusSocorro);
        mPermissionView = v.findViewById(R.id.permissionExplanationView);

        setupSocorroView();
        setupErrorView();
        setupPermissionView();
        // The map must be created here, before onStart and onResume forward their lifecycle calls
        // to it. Only after that does getMapAsync deliver the GoogleMap.
        setupMapView(savedInstanceState);

        setupImgBtnClose(v.findViewById(R.id.imgBtn_close));
        setupTxtInvalidarSocorro();
        setupTxtAtenderFinalizarSocorro();
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs again each time the activity is recreated, so after a rotation the request is
        // fetched anew and the freshly inflated views are filled again.
        buscarSocorro();
    }

    @Override
    public void onStart() {
        super.onStart();
        // MapView requires each host lifecycle callback to be forwarded to it, which is why every
        // lifecycle method below mirrors its call onto mMapView.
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
        // The subscriptions are cancelled before the map is torn down, so no late result reaches
        // views that are being destroyed.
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
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.imgBtn_close:
                final FragmentActivity activity = getActivity();
                // The close call is only made when the host is VisualizacaoSocorroActivity. Under
                // any other host the button does nothing.
                if (activity instanceof VisualizacaoSocorroActivity) {
                    ((VisualizacaoSocorroActivity) activity).close();
                }
                break;
            case R.id.txt_atenderFinalizarSocorro:
                // Clicks made before the request loads are ignored. An open request leads to the
                // attend dialog. A request in service leads to the finish dialog only for the
                // collaborator who is attending it, and anyone else gets a toast. Any other status
                // does nothing.
                if (mSocorro != null) {
                    if (mSocorro.isAberto()) {
                        AtenderSocorroDialog.newInstance().show(getChildFragmentManager(), "ATENDER_SOCORRO_DIALOG");
                    } else if (mSocorro.isEmAtendimento()) {
                        if (mSocorro.isMesmoColaboradorAtendimento(ProLogPrefs.getCodColaborador())) {
                            FinalizarSocorroDialog.newInstance().show(getChildFragmentManager(), "FINALIZAR_SOCORRO_DIALOG");
                        } else {
                            toast(R.string.text_socorro_visualizacao_mesmo_colaborador_pode_finalizar, ToastGravity.CENTER);
                        }
                    }
                }
                break;
            case R.id.txt_invalidarSocorro:
                // An open request can be invalidated by anyone who sees the button. One in service
                // can only be invalidated by the collaborator attending it. Every other case,
                // including any other status, falls to the toast.
                if (mSocorro != null) {
                    if (mSocorro.isAberto()) {
                        InvalidarSocorroDialog.newInstance().show(getChildFragmentManager(), "INVALIDAR_SOCORRO_DIALOG");
                    } else if (mSocorro.isEmAtendimento()
                            // Qualquer um pode invalidar, mas depois do atendimento somente o colaborador que atendeu o socorro poderá fazê-lo
                            && mSocorro.isMesmoColaboradorAtendimento(ProLogPrefs.getCodColaborador())) {
                        InvalidarSocorroDialog.newInstance().show(getChildFragmentManager(), "INVALIDAR_SOCORRO_DIALOG");
                    } else {
                        toast(R.string.text_socorro_visualizacao_mesmo_colaborador_pode_invalidar, ToastGravity.CENTER);
                    }
                }
                break;
        }
    }

    @Override
    public void onMapReady(@NonNull final GoogleMap googleMap) {
        // Only the map reference is stored here. The marker is drawn later, by drawLocationOnMap,
        // once both the map and the request are available.
        mGoogleMap = googleMap;
    }

    @Override
    public void onClickButtonRetry(@NonNull final ErrorView errorView) {
        buscarSocorro();
    }

    @Override
    public void onPermissionsGranted(final String[] grantedPermissions) {
        ProLogger.d(TAG, "Permissões aceitas: " + Arrays.toString(grantedPermissions));
        // Revealing the content also calls drawLocationOnMap, which covers a map that became ready
        // after the request had already arrived.
        hidePermissionView();
        showLayoutContent();
    }

    @Override
    public void onPermissionsDenied(final String[] deniedPermissions) {
        ProLogger.d(TAG, "Permissões negadas: " + Arrays.toString(deniedPermissions));
        // A plain denial asks again straight away, so the prompt repeats until the user grants the
        // permissions or chooses never to be asked again.
        requestPermissions();
    }

    @Override
    public void onNeverAskPermissionsAgain(final String[] neverAskpermissionsAgain) {
        ProLogger.d(TAG, "Nunca peça novamente: " + Arrays.toString(neverAskpermissionsAgain));
        // Once the system will no longer prompt, the content is hidden and replaced by the
        // explanation view. Its button leads to the settings screen.
        hideLayoutContent();
        showPermissionView();
    }

    @Override
    public long updateIntervalInMilliseconds() {
        return TIME_TO_RECEIVE_LOCATION_UPDATES_IN_MILLISECONDS;
    }

    @Override
    public void onNewLocation(final Location location) {
        ProLogger.d(TAG, "Nova localização recebida");
        mCurrentLocation = location;
        // The address lookup runs in the background. It reads mCurrentLocation when it executes,
        // so it may use a fix newer than the one received here.
        startTask("get_address_from_location", new GetAddressFromLocationTask(), false);
    }

    @Override
    public void onUnableToChangeLocationSettings() {
        toast(R.string.text_socorro_interagir_habilite_localizacao_para_interagir);
    }

    @Override
    public void onUserClickCancelDialogLocationRequest() {
        toast(R.string.text_socorro_interagir_habilite_localizacao_para_interagir);
        final Activity activity = getActivity();
        if (activity != null) {
            // Location is required for every action on this screen, so declining the location
            // settings dialog closes the whole activity.
            activity.finish();
        }
    }

    @Override
    public void onUserClickOkDialogLocationRequest() {
        showLayoutContent();
    }

    @Override
    public void onClickToGrantPermission() {
        final Activity activity = getActivity();
        if (activity != null) {
            PermissionUtils.openSettingsScreen(activity);
            // The activity is finished right after the settings screen opens, so the user comes
            // back to a fresh screen that checks the permissions again.
            activity.finish();
        }
    }

    @Override
    public void onClickIniciarDeslocamentoSocorro(final DetalhesStatusSocorroView view) {
        // The same dialog serves both directions. The boolean passed in (true here, false in the
        // next method) selects whether it confirms starting or finishing the travel.
        DeslocamentoSocorroDialog.newInstance(true).show(getChildFragmentManager(), "DESLOCAMENTO_SOCORRO_DIALOG");
    }

    @Override
    public void onClickFinalizarDeslocamentoSocorro(final DetalhesStatusSocorroView view) {
        DeslocamentoSocorroDialog.newInstance(false).show(getChildFragmentManager(), "DESLOCAMENTO_SOCORRO_DIALOG");
    }

    @Override
    public void onInicioDeslocamentoConfirmado() {
        iniciarDeslocamentoSocorro();
    }

    @Override
    public void onInicioDeslocamentoCancelado() {
        toast(R.string.text_socorro_deslocamento_inicio_cancelado, ToastGravity.CENTER);
    }

    @Override
    public void onFinalizacaoDeslocamentoConfirmada() {
        finalizarDeslocamentoSocorro();
    }

    @Override
    public void onFinalizacaoDeslocamentoCancelada() {
        toast(R.string.text_socorro_deslocamento_finalizacao_cancelada, ToastGravity.CENTER);
    }

    @Override
    public void onAtendimentoConfirmado(final String observacaoAtendimento, final boolean deslocamentoIniciado) {
        atenderSocorro(observacaoAtendimento, deslocamentoIniciado);
    }

    @Override
    public void onAtendimentoCancelado() {
        toast(R.string.text_socorro_atendimento_cancelado, ToastGravity.CENTER);
    }

    @Override
    public void onFinalizacaoConfirmada(final String observacaoFinalizacao) {
        finalizarSocorro(observacaoFinalizacao);
    }

    @Override
    public void onFinalizacaoCancelada() {
        toast(R.string.text_socorro_finalizacao_cancelada, ToastGravity.CENTER);
    }

    @Override
    public void onInvalidacaoConfirmada(final String motivoInvalidacao) {
        invalidarSocorro(motivoInvalidacao);
    }

    @Override
    public void onInvalidacaoCancelada() {
        toast(R.string.text_socorro_invalidacao_cancelada, ToastGravity.CENTER);
    }

    private void buscarSocorro() {
        // The subscription is added to mCompositeSubscription so onDestroy can cancel it. The work
        // runs on the io scheduler and the results come back on the main thread. On subscribe, the
        // error view is hidden and the loader shown. After completion or an error, the loader is
        // hidden again.
        mCompositeSubscription.add(
                mRepositorio.getSocorroRotaVisualizacao(ProLogApplication.getContext(), mCodSocorroRota)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(() -> {
                            hideErrorView();
                            showLoading();
                        })
                        .doOnUnsubscribe(this::hideLoading)
                        .subscribe(this::onSocorroReceived, this::onErrorBuscarSocorro));
    }

    private void onSocorroReceived(@NonNull final SocorroRotaVisualizacao socorro) {
        // The request is stored first because every step after it reads mSocorro. The permission
        // request comes last, and granting it reveals the content and draws the map.
        mSocorro = socorro;
        mSocorroView.showSocorroRota(socorro, mTemPermissaoTratarSocorro);
        updateLayoutAcoesSocorro();
        drawLocationOnMap();
        setPlacaStatus();
        requestPermissions();
    }

    private void onErrorBuscarSocorro(@NonNull final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao buscar socorro de código: " + mCodSocorroRota, throwable);
        // The screen stays covered by the error view until the user taps retry, which runs
        // buscarSocorro again and hides the view on subscribe.
        showErrorView(ErrorMessageFactory.create(ProLogApplication.getContext(), throwable));
    }

    private void iniciarDeslocamentoSocorro() {
        // Without a fix the action stops with a toast, and nothing is sent to the repository.
        if (mCurrentLocation == null) {
            Toasty.toast(R.string.text_socorro_localizacao_nula);
            return;
        }
        // The coordinates are sent as decimal strings, with the fix accuracy and the looked-up
        // address. The address may be null if the lookup has not finished yet.
        mCompositeSubscription.add(
                mRepositorio.iniciarDeslocamentoSocorro(ProLogApplication.getContext(), mSocorro.getCodSocorroRota(), String.valueOf(mCurrentLocation.getLatitude()), String.valueOf(mCurrentLocation.getLongitude()), mCurrentLocation.getAccuracy(), mAddressFromLocation)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::showLoading)
                        .doOnUnsubscribe(this::hideLoading)
                        .subscribe(this::onDeslocamentoSocorroIniciado, this::onErrorIniciarFinalizarDeslocamento));
    }

    private void onDeslocamentoSocorroIniciado(@NonNull final SuccessResponse successResponse) {
        toast(successResponse.getMessage(), ToastGravity.CENTER);
        // The viewing activity is opened again for the same code, so the new status is loaded
        // fresh and not patched into these views.
        reopenVisualizacaoActivity();

        KpiUtils.logDeslocamentoIniciadoSocorroRota();
    }

    private void finalizarDeslocamentoSocorro() {
        if (mCurrentLocation == null) {
            Toasty.toast(R.string.text_socorro_localizacao_nula);
            return;
        }
        mCompositeSubscription.add(
                mRepositorio.finalizarDeslocamentoSocorro(ProLogApplication.getContext(), mSocorro.getCodSocorroRota(), String.valueOf(mCurrentLocation.getLatitude()), String.valueOf(mCurrentLocation.getLongitude()), mCurrentLocation.getAccuracy(), mAddressFromLocation)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::showLoading)
                        .doOnUnsubscribe(this::hideLoading)
                        .subscribe(this::onDeslocamentoSocorroFinalizado, this::onErrorIniciarFinalizarDeslocamento));
    }

    private void onDeslocamentoSocorroFinalizado(@NonNull final SuccessResponse successResponse) {
        toast(successResponse.getMessage(), ToastGravity.CENTER);
        reopenVisualizacaoActivity();

        KpiUtils.logDeslocamentoFinalizadoSocorroRota();
    }

    /**
     * One handler serves both starting and finishing the travel. The error is shown as a toast,
     * and the screen stays as it was.
     */
    private void onErrorIniciarFinalizarDeslocamento(@NonNull final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao iniciar/finalizar socorro de código: " + mCodSocorroRota, throwable);
        toast(ErrorMessageFactory.create(ProLogApplication.getContext(), throwable));
    }

    private void atenderSocorro(final String observacaoAtendimento, final boolean deslocamentoIniciado) {
        if (mCurrentLocation == null) {
            // Unlike the other actions, a missing fix here is also reported as a non-fatal crash
            // event. The report records whether location is enabled and whether the Google API
            // client is connected.
            CrashReportUtils.logNonFatalException(TAG, "Localização nula ao atender socorro.\nLocalização ativada: " + LocationUtils.isLocationEnable() + "\nGoogle api client conectado: " + isGoogleApiClientConnected(), new IllegalStateException());
            Toasty.toast(R.string.text_socorro_localizacao_nula);
            return;
        }

        // The flag passed here comes from the attend dialog and tells the repository whether
        // travel starts together with the attendance.
        mCompositeSubscription.add(
                mRepositorio.atenderSocorro(ProLogApplication.getContext(), mSocorro.getCodSocorroRota(), observacaoAtendimento, String.valueOf(mCurrentLocation.getLatitude()), String.valueOf(mCurrentLocation.getLongitude()), mCurrentLocation.getAccuracy(), mAddressFromLocation, deslocamentoIniciado)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::showLoading)
                        .doOnUnsubscribe(this::hideLoading)
                        .subscribe(this::onSocorroAtendido, this::onErrorAtenderSocorro));
    }

    private void onSocorroAtendido(@NonNull final SuccessResponse successResponse) {
        toast(successResponse.getMessage(), ToastGravity.CENTER);
        reopenVisualizacaoActivity();
        // Other screens listening on the bus learn that this code moved to EM_ATENDIMENTO. The
        // finish and invalidate handlers below send FINALIZADO and INVALIDO in the same way.
        ProLogBus.sendEvent(new SocorroRotaEvents.SocorroRotaTratadoEvents(mCodSocorroRota, StatusSocorroRota.EM_ATENDIMENTO));

        KpiUtils.logAtenderSocorroRota();
    }

    private void onErrorAtenderSocorro(@NonNull final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao atender socorro de código: " + mCodSocorroRota, throwable);
        toast(ErrorMessageFactory.create(ProLogApplication.getContext(), throwable));
    }

    private void finalizarSocorro(final String observacaoFinalizacao) {
        if (mCurrentLocation == null) {
            Toasty.toast(R.string.text_socorro_localizacao_nula);
            return;
        }
        mCompositeSubscription.add(
                mRepositorio.finalizarSocorro(ProLogApplication.getContext(), mSocorro.getCodSocorroRota(), observacaoFinalizacao, String.valueOf(mCurrentLocation.getLatitude()), String.valueOf(mCurrentLocation.getLongitude()), mCurrentLocation.getAccuracy(), mAddressFromLocation)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::showLoading)
                        .doOnUnsubscribe(this::hideLoading)
                        .subscribe(this::onSocorroFinalizado, this::onErrorFinalizarSocorro));
    }

    private void onSocorroFinalizado(final SuccessResponse successResponse) {
        toast(successResponse.getMessage(), ToastGravity.CENTER);
        reopenVisualizacaoActivity();
        ProLogBus.sendEvent(new SocorroRotaEvents.SocorroRotaTratadoEvents(mCodSocorroRota, StatusSocorroRota.FINALIZADO));

        KpiUtils.logFinalizarSocorroRota();
    }

    private void onErrorFinalizarSocorro(@NonNull final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao finalizar socorro de código: " + mCodSocorroRota, throwable);
        toast(ErrorMessageFactory.create(ProLogApplication.getContext(), throwable));
    }

    private void invalidarSocorro(final String motivoInvalidacao) {
        if (mCurrentLocation == null) {
            Toasty.toast(R.string.text_socorro_localizacao_nula);
            return;
        }
        mCompositeSubscription.add(
                mRepositorio.invalidarSocorro(ProLogApplication.getContext(), mSocorro.getCodSocorroRota(), motivoInvalidacao, String.valueOf(mCurrentLocation.getLatitude()), String.valueOf(mCurrentLocation.getLongitude()), mCurrentLocation.getAccuracy(), mAddressFromLocation)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::showLoading)
                        .doOnUnsubscribe(this::hideLoading)
                        .subscribe(this::onSocorroInvalidado, this::onErrorInvalidarSocorro));
    }

    private void onSocorroInvalidado(@NonNull final SuccessResponse successResponse) {
        toast(successResponse.getMessage(), ToastGravity.CENTER);
        reopenVisualizacaoActivity();
        ProLogBus.sendEvent(new SocorroRotaEvents.SocorroRotaTratadoEvents(mCodSocorroRota, StatusSocorroRota.INVALIDO));

        KpiUtils.logInvalidarSocorroRota();
    }

    private void onErrorInvalidarSocorro(@NonNull final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao invalidor socorro de código: " + mCodSocorroRota, throwable);
        toast(ErrorMessageFactory.create(ProLogApplication.getContext(), throwable));
    }

    private void reopenVisualizacaoActivity() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // The current activity is not finished here. It only starts a new
            // VisualizacaoSocorroActivity intent built for the same code.
            startActivity(VisualizacaoSocorroActivity.createIntent(activity, mCodSocorroRota));
        }
    }

    private void setPlacaStatus() {
        final StatusSocorroRota statusAtualSocorroRota = mSocorro.getStatusAtualSocorroRota();
        // The tag text combines the plate from the opening data with the status label. The text
        // colour and background drawable also come from the current StatusSocorroRota, so each
        // status has its own look.
        mTxtPlacaStatusSocorro.setText(getString(R.string.text_socorro_visualizacao_tag_placa_status, mSocorro.getAberturaVisualizacao().getPlacaVeiculo(), getString(statusAtualSocorroRota.getStatusStringRes())));
        mTxtPlacaStatusSocorro.setTextColor(Colors.getColor(statusAtualSocorroRota.getColorResStatusTextVisualizacao()));
        mTxtPlacaStatusSocorro.setBackgroundResource(statusAtualSocorroRota.getDrawableResTagStatusPlacaVisualizacao());
    }

    private void drawLocationOnMap() {
        // This does nothing until both the map and the request exist. Because it is called from
        // both onSocorroReceived and showLayoutContent, each call that passes this check adds
        // another marker at the same point.
        if (mGoogleMap != null && mSocorro != null) {
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            // The stored coordinates are strings, and Double.parseDouble throws
            // NumberFormatException if one is not numeric.
            final LatLng position = new LatLng(Double.parseDouble(mSocorro.getLatitudeAbertura()), Double.parseDouble(mSocorro.getLongitudeAbertura()));
            mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
            // The camera animates to the opening point at zoom level 14, and the zoom controls let
            // the user move away from it.
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 14));
            mGoogleMap.addMarker(new MarkerOptions()
                    .position(position)
                    .title(getString(R.string.text_socorro_visualizacao_local_solicitacao_socorro)));
        }
    }

    private void updateLayoutAcoesSocorro() {
        // Since && binds tighter than ||, this reads as (can request, opened it, and open) or (can
        // treat and treatable). For example, a user without the treat function who opened a
        // request that is still open gets the action bar.
        if (mTemPermissaoSolicitarSocorro && colaboradorLogadoIgualAberturaSocorro() && mSocorro.isAberto() ||
                mTemPermissaoTratarSocorro && mSocorro.isTratavel()) {
            // Dependendo das ações possíveis, mostramos o layout de ações para interagir com o socorro
            mLayoutAcoesSocorro.setVisibility(View.VISIBLE);
            mViewDividerAcoesSocorro.setVisibility(View.VISIBLE);
        }

        // This method only ever turns views visible and never hides them, so any view not switched
        // on here keeps its visibility from the inflated layout.
        if (mSocorro.isAberto()) {
            // Status "Aberto"

            // Obrigatório ter a permissão de solicitar e ser o mesmo colaborador que abriu o socorro
            // ou a permissão para tratar o socorro
            if (mTemPermissaoSolicitarSocorro && colaboradorLogadoIgualAberturaSocorro() ||
                    mTemPermissaoTratarSocorro) {
                mTxtInvalidarSocorro.setVisibility(View.VISIBLE);
            }

            // Obrigatório ter a permissão para tratar socorro
            if (mTemPermissaoTratarSocorro) {
                mTxtAtenderFinalizarSocorro.setVisibility(View.VISIBLE);
                mTxtAtenderFinalizarSocorro.setText(R.string.text_socorro_visualizacao_acao_atender);
                mTxtAtenderFinalizarSocorro.setTextColor(Colors.getColor(R.color.socorro_rota_em_atendimento));
            }
        } else if (mSocorro.isEmAtendimento()) {
            // Status "Em atendimento"

            if (mTemPermissaoTratarSocorro) {
                mTxtInvalidarSocorro.setVisibility(View.VISIBLE);
                mTxtAtenderFinalizarSocorro.setVisibility(View.VISIBLE);
                mTxtAtenderFinalizarSocorro.setText(R.string.text_socorro_visualizacao_acao_finalizar);
                mTxtAtenderFinalizarSocorro.setTextColor(Colors.getColor(R.color.socorro_rota_finalizado));
            }
        }
    }

    private boolean colaboradorLogadoIgualAberturaSocorro() {
        // The comparison calls equals on the stored opener code, so that code must not be null.
        return mSocorro.getCodColaboradorAberturaSocorro().equals(ProLogPrefs.getCodColaborador());
    }

    private void showLayoutContent() {
        mLayoutContent.setVisibility(View.VISIBLE);
        drawLocationOnMap();
    }

    private void hideLayoutContent() {
        mLayoutContent.setVisibility(View.GONE);
    }

    private void requestPermissions() {
        // The results come back through onPermissionsGranted, onPermissionsDenied or
        // onNeverAskPermissionsAgain, which show the content, ask again, or show the explanation
        // view.
        getPermissionRequester().request(0, PERMISSIONS_NEEDED);
    }

    private void showPermissionView() {
        mPermissionView.setVisibility(View.VISIBLE);
    }

    private void hidePermissionView() {
        mPermissionView.setVisibility(View.GONE);
    }

    private void showLoading() {
        ((ViewGroup) mProgress.getParent()).setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        ((ViewGroup) mProgress.getParent()).setVisibility(View.GONE);
    }

    private void showErrorView(@NonNull final String errorMessage) {
        mErrorView.setErrorMessage(errorMessage);
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        mErrorView.setVisibility(View.GONE);
    }

    private void setupSocorroView() {
        mSocorroView.setDeslocamentoListener(this);
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    private void setupPermissionView() {
        mPermissionView.setOnClickToGrantPermissionListener(this);
        mPermissionView.setTitle(R.string.text_permissao_ative_permissao);
        mPermissionView.setExplanation(HtmlUtils.fromHtml(getString(R.string.text_socorro_interagir_permissoes_explicacao)));
        mPermissionView.setImage(R.drawable.ic_world_white);
    }

    private void setupMapView(@Nullable final Bundle savedInstanceState) {
        // On a first creation there is no saved state, and the map is created from a null bundle.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        mMapView.onCreate(mapViewBundle);
        mMapView.getMapAsync(this);
    }

    private void setupTxtInvalidarSocorro() {
        mTxtInvalidarSocorro.setOnClickListener(this);
    }

    private void setupTxtAtenderFinalizarSocorro() {
        mTxtAtenderFinalizarSocorro.setOnClickListener(this);
    }

    private void setupImgBtnClose(@NonNull final View imgBtnClose) {
        imgBtnClose.setOnClickListener(this);
    }

    private void recoveryExtras() {
        final Bundle arguments = getArguments();
        // The containsKey check is needed because getLong returns 0 for a missing key, which would
        // not be told apart from a real code.
        if (arguments != null && arguments.containsKey(EXTRA_COD_SOCORRO_ROTA)) {
            mCodSocorroRota = arguments.getLong(EXTRA_COD_SOCORRO_ROTA);
        } else {
            final Throwable throwable = new MissingBundleExtraException();
            toast(ErrorMessageFactory.create(getContext(), throwable));
            ProLogger.e(TAG, "Erro ao recuperar dados do bundle", throwable);
        }
    }

    private void getPermissoesProLog() {
        // The ProLog permissions are read from the Visao JSON stored in preferences and parsed
        // with the shared Gson instance.
        final Visao visao = GsonUtils.getGson().fromJson(ProLogPrefs.getVisaoJson(), Visao.class);
        // Códigos das funções de solicitar e de tratar socorro
        mTemPermissaoSolicitarSocorro = visao.hasAccessToFunction(145);
        mTemPermissaoTratarSocorro = visao.hasAccessToFunction(146);
    }

    /**
     * This task looks up the street address for the latest fix off the main thread, and only
     * updates the shared address field when the lookup succeeds.
     */
    private class GetAddressFromLocationTask extends BaseTask<String> {

        @Override
        public String onExecute() throws Exception {
            ProLogger.d(TAG, "Buscando endereço em background");
            // The context and the location are read when the task runs, not when it was started.
            return LocationUtils.getAddressFromLocation(getContext(), mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
        }

        @Override
        public void updateView(@NonNull final String address) {
            mAddressFromLocation = address;
        }

        @Override
        public void onError(final Exception exception) {
            // On failure the error is only logged, so mAddressFromLocation keeps whatever address
            // an earlier lookup stored.
            ProLogger.e(TAG, "Erro ao recuperar o endereço a partir da latitude e longitude", exception);
        }
    }
}
