package wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the wheel picker library's adapter (the library is not on Maven Central): the items
 * a WheelView shows, in order. This base form lists whole numbers.
 */
public class WheelAdapter {

    protected final List<Object> items = new ArrayList<>();

    protected WheelAdapter() {
    }

    public WheelAdapter(int[] values) {
        for (int value : values) {
            items.add(value);
        }
    }

    public int getItemsCount() {
        return items.size();
    }

    public Object getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : "";
    }

    public int indexOf(Object o) {
        return items.indexOf(o);
    }
}
