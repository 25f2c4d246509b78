package app.rx.core;
// SKELETON
public class BufferDefaults {}
