package observables;
// SKELETON
public class MappedStream {}
