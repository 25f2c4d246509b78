package k;

import android.view.Window;

/** Stand-in for the shrunk appcompat library (outside code): the window callback that the action bar reports to. */
public interface u_2 extends Window.Callback {
}
