/*
 * Wraps one device command as a Runnable that a TaskThread runs to completion. run registers the
 * task with BleManager, runs the wrapped command, then loops until a callback clears pending or no
 * callback has arrived within timeoutMs. Each callback refreshes lastUpdate, so the timeout counts
 * from the most recent response, not from the start. A non-persistent task ends on any result. A
 * persistent task ends only on a code listed in modeStates, or when its sport-record count reaches
 * zero.
 */
package app.ble.task;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.util.LogUtils;
import com.yc.pedometer.info.SportItem;
import com.yc.pedometer.info.SportRecord;
import com.yc.pedometer.utils.MultipleSportsModesUtils;
import com.yc.pedometer.utils.SPUtil;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;


public class BleTask implements Runnable, TaskListener {

    public String tag;
    public String name = "";
    /**
     * 10 * 500 = 5000 ms of silence since lastUpdate before run gives up.
     */
    public int timeoutMs = 10 * 500;
    public volatile int resultCode = 1000;  //默认为1000
    public boolean persistent = false;
    /**
     * Set by a type-90 packet to the announced record count, and lowered by each type-88 packet.
     */
    public int modeCount = 0;
    /**
     * Volatile because callbacks write it on the notifying thread while run reads it on the task
     * thread.
     */
    public volatile long lastUpdate = System.currentTimeMillis();
    public Runnable task;
    /**
     * Cleared by callbacks or by cancel on other threads, and read by the run loop, so it must be
     * volatile to be seen.
     */
    public volatile boolean pending;

    public BleTask(String name, Runnable task) {
        // The identity hash code serves as a default tag, used only in log lines.
        this.tag = String.valueOf(this.hashCode());
        this.name = name;
        this.task = task;
    }

    public BleTask(String name, boolean persistent, Runnable task) {
        this.tag = String.valueOf(this.hashCode());
        this.name = name;
        this.persistent = persistent;
        this.task = task;
    }

    public BleTask(String name, boolean persistent, String tag, Runnable task) {
        this.tag = String.valueOf(this.hashCode());
        this.name = name;
        this.persistent = persistent;
        // The given tag replaces the hash-based tag set two lines above.
        this.tag = tag;
        this.task = task;
    }

    public String getName() {
        return name;
    }

    /**
     * Clearing pending lets the run loop exit normally, and it still removes the listener on the
     * way out.
     */
    public void cancel() {
        pending = false;
    }

    /**
     * 等待响应结果
     */
    public boolean waitForResult(int ms) {
        // Allows at most ms/10 - 1 sleeps of 10 ms because of the pre-decrement: 500 gives up to
        // 49 sleeps, and 10 gives none. The loop also stops as soon as resultCode is not negative.
        int count = ms / 10;
        while (--count > 0 && this.resultCode < 0) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // A code still negative after the wait becomes -1002. The method returns true only if the
        // loop stopped with count left over.
        if (this.resultCode < 0) {
            this.resultCode = -1002;
        }
        return count > 0;
    }

    /**
     * 任务分发
     */
    @Override
    public void run() {
        // When not connected, the task is neither registered nor run, and it is not queued again
        // here.
        if (!BleManager.getInstance().isConnected()) {

            LogUtils.d("BleTask", tag + "设备未连接直接返回:");
            WatchApplication.getWatchManager().reconnect();

            return;
        }
        // Registering and setting pending before the command is sent means a reply that arrives at
        // once is not missed, and its clearing of pending is not overwritten.
        BleManager.getInstance().addListener(this);
        pending = true;
        task.run();
        // The timeout clock starts only after the command has been sent.
        this.lastUpdate = System.currentTimeMillis();

        while (pending) {
            waitForResult(10);
            // Example: with the default 5000, if no callback arrives for more than 5000 ms, this
            // asks for a reconnect, unregisters and returns without waiting further.
            if (System.currentTimeMillis() - lastUpdate > this.timeoutMs) {
                LogUtils.d("BleTask", "responseTimeOut:" + tag);
                WatchApplication.getWatchManager().reconnect();
                BleManager.getInstance().removeListener(this);
                return;
            }
        }
        BleManager.getInstance().removeListener(this);
    }

