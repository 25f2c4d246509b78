/*
 * Holds one final value for a ResultBase: a list turned into another object by a ListMapper, null
 * when the list is empty, or a CertificatePinningScheme stored as given.
 */
package app.profile;

import app.core2.CollectionUtils;
import app.mapping.ListMapper;
import app.pinning.CertificatePinningScheme;
import app.result.ResultBase;

import java.util.List;

public final class ResultHolder extends ResultBase {
    public final Object value;

    public ResultHolder(List list, ListMapper listMapper) {
        Object result;
        if (CollectionUtils.isNotEmpty(list)) {
            result = listMapper.map(list);
        } else {
            result = null;
        }
        this.value = result;
    }

    public ResultHolder(CertificatePinningScheme certificatePinningScheme) {
        this.value = certificatePinningScheme;
    }
}
