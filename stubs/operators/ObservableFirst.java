package operators;
// SKELETON
public class ObservableFirst {}
