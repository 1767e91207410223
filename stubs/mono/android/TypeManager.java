// A plain stand-in for the Mono for Android runtime's TypeManager, which can't be had here: there is
// no C# peer to activate, so Activate does nothing.
package mono.android;

public class TypeManager
{
	public static void Activate (String typeName, String signature, java.lang.Object instance, java.lang.Object[] parameters)
	{
	}
}
