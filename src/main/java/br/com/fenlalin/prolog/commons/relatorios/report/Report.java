package br.com.fenlalin.prolog.commons.relatorios.report;

import java.util.List;

/**
 * ProLog.
 * <p>
 * Define a estrutura de um relatório para visualização.
 */
public class Report {

    /**
     * Column titles; each row in data is expected to hold one value per header entry, in the same
     * order.
     */
    public List<String> header;
    public List<List<String>> data;

    @Override
    public String toString() {
        return "Report{" +
                "header=" + header +
                ", data=" + data +
                '}';
    }
}
