/*
 * Pairs a date string with an untyped items payload and orders instances chronologically, parsing
 * the string as yyyy-MM-dd.
 */
package obveren.com.Models;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class NurseryHistoryItem implements Comparable<NurseryHistoryItem> {
    DateFormat dateFormatPost = new SimpleDateFormat("yyyy-MM-dd");
    public String date;
    public Object items;

    public NurseryHistoryItem(String date,Object items) {
        this.date = date;
        this.items = items;
    }
    /**
     * Parses on every call and returns null when the string does not match the pattern.
     */
    public java.util.Date getDate(){

        try {
            return dateFormatPost.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;

    }
    @Override
    public int compareTo(NurseryHistoryItem o) {
        return getDate().compareTo(o.getDate());
    }
}
