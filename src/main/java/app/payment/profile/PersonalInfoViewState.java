/*
 * Compares, hashes and prints six display fields; the superclass is built with 0. equals uses
 * instanceof, which the final class makes an exact type check, and compares the booleans directly
 * and the rest with Objects.equals, so null fields compare equal to null. hashCode reads the same
 * six fields that equals compares.
 */
package app.payment.profile;

import java.util.Objects;

/** Value class for the state of a displayed property/model. */
public final class PersonalInfoViewState extends format.MessageFormatter {
  public final String name;
  public final NameValidationError nameError;
  public final String displayName;
  public final boolean isValid;
  public final boolean isEditable;
  public final resources.IconResource photo;

  public PersonalInfoViewState(
      String name,
      NameValidationError nameError,
      String displayName,
      boolean isValid,
      boolean isEditable,
      resources.IconResource photo) {
    super(0);
    this.name = name;
    this.nameError = nameError;
    this.displayName = displayName;
    this.isValid = isValid;
    this.isEditable = isEditable;
    this.photo = photo;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof PersonalInfoViewState) {
      var casted = (PersonalInfoViewState) other;
      return isValid == casted.isValid
          && isEditable == casted.isEditable
          && Objects.equals(name, casted.name)
          && Objects.equals(nameError, casted.nameError)
          && Objects.equals(displayName, casted.displayName)
          && Objects.equals(photo, casted.photo);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Folds in isValid, a constant false, isEditable and name in that order; the constant inputs
    // are the same for every state, so only the real fields vary the result.
    int result =
        org.conscrypt.a_2.c(
            unnamed.Hashing.addBoolean(
                unnamed.Hashing.addBoolean(
                    unnamed.Hashing.addBoolean(Boolean.hashCode(false) * 31, 31, isValid), 31, false),
                31,
                isEditable),
            31,
            name);
    // nameError and photo go through Objects.hashCode, which gives 0 for null instead of throwing.
    result = org.conscrypt.a_2.c((Objects.hashCode(nameError) + result) * 31, 31, displayName);
    return Objects.hashCode(photo) + result;
  }

  @Override
  public String toString() {
    // Boxed so the booleans can sit in the Object array with the other values.
    Boolean valid = isValid;
    Boolean editable = isEditable;
    Object[] values = new Object[] {name, nameError, displayName, valid, editable, photo};
    String[] keys;
    // The key string is a non-empty literal, so split always runs and yields six keys that pair
    // with the six values by position.
    if ("a;b;c;d;e;f".length() == 0) {
      keys = new String[0];
    } else {
      keys = "a;b;c;d;e;f".split(";");
    }
    StringBuilder builder = new StringBuilder();
    format.ToStrings.appendClassName(PersonalInfoViewState.class, builder, "[");
    for (int i = 0; i < keys.length; i++) {
      builder.append(keys[i]);
      builder.append("=");
      builder.append(values[i]);
      // A separator goes only between entries, so the last value is followed directly by the
      // closing bracket.
      if (i != keys.length - 1) {
        builder.append(", ");
      }
    }
    return builder.append("]").toString();
  }
}
