/*
 * Keeps the km-collection item views in step with a ColetaKmItem and a read-only flag by means of
 * bits in mDirtyFlags. Setters and item property notifications set bits and request a rebind.
 * executeBindings later snapshots and clears the bits under the lock, reads only the item getters
 * the set bits call for, and updates just the affected views. Bit 0x20 means a full refresh:
 * invalidateAll sets it, every update mask includes it, and it alone attaches the listener that
 * writes edits of edtNovoKm back into the item. The mOld fields carry the previous text values
 * from one pass to the next.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.DataBindingUtils;

public class ItemColetaKmAcoplamentoBindingImpl extends ItemColetaKmAcoplamentoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // No layouts are included; only the three TextInputLayouts are found by id, landing in
        // binding slots 7, 8 and 9 of the ten.
        sViewsWithIds.put(R.id.txtInputLayout_placa, 7);
        sViewsWithIds.put(R.id.txtInputLayout_kmAtual, 8);
        sViewsWithIds.put(R.id.txtInputLayout_novoKm, 9);
    }
    // values last pushed to the two-way bound text fields
    private java.lang.String mOldItemKmAtualVeiculoToString;
    private java.lang.String mOldItemNovoKmVeiculoAsString;
    private java.lang.String mOldItemPlacaVeiculo;

    public ItemColetaKmAcoplamentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves ten view slots from the hierarchy, using sViewsWithIds for the id-only views,
        // before handing the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemColetaKmAcoplamentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout. The single local field is the observation slot that
        // setItem registers through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the bound views once they are resolved, then setRootTag tags the root
        // with this binding.
        this.edtKmAtual.setTag(null);
        this.edtNovoKm.setTag(null);
        this.edtPlaca.setTag(null);
        this.layoutTrator.setTag(null);
        this.txtMensagemKmMaior.setTag(null);
        this.txtMensagemKmMenor.setTag(null);
        this.txtViewLabelTrator.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind everything, since 0x20 is part of every mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but no pending update is lost, because 0x20 alone
                // already selects every block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged; any other id sets
        // nothing and returns false.
        if (31 == variableId) {
            setItem((br.com.fenlalin.prolog.frota.veiculo.acoplamento.coletakm.model.ColetaKmItem) variable);
        }
        else if (105 == variableId) {
            setSomenteLeitura((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable br.com.fenlalin.prolog.frota.veiculo.acoplamento.coletakm.model.ColetaKmItem Item) {
        // Observes the new item in slot 0, so its property notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks every item-derived view for refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setSomenteLeitura(@Nullable java.lang.Boolean SomenteLeitura) {
        // The flag is not observed, so only calls to this setter change edtNovoKm's enabled state.
        this.mSomenteLeitura = SomenteLeitura;
        synchronized(this) {
            // Bit 0x2 selects only the enabled-state block; executeBindings skips all item reads
            // for it because 0x3d excludes that bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((br.com.fenlalin.prolog.frota.veiculo.acoplamento.coletakm.model.ColetaKmItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(br.com.fenlalin.prolog.frota.veiculo.acoplamento.coletakm.model.ColetaKmItem Item, int fieldId) {
        // Field 0 refreshes everything item-derived; 53, 85 and 81 each set a narrower bit that
        // executeBindings ties to a single view update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    // Example: bit 0x4 alone passes the 0x3d guard and the 0x25 masks, so only
                    // getNovoKmVeiculoAsString is read and only edtNovoKm's text and its old value
                    // change.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    // Bit 0x8 reaches only the 0x29 blocks, which refresh txtMensagemKmMenor's
                    // visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    // Bit 0x10 reaches only the 0x31 blocks, which refresh txtMensagemKmMaior's
                    // visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown field ids set no bit and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by notifications during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or false, and those are the values the views receive when
        // item is null.
        br.com.fenlalin.prolog.frota.veiculo.acoplamento.coletakm.model.ColetaKmItem item = mItem;
        java.lang.String itemKmAtualVeiculoToString = null;
        java.lang.String itemPlacaVeiculo = null;
        java.lang.Boolean somenteLeitura = mSomenteLeitura;
        java.lang.Long itemKmAtualVeiculo = null;
        boolean itemShouldShowKmBiggerThanLimitMessage = false;
        java.lang.String itemNovoKmVeiculoAsString = null;
        boolean itemIsMotorizado = false;
        java.lang.String itemShouldShowLabelTxtViewLabelTratorAndroidStringTextVeiculoAcoplamentoLabelReboqueTxtViewLabelTratorAndroidStringTextVeiculoAcoplamentoLabelTrator = null;
        boolean itemShouldShowMessageKmMenor = false;
        boolean itemShouldShowLabel = false;

        // 0x3d is every bit except 0x2, so a change of only the read-only flag skips all item
        // getters.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {
                    // With a null item the locals keep their defaults: no km or plate text, the
                    // reboque label, and shouldShowLabel false.
                    if (item != null) {
                        // read item.kmAtualVeiculo
                        itemKmAtualVeiculo = item.getKmAtualVeiculo();
                        // read item.placaVeiculo
                        itemPlacaVeiculo = item.getPlacaVeiculo();
                        // read item.motorizado
                        itemIsMotorizado = item.isMotorizado();
                        // read item.shouldShowLabel
                        itemShouldShowLabel = item.getShouldShowLabel();
                    }
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemIsMotorizado) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read item.kmAtualVeiculo.toString()
                    itemKmAtualVeiculoToString = itemKmAtualVeiculo != null ? itemKmAtualVeiculo.toString() : null;
                    // read item.motorizado ? trator label : reboque label
                    itemShouldShowLabelTxtViewLabelTratorAndroidStringTextVeiculoAcoplamentoLabelReboqueTxtViewLabelTratorAndroidStringTextVeiculoAcoplamentoLabelTrator = ((itemIsMotorizado) ? (txtViewLabelTrator.getResources().getString(R.string.text_veiculo_acoplamento_label_trator)) : (txtViewLabelTrator.getResources().getString(R.string.text_veiculo_acoplamento_label_reboque)));
            }
            if ((dirtyFlags & 0x25L) != 0) {


                    if (item != null) {
                        // read item.novoKmVeiculoAsString
                        itemNovoKmVeiculoAsString = item.getNovoKmVeiculoAsString();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (item != null) {
                        // read item.shouldShowKmBiggerThanLimitMessage
                        itemShouldShowKmBiggerThanLimitMessage = item.isShouldShowKmBiggerThanLimitMessage();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {


                    if (item != null) {
                        // read item.shouldShowMessageKmMenor
                        itemShouldShowMessageKmMenor = item.isShouldShowMessageKmMenor();
                    }
            }
        }
        // The km and plate texts, the label text and the label's visibility depend only on bits
        // 0x1 and 0x20.
        if ((dirtyFlags & 0x21L) != 0) {

            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtKmAtual, mOldItemKmAtualVeiculoToString, itemKmAtualVeiculoToString);
            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtPlaca, mOldItemPlacaVeiculo, itemPlacaVeiculo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewLabelTrator, itemShouldShowLabelTxtViewLabelTratorAndroidStringTextVeiculoAcoplamentoLabelReboqueTxtViewLabelTratorAndroidStringTextVeiculoAcoplamentoLabelTrator);
            DataBindingUtils.setVisibility(this.txtViewLabelTrator, itemShouldShowLabel);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // safeUnbox turns a null flag into false, so edtNovoKm stays enabled unless
            // somenteLeitura is exactly true.
            this.edtNovoKm.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(somenteLeitura) ? false : true);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The value pushed in the last pass is handed to the adapter along with the new text.
            br.com.fenlalin.prolog.commons.ui.custom.TextInputEditTextBindingAdapter.setText(this.edtNovoKm, mOldItemNovoKmVeiculoAsString, itemNovoKmVeiculoAsString);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full refresh, with the inverse listener as the only callback
            // passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNovoKm, null, null, null, edtNovoKmandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            DataBindingUtils.setVisibility(this.txtMensagemKmMaior, itemShouldShowKmBiggerThanLimitMessage);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            DataBindingUtils.setVisibility(this.txtMensagemKmMenor, itemShouldShowMessageKmMenor);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Recorded after the views are updated, so the next pass hands the adapter what this
            // pass pushed.
            mOldItemKmAtualVeiculoToString = itemKmAtualVeiculoToString;
            mOldItemPlacaVeiculo = itemPlacaVeiculo;
        }
        if ((dirtyFlags & 0x25L) != 0) {

            mOldItemNovoKmVeiculoAsString = itemNovoKmVeiculoAsString;
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener edtNovoKmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.novoKmVeiculoAsString
            //         is item.setNovoKmVeiculoAsString((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNovoKm);
            // localize variables for thread safety
            br.com.fenlalin.prolog.frota.veiculo.acoplamento.coletakm.model.ColetaKmItem item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // Edits made while no item is bound are dropped.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                // The raw field text, which may be empty, goes to the item's setter as a String.
                item.setNovoKmVeiculoAsString(((java.lang.String) callbackArg_0));
            }
        }
    };
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
