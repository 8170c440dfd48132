/*
 * Compound LinearLayout for one measurement box, with an optional title above a value text, both
 * inflated from a partial layout. The numeric value is kept apart from the displayed string, with
 * -1 meaning "no value". isBoxValueEmpty reads that number, while hasValue reads the text. Styling
 * comes from custom XML attributes read once in init. Callers then change the value, color, shadow
 * and background through the public setters. Every constructor ends in init, which must run before
 * any setter because it binds the two TextViews.
 */
package br.com.fenlalin.prolog.frota.pneu.view.medicao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;

public class BoxMedicaoPneuView extends LinearLayout {
    public static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";
    /**
     * Black at about half opacity (alpha 0x7F), used only for the value's shadow.
     */
    private static final int SHADOW_COLOR = Color.parseColor("#7F000000");
    private TextView mTxtBoxTitle;
    private TextView mTxtBoxValue;
    /**
     * Starts at -1, is overwritten by setBoxValue and reset by clearBoxValue, so a stored value of
     * -1 reads as empty.
     */
    private double mBoxValue = -1D;

    public BoxMedicaoPneuView(final Context context) {
        super(context);
        init(context, null);
    }

    public BoxMedicaoPneuView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BoxMedicaoPneuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The four-argument LinearLayout constructor only exists from API 21 on, so callers on older
     * devices must use another constructor.
     */
    @SuppressLint("NewApi")
    public BoxMedicaoPneuView(final Context context, final AttributeSet attrs, final int defStyleAttr,
                              final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    @SuppressWarnings("ResourceType")
    private void init(final Context context, final AttributeSet attrs) {
        setOrientation(VERTICAL);
        // The gray background is applied before any attribute is read, so it stays when attrs is
        // null or has no android:background.
        setBoxBackground(R.drawable.partial_square_gray);

        // Passing this as the root attaches the inflated children to this box and returns the box,
        // so findViewById searches its own children.
        final View view = inflate(context, R.layout.partial_box_medicao_pneu, this);
        mTxtBoxTitle = view.findViewById(R.id.txt_boxTitle);
        mTxtBoxValue = view.findViewById(R.id.txt_boxValue);

        // The layout editor preview gets a sample value and skips attribute reading.
        if (isInEditMode()) {
            setBoxBackground(R.drawable.partial_square_gray);
            setBoxValueColor(ContextCompat.getColor(context, R.color.darker_gray));
            setBoxValue("10.2", 10.2D);
            removeShadowFromValue();
            return;
        }

        // A box built in code has no attributes, so the title and value keep the inflated layout's
        // defaults.
        if (attrs == null)
            return;
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BoxMedicaoPneuView);
        try {
            final String title = array.getString(R.styleable.BoxMedicaoPneuView_boxTitle);
            // The title is shown only when the attribute exists; setBoxTitle can hide it again
            // later.
            if (title != null) {
                mTxtBoxTitle.setVisibility(VISIBLE);
                mTxtBoxTitle.setText(title);
            }
            // Atribuímos o tamanho correto da fonte do Título e o valor do box
            if (array.hasValue(R.styleable.BoxMedicaoPneuView_boxTitleSize)) {
                // getDimensionPixelSize already converts dp or sp to pixels, so the size must be
                // set in COMPLEX_UNIT_PX to avoid scaling it twice.
                final int textSizeTitle = array.getDimensionPixelSize(R.styleable.BoxMedicaoPneuView_boxTitleSize,
                        (int) AndroidUtils.dpToPx(context, 10));
                mTxtBoxTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeTitle);
            }
            if (array.hasValue(R.styleable.BoxMedicaoPneuView_boxTitleColor)) {
                final int textColorTitle = array.getColor(R.styleable.BoxMedicaoPneuView_boxTitleColor, Color.BLACK);
                mTxtBoxTitle.setTextColor(textColorTitle);
            }
            if (array.hasValue(R.styleable.BoxMedicaoPneuView_boxValueSize)) {
                final int textSizeValue = array.getDimensionPixelSize(R.styleable.BoxMedicaoPneuView_boxValueSize,
                        (int) AndroidUtils.dpToPx(context, 30));
                mTxtBoxValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeValue);
            }
            if (array.hasValue(R.styleable.BoxMedicaoPneuView_boxValueColor)) {
                final int textColorValue = array.getColor(R.styleable.BoxMedicaoPneuView_boxValueColor, Color.BLACK);
                mTxtBoxValue.setTextColor(textColorValue);
            }

            // The presence of boxValueShadow alone turns the shadow on. Its value is never read.
            if (array.hasValue(R.styleable.BoxMedicaoPneuView_boxValueShadow)) {
                applyShadowToValue();
            }

            // android:background is not in the custom styleable, so it is read from the raw
            // attributes. The result is -1 unless it is a resource reference, in which case the
            // default gray stays.
            final int boxBackground = attrs.getAttributeResourceValue(ANDROID_NAMESPACE, "background", -1);
            if (boxBackground != -1) {
                setBoxBackground(boxBackground);
            }
        } finally {
            // Deixa o array pronto para reuso.
            array.recycle();
        }
    }

    /**
     * Define um novo valor para o título do Box
     *
     * @param title O valor do título.
     */
    public void setBoxTitle(int title) {
        // Takes a string resource id. The title is hidden when the resolved text is blank or only
        // whitespace.
        mTxtBoxTitle.setText(title);
        if (mTxtBoxTitle.getText().toString().trim().isEmpty()) {
            mTxtBoxTitle.setVisibility(GONE);
        } else {
            mTxtBoxTitle.setVisibility(VISIBLE);
        }
    }

    /**
     * Define um novo valor para o valor do Box
     *
     * @param stringRepresentation A String que o box irá mostrar.
     * @param realValue            O valor verdadeiro que a String vai representar.
     */
    public void setBoxValue(String stringRepresentation, double realValue) {
        mBoxValue = realValue;
        mTxtBoxValue.setText(stringRepresentation);
    }

    /**
     * Obtém o valor verdadeiro do box.
     *
     * @return -1 se o box não possui dados ou o valor valido.
     */
    public double getBoxValue() {
        return mBoxValue;
    }

    /**
     * Checks the shown text, not mBoxValue, so a value set with an empty string gives false here
     * even though isBoxValueEmpty is also false.
     */
    public boolean hasValue() {
        return !mTxtBoxValue.getText().toString().isEmpty();
    }

    public void setBoxValueColor(int color) {
        mTxtBoxValue.setTextColor(color);
    }

    public void applyShadowToValue() {
        // Shadow radius 2, offset 1 pixel right and 1 pixel down.
        mTxtBoxValue.setShadowLayer(2, 1, 1, SHADOW_COLOR);
    }

    public void removeShadowFromValue() {
        // A zero radius removes the shadow layer.
        mTxtBoxValue.setShadowLayer(0, 0, 0, 0);
    }

    public void setBoxBackground(int background) {
        setBackgroundResource(background);
    }

    public boolean isBoxValueEmpty() {
        return mBoxValue == -1D;
    }

    /**
     * Text and number are reset together, so hasValue and isBoxValueEmpty agree after clearing.
     */
    public void clearBoxValue() {
        mBoxValue = -1D;
        mTxtBoxValue.setText("");
    }
}
