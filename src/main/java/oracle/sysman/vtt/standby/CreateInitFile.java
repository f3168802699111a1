package oracle.sysman.vtt.standby;

import java.io.IOException;
import java.io.StringWriter;

import oracle.sysman.vbo.vboi.VboiInitParamCategory;
import oracle.sysman.vbo.vboi.VboiInitParametersList;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vbo.vboi.VboiInitParametersSQLList;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 ** This class generates the create instance file by taking the init* 
 ** parameter set and formatting the parameters into a buffer
 **
 */
public class CreateInitFile
{
  private VdbAutoCommitSession prmyACSess = null;
  private VdbIDLSession prmySess = null;
  /**
   * Only getParamList sets this.
   */
  boolean b815 = false;
  /**
   * When true, path, instance and archive parameters are kept and control_files is quoted. When
   * false, they are dropped.
   */
  boolean identical = false;
  private VboiInitParametersList paramList =
    new VboiInitParametersList();

  public CreateInitFile(VdbIDLSession prmySess)
  {
	  this(prmySess,false);
  }

	  
  public CreateInitFile(VdbIDLSession prmySess, boolean identical)
  {
	this.prmySess = prmySess;
	this.identical = identical;
  }
  
  public CreateInitFile(VdbAutoCommitSession prmyACSess, boolean identical)
  {
	  this.prmyACSess = prmyACSess;
	  this.identical = identical;
  }

