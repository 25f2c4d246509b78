/*
 * One screen type that combines a view contract with image source selection callbacks.
 */
package app.permission;

public interface ImageSourceScreen extends ui.ViewContract,
        ImageSourceListener {

}
