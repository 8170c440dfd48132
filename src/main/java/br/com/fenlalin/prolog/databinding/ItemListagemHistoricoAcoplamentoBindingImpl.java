/*
 * Binds one list item's views to a VeiculoAcoplamentoHistoricoVisualizacao model through the
 * Android data binding library. The constructor collects the views into a ten-slot array, hands
 * four layouts and one text view to the superclass, and marks the binding dirty. Setting the model
 * sets another dirty bit and asks for a rebind. executeBindings then reads and clears the dirty
 * bits under the object lock, builds strings from the model and writes them to five text views.
 * The dirty-flag field is the state shared between the setter and the binding pass, and every
 * access to it is guarded by synchronized (this).
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;

public class ItemListagemHistoricoAcoplamentoBindingImpl extends ItemListagemHistoricoAcoplamentoBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Assigns four layout view ids to slots 6 to 9 of the bindings array; the constructor
        // casts those slots to LinearLayout and passes them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_DateTime, 6);
        sViewsWithIds.put(R.id.layout_colaborador, 7);
        sViewsWithIds.put(R.id.layout_veiculosEnvolvidos, 8);
        sViewsWithIds.put(R.id.layout_placasVeiculos, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutRoot;

    @NonNull
    private final android.widget.TextView txtCodProcesso;
    @NonNull
    private final android.widget.TextView txtColaborador;
    @NonNull
    private final android.widget.TextView txtDataHora;
    @NonNull
    private final android.widget.TextView txtVeiculosEnvolvidos;
    /**
     * Bit 0x1 means a new model and bit 0x2 means a full invalidation. The starting value of -1L
     * sets every bit, and the constructor's call to invalidateAll then narrows it to 2L.
     */
    private long mDirtyFlags = -1L;

    public ItemListagemHistoricoAcoplamentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Asks mapBindings for a ten-slot array (indices 0 to 9). Slots 6 to 9 come from
        // sViewsWithIds, and mapBindings fills the others from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemListagemHistoricoAcoplamentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 7, 6, 9, 8 and 5 in that order. The super call runs first, so
        // slot 5's TextView is already stored when the lines below use
        // txtDescricaoFornecidaAberturaSocorro.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[5]
        );
        // Each view kept by this class is cast from a fixed slot, and its tag is cleared once the
        // view has been taken from the array.
        this.constraintLayoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayoutRoot.setTag(null);
        this.txtCodProcesso = (android.widget.TextView) bindings[2];
        this.txtCodProcesso.setTag(null);
        this.txtColaborador = (android.widget.TextView) bindings[3];
        this.txtColaborador.setTag(null);
        this.txtDataHora = (android.widget.TextView) bindings[1];
        this.txtDataHora.setTag(null);
        // This superclass field was set from slot 5 by the super call; it later shows the plates
        // string.
        this.txtDescricaoFornecidaAberturaSocorro.setTag(null);
        this.txtVeiculosEnvolvidos = (android.widget.TextView) bindings[4];
        this.txtVeiculosEnvolvidos.setTag(null);
        // Attaches this binding to the root view. invalidateAll then schedules the first pass, so
        // the views are filled even before a model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2 alone; executeBindings' 0x3 mask still treats
            // that as a full refresh.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do. The read takes the same
            // lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 130 is the only variable id this binding accepts, and any other id returns false so the
        // caller knows it was not handled. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (130 == variableId) {
            setVeiculoHistoricoAcoplamento((br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVisualizacao) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVeiculoHistoricoAcoplamento(@Nullable br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVisualizacao VeiculoHistoricoAcoplamento) {
        // The model is stored before the dirty bit is set, so the pass that the bit triggers reads
        // the new value.
        this.mVeiculoHistoricoAcoplamento = VeiculoHistoricoAcoplamento;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 130 that setVariable matches, then schedules a
        // rebind.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty;
        // only the setter and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and resets them in one locked step. A setter call during the pass
        // therefore sets a fresh bit and causes another pass. Example: after the constructor (2L)
        // and a model set (0x1), the copy is 3L, and 3 & 0x3 is nonzero, so every view is
        // refreshed.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once into a local so the whole pass works from one value.
        br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVisualizacao veiculoHistoricoAcoplamento = mVeiculoHistoricoAcoplamento;
        java.lang.String txtVeiculoColaboradorRealizacao0 = null;
        java.lang.String stringValueOfQuantidadeVeiculosEnvolvidos = null;
        java.lang.String txtVeiculosEnvolvidosEnvolvidosJavaLangStringStringValueOfQuantidadeVeiculosEnvolvidos = null;
        java.lang.String stringValueOfVeiculoHistoricoAcoplamentoCod = null;
        java.lang.String txtDataHoraVeiculoHistoricoAcoplamentoDataHora = null;
        java.lang.String veiculoHistoricoAcoplamentoPlacasHistoricoAsString = null;
        java.lang.String veiculoHistoricoAcoplamentoNomeColaborador = null;
        int veiculoHistoricoAcoplamentoQuantidadeVeiculosEnvolvidos = 0;
        java.lang.String veiculoHistoricoAcoplamentoDataHora = null;

        // Either bit leads here. The collaborator name and the count, converted with
        // String.valueOf, are formatted into string resources through each target view's
        // Resources. For example, a count of 3 becomes "3" before formatting.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every getter is skipped: the code, date and plates texts stay
            // null, the count stays 0, and the name passed to the formatter is null.
            if (veiculoHistoricoAcoplamento != null) {
                // read veiculoHistoricoAcoplamento.codProcesso
                stringValueOfVeiculoHistoricoAcoplamentoCod = veiculoHistoricoAcoplamento.getCodProcesso();
                // read veiculoHistoricoAcoplamento.placasHistoricoAsString
                veiculoHistoricoAcoplamentoPlacasHistoricoAsString = veiculoHistoricoAcoplamento.getPlacasHistoricoAsString();
                // read veiculoHistoricoAcoplamento.nomeColaborador
                veiculoHistoricoAcoplamentoNomeColaborador = veiculoHistoricoAcoplamento.getNomeColaborador();
                // read veiculoHistoricoAcoplamento.quantidadeVeiculosEnvolvidos
                veiculoHistoricoAcoplamentoQuantidadeVeiculosEnvolvidos = veiculoHistoricoAcoplamento.getQuantidadeVeiculosEnvolvidos();
                // read veiculoHistoricoAcoplamento.dataHora
                veiculoHistoricoAcoplamentoDataHora = veiculoHistoricoAcoplamento.getDataHora();
            }


            // read txtColaborador.getResources().getString(R.string.text_veiculo_colaborador_realizacao, veiculoHistoricoAcoplamento.nomeColaborador)
            txtVeiculoColaboradorRealizacao0 = txtColaborador.getResources().getString(R.string.text_veiculo_colaborador_realizacao, veiculoHistoricoAcoplamentoNomeColaborador);
            // read String.valueOf(veiculoHistoricoAcoplamento.quantidadeVeiculosEnvolvidos)
            stringValueOfQuantidadeVeiculosEnvolvidos = java.lang.String.valueOf(veiculoHistoricoAcoplamentoQuantidadeVeiculosEnvolvidos);
            // read txtVeiculosEnvolvidos.getResources().getString(R.string.text_veiculo_veiculos_envolvidos, String.valueOf(veiculoHistoricoAcoplamento.quantidadeVeiculosEnvolvidos))
            txtVeiculosEnvolvidosEnvolvidosJavaLangStringStringValueOfQuantidadeVeiculosEnvolvidos = txtVeiculosEnvolvidos.getResources().getString(R.string.text_veiculo_veiculos_envolvidos, stringValueOfQuantidadeVeiculosEnvolvidos);
            // read veiculoHistoricoAcoplamento.dataHora
            txtDataHoraVeiculoHistoricoAcoplamentoDataHora = veiculoHistoricoAcoplamentoDataHora;
        }
        // Uses the same mask as the block above, so texts are written only in a pass where the
        // values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
            // a repeated pass with the same model does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCodProcesso, stringValueOfVeiculoHistoricoAcoplamentoCod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtColaborador, txtVeiculoColaboradorRealizacao0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDataHora, txtDataHoraVeiculoHistoricoAcoplamentoDataHora);
            // The plates string goes to the slot 5 view held by the superclass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescricaoFornecidaAberturaSocorro, veiculoHistoricoAcoplamentoPlacasHistoricoAsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVeiculosEnvolvidos, txtVeiculosEnvolvidosEnvolvidosJavaLangStringStringValueOfQuantidadeVeiculosEnvolvidos);
        }
    }
    /* flag mapping
        flag 0 (0x1L): veiculoHistoricoAcoplamento
        flag 1 (0x2L): null
    flag mapping end*/
}
