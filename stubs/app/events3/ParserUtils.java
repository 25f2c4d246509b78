package app.events3;
// SKELETON
public class ParserUtils {}
