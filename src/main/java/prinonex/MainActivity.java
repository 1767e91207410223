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

import java.util.Arrays;
import java.util.Random;

import com.lorlavel.prinonex.R;

public class MainActivity
	extends Activity
{
	static final String PLAYERS = "Players";
	ListView listView;
	Random random = new Random ();

	// The players are kept in the activity's preferences as one string, a name a line.
	static void keep (Activity activity, String value)
	{
		activity.getPreferences (MODE_PRIVATE).edit ().putString (PLAYERS, value).apply ();
	}

	String players ()
	{
		return getPreferences (MODE_PRIVATE).getString (PLAYERS, "");
	}

	void show (String value)
	{
		listView.setAdapter (new PlayersAdapter (this, value));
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
		listView = findViewById (R.id.listViewPlayerNames);
		show (players ());
		TextView top = findViewById (R.id.textViewPlayerName);
		top.setOnClickListener (v -> {
			PlayersAdapter adapter = (PlayersAdapter) listView.getAdapter ();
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
		String value = players ();
		if (name.length () == 0)
			toast (R.string.NewPlayerNameEmpty);
		else if (Arrays.asList (value.split ("\n")).contains (name))
			toast (R.string.NewPlayerNameExists);
		else {
			value = value.length () == 0 ? name : value + "\n" + name;
			keep (this, value);
			show (value);
		}
	}
}
