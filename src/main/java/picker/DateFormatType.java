package picker;

/**
 * Which columns a DatePickerWidget shows.
 */
public enum DateFormatType {
    /** Year, month and day; the hour and minute wheels are hidden. */
    YEAR_MONTH_DAY
}
