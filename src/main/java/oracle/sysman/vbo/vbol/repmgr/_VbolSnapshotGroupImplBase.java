/*
 * Dispatches incoming CORBA requests for a snapshot-group object to abstract Java methods that a
 * concrete subclass must implement. The static initializer fills a table that maps each operation
 * name to an index. _invoke looks the operation name up, reads the arguments from the request
 * stream with the matching Helper classes in the order the method takes them, and calls the
 * method. It then writes the result, or a declared user exception, into a stream obtained from the
 * ResponseHandler. _ids reports the repository IDs the object answers to, and the indices in the
 * table must match the case labels in _invoke.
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
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjTypeHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjectSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObjectHelper;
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
 * Left abstract because it implements no VbolSnapshotGroup operation itself, only the marshalling
 * around them. ObjectImpl makes it a CORBA object, and InvokeHandler is the hook through which the
 * ORB hands each request to _invoke.
 */
public abstract class _VbolSnapshotGroupImplBase extends ObjectImpl
	implements VbolSnapshotGroup, InvokeHandler
{
	/**
	 * Runs once when the class loads, before any request can be dispatched, so methods and ids are
	 * already filled when _invoke or _ids run. Each name maps to the case label that handles it in
	 * _invoke, so a name added here needs a case there with the same number. A repeated name would
	 * silently replace its earlier index, because Hashtable.put overwrites.
	 */
	static 
	{
		(_VbolSnapshotGroupImplBase.methods = new Hashtable()).put("getPublicDBLinks", new Integer(0));
		_VbolSnapshotGroupImplBase.methods.put("getLinkToMaster", new Integer(1));
		_VbolSnapshotGroupImplBase.methods.put("setLinkToMaster", new Integer(2));
		_VbolSnapshotGroupImplBase.methods.put("getPropagationMode", new Integer(3));
		_VbolSnapshotGroupImplBase.methods.put("setPropagationMode", new Integer(4));
		_VbolSnapshotGroupImplBase.methods.put("deleteSnapshotGroup", new Integer(5));
		_VbolSnapshotGroupImplBase.methods.put("generateSnapshotReplicationSupport", new Integer(6));
		_VbolSnapshotGroupImplBase.methods.put("getIsMaster", new Integer(7));
		_VbolSnapshotGroupImplBase.methods.put("getCountRepSites", new Integer(8));
		_VbolSnapshotGroupImplBase.methods.put("getIsReplicationActive", new Integer(9));
		_VbolSnapshotGroupImplBase.methods.put("setReplicationActive", new Integer(10));
		_VbolSnapshotGroupImplBase.methods.put("getStatus", new Integer(11));
		_VbolSnapshotGroupImplBase.methods.put("setGroupName", new Integer(12));
		_VbolSnapshotGroupImplBase.methods.put("setSchemaComment", new Integer(13));
		_VbolSnapshotGroupImplBase.methods.put("getSchemaComment", new Integer(14));
		_VbolSnapshotGroupImplBase.methods.put("getRepObjects", new Integer(15));
		_VbolSnapshotGroupImplBase.methods.put("setRepObjects", new Integer(16));
		_VbolSnapshotGroupImplBase.methods.put("removeAllObjects", new Integer(17));
		_VbolSnapshotGroupImplBase.methods.put("setObjectsRemoving", new Integer(18));
		_VbolSnapshotGroupImplBase.methods.put("setUseExistingObject", new Integer(19));
		_VbolSnapshotGroupImplBase.methods.put("setCopyRows", new Integer(20));
		_VbolSnapshotGroupImplBase.methods.put("getObjectName", new Integer(21));
		_VbolSnapshotGroupImplBase.methods.put("setObjectName", new Integer(22));
		_VbolSnapshotGroupImplBase.methods.put("getGlobalName", new Integer(23));
		_VbolSnapshotGroupImplBase.methods.put("doPLSQL", new Integer(24));
		_VbolSnapshotGroupImplBase.methods.put("doLOBTest", new Integer(25));
		_VbolSnapshotGroupImplBase.methods.put("setRecording", new Integer(26));
		_VbolSnapshotGroupImplBase.methods.put("getRecording", new Integer(27));
		_VbolSnapshotGroupImplBase.methods.put("getRecordedOutput", new Integer(28));
		_VbolSnapshotGroupImplBase.methods.put("getOracleDateFormat", new Integer(29));
		_VbolSnapshotGroupImplBase.methods.put("getSQLText", new Integer(30));
		_VbolSnapshotGroupImplBase.methods.put("getDefinitionText", new Integer(31));
		_VbolSnapshotGroupImplBase.methods.put("getDBName", new Integer(32));
		_VbolSnapshotGroupImplBase.methods.put("getDBUsername", new Integer(33));
		_VbolSnapshotGroupImplBase.methods.put("getDBVersion", new Integer(34));
		_VbolSnapshotGroupImplBase.methods.put("compareDBVersionTo", new Integer(35));
		_VbolSnapshotGroupImplBase.methods.put("getDBProductOption", new Integer(36));
		_VbolSnapshotGroupImplBase.methods.put("setObjectList", new Integer(37));
		_VbolSnapshotGroupImplBase.methods.put("isBatchUpdateMode", new Integer(38));
		_VbolSnapshotGroupImplBase.methods.put("executeQuery", new Integer(39));
		_VbolSnapshotGroupImplBase.methods.put("executeQueryWithBinds", new Integer(40));
		_VbolSnapshotGroupImplBase.methods.put("doValidate", new Integer(41));
		_VbolSnapshotGroupImplBase.methods.put("isOptionSupported", new Integer(42));
		_VbolSnapshotGroupImplBase.methods.put("userHasSYSDBAPrivilege", new Integer(43));
		_VbolSnapshotGroupImplBase.methods.put("hasAdditionalDbappsPrivs", new Integer(44));
		_VbolSnapshotGroupImplBase.methods.put("generateReport", new Integer(45));
		_VbolSnapshotGroupImplBase.methods.put("setSession", new Integer(46));
		_VbolSnapshotGroupImplBase.methods.put("getCORBASession", new Integer(47));
		_VbolSnapshotGroupImplBase.methods.put("init", new Integer(48));
		_VbolSnapshotGroupImplBase.methods.put("reinit", new Integer(49));
		_VbolSnapshotGroupImplBase.methods.put("updateDataSource", new Integer(50));
		_VbolSnapshotGroupImplBase.methods.put("removeFromDataSource", new Integer(51));
		_VbolSnapshotGroupImplBase.methods.put("sameBaseObject", new Integer(52));
		_VbolSnapshotGroupImplBase.methods.put("useSimpleDiff", new Integer(53));
		_VbolSnapshotGroupImplBase.methods.put("getObjectMods", new Integer(54));
		_VbolSnapshotGroupImplBase.methods.put("applyDiffs", new Integer(55));
		// initialize and reinitialize sit beside init and reinit in the table; their cases report
		// InitFailureException instead of VboInitFailureException.
		_VbolSnapshotGroupImplBase.methods.put("initialize", new Integer(56));
		_VbolSnapshotGroupImplBase.methods.put("reinitialize", new Integer(57));
		_VbolSnapshotGroupImplBase.methods.put("revert", new Integer(58));
		_VbolSnapshotGroupImplBase.methods.put("commit", new Integer(59));
		_VbolSnapshotGroupImplBase.methods.put("remove", new Integer(60));
		_VbolSnapshotGroupImplBase.methods.put("getRemoveWarning", new Integer(61));
		_VbolSnapshotGroupImplBase.methods.put("isCreating", new Integer(62));
		_VbolSnapshotGroupImplBase.methods.put("isModified", new Integer(63));
		_VbolSnapshotGroupImplBase.methods.put("setName", new Integer(64));
		_VbolSnapshotGroupImplBase.methods.put("getName", new Integer(65));
		_VbolSnapshotGroupImplBase.methods.put("sameDataSourceObject", new Integer(66));
		_VbolSnapshotGroupImplBase.methods.put("cleanUp", new Integer(67));
		// Repository IDs in the order _ids reports them, starting with VbolSnapshotGroup itself
		// and ending with ServerObject.
		_VbolSnapshotGroupImplBase.ids = new String[] {
			"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSnapshotGroup:1.0",
			"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGroup:1.0",
			"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0",
			"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
			"IDL:oracle/sysman/vbo/VboDBObject:1.0",
			"IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};
	}

	// Constructors
	public _VbolSnapshotGroupImplBase() {
	}

	// Methods
	public OutputStream _invoke(String methodName, InputStream input, ResponseHandler handler) {
		// Stays null only until a case creates a reply. Each case either assigns it on every path
		// that reaches break or lets an exception leave the method, so a completed case never
		// returns null.
		OutputStream videoStream = null;
		// The raw Hashtable returns Object, hence the cast; an operation name not registered in
		// the static block yields null.
		final Integer methodObj = (java.lang.Integer)_VbolSnapshotGroupImplBase.methods.get(methodName);
		// An unknown operation goes back to the client as the standard BAD_OPERATION system
		// exception, with minor code 0 and COMPLETED_MAYBE.
		if(methodObj == null)
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		// Each case reads its arguments from input, calls the implementation method, and only then
		// creates a reply stream.
		switch(methodObj.intValue())
		{
		// getPublicDBLinks returns a String array written as a string sequence; only SQL and
		// lost-connection errors are turned into exception replies here.
		case 0:
			try
			{
				final String videoPublicDBLink[] = getPublicDBLinks();
				// The reply stream is created after the call returns. If the call throws one of
				// the caught exceptions, the handler is asked for an exception reply instead, so
				// exactly one reply is created per request.
				videoStream = handler.createReply();
				stringSeqHelper.write(videoStream, videoPublicDBLink);
			}
			catch(VdbSQLException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				// A declared exception is written with its Helper into the exception reply, so the
				// client receives it as a user exception and it is not raised on this side.
				VdbSQLExceptionHelper.write(videoStream, videoEx1);
			}
			catch(VdbLostConnectionException videoEx2)
			{
				videoStream = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(videoStream, videoEx2);
			}
			break;
		case 1:
			try
			{
				final String videoLinkToMaster = getLinkToMaster();
				videoStream = handler.createReply();
				// IDL wstring maps to a Java String, so string results and arguments travel as
				// wide strings throughout this dispatcher.
				videoStream.write_wstring(videoLinkToMaster);
			}
			catch(VboInsufficientInitException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 2:
			try
			{
				// The argument is read from the stream first, so setLinkToMaster runs only once
				// its value has been read.
				setLinkToMaster(input.read_wstring());
				videoStream = handler.createReply();
			}
			catch(VboInsufficientInitException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 3:
			try
			{
				// getPropagationMode returns an IDL enum-like type written by
				// PropagationModeHelper; setPropagationMode in case 4 reads it back with the same
				// helper, so both share one wire format.
				final PropagationMode videoPropagationMode = getPropagationMode();
				videoStream = handler.createReply();
				PropagationModeHelper.write(videoStream, videoPropagationMode);
			}
			catch(VboInsufficientInitException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 4:
			try
			{
				setPropagationMode(PropagationModeHelper.read(input));
				videoStream = handler.createReply();
			}
			catch(VboInsufficientInitException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 5:
			try
			{
				// deleteSnapshotGroup takes a single boolean and reports failure only through
				// VboDataSourceUpdateException, unlike the neighbouring getters and setters that
				// use VboInsufficientInitException.
				deleteSnapshotGroup(input.read_boolean());
				videoStream = handler.createReply();
			}
			catch(VboDataSourceUpdateException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboDataSourceUpdateExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 6:
			try
			{
				// The single VbolRepObject argument is read as a whole by its Helper before the
				// call; only SQL-level and lost-connection exceptions are caught.
				generateSnapshotReplicationSupport(VbolRepObjectHelper.read(input));
				videoStream = handler.createReply();
			}
			catch(VdbSQLException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(videoStream, videoEx1);
			}
			catch(VdbLostConnectionException videoEx2)
			{
				videoStream = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(videoStream, videoEx2);
			}
			break;
		case 7:
			try
			{
				final boolean videoIsMaster = getIsMaster();
				videoStream = handler.createReply();
				videoStream.write_boolean(videoIsMaster);
			}
			catch(VboInsufficientInitException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 8:
			try
			{
				final int videoCountRepSites = getCountRepSites();
				videoStream = handler.createReply();
				// getCountRepSites returns a Java int, and IDL long is 32 bits and maps to int,
				// hence write_long rather than write_longlong. For example, a count of 3 travels
				// as the four-byte long 3.
				videoStream.write_long(videoCountRepSites);
			}
			catch(VdbSQLException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(videoStream, videoEx1);
			}
			catch(VdbLostConnectionException videoEx2)
			{
				videoStream = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(videoStream, videoEx2);
			}
			catch(VboInsufficientInitException videoEx3)
			{
				videoStream = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(videoStream, videoEx3);
			}
			break;
		case 9:
			try
			{
				final boolean videoIsReplicationActive = getIsReplicationActive();
				videoStream = handler.createReply();
				videoStream.write_boolean(videoIsReplicationActive);
			}
			catch(VdbSQLException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(videoStream, videoEx1);
			}
			catch(VdbLostConnectionException videoEx2)
			{
				videoStream = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(videoStream, videoEx2);
			}
			catch(VboInsufficientInitException videoEx3)
			{
				videoStream = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(videoStream, videoEx3);
			}
			break;
		case 10:
			try
			{
				// setReplicationActive can report an init failure, an SQL error or a lost
				// connection, and each type is written into the exception reply by its own helper.
				setReplicationActive(input.read_boolean());
				videoStream = handler.createReply();
			}
			catch(VboInsufficientInitException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(videoStream, videoEx1);
			}
			catch(VdbSQLException videoEx2)
			{
				videoStream = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(videoStream, videoEx2);
			}
			catch(VdbLostConnectionException videoEx3)
			{
				videoStream = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(videoStream, videoEx3);
			}
			break;
		case 11:
			try
			{
				// getStatus returns its text as a wide string and shares the same three-exception
				// set as getCountRepSites and getIsReplicationActive.
				final String videoStatus = getStatus();
				videoStream = handler.createReply();
				videoStream.write_wstring(videoStatus);
			}
			catch(VdbSQLException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(videoStream, videoEx1);
			}
			catch(VdbLostConnectionException videoEx2)
			{
				videoStream = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(videoStream, videoEx2);
			}
			catch(VboInsufficientInitException videoEx3)
			{
				videoStream = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(videoStream, videoEx3);
			}
			break;
		case 12:
			try
			{
				// setGroupName and setSchemaComment (case 13) each read one wide string and report
				// only VboInsufficientInitException.
				setGroupName(input.read_wstring());
				videoStream = handler.createReply();
			}
			catch(VboInsufficientInitException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 13:
			try
			{
				setSchemaComment(input.read_wstring());
				videoStream = handler.createReply();
			}
			catch(VboInsufficientInitException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 14:
			try
			{
				final String videoSchemaComment = getSchemaComment();
				videoStream = handler.createReply();
				videoStream.write_wstring(videoSchemaComment);
			}
			catch(VboInsufficientInitException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 15:
			try
			{
				// The returned array is written as an IDL sequence by RepObjectSeqHelper. The same
				// helper reads the arrays for setRepObjects and setObjectsRemoving below, so all
				// three share one element format.
				final VbolRepObject videoRepObjects[] = getRepObjects();
				videoStream = handler.createReply();
				RepObjectSeqHelper.write(videoStream, videoRepObjects);
			}
			catch(VboInsufficientInitException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 16:
			try
			{
				setRepObjects(RepObjectSeqHelper.read(input));
				videoStream = handler.createReply();
			}
			catch(VboInsufficientInitException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 17:
			try
			{
				// removeAllObjects takes no arguments, so nothing is read from input before the
				// call.
				removeAllObjects();
				videoStream = handler.createReply();
			}
			catch(VboInsufficientInitException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 18:
			try
			{
				setObjectsRemoving(RepObjectSeqHelper.read(input));
				videoStream = handler.createReply();
			}
			catch(VboInsufficientInitException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 19:
			try
			{
				// Java evaluates arguments left to right, so the stream is consumed as two wide
				// strings, then a RepObjType, then a boolean. The client must marshal them in that
				// same order, or every later value is misread.
				setUseExistingObject(input.read_wstring(), input.read_wstring(), RepObjTypeHelper.read(input), input.read_boolean());
				videoStream = handler.createReply();
			}
			catch(VboInsufficientInitException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 20:
			try
			{
				// Uses the same four-argument layout as case 19 and differs only in the method
				// called.
				setCopyRows(input.read_wstring(), input.read_wstring(), RepObjTypeHelper.read(input), input.read_boolean());
				videoStream = handler.createReply();
			}
			catch(VboInsufficientInitException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 21:
			// No try block here: no user exception is caught for getObjectName, so any runtime
			// exception it throws leaves _invoke and is left to the ORB.
			final String videoObjectName = getObjectName();
			videoStream = handler.createReply();
			videoStream.write_wstring(videoObjectName);
			break;
		case 22:
			setObjectName(input.read_wstring());
			videoStream = handler.createReply();
			break;
		case 23:
			try
			{
				final String videoGlobalName = getGlobalName();
				videoStream = handler.createReply();
				videoStream.write_wstring(videoGlobalName);
			}
			catch(VdbSQLException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(videoStream, videoEx1);
			}
			catch(VdbLostConnectionException videoEx2)
			{
				videoStream = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(videoStream, videoEx2);
			}
			break;
		case 24:
			try
			{
				doPLSQL(input.read_wstring());
				videoStream = handler.createReply();
			}
			catch(VdbSQLException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(videoStream, videoEx1);
			}
			catch(VdbLostConnectionException videoEx2)
			{
				videoStream = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(videoStream, videoEx2);
			}
			break;
		case 25:
			try
			{
				final String videoDoLOBTest = doLOBTest();
				videoStream = handler.createReply();
				videoStream.write_wstring(videoDoLOBTest);
			}
			catch(VdbSQLException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(videoStream, videoEx1);
			}
			catch(VdbLostConnectionException videoEx2)
			{
				videoStream = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(videoStream, videoEx2);
			}
			break;
		case 26:
			// setRecording, getRecording and getRecordedOutput (cases 26 to 28) are dispatched
			// without exception handling; only their boolean or string values cross the wire.
			setRecording(input.read_boolean());
			videoStream = handler.createReply();
			break;
		case 27:
			final boolean videoRecording = getRecording();
			videoStream = handler.createReply();
			videoStream.write_boolean(videoRecording);
			break;
		case 28:
			final String videoRecordedOutput = getRecordedOutput();
			videoStream = handler.createReply();
			videoStream.write_wstring(videoRecordedOutput);
			break;
		case 29:
			final String videoOracleDateFormat = getOracleDateFormat();
			videoStream = handler.createReply();
			videoStream.write_wstring(videoOracleDateFormat);
			break;
		case 30:
			try
			{
				// getSQLText and getDefinitionText (case 31) both return wide strings and fail
				// only with VboInsufficientInitException.
				final String videoSQLText = getSQLText();
				videoStream = handler.createReply();
				videoStream.write_wstring(videoSQLText);
			}
			catch(VboInsufficientInitException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 31:
			try
			{
				final String videoDefinitionText = getDefinitionText();
				videoStream = handler.createReply();
				videoStream.write_wstring(videoDefinitionText);
			}
			catch(VboInsufficientInitException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 32:
			// getDBName and getDBUsername (case 33) are plain string getters with no caught
			// exceptions.
			final String videoDBName = getDBName();
			videoStream = handler.createReply();
			videoStream.write_wstring(videoDBName);
			break;
		case 33:
			final String videoDBUsername = getDBUsername();
			videoStream = handler.createReply();
			videoStream.write_wstring(videoDBUsername);
			break;
		case 34:
			try
			{
				final String videoDBVersion = getDBVersion();
				videoStream = handler.createReply();
				videoStream.write_wstring(videoDBVersion);
			}
			catch(VdbSQLException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(videoStream, videoEx1);
			}
			catch(VdbLostConnectionException videoEx2)
			{
				videoStream = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(videoStream, videoEx2);
			}
			break;
		case 35:
			try
			{
				// compareDBVersionTo receives the version as a wide string and returns an int,
				// which is sent back as an IDL long.
				final int videoCompareDBVersionTo = compareDBVersionTo(input.read_wstring());
				videoStream = handler.createReply();
				videoStream.write_long(videoCompareDBVersionTo);
			}
			catch(VdbSQLException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(videoStream, videoEx1);
			}
			catch(VdbLostConnectionException videoEx2)
			{
				videoStream = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(videoStream, videoEx2);
			}
			break;
		case 36:
			try
			{
				final boolean videoGetDBProductOption = getDBProductOption(input.read_wstring());
				videoStream = handler.createReply();
				videoStream.write_boolean(videoGetDBProductOption);
			}
			catch(VdbSQLException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(videoStream, videoEx1);
			}
			catch(VdbLostConnectionException videoEx2)
			{
				videoStream = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(videoStream, videoEx2);
			}
			break;
		case 37:
			// setObjectList reads its String array with the stringSeqHelper from
			// oracle.sysman.vbo, named in full here.
			setObjectList(oracle.sysman.vbo.stringSeqHelper.read(input));
			videoStream = handler.createReply();
			break;
		case 38:
			// isBatchUpdateMode takes nothing and returns a boolean, so the reply carries a single
			// boolean.
			final boolean videoIsBatchUpdateMode = isBatchUpdateMode();
			videoStream = handler.createReply();
			videoStream.write_boolean(videoIsBatchUpdateMode);
			break;
		case 39:
			try
			{
				// The two-dimensional String array is written by VdbStringResultSetHelper, the
				// same helper used for executeQueryWithBinds in case 40.
				final String videoExecuteQuery[][] = executeQuery(input.read_wstring());
				videoStream = handler.createReply();
				VdbStringResultSetHelper.write(videoStream, videoExecuteQuery);
			}
			catch(VdbSQLException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(videoStream, videoEx1);
			}
			catch(VdbLostConnectionException videoEx2)
			{
				videoStream = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(videoStream, videoEx2);
			}
			break;
		case 40:
			try
			{
				// The SQL text is read first and the bind list second, following left-to-right
				// argument evaluation; the binds are decoded by VdbParamListHelper.
				final String videoExecuteQueryWithBinds[][] = executeQueryWithBinds(input.read_wstring(), VdbParamListHelper.read(input));
				videoStream = handler.createReply();
				VdbStringResultSetHelper.write(videoStream, videoExecuteQueryWithBinds);
			}
			catch(VdbSQLException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(videoStream, videoEx1);
			}
			catch(VdbLostConnectionException videoEx2)
			{
				videoStream = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(videoStream, videoEx2);
			}
			break;
		case 41:
			try
			{
				// doValidate returns nothing; a validation failure comes back as
				// VboValidateException, and an empty reply means it passed.
				doValidate();
				videoStream = handler.createReply();
			}
			catch(VboValidateException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboValidateExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 42:
			try
			{
				// The option code is an IDL short read with read_short, so the client must send
				// exactly two bytes for it or the stream falls out of step.
				final boolean videoIsOptionSupported = isOptionSupported(input.read_short());
				videoStream = handler.createReply();
				videoStream.write_boolean(videoIsOptionSupported);
			}
			catch(VdbSQLException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VdbSQLExceptionHelper.write(videoStream, videoEx1);
			}
			catch(VdbLostConnectionException videoEx2)
			{
				videoStream = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write(videoStream, videoEx2);
			}
			break;
		case 43:
			// userHasSYSDBAPrivilege returns an int rather than a boolean, and it is sent
			// unchanged as an IDL long.
			final int videoUserHasSYSDBAPrivilege = userHasSYSDBAPrivilege();
			videoStream = handler.createReply();
			videoStream.write_long(videoUserHasSYSDBAPrivilege);
			break;
		case 44:
			final boolean videoHasAdditionalDbappsPrivs = hasAdditionalDbappsPrivs();
			videoStream = handler.createReply();
			videoStream.write_boolean(videoHasAdditionalDbappsPrivs);
			break;
		case 45:
			try
			{
				// The three in-arguments are read into locals first, which fixes their order on
				// the wire: report type, format, then default directory.
				final int videoRptType = input.read_long();
				final int videoRptFmt = input.read_long();
				final String videoDefaultDir = input.read_wstring();
				// The IntHolder carries the out parameter. generateReport fills in its value,
				// which stays 0 if the method never sets it.
				final IntHolder videoLength = new IntHolder();
				final String videoReportName = generateReport(videoRptType, videoRptFmt, videoDefaultDir, videoLength);
				videoStream = handler.createReply();
				// The return value is written before the out parameter, as CORBA reply marshalling
				// requires, so the client reads the report name and then the length.
				videoStream.write_wstring(videoReportName);
				videoStream.write_long(videoLength.value);
			}
			catch(VboInitFailureException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboInitFailureExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 46:
			// Two object references are read in order, the VboServer first and the VdbCORBASession
			// second, and then passed together to setSession.
			setSession(VboServerHelper.read(input), VdbCORBASessionHelper.read(input));
			videoStream = handler.createReply();
			break;
		case 47:
			try
			{
				// getCORBASession signals a missing session with SessionNotFoundException, which
				// goes back to the client as a user exception.
				final VdbCORBASession videoSession = getCORBASession();
				videoStream = handler.createReply();
				VdbCORBASessionHelper.write(videoStream, videoSession);
			}
			catch(SessionNotFoundException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				SessionNotFoundExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 48:
			try
			{
				// init takes an int read as an IDL long; its failure is reported as
				// VboInitFailureException, while initialize in case 56 reports
				// InitFailureException.
				init(input.read_long());
				videoStream = handler.createReply();
			}
			catch(VboInitFailureException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboInitFailureExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 49:
			try
			{
				// reinit takes no arguments and shares init's failure exception.
				reinit();
				videoStream = handler.createReply();
			}
			catch(VboInitFailureException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboInitFailureExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 50:
			try
			{
				// updateDataSource can fail validation, fail the data-source update or fail the
				// init check; each exception type gets its own helper in the exception reply.
				updateDataSource(input.read_boolean());
				videoStream = handler.createReply();
			}
			catch(VboValidateException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboValidateExceptionHelper.write(videoStream, videoEx1);
			}
			catch(VboDataSourceUpdateException videoEx2)
			{
				videoStream = handler.createExceptionReply();
				VboDataSourceUpdateExceptionHelper.write(videoStream, videoEx2);
			}
			catch(VboInsufficientInitException videoEx3)
			{
				videoStream = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(videoStream, videoEx3);
			}
			break;
		case 51:
			try
			{
				// removeFromDataSource takes nothing and reports failure only as
				// VboDataSourceUpdateException.
				removeFromDataSource();
				videoStream = handler.createReply();
			}
			catch(VboDataSourceUpdateException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboDataSourceUpdateExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 52:
			// The other object arrives as an object reference decoded by VboObjectHelper before
			// sameBaseObject compares it.
			final VboObject videoOther = VboObjectHelper.read(input);
			final boolean videoSameBaseObject = sameBaseObject(videoOther);
			videoStream = handler.createReply();
			videoStream.write_boolean(videoSameBaseObject);
			break;
		case 53:
			final boolean videoAllowed = input.read_boolean();
			useSimpleDiff(videoAllowed);
			videoStream = handler.createReply();
			break;
		case 54:
			// getObjectMods returns raw bytes written as a byteArray; applyDiffs in case 55 takes
			// a byte array of the same type and returns another.
			final byte videoObjectMods[] = getObjectMods();
			videoStream = handler.createReply();
			byteArrayHelper.write(videoStream, videoObjectMods);
			break;
		case 55:
			try
			{
				// applyDiffs receives the array decoded by byteArrayHelper, and its returned array
				// is written back with the same helper.
				final byte videoArmouredModsArray[] = byteArrayHelper.read(input);
				final byte videoApplyDiffs[] = applyDiffs(videoArmouredModsArray);
				videoStream = handler.createReply();
				byteArrayHelper.write(videoStream, videoApplyDiffs);
			}
			catch(VboInsufficientInitException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 56:
			try
			{
				initialize(input.read_long());
				videoStream = handler.createReply();
			}
			catch(InitFailureException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				InitFailureExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 57:
			try
			{
				reinitialize();
				videoStream = handler.createReply();
			}
			catch(InitFailureException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				InitFailureExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 58:
			// revert takes and returns nothing and has no caught exception, so the reply is empty.
			revert();
			videoStream = handler.createReply();
			break;
		case 59:
			try
			{
				// commit's boolean argument is read before the call. Its three exceptions are the
				// ServerObject-level types, unlike the Vbo-level ones caught for updateDataSource
				// in case 50.
				final boolean videoRemove = input.read_boolean();
				commit(videoRemove);
				videoStream = handler.createReply();
			}
			catch(ValidateException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				ValidateExceptionHelper.write(videoStream, videoEx1);
			}
			catch(DataSourceUpdateException videoEx2)
			{
				videoStream = handler.createExceptionReply();
				DataSourceUpdateExceptionHelper.write(videoStream, videoEx2);
			}
			catch(InsufficientInitException videoEx3)
			{
				videoStream = handler.createExceptionReply();
				InsufficientInitExceptionHelper.write(videoStream, videoEx3);
			}
			break;
		case 60:
			try
			{
				// remove reports failure as DataSourceUpdateException, the ServerObject-level
				// counterpart of the exception used by removeFromDataSource.
				remove();
				videoStream = handler.createReply();
			}
			catch(DataSourceUpdateException videoEx1)
			{
				videoStream = handler.createExceptionReply();
				DataSourceUpdateExceptionHelper.write(videoStream, videoEx1);
			}
			break;
		case 61:
			// getRemoveWarning, isCreating and isModified (cases 61 to 63) return a single value
			// each with no caught exceptions.
			final String videoRemoveWarning = getRemoveWarning();
			videoStream = handler.createReply();
			videoStream.write_wstring(videoRemoveWarning);
			break;
		case 62:
			final boolean videoIsCreating = isCreating();
			videoStream = handler.createReply();
			videoStream.write_boolean(videoIsCreating);
			break;
		case 63:
			final boolean videoIsModified = isModified();
			videoStream = handler.createReply();
			videoStream.write_boolean(videoIsModified);
			break;
		case 64:
			// The new name is read into a local before setName is called; getName in case 65
			// returns it as a wide string.
			final String videoValue = input.read_wstring();
			setName(videoValue);
			videoStream = handler.createReply();
			break;
		case 65:
			final String videoName = getName();
			videoStream = handler.createReply();
			videoStream.write_wstring(videoName);
			break;
		case 66:
			// The other object is decoded as a ServerObject reference, a different type from the
			// VboObject that sameBaseObject receives in case 52.
			final ServerObject videoOther2 = ServerObjectHelper.read(input);
			final boolean videoSameDataSourceObject = sameDataSourceObject(videoOther2);
			videoStream = handler.createReply();
			videoStream.write_boolean(videoSameDataSourceObject);
			break;
		case 67:
			// cleanUp takes and returns nothing, so the reply carries no body.
			cleanUp();
			videoStream = handler.createReply();
			break;
		default:
			// Reached only if the table holds an index with no matching case, such as a name
			// registered in the static block without a case added here. The client then sees the
			// same BAD_OPERATION as for an unknown name.
			throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}
		return videoStream;
	}

	/**
	 * Reports the repository IDs listed in the static block, the set of interface IDs this object
	 * claims to the ORB.
	 */
	public String[] _ids() {
		String idSequence[] = null;
		try {
			// A clone is returned so that callers cannot alter the shared static array. Any
			// Throwable raised here is passed on unchanged through rethrow.
			idSequence = _VbolSnapshotGroupImplBase.ids.clone();
		} catch(final Throwable videoEx1) {
			throw rethrow(videoEx1);
		}
		return idSequence;
	}

	/**
	 * Throws t unchanged without wrapping it, because the cast to T is erased at run time and T is
	 * inferred as an unchecked type, so no throws clause is needed. Declaring a RuntimeException
	 * return type lets callers write throw rethrow(...) so the compiler sees that path end.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
		throw (T) t;
	}

	// Static Fields
	private static Hashtable methods;
	/**
	 * Filled once in the static block; _ids hands out only copies of this array.
	 */
	private static String ids[];
}
