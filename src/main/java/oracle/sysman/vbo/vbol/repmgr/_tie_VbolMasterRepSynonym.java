/*
 * Forwards every call made on the VbolMasterRepSynonym remote interface to a
 * VbolMasterRepSynonymOperations delegate held in _impl. Arguments pass through unchanged, and the
 * delegate's result is returned or its exception propagates. No method adds logic, caching or
 * state of its own, so validation, SQL work and lifecycle handling all happen in the delegate. The
 * delegate must be supplied through the one-argument constructor before any method is called, and
 * _delegate hands back that same reference.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * exports CORBA methods to access exported VbolMasterRepSynonym attributes and methods.
 */
public class _tie_VbolMasterRepSynonym extends _VbolMasterRepSynonymImplBase
{
	  /**
	   * The only state in the class, shared by every forwarding method. It is assigned only in the
	   * one-argument constructor, so once given it stays fixed for the life of the tie.
	   */
	  private VbolMasterRepSynonymOperations _impl;

	  /**
	   * Leaves _impl null. Every method below dereferences it, so calling any of them on an
	   * instance built this way throws NullPointerException.
	   */
	  public _tie_VbolMasterRepSynonym() 
	  {
	  }
	  /**
	   * Stores the caller's reference itself, not a copy, so state changed through this tie and
	   * through the original object is the same state.
	   */
	  public _tie_VbolMasterRepSynonym(VbolMasterRepSynonymOperations _json)
	  {
	    _impl = _json;
	  }
  
	  /**
	   * Each accessor from here on makes exactly one call on _impl with the same arguments. Its
	   * throws clause lets the delegate's checked exceptions reach the remote caller without being
	   * caught or wrapped.
	   */
	  public boolean getIsMasterDef() throws VboInsufficientInitException 
	  {
		return _impl.getIsMasterDef();
	  }

	  public void setAlterDDLText(String alterDDLText) throws VboInsufficientInitException 
	  {
		_impl.setAlterDDLText( alterDDLText );	    
	  }

	  public void clearAlterDDLText() throws VboInsufficientInitException 
	  {
		_impl.clearAlterDDLText();
	  }

	  public java.lang.String getGroupName() 
	  {
		return _impl.getGroupName();
	  }

	  /**
	   * This and the next few calls declare VdbSQLException and VdbLostConnectionException. A
	   * database failure in the delegate therefore surfaces here unchanged, and the caller must
	   * handle a lost connection.
	   */
	  public java.lang.String getStatus() throws VdbSQLException, VdbLostConnectionException 
	  {
		return _impl.getStatus();
	  }

	  public java.lang.String getGenerationStatus() throws VdbSQLException, VdbLostConnectionException 
	  {
		return _impl.getGenerationStatus();
	  }

	  public boolean getIsReplicationActive() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException 
	  {
		return _impl.getIsReplicationActive();
	  }

	  public void setReplicationActive(boolean _isReplicationActive) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException 
	  {
		_impl.setReplicationActive( _isReplicationActive );
	  }

	  public java.lang.String getRemark() throws VboInsufficientInitException 
	  {
		return _impl.getRemark();
	  }

	  public void setRemark(String remark) throws VboInsufficientInitException 
	  {
		_impl.setRemark( remark );
	  }

	  public java.lang.String getStringType() throws VboInsufficientInitException 
	  {
		return _impl.getStringType();
	  }

	  public ObjectType getType() throws VboInsufficientInitException 
	  {
		return _impl.getType();
	  }

	  public boolean getIsMasterGroupObject() 
	  {
		return _impl.getIsMasterGroupObject();
	  }

	  public boolean getIsSnapshotGroupObject() 
	  {
		return _impl.getIsSnapshotGroupObject();
	  }

	  /**
	   * The _recurse flag is forwarded as given; the tie does not interpret it or walk any
	   * children itself.
	   */
	  public boolean isQuiesceRequired(boolean _recurse) throws VdbSQLException, VdbLostConnectionException 
	  {
		return _impl.isQuiesceRequired( _recurse );
	  }

	  public java.lang.String getSchemaName() 
	  {
		return _impl.getSchemaName( );
	  }

	  public void setSchemaName(String name) 
	  {
		_impl.setSchemaName( name );	    
	  }

	  public java.lang.String getObjectName() 
	  {
		return _impl.getObjectName();
	  }
	  
	  public void setObjectName(String name) 
	  {
		_impl.setObjectName( name );	    
	  }

