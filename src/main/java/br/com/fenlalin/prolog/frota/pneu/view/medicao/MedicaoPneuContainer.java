/*
 * FrameLayout that hosts one measurement controller, picked by the type of measurement collected,
 * and passes every public call on to it. configureForTipoMedicaoColetadaAfericao must run before
 * any other method, because mController stays null until then. Each call to it adds a new child
 * controller, and the field always points to the newest one. SULCO picks the tread controller,
 * PRESSAO the pressure controller and SULCO_PRESSAO the combined one.
 */
package br.com.fenlalin.prolog.frota.pneu.view.medicao;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import br.com.fenlalin.prolog.frota.pneu.afericao.model.Measurement;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoMedicaoColetadaAfericao;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

public final class MedicaoPneuContainer extends FrameLayout {
    /**
     * Set only by configureForTipoMedicaoColetadaAfericao; every other method here dereferences
     * it.
     */
    private TipoAfericaoViewController mController;

    public MedicaoPneuContainer(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // The layout editor preview shows the combined tread and pressure controller.
        if (isInEditMode()) {
            configureForTipoMedicaoColetadaAfericao(context, TipoMedicaoColetadaAfericao.SULCO_PRESSAO);
        }
    }

    public void configureForTipoMedicaoColetadaAfericao(final Context context,
                                                        final TipoMedicaoColetadaAfericao tipoMedicaoColetadaAfericao) {
        // A null type throws NullPointerException from the switch.
        switch (tipoMedicaoColetadaAfericao) {
            case SULCO:
                mController = new SulcoViewController(context);
                break;
            case PRESSAO:
                mController = new PressaoViewController(context);
                break;
            case SULCO_PRESSAO:
                mController = new SulcoPressaoViewController(context);
                break;
        }

        // Added as a child, so the controller's inflated layout is drawn inside this container.
        addView(mController);
    }

    public void setMedicaoPneuViewListener(final MedicaoPneuViewListener medicaoPneuViewListener) {
        mController.setMedicaoPneuViewListener(medicaoPneuViewListener);
    }

    public void setOnBoxChangedListener(final OnBoxChangedListener boxListener) {
        mController.setOnBoxChangedListener(boxListener);
    }

    public void disableAllBoxes() {
        mController.disableAllBoxes();
    }

    public void setTreadDepth(double treadDepth) {
        // Goes to setThreadDepth. The pressure controller answers it with a toast instead of
        // storing anything.
        mController.setThreadDepth(treadDepth);
    }

    public void setPressure(double treadDepth) {
        mController.setPressure(treadDepth);
    }

    public BoxMedicaoAfericao getBoxMedicaoAtual() {
        return mController.getBoxMedicaoAtual();
    }

    public void setMeasurements(final Pneu pneu) {
        mController.setMeasurements(pneu);
    }

    public Measurement getMeasurements() {
        return mController.getMeasurements();
    }

    public void selectBox(final BoxMedicaoAfericao boxMedicao) {
        mController.selectBox(boxMedicao);
    }

    public BoxMedicaoPneuView getCurrentBox() {
        return mController.getCurrentBox();
    }

    public void resetView() {
        mController.resetView();
    }

    public void setupCurrentPneu(final Pneu currentPneu) {
        mController.setupCurrentPneu(currentPneu);
    }
}
