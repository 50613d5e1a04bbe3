/*
 * Holds one sticker category: its name, identifier, tray image file, lists of image files and
 * emoji, and an added flag. Fields are public and also exposed through getters and setters.
 */
package com.zenroro.sticker.lovesticker;

import java.util.ArrayList;

public class model {
    public String cat_name;
    /**
     * emoji and image_file stay null until set, and the getters return the same list objects, so
     * changes made by callers show up here.
     */
    public ArrayList<String> emoji;
    public ArrayList<String> image_file;
    public String tray_image_file;


    public  String identifier;

    public Boolean getIs_added() {
        return is_added;
    }

    public void setIs_added(Boolean is_added) {
        this.is_added = is_added;
    }

    /**
     * Starts as false rather than null, so unboxing getIs_added on a new object does not throw;
     * unlike the other fields it is package-private.
     */
    Boolean is_added = false;

    public ArrayList<String> getEmoji() {
        return emoji;
    }

    public void setEmoji(ArrayList<String> emoji) {
        this.emoji = emoji;
    }

    public ArrayList<String> getImage_file() {
        return image_file;
    }

    public void setImage_file(ArrayList<String> image_file) {
        this.image_file = image_file;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getTray_image_file() {
        return tray_image_file;
    }

    public void setTray_image_file(String tray_image_file) {
        this.tray_image_file = tray_image_file;
    }


}
