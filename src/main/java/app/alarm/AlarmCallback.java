/*
 * Receives parsed watch alarms, one method per alarm slot, first to third.
 */
package app.alarm;

import com.ixtevia.motowatchlite.data.bean.AlarmBean;

public interface AlarmCallback {

    void updateThirdAlarm(AlarmBean alarmBean);

    void updateSecondAlarm(AlarmBean alarmBean);

    void updateFirstAlarm(AlarmBean alarmBean);
}
