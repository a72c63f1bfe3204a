/*
 * Pairs a total page count with a list of DigestInfo items, both set by the constructor and
 * replaceable by setters.
 */
package sg.obsatix.dineinn.models;

import java.util.ArrayList;

public class Articles {
    private int total_pages;
    private ArrayList<DigestInfo> articles;

    public Articles(int total_pages, ArrayList<DigestInfo> articles) {
        this.total_pages = total_pages;
        this.articles = articles;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it alter this object's
     * contents.
     */
    public ArrayList<DigestInfo> getArticles() {
        return articles;
    }

    public void setArticles(ArrayList<DigestInfo> articles) {
        this.articles = articles;
    }
}
