package resources;

/**
 * The content a personal-info selection hands on (PersonalInfoSelector, index 5, which only casts
 * the picked value to it). Nothing shows what implements it or what it offers.
 */
public interface ContentDescriptor {
}
