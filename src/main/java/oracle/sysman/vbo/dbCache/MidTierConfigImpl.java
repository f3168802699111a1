/*
 * Loads a mid-tier cache configuration from the database and exposes it read-only. When
 * initFromDataSource is asked for the GENERAL_INIT bit, it first queries the backend database name
 * and then, only if that name is non-empty, counts the cache groups for it, storing both in
 * fields. The two public accessors return those fields after checkInit. SQL text is looked up by
 * key in the shared MidTierConfigSQLList. Database errors become VboInitFailureException. doSQL,
 * validate and removeFromDataSource are empty, so nothing is ever written back.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

public class MidTierConfigImpl extends VboDBObjectImpl
implements MidTierConfigOperations
{
  /** for localized messages */
  protected MessageBundle m_msgBundle = MessageBundle.getMessageBundle("DbCache", getLocale());

  /**
   * Static list shared by every instance; the keys "GetBackend" and "NumberTemplates" select the
   * two queries used below.
   */
  private MidTierConfigSQLList m_sqlList = MidTierConfigSQLList.m_sqlList;

  /*
   * Instance data
   */
  private String m_backendDatabase = null;
  /**
   * Stays 0 when the backend name is empty or the count query returns no row.
   */
  private int m_numberCacheGroups = 0;

  /**
   * The base class reaches these snapshots only through the getters and setters below; the setters
   * cast, so anything other than ConfigAttributes throws ClassCastException.
   */
  protected ConfigAttributes m_original = new ConfigAttributes();
  protected ConfigAttributes m_current = new ConfigAttributes();

  /*
   * Required methods
   */
  public VboObject getTieObject()
  {
    return (new _tie_MidTierConfig( this ));
  }

  protected VboAttributesObject getCurrent()
  {
    return( m_current );
  }
 
  protected VboAttributesObject getOriginal()
  {
    return( m_original );
  }
 
  protected void setCurrent( VboAttributesObject attributes )
  {
    m_current = (ConfigAttributes)attributes;
  }
 
  protected void setOriginal( VboAttributesObject attributes )
  {
    m_original = (ConfigAttributes)attributes;
  }

  protected void doSQL( short operation )
  throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
  }

  protected void validate()
  throws VboValidateException
  {
  }

  public void removeFromDataSource()
  throws VboDataSourceUpdateException
  {
  }


/**
 * This operation populates a MidTierConfig object from the datasource
 * @param numOfAttr specifies which attributes to populate.  This can be simply one attribute,
 * 					a set of attributes, or all attributes.
 * @throws VboInitFailureException
 */ 
  protected void initFromDataSource( int numOfAttr )
  throws VboInitFailureException
  {
    // Bit test on a mask, so a request combining GENERAL_INIT with other flags still loads the
    // general attributes.
    if ( (numOfAttr & MidTierConfig.GENERAL_INIT) > 0 )
    {
      initializeGeneral();
      // Marks the general attributes as loaded so checkInit in the accessors passes.
      setInit( MidTierConfig.GENERAL_INIT );
    }
  }

  
  
  protected void initializeGeneral()
  throws VboInitFailureException
  {
    computeBackendDatabase();
    // computeBackendDatabase never leaves the name null, so length() is safe here; an empty name
    // skips the count query.
    if ( m_backendDatabase.length() != 0 )
    {
      computeNumberGroups();
    }
  }

  private void computeBackendDatabase()
  throws VboInitFailureException
  {
    VdbStatement stmt = null;
    try {
      // Only the first row of the result is read.
      stmt = createStatement( m_sqlList.getSQLItem( "GetBackend" ));
      VdbResultSet rs = executeQuery( stmt );
      if (rs.next())
      {
      	m_backendDatabase = rs.getString( 1 );
      }
      // Maps both a missing row and an SQL NULL to "", which initializeGeneral relies on.
      if ( m_backendDatabase == null ) { m_backendDatabase = ""; }
    }
    catch (VdbLostConnectionException ec) {
      // On a lost connection the localized message "0208" is passed in place of the SQL text.
      throw new VboInitFailureException( ec.oracleError, ec.reason, 
      									new String[]{m_msgBundle.getMessage( "0208", false )} );
    }
    catch (VdbSQLException e) {
      throw new VboInitFailureException( e.oracleError, e.reason, 
      									new String[]{e.sqlStmt} );
    }
    finally
    {
      // Close failures are ignored so they cannot replace the result or the exception already
      // being thrown.
      if ( stmt != null ) try { stmt.close(); } catch(Exception ignore) {}
    }
  }
  
  private void computeNumberGroups()
  throws VboInitFailureException
  {
	VdbParamList parms = new VdbParamList();
	// The backend name is the only bind parameter of the count query.
	parms.addItem( m_backendDatabase );
	VdbStatement stmt = null;
	try {
	  stmt = createStatement( m_sqlList.getSQLItem( "NumberTemplates" ), parms );
	  VdbResultSet rs = executeQuery( stmt );
      if (rs.next())
      {
      	// With no row, the previous value is kept, which is 0 on a fresh object.
      	m_numberCacheGroups = rs.getInt(1);
      }
    }
    catch (VdbLostConnectionException ec) {
      throw new VboInitFailureException( ec.oracleError, ec.reason,
      									new String[]{m_msgBundle.getMessage( "0208", false )} );
    }
    catch (VdbSQLException e) {
      throw new VboInitFailureException( e.oracleError, e.reason, 
      									new String[]{e.sqlStmt} );
    }
    finally
    {
      if ( stmt != null ) try { stmt.close(); } catch(Exception ignore) {}
    }
  }
  
  
  
  /*
   * Read-only attribute accessors
   */
  public String getBackendDatabase()
  throws VboInsufficientInitException, CacheMethodFailedException
  {
    try
    {
      checkInit( MidTierConfig.GENERAL_INIT );

      return m_backendDatabase;
    }
    catch ( VboInsufficientInitException ex )
    {
      // Rethrown unchanged so it is not converted by the catch-all below.
      throw ex;
    }
    catch ( Throwable exc )
    {
      // Any other failure is turned into a CacheMethodFailedException by this helper.
      GenericIasTemplateImpl.throwCacheMethodFailed( exc );
    }
  
    // Reached only if throwCacheMethodFailed returns normally, because the method still needs a
    // return value.
    return null;
  }

  public int getNumberGroups()
  throws VboInsufficientInitException, CacheMethodFailedException
  {
    try
    {
      checkInit( MidTierConfig.GENERAL_INIT );

      return m_numberCacheGroups;
    }
    catch ( VboInsufficientInitException ex )
    {
      throw ex;
    }
    catch ( Throwable exc )
    {
      GenericIasTemplateImpl.throwCacheMethodFailed( exc );
    }
  
    return 0;
  }
}
