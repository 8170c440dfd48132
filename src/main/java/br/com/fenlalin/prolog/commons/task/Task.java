package br.com.fenlalin.prolog.commons.task;

/**
 * Interface para nomear padrão para executar uma Task.
 * Esta Task é capaz de rodar uma operação em uma thread de background e de sincronizar o resultado
 * com a view, sem ocorrer problemas de sincronização.
 * <p>
 * Cada task pode ser cancelada quando desejado.
 */
public interface Task<T> {

    /**
     * Ação que será executada antes do início do task. Este método é executado na thread de UI.
     */
    void onPreExecute();

    /**
     * É a ação básica de uma task. Ela será executada em uma thread de background. Assim, tome muito
     * cuidado com qualquer coisa que possa mexer na view e que esteja nessa implementação.
     */
    T onExecute() throws Exception;

    /**
     * Esta é a implementação do método onPostExecute oficial. Depois que onExecute for terminado, este
     * método será chamado na thread de UI.
     */
    void updateView(final T response);

    /**
     * Esta é uma implementação de um evento custom que será disparado quando tiver ocorrido um erro
     * em onExecute().
     */
    void onError(final Exception exception);

    /**
     * Este método é chamado quando a task é cancelada.
     *
     * @param cod Identificador quem mandou cancelar o task.
     */
    void onCancelled(final String cod);
}
