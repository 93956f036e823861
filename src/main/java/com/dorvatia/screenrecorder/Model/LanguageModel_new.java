/*
 * Describes one language choice as a code, a display name, a selected flag and an int drawRes
 * value; the fields are public and only the selected flag has a setter.
 */
package com.dorvatia.screenrecorder.Model;

public class LanguageModel_new {

    public String lan_code;

    public String lan_name;
    public boolean select;
  public   int drawRes;

    public LanguageModel_new(String lan_code, String lan_name, boolean select, int drawRes) {
        this.lan_code = lan_code;
        this.lan_name = lan_name;
        this.select = select;
        this.drawRes = drawRes;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
