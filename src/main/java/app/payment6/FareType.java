/*
 * Lists fare types with integer codes 1 to 3.
 */
package app.payment6;

public enum FareType {
    TIME_AND_MILEAGE(1),
    TIME_OR_MILEAGE(2),
    TIME_HOURLY(3);

    public final int value;


    FareType(int value) {
        this.value = value;
    }
}
