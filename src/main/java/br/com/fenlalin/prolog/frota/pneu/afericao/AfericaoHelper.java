/*
 * UI and validation helpers used during a tire inspection: a confirm dialog for leaving the
 * inspection, an analysis that compares a newly measured groove with the previous one, and a
 * warning dialog for a groove whose change looks suspicious. The analysis result feeds the warning
 * dialog, and its blocking flag decides whether the user may keep the measured value or must
 * measure again. Listener callbacks are optional; with a null listener, the dialog buttons only
 * close the dialog.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao;

import android.app.AlertDialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.MathUtils;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.AnaliseSulcoAferido;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.NovaAfericao;

public final class AfericaoHelper {

    private AfericaoHelper() {
        throw new IllegalStateException("AfericaoHelper cannot be instantiated!");
    }

    public static void showConfirmacaoSairAfericao(@NonNull final Context context,
                                                   @Nullable final SairAfericaoListener listener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.text_pneu_afericao_pergunta_descartar_afericao);
        builder.setMessage(R.string.text_pneu_afericao_explicacao_delecao_afericao);
        // A null click listener makes the negative button just dismiss the dialog, so the
        // inspection goes on.
        builder.setNegativeButton(R.string.text_pneu_afericao_continuar_afericao, null);
        builder.setPositiveButton(R.string.text_pneu_afericao_descartar_caps, (dialog, which) -> {
            if (listener != null) {
                listener.onClickSairAfericao();
            }
        });
        builder.show();
    }

    /**
     * Valida o novo sulco para métricas de aferição.
     */
    public static AnaliseSulcoAferido analisaSulcoAferido(@NonNull final NovaAfericao novaAfericao,
                                                          double sulcoAtual,
                                                          double novoSulco) {
        // Only the previous value and the difference pass through truncateWith2Places; novoSulco
        // is compared as given.
        sulcoAtual = MathUtils.truncateWith2Places(sulcoAtual);
        // Verificamos se a variação foi muito maior ou muito menor que a variação aceitável
        double variacaoEntreMedicoes =
                MathUtils.truncateWith2Places(Math.abs(sulcoAtual - novoSulco));
        // The direction of the change picks the limits: a rise is checked against the tolerance
        // and block flag for larger values, and a drop against those for smaller values. For
        // example, a previous value of 8 and a new value of 6 give a difference of 2, which is
        // accepted only if getVariacaoAceitaSulcoMenorMilimetros is at least 2, and the blocking
        // flag comes from isBloqueiaValoresMenores.
        if (novoSulco > sulcoAtual) {
            // Valor aferido de sulco maior que o último
            return AnaliseSulcoAferido.of(
                    sulcoAtual,
                    novoSulco,
                    variacaoEntreMedicoes <= novaAfericao.getVariacaoAceitaSulcoMaiorMilimetros(),
                    novaAfericao.isBloqueiaValoresMaiores()
            );
        } else if (novoSulco < sulcoAtual) {
            // Valor aferido de sulco menor que o último
            return AnaliseSulcoAferido.of(
                    sulcoAtual,
                    novoSulco,
                    variacaoEntreMedicoes <= novaAfericao.getVariacaoAceitaSulcoMenorMilimetros(),
                    novaAfericao.isBloqueiaValoresMenores()
            );
        } else {
            // Valor aferido de sulco igual ao último, passa tranquilo
            return AnaliseSulcoAferido.of(
                    sulcoAtual,
                    novoSulco,
                    true,
                    false
            );
        }
    }

    public static void showProblemaSulcoAlertDialog(@NonNull final Context context,
                                                    @NonNull final AnaliseSulcoAferido analiseSulco,
                                                    @Nullable final ProblemaSulcoListener listener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The dialog cannot be cancelled, so neither back nor an outside tap closes it; the user
        // must choose to measure again or, when allowed, confirm the value.
        builder.setCancelable(false);
        builder.setTitle(context.getString(R.string.text_commons_atencao))
                .setMessage(HtmlUtils.fromHtml(context.getString(
                        R.string.text_pneu_afericao_descricao_diferenca_sulco,
                        analiseSulco.getSulcoAnterior(),
                        analiseSulco.getSulcoAferido()
                )))
                .setPositiveButton(
                        context.getString(R.string.text_pneu_afericao_aferir_novamente),
                        (dialog, which) -> {
                            if (listener != null) {
                                listener.onClickAferirNovamente();
                            }
                        });
        // When the analysis blocks the value, the confirm button is left out entirely, and
        // measuring again is the only choice.
        if (!analiseSulco.isDeveBloquearValorAferido()) {
            builder.setNeutralButton(context.getString(R.string.text_pneu_afericao_confirmar_valor_aferido),
                    (dialog, which) -> {
                        if (listener != null) {
                            listener.onClickConfirmarValorAferido(analiseSulco.getSulcoAferido());
                        }
                    });
        }
        builder.show();
    }

    @FunctionalInterface
    public interface SairAfericaoListener {
        void onClickSairAfericao();
    }

    /**
     * Two-way callback for the groove warning: measure again, or accept the shown value, which
     * comes back as the analysis's getSulcoAferido.
     */
    public interface ProblemaSulcoListener {
        void onClickAferirNovamente();

        void onClickConfirmarValorAferido(double valorAferido);
    }
}
