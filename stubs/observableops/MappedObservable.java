package observableops;
// SKELETON
public class MappedObservable {}
