package operators;
// SKELETON
public class ObservableMap {}
