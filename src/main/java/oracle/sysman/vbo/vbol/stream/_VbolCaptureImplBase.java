/*
 * Receives remote calls for a capture object over CORBA, hands each one to the matching method of
 * the concrete subclass, and sends back the result. The static initializer fills _methods with
 * every operation name and its case number, and fills __ids with the repository IDs this servant
 * answers to. Both are set before any call can arrive and are only read afterward. For each
 * request, _invoke looks up the name, reads the arguments from the request stream in order, and
 * calls the abstract VbolCapture method. It then writes either a normal reply with the result or
 * an exception reply built by the matching Helper.
 */
package oracle.sysman.vbo.vbol.stream;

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
import oracle.sysman.vbo.stringSeqHelper;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureInfo;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureInfoHelper;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.parameterSeqHelper;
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
 * Left abstract because the VbolCapture operations called from _invoke come from a subclass.
 * ObjectImpl gives the object-reference plumbing, and InvokeHandler lets the ORB route requests
 * into _invoke.
 */
public abstract class _VbolCaptureImplBase extends ObjectImpl implements VbolCapture, InvokeHandler {
	/**
	 * Maps each operation name sent by a client to the case number used in the switch of _invoke.
	 * It holds 71 entries, numbered 0 through 70, and is filled once in the static block.
	 */
	private static Hashtable _methods;
	/**
	 * Repository IDs returned by _ids; kept private and handed out only as copies.
	 */
	private static String[] __ids;

