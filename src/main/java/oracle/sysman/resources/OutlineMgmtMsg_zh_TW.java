package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The traditional Chinese resource file for the
 * outline management tool.
 */


public class OutlineMgmtMsg_zh_TW extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    } // end getContents()

    /**
     * Holds only the WPTG row, so every other key is looked up in the parent bundle chain.
     */
    private static Object[][] contents = { { "WPTG", "STUB-TRANSLATION/" + "Traditional_Chinese" + ": " + "OutlineMgmtMsg" + "_" + "zh_TW" } };
} // end Outline Mgmt Msg zh_TW class
