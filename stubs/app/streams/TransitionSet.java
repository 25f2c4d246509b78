package app.streams;
// SKELETON
public class TransitionSet {}
