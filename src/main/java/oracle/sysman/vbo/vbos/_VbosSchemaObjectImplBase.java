/*
 * Dispatches incoming CORBA requests for the schema-object interface to the abstract methods that
 * a concrete subclass supplies. The ORB calls _invoke with an operation name and a stream holding
 * the marshalled arguments. The static name table turns the name into a case number. That case
 * reads the arguments in their declared order, calls the interface method, and writes either the
 * result or a declared user exception into a reply stream obtained from the handler. _ids reports
 * the repository IDs this servant answers to. The name table is static and filled once when the
 * class loads, so every instance shares it, and the code here only reads it afterwards.
 */
package oracle.sysman.vbo.vbos;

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

public abstract class _VbosSchemaObjectImplBase extends ObjectImpl
  implements VbosSchemaObject, InvokeHandler
{
  /**
   * Maps each operation name, exactly as it arrives in the request, to the case number handled in
   * _invoke; the numbers run from 0 to 41 with no gaps.
   */
  private static Hashtable _methods = new Hashtable();

  /**
   * Each number here must match its case label in _invoke: for example "executeQuery" maps to 13,
   * and case 13 reads one wide string and writes back a string result set. A new operation needs
   * both an entry here and a matching case, or it falls to BAD_OPERATION.
   */
  static
  {
    _methods.put("getSchemaName", new Integer(0));
    _methods.put("setSchemaName", new Integer(1));
    _methods.put("getObjectName", new Integer(2));
    _methods.put("setObjectName", new Integer(3));
    _methods.put("getSQLText", new Integer(4));
    _methods.put("getDefinitionText", new Integer(5));
    _methods.put("getDBName", new Integer(6));
    _methods.put("getDBUsername", new Integer(7));
    _methods.put("getDBVersion", new Integer(8));
    _methods.put("compareDBVersionTo", new Integer(9));
    _methods.put("getDBProductOption", new Integer(10));
    _methods.put("setObjectList", new Integer(11));
    _methods.put("isBatchUpdateMode", new Integer(12));
    _methods.put("executeQuery", new Integer(13));
    _methods.put("executeQueryWithBinds", new Integer(14));
    _methods.put("doValidate", new Integer(15));
    _methods.put("isOptionSupported", new Integer(16));
    _methods.put("userHasSYSDBAPrivilege", new Integer(17));
    _methods.put("hasAdditionalDbappsPrivs", new Integer(18));
    _methods.put("generateReport", new Integer(19));
    _methods.put("setSession", new Integer(20));
    _methods.put("getCORBASession", new Integer(21));
    _methods.put("init", new Integer(22));
    _methods.put("reinit", new Integer(23));
    _methods.put("updateDataSource", new Integer(24));
    _methods.put("removeFromDataSource", new Integer(25));
    _methods.put("sameBaseObject", new Integer(26));
    _methods.put("useSimpleDiff", new Integer(27));
    _methods.put("getObjectMods", new Integer(28));
    _methods.put("applyDiffs", new Integer(29));
    _methods.put("initialize", new Integer(30));
    _methods.put("reinitialize", new Integer(31));
    _methods.put("revert", new Integer(32));
    _methods.put("commit", new Integer(33));
    _methods.put("remove", new Integer(34));
    _methods.put("getRemoveWarning", new Integer(35));
    _methods.put("isCreating", new Integer(36));
    _methods.put("isModified", new Integer(37));
    _methods.put("setName", new Integer(38));
    _methods.put("getName", new Integer(39));
    _methods.put("sameDataSourceObject", new Integer(40));
    _methods.put("cleanUp", new Integer(41));
  }

  /**
   * Returns the reply stream for the request. Every case assigns out before its break, either
   * through createReply or through createExceptionReply. Only the exceptions a case names are
   * turned into replies; anything else thrown by an implementation method propagates to the ORB.
   */
  public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
  {
    OutputStream out = null;
    Object args[] = null;
    // Yields null for any name missing from the table, including a misspelled or differently cased
    // name.
    Integer __method = (Integer)_methods.get(method);
    // An unknown operation becomes a CORBA system exception with minor code 0 and COMPLETED_MAYBE,
    // which the ORB returns to the caller instead of a reply.
    if (__method == null)
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue())
    {
    // Strings in this interface travel as IDL wide strings, so the client side must read them with
    // read_wstring or the stream loses its alignment.
    case 0:
      String $result = null;
      $result = getSchemaName();
      out = handler.createReply();
      out.write_wstring($result);
      break;

    // A setter writes no result, but an empty normal reply must still be created so the caller's
    // request completes.
    case 1:
      String schemaName = _input.read_wstring();
      setSchemaName(schemaName);
      out = handler.createReply();
      break;

    case 2:
      String $result4 = null;
      $result4 = getObjectName();
      out = handler.createReply();
      out.write_wstring($result4);
      break;

    case 3:
      String objectName = _input.read_wstring();
      setObjectName(objectName);
      out = handler.createReply();
      break;

    // If the call throws, no normal reply has been started, because createReply comes after it.
    // The exception reply then carries only the exception, written by its helper; no result string
    // is written.
    case 4:
      try {
        String $result7 = null;
        $result7 = getSQLText();
        out = handler.createReply();
        out.write_wstring($result7);
      }
      catch (VboInsufficientInitException $ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;

    case 5:
      try
      {
        String $result8 = null;
        $result8 = getDefinitionText();
        out = handler.createReply();
        out.write_wstring($result8);
      }
      catch (VboInsufficientInitException $ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;

    case 6:
      String $result9 = null;
      $result9 = getDBName();
      out = handler.createReply();
      out.write_wstring($result9);
      break;

    case 7:
      String $result11 = null;
      $result11 = getDBUsername();
      out = handler.createReply();
      out.write_wstring($result11);
      break;

    // Either of two database exceptions can end this call, and each is written by its own helper
    // so the client can tell them apart by repository ID.
    case 8:
      try {
        String $result13 = null;
        $result13 = getDBVersion();
        out = handler.createReply();
        out.write_wstring($result13);
      }
      catch (VdbSQLException $ex) {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, $ex);
      }
      catch (VdbLostConnectionException $ex) {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, $ex);
      }
      break;

    // The version argument is read inside the try. The integer result is written as an IDL long,
    // which is 32 bits, matching Java int.
    case 9:
      try {
        String version = _input.read_wstring();
        int $result17 = 0;
        $result17 = compareDBVersionTo(version);
        out = handler.createReply();
        out.write_long($result17);
      }
      catch (VdbSQLException $ex) {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, $ex);
      }
      catch (VdbLostConnectionException $ex) {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, $ex);
      }
      break;

    // Reads one wide-string option name and returns a boolean, using the same two database
    // exception replies as the other database queries.
    case 10:
      try {
        String option = _input.read_wstring();
        boolean $result21 = false;
        $result21 = getDBProductOption(option);
        out = handler.createReply();
        out.write_boolean($result21);
      }
      catch (VdbSQLException $ex) {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, $ex);
      }
      catch (VdbLostConnectionException $ex) {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, $ex);
      }
      break;

    // The string list arrives as an IDL sequence, decoded by the helper in the parent package; no
    // exception is declared for this operation.
    case 11:
      String[] objectList = oracle.sysman.vbo.stringSeqHelper.read(_input);
      setObjectList(objectList);
      out = handler.createReply();
      break;

    case 12:
      boolean $result24 = false;
      $result24 = isBatchUpdateMode();
      out = handler.createReply();
      out.write_boolean($result24);
      break;

    // The query result is a two-dimensional string array, written in one piece by the result-set
    // helper.
    case 13:
      try {
        String sql = _input.read_wstring();
        String[][] $result27 = (String[][])null;
        $result27 = executeQuery(sql);
        out = handler.createReply();
        VdbStringResultSetHelper.write(out, $result27);
      }
      catch (VdbSQLException $ex) {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, $ex);
      }
      catch (VdbLostConnectionException $ex) {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, $ex);
      }
      break;

    // Arguments are read in declared order, the SQL text and then the bind list; swapping these
    // reads would decode the stream wrongly.
    case 14:
      try {
        String sql14 = _input.read_wstring();
        String[] binds = VdbParamListHelper.read(_input);
        String[][] $result30 = (String[][])null;
        $result30 = executeQueryWithBinds(sql14, binds);
        out = handler.createReply();
        VdbStringResultSetHelper.write(out, $result30);
      }
      catch (VdbSQLException $ex) {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, $ex);
      }
      catch (VdbLostConnectionException $ex) {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, $ex);
      }
      break;

    // Takes no arguments and returns nothing; a successful call yields an empty reply, and a
    // validation failure yields the exception reply instead.
    case 15:
      try {
        doValidate();
        out = handler.createReply();
      }
      catch (VboValidateException $ex)
      {
        out = handler.createExceptionReply();
        VboValidateExceptionHelper.write(out, $ex);
      }
      break;

    // The option code here is an IDL short, unlike the string option in case 10.
    case 16:
      try {
        short option16 = _input.read_short();
        boolean $result34 = false;
        $result34 = isOptionSupported(option16);
        out = handler.createReply();
        out.write_boolean($result34);
      }
      catch (VdbSQLException $ex) {
        out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(out, $ex);
      }
      catch (VdbLostConnectionException $ex) {
        out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(out, $ex);
      }
      break;

    // This privilege check returns an int rather than a boolean, so it is written as an IDL long.
    case 17:
      int $result36 = 0;
      $result36 = userHasSYSDBAPrivilege();
      out = handler.createReply();
      out.write_long($result36);
      break;

    case 18:
      boolean $result37 = false;
      $result37 = hasAdditionalDbappsPrivs();
      out = handler.createReply();
      out.write_boolean($result37);
      break;

    // Three in-arguments are read in order, and totalRows is an out-parameter: the holder starts
    // empty, and the implementation fills its value. The reply writes the return value first and
    // then the out value. If the implementation returns "a;b" and sets totalRows.value to 2, the
    // reply holds the wide string "a;b" followed by the long 2, and the client must read them in
    // that order.
    case 19:
      try {
        int start = _input.read_long();
        int end = _input.read_long();
        String delim = _input.read_wstring();
        IntHolder totalRows = new IntHolder();
        String $result41 = null;
        $result41 = generateReport(start, end, delim, totalRows);
        out = handler.createReply();
        out.write_wstring($result41);
        out.write_long(totalRows.value);
      }
      catch (VboInitFailureException $ex) {
        out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(out, $ex);
      }
      break;

    // Two object references are read in order, the server and then the session; nothing is written
    // back beyond an empty reply.
    case 20:
      VboServer server = VboServerHelper.read(_input);
      VdbCORBASession session = VdbCORBASessionHelper.read(_input);
      setSession(server, session);
      out = handler.createReply();
      break;

    // The session is returned as an object reference marshalled by its helper; a missing session
    // is reported as SessionNotFoundException.
    case 21:
      try {
        VdbCORBASession $result45 = null;
        $result45 = getCORBASession();
        out = handler.createReply();
        VdbCORBASessionHelper.write(out, $result45);
      }
      catch (SessionNotFoundException $ex)
      {
        out = handler.createExceptionReply();
        SessionNotFoundExceptionHelper.write(out, $ex);
      }
      break;

    // init and initialize (case 30) are separate operations: init reports VboInitFailureException,
    // while initialize reports the InitFailureException type from the server package.
    case 22:
      try {
        int initializationType = _input.read_long();
        init(initializationType);
        out = handler.createReply();
      }
      catch (VboInitFailureException $ex)
      {
        out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(out, $ex);
      }
      break;

    case 23:
      try {
        reinit();
        out = handler.createReply();
      }
      catch (VboInitFailureException $ex)
      {
        out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(out, $ex);
      }
      break;

    // Any of three exception types can replace the normal reply; each is matched by its own catch,
    // and only one reply is ever created.
    case 24:
      try {
        boolean modifyDepend = _input.read_boolean();
        updateDataSource(modifyDepend);
        out = handler.createReply();
      }
      catch (VboValidateException $ex) {
        out = handler.createExceptionReply();
        VboValidateExceptionHelper.write(out, $ex);
      }
      catch (VboDataSourceUpdateException $ex) {
        out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(out, $ex);
      }
      catch (VboInsufficientInitException $ex) {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;

    case 25:
      try {
        removeFromDataSource();
        out = handler.createReply();
      }
      catch (VboDataSourceUpdateException $ex)
      {
        out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(out, $ex);
      }
      break;

    // The argument is an object reference, decoded by its helper before the comparison.
    case 26:
      VboObject baseObject = VboObjectHelper.read(_input);
      boolean $result48 = false;
      $result48 = sameBaseObject(baseObject);
      out = handler.createReply();
      out.write_boolean($result48);
      break;

    case 27:
      boolean value = _input.read_boolean();
      useSimpleDiff(value);
      out = handler.createReply();
      break;

    // The modifications come back as a byte sequence written by byteArrayHelper; no exception is
    // declared.
    case 28:
      byte[] $result50 = null;
      $result50 = getObjectMods();
      out = handler.createReply();
      byteArrayHelper.write(out, $result50);
      break;

    // A byte buffer goes in and a byte buffer comes back; an insufficient-init failure produces
    // the exception reply instead.
    case 29:
      try {
        byte[] baseBuf = byteArrayHelper.read(_input);
        byte[] $result52 = null;
        $result52 = applyDiffs(baseBuf);
        out = handler.createReply();
        byteArrayHelper.write(out, $result52);
      }
      catch (VboInsufficientInitException $ex)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, $ex);
      }
      break;

    case 30:
      try {
        int initializationType30 = _input.read_long();
        initialize(initializationType30);
        out = handler.createReply();
      }
      catch (InitFailureException $ex)
      {
        out = handler.createExceptionReply();
        InitFailureExceptionHelper.write(out, $ex);
      }
      break;

    case 31:
      try {
        reinitialize();
        out = handler.createReply();
      }
      catch (InitFailureException $ex)
      {
        out = handler.createExceptionReply();
        InitFailureExceptionHelper.write(out, $ex);
      }
      break;

    case 32:
      revert();
      out = handler.createReply();
      break;

    // commit uses the server-package exception types, in contrast with updateDataSource in case
    // 24, which uses the Vbo exception types.
    case 33:
      try {
        boolean modifyDependents = _input.read_boolean();
        commit(modifyDependents);
        out = handler.createReply();
      }
      catch (ValidateException $ex) {
        out = handler.createExceptionReply();
        ValidateExceptionHelper.write(out, $ex);
      }
      catch (DataSourceUpdateException $ex) {
        out = handler.createExceptionReply();
        DataSourceUpdateExceptionHelper.write(out, $ex);
      }
      catch (InsufficientInitException $ex) {
        out = handler.createExceptionReply();
        InsufficientInitExceptionHelper.write(out, $ex);
      }
      break;

    case 34:
      try {
        remove();
        out = handler.createReply();
      }
      catch (DataSourceUpdateException $ex)
      {
        out = handler.createExceptionReply();
        DataSourceUpdateExceptionHelper.write(out, $ex);
      }
      break;

    case 35:
      String $result61 = null;
      $result61 = getRemoveWarning();
      out = handler.createReply();
      out.write_wstring($result61);
      break;

    case 36:
      boolean $result62 = false;
      $result62 = isCreating();
      out = handler.createReply();
      out.write_boolean($result62);
      break;

    case 37:
      boolean $result63 = false;
      $result63 = isModified();
      out = handler.createReply();
      out.write_boolean($result63);
      break;

    case 38:
      String newName = _input.read_wstring();
      setName(newName);
      out = handler.createReply();
      break;

    case 39:
      String $result65 = null;
      $result65 = getName();
      out = handler.createReply();
      out.write_wstring($result65);
      break;

    // Reads an object reference of the server-object type and replies with the boolean comparison
    // result.
    case 40:
      ServerObject dATAObject = ServerObjectHelper.read(_input);
      boolean $result67 = false;
      $result67 = sameDataSourceObject(dATAObject);
      out = handler.createReply();
      out.write_boolean($result67);
      break;

    case 41:
      cleanUp();
      out = handler.createReply();
      break;

    // Reached only if the table holds a number that has no case; it gives the same BAD_OPERATION
    // as an unknown name.
    default:
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  }

  public String[] _ids()
  {
    // Hands out a copy, so a caller cannot change the shared static array.
    return __ids.clone();
  }

  /**
   * This interface's own ID is listed first, followed by three further IDs that the servant also
   * reports for type checks.
   */
  private static String[] __ids = { 
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

}
