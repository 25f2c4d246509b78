/*
 * Picks one of two jobs by kind each time f is called: kind 0 binds the arguments held by target
 * to the SQLiteQuery it is given and returns a SQLiteCursor, and any other kind turns four style
 * values into a Typeface through target. Each branch casts target and the arguments to its own
 * types. A mismatch throws ClassCastException when f runs, not when the factory is built.
 */
package app.database.cursor

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface

/**
 * Four-argument callback: for [kind] 0 it binds the held query's arguments and creates a
 * [SQLiteCursor], otherwise it resolves a [Typeface].
 */
class CursorFactory(
    val target: Any?,
    val kind: Int
) : wa0.m<Any?, Any?, Any?, Any?, Any?> {
    override fun f(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? =
        when (kind) {
            0 -> {
                val queryHolder = target as o7.g0_2
                val driver = arg2 as SQLiteCursorDriver?
                val editTable = arg3 as String?
                val query = arg4 as SQLiteQuery?
                val statement: a8.e_2 = QueryStatementBinder(query!!)
                val bindings = queryHolder.b as s7.e_2
                // Example: codes [0, 1, 5] give length 3, so index 1 goes to o and index 2 to s.
                val length = bindings.d.size
                // Binds each argument by its recorded type; index 0 is unused.
                for (index in 1 until length) {
                    when (bindings.d[index]) {
                        1 -> statement.o(index, bindings.e[index])
                        2 -> statement.S(index, bindings.f[index])
                        // A null entry for code 3 or 4 throws NullPointerException, and codes
                        // outside 1 to 5 leave that index unbound.
                        3 -> statement.C(index, bindings.i[index]!!)
                        4 -> statement.q(index, bindings.v[index]!!)
                        5 -> statement.s(index)
                    }
                }
                // The cursor is built only after every index has been bound.
                SQLiteCursor(driver, editTable, query)
            }
            else -> {
                val typefaceOwner = target as p4.c_2
                val family = arg1 as l4.i_2?
                val weight = arg2 as l4.s_2
                val style = arg3 as l4.o_2
                val synthesis = arg4 as l4.p_2
                // The style and synthesis values are passed on as their a fields.
                val result = (typefaceOwner.e as l4.j_2).b(family, weight, style.a, synthesis.a)
                if (result !is l4.g0_2) {
                    // Keeps mutable results tracked in a linked list on the owner.
                    val previous = typefaceOwner.X
                    val tracked = ez.v_2(result, previous)
                    typefaceOwner.X = tracked
                    tracked.d as Typeface
                } else {
                    result.a as Typeface
                }
            }
        }
}
