/*
 * Dispatches incoming CORBA requests for the CtxwsServerView interface to the operations a
 * concrete subclass implements. When the class loads, a static table maps each operation name that
 * can arrive on the wire to a case number. _invoke looks up that number, reads the arguments from
 * the request stream in their declared order and calls the matching abstract operation. It then
 * writes the return value, any out value, or a declared user exception into a reply stream
 * obtained from the ResponseHandler. _ids lists the repository ids this servant answers to, which
 * ObjectImpl consults for type checks such as _is_a.
 */
package oracle.sysman.vbo.conText;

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
 * Holds no state of its own beyond the shared static tables, so a concrete subclass must supply
 * every CtxwsServerView operation; this class only turns request streams into calls and results
 * back into reply streams.
 */
public abstract class _CtxwsServerViewImplBase extends ObjectImpl implements CtxwsServerView, InvokeHandler
{
public _CtxwsServerViewImplBase() {}

/**
 * Maps each operation name, exactly as the client sends it, to the case label in _invoke's switch.
 * Lookups are case sensitive, and the shown code never changes the table after the static block.
 * An operation is only reachable if it has both an entry here and a case with the same number
 * below; an entry without a case falls to the default branch.
 */
private static Hashtable _methods   = new Hashtable();
static {
                // For example, a request naming "getStatus" looks up 1 and runs case 1, while a
                // misspelt name such as "getstatus" finds nothing and is rejected before any
                // argument is read.
                _methods.put("getUserType",          new java.lang.Integer(0));
                _methods.put("getStatus",            new java.lang.Integer(1));
                _methods.put("getPersonality",       new java.lang.Integer(2));
                _methods.put("setPersonality",       new java.lang.Integer(3));
                _methods.put("getStarted",           new java.lang.Integer(4));
                _methods.put("getIdleTime",          new java.lang.Integer(5));
                _methods.put("getHost",              new java.lang.Integer(6));
                _methods.put("getDatabase",          new java.lang.Integer(7));
                _methods.put("getAdmMbx",            new java.lang.Integer(8));
                _methods.put("getOobMbx",            new java.lang.Integer(9));
                _methods.put("getAudSid",            new java.lang.Integer(10));
                _methods.put("getDbId",              new java.lang.Integer(11));
                _methods.put("getSchemaName",        new java.lang.Integer(12));
                _methods.put("setSchemaName",        new java.lang.Integer(13));
                _methods.put("getObjectName",        new java.lang.Integer(14));
                _methods.put("setObjectName",        new java.lang.Integer(15));
                _methods.put("getSQLText",           new java.lang.Integer(16));
                _methods.put("getDefinitionText",    new java.lang.Integer(17));
                _methods.put("getDBName",            new java.lang.Integer(18));
                _methods.put("getDBUsername",        new java.lang.Integer(19));
                _methods.put("getDBVersion",         new java.lang.Integer(20));
                _methods.put("compareDBVersionTo",   new java.lang.Integer(21));
                _methods.put("getDBProductOption",   new java.lang.Integer(22));
                _methods.put("setObjectList",        new java.lang.Integer(23));
                _methods.put("isBatchUpdateMode",    new java.lang.Integer(24));
                _methods.put("executeQuery",         new java.lang.Integer(25));
                _methods.put("executeQueryWithBinds", new java.lang.Integer(26));
                _methods.put("doValidate",           new java.lang.Integer(27));
                _methods.put("isOptionSupported",    new java.lang.Integer(28));
                _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(29));
                _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(30));
                _methods.put("generateReport",       new java.lang.Integer(31));
                _methods.put("setSession",           new java.lang.Integer(32));
                _methods.put("getCORBASession",      new java.lang.Integer(33));
                _methods.put("init",                 new java.lang.Integer(34));
                _methods.put("reinit",               new java.lang.Integer(35));
                _methods.put("updateDataSource",     new java.lang.Integer(36));
                _methods.put("removeFromDataSource", new java.lang.Integer(37));
                _methods.put("sameBaseObject",       new java.lang.Integer(38));
                _methods.put("useSimpleDiff",        new java.lang.Integer(39));
                _methods.put("getObjectMods",        new java.lang.Integer(40));
                _methods.put("applyDiffs",           new java.lang.Integer(41));
                _methods.put("initialize",           new java.lang.Integer(42));
                _methods.put("reinitialize",         new java.lang.Integer(43));
                _methods.put("revert",               new java.lang.Integer(44));
                _methods.put("commit",               new java.lang.Integer(45));
                _methods.put("remove",               new java.lang.Integer(46));
                _methods.put("getRemoveWarning",     new java.lang.Integer(47));
                _methods.put("isCreating",           new java.lang.Integer(48));
                _methods.put("isModified",           new java.lang.Integer(49));
                _methods.put("setName",              new java.lang.Integer(50));
                _methods.put("getName",              new java.lang.Integer(51));
                _methods.put("sameDataSourceObject", new java.lang.Integer(52));
                _methods.put("cleanUp",              new java.lang.Integer(53));

}

