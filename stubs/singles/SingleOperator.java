package singles;
// SKELETON
public class SingleOperator {}
