package dialogmodels;

/**
 * A dialog the form screen shows: FormViewModel casts an event's payload to it and hands it to its
 * dialog presenter's showDialog. Nothing is called on it, so it declares no member.
 */
public interface DialogModel {
}
