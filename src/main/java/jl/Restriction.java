package jl;

/** Stand-in for a shrunk library interface (outside code): marks a restriction of the system that the app checks; it has no members of its own. */
public interface Restriction {
}
