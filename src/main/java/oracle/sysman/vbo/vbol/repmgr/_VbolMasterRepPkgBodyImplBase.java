/*
 * Receives CORBA requests for a replication master group object and routes each to the matching
 * abstract method that a concrete subclass implements. The ORB calls _invoke with an operation
 * name. The static _methods table turns that name into an index, and the switch uses the index to
 * pick a branch. Each branch reads the arguments from the request stream in declaration order,
 * calls the implementation, and writes the return value or a declared exception into the reply.
 * The __ids array lists the repository IDs this servant claims, and _ids hands out copies of it.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectHelper;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.SessionNotFoundExceptionHelper;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectTypeHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
*	This abstract class implements the VbolMasterRepPkgBody
*	interface and also extends the CORBA ObjectImpl base class.
*/

public abstract class _VbolMasterRepPkgBodyImplBase
	extends ObjectImpl
	implements VbolMasterRepPkgBody, InvokeHandler
{
	// 
	// main invoke method
	// 
	public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
	{
		// Every switch branch either assigns out or throws, so the null start value is never
		// returned to the ORB.
		OutputStream out = null;
		// The lookup is by exact, case-sensitive operation name; the table is filled once in the
		// static initializer and only read afterwards.
		Integer __method = (Integer)_methods.get(method);
		// A name missing from _methods means the request names an operation this servant does not
		// offer; the ORB turns the BAD_OPERATION into a system exception reply for the caller.
		if (__method == null)
		throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

		// Indices 0 to 52 dispatch the VbolMasterRepPkgBody operations, and 53 to 64 dispatch the
		// inherited ServerObject operations; each case label must equal the index stored for that
		// name in _methods.
		switch (__method.intValue())
		{
			// Pattern used by every branch: read arguments in the exact order the client wrote
			// them, call the implementation, then start a normal reply. For example, onElement is
			// read before ddlText; swapping the reads would hand each value to the wrong
			// parameter.
			case 0: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.generateReplicationSupport
			{
				// The try also covers the argument reads, but only the listed user exceptions are
				// caught; runtime exceptions from reading or from the implementation leave _invoke
				// and are handled by the ORB.
				try {
					String onElement = _input.read_wstring();
					String ddlText = _input.read_wstring();
					this.generateReplicationSupport(onElement, ddlText);
					// createReply is called only after the implementation returns, so a thrown
					// exception never leaves a half-written normal reply; the catch clauses start
					// an exception reply instead.
					out = handler.createReply();
				} catch (VdbSQLException ex) {
					// The helper marshals the exception's type and fields into the reply, so the
					// client stub can rebuild and rethrow the same exception type.
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
				} catch (VdbLostConnectionException ex) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
				}
				break;
			}
			// Getter with no arguments: nothing is read from _input, and only the
			// insufficient-initialisation exception is passed back to the caller.
			case 1: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getIsMasterDef
			{
				try {
					boolean result = false;
					result = this.getIsMasterDef();
					out = handler.createReply();
					// The result is written after createReply because a reply stream exists only
					// once it has been created.
					out.write_boolean(result);
				} catch (VboInsufficientInitException ex) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				break;
			}
			case 2: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.setAlterDDLText
			{
				try {
					String ddl = _input.read_wstring();
					this.setAlterDDLText(ddl);
					out = handler.createReply();
				} catch (VboInsufficientInitException ex) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				break;
			}
			case 3: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.clearAlterDDLText
			{
				try {
					this.clearAlterDDLText();
					out = handler.createReply();
				} catch (VboInsufficientInitException ex) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				break;
			}
			// No try block here, because the implementation of getGroupName declares no user
			// exceptions to marshal.
			case 4: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getGroupName
			{
				String result = null;
				result = this.getGroupName();
				out = handler.createReply();
				// write_wstring sends the string as a wide string; the client must read it with
				// read_wstring for the stream to stay aligned.
				out.write_wstring(result);
				break;
			}
			case 5: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getStatus
			{
				try {
					String result = null;
					result = this.getStatus();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VdbSQLException ex) {
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
				} catch (VdbLostConnectionException ex) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
				}
				break;
			}
			case 6: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getGenerationStatus
			{
				try {
					String result = null;
					result = this.getGenerationStatus();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VdbSQLException ex) {
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
				} catch (VdbLostConnectionException ex) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
				}
				break;
			}
			// This operation can fail in three declared ways, and each catch writes its own
			// exception kind so the caller can tell them apart.
			case 7: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getIsReplicationActive
			{
				try {
					boolean result = false;
					result = this.getIsReplicationActive();
					out = handler.createReply();
					out.write_boolean(result);
				} catch (VdbSQLException ex) {
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
				} catch (VdbLostConnectionException ex) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
				} catch (VboInsufficientInitException ex) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				break;
			}
			case 8: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.setReplicationActive
			{
				try {
					// The single boolean argument is read before the call, and the call runs
					// inside the try so its declared exceptions can be marshalled.
					boolean active = _input.read_boolean();
					this.setReplicationActive(active);
					out = handler.createReply();
				} catch (VdbSQLException ex) {
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
				} catch (VdbLostConnectionException ex) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
				} catch (VboInsufficientInitException ex) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				break;
			}
			case 9: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getRemark
			{
				try {
					String result = null;
					result = this.getRemark();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VboInsufficientInitException ex) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				break;
			}
			case 10: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.setRemark
			{
				try {
					String remark = _input.read_wstring();
					this.setRemark(remark);
					out = handler.createReply();
				} catch (VboInsufficientInitException ex) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				break;
			}
			case 11: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getStringType
			{
				try {
					String result = null;
					result = this.getStringType();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VboInsufficientInitException ex) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				break;
			}
			case 12: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getType
			{
				try {
					// ObjectType is written through its generated helper rather than a primitive
					// write, because it is an IDL-defined type.
					ObjectType result = null;
					result = this.getType();
					out = handler.createReply();
					ObjectTypeHelper.write(out, result);
				} catch (VboInsufficientInitException ex) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				break;
			}
			case 13: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getIsMasterGroupObject
			{
				boolean result = false;
				result = this.getIsMasterGroupObject();
				out = handler.createReply();
				out.write_boolean(result);
				break;
			}
			case 14: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getIsSnapshotGroupObject
			{
				boolean result = false;
				result = this.getIsSnapshotGroupObject();
				out = handler.createReply();
				out.write_boolean(result);
				break;
			}
			case 15: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.isQuiesceRequired
			{
				try {
					// The boolean is passed through unchanged; what it selects is decided by the
					// implementation.
					boolean version9 = _input.read_boolean();
					boolean result = false;
					result = this.isQuiesceRequired(version9);
					out = handler.createReply();
					out.write_boolean(result);
				} catch (VdbSQLException ex) {
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
				} catch (VdbLostConnectionException ex) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
				}
				break;
			}
			case 16: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getSchemaName
			{
				String result = null;
				result = this.getSchemaName();
				out = handler.createReply();
				out.write_wstring(result);
				break;
			}
			case 17: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.setSchemaName
			{
				// Setters of this kind declare no user exceptions, so the name is read, applied
				// and acknowledged with an empty reply.
				String name = _input.read_wstring();
				this.setSchemaName(name);
				out = handler.createReply();
				break;
			}
			case 18: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getObjectName
			{
				String result = null;
				result = this.getObjectName();
				out = handler.createReply();
				out.write_wstring(result);
				break;
			}
			case 19: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.setObjectName
			{
				String name = _input.read_wstring();
				this.setObjectName(name);
				out = handler.createReply();
				break;
			}
			case 20: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getGlobalName
			{
				try {
					String result = null;
					result = this.getGlobalName();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VdbSQLException ex) {
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
				} catch (VdbLostConnectionException ex) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
				}
				break;
			}
			case 21: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.doPLSQL
			{
				try {
					String sql = _input.read_wstring();
					this.doPLSQL(sql);
					out = handler.createReply();
				} catch (VdbSQLException ex) {
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
				} catch (VdbLostConnectionException ex) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
				}
				break;
			}
			case 22: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.doLOBTest
			{
				try {
					String result = null;
					result = this.doLOBTest();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VdbSQLException ex) {
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
				} catch (VdbLostConnectionException ex) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
				}
				break;
			}
			case 23: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.setRecording
			{
				// The flag is read and handed to setRecording; its effect on getRecording and
				// getRecordedOutput depends on the implementation.
				boolean doRecording = _input.read_boolean();
				this.setRecording(doRecording);
				out = handler.createReply();
				break;
			}
			case 24: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getRecording
			{
				boolean result = false;
				result = this.getRecording();
				out = handler.createReply();
				out.write_boolean(result);
				break;
			}
			case 25: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getRecordedOutput
			{
				String result = null;
				result = this.getRecordedOutput();
				out = handler.createReply();
				out.write_wstring(result);
				break;
			}
			case 26: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getOracleDateFormat
			{
				String result = null;
				result = this.getOracleDateFormat();
				out = handler.createReply();
				out.write_wstring(result);
				break;
			}
			case 27: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getSQLText
			{
				try {
					String result = null;
					result = this.getSQLText();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VboInsufficientInitException ex) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				break;
			}
			case 28: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getDefinitionText
			{
				try {
					String result = null;
					result = this.getDefinitionText();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VboInsufficientInitException ex) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				break;
			}
			case 29: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getDBName
			{
				String result = null;
				result = this.getDBName();
				out = handler.createReply();
				out.write_wstring(result);
				break;
			}
			case 30: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getDBUsername
			{
				String result = null;
				result = this.getDBUsername();
				out = handler.createReply();
				out.write_wstring(result);
				break;
			}
			case 31: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getDBVersion
			{
				try {
					String result = null;
					result = this.getDBVersion();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VdbSQLException ex) {
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
				} catch (VdbLostConnectionException ex) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
				}
				break;
			}
			case 32: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.compareDBVersionTo
			{
				try {
					String version = _input.read_wstring();
					int result = 0;
					result = this.compareDBVersionTo(version);
					out = handler.createReply();
					// write_long writes a 32-bit CORBA long, which matches Java int, so the full
					// comparison value reaches the caller unchanged.
					out.write_long(result);
				} catch (VdbSQLException ex) {
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
				} catch (VdbLostConnectionException ex) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
				}
				break;
			}
			case 33: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getDBProductOption
			{
				try {
					String option = _input.read_wstring();
					boolean result = false;
					result = this.getDBProductOption(option);
					out = handler.createReply();
					out.write_boolean(result);
				} catch (VdbSQLException ex) {
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
				} catch (VdbLostConnectionException ex) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
				}
				break;
			}
			case 34: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.setObjectList
			{
				// The string sequence is read with a length prefix followed by its elements; there
				// is no try because setObjectList declares no user exceptions.
				String[] objectList = oracle.sysman.vbo.stringSeqHelper.read(_input);
				this.setObjectList(objectList);
				out = handler.createReply();
				break;
			}
			case 35: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.isBatchUpdateMode
			{
				boolean result = false;
				result = this.isBatchUpdateMode();
				out = handler.createReply();
				out.write_boolean(result);
				break;
			}
			case 36: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.executeQuery
			{
				try {
					String sql = _input.read_wstring();
					String[][] result = null;
					result = this.executeQuery(sql);
					out = handler.createReply();
					// The two-dimensional string result is written with VdbStringResultSetHelper,
					// which the client must use to read it back.
					VdbStringResultSetHelper.write(out, result);
				} catch (VdbSQLException ex) {
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
				} catch (VdbLostConnectionException ex) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
				}
				break;
			}
			case 37: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.executeQueryWithBinds
			{
				try {
					String sql = _input.read_wstring();
					// The bind list is read after the SQL text, matching the parameter order of
					// executeQueryWithBinds; the binds are passed through as read.
					String[] binds = VdbParamListHelper.read(_input);
					String[][] result = null;
					result = this.executeQueryWithBinds(sql, binds);
					out = handler.createReply();
					VdbStringResultSetHelper.write(out, result);
				} catch (VdbSQLException ex) {
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
				} catch (VdbLostConnectionException ex) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
				}
				break;
			}
			case 38: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.doValidate
			{
				try {
					this.doValidate();
					out = handler.createReply();
				} catch (VboValidateException ex) {
					out = handler.createExceptionReply();
					VboValidateExceptionHelper.write(out, ex);
				}
				break;
			}
			case 39: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.isOptionSupported
			{
				try {
					// versionIndex travels as a 16-bit CORBA short and arrives as a Java short.
					short versionIndex = _input.read_short();
					boolean result = false;
					result = this.isOptionSupported(versionIndex);
					out = handler.createReply();
					out.write_boolean(result);
				} catch (VdbSQLException ex) {
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
				} catch (VdbLostConnectionException ex) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
				}
				break;
			}
			case 40: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.userHasSYSDBAPrivilege
			{
				int result = 0;
				result = this.userHasSYSDBAPrivilege();
				out = handler.createReply();
				// The int result is sent as a 32-bit long with no try, because
				// userHasSYSDBAPrivilege declares no user exceptions.
				out.write_long(result);
				break;
			}
			case 41: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.hasAdditionalDbappsPrivs
			{
				boolean result = false;
				result = this.hasAdditionalDbappsPrivs();
				out = handler.createReply();
				out.write_boolean(result);
				break;
			}
			case 42: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.generateReport
			{
				try {
					int reportType = _input.read_long();
					int refreshPolicyValue = _input.read_long();
					String sqlSpecification = _input.read_wstring();
					// A fresh IntHolder receives the out parameter; it starts at 0 and the
					// implementation is expected to set value before returning.
					IntHolder resultRows = new IntHolder();
					String result = null;
					result = this.generateReport(reportType, refreshPolicyValue, sqlSpecification, resultRows);
					out = handler.createReply();
					// The return value goes first and the out parameter second, matching the order
					// the client stub reads them. If the implementation leaves resultRows
					// untouched, 0 is sent.
					out.write_wstring(result);
					out.write_long(resultRows.value);
				} catch (VboInitFailureException ex) {
					out = handler.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, ex);
				}
				break;
			}
			case 43: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.setSession
			{
				// Two object references are read in order, first the callback server and then the
				// session, and both are passed to setSession.
				oracle.sysman.vbo.VboServer callbackServer = VboServerHelper.read(_input);
				VdbCORBASession session = VdbCORBASessionHelper.read(_input);
				this.setSession(callbackServer, session);
				out = handler.createReply();
				break;
			}
			case 44: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getCORBASession
			{
				try {
					VdbCORBASession result = null;
					result = this.getCORBASession();
					out = handler.createReply();
					// The session travels as an object reference through its helper; a
					// SessionNotFoundException is marshalled instead when no session is available.
					VdbCORBASessionHelper.write(out, result);
				} catch (SessionNotFoundException ex) {
					out = handler.createExceptionReply();
					SessionNotFoundExceptionHelper.write(out, ex);
				}
				break;
			}
			case 45: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.init
			{
				try {
					int initFlags = _input.read_long();
					this.init(initFlags);
					out = handler.createReply();
				} catch (VboInitFailureException ex) {
					out = handler.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, ex);
				}
				break;
			}
			case 46: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.reinit
			{
				try {
					this.reinit();
					out = handler.createReply();
				} catch (VboInitFailureException ex) {
					out = handler.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, ex);
				}
				break;
			}
			case 47: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.updateDataSource
			{
				try {
					boolean updateDataSourceObjs = _input.read_boolean();
					this.updateDataSource(updateDataSourceObjs);
					out = handler.createReply();
				} catch (VboValidateException ex) {
					out = handler.createExceptionReply();
					VboValidateExceptionHelper.write(out, ex);
				} catch (VboDataSourceUpdateException ex) {
					out = handler.createExceptionReply();
					VboDataSourceUpdateExceptionHelper.write(out, ex);
				} catch (VboInsufficientInitException ex) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				break;
			}
			case 48: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.removeFromDataSource
			{
				try {
					this.removeFromDataSource();
					out = handler.createReply();
				} catch (VboDataSourceUpdateException ex) {
					out = handler.createExceptionReply();
					VboDataSourceUpdateExceptionHelper.write(out, ex);
				}
				break;
			}
			case 49: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.sameBaseObject
			{
				VboObject other = VboObjectHelper.read(_input);
				boolean result = false;
				result = this.sameBaseObject(other);
				out = handler.createReply();
				out.write_boolean(result);
				break;
			}
			case 50: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.useSimpleDiff
			{
				boolean b = _input.read_boolean();
				this.useSimpleDiff(b);
				out = handler.createReply();
				break;
			}
			case 51: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.getObjectMods
			{
				byte[] result = null;
				result = this.getObjectMods();
				out = handler.createReply();
				// The byte array is written as an IDL octet sequence through byteArrayHelper;
				// getObjectMods declares no user exceptions, so there is no try.
				byteArrayHelper.write(out, result);
				break;
			}
			case 52: // oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPkgBody.applyDiffs
			{
				try {
					// The incoming diff bytes are read as a length-prefixed sequence, and whatever
					// byte array applyDiffs returns is sent back the same way.
					byte[] diffs = byteArrayHelper.read(_input);
					byte[] result = null;
					result = this.applyDiffs(diffs);
					out = handler.createReply();
					byteArrayHelper.write(out, result);
				} catch (VboInsufficientInitException ex) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
				}
				break;
			}
			// From here on the branches serve the inherited ServerObject operations, so they
			// marshal the emSDK exception types rather than the Vbo ones.
			case 53: // oracle.sysman.emSDK.adminObj.server.ServerObject.initialize
			{
				try {
					int initFlags = _input.read_long();
					// The flags are passed through as a 32-bit int; init under index 45 takes the
					// same argument shape but reports VboInitFailureException.
					this.initialize(initFlags);
					out = handler.createReply();
				} catch (InitFailureException ex) {
					out = handler.createExceptionReply();
					InitFailureExceptionHelper.write(out, ex);
				}
				break;
			}
			case 54: // oracle.sysman.emSDK.adminObj.server.ServerObject.reinitialize
			{
				try {
					this.reinitialize();
					out = handler.createReply();
				} catch (InitFailureException ex) {
					out = handler.createExceptionReply();
					InitFailureExceptionHelper.write(out, ex);
				}
				break;
			}
			case 55: // oracle.sysman.emSDK.adminObj.server.ServerObject.revert
			{
				// revert takes no arguments and declares no user exceptions, so the reply is
				// empty.
				this.revert();
				out = handler.createReply();
				break;
			}
			case 56: // oracle.sysman.emSDK.adminObj.server.ServerObject.commit
			{
				try {
					boolean updateDataSourceObjs = _input.read_boolean();
					// The flag is passed through to commit, and each of its three declared
					// exceptions is written with its own emSDK helper.
					this.commit(updateDataSourceObjs);
					out = handler.createReply();
				} catch (ValidateException ex) {
					out = handler.createExceptionReply();
					ValidateExceptionHelper.write(out, ex);
				} catch (DataSourceUpdateException ex) {
					out = handler.createExceptionReply();
					DataSourceUpdateExceptionHelper.write(out, ex);
				} catch (InsufficientInitException ex) {
					out = handler.createExceptionReply();
					InsufficientInitExceptionHelper.write(out, ex);
				}
				break;
			}
			case 57: // oracle.sysman.emSDK.adminObj.server.ServerObject.remove
			{
				try {
					// remove is the ServerObject counterpart of removeFromDataSource and reports
					// failure as a DataSourceUpdateException.
					this.remove();
					out = handler.createReply();
				} catch (DataSourceUpdateException ex) {
					out = handler.createExceptionReply();
					DataSourceUpdateExceptionHelper.write(out, ex);
				}
				break;
			}
			case 58: // oracle.sysman.emSDK.adminObj.server.ServerObject.getRemoveWarning
			{
				String result = null;
				result = this.getRemoveWarning();
				out = handler.createReply();
				out.write_wstring(result);
				break;
			}
			case 59: // oracle.sysman.emSDK.adminObj.server.ServerObject.isCreating
			{
				boolean result = false;
				result = this.isCreating();
				out = handler.createReply();
				out.write_boolean(result);
				break;
			}
			case 60: // oracle.sysman.emSDK.adminObj.server.ServerObject.isModified
			{
				boolean result = false;
				result = this.isModified();
				out = handler.createReply();
				out.write_boolean(result);
				break;
			}
			case 61: // oracle.sysman.emSDK.adminObj.server.ServerObject.setName
			{
				String name = _input.read_wstring();
				this.setName(name);
				out = handler.createReply();
				break;
			}
			case 62: // oracle.sysman.emSDK.adminObj.server.ServerObject.getName
			{
				String result = null;
				result = this.getName();
				out = handler.createReply();
				out.write_wstring(result);
				break;
			}
			case 63: // oracle.sysman.emSDK.adminObj.server.ServerObject.sameDataSourceObject
			{
				// The other server object arrives as an object reference; the comparison itself is
				// done by the implementation.
				ServerObject other = ServerObjectHelper.read(_input);
				boolean result = false;
				result = this.sameDataSourceObject(other);
				out = handler.createReply();
				out.write_boolean(result);
				break;
			}
			case 64: // oracle.sysman.emSDK.adminObj.server.ServerObject.cleanUp
			{
				// cleanUp takes no arguments and declares no user exceptions, so the caller only
				// gets an empty reply.
				this.cleanUp();
				out = handler.createReply();
				break;
			}
			// This branch is reached only when _methods stores an index with no matching case, for
			// example after a table entry is added without a new branch.
			default:
				throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		// The stream returned is the one created by the handler, either a normal or an exception
		// reply, and the ORB sends it.
		return out;
	} // _invoke

	// Maps each operation name to its dispatch index in _invoke
	private static Hashtable _methods = new Hashtable();
	static {
		// Each index here must equal the case label that handles the operation in _invoke. Adding
		// an operation needs both a new entry and a new branch, because a name with no entry is
		// rejected before the switch.
		_methods.put("generateReplicationSupport", new java.lang.Integer(0));
		_methods.put("getIsMasterDef", new java.lang.Integer(1));
		_methods.put("setAlterDDLText", new java.lang.Integer(2));
		_methods.put("clearAlterDDLText", new java.lang.Integer(3));
		_methods.put("getGroupName", new java.lang.Integer(4));
		_methods.put("getStatus", new java.lang.Integer(5));
		_methods.put("getGenerationStatus", new java.lang.Integer(6));
		_methods.put("getIsReplicationActive", new java.lang.Integer(7));
		_methods.put("setReplicationActive", new java.lang.Integer(8));
		_methods.put("getRemark", new java.lang.Integer(9));
		_methods.put("setRemark", new java.lang.Integer(10));
		_methods.put("getStringType", new java.lang.Integer(11));
		_methods.put("getType", new java.lang.Integer(12));
		_methods.put("getIsMasterGroupObject", new java.lang.Integer(13));
		_methods.put("getIsSnapshotGroupObject", new java.lang.Integer(14));
		_methods.put("isQuiesceRequired", new java.lang.Integer(15));
		_methods.put("getSchemaName", new java.lang.Integer(16));
		_methods.put("setSchemaName", new java.lang.Integer(17));
		_methods.put("getObjectName", new java.lang.Integer(18));
		_methods.put("setObjectName", new java.lang.Integer(19));
		_methods.put("getGlobalName", new java.lang.Integer(20));
		_methods.put("doPLSQL", new java.lang.Integer(21));
		_methods.put("doLOBTest", new java.lang.Integer(22));
		_methods.put("setRecording", new java.lang.Integer(23));
		_methods.put("getRecording", new java.lang.Integer(24));
		_methods.put("getRecordedOutput", new java.lang.Integer(25));
		_methods.put("getOracleDateFormat", new java.lang.Integer(26));
		_methods.put("getSQLText", new java.lang.Integer(27));
		_methods.put("getDefinitionText", new java.lang.Integer(28));
		_methods.put("getDBName", new java.lang.Integer(29));
		_methods.put("getDBUsername", new java.lang.Integer(30));
		_methods.put("getDBVersion", new java.lang.Integer(31));
		_methods.put("compareDBVersionTo", new java.lang.Integer(32));
		_methods.put("getDBProductOption", new java.lang.Integer(33));
		_methods.put("setObjectList", new java.lang.Integer(34));
		_methods.put("isBatchUpdateMode", new java.lang.Integer(35));
		_methods.put("executeQuery", new java.lang.Integer(36));
		_methods.put("executeQueryWithBinds", new java.lang.Integer(37));
		_methods.put("doValidate", new java.lang.Integer(38));
		_methods.put("isOptionSupported", new java.lang.Integer(39));
		_methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(40));
		_methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(41));
		_methods.put("generateReport", new java.lang.Integer(42));
		_methods.put("setSession", new java.lang.Integer(43));
		_methods.put("getCORBASession", new java.lang.Integer(44));
		_methods.put("init", new java.lang.Integer(45));
		_methods.put("reinit", new java.lang.Integer(46));
		_methods.put("updateDataSource", new java.lang.Integer(47));
		_methods.put("removeFromDataSource", new java.lang.Integer(48));
		_methods.put("sameBaseObject", new java.lang.Integer(49));
		_methods.put("useSimpleDiff", new java.lang.Integer(50));
		_methods.put("getObjectMods", new java.lang.Integer(51));
		_methods.put("applyDiffs", new java.lang.Integer(52));
		// Indices from 53 on belong to the inherited ServerObject operations, matching the second
		// group of branches in _invoke.
		_methods.put("initialize", new java.lang.Integer(53));
		_methods.put("reinitialize", new java.lang.Integer(54));
		_methods.put("revert", new java.lang.Integer(55));
		_methods.put("commit", new java.lang.Integer(56));
		_methods.put("remove", new java.lang.Integer(57));
		_methods.put("getRemoveWarning", new java.lang.Integer(58));
		_methods.put("isCreating", new java.lang.Integer(59));
		_methods.put("isModified", new java.lang.Integer(60));
		_methods.put("setName", new java.lang.Integer(61));
		_methods.put("getName", new java.lang.Integer(62));
		_methods.put("sameDataSourceObject", new java.lang.Integer(63));
		// 64 is the highest index; the next operation added would take 65 and a matching case 65.
		_methods.put("cleanUp", new java.lang.Integer(64));
	}
	/**
	 * Repository IDs reported by _ids. The first entry names the interface this servant implements
	 * directly, and the rest name interfaces it also supports, ending with ServerObject.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepPkgBody:1.0",
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0",
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
		"IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * A copy of the array is returned, so a caller that changes the result cannot alter the IDs
	 * this class reports for later calls.
	 */
	public String[] _ids() { return __ids.clone(); }

} // class _VbolMasterRepPkgBodyImplBase
