/*
 * Forwards each report-definition call to a VboReportDefnOperations delegate held in _impl, so the
 * behaviour lives in the delegate while callers see a _VboReportDefnImplBase. Each method makes
 * exactly one call on _impl with its arguments unchanged and returns the delegate's result, so
 * values, arrays, holder objects and exceptions pass straight through. The delegate is the only
 * state: only the one-argument constructor assigns it, and nothing replaces it afterwards. The
 * class adds no checks, copying or locking, so rules on call order, initialisation and validation
 * all belong to the delegate.
 */
package oracle.sysman.vbo.report;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.VdnTarget;

import org.omg.CORBA.IntHolder;

/**
 * Extending _VboReportDefnImplBase lets instances stand wherever that base type is expected.
 */
public class _tie_VboReportDefn extends _VboReportDefnImplBase
{
	//Instance variables
	
	private VboReportDefnOperations _impl;

	
	/**
	 * Leaves _impl null, and since only the other constructor assigns it, every forwarding call on
	 * an instance built this way throws NullPointerException.
	 */
	public _tie_VboReportDefn ()
	{
	}
	
   /**
    * The delegate is kept by reference, so later changes to its state show through this wrapper;
    * passing null has the same effect as the no-argument constructor.
    */
   public _tie_VboReportDefn(VboReportDefnOperations delegate)
   {
      this._impl = delegate;
   }
   
   /**
    * Nothing is cached here, so each call reflects the delegate's state at that moment.
    */
   public int getNumberOfElements() throws VboInsufficientInitException
   	{
   	return _impl.getNumberOfElements();
   	}
   public int getReportId() throws VboInsufficientInitException
   	{
   	return _impl.getReportId();
   	}
   public void setReportName(String name) throws VboInsufficientInitException
   	{
   	_impl.setReportName(name);
   	}
   public String getReportName() throws VboInsufficientInitException
   	{
   	return _impl.getReportName();
   	}
   public void setOwner(String owner) throws VboInsufficientInitException
   	{
   	_impl.setOwner(owner);
   	}
   public String getOwner() throws VboInsufficientInitException
   	{
   	return _impl.getOwner();
   	}
   public void setTitle(String title) throws VboInsufficientInitException
   	{
   	_impl.setTitle(title);
   	}
   public String getTitle() throws VboInsufficientInitException
   	{
   	return _impl.getTitle();
   	}
   public void setCategory(String category) throws VboInsufficientInitException
   	{
   	_impl.setCategory(category);
   	}
   public String getCategory() throws VboInsufficientInitException
   	{
   	return _impl.getCategory();
   	}
   public void setSubCategory(String subCategory) throws VboInsufficientInitException
   	{
   	_impl.setSubCategory(subCategory);
   	}
   public String getSubCategory() throws VboInsufficientInitException
   	{
   	return _impl.getSubCategory();
   	}
   public void setFolder(String folder) throws VboInsufficientInitException
   	{
   	_impl.setFolder(folder);
   	}
   public String getFolder() throws VboInsufficientInitException
   	{
   	return _impl.getFolder();
   	}
   public void setDescription(String description) throws VboInsufficientInitException
   	{
   	_impl.setDescription(description);
   	}
   public String getDescription() throws VboInsufficientInitException
   	{
   	return _impl.getDescription();
   	}
   public void setReportType(String reportType) throws VboInsufficientInitException
   	{
   	_impl.setReportType(reportType);
   	}
   public String getReportType() throws VboInsufficientInitException
   	{
   	return _impl.getReportType();
   	}
    /**
     * The caller's array reference goes to the delegate as-is, with no copy made by this method.
     */
    public void setInfoSources(VdnTarget[] infoSources) throws VboInsufficientInitException
	{
   		_impl.setInfoSources(infoSources);
	}
   /**
    * This method adds no copy; whatever array the delegate returns reaches the caller.
    */
   public VdnTarget[] getInfoSources() throws VboInsufficientInitException
    {
   	return _impl.getInfoSources();
    }
    public void setAreInfoSourcesEmpty(boolean areInfoSourcesEmpty) throws VboInsufficientInitException
   {
   	_impl.setAreInfoSourcesEmpty(areInfoSourcesEmpty);
   	}
    public boolean getAreInfoSourcesEmpty() throws VboInsufficientInitException
    {
   	return _impl.getAreInfoSourcesEmpty();
    }
    public void setIsGeneric(boolean isGeneric) throws VboInsufficientInitException
    {
    _impl.setIsGeneric(isGeneric);
    }
    public boolean getIsGeneric() throws VboInsufficientInitException
    {
   	return _impl.getIsGeneric();
    }
    public void setEditable(boolean isEditable) throws VboInsufficientInitException
    {
    	_impl.setEditable(isEditable);
    }
    public boolean isEditable() throws VboInsufficientInitException
    {
   	return _impl.isEditable();
    }
    public void setPublished(boolean isPublished) throws VboInsufficientInitException
    {
    	_impl.setPublished(isPublished);
    }
    public boolean isPublished() throws VboInsufficientInitException
    {
   	return _impl.isPublished();
    }
    public void setPassword(String password) throws VboInsufficientInitException
	{
   		_impl.setPassword(password);
	}
   public String getPassword() throws VboInsufficientInitException
    {
   	return _impl.getPassword();
    }
    /**
     * The parameter name differs from the interface, but the flag goes to setTimeOut unchanged.
     */
    public void setTimeOut(boolean isTimeOutEnabled) throws VboInsufficientInitException
    {
    	_impl.setTimeOut(isTimeOutEnabled);
    }
    public boolean isTimeOut() throws VboInsufficientInitException
    {
   	return _impl.isTimeOut();
    }
    public void setTimeOutValue(int timeOutValue) throws VboInsufficientInitException
    {
    	_impl.setTimeOutValue(timeOutValue);
    }
    public int getTimeOutValue() throws VboInsufficientInitException
    {
   	return _impl.getTimeOutValue();
    }
    public void setOnDemand(boolean isOnDemand) throws VboInsufficientInitException
    {
    	_impl.setOnDemand(isOnDemand);
    }
    public boolean isOnDemand() throws VboInsufficientInitException
    {
   	return _impl.isOnDemand();
    }
    /**
     * The array is forwarded as-is; whether it is copied or checked against getNumberOfElements is
     * up to the delegate.
     */
    public void setElements(ReportElement[] reportElements) throws VboInsufficientInitException
    {
   		_impl.setElements(reportElements);
    }
   public ReportElement[] getElements() throws VboInsufficientInitException
    {
   	return _impl.getElements();
    }
    public void setRenderers(String[] renderers) throws VboInsufficientInitException
   {
   	_impl.setRenderers(renderers);
   	}
    public String[] getRenderers() throws VboInsufficientInitException
    {
   	return _impl.getRenderers();
    }
     /**
      * Declared not in VboReportDefnOperations but in the VboDBObjectOperations hierarchy it
      * extends, as are all the database methods that follow.
      */
     public String getSQLText() throws VboInsufficientInitException
    {
   	return _impl.getSQLText();
    }
     public String getDefinitionText() throws VboInsufficientInitException
   {
   	return _impl.getDefinitionText();
   	}
		/**
		 * Declares no checked exceptions, unlike getDBVersion below, so any failure in the
		 * delegate can surface here only as an unchecked exception.
		 */
		public String getDBName()
		{
			return _impl.getDBName();	
		}
		
