/*
 * Builds a bulk-load job for the loader executable. Callers set load parameters through the
 * accessors, then generate a loader parameter string and a Tcl script for the job to run. Each
 * setter writes its value into the current VbonLoadAttributes object, and most also record a key
 * in _parameterList. The generators treat a key's presence there as "explicitly set" and read the
 * values from the attributes or from the table. init runs after the superclass initCreating and
 * reads the database version, the user's privilege and a default file directory over the session.
 * generateParameterCmdFile also rebuilds the summary text, and setAdvancedMode(false) restores the
 * table from the snapshot taken by saveSelectiveState.
 */
package oracle.sysman.vbo.vbon;

import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBJobObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbonLoadImpl extends VboDBJobObjectImpl implements VbonLoadOperations
{
    /**
     * Shared by all instances and loaded by the first constructor call with that instance's
     * locale; later instances reuse it whatever their own locale. All user-facing text here,
     * including text embedded in the generated Tcl, is fetched from it by message key.
     */
    private static MessageBundle m_msgBundle;  
    
    //Other vars
	private static final String BAD			           = "LOAD_BAD";
	/**
	 * Keys into _parameterList, together with LOAD_BAD just above. The generators test a key's
	 * presence, not the value stored under it, and the key strings themselves are never written to
	 * any output.
	 */
	private static final String BINDSIZE	           = "LOAD_BINDSIZE";
	private static final String CONTROL		           = "LOAD_CONTROL";
	private static final String DATA		           = "LOAD_DATA";
	private static final String DIRECT   	           = "LOAD_DIRECT";
    private static final String DISCARD	               = "LOAD_DISCARD";
	private static final String DISCARDMAX	           = "LOAD_DISCARDMAX";
	private static final String ERRORS		           = "LOAD_ERRORS";
	private static final String FILE		           = "LOAD_FILE";
	private static final String LOAD		           = "LOAD_LOAD";
    private static final String LOG		       	       = "LOAD_LOG";
	private static final String PARFILE		           = "LOAD_PARFILE";
	private static final String PARALLEL               = "LOAD_PARALLEL";
	private static final String READSIZE	           = "LOAD_READSIZE";
	private static final String ROWS		           = "LOAD_ROWS";
	private static final String SKIP		           = "LOAD_SKIP";
    private static final String SKIP_UNUSABLE_INDEXES  = "LOAD_SKIP_UNUSABLE_INDEXES";
	private static final String SKIP_INDEX_MAINTENANCE = "LOAD_SKIP_INDEX_MAINTENANCE";
	private static final String USERID		           = "LOAD_USERID";
	private static final String LOAD_TYPE	           = "LOAD_TYPE";
	private static final String MAX_RECORD_SIZE        = "LOAD_MAX_RECORD_SIZE";
	private static final String COMMIT_DISCONTINUE     = "LOAD_COMMIT_DISCONTINUE";
	/**
	 * Defaults that generateParameterCmdFile compares against to leave a numeric setting off the
	 * command line. A value is written only when it is positive and differs from its default, so
	 * rows of 64 or a bind size of 65535 produce nothing.
	 */
	static final long defaultBindSize	             = 65535;
	static final long defaultDiscardMax              = 0;
	static final long defaultMaxErrorsSize           = 50; 
	static final long defaultMaxLoadRecords          = 0;
	static final long defaultReadSize                = 65535;
	static final long defaultRows                    = 64;
	static final long defaultSkip                    = 0;
	static final boolean defaultSkipUnusableIndexes  = false;
	static final boolean defaultSkipIndexMaintenance = false;
	/**
	 * _current holds the values that the getters, setters and generators here read and write;
	 * _original is exposed to the superclass only through getOriginal and setOriginal.
	 */
	private VbonLoadAttributes _original;
	private VbonLoadAttributes _current;
	
	/**
	 * all parameters provided by user are maintained in this hash table.
	 */
	private Hashtable _parameterList;
	/**
	 * Snapshot of _parameterList taken by saveSelectiveState. It stays null until that runs, and
	 * while it is null setAdvancedMode(false) leaves the live table as it is.
	 */
	private Hashtable _parameterListOriginal;
	
	/**
	 * Supplies SQL text by name, "isDBA" and "DatafileList", for the privilege and default-path
	 * queries run during init.
	 */
	private VbonLoadSQLList _sqlList;
    
    // advanced mode is on by default
    private boolean _advancedMode = true;
    
    //DBVersion level flag
    private boolean _816orHigher = false;
    /**
     * Version tiers are set once in init and nest, so a higher tier implies the lower ones. From
     * 8.1.6 all three are true; from 8.1.3 up to 8.1.6 the lower two; from 8.0 up to 8.1.3 only
     * _80orHigher. _816orHigher picks the connect target in the Tcl script, and _80orHigher
     * enables single-quoting of file names that contain spaces.
     */
    private boolean _813orHigher = false;
    private boolean _80orHigher = false;
    
    /**
     * Becomes true on the first setLogFile call and never resets. While it is false, each
     * setControlFile moves the log name into the control file's directory.
     */
    private boolean _logModified = false;
    
    //default file path, taken from the path of the first listed datafile
    //if privileged user
    private String _defaultFilePath = "";
    
    /**
     * Built by generateSummary and read by getSummary; it is null until generateSummary has run at
     * least once.
     */
    private StringBuffer _summary;
	
    /**
     * Sets up empty attribute objects and an empty parameter table. No database work happens here,
     * because the session arrives later through initCreating.
     */
    public VbonLoadImpl()
	  {   
		if (m_msgBundle == null)
		     m_msgBundle = MessageBundle.getMessageBundle("Vbon",getLocale());
		_sqlList = new VbonLoadSQLList();
        _original = new VbonLoadAttributes();
        _current = new VbonLoadAttributes();
        _parameterList = new Hashtable();
        _parameterListOriginal = null;
	 }

	/**
	 * The flag is not read; construction is the same as the no-argument form.
	 */
	public VbonLoadImpl(boolean loadWithDefaults)    
	{
		this();
	}
    
	
    ////////////////////////////////////////////////////////////
    // VBOObjectImpl Overrides
	
	// VBOObject Overrides
	public VboObject getTieObject()
	{
		// Wraps this implementation in a new _tie_VbonLoad on each call; getImplObject below
		// undoes this by asking the tie for its delegate.
		return new _tie_VbonLoad(this);		                                                           
	}

	protected  VboObjectImpl getImplObject(VboObject tieobj)
	{
		// Expects a tie produced by getTieObject; any other VboObject type fails the cast with
		// ClassCastException.
		return (VboObjectImpl)((_tie_VbonLoad)tieobj)._delegate(); 		
	}

	public void initCreating(Locale locale, VdbAutoCommitSession connection) throws oracle.sysman.vbo.VboInitFailureException
	{
		// The superclass call comes first because init reads getSession and runs queries, and both
		// need the session and connection handed to the superclass here.
		super.initCreating(locale, connection);
		
		init();
	}
	
	public void initCreating(java.util.Locale locale, oracle.sysman.vbo.VboObject obj, oracle.sysman.vdb.VdbAutoCommitSession connection) throws oracle.sysman.vbo.VboInitFailureException
	{
		super.initCreating(locale, obj, connection);
		
		init();
	}
	
	/**
	 * Fills the current attributes from the database: the user name in upper case, the product
	 * version, the version tiers, the privilege and, for a privileged user, a directory prefix for
	 * the default control and log names. Lost-connection, SQL and insufficient-init exceptions are
	 * traced and swallowed. The object is then left with whatever was set before the failure, and
	 * the caller gets no signal. When there are no current attributes, nothing happens.
	 */
	protected void init()
	{
		try{				
			//these attrs can be initilized from data source
			if( getCurrentAttr() != null )
			{
				// toUpperCase with no argument applies the default locale's case rules.
				String username 				= getSession().getUsername().toUpperCase();
				String version 				    = getSession().getDatabaseProductVersion();
				
				//setup how we can support parameters based on version
				if(compareDBVersionTo("8.1.6") >= 0)
				{
					//support all parameters
					_816orHigher = true;
					_813orHigher = true;
					_80orHigher = true;
				}
				else
				{
					_816orHigher = false;
					
					// Example: a version comparing as 8.1.5 fails the first test and passes this
					// one, ending with _816orHigher false and the other two true. A version of 7.3
					// fails every test, and all three end false.
					if(compareDBVersionTo("8.1.3") >= 0)
					{
						_813orHigher = true;
						_80orHigher = true;
					}
					else
					{
						_813orHigher = false;
					
                        if(compareDBVersionTo("8.0") >= 0)
                            _80orHigher = true;
                        else
                            _80orHigher = false;
					}
				}
				
				//check whether current user is privileged
				initUserPrivilege();
				
				//if it is privileged user, init default file path
				if(isPrivilegedUser())
					initDefaultFilePath();
						
				// These assignments come after the queries so the defaults can use
				// _defaultFilePath. Example: if the first data file is /u01/data/sys01.dbf, the
				// control name becomes /u01/data/LOAD.CTL. For an unprivileged user the prefix
				// stays empty, giving bare LOAD.CTL and LOAD.LOG.
				getCurrentAttr().userName       = username;
				getCurrentAttr().version        = version;
				getCurrentAttr().v813orHigher   = _813orHigher;
				getCurrentAttr().controlFile    = _defaultFilePath + "LOAD.CTL";
				getCurrentAttr().log            = _defaultFilePath + "LOAD.LOG";
				// Registering LOG makes the default log count as explicitly set.
				// generateParameterCmdFile then writes LOG=, and the Tcl script uses this named
				// log instead of a temporary one. The default control name is not registered, but
				// CONTROL is always read from the attributes anyway.
				_parameterList.put(LOG, _defaultFilePath + "LOAD.LOG");
				
			}
					
		}catch(VdbLostConnectionException ex){
			// All three handlers only trace and print. isPrivilegedUser runs checkInit, so an
			// insufficient-init failure there also lands in a handler and leaves the default
			// control and log names unset.
			_debug(ex.getMessage());
			ex.printStackTrace();
		}catch(VdbSQLException ex){
            _debug("Exception: VbonLoadImpl: " + ex.getMessage());
			ex.printStackTrace();
		}catch(VboInsufficientInitException ex)
        {
            _debug("Exception: VbonLoadImpl: " + ex.getMessage());
            ex.printStackTrace();
		}
	}
    
    //checks once whether the current user is privileged and stores the result
    private void initUserPrivilege()
    {
        // Starts false, so any query failure below counts the user as unprivileged.
        boolean privilegedUser = false;
        try
        {
            // The statement is looked up by name in _sqlList and created on the session
            // connection.
            VdbStatement privilegeSQLStatement = createStatement( _sqlList.getSQLItem("isDBA") );
            try
            {
            VdbResultSet privilegeSQLResults = executeQuery( privilegeSQLStatement );
			
            // Privilege means the query returned at least one row; the row's contents are never
            // read.
            if ( privilegeSQLResults != null &&  privilegeSQLResults.next()) 
            {                    
                //This user has access privilege.              
                privilegedUser = true;
            }
            }
            finally
            {
                // Closing in finally releases the statement even when executeQuery or next throws;
                // the exception still reaches the outer handlers.
                privilegeSQLStatement.close();
            }
        }catch (VdbLostConnectionException lce)
        {
            _debug("Exception from VbonLoad during getting acess privilege in IsPrivilegedUser()." + lce.reason);
            lce.printStackTrace();
        }catch (VdbSQLException se) {
            _debug("Exception from VbonLoad during getting getting acess privilege in IsPrivilegedUser()." + se.reason);
            se.printStackTrace();
        }       		
        
        // Stored in the current attributes, where isPrivilegedUser reads it back.
        if(getCurrentAttr() != null)
            getCurrentAttr().privilegedUser = privilegedUser;
    }
    
    /**
     * Runs the DatafileList query and keeps the directory part of the first row's first column,
     * trailing separator included, as the prefix for default file names. Only the first row is
     * used. On an SQL or connection failure, _defaultFilePath keeps its previous value.
     */
    private void initDefaultFilePath()
    {
        try
        {
            VdbStatement defaultFileSQLStatement = createStatement( _sqlList.getSQLItem("DatafileList") );
            VdbResultSet defaultFileSQLResults = executeQuery( defaultFileSQLStatement );
            String defaultFilePath = "";
			
            if ( defaultFileSQLResults != null &&  defaultFileSQLResults.next()) 
            {       
                String DatafilePath = defaultFileSQLResults.getString(1);
                defaultFilePath = DatafilePath;
                // A null or empty value skips the trimming below and is kept unchanged.
                if ((DatafilePath != null) && (!DatafilePath.equals("")))
                {                         
                    // A backslash anywhere wins over forward slashes, because the slash is
                    // searched for only when no backslash exists. Example: D:\oradata\x.dbf gives
                    // D:\oradata\ and /u01/x.dbf gives /u01/. A bare name with neither separator
                    // gives an empty prefix.
                    int slah_location = DatafilePath.lastIndexOf("\\");
                    
                    if(slah_location == -1)
                        slah_location = DatafilePath.lastIndexOf("/");
                        
                    if (slah_location != -1)
                        defaultFilePath = DatafilePath.substring(0, slah_location + 1);
                    else
                        defaultFilePath = "";
                }
            }
            defaultFileSQLStatement.close();
            
            //init default file path
            _defaultFilePath = defaultFilePath;
        }catch (VdbLostConnectionException lce)
        {
            _debug("Exception from VbonLoad initDefaultFilePath()." + lce.reason);
            lce.printStackTrace();
        }catch (VdbSQLException se) {
            _debug("Exception from VbonLoad initDefaultFilePath()." + se.reason);
            se.printStackTrace();
        }       		
    }
	
	/**
	 * Initializes the job object from an optional "datasource"(the meaning of the "datasource" is different for different job objects)
	 */
	protected void initFromDataSource(int initflags) throws oracle.sysman.vbo.VboInitFailureException
    {
    	// Only the GENERAL_INIT bit is honoured, and other bits in initflags are ignored. General
    	// init loads nothing from a data source; it only marks the flag.
    	if ((initflags & VbonLoad.GENERAL_INIT) > 0)
    	{   
    		initGeneral();
    	}
    }

	/**
	 * Records GENERAL_INIT through setInit. The accessors below check this same flag with
	 * checkInit.
	 */
	protected final void initGeneral()
	{
		setInit(VbonLoad.GENERAL_INIT);					
	}

	/**
	 * validate the user input property.
	 */
	protected void validate() throws oracle.sysman.vbo.VboValidateException 
    {
	}

	/* called by delete() for cleaning the property from data source. */	
	public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException 
    {
    	throw new VboDataSourceUpdateException(0, 
	    	"test", new String[0]);
	}

	//////////////////////////////
	//attribute accessing routines
	protected VboAttributesObject getCurrent()	{		return _current;	}
	protected VboAttributesObject getOriginal()	{		return _original;	}
	
	/**
	 * Typed views of the base accessors. Because setCurrent and setOriginal also cast, an
	 * attributes object of another type fails at that setter with ClassCastException.
	 */
	private VbonLoadAttributes getCurrentAttr() {   return (VbonLoadAttributes)getCurrent();}
	private VbonLoadAttributes getOriginalAttr(){   return (VbonLoadAttributes)getOriginal(); }
	
	protected void setCurrent(VboAttributesObject obj)	{		   _current=(VbonLoadAttributes)obj;	}
	protected void setOriginal(VboAttributesObject obj)	{		   _original=(VbonLoadAttributes)obj;	}
	
	protected void setInitFlags(int f)		{		super.setInit(f);	}
		
	protected void saveState()
	{			
		super.saveState();		
	}
		
	/**
	 * Runs the superclass selective save, then the full saveState, then snapshots the parameter
	 * table for setAdvancedMode(false) to restore. Hashtable.clone copies the table's entries but
	 * shares the key and value objects.
	 */
	public void saveSelectiveState(int f)
	{
		super.saveSelectiveState(f);
    	
        saveState();  
        
        if( _parameterList != null )
			_parameterListOriginal = (Hashtable) _parameterList.clone();
	}	
    
    /**
     * Returns true regardless of edits, so callers that ask always treat this job as changed.
     */
    public boolean isModified()
	{
		return true;
	}
    
    protected String getJobType()
    {
        // The job type label shown to users, taken from the message bundle.
        return m_msgBundle.getMessage("3569",false);
    } 
    
    public void updateDataSource(boolean fCheckInit) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        super.updateDataSource(fCheckInit);
    }
	
	////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////
	//VbonLoadOperations interfaces Methods
    ////////////////////////////////////////////////////////////
	// General setters and getters Methods, corresponds to each individual parameters
	public void setBadFile(String badFile) throws VboInsufficientInitException
	{
		// Accessors start with this check, so they throw VboInsufficientInitException before
		// general init is recorded. getIs813orHigher and isEnterpriseEdition do not check, and
		// setLoadType checks only after validating its argument.
		checkInit(VbonLoad.GENERAL_INIT);
		// The attribute holds the value that is output. The table entry only marks BAD as
		// explicitly set, which generateSummary requires before listing the file.
		getCurrentAttr().badFile = badFile;
        //add to hashtable
		_parameterList.put(BAD,badFile);
	}

	public String getBadFile() throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().badFile;
	}
	
	public void setBindSize(long bindSize) throws VboInsufficientInitException, VboValidateException
	{
		checkInit(VbonLoad.GENERAL_INIT);
        // Zero passes this check but is still left off the command line, because
        // generateParameterCmdFile writes BINDSIZE only when it is positive and not 65535.
        if( bindSize < 0)
        {
            // binsize cannot be negative
			String msg = m_msgBundle.getMessage("2152",false);
			throw new VboValidateException(0, msg, new String[0]);
        }
        
	    getCurrentAttr().bindSize = bindSize;
        //add to hashtable
        _parameterList.put(BINDSIZE, new Long(bindSize));
	}

	public long getBindSize() throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().bindSize;
	}
		
	public void setControlFile(String controlFile) throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		getCurrentAttr().controlFile = controlFile;
        //add to hashtable
        _parameterList.put(CONTROL, controlFile);
        //
        // if there is not requirement to generate a new log file, every time when 
        // users modify control file name, we need to change the default log file 
        // name to avoid log file conflict
		if(_logModified == false)
        {
            // An empty log name is left as it is. Otherwise the log moves to the control file's
            // directory: control /u01/load/emp.ctl gives log /u01/load/LOAD.LOG, and a control
            // name with no separator gives plain LOAD.LOG. Only the attribute changes; the LOG
            // table entry keeps its old text, which no generator reads.
            if( getCurrentAttr().log.equals(""))
            {
                //no data is saved.
            }
            else
            {
                String log_file = getFilePath( getCurrentAttr().controlFile);
                getCurrentAttr().log = log_file + "LOAD.LOG";
            }
        }
	}

	public String getControlFile() throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().controlFile;
	}
  
	public void setDataFile(String dataFile) throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		// generateParameterCmdFile and generateSummary take the data file value they test from
		// this table entry rather than from the attribute, so setting the attribute alone is not
		// enough for DATA to appear.
		getCurrentAttr().dataFile = dataFile;
        //add to hashtable
        _parameterList.put(DATA, dataFile);
	}
	
	public String getDataFile() throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().dataFile;
	}
	
	public void setDirect(boolean direct) throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		// DIRECT is recorded, but generateParameterCmdFile derives its DIRECT= and PARALLEL= items
		// from the load type, not from this attribute or from the parallel one.
		getCurrentAttr().direct = direct;
        //add to hashtable
        _parameterList.put(DIRECT, new Boolean(direct));
	}

	public boolean getIsDirect() throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().direct;
	}

	public void setDiscardFile(String discardFile)  throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		getCurrentAttr().discardFile = discardFile;
        //add to hashtable
		_parameterList.put(DISCARD,discardFile);
	}

	public String getDiscardFile() throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().discardFile;
	}
	
	public void setDiscardMax(long discardMax) throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		// Unlike bind size, read size and rows, negative values are accepted here, as they are for
		// errors, load and skip. generateParameterCmdFile omits any value that is not positive.
		getCurrentAttr().discardMax = discardMax;
        //add to hashtable
        _parameterList.put(DISCARDMAX, new Long(discardMax));
	}

	public long getDiscardMax() throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().discardMax;
	}
  
	public void setErrors(long errors)  throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		getCurrentAttr().maxErrorsSize = errors;
        //add to hashtable
        _parameterList.put(ERRORS, new Long(errors));
	}

	public long getErrors() throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().maxErrorsSize;
	}
	
	public void setFile(String file) throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		getCurrentAttr().file = file;
        //add to hashtable
		_parameterList.put(FILE, file);
	}

	public String getFile() throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().file;
	}
  
	public void setLoad(long load) throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		getCurrentAttr().maxLoadRecords = load;
        //add to hashtable
        _parameterList.put(LOAD, new Long(load));
	}

	public long getLoad() throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().maxLoadRecords;
	}
   
	public void setLogFile(String log) throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
        // everytime user modify this log and save it, we need change the flag
		getCurrentAttr().log = log;
        //add to hashtable
        _parameterList.put(LOG, log);
		// Set after storing, so from now on setControlFile stops relocating the log. Passing an
		// empty name still sets the flag.
		_logModified = true;           
	} 
  
	public String getLogFile() throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().log;
	}
	
	public void setParameterFile(String parFile) throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		getCurrentAttr().parfile = parFile;
        //add to hashtable
		_parameterList.put(PARFILE, parFile);
    }

	public String getParameterFile() throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().parfile;
	}
	
	public void setParallel(boolean parallel) throws VboInsufficientInitException
    {
		checkInit(VbonLoad.GENERAL_INIT);
		getCurrentAttr().parallel = parallel;
        //add to hashtable
        _parameterList.put(PARALLEL, new Boolean(parallel));
	}

	public boolean  getIsParallel() throws VboInsufficientInitException
    {
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().parallel;
	}

	public void setReadSize(long readSize) throws VboInsufficientInitException, VboValidateException
	{
		checkInit(VbonLoad.GENERAL_INIT);
        if( readSize < 0)
        {
            // read size cannot be negative            
			String msg = m_msgBundle.getMessage("2153",false);
			throw new VboValidateException(0, msg, new String[0]);
        }
        getCurrentAttr().readSize = readSize;
        //add to hashtable
        _parameterList.put(READSIZE, new Long(readSize));
    }
    
	public long getReadSize() throws VboInsufficientInitException
    {
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().readSize;
	}

	public void setRows(long rows) throws VboInsufficientInitException, VboValidateException
	{
		checkInit(VbonLoad.GENERAL_INIT);
        if( rows < 0)
        {
            // rows cannot be negative            
			String msg = m_msgBundle.getMessage("2151",false);
			throw new VboValidateException(0, msg, new String[0]);
        }
        getCurrentAttr().rows = rows;
        //add to hashtable 
        _parameterList.put(ROWS, new Long(rows));
    }
    
	public long getRows() throws VboInsufficientInitException
    {
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().rows;
	}

	public void setSkip(long skip) throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		getCurrentAttr().skip = skip;
        //add to hashtable
        _parameterList.put(SKIP, new Long(skip));
	}

	public long getSkip() throws VboInsufficientInitException
    {
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().skip;
	}

	public void setSkipUnusableIndexes(boolean skipUnusable) throws VboInsufficientInitException
    {
		checkInit(VbonLoad.GENERAL_INIT);
		// Registered even when false so generateSummary lists it. The command file writes this
		// flag only when it is true, and only as TRUE.
		getCurrentAttr().skipUnusableIndexes = skipUnusable;
        //add to hashtable
		_parameterList.put(SKIP_UNUSABLE_INDEXES,new Boolean(skipUnusable) );
	}

	public boolean getIsSkipUnusableIndexes() throws VboInsufficientInitException
    {
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().skipUnusableIndexes;
	}

	public void setSkipIndexMaintenance(boolean skipIndex) throws VboInsufficientInitException
    {
		checkInit(VbonLoad.GENERAL_INIT);
		getCurrentAttr().skipIndexMaintenance = skipIndex;
        //add to hashtable
        _parameterList.put(SKIP_INDEX_MAINTENANCE, new Boolean(skipIndex) );
	}

	public boolean getIsSkipIndexMaintenance() throws VboInsufficientInitException
    {
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().skipIndexMaintenance;
	}

	public void setUserID(String userID) throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		// The user id goes into the command file as given, with no trimming or quoting, and
		// generateSummary shows the command text only after maskUserIdPassword.
		getCurrentAttr().userid = userID;
        //add to hashtable
		_parameterList.put(USERID, userID);
	}

	public String getUserID() throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().userid;
	}    

    public void setUserName(String userName) throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		// Not registered in the parameter table. User name and version are descriptive only and
		// never reach the command file.
		getCurrentAttr().userName = userName;
	}

	public String getUserName() throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().userName;
	}

	public void setVersion(String version) throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		getCurrentAttr().version = version;
	}

	public String getVersion() throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().version;
	}
	
    //get method only
	public boolean  getIs813orHigher() throws VboInsufficientInitException
	{
		// Reads the value init copied from _813orHigher, without checking general init.
		return getCurrentAttr().v813orHigher;
	}	

	 public boolean isEnterpriseEdition() throws VboInsufficientInitException
	{
		 // Reports enterprise edition unconditionally; no database check is made.
		 return true;
	}   

    public void setLoadType(String loadType)throws VboInsufficientInitException, VboValidateException
    {       
        // Validated case-insensitively before the init check, so an illegal type throws
        // VboValidateException even before general init. The text is stored as given, for example
        // "direct", and later compared case-insensitively.
        if((loadType.equalsIgnoreCase("CONVENTIONAL")) ||//non-parallel does not need direct=true
           (loadType.equalsIgnoreCase("DIRECT"))		|| //non-parallel direct require direct=true
           (loadType.equalsIgnoreCase("PARALLEL_DIRECT"))) //parallel direct require direct=true parallel=true
        {
            checkInit(VbonLoad.GENERAL_INIT);
            getCurrentAttr().loadType = loadType;
        //add to hashtable
        _parameterList.put(LOAD_TYPE, loadType);
        }
        else
        {
            // this is illegal Load type
			String msg = m_msgBundle.getMessage("2150",false);
			throw new VboValidateException(0, msg, new String[0]);
        }
    }
    
    public String getLoadType() throws VboInsufficientInitException
    {
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().loadType;
	}
    
    public void setSMPIgnore(boolean smpIgnore) throws VboInsufficientInitException
    {
		checkInit(VbonLoad.GENERAL_INIT);
		getCurrentAttr().SMPIgnore = smpIgnore;
	}

	public boolean getSMPIgnore() throws VboInsufficientInitException
    {
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().SMPIgnore;
	}

	public boolean isPrivilegedUser() throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().privilegedUser;
	}
    
    public void setAdvancedMode(boolean mode) throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		
        // Turning the mode on only sets the flag. Turning it off calls the superclass revert and,
        // if saveSelectiveState has run, replaces the table with a copy of its snapshot, dropping
        // keys registered since then. The copy leaves the snapshot itself intact for later
        // switches.
        _advancedMode = mode;
        
        if( !_advancedMode ) 
        {
            //reset all advanced mode properties back to original states
                revert();
            if( _parameterListOriginal != null)
            {
                // remove all inserted entries
                _parameterList = null;
                _parameterList = (Hashtable) _parameterListOriginal.clone();
            }
        }
	}
    
    public boolean getIsAdvancedMode() throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		return _advancedMode;
	}
    
    public void setOther(String other) throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		getCurrentAttr().other = other;
	}

	public String getOther() throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().other;
	}

	public void generateTCLScript() throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		
		// Read once here and written into the script as the literal true or false, which the
		// script later compares against the string true.
		boolean SMPIgnore = getCurrentAttr().SMPIgnore;
		
		//Get the log file name; if it contains back slash chars, convert them to slash chars.
		String parfile_my_log;  
		boolean hasLogFile = false;
		
		parfile_my_log = getCurrentAttr().log;
		// A named log is used only when LOG is registered and the attribute is non-empty. The name
		// is placed inside double-quoted Tcl words, so backslashes first become slashes and then
		// Tcl special characters are escaped. Example: C:\logs\a$b.log becomes C:/logs/a\$b.log.
		if ( _parameterList.containsKey(LOG)   && 
			(parfile_my_log != null)	&& 
			(!parfile_my_log.equals("")) 
            ) 
        {
			//log file name is provided, so we should replace "\\" with "/".
			parfile_my_log = parfile_my_log.replace('\\', '/');
			//the name is placed inside a quoted Tcl word
			parfile_my_log = quoteTclChars(parfile_my_log);
			hasLogFile = true; 
		}
		
		// The emitted script runs in this order: locate the loader, build the parameter file and
		// the connect string, run the loader, collect its output from the log or the captured
		// result, then classify that output.
		StringBuffer my_tclBuffer = new StringBuffer();
		
		//start generating TCL
		
		my_tclBuffer.append("# Tcl script for load job\n");
		my_tclBuffer.append("\n");
		my_tclBuffer.append("\n");
				
		//generate the "loaderexe" proc that locates the loader executable
		my_tclBuffer.append(" proc loaderexe { } {\r\n");
        // The emitted loaderexe proc looks in the bin directory under ORACLE_HOME. On Windows NT
        // it tries sqlldr.exe, then sqlldr with DB_VERSION appended, and turns slashes into
        // backslashes; elsewhere it tries sqlldr. It returns an empty string when no file exists,
        // and the run step then skips the loader.
        my_tclBuffer.append("      global tcl_platform\r\n");
        my_tclBuffer.append("      set ldrexec \"\"\r\n");
        my_tclBuffer.append("      if { [regexp {Windows NT} $tcl_platform(os) ] == 1 } {\r\n");
        my_tclBuffer.append("          if {[file exists [concatname [list [ORACLE_HOME] bin sqlldr.exe]]]} {\r\n");
        my_tclBuffer.append("             set ldrexec [concatname [list [ORACLE_HOME] bin sqlldr.exe]]\r\n");
        my_tclBuffer.append("          } elseif {[file exists [concatname [list [ORACLE_HOME] bin sqlldr[DB_VERSION].exe]]]} {\r\n");
        my_tclBuffer.append("             set ldrexec [concatname [list [ORACLE_HOME] bin sqlldr[DB_VERSION].exe]]\r\n");
        my_tclBuffer.append("          }\r\n");
        my_tclBuffer.append("          regsub -all {/} $ldrexec {\\\\} ldrexec\r\n");
        my_tclBuffer.append("      } else {\r\n");
        my_tclBuffer.append("           if {[file exists [concatname [list [ORACLE_HOME] bin sqlldr]]]  } {\r\n");
        my_tclBuffer.append("             set ldrexec [concatname [list [ORACLE_HOME] bin sqlldr]]\r\n");
        my_tclBuffer.append("           }\r\n");
        my_tclBuffer.append("      }\r\n");        
        my_tclBuffer.append("      return $ldrexec\r\n");
        my_tclBuffer.append("}\r\n");
        my_tclBuffer.append("\r\n");
        my_tclBuffer.append("\r\n");
        

        //get the loader path
        my_tclBuffer.append("   global EM_LOAD \n");
        my_tclBuffer.append("#Get Load command name\n");        
        // On netware and VMS the command name is the fixed word loader, later invoked directly as
        // a Tcl command; other platforms use the path from loaderexe.
        my_tclBuffer.append("    if {$tcl_platform(os) == \"netware\"  || $tcl_platform(os) == \"VMS\"} {\r\n");
        my_tclBuffer.append("    set EM_LOAD \"loader\"\n");
        my_tclBuffer.append("      } else {\r\n");
        my_tclBuffer.append("    set EM_LOAD \"[loaderexe]\"\n");
        my_tclBuffer.append("      }\r\n");
        my_tclBuffer.append("\n");
        my_tclBuffer.append("\n");
		
		// A temporary parameter file, created with permission 0600, receives the text of the first
		// job input file after conversion from the agent character set. The loader is pointed at
		// it through PARFILE.
		my_tclBuffer.append("set paramfile [tempfile dat]\n");
		my_tclBuffer.append("set rawhndl [open [lindex $oramsg(orainput) 0] r]\n");
		my_tclBuffer.append("set paramhndl [open $paramfile w 0600]\n");
		
		// input values from argv
		my_tclBuffer.append("set useridpwd [lindex $argv 0] \r\n");		
		// The first script argument is the user id string and the second the role. A role equal to
		// NORMAL gives a plain connect string; any other role appends AS and the role name.
		my_tclBuffer.append("set role [lindex $argv 1] \r\n");
		my_tclBuffer.append("set result [string compare $role \"NORMAL\"] \r\n");
		
		// before 8.1.6 the service name is used, otherwise the db address
		if( !_816orHigher )
		{        
        	// Before 8.1.6 the connect target is $SMP_SERVICE, and the debug message names that
        	// target.
        	my_tclBuffer.append("if { $result == 0 } {\r\n");
	  		my_tclBuffer.append("set userid $useridpwd@$SMP_SERVICE\r\n");
		    my_tclBuffer.append("} else {\r\n");
		    my_tclBuffer.append("set userid \"$useridpwd@$SMP_SERVICE AS $role\" \r\n");
	        my_tclBuffer.append("} \r\n");
   	        my_tclBuffer.append("debugPuts \"" + m_msgBundle.getMessage("2001",false) + " $SMP_SERVICE\"\r\n");
		}
        else
        {
            // From 8.1.6 on, the target is the database address with every space and tab removed,
            // so a padded address becomes a single word after the @.
            my_tclBuffer.append("set connect_string $oramsg(db_address)\n");
            my_tclBuffer.append("regsub -all \" \" $connect_string \"\" connect_string\n");
            my_tclBuffer.append("regsub -all \"\\t\" $connect_string \"\" connect_string\n");

        	my_tclBuffer.append("if { $result == 0 } {\r\n");
	  		my_tclBuffer.append("set userid $useridpwd@$connect_string\r\n");
		    my_tclBuffer.append("} else {\r\n");
		    my_tclBuffer.append("set userid \"$useridpwd@$connect_string AS $role\" \r\n");
	        my_tclBuffer.append("} \r\n");
   	        my_tclBuffer.append("debugPuts \"" + m_msgBundle.getMessage("2001",false) + " $connect_string\"\r\n");
        }
        
        // On netware and VMS the USERID item is written into the parameter file. On other
        // platforms the user id is fed to the loader's standard input later and never appears in
        // the parameter file.
        my_tclBuffer.append("    if {$tcl_platform(os) == \"netware\"  || $tcl_platform(os) == \"VMS\"} {\r\n");
        my_tclBuffer.append("puts $paramhndl [format \"USERID=\\\"%s\\\"\" $userid]\n");
        my_tclBuffer.append("  } \r\n");
        // argv is cleared after its two values are copied, so the loader arguments built below
        // hold only PARFILE and possibly LOG.
        my_tclBuffer.append("set argv \"\"\r\n"); 
        
        // get the parameter file
		my_tclBuffer.append("puts $paramhndl [convertin $oramsg(agent_characterset) [read $rawhndl]]\n");
		my_tclBuffer.append("close $paramhndl\n");
		my_tclBuffer.append("close $rawhndl\n");
        
		my_tclBuffer.append("set SMP_IGNORE " + SMPIgnore + "\n");
				
		//use the given log file, otherwise a temporary one
		
		if(hasLogFile){
			// With a named log, the LOG= item comes from the parameter file. Any old log is
			// removed first, so the existence check after the run sees only this run's log.
			my_tclBuffer.append("set argv [concat $argv \" PARFILE=$paramfile\"]\r\n");						
			my_tclBuffer.append("set status 0\r\n");
		    my_tclBuffer.append("if {[file exists \"" + parfile_my_log + "\"]} {\r\n");
			my_tclBuffer.append("    catch { rmfile \"" + parfile_my_log + "\" }\r\n");
			my_tclBuffer.append("}\r\n"); 
			
		}else{
        	// Without a named log, a temporary log is passed on the command line; it is removed
        	// before the run and again after its contents are read.
        	my_tclBuffer.append("set logfile [tempfile log]\n");
		    my_tclBuffer.append("set argv [concat $argv \" PARFILE=$paramfile LOG=$logfile\"]\r\n");
			my_tclBuffer.append("set status 0\r\n");
		    my_tclBuffer.append("if {[file exists $logfile]} {\r\n");
			my_tclBuffer.append("    rmfile $logfile\r\n");
		    my_tclBuffer.append("}\r\n");			
		}
        
		// run the loader
        my_tclBuffer.append("set exitcode 0\r\n");
        // Errors from the loader run are caught, and the run's result or error text is kept in
        // output; exitcode changes only when no output is found.
        my_tclBuffer.append("catch { \r\n");
        my_tclBuffer.append("      if { $EM_LOAD != \"\"} {\r\n");
		//Platform specific handling
        my_tclBuffer.append("    if {$tcl_platform(os) == \"netware\"  || $tcl_platform(os) == \"VMS\"} {\r\n");
        my_tclBuffer.append("        if {$tcl_platform(os) == \"VMS\"} {\r\n");
        // On VMS only the text between the first { and the last } of argv is kept, discarding
        // anything outside them.
        my_tclBuffer.append("            set argv [string range $argv [expr [string first \"{\" $argv] + 1] [expr [string last \"}\" $argv] - 1]]\r\n");
        my_tclBuffer.append("            }\r\n");
		// Here the loader command runs inside the Tcl interpreter, and its return value is kept as
		// status.
		my_tclBuffer.append("       set status [$EM_LOAD [convertin $oramsg(agent_characterset) $argv]] \r\n");
        my_tclBuffer.append("       } else { \r\n");
        my_tclBuffer.append("          debugPuts \"" + m_msgBundle.getMessage("2003",false) + "$EM_LOAD\"\r\n");
        // Elsewhere the loader runs as a pipe opened for writing, and the user id is written to
        // its standard input instead of appearing on the command line.
        my_tclBuffer.append("          set f1 [open \"|$EM_LOAD [convertin $oramsg(agent_characterset) $argv]\" w]\r\n");
        my_tclBuffer.append("          puts $f1 $userid \r\n");        
        my_tclBuffer.append("          close $f1 \r\n");
        my_tclBuffer.append("      } \r\n");
        my_tclBuffer.append("      } \r\n"); 
		my_tclBuffer.append("} output \r\n");        
		
		//remove the parameter file
		my_tclBuffer.append("if { [file exists $paramfile] } {\r\n");
		// The parameter file is removed whether or not the run failed, inside catch so a removal
		// error does not end the script.
		my_tclBuffer.append("    catch { rmfile $paramfile }\r\n");
		my_tclBuffer.append("}\r\n");	
		
		if(hasLogFile){
			my_tclBuffer.append("if {[file exists \"" + parfile_my_log + "\"]} {\r\n");
			my_tclBuffer.append("    set f [open \"" + parfile_my_log +"\" r]\r\n");
		}else{
		  	my_tclBuffer.append("if {[file exists $logfile]} {\r\n");
		    my_tclBuffer.append("    set f [open $logfile r]\r\n");			
		}
       
        // The loader output is the log text when the log exists, converted from the agent
        // character set; otherwise it is the captured output of the run step.
        my_tclBuffer.append("    set load_out [convertout $oramsg(agent_characterset) [read $f]]\r\n"); 
        my_tclBuffer.append("    close $f\r\n");
        my_tclBuffer.append("} else {\r\n");
        my_tclBuffer.append("    set load_out $output\r\n");
		my_tclBuffer.append("    if { [string length $output] > 0 } {\r\n");
		//Convert from the agent character set
		my_tclBuffer.append("        set load_out [convertout $oramsg(agent_characterset) $output]\r\n");
		my_tclBuffer.append("    }\r\n");
        my_tclBuffer.append("}\r\n");
		
		// remove the messages file
		if (!hasLogFile) {
			my_tclBuffer.append("if { [file exists $logfile] } {\r\n");
			my_tclBuffer.append("    rmfile $logfile");
			my_tclBuffer.append("\r\n}\r\n");
		}
		// No output at all counts as failure: load_out gets the bundle's message, exitcode becomes
		// 1, and the script raises an error.
		my_tclBuffer.append("if { [string length $load_out] <= 0 } {\r\n");
		my_tclBuffer.append("    set load_out \"" + m_msgBundle.getMessage("3570",false) + "\"\r\n");
		my_tclBuffer.append("    set exitcode 1\r\n");
		my_tclBuffer.append("    error $load_out\r\n");
		my_tclBuffer.append("}\r\n");
		// Text with neither ORA- nor SQL*Loader- codes is printed as success, and any
		// SQL*Loader-NNN code raises an error. ORA- codes alone are printed when SMP_IGNORE is
		// true and raise an error otherwise. Example: a log whose only code is ORA-00001 ends as
		// plain output when SMPIgnore is set.
		my_tclBuffer.append("if { [regexp {(ORA-)([0-9]+)} $load_out] == 0 && [regexp {(SQL\\*Loader-)([0-9]+)} $load_out] ==  0 } {\r\n");
		my_tclBuffer.append("       puts $load_out\r\n");
		my_tclBuffer.append("} elseif { [regexp {(SQL\\*Loader-)([0-9]+)} $load_out]== 1 } {\r\n");
		my_tclBuffer.append("       error $load_out\r\n");
		my_tclBuffer.append("} elseif { $SMP_IGNORE == \"true\" } {\r\n");
		my_tclBuffer.append("       puts $load_out\r\n");        
		my_tclBuffer.append("} else { \r\n");
		my_tclBuffer.append("       error $load_out\r\n");        
		my_tclBuffer.append("}\r\n");
		
		// generateMasterTCL wraps the body. The result is stored in the attributes for
		// getTCLScript and also set as the job script through setScript.
		String tclScript = generateMasterTCL(my_tclBuffer.toString());
		
		getCurrentAttr().loadTCL = tclScript;
		setScript(tclScript);
	}
	
	public String getTCLScript() throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().loadTCL;
	}
	
	/**
	 * Builds the loader parameter text as space-separated NAME=value items, stores it in the
	 * attributes and hands it to the job as its single input-file entry. It then rebuilds the
	 * summary, so getSummary reflects the newest text. A missing control file or an illegal load
	 * type stops it with VboValidateException before anything is stored.
	 */
	public void generateParameterCmdFile() throws VboInsufficientInitException, VboValidateException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		
		StringBuffer buffer = new StringBuffer();
        
        // Handle different versions of SQLLDR in different parameter usage way
        // all versions have this parameter
		String control = getCurrentAttr().controlFile;
		if(control != null && !control.equals(""))
		{			
			control = control.trim();
			// From 8.0 on, a value that contains a space is wrapped in single quotes; otherwise it
			// is written bare, after leading and trailing spaces are trimmed. Example: control
			// /u01/my dir/a.ctl gives CONTROL='/u01/my dir/a.ctl' when _80orHigher is true, and is
			// written unquoted when it is false.
			if(_80orHigher && control.indexOf(" ") != -1) 
			    buffer.append("CONTROL=" + "'" + control + "'" + " ");
			else
			    buffer.append("CONTROL=" + control + " ");           
		}
		else
		{
			// a control file is required
			String msg = m_msgBundle.getMessage("2154",false);
			throw new VboValidateException(0, msg, new String[0]);
		}
		
        // all versions have this parameter
		if(_parameterList.containsKey(LOG))
		{
			// LOG is written only if it is registered and non-empty. This is the same test the Tcl
			// script uses to choose between the named log and a temporary one.
			String log = getCurrentAttr().log;
			log = log.trim();
			if(log != null && !log.equals("") )
			{	
				if(_80orHigher && log.indexOf(" ") != -1)  
				    buffer.append("LOG=" + "'" + log + "'" + " ");
				else
				    buffer.append("LOG=" + log + " ");              
			} 
		}
		
        // all versions have this parameter
		String data = (String)_parameterList.get(DATA);		
		if(data != null && !data.equals(""))
		{
			data = data.trim();
			if(_80orHigher && data.indexOf(" ") != -1)  
			    buffer.append("DATA=" + "'" + data + "'" + " ");
			else
			    buffer.append("DATA=" + data + " ");             
		}
        
		//Load type, this indicates "DIRECT" and "PARALLEL"settings.
		String loadType = (String)_parameterList.get(LOAD_TYPE);
		// The registered load type maps to flags: CONVENTIONAL adds nothing, DIRECT adds
		// DIRECT=TRUE, and PARALLEL_DIRECT adds DIRECT=TRUE PARALLEL=TRUE. Any other non-empty
		// text throws the same message as setLoadType, and with no load type registered neither
		// flag is written.
		if(loadType != null && !loadType.equals("") )
        {
            //non-parallel does not need direct=true
            if(loadType.equalsIgnoreCase("CONVENTIONAL"))
            {
            }
            else
            {                            
                //non-parallel direct require direct=true
                
                if(loadType.equalsIgnoreCase("DIRECT"))
                    buffer.append("DIRECT=TRUE ");
                 else
                 //parallel direct require direct=true parallel=true
                if(loadType.equalsIgnoreCase("PARALLEL_DIRECT"))
                    buffer.append("DIRECT=TRUE PARALLEL=TRUE ");
                 else
                 {
                    //illegal load type has been specified.
                    String msg = m_msgBundle.getMessage("2150",false);
                    throw new VboValidateException(0, msg, new String[0]);
                }                
            }
		}        
        
		// Every numeric setting follows one rule: it is written only when positive and different
		// from its default. Example: skip 0 is omitted, errors 50 is omitted as the default, and
		// errors 10 adds ERRORS=10.
		if(getCurrentAttr().skip > 0 && getCurrentAttr().skip != defaultSkip)
			buffer.append("SKIP="   + getCurrentAttr().skip + " ");
		
		if(getCurrentAttr().maxLoadRecords > 0 && getCurrentAttr().maxLoadRecords != defaultMaxLoadRecords)
			buffer.append("LOAD="   + getCurrentAttr().maxLoadRecords + " ");
		
		if(getCurrentAttr().maxErrorsSize > 0  && getCurrentAttr().maxErrorsSize != defaultMaxErrorsSize )
			buffer.append("ERRORS=" + getCurrentAttr().maxErrorsSize + " ");
		
		if(getCurrentAttr().discardMax > 0 && getCurrentAttr().discardMax != defaultDiscardMax)
			buffer.append("DISCARDMAX=" + getCurrentAttr().discardMax + " ");
        
		// Each index flag is written only when it is set, and then always as TRUE.
		if(getCurrentAttr().skipUnusableIndexes)
        {
			if(getCurrentAttr().skipUnusableIndexes)
				buffer.append("SKIP_UNUSABLE_INDEXES=TRUE ");
			else
				buffer.append("SKIP_UNUSABLE_INDEXES=FALSE ");
		}
        
		if(getCurrentAttr().skipIndexMaintenance)
        {
			if(getCurrentAttr().skipIndexMaintenance)
				buffer.append("SKIP_INDEX_MAINTENANCE=TRUE ");
			else
				buffer.append("SKIP_INDEX_MAINTENANCE=FALSE ");
		}
        
		if(getCurrentAttr().rows > 0 && getCurrentAttr().rows != defaultRows)
			buffer.append("ROWS="   + getCurrentAttr().rows + " ");
		
		if(getCurrentAttr().bindSize > 0 && getCurrentAttr().bindSize != defaultBindSize)
			buffer.append("BINDSIZE="   + getCurrentAttr().bindSize + " ");
		
		if(getCurrentAttr().readSize > 0 && getCurrentAttr().readSize != defaultReadSize)
			buffer.append("READSIZE="   + getCurrentAttr().readSize + " ");
		
		// Unlike LOG, FILE, USERID and PARFILE, the bad and discard files need no table entry; a
		// non-empty attribute is enough for them to be written.
		String bad = getCurrentAttr().badFile;
		if(bad != null && !getCurrentAttr().badFile.equals(""))
		{
			bad = bad.trim();
			if(_80orHigher && bad.indexOf(" ") != -1)  
			    buffer.append("BAD=" + "'" + bad + "'" + " ");
			else
			    buffer.append("BAD=" + bad + " ");
		}
		
		String discard = getCurrentAttr().discardFile;
		if(discard != null && !getCurrentAttr().discardFile.equals(""))
		{
			discard = discard.trim();
			if(_80orHigher && discard.indexOf(" ") != -1)  
			    buffer.append("DISCARD=" + "'" + discard + "'" + " ");
			else
			    buffer.append("DISCARD=" + discard + " ");            
		}
		
		if(_parameterList.containsKey(LOG) && getCurrentAttr().log != null && !getCurrentAttr().log.equals(""))
		{
		}
		// FILE is written only when the load type taken from the table is PARALLEL_DIRECT, FILE is
		// registered, and its value is non-empty.
		String file = getCurrentAttr().file;
        //FILE is only used for parallel direct loads
		if( (_parameterList.containsKey(FILE)) && ("PARALLEL_DIRECT".equalsIgnoreCase(loadType)) && 
			(file != null && !file.equals("")))
		{
			file = file.trim();
			if(_80orHigher && file.indexOf(" ") != -1)  
			    buffer.append("FILE=" + "'" + file + "'" + " ");
			else
			    buffer.append("FILE=" + file + " ");              
		}
        
        // all versions have this parameter
        if((_parameterList.containsKey(USERID)) && (getCurrentAttr().userid != null) && (!getCurrentAttr().userid.equals("")))
        {
			// Written exactly as stored in the attributes.
			buffer.append("USERID=" + getCurrentAttr().userid + " ");
		}
		
        // all versions have this parameter
		String parfile = getCurrentAttr().parfile;
        if((_parameterList.containsKey(PARFILE)) && (parfile != null && !parfile.equals("")))
        {
			parfile = parfile.trim();
			if(_80orHigher && parfile.indexOf(" ") != -1)  
			    buffer.append("PARFILE=" + "'" + parfile + "'" + " ");
			else
			    buffer.append("PARFILE=" + parfile + " ");                
        }
        
		// Free-form text from setOther is appended last, verbatim, with no separator added after
		// it.
		if(getCurrentAttr().other != null && !getCurrentAttr().other.equals(""))
		{
			buffer.append(getCurrentAttr().other);
		}
		
		//now the parameter command file is all set.
		getCurrentAttr().parameterCmdFile = buffer.toString();
		// The same text goes into a one-element array as the job's input data.
		String[] input = new String[1];
		input[0] = buffer.toString();		
		setInputFileData(input);
		
		this.generateSummary();                        
		
	}
	
	public String getParameterCmdFile() throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
		return getCurrentAttr().parameterCmdFile;
	}
	
	/**
	 * Rebuilds the summary text from scratch. It lists files and load method, loader options, job
	 * name, description, commit mode, targets, and finally the parameter text one item per line.
	 * Each optional line needs its key registered and, for numbers, a positive value; all labels
	 * come from the message bundle.
	 */
	public void generateSummary() throws VboInsufficientInitException
	{         
	 	checkInit(VbonLoad.GENERAL_INIT);
		_summary = new StringBuffer();
		
		String tmp;
			
		//Start creating strings:
		_summary.append(m_msgBundle.getMessage("3000",false) + "\n");		
		_summary.append("\t" + (m_msgBundle.getMessage("3750",false)) + "\t" + getCurrentAttr().controlFile + "\n");
		
		// The DATA test uses the table value, while the line shows the attribute value.
		if(_parameterList.containsKey(DATA))
		{
			tmp = (String)_parameterList.get(DATA);
			if(tmp != null && !tmp.equals(""))
				_summary.append("\t" + (m_msgBundle.getMessage("3551",false)) + "\t\t" + getCurrentAttr().dataFile + "\n");
		}
		
		// An unrecognised type prints a note to standard output and writes no value after the
		// label.
		String loadType = (String)_parameterList.get(LOAD_TYPE);
		if(loadType != null && !loadType.equals(""))
		{
			_summary.append("\t" + (m_msgBundle.getMessage("3552",false)) + "\t");
			
			if(loadType.equalsIgnoreCase("CONVENTIONAL"))
				_summary.append((m_msgBundle.getMessage("3553",false)) + "\n");	
			else if(loadType.equalsIgnoreCase("DIRECT"))
				_summary.append((m_msgBundle.getMessage("3554",false)) + "\n");	
			else if(loadType.equalsIgnoreCase("PARALLEL_DIRECT"))
				_summary.append((m_msgBundle.getMessage("3555",false)) + "\n");
			else
				System.out.println("Illegal Load type specified.");
		}
		
		_summary.append("\n" + (m_msgBundle.getMessage("3002",false)) + "\n");
		// Unlike the command file, these lines ignore defaults: a registered rows value of 64 is
		// listed here even though the command file omits it.
		if(_parameterList.containsKey(SKIP) && getCurrentAttr().skip > 0)
			_summary.append("\t" + (m_msgBundle.getMessage("3556",false)) + " " + getCurrentAttr().skip + "\n");	

		if(_parameterList.containsKey(LOAD) && getCurrentAttr().maxLoadRecords > 0)
			_summary.append("\t" + (m_msgBundle.getMessage("3557",false)) + " " + getCurrentAttr().maxLoadRecords + "\n");	
	    /*ERROR set only if needed.*/
        if(_parameterList.containsKey(ERRORS) && getCurrentAttr().maxErrorsSize > 0)
			_summary.append("\t" + (m_msgBundle.getMessage("3558",false)) + " " + getCurrentAttr().maxErrorsSize + "\n");	
		
		if(_parameterList.containsKey(DISCARDMAX) && getCurrentAttr().discardMax > 0)
			_summary.append("\t" + (m_msgBundle.getMessage("3559",false)) + " " + getCurrentAttr().discardMax + "\n");	
		
		// Listed whenever registered, with message 3025 when the flag is true and message 3026
		// when it is false.
		if(_parameterList.containsKey(SKIP_UNUSABLE_INDEXES))
		{
			if(getCurrentAttr().skipUnusableIndexes == true)
				_summary.append("\t" + (m_msgBundle.getMessage("3560",false)) + " " + (m_msgBundle.getMessage("3025",false)) + "\n");	
			else
				_summary.append("\t" + (m_msgBundle.getMessage("3560",false)) + " " + (m_msgBundle.getMessage("3026",false)) + "\n");	
		}
		
		if(_parameterList.containsKey(SKIP_INDEX_MAINTENANCE))
		{
			if(getCurrentAttr().skipIndexMaintenance == true)
				_summary.append("\t" + (m_msgBundle.getMessage("3561",false)) + " " + (m_msgBundle.getMessage("3025",false)) + "\n");	
			else
				_summary.append("\t" + (m_msgBundle.getMessage("3561",false)) + " " + (m_msgBundle.getMessage("3026",false)) + "\n");	
		}

		
		if(_parameterList.containsKey(ROWS) && getCurrentAttr().rows > 0)
			_summary.append("\t" + (m_msgBundle.getMessage("3562",false)) + " " + getCurrentAttr().rows + "\n");	
		
		if(_parameterList.containsKey(BINDSIZE) && getCurrentAttr().bindSize > 0)
			_summary.append("\t" + (m_msgBundle.getMessage("3563",false)) + " " + getCurrentAttr().bindSize + " "+ (m_msgBundle.getMessage("3021",false))+ "\n");	
		
		if(_parameterList.containsKey(READSIZE) && getCurrentAttr().readSize > 0)
			_summary.append("\t" + (m_msgBundle.getMessage("3564",false)) + " " + getCurrentAttr().readSize + " "+ (m_msgBundle.getMessage("3021",false))+ "\n");	
		
		if(_parameterList.containsKey(BAD) && (getCurrentAttr().badFile !=null && !getCurrentAttr().badFile.equals("")))
			_summary.append("\t" + (m_msgBundle.getMessage("3565",false)) + "\t\t" + getCurrentAttr().badFile + "\n");	
			
		if((_parameterList.containsKey(DISCARD)) && ((getCurrentAttr().discardFile !=null && !getCurrentAttr().discardFile.equals(""))) )
			_summary.append("\t" + (m_msgBundle.getMessage("3566",false)) + "\t" + getCurrentAttr().discardFile + "\n");
		
		if((_parameterList.containsKey(LOG))  && (getCurrentAttr().log != null && !getCurrentAttr().log.equals("")))
				_summary.append("\t" + (m_msgBundle.getMessage("3567",false)) + " \t\t" + getCurrentAttr().log + "\n");
		
		if((_parameterList.containsKey(FILE)) && ("PARALLEL_DIRECT".equalsIgnoreCase(loadType)) && (getCurrentAttr().file != null && !getCurrentAttr().file.equals("")))
			_summary.append("\t" + (m_msgBundle.getMessage("3568",false)) + " " + _current.file + "\n");

		if((_parameterList.containsKey(USERID)) && (getCurrentAttr().userid !=null && !getCurrentAttr().userid.equals("")))
		{
		}
        
		if((_parameterList.containsKey(PARFILE)) && 
           (getCurrentAttr().parfile != null && !getCurrentAttr().parfile.equals("")))
		{
		}
		
		
		_summary.append("\n" + (m_msgBundle.getMessage("3008",false)) + "\n");
		_summary.append("\t" + (m_msgBundle.getMessage("3009",false)) + " \t\t" + getJobName() + "\n");
		_summary.append("\t" + (m_msgBundle.getMessage("3010",false)) + " \t" + getJobDescription() + "\n");
		
		//Append run as:
		int commitMode = this.getCommitMode();
		// Commit modes 0, 1 and 2 each select their own message; any other value adds no line.
		if(commitMode == 0)
		{
			_summary.append("\t" + (m_msgBundle.getMessage("3011",false)) + " \t\t" + (m_msgBundle.getMessage("3018",false)) + "\n");
		}
		else if (commitMode == 1)
		{
			_summary.append("\t" + (m_msgBundle.getMessage("3011",false)) + " \t\t" + (m_msgBundle.getMessage("3019",false)) + "\n");
		}
		else if (commitMode == 2)
		{
			_summary.append("\t" + (m_msgBundle.getMessage("3011",false)) + " \t\t" + (m_msgBundle.getMessage("3020",false)) + "\n");
		}
		
		_summary.append("\n" + (m_msgBundle.getMessage("3012",false)) + "\n");
		
		//Append target nodes
		String[] targets = getTargets();
		
		String targetL = "";
		// Targets are joined with a comma and a space, as in A, B, C; an empty array gives an
		// empty line.
		for(int k=0; k<targets.length; k++)
		{
			if(k > 0)
				targetL = targetL + ", ";
			targetL = targetL + targets[k];
		}
		
		_summary.append("\t" + targetL + "\n");
		
		//Append command file contents
		_summary.append("\n" + (m_msgBundle.getMessage("3013",false)) + "\n");
		
		//Now format what command file contents to be displayed
		//Replace all the 'space' in command file with nline char.
		//The user id is listed without its password.
		String command = maskUserIdPassword(getCurrentAttr().parameterCmdFile, getCurrentAttr().userid).replace(' ', '\n');		
		
		// The masked parameter text has each space turned into a newline, and a tab is inserted
		// after every newline so each item is indented. counter shifts the insert position by the
		// tabs already added: for A=1\nB=2\n the tabs go in at positions 4 and then 9 of the
		// growing buffer. A newline at position 0 would end the loop at once.
		int i=0, counter=0, c=0;
		StringBuffer ns = new StringBuffer(command);
		//Insert a tab after each new line
		while((i = command.indexOf('\n', c)) > 0)
		{
			counter++;
			ns.insert(i+counter, '\t');
			c = i + 1;
		}
		
		_summary.append("\t" + ns.toString());
	}
		
	public String getSummary() throws VboInsufficientInitException
	{
		checkInit(VbonLoad.GENERAL_INIT);
	    // Requires generateSummary to have run, directly or through generateParameterCmdFile;
	    // before that _summary is null.
	    return _summary.toString();
	}
	
	///////////////////////////////////////////////////////
	// private methods, cannot be called from GUI
    
    //get file path based on the input : control file.
    private String getFilePath(String input)
	{
		// Returns the directory part, trailing separator included, of the first entry in a
		// comma-separated list. Null, empty or separator-free input gives an empty string.
		// Example: /a/x.ctl,/b/y.ctl gives /a/. As in initDefaultFilePath, a backslash anywhere is
		// preferred over forward slashes.
		String results = "";	
        
        String filePath = input;
		if( (filePath != null ) && (!filePath.equals("")) )
		{	
            int separator = filePath.indexOf(",");
            
            if(separator != -1)
            {
                //this is a list of multiple files
                //only the first one is used to get the path.
                filePath = filePath.substring(0,separator);
                filePath.trim();
            }
            
            int slah_location = filePath.lastIndexOf("\\");
            if(slah_location == -1)
                slah_location = filePath.lastIndexOf("/");
            
            if (slah_location != -1)
            {                                   
                //get the file path based on file path.
                results = filePath.substring(0, slah_location + 1);
            }
        }            

        return results;
	}
    
    /**
	 * compared against another object with differences stored in a difference collection c.
	 */
	protected void internalCompare(VboAttributesObject sourceObj, VboAttributesObject destObj, VbzuDiffCollection c) 
    {
        // Records no differences, so the diff collection is left unchanged for this type.
        if( sourceObj == null || destObj == null )
            return;
	}
    
	/** 
	 * diff comparison methods on appling difference entry e.
	 */
	public boolean applyDiff(VbzuDiffEntry e) throws VboDiffNotAppliedException, VboInsufficientInitException
	{
         // Returns whatever the superclass reports; no load-specific attributes are applied here.
         if(super.applyDiff(e))
           return true;
         else 

		return false;
	}

	protected void doSQL(short which) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		// Only enforces general init; no statement is run.
		checkInit(VbonLoad.GENERAL_INIT);
		//not implemented here
	}
	////////////////////////////////////////////////////////////////////////////
    
    //prefixes Tcl substitution and grouping characters with a backslash
    private static String quoteTclChars(String value)
    {
        // Puts a backslash before each backslash, dollar sign, square bracket, double quote and
        // curly brace, so the value stays literal inside a double-quoted Tcl word. Example:
        // a[1].log becomes a\[1\].log.
        StringBuffer quoted = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++)
        {
            char ch = value.charAt(i);
            if ("\\$[]\"{}".indexOf(ch) != -1)
                quoted.append('\\');
            quoted.append(ch);
        }
        return quoted.toString();
    }
    
    //writes a trace message
    private void _debug(String msg)
	{
			// Routes the diagnostic messages of this class to the shared trace output.
			VxxtTRACE.out(msg);	
	}
}
