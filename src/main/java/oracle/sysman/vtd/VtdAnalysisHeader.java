/*
 * Represents one stored analysis as a row of vp_analysis_ref, keeping its key values (cartridge
 * id, label, service, host) in memory and offering methods that read, insert, rename, update and
 * delete that row. Reads go through the session's auto session, while writes open a read-write
 * transaction on the session's transaction session and then, in a finally block, commit or roll
 * back according to a success flag. getCharSet, getData and insert add svc_type to the key when
 * the session reports that the service reference contains a type; rename, update and delete match
 * on module_id, analysis_name, service_name and host_name only. Before any database method is
 * called, the session, service, cartridge id, label and host name must be set. clone(String)
 * yields a user-defined copy that is not yet in the repository, ready for insert.
 */
package oracle.sysman.vtd;

import java.awt.Image;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 * An Analysis Session. This class is used primarily to obtain basic
 * analysis session information. More detailed information is
 * obtained using additional analysis session objects.
 */

public class VtdAnalysisHeader implements VtdObject, Cloneable {
  // Public Constants
  public static final int USER_DEFINED = 0;
  public static final int EXTRAPOLATION = 1;
  public static final int CORRELATION = 2;

  public static final int USEVALUE = 1;
  public static final int DEFAULT = 2;
  public static final int INPUTREQD = 3;

  public static final int SORT_DESC = 1;
  public static final int SORT_ASC = 2;

  private String m_label;
  private String m_desc;
  /**
   * Bound as module_id in every keyed statement; clone sets it to "USER".
   */
  private String m_cartId;
  /**
   * Supplies the auto session for reads and the transaction session for writes, and reports
   * whether svc_type is part of the key; every database method dereferences it, so it must be set
   * first.
   */
  private VtdCPSession m_session;
  /**
   * Only its name and, when the session reports a type column, its type are used, both as key
   * values.
   */
  private VtdService m_service;
  private String m_serviceName;
  private String m_hostName;
  /**
   * Written to analysis_data_len by insert; insert stores this field as given rather than the
   * length of the data array it stores.
   */
  private int m_datalen;
  private boolean m_userdefined;
  private int m_type;

  /**
   * Set to true by insert after its commit succeeds, or by callers; clone resets it to false.
   */
  private boolean m_inrepository;

  private boolean m_reloadRequired = false;

  /**
   * Constructor for Default Analysis Sssion Header Object.
   */
  public VtdAnalysisHeader() {
    // Both values equal Java's defaults; string and object fields stay null, and the ints stay
    // zero, until the caller fills them.
    m_userdefined = false;
    m_inrepository = false;
  }

  /**
   * Clone the Analysis Session Header Object.
   *
   * @param String Label identifying this clone.
   * @return Object Clone of Analysis Session Header Object.
   */
  public Object clone(String newLabel) throws CloneNotSupportedException {
    // Object.clone copies fields shallowly, so the copy shares the same session and service
    // objects as the original while getting its own label and flags below.
    VtdAnalysisHeader header = (VtdAnalysisHeader) super.clone();

    // The four setters turn the copy into a new user-defined analysis under cartridge "USER" that
    // exists only in memory until insert stores it.
    header.setLabel(newLabel);
    header.setCartridgeId("USER");
    header.setInRepository(false);
    header.setUserDefined(true);

    return header;
  }

  /**
   * Obains the Analysis Session Icon.
   *
   * @return Image Analysis Session Icon
   */
  public Image getIcon() {
    return VtdImages.getImage("1009");
  }

  /**
   * Extended Help information associated with this Analysis Session.
   *
   * @return VtdExtendedHelp Extended help object.
   */
  public VtdExtendedHelp getExtendedHelp() {
    // Help is always the no-help entry keyed by the label, even though supportsExtendedHelp
    // reports true.
    return VtdExtendedHelp.getNoHelpForItem(getLabel());
  }

  /**
   * Boolean indicating if extended help is enabled.
   *
   * @return boolean True.
   */
  public boolean supportsExtendedHelp() {
    return(true);
  }

  /**
   * Obtains the Data Gatherer associated with this Session.
   * Always returns null.
   *
   * @return VtdDataGatherer NULL
   */
  public VtdDataGatherer getDataGatherer() {
    return null;
  }

