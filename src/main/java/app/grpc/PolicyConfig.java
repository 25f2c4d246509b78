/*
 * Holds a policy name and its raw configuration map and compares them by value. The constructor
 * checks that both are non-null. equals and hashCode use the same two fields, so equal configs
 * hash alike, and toString lists both under their names.
 */
package app.grpc;

import app.callback2.WorkTask;
import app.common.CoroutineUtils;
import app.core5.ComposeUtils;

import java.util.Arrays;
import java.util.Map;

public final class PolicyConfig {
    public final String policyName;
    public final Map rawConfigValue;

    public PolicyConfig(String policyName, Map rawConfigValue) {
        CoroutineUtils.checkNotNull(policyName, "policyName");
        this.policyName = policyName;
        CoroutineUtils.checkNotNull(rawConfigValue, "rawConfigValue");
        this.rawConfigValue = rawConfigValue;
    }

    public final boolean equals(Object o) {
        if (o instanceof PolicyConfig) {
            PolicyConfig other = (PolicyConfig) o;
            // Map equality compares entries, so two separately built maps with the same entries
            // count as equal.
            return this.policyName.equals(other.policyName) && this.rawConfigValue.equals(other.rawConfigValue);
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.policyName, this.rawConfigValue});
    }

    public final String toString() {
        WorkTask helper = ComposeUtils.classNameOf(this);
        helper.addEntry(this.policyName, "policyName");
        helper.addEntry(this.rawConfigValue, "rawConfigValue");
        return helper.toString();
    }
}
