/*
 * Keeps the app's accounts and downloaded video paths in static lists and moves them to and from
 * preferences through storeHelper, which has to be assigned before either method runs. Each
 * account is spread over four parallel string lists, one per field, so entry i of every list
 * belongs to the same account. saveAccounts writes only those four lists, while loadAccounts also
 * reads videoPaths.
 */
package app.core.data;

import com.miveren.utils.MyAppLicationGlobal;

import app.core.model.Account;

import java.util.ArrayList;
import java.util.List;

/** The accounts and downloaded videos, kept through storeHelper across restarts. */
public class AccountStore {
    public static List<Account> accounts = new ArrayList<>();
    public static List<String> videoPaths = new ArrayList<>();
    public static AccountStoreHelper storeHelper;
    /** The cookie a new account starts with: none. */
    public static String defaultCookie = null;
    /** Read only once Application.onCreate has set appContext. */
    public static MyAppLicationGlobal app = (MyAppLicationGlobal) MyAppLicationGlobal.appContext;

    /** Appends the saved accounts to accounts and loads videoPaths. */
    public static void loadAccounts() {
        ArrayList<String> ids = storeHelper.getList("AccountIds");
        ArrayList<String> cookies = storeHelper.getList("AccountCookies");
        ArrayList<String> titles = storeHelper.getList("AccountTitles");
        ArrayList<String> urls = storeHelper.getList("AccountUrls");
        for (int index = 0; index < ids.size(); index++) {
            // Ids come back as the decimal strings saveAccounts wrote with String.valueOf, so id 3
            // is stored as "3" and parsed back to 3.
            accounts.add(new Account(Integer.parseInt(ids.get(index)), cookies.get(index), titles.get(index), urls.get(index)));
        }
        // Unlike accounts, the video list is replaced rather than appended to.
        videoPaths = storeHelper.getList("VideoList");
    }

    public static void saveAccounts() {
        ArrayList<String> ids = new ArrayList<>(), cookies = new ArrayList<>(), titles = new ArrayList<>(), urls = new ArrayList<>();
        for (Account account : accounts) {
            ids.add(String.valueOf(account.id));
            cookies.add(account.cookie);
            titles.add(account.title);
            urls.add(account.url);
        }
        storeHelper.putList("AccountIds", ids);
        storeHelper.putList("AccountCookies", cookies);
        storeHelper.putList("AccountTitles", titles);
        storeHelper.putList("AccountUrls", urls);
    }
}
