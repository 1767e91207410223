// A plain stand-in for the Mono for Android runtime, which can't be had here: there is no C# half to
// bind the methods to, so register does nothing.
package mono.android;

public class Runtime
{
	public static void register (String managedType, Class nativeClass, String methods)
	{
	}
}
