package replay;
// SKELETON
public class ReplayOperator {}
