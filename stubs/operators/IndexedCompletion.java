package operators;
// SKELETON
public class IndexedCompletion {}
