/*
 * Holds one account; the id is final while cookie, title and url are public and changed in place.
 */
package app.core.model;

/** One web account: its cookie, title and last url. */
public class Account {
    public final int id;
    public String cookie;
    public String title;
    public String url;

    public Account(int id, String cookie, String title, String url) {
        this.id = id;
        this.cookie = cookie;
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    /** Readies a bound row's account: one with no title is named after its id. */
    public void prepare() {
        // An id of 3 with a null or empty title gives "Account 3"; a title of only spaces is kept.
        if (title == null || title.isEmpty()) {
            title = "Account " + id;
        }
    }
}
