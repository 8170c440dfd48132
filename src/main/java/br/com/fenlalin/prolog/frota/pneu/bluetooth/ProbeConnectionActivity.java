/*
 * Base screen that keeps a probe connection through a BluetoothBackgroundService it both starts
 * and binds. When the binding arrives, the activity registers itself as the probe listener. It
 * then either adopts a connection the service already holds or connects to a device chosen earlier
 * in SelecaoAferidorActivity. Connection callbacks update mBluetoothStatus, the subclass-supplied
 * BluetoothStatusView and the shared InspectionExtras, and most outcomes are posted as ProLogBus
 * events. onDestroy unregisters, unbinds and resets the status.
 */
package br.com.fenlalin.prolog.frota.pneu.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Vibrator;

import br.com.fenlalin.probeutils.BluetoothBackgroundService;
import br.com.fenlalin.probeutils.BluetoothStatus;
import br.com.fenlalin.probeutils.ProbeListener;
import br.com.fenlalin.probeutils.communication.ProbeCommand;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.sound.MediaPlayerManager;
import br.com.fenlalin.prolog.commons.sound.Sound;
import br.com.fenlalin.prolog.commons.sound.SoundManager;
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.FullscreenActivity;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.frota.pneu.afericao.probe.probestatusvalidator.ProbeStatusValidator;
import br.com.fenlalin.prolog.frota.pneu.view.BluetoothStatusView;

/**
 * <p>
 * Provides methods to connect and communicate with the probe. The
 * communication with the probe is made through a bluetooth connection.
 * <p>
 *
 */
