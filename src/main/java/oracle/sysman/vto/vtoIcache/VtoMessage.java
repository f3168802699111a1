package oracle.sysman.vto.vtoIcache;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VtoIcacheMsgID;

/**
 * VtoMessage is a interface for getting messages.
 * It defines various strings and related errorCodes.
 */
public class VtoMessage implements VtoIcacheMsgID
{
   /* The string bundle associated with the VtoIcache message file */

   static private MessageBundle    s_stringBundle  = new MessageBundle("VtoIcache"); 
   
   /**
    * The package is set once in a static block at class load, so it is in place before any
    * getMessage or formatMessage call looks up a message.
    */
   static
   {
     s_stringBundle.setPackage("oracle.sysman.resources");
   }
   
   /* 
    *  gets a message (matching the errorCode) from the property 
    *  file, which does not contain any parameters.
    * 
    *  @param   errorCode String   message errorCode   
    *  @return  String returns the message in the current locale
    */
   public static final String getMessage( String errorCode)
   {
      // The boolean is false for both getMessage variants and true for both formatMessage
      // variants; the message ID and arguments are passed the same way in each.
      return s_stringBundle.getMessage(errorCode, false);
   }

   /* 
    *  gets a message (matching the errorCode) from the property 
    *  file, and replaces the occurrences of {i} parameters within the
    *  message with the specified args[i] where the index starts from
    *  0.
    *
    *  @param   errorCode String   message errorCode   
    *  @param   args      Object[] the message argument(s) 
    *  @return  String returns the message in the current locale
    */
   public static final String getMessage( 
        String errorCode, 
        Object args[])
   {
      return s_stringBundle.getMessage(errorCode, false, args);
   }

   /* 
    *  gets a formatted message (matching the errorCode) from the property 
    *  file and replaces the occurrences of {i} parameters within the
    *  message with the specified args[i] where the index starts from
    *  0.
    *
    *  @param   errorCode String   message errorCode
    *  @param   args      Object[] the message argument(s)
    *  @return  String returns the message in the current locale
    */
   public static final String formatMessage( 
        String errorCode, 
        Object args[])
   {
      return s_stringBundle.getMessage(errorCode, true, args);
   }

   /**
    * Same lookup as formatMessage with arguments, but with no arguments to substitute.
    */
   public static final String formatMessage(String errorCode)
   {
      return s_stringBundle.getMessage(errorCode, true);
   }
}