	  public String getGlobalName() throws VdbSQLException, VdbLostConnectionException 
	  {
		return _impl.getGlobalName();
	  }
	  
	  /**
	   * The statement text goes to the delegate exactly as received, with no checking or rewriting
	   * here.
	   */
	  public void doPLSQL(String _query) throws VdbSQLException, VdbLostConnectionException 
	  {
		_impl.doPLSQL( _query );
	  }
		
	  public String doLOBTest() throws VdbSQLException, VdbLostConnectionException 
	  {
		return _impl.doLOBTest( );
	  }
	   
	  /**
	   * The recording flag lives in the delegate, not in this tie. getRecording and
	   * getRecordedOutput therefore report whatever the delegate kept from this call.
	   */
	  public void  setRecording(boolean  _recording) 
	  {
		_impl.setRecording( _recording );	    
	  }

	  public boolean getRecording() 
	  {
		return _impl.getRecording();
	  }

	  public String getRecordedOutput() 
	  {
		return _impl.getRecordedOutput();
	  }

	  public java.lang.String getOracleDateFormat() 
	  {
		return _impl.getOracleDateFormat();
	  }
	  
	  public java.lang.String getSQLText() throws VboInsufficientInitException 
	  {
		return _impl.getSQLText();
	  }

	  public java.lang.String getDefinitionText() throws VboInsufficientInitException 
	  {
		return _impl.getDefinitionText();
	  }
	  
	  public java.lang.String getDBName() 
	  {
		return _impl.getDBName();

	  }
	  
	  public java.lang.String getDBUsername() 
	  {
		return _impl.getDBUsername(); 
	  }
	  
	  public java.lang.String getDBVersion() 
	  throws  VdbSQLException, 
	  oracle.sysman.vdb.VdbLostConnectionException 
	  {
		return _impl.getDBVersion();
	  }
	  
	  /**
	   * Whatever int the delegate computes for the dotted version string comes back untouched; the
	   * tie applies no sign normalisation.
	   */
	  public int compareDBVersionTo(String _dotSeparatedVersion) 
	  throws  oracle.sysman.vdb.VdbSQLException, 
	  oracle.sysman.vdb.VdbLostConnectionException 
	  {
		return _impl.compareDBVersionTo( _dotSeparatedVersion );
	  }
	  
	  public boolean getDBProductOption(String _option) 
	  throws  oracle.sysman.vdb.VdbSQLException, 
	  oracle.sysman.vdb.VdbLostConnectionException 
	  {
		return _impl.getDBProductOption( _option );
	  }
	  
	  //======GROUP======  
	  public void setObjectList(String[] _objList) 
	  {
		// The array reference is handed on as is, with no copy made in this tie.
		_impl.setObjectList( _objList );	    
	  }

	  public boolean isBatchUpdateMode() 
	  {
		return _impl.isBatchUpdateMode();
	  }

	  /**
	   * execute the supplied sql query on the server and return the result
	   * @return an array of array of strings. Each element of the array corresponds to 
	   * a row in the resultset, with each element of the array itself containing an array
	   * of strings, one for each column in the row.
	   * @exception VdbSQLException if the query is invalid
	   * @exception VdbLostConnectionException if attempting to access an unavailable database
	   */
	  public String[][] executeQuery(String _query) 
			throws VdbSQLException, VdbLostConnectionException 
			{
		    	return _impl.executeQuery( _query );
			}
	  
	  /**
	   * execute a parameterized query on the server and return the result
	   * @return an array of array of strings. Each element of the array corresponds to 
	   * a row in the resultset, with each element of the array itself containing an array
	   * of strings, one for each column in the row.
	   * @exception VdbSQLException if the sql statement is invalid
	   * @exception VdbLostConnectionException if attempting to access an unavailable database
	   */
	  public String[][] executeQueryWithBinds(String _query, String[] _binds) 
				throws VdbSQLException, VdbLostConnectionException 
			{

	      // The query and its _binds array go over in one call, with no count check or copying of
	      // the array here.
	      return _impl.executeQueryWithBinds( _query, _binds );
			
			}
	  
	  public void doValidate() throws VboValidateException 
	  {
		_impl.doValidate();
	  }
	      
	  //VVVVVVVVVVVVVVVV Stuff implemented from VboObject, VboServer VVVVVVVVVVVVVVVV
	  
