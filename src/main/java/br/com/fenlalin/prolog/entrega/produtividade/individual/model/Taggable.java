/*
 * Supplies the string and color resource ids used to draw a tag. Both enums in Produtividade
 * implement it.
 */
package br.com.fenlalin.prolog.entrega.produtividade.individual.model;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

public interface Taggable {
    @StringRes
    int getTagTextRes();

    @ColorRes
    int getTagBackgroundColorRes();
}
