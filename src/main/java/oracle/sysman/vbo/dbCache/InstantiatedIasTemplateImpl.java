/*
 * Manages one instantiated template's refresh settings and removal against a backend database,
 * keeping an original and a current attribute set so edits can be compared and written back.
 * initializeGeneral first reads the backend database name and then the template info, and
 * processGeneralResults maps a template-info row's five columns into the current set.
 * initializeObjects reuses that backend name. setRefresh only edits the current set; doSQL later
 * turns any difference into one refresh-interval PL/SQL call, and saveSelectiveState copies
 * current back into original. The inner IntervalSettings class converts between quantity/unit
 * pairs and SQL date-interval expressions, while removeFromDataSource runs a multi-step cleanup
 * and reports held-back failures at the end.
 */
package oracle.sysman.vbo.dbCache;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Vector;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

public class InstantiatedIasTemplateImpl extends GenericIasTemplateImpl
    implements InstantiatedIasTemplateOperations
{
  /**
   * Taken from a static field, so every instance looks up its SQL items by name in the same shared
   * list.
   */
  private InstantiatedIasTemplateSQLList m_sqlList;

  /**
   * Filled by readBackendDatabase; initializeObjects uses it without reading it again, so
   * initializeGeneral must have run first.
   */
  private String m_backendDatabase;
  /**
   * Comes from column 3 of the template-info row and lives outside the attribute sets, so
   * saveSelectiveState does not copy it.
   */
  private String m_refreshGroup;

  /**
   * Next-refresh text that means refresh is off; dateToString gives exactly this for a timestamp
   * of 1 January 4000 at 19:00:00, and setRefresh stores it when units is 0.
   */
  private final String REFRESH_OFF_SIGNAL = "1-01-4000-19:0:0";

  public InstantiatedIasTemplateImpl()
  {
    m_sqlList = InstantiatedIasTemplateSQLList.m_sqlList;
    // Original and current are separate instances, so later edits to current can be detected
    // against original in doSQL.
    m_original = new InstantiatedIasTemplateAttributes();
    m_current = new InstantiatedIasTemplateAttributes();
    setModified(true);
  }


  private InstantiatedIasTemplateAttributes getLocalOriginal()
  {
    return (InstantiatedIasTemplateAttributes)m_original;
  }

  private InstantiatedIasTemplateAttributes getLocalCurrent()
  {
    return (InstantiatedIasTemplateAttributes)m_current;
  }

  public VboObject getTieObject()
  {
    // A new tie wrapper around this implementation is made on each call.
    return new _tie_InstantiatedIasTemplate(this);
  }


  protected void validate()
    throws VboValidateException
  {
  }


  /**
   * locks is a bit mask: value 1 copies the six general attributes, value 2 replaces the saved
   * object list with a clone, and locks 3 does both; the superclass sees every bit first.
   */
  protected void saveSelectiveState( int locks )
  {
    super.saveSelectiveState(locks);

    // bit 1: general attributes
    if( (locks & 1) > 0 )
    {
      // Despite the variable names, values flow from current into original.
      InstantiatedIasTemplateAttributes copiedFrom = getLocalOriginal();
      InstantiatedIasTemplateAttributes copiedTo = getLocalCurrent();

      copiedFrom.name = copiedTo.name;
      copiedFrom.owner = copiedTo.owner;
      copiedFrom.comment = copiedTo.comment;
      // Copying the reference, not the text, is what lets getRefreshNextDateSQL spot an unchanged
      // date by identity.
      copiedFrom.nextRefreshDate = copiedTo.nextRefreshDate;
      copiedFrom.interval = copiedTo.interval;
      copiedFrom.refreshEnabled = copiedTo.refreshEnabled;
    }

    // bit 2: object list
    if( (locks & 2) > 0 )
    {
      // A clone, so later edits to the current list do not alter the saved one.
      m_original.objects = m_current.cloneObjects();
    }

  }


  /**
   * Builds the SetRefreshInterval statement only when current differs from original; EXECUTE runs
   * it and SHOW_SQL records it, giving empty SQL text when nothing changed, and any other mode
   * does nothing.
   */
  protected void doSQL( short mode )
    throws VdbSQLException, VdbLostConnectionException
         , VboInsufficientInitException
  {
    // General init (flag 1) must be done, since owner and refresh group are read there.
    checkInit( 1 );

    InstantiatedIasTemplateAttributes current = getLocalCurrent();
    InstantiatedIasTemplateAttributes original = getLocalOriginal();
    String updatePLSQL = "";

    if( !current.noChangeFrom(original) )
    {
      VdbParamList paramList = new VdbParamList();
      String nextRefreshTime;

      // The order owner, refresh group, next-date expression, interval has to match the
      // substitution slots of SetRefreshInterval.
      paramList.addItem(current.owner);
      paramList.addItem(m_refreshGroup);
      nextRefreshTime = getRefreshNextDateSQL(current.nextRefreshDate,
                                              original.nextRefreshDate );
      paramList.addItem(nextRefreshTime);
      paramList.addItem(current.interval);

      updatePLSQL = m_sqlList.getSQLItem("SetRefreshInterval")
                    .doSubs(paramList);
    }

    if( mode == EXECUTE )
    {
      // Nothing to execute when no attribute changed
      if (updatePLSQL.length() != 0)
          executePLSQL(updatePLSQL);
    }
    else if( mode == SHOW_SQL )
    {
      setSQLText(updatePLSQL);
    }

  }

  /**
   * Returns NULL when the date string is the very object saved in original, otherwise a to_date
   * expression around the quoted text.
   */
  private String getRefreshNextDateSQL(String currentDate, String originalDate)
  {
    // currentDate & originalDate share the same reference when the
    // date has not been changed since the last saved state.
    if( currentDate == originalDate )
      return "NULL";

    return "to_date('" + quoteLiteral(currentDate) + "', 'dd-MM-yyyy-HH24:MI:SS')";
  }

  /**
   * Doubles each single quote so the value can sit inside a SQL string literal, e.g. it's becomes
   * it''s; null passes through as null.
   */
  private static String quoteLiteral(String value)
  {
    if( value == null )
      return null;

    StringBuffer buf = new StringBuffer(value.length() + 8);
    for( int i = 0; i < value.length(); i++ )
    {
      char c = value.charAt(i);
      if( c == '\'' )
        buf.append('\'');
      buf.append(c);
    }
    return buf.toString();
  }

  public String getRemoveWarning()
  {
    return(m_msgBundle.getMessage("0206", false));
  }


  /**
   * Steps run in order: clear redirection, make sure the backend name is known, drop every user
   * from UsersToDropOnCleanup except the session's own, remove all templates, then drop this
   * middle tier's target site. A failed user query and failed single drops are held back so the
   * later steps still run, then raised at the end; all Vdb and init failures leave as
   * VboDataSourceUpdateException.
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    try
    {
      VdbParamList paramList = null;
      executePLSQL(m_sqlList.getSQLItem("ClearRedirection").getStatement());

      if( m_backendDatabase == null )
        readBackendDatabase();

      VdbAutoCommitSession session = getSession();

      paramList = new VdbParamList();
      VdbResultSet rset = null;

      // The backend name fills two substitution slots of UsersToDropOnCleanup.
      paramList.addItem(m_backendDatabase);
      paramList.addItem(m_backendDatabase);

      Vector vecDelayedUserDrops = new Vector();
      VdbSQLException sqle = null;
      // Holds a failure of the user-list query; when set, no user is dropped and the backend entry
      // is removed before it is rethrown.
      UserException re = null;

      try
      {
        rset = executeQuery(session.createStatement(m_sqlList.getSQLItem("UsersToDropOnCleanup").doSubs(paramList)));
      }
      catch(VdbLostConnectionException lce) { re = lce; }
      catch(VdbSQLException vsqle) { re = vsqle; }

      if(re == null)
      {
        // Do not drop the user which is performing the cleanup process.
        String username = session.getUsername();

        while(rset.next())
        {
          String usernameCursor = rset.getString(1);

          if(!usernameCursor.equalsIgnoreCase(username))
          {
            try
            {
              paramList.clearParameters();
              paramList.addItem(usernameCursor);
              executeDDL(m_sqlList.getSQLItem("DropUserCascade"), paramList);
            }
            catch(VdbLostConnectionException lce)
            {
              // A lost connection stops the cleanup at once instead of being held back.
              throw new VboDataSourceUpdateException(lce.oracleError
                                     , lce.reason
                                     , new String[] { m_msgBundle.getMessage("0208", false)});
            }
            catch(VdbSQLException vsqle)
            {
              // Other drop failures are recorded by user name; only the first exception is kept,
              // and its reason later lists every failed user.
              vecDelayedUserDrops.addElement(usernameCursor);
              if(sqle == null)
                sqle = vsqle;
            }
          }
        }
      }

      executePLSQL(m_sqlList.getSQLItem("RemoveAllTemplates").getStatement());

      String mtName = "";

      // Looks up the middle-tier name and drops its target site; any failure here is swallowed,
      // and mtName stays empty if the lookup failed.
      try
      {
        VdbResultSet rset2 = executeQuery(createStatement(m_sqlList.getSQLItem("MiddleTierName")));

        if(rset2.next())
        {
          mtName = rset2.getString(1);

          paramList.clearParameters();
          paramList.addItem(m_backendDatabase);
          paramList.addItem(mtName);
          executePLSQL(m_sqlList.getSQLItem("DropTargetSite").doSubs(paramList));
        }
      } catch(Throwable th) {};

      if(re != null)
      {
        // The backend database entry is removed only when the user query failed, before that
        // failure is rethrown.
        executePLSQL(m_sqlList.getSQLItem("RemoveBackEndDb").getStatement());
        // And finally, after we've completed the mucky work above, throw
        // an exception describing the reason for the removal failure:
        Object[] args = new Object[] {m_backendDatabase, mtName};
        // Message 0216 is filled with the backend name and the middle-tier name, which may be
        // empty.
        String except = m_msgBundle.getMessage("0216", false, args);

        // Rethrown as its own type so the outer catch maps it with the matching error details.
        if(re instanceof VdbLostConnectionException)
        {
          ((VdbLostConnectionException)re).reason = new StringBuffer().append(((VdbLostConnectionException)re).reason)
                                              .append("\n")
                                              .append(except)
                                              .toString();
          throw (VdbLostConnectionException)re;
        }
        else
        {
          ((VdbSQLException)re).reason = new StringBuffer().append(((VdbSQLException)re).reason)
                                              .append("\n")
                                              .append(except)
                                              .toString();
          throw (VdbSQLException)re;
        }
      }

      if(sqle != null)
      {
        // Example: drops failing for users A, B and C give the first reason, a newline, message
        // 0215 naming A, then ", B, C".
        Object[] args = new Object[] { vecDelayedUserDrops.firstElement()};
        String except = m_msgBundle.getMessage("0215", false, args);

        sqle.reason = new StringBuffer().append(sqle.reason)
                                        .append("\n")
                                        .append(except)
                                        .toString();

        for(int i=1; i<vecDelayedUserDrops.size(); i++)
          sqle.reason = new StringBuffer().append(sqle.reason)
                                         .append(", ")
                                         .append(vecDelayedUserDrops.elementAt(i))
                                         .toString();

        throw sqle;
      }
    }
    catch(VdbLostConnectionException lce)
    {
      throw new VboDataSourceUpdateException(lce.oracleError
                                     , lce.reason
                                     , new String[] { m_msgBundle.getMessage("0208", false)});
    }
    catch(VdbSQLException vsqle)
    {
      throw new VboDataSourceUpdateException(vsqle.oracleError
                                     , vsqle.reason
                                     , new String[] { vsqle.sqlStmt});
    }
    catch(VboInitFailureException vife)
    {
      // Init failures carry no Oracle error, so code 0 and an empty argument list are used.
      throw new VboDataSourceUpdateException(0
                                     , vife.reason
                                     , new String[] { });
    }
  }

  protected void initializeGeneral()
    throws VboInitFailureException
  {
    // Must come first because TemplateInfo is keyed by backend database and template name.
    readBackendDatabase();

    VdbParamList paramList = new VdbParamList();

    paramList.addItem(m_backendDatabase);
    paramList.addItem(m_current.name);
    readGeneralAttributes(m_sqlList.getSQLItem("TemplateInfo"), paramList);
  }


  private String dateToString(Timestamp date)
  {
    // Day, hour, minute and second are unpadded, which is the form REFRESH_OFF_SIGNAL is written
    // in.
    SimpleDateFormat formatter = new SimpleDateFormat("d-MM-yyyy-H:m:s");

    return formatter.format(date);
  }

  /**
   * Fixed column order: 1 owner, 2 comment, 3 refresh group, 4 next refresh timestamp, 5 interval
   * text; refreshEnabled is derived from column 4 once it is formatted.
   */
  protected void processGeneralResults( VdbResultSet rset )
    throws VdbLostConnectionException, VdbSQLException
  {
    InstantiatedIasTemplateAttributes current = getLocalCurrent();
    current.owner = rset.getString(1);
    current.comment = rset.getString(2);
    m_refreshGroup = rset.getString(3);
    current.nextRefreshDate = dateToString((rset.getTimestamp(4)));
    current.interval = rset.getString(5);
    current.refreshEnabled = checkIfRefreshEnabled(current.nextRefreshDate);
  }

  private boolean checkIfRefreshEnabled(String actNext)
  {
    return !actNext.equals(REFRESH_OFF_SIGNAL);
  }


  /**
   * Runs the Backend callable statement with one VARCHAR out parameter and stores the value;
   * failures become VboInitFailureException carrying the statement text, with message 0209
   * standing in for an empty SQL reason. The statement is closed in every case, and errors from
   * closing are ignored.
   */
  private void readBackendDatabase()
    throws VboInitFailureException
  {
    VdbAutoCommitSession session = getSession();
    String sqlText = m_sqlList.getSQLItem("Backend").getStatement();
    VdbCallableStatement stmt = null;

    try
    {
      stmt = session.createCallableStatement(sqlText);
      stmt.registerOutParameter(java.sql.Types.VARCHAR);

      session.executeQuery(stmt);
      m_backendDatabase = stmt.getString(1);
    }
    catch(VdbSQLException vsqle)
    {
      VxxtTRACE.out("executePLSQL(): VdbSQLException: " + vsqle.reason);

      String except = "";

      if( vsqle.reason != null && vsqle.reason.length() >= 1 )
        except = vsqle.reason;
      else
        except = m_msgBundle.getMessage("0209", false);
      throw new VboInitFailureException( vsqle.oracleError
                                      , except
                                      , new String[] { sqlText });
    }
    catch(VdbLostConnectionException vlce)
    {
      throw new VboInitFailureException( vlce.oracleError
                                      , vlce.reason
                                      , new String[] { sqlText });
    }
    finally
    {
      try
      {
        if( stmt != null )
          stmt.close();
      }
      catch( VdbLostConnectionException vlce ) {}
      catch( VdbSQLException vsqle ) {}
    }
  }


  protected void initializeObjects()
    throws VboInitFailureException
  {
    VdbParamList paramList = new VdbParamList();

    paramList.addItem(m_backendDatabase);
    paramList.addItem(m_current.name);
    // The backend name is used as already read and is not read again here.
    buildObjectList(m_sqlList.getSQLItem("ObjectList"), paramList);
  }

  //
  // public methods
  //

  public InstantiatedIasTemplateInfo getGeneralInfo()
    throws VboInsufficientInitException
         , TemplateMethodFailedException
  {
    // Builds the info from the current attributes after decoding the interval; any failure other
    // than missing init goes to throwMethodFailed, and the final return null is reached only if
    // that call returns normally.
    try
    {
      checkInit(1);

      InstantiatedIasTemplateAttributes current = getLocalCurrent();
      IntervalSettings quantize = new IntervalSettings();

      // With refresh off, parse leaves quantity and units at 0 and runs no query.
      quantize.parse(current.interval, current.refreshEnabled, getSession());

      InstantiatedIasTemplateInfo
        info = new InstantiatedIasTemplateInfo( current.comment
                                        , current.owner
                                        , m_refreshGroup
                                        , m_backendDatabase
                                        , current.nextRefreshDate
                                        , quantize.quantity
                                        , quantize.units );
      return info;
    }
    catch( VboInsufficientInitException vsie )
    {
      throw vsie;
    }
    catch( Throwable th )
    {
      throwMethodFailed(th);
    }

    return null;
  }


  /**
   * Runs the Refresh PL/SQL for owner and refresh group at once, unlike setRefresh; connection and
   * SQL errors become VboInitFailureException.
   */
  public void refresh()
    throws VboInitFailureException
         , VboInsufficientInitException
         , TemplateMethodFailedException
  {
    try
    {
      checkInit(1);

      VdbParamList paramList = new VdbParamList();

      paramList.addItem(m_current.owner);
      paramList.addItem(m_refreshGroup);
      executePLSQL( m_sqlList.getSQLItem("Refresh").doSubs(paramList) );
    }
    catch(VdbLostConnectionException vlce)
    {
      throw new VboInitFailureException( vlce.oracleError
                                       , vlce.reason
                                       , new String[] { m_msgBundle.getMessage("0208", false)} );
    }
    catch(VdbSQLException vsqle)
    {
      throw new VboInitFailureException( vsqle.oracleError
                                       , vsqle.reason
                                       , new String[] { vsqle.sqlStmt } );
    }
    catch(VboInsufficientInitException vsie)
    {
      throw vsie;
    }
    catch(Throwable th)
    {
      throwMethodFailed(th);
    }
  }


  private boolean checkEnabled( int units )
  {
    // Unit code 0 means off; any other code counts as enabled.
    return units != 0;
  }


  private String getDateString(String refreshDate, boolean enabled)
  {
    if( !enabled )
    {
      return REFRESH_OFF_SIGNAL;
    }

    return refreshDate;
  }


  /**
   * Only changes the current attributes; nothing is written until doSQL sees the difference.
   * Example: quantity 2 with units 3 gives interval "sysdate + 2/24" and keeps refreshDate, while
   * units 0 gives interval NULL and REFRESH_OFF_SIGNAL. A failure midway leaves the fields
   * assigned before it changed.
   */
  public void setRefresh( String refreshDate
                        , int quantity
                        , int units)
    throws VboInsufficientInitException
         , TemplateMethodFailedException
  {
    try
    {
      checkInit(1);

      InstantiatedIasTemplateAttributes current = getLocalCurrent();

      current.refreshEnabled = checkEnabled(units);
      current.interval = convertToSQLInterval(quantity, units);
      current.nextRefreshDate = getDateString(refreshDate, current.refreshEnabled);
    }
    catch( Throwable th)
    {
      throwMethodFailed(th);
    }
  }


  private String convertToSQLInterval(int quantity, int units)
  {
    // Unit codes outside 0 to 5 make toSQLString throw IllegalArgumentException.
    IntervalSettings interval = new IntervalSettings(quantity, units);

    return interval.toSQLString();
  }


  // units: 0 = off, 1 = second, 2 = minute, 3 = hour, 4 = day, 5 = week
  class IntervalSettings
  {
    private static final int SECONDS_IN_MINUTE = 60;
    private static final int SECONDS_IN_HOUR = SECONDS_IN_MINUTE * 60;
    private static final int SECONDS_IN_DAY = SECONDS_IN_HOUR * 24;
    private static final int SECONDS_IN_WEEK = SECONDS_IN_DAY * 7;

    /**
     * Oracle date arithmetic adds days, so sysdate + n is n days from now.
     */
    private static final String CURRENT_DATE = "sysdate +";

    /**
     * quantity counts units; units 0 means off.
     */
    int quantity;
    int units;

    IntervalSettings()
    {
    }

    IntervalSettings(int aQuantity, int aUnits)
    {
      quantity = aQuantity;
      units = aUnits;
    }

    /**
     * Resets to 0/0, then for an enabled refresh asks the database how many seconds the interval
     * expression spans, picks a unit and trims the quantity. An interval that can't be converted
     * or scaled leaves units at 0, while a lost connection propagates.
     */
    void parse(String sql_interval, boolean refreshEnabled
             , VdbAutoCommitSession session)
      throws VdbLostConnectionException
    {
      initialize(sql_interval);

      if( !refreshEnabled )
        return;

      try
      {
        int seconds = convertToSeconds(sql_interval, session);

        internalizeValue(seconds);
        rationalize();
      }
      catch (IllegalArgumentException iae)
      {
        units = 0;
      }
    }

    /**
     * Tries week, day, hour and minute in turn and falls back to seconds when none divides; tmp >
     * 1 is tested first, so dividesEvenly is never asked about unit 1. Example: 7200 seconds fails
     * week and day, divides by 3600, giving 2 hours; 90 seconds stays 90 seconds.
     */
    private void internalizeValue(int seconds)
    {
      int tmp = 5;

      // pick the largest unit that divides the interval evenly
      while ((tmp > 1) && (!dividesEvenly(tmp, seconds)))
          tmp--;

      units = tmp;
      quantity = toQuantity(units, seconds);
    }

    private void initialize(String ignored)
    {
      units = 0;
      quantity = 0;
    }

    /**
     * Substitutes the interval text and the 86400 seconds per day into ConvertToSeconds and reads
     * an int from the first row; no row, or any SQL error including one from closing the
     * statement, becomes IllegalArgumentException.
     */
    private int convertToSeconds(String stuff, VdbAutoCommitSession session)
         throws IllegalArgumentException, VdbLostConnectionException
    {
      InstantiatedIasTemplateSQLList
          m_sqlList = InstantiatedIasTemplateSQLList.m_sqlList;
      int i = -1;
      VdbStatement stmt = null;

      try
      {
        try
        {
          VdbParamList paramList = new VdbParamList();

          paramList.addItem(stuff);
          paramList.addItem(Integer.toString(SECONDS_IN_DAY));

          String convertSQL = m_sqlList.getSQLItem("ConvertToSeconds").doSubs(paramList);

          stmt = session.createStatement(convertSQL);

          VdbResultSet rset = session.executeQuery(stmt);

          if(rset.next())
            return rset.getInt(1);
          else
            throw new IllegalArgumentException(convertSQL);
        }
        finally
        {
          if (stmt != null) stmt.close();
        }
      }
      catch (VdbSQLException vse)
      {
        VxxtTRACE.stackTrace(vse);
        throw new IllegalArgumentException(vse.getLocalizedMessage());
      }
    }

    /**
     * Moves to the next larger unit while quantity exceeds 999, truncating by integer division,
     * then keeps quantity in 1..999. Example: 1001 seconds becomes 16 minutes; more than 999 weeks
     * reaches unit 6 and throws, so parse turns refresh off. A zero interval divides evenly by a
     * week and ends as 1 week.
     */
    private void rationalize()
    {
      while ((quantity > 999) &&
             (units <= 5))
      {
          scaleUnitsUp();
      }
      if (quantity > 999)
        quantity = 999;
      else
        if (quantity <= 0)
          quantity = 1;
    }

    /**
     * Divides by the ratio between the new unit and the one before it: 60, 60, 24, then 7.
     */
    private void scaleUnitsUp()
    {
      units++;
      switch (units)
      {
        case 1:
        {
          throw new IllegalArgumentException(Integer.toString(units));
        }
        case 2:
          quantity = quantity / 60;
          break;
        case 3:
          quantity = quantity / 60;
          break;
        case 4:
          quantity = quantity / (SECONDS_IN_DAY / SECONDS_IN_HOUR);
          break;
        case 5:
          quantity = quantity / (SECONDS_IN_WEEK / SECONDS_IN_DAY);
          break;
        default:
          throw new IllegalArgumentException(Integer.toString(units));
      }
    }

    /**
     * Unit codes other than 2 to 5 throw, so callers must not pass seconds.
     */
    private boolean dividesEvenly(int units, int numToTest)
       throws IllegalArgumentException
    {
      switch (units)
      {
      case  2:
            return((numToTest % SECONDS_IN_MINUTE) == 0);
      case  3:
            return((numToTest % SECONDS_IN_HOUR) == 0);
      case  4:
            return((numToTest % SECONDS_IN_DAY) == 0);
      case  5:
            return((numToTest % SECONDS_IN_WEEK) == 0);
      default:
            throw new IllegalArgumentException(Integer.toString(units));
      }
    }


    private int toQuantity(int units, int seconds)
    {
      switch (units)
      {
      case  1:
            return seconds;
      case  2:
            return seconds / SECONDS_IN_MINUTE;
      case  3:
            return seconds / SECONDS_IN_HOUR;
      case  4:
            return seconds / SECONDS_IN_DAY;
      case  5:
            return seconds / SECONDS_IN_WEEK;
      default:
            throw new IllegalArgumentException(Integer.toString(units));
      }
    }


    /**
     * Expresses the unit as a fraction of a day: 86400 seconds, 1440 minutes or 24 hours per day,
     * and 7 days per week.
     */
    private String unitsString()
    {
      switch (units)
      {
      case  1:
            return "/86400";
      case  2:
            return "/1440";
      case  3:
            return "/24";
      case  4:
            return "";
      case  5:
            return "*7";
      default:
            throw new IllegalArgumentException(Integer.toString(units));
      }
    }


    /**
     * Example: quantity 30 with units 2 gives "sysdate + 30/1440"; units 0 gives NULL.
     */
    String toSQLString()
    {
      if (units == 0)
      {
        return "NULL";
      }
      else
      {
        return CURRENT_DATE + " "
                + Integer.toString(quantity)
                + unitsString();
      }
    }
  }
}
