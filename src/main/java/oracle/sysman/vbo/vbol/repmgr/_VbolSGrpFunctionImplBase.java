/*
 * Serves remote CORBA calls for one replication-group object by turning each incoming request into
 * a call on the abstract methods that a subclass implements. The ORB hands _invoke an operation
 * name, an input stream of encoded arguments and a response handler. The name is looked up in the
 * static _methods table to get a case number, the arguments are read in their declared order, the
 * matching method is called, and then either its result (plus any out value) or one declared
 * exception is written into a reply stream. The table is filled once when the class loads and only
 * read afterwards. _ids gives the interface identifiers the ORB matches this object against.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbCORBASession;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Abstract because none of the VbolSGrpFunction operations are defined here; a concrete subclass
 * supplies them and inherits the dispatch. Extending ObjectImpl lets the ORB treat an instance as
 * an object reference, and implementing InvokeHandler is what makes the ORB route each incoming
 * request to _invoke below.
 */
public abstract class _VbolSGrpFunctionImplBase extends ObjectImpl implements VbolSGrpFunction, InvokeHandler

{
  /**
   * Maps each operation name, as sent on the wire, to the case label that handles it in _invoke.
   * Keys are exact, case-sensitive strings, so a name sent with different capitalisation finds no
   * entry.
   */
  private static Hashtable _methods = new Hashtable();
  /**
   * Each number put here must equal a case label in _invoke's switch. For example "getStatus" maps
   * to 1, and case 1 calls getStatus. A new operation needs both an entry here and a case with the
   * same number. Putting the same name twice would silently keep only the later number.
   */
  static
  {
    _methods.put("getGroupName", new java.lang.Integer(0));
    _methods.put("getStatus", new java.lang.Integer(1));
    _methods.put("getGenerationStatus", new java.lang.Integer(2));
    _methods.put("getIsReplicationActive", new java.lang.Integer(3));
    _methods.put("setReplicationActive", new java.lang.Integer(4));
    _methods.put("getRemark", new java.lang.Integer(5));
    _methods.put("setRemark", new java.lang.Integer(6));
    _methods.put("getStringType", new java.lang.Integer(7));
    _methods.put("getType", new java.lang.Integer(8));
    _methods.put("getIsMasterGroupObject", new java.lang.Integer(9));
    _methods.put("getIsSnapshotGroupObject", new java.lang.Integer(10));
    _methods.put("isQuiesceRequired", new java.lang.Integer(11));
    _methods.put("getSchemaName", new java.lang.Integer(12));
    _methods.put("setSchemaName", new java.lang.Integer(13));
    _methods.put("getObjectName", new java.lang.Integer(14));
    _methods.put("setObjectName", new java.lang.Integer(15));
    _methods.put("getGlobalName", new java.lang.Integer(16));
    _methods.put("doPLSQL", new java.lang.Integer(17));
    _methods.put("doLOBTest", new java.lang.Integer(18));
    _methods.put("setRecording", new java.lang.Integer(19));
    _methods.put("getRecording", new java.lang.Integer(20));
    _methods.put("getRecordedOutput", new java.lang.Integer(21));
    _methods.put("getOracleDateFormat", new java.lang.Integer(22));
    _methods.put("getSQLText", new java.lang.Integer(23));
    _methods.put("getDefinitionText", new java.lang.Integer(24));
    _methods.put("getDBName", new java.lang.Integer(25));
    _methods.put("getDBUsername", new java.lang.Integer(26));
    _methods.put("getDBVersion", new java.lang.Integer(27));
    _methods.put("compareDBVersionTo", new java.lang.Integer(28));
    _methods.put("getDBProductOption", new java.lang.Integer(29));
    _methods.put("setObjectList", new java.lang.Integer(30));
    _methods.put("isBatchUpdateMode", new java.lang.Integer(31));
    _methods.put("executeQuery", new java.lang.Integer(32));
    _methods.put("executeQueryWithBinds", new java.lang.Integer(33));
    _methods.put("doValidate", new java.lang.Integer(34));
    _methods.put("isOptionSupported", new java.lang.Integer(35));
    _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(36));
    _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(37));
    _methods.put("generateReport", new java.lang.Integer(38));
    _methods.put("setSession", new java.lang.Integer(39));
    _methods.put("getCORBASession", new java.lang.Integer(40));
    _methods.put("init", new java.lang.Integer(41));
    _methods.put("reinit", new java.lang.Integer(42));
    _methods.put("updateDataSource", new java.lang.Integer(43));
    _methods.put("removeFromDataSource", new java.lang.Integer(44));
    _methods.put("sameBaseObject", new java.lang.Integer(45));
    _methods.put("useSimpleDiff", new java.lang.Integer(46));
    _methods.put("getObjectMods", new java.lang.Integer(47));
    _methods.put("applyDiffs", new java.lang.Integer(48));
    _methods.put("initialize", new java.lang.Integer(49));
    _methods.put("reinitialize", new java.lang.Integer(50));
    _methods.put("revert", new java.lang.Integer(51));
    _methods.put("commit", new java.lang.Integer(52));
    _methods.put("remove", new java.lang.Integer(53));
    _methods.put("getRemoveWarning", new java.lang.Integer(54));
    _methods.put("isCreating", new java.lang.Integer(55));
    _methods.put("isModified", new java.lang.Integer(56));
    _methods.put("setName", new java.lang.Integer(57));
    _methods.put("getName", new java.lang.Integer(58));
    _methods.put("sameDataSourceObject", new java.lang.Integer(59));
    _methods.put("cleanUp", new java.lang.Integer(60));
  }


  // Type-specific CORBA::Object operations

  private static String[] _ids_list =
          {
                  "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpFunction:1.0",
                  "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0",
                  "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
                  "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
                  "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
                  "IDL:oracle/sysman/vbo/VboDBObject:1.0",
                  "IDL:oracle/sysman/vbo/VboObject:1.0",
                  "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
          };

  /**
   * Returns the repository identifiers of this interface and of every interface it derives from,
   * most specific first. ObjectImpl uses this list when the ORB asks whether the object supports a
   * given type.
   */
  public String[] _ids()
  {
    // A copy is returned so that a caller who changes the array cannot alter the static list
    // shared by every instance.
    return _ids_list.clone();
  }

  /**
   * Decodes one request, runs it and returns the encoded reply. The ORB gives the operation name,
   * a stream holding the arguments in IDL order and a handler that makes either a normal or an
   * exception reply. Only exceptions that a case catches become exception replies. Anything else
   * thrown by an operation, or by reading its arguments, leaves this method unhandled and is dealt
   * with by the ORB.
   */
  public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
  {
    // Every case assigns this before it breaks, either in its normal path or in one of its catch
    // blocks, so the value returned at the end is always a reply stream.
    OutputStream _out = null;
    // quick lookup of operation
    java.lang.Integer __method = (java.lang.Integer)_methods.get(method);
    // An operation name with no entry in the table ends the request with BAD_OPERATION (minor code
    // 0, completion maybe) before any argument is read. For example, "getgroupname" in lower case
    // is not found.
    if( __method == null )
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

    // Dispatches on the number taken from the table. Within each case the argument reads come
    // first, then the call, then the reply; the reads must follow the order in which the client
    // wrote the arguments.
    switch ( __method.intValue() )
    {
      // method: getGroupName
                      case 0:
                  {
                    // Starts as null and is replaced by the method's return value. It is only
                    // written to the stream after the call returns.
                    String _result = null;
                    {
                      // There is no try around this call, so getGroupName declares nothing to turn
                      // into an exception reply; any exception it throws escapes _invoke.
                      String groupName = this.getGroupName();
                      _result = groupName;
                    }

                    // The normal reply is created only once the call has returned, so a request
                    // never holds both a normal and an exception reply.
                    _out = handler.createReply();
                    // The group name is sent as a wide string, matching a wstring return type on
                    // the client side.
                    _out.write_wstring(_result);
                    break;

                  }
      // method: getStatus
      case 1:
      {
        String _result = null;
        // getStatus may fail on the database side; the two catches below turn those failures into
        // typed exception replies instead of letting them escape.
        try{
          String status = this.getStatus();
          _result = status;
        }

        // On SQL Exception: call exceptionReply and
        // corba infrastructure will return just this exception.
        catch(oracle.sysman.vdb.VdbSQLException e){

          // An exception reply is opened first and the helper then writes the exception's fields
          // into it. The break leaves the switch at once, skipping the normal reply below, so the
          // client receives only the exception.
          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,e);
          break;
        }
        // LostConnectionException handler
        catch(oracle.sysman.vdb.VdbLostConnectionException e){

          _out = handler.createExceptionReply();
          // A lost connection is reported as its own exception type, distinct from an SQL error,
          // so the client can tell the two apart.
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,e);
          break;
        }

        // Reached only when getStatus returned normally, since both catch blocks break out of the
        // switch first.
        _out = handler.createReply();
        _out.write_wstring(_result);
        break;

      }
      // method: getGenerationStatus
      case 2:
      {
        String _result = null;
        // Handled the same way as getStatus: the string result or one of the same two database
        // exceptions.
        try{
          String generationStatus = this.getGenerationStatus();
          _result = generationStatus;
        }

        // On SQL Exception: call exceptionReply and
        // corba infrastructure will return just this exception.
        catch(oracle.sysman.vdb.VdbSQLException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,e);
          break;
        }
        // LostConnectionException handler
        catch(oracle.sysman.vdb.VdbLostConnectionException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        _out.write_wstring(_result);
        break;

      }
      // method: getIsReplicationActive
      case 3:
      {
        // Defaults to false, but that default is never sent; either the real value is written or
        // an exception reply is made instead.
        boolean _result = false;
        try{
          // This getter declares three exceptions. Besides the two database failures it can report
          // that the object has not been initialised enough to answer.
          boolean isReplicationActive = this.getIsReplicationActive();
          _result = isReplicationActive;
        }

        // On SQL Exception: call exceptionReply and
        // corba infrastructure will return just this exception.
        catch(oracle.sysman.vdb.VdbSQLException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,e);
          break;
        }
        // LostConnectionException handler
        catch(oracle.sysman.vdb.VdbLostConnectionException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,e);
          break;
        }
        // VboInsufficientInitException handler
        catch(oracle.sysman.vbo.VboInsufficientInitException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        // The boolean result is the only value in the reply body.
        _out.write_boolean(_result);
        break;

      }
      // method: setReplicationActive
      case 4:
      {
        // The single argument is read before the try, so a failure while decoding it is not caught
        // by the handlers below.
        boolean replicationActive = _input.read_boolean();
        try{
          // The setter can fail on initialisation state or on the database, and each of the three
          // failures gets its own exception reply.
          this.setReplicationActive(replicationActive);
        }

        // VboInsufficientInitException handler
        catch(oracle.sysman.vbo.VboInsufficientInitException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,e);
          break;
        }
        // On SQL Exception: call exceptionReply and
        // corba infrastructure will return just this exception.
        catch(oracle.sysman.vdb.VdbSQLException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,e);
          break;
        }
        // LostConnectionException handler
        catch(oracle.sysman.vdb.VdbLostConnectionException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,e);
          break;
        }

        // This operation returns nothing, so the normal reply is sent with an empty body; its
        // arrival alone tells the client the call succeeded.
        _out = handler.createReply();
        break;

      }
      // method: getRemark
      case 5:
      {
        String _result = null;
        try{
          // getRemark only declares the initialisation exception; there are no database handlers
          // in this case.
          String remark = this.getRemark();
          _result = remark;
        }

        // VboInsufficientInitException handler
        catch(oracle.sysman.vbo.VboInsufficientInitException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        _out.write_wstring(_result);
        break;

      }
      // method: setRemark
      case 6:
      {
        // The new remark comes as a wide string and is passed to setRemark unchanged.
        String remark = _input.read_wstring();
        try{
          this.setRemark(remark);
        }

        // VboInsufficientInitException handler
        catch(oracle.sysman.vbo.VboInsufficientInitException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        break;

      }
      // method: getStringType
      case 7:
      {
        String _result = null;
        try{
          // Like getRemark, the string type is returned as a wide string or replaced by an
          // initialisation exception reply.
          String stringType = this.getStringType();
          _result = stringType;
        }

        // VboInsufficientInitException handler
        catch(oracle.sysman.vbo.VboInsufficientInitException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        _out.write_wstring(_result);
        break;

      }
      // method: getType
      case 8:
      {
        // The result is the ObjectType value of the group object rather than a primitive, so a
        // helper is needed to encode it.
        ObjectType _result = null;
        try{
          ObjectType type = this.getType();
          _result = type;
        }

        // VboInsufficientInitException handler
        catch(oracle.sysman.vbo.VboInsufficientInitException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();

        // ObjectTypeHelper writes the value in the IDL encoding that the client's matching helper
        // reads back.
        oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectTypeHelper.
                write(_out,_result);
        break;

      }
      // method: getIsMasterGroupObject
      case 9:
      {
        boolean _result = false;
        {
          // The master-group and snapshot-group checks declare no exceptions and are sent back as
          // plain booleans.
          boolean isMasterGroupObject = this.getIsMasterGroupObject();
          _result = isMasterGroupObject;
        }

        _out = handler.createReply();
        _out.write_boolean(_result);
        break;

      }
      // method: getIsSnapshotGroupObject
      case 10:
      {
        boolean _result = false;
        {
          boolean isSnapshotGroupObject = this.getIsSnapshotGroupObject();
          _result = isSnapshotGroupObject;
        }

        _out = handler.createReply();
        _out.write_boolean(_result);
        break;

      }
      // method: isQuiesceRequired
      case 11:
      {
        // The batch flag is decoded first and passed straight to isQuiesceRequired, which chooses
        // the answer from it.
        boolean isBatch = _input.read_boolean();
        boolean _result = false;
        try{
          boolean quiesceRequired = this.isQuiesceRequired(isBatch);
          _result = quiesceRequired;
        }

        // On SQL Exception: call exceptionReply and
        // corba infrastructure will return just this exception.
        catch(oracle.sysman.vdb.VdbSQLException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,e);
          break;
        }
        // LostConnectionException handler
        catch(oracle.sysman.vdb.VdbLostConnectionException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        _out.write_boolean(_result);
        break;

      }
      // method: getSchemaName
      case 12:
      {
        String _result = null;
        {
          // The schema name and object name getters and setters below declare no exceptions, so
          // none has a try block.
          String schemaName = this.getSchemaName();
          _result = schemaName;
        }

        _out = handler.createReply();
        _out.write_wstring(_result);
        break;

      }
      // method: setSchemaName
      case 13:
      {
        String schemaName = _input.read_wstring();
        {
          // setSchemaName gets the decoded wide string as is; the reply carries no data.
          this.setSchemaName(schemaName);
        }

        _out = handler.createReply();
        break;

      }
      // method: getObjectName
      case 14:
      {
        String _result = null;
        {
          String objectName = this.getObjectName();
          _result = objectName;
        }

        _out = handler.createReply();
        _out.write_wstring(_result);
        break;

      }
      // method: setObjectName
      case 15:
      {
        String objectName = _input.read_wstring();
        {
          // Same pattern as setSchemaName: read one wide string, call the setter, send an empty
          // reply.
          this.setObjectName(objectName);
        }

        _out = handler.createReply();
        break;

      }
      // method: getGlobalName
      case 16:
      {
        String _result = null;
        try{
          // The global name is fetched with the same pair of database exception handlers as
          // getStatus.
          String globalName = this.getGlobalName();
          _result = globalName;
        }

        // On SQL Exception: call exceptionReply and
        // corba infrastructure will return just this exception.
        catch(oracle.sysman.vdb.VdbSQLException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,e);
          break;
        }
        // LostConnectionException handler
        catch(oracle.sysman.vdb.VdbLostConnectionException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        _out.write_wstring(_result);
        break;

      }
      // method: doPLSQL
      case 17:
      {
        // The statement text is decoded and handed to doPLSQL unchanged; this dispatcher does not
        // inspect it.
        String sql = _input.read_wstring();
        try{
          // On success there is no return value, only an empty reply; database failures come back
          // as exception replies.
          this.doPLSQL(sql);
        }

        // On SQL Exception: call exceptionReply and
        // corba infrastructure will return just this exception.
        catch(oracle.sysman.vdb.VdbSQLException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,e);
          break;
        }
        // LostConnectionException handler
        catch(oracle.sysman.vdb.VdbLostConnectionException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        break;

      }
      // method: doLOBTest
      case 18:
      {
        String _result = null;
        try{
          // doLOBTest returns a string result or one of the two database exceptions, handled in
          // the same way as getStatus.
          String lOBTest = this.doLOBTest();
          _result = lOBTest;
        }

        // On SQL Exception: call exceptionReply and
        // corba infrastructure will return just this exception.
        catch(oracle.sysman.vdb.VdbSQLException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,e);
          break;
        }
        // LostConnectionException handler
        catch(oracle.sysman.vdb.VdbLostConnectionException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        _out.write_wstring(_result);
        break;

      }
      // method: setRecording
      case 19:
      {
        // The recording flag is set with no declared exceptions. getRecording and
        // getRecordedOutput below read state that setRecording controls.
        boolean recording = _input.read_boolean();
        {
          this.setRecording(recording);
        }

        _out = handler.createReply();
        break;

      }
      // method: getRecording
      case 20:
      {
        boolean _result = false;
        {
          boolean recording = this.getRecording();
          _result = recording;
        }

        _out = handler.createReply();
        _out.write_boolean(_result);
        break;

      }
      // method: getRecordedOutput
      case 21:
      {
        String _result = null;
        {
          // The recorded output is returned as a wide string with no exception handling here.
          String recordedOutput = this.getRecordedOutput();
          _result = recordedOutput;
        }

        _out = handler.createReply();
        _out.write_wstring(_result);
        break;

      }
      // method: getOracleDateFormat
      case 22:
      {
        String _result = null;
        {
          // The date format, SQL text and definition text cases below all return wide strings;
          // only the last two declare the initialisation exception.
          String oracleDateFormat = this.getOracleDateFormat();
          _result = oracleDateFormat;
        }

        _out = handler.createReply();
        _out.write_wstring(_result);
        break;

      }
      // method: getSQLText
      case 23:
      {
        String _result = null;
        try{
          // getSQLText may be refused when the object lacks the initialisation it needs, which is
          // sent as an exception reply.
          String sQLText = this.getSQLText();
          _result = sQLText;
        }

        // VboInsufficientInitException handler
        catch(oracle.sysman.vbo.VboInsufficientInitException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        _out.write_wstring(_result);
        break;

      }
      // method: getDefinitionText
      case 24:
      {
        String _result = null;
        try{
          String definitionText = this.getDefinitionText();
          _result = definitionText;
        }

        // VboInsufficientInitException handler
        catch(oracle.sysman.vbo.VboInsufficientInitException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        _out.write_wstring(_result);
        break;

      }
      // method: getDBName
      case 25:
      {
        String _result = null;
        {
          // The database name and user name are returned directly with no declared exceptions,
          // unlike getDBVersion, which queries with database handlers.
          String dBName = this.getDBName();
          _result = dBName;
        }

        _out = handler.createReply();
        _out.write_wstring(_result);
        break;

      }
      // method: getDBUsername
      case 26:
      {
        String _result = null;
        {
          String dBUsername = this.getDBUsername();
          _result = dBUsername;
        }

        _out = handler.createReply();
        _out.write_wstring(_result);
        break;

      }
      // method: getDBVersion
      case 27:
      {
        String _result = null;
        try{
          String dBVersion = this.getDBVersion();
          _result = dBVersion;
        }

        // On SQL Exception: call exceptionReply and
        // corba infrastructure will return just this exception.
        catch(oracle.sysman.vdb.VdbSQLException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,e);
          break;
        }
        // LostConnectionException handler
        catch(oracle.sysman.vdb.VdbLostConnectionException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        _out.write_wstring(_result);
        break;

      }
      // method: compareDBVersionTo
      case 28:
      {
        // The version string to compare with is read before the call; the integer result is sent
        // back below.
        String versionString = _input.read_wstring();
        int _result = 0;
        try{
          int compareDBVersionTo = this.compareDBVersionTo(versionString);
          _result = compareDBVersionTo;
        }

        // On SQL Exception: call exceptionReply and
        // corba infrastructure will return just this exception.
        catch(oracle.sysman.vdb.VdbSQLException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,e);
          break;
        }
        // LostConnectionException handler
        catch(oracle.sysman.vdb.VdbLostConnectionException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        // write_long sends the Java int as a 32-bit IDL long, so the full int range of the
        // comparison result survives the transfer.
        _out.write_long(_result);
        break;

      }
      // method: getDBProductOption
      case 29:
      {
        // The option name is decoded, and getDBProductOption answers with a boolean or one of the
        // two database exceptions.
        String optionName = _input.read_wstring();
        boolean _result = false;
        try{
          boolean dBProductOption = this.getDBProductOption(optionName);
          _result = dBProductOption;
        }

        // On SQL Exception: call exceptionReply and
        // corba infrastructure will return just this exception.
        catch(oracle.sysman.vdb.VdbSQLException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,e);
          break;
        }
        // LostConnectionException handler
        catch(oracle.sysman.vdb.VdbLostConnectionException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        _out.write_boolean(_result);
        break;

      }
      // method: setObjectList
      case 30:
      {
        // The helper reads a length-prefixed sequence of strings and turns it into a String array
        // before setObjectList is called.
        String[] objectList = oracle.sysman.vbo.stringSeqHelper.read(_input);
        {
          this.setObjectList(objectList);
        }

        _out = handler.createReply();
        break;

      }
      // method: isBatchUpdateMode
      case 31:
      {
        boolean _result = false;
        {
          boolean batchUpdateMode = this.isBatchUpdateMode();
          _result = batchUpdateMode;
        }

        _out = handler.createReply();
        _out.write_boolean(_result);
        break;

      }
      // method: executeQuery
      case 32:
      {
        String sql = _input.read_wstring();
        // A two-dimensional string array holds the query's rows and columns as they are sent to
        // the client.
        String _result[][] = null;
        try{
          String[][] executeQuery = this.executeQuery(sql);
          _result = executeQuery;
        }

        // On SQL Exception: call exceptionReply and
        // corba infrastructure will return just this exception.
        catch(oracle.sysman.vdb.VdbSQLException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,e);
          break;
        }
        // LostConnectionException handler
        catch(oracle.sysman.vdb.VdbLostConnectionException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();

        // The result set helper writes the nested arrays in the shape its matching reader on the
        // client expects.
        oracle.sysman.vdb.VdbStringResultSetHelper.write(_out,_result);
        break;

      }
      // method: executeQueryWithBinds
      case 33:
      {
        String sql = _input.read_wstring();
        // The bind values are read after the SQL text; swapping these two reads would decode the
        // wrong bytes for each.
        String[] binds = oracle.sysman.vdb.VdbParamListHelper.read(_input);
        String _result[][] = null;
        try{
          // The statement and its bind list go to the implementation together; the result is
          // handled exactly like executeQuery's.
          String[][] executeQueryWithBinds = this.executeQueryWithBinds(sql,binds);
          _result = executeQueryWithBinds;
        }

        // On SQL Exception: call exceptionReply and
        // corba infrastructure will return just this exception.
        catch(oracle.sysman.vdb.VdbSQLException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,e);
          break;
        }
        // LostConnectionException handler
        catch(oracle.sysman.vdb.VdbLostConnectionException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();

        oracle.sysman.vdb.VdbStringResultSetHelper.write(_out,_result);
        break;

      }
      // method: doValidate
      case 34:
      {
        try{
          // doValidate takes no arguments and reports a failed validation through its own
          // exception type.
          this.doValidate();
        }

        // VboValidateException handler
        catch(oracle.sysman.vbo.VboValidateException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vbo.VboValidateExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        break;

      }
      // method: isOptionSupported
      case 35:
      {
        // The option code is a 16-bit IDL short and is read as a Java short.
        short optionCode = _input.read_short();
        boolean _result = false;
        try{
          boolean isOptionSupported = this.isOptionSupported(optionCode);
          _result = isOptionSupported;
        }

        // On SQL Exception: call exceptionReply and
        // corba infrastructure will return just this exception.
        catch(oracle.sysman.vdb.VdbSQLException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,e);
          break;
        }
        // LostConnectionException handler
        catch(oracle.sysman.vdb.VdbLostConnectionException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        _out.write_boolean(_result);
        break;

      }
      // method: userHasSYSDBAPrivilege
      case 36:
      {
        int _result = 0;
        {
          // The privilege check returns an int rather than a boolean, so it is sent as a 32-bit
          // long.
          int userHasSYSDBAPrivilege = this.userHasSYSDBAPrivilege();
          _result = userHasSYSDBAPrivilege;
        }

        _out = handler.createReply();
        _out.write_long(_result);
        break;

      }
      // method: hasAdditionalDbappsPrivs
      case 37:
      {
        boolean _result = false;
        {
          // The extra privilege check is sent as a plain boolean with no declared exceptions.
          boolean hasAdditionalDbappsPrivs = this.hasAdditionalDbappsPrivs();
          _result = hasAdditionalDbappsPrivs;
        }

        _out = handler.createReply();
        _out.write_boolean(_result);
        break;

      }
      // method: generateReport
      case 38:
      {
        // The three inputs arrive in this fixed order: report type, batch mode, base directory.
        // Both integers are 32-bit IDL longs.
        int reportType = _input.read_long();
        int batchMode = _input.read_long();
        String baseDir = _input.read_wstring();
        // The holder carries an out parameter. generateReport sets its value, and it is sent back
        // after the return value; a new IntHolder starts at 0.
        IntHolder status = new IntHolder();
        String _result = null;
        try{
          String generateReport = this.generateReport(reportType,batchMode,baseDir,status);
          _result = generateReport;
        }

        // VboInitFailureException handler
        catch(oracle.sysman.vbo.VboInitFailureException e){

          // On an initialisation failure only the exception is written, so neither the report
          // string nor the status value reaches the client.
          _out = handler.createExceptionReply();
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        // The return value is written before the out parameter, which is the order the client
        // reads them back.
        _out.write_wstring(_result);
        _out.write_long(status.value);
        break;

      }
      // method: setSession
      case 39:
      {
        // The server reference is read before the session reference, matching the declared order
        // of setSession's parameters.
        VboServer server = oracle.sysman.vbo.VboServerHelper.read(_input);
        VdbCORBASession corbaSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(_input);
        {
          this.setSession(server,corbaSession);
        }

        _out = handler.createReply();
        break;

      }
      // method: getCORBASession
      case 40:
      {
        VdbCORBASession _result = null;
        try{
          // getCORBASession can report that no session exists, and that is sent as a typed
          // exception reply.
          VdbCORBASession corbaSession = this.getCORBASession();
          _result = corbaSession;
        }

        // SessionNotFoundException handler
        catch(oracle.sysman.vbo.SessionNotFoundException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();

        // The session is written back as an object reference through its helper.
        oracle.sysman.vdb.VdbCORBASessionHelper.write(_out,_result);
        break;

      }
      // method: init
      case 41:
      {
        // The read mode is a 32-bit value passed to init unchanged; init and reinit report
        // failures with the Vbo initialisation exception.
        int readMode = _input.read_long();
        try{
          this.init(readMode);
        }

        // VboInitFailureException handler
        catch(oracle.sysman.vbo.VboInitFailureException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        break;

      }
      // method: reinit
      case 42:
      {
        try{
          // reinit takes no arguments and has the same failure handling as init.
          this.reinit();
        }

        // VboInitFailureException handler
        catch(oracle.sysman.vbo.VboInitFailureException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        break;

      }
      // method: updateDataSource
      case 43:
      {
        // The validate flag is passed to updateDataSource, which can fail on validation, on the
        // data-source update or on initialisation, and each gets its own reply.
        boolean validate = _input.read_boolean();
        try{
          this.updateDataSource(validate);
        }

        // VboValidateException handler
        catch(oracle.sysman.vbo.VboValidateException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vbo.VboValidateExceptionHelper.write(_out,e);
          break;
        }
        // VboDataSourceUpdateException handler
        catch(oracle.sysman.vbo.VboDataSourceUpdateException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out,e);
          break;
        }
        // VboInsufficientInitException handler
        catch(oracle.sysman.vbo.VboInsufficientInitException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        break;

      }
      // method: removeFromDataSource
      case 44:
      {
        try{
          // Removal declares only the data-source update exception.
          this.removeFromDataSource();
        }

        // VboDataSourceUpdateException handler
        catch(oracle.sysman.vbo.VboDataSourceUpdateException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        break;

      }
      // method: sameBaseObject
      case 45:
      {
        // The other object arrives as an object reference and is compared with this one; the
        // answer is a plain boolean.
        VboObject thatObject = oracle.sysman.vbo.VboObjectHelper.read(_input);
        boolean _result = false;
        {
          boolean sameBaseObject = this.sameBaseObject(thatObject);
          _result = sameBaseObject;
        }

        _out = handler.createReply();
        _out.write_boolean(_result);
        break;

      }
      // method: useSimpleDiff
      case 46:
      {
        boolean flag = _input.read_boolean();
        {
          // The flag is passed to useSimpleDiff, and the reply is empty.
          this.useSimpleDiff(flag);
        }

        _out = handler.createReply();
        break;

      }
      // method: getObjectMods
      case 47:
      {
        byte[] _result = null;
        {
          // The modifications come back as raw bytes, encoded as an octet sequence through the
          // helper.
          byte[] objectMods = this.getObjectMods();
          _result = objectMods;
        }

        _out = handler.createReply();

        oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_out,_result);
        break;

      }
      // method: applyDiffs
      case 48:
      {
        // The incoming bytes are decoded with the same helper that writes the result, so input and
        // output share one encoding.
        byte[] bytes = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);
        byte[] _result = null;
        try{
          // applyDiffs returns a byte array or is refused with the initialisation exception.
          byte[] applyDiffs = this.applyDiffs(bytes);
          _result = applyDiffs;
        }

        // VboInsufficientInitException handler
        catch(oracle.sysman.vbo.VboInsufficientInitException e){

          _out = handler.createExceptionReply();
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();

        oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_out,_result);
        break;

      }
      // method: initialize
      case 49:
      {
        int readMode = _input.read_long();
        try{
          // Unlike init, this operation reports failure with the InitFailureException from the
          // admin-object server package, so the reply uses that type's helper.
          this.initialize(readMode);
        }

        // InitFailureException handler
        catch(oracle.sysman.emSDK.adminObj.server.InitFailureException e){

          _out = handler.createExceptionReply();
          oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        break;

      }
      // method: reinitialize
      case 50:
      {
        try{
          // reinitialize uses the same admin-object exception family as initialize, not the Vbo
          // one used by reinit.
          this.reinitialize();
        }

        // InitFailureException handler
        catch(oracle.sysman.emSDK.adminObj.server.InitFailureException e){

          _out = handler.createExceptionReply();
          oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        break;

      }
      // method: revert
      case 51:
      {
        {
          // revert declares no exceptions and sends an empty reply.
          this.revert();
        }

        _out = handler.createReply();
        break;

      }
      // method: commit
      case 52:
      {
        boolean validate = _input.read_boolean();
        try{
          // commit can fail in three ways, all typed from the admin-object server package, and
          // each gets its own exception reply.
          this.commit(validate);
        }

        // ValidateException handler
        catch(oracle.sysman.emSDK.adminObj.server.ValidateException e){

          _out = handler.createExceptionReply();
          oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(_out,e);
          break;
        }
        // DataSourceUpdateException handler
        catch(oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException e){

          _out = handler.createExceptionReply();
          oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(_out,e);
          break;
        }
        // InsufficientInitException handler
        catch(oracle.sysman.emSDK.adminObj.server.InsufficientInitException e){

          _out = handler.createExceptionReply();
          oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        break;

      }
      // method: remove
      case 53:
      {
        try{
          // remove declares only the admin-object data-source update exception.
          this.remove();
        }

        // DataSourceUpdateException handler
        catch(oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException e){

          _out = handler.createExceptionReply();
          oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(_out,e);
          break;
        }

        _out = handler.createReply();
        break;

      }
      // method: getRemoveWarning
      case 54:
      {
        String _result = null;
        {
          // The remove warning is returned as a wide string with no declared exceptions.
          String removeWarning = this.getRemoveWarning();
          _result = removeWarning;
        }

        _out = handler.createReply();
        _out.write_wstring(_result);
        break;

      }
      // method: isCreating
      case 55:
      {
        boolean _result = false;
        {
          // The creating and modified flags are plain booleans read from the implementation.
          boolean creating = this.isCreating();
          _result = creating;
        }

        _out = handler.createReply();
        _out.write_boolean(_result);
        break;

      }
      // method: isModified
      case 56:
      {
        boolean _result = false;
        {
          boolean modified = this.isModified();
          _result = modified;
        }

        _out = handler.createReply();
        _out.write_boolean(_result);
        break;

      }
      // method: setName
      case 57:
      {
        String name = _input.read_wstring();
        {
          // The name is set from a decoded wide string, and getName below returns it the same way.
          this.setName(name);
        }

        _out = handler.createReply();
        break;

      }
      // method: getName
      case 58:
      {
        String _result = null;
        {
          String name = this.getName();
          _result = name;
        }

        _out = handler.createReply();
        _out.write_wstring(_result);
        break;

      }
      // method: sameDataSourceObject
      case 59:
      {
        // The other object is decoded as a ServerObject reference and compared by
        // sameDataSourceObject.
        ServerObject thatObject = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(_input);
        boolean _result = false;
        {
          boolean sameDataSourceObject = this.sameDataSourceObject(thatObject);
          _result = sameDataSourceObject;
        }

        _out = handler.createReply();
        _out.write_boolean(_result);
        break;

      }
      // method: cleanUp
      case 60:
      {
        {
          // cleanUp takes no arguments, declares no exceptions and is answered with an empty
          // reply.
          this.cleanUp();
        }

        _out = handler.createReply();
        break;

      }
      // Reached only if the table holds a number with no matching case; it is answered like an
      // unknown name.
      default:
        throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }


    // Returns the reply stream that the case above filled, whether it is a normal or an exception
    // reply.
    return _out;
  } // _invoke

} // class _VbolSGrpFunctionImplBase
