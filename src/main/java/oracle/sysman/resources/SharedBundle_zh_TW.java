package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class SharedBundle_zh_TW extends ListResourceBundle {
	/**
	 * This method returns an array that contains the contents of
	 * SharedBundle_zh_TW
	 */
	public Object[][] getContents() {
		// Only WPTG is defined here; other keys resolve through the parent bundle.
		return contents;
	}

	/**
	 * SharedBundle_zh_TW contents
	 */

	private static Object[][] contents = { { "WPTG",
			"STUB-TRANSLATION/Traditional_Chinese: SharedBundle_zh_TW" } };
}
