/*
 * Status bar for a connected Bluetooth device, showing connection state, battery level, a title
 * and an optional subtitle, plus buttons to send, close and open an overflow menu. Every click
 * lands in onClick, which dispatches by view id to the single Listener. The overflow menu is
 * rebuilt on each tap from the two option flags set by the enable methods, and the more button is
 * visible only while at least one of them is on. Without setListener, clicks are ignored and menu
 * items report unhandled.
 */
package br.com.fenlalin.prolog.frota.pneu.view;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;

public final class BluetoothStatusView extends LinearLayout implements View.OnClickListener,
        PopupMenu.OnMenuItemClickListener {

    /**
     * Battery levels at or below this value get the low-battery progress drawable; for example, 20
     * is low and 21 is high.
     */
    private static final int LOW_BATTERY_LEVEL = 20;
    private TextView mTxtBluetoothStatus;
    private ViewGroup mContainerBluetoothStatus;
    private ViewGroup mLayoutBluetoothStatus;
    private TextView mTxtTitle;
    private TextView mTxtSubtitle;
    private TextView mTxtAvisoCliqueParaDigitarValor;
    private ImageButton mImgBtnSend;
    private ImageButton mImgBtnMore;
    private Listener mListener;
    private TextView mTxtBattery;
    private ProgressBar mProgressBattery;
    private ConstraintLayout mLayoutBattery;
    /**
     * These flags decide which items the overflow menu gets and whether the more button is
     * visible.
     */
    private boolean mChangeOrientationEnabled;
    private boolean mPerformTireRelocationEnabled;

    public BluetoothStatusView(final Context context) {
        super(context);
        init(context);
    }

    public BluetoothStatusView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        setOrientation(HORIZONTAL);
        // inflate attaches the layout to this view, so the returned view is this and every lookup
        // below searches its children.
        final View view = inflate(context, R.layout.partial_bluetooth_status, this);
        mContainerBluetoothStatus = view.findViewById(R.id.container_bluetoothStatus);
        mLayoutBluetoothStatus = view.findViewById(R.id.layout_bluetoothStatus);
        mTxtBluetoothStatus = view.findViewById(R.id.txt_bluetoothStatus);
        mTxtTitle = view.findViewById(R.id.txt_title);
        mTxtSubtitle = view.findViewById(R.id.txt_subtitle);
        mTxtAvisoCliqueParaDigitarValor = view.findViewById(R.id.txt_avisoCliqueParaDigitarValor);
        mImgBtnSend = view.findViewById(R.id.imgBtn_send);
        mImgBtnMore = view.findViewById(R.id.imgBtn_more);

        mImgBtnSend.setOnClickListener(this);
        mImgBtnMore.setOnClickListener(this);

        mTxtBattery = view.findViewById(R.id.txt_battery);
        mProgressBattery = view.findViewById(R.id.progress_battery);
        mLayoutBattery = view.findViewById(R.id.layout_battery);

        // The close button and the status container only need click routing, so they are not kept
        // in fields.
        view.findViewById(R.id.imgBtn_close).setOnClickListener(this);
        view.findViewById(R.id.container_bluetoothStatus).setOnClickListener(this);
    }

    public void setEnableChangeOrientationButton(final boolean changeOrientationEnabled) {
        mChangeOrientationEnabled = changeOrientationEnabled;
        handleMoreButtonVisibility();
    }

    public void setEnablePerformTireRelocationButton(final boolean performTireRelocationEnabled) {
        mPerformTireRelocationEnabled = performTireRelocationEnabled;
        handleMoreButtonVisibility();
    }

    /**
     * Until either setter runs, the more button keeps the visibility given in the layout.
     */
    private void handleMoreButtonVisibility() {
        if (mChangeOrientationEnabled || mPerformTireRelocationEnabled) {
            mImgBtnMore.setVisibility(VISIBLE);
        } else {
            mImgBtnMore.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.container_bluetoothStatus:
                if (mListener != null)
                    mListener.onClickBluetooth();
                break;
            case R.id.imgBtn_send:
                if (mListener != null)
                    mListener.onClickToSend(this);
                break;
            case R.id.imgBtn_more:
                // The menu is built fresh on each tap, so changing the flags takes effect the next
                // time it opens. Item id 0 is the screen rotation and id 1 is tire relocation, and
                // their order values keep rotation first.
                final PopupMenu popupMenu = new PopupMenu(getContext(), mImgBtnMore);
                final Menu menu = popupMenu.getMenu();

                if (mChangeOrientationEnabled) {
                    menu.add(0, 0, 0, R.string.text_pneu_afericao_rotacionar_tela);
                }

                if (mPerformTireRelocationEnabled) {
                    menu.add(0, 1, 1, R.string.text_pneu_afericao_movimentar_pneus);
                }

                popupMenu.show();
                // The item listener is set after show, which still happens before the user can
                // pick an item.
                popupMenu.setOnMenuItemClickListener(this);
                break;
            case R.id.imgBtn_close:
                if (mListener != null)
                    mListener.onClickToClose(this);
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        // Ids match those given in onClick; the KPI event is logged only after the listener has
        // handled the click.
        final int itemId = item.getItemId();
        if (itemId == 0) {
            if (mListener != null) {
                mListener.onClickToChangeOrientation(this);
                KpiUtils.logClickToRotateVehicleDiagram();
                return true;
            }
        }

        if (itemId == 1) {
            if (mListener != null) {
                mListener.onClickToPerformTireRelocation(this);
                KpiUtils.logClickToOpenTireRelocationFromInspectionMenu();
                return true;
            }
        }

        // Unknown ids, or a missing listener, leave the click unhandled.
        return false;
    }

    public void setEnableSendButton(final boolean active) {
        // GONE removes the button from the layout, so neighbouring views take its space.
        mImgBtnSend.setVisibility(active ? VISIBLE : GONE);
    }

    public void setListener(final Listener listener) {
        mListener = listener;
    }

    public void setBluetoothStatus(final BluetoothDevice device) {
        // A null device shows the disconnected background and text. Any device shows the green
        // rounded background and the connected text, upper-cased with the default locale.
        if (device == null) {
            mLayoutBluetoothStatus.setBackgroundResource(R.drawable.partial_bluetooth_status_desconectado_background);
            mTxtBluetoothStatus.setText(getResources().getString(R.string.text_pneu_afericao_desconectado).toUpperCase());
        } else {
            mLayoutBluetoothStatus.setBackgroundResource(R.drawable.partial_rounded_green);
            mTxtBluetoothStatus.setText(getResources().getString(R.string.text_pneu_afericao_conectado).toUpperCase());
        }
    }

    public void setBatteryLevel(final int batteryLevel) {
        // Shows the level as text, e.g. 75 gives "75%", and passes the same value unchanged to the
        // progress bar and the color choice.
        final String batteryStatus = batteryLevel + "%";
        mTxtBattery.setText(batteryStatus);
        mProgressBattery.setProgress(batteryLevel);
        setBatteryProgressColor(batteryLevel);
        // The battery layout appears on the first level received and again after hideBatteryLevel.
        if (mLayoutBattery.getVisibility() != View.VISIBLE) {
            mLayoutBattery.setVisibility(View.VISIBLE);
        }
    }

    public void hideBatteryLevel() {
        // INVISIBLE keeps the battery area's space, so neighbouring views do not shift.
        mLayoutBattery.setVisibility(View.INVISIBLE);
    }

    private void setBatteryProgressColor(final int batteryLevel) {
        if (batteryLevel > LOW_BATTERY_LEVEL) {
            mProgressBattery.setProgressDrawable(AppCompatResources.getDrawable(getContext(),
                    R.drawable.bg_progress_high_battery));
        } else {
            mProgressBattery.setProgressDrawable(AppCompatResources.getDrawable(getContext(),
                    R.drawable.bg_progress_low_battery));
        }
    }

    public void hideBluetoothOptions() {
        // Hides the whole status container, which also removes the tap target for
        // onClickBluetooth.
        mContainerBluetoothStatus.setVisibility(GONE);
    }

    public void showAvisoCliqueParaDigitarValor() {
        mTxtAvisoCliqueParaDigitarValor.setVisibility(VISIBLE);
    }

    public void setTitle(final String title) {
        mTxtTitle.setText(title);
    }

    /**
     * Takes a string resource id; the subtitle stays hidden until one is set.
     */
    public void setSubtitle(final int subtitle) {
        mTxtSubtitle.setText(subtitle);
        mTxtSubtitle.setVisibility(VISIBLE);
    }

    /**
     * Callbacks for the bar's buttons and menu items; every one except onClickBluetooth receives
     * this view.
     */
    public interface Listener {

        void onClickBluetooth();

        void onClickToClose(final BluetoothStatusView bluetoothStatusView);

        void onClickToSend(final BluetoothStatusView bluetoothStatusView);

        void onClickToChangeOrientation(final BluetoothStatusView bluetoothStatusView);

        void onClickToPerformTireRelocation(final BluetoothStatusView bluetoothStatusView);
    }
}
