/*
 * Defines the fixed linear order of the validation flow, STEP_1 through STEP_7 and then RESULT,
 * with each constant supplying its own successor and whether it is the last collection step.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.probe.probeinspection.model

enum class ProbeValidationStepEnum {
    STEP_1 {
        override fun getNextStep(): ProbeValidationStepEnum = STEP_2

        override fun isLastStep(): Boolean = false
    },
    STEP_2 {
        override fun getNextStep(): ProbeValidationStepEnum = STEP_3

        override fun isLastStep(): Boolean = false
    },
    STEP_3 {
        override fun getNextStep(): ProbeValidationStepEnum = STEP_4

        override fun isLastStep(): Boolean = false
    },
    STEP_4 {
        override fun getNextStep(): ProbeValidationStepEnum = STEP_5

        override fun isLastStep(): Boolean = false
    },
    STEP_5 {
        override fun getNextStep(): ProbeValidationStepEnum = STEP_6

        override fun isLastStep(): Boolean = false
    },
    STEP_6 {
        override fun getNextStep(): ProbeValidationStepEnum = STEP_7

        override fun isLastStep(): Boolean = false
    },
    STEP_7 {
        override fun getNextStep(): ProbeValidationStepEnum = RESULT

        // Only STEP_7 answers true, since its successor is RESULT; RESULT itself answers false.
        override fun isLastStep(): Boolean = true
    },
    RESULT {
        override fun getNextStep(): ProbeValidationStepEnum {
            // RESULT has no successor, so callers must stop advancing here or handle this
            // exception.
            throw IllegalStateException("You are already seeing the result.")
        }

        override fun isLastStep(): Boolean = false
    };

    abstract fun getNextStep(): ProbeValidationStepEnum

    abstract fun isLastStep(): Boolean
}
