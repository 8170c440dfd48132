/*
 * Grid popup where the user picks what to measure on a tire: groove, pressure, or both. All three
 * actions are always added, and the ones the user may not perform are drawn grayed out on a locked
 * background, so grid positions 0, 1 and 2 stay fixed. The widget listens to its own clicks and
 * maps the position to a TipoMedicaoColetadaAfericao. It then tells the registered listener either
 * the valid choice or which locked option was tapped.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.custom.quickaction.QuickAction;
import br.com.fenlalin.prolog.commons.ui.custom.quickaction.QuickActionGrid;
import br.com.fenlalin.prolog.commons.ui.custom.quickaction.QuickActionWidget;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoMedicaoColetadaAfericao;

public final class QuickActionSelecaoAfericao extends QuickActionGrid implements
        QuickActionWidget.OnQuickActionClickListener {

    @NonNull
    private final static String TAG = "QuickActionSelecaoAfericao";
    /**
     * Permission flags are fixed at construction; they control both how each action is drawn and
     * which callback a click triggers.
     */
    private final boolean mPodeAferirSulco;
    private final boolean mPodeAferirPressao;
    private final boolean mPodeAferirSulcoPressao;
    /**
     * Set after construction through the setter; while it is null, clicks are ignored.
     */
    @Nullable
    private QuickActionSelecaoAfericaoListener mListener;

    public QuickActionSelecaoAfericao(
            @NonNull final Context context,
            final int totalColumnsGrid,
            final boolean podeAferirSulco,
            final boolean podeAferirPressao,
            final boolean podeAferirSulcoPressao) {
        super(context, totalColumnsGrid);
        mPodeAferirSulco = podeAferirSulco;
        mPodeAferirPressao = podeAferirPressao;
        mPodeAferirSulcoPressao = podeAferirSulcoPressao;
        // Must run after the flags are assigned, because it reads them to style each action.
        prepareActionGrid();
    }

    @Override
    public void onQuickActionClicked(QuickActionWidget widget, int position) {
        if (mListener == null) {
            return;
        }
        TipoMedicaoColetadaAfericao tipoMedicaoColetada;
        // Positions follow the order in which prepareActionGrid adds actions: 0 is groove, 1 is
        // pressure and 2 is both; reordering those additions without changing this switch would
        // send the wrong measurement type.
        switch (position) {
            case 0:
                tipoMedicaoColetada = TipoMedicaoColetadaAfericao.SULCO;
                break;
            case 1:
                tipoMedicaoColetada = TipoMedicaoColetadaAfericao.PRESSAO;
                break;
            case 2:
                tipoMedicaoColetada = TipoMedicaoColetadaAfericao.SULCO_PRESSAO;
                break;
            default:
                // Any other position is logged and dropped without notifying the listener.
                ProLogger.w(TAG, "Invalid position clicked: " + position);
                return;
        }
        // Locked options are reported through their own callbacks rather than ignored, and each
        // callback receives this widget and the position.
        if (tipoMedicaoColetada.equals(TipoMedicaoColetadaAfericao.SULCO) && !mPodeAferirSulco) {
            mListener.onAfericaoSulcoBloqueadaClicked(this, position);
        } else if (tipoMedicaoColetada.equals(TipoMedicaoColetadaAfericao.PRESSAO)
                && !mPodeAferirPressao) {
            mListener.onAfericaoPressaoBloqueadaClicked(this, position);
        } else if (tipoMedicaoColetada.equals(TipoMedicaoColetadaAfericao.SULCO_PRESSAO) &&
                !mPodeAferirSulcoPressao) {
            mListener.onAfericaoSulcoPressaoBloqueadaClicked(this, position);
        } else {
            // Reached only when the chosen type is permitted; the listener gets the type, the
            // widget and the position.
            mListener.onValidItemClicked(tipoMedicaoColetada, this, position);
        }
    }

    /**
     * Replaces any previous listener, since only one is kept.
     */
    public void setQuickActionSelecaoAfericaoListener(@NonNull QuickActionSelecaoAfericaoListener listener) {
        mListener = listener;
    }

    private void prepareActionGrid() {
        // This title color is used only for locked actions, together with the black-and-white icon
        // and the locked background.
        final int colorActionTitleDark = ContextCompat.getColor(getContext(), R.color.dark_gray);
        // Ação de aferir sulco
        if (mPodeAferirSulco) {
            addQuickAction(new QuickAction.Builder().withIcon(R.drawable.ic_ruler)
                    .withIconBackground(R.drawable.partial_afericao_background_sulco)
                    .withTitle(R.string.text_pneu_afericao_nova_tipo_medicao_coletada_sulco)
                    .build());
        } else {
            addQuickAction(new QuickAction.Builder().withIcon(R.drawable.ic_ruler)
                    .withIconBackground(R.drawable.partial_afericao_background_bloqueado)
                    .withTitle(R.string.text_pneu_afericao_nova_tipo_medicao_coletada_sulco)
                    .withTitleColor(colorActionTitleDark)
                    .withImageBlackAndWhite(true)
                    .build());
        }
        // Ação de aferir pressão
        if (mPodeAferirPressao) {
            addQuickAction(new QuickAction.Builder().withIcon(R.drawable.ic_pressure)
                    .withIconBackground(R.drawable.partial_afericao_background_pressao)
                    .withTitle(R.string.text_pneu_afericao_nova_tipo_medicao_coletada_pressao)
                    .build());
        } else {
            addQuickAction(new QuickAction.Builder().withIcon(R.drawable.ic_pressure)
                    .withIconBackground(R.drawable.partial_afericao_background_bloqueado)
                    .withTitle(R.string.text_pneu_afericao_nova_tipo_medicao_coletada_pressao)
                    .withTitleColor(colorActionTitleDark)
                    .withImageBlackAndWhite(true)
                    .build());
        }
        // Ação de aferir sulco e pressão
        if (mPodeAferirSulcoPressao) {
            addQuickAction(new QuickAction.Builder().withIcon(R.drawable.ic_ruler_pressure)
                    .withIconBackground(R.drawable.partial_afericao_background_sulco_pressao)
                    .withTitle(R.string.text_pneu_afericao_nova_tipo_medicao_coletada_sulco_pressao)
                    .build());
        } else {
            addQuickAction(new QuickAction.Builder().withIcon(R.drawable.ic_ruler_pressure)
                    .withIconBackground(R.drawable.partial_afericao_background_bloqueado)
                    .withTitle(R.string.text_pneu_afericao_nova_tipo_medicao_coletada_sulco_pressao)
                    .withTitleColor(colorActionTitleDark)
                    .withImageBlackAndWhite(true)
                    .build());
        }
        setTitle(R.string.text_pneu_afericao_o_que_voce_vai_aferir);
        // Registers this instance as its own click listener, which routes grid taps to
        // onQuickActionClicked.
        setOnQuickActionClickListener(this);
    }
}
