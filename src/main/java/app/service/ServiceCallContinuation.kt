/*
 * Runs the holder's worker on the given input and returns whatever it produces.
 */
package app.service

internal suspend fun ServiceHolder.callService(
    input: ServiceInput
): Any? {
    return worker.execute(input)
}
