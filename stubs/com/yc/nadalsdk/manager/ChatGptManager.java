// Stand-in for the watch SDK (nadal SDK manager).
package com.yc.nadalsdk.manager;

import com.yc.nadalsdk.bean.ChatGptAnswerContent;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.ChatGptVoiceContent;
import com.yc.nadalsdk.bean.Response;

import watchsim.SimulatedWatch;

/**
 * Requests to the simulated watch: what is set is kept and read back; requests fail while the watch
 * is not connected.
 */
public class ChatGptManager {

    public static ChatGptManager instance;

    public static synchronized ChatGptManager getInstance() {
        if (instance == null) {
            instance = new ChatGptManager();
        }
        return instance;
    }

    public Response<Object> sendChatGptAnswer(ChatGptAnswerContent content) {
        return SimulatedWatch.get().send("ChatGptManager.sendChatGptAnswer", content) ? Response.success(null) : Response.fail();
    }

    public Response<Object> setChatGptStatus(ChatGptStatus status) {
        return SimulatedWatch.get().send("ChatGptManager.setChatGptStatus", status) ? Response.success(null) : Response.fail();
    }

    public Response<Object> sendChatGptVoice(ChatGptVoiceContent content) {
        return SimulatedWatch.get().send("ChatGptManager.sendChatGptVoice", content) ? Response.success(null) : Response.fail();
    }
}
