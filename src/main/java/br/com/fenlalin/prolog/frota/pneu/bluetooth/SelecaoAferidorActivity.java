/*
 * Lets the user pick a nearby Bluetooth device, meant to be a tire-pressure probe, and returns it
 * to the calling activity as a result. onCreate builds the views and, if the phone has Bluetooth,
 * runs checkRequiredServicesEnabled, which leads through the Bluetooth and location enable prompts
 * and the runtime permission request. Once permissions are granted, startDiscovery creates the
 * single BluetoothDevicesFinder, whose callbacks feed discovered devices into
 * SelecaoAferidorAdapter. mBluetoothDevicesFinder stays null until then, so the FAB and discovery
 * toggling do nothing before permissions are granted. Tapping a list item stops discovery and
 * finishes with RESULT_OK and the chosen device.
 */
package br.com.fenlalin.prolog.frota.pneu.bluetooth;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import br.com.fenlalin.probeutils.BluetoothDevicesFinder;
import br.com.fenlalin.probeutils.BluetoothUtils;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.location.LocationUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.permissao.android.PermissionUtils;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.PermissionExplanationView;
import br.com.fenlalin.prolog.commons.ui.recycler.GridLayoutManagerWithNoPredectiveItemAnimations;
import br.com.fenlalin.prolog.commons.ui.recycler.LinearLayoutManagerWithNoPredectiveAnimation;
import br.com.fenlalin.prolog.commons.ui.recycler.SpacesItemDecoration;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.AndroidVersion;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

