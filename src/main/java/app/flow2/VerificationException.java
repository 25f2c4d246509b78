/*
 * Throwable that carries a message and keeps the given list of errors itself.
 */
package app.flow2;

import java.util.ArrayList;
import java.util.List;

public final class VerificationException extends Throwable {

    public final List errors;


    public VerificationException(String message, ArrayList errors) {
        super(message);
        this.errors = errors;
    }

}
