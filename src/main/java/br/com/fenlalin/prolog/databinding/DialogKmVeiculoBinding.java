/*
 * Declares the binding type for the dialog_km_veiculo layout and holds public references to its
 * buttons, checkbox, km field, numeric keyboard, progress bar and text views. Being abstract, it
 * needs a subclass to supply those views through the protected constructor. The static inflate and
 * bind overloads create or attach a binding for that layout. The overloads without a component
 * argument forward to the others with DataBindingUtil's default component.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;

import com.bridedor.numerickeyboard.NumericKeyboard;

public abstract class DialogKmVeiculoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancelar;
    @NonNull
    public final android.widget.Button btnEnviar;
    @NonNull
    public final android.widget.CheckBox checkConfirmarKmInserido;
    @NonNull
    public final android.widget.EditText edtKmPicker;
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final android.widget.LinearLayout layoutKmPicker;
    @NonNull
    public final com.bridedor.numerickeyboard.NumericKeyboard numericKeyboard;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.TextView textViewTitle;
    @NonNull
    public final android.widget.TextView txtInputKmBloqueado;
    @NonNull
    public final android.widget.TextView txtMensagem;
    @NonNull
    public final android.widget.TextView txtSomenteLeitura;
    @NonNull
    public final android.widget.TextView txtUltimoHodometro;

    /**
     * The views are received in a fixed order and stored in final fields. The local field count
     * goes to ViewDataBinding, which sizes its observable slots from it.
     */
    protected DialogKmVeiculoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnCancelar
            , android.widget.Button btnEnviar
            , android.widget.CheckBox checkConfirmarKmInserido
            , android.widget.EditText edtKmPicker
            , android.widget.LinearLayout layoutContent
            , android.widget.LinearLayout layoutKmPicker
            , com.bridedor.numerickeyboard.NumericKeyboard numericKeyboard
            , android.widget.ProgressBar progress
            , android.widget.TextView textViewTitle
            , android.widget.TextView txtInputKmBloqueado
            , android.widget.TextView txtMensagem
            , android.widget.TextView txtSomenteLeitura
            , android.widget.TextView txtUltimoHodometro
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelar = btnCancelar;
        this.btnEnviar = btnEnviar;
        this.checkConfirmarKmInserido = checkConfirmarKmInserido;
        this.edtKmPicker = edtKmPicker;
        this.layoutContent = layoutContent;
        this.layoutKmPicker = layoutKmPicker;
        this.numericKeyboard = numericKeyboard;
        this.progress = progress;
        this.textViewTitle = textViewTitle;
        this.txtInputKmBloqueado = txtInputKmBloqueado;
        this.txtMensagem = txtMensagem;
        this.txtSomenteLeitura = txtSomenteLeitura;
        this.txtUltimoHodometro = txtUltimoHodometro;
    }

    //region Inflate, bind, and bind with component methods

    @NonNull
    public static DialogKmVeiculoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogKmVeiculoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach flag mean the caller must add the returned root view to a
        // hierarchy.
        return ViewDataBinding.<DialogKmVeiculoBinding>inflateInternal(inflater, R.layout.dialog_km_veiculo, null, false, component);
    }

    @Deprecated
    public static DialogKmVeiculoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view of this layout, and the result is cast to this type.
        return (DialogKmVeiculoBinding) bind(component, view, R.layout.dialog_km_veiculo);
    }

    @Deprecated
    public static DialogKmVeiculoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attachToRoot flag decides whether the inflated root is added to the given parent.
        return ViewDataBinding.<DialogKmVeiculoBinding>inflateInternal(inflater, R.layout.dialog_km_veiculo, root, attachToRoot, component);
    }

    @NonNull
    public static DialogKmVeiculoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogKmVeiculoBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
