package app.rx.single;
// SKELETON
public class SingleOperator {}
