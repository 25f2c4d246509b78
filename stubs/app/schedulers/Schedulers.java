package app.schedulers;
// SKELETON
public class Schedulers {}
