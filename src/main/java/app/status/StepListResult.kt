/*
 * Failure is the only case, so every result carries a code and nothing else.
 */
package app.status

/**
 * The outcome of loading one chart list: Failure(0) once a load is handled, otherwise its code
 * (100 network, 101 HTTP, 102 API, 104 unknown, 105 no list, or the server's code).
 */
sealed class StepListResult {
    data class Failure(val code: Int) : StepListResult()
}
