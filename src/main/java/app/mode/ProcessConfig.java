package app.mode;

import app.contract.BaseContract;

/**
 * Marker contract that adds no members to BaseContract.
 */
public interface ProcessConfig extends BaseContract {
}
