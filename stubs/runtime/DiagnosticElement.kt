package runtime

/**
 * Stand-in for the Compose runtime's diagnostic marker (outside code): a coroutine context element
 * that carries composition diagnostics. Nothing of it is called beyond what the element itself
 * implements.
 */
interface DiagnosticElement
