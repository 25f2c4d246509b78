package app.core9

import app.core3.PermissionsManager
import java.util.function.Consumer

/**
 * Takes the answer to a permission request (granted or not) and hands the caller the status:
 * 1 when granted, 2 when refused.
 */
class PermissionResultConsumer(val manager: PermissionsManager, val consumer: Consumer<Int>) : h90.f_2<Any?> {
    override fun accept(value: Any?) {
        consumer.accept(if (value == true) 1 else 2)
    }
}
