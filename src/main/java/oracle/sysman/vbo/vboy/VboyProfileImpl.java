/*
 * Edits one database profile. initFromDataSource fills the current limits from DBA_PROFILES, the
 * console reads and sets them one at a time by resource number, and doSQL turns them into CREATE
 * or ALTER PROFILE. Current holds the edits and original the values to compare against.
 * limitClause writes a limit on create when it is not DEFAULT, and on alter only when it differs
 * from original. Every limit passes through limitSQL before reaching the statement, and the name
 * is double-quoted.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * A profile of the database (DBA_PROFILES): the limits of its kernel and password resources,
 * numbered as the console's profile pages ask for them (RESOURCES). Creating it runs CREATE
 * PROFILE with the limits that differ from DEFAULT, changing it ALTER PROFILE with the changed
 * ones, removing it DROP PROFILE ... CASCADE (its users go back to the DEFAULT profile).
 */
public class VboyProfileImpl extends VboDBObjectImpl implements VboyProfileOperations
{
  /** The resources, by the number getAttributeLimit takes. */
  public static final String[] RESOURCES = {
    "CPU_PER_SESSION", "CPU_PER_CALL", "CONNECT_TIME", "IDLE_TIME", "SESSIONS_PER_USER",
    "LOGICAL_READS_PER_SESSION", "LOGICAL_READS_PER_CALL", "PRIVATE_SGA", "COMPOSITE_LIMIT",
    "FAILED_LOGIN_ATTEMPTS", "PASSWORD_LOCK_TIME", "PASSWORD_GRACE_TIME", "PASSWORD_LIFE_TIME",
    "PASSWORD_REUSE_MAX", "PASSWORD_REUSE_TIME", "PASSWORD_VERIFY_FUNCTION" };

  private VboAttributesObject m_current = new VboyProfileAttributes();
  private VboAttributesObject m_original = new VboyProfileAttributes();

  public VboyProfileImpl()
  {
    super();
  }

  public VboObject getTieObject()
  {
    return new _tie_VboyProfile(this);
  }

  protected VboAttributesObject getCurrent()
  {
    return m_current;
  }

  protected VboAttributesObject getOriginal()
  {
    return m_original;
  }

  protected void setCurrent(VboAttributesObject attrs)
  {
    m_current = attrs;
  }

  protected void setOriginal(VboAttributesObject attrs)
  {
    m_original = attrs;
  }

  private String[] limits(VboAttributesObject attrs)
  {
    return ((VboyProfileAttributes) attrs).limits;
  }

  /**
   * Valid numbers are 0 to 15, one for each entry of RESOURCES; anything else throws with the bad
   * number.
   */
  private static void checkResource(short resource) throws VboInsufficientInitException
  {
    if (resource < 0 || resource >= RESOURCES.length)
      throw new VboInsufficientInitException(resource);
  }

  public String getAttributeLimit(short resource) throws VboInitFailureException, VboInsufficientInitException
  {
    checkResource(resource);
    // Checked after the range, so a bad number fails first; part 1 is the one initFromDataSource
    // marks as loaded.
    checkInit(1);
    return limits(getCurrent())[resource];
  }

  public void setAttributeLimit(short resource, String limit) throws VboInsufficientInitException
  {
    checkResource(resource);
    checkInit(1);
    // Blank or null becomes DEFAULT, and other values are trimmed: "  30 " stores "30". The object
    // is marked modified only when the stored text changes, compared case-sensitively.
    String value = (limit == null || limit.trim().length() == 0) ? "DEFAULT" : limit.trim();
    if (!value.equals(limits(getCurrent())[resource]))
    {
      limits(getCurrent())[resource] = value;
      setModified(true);
    }
  }

