package com.bumptech.glide.load.data;

/**
 * Stand-in for the shrunk image loading library (outside code): fetches the data of one image;
 * a() loads it, b() releases it, cancel() stops a load.
 */
public interface d_2<T> {
    T a() throws java.io.IOException;

    void b();

    void cancel();
}