  /**
   * Identifies the Version of the SDK utilized by this Analysis.
   *
   * @return int SDK Version
   */
  public int getSDKVersion() {
    return Vtd.VP_UNKNOWN_SDK_VERSION;
  }

  public boolean isReloadRequired() {
    return m_reloadRequired;
  }

  public void setReloadRequired(boolean required) {
    m_reloadRequired = required;
  }

  public void setUserDefined (boolean userdef){
    m_userdefined = userdef;
  }

  public boolean isUserDefined(){
    return m_userdefined;
  }

  public void setDataLength (int len){
    m_datalen = len;
  }

  public int getDataLength(){
    return m_datalen;
  }

  public void setType (int type){
    m_type = type;
  }

  public int getType(){
    return m_type;
  }

  public void setSession (VtdCPSession session){
    m_session = session;
  }

  public VtdCPSession getSession(){
    return m_session;
  }

  public void setLabel (String label){
    m_label = label;
  }

  public String getLabel(){
    return m_label;
  }

  public void setDesc (String desc){
    m_desc = desc;
  }

  public String getDesc(){
    return m_desc;
  }

  public void setCartridgeId (String id){
    m_cartId = id;
  }

  public String getCartridgeId(){
    return m_cartId;
  }

  public void setService (VtdService service){
    m_service = service;
  }

  public VtdService getService(){
    return m_service;
  }

  public void setServiceName (String serviceName){
    m_serviceName = serviceName;
  }

  public String getServiceName(){
    return m_serviceName;
  }

  public void setHostName (String hostName){
    m_hostName = hostName;
  }

  public String getHostName(){
    return m_hostName;
  }

  public void setInRepository (boolean inrepos){
    m_inrepository = inrepos;
  }

  public boolean inRepository(){
    return m_inrepository;
  }

  /**
   * Checks an analysis name.
   *
   * @return String error message, or null if the name is valid.
   */
  public static String isAnalysisNameValid(String name) {
    // Null means valid; a null name throws NullPointerException at the first length call.
    String re = null;
    // A name is blank when it is empty or only whitespace, e.g. "   " gets the blank message,
    // while "  abc  " goes on to the other checks.
    if (!(name.length() == 0) && !(name.trim().length() == 0)) {
	  // Length is measured before trimming, so 79 letters plus two spaces (81 characters) is
	  // rejected.
	  if (name.length() > 80)
	    re = new String(VtdMsgStr.formatMessage ("0035")); //"Analysis name cannot be more than 80 characters long.";
		else{
			// Any single quote fails, e.g. "O'Brien"; the checks are exclusive, so an over-long
			// name with a quote reports only the length message.
			if (name.indexOf('\'') >= 0)
                            re = new String(VtdMsgStr.formatMessage ("0036")); // Value cannot contain quotes
		}
    } else {
      re = new String(VtdMsgStr.formatMessage ("0034")); //"Analysis name cannot be blank.";
    }
    return re;
  }


  /**
   * Returns the character_set of the matching row, or null when no row matches.
   */
  public String getCharSet() throws Exception {
    if(Vtd.DEBUG) Vtd.TRACE("VtdAnalysyisHeader.getCharSet");

    String charSet = null;
    VdbStatement statement = null;

    // Read once so that the extra svc_type clause and its extra bind stay in step; calling it
    // twice could yield four placeholders with five binds or the reverse.
    boolean containsType = getSession().serviceRefContainsType();

    StringBuffer sqlbuf = new StringBuffer("/* OracleOEM */ ");
    sqlbuf.append("select character_set from ");
    sqlbuf.append("vp_analysis_ref");
    sqlbuf.append(" where");
    sqlbuf.append(" module_id=?");
    sqlbuf.append(" and analysis_name=?");
    sqlbuf.append(" and service_name=?");
    sqlbuf.append(" and host_name=?");
    if (containsType) {
      sqlbuf.append(" and svc_type=?");
     }

    String sql = sqlbuf.toString();

    if(Vtd.DEBUG) Vtd.TRACE("  * SQL: " + sql);

    try {
      // Runs on the auto session, outside any explicit transaction.
      statement = m_session.getAutoSession().createStatement(sql);

      statement.clearParameters();
      // Binds follow the placeholder order: module_id, analysis_name, service_name, host_name,
      // then svc_type when present.
      statement.bindParameter(m_cartId);
      statement.bindParameter(m_label);
      statement.bindParameter(m_service.getName());
      statement.bindParameter(m_hostName);
      if (containsType) {
        statement.bindParameter(m_service.getType());
      }

      VdbResultSet rs = m_session.getAutoSession().executeQuery(statement);

      // Only the first row is read; with no match charSet stays null.
      if (rs.next()) {
        charSet = rs.getString(1);
      }
    } catch (VdbSQLException e) {
      if(Vtd.DEBUG) Vtd.TRACE("VtdAnalysisHeader.getCharSet : VdbSQLException generated");
      // Database exceptions are rethrown unchanged rather than wrapped in VtdException, unlike the
      // write methods.
      throw e;
    } catch (VdbLostConnectionException e) {
      if(Vtd.DEBUG) Vtd.TRACE("VtdAnalysisHeader.getCharSet : VdbLostConnectionException generated");
      throw e;
    } finally {
      // Closes the statement on every path, including when an exception is rethrown.
      if (statement != null) {statement.close();}
    }
    return charSet;
  }


