/*
 * Pressure-only controller. It inflates a layout holding one pressure box and a tire number label,
 * and it stores readings in the inherited Measurement with -1 for the four tread fields and the
 * pressure last. Clicks and long clicks on the box go to the MedicaoPneuViewListener. selectBox
 * reports the pressure box as both the old and the new box to the OnBoxChangedListener. Tread
 * depth input is refused with a toast. Both listeners are cleared when the view leaves the window.
 */
package br.com.fenlalin.prolog.frota.pneu.view.medicao;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Measurement;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

/**
 * Classe que configura a view partial_afericao_pressao para trazer os dados de Pressão.
 */
final class PressaoViewController extends TipoAfericaoViewController implements
        View.OnLongClickListener, View.OnClickListener {
    /**
     * Used as the log tag and inside the selectBox error message.
     */
    public static final String TAG = "PressaoViewController";
    private BoxMedicaoPneuView mBoxPressao;
    private TextView mTxtNumPneu;

    PressaoViewController(final Context context) {
        super(context);
        init(context);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void init(final Context context) {
        final View view = inflate(context, R.layout.partial_afericao_pressao, this);
        mTxtNumPneu = view.findViewById(R.id.txt_numPneu);
        mBoxPressao = view.findViewById(R.id.box_pressao);
        // A fresh Measurement is created before setInvalidMeasurement runs on it.
        mMeasurement = new Measurement();
        setInvalidMeasurement();
        setupBoxPressao();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing both listeners stops callbacks after removal and drops the references to the
        // host.
        mMedicaoPneuViewListener = null;
        mOnBoxChangedListener = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        // Only the pressure box registers this listener, and its id maps to PRESSAO; any other id
        // would make fromBoxId throw IllegalArgumentException.
        final BoxMedicaoAfericao boxMedicao = BoxMedicaoAfericao.fromBoxId(v.getId());
        if (mMedicaoPneuViewListener != null) {
            ProLogger.d(TAG, "onClickAnyBox()");
            mMedicaoPneuViewListener.onClickAnyBox(boxMedicao, (BoxMedicaoPneuView) v);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long click. With no listener it returns false, so normal
        // click handling goes on.
        if (v.getId() == R.id.box_pressao) {
            if (mMedicaoPneuViewListener != null) {
                mMedicaoPneuViewListener.onLongClickPressureBox();
                return true;
            }
        }

        return false;
    }

    @Override
    public void setPressure(double pressure) {
        // The four tread fields are set to -1 and the pressure goes last. The box shows
        // FormatUtils.round(pressure, 1) but keeps the unrounded number as its value.
        mMeasurement.setAll(-1D, -1D, -1D, -1D, pressure);
        mBoxPressao.setBoxValue(FormatUtils.round(pressure, 1), pressure);
    }

    @Override
    public void setThreadDepth(double treadDepth) {
        Toasty.toast(R.string.text_pneu_afericao_utilize_medidor_pressao);
    }

    @Override
    public void selectBox(final BoxMedicaoAfericao boxMedicao) {
        // Any box other than PRESSAO fails the precondition.
        Preconditions.checkArgument(boxMedicao == BoxMedicaoAfericao.PRESSAO,
                "Você só pode selecionar o Box de pressão utilizando o controller " + TAG);
        if (mOnBoxChangedListener != null)
            mOnBoxChangedListener.onBoxChangedListener(BoxMedicaoAfericao.PRESSAO, mBoxPressao,
                    BoxMedicaoAfericao.PRESSAO, mBoxPressao);
    }

    @Override
    public void disableAllBoxes() {
        // The box is disabled and its background goes back to the default gray.
        mBoxPressao.setEnabled(false);
        mBoxPressao.setBoxBackground(R.drawable.partial_square_gray);
    }

    @Override
    public BoxMedicaoPneuView getCurrentBox() {
        return mBoxPressao;
    }

    @Override
    public BoxMedicaoAfericao getBoxMedicaoAtual() {
        return BoxMedicaoAfericao.PRESSAO;
    }

    @Override
    public Measurement getMeasurements() {
        return super.getMeasurements();
    }

    @Override
    public void setMeasurements(final Pneu pneu) {
        final double pressaoAtual = pneu.pressaoAtual;
        // A pressure of -1 means no reading, so the box is left as it is, but the measurement
        // still records -1.
        if (pressaoAtual != -1D) {
            mBoxPressao.setBoxValue(FormatUtils.round(pressaoAtual, 1), pressaoAtual);
        }

        mMeasurement.setAll(-1D, -1D, -1D, -1D, pressaoAtual);
    }

    @Override
    public void setupCurrentPneu(final Pneu currentPneu) {
        // The tire's codigoCliente is put into the string resource, and the result is parsed as
        // HTML.
        mTxtNumPneu.setText(HtmlUtils.fromHtml(getResources().getString(R.string.text_commons_pneu_codigo,
                currentPneu.codigoCliente)));
    }

    @Override
    public void resetView() {
        // Clears the value and restores the gray, shadowless look; mMeasurement is not touched
        // here.
        final int darkerGray = ContextCompat.getColor(getContext(), R.color.darker_gray);
        mBoxPressao.clearBoxValue();
        mBoxPressao.setBoxBackground(R.drawable.partial_square_gray);
        mBoxPressao.setBoxValueColor(darkerGray);
        mBoxPressao.removeShadowFromValue();
    }

    private void setupBoxPressao() {
        mBoxPressao.setOnLongClickListener(this);
        mBoxPressao.setOnClickListener(this);
        // Made clickable and focusable so both the click and long-click listeners can fire.
        mBoxPressao.setClickable(true);
        mBoxPressao.setFocusable(true);
    }
}
