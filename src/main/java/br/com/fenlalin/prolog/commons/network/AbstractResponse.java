package br.com.fenlalin.prolog.commons.network;

/**
 * Base das respostas de operação do back-end (v2): um status ("OK" ou "ERROR") e uma mensagem.
 * <p>
 * As subclasses são escolhidas pelo campo "type" do JSON (ver GsonUtils e
 * {@link RuntimeTypeAdapterFactory}): "Response", "ResponseWithCod", "ResponseIntervalo".
 */
public abstract class AbstractResponse {

    public static final String OK = "OK";
    public static final String ERROR = "ERROR";

    public String status;
    public String msg;

    /**
     * Only the exact string "OK" counts. A null status, "ERROR" or any other value gives false.
     */
    public boolean isOk() {
        return OK.equals(status);
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
