package operators;
// SKELETON
public class ObservableOperator {}
