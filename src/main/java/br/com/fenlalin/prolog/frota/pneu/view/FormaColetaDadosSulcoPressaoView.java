/*
 * Two-option selector for the data collection method: EQUIPAMENTO through the aferidor option, or
 * MANUAL. The lock icon's visibility is the only record of whether an option is blocked, and the
 * click handlers read it first. A locked option only reports a blocked click. An open one is
 * painted as selected, the other option is painted as unselected or blocked, and the listener
 * receives the chosen enum value. Public select methods run the same handlers as taps, and after
 * detaching, the binding and listener are cleared, so no method may be called again.
 */
package br.com.fenlalin.prolog.frota.pneu.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.databinding.PartialFormaColetaDadosSulcoPressaoViewBinding;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum;

public final class FormaColetaDadosSulcoPressaoView extends LinearLayout {

    /**
     * Shared background drawables and icon colors; the colors are resolved once, when the class is
     * loaded.
     */
    public static final int BG_BLOQUEADO = R.drawable.partial_afericao_background_bloqueado;
    public static final int BG_NAO_SELECIONADO = R.drawable.partial_afericao_background_nao_selecionado;
    public static final int COLOR_ICON_FORMA_COLETA_NAO_SELECIONADA_BLOQUEADA = Colors.getColor(R.color.secondary_text);
    public static final int COLOR_ICON_FORMA_COLETA_SELECIONADA = Colors.getColor(R.color.white);

    private FormaColetaDadosSulcoPressaoListener mListener;
    private PartialFormaColetaDadosSulcoPressaoViewBinding mBinding;

    public FormaColetaDadosSulcoPressaoView(final Context context) {
        super(context);
        init(context);
    }

    public FormaColetaDadosSulcoPressaoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        this.setOrientation(HORIZONTAL);
        // Animates layout changes of the children, such as the lock icons changing visibility.
        this.setLayoutTransition(new LayoutTransition());
        this.setGravity(Gravity.CENTER);
        this.mBinding = PartialFormaColetaDadosSulcoPressaoViewBinding.bind(
                inflate(context, R.layout.partial_forma_coleta_dados_sulco_pressao_view, this));