  public String getParamBuffer()
  {
    String ret = null;
    VboiParameter param;
    String value;
    int pos;
    String paramName;
    String tempv;

    // This returns null when no parameters have been loaded or when writing fails.
    if (!paramList.isEmpty())
    {
      try
      {
        StringWriter writer = new StringWriter();

        /* Now format the params and place them into the buffer
         */
        for (int i = 0; i < paramList.size(); i++)
        {
          param = (VboiParameter) paramList.elementAt(i);

          // ifile and spfile entries are always left out. Without identical, instance,
          // log_archive_, password file and the listed path parameters are left out as well.
          value = param.value;
          tempv = "";

          paramName = param.name;
	  // Everything from the first hyphen on is dropped. So "abc-2" is matched and written as
	  // "abc".
	  pos = paramName.indexOf("-");
	  if(pos != -1)
		paramName = paramName.substring(0, pos);

          /* Check for the multiparameter attributes and merge these together 
           */
          if (paramName.equals("event"))
          {
            saveEventParamToFile(value, writer);
	  }
	  else if (paramName.equals("mts_dispatchers") 
			  || paramName.equals("dispatchers"))
          {
            saveDispatchParamToFile(paramName, value, writer);
          }
	  else if (identical && (paramName.equals("fal_server") || paramName.equals("fal_client")))
	  {
		  saveDispatchParamToFile(paramName, value, writer);
	  }
	  // always write control_files in quotes 
	  else if (identical && paramName.equals("control_files"))
	  {
		  saveControlFilesParamToFile(value,writer);
	  }
          else if (paramName.equalsIgnoreCase("ifile") ||
		   paramName.equalsIgnoreCase("spfile") ||
		   (!identical && (paramName.equalsIgnoreCase("instance_name") ||
          		paramName.equalsIgnoreCase("instance_number"))) ||
                   (!identical && (paramName.equalsIgnoreCase("always_semi_join") ||
		   paramName.equalsIgnoreCase("gc_rollback_locks"))) ||
		   (!identical && (paramName.startsWith("log_archive_") || paramName.startsWith("LOG_ARCHIVE_"))) ||
 		   (!identical && paramName.startsWith("remote_login_passwordfile")) ||
		   // don't add directory/path variables in non identical mode
		   (!identical && (paramName.equalsIgnoreCase("control_files") ||
           		paramName.equalsIgnoreCase("standby_archive_dest") ||
           		paramName.equalsIgnoreCase("log_archive_dest") ||
           		paramName.equalsIgnoreCase("db_file_name_convert") ||
           		paramName.equalsIgnoreCase("log_file_name_convert") ||
           		paramName.equalsIgnoreCase("audit_file_dest") ||
           		paramName.equalsIgnoreCase("background_dump_dest") ||
           		paramName.equalsIgnoreCase("core_dump_dest") ||
           		paramName.equalsIgnoreCase("user_dump_dest") ||
           		paramName.equalsIgnoreCase("utl_file_dir") ||
           		paramName.equalsIgnoreCase("oracle_trace_collection_path") ||
           		paramName.equalsIgnoreCase("oracle_trace_facility_path") ||
           		paramName.equalsIgnoreCase("db_create_file_dest") ||
           		paramName.equalsIgnoreCase("fal_server") ||
           		paramName.equalsIgnoreCase("fal_client") ||
           		paramName.equalsIgnoreCase("standby_file_management") ||
           		paramName.equalsIgnoreCase("local_listener") ||
           		paramName.startsWith("db_create_online_log_dest_") ||
			paramName.equalsIgnoreCase("lock_name_space"))))
            continue;
          else
          {
            /* Handle the "quoted" strings differently from numbers and non-quoted strings
             */
            if (param.isQuoted)
            {
              // A value that already holds a double quote, or the word null in any case, is
              // written unchanged. An empty value is left out. Anything else is wrapped in double
              // quotes, e.g. abc gives name = "abc".
              if (value.indexOf("\"") != -1)
              {
                tempv = paramName + " = " + value;
              }
              else if (value.equalsIgnoreCase("null"))
              {
                tempv = paramName + " = " + value;
              }
              else
              {
                if (value.equals(""))
                  continue;
                tempv = paramName + " = \"" + value + "\"";
              }
	      writer.write(tempv);
	      writer.write("\n");
            }
            else
            {
              // A comma-separated list gets parentheses, e.g. a,b gives x = (a,b). Names starting
              // with lowercase "log_archive_" keep the bare list.
              if (value.indexOf(",") != -1)
              {
                if (!value.equals(""))
                {
                  tempv = paramName + " = " + value;
                  if (!paramName.startsWith("log_archive_"))
                  {
                    tempv = paramName + " = (" + value + ")";
                  }
	          writer.write(tempv);
	          writer.write("\n");
                }
              }
              else
              {
                if (!value.equals(""))
                { 
                  tempv = paramName + " = " + value;
	          writer.write(tempv);
	          writer.write("\n");
                }
              }
            }
          }
        }

        writer.flush();
	writer.close();
        ret = writer.toString();
      }

      catch (IOException ioe)
      {
	VxxtTRACE.out(ioe.getMessage());
      }
    }

    return ret;
  }

