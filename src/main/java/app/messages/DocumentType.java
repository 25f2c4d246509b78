package app.messages;

/**
 * code is the wire value and starts at 1, so it is ordinal plus one.
 */
public enum DocumentType {
  CPF(1),
  CNPJ(2),
  ;

  private DocumentType(int code) {
    this.code = code;
    this.number = code;
  }

  public final int code;

  /** The same code, as PixAccount writes it. */
  public final int number;
}