	/**
	 * Dispatches one request: the ORB passes the operation name, the argument stream and a handler
	 * that makes the reply stream. Each case reads its arguments, calls the operation, and only
	 * then asks the handler for a reply, so a declared exception thrown by the call can still be
	 * answered with createExceptionReply. For example, a getQueueName request maps to 2, calls
	 * getQueueName and writes the string. If that throws VboInsufficientInitException, the client
	 * gets that exception written by its Helper. Exceptions not caught in a case leave _invoke and
	 * go back to the ORB.
	 */
	@Override
	public OutputStream _invoke(String method, InputStream in, ResponseHandler handler) {
		// Lookup is by exact, case-sensitive name, so getsessionID and getSessionID would be
		// different keys; a null result means the name is not in the table.
		Integer call = (Integer) _methods.get(method);
		if (call == null) {
			// An unknown operation name ends the call with a CORBA system exception, minor code 0,
			// before any argument is read or any method is run.
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		} else {
			// Stays null only if a case throws before assigning it; every case that finishes
			// normally sets it to either a reply or an exception reply stream.
			OutputStream out = null;
			switch (call.intValue()) {
			case 0:
				// Cases without a try block catch nothing, so any exception from the call leaves
				// _invoke instead of becoming an exception reply.
				String captureName = this.getCaptureName();
				out = handler.createReply();
				// Strings are sent with write_wstring, the IDL wstring encoding, so the client
				// must read them as wide strings and not narrow ones.
				out.write_wstring(captureName);
				break;
			case 1:

				// The argument is read straight from the request and passed on; setters send back
				// an empty reply that carries no value.
				this.setCaptureName(in.read_wstring());
				out = handler.createReply();
				break;
			case 2:
				// The call comes before createReply: if getQueueName throws, no normal reply
				// stream has been started and the catch below opens an exception reply instead.
				try {
					String result = this.getQueueName();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VboInsufficientInitException e) {
					// createExceptionReply starts a reply marked as a user exception; the Helper
					// then writes the exception's repository ID and fields so the client stub can
					// rebuild it.
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 3:
				try {
					// Reading the argument inside the try does not change what the catch sees,
					// since only setQueueName can throw VboInsufficientInitException here.
					String queueName = in.read_wstring();
					this.setQueueName(queueName);
					out = handler.createReply();
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 4:
				try {
					String result = this.getQueueSchema();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 5:
				try {
					String queueSchema = in.read_wstring();
					this.setQueueSchema(queueSchema);
					out = handler.createReply();
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 6:
				try {
					String result = this.getRuleSetName();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 7:
				try {
					String ruleSetName = in.read_wstring();
					this.setRuleSetName(ruleSetName);
					out = handler.createReply();
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 8:
				try {
					String result = this.getRuleSetOwner();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 9:
				try {
					String ruleSetOwner = in.read_wstring();
					this.setRuleSetOwner(ruleSetOwner);
					out = handler.createReply();
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 10:
				try {
					String result = this.getStatus();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 11:
				try {
					// Three declared exceptions are handled separately, and each is written with
					// its own Helper so the client receives the right exception type.
					boolean enable = in.read_boolean();
					this.enableCaptureProcess(enable);
					out = handler.createReply();
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				} catch (VdbSQLException e) {
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, e);
				} catch (VdbLostConnectionException e) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, e);
				}
				break;
			case 12:
				try {
					String result = this.getProcessNumber();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 13:
				try {
					// getsessionID is the operation name as declared, lower-case s included, and
					// it must match the key in _methods.
					String result = this.getsessionID();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 14:
				try {
					String result = this.getSessSerialNumber();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 15:
				try {
					boolean result = this.isCaptureActive();
					out = handler.createReply();
					out.write_boolean(result);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 16:
				try {
					// refreshStatus reports failure with VboInitFailureException, not the
					// VboInsufficientInitException used by the getters around it.
					this.refreshStatus();
					out = handler.createReply();
				} catch (VboInitFailureException e) {
					out = handler.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, e);
				}
				break;
			case 17:
				boolean archivelogMode = this.isArchivelogMode();
				out = handler.createReply();
				out.write_boolean(archivelogMode);
				break;
			case 18:
				try {
					String result = this.getState();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 19:
				try {
					String result = this.getHighestProcessedSCN();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 20:
				try {
					String result = this.getTotalAdminMsgs();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 21:
				try {
					String result = this.getTotalMsgsReceived();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 22:
				try {
					String result = this.getTotalMsgsEnqueued();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 23:
				try {
					String result = this.getTotalBytesReceived();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 24:
				try {
					String result = this.getTotalBytesEnqueued();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 25:
				try {
					this.refreshCaptureStatistics();
					out = handler.createReply();
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				} catch (VdbSQLException e) {
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, e);
				} catch (VdbLostConnectionException e) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, e);
				}
				break;
			case 26:
				try {
					// Sequences go through their Helper, which writes the element count followed
					// by each element.
					VbolRuleObject[] result = this.getCaptureRuleObjects();
					out = handler.createReply();
					VbolRuleObjectSeqHelper.write(out, result);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 27:
				try {
					VbolRule[] result = this.getCaptureRules();
					out = handler.createReply();
					VbolRuleSeqHelper.write(out, result);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 28:
				try {
					// The five arguments are read in Java's left-to-right argument order: string,
					// string, ObjectType, string, string. This must match the order the client
					// wrote them; reordering these reads would misread the stream.
					this.deleteRules(in.read_wstring(), in.read_wstring(), ObjectTypeHelper.read(in),
							in.read_wstring(), in.read_wstring());
					out = handler.createReply();
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 29:
				try {
					VbolCaptureInfo result = this.getCaptureStatistics();
					out = handler.createReply();
					// The struct is written field by field by VbolCaptureInfoHelper.
					VbolCaptureInfoHelper.write(out, result);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 30:
				try {
					this.initializeStatistics();
					out = handler.createReply();
				} catch (VboInitFailureException e) {
					out = handler.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, e);
				}
				break;
			case 31:
				try {
					VbolCaptureParameter[] result = this.getAllCaptureParameters();
					out = handler.createReply();
					parameterSeqHelper.write(out, result);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 32:
				try {
					// Name is read before value, the same order as the parameters of setParameter;
					// swapping the two reads would swap the values passed on.
					String paramName = in.read_wstring();

					String paramValue = in.read_wstring();
					this.setParameter(paramName, paramValue);
					out = handler.createReply();
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 33:
				try {
					String result = this.getSQLText();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 34:
				try {
					String result = this.getDefinitionText();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 35:
				String dbName = this.getDBName();
				out = handler.createReply();
				out.write_wstring(dbName);
				break;
			case 36:
				String dbUsername = this.getDBUsername();
				out = handler.createReply();
				out.write_wstring(dbUsername);
				break;
			case 37:
				try {
					String result = this.getDBVersion();
					out = handler.createReply();
					out.write_wstring(result);
				} catch (VdbSQLException e) {
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, e);
				} catch (VdbLostConnectionException e) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, e);
				}
				break;
			case 38:
				try {
					String version = in.read_wstring();
					int result = this.compareDBVersionTo(version);
					out = handler.createReply();
					// The comparison result is a Java int, sent as a 32-bit IDL long by
					// write_long.
					out.write_long(result);
				} catch (VdbSQLException e) {
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, e);
				} catch (VdbLostConnectionException e) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, e);
				}
				break;
			case 39:
				try {
					String option = in.read_wstring();
					boolean result = this.getDBProductOption(option);
					out = handler.createReply();
					out.write_boolean(result);
				} catch (VdbSQLException e) {
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, e);
				} catch (VdbLostConnectionException e) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, e);
				}
				break;
			case 40:
				// The string sequence is read through stringSeqHelper, length first and then each
				// element.
				String[] objectList = stringSeqHelper.read(in);
				this.setObjectList(objectList);
				out = handler.createReply();
				break;
			case 41:
				boolean batchUpdateMode = this.isBatchUpdateMode();
				out = handler.createReply();
				out.write_boolean(batchUpdateMode);
				break;
			case 42:
				try {
					String query = in.read_wstring();
					String[][] rows = (String[][]) null;
					rows = this.executeQuery(query);
					out = handler.createReply();
					// The rows, a two-dimensional string array, are written by
					// VdbStringResultSetHelper.
					VdbStringResultSetHelper.write(out, rows);
				} catch (VdbSQLException e) {
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, e);
				} catch (VdbLostConnectionException e) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, e);
				}
				break;
			case 43:
				try {
					String query = in.read_wstring();
					// Bind values follow the query text in the stream and are read with
					// VdbParamListHelper before the call is made.
					String[] binds = VdbParamListHelper.read(in);
					String[][] rows = (String[][]) null;
					rows = this.executeQueryWithBinds(query, binds);
					out = handler.createReply();
					VdbStringResultSetHelper.write(out, rows);
				} catch (VdbSQLException e) {
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, e);
				} catch (VdbLostConnectionException e) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, e);
				}
				break;
			case 44:
				try {
					this.doValidate();
					out = handler.createReply();
				} catch (VboValidateException e) {
					out = handler.createExceptionReply();
					VboValidateExceptionHelper.write(out, e);
				}
				break;
			case 45:
				try {
					// The option arrives as an IDL short through read_short, so the client must
					// send a 16-bit value.
					short option = in.read_short();
					boolean result = this.isOptionSupported(option);
					out = handler.createReply();
					out.write_boolean(result);
				} catch (VdbSQLException e) {
					out = handler.createExceptionReply();
					VdbSQLExceptionHelper.write(out, e);
				} catch (VdbLostConnectionException e) {
					out = handler.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, e);
				}
				break;
			case 46:
				int sysdbaPrivilege = this.userHasSYSDBAPrivilege();
				out = handler.createReply();
				// The privilege check returns an int, not a boolean, and it is written as an IDL
				// long.
				out.write_long(sysdbaPrivilege);
				break;
			case 47:
				boolean additionalPrivs = this.hasAdditionalDbappsPrivs();
				out = handler.createReply();
				out.write_boolean(additionalPrivs);
				break;
			case 48:
				try {
					// Two IDL longs and a string are read in the declared order before the call.
					int first = in.read_long();

					int second = in.read_long();

					String text = in.read_wstring();
					// generateReport has a fourth, out-style parameter. The holder starts with
					// value 0, the method may set it, and its final value is sent after the
					// returned string. The reply thus carries two values, the report and then
					// holder.value, and the client must read them in that order.
					IntHolder holder = new IntHolder();
					String report = (String) null;
					report = this.generateReport(first, second, text, holder);
					out = handler.createReply();
					out.write_wstring(report);
					out.write_long(holder.value);
				} catch (VboInitFailureException e) {
					out = handler.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, e);
				}
				break;
			case 49:

				// Both arguments are object references read in left-to-right order, the VboServer
				// first and then the session.
				this.setSession(VboServerHelper.read(in), VdbCORBASessionHelper.read(in));
				out = handler.createReply();
				break;
			case 50:
				try {
					VdbCORBASession corbaSession = this.getCORBASession();
					out = handler.createReply();
					VdbCORBASessionHelper.write(out, corbaSession);
				} catch (SessionNotFoundException e) {
					out = handler.createExceptionReply();
					SessionNotFoundExceptionHelper.write(out, e);
				}
				break;
			case 51:
				try {
					int value = in.read_long();
					// init and initialize in case 59 both take a 32-bit int, but they report
					// failure with different exception types: VboInitFailureException here and
					// InitFailureException there.
					this.init(value);
					out = handler.createReply();
				} catch (VboInitFailureException e) {
					out = handler.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, e);
				}
				break;
			case 52:
				try {
					this.reinit();
					out = handler.createReply();
				} catch (VboInitFailureException e) {
					out = handler.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, e);
				}
				break;
			case 53:
				try {
					boolean flag = in.read_boolean();
					// updateDataSource and commit in case 62 each take a boolean and map three
					// exceptions. The Vbo exception types are used here and the adminObj server
					// types there.
					this.updateDataSource(flag);
					out = handler.createReply();
				} catch (VboValidateException e) {
					out = handler.createExceptionReply();
					VboValidateExceptionHelper.write(out, e);
				} catch (VboDataSourceUpdateException e) {
					out = handler.createExceptionReply();
					VboDataSourceUpdateExceptionHelper.write(out, e);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 54:
				try {
					this.removeFromDataSource();
					out = handler.createReply();
				} catch (VboDataSourceUpdateException e) {
					out = handler.createExceptionReply();
					VboDataSourceUpdateExceptionHelper.write(out, e);
				}
				break;
			case 55:

				// The argument is an object reference, decoded by VboObjectHelper before the
				// comparison.
				VboObject baseObject = VboObjectHelper.read(in);
				boolean sameBase = this.sameBaseObject(baseObject);
				out = handler.createReply();
				out.write_boolean(sameBase);
				break;
			case 56:
				boolean simpleDiff = in.read_boolean();
				this.useSimpleDiff(simpleDiff);
				out = handler.createReply();
				break;
			case 57:
				byte[] objectMods = (byte[]) null;
				objectMods = this.getObjectMods();
				out = handler.createReply();
				byteArrayHelper.write(out, objectMods);
				break;
			case 58:
				try {
					// The diff bytes come in as an octet sequence, and the result bytes go back
					// the same way through byteArrayHelper.
					byte[] diffs = byteArrayHelper.read(in);
					byte[] result = (byte[]) null;
					result = this.applyDiffs(diffs);
					out = handler.createReply();
					byteArrayHelper.write(out, result);
				} catch (VboInsufficientInitException e) {
					out = handler.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 59:
				try {
					int value = in.read_long();
					this.initialize(value);
					out = handler.createReply();
				} catch (InitFailureException e) {
					out = handler.createExceptionReply();
					InitFailureExceptionHelper.write(out, e);
				}
				break;
			case 60:
				try {
					this.reinitialize();
					out = handler.createReply();
				} catch (InitFailureException e) {
					out = handler.createExceptionReply();
					InitFailureExceptionHelper.write(out, e);
				}
				break;
			case 61:
				// revert and cleanUp in case 70 take no arguments and send an empty reply.
				this.revert();
				out = handler.createReply();
				break;
			case 62:
				try {
					boolean flag = in.read_boolean();
					this.commit(flag);
					out = handler.createReply();
				} catch (ValidateException e) {
					out = handler.createExceptionReply();
					ValidateExceptionHelper.write(out, e);
				} catch (DataSourceUpdateException e) {
					out = handler.createExceptionReply();
					DataSourceUpdateExceptionHelper.write(out, e);
				} catch (InsufficientInitException e) {
					out = handler.createExceptionReply();
					InsufficientInitExceptionHelper.write(out, e);
				}
				break;
			case 63:
				try {
					this.remove();
					out = handler.createReply();
				} catch (DataSourceUpdateException e) {
					out = handler.createExceptionReply();
					DataSourceUpdateExceptionHelper.write(out, e);
				}
				break;
			case 64:
				String removeWarning = (String) null;
				removeWarning = this.getRemoveWarning();
				out = handler.createReply();
				out.write_wstring(removeWarning);
				break;
			case 65:
				boolean creating = this.isCreating();
				out = handler.createReply();
				out.write_boolean(creating);
				break;
			case 66:
				boolean modified = this.isModified();
				out = handler.createReply();
				out.write_boolean(modified);
				break;
			case 67:
				String newName = in.read_wstring();
				this.setName(newName);
				out = handler.createReply();
				break;
			case 68:
				String name = (String) null;
				name = this.getName();
				out = handler.createReply();
				out.write_wstring(name);
				break;
			case 69:

				// The other object is read as a ServerObject reference, so any object of that type
				// can be passed in for the comparison.
				ServerObject other = ServerObjectHelper.read(in);
				boolean sameDataSource = this.sameDataSourceObject(other);
				out = handler.createReply();
				out.write_boolean(sameDataSource);
				break;
			case 70:
				this.cleanUp();
				out = handler.createReply();
				break;
			// With the current table, each of its 71 entries has a matching case, so this branch
			// is reached only when the table and the switch fall out of step.
			default:
				throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
			}

			// Handed back to the ORB, which sends the reply or exception reply written above.
			return out;
		}
	}

	/**
	 * Returns a copy, so a caller that alters the array cannot change the IDs seen by later
	 * callers. ObjectImpl uses this list to answer type checks such as _is_a.
	 */
	@Override
	public String[] _ids() {
		return __ids.clone();
	}

	static {
		// Runs once when the class loads, before any request can reach _invoke, so _methods and
		// __ids are already filled when they are read.
		_methods = new Hashtable();
		// Each number here must equal the case label in _invoke that calls the method of the same
		// name. Adding an operation needs both a new entry here and a new case.
		_methods.put("getCaptureName", new Integer(0));
		_methods.put("setCaptureName", new Integer(1));
		_methods.put("getQueueName", new Integer(2));
		_methods.put("setQueueName", new Integer(3));
		_methods.put("getQueueSchema", new Integer(4));
		_methods.put("setQueueSchema", new Integer(5));
		_methods.put("getRuleSetName", new Integer(6));
		_methods.put("setRuleSetName", new Integer(7));
		_methods.put("getRuleSetOwner", new Integer(8));
		_methods.put("setRuleSetOwner", new Integer(9));
		_methods.put("getStatus", new Integer(10));
		_methods.put("enableCaptureProcess", new Integer(11));
		_methods.put("getProcessNumber", new Integer(12));
		_methods.put("getsessionID", new Integer(13));
		_methods.put("getSessSerialNumber", new Integer(14));
		_methods.put("isCaptureActive", new Integer(15));
		_methods.put("refreshStatus", new Integer(16));
		_methods.put("isArchivelogMode", new Integer(17));
		_methods.put("getState", new Integer(18));
		_methods.put("getHighestProcessedSCN", new Integer(19));
		_methods.put("getTotalAdminMsgs", new Integer(20));
		_methods.put("getTotalMsgsReceived", new Integer(21));
		_methods.put("getTotalMsgsEnqueued", new Integer(22));
		_methods.put("getTotalBytesReceived", new Integer(23));
		_methods.put("getTotalBytesEnqueued", new Integer(24));
		_methods.put("refreshCaptureStatistics", new Integer(25));
		_methods.put("getCaptureRuleObjects", new Integer(26));
		_methods.put("getCaptureRules", new Integer(27));
		_methods.put("deleteRules", new Integer(28));
		_methods.put("getCaptureStatistics", new Integer(29));
		_methods.put("initializeStatistics", new Integer(30));
		_methods.put("getAllCaptureParameters", new Integer(31));
		_methods.put("setParameter", new Integer(32));
		_methods.put("getSQLText", new Integer(33));
		_methods.put("getDefinitionText", new Integer(34));
		_methods.put("getDBName", new Integer(35));
		_methods.put("getDBUsername", new Integer(36));
		_methods.put("getDBVersion", new Integer(37));
		_methods.put("compareDBVersionTo", new Integer(38));
		_methods.put("getDBProductOption", new Integer(39));
		_methods.put("setObjectList", new Integer(40));
		_methods.put("isBatchUpdateMode", new Integer(41));
		_methods.put("executeQuery", new Integer(42));
		_methods.put("executeQueryWithBinds", new Integer(43));
		_methods.put("doValidate", new Integer(44));
		_methods.put("isOptionSupported", new Integer(45));
		_methods.put("userHasSYSDBAPrivilege", new Integer(46));
		_methods.put("hasAdditionalDbappsPrivs", new Integer(47));
		_methods.put("generateReport", new Integer(48));
		_methods.put("setSession", new Integer(49));
		_methods.put("getCORBASession", new Integer(50));
		_methods.put("init", new Integer(51));
		_methods.put("reinit", new Integer(52));
		_methods.put("updateDataSource", new Integer(53));
		_methods.put("removeFromDataSource", new Integer(54));
		_methods.put("sameBaseObject", new Integer(55));
		_methods.put("useSimpleDiff", new Integer(56));
		_methods.put("getObjectMods", new Integer(57));
		_methods.put("applyDiffs", new Integer(58));
		_methods.put("initialize", new Integer(59));
		_methods.put("reinitialize", new Integer(60));
		_methods.put("revert", new Integer(61));
		_methods.put("commit", new Integer(62));
		_methods.put("remove", new Integer(63));
		_methods.put("getRemoveWarning", new Integer(64));
		_methods.put("isCreating", new Integer(65));
		_methods.put("isModified", new Integer(66));
		_methods.put("setName", new Integer(67));
		_methods.put("getName", new Integer(68));
		_methods.put("sameDataSourceObject", new Integer(69));
		_methods.put("cleanUp", new Integer(70));
		// The first ID is VbolCapture's own; the others name further interfaces this servant also
		// answers as.
		__ids = new String[] { "IDL:oracle/sysman/vbo/vbol/stream/VbolCapture:1.0",
				"IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
				"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };
	}
}
