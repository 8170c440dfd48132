package br.com.fenlalin.prolog.gente.prontuario_condutor.model;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.AcidentesTrabalho;
import br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.AcidentesTransito;
import br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.GerenciamentoFadigas;
import br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.Indisciplina;
import br.com.fenlalin.prolog.gente.prontuario_condutor.model.ocorrencia.Ocorrencia;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * O prontuário de um condutor: sua situação (liberado ou bloqueado), a pontuação no prontuário,
 * os pontos e o vencimento da CNH e as ocorrências registradas.
 */
public class ProntuarioCondutor {
    public Colaborador colaborador;
    public Situacao situacao;
    public double pontuacaoTotal;
    public int pontuacaoCnh;
    public Date vencimentoCnh;
    public AcidentesTrabalho acidentesTrabalho;
    public AcidentesTransito acidentesTransito;
    public GerenciamentoFadigas gerenciamentoFadigas;
    public Indisciplina indisciplina;

    /**
     * As ocorrências presentes no prontuário, na ordem em que são mostradas; grupos nulos ficam de
     * fora.
     */
    @NonNull
    public List<Ocorrencia> getOcorrencias() {
        // The order of these checks is the display order. The list is built anew on each call and
        // is empty when all four groups are null.
        final List<Ocorrencia> ocorrencias = new ArrayList<>();
        if (acidentesTrabalho != null) {
            ocorrencias.add(acidentesTrabalho);
        }
        if (acidentesTransito != null) {
            ocorrencias.add(acidentesTransito);
        }
        if (gerenciamentoFadigas != null) {
            ocorrencias.add(gerenciamentoFadigas);
        }
        if (indisciplina != null) {
            ocorrencias.add(indisciplina);
        }
        return ocorrencias;
    }

    /**
     * A CNH está vencida quando a data de vencimento já passou; sem data, não conta como vencida.
     */
    public boolean isCnhVencida() {
        // The date is compared with the current instant, and before() is strict. A vencimento set
        // to midnight today counts as vencida from that moment on.
        return vencimentoCnh != null && vencimentoCnh.before(new Date());
    }
}
