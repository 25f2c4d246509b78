package app.rx.conversion;
// SKELETON
public class MaybeTransform {}
