/*
 * Keeps a list of player names and shows one of them at random as the start player. When the
 * activity is created, the names are read from its private preferences into a PlayersAdapter. The
 * options menu can add a name through a dialog, and each accepted name is written back at once.
 * Tapping the top text view picks a name, but only when two or more are listed.
 */
package prinonex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.Random;

import com.lorlavel.prinonex.R;

public class MainActivity
	extends Activity
{
	/**
	 * Preferences key under which keep writes the joined names and onCreate reads them back.
	 */
	static final String PLAYERS = "Players";
	PlayersAdapter adapter;
	Random random = new Random ();

	// The players are kept in the activity's preferences as one string, a name a line.
	static void keep (Activity activity, List<String> players)
	{
		// Ann and Bob are stored as "Ann\nBob". apply updates the preferences in memory at once
		// and writes them to disk in the background.
		activity.getPreferences (MODE_PRIVATE).edit ().putString (PLAYERS, String.join ("\n", players)).apply ();
	}

	void toast (int text)
	{
		Toast.makeText (this, text, Toast.LENGTH_SHORT).show ();
	}

	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		setContentView (R.layout.main);
		// The empty default is used when nothing has been kept yet.
		adapter = new PlayersAdapter (this, getPreferences (MODE_PRIVATE).getString (PLAYERS, ""));
		ListView listView = findViewById (R.id.listViewPlayerNames);
		listView.setAdapter (adapter);
		TextView top = findViewById (R.id.textViewPlayerName);
		top.setOnClickListener (v -> {
			// nextInt gives 0 to count minus one, so with three players any of the three can be
			// shown.
			if (adapter.getCount () < 2)
				toast (R.string.TwoOrMorePlayers);
			else
				top.setText ((String) adapter.getItem (random.nextInt (adapter.getCount ())));
		});
	}

	@Override
	public boolean onCreateOptionsMenu (Menu menu)
	{
		getMenuInflater ().inflate (R.menu.actionbar, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected (MenuItem item)
	{
		switch (item.getItemId ()) {
		case R.id.menu_add:
			new AlertDialog.Builder (this).setTitle (R.string.AddPlayerTitle).setView (R.layout.addplayerdialog)
				.setPositiveButton (R.string.OK, (dialog, which) -> add (((EditText) ((Dialog) dialog).findViewById (R.id.editTextPlayerName)).getText ().toString ().trim ()))
				.setNegativeButton (R.string.Cancel, null).show ();
			return true;
		case R.id.menu_info:
			new AlertDialog.Builder (this).setMessage (R.string.InfoText).setPositiveButton (R.string.OK, null).show ();
			return true;
		}
		return super.onOptionsItemSelected (item);
	}

	void add (String name)
	{
		// The dialog trims its text first, so a name of only spaces arrives here empty and is
		// refused.
		if (name.length () == 0)
			toast (R.string.NewPlayerNameEmpty);
		else if (adapter.players.contains (name))
			toast (R.string.NewPlayerNameExists);
		else {
			adapter.players.add (name);
			// Saving on each addition lets the name survive a restart. notifyDataSetChanged then
			// makes the list view show the new row.
			keep (this, adapter.players);
			adapter.notifyDataSetChanged ();
		}
	}
}
