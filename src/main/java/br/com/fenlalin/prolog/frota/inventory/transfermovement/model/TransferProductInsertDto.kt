/*
 * One product line of a transfer insert. As a plain class, equality is by identity.
 */
package br.com.fenlalin.prolog.frota.inventory.transfermovement.model

import java.math.BigDecimal

class TransferProductInsertDto(val productId: Long, val quantity: BigDecimal)