public abstract class ProbeConnectionActivity extends FullscreenActivity implements ProbeListener,
        BluetoothStatusView.Listener {

    private static final String TAG = "ProbeConnectionActivity";

    protected static final long VIBRATE_DEFAULT_MILLIS = 150;
    /**
     * Compared with the second character of the firmware version string to decide whether the raw
     * battery reading is rescaled before display.
     */
    private static final String PROBE_MAJOR_VERSION_TO_CALCULATE_PROPORTIONAL_BATTERY_LEVEL = "4";
    /**
     * Device of the current or pending connection. It is set from the selection screen's result,
     * or from the service when the service is already connected.
     */
    protected BluetoothDevice mBluetoothDevice;
    protected BluetoothStatus mBluetoothStatus;
    protected SoundManager mSoundManager;
    protected Vibrator mVibrator;
    /**
     * Built together with the activity, so its device facts date from construction. Probe fields
     * fill in as the probe answers.
     */
    private final InspectionExtras mInspectionExtras = new InspectionExtras();
    /**
     * True only after bindService returned true, so unbindService is never called for a connection
     * that was not bound.
     */
    private boolean mShouldUnbind;
    /**
     * Null until onServiceConnected and again after onServiceDisconnected; every use below checks
     * for null first.
     */
    private BluetoothBackgroundService mBluetoothService;
    private final ProbeStatusValidator mProbeStatusValidator = new ProbeStatusValidator();

    @Override
    public void onSimpleClick() {
        // Override me
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding completes asynchronously, so the service is not available yet when onCreate
        // returns. The flow continues in mConnection.
        doBindService();

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        mSoundManager = new MediaPlayerManager(this);
        // Registers every Sound value so any of them can be played later, such as BEEP on
        // connection.
        for (final Sound sound : Sound.values()) {
            mSoundManager.addSound(sound, this);
        }
        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        mBluetoothStatus = BluetoothStatus.DISCONNECTED;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity as a service listener before unbinding. Because the service was
        // also started, unbinding alone does not stop it.
        doUnbindService();
        mProbeStatusValidator.finishValidator();
        // The sound manager is released and nulled here, so playBeepSoundAndVibrate must not run
        // after destruction.
        if (mSoundManager != null) mSoundManager.releaseResources();
        mSoundManager = null;

        // Only resets the local status and the view; nothing here tells the service to drop its
        // link to the probe.
        suspendConnection();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ProLogger.d(TAG, "onActivityResult()");
        // Request code 1 must match the one used in onClickBluetooth. If the service is not bound
        // yet, connectToProbe does nothing, and onServiceConnected performs the connect later.
        if (resultCode == RESULT_OK && requestCode == 1) {
            mBluetoothDevice = data.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            connectToProbe();
        }
    }

    @Override
    public void onLocalBluetoothOff() {
        suspendConnection();
        toastLong(R.string.text_pneu_afericao_bluetooth_desligado);
        ProLogBus.sendEvent(new ProbeConnectionActivityEvents.OnLocalBluetoothOff());
    }

    @Override
    public void onConnectionSuspended(final BluetoothDevice device) {
        // Suspensions of any device other than the current one are ignored. All suspensions are
        // ignored while no device is set.
        if (mBluetoothDevice != null && mBluetoothDevice.equals(device)) {
            suspendConnection();
            toast(R.string.text_pneu_afericao_desconectado);
            ProLogBus.sendEvent(new ProbeConnectionActivityEvents.OnConnectionSuspended());
        }
    }

    @Override
    public void onTreadDepth(final double value) {
        ProLogger.d(TAG, "Tread Depth: " + value);
        // Tread depth is forwarded as an event, while pressure in onPressure is only logged.
        ProLogBus.sendEvent(new ProbeConnectionActivityEvents.OnTreadDepthCollected(value));
    }

    @Override
    public void onPressure(final double value) {
        ProLogger.d(TAG, "Pressure: " + value);
    }

    @Override
    public void onFirmwareVersion(final String firmwareVersion) {
        // Stored so that a later battery reading can be rescaled according to the firmware major
        // version.
        mInspectionExtras.withProbeFirmwareVersion(firmwareVersion);
    }

    public void playBeepSoundAndVibrate() {
        mSoundManager.playSound(Sound.BEEP);
        mVibrator.vibrate(VIBRATE_DEFAULT_MILLIS);
    }

    @Override
    public void onClickBluetooth() {
        // Uses request code 1, which onActivityResult checks. The current orientation is passed to
        // the selection screen.
        startActivityForResult(SelecaoAferidorActivity.createIntent(this, getRequestedOrientation()), 1);
    }

    @Override
    public void onClickToSend(BluetoothStatusView view) {
        // Nothing to do
    }

    @Override
    public void onClickToClose(BluetoothStatusView view) {
        // Nothing to do
    }

    @Override
    public void onDeviceFound(BluetoothDevice device) {
        // Nothing to do
    }

    @Override
    public void onClickToChangeOrientation(BluetoothStatusView view) {
        // Nothing to do
    }

    @Override
    public void onClickToPerformTireRelocation(BluetoothStatusView bluetoothStatusView) {
        // Nothing to do
    }

    @Override
    public void onMessageReceived(String message) {
        // Nothing to do
    }

    @Override
    public void onDiscoveryFinished() {
        // Nothing to do
    }

    @Override
    public void onConnectionError(Throwable throwable) {
        ProLogger.e(TAG, "Bluetooth connection error", throwable);
        // Errors are logged and reported as non-fatal only; neither the status nor the view
        // changes here.
        CrashReportUtils.logNonFatalException(throwable);
    }

    @Override
    public void onDeviceConnected(BluetoothDevice device) {
        internalOnBluetoothConnected();
    }

    @Override
    public void onBatteryLevelReceived(int batteryLevel) {
        ProLogger.d("Battery Level Received", String.valueOf(batteryLevel));

        // The extras keep the raw level; only the value shown in the view is rescaled.
        mInspectionExtras.withProbeBatteryLevel(batteryLevel);

        String probeVersion = mInspectionExtras.getProbeFirmwareVersion();
        // Rescales only when a firmware version is known and its second character is "4"; in that
        // case a raw 60 is shown as 50. If the battery reply arrives before the firmware reply,
        // the level is shown unscaled.
        if (mInspectionExtras.getProbeFirmwareVersion() != null
                && probeVersion.substring(1, 2).equals(PROBE_MAJOR_VERSION_TO_CALCULATE_PROPORTIONAL_BATTERY_LEVEL)) {
            batteryLevel = calculateProportionalBatteryPercentage(batteryLevel);
        }

        BluetoothStatusView bluetoothStatusView = getBluetoothStatusView();
        if (bluetoothStatusView != null) {
            bluetoothStatusView.setBatteryLevel(batteryLevel);
        }
    }

    /**
     * May return null, and every use in this class checks for that before touching the view.
     */
    public abstract BluetoothStatusView getBluetoothStatusView();

    public void requestBatteryLevel() {
        ProLogger.d("Battery Level", "Requesting battery level");
        sendCommand(ProbeCommand.GET_BATTERY_LEVEL);
    }

    protected String getConnectedDeviceName() {
        return mBluetoothDevice != null ? mBluetoothDevice.getName() : null;
    }

    protected void onBluetoothConnected() {
        // An override that skips super leaves mBluetoothStatus unset and posts no
        // OnBluetoothConnected event.
        mBluetoothStatus = BluetoothStatus.CONNECTED;
        final BluetoothStatusView bluetoothStatusView = getBluetoothStatusView();
        if (bluetoothStatusView != null) {
            bluetoothStatusView.setBluetoothStatus(mBluetoothDevice);
        }

        ProLogger.d(TAG, "Bluetooth Status: " + mBluetoothStatus.toString());
        ProLogBus.sendEvent(new ProbeConnectionActivityEvents.OnBluetoothConnected(
                mBluetoothDevice.getName(), mBluetoothDevice.getAddress()));
    }

    protected void suspendConnection() {
        mBluetoothStatus = BluetoothStatus.DISCONNECTED;
        final BluetoothStatusView bluetoothStatusView = getBluetoothStatusView();
        if (bluetoothStatusView != null) {
            bluetoothStatusView.setBluetoothStatus(null);
            bluetoothStatusView.hideBatteryLevel();
        }
    }

    /**
     * Whether the validation status of a probe is checked as soon as it connects. The probe
     * validation screen returns false, since it is the one that validates the probe.
     */
    protected boolean shouldValidateProbe() {
        return true;
    }

    protected InspectionExtras getInspectionExtras() {
        return mInspectionExtras;
    }

    protected boolean isBluetoothConnected() {
        return mBluetoothStatus == BluetoothStatus.CONNECTED;
    }

    protected void sendCommand(final ProbeCommand command) {
        if (mBluetoothService != null) {
            mBluetoothService.sendCommand(command);
        }
    }

    private void connectToProbe() {
        // Needs both a chosen device and a bound service. Whichever of onActivityResult or
        // onServiceConnected comes last triggers the connect.
        if (mBluetoothDevice != null && mBluetoothService != null) {
            mBluetoothService.connect(mBluetoothDevice);
        }
    }

    private void updateDeviceInformation() {
        mInspectionExtras
                .withProbeName(mBluetoothDevice.getName())
                .withProbeHardwareAddress(mBluetoothDevice.getAddress());
    }

    private void internalOnBluetoothConnected() {
        // The stale battery level is hidden and the name and address are recorded first. Firmware
        // is requested before battery so the version can already be stored when the battery reply
        // is scaled, provided the probe answers in order. The probe is validated last, and only
        // when it has a name and the subclass allows validation.
        hideBatteryIndicatorView();
        updateDeviceInformation();
        requestDeviceHardwareVersion();
        requestBatteryLevel();
        onBluetoothConnected();
        playBeepSoundAndVibrate();
        toast(R.string.text_pneu_afericao_conectado);
        if (shouldValidateProbe() && mBluetoothDevice.getName() != null) {
            mProbeStatusValidator.validate(this, mBluetoothDevice.getName());
        }
    }

    private void hideBatteryIndicatorView() {
        final BluetoothStatusView bluetoothStatusView = getBluetoothStatusView();
        if (bluetoothStatusView != null) {
            bluetoothStatusView.hideBatteryLevel();
        }
    }

    private void fireProbeBeep() {
        sendCommand(ProbeCommand.BEEP);
    }

    private void requestDeviceHardwareVersion() {
        sendCommand(ProbeCommand.GET_FIRMWARE_VERSION);
    }

    private void doBindService() {
        final Intent intent = new Intent(this, BluetoothBackgroundService.class);
        // Starting the service as well as binding keeps it running after this activity unbinds. A
        // later screen can then find the probe still connected in onServiceConnected.
        startService(intent);
        if (bindService(intent, mConnection, Context.BIND_AUTO_CREATE)) {
            mShouldUnbind = true;
        } else {
            ProLogger.e(TAG, "Error: The requested service doesn't "
                    + "exist, or this client isn't allowed access to it.");
        }
    }

    private void doUnbindService() {
        if (mShouldUnbind) {
            // The listener is removed only while the service reference is still set; after
            // onServiceDisconnected that reference is already null.
            if (mBluetoothService != null) {
                mBluetoothService.removeBluetoothListener(this);
            }
            unbindService(mConnection);
            mShouldUnbind = false;
        }
    }

    private final ServiceConnection mConnection = new ServiceConnection() {
        public void onServiceConnected(final ComponentName className, final IBinder service) {
            ProLogger.d(TAG, "onServiceConnected(...)");
            mBluetoothService = ((BluetoothBackgroundService.BluetoothBackgroundBinder) service).getService();
            mBluetoothService.addBluetoothListener(ProbeConnectionActivity.this);
            // A connection the service already holds is adopted and runs the full connect flow
            // again, including the beep and validation. Otherwise, a device chosen before the
            // binding completed is connected now.
            if (mBluetoothService.isConnected()) {
                mBluetoothDevice = mBluetoothService.getBluetoothDevice();
                internalOnBluetoothConnected();
            } else {
                if (mBluetoothDevice != null) {
                    connectToProbe();
                }
            }
        }

        public void onServiceDisconnected(final ComponentName className) {
            ProLogger.d(TAG, "onServiceDisconnected(...)");
            // From here on, sendCommand and connectToProbe do nothing until the service is bound
            // again.
            mBluetoothService = null;
        }
    };

    /**
     * Linear mapping with no clamping: 20 gives 0 and 100 gives 100. For 60 the result is (40 /
     * 80) * 100 = 50. Below 20 it turns negative: 10 gives -12 after truncation toward zero.
     */
    private int calculateProportionalBatteryPercentage(int level) {
        // Maps the raw range 20 (0%) .. 100 (100%) to a percentage
        return (int) (((float) (level - 20) / 80) * 100);
    }
}
