package observable;
// SKELETON
public class ObservablePeek {}
