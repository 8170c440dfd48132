/*
 * Immutable row model for a checklist stored on the device, delivered by the offline repository's
 * listing query and shown on the offline checklists screen. Every field is final and set only in
 * the constructor, which stores its arguments as given without checks.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.listagem;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.Duration;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.frota.checklist._model.TipoChecklist;

import java.util.Date;

public final class ChecklistOfflineListagem {
	/**
	 * Local database id; the list screen matches sync events against it to remove the synced row,
	 * and only the first match is removed.
	 */
	private final long codChecklistBancoLocal;
	@NonNull
	private final String nomeColaboradorRealizacao;
	@NonNull
	private final String placaVeiculoRealizacao;
	@NonNull
	private final Date dataHoraRealizacao;
	@NonNull
	private final Duration duracaoRealizacao;
	@NonNull
	private final TipoChecklist tipoChecklist;
	/**
	 * Odometer reading at the time of the checklist; the adapter shows it as plain digits followed
	 * by " KM".
	 */
	private final long kmColetadoVeiculoRealizacao;
	private final int qtdTotalPerguntas;
	/**
	 * The adapter renders the OK and NOK counts zero-padded to two digits.
	 */
	private final int qtdTotalPerguntasOk;
	private final int qtdTotalPerguntasNok;

	public ChecklistOfflineListagem(long codChecklistBancoLocal,
																	@NonNull String nomeColaboradorRealizacao,
																	@NonNull String placaVeiculoRealizacao,
																	@NonNull Date dataHoraRealizacao,
																	@NonNull Duration duracaoRealizacao,
																	@NonNull TipoChecklist tipoChecklist,
																	long kmColetadoVeiculoRealizacao,
																	int qtdTotalPerguntas,
																	int qtdTotalPerguntasOk,
																	int qtdTotalPerguntasNok) {
		this.codChecklistBancoLocal = codChecklistBancoLocal;
		this.nomeColaboradorRealizacao = nomeColaboradorRealizacao;
		this.placaVeiculoRealizacao = placaVeiculoRealizacao;
		this.dataHoraRealizacao = dataHoraRealizacao;
		this.duracaoRealizacao = duracaoRealizacao;
		this.tipoChecklist = tipoChecklist;
		this.kmColetadoVeiculoRealizacao = kmColetadoVeiculoRealizacao;
		this.qtdTotalPerguntas = qtdTotalPerguntas;
		this.qtdTotalPerguntasOk = qtdTotalPerguntasOk;
		this.qtdTotalPerguntasNok = qtdTotalPerguntasNok;
	}

	public long getCodChecklistBancoLocal() {
		return codChecklistBancoLocal;
	}

	public @NonNull String getNomeColaboradorRealizacao() {
		return nomeColaboradorRealizacao;
	}

	public @NonNull String getPlacaVeiculoRealizacao() {
		return placaVeiculoRealizacao;
	}

	public @NonNull Date getDataHoraRealizacao() {
		return dataHoraRealizacao;
	}

	public @NonNull Duration getDuracaoRealizacao() {
		return duracaoRealizacao;
	}

	public @NonNull TipoChecklist getTipoChecklist() {
		return tipoChecklist;
	}

	public long getKmColetadoVeiculoRealizacao() {
		return kmColetadoVeiculoRealizacao;
	}

	public int getQtdTotalPerguntas() {
		return qtdTotalPerguntas;
	}

	public int getQtdTotalPerguntasOk() {
		return qtdTotalPerguntasOk;
	}

	public int getQtdTotalPerguntasNok() {
		return qtdTotalPerguntasNok;
	}

	/**
	 * Joins the formatted timestamp, plate and collaborator name with " - ", e.g. plate ABC1234
	 * gives "<timestamp> - ABC1234 - <name>".
	 */
	@Override
	public String toString() {
		return String.format("%s - %s - %s",
				FormatUtils.toUserFriendlyTimestamp(dataHoraRealizacao),
				placaVeiculoRealizacao,
				nomeColaboradorRealizacao);
	}
}
