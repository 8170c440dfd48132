/*
 * Base view for one tire slot. A subclass supplies the layout, the info TextView and the visual
 * states (absent, blocked, selected, backgrounds). This class holds the slot's position and index,
 * the bound Pneu and the click and bind listeners. Position and index come either from the
 * programmatic constructor or from XML attributes, and init wires the info text and the selection
 * image before any other method can use them. bindTire accepts only a Pneu whose current position
 * matches the slot, then notifies the bind listener, and the two comparators order views by index
 * or by digits of the position.
 */
package br.com.fenlalin.prolog.frota.pneu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.MathUtils;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

import java.util.Comparator;

public abstract class AbstractTireView extends FrameLayout implements View.OnClickListener {

    /**
     * Orders views by ascending tire index, the value given at construction or through the
     * tireIndex attribute.
     */
    public static final Comparator<AbstractTireView> TIRE_INDEX_COMPARATOR = new Comparator<AbstractTireView>() {
        @Override
        public int compare(final AbstractTireView tireView1, final AbstractTireView tireView2) {
            return Integer.compare(tireView1.mTireIndex, tireView2.mTireIndex);
        }
    };
    /**
     * Orders views by digits of the tire position as returned by MathUtils.getNthDigit: digit 2
     * first, then digit 3, and digit 1 only breaks ties that remain, so digit 1 carries the lowest
     * weight.
     */
    public static final Comparator<AbstractTireView> TIRE_POSITION_COMPARATOR = new Comparator<AbstractTireView>() {
        @Override
        public int compare(final AbstractTireView tireView1, final AbstractTireView tireView2) {
            Integer tirePosition1 = tireView1.getTirePosition();
            Integer tirePosition2 = tireView2.getTirePosition();

            // Compara primeiro pelo 2º dígito da posição
            int comparacao = Integer.valueOf(MathUtils.getNthDigit(tirePosition1, 2)).compareTo(MathUtils.getNthDigit(tirePosition2, 2));
            if (comparacao != 0) {
                return comparacao;
            }

            // Depois pelo 3º dígito
            comparacao = Integer.valueOf(MathUtils.getNthDigit(tirePosition1, 3)).compareTo(MathUtils.getNthDigit(tirePosition2, 3));
            if (comparacao != 0) {
                return comparacao;
            }

            // Por fim pelo 1º dígito
            tirePosition1 = MathUtils.getNthDigit(tirePosition1, 1);
            tirePosition2 = MathUtils.getNthDigit(tirePosition2, 1);
            return Integer.compare(tirePosition1, tirePosition2);
        }
    };

    /**
     * Slot position and index. The programmatic constructor sets them before init; otherwise init
     * reads them from XML, where a missing value (default -1) is rejected.
     */
    private int mTirePosition;
    private int mTireIndex;

    protected TextView mTxtTireInfo;
    private ImageView mImgTireSelected;
    /**
     * Tire currently bound to this slot; null until bindTire succeeds and null again after
     * unbindTire.
     */
    private Pneu mTire;
    private OnTireClickListener mTireClickListener;
    private OnTireBindListener mTireBindListener;

    public AbstractTireView(final Context context,
                            final int tirePosition,
                            final int tireIndex) {
        super(context);
        mTirePosition = tirePosition;
        mTireIndex = tireIndex;
        // attrs is null here, so init keeps the position and index just assigned instead of
        // reading attributes.
        init(context, null);
    }

    public AbstractTireView(final Context context,
                            final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Runs from init during the superclass constructor, so a subclass implementation executes
     * before the subclass's own field initializers. It must inflate a layout that contains
     * R.id.img_tireSelected.
     */
    protected abstract void inflateLayout(final Context context);

    public abstract void configure();

    public abstract TextView getTextViewTireInfo();

    private void init(final Context context,
                      final AttributeSet attrs) {
        // The layout has to be inflated first, or getTextViewTireInfo and findViewById cannot find
        // the child views.
        inflateLayout(context);
        mTxtTireInfo = getTextViewTireInfo();
        // Registering a click listener makes the view clickable; setOnTireClickListener later sets
        // clickability from whether a tire listener exists.
        setOnClickListener(this);
        mImgTireSelected = findViewById(R.id.img_tireSelected);

        if (attrs != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AbstractTireView);
            mTirePosition = typedArray.getInt(R.styleable.AbstractTireView_tirePosition, -1);
            mTireIndex = typedArray.getInt(R.styleable.AbstractTireView_tireIndex, -1);

            // Both attributes are required, since -1 is the default when one is absent, so any XML
            // use without them fails here.
            if (mTirePosition == -1 || mTireIndex == -1) {
                throw new IllegalArgumentException("\u00c9 preciso fornecer a posi\u00e7\u00e3o e o index do pneu");
            }

            // Only in the layout editor preview with tireInfoPreview set: the subclass is
            // configured, then the preview text is shown in black.
            if (isInEditMode() && typedArray.hasValue(R.styleable.AbstractTireView_tireInfoPreview)) {
                configure();
                mTxtTireInfo.setText(typedArray.getString(R.styleable.AbstractTireView_tireInfoPreview));
                mTxtTireInfo.setTextColor(Color.BLACK);
                mTxtTireInfo.setVisibility(VISIBLE);
            }

            // Returns the styled attributes to the framework once every value has been read.
            typedArray.recycle();
        }
    }

    @Override
    public void onClick(final View view) {
        // Clicks are ignored while no tire listener is set.
        if (mTireClickListener != null) {
            mTireClickListener.onTireClicked(this);
        }
    }

    public abstract void markAsAbsent();

