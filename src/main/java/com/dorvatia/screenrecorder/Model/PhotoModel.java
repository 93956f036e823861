/*
 * Mutable holder with getters and setters. RecoredVideoModel extends it, and Editfrag fills in a
 * name, a path list and a date.
 */
package com.dorvatia.screenrecorder.Model;

import java.util.ArrayList;
import java.util.Date;

/**
 * One list entry: a folder or file name, its paths and a date.
 */
public class PhotoModel {
    String str_folder;
    /**
     * Editfrag puts exactly one path here, the listed file's own.
     */
    ArrayList<String> al_imagepath;
    Date date;

    public String getStr_folder() {
        return str_folder;
    }

    public void setStr_folder(String str_folder) {
        this.str_folder = str_folder;
    }

    public ArrayList<String> getAl_imagepath() {
        return al_imagepath;
    }

    public void setAl_imagepath(ArrayList<String> al_imagepath) {
        this.al_imagepath = al_imagepath;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
