package br.com.fenlalin.prolog.seguranca.relato.data;

import android.content.Context;

import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.questoes.Alternativa;
import br.com.fenlalin.prolog.seguranca.relato.model.Relato;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

/**
 * Storage for relatos. Some of them are kept locally until they can be sent to the server.
 */
public interface RelatoRepositorio {

    /**
     * Salva um relato no banco de dados que ficará armazenado até que possa ser enviado ao servidor
     */
    void salvarRelato(Relato relato);

    /**
     * Variant of salvarRelato that writes through the DatabaseWrapper passed in.
     */
    void salvarRelato(DatabaseWrapper databaseWrapper, Relato relato);

    /**
     * Returns the relatos still held locally for sending to the server.
     */
    List<Relato> getRelatosParaSincronizar();

    /**
     * Marca se os dados do relato foram sincronizados
     */
    boolean marcarDadosRelatoComoSincronizados(Long codRelato, boolean sync);

    /**
     * Marca se as fotos do relatos foram sincronizados
     */
    boolean marcarFotosRelatoComoSincronizados(Long codRelato, boolean sync);

    /**
     * Retorna se o relato ainda tem fotos para serem sincronizadas
     */
    boolean temFotosParaSincronizar(Long codRelato);

    /**
     * Busca os relatos de uma unidade, recebendo como argumento o código da unidade
     */
    List<Relato> getAll(Context context, Long codUnidade, String status,
                        int limit, long offset) throws Exception;

    /**
     * Recupera uma lista com todos os relatos de um colaborador, essa função possui opção de paginação.
     *
     * @param limit limite de relatos a serem exibidos em tela
     */
    List<Relato> getByColaborador(Context context, String status, Long cpfColaborador, int limit,
                                  long offset, double latitude, double longitude, boolean isOnline) throws Exception;

    /**
     * Lógica semenhante à getByColaborador, no entanto essa irá recuperar somente os relatos dos colaboradores
     * que possuem alguma ligação ao colaborador passado.
     */
    List<Relato> getAllExcetoColaborador(Context context, String status, Long cpfColaborador, int limit,
                                         long offset, double latitude, double longitude, boolean isOnline) throws Exception;

    /**
     * Busca os relatos ainda não sinronizados no banco de dados
     */
    List<Relato> getRelatosAntigos(Context context);

    /**
     * Removes one of the locally stored relatos, such as those returned by getRelatosAntigos.
     */
    void deletaRelatoAntigo(Context context, Relato relato);

    /**
     * Insere no banco de dados local um relato retornado pelo servidor
     */
    void insertServer(Context context, Relato relato) throws Exception;

    /**
     * Função que fecha um relato.
     */
    void fechar(Context context, Relato relato) throws Exception;

    /**
     * Função que envia a opinião que o lider teve sobre o relato do seu subordinado
     */
    void classificar(Context context, Relato relato) throws Exception;

    /**
     * Busca os relatos fechados de um colaborador
     */
    List<Relato> getFechadosByColaborador(Context context, String status, Long cpfColaborador, int limit,
                                          long offset, double latitude, double longitude, boolean isOnline) throws Exception;

    /**
     * Busca os relatos classificados de um colaborador
     */
    List<Relato> getClassificadosByColaborador(Context context, String status, Long cpfColaborador, int limit,
                                               long offset, double latitude, double longitude, boolean isOnline) throws Exception;

    /**
     * Deletes relatos that are already synchronized. The result is an int.
     */
    int deletaTodosRelatosJaSincronizados();

    /**
     * Insere as alternativas do relato no banco de dados local
     */
    void insertAlternativasRelato(List<Alternativa> alternativaRelato, Colaborador colaborador);

    /**
     * Busca as alternativas do relato que estão em banco de dados local, passando o codigo do relato
     */
    List<Alternativa> getAlternativasRelatoBancoLocal(Long codUnidade, Long codRelato);
}
