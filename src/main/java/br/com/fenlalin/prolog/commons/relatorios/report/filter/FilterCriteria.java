/*
 * Holds the accepted values of one column filter in a list created lazily on the first add.
 * getCriterias returns null until then, duplicates are kept, and remove drops only the first
 * matching value.
 */
package br.com.fenlalin.prolog.commons.relatorios.report.filter;

import java.util.ArrayList;
import java.util.List;

public class FilterCriteria {

    private List<String> criterias;

    public void addCriteria(String criteria) {
        ensureNotNull();
        criterias.add(criteria);
    }

    public void removeCriteria(String criteria) {
        if (criterias == null) {
            return;
        }

        criterias.remove(criteria);
    }

    public List<String> getCriterias() {
        return criterias;
    }

    private void ensureNotNull() {
        if (criterias == null) {
            criterias = new ArrayList<>();
        }
    }
}
