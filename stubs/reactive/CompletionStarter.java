package reactive;
// SKELETON
public interface CompletionStarter {}
