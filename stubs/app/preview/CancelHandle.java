package app.preview;
// SKELETON
public class CancelHandle {}
