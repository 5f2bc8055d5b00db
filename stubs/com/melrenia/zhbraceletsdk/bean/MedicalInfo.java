// Stand-in for the watch SDK (ZH bracelet SDK; the code only passes it on).
package com.melrenia.zhbraceletsdk.bean;

public class MedicalInfo {
}
