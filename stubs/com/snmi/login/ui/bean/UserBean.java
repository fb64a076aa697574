/* Stand-in for the maker's sign-in library's user record. */
package com.snmi.login.ui.bean;

public class UserBean {

    public static class User {
        private String userid;
        private String nickname;
        private int sex;
        private String headimgurl;
        private String mobile;

        public User(String userid, String mobile) {
            this.userid = userid;
            this.mobile = mobile;
        }

        public String getUserid() { return userid; }
        public String getNickname() { return nickname; }
        public int getSex() { return sex; }
        public String getHeadimgurl() { return headimgurl; }
        public String getMobile() { return mobile; }
    }
}