  /**
   * Returns the analysis_data bytes of the row found with the same key that getCharSet uses.
   */
  public byte[] getData() throws Exception {
    if(Vtd.DEBUG) Vtd.TRACE("VtdAnalysyisHeader.getData");

    byte[] data = null;
    VdbStatement statement = null;

    boolean containsType = getSession().serviceRefContainsType();

    StringBuffer sqlbuf = new StringBuffer("/* OracleOEM */ ");
    sqlbuf.append("select analysis_data from ");
    sqlbuf.append("vp_analysis_ref");
    sqlbuf.append(" where");
    sqlbuf.append(" module_id=?");
    sqlbuf.append(" and analysis_name=?");
    sqlbuf.append(" and service_name=?");
    sqlbuf.append(" and host_name = ?");
    if (containsType) {
      sqlbuf.append(" and svc_type=?");
     }

    String sql = sqlbuf.toString();

    if(Vtd.DEBUG) Vtd.TRACE("  * SQL: " + sql);

    try {
      statement = m_session.getAutoSession().createStatement(sql);

      statement.clearParameters();
      statement.bindParameter(m_cartId);
      statement.bindParameter(m_label);
      statement.bindParameter(m_service.getName());
      statement.bindParameter(m_hostName);
      if (containsType) {
        statement.bindParameter(m_service.getType());
      }

      VdbResultSet rs = m_session.getAutoSession().executeQuery(statement);

      // Moves to the first matching row; only that row's data is returned.
      rs.next();
      data = rs.getBytes(1);

      statement.close();
    } catch (VdbSQLException e) {
      if(Vtd.DEBUG) Vtd.TRACE("VtdAnalysisHeader.getData : VdbSQLException generated");
      if (statement != null) {statement.close();}
      throw e;
    } catch (VdbLostConnectionException e) {
      if(Vtd.DEBUG) Vtd.TRACE("VtdAnalysisHeader.getData : VdbLostConnectionException generated");
      if (statement != null) {statement.close();}
      throw e;
    }
    finally {
      if (statement != null) {statement.close();}
    }
    return data;
  }

