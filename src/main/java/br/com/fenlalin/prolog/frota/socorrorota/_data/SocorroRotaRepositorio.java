package br.com.fenlalin.prolog.frota.socorrorota._data;

import android.content.Context;

import br.com.fenlalin.prolog.commons.network.SuccessResponse;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.OpcaoProblemaAberturaSocorro;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.SuccessResponseSocorroRotaUploadImagem;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.UnidadeAberturaSocorro;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.VeiculoAberturaSocorro;
import br.com.fenlalin.prolog.frota.socorrorota.listagem._model.SocorroRotaListagem;
import br.com.fenlalin.prolog.frota.socorrorota.visualizacao._model.SocorroRotaVisualizacao;

import java.io.File;
import java.util.List;

import rx.Single;

/**
 * Data access for route assistance (SOS rua). Each operation returns an rx Single, which emits one
 * value or one error.
 */
public interface SocorroRotaRepositorio {

    /**
     * Lists the units in which the given collaborator can open a request.
     */
    Single<List<UnidadeAberturaSocorro>> getUnidadesDisponiveisAberturaSocorroByCodColaborador(
            Context context,
            Long codColaborador
    );

    Single<List<VeiculoAberturaSocorro>> getVeiculosDisponiveisAberturaSocorroByUnidade(
            Context context,
            Long codUnidade
    );

    Single<List<OpcaoProblemaAberturaSocorro>> getOpcoesProblemaDisponiveisAberturaSocorro(
            Context context,
            Long codEmpresa
    );

    /**
     * Sends a single photo file per call.
     */
    Single<SuccessResponseSocorroRotaUploadImagem> uploadImage(
            Context context,
            File foto
    );

    /**
     * Opens a new request. novoKmVeiculo is a primitive long, so it can never be null, while the
     * ids in the other operations are boxed Long. Location arrives as latitude and longitude
     * strings plus an accuracy in meters.
     */
    Single<SuccessResponse> aberturaSocorro(
            Context context,
            OpcaoProblemaAberturaSocorro opcaoProblemaSelecionada,
            String descricaoProblema,
            UnidadeAberturaSocorro unidadeSelecionada,
            VeiculoAberturaSocorro veiculoSelecionado,
            long novoKmVeiculo,
            String pontoReferencia,
            String latitude,
            String longitude,
            float accuracyInMeters,
            String enderecoAutomatico,
            List<String> urlsFotos
    );

    /**
     * Busca a listagem dos socorros de rota cadastrados para as unidades informadas
     *
     * @param context           Contexto da aplicação
     * @param codUnidades       Código das unidades para filtrar o resultado
     * @param dataInicial       Data inicial do filtro
     * @param datafinal         Data final do filtro
     * @return Listagem de socorros solicitados para as unidades
     */
    Single<List<SocorroRotaListagem>> getListagemSocorroRota(
            Context context,
            List<Long> codUnidades,
            String dataInicial,
            String datafinal);

    /**
     * Método que busca a visualização detalhada dado o código do socorro de rota (SOS rua).
     *
     * @param context        Contexto da aplicação
     * @param codSocorroRota Código do SOS rua
     * @return Um detalhamento de como o socorro de rua foi finalizado ou seu estado atual
     */
    Single<SocorroRotaVisualizacao> getSocorroRotaVisualizacao(Context context,
                                                               Long codSocorroRota);

    /**
     * Starting and finishing the trip, attending, finalizing and invalidating all take the same
     * location tuple: latitude, longitude, accuracy and the automatically resolved address. They
     * are told apart only by the method called and, where present, the text field.
     */
    Single<SuccessResponse> iniciarDeslocamentoSocorro(
            Context context,
            Long codSocorroRota,
            String latitude,
            String longitude,
            float accuracyInMeters,
            String enderecoAutomatico);

    Single<SuccessResponse> finalizarDeslocamentoSocorro(
            Context context,
            Long codSocorroRota,
            String latitude,
            String longitude,
            float accuracyInMeters,
            String enderecoAutomatico);

    /**
     * deslocamentoIniciado tells whether a trip was started before this attendance.
     */
    Single<SuccessResponse> atenderSocorro(
            Context context,
            Long codSocorroRota,
            String observacaoAtendimento,
            String latitude,
            String longitude,
            float accuracyInMeters,
            String enderecoAutomatico,
            boolean deslocamentoIniciado);

    Single<SuccessResponse> finalizarSocorro(
            Context context,
            Long codSocorroRota,
            String observacaoFinalizacao,
            String latitude,
            String longitude,
            float accuracyInMeters,
            String enderecoAutomatico);

    /**
     * motivoInvalidacao carries the reason, in the same position that the finalize operation uses
     * for its remark.
     */
    Single<SuccessResponse> invalidarSocorro(
            Context context,
            Long codSocorroRota,
            String motivoInvalidacao,
            String latitude,
            String longitude,
            float accuracyInMeters,
            String enderecoAutomatico);
}
