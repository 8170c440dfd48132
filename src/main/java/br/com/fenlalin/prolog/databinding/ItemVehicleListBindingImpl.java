/*
 * Fills one vehicle list row from a VehicleDto. The constructor maps the inflated views into slots
 * and hands them to the superclass as named fields. setItem and invalidateAll mark dirty bits and
 * request a rebind. executeBindings later copies and clears those bits under the object lock, then
 * reads the DTO. It formats the odometer, coupling and branch office through string resources and
 * HtmlUtils.fromHtml, picks the status text and background from the active flag, and writes the
 * results to the text views. The static label texts are written only after invalidateAll, not
 * after a plain setItem, and mDirtyFlags is the state the setters and executeBindings share under
 * synchronized(this).
 */
package br.com.fenlalin.prolog.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleDto;

public class ItemVehicleListBindingImpl extends ItemVehicleListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps views that have ids but no bound expression to slots 11 to 22 of the bindings
        // array. The remaining slots, 0 to 10, are the root and the views whose tags are cleared
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_licencePlate, 11);
        sViewsWithIds.put(R.id.txt_licencePlateVehicleList, 12);
        sViewsWithIds.put(R.id.layout_fleetId, 13);
        sViewsWithIds.put(R.id.layout_model, 14);
        sViewsWithIds.put(R.id.txt_vehicleModel, 15);
        sViewsWithIds.put(R.id.layout_make, 16);
        sViewsWithIds.put(R.id.txt_vehicleMake, 17);
        sViewsWithIds.put(R.id.layout_vehicleCoupled, 18);
        sViewsWithIds.put(R.id.layout_currentOdometer, 19);
        sViewsWithIds.put(R.id.layout_labelVehicleType, 20);
        sViewsWithIds.put(R.id.txt_vehicleType, 21);
        sViewsWithIds.put(R.id.layout_branchOffice, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemVehicleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one slot for each index 0 through 22 read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemVehicleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, matching onFieldChange, which returns false
        // for every change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the root and the ten bound text views are cleared once they are mapped into
        // fields; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.txtBranchOffice.setTag(null);
        this.txtCurrentOdometer.setTag(null);
        this.txtFleetId.setTag(null);
        this.txtLabelFleetId.setTag(null);
        this.txtLabelLicencePlate.setTag(null);
        this.txtLabelVehicleMake.setTag(null);
        this.txtLabelVehicleModel.setTag(null);
        this.txtLabelVehicleType.setTag(null);
        this.txtVehicleCoupled.setTag(null);
        this.txtVehicleStatus.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x2, so the first executeBindings writes both the item-dependent texts
        // and the static labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit, but 0x2 alone still passes the
                // 0x3 checks, so item values are rebound as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones initial value; only
            // executeBindings sets it back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id of the item variable; any other id returns false and changes nothing.
        if (31 == variableId) {
            setItem((VehicleDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable VehicleDto Item) {
        // The field is written outside the lock; only the dirty bit is set under
        // synchronized(this).
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a setter call made while
            // binding runs sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleDto itemVehicleDto = mItem;
        boolean fleetIdNullOrEmpty = false;
        String itemFleetId = null;
        Spanned statusText = null;
        Drawable statusBackground = null;
        Spanned currentOdometerText = null;
        Spanned couplingText = null;
        Spanned branchOfficeText = null;
        Spanned fleetIdText = null;

        // Bit 0x1 (new item) or 0x2 (full invalidation) recomputes every item-dependent value.
        if ((dirtyFlags & 0x3L) != 0) {
                long itemCurrentOdometer = 0L;
                String itemCoupling = null;
                boolean itemActive = false;
                String itemBranchOfficeName = null;

                // With a null item the defaults stay: odometer 0, fleet id null, active false,
                // coupling and branch office null. The row then shows the inactive status and a
                // bold dash for the fleet id.
                if (itemVehicleDto != null) {
                    itemCurrentOdometer = itemVehicleDto.getCurrentOdometer();
                    itemFleetId = itemVehicleDto.getFleetId();
                    itemCoupling = itemVehicleDto.getCouplingAsString();
                    itemActive = itemVehicleDto.getActive();
                    itemBranchOfficeName = itemVehicleDto.getBranchOfficeName();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // These extra bits go only into the local copy and never reach mDirtyFlags.
                if(itemActive) {
                        dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                }
            }

                // The odometer is passed as a format argument to the string resource, e.g. 125000
                // fills its placeholder, and the formatted text is parsed as HTML further down.
                String currentOdometerString = txtCurrentOdometer.getResources().getString(R.string.text_vehicle_list_current_km, itemCurrentOdometer);
                fleetIdNullOrEmpty = StringUtils.isNullOrEmpty(itemFleetId);
                String couplingString = txtVehicleCoupled.getResources().getString(R.string.text_vehicle_list_coupling, itemCoupling);
                // Active selects the active string together with the partial_vehicle_status_active
                // drawable; inactive selects the inactive pair, so text and background always
                // match.
                statusText = HtmlUtils.fromHtml(itemActive ? txtVehicleStatus.getResources().getString(R.string.text_vehicle_list_active) : txtVehicleStatus.getResources().getString(R.string.text_vehicle_list_inactive));
                statusBackground = itemActive
                    ? AppCompatResources.getDrawable(txtVehicleStatus.getContext(), R.drawable.partial_vehicle_status_active)
                    : AppCompatResources.getDrawable(txtVehicleStatus.getContext(), R.drawable.partial_vehicle_status_inactive);
                String branchOfficeString = txtBranchOffice.getResources().getString(R.string.text_vehicle_list_branch_office, itemBranchOfficeName);
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x40 marks a non-empty fleet id and gates building its bold markup below;
                // 0x80 marks the null or empty case.
                if(fleetIdNullOrEmpty) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }

                currentOdometerText = HtmlUtils.fromHtml(currentOdometerString);
                couplingText = HtmlUtils.fromHtml(couplingString);
                branchOfficeText = HtmlUtils.fromHtml(branchOfficeString);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read HtmlUtils.fromHtml(("<b>" + item.fleetId + "</b>"))
                String boldFleetId = ("<b>" + itemFleetId);
                fleetIdText = HtmlUtils.fromHtml((boldFleetId + "</b>"));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // a missing fleet id is shown as a bold dash
                fleetIdText = fleetIdNullOrEmpty ? HtmlUtils.fromHtml("<b>-</b>") : fleetIdText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six item-dependent writes happen together under one check, so a row bound to a
            // new item replaces every status, odometer, coupling, branch and fleet id value.
            TextViewBindingAdapter.setText(this.txtBranchOffice, branchOfficeText);
            TextViewBindingAdapter.setText(this.txtCurrentOdometer, currentOdometerText);
            TextViewBindingAdapter.setText(this.txtFleetId, fleetIdText);
            TextViewBindingAdapter.setText(this.txtVehicleCoupled, couplingText);
            ViewBindingAdapter.setBackground(this.txtVehicleStatus, statusBackground);
            TextViewBindingAdapter.setText(this.txtVehicleStatus, statusText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Label strings do not depend on the item, so they are written only on full
            // invalidation, each with a trailing space appended.
            TextViewBindingAdapter.setText(this.txtLabelFleetId, this.txtLabelFleetId.getResources().getString(R.string.text_vehicle_list_fleet_id) + " ");
            TextViewBindingAdapter.setText(this.txtLabelLicencePlate, this.txtLabelLicencePlate.getResources().getString(R.string.text_vehicle_list_license_plate) + " ");
            TextViewBindingAdapter.setText(this.txtLabelVehicleMake, this.txtLabelVehicleMake.getResources().getString(R.string.text_vehicle_list_make) + " ");
            TextViewBindingAdapter.setText(this.txtLabelVehicleModel, this.txtLabelVehicleModel.getResources().getString(R.string.text_vehicle_list_model) + " ");
            TextViewBindingAdapter.setText(this.txtLabelVehicleType, this.txtLabelVehicleType.getResources().getString(R.string.text_vehicle_list_type) + " ");
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
