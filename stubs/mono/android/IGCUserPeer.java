// A plain stand-in for the Mono for Android runtime's IGCUserPeer, which can't be had here: the two
// methods that its peers implement.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
