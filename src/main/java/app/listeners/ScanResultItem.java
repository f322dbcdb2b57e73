/*
 * Row data for the scan history list. Only the six-argument constructor shows the action icon and
 * sets favorite, format and note. The no-argument constructor gives id 0 and empty text and title.
 */
package app.listeners;

public final class ScanResultItem {
    public final int id;
    public final String text;
    public final String title;
    public boolean checked;
    public boolean checkboxVisible;
    public boolean iconVisible;
    public int favorite;
    public int format;
    public String note;

    public ScanResultItem() {
        this.id = 0;
        this.text = "";
        this.title = "";
        this.iconVisible = false;
    }

    public ScanResultItem(int id, String text, String title, int favorite, int format, String note) {
        this.id = id;
        this.text = text;
        this.title = title;
        this.favorite = favorite;
        this.iconVisible = true;
        this.format = format;
        this.note = note;
    }
}
