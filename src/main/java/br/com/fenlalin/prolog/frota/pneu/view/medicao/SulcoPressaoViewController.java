package br.com.fenlalin.prolog.frota.pneu.view.medicao;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Measurement;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

import java.util.ArrayList;
import java.util.List;

/**
 * Extension of {@link android.widget.LinearLayout} to handle the drawing of the Pneu box The
 * first box represents the sulco followed by the center sulco Custom view
 * components are drawn inside to represent each {@link Pneu} sulco
 * measurements. It also supports tires with 3 or 4 sulcos It controls the
 * current box selected for value insertion and can be reseted. It has the Pneu
 * picture
 */
/* default */
class SulcoPressaoViewController extends TipoAfericaoViewController implements View.OnClickListener,
        View.OnLongClickListener {
    @NonNull
    private static final String TAG = "SulcoPressaoViewController";
    /**
     * Index of the central interno box in mBoxes, which follows the declaration order of
     * BoxMedicaoAfericao; its visibility decides whether the tire is treated as 3 or 4 sulcos.
     */
    private static final int BOX_SULCO_CENTRAL_INTERNO_INDEX = 2;
    /**
     * Shared by every instance because it is static; setMeasurements fills all five slots before
     * reading them, so values from one call never leak into the next.
     */
    @NonNull
    private static final double[] MEASUREMENTS = new double[5];
    /**
     * Controls the index of the current {@link Measurement} box
     */
    private int mSelectedBoxIndex = 0;
    @NonNull
    private BoxMedicaoAfericao mBoxMedicaoAtual;
    @NonNull
    private ImageView mImgPneu;
    @NonNull
    private List<BoxMedicaoPneuView> mBoxes;
    @NonNull
    private TextView mTxtCodigoPneu;

    SulcoPressaoViewController(@NonNull final Context context) {
        super(context);
        init(context);
    }

    @Override
    public void init(@NonNull final Context context) {
        final View view = inflate(context, R.layout.partial_afericao_sulco_pressao, this);
        mImgPneu = view.findViewById(R.id.img_pneu);
        mTxtCodigoPneu = view.findViewById(R.id.txt_codigoPneu);
        initBoxes(view);
        // Starts on the first box so the first image lookup and next() have a defined type.
        mBoxMedicaoAtual = BoxMedicaoAfericao.SULCO_EXTERNO;
        // Created before setInvalidMeasurement, whose precondition rejects a null mMeasurement.
        mMeasurement = new Measurement();
        setInvalidMeasurement();
    }

    /**
     * Set all the affected box to disabled (not clickable and modified background)
     */
    @Override
    public void disableAllBoxes() {
        for (int i = 0; i < mBoxes.size(); i++) {
            final BoxMedicaoPneuView boxBase = mBoxes.get(i);
            boxBase.setEnabled(false);
            boxBase.setBoxBackground(R.drawable.partial_square_gray);
        }
    }

    @Override
    public boolean onLongClick(@NonNull final View view) {
        // Only the pressure box reacts to a long click; returning false lets other boxes fall back
        // to normal click handling.
        if (view.getId() == R.id.box_pressao && mMedicaoPneuViewListener != null) {
            mMedicaoPneuViewListener.onLongClickPressureBox();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(@NonNull final View view) {
        // Box ids map to BoxMedicaoAfericao, so only views registered in initBoxes should reach
        // this handler.
        final BoxMedicaoAfericao boxMedicaoAfericao = BoxMedicaoAfericao.fromBoxId(view.getId());
        selectBox(boxMedicaoAfericao);

        if (mMedicaoPneuViewListener != null) {
            ProLogger.d(TAG, "onClickAnyBox()");
            mMedicaoPneuViewListener.onClickAnyBox(boxMedicaoAfericao, (BoxMedicaoPneuView) view);
        }
    }

    /**
     * Updates the current {@link #mBoxMedicaoAtual} fields and also change the box
     * selected to render this changes
     */
    @Override
    public void selectBox(@NonNull final BoxMedicaoAfericao boxMedicaoAfericao) {
        // Previous index and type are captured before the loop so the listener receives both the
        // old and the new box.
        final int indexAnterior = mSelectedBoxIndex;
        BoxMedicaoAfericao tipoAfericaoAnterior = mBoxMedicaoAtual;

        for (int i = 0; i < mBoxes.size(); i++) {
            // An id that matches no box leaves mSelectedBoxIndex unchanged while mBoxMedicaoAtual
            // still switches.
            if (mBoxes.get(i).getId() == boxMedicaoAfericao.boxId) {
                mSelectedBoxIndex = i;
            }
        }
        mBoxMedicaoAtual = boxMedicaoAfericao;
        // Image depends on the new type and on 3/4 sulcos, so it is refreshed on every selection.
        mImgPneu.setImageResource(getImageResourceId());
        if (mOnBoxChangedListener != null) {
            mOnBoxChangedListener.onBoxChangedListener(tipoAfericaoAnterior, mBoxes.get(indexAnterior),
                    mBoxMedicaoAtual, mBoxes.get(mSelectedBoxIndex));
        }
    }

    @Override
    public void setThreadDepth(final double sulco) {
        // Depth readings are refused while the pressure box is selected instead of being stored as
        // pressure.
        if (mBoxMedicaoAtual == BoxMedicaoAfericao.PRESSAO) {
            Toasty.toast(R.string.text_pneu_afericao_utilize_medidor_pressao);
        } else {
            next(sulco);
        }
    }

    @Override
    public void setPressure(final double pressao) {
        // Pressure always goes to the pressure box, whatever box was selected.
        selectBox(BoxMedicaoAfericao.PRESSAO);
        next(pressao);
    }

    @NonNull
    @Override
    public BoxMedicaoAfericao getBoxMedicaoAtual() {
        return mBoxMedicaoAtual;
    }

    @Override
    public void resetView() {
        // Index and type are reset together so both point to the first box.
        mSelectedBoxIndex = 0;
        mBoxMedicaoAtual = BoxMedicaoAfericao.SULCO_EXTERNO;
        resetBoxes();
        setInvalidMeasurement();
    }

    /**
     * Updates the pneu image and the necessary box visibility if is a 3 or 4 sulcos
     * {@link Pneu}
     *
     * @param pneu {@link Pneu} to represent
     */
    @Override
    public void setupCurrentPneu(@NonNull final Pneu pneu) {
        // Visibility must change before the code is shown and before later image lookups, since
        // is3Sulcos reads it.
        if (pneu.is3Sulcos()) {
            setup3Sulcos();
        } else {
            setup4Sulcos();
        }
        setCodigoPneu(pneu);
    }

    /**
     * Stores the value in the current box and moves to the next one
     */
    private void next(final double sulco) {
        // Value is stored for mBoxMedicaoAtual but shown in the box at mSelectedBoxIndex; both are
        // updated together by selectBox.
        final BoxMedicaoPneuView boxSelected = mBoxes.get(mSelectedBoxIndex);
        setMeasurementValue(boxSelected, sulco);
        selectNextBox();
    }

    /**
     * Sets all the desired attributes to display a 3 sulcos tyre
     */
    private void setup3Sulcos() {
        final BoxMedicaoPneuView boxSulcoCentralInterno = mBoxes.get(BOX_SULCO_CENTRAL_INTERNO_INDEX);
        // Hiding the central interno box is what marks the tire as 3 sulcos for is3Sulcos.
        if (boxSulcoCentralInterno.getVisibility() == VISIBLE) {
            boxSulcoCentralInterno.setVisibility(GONE);
        }
        mImgPneu.setImageResource(getImageResourceId());
    }

    /**
     * Sets all the desired attributes to display a 4 sulcos tyre
     */
    private void setup4Sulcos() {
        final BoxMedicaoPneuView boxSulcoCentralInterno = mBoxes.get(BOX_SULCO_CENTRAL_INTERNO_INDEX);
        if (boxSulcoCentralInterno.getVisibility() != VISIBLE) {
            boxSulcoCentralInterno.setVisibility(VISIBLE);
        }
        mImgPneu.setImageResource(getImageResourceId());
    }

    @Override
    public void setMeasurements(@NonNull final Pneu pneu) {
        final double sulcoExterno = pneu.sulcosAfericao.externo;
        final double sulcoCentralExterno = pneu.sulcosAfericao.centralExterno;
        final double sulcoCentralInterno = pneu.sulcosAfericao.centralInterno;
        final double sulcoInterno = pneu.sulcosAfericao.interno;
        final double valorPressao = pneu.pressaoAtual;

        MEASUREMENTS[0] = sulcoExterno;
        MEASUREMENTS[1] = sulcoCentralExterno;
        MEASUREMENTS[2] = sulcoCentralInterno;
        MEASUREMENTS[3] = sulcoInterno;
        MEASUREMENTS[4] = valorPressao;

        boolean faltaEspacoBoxes = false;
        // Loops over mBoxes, not MEASUREMENTS; after removeBox drops pressure, slot 4 is simply
        // ignored.
        for (int i = 0; i < mBoxes.size(); i++) {
            final BoxMedicaoPneuView boxBase = mBoxes.get(i);
            // -1 means not measured; e.g. 7.46 is shown as 7.5 with the raw 7.46 kept as the
            // value.
            if (MEASUREMENTS[i] != -1) {
                boxBase.setBoxValue(FormatUtils.round(MEASUREMENTS[i], 1), MEASUREMENTS[i]);
            } else if (boxBase.getVisibility() != GONE) {
                boxBase.clearBoxValue();
                faltaEspacoBoxes = true;
            }
        }

        mMeasurement.setAll(sulcoExterno, sulcoCentralExterno, sulcoCentralInterno, sulcoInterno, valorPressao);

        // Jump to the next empty box only when some work is already done and a visible box is
        // still empty; otherwise restart at sulco externo.
        if (MEASUREMENTS[0] != -1 && faltaEspacoBoxes) {
            selectNextBox();
        } else {
            selectBox(BoxMedicaoAfericao.SULCO_EXTERNO);
        }
    }

    @Override
    public BoxMedicaoPneuView getCurrentBox() {
        return mBoxes.get(mSelectedBoxIndex);
    }

    /**
     * Sets the current {@link Pneu} code on {@link #mTxtCodigoPneu} TextView
     */
    private void setCodigoPneu(@NonNull final Pneu pneu) {
        mTxtCodigoPneu.setText(pneu.codigoCliente);
    }

    /**
     * Handles the selection of the next {@link #mBoxes} element and sets all the
     * necessary box view parameters to represent the current selected box to the
     * user
     */
    private void selectNextBox() {
        // Wraps to 0 after the last box, e.g. index 4 of 5 becomes 0.
        final int tempBoxSelectedIndex = mSelectedBoxIndex == mBoxes.size() - 1 ? 0 : mSelectedBoxIndex + 1;
        selectBox(getProximaMedicao(tempBoxSelectedIndex));
    }

    /**
     * Injects the views used on the Pneu drawing component
     */
    private void initBoxes(@NonNull final View view) {
        mBoxes = new ArrayList<>();
        final BoxMedicaoAfericao[] aferics = BoxMedicaoAfericao.values();
        for (BoxMedicaoAfericao boxAferic : aferics) {
            // One box per enum constant, in enum order; the layout must contain every boxId or the
            // next calls fail on null.
            final BoxMedicaoPneuView box = view.findViewById(boxAferic.boxId);
            box.setOnClickListener(this);
            box.setOnLongClickListener(this);
            box.setClickable(true);
            box.setFocusable(true);
            mBoxes.add(box);
        }
    }

    /**
     * Returns the next element to be selected on the array The tires may be 3
     * sulcos or 4, where the 3 sulcos tyre have a invisible element Avoiding to the
     * invisible box and giving the correct one is thanks to this method
     *
     * @param boxToSelectIndex Index of the {@link BoxMedicaoPneuView} to be checked
     * @return Index of the {@link BoxMedicaoPneuView} not clicked yet
     */
    private BoxMedicaoAfericao getProximaMedicao(final int boxToSelectIndex) {
        // Reached when the wrap target equals the current index, i.e. there is a single box; the
        // branches pick a neighbour directly.
        if (mSelectedBoxIndex == boxToSelectIndex) {
            if (mSelectedBoxIndex == mBoxes.size() - 1) {
                return BoxMedicaoAfericao.fromBoxId(mBoxes.get(0).getId());
            } else if (boxToSelectIndex + 1 == BOX_SULCO_CENTRAL_INTERNO_INDEX && is3Sulcos()) {
                return BoxMedicaoAfericao.fromBoxId(mBoxes.get(boxToSelectIndex + 2).getId());
            } else {
                return BoxMedicaoAfericao.fromBoxId(mBoxes.get(boxToSelectIndex + 1).getId());
            }
        } else if (boxToSelectIndex <= mBoxes.size() - 1) {
            final BoxMedicaoPneuView boxBase = mBoxes.get(boxToSelectIndex);
            // Filled or hidden boxes are passed over until an empty visible one is found.
            if (!boxBase.isBoxValueEmpty() || boxBase.getVisibility() != VISIBLE) {
                return getProximaMedicao(boxToSelectIndex + 1);
            } else {
                return BoxMedicaoAfericao.fromBoxId(mBoxes.get(boxToSelectIndex).getId());
            }
        } else {
            // Past the end the search restarts at 0; if no visible box is empty this keeps
            // recursing.
            return getProximaMedicao(0);
        }
    }

    /**
     * Stores the value for the current box type and shows it on the given box
     */
    private void setMeasurementValue(@NonNull final BoxMedicaoPneuView boxSelected, final double sulcoNumerico) {
        switch (mBoxMedicaoAtual) {
            case SULCO_EXTERNO:
                mMeasurement.sulcoExterno = sulcoNumerico;
                break;
            case SULCO_CENTRAL_EXTERNO:
                mMeasurement.sulcoCentralExterno = sulcoNumerico;
                break;
            case SULCO_CENTRAL_INTERNO:
                mMeasurement.sulcoCentralInterno = sulcoNumerico;
                break;
            case SULCO_INTERNO:
                mMeasurement.sulcoInterno = sulcoNumerico;
                break;
            case PRESSAO:
                mMeasurement.pressao = sulcoNumerico;
                break;
            default:
                break;
        }
        // Shown with two decimals here, while setMeasurements shows one.
        boxSelected.setBoxValue(FormatUtils.round(sulcoNumerico, 2), sulcoNumerico);
    }

    /**
     * Returns the corresponding tyre image to be set for the current
     * selection box
     */
    private int getImageResourceId() {
        final int imageId = is3Sulcos() ? mBoxMedicaoAtual.img3SulcosId : mBoxMedicaoAtual.img4SulcosId;
        // -1 marks a type without an image for this tire layout; selecting it fails fast.
        if (imageId != -1) {
            return imageId;
        } else {
            throw new IllegalStateException();
        }
    }

    private boolean is3Sulcos() {
        // Relies on setup3Sulcos hiding this box; before setupCurrentPneu runs, the tire counts as
        // 4 sulcos.
        return mBoxes.get(BOX_SULCO_CENTRAL_INTERNO_INDEX).getVisibility() == GONE;
    }

    /**
     * Reset all {@link #mBoxes} to default state, with empty values
     */
    private void resetBoxes() {
        final int colorPrimaryDark = ContextCompat.getColor(getContext(), R.color.darker_gray);
        for (int i = 0; i < mBoxes.size(); i++) {
            final BoxMedicaoPneuView boxBase = mBoxes.get(i);
            boxBase.clearBoxValue();
            boxBase.setBoxBackground(R.drawable.partial_square_gray);
            boxBase.setBoxValueColor(colorPrimaryDark);
            boxBase.removeShadowFromValue();
        }
    }

    /**
     * Hides the box and drops it from mBoxes, so later indexes shift down; only the last box can
     * be removed without moving BOX_SULCO_CENTRAL_INTERNO_INDEX.
     */
    public void removeBox(@NonNull final BoxMedicaoAfericao boxPressao) {
        for (int i = 0; i < mBoxes.size(); i++) {
            final BoxMedicaoPneuView viewBox = mBoxes.get(i);
            if (viewBox.getId() == boxPressao.boxId) {
                viewBox.setVisibility(GONE);
                mBoxes.remove(i);
                break;
            }
        }
    }
}
