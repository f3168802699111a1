package oracle.sysman.vbo.vbol;

import java.util.Date;

import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vxx.vxxl.VxxlRecordStream;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

abstract public class VbolRMBaseObjectImpl extends VboDBObjectImpl
        implements VbolRMBaseObjectOperations {
  /** recorder */
  protected VxxlRecordStream m_recordStream = new VxxlRecordStream(false);

  //  -- Retrieve those type of items we may need to check values of (i.e., Oracle 8) --------------------------------


  /**
   * Determines whether the string passed to it is a blank string
   * (i.e., null or filled with only space characters)
   *
   * @param   strIn     string to evaluate
   *
   * @return     	    true - if the string passed in is blank
   *   			    false - if the string passed in is not blank
   */

  public boolean isBlankString(String strIn) {

    if (strIn == null) {
      return true;
    }
    for (int i = 0; i < strIn.length(); i++) {
      if (strIn.charAt(i) != ' ')
        return false;
    }
    return true;
  }



  public static final String ORCL_STD_FORMAT = "DD-MM-YYYY HH24:MI:SS";


  public static String  putItIntoDateFormat(String regStmtIn)
  {
    if ((regStmtIn == null) || (regStmtIn.length() < 8))
    {
      return regStmtIn;
    }

   String regStmt = new String(regStmtIn);

   try{
         if(regStmt.substring(0,7).toUpperCase().compareTo("TO_DATE") != 0 )
         {
           regStmt = ("to_date('"+ doubleQuotes(regStmt) + "', '" + "DD/MM/YYYY HH12:MI PM" + "')");

         }

       }
       catch(Exception e){
        VxxtTRACE.out("VbolRMBaseObjectImpl.java: putItIntoDateFormat(): Exception: "+e.getMessage());
        VxxtTRACE.stackTrace();
         regStmt = regStmtIn;
       }

       return(regStmt);
    }


  public static String  putItIntoDateFormat(String regStmtIn,
                                            String DateFormat)
  {
    if ((regStmtIn == null) || (regStmtIn.length() < 8))
    {
      return regStmtIn;
    }

   String regStmt = new String(regStmtIn);

   try{
         if(regStmt.substring(0,7).toUpperCase().compareTo("TO_DATE") != 0 )
         {

           regStmt = ("to_date('"+ doubleQuotes(regStmt) + "','" + doubleQuotes(DateFormat) + "')");



         }

       }
       catch(Exception e){
        VxxtTRACE.out("VbolRMBaseObjectImpl.java: putItIntoDateFormat(): Exception: "+e.getMessage());
         VxxtTRACE.stackTrace();
         regStmt = regStmtIn;
       }

       return(regStmt);
    }

  /**
   * Doubles every single quote so the value can be placed in a SQL string literal.
   */
  private static String doubleQuotes(String word)
  {
    if (word == null)
    {
      return word;
    }
    StringBuffer theString = new StringBuffer();
    for (int i = 0; i < word.length(); i++)
    {
      char c = word.charAt(i);
      theString.append(c);
      if (c == '\'')
      {
        theString.append('\'');
      }
    }
    return theString.toString();
  }


  /**
   * A function to determine whether the RDBMS is of the version specified below
   *
   * @param	vers   		String containing the specified version number.
   *				        For instance: "7.3"
   * @return true if the database we are connected to is of this version or higher
   *         (also when the routine cannot determine it, because an exception was thrown)
   *         false otherwise
   */

  public boolean isOracleVersion (String vers) {

    boolean res = true;

    try {
          res = (compareDBVersionTo(vers) >= 0);
    }
    catch (VdbLostConnectionException le) {
      VxxtTRACE.out("VbolRMBaseObjectImpl.java: isOracleVersion(): VdbLostConnectionException: " + le.reason);
      VxxtTRACE.stackTrace();
	}
    catch (VdbSQLException se) {
      VxxtTRACE.out("VbolRMBaseObjectImpl.java: isOracleVersion(): VdbSQLException: " + se.reason);
      VxxtTRACE.stackTrace();
      } // end catch
    return(res);

  }

  /**
   * A function to determine whether the RDBMS is of Oracle version 8 or greater
   * @return true if we are connected to database of version >= 8
   *         (also when an exception is thrown) and false otherwise
   */


  public boolean isOracle8 () {

    boolean res = true;
    try {

          res = (compareDBVersionTo("8.0") >= 0);
    }
    catch (VdbLostConnectionException le) {
      VxxtTRACE.out("VbolRMBaseObjectImpl.java: isOracle8(): VdbLostConnectionException: " + le.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException se) {
      VxxtTRACE.out("VbolRMBaseObjectImpl.java: isOracle8(): VdbSQLException: " + se.reason);
      VxxtTRACE.stackTrace();
    } // end catch

    return(res);
  }

  /**
   * A method which returns true if we are attached to a version lower than Oracle7.3.
   */
  public boolean isPre73() {

    boolean res = false;
    try {

          res = (compareDBVersionTo("7.3") < 0);
	}
    catch (VdbLostConnectionException le) {
       VxxtTRACE.out("VbolRMBaseObjectImpl.java: isPre73(): VdbLostConnectionException: " + le.reason);
       VxxtTRACE.stackTrace();
    }

    catch (VdbSQLException se) {
       VxxtTRACE.out("VbolRMBaseObjectImpl.java: isPre73(): VdbSQLException: " + se.reason);
       VxxtTRACE.stackTrace();
    }

    return(res);

  }

  //  -- Checking for blank and null strings --------------------------------

 /**
  * routine to return a Blank string if incoming string is
  *							filled with spaces
  * @param word word to evaluate
  *
  */
protected String checkForBlank(String word)
 {
   for (int i = 0; i < word.length(); i++) {
      if (word.charAt(i) != ' ')
      {
        return(word);
      }
   }
   return("");
}

  /**
   * Returns an empty string if the string passed is null, otherwise the string itself.
   *
   * @param word word to evaluate
   *
   */

protected String checkForNull(String word)
{
    String returnVal = "";

    if (word == null)
      return returnVal;
    else
      return(word);
}

  /**
  * This doubles every single quote in a parameter
  * @param word word to which has quote added
  */

protected String addQuote(String word)
{
  StringBuffer theString = new StringBuffer();
  int l = word.length();
  char c;

  for(int i = 0; i < l; i++)
  {
    c = word.charAt(i);
    theString.append(c);
    if(c == '\'')
    {
      theString.append('\'');
    }
  }
  return theString.toString();
 }



 /**
  * Executes PLSQL
  *
  * @param plsqltxt    Text of the plsql to excute
  *
  * @exception oracle.sysman.vdb.VdbSQLException oracle backend error
  * @exception oracle.sysman.vdb.VdbLostConnectionException with oracle backend
  *
  */

  protected void executePLSQL(String plsqltxt)
  throws VdbSQLException, VdbLostConnectionException
  {
    if (m_recordStream != null) {
          m_recordStream.recordOutput(plsqltxt);
      }

      VdbCallableStatement cstmt = null;
      try
      {
         VxxtTRACE.out("Executing plsql = \n" +plsqltxt);

         VdbAutoCommitSession sess = getSession();

         cstmt = sess.createCallableStatement(plsqltxt);
         sess.executeQuery(cstmt);
         VxxtTRACE.out("Finished Executing plsql\n");
      }
      catch (VdbSQLException sqe)
      {
          VxxtTRACE.out("VbolRMBaseObjectImpl.java: executePLSQL(): VdbSQLException: " + sqe.reason);
          VxxtTRACE.stackTrace();
          String reason = "";
          if ((sqe.reason == null) || (sqe.reason.length() < 1))
          {
             reason = "Unknown reason";
          }
          else
          {
             reason = sqe.reason;
          }

          String ddlTxt = checkForNull(plsqltxt);

          throw new VdbSQLException(reason, sqe.oracleError, sqe.errorCode, ddlTxt);
      }
      finally
      {
          if (cstmt != null)
	      {
		    cstmt.close();
		  }
      }

  }


  /**
   * Executes DDL
   *
   * @param sqlItem     SQL item to execute
   * @param dictionary  params that can be subbed in
   *
   * @exception oracle.sysman.vdb.VdbSQLException               oracle backend error
   * @exception oracle.sysman.vdb.VdbLostConnectionException with oracle backend
   *
   */

  public void executeDDL(VdbSQLItem sqlItem, VdbParamList dictionary)
  throws VdbSQLException, VdbLostConnectionException
  {
      String sqlText = sqlItem.doSubs(dictionary);
      m_recordStream.recordOutput(sqlText);

      super.executeDDL(sqlItem, dictionary);

  }


  /**
   * Internal. Parses Booleans
   *
   */

  protected ParseRetVal parseBool(String line, String boolname)
  {
    int index;
    ParseRetVal res = new ParseRetVal();

    if ( (line == null) || (line.equals("")) ) {
      res.error = true;
      return(res);
	}

    if ( (index = line.indexOf(boolname)) >= 0 ) {
      int i = index + boolname.length();
      while (line.charAt(i) == ' ') i++;
      if ((line.charAt(i) == '=') && (line.charAt(i+1) == '>')) {
        i+=2;
        while (line.charAt(i) == ' ') i++;
        if (line.startsWith("false", i)) {
		  res.error = false;
		  res.boolValue = false;
          return(res);
		}
        if ("true".equals(line.substring(i,i+4))) {
		  res.error = false;
		  res.boolValue = true;
          return(res);
		}
        else {
          res.error= true;
          return(res);
		}
	  }
      else {
        res.error = true;
        return(res);
	  }
	}
    else
	   {
         res.error = true;
         return(res);
		}

  }

  /**
   * Internal. Parses Ints
   *
   */


  protected ParseRetVal parseInt(String line, String intname)
  {
    int index;
    ParseRetVal res = new ParseRetVal();

    if ( (line == null) || (line.equals("")) ) {
      res.error = true;
      return(res);
	}

    if ( (index = line.indexOf(intname)) >= 0 ) {
      int i = index + intname.length();
      while (line.charAt(i) == ' ') i++;
      if ((line.charAt(i) == '=') && (line.charAt(i+1) == '>')) {
        i+=2;
        while (line.charAt(i) == ' ') i++;
        if (Character.isDigit(line.charAt(i))) {
          int k = 0;
          while ((i+k < line.length()) && Character.isDigit(line.charAt(i+k))) k++;
          Integer retval = new Integer(line.substring(i,i+k));
          res.error = false;
          res.intValue = retval;
          return(res);
		}
        else {
          res.error= true;
          return(res);
		}
	  }
      else {
        res.error = true;
        return(res);
	  }
	}
    else
	   {
		res.error = true;
		return(res);
		}

  }

  /**
   * Internal.  Parses Strings
   *
  */



  protected String parseStr(String line, String name)
  {
    int index;

    if ( (line == null) || (line.equals("")) ) {
      return(" ");
	}

    if ( (index = line.indexOf(name)) >= 0 ) {
      int i = index + name.length();
      while (line.charAt(i) == ' ') i++;
      if ((line.charAt(i) == '=') && (line.charAt(i+1) == '>')) {
        i+=2;
        while (line.charAt(i) == ' ') i++;
        debug(line.substring(i));
        if (line.charAt(i) != '\'') {
          return("");
		}
        i++;
        String val = "";
        while (line.charAt(i) != '\'') {
          val += line.charAt(i++);
		}
        return(val);
	  }
      else {
        return("");
	  }
	}
    else
	  {
        return("");
		}

  }

  protected String getBooleanText(boolean bVal)
  {
     return (bVal ? "TRUE" : "FALSE" );
  }

  public void debug(String word)
  {
    VxxtTRACE.out(word);

  }

  public void debugVal(String word, int val)
  {
    VxxtTRACE.out(word + val);
  }

 /** Internal method used by getGlobalName()
  *
  * @exception oracle.sysman.vdb.VdbSQLException               oracle backend error
  * @exception oracle.sysman.vdb.VdbLostConnectionException    oracle backend lost
  *
  */
  private String retrieveGlobalName()
  throws VdbLostConnectionException, VdbSQLException
  {
    String name = " ";
    String sqlQuery = "select global_name from global_name";
    String sqlArray[][] = executeQuery(sqlQuery);
    if ( ((sqlArray != null) && (sqlArray.length > 0)) ) {
      name = sqlArray[0][0];
	}
    return name;
  }


  /**
   * A very simple method which returns the globalname of database.
   * THis method is mainly for the purpose of checking that you can
   * make a round trip from the client to the server.
   * If the round trip fails, an exception will be thrown to the client.
   *
   */
   public String getGlobalName() throws VdbSQLException, VdbLostConnectionException
   {
     return retrieveGlobalName();
   }


  /**
   * A method which executes PLSQL
   *
   * @param	apartofthenight			 		String      some plsql to be run
   *
   */
  public void doPLSQL(String apartofthenight) throws VdbSQLException, VdbLostConnectionException
  {


     executePLSQL(apartofthenight);

  }

   public String doLOBTest()  throws VdbSQLException, VdbLostConnectionException
   {
      // no-op
      return " ";
   }


  /**
   * A method which sets whether CORBA is recording all client->server->client activity.
   *
   */
  public void setRecording(boolean record) {
    m_recordStream.setRecording(record);
  }

  public boolean getRecording() {
    return m_recordStream.getRecording();
  }

  public String getRecordedOutput() {
    return m_recordStream.getRecordedOutput();
  }


  public String processDate (String date_str)
  {

     String rtnval = date_str;

     if ((date_str == null) || (date_str.length() < 1))
     {
        return("");
     }
     VdbAutoCommitSession sess = getSession();
     OracleDateFormat formatter = null;

     try
     {
        if (sess != null)
        {
           String s = sess.getNLSTimestampFormat();

           formatter = new OracleDateFormat(s);
           if (formatter != null)
           {
              // validates the date against the session format
              formatter.parse(date_str);
              rtnval = "to_date('"+doubleQuotes(date_str)+"'"+",'"+ doubleQuotes(s) +"')";
           }
       }

    }
     catch (Exception e)
     {
     }
     return(rtnval);

  }

  public String getOracleDateFormat()
  {

     String rtnval = "";
     VdbAutoCommitSession sess = getSession();

     try
     {
        if (sess != null)
        {
           String s = sess.getNLSTimestampFormat();
          rtnval = s;
       }

    }
     catch (Exception e)
     {
     }
     return(rtnval);

  }

  public String processStdDate (String date_str)
  {

     String rtnval = date_str;

     if ((date_str == null) || (date_str.length() < 1))
     {
        return("");
     }
     VdbAutoCommitSession sess = getSession();
     OracleDateFormat formatter = null;

     try
     {
        if (sess != null)
        {
           String s = sess.getNLSTimestampFormat();

           formatter = new OracleDateFormat(s);
           if (formatter != null)
           {
             Date dateValue = formatter.parse(date_str);
             OracleDateFormat outformatter = new
                OracleDateFormat
                (ORCL_STD_FORMAT);
              if (outformatter != null)
              {
                 String s1 = outformatter.format(dateValue);
                 rtnval = "to_date('"+s1+"'"+",'"+ ORCL_STD_FORMAT +"')";
              }
          }
       }

    }
     catch (Exception e)
     {
     }
     return(rtnval);

  }


    public String toDisplayDate (String date_str)
     {

       String rtnval = date_str;

       if ((date_str == null) || (date_str.length() < 1))
       {
         return("");
       }
       VdbAutoCommitSession sess = getSession();

       try {
          if (sess != null)
          {
             //first parse using the standard OEM format
             OracleDateFormat OEMDateFormatter = new
                OracleDateFormat
                  (ORCL_STD_FORMAT);
             if (OEMDateFormatter != null)
             {
               Date dateValue = OEMDateFormatter.parse(rtnval);

               String s = sess.getNLSTimestampFormat();

               OracleDateFormat formatter = new
                OracleDateFormat (s);


                if (formatter != null)
                {
                   rtnval = formatter.format(dateValue);
                }
             }
        }

      }
      catch (Exception e) {}
     return(rtnval);

  }

}
