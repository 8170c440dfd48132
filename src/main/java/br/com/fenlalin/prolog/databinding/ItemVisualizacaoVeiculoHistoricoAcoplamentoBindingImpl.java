/*
 * Binds one vehicle coupling-history entry, a VeiculoAcoplamentoHistoricoVeiculoVisualizacao, to a
 * card layout. The setter stores the model, sets dirty bit 0x1 and requests a rebind;
 * executeBindings later reads the model's getters and writes text, icons, colors, visibility and
 * orientation onto the views. The setter, invalidateAll and executeBindings share the mDirtyFlags
 * bit mask, and every access to it is guarded by synchronized(this). No observer is registered on
 * the model, so changes made inside it show only after the setter or invalidateAll runs again.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;

import br.com.fenlalin.prolog.R;

public class ItemVisualizacaoVeiculoHistoricoAcoplamentoBindingImpl extends ItemVisualizacaoVeiculoHistoricoAcoplamentoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the array that mapBindings fills. Slots 7 to 11 hold
        // views found by id that get no values here. Slots 0 to 6 hold the root card and the views
        // written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout_timeLine, 7);
        sViewsWithIds.put(R.id.view_ligacaoTimeline, 8);
        sViewsWithIds.put(R.id.cardView_InfosGerais, 9);
        sViewsWithIds.put(R.id.linearLayout_placaIdFrota, 10);
        sViewsWithIds.put(R.id.linearLayout_kmPosicao, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ItemVisualizacaoVeiculoHistoricoAcoplamentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, one slot for each index 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemVisualizacaoVeiculoHistoricoAcoplamentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed objects, which matches onFieldChange returning false. The
        // casts must follow the superclass constructor's parameter order, because each slot is
        // passed by position.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (br.com.fenlalin.prolog.commons.ui.custom.FloatingHintTextView) bindings[5]
            , (br.com.fenlalin.prolog.commons.ui.custom.FloatingHintTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // The views are now held in fields, so their tags are reset to null.
        this.floatingHintIdFrota.setTag(null);
        this.floatingHintKm.setTag(null);
        this.imageViewPosicao.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textViewNomePosicao.setTag(null);
        this.textViewTagAcao.setTag(null);
        // Links the root view to this binding, so the library can find this binding again from the
        // root view.
        setRootTag(root);
        // Forces a complete first bind even if no model has been set yet; bit 0x2 falls inside the
        // 0x3 test in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It replaces the mask instead of OR-ing into it,
                // and it still satisfies every 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any set or invalidate until executeBindings takes and clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 129 is accepted, the same id the setter passes to notifyPropertyChanged. Any
        // other id returns false, so the caller learns that this layout has no such variable.
        if (129 == variableId) {
            setVeiculoAcoplamentoHistoricoVeiculo((br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVeiculoVisualizacao) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVeiculoAcoplamentoHistoricoVeiculo(@Nullable br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVeiculoVisualizacao VeiculoAcoplamentoHistoricoVeiculo) {
        // Keeps only the reference; without updateRegistration, edits made inside the object do
        // not trigger a rebind.
        this.mVeiculoAcoplamentoHistoricoVeiculo = VeiculoAcoplamentoHistoricoVeiculo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules executeBindings; the views are not
        // changed during this call.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A setter that runs while the views are
        // being written sets a fresh bit and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // veiculoAcoplamentoHistoricoVeiculo
        br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVeiculoVisualizacao veiculoAcoplamentoHistoricoVeiculo = mVeiculoAcoplamentoHistoricoVeiculo;
        // These defaults stay in place for each value that the null checks below skip.
        java.lang.String veiculoAcoplamentoHistoricoVeiculoNomePosicao = null;
        int textViewTagAcaoAndroidTextColor = 0;
        long veiculoAcoplamentoHistoricoVeiculoKm = 0;
        boolean veiculoAcoplamentoHistoricoVeiculoIsMotorizado = false;
        java.lang.String veiculoAcoplamentoHistoricoVeiculoKmString = null;
        br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.AcaoEnum veiculoAcoplamentoHistoricoVeiculoAcao = null;
        android.graphics.drawable.Drawable imageViewPosicaoAndroidDrawable = null;
        java.lang.String veiculoAcoplamentoHistoricoVeiculoIdentificadorFrota = null;
        int mboundView4AndroidOrientation = 0;
        int veiculoAcoplamentoHistoricoVeiculoAcaoLegibleString = 0;
        boolean veiculoAcoplamentoHistoricoVeiculoIsIdentificadorFrotaPresent = false;
        java.lang.String veiculoAcoplamentoHistoricoVeiculoPlaca = null;
        java.lang.String floatingHintIdFrotaDescriptionValue = null;
        java.lang.String floatingHintIdFrotaHintValue = null;
        android.graphics.drawable.Drawable textViewTagAcaoBackground = null;
        int veiculoAcoplamentoHistoricoVeiculoAcaoBackgroundColor = 0;
        java.lang.Long veiculoAcoplamentoHistoricoVeiculoKmBoxed = null;
        boolean veiculoAcoplamentoHistoricoVeiculoExibeCabecalho = false;
        int veiculoAcoplamentoHistoricoVeiculoExibeCabecalhoViewVISIBLEViewGONE = 0;

        // 0x3 combines the model bit 0x1 and the invalidate bit 0x2; either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every getter is skipped and the locals keep their defaults,
                // for example km 0 and false for each flag.
                if (veiculoAcoplamentoHistoricoVeiculo != null) {
                    // read veiculoAcoplamentoHistoricoVeiculo.acao
                    veiculoAcoplamentoHistoricoVeiculoAcao = veiculoAcoplamentoHistoricoVeiculo.getAcao();
                    // read veiculoAcoplamentoHistoricoVeiculo.exibeCabecalho
                    veiculoAcoplamentoHistoricoVeiculoExibeCabecalho = veiculoAcoplamentoHistoricoVeiculo.getExibeCabecalho();
                    // read veiculoAcoplamentoHistoricoVeiculo.km
                    veiculoAcoplamentoHistoricoVeiculoKmBoxed = veiculoAcoplamentoHistoricoVeiculo.getKm();
                    // read veiculoAcoplamentoHistoricoVeiculo.nomePosicao
                    veiculoAcoplamentoHistoricoVeiculoNomePosicao = veiculoAcoplamentoHistoricoVeiculo.getNomePosicao();
                    // read veiculoAcoplamentoHistoricoVeiculo.placa
                    veiculoAcoplamentoHistoricoVeiculoPlaca = veiculoAcoplamentoHistoricoVeiculo.getPlaca();
                    // read veiculoAcoplamentoHistoricoVeiculo.motorizado
                    veiculoAcoplamentoHistoricoVeiculoIsMotorizado = veiculoAcoplamentoHistoricoVeiculo.isMotorizado();
                    // read veiculoAcoplamentoHistoricoVeiculo.identificadorFrotaPresent
                    veiculoAcoplamentoHistoricoVeiculoIsIdentificadorFrotaPresent = veiculoAcoplamentoHistoricoVeiculo.isIdentificadorFrotaPresent();
                }


                // Bits 0x4 through 0x800 record which branch of each condition was taken. The
                // inner 0x3 tests are already true inside this block. Of these branch bits, only
                // 0x80 is read again later.
                if((dirtyFlags & 0x3L) != 0) {
                    if(veiculoAcoplamentoHistoricoVeiculoExibeCabecalho) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(veiculoAcoplamentoHistoricoVeiculoIsMotorizado) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(veiculoAcoplamentoHistoricoVeiculoIsIdentificadorFrotaPresent) {
                            // 0x80 is set only when a fleet id is present; it decides whether
                            // getIdentificadorFrota is read further down.
                            dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // A null acao leaves background color, string resource and text color at 0.
                if (veiculoAcoplamentoHistoricoVeiculoAcao != null) {
                    // read veiculoAcoplamentoHistoricoVeiculo.acao.backgroundColor
                    veiculoAcoplamentoHistoricoVeiculoAcaoBackgroundColor = veiculoAcoplamentoHistoricoVeiculoAcao.getBackgroundColor();
                    // read veiculoAcoplamentoHistoricoVeiculo.acao.legibleString
                    veiculoAcoplamentoHistoricoVeiculoAcaoLegibleString = veiculoAcoplamentoHistoricoVeiculoAcao.getLegibleString();
                    // read veiculoAcoplamentoHistoricoVeiculo.acao.textColor
                    textViewTagAcaoAndroidTextColor = veiculoAcoplamentoHistoricoVeiculoAcao.getTextColor();
                }

                // read veiculoAcoplamentoHistoricoVeiculo.exibeCabecalho? View.VISIBLE : View.GONE
                veiculoAcoplamentoHistoricoVeiculoExibeCabecalhoViewVISIBLEViewGONE = veiculoAcoplamentoHistoricoVeiculoExibeCabecalho ? android.view.View.VISIBLE : android.view.View.GONE;
                // read ViewDataBinding.safeUnbox(veiculoAcoplamentoHistoricoVeiculo.km)
                veiculoAcoplamentoHistoricoVeiculoKm = androidx.databinding.ViewDataBinding.safeUnbox(veiculoAcoplamentoHistoricoVeiculoKmBoxed);
                // read veiculoAcoplamentoHistoricoVeiculo.isIdentificadorFrotaPresent()? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL
                mboundView4AndroidOrientation = veiculoAcoplamentoHistoricoVeiculoIsIdentificadorFrotaPresent ? android.widget.LinearLayout.VERTICAL : android.widget.LinearLayout.HORIZONTAL;
                // read veiculoAcoplamentoHistoricoVeiculo.isMotorizado()? R.drawable.ic_front_truck : R.drawable.ic_trailer
                if (veiculoAcoplamentoHistoricoVeiculoIsMotorizado) {
                    // A motorized vehicle gets the truck icon and any other gets the trailer icon.
                    // The icon is resolved with the image view's own context through
                    // AppCompatResources.
                    imageViewPosicaoAndroidDrawable = AppCompatResources.getDrawable(imageViewPosicao.getContext(), R.drawable.ic_front_truck);
                } else {
                    imageViewPosicaoAndroidDrawable = AppCompatResources.getDrawable(imageViewPosicao.getContext(), R.drawable.ic_trailer);
                }
        }

        // Reaches this read only when the model reported a fleet id, so an absent id is never
        // fetched.
        if ((dirtyFlags & 0x80L) != 0) {


                if (veiculoAcoplamentoHistoricoVeiculo != null) {
                    // read veiculoAcoplamentoHistoricoVeiculo.identificadorFrota
                    veiculoAcoplamentoHistoricoVeiculoIdentificadorFrota = veiculoAcoplamentoHistoricoVeiculo.getIdentificadorFrota();
                }
        }

        // Example: with placa "XYZ" and fleet id "F1" present, the description becomes "XYZ • F1"
        // and the hint "Placa • ID Frota". With no fleet id, they are "XYZ" and "Placa". A null km
        // is unboxed to 0 and shown as "0". The color integer is wrapped in a drawable for the tag
        // background.
        if ((dirtyFlags & 0x3L) != 0) {

                // read veiculoAcoplamentoHistoricoVeiculo.placa + (isIdentificadorFrotaPresent()? " \u2022 " + identificadorFrota : "")
                floatingHintIdFrotaDescriptionValue = veiculoAcoplamentoHistoricoVeiculoPlaca + (veiculoAcoplamentoHistoricoVeiculoIsIdentificadorFrotaPresent ? (" \u2022 " + veiculoAcoplamentoHistoricoVeiculoIdentificadorFrota) : "");
                // read String.valueOf(veiculoAcoplamentoHistoricoVeiculo.km)
                veiculoAcoplamentoHistoricoVeiculoKmString = java.lang.String.valueOf(veiculoAcoplamentoHistoricoVeiculoKm);
                // read "Placa" + (isIdentificadorFrotaPresent()? " \u2022 ID Frota" : "")
                floatingHintIdFrotaHintValue = "Placa" + (veiculoAcoplamentoHistoricoVeiculoIsIdentificadorFrotaPresent ? " \u2022 ID Frota" : "");
                // read Converters.convertColorToDrawable(veiculoAcoplamentoHistoricoVeiculo.acao.backgroundColor)
                textViewTagAcaoBackground = Converters.convertColorToDrawable(veiculoAcoplamentoHistoricoVeiculoAcaoBackgroundColor);
        }
        // Every view write happens after all values are computed, under the same 0x3 condition.
        if ((dirtyFlags & 0x3L) != 0) {

            br.com.fenlalin.prolog.commons.ui.custom.FloatingHintTextViewBindingAdapter.setDescriptionText(this.floatingHintIdFrota, floatingHintIdFrotaDescriptionValue);
            br.com.fenlalin.prolog.commons.ui.custom.FloatingHintTextViewBindingAdapter.setHintText(this.floatingHintIdFrota, floatingHintIdFrotaHintValue);
            br.com.fenlalin.prolog.commons.ui.custom.FloatingHintTextViewBindingAdapter.setDescriptionText(this.floatingHintKm, veiculoAcoplamentoHistoricoVeiculoKmString);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewPosicao, imageViewPosicaoAndroidDrawable);
            // The icon and the position name share one visibility: both are shown when
            // exibeCabecalho is true, and both are GONE otherwise, so they take no space.
            this.imageViewPosicao.setVisibility(veiculoAcoplamentoHistoricoVeiculoExibeCabecalhoViewVISIBLEViewGONE);
            // The row stacks vertically when a fleet id is present and lies horizontally when it
            // is not.
            this.mboundView4.setOrientation(mboundView4AndroidOrientation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNomePosicao, veiculoAcoplamentoHistoricoVeiculoNomePosicao);
            this.textViewNomePosicao.setVisibility(veiculoAcoplamentoHistoricoVeiculoExibeCabecalhoViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textViewTagAcao, textViewTagAcaoBackground);
            // legibleString is passed to setText(int), so it is treated as a string resource id.
            this.textViewTagAcao.setText(veiculoAcoplamentoHistoricoVeiculoAcaoLegibleString);
            this.textViewTagAcao.setTextColor(textViewTagAcaoAndroidTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked here, so no field callback can set a dirty bit.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
