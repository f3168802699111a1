/*
 * Exposes a database command-and-query service to remote clients by turning each incoming request
 * into a call on an abstract operation that a concrete subclass implements. The request broker
 * calls _invoke with an operation name and an argument stream. The name is looked up in the shared
 * static table to get an index, and the switch on that index reads the arguments, calls the
 * operation and writes its result or a declared exception into a reply stream. _ids tells the
 * broker which interface repository ids an instance of this class answers to. Instances keep no
 * state of their own here, so every operation's behaviour comes from the subclass.
 */
package oracle.sysman.vbw;

/**
 * Abstract because it implements none of the service operations itself. Extending ObjectImpl makes
 * _ids required, and implementing InvokeHandler is what lets the broker hand raw requests to
 * _invoke.
 */
public abstract class _VbwSQLPlusImplBase extends org.omg.CORBA.portable.ObjectImpl
  implements oracle.sysman.vbw.VbwSQLPlus, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Has nothing to set up, because the dispatch table is static and every operation's state lives
   * in the subclass.
   */
  public _VbwSQLPlusImplBase()
  {
  }

  /**
   * Maps each operation name, matched exactly and case-sensitively, to the case label that handles
   * it. It is static, so all instances share one table. It is filled once when the class loads and
   * only read after that. Hashtable is synchronized, so concurrent lookups from several request
   * threads do not corrupt it.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable();

  static {
    // Each index put here must equal a case label in _invoke. A name whose index has no case ends
    // in the default branch. A second put with the same name would silently replace the first
    // mapping.
    _methods.put("setClientLocale",           new java.lang.Integer(0));
    _methods.put("initProcess",               new java.lang.Integer(1));
    _methods.put("execCommand",               new java.lang.Integer(2));
    _methods.put("getResult",                 new java.lang.Integer(3));
    _methods.put("registerCleanUp",           new java.lang.Integer(4));
    _methods.put("getSQLText",                new java.lang.Integer(5));
    _methods.put("getDefinitionText",         new java.lang.Integer(6));
    _methods.put("getDBName",                 new java.lang.Integer(7));
    _methods.put("getDBUsername",             new java.lang.Integer(8));
    _methods.put("getDBVersion",              new java.lang.Integer(9));
    _methods.put("compareDBVersionTo",        new java.lang.Integer(10));
    _methods.put("getDBProductOption",        new java.lang.Integer(11));
    _methods.put("setObjectList",             new java.lang.Integer(12));
    _methods.put("isBatchUpdateMode",         new java.lang.Integer(13));
    _methods.put("executeQuery",              new java.lang.Integer(14));
    _methods.put("executeQueryWithBinds",     new java.lang.Integer(15));
    _methods.put("doValidate",                new java.lang.Integer(16));
    _methods.put("isOptionSupported",         new java.lang.Integer(17));
    _methods.put("userHasSYSDBAPrivilege",    new java.lang.Integer(18));
    _methods.put("hasAdditionalDbappsPrivs",  new java.lang.Integer(19));
    _methods.put("generateReport",            new java.lang.Integer(20));
    _methods.put("setSession",                new java.lang.Integer(21));
    _methods.put("getCORBASession",           new java.lang.Integer(22));
    _methods.put("init",                      new java.lang.Integer(23));
    _methods.put("reinit",                    new java.lang.Integer(24));
    _methods.put("updateDataSource",          new java.lang.Integer(25));
    _methods.put("removeFromDataSource",      new java.lang.Integer(26));
    _methods.put("sameBaseObject",            new java.lang.Integer(27));
    _methods.put("useSimpleDiff",             new java.lang.Integer(28));
    _methods.put("getObjectMods",             new java.lang.Integer(29));
    _methods.put("applyDiffs",                new java.lang.Integer(30));
    _methods.put("initialize",                new java.lang.Integer(31));
    _methods.put("reinitialize",              new java.lang.Integer(32));
    _methods.put("revert",                    new java.lang.Integer(33));
    _methods.put("commit",                    new java.lang.Integer(34));
    _methods.put("remove",                    new java.lang.Integer(35));
    _methods.put("getRemoveWarning",          new java.lang.Integer(36));
    _methods.put("isCreating",                new java.lang.Integer(37));
    _methods.put("isModified",                new java.lang.Integer(38));
    _methods.put("setName",                   new java.lang.Integer(39));
    _methods.put("getName",                   new java.lang.Integer(40));
    _methods.put("sameDataSourceObject",      new java.lang.Integer(41));
    _methods.put("cleanUp",                   new java.lang.Integer(42));
  }

  /**
   * Handles one request. The steps are: find the index, read the arguments in the order the client
   * wrote them, call the operation, then create the reply and write the return value followed by
   * any out parameters. Only the exceptions declared for each operation are caught and turned into
   * exception replies. Anything else, including runtime exceptions and system exceptions thrown by
   * the stream reads, leaves this method and is left to the broker.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    // Stays null until the chosen branch creates either a normal or an exception reply, and every
    // branch that returns sets it.
    org.omg.CORBA.portable.OutputStream _out = null;
    // For example, "execCommand" yields 2 and "getName" yields 40, while a misspelled or unknown
    // name yields null.
    java.lang.Integer _method = (java.lang.Integer)_methods.get(method);
    // An unknown operation is rejected before any argument is read. COMPLETED_MAYBE tells the
    // client it cannot assume whether anything ran.
    if (_method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // The result of the table lookup selects exactly one branch. Each branch ends in break, so no
    // case falls through into the next.
    switch (_method.intValue())
    {
       case 0: // setClientLocale
       {
         // The locale arrives as a wide string, the wire type this interface uses for all text
         // arguments and results.
         java.lang.String loc = _input.read_wstring();
         setClientLocale(loc);
         _out = handler.createReply();
         break;
       }

       case 1: // initProcess
       {
         // Each catch clause matches one declared exception type and marshals it with that type's
         // helper, so the client can rebuild the exact exception. An exception thrown by the read
         // inside the try is not one of these types and so propagates instead.
         try {
           // A CORBA long is 32 bits on the wire and maps to a Java int.
           int port = _input.read_long();
           initProcess(port);
           _out = handler.createReply();
         }
         catch (oracle.sysman.vbw.VbwInitSQLPlusException _exception) {
           // createExceptionReply must come before the helper write. The helper writes the
           // exception's repository id and fields into the reply the broker sends back.
           _out = handler.createExceptionReply();
           oracle.sysman.vbw.VbwInitSQLPlusExceptionHelper.write(_out, _exception);
         }
         catch (oracle.sysman.vbw.VbwCommandException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vbw.VbwCommandExceptionHelper.write(_out, _exception);
         }
         catch (oracle.sysman.vbo.VboInitFailureException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 2: // execCommand
       {
         try {
           // The argument is read before the call, so a malformed stream fails before execCommand
           // runs.
           java.lang.String command = _input.read_wstring();
           execCommand(command);
           // A void operation replies with an empty body. createReply still has to be called so
           // the client's request completes normally.
           _out = handler.createReply();
         }
         catch (oracle.sysman.vbw.VbwCommandException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vbw.VbwCommandExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 3: // getResult
       {
         try {
           java.lang.String _result = null;
           _result = getResult();
           // The reply is created only after getResult returns. If the call throws, no normal
           // reply has been started, and the catch can create an exception reply in its place.
           _out = handler.createReply();
           _out.write_wstring(_result);
         }
         catch (oracle.sysman.vbw.VbwCommandException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vbw.VbwCommandExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 4: // registerCleanUp
       {
         // A structured key is read through its helper, which consumes exactly the fields the
         // client wrote for it.
         oracle.sysman.vxx.VxxOEMKey sessionId = oracle.sysman.vxx.VxxOEMKeyHelper.read(_input);
         registerCleanUp(sessionId);
         _out = handler.createReply();
         break;
       }

       case 5: // getSQLText
       {
         try {
           java.lang.String _result = null;
           _result = getSQLText();
           _out = handler.createReply();
           _out.write_wstring(_result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 6: // getDefinitionText
       {
         try {
           java.lang.String _result = null;
           _result = getDefinitionText();
           _out = handler.createReply();
           _out.write_wstring(_result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 7: // getDBName
       {
         // This operation declares no user exception, so it has no try block. If getDBName throws,
         // the exception goes straight to the broker.
         java.lang.String _result = null;
         _result = getDBName();
         _out = handler.createReply();
         _out.write_wstring(_result);
         break;
       }

       case 8: // getDBUsername
       {
         java.lang.String _result = null;
         _result = getDBUsername();
         _out = handler.createReply();
         _out.write_wstring(_result);
         break;
       }

       case 9: // getDBVersion
       {
         try {
           java.lang.String _result = null;
           _result = getDBVersion();
           _out = handler.createReply();
           _out.write_wstring(_result);
         }
         catch (oracle.sysman.vdb.VdbSQLException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _exception);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 10: // compareDBVersionTo
       {
         try {
           java.lang.String version = _input.read_wstring();
           int _result = 0;
           _result = compareDBVersionTo(version);
           _out = handler.createReply();
           // The int comparison result is sent as a 32-bit long, the same wire type used to read
           // int arguments.
           _out.write_long(_result);
         }
         catch (oracle.sysman.vdb.VdbSQLException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _exception);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 11: // getDBProductOption
       {
         try {
           java.lang.String feature = _input.read_wstring();
           boolean _result = false;
           _result = getDBProductOption(feature);
           _out = handler.createReply();
           _out.write_boolean(_result);
         }
         catch (oracle.sysman.vdb.VdbSQLException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _exception);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 12: // setObjectList
       {
         // A string sequence arrives as a length followed by that many strings, which the helper
         // turns into a Java array.
         java.lang.String[] objectList = oracle.sysman.vbo.stringSeqHelper.read(_input);
         setObjectList(objectList);
         _out = handler.createReply();
         break;
       }

       case 13: // isBatchUpdateMode
       {
         boolean _result = false;
         _result = isBatchUpdateMode();
         _out = handler.createReply();
         _out.write_boolean(_result);
         break;
       }

       case 14: // executeQuery
       {
         try {
           java.lang.String query = _input.read_wstring();
           java.lang.String[][] _result = null;
           _result = executeQuery(query);
           _out = handler.createReply();
           // A query returns rows of string columns, written as a nested sequence through the
           // result-set helper.
           oracle.sysman.vdb.VdbStringResultSetHelper.write(_out, _result);
         }
         catch (oracle.sysman.vdb.VdbSQLException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _exception);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 15: // executeQueryWithBinds
       {
         try {
           java.lang.String query = _input.read_wstring();
           // The bind list is read after the query text. This order must match the client's
           // parameter order, or the stream is consumed out of step.
           java.lang.String[] binds = oracle.sysman.vdb.VdbParamListHelper.read(_input);
           java.lang.String[][] _result = null;
           _result = executeQueryWithBinds(query, binds);
           _out = handler.createReply();
           oracle.sysman.vdb.VdbStringResultSetHelper.write(_out, _result);
         }
         catch (oracle.sysman.vdb.VdbSQLException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _exception);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 16: // doValidate
       {
         try {
           doValidate();
           _out = handler.createReply();
         }
         catch (oracle.sysman.vbo.VboValidateException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vbo.VboValidateExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 17: // isOptionSupported
       {
         try {
           // The option code is read as a 16-bit CORBA short.
           short option = _input.read_short();
           boolean _result = false;
           _result = isOptionSupported(option);
           _out = handler.createReply();
           _out.write_boolean(_result);
         }
         catch (oracle.sysman.vdb.VdbSQLException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _exception);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 18: // userHasSYSDBAPrivilege
       {
         int _result = 0;
         _result = userHasSYSDBAPrivilege();
         _out = handler.createReply();
         _out.write_long(_result);
         break;
       }

       case 19: // hasAdditionalDbappsPrivs
       {
         boolean _result = false;
         _result = hasAdditionalDbappsPrivs();
         _out = handler.createReply();
         _out.write_boolean(_result);
         break;
       }

       case 20: // generateReport
       {
         try {
           // Arguments are read in the order width, indent, hostSwitch. For example, a client
           // sending 80, 4 and a switch string has them arrive as width 80, indent 4 and that
           // string.
           int width = _input.read_long();
           int indent = _input.read_long();
           java.lang.String hostSwitch = _input.read_wstring();
           // errLevel is an out parameter. The holder starts at 0, and generateReport may set its
           // value, which is marshalled back after the return value.
           org.omg.CORBA.IntHolder errLevel = new org.omg.CORBA.IntHolder();
           java.lang.String _result = null;
           _result = generateReport(width, indent, hostSwitch, errLevel);
           _out = handler.createReply();
           // The reply body is the return value first and then each out parameter in declaration
           // order, here the report text followed by errLevel.value.
           _out.write_wstring(_result);
           _out.write_long(errLevel.value);
         }
         catch (oracle.sysman.vbo.VboInitFailureException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 21: // setSession
       {
         // Two object references are read one after the other, the server reference first and then
         // the session. The order of reads must match the order of the parameters.
         oracle.sysman.vbo.VboServer aVboServer = oracle.sysman.vbo.VboServerHelper.read(_input);
         oracle.sysman.vdb.VdbCORBASession aVdbCORBASession = oracle.sysman.vdb.VdbCORBASessionHelper.read(_input);
         setSession(aVboServer, aVdbCORBASession);
         _out = handler.createReply();
         break;
       }

       case 22: // getCORBASession
       {
         try {
           oracle.sysman.vdb.VdbCORBASession _result = null;
           _result = getCORBASession();
           _out = handler.createReply();
           // The session reference is written back through its helper, so the client receives an
           // object reference.
           oracle.sysman.vdb.VdbCORBASessionHelper.write(_out, _result);
         }
         catch (oracle.sysman.vbo.SessionNotFoundException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 23: // init
       {
         try {
           // The connection id is a 32-bit long passed to init.
           int connectionId = _input.read_long();
           init(connectionId);
           _out = handler.createReply();
         }
         catch (oracle.sysman.vbo.VboInitFailureException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 24: // reinit
       {
         try {
           reinit();
           _out = handler.createReply();
         }
         catch (oracle.sysman.vbo.VboInitFailureException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 25: // updateDataSource
       {
         try {
           // The boolean is read before the call. The three declared exceptions cover validation,
           // data-source update and insufficient initialization.
           boolean batchMode = _input.read_boolean();
           updateDataSource(batchMode);
           _out = handler.createReply();
         }
         catch (oracle.sysman.vbo.VboValidateException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vbo.VboValidateExceptionHelper.write(_out, _exception);
         }
         catch (oracle.sysman.vbo.VboDataSourceUpdateException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, _exception);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 26: // removeFromDataSource
       {
         try {
           removeFromDataSource();
           _out = handler.createReply();
         }
         catch (oracle.sysman.vbo.VboDataSourceUpdateException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 27: // sameBaseObject
       {
         // The argument is an object reference whose identity sameBaseObject compares against this
         // object.
         oracle.sysman.vbo.VboObject o = oracle.sysman.vbo.VboObjectHelper.read(_input);
         boolean _result = false;
         _result = sameBaseObject(o);
         _out = handler.createReply();
         _out.write_boolean(_result);
         break;
       }

       case 28: // useSimpleDiff
       {
         boolean simpleDiff = _input.read_boolean();
         useSimpleDiff(simpleDiff);
         _out = handler.createReply();
         break;
       }

       case 29: // getObjectMods
       {
         byte[] _result = null;
         _result = getObjectMods();
         _out = handler.createReply();
         // The modifications go out as an octet sequence, a length followed by raw bytes.
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_out, _result);
         break;
       }

       case 30: // applyDiffs
       {
         try {
           // applyDiffs receives a byte sequence and returns one, and both are marshalled through
           // the same octet-sequence helper.
           byte[] mods = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);
           byte[] _result = null;
           _result = applyDiffs(mods);
           _out = handler.createReply();
           oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_out, _result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 31: // initialize
       {
         try {
           // The initialization value arrives as a 32-bit long, the same wire form as init's
           // connection id.
           int initData = _input.read_long();
           initialize(initData);
           _out = handler.createReply();
         }
         catch (oracle.sysman.emSDK.adminObj.server.InitFailureException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 32: // reinitialize
       {
         try {
           reinitialize();
           _out = handler.createReply();
         }
         catch (oracle.sysman.emSDK.adminObj.server.InitFailureException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 33: // revert
       {
         // revert declares no exceptions, so it gets no try block and replies with an empty body.
         revert();
         _out = handler.createReply();
         break;
       }

       case 34: // commit
       {
         try {
           // commit reports the same three kinds of failure as updateDataSource, but through
           // exception types from a different package. The client therefore receives different
           // repository ids for these two operations.
           boolean bataUpdateMode = _input.read_boolean();
           commit(bataUpdateMode);
           _out = handler.createReply();
         }
         catch (oracle.sysman.emSDK.adminObj.server.ValidateException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(_out, _exception);
         }
         catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(_out, _exception);
         }
         catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 35: // remove
       {
         try {
           // A data-source update failure during remove becomes an exception reply, and any other
           // exception propagates.
           remove();
           _out = handler.createReply();
         }
         catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException _exception) {
           _out = handler.createExceptionReply();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(_out, _exception);
         }
         break;
       }

       case 36: // getRemoveWarning
       {
         java.lang.String _result = null;
         _result = getRemoveWarning();
         _out = handler.createReply();
         _out.write_wstring(_result);
         break;
       }

       case 37: // isCreating
       {
         boolean _result = false;
         _result = isCreating();
         _out = handler.createReply();
         _out.write_boolean(_result);
         break;
       }

       case 38: // isModified
       {
         boolean _result = false;
         _result = isModified();
         _out = handler.createReply();
         _out.write_boolean(_result);
         break;
       }

       case 39: // setName
       {
         java.lang.String name = _input.read_wstring();
         setName(name);
         _out = handler.createReply();
         break;
       }

       case 40: // getName
       {
         java.lang.String _result = null;
         _result = getName();
         _out = handler.createReply();
         _out.write_wstring(_result);
         break;
       }

       case 41: // sameDataSourceObject
       {
         // The argument is read as a reference of the general server-object type, and
         // sameDataSourceObject compares it with this object.
         oracle.sysman.emSDK.adminObj.server.ServerObject o = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(_input);
         boolean _result = false;
         _result = sameDataSourceObject(o);
         _out = handler.createReply();
         _out.write_boolean(_result);
         break;
       }

       case 42: // cleanUp
       {
         // cleanUp declares no exceptions, so it replies with an empty body once the call returns.
         cleanUp();
         _out = handler.createReply();
         break;
       }

       // The table holds indices 0 through 42, and each has a case above, so this branch runs only
       // if the table gains an index that the switch does not handle.
       default:
         throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }
    // The broker sends whichever reply the branch created, normal or exception, back to the
    // caller.
    return _out;
  }

  /**
   * These are the repository ids of the interfaces this servant answers to, with the most specific
   * interface first. The broker uses this list for type checks such as is_a and narrowing.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbw/VbwSQLPlus:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * A copy is returned so that callers cannot change the shared static array that every instance
   * reports.
   */
  public String[] _ids() { return __ids.clone(); }

}
