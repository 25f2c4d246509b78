package app.pool

/**
 * An object that an ObjectPool takes back through release. It asks nothing of its
 * implementations: the pool only keeps the reference until it is handed out again.
 */
interface Pooled
