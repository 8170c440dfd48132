/*
 * Namespace for two event classes, each carrying the ProductDto that was created or updated.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view.model

import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductDto

class ProductViewEvents {
    class OnProductCreated(val productDto: ProductDto)
    class OnProductUpdated(val productDto: ProductDto)
}
