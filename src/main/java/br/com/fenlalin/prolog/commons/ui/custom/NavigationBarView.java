package br.com.fenlalin.prolog.commons.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.fenlalin.prolog.R;

/**
 * Bottom bar with previous, next and finish controls plus a center text; every click is forwarded
 * to one listener.
 */
public final class NavigationBarView extends LinearLayout implements View.OnClickListener {

    private ImageView mImgNext;
    private ImageView mImgPrevious;
    private TextView mTxtFinish;
    private TextView mTxtNavigationBar;

    private NavigationBarListener mListener;

    /**
     * Oculta o botão próximo, o botão de finalizar e o texto da NavigationBar (como GONE).
     * Não possui a opção de habilitar, portanto deve ser usado apenas quando realmente a view deve ser
     * desabilitada.
     */
    public void disableNavigationBar() {
        // The previous button is left untouched, so it stays usable after the bar is disabled.
        mImgNext.setVisibility(GONE);
        mTxtFinish.setVisibility(GONE);
        mTxtNavigationBar.setVisibility(GONE);
    }

    /**
     * Interface para escutar eventos relacionados a NavigationBar.
     * - Click no botão próximo
     * - Click no botão anterior
     * - Click no botão terminar
     */
    public interface NavigationBarListener {

        /**
         * Called when the next button is clicked. Every callback receives this bar so one listener
         * can serve several bars.
         */
        void onClickNext(final NavigationBarView navigationBarView);

        /**
         * Quando acionado o botão anterior.
         */
        void onClickPrevious(final NavigationBarView navigationBarView);

        /**
         * Quando acionado o botão de finalizar.
         */
        void onClickToFinish(final NavigationBarView navigationBarView);
    }

    public NavigationBarView(final Context context) {
        super(context);
        init(context);
    }

    public NavigationBarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        // These params are built with the bar's height and bottom gravity but are never applied to
        // the view, so the layout's own params decide the real size.
        final LinearLayout.LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelSize(R.dimen.height_navigation_bar_pneus_afericao));
        layoutParams.gravity = Gravity.BOTTOM;
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.tab_layout_up_line);

        // Inflated after the orientation and background are set; the children are laid out in the
        // horizontal row.
        final View root = inflate(context, R.layout.partial_navigation_bar, this);

        mTxtFinish = root.findViewById(R.id.txt_finish);
        mTxtNavigationBar = root.findViewById(R.id.txt_navigationBar);
        mImgNext = root.findViewById(R.id.img_next);
        mImgPrevious = root.findViewById(R.id.img_previous);

        mImgNext.setOnClickListener(this);
        mImgPrevious.setOnClickListener(this);
        mTxtFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {

        switch (view.getId()) {
            case R.id.img_next:
                // With no listener set, clicks are silently ignored.
                if(mListener != null) {
                    mListener.onClickNext(this);
                }
                break;
            case R.id.img_previous:
                if(mListener != null) {
                    mListener.onClickPrevious(this);
                }
                break;
            case R.id.txt_finish:
                if(mListener != null) {
                    mListener.onClickToFinish(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Seta a view como VISIBLE
     */
    public void showNextButton() {
        mImgNext.setVisibility(View.VISIBLE);
    }

    /**
     * Seta a view como INVISIBLE
     */
    public void hideNextButton() {
        // INVISIBLE keeps the button's space, so the center text does not shift when next or
        // previous is hidden.
        mImgNext.setVisibility(View.INVISIBLE);
    }

    /**
     * Seta a view como VISIBLE
     */
    public void showPreviousButton() {
        mImgPrevious.setVisibility(View.VISIBLE);
    }

    /**
     * Seta a view como INVISIBLE
     */
    public void hidePreviousButton() {
        mImgPrevious.setVisibility(View.INVISIBLE);
    }

    /**
     * Seta a view como VISIBLE
     */
    public void showFinishButton() {
        mTxtFinish.setVisibility(View.VISIBLE);
    }

    /**
     * Seta a view como GONE
     */
    public void hideFinishButton() {
        // Unlike the arrows, the finish button uses GONE and frees its space.
        mTxtFinish.setVisibility(View.GONE);
    }

    /**
     * Define o texto da TextView central da NavigationBar
     */
    public void setNavigationBarText(final CharSequence text) {
        mTxtNavigationBar.setText(text);
    }

    /**
     * The finish button keeps its layout text until this is called.
     */
    public void setNavigationBarFinishText(String text) {
        mTxtFinish.setText(text);
    }

    public void setNavigationBarListener(final NavigationBarListener listener) {
        this.mListener = listener;
    }
}
