package br.com.fenlalin.prolog.frota.inventory.transfermovement

/**
 * Ignores every edit, so the date field's text stays as it is whatever the user types.
 */
object DateTextFieldLambda : (String) -> Unit {
    override fun invoke(input: String) {
        //prevents changes on date text
    }
}
