/*
 * Loads a count of rows in dba_ias_templates and the distinct site names in dba_ias_sites, and
 * hands them to remote callers through the tie object. initFromDataSource fills
 * m_numberCacheGroups and m_cachedOn when bit 1 of its argument is set, then passes that bit to
 * setInit. Both getters pass the same bit to checkInit before returning those fields.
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
import oracle.sysman.vdb.VdbSQLException;

/**
 * The data cache configuration of a back-end database, as MidTierConfigImpl is a middle tier's:
 * the number of cache groups (iAS templates) defined here and the middle-tier sites that cache
 * them, read from the back end's dictionary.
 */
public class BackendConfigImpl extends VboDBObjectImpl implements BackendConfigOperations
{
  /** for localized messages */
  protected MessageBundle m_msgBundle = MessageBundle.getMessageBundle("DbCache", getLocale());

  private static final String NUMBER_GROUPS_SQL = "SELECT COUNT(*) FROM dba_ias_templates";
  private static final String CACHED_ON_SQL = "SELECT DISTINCT site_name FROM dba_ias_sites ORDER BY site_name";

  /**
   * These defaults, zero groups and no sites, stay in place until a load with bit 1 succeeds.
   */
  private int m_numberCacheGroups = 0;
  private String[] m_cachedOn = new String[0];

  protected ConfigAttributes m_original = new ConfigAttributes();
  protected ConfigAttributes m_current = new ConfigAttributes();

  public VboObject getTieObject()
  {
    return new _tie_BackendConfig(this);
  }

  protected VboAttributesObject getCurrent()
  {
    return m_current;
  }

  protected VboAttributesObject getOriginal()
  {
    return m_original;
  }

  protected void setCurrent(VboAttributesObject attributes)
  {
    m_current = (ConfigAttributes) attributes;
  }

  protected void setOriginal(VboAttributesObject attributes)
  {
    m_original = (ConfigAttributes) attributes;
  }

  protected void doSQL(short operation) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
  }

  protected void validate() throws VboValidateException
  {
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
  }

  protected void initFromDataSource(int numOfAttr) throws VboInitFailureException
  {
    // Only bit 1 selects these attributes: numOfAttr 3 loads them, while 2 leaves the fields as
    // they were.
    if ((numOfAttr & 1) > 0)
    {
      try
      {
        String[][] rows = executeQuery(NUMBER_GROUPS_SQL);
        // COUNT(*) comes back as text and is parsed as a double before the cast, so "12" becomes
        // 12.0 and then 12. No row, or a null cell, gives 0.
        m_numberCacheGroups = (rows.length == 0 || rows[0][0] == null) ? 0 : (int) Double.parseDouble(rows[0][0]);
        rows = executeQuery(CACHED_ON_SQL);
        // The array gets one slot per returned row, in site_name order, so no rows gives an empty
        // array.
        m_cachedOn = new String[rows.length];
        for (int i = 0; i < rows.length; i++)
          m_cachedOn[i] = rows[i][0];
      }
      catch (VdbLostConnectionException ec)
      {
        // A lost connection is reported with the bundle's message 0208, and a SQL error with the
        // failing statement. If the second query fails, the new group count is already stored
        // while m_cachedOn keeps its earlier value.
        throw new VboInitFailureException(ec.oracleError, ec.reason, new String[] { m_msgBundle.getMessage("0208", false) });
      }
      catch (VdbSQLException e)
      {
        throw new VboInitFailureException(e.oracleError, e.reason, new String[] { e.sqlStmt });
      }
      // This line is reached only when both queries succeed, so a failed load is not marked.
      setInit(1);
    }
  }

  public int getNumberGroups() throws VboInsufficientInitException, CacheMethodFailedException
  {
    checkInit(1);
    return m_numberCacheGroups;
  }

  public String[] getCachedOn() throws VboInsufficientInitException, CacheMethodFailedException
  {
    checkInit(1);
    // Returns the field's array itself, not a copy.
    return m_cachedOn;
  }
}
