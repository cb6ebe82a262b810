/*
 * A marker input class, a one-method worker interface that can be written as a lambda, and a
 * holder for one worker.
 */
package app.service

// The holder, input and worker that callService (ServiceCallContinuation.kt) uses.
class ServiceInput

fun interface ServiceWorker {
    fun execute(input: ServiceInput): Any?
}

class ServiceHolder(val worker: ServiceWorker)