  public void getParamList()
    throws VdbLostConnectionException, VdbSQLException
  {
    VxxtTRACE.out("CreateInitFile::getParamList()");

    VdbStringResultSet ret = null;
    VboiParameter param = null;

    int nameCol = 0;
    int typeCol = 1;
    int valueCol = 2;
    int isdefaultCol = 3;
    int isdyn = 4;
    int i = 0;
    int numRows = 0;

    VboiInitParametersSQLList sqlStmtList = null;
    String sql = null;

    sqlStmtList = new VboiInitParametersSQLList();

    // This is set before any value is loaded. A list built here therefore always has dispatcher,
    // fal_server and fal_client values written as a single line by saveDispatchParamToFile.
    b815 = true;

    // Name and value are cut to 512 characters, and rows come back ordered by name.
    sql =
      "SELECT substr(name, 0, 512), DECODE(type, 1, 'Boolean', 2, 'String', 3, 'Integer', 4, 'Filename', ' '), substr(value, 0, 512), ISDEFAULT, ISSYS_MODIFIABLE FROM v$parameter2 ORDER BY name";

    // The IDL session is used when one was given, else the auto-commit session. Each constructor
    // sets only one of them.
    if(prmySess != null)
      ret = new VdbStringResultSet(prmySess.executeQuery(sql) );
    else
      ret = new VdbStringResultSet(prmyACSess.executeQuery(sql) );

    numRows = ret.getNumRows();
    ret.getNumColumns();
    for (i = 0; i < numRows; i++)
    {
      param = new VboiParameter();

      // A null name, type or value becomes an empty string and anything else is trimmed, so later
      // equals and indexOf calls never see null.
      param.name = ret.getItem(i, nameCol);
      if (param.name == null)
        param.name = "";
      else
        param.name = param.name.trim();

      param.type = ret.getItem(i, typeCol);
      if (param.type == null)
        param.type = "";
      else
        param.type = param.type.trim();

      param.value = ret.getItem(i, valueCol);
      if (param.value == null)
        param.value = "";
      else
        param.value = param.value.trim();

      // Parameters still at their default are not collected, so they never reach the generated
      // file.
      if (!ret.getItem(i, isdefaultCol).equals("TRUE"))
      {
        String isdynstr = ret.getItem(i, isdyn);
        /*                             
         ** isDynamic contains whether a parameter if dynamically modifiable
         ** -1 N/A
         **  0 Non-Dynamically Modifiable
         **  1 Immediately Modifiable
         **  2 Deferred Modifiable
         */
        if (isdynstr.equals("FALSE"))
          param.isDynamic = 0;
        else if (isdynstr.equals("IMMEDIATE"))
          param.isDynamic = 1;
        else if (isdynstr.equals("DEFERRED"))
          param.isDynamic = 2;
        else
          param.isDynamic = -1;
        param.description = "";
        param.category = "";

        paramList.addElement(param);
      }
    }
    paramList.sort();

    int idx = -1;

    for (i = 0;
      i < VboiInitParamCategory.quoted_params.length; i++)
    {
      /* 
       ** Set the table of initialization parameters that should be quoted..
       */
      param = new VboiParameter();
      param.name = VboiInitParamCategory.quoted_params[i][0];
      idx = paramList.search(param);
      if (idx >= 0)
        ((VboiParameter) paramList.elementAt(idx)).isQuoted =
          true;
    }

    int index = 0;

    /* 
     ** Mark every _trace_events parameter as quoted..
     */
    param = new VboiParameter();
    param.name = "_trace_events";

    // Each search restarts one past the last hit, so every _trace_events entry is marked, not only
    // the first.
    int fromIndex = 0;
    index = paramList.searchFrom(param, fromIndex);
    while (index != -1)
    {
      if (index >= 0)
        ((VboiParameter) paramList.elementAt(index)).isQuoted =
          true;

      // Try to find the next occurrence
      fromIndex = index + 1;
      index = paramList.searchFrom(param, fromIndex);
    }

    // The list is sorted again so both log destination passes work on a name-ordered list.
    paramList.sort();

    // This runs before fixLogArchDestParams so that the value built for log_archive_dest_1 is then
    // wrapped by the merge. For example log_archive_dest = /arch ends as log_archive_dest_1 =
    // 'LOCATION=/arch,MANDATORY', with log_archive_dest blanked.
    adjustLogDestParams();

    fixLogArchDestParams();
  }

