/*
 * Implements the explain plan operations for one database session by handing each plan-table, SQL,
 * display-format and fetch call to a VboqDataManager. initBackend must run first, because it is
 * the only place m_dataManager is assigned and the delegating methods dereference it. Fetch
 * failures from the data manager become VboqFetchException, which carries a reason, an error code
 * string and an Oracle error number back to the caller. The remaining methods plug into the
 * VboDBObjectImpl life cycle: they keep current and original attribute objects and mark only the
 * general attributes as initialized.
 */
package oracle.sysman.vbo.vboq;

/**
 * Implementation of the explain plan business object. It uses a TIE architecture.
 */
public class VboqExplainPlanImpl
     extends oracle.sysman.vbo.VboDBObjectImpl
 implements VboqExplainPlanOperations, java.lang.Cloneable
{

    /**
     * Default constructor
     */
    public VboqExplainPlanImpl()
    {
    }

 /*
   * Initializes the Data Manager object for this session
   */
   public void initBackend(String username, String password, String inst, String host, String jdbcport)   {

           	// Only the first three characters of the database version are kept, so "8.1.7" becomes
           	// "8.1". Any failure, including a version shorter than three characters, falls back to
           	// "7.3".
           	String version;
   		try	{
        version = getDBVersion();
        version = version.substring(0,3);
   		}
   		catch (Exception e){
   			version = new String("7.3");
   		}

   		// Create Data Manager Object
    	m_dataManager = new VboqDataManager(username, password, version, inst, host, jdbcport);
        // give the reference to the dataManager object, so that it can make JDBC, too
        m_dataManager.setIDLConnection(getSession());
   		// Prints the truncated version again, and any exception here is swallowed so
   		// initialization still completes.
   		try	{
        System.out.println("Oracle Version " + getDBVersion().substring(0,3));
         }catch (Exception ex) {
         }
  }

  /**
   * These accessors pass straight through to the data manager, so they throw NullPointerException
   * if called before initBackend.
   */
  public void setPlanTable(String tablename)
  { m_dataManager.setPlanTableName(tablename);
  }

  public String getPlanTable()
  { return( m_dataManager.getPlanTableName());
  }

  public void setCurrentSQL(String sql)
  { m_dataManager.setCurrentSQL(sql);
  }

  public String getCurrentSQL()
  { return( m_dataManager.getCurrentSQL());
  }

  public void setPlanDisplayFormat(int format)
  { m_dataManager.setPlanDisplayFormat(format);
  }

  public int getPlanDisplayFormat()
  { return( m_dataManager.getPlanDisplayFormat());
  }

  public void setAutoCreatePlanTable(boolean autocreate)
  { m_dataManager.setAutoCreateTable(autocreate);
  }

  public boolean getAutoCreatePlanTable()
  { return( m_dataManager.getAutoCreateTable());
  }

  /**
   * Fetch Explain Plan Data for the given statement id from the given plan table.
   */
  public String[][] fetchExplainPlanData(String strStatementID, String strPlanTable)
  throws VboqFetchException
  {
		String result[][]  = (String[][])null;

		try
		{
			result = m_dataManager.fetchExplainPlanData(strStatementID, strPlanTable);
			return(result);
		}
        catch( VboqException ex ) {
                // A data manager error keeps its own message, code and Oracle error number, and
                // the code object is converted with toString.
                VboqFetchException ex2 = new VboqFetchException();
                ex2.reason = ex.getError();
                ex2.errorCode = ex.getCode().toString();
                ex2.oracleError = ex.getOracleError();
                throw ex2;
        }
		catch( java.lang.Exception e )
		{
            // Any other exception is printed and reported with the data manager's last message,
            // error code "0000" and Oracle error -1, which marks it as not coming from the
            // database.
            e.printStackTrace();
            VboqFetchException ex = new VboqFetchException();
            ex.reason = m_dataManager.getLastMessage();
            ex.errorCode = "0000";              // No ORACLE error code
            ex.oracleError = -1;
            throw ex;
        }
  }

  /**
   * Fetch Explain Plan Data for the given statement id from the given plan table,
   * passing an additional number to the data manager.
   */
  public String[][] fetchExplainPlanData2(int fileno, String strStatementID, String strPlanTable)
  throws VboqFetchException
  {
        String result[][]  = (String[][])null;

        try
        {
                // Works like fetchExplainPlanData except that the extra number is forwarded to the
                // data manager's three-argument overload.
                result = m_dataManager.fetchExplainPlanData(fileno, strStatementID, strPlanTable);
                return(result);
        }
        catch( VboqException ex ) {
                VboqFetchException ex2 = new VboqFetchException();
                ex2.reason = ex.getError();
                ex2.errorCode = ex.getCode().toString();
                ex2.oracleError = ex.getOracleError();
                throw ex2;
        }
        catch( java.lang.Exception e )
        {
            // Unlike the two-argument fetch, an unexpected exception is not printed, and its own
            // message becomes the reason.
            VboqFetchException ex = new VboqFetchException();
            ex.reason = e.getMessage();
            ex.errorCode = "0000";              // No ORACLE error code
            ex.oracleError = -1;
            throw ex;
        }
  }

    public void setusedDBVersion (String used_version)
    {
        m_dataManager.setDBVersion(used_version);
    }

    public String getusedDBVersion ()
    {
        return m_dataManager.getDBVersion();
    }


    /**
     * Initialize with default values.
     **/
    public void initCreating (java.util.Locale locale, oracle.sysman.vdb.VdbAutoCommitSession session) throws oracle.sysman.vbo.VboInitFailureException
    {
        super.initCreating (locale, session);
    }

    /**
     * Initialize with default values.
     **/
    public void initCreating (java.util.Locale locale, oracle.sysman.vbo.VboObject master, oracle.sysman.vdb.VdbAutoCommitSession session) throws oracle.sysman.vbo.VboInitFailureException
    {
        super.initCreating (locale, master, session);
    }

    /**
     * Closes the session; no data is loaded here.
     **/
    protected void init ()
            throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException 
    {
         // Closes the session obtained from the base class instead of loading any attributes.
         getSession().close();
    }

    protected void initFromDataSource (int argInitMode) throws oracle.sysman.vbo.VboInitFailureException
    {
        // Only bit 0 of the mode selects general initialization. Mode 3 gives 3 & 1 = 1 and calls
        // initGeneral, while mode 2 gives 0 and does nothing.
        if ((argInitMode & 1) > 0)
        {
            initGeneral ();
        }
    }

    /**
     * Marks the general attributes as initialized.
     **/
    protected final void initGeneral ()
    {
        // Flag value 1 is the same bit that initFromDataSource tests.
        setInit (1);
    }


    protected void doSQL (short argSQLType) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException 
    {
    }

    public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
    }

    protected void validate() throws oracle.sysman.vbo.VboValidateException
    {
    }

    /**
     * Current and original attribute snapshots. setCurrent and setOriginal replace them with a
     * cast, so passing any other VboAttributesObject subtype throws ClassCastException.
     */
    private VboqExplainPlanAttributes current = new VboqExplainPlanAttributes();

    protected oracle.sysman.vbo.VboAttributesObject getCurrent ()
    {
        return current;
    }

    private VboqExplainPlanAttributes original = new VboqExplainPlanAttributes();

    protected oracle.sysman.vbo.VboAttributesObject getOriginal ()
    {
        return original;
    }

    private oracle.sysman.vbo.VboAttributesObject getCurrentAttr ()
    {
        return getCurrent ();
    }

    private oracle.sysman.vbo.VboAttributesObject getOriginalAttr ()
    {
        return getOriginal ();
    }


    protected void setCurrent (oracle.sysman.vbo.VboAttributesObject attrs)
    {
        current = (VboqExplainPlanAttributes) attrs;
    }

    protected void setOriginal (oracle.sysman.vbo.VboAttributesObject attrs)
    {
        original = (VboqExplainPlanAttributes) attrs;
    }

    protected void setInitFlags(int val) 
    {
        super.setInit(val);
    }
    protected void saveState()
    {
        super.saveState();
    }
 
    public void saveSelectiveState(int val) 
    {
        super.saveSelectiveState( val);
    }

    public boolean isModified() 
    {
        // Reports the object as modified regardless of the attribute snapshots.
        return true;
    }
 
    public void updateDataSource(boolean changeStateToTransient) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException 
    {
        super.updateDataSource(changeStateToTransient);
    }

    /**
     * This method returns the tie object wrapping this implementation
     **/

    public oracle.sysman.vbo.VboObject getTieObject()
    {
        // Each call creates a new tie wrapper around this implementation rather than returning a
        // cached one.
        return new _tie_VboqExplainPlan(this);
    }

    /**
     * Assigned only in initBackend and null until then.
     */
    private VboqDataManager m_dataManager;
}
