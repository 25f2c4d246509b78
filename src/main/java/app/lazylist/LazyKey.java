package app.lazylist;

/**
 * The first argument a list's item content gets (CommonListItemContent kinds 0 to 2 cast it to
 * this). Its users call nothing on it.
 */
public interface LazyKey {
}
