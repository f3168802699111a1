/*
 * Server-side CORBA dispatch for a resource-template object. The ORB hands an operation name and a
 * request stream to _invoke, which looks the name up in a static table to get an index. The
 * matching switch branch unmarshals the arguments in declared order, calls the interface method
 * that a concrete subclass implements, and marshals the return value and any out-value into a
 * reply. Each branch catches only the user exceptions declared for its operation and writes them
 * into an exception reply. The method table and the switch labels must stay in step, and _ids
 * reports the repository IDs this servant answers to.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.ByteArrayHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfoSeqHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContextHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.stringSeqHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

/**
 * Abstract skeleton. As an ObjectImpl the ORB can hold it as an object reference, and as an
 * InvokeHandler incoming requests arrive in _invoke. It declares VboResourceTemplate but gives no
 * body for any of its operations, so a subclass must supply them.
 */
public abstract class _VboResourceTemplateImplBase extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.standby.VboResourceTemplate, org.omg.CORBA.portable.InvokeHandler
{

	// table of method names
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	/**
	 * Each number here must equal a case label in _invoke's switch; for example a request named
	 * "getDBName" maps to 28 and runs case 28. A new operation needs a unique number here and a
	 * matching case, or its requests reach the default branch and fail with BAD_OPERATION.
	 */
	static
	{
	_methods.put ("createTemplate", new java.lang.Integer (0));
	_methods.put ("getTemplateStates", new java.lang.Integer (1));
	_methods.put ("createResourceFromTemplate", new java.lang.Integer (2));
	_methods.put ("setObjectContext", new java.lang.Integer (3));
	_methods.put ("getProperty", new java.lang.Integer (4));
	_methods.put ("getPropertyUsingID", new java.lang.Integer (5));
	_methods.put ("setObjectName", new java.lang.Integer (6));
	_methods.put ("getDependencyInfo", new java.lang.Integer (7));
	_methods.put ("setDependencyInfo", new java.lang.Integer (8));
	_methods.put ("getParentsInRole", new java.lang.Integer (9));
	_methods.put ("verifyObject", new java.lang.Integer (10));
	_methods.put ("shutdown", new java.lang.Integer (11));
	_methods.put ("shutdownAbort", new java.lang.Integer (12));
	_methods.put ("startup", new java.lang.Integer (13));
	_methods.put ("createTempFile", new java.lang.Integer (14));
	_methods.put ("deleteTempFile", new java.lang.Integer (15));
	_methods.put ("writeToFile", new java.lang.Integer (16));
	_methods.put ("enable", new java.lang.Integer (17));
	_methods.put ("disable", new java.lang.Integer (18));
	_methods.put ("setState", new java.lang.Integer (19));
	_methods.put ("bounceDB", new java.lang.Integer (20));
	_methods.put ("getWarningInfo", new java.lang.Integer (21));
	_methods.put ("isPermDisabled", new java.lang.Integer (22));
	_methods.put ("getStatusInfo", new java.lang.Integer (23));
	_methods.put ("getStatusInfoID", new java.lang.Integer (24));
	_methods.put ("cancelRequest", new java.lang.Integer (25));
	_methods.put ("getSQLText", new java.lang.Integer (26));
	_methods.put ("getDefinitionText", new java.lang.Integer (27));
	_methods.put ("getDBName", new java.lang.Integer (28));
	_methods.put ("getDBUsername", new java.lang.Integer (29));
	_methods.put ("getDBVersion", new java.lang.Integer (30));
	_methods.put ("compareDBVersionTo", new java.lang.Integer (31));
	_methods.put ("getDBProductOption", new java.lang.Integer (32));
	_methods.put ("setObjectList", new java.lang.Integer (33));
	_methods.put ("isBatchUpdateMode", new java.lang.Integer (34));
	_methods.put ("executeQuery", new java.lang.Integer (35));
	_methods.put ("executeQueryWithBinds", new java.lang.Integer (36));
	_methods.put ("doValidate", new java.lang.Integer (37));
	_methods.put ("isOptionSupported", new java.lang.Integer (38));
	_methods.put ("userHasSYSDBAPrivilege", new java.lang.Integer (39));
	_methods.put ("hasAdditionalDbappsPrivs", new java.lang.Integer (40));
	_methods.put ("generateReport", new java.lang.Integer (41));
	_methods.put ("setSession", new java.lang.Integer (42));
	_methods.put ("getCORBASession", new java.lang.Integer (43));
	_methods.put ("init", new java.lang.Integer (44));
	_methods.put ("reinit", new java.lang.Integer (45));
	_methods.put ("updateDataSource", new java.lang.Integer (46));
	_methods.put ("removeFromDataSource", new java.lang.Integer (47));
	_methods.put ("sameBaseObject", new java.lang.Integer (48));
	_methods.put ("useSimpleDiff", new java.lang.Integer (49));
	_methods.put ("getObjectMods", new java.lang.Integer (50));
	_methods.put ("applyDiffs", new java.lang.Integer (51));
	// initialize and reinitialize (52, 53) are separate operations from init and reinit (44, 45).
	// Their cases show they raise the emSDK server exception types rather than the Vbo ones.
	_methods.put ("initialize", new java.lang.Integer (52));
	_methods.put ("reinitialize", new java.lang.Integer (53));
	_methods.put ("revert", new java.lang.Integer (54));
	_methods.put ("commit", new java.lang.Integer (55));
	_methods.put ("remove", new java.lang.Integer (56));
	_methods.put ("getRemoveWarning", new java.lang.Integer (57));
	_methods.put ("isCreating", new java.lang.Integer (58));
	_methods.put ("isModified", new java.lang.Integer (59));
	_methods.put ("setName", new java.lang.Integer (60));
	_methods.put ("getName", new java.lang.Integer (61));
	_methods.put ("sameDataSourceObject", new java.lang.Integer (62));
	_methods.put ("cleanUp", new java.lang.Integer (63));
    }

