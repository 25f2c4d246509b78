package app.replay;
// SKELETON
public class ReplayOperator {}
