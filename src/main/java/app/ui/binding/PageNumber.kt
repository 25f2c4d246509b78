package app.ui.binding

/**
 * An entry of the date-time picker's hour and minute wheels: a two-digit number (minute 5 shows
 * "05"), equal to another entry of the same value.
 */
typealias PageNumber = TwoDigitNumber
