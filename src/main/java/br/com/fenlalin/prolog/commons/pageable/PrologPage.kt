package br.com.fenlalin.prolog.commons.pageable

/**
 * The flags come from the server as sent; nothing here checks that empty matches content or
 * numberOfElements.
 */
abstract class PrologPage<T>(
    val content: List<T>,  // Entidades do objeto que estamos paginando.
    val pageSize: Int,  // Tamanho solicitado da página.
    val pageNumber: Int,  // Página atual que a request está retornando. Se foi solicitado a página 4, por exemplo, essa propriedade está com 4 como seu valor.
    val numberOfElements: Int,  // Número de entidades da página n, logo é o mesmo que `content.size`.
    val empty: Boolean,  // Se a página possui elementos. Se a listagem de entidades da request recebeu pelo menos 1 elemento no `content`, essa propriedade é false, caso contrário é true.
    val lastPage: Boolean   // Indica se é a última página de uma listagem ou não.
)
