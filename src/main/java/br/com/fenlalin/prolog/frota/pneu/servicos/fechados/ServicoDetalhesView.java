/*
 * A vertical LinearLayout. Each call to showDetalhesServico clears it and inflates one partial
 * layout chosen by the service type, then fills that partial in. Missing tires, grooves or answers
 * are shown as "-", and a missing opening pressure is shown as 0. Groove values are rounded to two
 * decimals with " mm" appended, and pressures to one decimal with " psi" appended.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.fechados;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.databinding.PartialServicoDetalhesCalibragemBinding;
import br.com.fenlalin.prolog.databinding.PartialServicoDetalhesInspecaoBinding;
import br.com.fenlalin.prolog.databinding.PartialServicoDetalhesMovimentacaoBinding;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.Sulcos;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.Servico;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoInspecao;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.ServicoMovimentacao;
import br.com.fenlalin.prolog.frota.pneu.view.TireView;

/**
 * Shows what was done in a closed tire service: the pressure before and after a calibration, the
 * problem found in an inspection, or the old and the new tire of a tire change.
 */
public final class ServicoDetalhesView extends LinearLayout {

    public ServicoDetalhesView(@NonNull final Context context) {
        super(context);
        // Every constructor sets vertical orientation, whether the view is built in code or
        // inflated from XML.
        setOrientation(VERTICAL);
    }

