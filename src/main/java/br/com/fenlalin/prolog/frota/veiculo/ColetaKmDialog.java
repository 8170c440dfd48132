/*
 * Dialog that asks for a km reading and reports the outcome through ProLogBus instead of a
 * callback. Cancelling by the button or by back or an outside touch posts an empty ColetaKmEvent,
 * and a valid entry posts the parsed number. The two buttons are wired in onCreateView and onClick
 * tells them apart by view id.
 */
package br.com.fenlalin.prolog.frota.veiculo;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.frota.veiculo.ColetaKmDialogEvents.ColetaKmEvent;

import com.annimon.stream.Optional;

/**
 * Plain km input, for screens that have no vehicle loaded yet. The typed km, or empty on cancel,
 * is posted on ProLogBus as a {@link ColetaKmEvent}.
 */
public final class ColetaKmDialog extends BaseDialog implements View.OnClickListener {
    public static final String TAG = "ColetaKmDialog";
    /**
     * Set in onCreateView and read only when Enviar is clicked.
     */
    private EditText mEdtKm;

    @NonNull
    public static ColetaKmDialog newInstance() {
        return new ColetaKmDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        // Keeps the dialog built by the base class and only sets its title.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setTitle(R.string.text_veiculo_coleta_km_title);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_coleta_km, container, false);
        mEdtKm = view.findViewById(R.id.edt_km);
        view.findViewById(R.id.btn_cancelar).setOnClickListener(this);
        view.findViewById(R.id.btn_enviar).setOnClickListener(this);
        return view;
    }

    @Override
    public void onCancel(@NonNull final android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        // Back press or outside touch ends here. dismiss() in onClick does not call onCancel, so
        // each way of closing posts exactly one event.
        ProLogBus.sendEvent(new ColetaKmEvent(Optional.empty()));
    }

    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        if (id == R.id.btn_cancelar) {
            ProLogBus.sendEvent(new ColetaKmEvent(Optional.empty()));
            dismiss();
        } else if (id == R.id.btn_enviar) {
            final String km = StringUtils.getOnlyNumbers(mEdtKm.getText().toString());
            // An empty or over-long entry is rejected with a shake and the dialog stays open. At
            // most 9 digits (999,999,999) stays below Integer.MAX_VALUE (2,147,483,647), so
            // parseInt cannot overflow on a digit string.
            if (km.isEmpty() || km.length() > 9) {
                AnimationUtils.fastHorizontalShake(mEdtKm, 0);
                return;
            }
            ProLogBus.sendEvent(new ColetaKmEvent(Integer.parseInt(km)));
            dismiss();
        }
    }
}
