package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese (zh_TW) variant of AdvisorBundle. Keys that are not listed here are looked
 * up in its parent bundle.
 */
public class AdvisorBundle_zh_TW extends ListResourceBundle 
{

   /**
    * Get the contents for the locale
    * 
    *  @return     Object[][]    array of key, value pairs
    */
    public Object[][] getContents() 
    {
        return contents;
    }

    private static Object[][] contents =
    
    {
	{"WPTG", "STUB-TRANSLATION/Traditional_Chinese: AdvisorBundle_zh_TW"},

    };



}