public final class SelecaoAferidorActivity extends BaseActivity implements
        View.OnClickListener,
        BluetoothDevicesFinder.Listener,
        PermissionExplanationView.OnClickToGrantPermissionListener {

    private static final String TAG = "SelecaoAferidorActivity";
    public static final int REQUEST_SELECT_BLUETOOTH_DEVICE = 1;

    /**
     * Request codes for the enable-Bluetooth intent and the location-settings resolution dialog;
     * onActivityResult dispatches on them.
     */
    private static final int BLUETOOTH_ATIVAR = 2;
    private static final int LOCATION_ENABLE = 3;

    /**
     * Trecho do nome que identifica um aferidor do ProLog.
     */
    private static final String IDENTIFICADOR_AFERIDOR = "Aferidor";
    /**
     * Holds a screen orientation constant, read by setDesiredOrientation before the layout is
     * inflated.
     */
    private static final String EXTRA_ORIENTATION = "extra::orientation";

    private ImageView mImgBluetoothIcon;
    private EmptyRecyclerView mRecyclerDevices;
    private ProgressBar mProgress;
    private FloatingActionButton mFabSearchNewDevices;
    private ViewGroup mLayoutContent;
    private LottieAnimationView mLottieEmptyViewRecycler;
    private View mEmptyViewDevicesNaoEncontrados;
    private PermissionExplanationView mPermissionView;
    private SwitchMaterial mBtnShowOnlyProbes;

    /**
     * Loaded once in setupFabSearchNewDevices and may be null; toggleBluetoothSearch falls back to
     * static icons when they are.
     */
    private AnimatedVectorDrawableCompat mAnimPlayToPause;
    private AnimatedVectorDrawableCompat mAnimPauseToPlay;

    private SelecaoAferidorAdapter mAdapter;
    /**
     * Null until the first successful startDiscovery; every use checks for null or runs only after
     * that point.
     */
    private BluetoothDevicesFinder mBluetoothDevicesFinder;

    /**
     * Case-insensitive substrings from a resource array; a device whose name contains any of them
     * is relabelled as a probe in onNewDeviceDiscovered.
     */
    private List<String> mProbeNames;

    public static Intent createIntent(@NonNull final Activity activity,
                                      final int screenOrientation) {
        final Intent intent = new Intent(activity, SelecaoAferidorActivity.class);
        intent.putExtra(EXTRA_ORIENTATION, screenOrientation);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the requested orientation is already set when the
        // activity is created.
        setDesiredOrientation();
        super.onCreate(savedInstanceState);
        enableKeepScreenOn();
        setContentView(R.layout.activity_selecao_aferidor);
        setUpToolbar();
        showHomeAsUpEnable();

        mImgBluetoothIcon = findViewById(R.id.img_bluetoothIcon);
        mRecyclerDevices = findViewById(R.id.recycler_bluetoothDevices);
        mProgress = findViewById(R.id.progress);
        mFabSearchNewDevices = findViewById(R.id.fab_searchNewDevices);
        mLayoutContent = findViewById(R.id.layout_content);
        mLottieEmptyViewRecycler = findViewById(R.id.emptyView_recycler);
        mEmptyViewDevicesNaoEncontrados = findViewById(R.id.emptyView_devicesNaoEncontrados);
        mPermissionView = findViewById(R.id.permissionExplanationView);
        // Loaded and the switch looked up before setupRecyclerView, because the adapter is built
        // with the switch's current checked state.
        mProbeNames = Arrays.asList(getResources().getStringArray(R.array.array_pneu_afericao_probe_names));
        mBtnShowOnlyProbes = findViewById(R.id.btn_showOnlyProbes);

        setupRecyclerView();
        setupPermissionView();
        setupLottieAnimation();
        setupImgBluetoothIcon();
        setupFabSearchNewDevices();
        setupBtnShowOnlyProbes();

        // When Bluetooth is missing only a toast is shown; the screen stays open with no finder,
        // so the FAB does nothing.
        if (!BluetoothUtils.phoneHasBluetooth(this)) {
            onBluetoothNotSupported();
        } else {
            checkRequiredServicesEnabled();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onActivityResult(final int requestCode,
                                    final int resultCode,
                                    final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A successful enable re-runs the whole service check, while a refusal shows a toast
            // and closes the screen.
            case BLUETOOTH_ATIVAR:
                if (RESULT_OK == resultCode) {
                    onBluetoothEnable();
                } else {
                    onBluetoothNotEnable();
                }
                break;
            case LOCATION_ENABLE:
                // Runs regardless of resultCode, so the location check and the permission request
                // are repeated after the settings dialog closes.
                checkRequiredServicesEnabled();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops discovery before the activity goes away; without a finder this does nothing.
        stopDiscovery();
        super.onDestroy();
    }

    @Override
    public void onClick(final View view) {
        // Only the FAB registers this listener. Clicking toggles between searching and stopped,
        // and hides the "no devices found" view so it does not linger when a new search starts.
        if (mBluetoothDevicesFinder != null) {
            toggleBluetoothSearch(!mBluetoothDevicesFinder.isDiscovering());
            mEmptyViewDevicesNaoEncontrados.setVisibility(View.GONE);

            handleDisplayedDevicesEmptyView();
        }
    }

    private void handleDisplayedDevicesEmptyView() {
        // Shows the animated empty view only while the adapter has nothing to display, for example
        // after the probes-only filter hides every device.
        if (mAdapter.hasDisplayedDevices()) {
            mLottieEmptyViewRecycler.setVisibility(View.GONE);
        } else {
            mLottieEmptyViewRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickToGrantPermission() {
        // Sends the user to the system settings and closes this screen, so it has to be opened
        // again after the permission is granted there.
        PermissionUtils.openSettingsScreen(this);
        finish();
    }

    /**
     * On Android 10 and later, the enable-Bluetooth prompt is shown here, and discovery starts
     * once Bluetooth is on (onBluetoothEnable checks everything again).
     */
    @Override
    public void onPermissionsGranted(final String[] permissions) {
        ProLogger.d(TAG, "onPermissionsGranted(...)");

        // Below Android 10 Bluetooth was already enabled before permissions were requested; from
        // Android 10 the order is reversed, so it may still be off here.
        boolean bluetoothEnable = BluetoothUtils.isBluetoothEnable(this);
        if (AndroidVersion.isQOrLater() && !bluetoothEnable) {
            askToEnableBluetooth();
        } else {
            startDiscovery();
        }

        mPermissionView.setVisibility(View.GONE);
        mLayoutContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPermissionsDenied(final String[] permissions) {
        // Requests the same permissions again, so the dialog keeps coming back until they are
        // granted or the user blocks it, which then leads to onNeverAskPermissionsAgain.
        verifyPermission();
    }

    @Override
    public void onNeverAskPermissionsAgain(final String[] permissions) {
        // Swaps the device list for the explanation view, whose button opens the settings screen.
        mLayoutContent.setVisibility(View.GONE);
        mPermissionView.setVisibility(View.VISIBLE);
    }

    private boolean isAferidorProlog(@NonNull final String name) {
        // Case-insensitive substring test. For example, "meu-aferidor-1" upper-cased becomes
        // "MEU-AFERIDOR-1", which contains "AFERIDOR", so the device is flagged as a probe.
        return name.toUpperCase().contains(IDENTIFICADOR_AFERIDOR.toUpperCase());
    }

    @Override
    public void onNewDeviceDiscovered(final BluetoothDevice device) {
        ProLogger.d(TAG, "onNewDeviceDiscovered(...): " + device);

        // Works out the label shown for the device. A null or empty name gets a placeholder;
        // otherwise the first entry of mProbeNames found in the name replaces it with the generic
        // probe label.
        String deviceName = device.getName();
        if (deviceName == null || deviceName.isEmpty()) {
            deviceName = getString(R.string.text_pneu_afericao_bluetooth_dispositivo_sem_nome);
        } else {
            for (int i = 0; i < mProbeNames.size(); i++) {
                String probeName = mProbeNames.get(i);
                if (deviceName.toLowerCase().contains(probeName.toLowerCase())) {
                    deviceName = getString(R.string.text_pneu_afericao_aferidor);
                    break;
                }
            }
        }

        // The flag is computed from the label after any replacement, so the probe test sees the
        // placeholder or probe label rather than the raw name whenever one was substituted.
        mAdapter.onDeviceDiscovered(new BluetoothDeviceDecorator(
                deviceName,
                device,
                isAferidorProlog(deviceName)));
    }

    @Override
    public void onDiscoveryFinished(final List<BluetoothDevice> devicesFound) {
        ProLogger.d(TAG, "onDiscoveryFinished(...) --> " + devicesFound);
        // Resets the FAB icon, progress and toolbar title to the stopped state. The cancel inside
        // is skipped when the finder reports it is no longer discovering.
        toggleBluetoothSearch(false);

        // Only when no device was found at all is the animation replaced by the "not found" view;
        // onClick hides it again on the next toggle.
        if (!mAdapter.hasDevices()) {
            mLottieEmptyViewRecycler.setVisibility(View.GONE);
            mEmptyViewDevicesNaoEncontrados.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ignores positions outside the adapter. Once a valid item is chosen, further clicks and the
     * FAB are disabled so a second selection cannot race the finish.
     */
    public void onItemClick(final int position) {
        if (position >= 0 && position < mAdapter.getItemCount()) {
            // Desabilita os cliques no RecyclerView para evitar que o usuário clique em outro item
            // antes de sairmos da activity.
            mAdapter.setOnItemClickListener(null);

            // Desabilita o FAB, para evitar que o usuário o clique antes de sairmos.
            mFabSearchNewDevices.hide();
            mFabSearchNewDevices.setClickable(false);
            stopDiscovery();
            final BluetoothDevice device = mAdapter.getDevice(position);
            ProLogger.d(TAG, "onDeviceSelected: " + device);
            final Intent returnIntent = new Intent();
            // The caller reads the selected device from the result intent under
            // BluetoothDevice.EXTRA_DEVICE.
            returnIntent.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }
    }

    /**
     * Sets the startup order. Before Android 10, Bluetooth must be on before permissions are
     * requested. From Android 10, permissions are requested first, location is asked for in
     * parallel, and Bluetooth is requested later in onPermissionsGranted.
     */
    private void checkRequiredServicesEnabled() {
        boolean locationEnable = LocationUtils.isLocationEnable();
        boolean bluetoothEnable = BluetoothUtils.isBluetoothEnable(this);

        if (AndroidVersion.isQOrLater()) {
            verifyPermission();
            // A partir do Android 10 apenas a localização é verificada aqui.
            if (!locationEnable) {
                askToEnableLocation();
            }
        } else {
            if (bluetoothEnable) {
                verifyPermission();
            } else {
                askToEnableBluetooth();
            }
        }
    }

    private void askToEnableBluetooth() {
        final Intent enableBluetoothIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // The user's answer comes back in onActivityResult under BLUETOOTH_ATIVAR.
        startActivityForResult(enableBluetoothIntent, BLUETOOTH_ATIVAR);
    }

    private void askToEnableLocation() {
        // Asks the Play services settings client whether high-accuracy location can be used; the
        // answer arrives asynchronously in onCompleteCheckingLocationSettings.
        final LocationRequest request = LocationRequest.create();
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        final LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(request);
        LocationServices.getSettingsClient(this)
                .checkLocationSettings(builder.build())
                .addOnCompleteListener(this::onCompleteCheckingLocationSettings);
    }

    /**
     * getResult throws the ApiException when the check failed. RESOLUTION_REQUIRED shows the
     * system dialog, whose outcome returns under LOCATION_ENABLE; any other status code is left
     * unhandled.
     */
    private void onCompleteCheckingLocationSettings(@NonNull final Task<LocationSettingsResponse> task) {
        try {
            // All location settings are satisfied.
            task.getResult(ApiException.class);
        } catch (final ApiException exception) {
            switch (exception.getStatusCode()) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    // Location settings are not satisfied. But could be fixed by showing the user
                    // a dialog.
                    try {
                        final ResolvableApiException resolvable = (ResolvableApiException) exception;

                        // Show the dialog by calling startResolutionForResult(),
                        resolvable.startResolutionForResult(this, LOCATION_ENABLE);
                    } catch (final Throwable ignored) {
                        // Se houve um erro, não fazemos mais nada.
                    }
                    break;
            }
        }
    }

    /**
     * Uses the orientation from the intent extra unless it is missing or
     * SCREEN_ORIENTATION_UNSPECIFIED, in which case the screen is forced to landscape. Passing
     * SCREEN_ORIENTATION_PORTRAIT gives portrait; passing UNSPECIFIED gives landscape.
     */
    private void setDesiredOrientation() {
        final Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(EXTRA_ORIENTATION)) {
            final int orientation = extras.getInt(EXTRA_ORIENTATION);
            ProLogger.d(TAG, "Alterando orientação");
            if (orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                setRequestedOrientation(orientation);
                return;
            }
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void verifyPermission() {
        // On Android 12 and later, scanning and connecting need BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT in addition to location. The results arrive through the onPermissions
        // callbacks.
        if (AndroidVersion.isAndroid12OrLater()) {
            getPermissionRequester()
                    .request(0,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            getPermissionRequester()
                    .request(0,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    protected void onBluetoothNotSupported() {
        toastLong(R.string.text_pneu_afericao_bluetooth_nao_suportado);
    }

    protected void onBluetoothNotEnable() {
        toastLong(R.string.text_pneu_afericao_habilite_bluetooth_para_parear_aferidor);
        finish();
    }

    /**
     * Creates the finder only once, so repeated permission grants do not start a second finder or
     * reset the listener.
     */
    private void startDiscovery() {
        if (mBluetoothDevicesFinder != null) {
            return;
        }
        mBluetoothDevicesFinder = new BluetoothDevicesFinder(this, BluetoothUtils.getBluetoothAdapter(this));
        mBluetoothDevicesFinder.setListener(this);
        toggleBluetoothSearch(true);
    }

    protected void onBluetoothEnable() {
        checkRequiredServicesEnabled();
    }

    private void stopDiscovery() {
        if (mBluetoothDevicesFinder != null) {
            // Detaches the listener before stopping, so the finder keeps no reference to this
            // activity's callbacks afterwards.
            mBluetoothDevicesFinder.setListener(null);
            mBluetoothDevicesFinder.stopDiscovery();
        }
    }

    /**
     * Precondition: mBluetoothDevicesFinder is non-null, which every caller guarantees. Updates
     * the title, FAB colour and icon, and progress bar, then starts or cancels discovery only if
     * that would change its state.
     */
    private void toggleBluetoothSearch(final boolean willStartSearch) {
        final AnimatedVectorDrawableCompat animatedVectorDrawable =
                willStartSearch ? mAnimPlayToPause : mAnimPauseToPlay;

        final int imgRes = willStartSearch ? R.drawable.ic_pause_icon : R.drawable.ic_play_icon;
        final ColorStateList drawableColor = willStartSearch
                ? Colors.stateListFromColorRes(R.color.pause_bluetooth_search_fab)
                : Colors.stateListFromColorRes(R.color.play_bluetooth_search_fab);

        handleToolbarTitle(willStartSearch);
        mFabSearchNewDevices.setBackgroundTintList(drawableColor);
        if (AndroidVersion.isLOrLater() && animatedVectorDrawable != null) {
            mFabSearchNewDevices.setImageDrawable(animatedVectorDrawable);
            animatedVectorDrawable.start();
        } else {
            mFabSearchNewDevices.setImageDrawable(AppCompatResources.getDrawable(this, imgRes));
        }

        if (willStartSearch) {
            showProgress();
            if (!mBluetoothDevicesFinder.isDiscovering()) {
                mBluetoothDevicesFinder.startDiscovery();
                // The previous results are cleared each time a new search actually starts, so
                // restarting shows only devices from the current scan.
                mAdapter.cleanFoundDevices();
            }
        } else {
            hideProgress();
            if (mBluetoothDevicesFinder.isDiscovering()) {
                mBluetoothDevicesFinder.cancelDiscovery();
            }
        }
    }

    private void handleToolbarTitle(boolean willStartSearch) {
        // Shows "searching" during a scan; otherwise shows the count of items currently in the
        // adapter, or a "none found" text when nothing is displayed.
        String titulo = willStartSearch
                ? getString(R.string.text_pneu_afericao_bluetooth_buscando)
                : getTotalDevicesFoundTitle();
        setToolbarTitle(titulo);
    }

    private String getTotalDevicesFoundTitle() {
        if (mAdapter.hasDisplayedDevices()) {
            return getString(R.string.text_pneu_afericao_bluetooth_total_encontrados, mAdapter.getItemCount());
        } else {
            return getString(R.string.text_pneu_afericao_bluetooth_nenhum_encontrado);
        }
    }

    private void showProgress() {
        mProgress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        mProgress.setVisibility(View.GONE);
    }

    private void setupBtnShowOnlyProbes() {
        mBtnShowOnlyProbes.setOnCheckedChangeListener((buttonView, isChecked) -> mAdapter.setShowOnlyProbes(isChecked));
    }

    private void setupRecyclerView() {
        final Context context = mRecyclerDevices.getContext();
        // Portrait uses a vertical list and landscape a two-column grid.
        if (AndroidUtils.isOrientationPortrait(getResources())) {
            mRecyclerDevices.setLayoutManager(new LinearLayoutManagerWithNoPredectiveAnimation(context, androidx.recyclerview.widget.RecyclerView.VERTICAL));
        } else {
            mRecyclerDevices.setLayoutManager(new GridLayoutManagerWithNoPredectiveItemAnimations(context, 2));
        }
        mRecyclerDevices.addItemDecoration(new SpacesItemDecoration(context, R.dimen.spacing_very_tiny));
        // Turning off motion event splitting stops a multi-touch gesture from reaching two items
        // at once, which supports the single-selection guard in onItemClick.
        mRecyclerDevices.setMotionEventSplittingEnabled(false);
        // The lambdas return Unit.INSTANCE because the adapter takes Kotlin function types. The
        // second one, called by the adapter, refreshes the empty view and the found-count title.
        mAdapter = new SelecaoAferidorAdapter(
                (item, position) -> {
                    onItemClick(position);
                    return Unit.INSTANCE;
                },
                () -> {
                    handleDisplayedDevicesEmptyView();
                    handleToolbarTitle(false);
                    return Unit.INSTANCE;
                },
                mBtnShowOnlyProbes.isChecked()
        );
        mRecyclerDevices.setAdapter(mAdapter);
        mRecyclerDevices.setEmptyView(mLottieEmptyViewRecycler);
    }

    private void setupPermissionView() {
        mPermissionView.setOnClickToGrantPermissionListener(this);
        mPermissionView.setTitle(R.string.text_permissao_ative_permissao);
        mPermissionView.setExplanation(HtmlUtils.fromHtml(getString(R.string.text_permissao_bluetooth_permissao_localizacao_explicacao)));
        mPermissionView.setImage(R.drawable.ic_world_white);
    }

    private void setupLottieAnimation() {
        // Plays the empty-view animation at 1.7 times its normal speed.
        mLottieEmptyViewRecycler.setSpeed(1.7f);
    }

    private void setupImgBluetoothIcon() {
        Colors.makeBlackAndWhite(mImgBluetoothIcon);
    }

    /**
     * The animations must be loaded here before the first toggleBluetoothSearch, or the FAB gets
     * static icons.
     */
    private void setupFabSearchNewDevices() {
        mFabSearchNewDevices.setOnClickListener(this);
        mAnimPauseToPlay = loadAnimation(R.drawable.ic_pause_to_play);
        mAnimPlayToPause = loadAnimation(R.drawable.ic_play_to_pause);
    }

    private AnimatedVectorDrawableCompat loadAnimation(@DrawableRes final int drawableAnimRes) {
        return AnimatedVectorDrawableCompat.create(this, drawableAnimRes);
    }
}
