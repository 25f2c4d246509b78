package operators;
// SKELETON
public class CompletionEmitter {}
