/*
 * Holds only the key "WPTG", so numeric message keys resolve through parent bundles instead.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbItwMsg_zh_TW extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    private static Object[][] contents = {
        {"WPTG","STUB-TRANSLATION/Traditional_Chinese: VdkbItwMsg_zh_TW"},
    };
}
