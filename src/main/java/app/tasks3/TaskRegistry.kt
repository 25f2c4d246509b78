package app.tasks3

/**
 * A task registry: FactoryProvider creates one with no arguments and hands it out as its
 * provided value.
 */
class TaskRegistry
