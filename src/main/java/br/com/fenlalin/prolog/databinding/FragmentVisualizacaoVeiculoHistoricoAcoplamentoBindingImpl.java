/*
 * Pushes a VeiculoAcoplamentoHistoricoVisualizacao into the layout: collaborator name, date and
 * time, and observation go to three FloatingHintTextView fields, and the observation field and the
 * view in slot 4 are hidden together when the observation is judged empty. The state they share is
 * the mDirtyFlags bitmask, guarded by synchronized(this). The setter and invalidateAll set bits
 * and call requestRebind, and executeBindings later takes a snapshot of the bits, clears them and
 * updates the views only if bit 0 or bit 1 was set. The constructor calls invalidateAll, so the
 * first binding pass runs even if no model is ever set.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.FloatingHintTextViewBindingAdapter;
import br.com.fenlalin.prolog.commons.util.StringUtils;

public class FragmentVisualizacaoVeiculoHistoricoAcoplamentoBindingImpl extends FragmentVisualizacaoVeiculoHistoricoAcoplamentoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the ids of views that need no value from the model are mapped here, to slots 5, 6
        // and 7 of the bindings array; slots 0 to 4 hold the views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout_InfosGerais, 5);
        sViewsWithIds.put(R.id.textView_veiculosEnvolvidos, 6);
        sViewsWithIds.put(R.id.recycler_acoplamentos, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;

    public FragmentVisualizacaoVeiculoHistoricoAcoplamentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexed 0 to 7, matching every index that is cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVisualizacaoVeiculoHistoricoAcoplamentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is tracked, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (br.com.fenlalin.prolog.commons.ui.custom.FloatingHintTextView) bindings[1]
            , (br.com.fenlalin.prolog.commons.ui.custom.FloatingHintTextView) bindings[2]
            , (br.com.fenlalin.prolog.commons.ui.custom.FloatingHintTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on the views in slots 0 to 4; the id-mapped views in slots 5 to 7
        // keep theirs.
        this.floatingHintColaborador.setTag(null);
        this.floatingHintDataRealizacao.setTag(null);
        this.floatingHintObservacao.setTag(null);
        // The root ConstraintLayout is kept privately because no binding expression targets it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // A plain View with no id, kept only so that its visibility can follow the observation's.
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag must run before invalidateAll, so that the first rebind it requests finds the
        // root already tagged.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright, clearing the all-ones starting value, and leaves
                // only bit 1, which executeBindings treats like a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the lock keeps this read consistent with
            // writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 128 is the id this binding uses for veiculoAcoplamentoHistorico. Any other id leaves the
        // binding untouched and returns false, so the caller can see that the variable does not
        // belong to this layout.
        if (128 == variableId) {
            setVeiculoAcoplamentoHistorico((br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVisualizacao) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVeiculoAcoplamentoHistorico(@Nullable br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVisualizacao VeiculoAcoplamentoHistorico) {
        // The field is written before the flag is raised, so the rebind that this call requests
        // always reads the new model.
        this.mVeiculoAcoplamentoHistorico = VeiculoAcoplamentoHistorico;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 128 are told before the rebind is requested, and the views are
        // updated later, during executeBindings.
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a setter that runs during this pass
        // raises a fresh bit and causes another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String veiculoAcoplamentoHistoricoObservacao = null;
        int veiculoAcoplamentoHistoricoObservacaoViewGONEViewVISIBLE = 0;
        java.lang.String veiculoAcoplamentoHistoricoNomeColaborador = null;
        // The field is read once, so all three getters and the visibility rule act on the same
        // model even if the setter runs meanwhile.
        br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVisualizacao veiculoAcoplamentoHistorico = mVeiculoAcoplamentoHistorico;
        java.lang.String veiculoAcoplamentoHistoricoDataHora = null;

        // The mask 0x3 covers bit 0 (new model) and bit 1 (invalidateAll); if neither is set, no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null, and null is what reaches the
                // adapter and StringUtils.isNullOrEmpty.
                if (veiculoAcoplamentoHistorico != null) {
                    // read veiculoAcoplamentoHistorico.observacao
                    veiculoAcoplamentoHistoricoObservacao = veiculoAcoplamentoHistorico.getObservacao();
                    // read veiculoAcoplamentoHistorico.nomeColaborador
                    veiculoAcoplamentoHistoricoNomeColaborador = veiculoAcoplamentoHistorico.getNomeColaborador();
                    // read veiculoAcoplamentoHistorico.dataHora
                    veiculoAcoplamentoHistoricoDataHora = veiculoAcoplamentoHistorico.getDataHora();
                }


                // read StringUtils.isNullOrEmpty(veiculoAcoplamentoHistorico.observacao)
                boolean veiculoAcoplamentoHistoricoObservacaoJavaLangObjectNull = StringUtils.isNullOrEmpty(veiculoAcoplamentoHistoricoObservacao);
            if((dirtyFlags & 0x3L) != 0) {
                if(veiculoAcoplamentoHistoricoObservacaoJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read StringUtils.isNullOrEmpty(veiculoAcoplamentoHistorico.observacao) ? View.GONE : View.VISIBLE
                veiculoAcoplamentoHistoricoObservacaoViewGONEViewVISIBLE = ((veiculoAcoplamentoHistoricoObservacaoJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each text goes through FloatingHintTextViewBindingAdapter.setDescriptionText instead
            // of a direct setter call on the view.
            FloatingHintTextViewBindingAdapter.setDescriptionText(this.floatingHintColaborador, veiculoAcoplamentoHistoricoNomeColaborador);
            FloatingHintTextViewBindingAdapter.setDescriptionText(this.floatingHintDataRealizacao, veiculoAcoplamentoHistoricoDataHora);
            FloatingHintTextViewBindingAdapter.setDescriptionText(this.floatingHintObservacao, veiculoAcoplamentoHistoricoObservacao);
            this.floatingHintObservacao.setVisibility(veiculoAcoplamentoHistoricoObservacaoViewGONEViewVISIBLE);
            // This keeps the view in slot 4 shown or hidden in step with the observation field.
            this.mboundView4.setVisibility(veiculoAcoplamentoHistoricoObservacaoViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): veiculoAcoplamentoHistorico
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): !StringUtils.isNullOrEmpty(veiculoAcoplamentoHistorico.observacao)
        flag 3 (0x8L): StringUtils.isNullOrEmpty(veiculoAcoplamentoHistorico.observacao)
    flag mapping end*/
}