        this.mBinding.layoutFormaColetaAferidor.setOnClickListener(view -> onClickFormaColetaAferidor());
        this.mBinding.layoutFormaColetaManual.setOnClickListener(view -> onClickFormaColetaManual());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the binding and listener so the detached view keeps no references to them.
        mBinding = null;
        mListener = null;
        super.onDetachedFromWindow();
    }

    /**
     * Behaves exactly like a tap, including the blocked-click callback when the option is locked.
     */
    public void selectFormaColetaAferidor() {
        onClickFormaColetaAferidor();
    }

    public void selectFormaColetaManual() {
        onClickFormaColetaManual();
    }

    /**
     * Repaints the option as unselected and hides its lock, so it is unlocked too; the listener is
     * not notified.
     */
    public void unselectFormaColetaAferidor() {
        mBinding.imgFormaColetaAferidor.setColorFilter(COLOR_ICON_FORMA_COLETA_NAO_SELECIONADA_BLOQUEADA);
        mBinding.txtFormaColetaAferidor.setTextColor(COLOR_ICON_FORMA_COLETA_NAO_SELECIONADA_BLOQUEADA);
        mBinding.imgFormaColetaAferidor.setBackgroundResource(BG_NAO_SELECIONADO);
        mBinding.imgCadeadoFormaColetaAferidor.setVisibility(INVISIBLE);
    }

    public void unselectFormaColetaManual() {
        mBinding.imgFormaColetaManual.setColorFilter(COLOR_ICON_FORMA_COLETA_NAO_SELECIONADA_BLOQUEADA);
        mBinding.txtFormaColetaManual.setTextColor(COLOR_ICON_FORMA_COLETA_NAO_SELECIONADA_BLOQUEADA);
        mBinding.imgFormaColetaManual.setBackgroundResource(BG_NAO_SELECIONADO);
        mBinding.imgCadeadoFormaColetaManual.setVisibility(INVISIBLE);
    }

    /**
     * Showing the lock makes later taps and selectFormaColetaAferidor report
     * onClickFormaColetaAferidorBloqueada instead of selecting. The label color is left unchanged.
     */
    public void bloqueiaFormaColetaAferidor() {
        mBinding.imgCadeadoFormaColetaAferidor.setVisibility(VISIBLE);
        mBinding.imgFormaColetaAferidor.setBackgroundResource(BG_BLOQUEADO);
        mBinding.imgFormaColetaAferidor.setColorFilter(COLOR_ICON_FORMA_COLETA_NAO_SELECIONADA_BLOQUEADA);
    }

    public void bloqueiaFormaColetaManual() {
        mBinding.imgCadeadoFormaColetaManual.setVisibility(View.VISIBLE);
        mBinding.imgFormaColetaManual.setBackgroundResource(BG_BLOQUEADO);
        mBinding.imgFormaColetaManual.setColorFilter(COLOR_ICON_FORMA_COLETA_NAO_SELECIONADA_BLOQUEADA);
    }

    public void setFormaColetaDadosSulcoPressaoListener(final FormaColetaDadosSulcoPressaoListener listener) {
        mListener = listener;
    }

    private void onClickFormaColetaAferidor() {
        // A locked option is not repainted; only the blocked callback runs.
        if (mBinding.imgCadeadoFormaColetaAferidor.getVisibility() == VISIBLE) {
            if (mListener != null) {
                mListener.onClickFormaColetaAferidorBloqueada();
            }
            return;
        }

        mBinding.imgFormaColetaAferidor.setBackgroundResource(R.drawable.partial_afericao_background_forma_coleta_selecionada);
        mBinding.imgFormaColetaAferidor.setColorFilter(COLOR_ICON_FORMA_COLETA_SELECIONADA);
        mBinding.txtFormaColetaAferidor.setTextColor(Colors.getColor(R.color.primary_text));

        // The manual option keeps the blocked background while its lock is visible and otherwise
        // becomes unselected; either way its icon and text get the secondary color.
        mBinding.imgFormaColetaManual.setBackgroundResource(
                mBinding.imgCadeadoFormaColetaManual.getVisibility() == VISIBLE
                        ? R.drawable.partial_afericao_background_bloqueado : BG_NAO_SELECIONADO);
        mBinding.imgFormaColetaManual.setColorFilter(COLOR_ICON_FORMA_COLETA_NAO_SELECIONADA_BLOQUEADA);
        mBinding.txtFormaColetaManual.setTextColor(Colors.getColor(R.color.secondary_text));

        // The listener is told only after both options have been repainted.
        if (mListener != null) {
            mListener.onFormaColetaSelecionada(FormaColetaDadosAfericaoEnum.EQUIPAMENTO);
        }
    }

    private void onClickFormaColetaManual() {
        if (mBinding.imgCadeadoFormaColetaManual.getVisibility() == VISIBLE) {
            if (mListener != null) {
                mListener.onClickFormaColetaManualBloqueada();
            }
            return;
        }

        // Mirrors the equipment handler with the roles swapped and reports MANUAL.
        mBinding.imgFormaColetaManual.setBackgroundResource(R.drawable.partial_afericao_background_forma_coleta_selecionada);
        mBinding.imgFormaColetaManual.setColorFilter(COLOR_ICON_FORMA_COLETA_SELECIONADA);
        mBinding.txtFormaColetaManual.setTextColor(Colors.getColor(R.color.primary_text));

        mBinding.imgFormaColetaAferidor.setBackgroundResource(
                mBinding.imgCadeadoFormaColetaAferidor.getVisibility() == VISIBLE
                        ? R.drawable.partial_afericao_background_bloqueado : BG_NAO_SELECIONADO);
        mBinding.imgFormaColetaAferidor.setColorFilter(COLOR_ICON_FORMA_COLETA_NAO_SELECIONADA_BLOQUEADA);
        mBinding.txtFormaColetaAferidor.setTextColor(Colors.getColor(R.color.secondary_text));


        if (mListener != null) {
            mListener.onFormaColetaSelecionada(FormaColetaDadosAfericaoEnum.MANUAL);
        }
    }

    /**
     * Receives the chosen collection method, or a notice that a locked option was tapped.
     */
    public interface FormaColetaDadosSulcoPressaoListener {

        void onFormaColetaSelecionada(final FormaColetaDadosAfericaoEnum formaColetaDadosAfericao);

        void onClickFormaColetaAferidorBloqueada();

        void onClickFormaColetaManualBloqueada();
    }
}
