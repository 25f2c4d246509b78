package app.activities;

import android.app.Activity;

/**
 * The activity an ActivityLauncher starts other activities from for a result: it builds their
 * intents with it and calls startActivityForResult on it.
 */
public class ResultActivity extends Activity {
}
