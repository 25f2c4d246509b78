/*
 * Base activity that, as each instance is constructed, registers one result launcher per contract
 * in the shared pendingRegistrations set. It keeps each contract's subject and launcher together
 * in subjects. A contract added to the set after construction is not registered for that instance.
 * On destroy, every subject is completed before the superclass teardown runs.
 */
package app.lifecycle

import androidx.fragment.app.j0_2
import app.base.BaseActivity
import app.contract.ResultContract
import app.result.ResultLauncher
import app.subjects.ResultSubject
import app.subjects.SubjectObserver

abstract class SubscriptionHolder : BaseActivity() {

    @JvmField
    val subjects = HashMap<ResultContract, Pair<ResultSubject, ResultLauncher>>()

    init {
        // Registers a result launcher for every pending contract, each backed by its own subject
        for (key in pendingRegistrations) {
            val subject = ResultSubject()
            val launcher = registerForResult(j0_2(subject, 3), key)
            subjects[key] = Pair(subject, launcher)
        }
    }

    public override fun onDestroy() {
        for ((_, value) in subjects.entries) (value.first as SubjectObserver).onComplete()
        super.onDestroy()
    }

    companion object {
        @JvmField
        val pendingRegistrations = HashSet<ResultContract>()
    }
}