    /**
     * Called by the ORB once per request with the operation name s, the argument stream and a
     * handler that creates reply streams; it returns the reply stream the ORB sends back. The
     * stream carries no field names, so each branch must read arguments in exactly the order and
     * types the client stub wrote them. One mismatched read shifts every later argument.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
    {
	// Every case assigns out, either a normal reply or an exception reply, before it breaks, so
	// the returned stream is never left null.
	org.omg.CORBA.portable.OutputStream out = null;
	// Lookup uses String.equals, so names match exactly: "getname" finds nothing here and gives
	// null, while "getName" gives 61.
	java.lang.Integer __method = (java.lang.Integer)_methods.get (s);
	// An unknown name is rejected with the standard BAD_OPERATION system exception, minor code 0,
	// before any argument is read from the stream.
	if (__method == null)
	    throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
	    
	switch (__method.intValue ())
       {

			// createTemplate has one in-argument and one out-argument. The StringHolder starts
			// empty and the implementation fills portSandbox.value. The reply carries the boolean
			// result first and then the holder's string, the order in which the client must read
			// them back.
			case 0: ////createTemplate
			{
				try {
					VboResourceTmplInfo tmpl = VboResourceTmplInfoHelper.read (in);
					org.omg.CORBA.StringHolder portSandbox = new org.omg.CORBA.StringHolder();
					boolean _result = false;
					_result = this.createTemplate(tmpl, portSandbox);					
					// The reply is created only after the call returns. A declared exception
					// thrown by the implementation can therefore still switch to
					// createExceptionReply, because no normal reply has been started.
					out = rh.createReply();
					out.write_boolean (_result);
					out.write_wstring (portSandbox.value);
				}
				catch (VboInsufficientInitException e) {
					// Only these two exceptions are caught for this operation. Any other exception
					// from the call, runtime ones included, leaves _invoke and is handled by the
					// ORB.
					out = rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, e);
				}
				catch (VboInitFailureException e) {
					out = rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, e);
				}

				break;
			}
			
			case 1: ////getTemplateStates
			{
				try {
					// An IDL wstring argument, read with read_wstring so wide characters reach the
					// implementation intact.
					String tmplName = in.read_wstring ();
					String[] _result = null;
					_result = this.getTemplateStates(tmplName);
					out = rh.createReply();
					// Written with the standby package's stringSeqHelper. Case 33 reads with a
					// different stringSeqHelper from oracle.sysman.vbo, so each operation's helper
					// must stay paired with the one its client stub uses.
					stringSeqHelper.write (out, _result);
				}
				catch (VboInsufficientInitException e) {
					out = rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, e);
				}
				catch (VboInitFailureException e) {
					out = rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, e);
				}
				
				break;
			}
			
			case 2: ////createResourceFromTemplate
			{
				try {
					VboResourceTmplInfo tmpl = VboResourceTmplInfoHelper.read (in);
					this.createResourceFromTemplate(tmpl);
					// A void operation still sends an empty normal reply; without it the client's
					// call would never complete.
					out = rh.createReply();
				}
				catch (VboInsufficientInitException e) {
					out = rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, e);
				}
				catch (VboInitFailureException e) {
					out = rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, e);
				}

				break;
			}
			
			case 3: // setObjectContext
		    {
		    	try {
			        // The context is unmarshalled inline as the call's argument. An exception
			        // raised by the read itself is not one of the caught types.
			        this.setObjectContext(VboStandbyContextHelper.read (in));
			        out = rh.createReply();
		    	}
		    	catch (VboInitFailureException e) {
					out = rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, e);
				}
 				
		   	 	break;
		    }

		    case 4:// getProperty
		    {
				try {
					String propertyName = in.read_wstring ();
					String _result = null;
					_result = this.getProperty(propertyName);
					out = rh.createReply();
					out.write_wstring (_result);
				}
				catch (VboInsufficientInitException e) {
					out = rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, e);
				}
				catch (VboInitFailureException e) {
					out = rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, e);
				}
						    
			   break;
		    }
		    
		    case 5: // getPropertyUsingID
		    {
				try {
					// Two wstrings are read in declared order: the type first, then the property
					// ID.
					String vboType = in.read_wstring ();
					String propertyID = in.read_wstring ();
					String _result = null;
					_result = this.getPropertyUsingID(vboType, propertyID);
					out = rh.createReply();
					out.write_wstring (_result);
				}
				catch (VboInsufficientInitException e) {
					out = rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, e);
				}
				catch (VboInitFailureException e) {
					out = rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, e);
				}

			   break;
		    }
		    
		    case 6: // setObjectName
		    {
				try {
					String name = in.read_wstring ();
					boolean _result = false;
					// setObjectName declares only the insufficient-init exception, unlike the
					// neighbouring getters, which also declare init failure.
					_result = this.setObjectName(name);
					out = rh.createReply();
					out.write_boolean (_result);
				}
				catch (VboInsufficientInitException e) {
					out = rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, e);
				}

			   break;
		    }
		    
		    case 7: // getDependencyInfo
		    {
				try {
					String dbName = in.read_wstring ();
					VboDependencyInfo _result = null;
					_result = this.getDependencyInfo(dbName);
					out = rh.createReply();
					VboDependencyInfoHelper.write (out, _result);
				}
				catch (VboInitFailureException e) {
					out = rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, e);
				}

			   break;
		    }

		    case 8: // setDependencyInfo
		    {
				try {
					String dbName = in.read_wstring ();
					// On the wire the database name comes before the dependency structure, and the
					// structure is read by its own helper.
					VboDependencyInfo info = VboDependencyInfoHelper.read (in);
										
					this.setDependencyInfo(dbName, info);
					
					out = rh.createReply();
				}
				catch (VboDataSourceUpdateException e) {
					// Update-style operations such as this one, shutdown, startup and the
					// enable/disable pair report failure through VboDataSourceUpdateException
					// rather than the init exceptions.
					out = rh.createExceptionReply ();
					VboDataSourceUpdateExceptionHelper.write (out, e);
				}

				break;
		    }
		    
		    case 9: // getParentsInRole
		    {
				try {
					String roleName = in.read_wstring ();
					VboChildInfo[] _result = null;
					_result = this.getParentsInRole(roleName);
					out = rh.createReply();
					VboChildInfoSeqHelper.write (out, _result);
				}
				catch (VboInsufficientInitException e) {
					out = rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, e);
				}
				catch (VboInitFailureException e) {
					out = rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, e);
				}
									
				break;
		    }
		    
		    case 10: // verifyObject
		    {
				try {
					this.verifyObject();
					out = rh.createReply();
				}
				catch (VboInsufficientInitException e) {
					out = rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, e);
				}
				catch (VboInitFailureException e) {
					out = rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, e);
				}

				break;
		    }
			
			case 11: // shutdown
			{
				try {
					this.shutdown();
					out = rh.createReply();
					}
				catch (VboDataSourceUpdateException e) {
					out = rh.createExceptionReply ();
					VboDataSourceUpdateExceptionHelper.write (out, e);
				}

				break;
			}
		
	    	case 12: // shutdownAbort
		    {
			    try {
					this.shutdownAbort();
					out = rh.createReply();
			    }
			    catch (VboDataSourceUpdateException e) {
					out = rh.createExceptionReply ();
					VboDataSourceUpdateExceptionHelper.write (out, e);
			    }

			   break;
		    }
		    
		    case 13: // startup
		    {
				try {
					// startup reads two wstrings, the mode and then the history tablespace name,
					// before the call.
					String mode = in.read_wstring ();
					String histTbsName = in.read_wstring ();
					this.startup(mode, histTbsName);
					out = rh.createReply();
				}
				catch (VboDataSourceUpdateException e) {
					out = rh.createExceptionReply ();
					VboDataSourceUpdateExceptionHelper.write (out, e);
				}

				break;
		    }
		    
		    case 14: // createTempFile
		    {
				try {
					String _result = null;
					_result = this.createTempFile();
					out = rh.createReply();
					out.write_wstring (_result);
				}
				catch (VboInitFailureException e) {
					out = rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, e);
				}

				break;
		    }
	    
		    case 15: // deleteTempFile
		    {
				try {
					String fileName = in.read_wstring ();
					this.deleteTempFile(fileName);
					out = rh.createReply();
				}
				catch (VboInitFailureException e) {
					out = rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, e);
				}

				break;
		    }
		    
		    case 16: // writeToFile
		    {
				try {
					String fileName = in.read_wstring ();
					// writeToFile uses ByteArrayHelper from the standby package. getObjectMods and
					// applyDiffs (cases 50 and 51) use byteArrayHelper from VboObjectPackage, and
					// each must match what its client writes.
					byte[] buffer = ByteArrayHelper.read (in);
					// The offset is an IDL long, a 32-bit signed value mapped to Java int, so it
					// can reach at most 2,147,483,647. It is read after the buffer because that is
					// its order on the wire.
					int offset = in.read_long ();
					// write to a file
					this.writeToFile(fileName, buffer, offset); 
					out = rh.createReply();
				}
				catch (VboDataSourceUpdateException e) {
					out = rh.createExceptionReply ();
					VboDataSourceUpdateExceptionHelper.write (out, e);
				}
				break;
		    }
		    
		    case 17: // enable
		    {
				try {
					VboTableInfo _result = null;
					// enable takes no arguments, and its structured table-info result is
					// marshalled by VboTableInfoHelper.
					_result = this.enable();
					out = rh.createReply();
					VboTableInfoHelper.write (out, _result);
				}
				catch (VboDataSourceUpdateException e) {
					out = rh.createExceptionReply ();
					VboDataSourceUpdateExceptionHelper.write (out, e);
				}

				break;
		    }

		    case 18: // disable
		    {
				try {
					this.disable();
					out = rh.createReply();
				}
				catch (VboDataSourceUpdateException e) {
					out = rh.createExceptionReply ();
					VboDataSourceUpdateExceptionHelper.write (out, e);
				}

				break;
		    }
		    
		    case 19: // setState
		    {
				try {
					String newState = in.read_wstring ();
					VboTableInfo _result = null;
					// setState returns the same table-info structure as enable, written with the
					// same helper.
					_result = this.setState(newState);
					out = rh.createReply();
					VboTableInfoHelper.write (out, _result);
				}
				catch (VboDataSourceUpdateException e) {
					out = rh.createExceptionReply ();
					VboDataSourceUpdateExceptionHelper.write (out, e);
				}

				 break;
		    }
		    
		    case 20: // bounceDB
		    {
				try {
					// bounceDB reads a wstring and then two booleans, in declared order; swapping
					// the two boolean reads would swap their meanings without any error.
					String mode = in.read_wstring ();
					boolean immediate = in.read_boolean ();
					boolean incrementalTbsList = in.read_boolean ();
					this.bounceDB(mode, immediate, incrementalTbsList);
					out = rh.createReply();
				}
				catch (VboDataSourceUpdateException e) {
					out = rh.createExceptionReply ();
					VboDataSourceUpdateExceptionHelper.write (out, e);
				}

				break;
		    }
		    
		    case 21: // getWarningInfo
		    {
				try {
					String _result = null;
					_result = this.getWarningInfo();
					out = rh.createReply();
					out.write_wstring (_result);
				}
				catch (VboInsufficientInitException e) {
					out = rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, e);
				}
				catch (VboInitFailureException e) {
					out = rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, e);
				}

				break;
			}

		    case 22: // isPermDisabled
		    {
				try {
					String tplName = in.read_wstring ();
					boolean _result = false;
					_result = this.isPermDisabled(tplName);
					out = rh.createReply();
					out.write_boolean (_result);
				}
				catch (VboInitFailureException e) {
					out = rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, e);
				}

				break;
		    }
		    
		    case 23: // getStatusInfo
		    {
				try {
					String[] _result = null;
					// getStatusInfo returns a string sequence with no input. getStatusInfoID (case
					// 24) returns the same shape for a named template state.
					_result = this.getStatusInfo();
					out = rh.createReply();
					stringSeqHelper.write (out, _result);
				}
				catch (VboInsufficientInitException e) {
					out = rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, e);
				}
				catch (VboInitFailureException e) {
					out = rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, e);
				}

				break;
		    }
		    
		    case 24: // getStatusInfoID
		    {
				try {
					String tplStateName = in.read_wstring ();
					String[] _result = null;
					_result = this.getStatusInfoID(tplStateName);
					out = rh.createReply();
					stringSeqHelper.write (out, _result);
				}
				catch (VboInsufficientInitException e) {
					out = rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, e);
				}
				catch (VboInitFailureException e) {
					out = rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, e);
				}

				break;
		    }
		    
		    case 25: // cancelRequest
		    {
				try {
					String requestID = in.read_wstring ();
					this.cancelRequest(requestID);
					out = rh.createReply();
				}
				catch (VboDataSourceUpdateException e) {
					out = rh.createExceptionReply ();
					VboDataSourceUpdateExceptionHelper.write (out, e);
				}

				break;
		    }
		    
		    case 26: // getSQLText
		    {
				try {
					String _result = null;
					_result = this.getSQLText();
					out = rh.createReply();
					out.write_wstring (_result);
				}
				catch (VboInsufficientInitException e) {
					out = rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, e);
				}

				break;
		    }
		    
		    case 27: // getDefinitionText
		    {
				try {
					String _result = null;
					_result = this.getDefinitionText();
					out = rh.createReply();
					out.write_wstring (_result);
				}
				catch (VboInsufficientInitException e) {
					out = rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, e);
				}

				break;
		    }
		    
		    case 28: // getDBName
		    {

				// No exception is declared for getDBName, so nothing is caught, and anything the
				// implementation throws propagates out of _invoke.
				String _result = null;
				_result = this.getDBName();
				out = rh.createReply();
				out.write_wstring (_result);

				break;
		    }

		    case 29: // getDBUsername
		    {
				String _result = null;
				_result = this.getDBUsername();
				out = rh.createReply();
				out.write_wstring (_result);

				break;
		    }

		    case 30: // getDBVersion
		    {
				try {
					String _result = null;
					_result = this.getDBVersion();
					out = rh.createReply();
					out.write_wstring (_result);
				}
				catch (VdbSQLException e) {
					// Database-layer failures come as two distinct user exceptions, SQL errors and
					// lost connections. Each is written with its own helper so the client can tell
					// them apart.
					out = rh.createExceptionReply ();
					VdbSQLExceptionHelper.write (out, e);
				}
				catch (VdbLostConnectionException e) {
					out = rh.createExceptionReply ();
					VdbLostConnectionExceptionHelper.write (out, e);
				}

				break;
		    }

		    case 31: // compareDBVersionTo
		    {
				try {
					String toVersion = in.read_wstring ();
					int _result = 0;
					_result = this.compareDBVersionTo(toVersion);
					out = rh.createReply();
					// The int result goes out as an IDL long; a comparison result such as -1, 0 or
					// 1 fits without loss.
					out.write_long (_result);
				}
				catch (VdbSQLException e) {
					out = rh.createExceptionReply ();
					VdbSQLExceptionHelper.write (out, e);
				}
				catch (VdbLostConnectionException e) {
					out = rh.createExceptionReply ();
					VdbLostConnectionExceptionHelper.write (out, e);
				}

				break;
		    }

		    case 32: // getDBProductOption
		    {
				try {
					String opt = in.read_wstring ();
					boolean _result = false;
					_result = this.getDBProductOption(opt);
					out = rh.createReply();
					out.write_boolean (_result);
				}
				catch (VdbSQLException e) {
					out = rh.createExceptionReply ();
					VdbSQLExceptionHelper.write (out, e);
				}
				catch (VdbLostConnectionException e) {
					out = rh.createExceptionReply ();
					VdbLostConnectionExceptionHelper.write (out, e);
				}
									
				
				break;
		    }
		    
		    case 33: // setObjectList
		    {
				// Reads with oracle.sysman.vbo.stringSeqHelper, named in full, not the standby
				// package's stringSeqHelper imported above; the qualified name is what selects the
				// helper. No exception is declared, so nothing is caught.
				String[] objectList = oracle.sysman.vbo.stringSeqHelper.read (in);

				this.setObjectList(objectList);
				    
				out = rh.createReply();

				break;
		    }
		    
		    case 34: // isBatchUpdateMode
		    {
				boolean _result = false;
				_result = this.isBatchUpdateMode();
				out = rh.createReply();
				out.write_boolean (_result);

				break;
		    }
		    
		    case 35: // executeQuery
		    {
				try {
					String query = in.read_wstring ();
					String[][] _result = null;
					_result = this.executeQuery(query);
					out = rh.createReply();
					// The result is a two-dimensional string array, written by
					// VdbStringResultSetHelper as a sequence of rows.
					oracle.sysman.vdb.VdbStringResultSetHelper.write (out, _result);
				}
				catch (VdbSQLException e) {
					out = rh.createExceptionReply ();
					VdbSQLExceptionHelper.write (out, e);
				}
				catch (VdbLostConnectionException e) {
					out = rh.createExceptionReply ();
					VdbLostConnectionExceptionHelper.write (out, e);
				}

				break;
		    }

		    case 36: // executeQueryWithBinds
		    {
				try {
					String query = in.read_wstring ();
					// The bind values follow the query text on the wire and are read as a
					// VdbParamList string sequence.
					String[] binds = VdbParamListHelper.read (in);
					String[][] _result = null;
					_result = this.executeQueryWithBinds(query, binds);
					out = rh.createReply();
					oracle.sysman.vdb.VdbStringResultSetHelper.write (out, _result);
				}
				catch (VdbSQLException e) {
					out = rh.createExceptionReply ();
					VdbSQLExceptionHelper.write (out, e);
				}
				catch (VdbLostConnectionException e) {
					out = rh.createExceptionReply ();
					VdbLostConnectionExceptionHelper.write (out, e);
				}

				break;
		    }
		    
		    case 37: // doValidate
		    {
				try {
					// doValidate declares only VboValidateException, named in full here although
					// the same type is imported.
					this.doValidate();
					out = rh.createReply();
				}
				catch (oracle.sysman.vbo.VboValidateException e) {
					out = rh.createExceptionReply ();
					oracle.sysman.vbo.VboValidateExceptionHelper.write (out, e);
				}

				break;
		    }
		    
			case 38: // isOptionSupported
	    {
				try {
					// The option code is an IDL short, a 16-bit value read into a Java short.
					short option = in.read_short ();
					boolean _result = false;
					_result = this.isOptionSupported(option);
					out = rh.createReply();
					out.write_boolean (_result);
				}
				catch (VdbSQLException e) {
					out = rh.createExceptionReply ();
					VdbSQLExceptionHelper.write (out, e);
				}
				catch (VdbLostConnectionException e) {
					out = rh.createExceptionReply ();
					VdbLostConnectionExceptionHelper.write (out, e);
				}

				break;
		    }

			case 39: // userHasSYSDBAPrivilege
		    {
				int _result = 0;
				// This int result is sent as an IDL long and has no declared exceptions.
				_result = this.userHasSYSDBAPrivilege();
				out = rh.createReply();
				out.write_long (_result);
	
				break;
		    }
		    
			case 40: // hasAdditionalDbappsPrivs
		    {
				boolean _result = false;
				_result = this.hasAdditionalDbappsPrivs();
				out = rh.createReply();
				out.write_boolean (_result);
	
				break;
		    }
		    
		    case 41: // generateReport
		    {
				try {
					// Three in-arguments are read in order: query count, row count and filter
					// text. The IntHolder then collects the elapsed out-value, and the reply
					// writes the report string before elapsed.value, the same result-then-out
					// order as createTemplate.
					int queries = in.read_long ();
					int rows = in.read_long ();
					String sql_filter = in.read_wstring ();
					org.omg.CORBA.IntHolder elapsed = new org.omg.CORBA.IntHolder();
					String _result = null;
					_result = this.generateReport(queries, rows, sql_filter, elapsed);
					out = rh.createReply();
					out.write_wstring (_result);
					out.write_long (elapsed.value);
				}
				catch (VboInitFailureException e) {
					out = rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, e);
				}

				break;
		    }
		    
		    case 42: // setSession
		    {
				// Both arguments are read inline. Java evaluates method arguments left to right,
				// so the server reference must come before the session on the wire.
				this.setSession(oracle.sysman.vbo.VboServerHelper.read (in), oracle.sysman.vdb.VdbCORBASessionHelper.read (in));
				out = rh.createReply();
				break;
		    }
		    
		    case 43: // getCORBASession
		    {
				try {
					oracle.sysman.vdb.VdbCORBASession _result = null;
					_result = this.getCORBASession();
					out = rh.createReply();
					oracle.sysman.vdb.VdbCORBASessionHelper.write (out, _result);
				}
				catch (oracle.sysman.vbo.SessionNotFoundException e) {
					// getCORBASession signals a missing session with SessionNotFoundException, the
					// only exception caught here.
					out = rh.createExceptionReply ();
					oracle.sysman.vbo.SessionNotFoundExceptionHelper.write (out, e);
				}

				break;
		    }
		    
		    case 44: // init
		    {
				try {
					// The flags are a 32-bit IDL long passed unchanged to init.
					int flags = in.read_long ();
					this.init(flags);
					out = rh.createReply();
				}
				catch (VboInitFailureException e) {
					out = rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, e);
				}

				break;
		    }

		    case 45: // reinit
		    {
				try {
					this.reinit();
					out = rh.createReply();
				}
				catch (VboInitFailureException e) {
					out = rh.createExceptionReply ();
					VboInitFailureExceptionHelper.write (out, e);
				}

				break;
		    }

		    case 46: // updateDataSource
		    {
				try {
					// updateDataSource declares three exceptions. Each gets its own catch and
					// helper so the client receives the specific type.
					boolean modify = in.read_boolean ();
					this.updateDataSource(modify);
					out = rh.createReply();
				}
				catch (VboValidateException e) {
					out = rh.createExceptionReply ();
					VboValidateExceptionHelper.write (out, e);
				}
				catch (VboDataSourceUpdateException e) {
					out = rh.createExceptionReply ();
					VboDataSourceUpdateExceptionHelper.write (out, e);
				}
				catch (VboInsufficientInitException e) {
					out = rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, e);
				}

				break;
		    }
	    
		    case 47: // removeFromDataSource
		    {
				try {
					this.removeFromDataSource();
					out = rh.createReply();
				}
				catch (VboDataSourceUpdateException e) {
					out = rh.createExceptionReply ();
					VboDataSourceUpdateExceptionHelper.write (out, e);
				}

				break;
		    }
		    
			case 48: // sameBaseObject
		    {
				// The other object arrives as an object reference unmarshalled by VboObjectHelper
				// and is passed straight to the comparison.
				oracle.sysman.vbo.VboObject other = oracle.sysman.vbo.VboObjectHelper.read (in);
				boolean _result = false;
				_result = this.sameBaseObject(other);
				out = rh.createReply();
				out.write_boolean (_result);
	
				break;
		    }
		    
		    case 49: // useSimpleDiff
		    {
				boolean useSimple = in.read_boolean ();
				this.useSimpleDiff(useSimple);
				out = rh.createReply();

				break;
		    }
		    
		    case 50: // getObjectMods
		    {
				byte[] _result = null;
				_result = this.getObjectMods();
				out = rh.createReply();
				byteArrayHelper.write (out, _result);

				break;
		    }
	    
		    case 51: // applyDiffs
		    {
				try {
					// applyDiffs takes one byte sequence and returns another, both handled by the
					// VboObjectPackage byteArrayHelper.
					byte[] diffArray = byteArrayHelper.read (in);
					byte[] _result = null;
					_result = this.applyDiffs(diffArray);
					out = rh.createReply();
					byteArrayHelper.write (out, _result);
				}
				catch (VboInsufficientInitException e) {
					out = rh.createExceptionReply ();
					VboInsufficientInitExceptionHelper.write (out, e);
				}

				break;
		    }
		    
		    case 52: // initialize
		    {
				try {
				    // initialize, reinitialize, commit and remove raise the emSDK adminObj
				    // exception types rather than the Vbo ones, so their helpers come from that
				    // package.
				    int number = in.read_long ();
				    this.initialize(number);
				    out = rh.createReply();
				}
				catch (InitFailureException e) {
				    out = rh.createExceptionReply ();
				    InitFailureExceptionHelper.write (out, e);
				}
				break;
		    }

	    	case 53: // reinitialize 
	    	{
				try {
				    this.reinitialize();
				    out = rh.createReply();
				}
				catch (InitFailureException e) {
				    out = rh.createExceptionReply ();
				    InitFailureExceptionHelper.write (out, e);
				}
				break;
		    }
	    	
	    	case 54: // revert
		    {
				// revert has no arguments, result or declared exceptions, so it sends just an
				// empty reply.
				this.revert();
				out = rh.createReply();
			   break;
		    }

		    case 55: // commit
		    {
				try {
				    // The single boolean in-argument is read before the call; the three declared
				    // exceptions below mirror those of updateDataSource, but use the emSDK types.
				    boolean lockAfterCommit = in.read_boolean ();
				    this.commit(lockAfterCommit);
				    out = rh.createReply();
				}
				catch (ValidateException e) {
				    out = rh.createExceptionReply ();
				    ValidateExceptionHelper.write (out, e);
				}
				catch (DataSourceUpdateException e) {
				    out = rh.createExceptionReply ();
				    DataSourceUpdateExceptionHelper.write (out, e);
				}
				catch (InsufficientInitException e) {
				    out = rh.createExceptionReply ();
				    InsufficientInitExceptionHelper.write (out, e);
				}
				break;
		    }
		    
		    case 56: // remove
		    {
				try {
				    this.remove();
				    out = rh.createReply();
				}
				catch (DataSourceUpdateException e) {
				    out = rh.createExceptionReply ();
				    DataSourceUpdateExceptionHelper.write (out, e);
				}
	
				break;
		    }

			case 57: // getRemoveWarning
		    {
				String _result = null;
				_result = this.getRemoveWarning();
				out = rh.createReply();
				out.write_wstring (_result);

				break;
		    }

		    case 58: // isCreating
		    {
				boolean _result = false;
				_result = this.isCreating();
				out = rh.createReply();
				out.write_boolean (_result);

				break;
		    }

		    case 59: // isModified
		    {
				boolean _result = false;
				_result = this.isModified();
				out = rh.createReply();
				out.write_boolean (_result);

				break;
		    }
		    
		    case 60: // setName
		    {
		    	// setName reads its argument outside any try, since it declares no exceptions.
		    	String name = in.read_wstring ();
				this.setName(name);
				out = rh.createReply();

				break;
			}
			
			case 61: // getName
		    {
				String _result = null;
				_result = this.getName();
				out = rh.createReply();
				out.write_wstring (_result);

				break;
		    }

		    case 62: // sameDataSourceObject
		    {
				// Unlike sameBaseObject, this comparison takes a ServerObject reference read by
				// ServerObjectHelper.
				oracle.sysman.emSDK.adminObj.server.ServerObject other = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
				boolean _result = false;
				_result = this.sameDataSourceObject(other);
				out = rh.createReply();
				out.write_boolean (_result);

				break;
		    }
		    
		    case 63: // cleanUp
		    {
				// cleanUp takes nothing and returns nothing, and is answered with an empty normal
				// reply.
				this.cleanUp();
				out = rh.createReply();

				break;
		    }
		    
		   // Cannot be reached while every table value from 0 to 63 has its own case. It fires
		   // only if a table entry is added without a matching case.
		   default:
			  throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
				    
       }
		    
		return out;
    }

    /**
     * Repository IDs, with this interface's ID first and then four more, ending with ServerObject.
     * The servant answers type queries for any listed ID.
     */
    private static String[] ids =
	{
		"IDL:oracle/sysman/vbo/standby/VboResourceTemplate:1.0",
		"IDL:oracle/sysman/vbo/standby/VboStandby:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

    public String[] _ids()
    { 
		// Returns a copy so callers cannot change the shared static array. The copy is shallow,
		// but its String elements are immutable.
		return ids.clone ();
    }

}// end _VboResourceTemplateImplBase
