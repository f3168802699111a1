package oracle.sysman.vtm.chart;

import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
  This class provides various methods using the token string provided
  in the hint popup's text. The token string is formatted as
  "R" + resource ID + "V" + value + "N" + instance name.

  To form this label, see {@link #formDwellLabel} in this class.
*/

public class VtmChartDwellLabel {

    /**
     * Extracts the instance name from the token string.
     * @param token
     * @return instance name
     */
    public static final String getInstName(String token) {

        // Parsing stops at the first N, so the resource ID and value must not contain N. The
        // instance name may contain any characters.
        int posa = token.indexOf("N");

        return posa != -1 ? token.substring(posa+1) : null;
    }

    /**
     * Extracts the value from the token string.
     */
    public static final String getValue(String token)
    {
        String  value = null;


        // The value is the text between the first V and the first N, or to the end if there is no
        // N. It is null if there is no V.
        int posa = token.indexOf("V");
        int posb = token.indexOf("N");
        if(posa != -1) {
            if(posb != -1) value = token.substring(posa+1,posb);
            else value = token.substring(posa+1);
        }

        return value;
    }

    /**
     * Builds the dwell text from the token string and a resource name.
     * @param token the token string
     * @param rname the resource name
     * @return the formatted dwell text
     */
    public static final String getDwellText(String token, String rname)
    {
        // The arguments go in the order value, instance, resource name, the same order VtmBarChart
        // uses with this message.
        return( VtmMessage.getMessage("6904", new Object[]{getValue(token), getInstName(token), rname}) );
    }

    /**
       Using the resource ID, value and instance name creates the token string.

       @param resid ID of the resource
       @param value The value of this resource in this instance.
       @param instName The instance name

       @see #getResId
       @see #getInstName
       @see #getValue
   */
    public static final String formDwellLabel(int resid, String value, 
                                              String instName) 
    {
        // For example, resource 12, value "3.5" and instance "db1" give "R12V3.5Ndb1".
        return "R"+resid+"V"+value+"N"+instName;
    }

    /**
       Using the token string, obtains the resource ID from it.

       @param token the token string
       @return the resource ID, or -1
   */
    public static final int getResId(String token) 
    {
        int resid = -1;
        int posa = token.indexOf("V");
        if (posa == 0) {
            return -1; // no resource ID before the value
        }

        // The digits between R and V are parsed, so "R12V3.5Ndb1" gives 12. Without an R the
        // result is -1, and non-digits throw NumberFormatException.
        int posb = token.indexOf("R");
        if(posb != -1) {
            String s = token.substring(posb+1,posa);
            resid = (new Integer(s)).intValue();
        }

        return resid;
    }
}
