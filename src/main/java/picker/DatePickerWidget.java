package picker;

import android.view.View;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.widget.wheelview.WheelView;

import java.util.Calendar;

import wheel.NumericWheelAdapter;
import wheel.OnItemSelectedListener;

/**
 * Drives the year, month, day, hour and min wheels of a layout as one date picker. Years run from
 * START_YEAR to the current year; the day wheel follows the month's length (leap years included)
 * whenever the year or month changes. Months are zero-based as in Calendar.
 */
public class DatePickerWidget {

    public static final int START_YEAR = 1900;

    public View view;
    public DateFormatType type;
    public WheelView yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    public int endYear;
    public boolean titleVisible = true;

    public DatePickerWidget(View view, DateFormatType type) {
        this.view = view;
        this.type = type;
        endYear = Calendar.getInstance().get(Calendar.YEAR);
        yearWheel = view.findViewById(R.id.year);
        monthWheel = view.findViewById(R.id.month);
        dayWheel = view.findViewById(R.id.day);
        hourWheel = view.findViewById(R.id.hour);
        minuteWheel = view.findViewById(R.id.min);

        yearWheel.setAdapter(new NumericWheelAdapter(START_YEAR, endYear));
        yearWheel.setCyclic(false);
        monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
        hourWheel.setAdapter(new NumericWheelAdapter(0, 23));
        minuteWheel.setAdapter(new NumericWheelAdapter(0, 59));
        OnItemSelectedListener dayRange = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays();
            }
        };
        yearWheel.setOnItemSelectedListener(dayRange);
        monthWheel.setOnItemSelectedListener(dayRange);

        boolean showTime = type != DateFormatType.YEAR_MONTH_DAY;
        hourWheel.setVisibility(showTime ? View.VISIBLE : View.GONE);
        minuteWheel.setVisibility(showTime ? View.VISIBLE : View.GONE);
        updateDays();
    }

    /** Years outside START_YEAR..this year are clamped; the day is clamped to the month. */
    public void setDate(int year, int month, int day, int hour, int minute) {
        yearWheel.setCurrentItem(Math.max(0, Math.min(endYear, year) - START_YEAR));
        monthWheel.setCurrentItem(Math.max(0, Math.min(11, month)));
        updateDays();
        dayWheel.setCurrentItem(Math.max(0, Math.min(daysInMonth(getYear(), getMonth()), day) - 1));
        hourWheel.setCurrentItem(Math.max(0, Math.min(23, hour)));
        minuteWheel.setCurrentItem(Math.max(0, Math.min(59, minute)));
    }

    /** The layout this picker drives has no title row, so the choice is only recorded. */
    public void setTitleVisible(boolean visible) {
        titleVisible = visible;
    }

    /** "year-month-day" with a one-based month and no zero padding, e.g. "1995-1-1". */
    public String getDate() {
        return getYear() + "-" + (getMonth() + 1) + "-" + (dayWheel.getCurrentItem() + 1);
    }

    public final int getYear() {
        return START_YEAR + yearWheel.getCurrentItem();
    }

    public final int getMonth() {
        return monthWheel.getCurrentItem();
    }

    public static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Refits the day wheel to the chosen month, keeping the chosen day where it still exists. */
    public final void updateDays() {
        int days = daysInMonth(getYear(), getMonth());
        int current = dayWheel.getCurrentItem();
        dayWheel.setAdapter(new NumericWheelAdapter(1, days));
        dayWheel.setCurrentItem(Math.min(current, days - 1));
    }
}
