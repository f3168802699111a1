/*
 * Server-side CORBA skeleton for a database-link object. The ORB hands each incoming request to
 * _invoke with the operation name, the argument stream and a reply handler. _invoke maps the name
 * through the static _methods table to a case number and reads the arguments in the order the
 * client wrote them. It then calls the matching abstract method that a concrete subclass supplies,
 * and writes either the result into a normal reply or a declared exception into an exception
 * reply. The name table and the ID array are static, so every instance shares them and keeps no
 * per-object state here.
 */
package oracle.sysman.vbo.vbos;

import java.util.Hashtable;

import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Extends ObjectImpl for the CORBA object plumbing and implements InvokeHandler so the ORB can
 * dispatch requests to _invoke. The VbosDBLink operations themselves are not defined here and must
 * come from a concrete subclass.
 */
public abstract class _VbosDBLinkImplBase
  extends ObjectImpl
  implements VbosDBLink, InvokeHandler
{

  /**
   * Maps each operation name, exactly as the client sends it, to the case number used by the
   * switch in _invoke. The 53 names map to 0 through 52, each number used once, and a name that is
   * absent makes the lookup return null.
   */
  private static Hashtable _methods = new Hashtable();
  /**
   * Runs once when the class loads, so the table is full before any request can be dispatched.
   * These numbers and the case labels in _invoke must stay in step, or a name would run another
   * operation's code.
   */
  static
  {
    _methods.put("getUsername", new Integer(0));
    _methods.put("setUsername", new Integer(1));
    _methods.put("getPassword", new Integer(2));
    _methods.put("setPassword", new Integer(3));
    _methods.put("getServiceName", new Integer(4));
    _methods.put("setServiceName", new Integer(5));
    _methods.put("getLinkType", new Integer(6));
    _methods.put("setLinkType", new Integer(7));
    _methods.put("getPublic", new Integer(8));
    _methods.put("setPublic", new Integer(9));
    _methods.put("testDBLink", new Integer(10));
    _methods.put("getSchemaName", new Integer(11));
    _methods.put("setSchemaName", new Integer(12));
    _methods.put("getObjectName", new Integer(13));
    _methods.put("setObjectName", new Integer(14));
    _methods.put("getSQLText", new Integer(15));
    _methods.put("getDefinitionText", new Integer(16));
    _methods.put("getDBName", new Integer(17));
    _methods.put("getDBUsername", new Integer(18));
    _methods.put("getDBVersion", new Integer(19));
    _methods.put("compareDBVersionTo", new Integer(20));
    _methods.put("getDBProductOption", new Integer(21));
    _methods.put("setObjectList", new Integer(22));
    _methods.put("isBatchUpdateMode", new Integer(23));
    _methods.put("executeQuery", new Integer(24));
    _methods.put("executeQueryWithBinds", new Integer(25));
    _methods.put("doValidate", new Integer(26));
    _methods.put("isOptionSupported", new Integer(27));
    _methods.put("userHasSYSDBAPrivilege", new Integer(28));
    _methods.put("hasAdditionalDbappsPrivs", new Integer(29));
    _methods.put("generateReport", new Integer(30));
    _methods.put("setSession", new Integer(31));
    _methods.put("getCORBASession", new Integer(32));
    _methods.put("init", new Integer(33));
    _methods.put("reinit", new Integer(34));
    _methods.put("updateDataSource", new Integer(35));
    _methods.put("removeFromDataSource", new Integer(36));
    _methods.put("sameBaseObject", new Integer(37));
    _methods.put("useSimpleDiff", new Integer(38));
    _methods.put("getObjectMods", new Integer(39));
    _methods.put("applyDiffs", new Integer(40));
    _methods.put("initialize", new Integer(41));
    _methods.put("reinitialize", new Integer(42));
    _methods.put("revert", new Integer(43));
    _methods.put("commit", new Integer(44));
    _methods.put("remove", new Integer(45));
    _methods.put("getRemoveWarning", new Integer(46));
    _methods.put("isCreating", new Integer(47));
    _methods.put("isModified", new Integer(48));
    _methods.put("setName", new Integer(49));
    _methods.put("getName", new Integer(50));
    _methods.put("sameDataSourceObject", new Integer(51));
    _methods.put("cleanUp", new Integer(52));
  }

  /**
   * Repository IDs this object answers to, the most specific interface first and then the other
   * interfaces; _ids hands these out.
   */
  private static String __ids[] =
    { "IDL:oracle/sysman/vbo/vbos/VbosDBLink:1.0",
      "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
      "IDL:oracle/sysman/vbo/VboDBObject:1.0",
      "IDL:oracle/sysman/vbo/VboObject:1.0",
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };


  /**
   * Handles one request: s is the operation name, instream holds its marshalled arguments, and
   * handler creates the reply stream. Checked exceptions declared for an operation are caught and
   * written into an exception reply. Anything else thrown by an implementation propagates out of
   * this method.
   */
  public OutputStream _invoke(String s, InputStream instream,
      ResponseHandler handler)
  {
    // Scratch variables shared by several cases. Each case that uses one assigns it before reading
    // it, so no value from one operation leaks into another within the same call.
    String result = null;
    OutputStream out = null;
    String query = null;
    String l_as_schema_name = null;
    String l_as_obj_name = null;
    String l_as_string_param = null;
    int l_li_size = 0;
    boolean l_lb_bool_result = false;
    // Left unassigned. Only case 32 assigns and then reads it, and the compiler accepts this
    // because no other path reads it.
    VdbCORBASession session;
    String resultArray[][] = (String[][]) null;
    String binds[] = (String[]) null;
    byte arr[] =(byte[])  null;

    // Names are matched exactly and case-sensitively. For example "getUsername" yields 0, while
    // "getusername" yields null and ends in BAD_OPERATION with minor code 0 and status
    // COMPLETED_MAYBE.
    Integer meth = (Integer) _methods.get(s);
    if (meth == null)
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

    /*******
     * Execute the method specified, and put the return value into CORBA
     * marshalling stream(out).
     *******/
    switch (meth.intValue())
    {

    // ----------------------get username------------------------------

    case 0: // getUsername
      // Getter pattern: the implementation is called before createReply. If it throws, no normal
      // reply has been started, and the catch builds an exception reply instead.
      try
      {
        result = null;
        result = this.getUsername();
        out = handler.createReply();
        // write_wstring marshals the value as an IDL wide string, matching the wstring the client
        // stub reads back.
        out.write_wstring(result);
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }

      break;

    // ----------------------set username------------------------------

    case 1: // setUsername
      try
      {
        // Setter pattern: the single wstring argument is read and passed straight to the
        // implementation. The reply has no body and only signals that the call finished.
        this.setUsername(instream.read_wstring());
        out = handler.createReply();
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }

      break;

    // ----------------------get password------------------------------

    case 2: // getPassword
      try
      {
        result = null;
        result = this.getPassword();
        out = handler.createReply();
        // The value is sent back exactly as the implementation returned it, with no transformation
        // in this skeleton.
        out.write_wstring(result);
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }

      break;

    case 3: // setPassword
      try
      {
        // Same setter pattern as case 1: one wstring is read and nothing is written back on
        // success.
        this.setPassword(instream.read_wstring());
        out = handler.createReply();
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }

      break;

    // ----------------------get service name------------------------------

    case 4: // getServiceName
      try
      {
        result = null;
        result = this.getServiceName();
        out = handler.createReply();
        out.write_wstring(result);
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }

      break;

    case 5: // setServiceName
      try
      {
        this.setServiceName(instream.read_wstring());
        out = handler.createReply();
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }

      break;

    // ----------------------get link type------------------------------

    case 6: // getLinkType
      try
      {
        // IDL short maps to Java short, so the link type goes out as a 16-bit value that the
        // client must read with read_short.
        short s_result1 = 0;
        s_result1 = this.getLinkType();
        out = handler.createReply();
        out.write_short(s_result1);
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }

      break;

    case 7: // setLinkType
      try
      {
        // Reads the 16-bit value the client wrote and hands it to the implementation as the new
        // link type.
        this.setLinkType(instream.read_short());
        out = handler.createReply();
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }

      break;

    // ----------------------get public ------------------------------

    case 8: // getPublic
      try
      {
        boolean bool_result = false;
        bool_result = this.getPublic();
        out = handler.createReply();
        // The boolean is marshalled as a single IDL boolean.
        out.write_boolean(bool_result);
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }

      break;

    case 9: // setPublic
      try
      {
        this.setPublic(instream.read_boolean());
        out = handler.createReply();
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }

      break;

    case 10: // testDBLink
      try
      {
        boolean retval = false;
        // The implementation's boolean result is returned unchanged; VboInsufficientInitException
        // is the only declared failure turned into an exception reply.
        retval = this.testDBLink();
        out = handler.createReply();
        out.write_boolean(retval);
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }

      break;

    case 11: // getSchemaName
      // No try block here: any exception getSchemaName throws leaves _invoke instead of being
      // written into a reply. The same holds for the other unguarded cases below.
      l_as_schema_name = null;
      l_as_schema_name = this.getSchemaName();
      out = handler.createReply();
      out.write_wstring(l_as_schema_name);
      break;

    case 12: // setSchemaName
      this.setSchemaName(instream.read_wstring());
      out = handler.createReply();
      break;

    case 13: // getObjectName
      // l_as_obj_name serves as a general string slot and is reused for the results of cases 13
      // and 15 to 19.
      l_as_obj_name = null;
      l_as_obj_name = this.getObjectName();
      out = handler.createReply();
      out.write_wstring(l_as_obj_name);
      break;

    case 14: // setObjectName
      // The object name arrives as a wstring, and the reply has no body.
      this.setObjectName(instream.read_wstring());
      out = handler.createReply();
      break;

    case 15: // getSQLText
      try
      {
        l_as_obj_name = null;
        l_as_obj_name = this.getSQLText();
        out = handler.createReply();
        out.write_wstring(l_as_obj_name);
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }

      break;

    case 16: // getDefinitionText
      try
      {
        l_as_obj_name = null;
        l_as_obj_name = this.getDefinitionText();
        out = handler.createReply();
        out.write_wstring(l_as_obj_name);
      }
      catch (oracle.sysman.vbo.VboInsufficientInitException e)
      {
        out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(out, e);
      }

      break;

    case 17: // getDBName
      l_as_obj_name = null;
      l_as_obj_name = this.getDBName();
      out = handler.createReply();
      out.write_wstring(l_as_obj_name);
      break;

    case 18: // getDBUsername
      l_as_obj_name = null;
      l_as_obj_name = this.getDBUsername();
      out = handler.createReply();
      out.write_wstring(l_as_obj_name);
      break;

    case 19: // getDBVersion
      // Database calls declare two failures, each with its own helper, so the client receives the
      // specific exception type that was thrown.
      try
      {
        l_as_obj_name = null;
        l_as_obj_name = this.getDBVersion();
        out = handler.createReply();
        out.write_wstring(l_as_obj_name);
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

    case 20: // compareDBVersionTo
      try
      {
        // The version string to compare against is read first. The int result is then sent with
        // write_long, since an IDL long is a 32-bit signed value.
        l_as_string_param = instream.read_wstring();
        l_li_size = 0;
        l_li_size = this.compareDBVersionTo(l_as_string_param);
        out = handler.createReply();
        out.write_long(l_li_size);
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

    case 21: // getDBProductOption
      try
      {
        // Takes one wstring argument and returns the implementation's boolean answer; the two
        // database exceptions are passed back as in case 19.
        l_as_string_param = instream.read_wstring();
        l_lb_bool_result = false;
        l_lb_bool_result = this.getDBProductOption(l_as_string_param);
        out = handler.createReply();
        out.write_boolean(l_lb_bool_result);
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

    case 22: // setObjectList
      // The argument is a sequence of strings decoded by stringSeqHelper, and the reply has no
      // body.
      this.setObjectList(oracle.sysman.vbo.stringSeqHelper.read(instream));
      out = handler.createReply();
      break;

    case 23: // isBatchUpdateMode
      l_lb_bool_result = false;
      l_lb_bool_result = this.isBatchUpdateMode();
      out = handler.createReply();
      out.write_boolean(l_lb_bool_result);
      break;

    case 24: // executeQuery
      try
      {
        // The query arrives as a wstring. The two-dimensional string result is marshalled by
        // VdbStringResultSetHelper, which must match the helper the client uses to read it.
        query = instream.read_wstring();
        resultArray = executeQuery(query);
        out = handler.createReply();
        oracle.sysman.vdb.VdbStringResultSetHelper
            .write(out, resultArray);
      }
      catch (oracle.sysman.vdb.VdbSQLException e)
      {
        out = handler.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
      }
      catch (oracle.sysman.vdb.VdbLostConnectionException e)
      {
        out = handler.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
      }

      break;

    case 25: // executeQueryWithBinds
      try
      {
        // Arguments are read in the client's order: the query text first, then the bind list
        // through VdbParamListHelper. Swapping these two reads would misread the stream.
        query = instream.read_wstring();
        binds = VdbParamListHelper.read(instream);
        resultArray = this.executeQueryWithBinds(query, binds);
        out = handler.createReply();
        oracle.sysman.vdb.VdbStringResultSetHelper.write(out, resultArray);
      }
      catch (oracle.sysman.vdb.VdbSQLException e)
      {
        out = handler.createExceptionReply();
        oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, e);
      }
      catch (oracle.sysman.vdb.VdbLostConnectionException e)
      {
        out = handler.createExceptionReply();
        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, e);
      }

      break;

    case 26: // doValidate
      try
      {
        // Takes no arguments and returns nothing; VboValidateException is the only declared
        // failure passed back.
        doValidate();
        out = handler.createReply();
      }
      catch (oracle.sysman.vbo.VboValidateException e)
      {
        out = handler.createExceptionReply();
        oracle.sysman.vbo.VboValidateExceptionHelper.write(out, e);

      }
      break;

    case 27: // isOptionSupported
      try
      {
        // The one argument is a 16-bit short read from the stream and passed to isOptionSupported.
        short string_type = instream.read_short();
        boolean retval = false;
        retval = this.isOptionSupported(string_type);
        out = handler.createReply();
        out.write_boolean(retval);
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

    case 28: // userHasSYSDBAPrivilege
      l_li_size = 0;
      // The int result is written as an IDL long; nothing is caught, so exceptions escape _invoke.
      l_li_size = this.userHasSYSDBAPrivilege();
      out = handler.createReply();
      out.write_long(l_li_size);
      break;

    case 29: // hasAdditionalDbappsPrivs
      l_lb_bool_result = false;
      // Returns a plain boolean with no exception handling.
      l_lb_bool_result = this.hasAdditionalDbappsPrivs();
      out = handler.createReply();
      out.write_boolean(l_lb_bool_result);
      break;

    case 30: // generateReport
      try
      {
        // Three arguments are read in the client's order: two IDL longs (the report type, then the
        // output format), followed by a wstring style sheet.
        int type = instream.read_long();
        int outputFormat = instream.read_long();
        String styleSheet = instream.read_wstring();

        // IntHolder acts as the IDL out parameter. Whatever the implementation leaves in
        // intHolder.value is written after the returned string, and it is 0 if untouched because a
        // new IntHolder starts at 0. So the reply body is the string followed by the int.
        IntHolder intHolder = new IntHolder();

        result = generateReport(type, outputFormat, styleSheet, intHolder);
        out = handler.createReply();
        out.write_wstring(result);
        out.write_long(intHolder.value);

      }
      catch (oracle.sysman.vbo.VboInitFailureException e)
      {
        out = handler.createExceptionReply();
        oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, e);
      }
      break;

      case 31: // setSession
          // Two arguments are decoded in order, a VboServer reference and then a VdbCORBASession.
          // Java evaluates call arguments left to right, so the reads follow the wire order.
          setSession(oracle.sysman.vbo.VboServerHelper.read(instream),oracle.sysman.vdb.VdbCORBASessionHelper.read(instream));
          out = handler.createReply();
          break;

      case 32: // getCORBASession
          try {
              // A SessionNotFoundException thrown by the implementation is sent back as an
              // exception reply; otherwise the session is marshalled through its helper.
              session = getCORBASession();
              out = handler.createReply();
              oracle.sysman.vdb.VdbCORBASessionHelper.write(out, session);
          } catch (oracle.sysman.vbo.SessionNotFoundException e){
              out = handler.createExceptionReply();
              oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out, e);
          }
          break;

      case 33: // init
          try {
              // init takes one IDL long from the stream; VboInitFailureException is its declared
              // failure.
              init(instream.read_long());
              out = handler.createReply();
          } catch (oracle.sysman.vbo.VboInitFailureException e){
              out = handler.createExceptionReply();
              oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, e);
          }
          break;

      case 34: // reinit
          try {
              // reinit takes no arguments and reports failure the same way as init.
              reinit();
              out = handler.createReply();
          } catch (oracle.sysman.vbo.VboInitFailureException e){
              out = handler.createExceptionReply();
              oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, e);
          }
          break;

      case 35: // updateDataSource
          try {
              // updateDataSource takes one boolean and can fail in three declared ways, each
              // written back through its own helper.
              updateDataSource(instream.read_boolean());
              out = handler.createReply();
          } catch (oracle.sysman.vbo.VboValidateException e){
              out = handler.createExceptionReply();
              oracle.sysman.vbo.VboValidateExceptionHelper.write(out, e);
          } catch (oracle.sysman.vbo.VboDataSourceUpdateException e){
              out = handler.createExceptionReply();
              oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, e);
          } catch (oracle.sysman.vbo.VboInsufficientInitException e){
              out = handler.createExceptionReply();
              oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
          }
          break;

      case 36: // removeFromDataSource
          try {
              // Takes no arguments; a VboDataSourceUpdateException is the only failure passed
              // back.
              removeFromDataSource();
              out = handler.createReply();
          } catch (oracle.sysman.vbo.VboDataSourceUpdateException e){
              out = handler.createExceptionReply();
              oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, e);
          }
          break;

      case 37: // sameBaseObject
          // retval is declared directly in the switch block, so its scope runs to the end of the
          // switch, and cases 47, 48 and 51 reuse it, each assigning it before reading. The retval
          // variables in the try blocks of cases 10 and 27 sit in inner blocks before this
          // declaration, so they do not clash.
          boolean retval = sameBaseObject(oracle.sysman.vbo.VboObjectHelper.read(instream));
          out = handler.createReply();
          out.write_boolean(retval);
          break;

      case 38: // useSimpleDiff
          // Passes the boolean flag to the implementation; the reply has no body.
          useSimpleDiff(instream.read_boolean());
          out = handler.createReply();
          break;

      case 39: // getObjectMods
          // The byte array is marshalled by byteArrayHelper. getObjectMods is called without a
          // try, so nothing it throws becomes a reply.
          arr = getObjectMods();
          out = handler.createReply();
          oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, arr);
          break;

      case 40: // applyDiffs
          try {
              // Reads a byte array, passes it to applyDiffs and returns the resulting byte array,
              // with both marshalled by the same helper.
              arr = applyDiffs((oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(instream)));
              out = handler.createReply();
              oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, arr);
          } catch (oracle.sysman.vbo.VboInsufficientInitException e){
              out = handler.createExceptionReply();
              oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
          }
          break;

      case 41: // initialize
          try {
              // initialize and reinitialize report the adminObj.server InitFailureException, not
              // the VboInitFailureException used by init and reinit.
              initialize(instream.read_long());
              out = handler.createReply();
          } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException e){
              out = handler.createExceptionReply();
              oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, e);
          }
          break;

      case 42: // reinitialize
          try {
              reinitialize();
              out = handler.createReply();
          } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException e){
              out = handler.createExceptionReply();
              oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, e);
          }
          break;

      case 43: // revert
          // Takes no arguments and returns nothing, with no exception handling.
          revert();
          out = handler.createReply();
          break;

      case 44: // commit
          try {
              // commit takes one boolean and maps three declared adminObj.server failures to
              // matching exception replies.
              commit(instream.read_boolean());
              out = handler.createReply();
          } catch (oracle.sysman.emSDK.adminObj.server.ValidateException e){
              out = handler.createExceptionReply();
              oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out, e);
          } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException e){
              out = handler.createExceptionReply();
              oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, e);
          } catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException e){
              out = handler.createExceptionReply();
              oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out, e);
          }
          break;

      case 45: // remove
          try {
              // remove takes no arguments; DataSourceUpdateException is its only declared failure.
              remove();
              out = handler.createReply();
          } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException e){
              out = handler.createExceptionReply();
              oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, e);
          }
          break;

      case 46: // getRemoveWarning
          // The warning text goes out as a wstring, and this plain getter has no exception
          // handling.
          result = getRemoveWarning();
          out = handler.createReply();
          out.write_wstring(result);
          break;

      case 47: // isCreating
          // Reuses the retval declared in case 37 and assigns it before writing it.
          retval = isCreating();
          out = handler.createReply();
          out.write_boolean(retval);
          break;

      case 48: // isModified
          retval = isModified();
          out = handler.createReply();
          out.write_boolean(retval);
          break;

      case 49: // setName
          // The new name arrives as a wstring, and the reply has no body.
          setName(instream.read_wstring());
          out = handler.createReply();
          break;

      case 50: // getName
          result = getName();
          out = handler.createReply();
          out.write_wstring(result);
          break;

      case 51: // sameDataSourceObject
          // The argument is read as a ServerObject reference through ServerObjectHelper before
          // sameDataSourceObject is called.
          retval = sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(instream));
          out = handler.createReply();
          out.write_boolean(retval);
          break;

      case 52: // cleanUp
          // Takes no arguments and replies with an empty body.
          cleanUp();
          out = handler.createReply();
          break;

      default:
          // Reached only if the table held a number with no case; it ends the request the same way
          // as an unknown name.
          throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
      }
    // out is set on every path that reaches here, because each case assigns it in both its normal
    // branch and every catch.
    return out;
  }


  public String[] _ids()
  {
    // Returns a copy of the array, so a caller that changes the returned array cannot alter the
    // shared static list.
    return __ids.clone();
  }

}
