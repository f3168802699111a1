package oracle.sysman.vto.vtol;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolUtility {

    /**
     * Constructor
     */
    public VtolUtility () {}

    /**
     * check if a string is all blank
     * return boolean
     */
    public static boolean isBlankString(String String)
    {
        // A null input counts as blank. Only the space character counts as blank, so a tab makes
        // the string non-blank.
        if(String == null || String == "")
            return true;

        int i;
        for(i = 0; i < String.length(); i++)
            if(String.charAt(i) != ' ')
                return false;

        return true;
    }

    /**
     * trim the name and strip its surrounding quotes,
     * or upper-case it if it is not quoted, such as a global name
     * return String
     */
    public static String getDBName(String dbName)
    {
        // dbName must not be null. When a double quote appears, the first and last characters are
        // dropped: ' "Abc" ' gives Abc. Unquoted names are upper-cased: abc gives ABC.
        dbName = dbName.trim() ;
        if(dbName.indexOf('"') != -1) {
            return dbName.substring(1, dbName.length() - 1);
        } else {
            return dbName.toUpperCase();
        }
    }

    /**
     * double every single quote in a text value
     * return String
     */
    public static String quotes(String value) {
        // Each single quote is doubled, so O'Neil becomes O''Neil. value must not be null.
        if(value == "")
            return "";

        int i;
        String out_value = "";
        for(i = 0; i < value.length(); i++) {
            if(value.charAt(i) == '\'')
        		out_value += "''";
        	else
        		out_value += value.charAt(i);
        }

        return out_value;
    }

    /**
     * remove the domain from the globalname or snapshot name
     *
     * return String
     */
    public static String removeDomain(String name) {

        // Cuts at the first dot: "snap.world.com" gives "snap". A name with no dot is returned as
        // is; null gives "".
        if(name == null) {
            return "";
        }

        int index = name.indexOf(".");
        if (index == -1) {
            return name;
        } else {
            return name.substring(0, index);
    	}
    }

    /**
     * return the domain only
     *
     * return String
     */
    public static String getDomain(String name) {

        if(name == null) {
            return "";
        }

        // Keeps everything after the first dot: "snap.world.com" gives "world.com". No dot or null
        // gives "".
        int index = name.indexOf(".");
        if (index == -1) {
            return "";
        } else {
            return name.substring(index+1);
    	}
    }

    /**
     * remove qualifier from globalname
     *
     * return String
     */
    public static String removeQualifier(String name) {

        if(name == null) {
            return "";
        }

        // Cuts at the first '@': "db.world@link" gives "db.world".
        int index = name.indexOf("@");
        if (index == -1) {
            return name;
        } else {
            return name.substring(0, index);
    	}
    }

    /**
     * display an error with its stack
     * use AppAlert here
     *
     * return void
     */
    public static void displayError(BufferedFrame parent, String reason, String stack)
    {
        String dialogMessage;
        String errorMessage = "";

        // A null parent is replaced by a new BufferedFrame so the alert always has an owner.
        if(parent == null)  parent = new BufferedFrame();

        // The stack section is added only when a non-empty stack is given.
        if(stack != null && stack.length() > 0)
            errorMessage = msgBundle.getMessage("2001", false) + stack + "\n\n";

        errorMessage += (msgBundle.getMessage("2002", false) + reason);

        AppAlert alert = new AppAlert(parent, 0, 1);

        alert.setTitle(msgBundle.getMessage("3402", false));

        alert.setMessage(errorMessage);

        alert.setVisible(true);
    }

    /**
     * display an error with the first entry of its stack
     * use AppAlert here
     *
     * return void
     */
    public static void displayError(BufferedFrame parent, String reason, String[] stacksArr)
    {
        String stack = "";
        // Only the first entry is shown. A null or empty array gives an empty stack, which the
        // called overload leaves out.
        if(stacksArr != null && stacksArr.length > 0)
            stack = stacksArr[0];

        //printout the error in Alert
        displayError(parent, reason, stack);
    }

    /**
     * display an error message
     * use AppAlert here
     *
     * return void
     */
    public static void displayError(BufferedFrame parent, String vdbExceptionReason)
    {
        if(parent == null)  parent = new BufferedFrame();

        //printout the error in Alert
        AppAlert alert = new AppAlert(parent, 0, 1);

        alert.setTitle(msgBundle.getMessage("3402", false));

        alert.setMessage(vdbExceptionReason);

        alert.setVisible(true);
    }

    /**
     * display the first of the given error messages
     * use AppAlert here
     *
     * return void
     */
    public static void displayError(BufferedFrame parent, String[] vdbExceptionReasonArr)
    {
        String vdbExceptionReason = "";
        // Only the first message is shown. A null or empty array shows an empty message.
        if(vdbExceptionReasonArr != null && vdbExceptionReasonArr.length > 0)
            vdbExceptionReason = vdbExceptionReasonArr[0];

        //printout the error in Alert
        displayError(parent, vdbExceptionReason);
    }

    /**
     * print out a message to let user decide to cancel or not
     * use AppAlert here
     *
     * return boolean
     */
    public static boolean showError(BufferedFrame parent, String message)
    {
        //printout the error in Alert
        AppAlert alert = new AppAlert(parent, 0, 3);

        alert.setTitle(msgBundle.getMessage("3402", false));

        alert.setMessage(message);

        // Returns true only for alert result 2; any other result gives false.
        switch (alert.runAlert())
        {
            case 2:
            {
                return true;
            }

            default:
            {
                return false;
            }
        }
    }

    /**
     * Null values and values shorter than 8 characters come back unchanged. Values not already
     * starting with TO_DATE, in any case, are wrapped. For example, 01/02/2000 10:30 AM becomes
     * to_date('01/02/2000 10:30 AM', 'DD/MM/YYYY HH12:MI PM').
     */
    public static String putItIntoDateFormat(String date)
    {
        if(date == null || date.length() < 8)
            return date;

        String dateValue = new String(date);

        try{
	    if(dateValue.substring(0,7).toUpperCase().compareTo("TO_DATE") != 0)
            {
		 dateValue = "to_date('" + dateValue + "', '" + "DD/MM/YYYY HH12:MI PM" +  "')";
	    }
        }
        catch(Exception excp){
          VxxtTRACE.out("VbolRMBaseObjectImpl.java: putItIntoDateFormat(): Exception: " + excp.getMessage());
	  VxxtTRACE.stackTrace();
          return date;
	}

        return dateValue;
    }


   /**
    *  checkForRepadmin(VdbIDLSession session, String alertMessage) throws VtoCreationFailureException
    *
    *  throws a VtoCreationFailureException carrying alertMessage if "session"'s
    *  user does not have execute privilege on DBMS_REPCAT_DECL
    *  param: session - current session of the db
    *  param: alertMessage - message of the thrown exception
    */
    public static boolean checkForRepadmin(VdbIDLSession session, String alertMessage) throws VtoCreationFailureException
    {
        // Either returns true or throws; it never returns false. Databases older than 8.0 skip the
        // check. SQL errors and lost connections are rethrown as VtoCreationFailureException
        // carrying their message.
        try
        {
          //check if db is 8.0 or above
            if(session.compareDatabaseProductVersionTo("8.0") >= 0)
            {
                // The user name is stripped of quotes or upper-cased, and its single quotes are
                // doubled, before it goes into the string literal.
                String user = session.getUsername() ;

		// checking only for DBMS_REPCAT_DECL package
                String[][] s = session.executeQuery(
                "SELECT 1 FROM sys.dba_tab_privs " +
                "WHERE grantee='" +
                quotes(VtxQuotedTextField.stripQuotesOrUpcase(user)) +
                "' and table_name = 'DBMS_REPCAT_DECL' and " +
                "privilege = 'EXECUTE' and owner = 'SYS'");

                // No row or an empty first cell means the privilege is absent.
                if( s == null ||
		        s.length == 0 ||
			s[0].length == 0 ||
			s[0][0] == null)
		{
                    throw new VtoCreationFailureException(alertMessage) ;
		}
            }
        }
        catch(VdbSQLException e)
	{
	    VxxtTRACE.out("VtolUtility.checkForRepadmin(): VdbSQLException: " + e.getMessage(),15);
            throw new VtoCreationFailureException(e.getMessage());
	}
	catch(VdbLostConnectionException e)
	{
	    VxxtTRACE.out("VtolUtility.checkForRepadmin(): VdbLostConnectionException: " + e.getMessage(),15);
            throw new VtoCreationFailureException(e.getMessage());
	}
      return true;
    }


   //////////////////////////////////////////////////////////////
   // Private data
   //////////////////////////////////////////////////////////////
    private static MessageBundle msgBundle = new MessageBundle("Vtol");
}
