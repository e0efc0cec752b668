/*
 * Shared prefix prepended to the plugin's console messages.
 */
package FenbeVik.ChatManager.Utils;

public class Strings {
	
	//Prefix
	public static String PR = "§eCM§8|§r ";

}
