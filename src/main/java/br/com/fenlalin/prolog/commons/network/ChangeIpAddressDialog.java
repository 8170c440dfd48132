package br.com.fenlalin.prolog.commons.network;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.Toasty;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Diálogo "Alterar endereço IP": mostra o endereço atual da API e salva o novo em
 * {@link ApiEndpoint}. Um endereço vazio ou inválido é recusado e o diálogo continua aberto.
 */
public final class ChangeIpAddressDialog extends DialogFragment {

    static final String TAG = "ChangeIpAddressDialog";

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final View view = LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_change_ip_address, null, false);
        final TextInputLayout inputLayout = view.findViewById(R.id.inptxt_ipAddress);
        final EditText edtAddress = view.findViewById(R.id.edt_ipAddress);
        // Only on first creation. After a configuration change, the EditText keeps what the user
        // typed instead of being reset to the saved address.
        if (savedInstanceState == null) {
            edtAddress.setText(ApiEndpoint.getAddress());
        }

        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.text_change_ip_address_title)
                .setView(view)
                .setPositiveButton(R.string.text_change_ip_address_save, null)
                .setNegativeButton(R.string.text_change_ip_address_cancel, null)
                .create();
        // O botão positivo é ligado no show para que um endereço inválido não feche o diálogo.
        dialog.setOnShowListener(d -> {
            // getButton only returns the button once the dialog is shown, which is why the click
            // handler is attached here.
            final Button btnSave = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            btnSave.setOnClickListener(v -> {
                final String address = edtAddress.getText().toString();
                if (ApiEndpoint.setAddress(address)) {
                    // getBaseUrl cannot throw here, because setAddress has just stored a non-blank
                    // address.
                    Toasty.toast(getString(R.string.text_change_ip_address_saved, ApiEndpoint.getBaseUrl()));
                    dialog.dismiss();
                } else {
                    // The dialog stays open with the error under the field until a valid address
                    // is saved or the user cancels.
                    inputLayout.setError(getString(R.string.text_change_ip_address_invalid));
                }
            });
        });
        return dialog;
    }
}