	  public boolean isOptionSupported(short _feature) 
	  throws VdbSQLException, VdbLostConnectionException 
	  {
		return _impl.isOptionSupported( _feature );
	  }

	  /**
	   * is user SYSDBA??
	   */
	  public int userHasSYSDBAPrivilege() 
	  {
		return _impl.userHasSYSDBAPrivilege();
	  }
	  
	  public boolean hasAdditionalDbappsPrivs() 
	  {
		return _impl.hasAdditionalDbappsPrivs();
	  }
	  
	  /**
	   * The same IntHolder object is passed on. Any count the delegate writes into its value field
	   * is seen by the caller after return, as with a CORBA out parameter.
	   */
	  public String generateReport(int _format, int _encoding, String _directorySpec, org.omg.CORBA.IntHolder _numberOfSuccessfulReports) 
	  throws oracle.sysman.vbo.VboInitFailureException
	  {
		return _impl.generateReport( _format,  _encoding,  _directorySpec,  _numberOfSuccessfulReports );

	  }
	  
	  public void setSession(oracle.sysman.vbo.VboServer parent, oracle.sysman.vdb.VdbCORBASession session) 
	  {
		// getCORBASession later asks the delegate, not this tie. It returns whatever the delegate
		// kept from this call or throws SessionNotFoundException.
		_impl.setSession( parent, session );
	  }
	
	  public VdbCORBASession getCORBASession() 
	  throws oracle.sysman.vbo.SessionNotFoundException 
	  {
		return _impl.getCORBASession();
	  }

	  public void init(int _operation) throws oracle.sysman.vbo.VboInitFailureException 
	  {
		// init, reinit, updateDataSource and removeFromDataSource form the Vbo lifecycle with Vbo
		// exception types. The initialize, reinitialize, commit and remove group further down is
		// forwarded to separate delegate methods, not routed onto these.
		_impl.init( _operation );
	  }
	  
	  public void reinit() throws oracle.sysman.vbo.VboInitFailureException 
	  {
		_impl.reinit();
	  }

	  public void updateDataSource(boolean force) 
	  throws oracle.sysman.vbo.VboValidateException, 
	  oracle.sysman.vbo.VboDataSourceUpdateException, 
	  oracle.sysman.vbo.VboInsufficientInitException 
	  {
		_impl.updateDataSource( force );
	  }
	  
	  public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException 
	  {
		_impl.removeFromDataSource();
	  }

	  public boolean sameBaseObject(VboObject obj) 
	  {
		return _impl.sameBaseObject( obj );
	  }

	  public void useSimpleDiff(boolean _useSimpleDiff) 
	  {
		_impl.useSimpleDiff( _useSimpleDiff );
	  }

	  public byte[] getObjectMods() 
	  {
		// The byte arrays here and in applyDiffs pass through untouched; the tie never reads or
		// validates their content.
		return _impl.getObjectMods();
	  }

	  public byte[] applyDiffs(byte[] mods) throws oracle.sysman.vbo.VboInsufficientInitException 
	  {
		return _impl.applyDiffs( mods );
	  }

	  //=================================================================================
	  // Implement RDM's 
	  //================================================================================
	  
	  public void initialize(int op) throws oracle.sysman.emSDK.adminObj.server.InitFailureException 
	  {
	    _impl.initialize( op );
	  }
	  
	  public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException 
	  {
	    _impl.reinitialize();
	  }

	  public void revert() 
	  {
	    _impl.revert();
	  }

	  public void commit(boolean force) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException 
	  {
	    // The force flag reaches the delegate's commit. Failures surface as the emSDK exception
	    // types declared here, whereas updateDataSource reports the Vbo ones.
	    _impl.commit( force );
	  }

	  public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException 
	  {
	    _impl.remove();
	  }

	  public java.lang.String getRemoveWarning() 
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

	  public void setName(String _name) 
	  {
	    _impl.setName( _name );
	  }

	  public java.lang.String getName() 
	  {
	    return _impl.getName(); 
	  }

	  public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj) 
	  {
	    return _impl.sameDataSourceObject( obj );
	  }
	
	  public void cleanUp()
	  {
	    _impl.cleanUp();
	  }
	  
	  /**
	   * Get the _impl that is being Delegated
	   */
	public VbolMasterRepSynonymOperations _delegate() 
	{
		// Returns the very object given to the constructor, or null after the no-argument
		// constructor. Calls made on it bypass this tie entirely.
		return _impl;
	}
	
}
