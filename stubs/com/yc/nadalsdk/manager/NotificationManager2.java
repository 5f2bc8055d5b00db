// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.bean.Convention;
import com.yc.nadalsdk.bean.MessageInfo;
import com.yc.nadalsdk.bean.NotificationConfig;
import com.yc.nadalsdk.bean.Response;

import java.util.List;

import watchsim.SimulatedWatch;

/**
 * Requests to the simulated watch: what is set is kept and read back; requests fail while the watch
 * is not connected.
 */
public class NotificationManager2 {

    public static NotificationManager2 instance;

    public static synchronized NotificationManager2 getInstance() {
        if (instance == null) {
            instance = new NotificationManager2();
        }
        return instance;
    }

    public Response<Object> sendMessage(MessageInfo info) {
        return SimulatedWatch.get().send("NotificationManager2.sendMessage", info) ? Response.success(null) : Response.fail();
    }

    public Response<List<Convention>> getNotificationConfigs() {
        return SimulatedWatch.get().reply(new java.util.ArrayList<>());
    }

    public Response<Object> getNotificationById(int convention) {
        // The notification setting as last set.
        return SimulatedWatch.get().read("NotificationManager2.setNotificationConfig", null);
    }

    public Response<Object> setNotificationConfig(NotificationConfig notificationConfig) {
        return SimulatedWatch.get().send("NotificationManager2.setNotificationConfig", notificationConfig) ? Response.success(null) : Response.fail();
    }

    public Response<List<Integer>> getNotificationList() {
        return SimulatedWatch.get().reply(new java.util.ArrayList<>());
    }

    public Response<Object> setNotificationSwitch(boolean on) {
        return SimulatedWatch.get().send("NotificationManager2.setNotificationSwitch", on) ? Response.success(null) : Response.fail();
    }
}
