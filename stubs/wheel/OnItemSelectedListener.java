package wheel;

/**
 * Stand-in for the wheel picker library's listener: told the index a WheelView settles on after
 * the user scrolls it.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
