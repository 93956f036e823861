package com.dorvatia.screenrecorder.Model;

/**
 * An entry of Videofrag's video list.
 */
public class Videomodel {
}