  /*
   ** This function is used to collect all of the values of each
   ** log_archive_dest_%d parameter and merge them into a single
   ** log_archive_dest_%d entry
   */
  void fixLogArchDestParams()
  {
    VboiParameter param = null;
    String val = "";
    int index = -1;
    int i = 1;
    int findex = -1;
    int pos;
    String tmpStr = "";
    String tmpStr1 = "";

    VxxtTRACE.out("CreateInitFile::fixLogArchDestParams()");
    for (i = 1; i < 11; i++)
    {
      param = new VboiParameter();
      param.name = "log_archive_dest_" + Integer.toString(i);

      // Every entry matching this name is folded into the first one found. A value holding '='
      // replaces the quoted part, so the last such value wins. Other values are appended after a
      // comma. For example LOCATION=/a and MANDATORY give 'LOCATION=/a',MANDATORY.
      index = paramList.findMatchingNameFragment(param, 0);
      tmpStr = "";
      tmpStr1 = "";

      if (index != -1)
      {
        findex = index;
        pos = index;

        /* 
         ** Here we have found an instance of the log_archive_dest_(%d) that the user
         ** has explicitly set, so this is what we should do here is set the 
         ** new value of these parameters to be proper for a standby database
         */

        val = ((VboiParameter) paramList.elementAt(pos)).value;
        if (val.indexOf('=') != -1)
        {
          tmpStr1 = "'" + val + "'";
        }
        else
        {
          tmpStr = "," + val;
        }

        while (pos != -1)
        {
          pos = pos + 1;
          pos =
            paramList.findMatchingNameFragment(param, pos);

          if (pos != -1)
          {
            val = ((VboiParameter) paramList.elementAt(pos)).value;
            if (val.indexOf('=') != -1)
            {
              tmpStr1 = "'" + val + "'";
            }
            else
            {
              tmpStr = tmpStr + "," + val;
            }
            // Remove the current item from the archive_dest_format list
            paramList.removeElementAt(pos);
            pos = pos - 1;
          }
        }

        // Now update the log_archive_dest_(%d) parameter
        VboiParameter archuparam =
          (VboiParameter) paramList.elementAt(findex);
        archuparam.value = tmpStr1 + tmpStr;
        VxxtTRACE.out("Updating param : " + archuparam.name
          + " = " + archuparam.value);

        // Set 'is quoted' flag to false for log archive concatenated strings.
        archuparam.isQuoted = false;
      }
    }
    // findex keeps its last hit across the loop. So these two empty destinations are appended,
    // unsorted at the end, whenever any of the ten lookups found an entry.
    if (findex != -1)
    {
      /*
       ** Now add log_archive_dest and log_archive_duplex_dest as well
       */
      param = new VboiParameter();
      param.name = "log_archive_dest";
      param.value = "''";
      paramList.addElement(param);

      param = new VboiParameter();
      param.name = "log_archive_duplex_dest";
      param.value = "''";
      paramList.addElement(param);
    }
  }

  private void saveEventParamToFile(
    String paramVal,
    StringWriter buff)
    throws IOException
  {
    /* 
     ** The event strings are comma delimited, so if there are both commas
     ** in the event string, then we must handle this special
     */

    String tok = "";
    String tmpStr = "";
    int pos = -1;

    tmpStr = paramVal;

    while (!tmpStr.equals(""))
    {
      // A comma followed by a trace qualifier (off, after, forever, lifetime, level, type) stays
      // inside the current event, and any other comma starts a new event line. For example "10046
      // trace name context forever, level 12, 10053 trace name context forever" gives event =
      // "10046 trace name context forever, level 12" and then event = "10053 trace name context
      // forever".
      tok = "";
      pos = tmpStr.indexOf(',');

      // Keep trace qualifiers after a comma together with their event
      while (pos > -1)
      {
        tok = tok + tmpStr.substring(0, pos);
        tmpStr = tmpStr.substring(pos + 1);
        if (!isTraceQualifierToken(tmpStr))
          break;
        pos = tmpStr.indexOf(',');
        tok = tok + ",";
        if (pos == -1)
        {
          tok = tok + tmpStr;
          tmpStr = "";
        }
      }

      // Write out the parameter to the file.
      if (tok.equals(""))
      {
        if (tmpStr.indexOf("\"") == -1)
          buff.write(
            "event = \"" + tmpStr.trim() + "\"");
        else
          buff.write("event = " + tmpStr.trim());
        tmpStr = "";
      }
      else
      {
        if (tok.indexOf("\"") == -1)
          buff.write("event = \"" + tok.trim() + "\"");
        else
          buff.write("event = " + tok.trim());
      }
      buff.write("\n");
    }
  }

