/*
 * Declares an empty interface that only extends StatusListener and adds no members.
 */
package app.form;

import session.StatusListener;

public interface FormHost extends StatusListener {

}