		public String getDBUsername()
		{
			return _impl.getDBUsername();	
		}
		
		/**
		 * VdbSQLException and VdbLostConnectionException from the delegate reach the caller
		 * untranslated.
		 */
		public String getDBVersion()
			throws VdbSQLException, VdbLostConnectionException
		{
			return _impl.getDBVersion();
		}
		
		/**
		 * The int is the delegate's comparison result, returned without change.
		 */
		public int compareDBVersionTo(String versionString)
			throws VdbSQLException, VdbLostConnectionException
		{
			return _impl.compareDBVersionTo(versionString);
		}
		
		public boolean getDBProductOption(String option)
			throws VdbSQLException, VdbLostConnectionException
		{
			return _impl.getDBProductOption(option);	
		}
		
		public void setObjectList(String[] objectArray)
		{
			_impl.setObjectList(objectArray);
		}
		
		public boolean isBatchUpdateMode()
		{
			return _impl.isBatchUpdateMode();
		}
		
		public String[][] executeQuery(String query)
			throws VdbSQLException, VdbLostConnectionException
		{
			return _impl.executeQuery(query);	
		}
		
		/**
		 * The binds array travels separately from the query text, so no bind values are spliced
		 * into the SQL here.
		 */
		public String[][] executeQueryWithBinds(String query, String[] binds)
			throws VdbSQLException, VdbLostConnectionException
		{
			return _impl.executeQueryWithBinds(query, binds);	
		}
	