  /**
   * Stores this analysis as a new row, choosing the column list by whether the session reports a
   * type column, and marks it in the repository only after the commit succeeds.
   */
  public void insert(byte[] data) throws Exception {
    if(Vtd.DEBUG) Vtd.TRACE("VtdAnalysisHeader.insert");

    VdbTransactionSession transSession;
    try {
      transSession =
          getSession().getTransSession();
    }
    catch (VdbLostConnectionException e) {
        // Failure to get the transaction session is wrapped as VtdError code 3 before any
        // transaction exists.
        throw new VtdException(new VtdError(3, e.reason), true);
    }

    VdbReadWriteTransaction transaction = null;
    VdbStatement statement = null;
    // Drives the finally block: only a statement that executed without an exception leads to a
    // commit; any other exit, including a runtime exception, rolls back.
    boolean success = false;

    try {
      transaction = transSession.startReadWriteTransaction();

      if (Vtd.DEBUG) Vtd.TRACE("  * inserting " + data.length + " bytes");

      // Picks the nine-column insert when true and the eight-column one otherwise, and the same
      // flag adds the svc_type bind so placeholder and bind counts match.
      boolean sdk1800 = getSession().serviceRefContainsType();

      if (sdk1800) {
        statement = transSession.createStatement(s_insertAnalysisSvcType);
      } else {
        statement = transSession.createStatement(s_insertAnalysis);
      }

      // Bind order must follow the column list of the chosen insert: module_id, analysis_name,
      // analysis_desc, analysis_type, service_name, host_name, optional svc_type,
      // analysis_data_len, analysis_data.
      statement.clearParameters();
      statement.bindParameter(m_cartId);
      statement.bindParameter(m_label);
      statement.bindParameter(m_desc);
      statement.bindParameter(m_type);
      statement.bindParameter(m_service.getName());
      statement.bindParameter(m_hostName);
      if (sdk1800) {
        statement.bindParameter(m_service.getType());
      }
      // The length comes from m_datalen, not from data.length, so callers set it to match the
      // bytes.
      statement.bindParameter(m_datalen);
      statement.bindParameter(data);

      transaction.executeDML(statement);
      
      statement.close();

      success = true;

    } catch (VdbLostConnectionException e) {
      throw new VtdException (new VtdError(3, e.reason), true);
    } catch (VdbSQLException e) {
      throw new VtdException (new VtdError(3, e.reason), true);
    } catch (VdbTransactionException e) {
      throw new VtdException (new VtdError(3, e.reason), true);
    } finally {
      try {
        if (statement != null) {statement.close();}

        // When a catch has already thrown, the rollback still runs; if commit or rollback itself
        // fails, the new VtdException replaces the one in flight.
        if (transaction != null) {
          if (success) {
            transaction.executeCommit();
          } else {
            transaction.executeRollback();
          }
        }
      } catch (VdbLostConnectionException e) {
          throw new VtdException(new VtdError(3, e.reason), true);
      } catch (VdbSQLException e) {
          throw new VtdException(new VtdError(3, e.reason), true);
      } catch (VdbTransactionException e) {
          throw new VtdException(new VtdError(3, e.reason), true);
      }
    }
    // Reached only when the commit has succeeded, because every failure path throws.
    setInRepository(true);
  }

  /**
   * Changes analysis_name of the matching row to newLabel; newLabel is not checked for validity or
   * uniqueness here.
   */
  public void rename(String newLabel) throws Exception {
    if(Vtd.DEBUG) Vtd.TRACE("VtdAnalysisHeader.rename");

    // Unlike insert, exceptions from getting the transaction session propagate unwrapped.
    VdbTransactionSession transSession =
        getSession().getTransSession();

    VdbReadWriteTransaction transaction = null;
    VdbStatement statement = null;
    boolean success = false;

    StringBuffer sqlbuf = new StringBuffer("/* OracleOEM */ ");
    sqlbuf.append("update ");
    sqlbuf.append("vp_analysis_ref");
    sqlbuf.append(" set analysis_name = ? where");
    sqlbuf.append(" module_id=?");
    sqlbuf.append(" and analysis_name=?");
    sqlbuf.append(" and service_name=?");
    sqlbuf.append(" and host_name = ?");

    String sql = sqlbuf.toString();

    try {
      transaction = transSession.startReadWriteTransaction();

      statement = transSession.createStatement(sql);

      statement.clearParameters();
      // The new name fills the SET placeholder first; the WHERE keys then use the current m_label,
      // so the old row is the one found.
      statement.bindParameter(newLabel);
      statement.bindParameter(m_cartId);
      statement.bindParameter(m_label);
      statement.bindParameter(m_service.getName());
      statement.bindParameter(m_hostName);

      transaction.executeDML(statement);

      statement.close();
      
      success = true;
    } catch (VdbLostConnectionException e) {
        throw new VtdException(new VtdError(3, e.reason), true);
    } catch (VdbSQLException e) {
        throw new VtdException(new VtdError(3, e.reason), true);
    } catch (VdbTransactionException e) {
        throw new VtdException(new VtdError(3, e.reason), true);
    } finally {
      try {
        if (statement != null) {statement.close();}

        if (transaction != null) {
          if (success) {
            transaction.executeCommit();
          } else {
            transaction.executeRollback();
          }
        }
      }catch (VdbLostConnectionException e) {
          throw new VtdException(new VtdError(3, e.reason), true);
      } catch (VdbSQLException e) {
          throw new VtdException(new VtdError(3, e.reason), true);
      } catch (VdbTransactionException e) {
          throw new VtdException(new VtdError(3, e.reason), true);
      }
    }
    // The in-memory label changes only after the commit in the finally block has succeeded.
    m_label = newLabel;
  }