  protected void initFromDataSource(int mask) throws VboInitFailureException
  {
    try
    {
      String[][] rows = executeQueryWithBinds("SELECT resource_name, limit FROM dba_profiles WHERE profile = ?",
                                              new String[] { getCurrent().name });
      // No rows means no such profile, which is reported as an init failure rather than as an
      // empty profile.
      if (rows.length == 0)
        throw new VboInitFailureException(0, "The profile " + getCurrent().name + " does not exist.",
                                          new String[0]);
      String[] limits = limits(getCurrent());
      // Each row is matched to RESOURCES by name, ignoring case. Unknown resource names are
      // skipped, a null limit becomes DEFAULT, and resources with no row keep their current value.
      for (int i = 0; i < rows.length; i++)
        for (int r = 0; r < RESOURCES.length; r++)
          if (RESOURCES[r].equalsIgnoreCase(rows[i][0]))
            limits[r] = (rows[i][1] == null) ? "DEFAULT" : rows[i][1];
      setInit(1);
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
  }

  protected void saveSelectiveState(int mask)
  {
    saveState();
  }

  protected void validate() throws VboValidateException
  {
    if (getCurrent().name.trim().length() == 0)
      throw new VboValidateException(0, "A profile needs a name.", new String[0]);
  }

  /** A limit as the statement takes it: a number, a keyword, or (the verify function) a name. */
  private static String limitSQL(int resource, String value)
  {
    String v = value.trim();
    // The verify function keeps NULL or DEFAULT as uppercase keywords. Any other value keeps only
    // letters, digits and _ $ # . so a name like pkg.fn_1 passes as typed.
    if (RESOURCES[resource].equals("PASSWORD_VERIFY_FUNCTION"))
      return (v.equalsIgnoreCase("NULL") || v.equalsIgnoreCase("DEFAULT")) ? v.toUpperCase() : v.replaceAll("[^A-Za-z0-9_$#.]", "");
    // Other limits keep only letters, digits and . / * ( ), then are uppercased: "10 days" becomes
    // "10DAYS" and "unlimited" becomes "UNLIMITED".
    return v.replaceAll("[^A-Za-z0-9./*()]", "").toUpperCase();
  }

  /** The LIMIT clause of the limits to write, or "" when none. */
  String limitClause(boolean creating)
  {
    String[] current = limits(getCurrent());
    String[] original = limits(getOriginal());
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < RESOURCES.length; i++)
    {
      // Example: creating with only SESSIONS_PER_USER set to 3 gives " LIMIT SESSIONS_PER_USER 3".
      // When altering, a limit that differs from the original only in case is not written.
      boolean write = creating ? !current[i].equalsIgnoreCase("DEFAULT") : !current[i].equalsIgnoreCase(original[i]);
      if (write)
        sb.append(' ').append(RESOURCES[i]).append(' ').append(limitSQL(i, current[i]));
    }
    return sb.length() == 0 ? "" : " LIMIT" + sb;
  }

  private String quotedName()
  {
    // Embedded double quotes are removed so the name cannot close the quoted identifier early; the
    // quoting keeps the name's case as given.
    return "\"" + getCurrent().name.replace("\"", "") + "\"";
  }

  protected void doSQL(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    String sql;
    // The DEFINITION text is a CREATE even for an existing profile, built from every non-DEFAULT
    // limit.
    if (sqlType == DEFINITION || isCreating())
    {
      String clause = limitClause(true);
      // With every limit DEFAULT, the statement still gets a LIMIT clause, here SESSIONS_PER_USER
      // DEFAULT.
      sql = "CREATE PROFILE " + quotedName() + (clause.length() == 0 ? " LIMIT SESSIONS_PER_USER DEFAULT" : clause);
    }
    else
    {
      String clause = limitClause(false);
      // An unchanged profile yields empty SQL, which EXECUTE then skips.
      sql = (clause.length() == 0) ? "" : "ALTER PROFILE " + quotedName() + clause;
    }
    if (sqlType == EXECUTE)
    {
      if (sql.length() > 0)
        executeDDL(sql);
    }
    else if (sqlType == SHOW_SQL)
      setSQLText(sql);
    else
      setDefinitionText(sql + ";");
  }

  public String getRemoveWarning()
  {
    return vboMsgBundle.getMessage("4568", false, new Object[] { VxxTypeConstants.typeIndextoName(8), getName() });
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    try
    {
      executeDDL("DROP PROFILE " + quotedName() + " CASCADE");
    }
    catch (VdbSQLException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
    }
  }
}
