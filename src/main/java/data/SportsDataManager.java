package data;

import android.util.SparseArray;

import com.ixtevia.motowatchlite.R;

import java.util.ArrayList;
import java.util.List;

import app.map.ConfigManager;
import model.SportItem;

/**
 * The sports manager's two lists, the sports the watch shows (added) and the other sports it
 * supports (optional), as items of the ConfigManager table. An item's sortOrder is its place in
 * the lists as the watch gave them (added first), or its sport code in sorted mode, so that an
 * item moved between the grids lands where it belongs.
 */
public class SportsDataManager {
    private static SportsDataManager instance;

    private final List<SportItem> addedSports = new ArrayList<>();
    private final List<SportItem> optionalSports = new ArrayList<>();
    private boolean sortedMode;

    public static synchronized SportsDataManager getInstance() {
        if (instance == null) {
            instance = new SportsDataManager();
        }
        return instance;
    }

    /**
     * The next setSports orders the items by sport code.
     */
    public void prepareSortedMode() {
        sortedMode = true;
    }

    /**
     * max and min bound the added list; the screen's adapter enforces them.
     */
    public void setSports(List<Integer> added, List<Integer> optional, int max, int min) {
        addedSports.clear();
        optionalSports.clear();
        int order = 0;
        for (Integer type : added) {
            addedSports.add(createItem(type, order++));
        }
        for (Integer type : optional) {
            optionalSports.add(createItem(type, order++));
        }
        sortedMode = false;
    }

    public List<SportItem> getAddedSports() {
        return localise(addedSports);
    }

    public List<SportItem> getOptionalSports() {
        return localise(optionalSports);
    }

    private SportItem createItem(int type, int order) {
        SportItem known = ConfigManager.getInstance().getSportItems().get(type);
        // A code missing from the table keeps its number as the name.
        SportItem item = known == null ? new SportItem(type, String.valueOf(type), R.drawable.sport_walking_icon)
                : new SportItem(type, known.name, known.iconRes);
        item.sortOrder = sortedMode ? type : order;
        return item;
    }

    /**
     * The same items, named from the table as it stands now (it is rebuilt on a language change).
     */
    private List<SportItem> localise(List<SportItem> items) {
        SparseArray<SportItem> table = ConfigManager.getInstance().getSportItems();
        for (SportItem item : items) {
            SportItem known = table.get(item.type);
            if (known != null) {
                item.name = known.name;
            }
        }
        return new ArrayList<>(items);
    }
}