  /**
   * Replaces only analysis_data of the matching row; analysis_data_len in the table and m_datalen
   * stay as they were.
   */
  public void update(byte[] data) throws Exception {
    if(Vtd.DEBUG) Vtd.TRACE("VtdAnalysisHeader.update");

    VdbTransactionSession transSession =
        getSession().getTransSession();

    VdbReadWriteTransaction transaction = null;
    VdbStatement statement = null;
    boolean success = false;

    StringBuffer sqlbuf = new StringBuffer("/* OracleOEM */ ");
    sqlbuf.append("update ");
    sqlbuf.append("vp_analysis_ref");
    sqlbuf.append(" set analysis_data = ? where");
    sqlbuf.append(" module_id=?");
    sqlbuf.append(" and analysis_name=?");
    sqlbuf.append(" and service_name=?");
    sqlbuf.append(" and host_name = ?");

    String sql = sqlbuf.toString();

    try {
      transaction = transSession.startReadWriteTransaction();

      if (Vtd.DEBUG) Vtd.TRACE("  * updating/setting " + data.length + " bytes");

      statement = transSession.createStatement(sql);

      if (Vtd.DEBUG) Vtd.TRACE("  * statement created");

      statement.clearParameters();
      // Data goes first for the SET placeholder, then the four WHERE keys in the order they appear
      // in the SQL.
      statement.bindParameter(data);
      statement.bindParameter(m_cartId);
      statement.bindParameter(m_label);
      statement.bindParameter(m_service.getName());
      statement.bindParameter(m_hostName);

      if (Vtd.DEBUG) Vtd.TRACE("  * statement prepared");
      transaction.executeDML(statement);
      if (Vtd.DEBUG) Vtd.TRACE("  * statement executed");
      statement.close();
      if (Vtd.DEBUG) Vtd.TRACE("  * statement closed");
      success = true;
    } catch (VdbLostConnectionException e) {
        throw new VtdException(new VtdError(3, e.reason), true);
    } catch (VdbSQLException e) {
        throw new VtdException(new VtdError(3, e.reason), true);
    } catch (VdbTransactionException e) {
        throw new VtdException(new VtdError(3, e.reason), true);
    } finally {
      if (Vtd.DEBUG) Vtd.TRACE("  * finally");
      try {
        if (statement != null) {statement.close();}

        // Same commit-or-rollback rule as insert: success is true only after executeDML and close
        // both return.
        if (transaction != null) {
          if (success) {
            transaction.executeCommit();
          } else {
            transaction.executeRollback();
          }
        }
      } catch (VdbLostConnectionException e) {
          throw new VtdException(new VtdError(3, e.reason), true);
      } catch (VdbSQLException e) {
          throw new VtdException(new VtdError(3, e.reason), true);
      } catch (VdbTransactionException e) {
          throw new VtdException(new VtdError(3, e.reason), true);
      }
    }
    if (Vtd.DEBUG) Vtd.TRACE("  * update complete");
  }

