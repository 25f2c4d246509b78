package completable;
// SKELETON
public class CompletableFromMaybe {}
