package app.replay;
// SKELETON
public class MappedStream {}
