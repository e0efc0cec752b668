/*
 * Static helpers that count uppercase characters and format a future clock time.
 */
package FenbeVik.ChatManager.Utils;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

public class Utils {
	
	public static int getUppercaseLetters(String text) {
		int x = 0;
		for(char c : text.toCharArray()) {
			if(Character.isUpperCase(c)) {
				x++;
			}
		}
		return x;
	}
	
	public static String addTime(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
	    // time is in milliseconds from now; 90000 at 14:00 gives 14:01.
	    Timestamp ts = new Timestamp(System.currentTimeMillis()+time);
	    return sdf.format(ts);
	}

}
