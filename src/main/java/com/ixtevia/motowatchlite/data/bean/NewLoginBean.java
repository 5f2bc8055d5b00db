/*
 * Holds the same three parts as LoginBean: a user profile, a token and a refresh token. Its
 * UserBean carries a different profile: float height and weight, a String face, one sync int, and
 * nickname, code, others, planDistance and planCalories. Everything is stored and returned as
 * given, with no validation. Two spellings of the nickname accessors share one field.
 */
package com.ixtevia.motowatchlite.data.bean;

public class NewLoginBean {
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
        // As in LoginBean, refreshToken is left out of the printed form.
        return "NewLoginBean{" + "user=" + user + ", token='" + token + '\'' + '}';
    }

    public static class UserBean {
        private int userId;
        private String account;
        private int sex;
        private String birthday;
        private String face;
        private float height;
        /**
         * Floats here versus ints in LoginBean.UserBean; for example a weight of 62.5 keeps its
         * fraction in this bean, while a cast to int for the older bean gives 62.
         */
        private float weight;
        /**
         * uuid stays typed Object, so callers must check its type before casting.
         */
        private Object uuid;
        private int planStep;
        private String planSleepStart;
        private String planSleepEnd;
        /**
         * A single sync int stands where LoginBean.UserBean has four separate sync fields.
         */
        private int sync;
        private String nickname;
        private String code;
        private int others;
        private float planDistance;
        private int planCalories;

        public String getAccount() {
            return account;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCode() {
            return code;
        }

        public String getFace() {
            return face;
        }

        public float getHeight() {
            return height;
        }

        /**
         * getNickName and getNickname both read the same nickname field, and setNickName and
         * setNickname both write it, so the last setter called wins whichever spelling it used;
         * for example setNickName("a") then setNickname("b") makes both getters return "b".
         */
        public String getNickName() {
            return nickname;
        }

        public String getNickname() {
            return nickname;
        }

        public int getOthers() {
            return others;
        }

        public int getPlanCalories() {
            return planCalories;
        }

        public float getPlanDistance() {
            return planDistance;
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

        public int getSync() {
            return sync;
        }

        public int getUserId() {
            return userId;
        }

        public Object getUuid() {
            return uuid;
        }

        public float getWeight() {
            return weight;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public void setNickName(String nickname) {
            this.nickname = nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOthers(int others) {
            this.others = others;
        }

        public void setPlanCalories(int planCalories) {
            this.planCalories = planCalories;
        }

        public void setPlanDistance(float planDistance) {
            this.planDistance = planDistance;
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

        public void setSync(int sync) {
            this.sync = sync;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUuid(Object uuid) {
            this.uuid = uuid;
        }

        public void setWeight(float weight) {
            this.weight = weight;
        }

        @Override
        public String toString() {
            // others, planDistance and planCalories are printed inside single quotes even though
            // they are numbers, so a planDistance of 3.5 prints as planDistance='3.5' rather than
            // planDistance=3.5.
            return "UserBean{" + "userId=" + userId + ", account='" + account + '\'' + ", sex=" + sex + ", birthday='" + birthday + '\'' + ", face='" + face + '\'' + ", height=" + height + ", weight=" + weight + ", uuid=" + uuid + ", planStep=" + planStep + ", planSleepStart='" + planSleepStart + '\'' + ", planSleepEnd='" + planSleepEnd + '\'' + ", sync=" + sync + ", nickname='" + nickname + '\'' + ", code='" + code + '\'' + ", others='" + others + '\'' + ", planDistance='" + planDistance + '\'' + ", planCalories='" + planCalories + '\'' + '}';
        }
    }
}
