package reactive.internal;
// SKELETON
public class EmptySource {}