    public ServicoDetalhesView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ServicoDetalhesView(@NonNull final Context context,
                               @Nullable final AttributeSet attrs,
                               final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces whatever was shown before with the details of this service's type.
     */
    public void showDetalhesServico(@NonNull final Servico servico) {
        // Clearing the view first keeps repeated calls from stacking partials.
        removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // tipoServico must not be null, because a switch on a null enum throws
        // NullPointerException. A type that has no case leaves the view empty.
        switch (servico.tipoServico) {
            case CALIBRAGEM:
                // Inflating with attach set to true adds the partial to this view directly.
                showCalibragem(PartialServicoDetalhesCalibragemBinding.inflate(inflater, this, true), servico);
                break;
            case INSPECAO:
                showInspecao(PartialServicoDetalhesInspecaoBinding.inflate(inflater, this, true), servico);
                break;
            case MOVIMENTACAO:
                showMovimentacao(PartialServicoDetalhesMovimentacaoBinding.inflate(inflater, this, true),
                        (ServicoMovimentacao) servico);
                break;
        }
    }

    private void showCalibragem(@NonNull final PartialServicoDetalhesCalibragemBinding binding,
                                @NonNull final Servico servico) {
        // The opening pressure comes from the problem tire's current pressure and falls back to 0
        // when there is no problem tire.
        final double pressaoAbertura = servico.pneuComProblema != null ? servico.pneuComProblema.pressaoAtual : 0;
        binding.boxPressaoAberturaServico.setBoxTitle(R.string.text_pneu_os_detalhes_pressao_abertura);
        binding.boxPressaoAberturaServico.setBoxValue(formatPressao(pressaoAbertura), pressaoAbertura);
        binding.boxPressaoFechamentoServico.setBoxTitle(R.string.text_pneu_os_detalhes_pressao_fechamento);
        binding.boxPressaoFechamentoServico.setBoxValue(formatPressao(servico.pressaoColetadaFechamento),
                servico.pressaoColetadaFechamento);
    }

    private void showInspecao(@NonNull final PartialServicoDetalhesInspecaoBinding binding,
                              @NonNull final Servico servico) {
        // INSPECAO services must be ServicoInspecao instances for this cast to succeed.
        final ServicoInspecao inspecao = (ServicoInspecao) servico;
        final String problema;
        // With no selected alternative the text is "-". A non-blank free-text answer wins over the
        // alternative text. For example, a respostaOutros of "  " falls through to the alternativa
        // text.
        if (inspecao.alternativaSelecionada == null) {
            problema = "-";
        } else if (inspecao.alternativaSelecionada.respostaOutros != null
                && !inspecao.alternativaSelecionada.respostaOutros.trim().isEmpty()) {
            problema = inspecao.alternativaSelecionada.respostaOutros;
        } else {
            problema = inspecao.alternativaSelecionada.alternativa;
        }
        binding.txtAlternativaProblemaPneu.setText(
                getContext().getString(R.string.text_pneu_os_detalhes_problema_encontrado, problema));
    }

    private void showMovimentacao(@NonNull final PartialServicoDetalhesMovimentacaoBinding binding,
                                  @NonNull final ServicoMovimentacao servico) {
        final Pneu pneuProblema = servico.pneuComProblema;
        // The problem tire's grooves come from its own sulcosAtuais. The new tire's grooves come
        // from the service's sulcosColetadosFechamento, not from pneuNovo.
        showPneu(binding.tireViewPneuProblema, pneuProblema);
        showSulcos(pneuProblema != null ? pneuProblema.sulcosAtuais : null,
                binding.txtSulcoExternoPneuProblema, binding.txtSulcoCentralExternoPneuProblema,
                binding.txtSulcoCentralInternoPneuProblema, binding.txtSulcoInternoPneuProblema,
                binding.txtMenorSulcoPneuProblema);
        // Shows 0 formatted as psi when there is no problem tire.
        binding.txtPressaoPneuProblema.setText(pressaoText(pneuProblema != null ? pneuProblema.pressaoAtual : 0));

        final Pneu pneuNovo = servico.pneuNovo;
        showPneu(binding.tireViewPneuNovo, pneuNovo);
        showSulcos(servico.sulcosColetadosFechamento,
                binding.txtSulcoExternoPneuNovo, binding.txtSulcoCentralExternoPneuNovo,
                binding.txtSulcoCentralInternoPneuNovo, binding.txtSulcoInternoPneuNovo,
                binding.txtMenorSulcoPneuNovo);
        binding.txtPressaoPneuNovo.setText(pressaoText(servico.pressaoColetadaFechamento));
    }

    private void showPneu(@NonNull final TireView tireView, @Nullable final Pneu pneu) {
        // Labels the tire with its client code, or with "-" when there is no tire.
        tireView.setTireInfoText(pneu != null ? pneu.getCodigoCliente() : "-");
        tireView.configure();
        tireView.showTireInfoText();
    }

    private void showSulcos(@Nullable final Sulcos sulcos,
                            @NonNull final TextView externo,
                            @NonNull final TextView centralExterno,
                            @NonNull final TextView centralInterno,
                            @NonNull final TextView interno,
                            @NonNull final TextView menor) {
        externo.setText(sulcoText(R.string.text_pneu_os_detalhes_sulco_externo, sulcos != null ? sulcos.externo : null));
        centralExterno.setText(sulcoText(R.string.text_pneu_os_detalhes_sulco_central_externo,
                sulcos != null ? sulcos.centralExterno : null));
        centralInterno.setText(sulcoText(R.string.text_pneu_os_detalhes_sulco_central_interno,
                sulcos != null ? sulcos.centralInterno : null));
        interno.setText(sulcoText(R.string.text_pneu_os_detalhes_sulco_interno, sulcos != null ? sulcos.interno : null));
        // Finds the smallest of the four non-null grooves, skipping null ones. For example, 5.2,
        // null, 4.8 and 6.0 give 4.8. When all four are null, or sulcos itself is null, the result
        // is "-".
        Double menorSulco = null;
        if (sulcos != null) {
            for (final Double sulco : new Double[]{sulcos.externo, sulcos.centralExterno,
                    sulcos.centralInterno, sulcos.interno}) {
                if (sulco != null && (menorSulco == null || sulco < menorSulco)) {
                    menorSulco = sulco;
                }
            }
        }
        menor.setText(sulcoText(R.string.text_pneu_os_detalhes_menor_sulco, menorSulco));
    }

    @NonNull
    private String sulcoText(final int label, @Nullable final Double sulco) {
        // A null groove shows "-". Any other value goes through FormatUtils.round to two places
        // and gets " mm" appended before being inserted into the label string.
        return getContext().getString(label, sulco == null ? "-" : FormatUtils.round(sulco, 2) + " mm");
    }

    @NonNull
    private String pressaoText(final double pressao) {
        return getContext().getString(R.string.text_pneu_os_detalhes_pressao, formatPressao(pressao));
    }

    @NonNull
    private static String formatPressao(final double pressao) {
        // Rounds to one place through FormatUtils.round and appends " psi". It is used both by the
        // calibration boxes and by pressaoText.
        return FormatUtils.round(pressao, 1) + " psi";
    }
}
