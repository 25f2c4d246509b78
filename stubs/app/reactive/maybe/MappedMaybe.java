package app.reactive.maybe;
// SKELETON
public class MappedMaybe {}
