// Stand-in for the watch SDK (ZH bracelet SDK).
package com.melrenia.zhbraceletsdk.bean;

/** The user's profile: height (cm), weight (kg), age, sex (1 = male). */
public class UserInfo {
    private int userHeight;
    private int userWeight;
    private int age;
    private int sex;

    public int getUserHeight() {
        return userHeight;
    }

    public int getUserWeight() {
        return userWeight;
    }

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }
}
