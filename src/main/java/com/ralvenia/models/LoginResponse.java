/*
 * Holds a login result as a status code, a message and a nested Data object. Data carries the
 * user's profile fields, a token, a pin and a CommonList of practices and regions. Callers reach
 * the lists through getData().getCommonList(), and any link in that chain can be null because
 * nothing sets a default. Every member is a plain accessor with no validation, so values are
 * stored exactly as given.
 */
package com.ralvenia.models;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class LoginResponse {
    private Data data;
    private String message;
    private int statusCode;

    /**
     * Groups a list of PracticeOverviewDatum and a list of Region. Both start null rather than
     * empty, unlike the lists in GroupSendCallMessageRequest and ProviderFinancialData.
     */
    @Keep
    public static final class CommonList {
        private ArrayList<PracticeOverviewDatum> practiceList;
        private ArrayList<Region> regionList;

        public final ArrayList<PracticeOverviewDatum> getPracticeList() {
            // Returns the stored list itself, so changes made by the caller show here.
            return this.practiceList;
        }

        public final ArrayList<Region> getRegionList() {
            return this.regionList;
        }

        public final void setPracticeList(ArrayList<PracticeOverviewDatum> practiceList) {
            this.practiceList = practiceList;
        }

        public final void setRegionList(ArrayList<Region> regionList) {
            this.regionList = regionList;
        }
    }

    /**
     * Mixes boxed and primitive fields. isAdmin and loginId are boxed and read null when unset,
     * while pin is an int and reads 0.
     */
    @Keep
    public static final class Data {
        private CommonList commonList;
        private String email;
        private String firstName;
        private Boolean isAdmin;
        private String lastName;
        private Integer loginId;
        private String notificationStatus;
        private String phoneNumber;
        /**
         * Because pin is a primitive int, a pin that was never set cannot be told apart from 0.
         */
        private int pin;
        private String practiceName;
        private String profileColor;
        private String token;
        private String userImage;

        public final CommonList getCommonList() {
            return this.commonList;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getFirstName() {
            return this.firstName;
        }

        public final String getLastName() {
            return this.lastName;
        }

        public final Integer getLoginId() {
            return this.loginId;
        }

        public final String getNotificationStatus() {
            return this.notificationStatus;
        }

        public final String getPhoneNumber() {
            return this.phoneNumber;
        }

        public final int getPin() {
            return this.pin;
        }

        public final String getPracticeName() {
            return this.practiceName;
        }

        public final String getProfileColor() {
            return this.profileColor;
        }

        public final String getToken() {
            return this.token;
        }

        public final String getUserImage() {
            return this.userImage;
        }

        public final Boolean isAdmin() {
            // Returns the boxed value, so a caller that tests it as a boolean must handle null
            // first.
            return this.isAdmin;
        }

        /**
         * Pairs with isAdmin(); the setter drops the "is" prefix from the field name.
         */
        public final void setAdmin(Boolean isAdmin) {
            this.isAdmin = isAdmin;
        }

        public final void setCommonList(CommonList commonList) {
            this.commonList = commonList;
        }

        public final void setEmail(String email) {
            this.email = email;
        }

        public final void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public final void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public final void setLoginId(Integer loginId) {
            this.loginId = loginId;
        }

        public final void setNotificationStatus(String notificationStatus) {
            this.notificationStatus = notificationStatus;
        }

        public final void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public final void setPin(int pin) {
            this.pin = pin;
        }

        public final void setPracticeName(String practiceName) {
            this.practiceName = practiceName;
        }

        public final void setProfileColor(String profileColor) {
            this.profileColor = profileColor;
        }

        public final void setToken(String token) {
            this.token = token;
        }

        public final void setUserImage(String userImage) {
            this.userImage = userImage;
        }
    }

    public final Data getData() {
        // Null until setData is called, so callers must check it before reaching into Data.
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getStatusCode() {
        // An int, so it reads 0 until setStatusCode is called.
        return this.statusCode;
    }

    public final void setData(Data data) {
        this.data = data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
