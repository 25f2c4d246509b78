/*
 * Creates an EC key pair on the curve named by EcCurve.DEFAULT. A failure in provider lookup,
 * initialization or generation is first passed to errorReporter, then rethrown wrapped in w_2.
 */
package app.stripe.keys

import androidx.fragment.app.w_2
import app.curves.EcCurve
import app.errors.ErrorReporter
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

class EcKeyPairGenerator(
    val errorReporter: ErrorReporter
) {
    fun generateKeyPair(): KeyPair =
        runCatching {
            KeyPairGenerator.getInstance(ALGORITHM).apply {
                initialize(ECGenParameterSpec(EcCurve.DEFAULT.curveName))
            }.generateKeyPair()
        }.onFailure { exception ->
            errorReporter.reportError(exception)
        }.getOrElse { throw w_2(it) }

    companion object {
        const val ALGORITHM = "EC"
    }
}
