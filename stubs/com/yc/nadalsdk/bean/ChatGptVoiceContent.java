// Stand-in for the watch SDK (nadal SDK bean; the code only passes it on).
package com.yc.nadalsdk.bean;

public class ChatGptVoiceContent {
}
