package app.rx;
// SKELETON
public class Flowable {}
