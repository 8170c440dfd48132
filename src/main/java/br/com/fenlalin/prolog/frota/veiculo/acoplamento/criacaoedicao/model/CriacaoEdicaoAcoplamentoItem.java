/*
 * Bindable model for one vehicle row of the coupling list. Icon, labels and spinner options are
 * fixed at construction. Position number, selected vehicle and the two arrow flags can change, and
 * each setter notifies data binding through its BR id so the bound row view updates.
 */
package br.com.fenlalin.prolog.frota.veiculo.acoplamento.criacaoedicao.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import br.com.fenlalin.prolog.BR;

import java.util.List;

public class CriacaoEdicaoAcoplamentoItem extends BaseObservable {
    private final int positionIconId;
    private final String positionLabel;
    /**
     * Mutable, unlike the icon and label, and isReboque reads its current value.
     */
    private int positionNumber;
    private final String closeButtonLabel;
    @Nullable
    private VeiculoSpinnerItem veiculoSelected;
    private boolean shouldEnableArrowUp;
    private boolean shouldEnableArrowDown;
    /**
     * Stored as passed, not copied, so changes the caller makes to the list are seen by this row.
     */
    private final List<VeiculoSpinnerItem> spinnerList;

    public CriacaoEdicaoAcoplamentoItem(@DrawableRes final int positionIconId,
                                        @NonNull final String positionLabel,
                                        final int positionNumber,
                                        @NonNull final String closeButtonLabel,
                                        @Nullable final VeiculoSpinnerItem veiculoSelected,
                                        final boolean shouldEnableArrowUp,
                                        final boolean shouldEnableArrowDown,
                                        @NonNull final List<VeiculoSpinnerItem> spinnerList) {
        this.positionIconId = positionIconId;
        this.positionLabel = positionLabel;
        this.positionNumber = positionNumber;
        this.closeButtonLabel = closeButtonLabel;
        this.veiculoSelected = veiculoSelected;
        this.shouldEnableArrowUp = shouldEnableArrowUp;
        this.shouldEnableArrowDown = shouldEnableArrowDown;
        this.spinnerList = spinnerList;
    }

    @DrawableRes
    public int getPositionIconId() {
        return positionIconId;
    }

    @NonNull
    public String getPositionLabel() {
        return positionLabel;
    }

    @Bindable
    public int getPositionNumber() {
        return positionNumber;
    }

    public void setPositionNumber(final int positionNumber) {
        this.positionNumber = positionNumber;
        notifyPropertyChanged(BR.positionNumber);
    }

    @Nullable
    @Bindable
    public VeiculoSpinnerItem getVeiculoSelected() {
        return veiculoSelected;
    }

    public void setVeiculoSelected(@Nullable final VeiculoSpinnerItem veiculoSelected) {
        // The two-way binding sets the item back on the field, which selects it again: an unchanged
        // value stops that loop.
        if (veiculoSelected == this.veiculoSelected) {
            return;
        }
        this.veiculoSelected = veiculoSelected;
        notifyPropertyChanged(BR.veiculoSelected);
    }

    @NonNull
    public String getCloseButtonLabel() {
        return closeButtonLabel;
    }

    @Bindable
    public boolean isShouldEnableArrowUp() {
        return shouldEnableArrowUp;
    }

    public void setShouldEnableArrowUp(final boolean shouldEnableArrowUp) {
        this.shouldEnableArrowUp = shouldEnableArrowUp;
        notifyPropertyChanged(BR.shouldEnableArrowUp);
    }

    @Bindable
    public boolean isShouldEnableArrowDown() {
        return shouldEnableArrowDown;
    }

    public void setShouldEnableArrowDown(final boolean shouldEnableArrowDown) {
        this.shouldEnableArrowDown = shouldEnableArrowDown;
        notifyPropertyChanged(BR.shouldEnableArrowDown);
    }

    @NonNull
    public List<VeiculoSpinnerItem> getSpinnerList() {
        return spinnerList;
    }

    /**
     * False until a vehicle is set; setting null clears it again.
     */
    public boolean isAnyVeiculoSelected() {
        return veiculoSelected != null;
    }

    public boolean isReboque() {
        // Example: position 1 gives false, while 2, 3 or even 0 give true.
        return positionNumber != 1;
    }
}
