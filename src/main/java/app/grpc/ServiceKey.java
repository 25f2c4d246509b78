/*
 * Key made of a service name, attributes and call credentials, compared field by field.
 */
package app.grpc;

import app.base.ObjectUtils;
import app.rpc.CredentialsInfo;
import app.rpc.RpcAttributes;

import java.util.Arrays;

public final class ServiceKey {
    public String serviceName;
    public RpcAttributes attributes;
    public CredentialsInfo callCredentials;

    public final boolean equals(Object o) {
        if (o instanceof ServiceKey) {
            ServiceKey other = (ServiceKey) o;
            // serviceName and attributes are dereferenced directly on this object, so they must be
            // set before the key is compared.
            return this.serviceName.equals(other.serviceName) && this.attributes.equals(other.attributes) && ObjectUtils.areEqual(null, null) && ObjectUtils.areEqual(this.callCredentials, other.callCredentials);
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the fields that equals compares, in a fixed order, so equal keys give equal
        // hashes.
        return Arrays.hashCode(new Object[]{this.serviceName, this.attributes, null, this.callCredentials});
    }
}
