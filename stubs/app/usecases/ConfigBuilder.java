package app.usecases;

import tasks.ReadableOptions;

/**
 * Stand-in for the camera library's builder of a use case's configuration (outside code, no
 * camera device here): it hands out the options built so far.
 */
public interface ConfigBuilder {
    ReadableOptions getOptions();
}
