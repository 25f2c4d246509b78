/*
 * A mutable map over a hash trie that edits a working root and turns it back into a persistent
 * map. Each write calls a TrieNode operation that returns the new root and receives this builder,
 * whose replacedValue is read afterwards. build() wraps the current root, or returns the last
 * built map when the root is identical. Lookups and removals by key only consider ErrorCode keys.
 */
package app.runtime

import app.collections.MapValuesView
import app.core6.ErrorCode
import app.core6.PersistentValue
import app.mutability.DeltaCounter
import app.mutability.MutationTracker
import app.trie.EntriesView
import app.trie.PersistentTrieMap
import app.trie.TrieNode

class PersistentMapBuilder<K, V>(value: PersistentHashMap<K, V>) :
    AbstractMutableMap<K, V>(),
    MutableMap<K, V> {
    @JvmField
    var root: TrieNode<K, V> = value.root
    @JvmField
    var replacedValue: Any? = null
    /**
     * Every assignment, even of the same value, increments modCount.
     */
    override var size: Int = value.size
        set(newSize) {
            field = newSize
            modCount++
        }
    @JvmField
    var cachedBuild: PersistentHashMap<K, V>
    @JvmField
    var mutations: MutationTracker = MutationTracker()
    @JvmField
    var modCount = 0

    override val keys: MutableSet<K>
        get() = EntriesView(1, this)

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = EntriesView(0, this)

    override val values: MutableCollection<V>
        get() = MapValuesView(this)

    init {
        cachedBuild = value
    }

    override fun clear() {
        root = TrieNode.Companion.EMPTY
        size = 0
    }

    /**
     * Non-ErrorCode keys answer false, null or the default without touching the trie.
     * containsValue likewise only searches PersistentValue values.
     */
    override fun containsKey(key: K): Boolean {
        if (key !is ErrorCode) {
            return false
        }
        return containsNode(key)
    }

    override fun containsValue(value: V): Boolean {
        if (value !is PersistentValue) {
            return false
        }
        return super.containsValue(value)
    }

    fun build(): PersistentHashMap<K, V> {
        val cached = cachedBuild
        if (root === cached.root) {
            return cached
        }
        mutations = MutationTracker()
        val newMap = PersistentHashMap(root, size)
        cachedBuild = newMap
        return newMap
    }

    /**
     * A null key uses hash 0 here and in the other trie calls.
     */
    fun containsNode(key: Any?): Boolean = root.containsKey(key?.hashCode() ?: 0, key, 0)

    fun getNode(key: Any?): Any? = root.get(key?.hashCode() ?: 0, key, 0)

    override fun get(key: K): V? {
        if (key !is ErrorCode) {
            return null
        }
        return getNode(key) as V?
    }

    override fun getOrDefault(key: K, defaultValue: V): V {
        if (key !is ErrorCode) {
            return defaultValue
        }
        return super.getOrDefault(key, defaultValue)
    }

    fun removeNode(key: Any?): Any? {
        // As in put, replacedValue is cleared first so a value left by an earlier operation is
        // never returned.
        replacedValue = null
        root = root.remove(key?.hashCode() ?: 0, key, 0, this) ?: TrieNode.Companion.EMPTY
        return replacedValue
    }

    override fun remove(key: K): V? {
        if (key !is ErrorCode) {
            return null
        }
        return removeNode(key) as V?
    }

    override fun put(key: K, value: V): V? {
        // A null result means there was no previous mapping, or that the previous value was null.
        replacedValue = null
        root = root.put(key?.hashCode() ?: 0, key, value, 0, this)
        return replacedValue as V?
    }

    override fun putAll(from: Map<out K, V>) {
        val map: PersistentTrieMap<*, *>? = when (from) {
            is PersistentTrieMap<*, *> -> from
            is PersistentMapBuilder<*, *> -> from.build()
            else -> null
        }
        if (map != null) {
            val deltaCounter = DeltaCounter()
            deltaCounter.count = 0
            val oldSize = size
            val newRoot = root.putAllInto(map.root as TrieNode<K, V>, 0, deltaCounter, this)
            root = newRoot
            // Keys present in both maps are counted in deltaCounter and subtracted once, so 3
            // existing plus 4 incoming with 2 shared gives 5. Size is assigned only on change, so
            // a merge adding nothing leaves modCount alone.
            val newSize = map.size + oldSize - deltaCounter.count
            if (oldSize != newSize) {
                size = newSize
            }
        } else {
            // Other maps fall back to inserting entry by entry through put.
            super.putAll(from)
        }
    }

    override fun remove(key: K, value: V): Boolean {
        val oldSize = size
        val newRoot = root.removeEntry(key?.hashCode() ?: 0, key, value, 0, this)
        root = newRoot ?: TrieNode.Companion.EMPTY
        // Success is judged only by whether size changed during removeEntry.
        return oldSize != size
    }
}
