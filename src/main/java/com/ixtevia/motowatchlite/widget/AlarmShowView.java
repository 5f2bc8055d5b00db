/*
 * Shows one alarm row. The constructor inflates the item layout into this LinearLayout, and
 * initViews looks up the switch, the hour and minute texts and seven weekday labels. setAlarm
 * copies an AlarmBean into those views and colours each weekday label green or dark grey from bits
 * 1 to 7 of the bean's week mask. It then rebuilds weekFlag from the same bits for callers reading
 * getmWeekFlag.
 */
package com.ixtevia.motowatchlite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.data.bean.AlarmBean;

import java.util.Locale;

public class AlarmShowView extends LinearLayout {
    public View rootView;
    public TextView hourText;
    public TextView minuteText;
    /**
     * Indexed 1 to 7 by mask bit, and slot 0 stays null. Bit i maps to the label week_i, which is
     * why initViews fills the slots in reversed order.
     */
    public TextView[] weekTexts;
    public Switch alarmSwitch;
    public boolean[] weekChecked;
    /**
     * Each setAlarm overwrites bits 1 to 7, while bit 0 and bits above 7 keep whatever they held,
     * which starts as 0.
     */
    public int weekFlag = 0;

    public AlarmShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(context).inflate(R.layout.item_alarm, this, true);
        initViews();
    }

    public void initViews() {
        alarmSwitch = rootView.findViewById(R.id.alarmSB);
        hourText = rootView.findViewById(R.id.hour);
        minuteText = rootView.findViewById(R.id.minute);
        weekTexts = new TextView[8];
        weekTexts[7] = rootView.findViewById(R.id.week7);
        weekTexts[6] = rootView.findViewById(R.id.week1);
        weekTexts[5] = rootView.findViewById(R.id.week2);
        weekTexts[4] = rootView.findViewById(R.id.week3);
        weekTexts[3] = rootView.findViewById(R.id.week4);
        weekTexts[2] = rootView.findViewById(R.id.week5);
        weekTexts[1] = rootView.findViewById(R.id.week6);
        weekChecked = new boolean[8];
        for (int j = 1; j < weekChecked.length; j++) {
            weekChecked[j] = false;
        }
    }

    public void setAlarm(AlarmBean alarmBean) {
        alarmSwitch.setChecked(alarmBean.isOn());
        // Pads to two digits, so hour 7 shows as 07.
        hourText.setText(String.format(Locale.CHINA, "%02d", alarmBean.getHour()));
        minuteText.setText(String.format(Locale.CHINA, "%02d", alarmBean.getMinute()));
        //遍历是否为选中状态，无二重循环
        for (int i = 1; i < 8; i++) {
            // Only bits 1 to 7 are read, and bit 0 of the bean's mask has no label. For i below 7,
            // index 7 - i lands on the slot holding week_i: i = 2 gives weekTexts[5], which is
            // week2, and i = 7 uses slot 7 directly.
            if (((alarmBean.getWeekFlag() >> i) & 1) == 1) {
                weekChecked[i] = true;
                if (i != 7) {
                    weekTexts[7 - i].setTextColor(getResources().getColor(R.color.green));
                } else {
                    weekTexts[i].setTextColor(getResources().getColor(R.color.green));
                }
            } else {
                weekChecked[i] = false;
                if (i != 7) {
                    weekTexts[7 - i].setTextColor(getResources().getColor(R.color.darkgrey));
                } else {
                    weekTexts[i].setTextColor(getResources().getColor(R.color.darkgrey));
                }
            }
        }
        // 遍历是否为选中状态，无二重循环
        for (int i = 1; i < 8; i++) {
            // weekChecked[i]:选中->true,未选中->false
            // 依次根据当前i的值，赋予星期对应的值，如果选中，则在对应位置显示为1，否则为0
            if (weekChecked[i]) {
                //设置星期
                weekFlag = weekFlag | (1 << i);
            } else {
                //取消设置星期
                weekFlag = weekFlag & ~(1 << i);
            }
        }
        invalidate();
    }

    public Switch getmAlarmSB() {
        return alarmSwitch;
    }

    public TextView getmHour() {
        return hourText;
    }

    public TextView getmMinute() {
        return minuteText;
    }

    public int getmWeekFlag() {
        return weekFlag;
    }
}
