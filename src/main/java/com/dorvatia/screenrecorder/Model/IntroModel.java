/*
 * Holds one intro screen's two title strings and an int ScreenImg value, all set together by the
 * constructor and each readable or replaceable through its own getter and setter.
 */
package com.dorvatia.screenrecorder.Model;

public class IntroModel {
    String Title, Title2;
    int ScreenImg;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTitle2() {
        return Title2;
    }

    public void setTitle2(String title2) {
        Title2 = title2;
    }

    public int getScreenImg() {
        return ScreenImg;
    }

    public void setScreenImg(int screenImg) {
        ScreenImg = screenImg;
    }

    public IntroModel(String title, String title2, int screenImg) {
        Title = title;
        Title2 = title2;
        ScreenImg = screenImg;
    }
}
