/*
 * Marker interface that extends BaseContract without adding members.
 */
package app.mode;

import contracts.BaseContract;

public interface ProcessConfig extends BaseContract {
}
