package c7;

import com.google.android.gms.common.api.q_2;

/**
 * Stand-in for the platform services client's result callback (outside code): turns the result of an
 * API call into a value.
 */
public interface ResultCallback {
    Object onResult(q_2 result);
}
