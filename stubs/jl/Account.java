package jl;

/** Stand-in for a shrunk library interface (outside code): what the app's reCAPTCHA client adapter is exposed as; it has no members of its own. */
public interface Account {
}
