/*
 * Exercises the account list screen under Robolectric. list() builds the activity after requesting
 * an interstitial, tab() switches fragments by clicking a child of the tabs view, and rows() reads
 * the shown recycler. The tests cover adding, editing, removing and reloading accounts, opening
 * them around the interstitial, the back dialog's buttons and the video tab.
 */
package com.miveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.data.AccountStore;
import app.core.fragment.AccountListFragment;
import app.core.fragment.AddAccountFragment;
import app.core.fragment.VideoListFragment;
import app.core.model.Account;

import com.google.android.gms.ads.InterstitialAd;
import com.miveren.activity.LoadWbActivity;
import com.miveren.activity.MyAccountListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AccountListTest extends AppTest {

    public ActivityController<MyAccountListActivity> controller;

    public MyAccountListActivity list() {
        app.loadInterstitial();
        // setup runs the activity through create, start and resume before it is returned; the
        // controller is kept for the later pause, resume and recreate calls.
        controller = Robolectric.buildActivity(MyAccountListActivity.class).setup();
        return controller.get();
    }

    public void tab(MyAccountListActivity activity, int position) {
        ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(position).performClick();
        // Pending fragment transactions run at once, so the new tab's views exist when the next
        // line looks them up.
        activity.getFragmentManager().executePendingTransactions();
    }

    public RecyclerView rows(MyAccountListActivity activity) {
        // Both list tabs inflate list_fragment, so this id finds whichever list is shown.
        return activity.findViewById(R.id.recycler);
    }

    @Test
    public void tabsAddAnAccountAndListIt() {
        MyAccountListActivity activity = list();
        assertTrue(activity.currentFragment instanceof AccountListFragment);
        tab(activity, 1);
        assertTrue(activity.currentFragment instanceof AddAccountFragment);
        activity.findViewById(R.id.btn_add_account).performClick();
        tab(activity, 0);
        // One click on the tab's button gave one row, carrying the fixed title the button sets.
        assertEquals(1, rows(activity).getChildCount());
        assertEquals("Facebook", ((EditText) rows(activity).getChildAt(0).findViewById(R.id.title)).getText().toString());

        shadowOf(activity).clickMenuItem(R.id.addAccount);
        assertEquals(2, rows(activity).getChildCount());
        // The menu adds like the tab's button: with one account present, the new id is 1 + 1 = 2.
        assertEquals(2, AccountStore.accounts.get(1).id);

        // Rotated: the restored list is the only fragment.
        activity = controller.recreate().get();
        assertEquals(1, activity.getFragmentManager().getFragments().size());
    }

    @Test
    public void accountsAndTheirEditsOutlastPauseAndRestart() {
        MyAccountListActivity activity = list();
        shadowOf(activity).clickMenuItem(R.id.addAccount);
        shadowOf(activity).clickMenuItem(R.id.addAccount);
        ImageView edit = rows(activity).getChildAt(0).findViewById(R.id.img_edit);
        EditText title = rows(activity).getChildAt(0).findViewById(R.id.title);
        // The edit icon toggles. The first click enables the title and shows the done icon; the
        // second disables it and shows the edit icon again.
        edit.performClick();
        assertTrue(title.isEnabled());
        assertEquals(R.drawable.icon_done, shadowOf(edit.getDrawable()).getCreatedFromResId());
        title.setText("Work");
        edit.performClick();
        assertFalse(title.isEnabled());
        assertEquals(R.drawable.icon_edit, shadowOf(edit.getDrawable()).getCreatedFromResId());
        // Set on the model directly, so the test can check that the cookie is saved along with the
        // edited title.
        AccountStore.accounts.get(0).cookie = "c_user=1";
        // Closing the second row removes that account, leaving only the edited one.
        rows(activity).getChildAt(1).findViewById(R.id.imgClose).performClick();
        assertEquals(1, rows(activity).getChildCount());

        controller.pause().resume();
        // Clearing first matters because loadAccounts appends. After reloading from preferences,
        // the values can only match if pausing wrote them out.
        AccountStore.accounts.clear();
        AccountStore.loadAccounts();
        assertEquals(1, AccountStore.accounts.size());
        Account kept = AccountStore.accounts.get(0);
        assertEquals("Work", kept.title);
        assertEquals("c_user=1", kept.cookie);
        assertEquals("facebook.com", kept.url);
    }

    @Test
    public void openingAnAccountShowsTheInterstitialEveryOtherTime() {
        MyAccountListActivity activity = list();
        shadowOf(activity).clickMenuItem(R.id.addAccount);
        // The row's account has id 1, yet the started activity's "Account" extra is 0.
        rows(activity).getChildAt(0).findViewById(R.id.cv_main).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Idling runs the queued main-thread work, after which the activity start is recorded.
        idle();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoadWbActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("Account", -1));
        assertEquals(1, app.adCount);
        rows(activity).getChildAt(0).findViewById(R.id.cv_main).performClick();
        // The second open is read without idling, and the count rises to 2.
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getIntExtra("Account", -1));
        assertEquals(2, app.adCount);

        // An interstitial loaded and not shown yet: the account opens, no dialog is left up.
        InterstitialAd.fill(true);
        app.loadInterstitial();
        idle();
        rows(activity).getChildAt(0).findViewById(R.id.cv_main).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getIntExtra("Account", -1));
    }

    @Test
    public void backDialogExitsCancelsOrRates() {
        MyAccountListActivity activity = list();
        shadowOf(activity).clickMenuItem(R.id.addAccount);
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button only dismisses. The dialog is shown again before each further button
        // because a click closes it.
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals("market://details?id=com.miveren", shadowOf(activity).getNextStartedActivity().getDataString());
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // After the positive button, the activity is finishing and the stored id list holds the
        // one account added above.
        assertTrue(activity.isFinishing());
        assertEquals(1, AccountStore.storeHelper.getList("AccountIds").size());
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals("market://details?id=com.miveren", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void videosTabListsDownloadsAndOpensThem() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        // The first path points at a real temporary file and the second at a file that does not
        // exist.
        ArrayList<String> paths = new ArrayList<>(List.of("file://" + video.getPath(), "file:///missing//gone.mp4"));
        // Written before list(), so the activity finds both paths when it starts.
        AccountStore.storeHelper.putList("VideoList", paths);
        MyAccountListActivity activity = list();
        tab(activity, 2);
        assertTrue(activity.currentFragment instanceof VideoListFragment);
        assertEquals(2, rows(activity).getChildCount());
        assertEquals(paths.get(0), ((TextView) rows(activity).getChildAt(0).findViewById(R.id.txt_name)).getText().toString());
        // A missing file's row shows an empty name, while an existing one shows its full path.
        assertEquals("", ((TextView) rows(activity).getChildAt(1).findViewById(R.id.txt_name)).getText().toString());
        rows(activity).getChildAt(0).findViewById(R.id.img_thumbnail).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/mp4", view.getType());
        // getPath drops the file scheme, so it equals the temporary file's own path.
        assertEquals(video.getPath(), view.getData().getPath());
    }
}
