/*
 * Lets the user pick a screen-on time of 5, 10 or 15 seconds on a snapping seek bar and sends the
 * choice to the watch. initViews works out right-to-left layout from the locale and then builds
 * the seek bar, whose final-progress callback records the choice in selectedTime. The OK button
 * stores selectedTime through getMessageUtils, then applySettings sends either a small
 * DeviceConfig or a full user-info command depending on a device capability check, and the screen
 * closes. The back button closes without saving. selectedTime starts from the stored value, so
 * pressing OK without touching the bar resends the current setting.
 */
package com.ixtevia.motowatchlite.ui.mywatch.taiwan;

import com.yc.pedometer.sdk.DeviceCommander;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.util.OkUtils;
import com.xw.repo.BubbleSeekBar;
import com.yc.pedometer.utils.GetFunctionList;

import app.data.WatchDataRepository;
import app.database.UserContract;
import app.model.DeviceConfig;



import java.util.Locale;

public class TaiWanFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    public TextView mTitle;

    @BindView(R.id.sk_bubbleseekbar)
    public BubbleSeekBar mBubbleSeekBar;

    /**
     * Set in initViews before setupSeekBar reads it for rtl, so the bar is mirrored when the
     * locale language is Arabic.
     */
    public boolean isArabic;
    /**
     * Static, so shared by every instance of this fragment; written only on the fallback path of
     * applySettings, from the stored user's sex field, and passed on to sendUserInfo.
     */
    public static boolean warningEnabled;
    /**
     * Static; becomes 1 when getTemperature reports true and 0 otherwise, written only on the
     * fallback path of applySettings before being passed to sendUserInfo.
     */
    public static int temperatureUnit;
    public int seekValue = 0;
    /**
     * Read from stored settings when the fragment is constructed, then overwritten by the seek
     * bar's final progress, so it holds the value that OK will save.
     */
    public int selectedTime = WatchApplication.getMessageUtils().isS2TaiWanTime();

    @OnClick({R.id.ll_back,R.id.btn_ok})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; both ids reach this method through the generated
        // binding's click listeners.
        switch (view.getId()) {
            case R.id.ll_back:
                try {
                    // Closes without saving; any exception thrown while finishing the host
                    // activity is printed and ignored.
                    getBaseActivity().finish();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.btn_ok:
                // Storing first matters: on its fallback path applySettings reads the time back
                // through isS2TaiWanTime, so swapping these two calls would send the previous
                // value.
                WatchApplication.getMessageUtils().setS2TaiWanTime(selectedTime);
                applySettings();
                try {
                    getBaseActivity().finish();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    public static TaiWanFragment newInstance() {
        return new TaiWanFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        // Only the language code is compared, so an Arabic locale with any region sets isArabic.
        if (Locale.getDefault().getLanguage().trim().equals("ar")){
            isArabic = true;
        }else {
            isArabic = false;
        }

        mTitle.setText(R.string.seeting_brightscreen_time);

        // Must run after isArabic is assigned, because the builder reads it for rtl.
        setupSeekBar();

    }


    public final void setupSeekBar() {
        // The range 5 to 15 split into 2 sections gives marks at 5, 10 and 15, and seekBySection
        // snaps the thumb to them, so the listener below receives one of these three values.
        // Initial progress comes from the stored setting.
        mBubbleSeekBar.getConfigBuilder()
                .min(5)
                .max(15)
                .progress(WatchApplication.getMessageUtils().isS2TaiWanTime())
                .sectionCount(2)
                .trackColor(ContextCompat.getColor(getContext(), R.color.moto_text_color))
                .secondTrackColor(ContextCompat.getColor(getContext(), R.color.moto_text_color))
                .thumbColor(ContextCompat.getColor(getContext(), R.color.white))
                .showSectionText()
                .sectionTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                .sectionTextSize(18)
                .showThumbText()
                .thumbTextColor(ContextCompat.getColor(getContext(), R.color.moto_text_color))
                .thumbTextSize(18)
                .bubbleTextSize(18)
                .hideBubble()
                .showSectionMark()
                .seekBySection()
                .autoAdjustSectionMark()
                .sectionTextPosition(2)
                .rtl(isArabic)
                .build();

        // Sets track, second-track and bubble colors for the starting value, keyed to the same
        // three marks that the progress listener checks below.
        if (WatchApplication.getMessageUtils().isS2TaiWanTime() == 5) {
            mBubbleSeekBar.setTrackColor(ContextCompat.getColor(
                    getContext(), R.color.moto_text_color));
            mBubbleSeekBar.setSecondTrackColor(ContextCompat.getColor(
                    getContext(), R.color.moto_text_color));
            mBubbleSeekBar.setBubbleColor(ContextCompat.getColor(getContext(), R.color.moto_text_color));
        } else if (WatchApplication.getMessageUtils().isS2TaiWanTime() == 10) {
            mBubbleSeekBar.setTrackColor(ContextCompat.getColor(
                    getContext(), R.color.moto_text_color));
            mBubbleSeekBar.setSecondTrackColor(ContextCompat.getColor(
                    getContext(), R.color.moto_text_color));
            mBubbleSeekBar.setBubbleColor(ContextCompat.getColor(getContext(), R.color.moto_text_color));
        } else {
            mBubbleSeekBar.setTrackColor(ContextCompat.getColor(
                    getContext(), R.color.moto_text_color));
            mBubbleSeekBar.setSecondTrackColor(ContextCompat.getColor(
                    getContext(), R.color.moto_text_color));
            mBubbleSeekBar.setBubbleColor(ContextCompat.getColor(getContext(), R.color.moto_text_color));
        }

        // 自定义刻度文字，阿拉伯语时倒序显示
        mBubbleSeekBar.setCustomSectionTextArray(new BubbleSeekBar.CustomSectionTextArray() {
            @Override
            public SparseArray<String> onCustomize(int sectionCount, SparseArray<String> array) {
                // Replaces the library's default labels for the three section indexes; for Arabic
                // they are reversed, so index 0 shows the 15-second label.
                array.clear();
                if (Locale.getDefault().getLanguage().trim().equals("ar")){
                    array.put(0, "s15");
                    array.put(1, "s10");
                    array.put(2, "s5");
                }else {
                    array.put(0, "5s");
                    array.put(1, "10s");
                    array.put(2, "15s");
                }
                return array;
            }
        });

        mBubbleSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Recolors the bar while the thumb moves, using the same per-value choices as the
                // initial setup; selectedTime is not touched here.
                if (progress == 5) {
                    mBubbleSeekBar.setTrackColor(ContextCompat.getColor(
                            getContext(), R.color.moto_text_color));
                    mBubbleSeekBar.setSecondTrackColor(ContextCompat.getColor(
                            getContext(), R.color.moto_text_color));
                    mBubbleSeekBar.setBubbleColor(ContextCompat.getColor(getContext(), R.color.moto_text_color));
                } else if (progress == 10) {
                    mBubbleSeekBar.setTrackColor(ContextCompat.getColor(
                            getContext(), R.color.moto_text_color));
                    mBubbleSeekBar.setSecondTrackColor(ContextCompat.getColor(
                            getContext(), R.color.moto_text_color));
                    mBubbleSeekBar.setBubbleColor(ContextCompat.getColor(getContext(), R.color.moto_text_color));
                } else {
                    mBubbleSeekBar.setTrackColor(ContextCompat.getColor(
                            getContext(), R.color.moto_text_color));
                    mBubbleSeekBar.setSecondTrackColor(ContextCompat.getColor(
                            getContext(), R.color.moto_text_color));
                    mBubbleSeekBar.setBubbleColor(ContextCompat.getColor(getContext(), R.color.moto_text_color));
                }
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Only the final progress is recorded, so intermediate values seen by
                // onProgressChanged never reach selectedTime.
                selectedTime = progress;
            }

        });

    }

    /**
     * When isSupportFunction_Second reports function 1, only a DeviceConfig carrying selectedTime
     * as its screen-on time is sent. Otherwise the full user info is rebuilt from the stored health
     * record.
     */
    public final void applySettings() {

        if(GetFunctionList.isSupportFunction_Second(WatchApplication.getInstance(),1)) {
            DeviceConfig config = new DeviceConfig();
            config.screenTime = selectedTime;
            DeviceCommander.getInstance(getContext()).sendConfig(config);
        } else {
            // Fallback path: loads the stored user record for the saved user id and sets both
            // static flags from it and from the temperature setting before building the command.
            UserContract.User user = WatchDataRepository.getInstance().
                    getUser(WatchApplication.getInstance(), OkUtils.getPreUserId());
            if (user.sex == 1) {
                warningEnabled = true;
            } else {
                warningEnabled = false;
            }
            if (WatchApplication.getMessageUtils().getTemperature()) {
                temperatureUnit = 1;
            } else {
                temperatureUnit = 0;
            }

            // Values from the bar are at least 5, so this guard only skips sending when the
            // starting stored value was zero or negative and the bar was never moved.
            if (selectedTime > 0) {
                // The screen-time argument is read back from stored settings, which onViewClicked
                // has just set to selectedTime; the remaining literal arguments are the same on
                // every call.
                DeviceCommander.getInstance(getContext()).sendUserInfo(Integer.valueOf(user.height),
                        Integer.valueOf(user.weight), WatchApplication.getMessageUtils().isS2TaiWanTime(), user.planStep, WatchApplication.getMessageUtils().getHand(),
                        false, 200,
                        warningEnabled, 20, false, false, 40,
                        temperatureUnit, true);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_taiwan, container, false);
        return view;
    }
}
