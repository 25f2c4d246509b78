package pipelines;
// SKELETON
public class MappedObservable {}
