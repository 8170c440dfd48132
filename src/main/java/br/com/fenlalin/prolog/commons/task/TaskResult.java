/*
 * Mutable holder for a task's result or the exception it raised.
 */
package br.com.fenlalin.prolog.commons.task;

public final class TaskResult<T> {

    public T response;

    public Exception exception;
}