    @Override
    public void onResult(boolean success, int keyCode) {
        this.lastUpdate = System.currentTimeMillis();
        LogUtils.d("BleTask", tag + " OnResult:" + keyCode);
        // A persistent task ignores result codes that are not keys of modeStates, though each one
        // still pushes back the timeout.
        if (!persistent) {
            this.pending = false;
        } else {
            if (BleManager.getInstance().getModeStates().containsKey(keyCode)) {
                this.pending = false;
            }
        }

    }

    @Override
    public void onResultSportsModes(boolean success, int readConfigInPackageType, int mAllKeyMode, int sportsModes, SportRecord sportsModeBean) {
        this.lastUpdate = System.currentTimeMillis();
        LogUtils.d("BleTask", "OnResultSportsModes:" + tag + "Status is " + readConfigInPackageType + " SportsModesCount: " + sportsModes + " receveModeCount: " + this.modeCount);
        // Type 90 announces a count and type 88 arrives once per record. For example, 90 with
        // sportsModes 3 sets modeCount to 3, and three 88 packets bring it to 0 and end the task.
        // A count of 0 in the 90 packet ends the task at once.
        switch (readConfigInPackageType) {

            case 90:
                this.modeCount = sportsModes;
                if (sportsModes == 0) {
                    // This wait runs on the notifying thread, not the task thread, and sleeps only
                    // while resultCode is negative.
                    this.waitForResult(500);
                    pending = false;
                    LogUtils.d("BleTask", tag + "同步完成: " + new Gson().toJson(sportsModeBean));
                }
                break;
            case 89:
                break;
            case 88:
                // The count is lowered without a lower bound, so an 88 packet that arrives when
                // modeCount is 0 sends it below zero, and it can never reach zero afterwards.
                this.modeCount--;
                if (this.modeCount == 0) {
                    this.waitForResult(500);
                    pending = false;
                    LogUtils.d("BleTask", tag + "同步完成: " + new Gson().toJson(sportsModeBean));
                }
                break;
            case 179:
                MultipleSportsModesUtils.LLogI("modesInfo1102=" + new Gson().toJson(sportsModeBean));
                break;

            case 210:
                // Type 210 needs a non-null record with a non-null item list, or this branch
                // throws.
                List<SportItem> sportsListInfos = sportsModeBean.getSportItems();
                LogUtils.i("BleTask", "sportsListInfos=" + new Gson().toJson(sportsListInfos));
                List<Integer> currentAllSportsList = new ArrayList<Integer>();
                List<Integer> currentDisplaySportsList = new ArrayList<Integer>();
                // Each item holds the sport id and 1 when shown; this branch only logs and leaves
                // pending set.
                for (int i = 0; i < sportsListInfos.size(); i++) {
                    SportItem sportsListInfo = sportsListInfos.get(i);
                    int sporsId = sportsListInfo.getSportType();   //运动ID
                    int sportsPause = sportsListInfo.getDisplayFlag();//1-当前显示
                    sportsListInfo.getOrder();
                    currentAllSportsList.add(sporsId);
                    if (sportsPause == 1) {
                        currentDisplaySportsList.add(sporsId);
                    }
                }
                LogUtils.i("BleTask", "手环支持的运动列表=" + currentAllSportsList);
                LogUtils.i("BleTask", "手环当前显示的运动列表=" + currentDisplaySportsList);
                MultipleSportsModesUtils.LLogI("minSportsNum=" + SPUtil.getInstance(WatchApplication.getInstance()).getSportManagementShowMinSports() + ",maxSportsNum="
                        + SPUtil.getInstance(WatchApplication.getInstance()).getSportManagementShowMaxSports());
                break;
        }

    }

}
