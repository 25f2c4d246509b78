/*
 * Callback with one method, onResult, which receives a ResultData.
 */
package app.callbacks2;

import app.results.ResultData;

public interface ResultCallback {
    void onResult(ResultData result);
}
