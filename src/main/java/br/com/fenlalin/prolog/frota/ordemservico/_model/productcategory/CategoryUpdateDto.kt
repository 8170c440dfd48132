package br.com.fenlalin.prolog.frota.ordemservico._model.productcategory

/**
 * model de parâmetro de envio para atualização de categoria
 */
class CategoryUpdateDto(
    val categoryId: Long,
    val name: String,
    val active: Boolean
)
