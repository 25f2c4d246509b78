package restore

/**
 * Marks an activity whose screen controller is always restored from the intent's controller_id,
 * whatever the platform version (see BaseActivity.setUpBase).
 */
interface RestorableScreen
