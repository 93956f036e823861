/*
 * Action strings for broadcast intents; NotificationReceiver sends PAUSE_PLAY and STOP after
 * recording changes state.
 */
package com.dorvatia.screenrecorder.Utils;

public class Constants {
    public static final String TIMER_UPDATE_ACTION = "com.dorvatia.screenrecorder.TIMER_UPDATE_ACTION";
    public static final String PAUSE_PLAY = "com.dorvatia.screenrecorder.PAUSE_PLAY";
    public static final String STOP = "com.dorvatia.screenrecorder.STOP";
}