/**
 * method is the operation name from the request, in is positioned at the start of that request's
 * arguments, and rh creates the reply stream. Every case assigns out from rh before leaving the
 * switch, so a handled call returns a reply stream. Unchecked exceptions thrown by an operation
 * are not caught here and propagate to the caller of _invoke.
 */
public org.omg.CORBA.portable.OutputStream _invoke(String method,
              org.omg.CORBA.portable.InputStream in,
              org.omg.CORBA.portable.ResponseHandler rh)
{
OutputStream out = null;
// A name missing from the table yields null, which is rejected with BAD_OPERATION, minor code 0,
// and completion status COMPLETED_MAYBE, before any argument is read.
Integer __method = (Integer)_methods.get(method);
if (__method == null)
throw new BAD_OPERATION(0,CompletionStatus.COMPLETED_MAYBE);

// Each case must read its in-arguments in the same order and with the same types the client wrote
// them. Reading one out of order, or with a different width, would misalign every later value in
// the stream.
switch (__method.intValue()) {
  // The int result goes out as a CORBA long, which is 32 bits wide, so the full Java int range
  // fits. This operation declares no user exception, so it needs no try block.
  case 0: // oracle/sysman/vbo/conText/CtxwsServerView/getUserType
  {
          int $result = 0;
          $result = getUserType();

          out = rh.createReply();
          out.write_long($result);
          break;
  }

  // In this pattern createReply is called only after the operation returns. If the operation
  // throws its declared exception, nothing from a normal result has been written yet. The catch
  // builds an exception reply instead and lets the helper marshal the exception. Both the break in
  // the catch and the one after the try leave the switch with out set.
  case 1: // oracle/sysman/vbo/conText/CtxwsServerView/getStatus
  {
          try {
            Object _args[] = null;
            String $result = null;
            $result = getStatus();

            out = rh.createReply();
            // The String result goes out as a wide string, so characters outside a narrow code set
            // are carried as sent.
            out.write_wstring($result);
          }
          catch (VboInsufficientInitException ex) {
            out = rh.createExceptionReply();
            VboInsufficientInitExceptionHelper.write(out,ex);
            break;
          }
          break;
  }

  case 2: // oracle/sysman/vbo/conText/CtxwsServerView/getPersonality
  {
          try {
            Object _args[] = null;
            String $result = null;
            $result = getPersonality();

            out = rh.createReply();
            out.write_wstring($result);
          }
          catch (VboInsufficientInitException ex) {
            out = rh.createExceptionReply();
            VboInsufficientInitExceptionHelper.write(out,ex);
            break;
          }
          break;
  }

  // Reads the single wide-string argument and calls the operation. The reply is then created with
  // an empty body, which tells the client the call returned normally.
  case 3: // oracle/sysman/vbo/conText/CtxwsServerView/setPersonality
  {
          try {
            String personality = in.read_wstring();
            setPersonality(personality);

            out = rh.createReply();
          }
          catch (VboInsufficientInitException ex) {
            out = rh.createExceptionReply();
            VboInsufficientInitExceptionHelper.write(out,ex);
            break;
          }
          break;
  }

  case 4: // oracle/sysman/vbo/conText/CtxwsServerView/getStarted
  {
          try {
            Object _args[] = null;
            String $result = null;
            $result = getStarted();

            out = rh.createReply();
            out.write_wstring($result);
          }
          catch (VboInsufficientInitException ex) {
            out = rh.createExceptionReply();
            VboInsufficientInitExceptionHelper.write(out,ex);
            break;
          }
          break;
  }

  case 5: // oracle/sysman/vbo/conText/CtxwsServerView/getIdleTime
  {
          try {
            Object _args[] = null;
            String $result = null;
            $result = getIdleTime();

            out = rh.createReply();
            out.write_wstring($result);
          }
          catch (VboInsufficientInitException ex) {
            out = rh.createExceptionReply();
            VboInsufficientInitExceptionHelper.write(out,ex);
            break;
          }
          break;
  }

  case 6: // oracle/sysman/vbo/conText/CtxwsServerView/getHost
  {
          try {
            Object _args[] = null;
            String $result = null;
            $result = getHost();

            out = rh.createReply();
            out.write_wstring($result);
          }
          catch (VboInsufficientInitException ex) {
            out = rh.createExceptionReply();
            VboInsufficientInitExceptionHelper.write(out,ex);
            break;
          }
          break;
  }

  case 7: // oracle/sysman/vbo/conText/CtxwsServerView/getDatabase
  {
          try {
            Object _args[] = null;
            String $result = null;
            $result = getDatabase();

            out = rh.createReply();
            out.write_wstring($result);
          }
          catch (VboInsufficientInitException ex) {
            out = rh.createExceptionReply();
            VboInsufficientInitExceptionHelper.write(out,ex);
            break;
          }
          break;
  }

  case 8: // oracle/sysman/vbo/conText/CtxwsServerView/getAdmMbx
  {
          try {
            Object _args[] = null;
            String $result = null;
            $result = getAdmMbx();

            out = rh.createReply();
            out.write_wstring($result);
          }
          catch (VboInsufficientInitException ex) {
            out = rh.createExceptionReply();
            VboInsufficientInitExceptionHelper.write(out,ex);
            break;
          }
          break;
  }

  case 9: // oracle/sysman/vbo/conText/CtxwsServerView/getOobMbx
  {
          try {
            Object _args[] = null;
            String $result = null;
            $result = getOobMbx();

            out = rh.createReply();
            out.write_wstring($result);
          }
          catch (VboInsufficientInitException ex) {
            out = rh.createExceptionReply();
            VboInsufficientInitExceptionHelper.write(out,ex);
            break;
          }
          break;
  }

  case 10: // oracle/sysman/vbo/conText/CtxwsServerView/getAudSid
  {
          try {
            Object _args[] = null;
            String $result = null;
            $result = getAudSid();

            out = rh.createReply();
            out.write_wstring($result);
          }
          catch (VboInsufficientInitException ex) {
            out = rh.createExceptionReply();
            VboInsufficientInitExceptionHelper.write(out,ex);
            break;
          }
          break;
  }

  case 11: // oracle/sysman/vbo/conText/CtxwsServerView/getDbId
  {
          try {
            Object _args[] = null;
            String $result = null;
            $result = getDbId();

            out = rh.createReply();
            out.write_wstring($result);
          }
          catch (VboInsufficientInitException ex) {
            out = rh.createExceptionReply();
            VboInsufficientInitExceptionHelper.write(out,ex);
            break;
          }
          break;
  }

  // From here through the name setters, no user exception is declared. An exception thrown by
  // these operations is therefore never written as an exception reply by this method.
  case 12: // oracle/sysman/vbo/conText/CtxwsServerView/getSchemaName
  {
          Object _args[] = null;
          String $result = null;
          $result = getSchemaName();

          out = rh.createReply();
          out.write_wstring($result);
          break;
  }

  case 13: // oracle/sysman/vbo/conText/CtxwsServerView/setSchemaName
  {
          // The new schema name is read before the call. The successful reply carries no data back
          // to the client.
          String schemaName = in.read_wstring();
          setSchemaName(schemaName);

          out = rh.createReply();
          break;
  }

  case 14: // oracle/sysman/vbo/conText/CtxwsServerView/getObjectName
  {
          Object _args[] = null;
          String $result = null;
          $result = getObjectName();

          out = rh.createReply();
          out.write_wstring($result);
          break;
  }

  case 15: // oracle/sysman/vbo/conText/CtxwsServerView/setObjectName
  {
          String objectName = in.read_wstring();
          setObjectName(objectName);

          out = rh.createReply();
          break;
  }

  case 16: // oracle/sysman/vbo/conText/CtxwsServerView/getSQLText
  {
          try {
            Object _args[] = null;
            String $result = null;
            $result = getSQLText();

            out = rh.createReply();
            out.write_wstring($result);
          }
          catch (VboInsufficientInitException ex) {
            out = rh.createExceptionReply();
            VboInsufficientInitExceptionHelper.write(out,ex);
            break;
          }
          break;
  }

  case 17: // oracle/sysman/vbo/conText/CtxwsServerView/getDefinitionText
  {
          try {
            Object _args[] = null;
            String $result = null;
            $result = getDefinitionText();

            out = rh.createReply();
            out.write_wstring($result);
          }
          catch (VboInsufficientInitException ex) {
            out = rh.createExceptionReply();
            VboInsufficientInitExceptionHelper.write(out,ex);
            break;
          }
          break;
  }

  case 18: // oracle/sysman/vbo/conText/CtxwsServerView/getDBName
  {
          Object _args[] = null;
          String $result = null;
          $result = getDBName();

          out = rh.createReply();
          out.write_wstring($result);
          break;
  }

  case 19: // oracle/sysman/vbo/conText/CtxwsServerView/getDBUsername
  {
          Object _args[] = null;
          String $result = null;
          $result = getDBUsername();

          out = rh.createReply();
          out.write_wstring($result);
          break;
  }

  // This case and others that talk to the database catch two exception types, VdbSQLException and
  // VdbLostConnectionException. Each is written with its own helper, so the client can tell the
  // two failures apart.
  case 20: // oracle/sysman/vbo/conText/CtxwsServerView/getDBVersion
  {
          try {
            Object _args[] = null;
            String $result = null;
            $result = getDBVersion();

            out = rh.createReply();
            out.write_wstring($result);
          }
          catch (VdbSQLException ex) {
            out = rh.createExceptionReply();
            VdbSQLExceptionHelper.write(out,ex);
            break;
          }
          catch (VdbLostConnectionException ex) {
            out = rh.createExceptionReply();
            VdbLostConnectionExceptionHelper.write(out,ex);
            break;
          }
          break;
  }

  // Reads the version string the client sent, then returns the operation's int result as a CORBA
  // long. A database failure comes back as one of the two Vdb exception replies.
  case 21: // oracle/sysman/vbo/conText/CtxwsServerView/compareDBVersionTo
  {
          try {
            String dbVersion = in.read_wstring();
            int $result = 0;
            $result = compareDBVersionTo(dbVersion);

            out = rh.createReply();
            out.write_long($result);
          }
          catch (VdbSQLException ex) {
            out = rh.createExceptionReply();
            VdbSQLExceptionHelper.write(out,ex);
            break;
          }
          catch (VdbLostConnectionException ex) {
            out = rh.createExceptionReply();
            VdbLostConnectionExceptionHelper.write(out,ex);
            break;
          }
          break;
  }

  // Reads one wide-string option name and replies with a single boolean.
  case 22: // oracle/sysman/vbo/conText/CtxwsServerView/getDBProductOption
  {
          try {
            String option = in.read_wstring();
            boolean $result = false;
            $result = getDBProductOption(option);

            out = rh.createReply();
            out.write_boolean($result);
          }
          catch (VdbSQLException ex) {
            out = rh.createExceptionReply();
            VdbSQLExceptionHelper.write(out,ex);
            break;
          }
          catch (VdbLostConnectionException ex) {
            out = rh.createExceptionReply();
            VdbLostConnectionExceptionHelper.write(out,ex);
            break;
          }
          break;
  }

  // stringSeqHelper reads a CORBA sequence, which is a length followed by that many strings, into
  // a Java array. The length the client sent decides the array size, so zero gives an empty array.
  case 23: // oracle/sysman/vbo/conText/CtxwsServerView/setObjectList
  {
          String objectList[] = stringSeqHelper.read(in);
          setObjectList(objectList);

          out = rh.createReply();
          break;
  }

  // Takes no arguments and declares no exception; the boolean result is the whole reply body.
  case 24: // oracle/sysman/vbo/conText/CtxwsServerView/isBatchUpdateMode
  {
          Object _args[] = null;
          boolean $result = false;
          $result = isBatchUpdateMode();

          out = rh.createReply();
          out.write_boolean($result);
          break;
  }

  // The String[][] result is marshalled by VdbStringResultSetHelper, which decides how rows and
  // columns are laid out in the reply.
  case 25: // oracle/sysman/vbo/conText/CtxwsServerView/executeQuery
  {
          try {
            String query = in.read_wstring();
            String resultVar[][] = null;
            resultVar = executeQuery(query);

            out = rh.createReply();
            VdbStringResultSetHelper.write(out,resultVar);
          }
          catch (VdbSQLException ex) {
            out = rh.createExceptionReply();
            VdbSQLExceptionHelper.write(out,ex);
            break;
          }
          catch (VdbLostConnectionException ex) {
            out = rh.createExceptionReply();
            VdbLostConnectionExceptionHelper.write(out,ex);
            break;
          }
          break;
  }

  // Reads two in-arguments in a fixed order: first the query string, then the bind values as a
  // VdbParamList sequence. A client that wrote them in the other order would be misread.
  case 26: // oracle/sysman/vbo/conText/CtxwsServerView/executeQueryWithBinds
  {
          try {
            String query = in.read_wstring();
            String vals[] = VdbParamListHelper.read(in);
            String resultVar[][] = null;
            resultVar = executeQueryWithBinds(query,vals);

            out = rh.createReply();
            VdbStringResultSetHelper.write(out,resultVar);
          }
          catch (VdbSQLException ex) {
            out = rh.createExceptionReply();
            VdbSQLExceptionHelper.write(out,ex);
            break;
          }
          catch (VdbLostConnectionException ex) {
            out = rh.createExceptionReply();
            VdbLostConnectionExceptionHelper.write(out,ex);
            break;
          }
          break;
  }

  // The call takes no arguments, so the only possible reply bodies are empty success or a
  // VboValidateException.
  case 27: // oracle/sysman/vbo/conText/CtxwsServerView/doValidate
  {
          try {
            Object _args[] = null;
            doValidate();

            out = rh.createReply();
          }
          catch (VboValidateException ex) {
            out = rh.createExceptionReply();
            VboValidateExceptionHelper.write(out,ex);
            break;
          }
          break;
  }

  // The option code is read as a CORBA short, so it is 16 bits on the wire. A client must send a
  // short here, not a long.
  case 28: // oracle/sysman/vbo/conText/CtxwsServerView/isOptionSupported
  {
          try {
            short option = in.read_short();
            boolean $result = false;
            $result = isOptionSupported(option);

            out = rh.createReply();
            out.write_boolean($result);
          }
          catch (VdbSQLException ex) {
            out = rh.createExceptionReply();
            VdbSQLExceptionHelper.write(out,ex);
            break;
          }
          catch (VdbLostConnectionException ex) {
            out = rh.createExceptionReply();
            VdbLostConnectionExceptionHelper.write(out,ex);
            break;
          }
          break;
  }

  // Returns an int result written as a CORBA long. Like the cases after it that have no try block,
  // it declares no user exception.
  case 29: // oracle/sysman/vbo/conText/CtxwsServerView/userHasSYSDBAPrivilege
  {
    Object _args[] = null;
    int $result = 0;
    $result = userHasSYSDBAPrivilege();

    out = rh.createReply();
    out.write_long($result);
    break;
  }

  case 30: // oracle/sysman/vbo/conText/CtxwsServerView/hasAdditionalDbappsPrivs
  {
    Object _args[] = null;
    boolean $result = false;
    $result = hasAdditionalDbappsPrivs();

    out = rh.createReply();
    out.write_boolean($result);
    break;
  }

  // Three in-arguments are read in order: two CORBA longs and then a wide string. errorCount is an
  // out parameter: the IntHolder starts at 0 and the operation may set its value. The reply writes
  // the return value first and the out value second, in the CORBA order for results. For example,
  // a report string "r" with errorCount.value set to 3 yields a reply of wide string "r" followed
  // by long 3.
  case 31: // oracle/sysman/vbo/conText/CtxwsServerView/generateReport
  {
            try {
              int formatType = in.read_long();
              int useOption = in.read_long();
              String includeFileName = in.read_wstring();

              IntHolder errorCount = new IntHolder();
              Object _args[] = null;
              String $result = null;
              $result = generateReport(formatType,useOption,includeFileName,errorCount);

              out = rh.createReply();
              out.write_wstring($result);
              out.write_long(errorCount.value);
            }
            catch (VboInitFailureException ex) {
              out = rh.createExceptionReply();
              VboInitFailureExceptionHelper.write(out,ex);
              break;
            }
            break;
  }

  case 32: // oracle/sysman/vbo/conText/CtxwsServerView/setSession
  {
    // Two object references are read in declared order, the VboServer first and then the
    // VdbCORBASession, and both go to the operation. The reply has no body.
    VboServer theVboServer = VboServerHelper.read(in);
    VdbCORBASession theSession = VdbCORBASessionHelper.read(in);
    setSession(theVboServer,theSession);

    out = rh.createReply();
    break;
  }

  // The result is an object reference marshalled through VdbCORBASessionHelper. If the operation
  // throws SessionNotFoundException, an exception reply is sent instead.
  case 33: // oracle/sysman/vbo/conText/CtxwsServerView/getCORBASession
  {
            try {
              Object _args[] = null;
              VdbCORBASession $result = null;
              $result = getCORBASession();

              out = rh.createReply();
              VdbCORBASessionHelper.write(out,$result);
            }
            catch (SessionNotFoundException ex) {
              out = rh.createExceptionReply();
              SessionNotFoundExceptionHelper.write(out,ex);
              break;
            }
            break;
  }

  // Reads a 32-bit id and passes it on. A VboInitFailureException from the operation becomes an
  // exception reply.
  case 34: // oracle/sysman/vbo/conText/CtxwsServerView/init
  {
            try {
              int id = in.read_long();
              init(id);

              out = rh.createReply();
            }
            catch (VboInitFailureException ex) {
              out = rh.createExceptionReply();
              VboInitFailureExceptionHelper.write(out,ex);
              break;
            }
            break;
  }

  // Takes no arguments and uses the same VboInitFailureException reply as init.
  case 35: // oracle/sysman/vbo/conText/CtxwsServerView/reinit
  {
            try {
              Object _args[] = null;
              reinit();

              out = rh.createReply();
            }
            catch (VboInitFailureException ex) {
              out = rh.createExceptionReply();
              VboInitFailureExceptionHelper.write(out,ex);
              break;
            }
            break;
  }

  // The boolean flag is read before the call. Three different user exceptions can come back, each
  // written by its own helper; the first matching catch in the listed order handles the exception.
  case 36: // oracle/sysman/vbo/conText/CtxwsServerView/updateDataSource
  {
            try {
              boolean fatalOnly = in.read_boolean();
              updateDataSource(fatalOnly);

              out = rh.createReply();
            }
            catch (VboValidateException ex) {
              out = rh.createExceptionReply();
              VboValidateExceptionHelper.write(out,ex);
              break;
            }
            catch (VboDataSourceUpdateException ex) {
              out = rh.createExceptionReply();
              VboDataSourceUpdateExceptionHelper.write(out,ex);
              break;
            }
            catch (VboInsufficientInitException ex) {
              out = rh.createExceptionReply();
              VboInsufficientInitExceptionHelper.write(out,ex);
              break;
            }
            break;
  }

  // Only VboDataSourceUpdateException is mapped to an exception reply here.
  case 37: // oracle/sysman/vbo/conText/CtxwsServerView/removeFromDataSource
  {
            try {
              Object _args[] = null;
              removeFromDataSource();

              out = rh.createReply();
            }
            catch (VboDataSourceUpdateException ex) {
              out = rh.createExceptionReply();
              VboDataSourceUpdateExceptionHelper.write(out,ex);
              break;
            }
            break;
  }

  // Reads a VboObject reference through its helper and replies with the boolean from comparing it.
  case 38: // oracle/sysman/vbo/conText/CtxwsServerView/sameBaseObject
  {
    VboObject base = VboObjectHelper.read(in);
    boolean $result = false;
    $result = sameBaseObject(base);

    out = rh.createReply();
    out.write_boolean($result);
    break;
  }

  case 39: // oracle/sysman/vbo/conText/CtxwsServerView/useSimpleDiff
  {
    // The flag is read and passed on; the reply has no body.
    boolean simpleDiff = in.read_boolean();
    useSimpleDiff(simpleDiff);

    out = rh.createReply();
    break;
  }

  // The byte[] result is written by byteArrayHelper, so its length travels with the data.
  case 40: // oracle/sysman/vbo/conText/CtxwsServerView/getObjectMods
  {
    Object _args[] = null;
    byte $result[] = null;
    $result = getObjectMods();

    out = rh.createReply();
    byteArrayHelper.write(out,$result);
    break;
  }

  // The byte array argument is read before the call. On success, the byte array returned by the
  // operation is written in the same format it was read.
  case 41: // oracle/sysman/vbo/conText/CtxwsServerView/applyDiffs
  {
            try {
              byte diffs[] = byteArrayHelper.read(in);
              Object _args[] = null;
              byte $result[] = null;
              $result = applyDiffs(diffs);

              out = rh.createReply();
              byteArrayHelper.write(out,$result);
            }
            catch (VboInsufficientInitException ex) {
              out = rh.createExceptionReply();
              VboInsufficientInitExceptionHelper.write(out,ex);
              break;
            }
            break;
  }

  // Mirrors init, but catches InitFailureException from the adminObj.server package rather than
  // the Vbo type. A subclass's initialize must throw that type for the client to get an exception
  // reply.
  case 42: // oracle/sysman/vbo/conText/CtxwsServerView/initialize
  {
            try {
              int id = in.read_long();
              initialize(id);

              out = rh.createReply();
            }
            catch (InitFailureException ex) {
              out = rh.createExceptionReply();
              InitFailureExceptionHelper.write(out,ex);
              break;
            }
            break;
  }

  // Same as reinit, except failures must be an InitFailureException to be marshalled.
  case 43: // oracle/sysman/vbo/conText/CtxwsServerView/reinitialize
  {
            try {
              Object _args[] = null;
              reinitialize();

              out = rh.createReply();
            }
            catch (InitFailureException ex) {
              out = rh.createExceptionReply();
              InitFailureExceptionHelper.write(out,ex);
              break;
            }
            break;
  }

  // No arguments, no declared exception; the reply body is empty.
  case 44: // oracle/sysman/vbo/conText/CtxwsServerView/revert
  {
    Object _args[] = null;
    revert();

    out = rh.createReply();
    break;
  }

  // Reads the boolean flag, then maps three adminObj.server exceptions (validate, data source
  // update, insufficient init). These are distinct types from the Vbo exceptions handled in
  // updateDataSource.
  case 45: // oracle/sysman/vbo/conText/CtxwsServerView/commit
  {
            try {
              boolean fatalOnly = in.read_boolean();
              commit(fatalOnly);

              out = rh.createReply();
            }
            catch (ValidateException ex) {
              out = rh.createExceptionReply();
              ValidateExceptionHelper.write(out,ex);
              break;
            }
            catch (DataSourceUpdateException ex) {
              out = rh.createExceptionReply();
              DataSourceUpdateExceptionHelper.write(out,ex);
              break;
            }
            catch (InsufficientInitException ex) {
              out = rh.createExceptionReply();
              InsufficientInitExceptionHelper.write(out,ex);
              break;
            }
            break;
  }

  // Takes no arguments. Only DataSourceUpdateException gets an exception reply.
  case 46: // oracle/sysman/vbo/conText/CtxwsServerView/remove
  {
            try {
              Object _args[] = null;
              remove();

              out = rh.createReply();
            }
            catch (DataSourceUpdateException ex) {
              out = rh.createExceptionReply();
              DataSourceUpdateExceptionHelper.write(out,ex);
              break;
            }
            break;
  }

  // The warning string is the entire reply body.
  case 47: // oracle/sysman/vbo/conText/CtxwsServerView/getRemoveWarning
  {
    Object _args[] = null;
    String $result = null;
    $result = getRemoveWarning();

    out = rh.createReply();
    out.write_wstring($result);
    break;
  }

  case 48: // oracle/sysman/vbo/conText/CtxwsServerView/isCreating
  {
    Object _args[] = null;
    boolean $result = false;
    $result = isCreating();

    out = rh.createReply();
    out.write_boolean($result);
    break;
  }

  case 49: // oracle/sysman/vbo/conText/CtxwsServerView/isModified
  {
    Object _args[] = null;
    boolean $result = false;
    $result = isModified();

    out = rh.createReply();
    out.write_boolean($result);
    break;
  }

  // Reads the new name as a wide string. The empty reply signals that the call completed.
  case 50: // oracle/sysman/vbo/conText/CtxwsServerView/setName
  {
    String name = in.read_wstring();
    setName(name);

    out = rh.createReply();
    break;
  }

  case 51: // oracle/sysman/vbo/conText/CtxwsServerView/getName
  {
    Object _args[] = null;
    String $result = null;
    $result = getName();

    out = rh.createReply();
    out.write_wstring($result);
    break;
  }

  // Reads a ServerObject reference, a different type from the VboObject read in sameBaseObject,
  // and replies with the boolean from comparing it.
  case 52: // oracle/sysman/vbo/conText/CtxwsServerView/sameDataSourceObject
  {
    ServerObject base = ServerObjectHelper.read(in);
    boolean $result = false;
    $result = sameDataSourceObject(base);

    out = rh.createReply();
    out.write_boolean($result);
    break;
  }

  // Takes no arguments and declares no exception; the reply only confirms that the call returned.
  case 53: // oracle/sysman/vbo/conText/CtxwsServerView/cleanUp
  {
    Object _args[] = null;
    cleanUp();

    out = rh.createReply();
    break;
  }

  // Any table value without a matching case is rejected here with the same BAD_OPERATION as an
  // unknown name.
  default:
      throw new BAD_OPERATION(0,CompletionStatus.COMPLETED_MAYBE);
}
// The returned stream holds either the normal reply or an exception reply built in one of the
// cases above.
return out;
}

// Type-specific CORBA::Object operations
private static String[] __ids = {
      "IDL:oracle/sysman/vbo/conText/CtxwsServerView:1.0"
    , "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0"    , "IDL:oracle/sysman/vbo/VboDBObject:1.0"    , "IDL:oracle/sysman/vbo/VboObject:1.0"    , "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
};

/**
 * Returns a clone so callers cannot rewrite the shared static id list. The most derived interface
 * comes first, followed by the interfaces it inherits, down to ServerObject.
 */
public String[] _ids() { return __ids.clone();}
}
