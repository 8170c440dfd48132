/*
 * Abstract base for the tyre measurement panels, holding the Measurement being filled and two
 * optional listeners that subclasses call on box clicks and selection changes. A subclass must
 * assign mMeasurement before calling setInvalidMeasurement. The thread-depth and pressure setters
 * are no-ops here, so a subclass overrides only the inputs it accepts. Both listeners are cleared
 * when the view leaves the window.
 */
package br.com.fenlalin.prolog.frota.pneu.view.medicao;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Measurement;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

public abstract class TipoAfericaoViewController extends LinearLayout {
    @NonNull
    protected Measurement mMeasurement;
    @Nullable
    protected OnBoxChangedListener mOnBoxChangedListener;
    @Nullable
    protected MedicaoPneuViewListener mMedicaoPneuViewListener;

    public TipoAfericaoViewController(@NonNull Context context) {
        super(context);
    }

    public TipoAfericaoViewController(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void init(@NonNull final Context context);

    public abstract void disableAllBoxes();

    public abstract void selectBox(@NonNull final BoxMedicaoAfericao boxMedicaoAfericao);

    /**
     * Ignores the reading unless a subclass overrides it.
     */
    public void setThreadDepth(final double sulco) {
    }

    public void setPressure(final double pressao) {
    }

    @NonNull
    public abstract BoxMedicaoAfericao getBoxMedicaoAtual();

    public abstract void resetView();

    /**
     * Updates the pneu image and the necessary box visibility if is a 3 or 4 sulcos
     * {@link Pneu}
     *
     * @param pneu {@link Pneu} to represent
     */
    public abstract void setupCurrentPneu(@NonNull final Pneu pneu);

    public abstract void setMeasurements(@NonNull final Pneu pneu);

    public abstract BoxMedicaoPneuView getCurrentBox();

    @Override
    protected void onDetachedFromWindow() {
        // Later calls then reach no listener, since subclasses null-check both fields before using
        // them.
        this.mMedicaoPneuViewListener = null;
        this.mOnBoxChangedListener = null;
        super.onDetachedFromWindow();
    }

    /**
     * Returns the field itself, so the caller sees every later box edit made on this object.
     */
    public Measurement getMeasurements() {
        return mMeasurement;
    }

    /**
     * Sets all five readings to -1, the value that setMeasurements treats as an empty box.
     * checkNotNull fails if mMeasurement is not yet assigned, so init creates it first.
     */
    public void setInvalidMeasurement() {
        Preconditions.checkNotNull(mMeasurement, "mMeasurement deve ser instanciado antes da chamada do método setInvalidMeasurement()");
        mMeasurement.sulcoExterno = -1.0;
        mMeasurement.sulcoCentralExterno = -1.0;
        mMeasurement.sulcoCentralInterno = -1.0;
        mMeasurement.sulcoInterno = -1.0;
        mMeasurement.pressao = -1.0;
    }

    public void setMedicaoPneuViewListener(@NonNull final MedicaoPneuViewListener medicaoPneuViewListener) {
        this.mMedicaoPneuViewListener = medicaoPneuViewListener;
    }

    public void setOnBoxChangedListener(@NonNull final OnBoxChangedListener boxChangedListener) {
        this.mOnBoxChangedListener = boxChangedListener;
    }
}
