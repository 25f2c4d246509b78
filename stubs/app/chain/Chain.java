package app.chain;
// SKELETON
public class Chain {}
