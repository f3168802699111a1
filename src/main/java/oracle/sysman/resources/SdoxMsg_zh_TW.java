package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Resource bundle in Traditional Chinese
 */
public class SdoxMsg_zh_TW extends ListResourceBundle 
{
   /**
    * This method returns an array that contains the contents of SdoxMsg_zh_TW
    */
   public Object[][] getContents()
   {	
      // Only WPTG is defined, so any other key falls back to the parent bundle.
      return contents;
   }
   
   /**
    * SdoxMsg_zh_TW contents
    */
   private static Object[][] contents = 
   {
		 {"WPTG", "STUB-TRANSLATION/Traditional_Chinese: SdoxMsg_zh_TW"}
   };
}