  private void saveDispatchParamToFile(
    String paramName,
    String paramVal,
    StringWriter buff)
    throws IOException
  {
    /*
     ** Some parameters, mostly the dispatch parameters are 
     ** comma delimited, so we need to take into account the
     ** additional complication.
     */
    String val = "";
    int pos;
    String tmpStr = "";

    // With b815 set, the whole value is written as one line. Otherwise each comma-separated piece
    // gets its own line under the same name, e.g. a,b gives name = "a" and name = "b".
    if (b815)
    {
      /* Deal with the case where can actually have spaces in the param
       */
      if (paramVal.indexOf("\"") == -1)
        buff.write(
          paramName + " = " + "\"" + paramVal.trim() + "\"");
      else
        buff.write(paramName + " = " + paramVal.trim());
      buff.write("\n");
    }
    else
    {
      tmpStr = paramVal;
      while (!tmpStr.equals(""))
      {
        pos = -1;
        pos = tmpStr.indexOf(',');
        if (pos > -1)
        {
          val = tmpStr.substring(0, pos);
          tmpStr = tmpStr.substring(pos + 1);
          if (val.indexOf("\"") == -1)
            buff.write(
              paramName + " = \"" + val.trim() + "\"");
          else
            buff.write(paramName + " = " + val.trim());
          buff.write("\n");
        }
        else
        {
          /* Write out the final value to the file and break out of the loop
           */
          if (tmpStr.indexOf("\"") == -1)
            buff.write(
              paramName + " = " + "\"" + tmpStr.trim() + "\"");
          else
            buff.write(paramName + " = " + tmpStr.trim());
          buff.write("\n");
          break;
        }
      }
    }
  }

	/**
	 * Each path is quoted unless it already holds a single or double quote. More than one path
	 * adds ", " separators and parentheses, e.g. /a/c1.ctl,/b/c2.ctl gives control_files =
	 * ("/a/c1.ctl", "/b/c2.ctl"). An empty value writes "control_files = " with nothing after it.
	 */
	private void saveControlFilesParamToFile( String value,StringWriter writer ) throws IOException {
		String cleanedValue = "";
		String remainingControlFiles = value;
		int pos1;
		boolean bIsOracleParamVal = false;

		// quote each control file path that is not quoted already
		while (!remainingControlFiles.equals("")) {
			pos1 = -1;
			String cntrlFile = "";

			pos1 = remainingControlFiles.indexOf(',');

			if (pos1 > -1) {
				cntrlFile = remainingControlFiles.substring(0, pos1);
				remainingControlFiles = remainingControlFiles
						.substring(pos1 + 1);
				if (bIsOracleParamVal == true)
					cleanedValue += ", ";

				if (cntrlFile.indexOf("\"") == -1
						&& cntrlFile.indexOf("'") == -1)
					cleanedValue += "\"" + cntrlFile.trim() + "\"";
				else
					cleanedValue += cntrlFile.trim();
				bIsOracleParamVal = true;
			} else {
				if (bIsOracleParamVal == true)
					cleanedValue += ", ";

				if (remainingControlFiles.indexOf("\"") == -1
						&& remainingControlFiles.indexOf("'") == -1)
					cleanedValue += "\"" + remainingControlFiles.trim()
							+ "\"";
				else
					cleanedValue += remainingControlFiles.trim();
				break;
			}
		}// while loop

		/*
		 * if value is list of control files then format the parameter with
		 * paranthesis
		 */
		if (bIsOracleParamVal == true) {
			cleanedValue = "(" + cleanedValue + ")";
		}

		writer.write("control_files = " + cleanedValue);
		writer.write("\n");
	}

