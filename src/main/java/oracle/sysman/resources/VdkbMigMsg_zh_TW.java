/*
 * Maps the single key WPTG to one fixed text for the zh_TW locale; every other key is looked up in
 * the parent bundles.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbMigMsg_zh_TW extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    private static Object contents[][] = 
              { 
                { "WPTG", "STUB-TRANSLATION/Traditional_Chinese: VdkbMigMsg_zh_TW" }, 
              };
}
