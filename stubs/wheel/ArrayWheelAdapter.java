package wheel;

import java.util.Arrays;

/**
 * Stand-in for the wheel picker library's array adapter: shows the given items as they are.
 */
public class ArrayWheelAdapter<T> extends WheelAdapter {

    public ArrayWheelAdapter(T[] array) {
        items.addAll(Arrays.asList(array));
    }
}
