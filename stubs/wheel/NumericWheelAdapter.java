package wheel;

/**
 * Stand-in for the wheel picker library's numeric adapter: the whole numbers from minValue to
 * maxValue, both included.
 */
public class NumericWheelAdapter extends WheelAdapter {

    public NumericWheelAdapter(int minValue, int maxValue) {
        for (int value = minValue; value <= maxValue; value++) {
            items.add(value);
        }
    }
}
