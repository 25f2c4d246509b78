package app.result;
// SKELETON
public class Outcome {}
