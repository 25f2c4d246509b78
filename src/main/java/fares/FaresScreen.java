package fares;

/**
 * The fares screen as the screen value extractor takes it: the fares activity
 * (CustomerFaresActivity) is one, and the extractor's last index casts its input to it before
 * reading the activity's lazies. Callers use no members of it.
 */
public interface FaresScreen {
}
