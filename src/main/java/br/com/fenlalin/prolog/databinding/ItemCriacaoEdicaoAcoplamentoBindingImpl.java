/*
 * Keeps one CriacaoEdicaoAcoplamentoItem in step with a card showing a position icon and text, up
 * and down arrows, a delete label and a vehicle picker, and copies the picker's choice back into
 * the item. setItem and the property changes reported through onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads just the item properties whose bits are set and writes them to the views. The
 * inverse listener works the other way, storing the picker's selection in item.veiculoSelected.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.criacaoedicao.model.CriacaoEdicaoAcoplamentoItem;

/**
 * Dirty bits: 0x1 means the item was replaced or all of its properties changed, 0x2, 0x4, 0x8 and
 * 0x10 mean one property each, and 0x20 means a full refresh. Each view group refreshes when any
 * bit of its mask is set, and every property mask contains both 0x1 and 0x20.
 */
public class ItemCriacaoEdicaoAcoplamentoBindingImpl extends ItemCriacaoEdicaoAcoplamentoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener spinnerVeiculosclickToSelectEditTextSelectedItemAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.veiculoSelected
            java.lang.Object veiculoSpinnerItemVeiculoSelected = spinnerVeiculos.getSelectedItem();
            // item
            CriacaoEdicaoAcoplamentoItem itemJavaLangObjectNull = mItem;
            // item != null
            boolean itemJavaLangObjectNullJavaLangObjectNull = (itemJavaLangObjectNull) != (null);
            if (itemJavaLangObjectNullJavaLangObjectNull) {
                // item.veiculoSelected = 
                ((itemJavaLangObjectNull)).setVeiculoSelected(((br.com.fenlalin.prolog.frota.veiculo.acoplamento.criacaoedicao.model.VeiculoSpinnerItem) veiculoSpinnerItemVeiculoSelected));
            }
        }
    };

    public ItemCriacaoEdicaoAcoplamentoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's tagged views into an array of eight, indexed 0 to 7, which the
        // private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCriacaoEdicaoAcoplamentoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, here only the item that setItem
        // registers as field 0. Array index 0 is the CardView root and is kept separately as
        // mboundView0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageViewPosicao.setTag(null);
        this.imgDescerItem.setTag(null);
        this.imgSubirItem.setTag(null);
        this.layoutSubirDescerItem.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerVeiculos.setTag(null);
        this.textViewDelete.setTag(null);
        this.textViewPosicao.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings fills every view and installs
        // the picker listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x20 alone is enough because every mask tested in
                // executeBindings includes it. For example, (0x20 & 0x29) != 0 refreshes the up
                // arrow even though its own bit 0x8 is clear.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than the item's, so callers can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // variable id of item
        if (31 == variableId) {
            setItem((CriacaoEdicaoAcoplamentoItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CriacaoEdicaoAcoplamentoItem Item) {
        // Registers the new item as observable local field 0 before storing it, so its later
        // property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so replacing the item refreshes all views. It
            // does not reinstall the picker listener, which needs 0x20.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeItem((CriacaoEdicaoAcoplamentoItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to the bit of the views that show it: 0 sets 0x1 for all views, 63 sets
     * 0x2 for the position text, 131 sets 0x4 for the picker, 78 sets 0x8 for the up arrow and 77
     * sets 0x10 for the down arrow. Unknown ids return false, so no rebind is requested.
     */
    private boolean onChangeItem(CriacaoEdicaoAcoplamentoItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once. With a null item every property read below is skipped and the locals
        // keep the defaults declared here.
        CriacaoEdicaoAcoplamentoItem item = mItem;
        java.lang.String itemPositionNumberIsFirstPosition = null;
        int itemPositionNumber = 0;
        java.lang.String itemPositionNumberItemCloseButtonLabel = null;
        br.com.fenlalin.prolog.frota.veiculo.acoplamento.criacaoedicao.model.VeiculoSpinnerItem itemVeiculoSelected = null;
        java.lang.String itemPositionNumberText = null;
        boolean itemIsReboque = false;
        boolean itemShouldEnableArrowUp = false;
        boolean itemShouldEnableArrowDown = false;
        boolean itemPositionNumberIsFirstPositionJavaLangStringEmpty = false;
        java.lang.String itemPositionLabelPosition = null;
        int itemPositionIconId = 0;
        int itemShouldEnableArrowUpGrayColorPrimaryTextImgScdeeShouldEnableArrowUp = 0;
        int itemShouldEnableArrowDownBlackColorPrimaryTextImgDscrrDwnColorPrimaryText = 0;
        java.lang.String itemPositionLabel = null;

        // 0x3f is the union of all six input bits, and the later 0x80 test depends on a bit set
        // inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (item != null) {
                        // read item.shouldEnableArrowUp
                        itemShouldEnableArrowUp = item.isShouldEnableArrowUp();
                    }
                    // read itemShouldEnableArrowUp ? @color/primary_text : @color/gray
                    itemShouldEnableArrowUpGrayColorPrimaryTextImgScdeeShouldEnableArrowUp = ((itemShouldEnableArrowUp) ? (getColorFromResource(imgSubirItem, R.color.primary_text)) : (getColorFromResource(imgSubirItem, R.color.gray)));
                if ((dirtyFlags & 0x29L) != 0) {
                    if((itemShouldEnableArrowUp) == true) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }


            if ((dirtyFlags & 0x23L) != 0) {


                    if (item != null) {
                        // read item.positionNumber
                        itemPositionNumber = item.getPositionNumber();
                        // read item.positionLabel
                        itemPositionLabel = item.getPositionLabel();
                    }


                    // positionNumber != 1
                    itemPositionNumberIsFirstPositionJavaLangStringEmpty = (itemPositionNumber) != (1);


                    // read positionLabel + " "
                    itemPositionLabelPosition = (itemPositionLabel) + (" ");
                // Bit 0x80 records that positionNumber is not 1, so the number string further down
                // is built only when it will be shown.
                if ((dirtyFlags & 0x23L) != 0) {
                    if((itemPositionNumberIsFirstPositionJavaLangStringEmpty) == true) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }


            // Runs only on item replacement or a full refresh, since no single-property bit covers
            // the icon, the visibility of the arrow row or the delete label.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (item != null) {
                        // read item.closeButtonLabel
                        itemPositionNumberItemCloseButtonLabel = item.getCloseButtonLabel();
                        // read item.isReboque
                        itemIsReboque = item.isReboque();
                        // read item.positionIconId
                        itemPositionIconId = item.getPositionIconId();
                    }
            }


            if ((dirtyFlags & 0x25L) != 0) {

                    if (item != null) {
                        // read item.veiculoSelected
                        itemVeiculoSelected = item.getVeiculoSelected();
                    }
            }


            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.shouldEnableArrowDown
                        itemShouldEnableArrowDown = item.isShouldEnableArrowDown();
                    }
                    // read itemShouldEnableArrowDown ? @color/primary_text : @color/gray
                    itemShouldEnableArrowDownBlackColorPrimaryTextImgDscrrDwnColorPrimaryText = ((itemShouldEnableArrowDown) ? (getColorFromResource(imgDescerItem, R.color.primary_text)) : (getColorFromResource(imgDescerItem, R.color.gray)));
                if ((dirtyFlags & 0x31L) != 0) {
                    if((itemShouldEnableArrowDown) == true) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // For positionNumber 3 this yields "2": the displayed number is one less than
        // positionNumber.
        if ((dirtyFlags & 0x80L) != 0) {

                // read String.valueOf(positionNumber - 1)
                itemPositionNumberIsFirstPosition = java.lang.String.valueOf(itemPositionNumber - 1);
        }
        if ((dirtyFlags & 0x23L) != 0) {

                // read (positionLabel + " ") + (if (positionNumber != 1) {positionNumber - 1} else {""})
                itemPositionNumberText = (itemPositionLabelPosition) + ((itemPositionNumberIsFirstPositionJavaLangStringEmpty) ? (itemPositionNumberIsFirstPosition) : (""));
        }

        if ((dirtyFlags & 0x21L) != 0) {

            this.imageViewPosicao.setImageResource(itemPositionIconId);
            br.com.fenlalin.prolog.commons.DataBindingUtils.setVisibility(this.layoutSubirDescerItem, itemIsReboque);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDelete, itemPositionNumberItemCloseButtonLabel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Clickability and tint follow the same flag, so a disabled down arrow is both inert
            // and gray.
            this.imgDescerItem.setClickable(itemShouldEnableArrowDown);
            br.com.fenlalin.prolog.commons.DataBindingUtils.setImageViewTint(this.imgDescerItem, itemShouldEnableArrowDownBlackColorPrimaryTextImgDscrrDwnColorPrimaryText);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.imgSubirItem.setClickable(itemShouldEnableArrowUp);
            br.com.fenlalin.prolog.commons.DataBindingUtils.setImageViewTint(this.imgSubirItem, itemShouldEnableArrowUpGrayColorPrimaryTextImgScdeeShouldEnableArrowUp);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Writes the item's selection into the picker, while the listener below copies picker
            // changes back, so both directions meet on veiculoSelected.
            br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditTextBindingAdapter.setSelectedItem(this.spinnerVeiculos, itemVeiculoSelected);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on a full refresh (0x20), not on each item change, since the listener
            // looks up mItem when it fires.
            br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditTextBindingAdapter.setSelectedItemVeiculoSpinnerChanged(this.spinnerVeiculos, spinnerVeiculosclickToSelectEditTextSelectedItemAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPosicao, itemPositionNumberText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
