package vb0;

/**
 * Stand-in for the shrunk metadata library (outside code): one declaration of a class file's
 * metadata, with the flags word (a) that the property references in wb0 read.
 */
public class x0_2 {
    public int a;
}
