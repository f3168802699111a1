/*
 * Maps status codes, given as decimal string keys, to localized display text for three status
 * kinds, each with its own key table. getFormat builds one instance per kind on the first request,
 * fills it through init, and returns that same cached instance afterwards; it is synchronized so
 * that concurrent first calls build only one. Each init method registers key-to-text pairs with
 * setData and a fallback text with setDefaultData.
 */
package oracle.sysman.vtcConsole.vtcx;

import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.KeyFormat;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcxStatusFormat extends KeyFormat
{

  public static final int VTCX_STATUS = 0;
  public static final int VTCE_STATUS = 1;
  public static final int VTCJ_STATUS = 2;

  private static final int NUM_STATUS = 3;
  /**
   * Has one slot per status constant, indexed by the constant's value, so a status outside 0 to 2
   * makes getFormat throw ArrayIndexOutOfBoundsException.
   */
  private static VtcxStatusFormat[] m_format = new VtcxStatusFormat[NUM_STATUS];

  public static synchronized KeyFormat getFormat(int status)
  {
      if (m_format[status] == null) {
        m_format[status] = new VtcxStatusFormat();
        m_format[status].init(status);
      }
      return m_format[status];
  }

  /**
   * Initialize the values based on the argument.
   */

  private void init(int status)
  {
      // Any other value would match no case and leave the instance empty, but getFormat's array
      // access rejects such values before init is reached.
      switch (status) {
          case (VTCX_STATUS):
              initVtcx();
              break;
          case (VTCE_STATUS):
              initVtce();
              break;
          case (VTCJ_STATUS):
              initVtcj();
              break;

         }
    }

  /**
   * Initialize the values with VTCX status
   */

  private void initVtcx()
  {

      MessageBundle messageBundle = MessageBundle.getMessageBundle("Vtc");

      // Initialize the status format with string values.
      // CHECK ORDER OF STRINGS IN i18n !!!
      String status [] = {messageBundle.getMessage("8103", false),
                          messageBundle.getMessage("8104", false)};

      // Keys are the decimal strings of the codes: code 0 shows message 8103 and code 1 shows
      // 8104, so the array order must match these indices.
      setData( String.valueOf(0), status[0] );
      setData( String.valueOf(1), status[1] );
      // Any key not registered above is left to this text, message 5607.
      setDefaultData(messageBundle.getMessage("5607", false));
   }


      /**
       * Initialize the values based on vtce statuses
       */
      private void initVtce()
      {
          // The truncation marker and an ellipsis map to themselves, so a truncated cell value is
          // shown as is rather than being replaced by the default text.
          setData(EMDataSource.outputTruncationString,EMDataSource.outputTruncationString);
          setData("...","...");

          MessageBundle messageBundle = MessageBundle.getMessageBundle("Vtc");

          // Initialize the status format with string values.
          // CHECK ORDER OF STRINGS IN i18n !!!
          String status [] = {messageBundle.getMessage("5607", false),
                              messageBundle.getMessage("5600", false),
                              messageBundle.getMessage("5601", false),
                              messageBundle.getMessage("5602", false),
                              messageBundle.getMessage("5603", false),
                              messageBundle.getMessage("5604", false),
                              messageBundle.getMessage("5605", false),
                              messageBundle.getMessage("5606", false),
                              messageBundle.getMessage("8103", false),
                              messageBundle.getMessage("8104", false)};

          // The fallback is status[0], message 5607, which is the same text initVtcx uses as its
          // default.
          setDefaultData( status[0] );
          // An empty key is shown like codes 205 and 211, all three as message 5601.
          setData("", status[2]);
          // Codes 204 to 212 spread over status[1] to status[7]: 204 shows 5600, 210 shows 5603,
          // and 207, 208 and 209 show 5604, 5605 and 5606.
          setData( String.valueOf(204), status[1] );
          setData(String.valueOf(205), status[2]);
          setData(String.valueOf(211), status[2]);
          setData(String.valueOf(206), status[3]);
          setData(String.valueOf(212), status[3]);
          setData(String.valueOf(210), status[4]);
          setData(String.valueOf(207), status[5]);
          setData(String.valueOf(208), status[6]);
          setData(String.valueOf(209), status[7]);
          // Codes 0 and 1 reuse the same two messages that initVtcx maps them to.
          setData( String.valueOf(0), status[8]);
          setData( String.valueOf(1), status[9] );


          // Codes 2001 to 2015 and 3001 to 3022 all show status[3], message 5602, the same text as
          // 206 and 212. Code 2005 is not registered here, so it gets the default.
          setData(String.valueOf(2001), status[3]);
          setData(String.valueOf(2002), status[3]);
          setData(String.valueOf(2003), status[3]);
          setData(String.valueOf(2004), status[3]);
          setData(String.valueOf(2006), status[3]);
          setData(String.valueOf(2007), status[3]);
          setData(String.valueOf(2008), status[3]);
          setData(String.valueOf(2009), status[3]);
          setData(String.valueOf(2010), status[3]);
          setData(String.valueOf(2011), status[3]);
          setData(String.valueOf(2012), status[3]);
          setData(String.valueOf(2013), status[3]);
          setData(String.valueOf(2014), status[3]);
          setData(String.valueOf(2015), status[3]);
          setData(String.valueOf(3001), status[3]);
          setData(String.valueOf(3002), status[3]);
          setData(String.valueOf(3003), status[3]);
          setData(String.valueOf(3004), status[3]);
          setData(String.valueOf(3005), status[3]);
          setData(String.valueOf(3006), status[3]);
          setData(String.valueOf(3007), status[3]);
          setData(String.valueOf(3008), status[3]);
          setData(String.valueOf(3009), status[3]);
          setData(String.valueOf(3010), status[3]);
          setData(String.valueOf(3011), status[3]);
          setData(String.valueOf(3012), status[3]);
          setData(String.valueOf(3013), status[3]);
          setData(String.valueOf(3014), status[3]);
          setData(String.valueOf(3015), status[3]);
          setData(String.valueOf(3016), status[3]);
          setData(String.valueOf(3017), status[3]);
          setData(String.valueOf(3018), status[3]);
          setData(String.valueOf(3019), status[3]);
          setData(String.valueOf(3020), status[3]);
          setData(String.valueOf(3021), status[3]);
          setData(String.valueOf(3022), status[3]);

      }
      /**
       * Initialize the values for VTCJ statuses
       */

      private void initVtcj()
      {
       setData(EMDataSource.outputTruncationString,EMDataSource.outputTruncationString);
       setData("...","...");
       MessageBundle messageBundle = MessageBundle.getMessageBundle("Vtc");

       // Initialize the status format with string values.
       // CHECK ORDER OF STRINGS IN i18n !!!

       String status [] = {messageBundle.getMessage("6320", false),
                           messageBundle.getMessage("6300", false),
                           messageBundle.getMessage("6301", false),
                           messageBundle.getMessage("6302", false),
                           messageBundle.getMessage("6312", false),
                           messageBundle.getMessage("6303", false),
                           messageBundle.getMessage("6304", false),
                           messageBundle.getMessage("6315", false),
                           messageBundle.getMessage("6305", false),
                           messageBundle.getMessage("6314", false),
                           messageBundle.getMessage("6306", false),
                           messageBundle.getMessage("6307", false),
                           messageBundle.getMessage("6313", false),
                           messageBundle.getMessage("6308", false),
                           messageBundle.getMessage("6311", false),
                           messageBundle.getMessage("6309", false),
                           messageBundle.getMessage("6310", false),
                           messageBundle.getMessage("6316", false),

                           messageBundle.getMessage("6317", false),
                           messageBundle.getMessage("6321", false),
                           messageBundle.getMessage("6318", false),
                           messageBundle.getMessage("6319", false),
                           messageBundle.getMessage("6322", false),
                         };

            // The fallback is message 6320. The remaining entries are not in key order, so each
            // key's message must be read from its index: for example, key "2" uses status[13],
            // message 6308, and key "14" uses status[5], message 6303.
            setDefaultData(status[0]);
            setData( String.valueOf(0), status[1]);
            setData( String.valueOf(1), status[2] );
            setData( String.valueOf(4), status[3]);
            setData( String.valueOf(5), status[4]);
            setData( String.valueOf(14), status[5] );
            setData( String.valueOf(11), status[6] );
            setData( String.valueOf(12), status[7] );
            setData( String.valueOf(9), status[8] );
            setData( String.valueOf(10), status[9] );
            setData( String.valueOf(15), status[10] );
            setData( String.valueOf(6), status[11] );
            setData( String.valueOf(7), status[12] );
            setData( String.valueOf(2), status[13] );
            setData( String.valueOf(3), status[14] );
            setData( String.valueOf(8), status[15] );
            setData( String.valueOf(13), status[16]);
            // Keys 18 to 23 also map out of order: 18 shows 6316, 19 shows 6318, 20 shows 6317, 21
            // shows 6319, 22 shows 6321 and 23 shows 6322.
            setData( String.valueOf(18), status[17]);
            setData( String.valueOf(20), status[18]);
            setData( String.valueOf(22), status[19]);
            setData( String.valueOf(19), status[20]);
            setData( String.valueOf(21), status[21]);
            setData( String.valueOf(23), status[22]);
            // Code -1 is registered with empty text, so it shows blank instead of the 6320
            // fallback.
            setData( String.valueOf(-1),"");

       }

}
