package com.bumptech.glide.load.data;

/**
 * Stand-in for the image loading library's data fetcher (outside code): what loads the data of one
 * image. DataCallback is told the data once it is ready, or the failure.
 */
public interface DataFetcher<T> {

    /** Told the outcome of one fetch. */
    interface DataCallback<T> {
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }
}
