package w7;

import android.os.Bundle;

/**
 * Stand-in for the saved-state library's provider (outside code): gives the state to save under
 * its key.
 */
public interface c_2 {
    Bundle a();
}
