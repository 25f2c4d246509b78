/*
 * Returns a random request code from 65536 through Int.MAX_VALUE.
 */
package activityresult

import kotlin.random.Random

object RequestCodeGenerator : Function0<Int> {

    override fun invoke(): Int {
        return Random.Default.nextInt(2_147_418_112) + 65_536
    }
}
