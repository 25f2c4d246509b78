package com.bumptech.glide;

/** Stand-in for the shrunk image loading library (outside code): the error of a failed image load. */
public class i_2 extends Exception {
    public i_2(String message) {
        super(message);
    }
}
