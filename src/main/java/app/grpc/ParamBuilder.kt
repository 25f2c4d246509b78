/*
 * Collects items in one ArrayList and records in kind which constructor made it. The capacity
 * constructor sets 1, the vb0.v0_2 one sets 6, the list-wrapping one sets 7, and the two-argument
 * one takes kind as given. Items come from a (encoded key=value), addPair (raw key=value), addAll
 * (spread elements) or addHandler, and findHandler scans them in order.
 */
package app.grpc

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.function.Function

class ParamBuilder : wa.o_2 {

    val kind: Int
    val items: ArrayList<Any?>

    constructor(capacity: Int) {
        this.kind = 1
        this.items = ArrayList(capacity)
    }

    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        this.items = ArrayList()
    }

    constructor(type: vb0.v0_2) {
        this.kind = 6
        this.items = ArrayList(1)
    }

    constructor(items: ArrayList<Any?>) {
        this.kind = 7
        this.items = items
    }

    @Throws(UnsupportedEncodingException::class)
    override fun a(key: String, value: String) {
        // Only the value is form-encoded as UTF-8 and the key is kept as is, so ("q", "a b&c")
        // adds "q=a+b%26c".
        val safe = URLEncoder.encode(value, "UTF-8")
        val entry = String.format(Locale.US, "%s=%s", key, safe)
        items.add(entry)
    }

    fun add(element: Any?) {
        items.add(element)
    }

    fun addAll(arg: Any?) {
        // null adds nothing. Arrays, Collections, Iterables and Iterators are copied element by
        // element, while a Map, a primitive array or any other type throws
        // UnsupportedOperationException.
        if (arg == null) return
        when (arg) {
            is Array<*> -> if (arg.size > 0) {
                items.ensureCapacity(items.size + arg.size)
                Collections.addAll(items, *arg as Array<out Any?>)
            }
            is Collection<*> -> items.addAll(arg)
            is Iterable<*> -> arg.forEach { items.add(it) }
            is Iterator<*> -> {
                val iterator = arg
                while (iterator.hasNext()) {
                    items.add(iterator.next())
                }
            }
            else -> throw UnsupportedOperationException("Don't know how to spread " + arg.javaClass)
        }
    }

    fun addPair(value: Any?, key: String) {
        val entry = "$key=$value"
        items.add(entry)
    }

    @Synchronized
    fun findHandler(type: Class<*>): v9.k_2? {
        val list = items
        val size = list.size
        for (i in 0 until size) {
            val d = list[i] as ma.d_2
            if (d.a.isAssignableFrom(type)) {
                return d.b
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun addHandler(
            builder: ParamBuilder,
            clazz: Class<*>,
            block: Function<*, *>
        ) {
            val handler = b00.k_2(7, block, clazz)
            builder.items.add(
                bq.a_2(clazz, handler)
            )
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 0 prints the items, and kind 0 comes only from the two-argument
            // constructor.
            0 -> items.toString()
            else -> super.toString()
        }
    }
}
