package br.com.fenlalin.prolog.gente.intervalo.data.remote;

import android.content.Context;

import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.events.MarcacaoSyncEvents;
import br.com.fenlalin.prolog.commons.network.RestClient;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.gente.intervalo.data.IntervaloRepositorio;
import br.com.fenlalin.prolog.gente.intervalo.data.local.ColaboradorIntervaloDbNotifier;
import br.com.fenlalin.prolog.gente.intervalo.model.DadosMarcacaoUnidade;
import br.com.fenlalin.prolog.gente.intervalo.model.EstadoVersaoIntervalo;
import br.com.fenlalin.prolog.gente.intervalo.model.IntervaloMarcacao;
import br.com.fenlalin.prolog.gente.intervalo.model.ResponseIntervalo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Responsável por sincronizar com o servidor as marcações pendentes salvas no banco local.
 */
public final class IntervaloSyncEngine {

    /**
     * Sincroniza os intervalos que estão pendentes. Para fazer isso o processo é:
     * 1 - buscar os dados pendentes no banco de dados local e sincronizar com o servidor
     * 2 - ao marcar um registro como sincronizado no banco local, disparar evento para que na UI
     * do momento as marcações sejam atualizadas.
     *
     * @param repositorio - {@link IntervaloRepositorio}
     * @param context - Contexto para acessar recursos
     * @throws Throwable caso o sincronismo falha em algum ponto
     */
    public void sync(final IntervaloRepositorio repositorio,
                     final Context context) throws Throwable {
        // Both checks run before any local deletion, so a null argument fails before the database
        // is touched.
        Preconditions.checkNotNull(repositorio, "repositorio não pode ser null!");

        Preconditions.checkNotNull(context, "context não pode ser null!");

        // 1 - Limpa os intervalos aptos a deleção antes de sincronizar.
        repositorio.deleteIntervalosAptosDelecao();

        // Marcações ainda não enviadas para o servidor
        final List<IntervaloMarcacao> pendingIntervalos = repositorio.getMarcacoesParaSincronizar();
        // With an empty list the network part is skipped entirely, but the final deletion still
        // runs.
        final boolean marcacoesPendentesAtualizacao = !pendingIntervalos.isEmpty();

        // 2 - Envia cada marcação e, caso o servidor indique que a versão dos dados de customização
        // está desatualizada, guarda a unidade para limpar seus dados locais.
        if (marcacoesPendentesAtualizacao) {
            // A set, so a unit with many outdated marcações is cleared only once.
            final Set<Long> codUnidades = new HashSet<>();
            boolean dadosCustomizacaoDesatualizados = false;
            // One service instance is reused for every pending marcação in this run.
            final IntervaloRest service = RestClient.getService(IntervaloRest.class);
            for (int i = 0; i < pendingIntervalos.size(); i++) {
                final IntervaloMarcacao intervalo = pendingIntervalos.get(i);
                try {
                    // The token must exist locally before sendToServer, which sends it with the
                    // marcação.
                    if(!repositorio.temTokenMarcacaoBancoLocal(intervalo.codUnidade)) {
                        // Sem token local, busca-o no servidor pois precisaremos enviá-lo.
                        final DadosMarcacaoUnidade intervaloOfflineSupport =
                                repositorio.getDadosMarcacaoUnidadeServidor(context, intervalo.codUnidade);

                        //Insere o token no banco local
                        repositorio
                                .salvarTokenMarcacao(
                                        intervalo.codUnidade,
                                        intervaloOfflineSupport.getTokenSincronizacaoMarcacao());
                    }

                    // A response that is not ok throws nothing. The marcação stays pending and is
                    // retried on the next sync.
                    final ResponseIntervalo responseIntervalo = repositorio.sendToServer(context, service, intervalo);
                    if (responseIntervalo.isOk()) {
                        // The server code is copied before marking as synced, so the local row
                        // keeps the server's identifier.
                        intervalo.codigo = responseIntervalo.codigo;
                        repositorio.marcarComoSincronizado(intervalo);
                        ProLogBus.sendEvent(new MarcacaoSyncEvents.MarcacaoSincronizada(intervalo.codMarcacaoLocal));
                    }

                    // This check runs even when isOk() is false. A null state counts as up to
                    // date.
                    if (responseIntervalo.estadoVersaoIntervalo != null
                            && responseIntervalo.estadoVersaoIntervalo != EstadoVersaoIntervalo.VERSAO_ATUALIZADA) {
                        dadosCustomizacaoDesatualizados = true;
                        //caso a customização do colaborador da marcação esteja desatualizada então
                        //vamos adicionar essa marcação ao set de unidades que serão atualizadas
                        codUnidades.add(intervalo.codUnidade);
                    }
                } catch (Throwable throwable) {
                    // The first failure stops the loop. Marcações sent before it stay synced, the
                    // rest stay pending, and no unit clearing happens. The wrapper carries the
                    // local code of the marcação that failed.
                    throw new MarcacaoSyncException(intervalo.codMarcacaoLocal, throwable);
                }
            }

            // Clearing happens only after the loop, so every pending marcação is sent before any
            // unit's local data is removed.
            if (dadosCustomizacaoDesatualizados) {
                // Desabilita o notifier durante a limpeza das unidades e notifica uma única vez ao final.
                ColaboradorIntervaloDbNotifier.disableNotifier();
                for (Long codUnidade : codUnidades) {
                    repositorio
                            .clearLocalDatabaseByUnidade(codUnidade);
                }
                ColaboradorIntervaloDbNotifier.enableNotifierAndNotify();
            }
        }

        // Runs again because marcações marked as synced during this run may now be eligible for
        // deletion.
        repositorio.deleteIntervalosAptosDelecao();
    }
}