	/**
	 * Validation errors propagate as VboValidateException; this method catches nothing.
	 */
	public void doValidate() throws VboValidateException
	{
		_impl.doValidate(); 
	}

	public boolean isOptionSupported(short optionIndex)
   throws VdbSQLException, VdbLostConnectionException
  {
  	return _impl.isOptionSupported(optionIndex);	
  }
  
  /**
   * Returns an int rather than a boolean; the meaning of its values is set by the delegate.
   */
  public int userHasSYSDBAPrivilege()
  {
    return _impl.userHasSYSDBAPrivilege();
  }
  
  public boolean hasAdditionalDbappsPrivs()
  {
  	return _impl.hasAdditionalDbappsPrivs();
  }
  
	public String generateReport(int reportDefnId, int targetId, 
																String renderFormat,
																IntHolder reportStatus)
		throws VboInitFailureException
	{
		// reportStatus is the same holder object the caller passed, so any value the delegate
		// stores in it is visible to the caller once this returns.
		return _impl.generateReport(reportDefnId, targetId, renderFormat,
																	reportStatus);	
	}
		
	public void setSession(VboServer impl, VdbCORBASession session)
	{
		// Both the server and the session go to the delegate; this wrapper keeps no reference to
		// either.
		_impl.setSession(impl, session);
	}

	public VdbCORBASession getCORBASession()
		throws SessionNotFoundException
	{
		// If the delegate has no session, SessionNotFoundException reaches the caller directly.
		return _impl.getCORBASession();	
	}

	public void init(int initCode)
		throws VboInitFailureException
	{
		// init, reinit, updateDataSource and removeFromDataSource form one lifecycle family with
		// Vbo exceptions; initialize, reinitialize, commit and remove form another with
		// admin-object exceptions, and this class does not link the two.
		_impl.init(initCode);
	}
	
	public void reinit() throws VboInitFailureException
	{
		_impl.reinit();	
	}
	
	public void updateDataSource(boolean cascade)
		throws VboValidateException, VboDataSourceUpdateException, 
					 VboInsufficientInitException
	{
		// cascade is passed unchanged, so what it covers is decided by the delegate.
		_impl.updateDataSource(cascade);	
	}
	
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		_impl.removeFromDataSource();	
	}
	
	//  VBO compare and merge support
	public boolean sameBaseObject(VboObject object)
	{	
		return _impl.sameBaseObject(object);	
	}

	public void useSimpleDiff(boolean useDiffs)
	{
		_impl.useSimpleDiff(useDiffs);	
	}

	public byte[] getObjectMods()
	{
		// The byte array comes straight from the delegate, with no copy made here.
		return _impl.getObjectMods();	
	}

	public byte[] applyDiffs(byte[] diffs) 
		throws VboInsufficientInitException
	{
		// Both the incoming diffs and the returned array pass through untouched; their format is
		// defined by the delegate.
		return _impl.applyDiffs(diffs);	
	}
	
	// End VBO compare and merge methods
	
	//  Admin Objects data source support
		
	public void initialize(int initCode)
		throws InitFailureException
	{
		// Mirrors init above but throws InitFailureException instead of VboInitFailureException.
		_impl.initialize(initCode);
	}
	
	public void reinitialize()
		throws InitFailureException
	{
		_impl.reinitialize();	
	}
	
	public void revert()
	{
		_impl.revert();
	}
	
	public void commit(boolean validateOnly)
		throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		// validateOnly is forwarded unchanged; any difference between a check-only pass and a real
		// write is up to the delegate.
		_impl.commit(validateOnly);	
	}
	
	public void remove()
		throws DataSourceUpdateException
	{
		_impl.remove();	
	}
	
	public String getRemoveWarning()
	{
		return _impl.getRemoveWarning();	
	}

	public boolean isCreating()
	{
		return _impl.isCreating();	
	}
	
	public boolean isModified()
	{
		return _impl.isModified();	
	}
	
	public void setName(String name)
	{
		_impl.setName(name);	
	}
	
	public String getName()
	{
		return _impl.getName();	
	}

	public boolean sameDataSourceObject(ServerObject obj)
	{
		return _impl.sameDataSourceObject(obj);	
	}
	
	public void cleanUp()
	{
		_impl.cleanUp();	
	}	

  public VboReportDefnOperations _delegate()
  {
      // Returns the same object held in _impl, so callers can reach the delegate directly and
      // bypass this wrapper.
      return _impl;
  }

 }
