package app.drasalia;

import com.ixtevia.motowatchlite.data.bean.HealthSportBean;

import java.util.List;

/**
 * Receives sport screen state from the loader: loading, empty and error states, the list of beans,
 * and preformatted text for each summary block.
 */
public interface SportCallback {
    void setEnabledState(boolean enabled);

    
    void setLoading(boolean loading);

    
    void showEmpty();

    
    void setFlags(boolean first, boolean second);

    
    void showError(String message);

    
    /**
     * Takes the same progress and count pair as SportDispatcher.dispatchProgress.
     */
    void onProgress(float progress, int count);

    
    void showSportList(List<HealthSportBean> sports);

    
    void showRecord(String first, String second, String third, String label, boolean hasTrend);

    
    void showRecordDetail(String label, String title, String value, boolean hasTrend);

    
    void showCount(String title, String countText, String detail, int count);

    
    void showSportDetail(String sportName, String title, String value, boolean hasTrend);

    
    void showStatus(String label, String title, String value, boolean hasTrend);

    
    void showSpeed(String text, float value, String label);

    
    void showMessageCode(int msg_status_code, String normalRangeMsg);


}
