/*
 * Server-side CORBA skeleton that turns incoming requests for the master replication view
 * interface into calls on abstract operations that a concrete subclass must supply. The ORB hands
 * each request to _invoke with the operation name, and the static _methods table turns that name
 * into an index. A switch on the index reads the arguments from the request stream in declaration
 * order, calls the operation, and writes either the result or a declared user exception into a
 * reply stream. The static initializer fills the table when the class loads, so every lookup sees
 * the complete map. _ids reports the chain of repository IDs this object can be treated as.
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
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.stringSeqHelper;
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
 * Left abstract so that a servant subclass provides every VbolMasterRepView operation. ObjectImpl
 * supplies the ORB delegate plumbing, and InvokeHandler is what lets the ORB route requests into
 * _invoke.
 */
public abstract class _VbolMasterRepViewImplBase extends ObjectImpl
  implements VbolMasterRepView, InvokeHandler
{
  /**
   * Maps each operation name to the case label that handles it. It is written only in the static
   * initializer and only read afterwards, so the name strings and the integers must stay in step
   * with the switch in _invoke.
   */
  private static Hashtable _methods = new Hashtable();
  /**
   * Repository IDs that _ids returns, most-derived interface first, then each inherited interface
   * down to ServerObject. A client narrowing to any of these types is checked against this list,
   * so an interface that is missing here would be refused even though its operations are
   * dispatched.
   */
  private static String[] __ids = { 
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepView:1.0", 
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0", 
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", 
    "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", 
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * Returns the reply stream that the ORB sends back to the caller. A declared user exception
   * becomes an exception reply inside the matching case. An unknown name raises BAD_OPERATION. Any
   * exception that no case catches, for example a runtime exception from the subclass, leaves
   * _invoke and is left to the ORB.
   */
  public OutputStream _invoke(String method, InputStream input, ResponseHandler handler)
  {
    // Each case assigns this from handler.createReply or handler.createExceptionReply before its
    // break. A new case that forgets to do so would return null to the ORB.
    OutputStream output = null;
    // The lookup is an exact, case-sensitive match on the operation name from the request, e.g.
    // "getRemark" yields 8 and routes to case 8, while "GetRemark" yields null.
    Integer methodIndex = (Integer)_methods.get(method);

    if (methodIndex == null) {
      // Minor code 0 with COMPLETED_MAYBE tells the client the operation was not recognised, and
      // that the ORB cannot promise whether anything ran.
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }

    // each case unmarshals the arguments, calls the operation and marshals the reply or declared exception
    switch (methodIndex.intValue()) {
    // Boolean query that declares only VboInsufficientInitException. The reply is created only
    // after the call returns, so a failure never leaves a half-written normal reply behind.
    case 0:
    	
    	try
    	{
 	        int unused0 = 0;
 	        boolean isMasterDef = getIsMasterDef();
 	        // The reply is opened after the operation succeeds. If the call throws, control goes
 	        // straight to the catch, which opens an exception reply in its place.
 	        output = handler.createReply();
 	        output.write_boolean(isMasterDef);
 	      }
 	      catch (VboInsufficientInitException e)
 	      {
 	        // The helper marshals the exception's repository ID and fields, so the client stub can
 	        // rebuild it as the same typed exception.
 	        output = handler.createExceptionReply();
 	        VboInsufficientInitExceptionHelper.write(output, e);
 	      }
 	      break;
    case 1:
      try
      {
        // The wide string is read from the request before the call. Operations with no result just
        // open an empty reply to signal completion.
        setAlterDDLText(input.read_wstring());
        output = handler.createReply();
      } catch (VboInsufficientInitException e) {
        output = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(output, e);
      }
      break;
    case 2:
      try {
        // No arguments are read. The request stream is left untouched because the operation takes
        // no parameters.
        clearAlterDDLText();
        output = handler.createReply();
      } catch (VboInsufficientInitException e) {
        output = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(output, e);
      }
      break;
    case 3:
      // This operation declares no user exceptions, so there is no try block, and anything thrown
      // propagates out of _invoke.
      String groupName = null;
      groupName = getGroupName();
      output = handler.createReply();
      output.write_wstring(groupName);
      break;
    case 4:
      try {
        String status = null;
        // Operations that touch the database declare VdbSQLException and
        // VdbLostConnectionException. Each has its own catch so that the client receives the exact
        // exception type.
        status = getStatus();
        output = handler.createReply();
        output.write_wstring(status);
      } catch (VdbSQLException e) {
        output = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(output, e);
      }
      catch (VdbLostConnectionException e) {
        output = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(output, e);
      }
      break;
    case 5:
      try
      {
        String generationStatus = null;
        generationStatus = getGenerationStatus();
        output = handler.createReply();
        output.write_wstring(generationStatus);
      } catch (VdbSQLException e) {
        output = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(output, e);
      }
      catch (VdbLostConnectionException e) {
        output = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(output, e);
      }
      break;
    case 6:
      try
      {
        int unused6 = 0;
        // Three declared exceptions are possible here. The order of the catch blocks does not
        // matter because each catches a distinct type, and each writes only its own helper's
        // encoding.
        boolean replicationActive = getIsReplicationActive();
        output = handler.createReply();
        output.write_boolean(replicationActive);
      }
      catch (VdbSQLException e)
      {
        output = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(output, e);
      }
      catch (VdbLostConnectionException e)
      {
        output = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(output, e);
      }
      catch (VboInsufficientInitException e)
      {
        output = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(output, e);
      }
      break;
    case 7:
      try
      {
        // The boolean argument is unmarshalled inside the try. A failure while reading it is not
        // one of the declared exceptions and propagates instead.
        setReplicationActive(input.read_boolean());
        output = handler.createReply();
      } catch (VboInsufficientInitException e) {
        output = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(output, e);
      }
      catch (VdbSQLException e) {
        output = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(output, e);
      }
      catch (VdbLostConnectionException e) {
        output = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(output, e);
      }
      break;
    case 8:
      try {
        String remark = null;
        remark = getRemark();
        output = handler.createReply();
        output.write_wstring(remark);
      } catch (VboInsufficientInitException e) {
        output = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(output, e);
      }
      break;
    case 9:
      try {
        setRemark(input.read_wstring());
        output = handler.createReply();
      } catch (VboInsufficientInitException e) {
        output = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(output, e);
      }
      break;
    case 10:
      try {
        String stringType = null;
        stringType = getStringType();
        output = handler.createReply();
        output.write_wstring(stringType);
      } catch (VboInsufficientInitException e) {
        output = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(output, e);
      }
      break;
    case 11:
      try {
        ObjectType type = null;
        type = getType();
        output = handler.createReply();
        // The enum-like ObjectType is written through its generated helper rather than as a raw
        // integer, so that both sides agree on its encoding.
        ObjectTypeHelper.write(output, type);
      } catch (VboInsufficientInitException e) {
        output = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(output, e);
      }
      break;
    case 12:
    	int unused12 = 0;
        // The result is written as a single CORBA boolean, and no exception reply is possible on
        // this path.
        boolean masterGroupObject = getIsMasterGroupObject();
      output = handler.createReply();
      output.write_boolean(masterGroupObject);
      break;
    case 13:
    	int unused13 = 0;
        boolean snapshotGroupObject = getIsSnapshotGroupObject();
      output = handler.createReply();
      output.write_boolean(snapshotGroupObject);
      break;
    case 14:
      try {
        // The flag is read before the call because request arguments must be consumed in the order
        // the operation declares them.
        boolean flag = input.read_boolean();
        int unused14 = 0;
        boolean quiesceRequired = isQuiesceRequired(flag);
        output = handler.createReply();
        output.write_boolean(quiesceRequired);
      }
      catch (VdbSQLException e) {
        output = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(output, e);
      }
      catch (VdbLostConnectionException e) {
        output = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(output, e);
      }
      break;
    case 15:
      String schemaName = null;
      schemaName = getSchemaName();
      output = handler.createReply();
      output.write_wstring(schemaName);
      break;
    case 16:
      // Setters without declared exceptions just consume their one argument and return an empty
      // reply.
      setSchemaName(input.read_wstring());
      output = handler.createReply();
      break;
    case 17:
      String objectName = null;
      objectName = getObjectName();
      output = handler.createReply();
      output.write_wstring(objectName);
      break;
    case 18:
      setObjectName(input.read_wstring());
      output = handler.createReply();
      break;
    case 19:
      try {
        String globalName = null;
        globalName = getGlobalName();
        output = handler.createReply();
        output.write_wstring(globalName);
      } catch (VdbSQLException e) {
        output = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(output, e);
      }
      catch (VdbLostConnectionException e) {
        output = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(output, e);
      }
      break;
    case 20:
      try {
        // The wide string is passed unchanged to the operation. Any SQL error comes back as
        // VdbSQLException and a dropped connection as VdbLostConnectionException.
        doPLSQL(input.read_wstring());
        output = handler.createReply();
      } catch (VdbSQLException e) {
        output = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(output, e);
      }
      catch (VdbLostConnectionException e) {
        output = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(output, e);
      }
      break;
    case 21:
      try {
        String lobTestResult = null;
        lobTestResult = doLOBTest();
        output = handler.createReply();
        output.write_wstring(lobTestResult);
      } catch (VdbSQLException e) {
        output = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(output, e);
      }
      catch (VdbLostConnectionException e) {
        output = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(output, e);
      }
      break;
    case 22:
    	
      // The boolean is read into a local before the call. The effect is the same as passing
      // read_boolean() inline, as the other setters do.
      boolean recordingFlag = input.read_boolean();
     
      setRecording(recordingFlag);
      output = handler.createReply();
      break;
    case 23:
   	 int unused23 = 0;
        boolean recording = getRecording();
      output = handler.createReply();
      output.write_boolean(recording);
      break;
    case 24:
      String recordedOutput = null;
      recordedOutput = getRecordedOutput();
      output = handler.createReply();
      output.write_wstring(recordedOutput);
      break;
    case 25:
      String oracleDateFormat = null;
      // Pure getter with no declared exceptions. The returned string goes out as a CORBA wide
      // string.
      oracleDateFormat = getOracleDateFormat();
      output = handler.createReply();
      output.write_wstring(oracleDateFormat);
      break;
    case 26:
      try {
        String sqlText = null;
        // Text getters that can fail only for lack of initialization declare just
        // VboInsufficientInitException.
        sqlText = getSQLText();
        output = handler.createReply();
        output.write_wstring(sqlText);
      } catch (VboInsufficientInitException e) {
        output = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(output, e);
      }
      break;
    case 27:
      try {
        String definitionText = null;
        definitionText = getDefinitionText();
        output = handler.createReply();
        output.write_wstring(definitionText);
      } catch (VboInsufficientInitException e) {
        output = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(output, e);
      }
      break;
    case 28:
      String dbName = null;
      dbName = getDBName();
      output = handler.createReply();
      output.write_wstring(dbName);
      break;
    case 29:
      String dbUsername = null;
      dbUsername = getDBUsername();
      output = handler.createReply();
      output.write_wstring(dbUsername);
      break;
    case 30:
      try
      {
        String dbVersion = null;
        dbVersion = getDBVersion();
        output = handler.createReply();
        output.write_wstring(dbVersion);
      } catch (VdbSQLException e) {
        output = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(output, e);
      }
      catch (VdbLostConnectionException e) {
        output = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(output, e);
      }
      break;
    case 31:
      try
      {
        // The version string is the only argument. The int result goes out with write_long because
        // a CORBA long is 32 bits, the same width as a Java int; a comparison result of -1 is
        // written as the four-byte value -1.
        String version = input.read_wstring();
        int unused31 = 0;
        int versionComparison = compareDBVersionTo(version);
        output = handler.createReply();
        output.write_long(versionComparison);
      }
      catch (VdbSQLException e) {
        output = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(output, e);
      }
      catch (VdbLostConnectionException e) {
        output = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(output, e);
      }
      break;
    case 32:
      try
      {
        String productOptionName = input.read_wstring();
        int unused32 = 0;
        // The option name read from the request decides the boolean answer. Database errors map to
        // the two Vdb exception replies.
        boolean productOption = getDBProductOption(productOptionName);
        output = handler.createReply();
        output.write_boolean(productOption);
      } catch (VdbSQLException e) {
        output = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(output, e);
      }
      catch (VdbLostConnectionException e) {
        output = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(output, e);
      }
      break;
    case 33:
      // The sequence helper reads a length prefix followed by that many wide strings, producing
      // the String[] passed to the setter.
      setObjectList(stringSeqHelper.read(input));
      output = handler.createReply();
      break;
    case 34:
    	int unused34 = 0;
        boolean batchUpdateMode = isBatchUpdateMode();
      output = handler.createReply();
      output.write_boolean(batchUpdateMode);
      break;
    case 35:
      try {
        String query = input.read_wstring();
        String[][] result = (String[][])null;
        // The query text goes to the operation, and the two-dimensional string array comes back.
        // VdbStringResultSetHelper writes it as nested sequences, so rows of differing length are
        // kept as they are.
        result = executeQuery(query);
        output = handler.createReply();
        VdbStringResultSetHelper.write(output, result);
      } catch (VdbSQLException e) {
        output = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(output, e);
      }
      catch (VdbLostConnectionException e) {
        output = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(output, e);
      }
      break;
    case 36:
      try {
        String query = input.read_wstring();
        // The bind list is read after the query text because that is the order in which the client
        // writes them. Swapping these reads would misparse the request.
        String[] binds = VdbParamListHelper.read(input);
        String[][] result = (String[][])null;
        result = executeQueryWithBinds(query, binds);
        output = handler.createReply();
        VdbStringResultSetHelper.write(output, result);
      } catch (VdbSQLException e) {
        output = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(output, e);
      }
      catch (VdbLostConnectionException e) {
        output = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(output, e);
      }
      break;
    case 37:
      try {
        // Validation failures are reported only through VboValidateException. Nothing else is
        // caught here.
        doValidate();
        output = handler.createReply();
      } catch (VboValidateException e) {
        output = handler.createExceptionReply();
        VboValidateExceptionHelper.write(output, e);
      }
      break;
    case 38:
      try {
        // The option id is a CORBA short, so it is read as a 16-bit Java short. Reading it as a
        // long would consume four bytes and corrupt the stream.
        short optionId = input.read_short();
        int unused38 = 0;
        boolean optionSupported = isOptionSupported(optionId);
        output = handler.createReply();
        output.write_boolean(optionSupported);
      }
      catch (VdbSQLException e) {
        output = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(output, e);
      }
      catch (VdbLostConnectionException e) {
        output = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(output, e);
      }
      break;
    case 39:
    	int unused39 = 0;
        // The privilege result is an int rather than a boolean, so it is written as a 32-bit long.
        int sysdbaPrivilege = userHasSYSDBAPrivilege();
      output = handler.createReply();
      output.write_long(sysdbaPrivilege);
      break;
    case 40:
    	int unused40 = 0;
        boolean additionalDbappsPrivs = hasAdditionalDbappsPrivs();
      output = handler.createReply();
      output.write_boolean(additionalDbappsPrivs);
      break;
    case 41:
      try
      {
        // Two 32-bit longs and then a wide string are read in declaration order. The IntHolder
        // carries the operation's out parameter.
        int firstValue = input.read_long();
        int secondValue = input.read_long();
        String text = input.read_wstring();
        IntHolder resultHolder = new IntHolder();
        String report = null;
        report = generateReport(firstValue, secondValue, text, resultHolder);
        output = handler.createReply();
        output.write_wstring(report);
        // The return value is written first and the out parameter second, matching the order in
        // which the client stub reads the reply. For example, a report "x" with resultHolder.value
        // 5 is sent as the string followed by the int 5.
        output.write_long(resultHolder.value);
      } catch (VboInitFailureException e) {
        output = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(output, e);
      }
      break;
    case 42:
    	// Two object references are unmarshalled in order, the server first and then the session,
    	// and handed to setSession together.
    	VboServer server = VboServerHelper.read(input);
        VdbCORBASession session = VdbCORBASessionHelper.read(input);
        setSession(server, session);
      output = handler.createReply();
      break;
    case 43:
      try {
        VdbCORBASession corbaSession = null;
        corbaSession = getCORBASession();
        output = handler.createReply();
        // The session reference is marshalled through its helper. If the operation finds no
        // session it throws SessionNotFoundException, which becomes a typed exception reply.
        VdbCORBASessionHelper.write(output, corbaSession);
      } catch (SessionNotFoundException e) {
        output = handler.createExceptionReply();
        SessionNotFoundExceptionHelper.write(output, e);
      }
      break;
    case 44:
      try {
        // The 32-bit argument is read inside the try, so only VboInitFailureException from init is
        // turned into an exception reply.
        init(input.read_long());
        output = handler.createReply();
      } catch (VboInitFailureException e) {
        output = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(output, e);
      }
      break;
    case 45:
      try {
        reinit();
        output = handler.createReply();
      } catch (VboInitFailureException e) {
        output = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(output, e);
      }
      break;
    case 46:
      try {
        // The boolean argument is forwarded to updateDataSource. Three separate catches preserve
        // which of validation, data-source update or insufficient initialization failed.
        updateDataSource(input.read_boolean());
        output = handler.createReply();
      } catch (VboValidateException e) {
        output = handler.createExceptionReply();
        VboValidateExceptionHelper.write(output, e);
      }
      catch (VboDataSourceUpdateException e) {
        output = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(output, e);
      }
      catch (VboInsufficientInitException e) {
        output = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(output, e);
      }
      break;
    case 47:
      try {
        // No arguments are read. Only a data-source update failure is reported back as a typed
        // exception.
        removeFromDataSource();
        output = handler.createReply();
      } catch (VboDataSourceUpdateException e) {
        output = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(output, e);
      }
      break;
    case 48:
      // The object reference read from the request is compared by the operation, and the boolean
      // answer is returned. No exception reply is possible.
      VboObject baseObject = VboObjectHelper.read(input);
      int unused48 = 0;
      boolean sameBase = sameBaseObject(baseObject);
      output = handler.createReply();
      output.write_boolean(sameBase);
      break;
    case 49:
    	boolean simpleDiff = input.read_boolean();
    	useSimpleDiff(simpleDiff);
      output = handler.createReply();
      break;
    case 50:
      byte[] objectMods = null;
      objectMods = getObjectMods();
      output = handler.createReply();
      // The byte array is marshalled through byteArrayHelper, as a length prefix followed by the
      // octets.
      byteArrayHelper.write(output, objectMods);
      break;
    case 51:
      try {
        // The diffs arrive as an octet sequence. The bytes returned by applyDiffs are marshalled
        // back the same way, and an uninitialized object yields an exception reply.
        byte[] diffs = byteArrayHelper.read(input);
        byte[] appliedDiffs = null;
        appliedDiffs = applyDiffs(diffs);
        output = handler.createReply();
        byteArrayHelper.write(output, appliedDiffs);
      } catch (VboInsufficientInitException e) {
        output = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(output, e);
      }
      break;
    case 52:
      try {
        // These cases mirror init and reinit but use the ServerObject-level exception types, so
        // each exception type must be paired with its own helper.
        initialize(input.read_long());
        output = handler.createReply();
      } catch (InitFailureException e) {
        output = handler.createExceptionReply();
        InitFailureExceptionHelper.write(output, e);
      }
      break;
    case 53:
      try {
        reinitialize();
        output = handler.createReply();
      } catch (InitFailureException e) {
        output = handler.createExceptionReply();
        InitFailureExceptionHelper.write(output, e);
      }
      break;
    case 54:
      revert();
      output = handler.createReply();
      break;
    case 55:
      try {
        // The boolean argument is passed to commit. Validation, data-source update and
        // insufficient initialization failures each map to their own ServerObject exception
        // helper.
        commit(input.read_boolean());
        output = handler.createReply();
      } catch (ValidateException e) {
        output = handler.createExceptionReply();
        ValidateExceptionHelper.write(output, e);
      }
      catch (DataSourceUpdateException e) {
        output = handler.createExceptionReply();
        DataSourceUpdateExceptionHelper.write(output, e);
      }
      catch (InsufficientInitException e) {
        output = handler.createExceptionReply();
        InsufficientInitExceptionHelper.write(output, e);
      }
      break;
    case 56:
      try {
        // Removal can fail only with DataSourceUpdateException. Any other failure propagates out
        // of _invoke.
        remove();
        output = handler.createReply();
      } catch (DataSourceUpdateException e) {
        output = handler.createExceptionReply();
        DataSourceUpdateExceptionHelper.write(output, e);
      }
      break;
    case 57:
      String removeWarning = null;
      removeWarning = getRemoveWarning();
      output = handler.createReply();
      output.write_wstring(removeWarning);
      break;
    case 58:
      int unused58 = 0;
      boolean creating = isCreating();
      output = handler.createReply();
      output.write_boolean(creating);
      break;
    case 59:
      int unused59 = 0;
      boolean modified = isModified();
      output = handler.createReply();
      output.write_boolean(modified);
      break;
    case 60:
      // The new name is read first and then handed to setName, which has no declared exceptions.
      String newName = input.read_wstring();
      setName(newName);
      output = handler.createReply();
      break;
    case 61:
      String name = null;
      name = getName();
      output = handler.createReply();
      output.write_wstring(name);
      break;
    case 62:
      // The reference is read with ServerObjectHelper, the base type, so any ServerObject can be
      // passed for comparison.
      ServerObject dataSourceObject = ServerObjectHelper.read(input);
      int unused62 = 0;
      boolean sameDataSource = sameDataSourceObject(dataSourceObject);
      output = handler.createReply();
      output.write_boolean(sameDataSource);
      break;
    case 63:
      // No arguments and no result. The empty reply only confirms to the caller that cleanUp
      // returned.
      cleanUp();
      output = handler.createReply();
      break;
    default:
      // The table holds indices 0 through 63, and each has a case above, so this branch runs only
      // if _methods gains an index without a matching case.
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }

    // The ORB sends this stream back to the caller. It is either a normal reply or an exception
    // reply, depending on which path the case took.
    return output;
  }

  /**
   * Returns a clone so that a caller changing the returned array cannot alter the shared static
   * __ids list.
   */
  public String[] _ids()
  {
    return __ids.clone();
  }

  /**
   * Runs once when the class is initialized, before any instance can receive a request, so _invoke
   * never sees a partly filled table. Adding an operation means adding both a name entry here and
   * a case with the same index in the switch; the name must match the operation name exactly as
   * the client sends it.
   */
  static
  {
    _methods.put("getIsMasterDef", new Integer(0));
    _methods.put("setAlterDDLText", new Integer(1));
    _methods.put("clearAlterDDLText", new Integer(2));
    _methods.put("getGroupName", new Integer(3));
    _methods.put("getStatus", new Integer(4));
    _methods.put("getGenerationStatus", new Integer(5));
    _methods.put("getIsReplicationActive", new Integer(6));
    _methods.put("setReplicationActive", new Integer(7));
    _methods.put("getRemark", new Integer(8));
    _methods.put("setRemark", new Integer(9));
    _methods.put("getStringType", new Integer(10));
    _methods.put("getType", new Integer(11));
    _methods.put("getIsMasterGroupObject", new Integer(12));
    _methods.put("getIsSnapshotGroupObject", new Integer(13));
    _methods.put("isQuiesceRequired", new Integer(14));
    _methods.put("getSchemaName", new Integer(15));
    _methods.put("setSchemaName", new Integer(16));
    _methods.put("getObjectName", new Integer(17));
    _methods.put("setObjectName", new Integer(18));
    _methods.put("getGlobalName", new Integer(19));
    _methods.put("doPLSQL", new Integer(20));
    _methods.put("doLOBTest", new Integer(21));
    _methods.put("setRecording", new Integer(22));
    _methods.put("getRecording", new Integer(23));
    _methods.put("getRecordedOutput", new Integer(24));
    _methods.put("getOracleDateFormat", new Integer(25));
    _methods.put("getSQLText", new Integer(26));
    _methods.put("getDefinitionText", new Integer(27));
    _methods.put("getDBName", new Integer(28));
    _methods.put("getDBUsername", new Integer(29));
    _methods.put("getDBVersion", new Integer(30));
    _methods.put("compareDBVersionTo", new Integer(31));
    _methods.put("getDBProductOption", new Integer(32));
    _methods.put("setObjectList", new Integer(33));
    _methods.put("isBatchUpdateMode", new Integer(34));
    _methods.put("executeQuery", new Integer(35));
    _methods.put("executeQueryWithBinds", new Integer(36));
    _methods.put("doValidate", new Integer(37));
    _methods.put("isOptionSupported", new Integer(38));
    _methods.put("userHasSYSDBAPrivilege", new Integer(39));
    _methods.put("hasAdditionalDbappsPrivs", new Integer(40));
    _methods.put("generateReport", new Integer(41));
    _methods.put("setSession", new Integer(42));
    _methods.put("getCORBASession", new Integer(43));
    _methods.put("init", new Integer(44));
    _methods.put("reinit", new Integer(45));
    _methods.put("updateDataSource", new Integer(46));
    _methods.put("removeFromDataSource", new Integer(47));
    _methods.put("sameBaseObject", new Integer(48));
    _methods.put("useSimpleDiff", new Integer(49));
    _methods.put("getObjectMods", new Integer(50));
    _methods.put("applyDiffs", new Integer(51));
    _methods.put("initialize", new Integer(52));
    _methods.put("reinitialize", new Integer(53));
    _methods.put("revert", new Integer(54));
    _methods.put("commit", new Integer(55));
    _methods.put("remove", new Integer(56));
    _methods.put("getRemoveWarning", new Integer(57));
    _methods.put("isCreating", new Integer(58));
    _methods.put("isModified", new Integer(59));
    _methods.put("setName", new Integer(60));
    _methods.put("getName", new Integer(61));
    _methods.put("sameDataSourceObject", new Integer(62));
    _methods.put("cleanUp", new Integer(63));
  }
}
