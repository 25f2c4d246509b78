/*
 * Keeps a bounded last-in, first-out stack of objects. matches and release push onto the stack,
 * and current pops the most recently pushed object.
 */
package app.pool

import app.support.Selector

open class ObjectPool(maxSize: Int) : Selector {
    constructor() : this(256)

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
    }

    val pool = arrayOfNulls<Any?>(maxSize)
    var size = 0

    override fun matches(instance: Any): Boolean {
        // Compares by identity over occupied slots only, and a duplicate throws
        // IllegalStateException.
        check((0 until size).none { pool[it] === instance }) { "Already in the pool!" }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        // A full pool turns the object away and returns false.
        return false
    }

    fun release(instance: Pooled) { if (size < pool.size) { pool[size] = instance; size++ } }

    override fun current(): Any? {
        if (size > 0) {
            val index = size - 1
            val instance = pool[index] as Any
            // Clears the slot so the pool keeps no reference to an object it has handed out.
            pool[index] = null
            size--
            return instance
        }
        return null
    }
}
