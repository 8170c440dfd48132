/*
 * Immutable, Serializable summary of one history entry for display: process code, nomeUnidade,
 * nomeColaborador, date-time, observacao and the vehicle views involved. The constructor turns raw
 * values into display text once, prefixing the code with "#" and formatting the Date through a
 * string resource, so the getters return ready-made text. The vehicle list is kept as passed, and
 * the count and plate summary are computed from it on each call.
 */
package br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.util.FormatUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class VeiculoAcoplamentoHistoricoVisualizacao implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String codProcesso;
    private final String nomeUnidade;
    private final String nomeColaborador;
    private final String dataHora;
    private final String observacao;
    private final List<VeiculoAcoplamentoHistoricoVeiculoVisualizacao> veiculosHistoricoAcoplamento;

    public VeiculoAcoplamentoHistoricoVisualizacao(
            final Long codProcesso,
            final String nomeUnidade,
            final String nomeColaborador,
            final Date dataHora,
            final String observacao,
            final List<VeiculoAcoplamentoHistoricoVeiculoVisualizacao> veiculosHistoricoAcoplamento) {
        // String concatenation, so 42 becomes "#42" and a null code becomes "#null".
        this.codProcesso = "#" + codProcesso;
        this.nomeUnidade = nomeUnidade;
        this.nomeColaborador = nomeColaborador;
        // Formatted during construction from the application context, so that context must be
        // available when the object is built. The text stays in the locale active at that moment.
        this.dataHora = getDataHoraUserFriendly(dataHora);
        this.observacao = observacao;
        this.veiculosHistoricoAcoplamento = veiculosHistoricoAcoplamento;
    }

    /**
     * Requires a non-null list, since size() is called on it directly. An empty list gives 0.
     */
    public int getQuantidadeVeiculosEnvolvidos() {
        return veiculosHistoricoAcoplamento.size();
    }

    public String getCodProcesso() {
        return codProcesso;
    }

    public String getNomeUnidade() {
        return nomeUnidade;
    }

    public String getNomeColaborador() {
        return nomeColaborador;
    }

    public String getDataHora() {
        return dataHora;
    }

    public String getObservacao() {
        return observacao;
    }

    public List<VeiculoAcoplamentoHistoricoVeiculoVisualizacao> getVeiculosHistoricoAcoplamento() {
        return veiculosHistoricoAcoplamento;
    }

    /**
     * Puts ", " only between items. Plates A and B give "A, B", a single plate gives just that
     * plate, and an empty list gives "". A null plate is appended as "null".
     */
    public String getPlacasHistoricoAsString() {
        final StringBuilder builder = new StringBuilder();
        for (final VeiculoAcoplamentoHistoricoVeiculoVisualizacao v : this.veiculosHistoricoAcoplamento) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(v.getPlaca());
        }
        return builder.toString();
    }

    /**
     * Fills the text_veiculo_descricao_data_hora pattern with the formatted date as the first
     * argument and the formatted time as the second, in that order.
     */
    private String getDataHoraUserFriendly(final Date dataHora) {
        return String.format(
                ProLogApplication.getContext()
                        .getString(R.string.text_veiculo_descricao_data_hora),
                FormatUtils.getUserFriendlyDateFormatted(dataHora),
                FormatUtils.getUserFriendlyTimeFormatted(dataHora));
    }
}
