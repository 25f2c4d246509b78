/*
 * Holds an installation id and its auth token with value equality: two instances are equal when
 * both fields match, and null equals null.
 */
package installation

class InstallationId(val fid: String?, val authToken: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallationId) return false

        val otherId = other as? InstallationId

        if (this.fid != otherId!!.fid) return false
        if (this.authToken != otherId!!.authToken) return false

        return true
    }
    override fun hashCode(): Int {
        // Combines both hashes with factor 31 and uses 0 for null, consistent with equals.
        var result = fid?.hashCode() ?: 0
        result = 31 * result + (authToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
    }
}
