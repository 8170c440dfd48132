/*
 * Shows a single-choice dialog for sorting the relato list by date or by distance, and reports the
 * choice to its parent fragment. onAttach takes the parent fragment as the OnOrderListener.
 * onCreateDialog inflates the radio group and pre-checks the order passed under
 * EXTRA_CURRENT_ORDER. The OK button then maps the checked radio id to an OrderType value through
 * getSelectedOrder and calls onOrderSelect.
 */
package br.com.fenlalin.prolog.seguranca.relato.listagem;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.log.ProLogger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OrderRelatosDialog extends DialogFragment {

    public static final String TAG = OrderRelatosDialog.class.getSimpleName();
    public static final String DIALOG_TAG = OrderRelatosDialog.class.getSimpleName();
    /**
     * Bundle key for the order already in use; onCreateDialog reads it as an int holding
     * ORDER_DATA or ORDER_DISTANCIA.
     */
    public static final String EXTRA_CURRENT_ORDER = "extra::current_order";

    private OnOrderListener mCallback;

    private RadioGroup mRGroup;

    public OrderRelatosDialog() {
    }

    public static OrderRelatosDialog newInstance() {
        return new OrderRelatosDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The listener is the parent fragment, not the activity, and a parent exists only when
            // the dialog is shown through a fragment's child fragment manager. A null parent casts
            // without error and leaves mCallback null, so OK then reports nothing.
            mCallback = (OnOrderListener) getParentFragment();
        } catch (ClassCastException e) {
            // Rethrown with a message naming the parent class, so a host that lacks the interface
            // fails at attach time rather than when OK is pressed.
            throw new ClassCastException(getParentFragment().getClass().getSimpleName()
                    + " must implement " + OnOrderListener.class.getSimpleName());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setPositiveButton(R.string.text_commons_ok_caps, (dialog, which) -> {
            // -1 is the RadioGroup value for no checked button; this check keeps getSelectedOrder
            // from reaching its IllegalStateException branch.
            if (mCallback != null && mRGroup.getCheckedRadioButtonId() != -1) {
                mCallback.onOrderSelect(getSelectedOrder());
            }
        });

        builder.setTitle(R.string.text_relato_ocorrencias_ordenar_por_dots);
        @SuppressLint("InflateParams")
        final View view = getActivity().getLayoutInflater()
                .inflate(R.layout.dialog_order_relatos, null);
        builder.setView(view);

        // Assigned only here and read later by the OK handler and getSelectedOrder, so both depend
        // on onCreateDialog having run first.
        mRGroup = view.findViewById(R.id.rGroup_order);

        final Bundle args = getArguments();
        // With no current order in the arguments, or an unknown value, no radio button is checked,
        // and pressing OK then reports no order unless the user picks one.
        if (args != null && args.containsKey(EXTRA_CURRENT_ORDER)) {
            final int currentOrder = args.getInt(EXTRA_CURRENT_ORDER);
            ProLogger.d(TAG, "current order received: " + currentOrder);
            if (currentOrder == OrderType.ORDER_DATA) {
                mRGroup.check(R.id.rBtn_data);
            } else if (currentOrder == OrderType.ORDER_DISTANCIA) {
                mRGroup.check(R.id.rBtn_distancia);
            }
        }

        return builder.create();
    }

    @Override
    public void onDetach() {
        // Dropping the parent reference on detach makes the OK handler skip the callback if it
        // fires after the dialog has left its parent.
        mCallback = null;
        super.onDetach();
    }

    /**
     * Maps the checked radio id to an OrderType: rBtn_data gives ORDER_DATA (1), rBtn_distancia
     * gives ORDER_DISTANCIA (2), and any other id throws.
     */
    private int getSelectedOrder() {
        final int checkId = mRGroup.getCheckedRadioButtonId();
        switch (checkId) {
            case R.id.rBtn_data:
                ProLogger.d(TAG, "RadioButton Data selecionado");
                return OrderType.ORDER_DATA;
            case R.id.rBtn_distancia:
                ProLogger.d(TAG, "RadioButton Distância selecionado");
                return OrderType.ORDER_DISTANCIA;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Interface usada para notificar a ordenação selecionada no diálogo
     */
    public interface OnOrderListener {

        void onOrderSelect(int orderSelected);
    }

    /**
     * IntDef lets lint flag ints outside these two values wherever OrderType annotates an int;
     * SOURCE retention keeps the annotation out of the compiled classes.
     */
    @IntDef({OrderType.ORDER_DATA, OrderType.ORDER_DISTANCIA})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderType {
        int ORDER_DATA = 1;
        int ORDER_DISTANCIA = 2;
    }
}
