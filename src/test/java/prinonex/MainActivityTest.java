/*
 * Robolectric tests that drive MainActivity through its kept preferences, list rows, menu dialogs
 * and top text view. Each test seeds the kept names with start and acts through clicks or menu
 * items. It then checks the names shown, the latest toast, or the names after the activity is
 * recreated, which shows they were kept.
 */
package prinonex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.lorlavel.prinonex.R;

@RunWith (RobolectricTestRunner.class)
public class MainActivityTest
{
	ActivityController<MainActivity> controller;
	MainActivity activity;

	void start (String players)
	{
		// commit writes synchronously to the same preferences file that MainActivity's
		// getPreferences reads. This happens before setup runs onCreate, so the adapter is built
		// from these names.
		RuntimeEnvironment.getApplication ().getSharedPreferences ("prinonex.MainActivity", Context.MODE_PRIVATE).edit ().putString ("Players", players).commit ();
		controller = Robolectric.buildActivity (MainActivity.class).setup ();
		activity = controller.get ();
	}

	String restart ()
	{
		// recreate destroys and rebuilds the activity, so the names read afterwards come only from
		// what was kept.
		activity = controller.recreate ().get ();
		return names ();
	}

	View row (int position)
	{
		ListView list = activity.findViewById (R.id.listViewPlayerNames);
		// Robolectric does not lay out list rows on its own. populateItems creates the child views
		// so getChildAt can find them.
		shadowOf (list).populateItems ();
		return list.getChildAt (position);
	}

	String names ()
	{
		String names = "";
		// Each name is followed by a space, so Ann and Bob read as "Ann Bob ".
		for (int i = 0; i < ((ListView) activity.findViewById (R.id.listViewPlayerNames)).getCount (); i++)
			names += ((TextView) row (i).findViewById (R.id.textViewPlayerName)).getText () + " ";
		return names;
	}

	void assertToast (int text)
	{
		assertEquals (activity.getString (text), ShadowToast.getTextOfLatestToast ());
	}

	AlertDialog menu (int item)
	{
		// Fires the options menu item as a tap would, and fails unless the action is reported as
		// handled.
		assertTrue (activity.getWindow ().performPanelIdentifierAction (Window.FEATURE_OPTIONS_PANEL, item, 0));
		return ShadowAlertDialog.getLatestAlertDialog ();
	}

	@Test
	public void startListsTheKeptPlayersAfterARestart ()
	{
		start ("Ann\nBob");
		assertEquals ("Ann Bob ", names ());
		assertNotNull (row (1).findViewById (R.id.buttonRemove));
		assertEquals ("Ann Bob ", restart ());
	}

	void addPlayer (String name)
	{
		AlertDialog dialog = menu (R.id.menu_add);
		assertEquals (activity.getString (R.string.AddPlayerTitle), shadowOf (dialog).getTitle ().toString ());
		((EditText) dialog.findViewById (R.id.editTextPlayerName)).setText (name);
		dialog.getButton (AlertDialog.BUTTON_POSITIVE).performClick ();
		// Runs the work the click posted to the main looper, so the dialog's handler and any toast
		// have happened before the caller checks them.
		shadowOf (Looper.getMainLooper ()).idle ();
	}

	@Test
	public void addPlayerRefusesEmptyAndExistingNamesAndKeepsNewOnes ()
	{
		start ("Ann");
		// A lone space is trimmed to nothing, so it is refused as empty.
		addPlayer (" ");
		assertToast (R.string.NewPlayerNameEmpty);
		addPlayer ("Ann");
		assertToast (R.string.NewPlayerNameExists);
		assertEquals ("Ann ", names ());
		addPlayer ("Bob");
		assertEquals ("Ann Bob ", restart ());
	}

	@Test
	public void removePlayerKeepsTheRestAndTellsWhenTheNameIsGone ()
	{
		start ("Ann\nBob");
		View button = row (0).findViewById (R.id.buttonRemove);
		button.performClick ();
		// This second click on the same row's button comes after Ann is gone, so it must report
		// that the name no longer exists.
		button.performClick ();
		assertToast (R.string.RemovePlayerDoesNotExist);
		assertEquals ("Bob ", names ());
		assertEquals ("Bob ", restart ());
	}

	@Test
	public void pickStartPlayerNeedsTwoPlayers ()
	{
		start ("Ann");
		TextView top = activity.findViewById (R.id.textViewPlayerName);
		top.performClick ();
		assertToast (R.string.TwoOrMorePlayers);
		assertEquals (activity.getString (R.string.GenerateStartPlayer), top.getText ().toString ());
		// start builds a fresh activity, so the top view must be looked up again.
		start ("Ann\nBob\nCid");
		top = activity.findViewById (R.id.textViewPlayerName);
		top.performClick ();
		assertTrue (Arrays.asList ("Ann", "Bob", "Cid").contains (top.getText ().toString ()));
	}

	@Test
	public void infoShowsTheInfoText ()
	{
		start ("");
		AlertDialog dialog = menu (R.id.menu_info);
		assertEquals (activity.getString (R.string.InfoText), shadowOf (dialog).getMessage ().toString ());
		assertEquals (activity.getString (R.string.OK), dialog.getButton (AlertDialog.BUTTON_POSITIVE).getText ().toString ());
	}

	@Test
	public void referencesAreKeptUntilCleared ()
	{
		// Uses the adapter's no-argument constructor without an activity. It checks only that an
		// object added through monodroidAddReference stays in refList until
		// monodroidClearReferences empties it.
		PlayersAdapter adapter = new PlayersAdapter ();
		Object reference = new Object ();
		adapter.monodroidAddReference (reference);
		assertEquals (Arrays.asList (reference), adapter.refList);
		adapter.monodroidClearReferences ();
		assertTrue (adapter.refList.isEmpty ());
	}
}
