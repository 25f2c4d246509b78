/*
 * Abstract Service base whose only addition is the constant DEFAULT_FLAGS, set to 0.
 */
package k;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int DEFAULT_FLAGS = 0;
}
