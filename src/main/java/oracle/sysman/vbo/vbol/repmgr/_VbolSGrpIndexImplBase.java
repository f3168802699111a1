/*
 * Server-side CORBA dispatch base for the VbolSGrpIndex interface, in which a concrete subclass
 * supplies the operations and this class turns each incoming request into a call on them. _invoke
 * looks up the operation name in the static _methods table and reads the arguments from the
 * request stream in declaration order. It then calls the matching method, asks the ResponseHandler
 * for a normal reply, and writes any return value and out parameter into it. Each checked
 * exception an operation declares is caught and written into an exception reply through its helper
 * instead. _ids reports the repository IDs of the interface and of everything it inherits.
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
 * Abstract because the operations themselves are left to a subclass. ObjectImpl supplies the CORBA
 * object plumbing, and InvokeHandler makes _invoke the entry point through which requests arrive.
 */
public abstract class _VbolSGrpIndexImplBase
  extends ObjectImpl
  implements VbolSGrpIndex, InvokeHandler
{
  // Maps each operation name to its dispatch index in _invoke
  private static Hashtable _methods = new Hashtable();
  /**
   * Filled once when the class loads, so the table is complete before any request reaches _invoke.
   * Each index must equal the case label that handles that operation. Adding an operation means
   * adding both an entry here and a case in the switch; a name with no entry is rejected with
   * BAD_OPERATION.
   */
  static
  {
    // Keys must be the exact operation names the client sends. Hashtable lookup is case-sensitive,
    // so a request for getgroupname would not match this entry.
    _methods.put("getGroupName", new Integer(0));
    _methods.put("getStatus", new Integer(1));
    _methods.put("getGenerationStatus", new Integer(2));
    _methods.put("getIsReplicationActive", new Integer(3));
    _methods.put("setReplicationActive", new Integer(4));
    _methods.put("getRemark", new Integer(5));
    _methods.put("setRemark", new Integer(6));
    _methods.put("getStringType", new Integer(7));
    _methods.put("getType", new Integer(8));
    _methods.put("getIsMasterGroupObject", new Integer(9));
    _methods.put("getIsSnapshotGroupObject", new Integer(10));
    _methods.put("isQuiesceRequired", new Integer(11));
    _methods.put("getSchemaName", new Integer(12));
    _methods.put("setSchemaName", new Integer(13));
    _methods.put("getObjectName", new Integer(14));
    _methods.put("setObjectName", new Integer(15));
    _methods.put("getGlobalName", new Integer(16));
    _methods.put("doPLSQL", new Integer(17));
    _methods.put("doLOBTest", new Integer(18));
    _methods.put("setRecording", new Integer(19));
    _methods.put("getRecording", new Integer(20));
    _methods.put("getRecordedOutput", new Integer(21));
    _methods.put("getOracleDateFormat", new Integer(22));
    _methods.put("getSQLText", new Integer(23));
    _methods.put("getDefinitionText", new Integer(24));
    _methods.put("getDBName", new Integer(25));
    _methods.put("getDBUsername", new Integer(26));
    _methods.put("getDBVersion", new Integer(27));
    _methods.put("compareDBVersionTo", new Integer(28));
    _methods.put("getDBProductOption", new Integer(29));
    _methods.put("setObjectList", new Integer(30));
    _methods.put("isBatchUpdateMode", new Integer(31));
    _methods.put("executeQuery", new Integer(32));
    _methods.put("executeQueryWithBinds", new Integer(33));
    _methods.put("doValidate", new Integer(34));
    _methods.put("isOptionSupported", new Integer(35));
    _methods.put("userHasSYSDBAPrivilege", new Integer(36));
    _methods.put("hasAdditionalDbappsPrivs", new Integer(37));
    _methods.put("generateReport", new Integer(38));
    _methods.put("setSession", new Integer(39));
    _methods.put("getCORBASession", new Integer(40));
    _methods.put("init", new Integer(41));
    _methods.put("reinit", new Integer(42));
    _methods.put("updateDataSource", new Integer(43));
    _methods.put("removeFromDataSource", new Integer(44));
    _methods.put("sameBaseObject", new Integer(45));
    _methods.put("useSimpleDiff", new Integer(46));
    _methods.put("getObjectMods", new Integer(47));
    _methods.put("applyDiffs", new Integer(48));
    _methods.put("initialize", new Integer(49));
    _methods.put("reinitialize", new Integer(50));
    _methods.put("revert", new Integer(51));
    _methods.put("commit", new Integer(52));
    _methods.put("remove", new Integer(53));
    _methods.put("getRemoveWarning", new Integer(54));
    _methods.put("isCreating", new Integer(55));
    _methods.put("isModified", new Integer(56));
    _methods.put("setName", new Integer(57));
    _methods.put("getName", new Integer(58));
    _methods.put("sameDataSourceObject", new Integer(59));
    _methods.put("cleanUp", new Integer(60));
  }
  
  // Dispatches an incoming request to the matching operation and writes its reply
  public OutputStream _invoke(String methodName, InputStream in, ResponseHandler handler)
  {
    Object unused = null;
    OutputStream out = null;
    // Example: a request for setRemark yields 6 and is handled by case 6, while an unknown name
    // yields null.
    Integer methodId = (Integer)_methods.get(methodName);
    // No argument has been read and no operation has run yet. COMPLETED_MAYBE leaves the client
    // unsure whether anything took effect.
    if (methodId == null) {
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }
    // Declared once for the whole switch because all case bodies share one scope. Each case
    // assigns the local it uses before reading it, so no value from another case is seen.
    Object value;
    int intValue;
    boolean flag;
    String text;
    boolean argFlag;
    VdbCORBASession session;
    byte[] objectMods;
    boolean boolArg;
    VboObject vboObject;
    
    switch (methodId.intValue())
    {
    // Cases without a try block call operations for which no checked exception is caught here. Any
    // runtime exception they throw propagates out of _invoke to its caller, and no reply is
    // created.
    case 0: 
      text = getGroupName();
      // The reply stream is created only after the operation returns, so a result is written only
      // for calls that completed. The Java String travels as a CORBA wstring.
      out = handler.createReply();
      out.write_wstring(text);
      break;
    case 1: 
      try
      {
        // Pattern for operations that declare exceptions: the call and the reply sit inside the
        // try. Each declared exception has its own catch, which opens an exception reply and
        // marshals the exception with the matching helper, so the client receives the same
        // exception type.
        text = getStatus();
        out = handler.createReply();
        out.write_wstring(text);
      }
      catch (VdbSQLException e)
      {
        // createExceptionReply replaces the normal reply, which was never created because the
        // operation threw before createReply ran.
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, e);
      }
      catch (VdbLostConnectionException e)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, e);
      }
      break;
    case 2: 
      try
      {
        text = getGenerationStatus();
        out = handler.createReply();
        out.write_wstring(text);
      }
      catch (VdbSQLException e)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, e);
      }
      catch (VdbLostConnectionException e)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, e);
      }
      break;
    case 3: 
      try
      {
        // getIsReplicationActive may also fail with VboInsufficientInitException, so this case has
        // a third catch that the two plain status getters lack.
        boolean replicationActive = getIsReplicationActive();
        out = handler.createReply();
        out.write_boolean(replicationActive);
      }
      catch (VdbSQLException e)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, e);
      }
      catch (VdbLostConnectionException e)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, e);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 4: 
      try
      {
        // The argument is read inside the try before the call. A setter sends back an empty reply,
        // which still tells the client that the call finished.
        flag = in.read_boolean();
        
        setReplicationActive(flag);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      catch (VdbSQLException e)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, e);
      }
      catch (VdbLostConnectionException e)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, e);
      }
      break;
    case 5: 
      try
      {
        String remark = getRemark();
        out = handler.createReply();
        out.write_wstring(remark);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 6: 
      try
      {
        // The remark arrives as a wstring. setRemark declares only VboInsufficientInitException,
        // so only that exception is caught.
        String remark = in.read_wstring();
        
        setRemark(remark);
        out = handler.createReply();
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 7: 
      try
      {
        String stringType = getStringType();
        out = handler.createReply();
        out.write_wstring(stringType);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 8: 
      try
      {
        // The result is held in the shared Object local and cast back to ObjectType so that
        // ObjectTypeHelper can marshal it.
        value = getType();
        out = handler.createReply();
        ObjectTypeHelper.write(out, (ObjectType)value);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 9: 
      // Both group-membership queries return a plain boolean and declare no exception, so they
      // need no try block.
      flag = getIsMasterGroupObject();
      out = handler.createReply();
      out.write_boolean(flag);
      break;
    case 10: 
      flag = getIsSnapshotGroupObject();
      out = handler.createReply();
      out.write_boolean(flag);
      break;
    case 11: 
      try
      {
        // The boolean argument is read first and passed to isQuiesceRequired. The boolean that
        // comes back becomes the reply.
        argFlag = in.read_boolean();
        flag = isQuiesceRequired(argFlag);
        out = handler.createReply();
        out.write_boolean(flag);
      }
      catch (VdbSQLException e)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, e);
      }
      catch (VdbLostConnectionException e)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, e);
      }
      break;
    case 12: 
      text = getSchemaName();
      out = handler.createReply();
      out.write_wstring(text);
      break;
    case 13: 
      // Schema and object names are set without any declared exception. The string is read and
      // passed straight through, and the reply carries nothing.
      text = in.read_wstring();
      setSchemaName(text);
      out = handler.createReply();
      break;
    case 14: 
      text = getObjectName();
      out = handler.createReply();
      out.write_wstring(text);
      break;
    case 15: 
      text = in.read_wstring();
      setObjectName(text);
      out = handler.createReply();
      break;
    case 16: 
      try
      {
        text = getGlobalName();
        out = handler.createReply();
        out.write_wstring(text);
      }
      catch (VdbSQLException e)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, e);
      }
      catch (VdbLostConnectionException e)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, e);
      }
      break;
    case 17: 
      try
      {
        // The PL/SQL text is the only argument. A database error or a lost connection comes back
        // as the matching exception reply rather than as an empty reply.
        text = in.read_wstring();
        
        doPLSQL(text);
        out = handler.createReply();
      }
      catch (VdbSQLException e)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, e);
      }
      catch (VdbLostConnectionException e)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, e);
      }
      break;
    case 18: 
      try
      {
        text = doLOBTest();
        out = handler.createReply();
        out.write_wstring(text);
      }
      catch (VdbSQLException e)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, e);
      }
      catch (VdbLostConnectionException e)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, e);
      }
      break;
    case 19: 
      // Recording is switched by a boolean. getRecording and getRecordedOutput in the next two
      // cases return the flag and the captured text without any declared exception.
      argFlag = in.read_boolean();
      setRecording(argFlag);
      out = handler.createReply();
      break;
    case 20: 
      flag = getRecording();
      out = handler.createReply();
      out.write_boolean(flag);
      break;
    case 21: 
      text = getRecordedOutput();
      out = handler.createReply();
      out.write_wstring(text);
      break;
    case 22: 
      text = getOracleDateFormat();
      out = handler.createReply();
      out.write_wstring(text);
      break;
    case 23: 
      try
      {
        // SQL and definition text can only be produced after enough initialisation, which is why
        // these two cases catch VboInsufficientInitException.
        text = getSQLText();
        out = handler.createReply();
        out.write_wstring(text);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 24: 
      try
      {
        text = getDefinitionText();
        out = handler.createReply();
        out.write_wstring(text);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 25: 
      text = getDBName();
      out = handler.createReply();
      out.write_wstring(text);
      break;
    case 26: 
      text = getDBUsername();
      out = handler.createReply();
      out.write_wstring(text);
      break;
    case 27: 
      try
      {
        text = getDBVersion();
        out = handler.createReply();
        out.write_wstring(text);
      }
      catch (VdbSQLException e)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, e);
      }
      catch (VdbLostConnectionException e)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, e);
      }
      break;
    case 28: 
      try
      {
        text = in.read_wstring();
        
        // The version string to compare against is read first. The int result goes out through
        // write_long, because a CORBA long is 32 bits like a Java int, so a result such as -1, 0
        // or 1 is sent unchanged.
        int comparison = compareDBVersionTo(text);
        out = handler.createReply();
        out.write_long(comparison);
      }
      catch (VdbSQLException e)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, e);
      }
      catch (VdbLostConnectionException e)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, e);
      }
      break;
    case 29: 
      try
      {
        text = in.read_wstring();
        
        flag = getDBProductOption(text);
        out = handler.createReply();
        out.write_boolean(flag);
      }
      catch (VdbSQLException e)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, e);
      }
      catch (VdbLostConnectionException e)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, e);
      }
      break;
    case 30: 
      // The string sequence is read with its helper. setObjectList has no caught exception, so a
      // failure while reading or running it propagates out of _invoke.
      String[] objectList = oracle.sysman.vbo.stringSeqHelper.read(in);
      setObjectList(objectList);
      out = handler.createReply();
      break;
    case 31: 
      flag = isBatchUpdateMode();
      out = handler.createReply();
      out.write_boolean(flag);
      break;
    case 32: 
      try
      {
        text = in.read_wstring();
        value = null;
        // The rows come back as an Object and are cast to String[][] so that
        // VdbStringResultSetHelper can write them as the string result set type.
        Object rows = executeQuery(text);
        out = handler.createReply();
        VdbStringResultSetHelper.write(out, (String[][])rows);
      }
      catch (VdbSQLException e)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, e);
      }
      catch (VdbLostConnectionException e)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, e);
      }
      break;
    case 33: 
      try
      {
        text = in.read_wstring();
        // The SQL text is read first and the bind parameters second, which is the order the client
        // writes them. The parameter list is cast to String[] before the call.
        value = VdbParamListHelper.read(in);
        Object rows = null;
        rows = executeQueryWithBinds(text, (String[])value);
        out = handler.createReply();
        VdbStringResultSetHelper.write(out, (String[][])rows);
      }
      catch (VdbSQLException e)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, e);
      }
      catch (VdbLostConnectionException e)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, e);
      }
      break;
    case 34: 
      try
      {
        doValidate();
        out = handler.createReply();
      }
      catch (VboValidateException e)
      {
        out = handler.createExceptionReply();
        VboValidateExceptionHelper.write(out, e);
      }
      break;
    case 35: 
      try
      {
        // read_short reads a 16-bit CORBA short into a Java short, which matches the parameter
        // that isOptionSupported takes.
        short option = in.read_short();
        flag = isOptionSupported(option);
        out = handler.createReply();
        out.write_boolean(flag);
      }
      catch (VdbSQLException e)
      {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, e);
      }
      catch (VdbLostConnectionException e)
      {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, e);
      }
      break;
    case 36: 
      // userHasSYSDBAPrivilege returns an int rather than a boolean, and it is sent as a 32-bit
      // long.
      intValue = userHasSYSDBAPrivilege();
      out = handler.createReply();
      out.write_long(intValue);
      break;
    case 37: 
      flag = hasAdditionalDbappsPrivs();
      out = handler.createReply();
      out.write_boolean(flag);
      break;
    case 38: 
      try
      {
        // generateReport takes two longs and then a string, so the three reads must stay in this
        // order.
        int firstValue = in.read_long();
        int secondValue = in.read_long();
        text = in.read_wstring();
        // The IntHolder carries the out parameter. It starts at 0, and the operation may set it
        // before returning.
        IntHolder holder = new IntHolder();
        Object report = null;
        // The text local is reused: before the call it holds the incoming string, and after the
        // call it holds the returned string.
        text = generateReport(firstValue, secondValue, text, holder);
        out = handler.createReply();
        out.write_wstring(text);
        // The return value is written first and the out parameter second, so the client reads the
        // string before the int. Example: a return of "ok" with holder.value 3 is written as the
        // wstring ok and then the long 3.
        out.write_long(holder.value);
      }
      catch (VboInitFailureException e)
      {
        out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(out, e);
      }
      break;
    case 39: 
      // Java evaluates arguments left to right, so the VboServer reference is read before the
      // session, matching their order on the wire.
      setSession(VboServerHelper.read(in), VdbCORBASessionHelper.read(in));
      out = handler.createReply();
      break;
    case 40: 
      try
      {
        value = null;
        // The session is sent back as an object reference through its helper. If there is none,
        // SessionNotFoundException becomes the exception reply.
        session = getCORBASession();
        out = handler.createReply();
        VdbCORBASessionHelper.write(out, session);
      }
      catch (SessionNotFoundException e)
      {
        out = handler.createExceptionReply();
        SessionNotFoundExceptionHelper.write(out, e);
      }
      break;
    case 41: 
      try
      {
        // init takes a single int read as a CORBA long. A failure is reported as
        // VboInitFailureException.
        intValue = in.read_long();
        init(intValue);
        out = handler.createReply();
      }
      catch (VboInitFailureException e)
      {
        out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(out, e);
      }
      break;
    case 42: 
      try
      {
        reinit();
        out = handler.createReply();
      }
      catch (VboInitFailureException e)
      {
        out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(out, e);
      }
      break;
    case 43: 
      try
      {
        // updateDataSource can fail in three distinct ways, and each is kept as its own exception
        // type in the reply, so the client can tell validation, update and initialisation failures
        // apart.
        boolArg = in.read_boolean();
        
        updateDataSource(boolArg);
        out = handler.createReply();
      }
      catch (VboValidateException e)
      {
        out = handler.createExceptionReply();
        VboValidateExceptionHelper.write(out, e);
      }
      catch (VboDataSourceUpdateException e)
      {
        out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(out, e);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 44: 
      try
      {
        // Only a data source update failure is declared for removal, so any other exception
        // propagates out of _invoke.
        removeFromDataSource();
        out = handler.createReply();
      }
      catch (VboDataSourceUpdateException e)
      {
        out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(out, e);
      }
      break;
    case 45: 
      // The incoming object reference is read with VboObjectHelper and compared by sameBaseObject.
      // The boolean answer becomes the reply.
      vboObject = VboObjectHelper.read(in);
      flag = sameBaseObject(vboObject);
      out = handler.createReply();
      out.write_boolean(flag);
      break;
    case 46: 
      boolArg = in.read_boolean();
      
      // Switches the diff mode with a boolean, declares no exception and sends an empty reply.
      useSimpleDiff(boolArg);
      out = handler.createReply();
      break;
    case 47: 
      // The modifications come back as a byte array, and byteArrayHelper writes them into the
      // reply.
      objectMods = getObjectMods();
      out = handler.createReply();
      byteArrayHelper.write(out, objectMods);
      break;
    case 48: 
      try
      {
        // applyDiffs receives the byte array read from the request and returns a byte array, which
        // is written back with the same helper.
        byte[] diffs = byteArrayHelper.read(in);
        objectMods = null;
        byte[] applied = applyDiffs(diffs);
        out = handler.createReply();
        byteArrayHelper.write(out, applied);
      }
      catch (VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 49: 
      try
      {
        // Unlike case 41, this path catches InitFailureException from the adminObj server package
        // rather than VboInitFailureException. The two initialisation entry points therefore
        // report failures with different exception types.
        int initValue = in.read_long();
        
        initialize(initValue);
        out = handler.createReply();
      }
      catch (InitFailureException e)
      {
        out = handler.createExceptionReply();
        InitFailureExceptionHelper.write(out, e);
      }
      break;
    case 50: 
      try
      {
        reinitialize();
        out = handler.createReply();
      }
      catch (InitFailureException e)
      {
        out = handler.createExceptionReply();
        InitFailureExceptionHelper.write(out, e);
      }
      break;
    case 51: 
      // revert declares no exception and always gets an empty reply when it returns normally.
      revert();
      out = handler.createReply();
      break;
    case 52: 
      try
      {
        // commit reads one boolean and can fail with any of three adminObj server exceptions. Each
        // is marshalled with its own helper, in the same order as the catches.
        boolean commitFlag = in.read_boolean();
        
        commit(commitFlag);
        out = handler.createReply();
      }
      catch (ValidateException e)
      {
        out = handler.createExceptionReply();
        ValidateExceptionHelper.write(out, e);
      }
      catch (DataSourceUpdateException e)
      {
        out = handler.createExceptionReply();
        DataSourceUpdateExceptionHelper.write(out, e);
      }
      catch (InsufficientInitException e)
      {
        out = handler.createExceptionReply();
        InsufficientInitExceptionHelper.write(out, e);
      }
      break;
    case 53: 
      try
      {
        remove();
        out = handler.createReply();
      }
      catch (DataSourceUpdateException e)
      {
        out = handler.createExceptionReply();
        DataSourceUpdateExceptionHelper.write(out, e);
      }
      break;
    case 54: 
      // The status queries from here to case 58 take no arguments, declare no exceptions and write
      // their result directly.
      text = getRemoveWarning();
      out = handler.createReply();
      out.write_wstring(text);
      break;
    case 55: 
      flag = isCreating();
      out = handler.createReply();
      out.write_boolean(flag);
      break;
    case 56: 
      flag = isModified();
      out = handler.createReply();
      out.write_boolean(flag);
      break;
    case 57: 
      text = in.read_wstring();
      setName(text);
      out = handler.createReply();
      break;
    case 58: 
      text = getName();
      out = handler.createReply();
      out.write_wstring(text);
      break;
    case 59: 
      // The other object arrives as a ServerObject reference and is compared by
      // sameDataSourceObject.
      ServerObject serverObject = ServerObjectHelper.read(in);
      flag = sameDataSourceObject(serverObject);
      out = handler.createReply();
      out.write_boolean(flag);
      break;
    case 60: 
      // cleanUp takes no arguments, declares no exception and returns an empty reply.
      cleanUp();
      out = handler.createReply();
      break;
    default: 
      // Every index in _methods from 0 to 60 has a case, so this branch is reached only if the
      // table gains an entry without a matching case.
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }
    // Both normal and exception replies reach this return holding whatever was written into them.
    return out;
  }
  
  /**
   * Repository IDs listed most specific first: VbolSGrpIndex, then each interface it inherits,
   * ending with ServerObject. These are the types this object reports that it supports.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpIndex:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };
  
  public String[] _ids() {
    try {
      // Returns a copy so that callers cannot alter the shared static array.
      return __ids.clone();
    }
    catch (Throwable thrown) {
      // rethrow passes the throwable on unchanged, whether checked or not, and keeps its original
      // type.
      throw rethrow(thrown);
    }
  }
  
  // Rethrows any throwable without requiring it to be declared
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }
}
