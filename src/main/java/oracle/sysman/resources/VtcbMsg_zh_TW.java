/*
 * Traditional Chinese (Taiwan) list resource bundle whose contents table holds one key-value pair,
 * returned as is by getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtcbMsg_zh_TW extends ListResourceBundle
{	
	public Object[][] getContents()
	{
		return contents;
	}

	private static Object[][] contents =
	{
		{"WPTG","STUB-TRANSLATION/Traditional_Chinese: VtcbMsg_zh_TW"},
	};
}
