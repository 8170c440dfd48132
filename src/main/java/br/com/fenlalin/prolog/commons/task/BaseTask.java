package br.com.fenlalin.prolog.commons.task;

/**
 * Implementação padrão de uma Task onde todos os métodos do contrato {@link Task} estão com suas
 * implementações inócuas.
 * <p>
 * Assim, utilize esta classe quando não precisar definir a ação de todos os métodos de uma task.
 *
 * @param <T> Tipo do resultado produzido pela task.
 * @see Task
 */
@SuppressWarnings("WeakerAccess")
public class BaseTask<T> implements Task<T> {

    @Override
    public void onPreExecute() {

    }

    @Override
    public T onExecute() throws Exception {
        // Returns null by default, so a subclass that only overrides updateView receives null
        // there unless it also overrides this method.
        return null;
    }

    @Override
    public void updateView(final T response) {

    }

    @Override
    public void onError(final Exception exception) {

    }

    @Override
    public void onCancelled(final String cod) {

    }
}
