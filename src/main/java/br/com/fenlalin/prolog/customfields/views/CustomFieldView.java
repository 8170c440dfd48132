/*
 * The base row for a custom field: a full-width horizontal LinearLayout that ends in an info icon,
 * which opens a tooltip balloon with the field's description. Subclasses call the super
 * constructor, which stores mCampo and builds the icon and balloon, and then inflate their own
 * input and pass it to addCustomFieldView. That method inserts the input at index 0 with weight 1,
 * so it fills the space left of the icon. The time of the last outside-touch dismissal is kept, so
 * that the same touch does not reopen the balloon.
 */
package br.com.fenlalin.prolog.customfields.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoParaRealizacao;

import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.OnBalloonOutsideTouchListener;

/**
 * Cada instância dessa classe representa um campo personalizado em específico.
 */
public abstract class CustomFieldView extends LinearLayout implements CustomFieldViewContract, OnBalloonOutsideTouchListener {

    /**
     * Assigned before init runs, because buildBalloon reads the field description from it.
     */
    protected final CampoPersonalizadoParaRealizacao mCampo;
    private Balloon mBalloon;
    /**
     * Starts at zero, so the first click on the icon always passes the 300 ms check.
     */
    private long mLastOutsideClickDismissMillis;

    public CustomFieldView(@NonNull final Context context, @NonNull final CampoPersonalizadoParaRealizacao campo) {
        super(context);
        mCampo = campo;
        init(context);
    }

    private void init(@NonNull final Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));

        mBalloon = buildBalloon(context);

        final ImageView imgInfo = new ImageView(
                new ContextThemeWrapper(context, R.style.CustomFields_ImageView_Info),
                null,
                0);

        // A 32dp square with 6dp padding on each side leaves 20dp for the icon drawable.
        final int iconSize = (int) AndroidUtils.dpToPx(context, 32);
        final LinearLayout.LayoutParams imgLayoutParams = new LayoutParams(iconSize, iconSize);
        imgLayoutParams.gravity = Gravity.CENTER;
        imgInfo.setLayoutParams(imgLayoutParams);
        final int padding = (int) AndroidUtils.dpToPx(context, 6);
        imgInfo.setPadding(padding, padding, padding, padding);
        imgInfo.setImageResource(R.drawable.ic_info);
        imgInfo.setColorFilter(Colors.getColor(R.color.darker_gray), PorterDuff.Mode.SRC_IN);
        imgInfo.setOnClickListener(this::onClickInfoView);
        addView(imgInfo);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismisses a visible tooltip so its popup does not outlive the row when the row leaves
        // the window.
        if (mBalloon.isShowing()) {
            mBalloon.dismiss();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onBalloonOutsideTouch(@NonNull final View view, @NonNull final MotionEvent motionEvent) {
        mBalloon.dismiss();
        mLastOutsideClickDismissMillis = System.currentTimeMillis();
    }

    public void addCustomFieldView(@NonNull final View newView) {
        final LinearLayout.LayoutParams layoutParams = new LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1f;
        newView.setLayoutParams(layoutParams);
        // Index 0 puts the input before the info icon, which init has already added.
        addView(newView, 0);
    }

    /**
     * Relies on the row's layout params still being the LinearLayout.LayoutParams set in init; it
     * adds a 10dp bottom margin.
     */
    public void addMargimBottom() {
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        layoutParams.setMargins(0, 0, 0, (int) AndroidUtils.dpToPx(getContext(), 10));
        setLayoutParams(layoutParams);
    }

    private void onClickInfoView(@NonNull final View view) {
        // Fazemos esse if para evitar que um click fora do balão seja considerado como um click para abri-lo novamente
        if (System.currentTimeMillis() - mLastOutsideClickDismissMillis > 300) {
            mBalloon.showAlignTop(view);
        }
    }

    @NonNull
    private Balloon buildBalloon(@NonNull final Context context) {
        // The balloon closes when clicked, and outside touches are sent to this view's
        // onBalloonOutsideTouch, which closes it and records the time.
        final Balloon balloon = new Balloon.Builder(context)
                .setLayout(R.layout.partial_custom_field_tooltip)
                .setArrowSize(10)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setArrowVisible(true)
                .setSpace(20)
                .setPadding(8)
                .setCornerRadius(4f)
                .setTextColor(Color.WHITE)
                .setBackgroundColor(Colors.getColor(R.color.custom_fields_tooltip_background))
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setDismissWhenClicked(true)
                .setOnBalloonOutsideTouchListener(this)
                .build();

        // The description is copied into the tooltip once, when the balloon is built.
        final TextView txtTooltip = balloon.getContentView().findViewById(R.id.txt_customFieldTooltip);
        txtTooltip.setText(mCampo.getDescricaoCampo());
        return balloon;
    }
}
