package requests;

import app.data.Options;

/**
 * Where a request record came from. The record keeps it as its source, so every Source is one of
 * the app's Options.
 */
public interface Source extends Options {
}