    public abstract void blockTire();

    public abstract boolean isTireBlocked();

    public abstract void enableToAddTire();

    public abstract boolean isEnableToAddTire();

    public abstract void setTireBackground(final Background background);

    public abstract Background getCurrentBackground();

    public abstract void setTireSelected(final boolean tireSelected);

    public abstract boolean isTireSelected();

    /**
     * Rejects null and any Pneu whose posicaoAtual differs from this slot's position; for example,
     * a tire at 121 cannot bind to a view at 122. The field is set before the listener runs, so
     * the listener can read getBindedTire.
     */
    public void bindTire(final Pneu pneu) {
        Preconditions.checkNotNull(pneu, "pneu == null!!!");
        Preconditions.checkState(pneu.posicaoAtual == mTirePosition,
                "N\u00e3o \u00e9 poss\u00edvel associar um pneu com posi\u00e7\u00e3o diferente da view de destino. Posi\u00e7\u00e3o view: "
                        + mTirePosition
                        + ", pneu: "
                        + pneu.posicaoAtual);
        mTire = pneu;

        if (mTireBindListener != null) {
            mTireBindListener.onTireBinded(this, pneu);
        }
    }

    /**
     * Clears the bound tire without notifying the bind listener.
     */
    public void unbindTire() {
        mTire = null;
    }

    public Pneu getBindedTire() {
        return mTire;
    }

    public boolean hasTireBinded() {
        return mTire != null;
    }

    /**
     * Positions of 900 and above count as spare tires; for example, 901 is a spare and 121 is not.
     */
    public boolean isSpareTire() {
        return mTirePosition >= 900;
    }

    public void rotateTextInfoTire() {
        // Toggles between 0 and 180 degrees; any other current rotation goes to 180.
        mTxtTireInfo.setRotation(mTxtTireInfo.getRotation() == 180 ? 0 : 180);
    }

    /**
     * Flips the selection icon 180 degrees and moves it between the top-right and bottom-left
     * corners, with 3dp horizontal and 1dp vertical margins. The layout params are reassigned so
     * the change is applied.
     */
    public void rotateSelectInfo() {
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mImgTireSelected.getLayoutParams();
        final int horizontalMargin = (int) AndroidUtils.dpToPx(getContext(), 3);
        final int verticalMargin = (int) AndroidUtils.dpToPx(getContext(), 1);

        if (mImgTireSelected.getRotation() == 0) {
            mImgTireSelected.setRotation(180);
            layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
            layoutParams.leftMargin = horizontalMargin;
            layoutParams.bottomMargin = verticalMargin;
        } else {
            mImgTireSelected.setRotation(0);
            layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
            layoutParams.rightMargin = horizontalMargin;
            layoutParams.topMargin = verticalMargin;
        }
        mImgTireSelected.setLayoutParams(layoutParams);
    }

    public void setOnTireClickListener(final OnTireClickListener onTireClickListener) {
        mTireClickListener = onTireClickListener;
        // A null listener also makes the view not clickable.
        setClickable(onTireClickListener != null);
    }

    public void setOnTireBindListener(final OnTireBindListener onTireBindListener) {
        mTireBindListener = onTireBindListener;
    }

    public void setTireInfoText(final CharSequence text) {
        mTxtTireInfo.setText(text);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it against the context.
     */
    public void setTireInfoTextColor(final int colorId) {
        mTxtTireInfo.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    public void setTireInfoTextSize(final int dimensionId) {
        // getDimension already converts the resource to pixels, so the size is applied in px units
        // to avoid scaling it a second time.
        mTxtTireInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(dimensionId));
    }

    public void showTireInfoText() {
        mTxtTireInfo.setVisibility(VISIBLE);
    }

    public void hideTireInfoText() {
        // INVISIBLE keeps the text's space in the layout, unlike GONE.
        mTxtTireInfo.setVisibility(INVISIBLE);
    }

    public int getTirePosition() {
        return mTirePosition;
    }

    public int getTireIndex() {
        return mTireIndex;
    }

    public interface OnTireClickListener {
        void onTireClicked(final AbstractTireView tireView);
    }

    public interface OnTireBindListener {
        void onTireBinded(final AbstractTireView tireView, final Pneu pneu);
    }

    /**
     * Each state pairs the drawable for a regular tire with the one for a spare. BLOQUEADO reuses
     * the sem_pneu spare drawable, and ALERTA passes 0 for the spare.
     */
    public enum Background {
        AFERICAO_PENDENTE(R.drawable.partial_pneu_afericao_pendente, R.drawable.partial_estepe_afericao_pendente),
        AFERINDO(R.drawable.partial_pneu_aferindo, R.drawable.partial_estepe_aferindo),
        AFERICAO_CONCLUIDA(R.drawable.partial_pneu_aferido, R.drawable.partial_estepe_aferido),
        AFERICAO_PROBLEMA(R.drawable.partial_pneu_problema, R.drawable.partial_estepe_problema),
        SEM_PNEU(R.drawable.partial_pneu_sem_pneu, R.drawable.partial_estepe_sem_pneu),
        BLOQUEADO(R.drawable.partial_pneu_bloqueado, R.drawable.partial_estepe_sem_pneu),
        ALERTA(R.drawable.partial_pneu_com_alerta, 0);

        protected final int backgroundPneu;
        protected final int backgroundEstepe;

        Background(@DrawableRes final int backgroundPneu, @DrawableRes final int backgroundEstepe) {
            this.backgroundPneu = backgroundPneu;
            this.backgroundEstepe = backgroundEstepe;
        }
    }
}
