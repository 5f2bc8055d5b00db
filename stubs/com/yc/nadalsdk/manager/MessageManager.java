// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.bean.ContactsInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SmsReplyInfo;
import com.yc.nadalsdk.bean.SosCallInfo;
import com.yc.nadalsdk.listener.ContactsSyncListener;
import com.yc.nadalsdk.listener.SmsReplySyncListener;

import java.util.List;

import watchsim.SimulatedWatch;

/**
 * Requests to the simulated watch: what is set is kept and read back; requests fail while the watch
 * is not connected.
 */
public class MessageManager {

    public static MessageManager instance;

    public static synchronized MessageManager getInstance() {
        if (instance == null) {
            instance = new MessageManager();
        }
        return instance;
    }

    public Response<Object> syncContacts(List<ContactsInfo> contactsList, ContactsSyncListener listener) {
        SimulatedWatch watch = SimulatedWatch.get();
        boolean sent = watch.send("contacts", contactsList);
        watch.post(() -> {
            if (sent) {
                listener.onContactsSyncProgress(100);
            }
            listener.onContactsSyncState(sent ? 2 : 3);
        });
        return sent ? Response.success(null) : Response.fail();
    }

    /** type 1 app notice, 2 SMS or call, 5 alert; appended to the watch's messages. */
    public Response<Object> sendTextMessage(int type, String titleContent, String content) {
        SimulatedWatch watch = SimulatedWatch.get();
        List<String> messages = watch.get("messages", new java.util.ArrayList<String>());
        messages.add(type + ":" + titleContent + ":" + content);
        return watch.send("messages", messages) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setMessageSwitch(boolean enable) {
        return SimulatedWatch.get().send("MessageManager.setMessageSwitch", enable) ? Response.success(null) : Response.fail();
    }

    public Response<Object> sendCommand(int command) {
        return SimulatedWatch.get().send("MessageManager.sendCommand", command) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setSosCallInfos(List<SosCallInfo> sosCallInfos) {
        return SimulatedWatch.get().send("sos", sosCallInfos) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setSmsReplies(List<SmsReplyInfo> smsReplyInfoList, SmsReplySyncListener listener) {
        return SimulatedWatch.get().send("MessageManager.setSmsReplies", smsReplyInfoList) ? Response.success(null) : Response.fail();
    }
}
