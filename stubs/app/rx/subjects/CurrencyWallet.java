package app.rx.subjects;
// SKELETON
public class CurrencyWallet {}
