package com.dorvatia.screenrecorder.Model;

/**
 * One recording in the video lists: its file name, paths and date.
 */
public class RecoredVideoModel extends PhotoModel {
}
