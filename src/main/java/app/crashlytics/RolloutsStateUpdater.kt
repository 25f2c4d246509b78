/*
 * Converts a rollouts state into RolloutEntry values and stores them in the rollout assignment
 * store held by the user metadata. Whenever the store reports a change, it queues a MetadataTask
 * on the log worker. The store instance itself is the lock that guards both the update and its
 * snapshot.
 */
package app.crashlytics

import android.util.Log
import app.metadata.MetadataContext
import app.telemetry.MetadataTask
import app.telemetry.RolloutAssignmentStore
import app.telemetry.RolloutEntry
import crashlog.CrashlyticsLog
import rollouts.AccountDetails
import rollouts.RolloutAssignmentData

class RolloutsStateUpdater(
    @JvmField val userMetadata: MetadataContext,
) {
    /**
     * Converts the rollout assignments of [rolloutsState] and hands them to the user metadata.
     * Parameter keys longer than 256 characters are truncated.
     */
    fun updateRolloutsState(rolloutsState: AccountDetails) {
        val userMetadata = this.userMetadata
        val rolloutsStateSet = rolloutsState.rolloutAssignments.map {
            // Every assignment must be a RolloutAssignmentData. Any other type throws
            // ClassCastException, and nothing is stored.
            val assignment = it as RolloutAssignmentData
            val rolloutId: String = assignment.rolloutId
            val variantId: String = assignment.variantId
            var parameterKey: String = assignment.parameterKey
            // For example, a 300-character key keeps only its first 256 characters. The ids and
            // the parameter value pass through unchanged.
            if (parameterKey.length > 256) {
                parameterKey = parameterKey.substring(0, 256)
            }
            val parameterValue: String = assignment.parameterValue
            val templateVersion: Long = assignment.templateVersion
            RolloutEntry(rolloutId, variantId, parameterKey, parameterValue, templateVersion)
        }
        val store = userMetadata.typeParameters as RolloutAssignmentStore
        // The update and the snapshot share one lock, so the task carries exactly the state this
        // update produced, not one altered by a concurrent caller.
        synchronized(store) {
            // A task is queued only when updateAssignments returns true. Otherwise no write is
            // scheduled.
            if ((userMetadata.typeParameters as RolloutAssignmentStore).updateAssignments(rolloutsStateSet)) {
                val rolloutsState2 = (userMetadata.typeParameters as RolloutAssignmentStore).snapshot()
                (userMetadata.types as CrashlyticsLog).worker.submit(MetadataTask(0, userMetadata, rolloutsState2))
            }
        }
        // Nothing is logged unless the debug level is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
        }
    }
}
