package app.map;

import android.content.res.Resources;
import android.util.SparseArray;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;

import model.SportItem;

/**
 * Table of the watch's sport codes, each with its name and icon. The codes are the watch's own
 * (1 run, 2 ride, 3 jump rope, ... 35 walk); the WS8 adapter remaps the same codes onto the
 * numbering the S2Pro screens use. Names are read from the resources when the table is built, so
 * refresh() rebuilds it after a language change.
 */
public class ConfigManager {
    private static ConfigManager instance;

    private final SparseArray<SportItem> sportItems = new SparseArray<>();

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
            instance.initSportItems();
        }
        return instance;
    }

    /**
     * Fills the table anew from the current resources.
     */
    public synchronized void initSportItems() {
        sportItems.clear();
        add(1, R.string.run, R.mipmap.icon_run_health);
        add(2, R.string.bike, R.mipmap.icon_bike_health);
        add(3, R.string.share_data_jump_rope, R.mipmap.tiaosheng);
        add(4, R.string.share_data_swim, R.mipmap.icon_swim_health);
        add(5, R.string.share_data_badminton, R.mipmap.icon_badmonton_health);
        add(6, R.string.share_data_pingpong, R.mipmap.icon_pingpong_health);
        add(7, R.string.share_data_tennis, R.mipmap.wangqiu);
        add(8, R.string.share_data_climb, R.mipmap.icon_climb_health);
        add(9, R.string.share_data_walk, R.mipmap.icon_walk_health);
        add(10, R.string.share_data_basketball, R.mipmap.icon_basketball_health);
        add(11, R.string.share_data_football, R.mipmap.icon_football_health);
        add(12, R.string.share_data_baseball, R.mipmap.bangqiu);
        add(13, R.string.share_data_volleyball, R.mipmap.paiqiu);
        add(14, R.string.share_data_cricket, R.mipmap.banqiu);
        add(15, R.string.share_data_rugby, R.mipmap.ganlanqiu);
        add(16, R.string.share_data_hockey, R.mipmap.qugunqiu);
        add(17, R.string.share_data_dance, R.mipmap.tiaowu);
        add(18, R.string.share_data_spinning, R.mipmap.donggandanche);
        add(19, R.string.share_data_yoga, R.mipmap.yujia);
        add(20, R.string.share_data_sit_up, R.mipmap.yangwoqizuo);
        add(21, R.string.share_data_treadmill, R.mipmap.paobuji);
        add(22, R.string.share_data_gymnastics, R.mipmap.tichao);
        add(23, R.string.share_data_boating, R.mipmap.huachuan);
        add(24, R.string.share_data_jumping_jack, R.mipmap.kaihetiao);
        add(25, R.string.share_data_freetraining, R.mipmap.ziyouxunlian);
        add(26, R.string.sport_title_indoor_cycling, R.mipmap.donggandanche);
        add(27, R.string.sport_title_skateboard, R.mipmap.ziyouxunlian);
        add(28, R.string.sport_title_core_training, R.mipmap.ziyouxunlian);
        add(29, R.string.sport_title_elliptical_machine, R.mipmap.paobuji);
        add(30, R.string.sport_title_dance, R.mipmap.tiaowu);
        add(31, R.string.sport_title_boxing, R.mipmap.ziyouxunlian);
        add(32, R.string.sport_title_free_sparring, R.mipmap.ziyouxunlian);
        // The workout type the phone's walk session starts on the watch.
        add(35, R.string.sport_walking, R.drawable.sport_walking_icon);
    }

    /**
     * Re-reads the names after the configuration (language) changed.
     */
    public void refresh() {
        initSportItems();
    }

    /**
     * The table indexed by sport code; get(code) gives null for a code the table lacks.
     */
    public synchronized SparseArray<SportItem> getSportItems() {
        return sportItems;
    }

    private void add(int type, @StringRes int name, @DrawableRes int icon) {
        Resources resources = WatchApplication.getInstance().getResources();
        sportItems.put(type, new SportItem(type, resources.getString(name), icon));
    }
}
