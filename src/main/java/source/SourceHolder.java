package source;

/**
 * Four texts to show in turn, such as the steps of a loading message, and a default for any
 * other position; {@code app.checkout2.IndexedSupplier} picks one by index.
 */
public interface SourceHolder {
    String getFirstValue();

    String getSecondValue();

    String getThirdValue();

    String getFourthValue();

    String getDefaultValue();
}
