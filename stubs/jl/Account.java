package jl;

/** Stand-in for a shrunk library interface (outside code): what the app's bot check client adapter is exposed as; it has no members of its own. */
public interface Account {
}
