package items;

/**
 * The view of a section header row.
 */
public interface HeaderContract extends ItemContract {
}
