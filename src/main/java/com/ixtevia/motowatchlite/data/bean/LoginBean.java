/*
 * Holds a login response: a UserBean profile, a token and a refresh token. UserBean is a plain
 * holder for profile fields such as sex, birthday, height, weight, sleep and step plans and four
 * sync ints, with no validation or conversion. NewLoginBean has the same outer shape but a
 * different UserBean, so the two nested classes are not interchangeable.
 */
package com.ixtevia.motowatchlite.data.bean;

public class LoginBean {
    private UserBean user;
    private String token;
    private String refreshToken;

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // toString prints token but leaves out refreshToken, so the printed form shows only the
        // token.
        return "LoginBean{" + "user=" + user + ", token='" + token + '\'' + '}';
    }

    /**
     * face, uuid and one account field are typed Object, so their concrete type is whatever was
     * stored, and callers must check or cast before use.
     */
    public static class UserBean {
        private String lenovoId;
        private Object lenovoAccount;
        private int sex;
        private String birthday;
        private Object face;
        /**
         * height and weight are ints here, while NewLoginBean.UserBean stores them as floats, so a
         * value copied from the newer bean into this one loses its fraction when cast.
         */
        private int height;
        private int weight;
        private Object uuid;
        private int planSleep;
        private int planStep;
        /**
         * The field is userId but its accessors are getId and setId, so code looking for getUserId
         * will not find it on this class.
         */
        private int userId;
        /**
         * planSleepStart and planSleepEnd are Strings with no format check; planSleep and planStep
         * are plain ints.
         */
        private String planSleepStart;
        private String planSleepEnd;
        /**
         * Four separate sync ints are kept here, where NewLoginBean.UserBean has a single sync
         * int.
         */
        private int syncUserData;
        private int syncMovementData;
        private int syncHealthData;
        private int syncAppData;

        public String getBirthday() {
            return birthday;
        }

        public Object getFace() {
            return face;
        }

        public int getHeight() {
            return height;
        }

        public int getId() {
            return userId;
        }

        public Object getLenovoAccount() {
            return lenovoAccount;
        }

        public String getLenovoId() {
            return lenovoId;
        }

        public int getPlanSleep() {
            return planSleep;
        }

        public String getPlanSleepEnd() {
            return planSleepEnd;
        }

        public String getPlanSleepStart() {
            return planSleepStart;
        }

        public int getPlanStep() {
            return planStep;
        }

        public int getSex() {
            return sex;
        }

        public int getSyncAppData() {
            return syncAppData;
        }

        public int getSyncHealthData() {
            return syncHealthData;
        }

        public int getSyncMovementData() {
            return syncMovementData;
        }

        public int getSyncUserData() {
            return syncUserData;
        }

        public Object getUuid() {
            return uuid;
        }

        public int getWeight() {
            return weight;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setFace(Object face) {
            this.face = face;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setId(int userId) {
            this.userId = userId;
        }

        public void setLenovoAccount(Object lenovoAccount) {
            this.lenovoAccount = lenovoAccount;
        }

        public void setLenovoId(String lenovoId) {
            this.lenovoId = lenovoId;
        }

        public void setPlanSleep(int planSleep) {
            this.planSleep = planSleep;
        }

        public void setPlanSleepEnd(String planSleepEnd) {
            this.planSleepEnd = planSleepEnd;
        }

        public void setPlanSleepStart(String planSleepStart) {
            this.planSleepStart = planSleepStart;
        }

        public void setPlanStep(int planStep) {
            this.planStep = planStep;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setSyncAppData(int syncAppData) {
            this.syncAppData = syncAppData;
        }

        public void setSyncHealthData(int syncHealthData) {
            this.syncHealthData = syncHealthData;
        }

        public void setSyncMovementData(int syncMovementData) {
            this.syncMovementData = syncMovementData;
        }

        public void setSyncUserData(int syncUserData) {
            this.syncUserData = syncUserData;
        }

        public void setUuid(Object uuid) {
            this.uuid = uuid;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        @Override
        public String toString() {
            // Every field is printed; Object fields go through their own toString, and a null
            // prints as the text null.
            return "UserBean{" + "lenovoId='" + lenovoId + '\'' + ", lenovoAccount=" + lenovoAccount + ", sex=" + sex + ", birthday='" + birthday + '\'' + ", face=" + face + ", height=" + height + ", weight=" + weight + ", uuid=" + uuid + ", planSleep=" + planSleep + ", planStep=" + planStep + ", userId=" + userId + ", planSleepStart='" + planSleepStart + '\'' + ", planSleepEnd='" + planSleepEnd + '\'' + ", syncUserData=" + syncUserData + ", syncMovementData=" + syncMovementData + ", syncHealthData=" + syncHealthData + ", syncAppData=" + syncAppData + '}';
        }
    }
}
