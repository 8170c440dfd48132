/*
 * Holds the highest tire serial numbers at company and branch-office level; either may be null.
 */
package br.com.fenlalin.prolog.frota.pneu.cadastro_edicao

class TireHighestDto(val highestCompanySerialNumber: String?,
                     val highestBranchOfficeSerialNumber: String?)
