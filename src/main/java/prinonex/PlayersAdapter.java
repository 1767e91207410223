/*
 * Feeds a list view with player names parsed from newline-separated text, and gives each row a
 * remove button that deletes its name, saves the rest through MainActivity.keep and redraws the
 * list. Each public adapter method forwards to a private n_ method named in the registration
 * string. The players list is shared by those methods and the row listeners, so a removal changes
 * the count and positions together.
 */
package prinonex;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.lorlavel.prinonex.R;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class PlayersAdapter
	extends BaseAdapter
	implements
		IGCUserPeer
{
/** @hide */
	static final String __md_methods;
	static {
		// Each entry gives a name, a JNI signature and a handler, one per line, and must match an
		// n_ method below, so change both together.
		__md_methods = 
			"n_getItemId:(I)J:GetGetItemId_IHandler\n" +
			"n_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\n" +
			"n_getCount:()I:GetGetCountHandler\n" +
			"n_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n" +
			"";
		// Registering in the static initializer happens before any instance exists or any n_
		// method is called.
		mono.android.Runtime.register ("PrinoNex.PlayersAdapter, PrinoNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", PlayersAdapter.class, __md_methods);
	}


	public PlayersAdapter ()
	{
		super ();
		// Activation runs only for this exact class; a subclass is left to activate itself.
		if (getClass () == PlayersAdapter.class)
			TypeManager.Activate ("PrinoNex.PlayersAdapter, PrinoNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	Activity activity;
	ArrayList<String> players = new ArrayList<String> ();

	public PlayersAdapter (Activity activity, java.lang.String value)
	{
		super ();
		this.activity = activity;
		// Example: "Ann\n\nBob\n" splits into "Ann", "" and "Bob", because split drops trailing
		// empty strings; the empty one is skipped, leaving two players.
		for (String name : value.split ("\n"))
			if (name.length () > 0)
				players.add (name);
		if (getClass () == PlayersAdapter.class)
			TypeManager.Activate ("PrinoNex.PlayersAdapter, PrinoNex, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "Android.App.Activity, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065:System.String, mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e", this, new java.lang.Object[] { activity, value });
	}


	public long getItemId (int position)
	{
		return n_getItemId (position);
	}

	private long n_getItemId (int position)
	{
		// Ids equal positions, so a row's id shifts after any earlier row is removed.
		return position;
	}


	public java.lang.Object getItem (int position)
	{
		return n_getItem (position);
	}

	private java.lang.Object n_getItem (int position)
	{
		return players.get (position);
	}


	public int getCount ()
	{
		return n_getCount ();
	}

	private int n_getCount ()
	{
		return players.size ();
	}


	public View getView (int position, View convertView, ViewGroup parent)
	{
		return n_getView (position, convertView, parent);
	}

	private View n_getView (int position, View convertView, ViewGroup parent)
	{
		// A recycled row is reused, and its listener is replaced below, so a stale name never
		// survives rebinding.
		View view = convertView != null ? convertView : activity.getLayoutInflater ().inflate (R.layout.playeritem, parent, false);
		String name = players.get (position);
		((TextView) view.findViewById (R.id.textViewPlayerName)).setText (name);
		view.findViewById (R.id.buttonRemove).setOnClickListener (v -> {
			// The listener removes by the captured name, not the position. An equal name already
			// gone shows a toast and nothing is saved.
			if (!players.remove (name)) {
				Toast.makeText (activity, R.string.RemovePlayerDoesNotExist, Toast.LENGTH_SHORT).show ();
				return;
			}
			// Saving happens before the redraw, so the stored list matches what is shown.
			MainActivity.keep (activity, players);
			notifyDataSetChanged ();
		});
		return view;
	}

	ArrayList refList;
	/**
	 * refList keeps the added objects reachable until monodroidClearReferences empties it.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