  /**
   * Removes every row matching the four keys, whatever its svc_type; inRepository is left
   * unchanged.
   */
  public void delete() throws Exception {
    if(Vtd.DEBUG) Vtd.TRACE("VtdAnalysisHeader.delete");

    VdbTransactionSession transSession =
         getSession().getTransSession();

    VdbReadWriteTransaction transaction = null;
    VdbStatement statement = null;
    boolean success = false;

    try {
      // The transaction is started before the SQL is built, so a failure at this step leaves
      // transaction null and nothing to roll back.
      transaction = transSession.startReadWriteTransaction();

      StringBuffer sqlbuf = new StringBuffer("/* OracleOEM */ ");
      sqlbuf.append("delete from ");
      sqlbuf.append("vp_analysis_ref");
      sqlbuf.append(" where");
      sqlbuf.append(" module_id=?");
      sqlbuf.append(" and analysis_name=?");
      sqlbuf.append(" and service_name=?");
      sqlbuf.append(" and host_name = ?");

      String sql = sqlbuf.toString();

      if(Vtd.DEBUG) Vtd.TRACE("  * SQL: " + sql);
      statement = transSession.createStatement(sql);
      statement.clearParameters();
      statement.bindParameter(m_cartId);
      statement.bindParameter(m_label);
      statement.bindParameter(m_service.getName());
      statement.bindParameter(m_hostName);
      // Runs inside the read-write transaction; the delete is committed or rolled back in the
      // finally block.
      transaction.executeDML(statement);
      statement.close();

      success = true;
    } catch (VdbLostConnectionException e) {
        throw new VtdException(new VtdError(3, e.reason), true);
    } catch (VdbSQLException e) {
        throw new VtdException(new VtdError(3, e.reason), true);
    } catch (VdbTransactionException e) {
        throw new VtdException(new VtdError(3, e.reason), true);
    } finally {
      try {
        if (statement != null) {statement.close();}

        if (transaction != null) {
          if (success) {
            transaction.executeCommit();
          } else {
            transaction.executeRollback();
          }
        }
      }catch (VdbLostConnectionException e) {
          throw new VtdException(new VtdError(3, e.reason), true);
      } catch (VdbSQLException e) {
          throw new VtdException(new VtdError(3, e.reason), true);
      } catch (VdbTransactionException e) {
          throw new VtdException(new VtdError(3, e.reason), true);
      }
    }
  }

  /**
   * Checks only name and service name, ignoring module and host: if "Weekly" exists for service
   * "db1" on any host, asking about "Weekly" and "db1" returns false.
   */
  public static boolean isAnalysisNameUnique(String analysisName, String serviceName, VtdCPSession session) throws Exception {
    if(Vtd.DEBUG) Vtd.TRACE("VtdAnalysisHeader.isAnalysisNameUnique");
    
    StringBuffer sqlbuf = new StringBuffer("/* OracleOEM */ ");
    sqlbuf.append("select count(*) from ");
    sqlbuf.append("vp_analysis_ref");
    sqlbuf.append(" where");
    sqlbuf.append(" analysis_name=?");
    sqlbuf.append(" and service_name=?");
    
    String sql = sqlbuf.toString();

    if(Vtd.DEBUG) Vtd.TRACE("  * SQL: " + sql);

    VdbStatement statement = null;

    try {
      // Static, so it uses the given session's auto session rather than any instance field.
      statement = session.getAutoSession().createStatement(sql);
      statement.clearParameters();
      statement.bindParameter(analysisName);
      statement.bindParameter(serviceName);
      VdbResultSet rs = session.getAutoSession().executeQuery(statement);
      // A count query always returns one row, so the first row holds the count.
      rs.next();
      int count = rs.getInt(1);

      statement.close();
      
      // Only a count of zero means unique; the return happens before finally closes the statement.
      if (count == 0) {
        return true;
      } else {
        return false;
      }

    } catch (VdbSQLException e) {
      if(Vtd.DEBUG) Vtd.TRACE("VtdAnalysisHeader.isAnalysisNameUnique : VdbSQLException generated");
      if (statement != null) {statement.close();}
      throw e;
    } catch (VdbLostConnectionException e) {
      if(Vtd.DEBUG) Vtd.TRACE("VtdAnalysisHeader.isAnalysisNameUnique : VdbLostConnectionException generated");
      if (statement != null) {statement.close();}
      throw e;
    } catch (VdbTransactionException e) {
      if (Vtd.DEBUG) Vtd.TRACE("VtdAnalysisHeader.getData : Exception generated");
      if (statement != null) {statement.close();}
      throw e;
    } finally {
      if (statement != null) {statement.close();}
    }
  }

    /**
     * Eight placeholders in the order insert binds them, for sessions without a type column.
     */
    static final String s_insertAnalysis = "/* OracleOEM */ insert into vp_analysis_ref (module_id, analysis_name, analysis_desc, analysis_type, service_name, host_name, analysis_data_len, analysis_data) values (?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Same insert with svc_type after host_name, for nine placeholders in all.
     */
    static final String s_insertAnalysisSvcType = "/* OracleOEM */ insert into vp_analysis_ref (module_id, analysis_name, analysis_desc, analysis_type, service_name, host_name, svc_type, analysis_data_len, analysis_data) values (?, ?, ?, ?, ?, ?, ?, ?, ?)";
}