  private boolean isTraceQualifierToken(String tstr)
  {
    /* 
       This function is called by the event parameter clause in the function
       above saveEventParamToFile. This function has the specific job of 
       disambiguating tokens of an event string so that separate events
       can be split into multiple parameters.
     */

    String tmpStr = tstr.trim().toLowerCase();

    // Matching is by prefix after trimming and lowercasing, so " LEVEL 12" counts.
    if (
      tmpStr.startsWith("off")
        || tmpStr.startsWith("after")
        || tmpStr.startsWith("forever")
        || tmpStr.startsWith("lifetime")
        || tmpStr.startsWith("level")
        || tmpStr.startsWith("type"))
      return true;
    else
      return false;
  }

  /**
   * This acts only when both log_archive_dest and log_archive_dest_1 are found. A non-empty
   * log_archive_dest moves into log_archive_dest_1 as LOCATION=<dest>,MANDATORY. If both are
   * empty, log_archive_dest_1 takes the default archive location.
   */
  void adjustLogDestParams()
    throws VdbLostConnectionException, VdbSQLException
  {
    VxxtTRACE.out("CreateInitFile::adjustLogDestParams()");

    String paramName = "log_archive_dest";
    int log_archive_dest_index = -1;
    int log_archive_dest1_index = -1;
    String archName = "";
    VboiParameter param = null;

    // First grab parameter value for log_archive_dest
    param = new VboiParameter();
    param.name = paramName;
    log_archive_dest_index =
      paramList.findMatchingNameFragment(param, 0);

    if (log_archive_dest_index != -1)
    {
      archName =
        ((VboiParameter) paramList.elementAt(
          log_archive_dest_index))
          .value;

      // Now grab the value of log_archive_dest_1 and
      // update the value with the name of the log_archive_dest

      paramName = "log_archive_dest_1";
      param.name = paramName;

      log_archive_dest1_index =
        paramList.findMatchingNameFragment(param, 0);

      if (log_archive_dest1_index != -1)
      {
        /* if log_archive_dest is NOT blank then it is 
         ** used for the new path location information 
         */
        if (!archName.equals(""))
        {
          /* We should nullify the log_archive_dest parameter
           ** so that we don't create two ways to access the same
           ** data
           */
          ((VboiParameter) paramList.elementAt(log_archive_dest1_index)).value = "LOCATION=" + archName + ",MANDATORY";

          ((VboiParameter) paramList.elementAt(log_archive_dest_index)).value = "";
        }
        else if ( ((VboiParameter) paramList.elementAt(log_archive_dest1_index)).value.equals("") )
        {
          ((VboiParameter) paramList.elementAt(log_archive_dest1_index)).value = getDefaultArchiveInfo();
        }
        /* mark the parameter as not default */
        ((VboiParameter) paramList.elementAt(log_archive_dest1_index)).isDefault = false;
      }
    }
  }

  /**
   * This appends LOCATION=<value> for each row's first column and stops at the first null or empty
   * one. No rows gives an empty string.
   */
  String getDefaultArchiveInfo()
    throws VdbLostConnectionException, VdbSQLException
  {
    VxxtTRACE.out("CreateInitFile::getDefaultArchiveInfo()");

    VboiInitParametersSQLList sqlList = null;
    String provider = "";
    String buf = "";
    String sql = null;
    VdbStringResultSet ret = null;

    int nrow = 0;
    int i = 0;

    sqlList = new VboiInitParametersSQLList();
    sql = sqlList.getSQLItem("GetDefaultArchiveDest").getStatement();

    if(prmySess != null)
      ret = new VdbStringResultSet(prmySess.executeQuery(sql) );
    else
      ret = new VdbStringResultSet(prmyACSess.executeQuery(sql));
    nrow = ret.getNumRows();
    ret.getNumColumns();

    provider = "";

    for (i = 0; i < nrow; i++)
    {
      provider = ret.getItem(i, 0);
      if ((provider == null) || (provider.equals("")))
        break;

      buf += "LOCATION=" + provider;
    }
    return buf;
  }
}
