package Loading;

import javax.microedition.lcdui.Font;

/**
 * The digit, star and hash codes equal their characters' codes, e.g. ZERO_KEY 48 is '0'. The Q_
 * codes are lowercase letter codes, e.g. Q_ONE_KEY 114 is 'r'.
 */
public class Constants {

	/** In case of Simulator */
	public static int CANVAS_WIDTH = 240;

	/** In case of Simulator */
	public static int CANVAS_HEIGHT = 320;

	/** Touch Screen */
	public static boolean isTouch = false;

	/** In case of Simulator */
	public static int CANVAS_WIDTH_orn = 240;

	/** In case of Simulator */
	public static int CANVAS_HEIGHT_orn = 320;

	/**
	 * to handle the key press
	 */
	public static final int UP_KEY = -1;

	/**
	 * to handle the key press
	 */
	public static final int DOWN_KEY = -2;

	/**
	 * to handle the key press
	 */
	public static final int RIGHT_KEY = -4;

	/**
	 * to handle the key press
	 */
	public static final int LEFT_KEY = -3;

	/**
	 * to handle the key press
	 */
	public static final int OK_KEY = -5;

	/**
	 * to handle the key press
	 */
	public static final int RIGHT_SOFT_KEY = -7;

	/**
	 * to handle the key press
	 */
	public static final int LEFT_SOFT_KEY = -6;

	/**
	 * to handle the key press
	 */
	public static final int ZERO_KEY = 48;

	/**
	 * to handle the key press
	 */
	public static final int ONE_KEY = 49;

	/**
	 * to handle the key press
	 */
	public static final int TWO_KEY = 50;

	/**
	 * to handle the key press
	 */
	public static final int THREE_KEY = 51;

	/**
	 * to handle the key press
	 */
	public static final int FOUR_KEY = 52;

	/**
	 * to handle the key press
	 */
	public static final int FIVE_KEY = 53;

	/**
	 * to handle the key press
	 */
	public static final int SIX_KEY = 54;

	/**
	 * to handle the key press
	 */
	public static final int SEVEN_KEY = 55;

	/**
	 * to handle the key press
	 */
	public static final int EIGHT_KEY = 56;

	/**
	 * to handle the key press
	 */
	public static final int NINE_KEY = 57;

	/**
	 * to handle the key press
	 */
	public static final int Q_ZERO_KEY = 109;

	/**
	 * to handle the key press
	 */
	public static final int Q_ONE_KEY = 114;

	/**
	 * to handle the key press
	 */
	public static final int Q_TWO_KEY = 116;

	/**
	 * to handle the key press
	 */
	public static final int Q_THREE_KEY = 121;

	/**
	 * to handle the key press
	 */
	public static final int Q_FOUR_KEY = 102;

	/**
	 * to handle the key press
	 */
	public static final int Q_FIVE_KEY = 103;

	/**
	 * to handle the key press
	 */
	public static final int Q_SIX_KEY = 104;

	/**
	 * to handle the key press
	 */
	public static final int Q_SEVEN_KEY = 118;

	/**
	 * to handle the key press
	 */
	public static final int Q_EIGHT_KEY = 98;

	/**
	 * to handle the key press
	 */
	public static final int Q_NINE_KEY = 110;

	/**
	 * to handle the key press
	 */
	public static final int ASTERIC_KEY = 42;

	/**
	 * to handle the key press
	 */
	public static final int HASH_KEY = 35;

	/**
	 * Like the other negative codes, this is not a character code, so it cannot clash with the
	 * positive key values.
	 */
	public static final int CLEAR_KEY = -8;

	// --------------------------------------------------------------------------------------------
	// Constants used for Strings
	// --------------------------------------------------------------------------------------------

	/** Game or User/Application Name */
	public static final String ApplicationName = "Country Flags";

	/**
	 * Ascending offsets into SMALL_LATTER: 32 to 36 spans "abc2", 52 to 57 spans "pqrs7", and 2 to
	 * 32 covers the symbols then "1". The string holds 66 characters.
	 */
	public static final int[] CHARACTER_POSITION_ARRAY = new int[] { 0, 2, 32,
			36, 40, 44, 48, 52, 57, 61, 66, 69, 74, 76 };

	/**
	 * Each letter group is followed by its digit, as on a phone keypad. Changing the order shifts
	 * the offsets in CHARACTER_POSITION_ARRAY that follow.
	 */
	public static final String SMALL_LATTER =
			" 0_$()\"'/&*@.?#-,:;%=+<>[]^`{!}1abc2def3ghi4jkl5mno6pqrs7tuv8wxyz9";

	// --------------------------------------------------------------------------------------------
	// HELP Strings
	// --------------------------------------------------------------------------------------------

	public static final String help =
			"Control # "
					+ "1. Press/Touch left to move left. # "
					+ "2. Press/Touch Right to move Right. # "
					+ "3. Press/Touch UP to move UP. # "
					+ "4. Press/Touch Down to move Down..";

	// --------------------------------------------------------------------------------------------
	// Disclaimer String
	// --------------------------------------------------------------------------------------------
	public static final String disclamer =
			"The games have been developed by Acme Studio for bringing fun and enjoy to mobile users. ";

	// ----------------------------------------------------------------------------------------------------
	// Privacy Policy URL
	// ----------------------------------------------------------------------------------------------------

	public static String privacy_Policy_URL = "http://studio.example/privacypolicy.html";

	/**
	 * To find the width of given string.
	 * 
	 * @param str
	 *            is a String which width is to be found.
	 * @return width of string passed as parameter.
	 */

	public static int getStringWidth(String str) {
		// Measures with the default font only, so text drawn in another font may have a different
		// width.
		Font font = Font.getDefaultFont();
		int strWidth = font.stringWidth(str);
		return strWidth;
	}

}
