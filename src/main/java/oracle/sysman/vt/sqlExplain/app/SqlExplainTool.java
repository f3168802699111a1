package oracle.sysman.vt.sqlExplain.app;

import java.awt.Frame;
import java.awt.Image;
import java.io.FileOutputStream;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vt.sqlExplain.xPlanBean.SqlExplainContextData;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdBadDataException;
import oracle.sysman.vtd.VtdCallbackStatus;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdClient;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdLabelList;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdTool;
import oracle.sysman.vtd.guiUtil.VtdAppContext;

/**
 * This class defines the explain plan tool that can be plugged into the Vtd framework.
 *
 */

public class SqlExplainTool
extends VtdTool
implements VtdClient
{
  //-------------------------------------------------------------------------
  // Constants for context identifiers only:
  //-------------------------------------------------------------------------
  static final int CONTEXT_NULL = -1;
  static final int CONTEXT_SQL = 0;
  static final int CONTEXT_SHAREDPOOLENTITY = 1;
  static final int CONTEXT_CURSORENTITY = 2;

  //-------------------------------------------------------------------------
  // Constants for Vtd cartridge, class, chart, and resource identifiers only:
  //-------------------------------------------------------------------------
  // Observer cartridge identifier.
  private static final String ODB_CARTRIDGE              = "ODB";
  // DBA Management Pack cartridge identifier.
  private static final String DBA_CARTRIDGE              = "DBA";
  // Oracle Client cartridge identifier.
  private static final String CLIENT_CARTRIDGE           = "CLIENT";
  // Top sql chart on odb
  private static final int ODB_CHART_TOPSQL              = 45;
  // Top sessions chart on odb
  private static final int ODB_CLASS_TOPSESSIONS         = 42;
  private static final int ODB_CHART_TOPSESSIONS         = 42;
  // Session detail chart on odb
  private static final int ODB_CLASS_SESSION_DETAILS     = 106;
  private static final int ODB_CHART_SESSION_DETAILS     = 106;
  // SQL Full Text Chart on odb
  private static final int ODB_CLASS_SQLFULLTEXT         = 81;
  private static final int ODB_CHART_SQLFULLTEXT         = 81;
  // Top sql chart (old versions).
  private static final int DBA_CLASS_TOPSQL              = 5;     // Class id for query.
  private static final int DBA_CHART_TOPSQL_PHYGETS      = 0;     // Chart using physical gets measure.
  private static final int DBA_CHART_TOPSQL_BUFGETS      = 10;    // Chart using buffer gets measure.
  // Top sql app info chart.
  private static final int DBA_CLASS_TOPSQLAPPINFO       = 64;    // Class id for query.
  private static final int DBA_CHART_TOPSQLAPPINFO_PHYGETS = 115; // Chart using physical gets measure.
  private static final int DBA_CHART_TOPSQLAPPINFO_BUFGETS = 116; // Chart using buffer gets measure.
  // Similar sql chart.
  private static final int DBA_CLASS_LIKESQL             = 81;    // Class id for query.
  private static final int DBA_CHART_LIKESQL_DETAILS     = 143;   // Chart displaying sql equivalid to yours.
  // Top sql chart.
  private static final int DBA_CLASS_TOPSQLNEW           = 53;    // Class id for query.
  private static final int DBA_CHART_TOPSQLNEW_V80       = 214;   // DBMS v80 specific chart using cursor id.
  private static final int DBA_CHART_TOPSQLNEW_V81       = 215;   // DBMS v81 specific chart using cursor id.
  private static final int DBA_CHART_TOPSQLNEW_V82       = 216;   // DBMS v82 specific chart using cursor id.
  // SQL full text chart.
  private static final int DBA_CLASS_SQLFULLTEXT         = 49;    // Class id for query.
  private static final int DBA_CHART_SQLFULLTEXT         = 1;     // Chart.
  // Session current SQL chart.
  private static final int DBA_CLASS_SESSION_CURRENTSQL  = 89;    // Class id for query.
  private static final int DBA_CHART_SESSION_CURRENTSQL_ALONE = 181;  // "Alone" flavor of chart running current sql for session.
  private static final int DBA_CHART_SESSION_CURRENTSQL_INGROUP = 252; // "In collection" flavor of chart running current sql for session.
  // Waiting session really waiting for blocker to finish their SQL
  private static final int DBA_CLASS_WAITINGSQL          = 19;    // Class id for query
  private static final int DBA_CHART_WAITINGSQL          = 154;   // Chart for waiting session's SQL
  // Resources.
  private static final int DBA_RESOURCE_SQLTEXT          = 0;     // Full text of sql chart.
  private static final int DBA_RESOURCE_TOPSQLNEW_SQLADDR = 20;   // Address holding SQL
  private static final int DBA_RESOURCE_TOPSQLNEW_CATEGORY = 32;   // Category name
  private static final int ODB_RESOURCE_TOPSESSIONS_SQLADDR = 20; // Address holding SQL
  private static final int ODB_RESOURCE_TOPSESSIONS_SQLHASH = 21; // Hash value fetched from top sessions

  //-------------------------------------------------------------------------
  // Define constants for message handling:
  //-------------------------------------------------------------------------
  // Text length beyond which 9i DG text may have been truncated.
  private static final int DG_9I_MAX_MESSAGE_SIZE = 6128;
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtSqlExplain");
  private static ImageBundle   s_imgBundle = ImageBundle.getImageBundle("VtSqlExplain");

  //-------------------------------------------------------------------------
  // Define private member variables:
  //-------------------------------------------------------------------------
  private String  m_cartridgeId        = "";
  /**
   * A value of -1 means not yet set. execute assigns the real ids before any lookup uses them.
   */
  private int     m_classId            = -1;
  private int     m_chartId            = -1;
  private String  m_sqlText            = "";
  // Stored if thrown in an async callback, which forces other variables to remain uninitialized.
  private VtdException m_collectionException = null;
  /**
   * A value of -1 means no address. computeContextData passes the same value when none is known.
   */
  private long    m_address            = -1;
  private String  m_hashValue          = "";
  // Hash values are used instead of storing sql text when text may have been truncated.
  private boolean m_useHashValue       = false;

  /**
   * Determines SQL context based on cartridge, class and chart information.
   * @param int version - version of the database.
   * @return int sql context.
   */
  private int determineSqlContext(int version)
  {
  	Vtd.TRACE("Determining sql context...");

  	// Default to no context.
  	int sqlContext = CONTEXT_NULL;

    // Only the first test checks the cartridge. The other three match on class and chart ids
    // alone, so any cartridge with those ids gets the shared pool context before the DBA and
    // CLIENT branches are reached.
    if ((m_cartridgeId.equals(ODB_CARTRIDGE) && m_chartId == ODB_CHART_TOPSQL)
        || (m_classId == ODB_CLASS_TOPSESSIONS && m_chartId == ODB_CHART_TOPSESSIONS)
        || (m_classId == ODB_CLASS_SESSION_DETAILS && m_chartId == ODB_CHART_SESSION_DETAILS)
        || (m_classId == ODB_CLASS_SQLFULLTEXT && m_chartId == ODB_CHART_SQLFULLTEXT)
        )
    {
      // SharedPoolEntity(CONTEXT_SHAREDPOOLENTITY) context.
      sqlContext = CONTEXT_SHAREDPOOLENTITY;
    }
    else if (m_cartridgeId.equals(DBA_CARTRIDGE))
    {
      if ((m_classId == DBA_CLASS_TOPSQL
           && (m_chartId == DBA_CHART_TOPSQL_PHYGETS || m_chartId == DBA_CHART_TOPSQL_BUFGETS))
          || (m_classId == DBA_CLASS_TOPSQLAPPINFO
              && (m_chartId == DBA_CHART_TOPSQLAPPINFO_PHYGETS || m_chartId == DBA_CHART_TOPSQLAPPINFO_BUFGETS))
          || (m_classId == DBA_CLASS_LIKESQL
              && m_chartId == DBA_CHART_LIKESQL_DETAILS)
          )
      {
        // SharedPoolEntity(CONTEXT_SHAREDPOOLENTITY) context.
        sqlContext = CONTEXT_SHAREDPOOLENTITY;
      }
      else if (m_classId == DBA_CLASS_TOPSQLNEW
               && (m_chartId == DBA_CHART_TOPSQLNEW_V80
                   || m_chartId == DBA_CHART_TOPSQLNEW_V81
                   || m_chartId == DBA_CHART_TOPSQLNEW_V82)
               )
      {
        // Cursor (CONTEXT_CURSORENTITY) context.
        sqlContext = CONTEXT_CURSORENTITY;
      }
      else if ((m_classId == DBA_CLASS_SESSION_CURRENTSQL
                && (m_chartId == DBA_CHART_SESSION_CURRENTSQL_ALONE
                    || m_chartId == DBA_CHART_SESSION_CURRENTSQL_INGROUP))
               || (m_classId == DBA_CLASS_WAITINGSQL
                   && m_chartId == DBA_CHART_WAITINGSQL)
               || (m_classId == DBA_CLASS_SQLFULLTEXT && m_chartId == DBA_CHART_SQLFULLTEXT))
      {
        // Generic (CONTEXT_SQL) context.
        sqlContext = CONTEXT_SQL;
      }
    }
    else if (m_cartridgeId.equals(CLIENT_CARTRIDGE))
    {
      // Client top sql charts.
      if (m_classId == DBA_CLASS_TOPSQLNEW
          && (m_chartId == 12
              || m_chartId == 13))
      {
        // Generic (CONTEXT_SQL) context.
        sqlContext = CONTEXT_SQL;
      }
    }

  	switch(sqlContext)
  	{
  		case CONTEXT_SQL:
  			Vtd.TRACE("Generic SQL context determined.");
  		break;
  		case CONTEXT_SHAREDPOOLENTITY:
  			Vtd.TRACE("Shared pool SQL context determined.");
  		break;
  		case CONTEXT_CURSORENTITY:
  			Vtd.TRACE("Child cursor SQL context determined.");
  		break;
  		case CONTEXT_NULL:
  		default:
  			Vtd.TRACE("NULL context.");
  	}

  	return sqlContext;
  }

  /**
   * Fetches and returns the SQL text needed by the explain plan viewer.
   * @param VtdService service - the connection service.
   * @param int version - version of the database.
   * @param VtdDataRow row - the row of data on which the drill is being initiated.
   * @param String instance - name of instance from which data was collected.
   * @return String sql text.
   * @exception VtdException
   */
  private synchronized String computeSqlText(VtdService service, int version, VtdDataRow row, String instance)
    throws VtdException
  {
    m_sqlText = "";
    m_useHashValue = false;
    m_collectionException = null;

    // For any other cartridge nothing is fetched, and m_sqlText stays empty.
    if(m_cartridgeId.equals(DBA_CARTRIDGE)
       || m_cartridgeId.equals(CLIENT_CARTRIDGE)
       || m_cartridgeId.equals(ODB_CARTRIDGE)
       )
    {
      // TODO: unify the branching between cartridge and chart.

      if ((m_cartridgeId.equals(DBA_CARTRIDGE)
           && (m_classId == DBA_CLASS_SQLFULLTEXT && m_chartId == DBA_CHART_SQLFULLTEXT
               || m_classId == DBA_CLASS_TOPSQLNEW
               && (m_chartId == DBA_CHART_TOPSQLNEW_V80
                   || m_chartId == DBA_CHART_TOPSQLNEW_V81
                   || m_chartId == DBA_CHART_TOPSQLNEW_V82)
               || m_classId == DBA_CLASS_SESSION_CURRENTSQL
               && (m_chartId == DBA_CHART_SESSION_CURRENTSQL_ALONE
                   || m_chartId == DBA_CHART_SESSION_CURRENTSQL_INGROUP)
               )
           )
          || (m_cartridgeId.equals(CLIENT_CARTRIDGE)
              && m_classId == DBA_CLASS_TOPSQLNEW
              && (m_chartId == 12 || m_chartId == 13)
              )
         )
      {
        // The selected row contains the top sql statements. There should only be one column of data.
        m_sqlText = row.getDataItem(0).toString();
      }
      else if (m_cartridgeId.equals(ODB_CARTRIDGE)
               && m_classId == ODB_CLASS_SESSION_DETAILS
               && m_chartId == ODB_CHART_SESSION_DETAILS)
      {
        // Construct the sql text based on the address and hash value from this row of data.
        getODBAddressHashValue(row);

      }
      else if (m_cartridgeId.equals(ODB_CARTRIDGE)
               && m_classId == ODB_CLASS_TOPSESSIONS
               && m_chartId == ODB_CHART_TOPSESSIONS)
      {
        // Fetch the address and hash from the same collection and construct the sql text from those.

        // TODO: statics are bad. fix this!
        VtdChartRuntime rt = null;
        try
        {
          // Drills into the session details chart to collect the address and hash for the selected
          // instance.
          VtdChart ch2 = new VtdChart();
          ch2.setExtCartridge(m_cartridgeId);
          ch2.setExtClass(ODB_CLASS_SESSION_DETAILS);
          ch2.setId(ODB_CHART_SESSION_DETAILS);
          Vtd.TRACE(new String("Drilldown cartridge Id: " + m_cartridgeId));
          Vtd.TRACE("Drilldown class Id: " + ODB_CLASS_SESSION_DETAILS);
          Vtd.TRACE("Drilldown chart Id: " + ODB_CHART_SESSION_DETAILS);
          ch2.loadAncestors(service);
          rt = ch2.addRuntime();

          // If no row arrives within this interval, OnIntervalExceeded stores a "Collection timed
          // out." exception and wakes the waiting thread.
          rt.setChartInterval(30);

          Vector myResources2 = new Vector(2);
          // These two resource ids are the ones getODBAddressHashValue reads when OnVarData
          // receives the row.
          myResources2.addElement(new VtdResource(ODB_RESOURCE_TOPSESSIONS_SQLADDR));
          myResources2.addElement(new VtdResource(ODB_RESOURCE_TOPSESSIONS_SQLHASH));
          rt.setChartResources(myResources2);

          Vector myInstances = new Vector(1);
          myInstances.addElement(new VtdInstance(instance));
          rt.setChartInstances(myInstances);

          rt.setChartClient(this);
          rt.startCollection();

          // computeSqlText is synchronized, so this thread holds the monitor here; wait() releases
          // it so a collection callback can enter synchronized(this) and call notify(). The
          // callback fills m_address and m_hashValue before it wakes this thread.
          wait();

          // A failing callback still calls notify(), so the result fields may be unset. The stored
          // exception is checked first and rethrown to execute.
          if(m_collectionException != null)
          {
            throw m_collectionException;
          }
        }
        catch (InterruptedException ex)
        {
          // Interruption is rethrown as a VtdException, so callers only handle that type. The
          // finally block still ends the collection.
          VtdException ve = new VtdException(ex.toString());
          throw ve;
        }
        finally
        {
          // This runs on success, on a callback exception and on interruption, so the collection
          // is always ended. rt stays null if the failure comes before addRuntime().
          if(rt != null) rt.endCollection();
        }
      }
      else if(m_cartridgeId.equals(DBA_CARTRIDGE) || m_cartridgeId.equals(CLIENT_CARTRIDGE))
      {
        // For other DBA and Client entities (specifically oracle_context_sharedpoolentity), use the SQL full text chart.

        // TODO: statics are bad. fix this!
        VtdChartRuntime rt = null;
        try
        {
          // Collects the full SQL text from the full-text chart. OnVarData recognises the row by
          // the DBA_RESOURCE_SQLTEXT item.
          VtdChart ch2 = new VtdChart();
          ch2.setExtCartridge(m_cartridgeId);
          ch2.setExtClass(DBA_CLASS_SQLFULLTEXT);
          ch2.setId(DBA_CHART_SQLFULLTEXT);
          Vtd.TRACE(new String("Drilldown cartridge Id: " + m_cartridgeId));
          Vtd.TRACE("Drilldown class Id: " + DBA_CLASS_SQLFULLTEXT);
          Vtd.TRACE("Drilldown chart Id: " + DBA_CHART_SQLFULLTEXT);
          ch2.loadAncestors(service);
          rt = ch2.addRuntime();

          rt.setChartInterval(30);

          Vector myResources2 = new Vector(1);
          myResources2.addElement(new VtdResource(DBA_RESOURCE_SQLTEXT));
          rt.setChartResources(myResources2);

          Vector myInstances = new Vector(1);
          myInstances.addElement(new VtdInstance(instance));
          rt.setChartInstances(myInstances);

          rt.setChartClient(this);
          rt.startCollection();

          // Blocks until OnVarData, OnError, OnBadData or OnIntervalExceeded calls notify().
          // OnVarData stores the text in m_sqlText before waking this thread.
          wait();

          if(m_collectionException != null)
          {
            throw m_collectionException;
          }
        }
        catch (InterruptedException ex)
        {
          VtdException ve = new VtdException(ex.toString());
          throw ve;
        }
        finally
        {
          if(rt != null) rt.endCollection();
        }
      }
    }

  	Vtd.TRACE("Sql text: " + m_sqlText);

    // Sql text that may have been truncated by the data transport used by DG
    // cannot be used to launch the explain plan viewer; the hash value is used instead.
    if(m_sqlText != null && m_sqlText.length() > 0)
    {
      // From this version on, text longer than DG_9I_MAX_MESSAGE_SIZE is dropped in favour of the
      // hash value. For example, 6128 characters are kept, while 6129 characters give "" and
      // m_useHashValue = true.
      if(version >= 8200)
      {
        if(m_sqlText.length() > DG_9I_MAX_MESSAGE_SIZE)
        {
          Vtd.TRACE("Text may have been truncated, using hash value.");
          m_sqlText = "";
          m_useHashValue = true;
        }
      }
      else
      {
        // On older versions, text from the session current SQL charts is not used.
        boolean hasHashValue = true;
        // Below that version, length is not checked. Only text from the two session current SQL
        // charts is replaced by the hash value.
        if(m_cartridgeId.equals(DBA_CARTRIDGE)
           && (m_classId == DBA_CLASS_SESSION_CURRENTSQL
               && (m_chartId == DBA_CHART_SESSION_CURRENTSQL_ALONE || m_chartId == DBA_CHART_SESSION_CURRENTSQL_INGROUP)
               )
           )
        {
          hasHashValue = false;
        }

        if(!hasHashValue)
        {
          Vtd.TRACE("Text may have been truncated, using hash value.");
          m_sqlText = "";
          m_useHashValue = true;
        }
      }
    }

  	// This becomes the launch context's selectionIdentifier. It is empty whenever the hash value
  	// is used instead.
  	return m_sqlText;
  }

  /**
   * Computes and returns the context data, which depends on the context,
   * and is needed to uniquely identify a SQL statement in the cache.
   * @param int sqlContext - the context used by the viewer.
   * @param VtdDataRow row - the data row on which drill is being initiated.
   * @param String instance - name of instance from which data was collected.
   * @return SqlExplainContextData - the data parsed from the data row.
   */
  private SqlExplainContextData computeContextData(int sqlContext, VtdDataRow row, String instance)
  {
    Vtd.TRACE("Computing context data...");

    // Upon return this will contain context specific data that
    // is parsed from the provided data row.
    SqlExplainContextData context = null;
    VtdDataItem item = null;

    switch(sqlContext)
    {
      case CONTEXT_SQL:
        // m_useHashValue is decided in computeSqlText, which execute calls first.
        if(!m_useHashValue)
        {
          context = new SqlExplainContextData();
        }
        else
        {
          // An address of -1 means no address. The instance name goes in the hash slot, as in the
          // shared pool case.
          context = new SqlExplainContextData(-1L, instance);
        }
      break;

      case CONTEXT_SHAREDPOOLENTITY:
      {
        long    address = -1;
        // The instance name fills the hash slot unless an ODB chart supplies a real hash value.
        String  hashVal = instance;

        if(m_cartridgeId.equals(DBA_CARTRIDGE)
           && m_classId == DBA_CLASS_TOPSQLNEW
           )
        {
          // Fetch the address from the data row.
          Vtd.TRACE("Fetching address...");
          item = row.getDataItemById(DBA_RESOURCE_TOPSQLNEW_SQLADDR);
          if(item != null) address = item.getInt();
        }
        else if(m_cartridgeId.equals(ODB_CARTRIDGE)
                && (
                    (m_classId == ODB_CLASS_TOPSESSIONS &&
                     m_chartId == ODB_CHART_TOPSESSIONS)
                    ||
                    (m_classId == ODB_CLASS_SESSION_DETAILS &&
                     m_chartId == ODB_CHART_SESSION_DETAILS)
                    )
                )
        {
          // Fetch the address and hash values from this or the other collection.
          address = m_address;
          // These fields are filled by getODBAddressHashValue, either from the drill row (session
          // details) or from the collected row (top sessions). They stay -1 and "" if the row
          // lacks those resources.
          hashVal = m_hashValue;
        }

        context = new SqlExplainContextData(address, hashVal);
      }
      break;

      case CONTEXT_CURSORENTITY:
      {
        long    address = -1;
        String  hashVal = instance;
        // Child number and SQL text are always passed as -1 and "" here.
        int     child   = -1;
        String  sqltxt  = "";

        String addressStr = "";
        String categoryName = null;
        if(m_cartridgeId.equals(DBA_CARTRIDGE)
           && m_classId == DBA_CLASS_TOPSQLNEW
           )
        {
          // Fetch the address from the data row.
          Vtd.TRACE("Fetching address...");

          item = row.getDataItemById(DBA_RESOURCE_TOPSQLNEW_SQLADDR);
          if(null != item)
          {
            addressStr = item.getString();
          }
          Vtd.TRACE("Address: " + addressStr);
          // An address that doesn't parse falls back to -1, the same value used when no address is
          // known.
          try
          {
            // C unsigned int to Java long.
            String decimalAddressStr = FeatureDeterminant.hexadecimalToSignedDecimal(addressStr);
            address = Long.parseLong(decimalAddressStr, 10);
          }
          catch(NumberFormatException nfe)
          {
            // Unparsable address.
            address = -1;
          }

          // Fetch the outline category name from the data row.
          Vtd.TRACE("Fetching outline category...");

          item = row.getDataItemById(DBA_RESOURCE_TOPSQLNEW_CATEGORY);
          if(null != item)
          {
            categoryName = item.getString();
          }
          Vtd.TRACE("Category: " + categoryName);
        }

        // The category is passed only when it is non-null and non-empty. Otherwise the
        // four-argument form is used.
        if(null != categoryName && 0 != categoryName.length())
        {
          context = new SqlExplainContextData(address, hashVal, child, sqltxt, categoryName);
        }
        else
        {
          context = new SqlExplainContextData(address, hashVal, child, sqltxt);
        }
      }
      break;

      // CONTEXT_NULL returns null context data unless computeSqlText switched to the hash value.
      default:
        if(m_useHashValue)
        {
          context = new SqlExplainContextData(-1L, instance);
        }
      break;
    }

    return context;
  }

  /**
   * Generic function for launch failure.
   * @param Frame parentFrame - parent window for any message dialog.
   * @param String messageId - message id from resource bundle.
   * @param String[] arguments
   * @param boolean isError - whether the alert has an error icon.
   */
  private void indicateLaunchFailure(final Frame parentFrame,
                                     final String messageId,
                                     final String[] arguments,
                                     final boolean isError)
  {
    // Alert type: 0 for error, 1 for warning; dialog type 1.
    AppAlert alert = new AppAlert(parentFrame, s_msgBundle.getMessage(messageId, isError, arguments), (isError ? 0 : 1), 1);
    // Shows the dialog built from the message bundle. A warning uses type 1 and an error uses type
    // 0.
    alert.runAlert();

    Vtd.TRACE("Launch of SQL Explain Plan failed.");
  }

  /**
   * For entities using the address/hash chart keys, fetches these values from the collection and set them in appropriate internal variables.
   * @param VtdDataRow row
   **/
  private void getODBAddressHashValue(final VtdDataRow row)
  {
    VtdDataItem item = row.getDataItemById(ODB_RESOURCE_TOPSESSIONS_SQLADDR);
    if(null != item)
    {
      String addressStr = item.getString();
      if(null != addressStr)
      {
        // C unsigned int to Java long.
        String decimalAddressStr = FeatureDeterminant.hexadecimalToSignedDecimal(addressStr);
        // Unlike the cursor path in computeContextData, a NumberFormatException here is not
        // caught. It propagates to the caller.
        m_address = Long.parseLong(decimalAddressStr, 10);
      }
    }

    item = row.getDataItemById(ODB_RESOURCE_TOPSESSIONS_SQLHASH);
    if(null != item)
    {
      // The hash is read as a float and truncated to a whole number. For example, 1234.0 becomes
      // "1234".
      m_hashValue = String.valueOf(item.getFloat().longValue());
    }
  }

  /**
   * The VtdTool implementation.
   * @param VtdClient client
   * @param Object source
   * @param Vector dataDescriptions
   * @param VtdDataRow dataRow
   * @param String instance - name of instance from which data was collected.
   * @param VtdResource resource
   * @return boolean
   * @exception VtdException
   */
  public boolean execute(VtdClient client,
                         Object source,
                         Vector dataDescriptions,
                         VtdDataRow dataRow,
                         String instance,
                         VtdResource resource)
  throws VtdException
  {
    Vtd.TRACE("Selected instance: " + instance);

    // Only a chart runtime source can be handled.
    if(source instanceof VtdChartRuntime)
    {
      VtdChartRuntime runtime = (VtdChartRuntime)source;

      // Obtain a handle to the application context (for domain info).
      Vtd.TRACE("Getting application instance...");
      VtdService service = runtime.getChart().getClassV().getCartridge().getService();
      VtdAppContext appContext = service.getSession().getAppContext();

      // Build the LaunchContext based on the data provided.
      Vtd.TRACE("Building launch context...");
      LaunchContext context = new LaunchContext();

      // A separate session is established only when a domain is configured.
      boolean useDomainConnection = false;
      String domainName = VtdAppContext.getDomainName();
      // With no domain name configured, context.client is left unset and only the local
      // credentials are passed.
      if(domainName != null && domainName.length() > 0)
      {
        useDomainConnection = true;
      }

      if(useDomainConnection)
      {
        try
        {
          // The same application name is used in the login and in every failure alert.
          final String appName = s_msgBundle.getMessage("3000");

          // Establish client connection based on application name.
          ApplicationName appNameHandle = new ApplicationName("oracle.com", appName);
          EMClient client2 = new EMClient(appNameHandle);

          // A rejected login shows a warning (isError false). An exception shows an error with its
          // message.
          if(!client2.silentLogin(VtdAppContext.getDomainUsername(),
                                  VtdAppContext.getDomainPassword(),
                                  domainName))
          {
            indicateLaunchFailure(appContext.getApp().getFrame(), "2004", new String [] { appName }, false);
            // Failures are reported through the alert. execute returns true on every path.
            return true;
          }

          context.client = client2;
        }
        catch(Exception exc)
        {
          final String appName = s_msgBundle.getMessage("3000");
          indicateLaunchFailure(appContext.getApp().getFrame(), "1008", new String [] { appName, exc.getMessage() }, true);
          return true;
        }
      }

      VtdServiceType type = service.getServiceType();
      Vector myVector = service.getConnectInfo().getCredentials();
      int length = myVector.size();
      // Slot layout: 0 and 1 come from the stored credentials, 2 is the TNS address, 3 is the
      // role, and 4 is the locale. At least two stored credentials are required, or elementAt
      // throws.
      String[] credentials = new String [5];
      context.credentials = credentials;
      // The local credentials.
      credentials[0] = (String)myVector.elementAt(0);
      credentials[1] = (String)myVector.elementAt(1);

      // Element 2 of the stored credentials is never copied. This slot gets the TNS address looked
      // up from the service label and type instead.
      credentials[2] = VtdConsole.getTNSAddress(service.getLabel(), type.getTypeId());

      // These are optional.
      credentials[3] = length > 3 ? (String)myVector.elementAt(3) : "NORMAL";
      credentials[4] = length > 4 ? (String)myVector.elementAt(4) : Locale.getDefault().toString();

      // Target information.
      context.targetType = type.getLabel();
      context.targetIdentifier = service.getDiscoveredName();
      // Falls back to the service name when no discovered name is available.
      if(null == context.targetIdentifier || 0 == context.targetIdentifier.length())
      {
        context.targetIdentifier = service.getName();
      }

      VtdChart chart2 = runtime.getChart();
      VtdClass classV = chart2.getClassV();
      VtdCartridge cartridge2 = classV.getCartridge();
      int version = classV.getVersion();

      // This is strictly used for VtdTool initializations.
      m_cartridgeId = cartridge2.getId();
      m_classId = classV.getId();
      m_chartId = chart2.getId();

      Vtd.TRACE("Cartridge Id: " + m_cartridgeId);
      Vtd.TRACE("Class Id: " + m_classId);
      Vtd.TRACE("Chart Id: " + m_chartId);
      Vtd.TRACE(new String("DG version: " + version));

      // For the session current SQL charts, use the dataRow instance instead.
      String specificInst = "";
      // Only the session current SQL charts take the instance from the row rather than from the
      // selected instance.
      if(m_cartridgeId.equals(DBA_CARTRIDGE)
         && m_classId == DBA_CLASS_SESSION_CURRENTSQL
         && (m_chartId == DBA_CHART_SESSION_CURRENTSQL_ALONE || m_chartId == DBA_CHART_SESSION_CURRENTSQL_INGROUP)
         )
      {
        specificInst = dataRow.getInstance();
        Vtd.TRACE("Using dataRow instance: " + specificInst);
      }
      else
      {
        specificInst = instance;
      }

      // Determine the sql context appropriate for this sql statement.
      // This depends on the chart used to initiate drill.
      context.selectionType = "oracle_sysman_sql";

      // The order matters. determineSqlContext needs the m_* ids set above. computeSqlText sets
      // m_useHashValue, m_address and m_hashValue. computeContextData reads all of them.
      int  sqlContext = determineSqlContext(version);

      // Determine the sql text from the user's current selection.
      context.selectionIdentifier = computeSqlText(service, version, dataRow, specificInst);

      // Compute the context data needed by EXPLAIN PLAN (depending
      // on the context).
      context.data = computeContextData(sqlContext, dataRow, specificInst);

      // Create and launch the bean.
      Vtd.TRACE("Creating launch component...");
      LaunchComponent component = LaunchComponent.getDefault();
      component.setContainer(appContext.getApp());
      component.setLaunchContext(context);
      try
      {
        Vtd.TRACE("Launching Explain Plan viewer...");
        // A launch failure is only traced and printed, and execute still returns true.
        component.launchApplication("oracle.sysman.vt.sqlExplain.app.SqlExplainApp");
      }
      catch(Exception ex)
      {
        Vtd.TRACE("Explain Plan viewer launch failed: " + ex.getMessage());
        ex.printStackTrace();
      }
    }
    else
    {
      final String appName = s_msgBundle.getMessage("3000");
      // There is no chart runtime to take an application frame from, so the alert has no parent.
      indicateLaunchFailure(null, "2005", new String [] { appName }, false);
    }

    return true;
  }

  /**
   * The VtdTool implementation.
   * @param VtdService service
   * @return boolean
   */
  public boolean verifyExecutionEnvironment(VtdService service)
  {
    Vtd.TRACE("Verifying execution environment...");

    return true;
  }

  /**
   * The VtdTool implementation.
   * @return String
   */
  public String getLabel()
  {
    return s_msgBundle.getMessage("3600", false);
  }

  /**
   * The VtdTool implementation.
   * @param String
   */
  public void setLabel(String label)
  {
    // Not needed.
  }

  /**
   * The VtdTool implementation.
   * @return String
   */
  public String getDesc()
  {
    return s_msgBundle.getMessage("3601", false);
  }

  /**
   * The VtdTool implementation.
   * @param String
   */
  public void setDesc(String desc)
  {
    // Not needed.
  }

  /**
   * The VtdTool implementation.
   * @return Image
   */
  public Image getIcon()
  {
    return s_imgBundle.getImage("3500");
  }

  /**
   * This is called on the collection thread. A row holding the full-text resource carries the SQL
   * text; any other row is read for the address and hash resources.
   */
  public void OnVarData(VtdDataRow row, int size)
  {
    // This assumes an excellent synchronization of threads, and no premature
    // retrieval of an empty string.

    // A row from the SQL full text chart carries the text; otherwise it carries address and hash values.
    VtdDataItem item = row.getDataItemById(DBA_RESOURCE_SQLTEXT);

    // TODO: statics are bad. fix this!
    if(null != item)
    {
      Vtd.TRACE("OnVarData entry, getting SQL text.");
      m_sqlText = item.getString();
    }
    else
    {
      Vtd.TRACE("OnVarData entry, getting SQL address and hash values.");
      getODBAddressHashValue(row);
    }

    synchronized(this)
    {
      // Wakes the thread waiting in computeSqlText. The fields above are written before the
      // notify, so they are visible once that thread gets the monitor back.
      notify();
    }
  }

  public void OnVarLabel(VtdLabelList labelList)
  {
    // Not needed.
  }

  public void OnEndVarData(int size, long time)
  {
    // Not needed.
  }

  public void OnEndOfStream()
  {
    // Not needed.
  }

  public void OnError(VtdException e)
  {
    Vtd.TRACE("OnError entry");
    // Stored before notify() so the waiting computeSqlText call rethrows it instead of returning.
    m_collectionException = e;
    synchronized(this)
    {
      notify();
    }
  }

  public void OnIntervalExceeded(int interval)
  {
    Vtd.TRACE("OnIntervalExceeded entry.");
    // The waiting thread rethrows this as a timeout.
    m_collectionException = new VtdException("Collection timed out.");
    synchronized(this)
    {
      notify();
    }
  }

  public int getResourceCount()
  {
    return 1;
  }

  public void setResourceCount(int count)
  {
    // Not needed.
  }

  public FileOutputStream getFileStream()
  {
    // Not needed.
    return null;
  }

  public void setFileStream(FileOutputStream fs)
  {
    // Not needed.
  }

  public void OnBadData(VtdBadDataException bde)
  {
    Vtd.TRACE("OnBadData entry.");
    // Stored like OnError so the waiting thread rethrows it.
    m_collectionException = bde;
    synchronized(this)
    {
      notify();
    }
  }

  public void OnCallbackStatus(VtdCallbackStatus cbs)
  {
    // Not needed.
  }
}
