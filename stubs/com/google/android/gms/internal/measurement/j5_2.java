package com.google.android.gms.internal.measurement;

import app.format.AmountFormatter;
import app.format.NumberFormatter;
import app.payment6.Money;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a shrunk library class (outside code) that makes lazy values: N builds one that
 * runs its initializer on the first read, on the reading thread, and keeps the result. h compares
 * two packed values (such as sizes or corner radii held as two floats in a long). l words a
 * coupon's value: its cash bonus as an amount, else its discount as a percentage. b is a composable
 * row of flags, which draws nothing here.
 */
public final class j5_2 {
    private j5_2() {
    }

    /** A value made by initializer on first read; later reads give the same value. */
    public static <T> kotlin.Lazy<T> N(Function0<? extends T> initializer) {
        return new kotlin.Lazy<T>() {
            private Function0<? extends T> pending = initializer;
            private T value;

            @Override
            public T getValue() {
                if (pending != null) {
                    value = pending.invoke();
                    pending = null;
                }
                return value;
            }

            @Override
            public boolean isInitialized() {
                return pending == null;
            }

            @Override
            public String toString() {
                return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
            }
        };
    }

    /**
     * A future that the resolver completes: it gets the future's completer and starts the work; a
     * resolver that throws fails the future.
     */
    public static futures.CompleterFuture m(app.futures.Source resolver) {
        futures.CompleterFuture future = new futures.CompleterFuture();
        futures.ResultCompleter completer = new futures.ResultCompleter(future);
        try {
            resolver.schedule(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return future;
    }

    /** Whether the two packed values are the same. */
    public static boolean h(long first, long second) {
        return first == second;
    }

    /** The cash bonus as an amount when there is one, else the discount ratio as a percentage. */
    public static String l(AmountFormatter amounts, NumberFormatter numbers, Money cashBonus, double discountBonus) {
        return cashBonus != null ? amounts.formatAmount(cashBonus) : numbers.formatPercent(discountBonus);
    }

    /** Shows three flags with their change callback: a composable, and Compose draws nothing here. */
    public static void b(boolean enabled, boolean visible, boolean selected, kotlin.jvm.functions.Function1 onChange,
                         app.core6.Composer composer, int changed) {
    }
}
