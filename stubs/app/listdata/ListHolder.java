package app.listdata;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the list library's differ list (outside code). The items a list shows, changed in
 * place by the list's update steps.
 */
public final class ListHolder {
    public final List<Object> items = new ArrayList<>();
}
