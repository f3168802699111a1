/*
 * Server-side request dispatch for the InstantiatedIasTemplate CORBA interface. The ORB passes
 * _invoke an operation name, a stream of marshalled arguments and a response handler. The name is
 * looked up in a static table to get a case number. Each case unmarshals its arguments in a fixed
 * order and calls the abstract operation that a concrete subclass implements. It then marshals
 * either the return value and out parameters into a normal reply, or one of that operation's
 * declared user exceptions into an exception reply. The table is filled once during class
 * initialization and is only read after that. _ids reports the repository IDs this object
 * supports, starting with the most derived interface.
 */
package oracle.sysman.vbo.dbCache;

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
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectSequenceHelper;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfoHelper;
import oracle.sysman.vbo.stringSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Subclasses supply the bodies of every InstantiatedIasTemplate operation. This base supplies only
 * the wire-level dispatch and the type identity, so a concrete servant never parses streams
 * itself.
 */
public abstract class _InstantiatedIasTemplateImplBase extends ObjectImpl
  implements InstantiatedIasTemplate, InvokeHandler
{

  /**
   * Maps each operation name to the integer case label used in _invoke. Hashtable methods are
   * synchronized, and the table is never written after the static block, so request threads only
   * read it concurrently.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable();

  /**
   * Every number put here must match a case label in the switch below. Adding an operation needs
   * both a put and a case; a name with no put is rejected with BAD_OPERATION. Because put replaces
   * an existing key, a repeated name would keep only its last number.
   */
  static
  {
    _methods.put("getGeneralInfo", new Integer(0));
    _methods.put("setRefresh", new Integer(1));
    _methods.put("refresh", new Integer(2));
    _methods.put("getTemplateName", new Integer(3));
    _methods.put("getObjectList", new Integer(4));
    _methods.put("getUserList", new Integer(5));
    _methods.put("getSQLText", new Integer(6));
    _methods.put("getDefinitionText", new Integer(7));
    _methods.put("getDBName", new Integer(8));
    _methods.put("getDBUsername", new Integer(9));
    _methods.put("getDBVersion", new Integer(10));
    _methods.put("compareDBVersionTo", new Integer(11));
    _methods.put("getDBProductOption", new Integer(12));
    _methods.put("setObjectList", new Integer(13));
    _methods.put("isBatchUpdateMode", new Integer(14));
    _methods.put("executeQuery", new Integer(15));
    _methods.put("executeQueryWithBinds", new Integer(16));
    _methods.put("doValidate", new Integer(17));
    _methods.put("isOptionSupported", new Integer(18));
    _methods.put("userHasSYSDBAPrivilege", new Integer(19));
    _methods.put("hasAdditionalDbappsPrivs", new Integer(20));
    _methods.put("generateReport", new Integer(21));
    _methods.put("setSession", new Integer(22));
    _methods.put("getCORBASession", new Integer(23));
    // init and reinit here raise VboInitFailureException, while initialize and reinitialize
    // further down raise InitFailureException. The two pairs are separate operations and must keep
    // separate entries.
    _methods.put("init", new Integer(24));
    _methods.put("reinit", new Integer(25));
    _methods.put("updateDataSource", new Integer(26));
    _methods.put("removeFromDataSource", new Integer(27));
    _methods.put("sameBaseObject", new Integer(28));
    _methods.put("useSimpleDiff", new Integer(29));
    _methods.put("getObjectMods", new Integer(30));
    _methods.put("applyDiffs", new Integer(31));
    // From this entry on, the operations belong to the ServerObject level of the hierarchy and
    // raise the adminObj.server exception family rather than the vbo family.
    _methods.put("initialize", new Integer(32));
    _methods.put("reinitialize", new Integer(33));
    _methods.put("revert", new Integer(34));
    _methods.put("commit", new Integer(35));
    _methods.put("remove", new Integer(36));
    _methods.put("getRemoveWarning", new Integer(37));
    _methods.put("isCreating", new Integer(38));
    _methods.put("isModified", new Integer(39));
    _methods.put("setName", new Integer(40));
    _methods.put("getName", new Integer(41));
    _methods.put("sameDataSourceObject", new Integer(42));
    _methods.put("cleanUp", new Integer(43));
  }

  /**
   * Returns the stream produced by the response handler. The ORB sends that stream back to the
   * caller, so what ends up in it is the whole reply.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // The lookup is an exact, case-sensitive match on the operation name sent by the client. Any
    // name missing from the table yields null.
    java.lang.Integer __method = (java.lang.Integer) _methods.get ($method);
    // An unknown operation is reported as a CORBA system exception with minor code 0 and
    // completion status COMPLETED_MAYBE, instead of a user exception.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       // Takes no arguments, so nothing is read from the input stream before the call.
       case 0: // getGeneralInfo
       {
         try {
           InstantiatedIasTemplateInfo $result = null;
           $result = this.getGeneralInfo ();
           // The reply is created only after the implementation returns normally. If the
           // implementation throws, no normal reply has been started and the catch blocks build an
           // exception reply instead.
           out = $rh.createReply();
           InstantiatedIasTemplateInfoHelper.write (out,$result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         } catch (TemplateMethodFailedException $ex) {
           out = $rh.createExceptionReply ();
           TemplateMethodFailedExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 1: // setRefresh
       {
         try {
           // Arguments must be read in the same order the client stub wrote them: a wide string,
           // then two IDL longs. An IDL long maps to a 32-bit Java int.
           java.lang.String _name = in.read_wstring ();
           int _howOften = in.read_long ();
           int _unit = in.read_long ();
           this.setRefresh (_name, _howOften, _unit);
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         } catch (VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           VboInitFailureExceptionHelper.write (out, $ex);
         } catch (TemplateMethodFailedException $ex) {
           out = $rh.createExceptionReply ();
           TemplateMethodFailedExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Like the other argument-less operations, refresh reads nothing from the stream and writes
       // nothing beyond an empty reply when it succeeds.
       case 2: // refresh
       {
         try {
           this.refresh ();
           out = $rh.createReply();
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         } catch (VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           VboInitFailureExceptionHelper.write (out, $ex);
         } catch (TemplateMethodFailedException $ex) {
           out = $rh.createExceptionReply ();
           TemplateMethodFailedExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The result is sent as a wide string, matching what the client stub reads back with
       // read_wstring.
       case 3: // getTemplateName
       {
         try {
           java.lang.String $result = null;
           $result = this.getTemplateName ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         } catch (TemplateMethodFailedException $ex) {
           out = $rh.createExceptionReply ();
           TemplateMethodFailedExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The array result goes through the sequence helper, which writes the element count ahead
       // of each element.
       case 4: // getObjectList
       {
         try {
           IasTemplateObjectInfo $result[] = null;
           $result = this.getObjectList ();
           out = $rh.createReply();
           IasTemplateObjectSequenceHelper.write (out,$result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         } catch (TemplateMethodFailedException $ex) {
           out = $rh.createExceptionReply ();
           TemplateMethodFailedExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 5: // getUserList
       {
         try {
           java.lang.String $result[] = null;
           $result = this.getUserList ();
           out = $rh.createReply();
           stringSequenceHelper.write (out,$result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         } catch (TemplateMethodFailedException $ex) {
           out = $rh.createExceptionReply ();
           TemplateMethodFailedExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 6: // getSQLText
       {
         try {
           java.lang.String $result = null;
           $result = this.getSQLText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 7: // getDefinitionText
       {
         try {
           java.lang.String $result = null;
           $result = this.getDefinitionText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 8: // getDBName
       {
         // No try block is present because the operation declares no user exceptions. Whatever the
         // implementation returns is written directly.
         java.lang.String $result = null;
         $result = this.getDBName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 9: // getDBUsername
       {
         java.lang.String $result = null;
         $result = this.getDBUsername ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // The database-facing operations report failures through the Vdb exception pair: SQL errors
       // and lost connections.
       case 10: // getDBVersion
       {
         try {
           java.lang.String $result = null;
           $result = this.getDBVersion ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           VdbSQLExceptionHelper.write (out, $ex);
         } catch (VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 11: // compareDBVersionTo
       {
         try {
           // The comparison result is sent as an IDL long. Its meaning is defined by the
           // implementation, not by this dispatcher.
           java.lang.String verStr = in.read_wstring ();
           int $result = 0;
           $result = this.compareDBVersionTo (verStr);
           out = $rh.createReply();
           out.write_long ($result);
         } catch (VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           VdbSQLExceptionHelper.write (out, $ex);
         } catch (VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // One wide-string option name is read, and the implementation's boolean answer is written
       // back with write_boolean.
       case 12: // getDBProductOption
       {
         try {
           java.lang.String optionName = in.read_wstring ();
           boolean $result = false;
           $result = this.getDBProductOption (optionName);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           VdbSQLExceptionHelper.write (out, $ex);
         } catch (VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 13: // setObjectList
       {
         // The object-name list is read as a string sequence. The operation returns nothing and
         // declares no exceptions, so only an empty reply follows.
         java.lang.String _olist[] = stringSeqHelper.read (in);
         this.setObjectList (_olist);
         out = $rh.createReply();
         break;
       }

       case 14: // isBatchUpdateMode
       {
         boolean $result = false;
         $result = this.isBatchUpdateMode ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 15: // executeQuery
       {
         try {
           java.lang.String _query = in.read_wstring ();
           java.lang.String[][] $result = null;
           $result = this.executeQuery (_query);
           out = $rh.createReply();
           // Query rows are sent as a two-dimensional string array through the result-set helper.
           VdbStringResultSetHelper.write (out,$result);
         } catch (VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           VdbSQLExceptionHelper.write (out, $ex);
         } catch (VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 16: // executeQueryWithBinds
       {
         try {
           java.lang.String query = in.read_wstring ();
           // The bind values are read after the query text, in the order the client stub wrote
           // them. Swapping these two reads would misparse the stream.
           java.lang.String paramList[] = VdbParamListHelper.read (in);
           java.lang.String[][] $result = null;
           $result = this.executeQueryWithBinds (query, paramList);
           out = $rh.createReply();
           VdbStringResultSetHelper.write (out,$result);
         } catch (VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           VdbSQLExceptionHelper.write (out, $ex);
         } catch (VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Validation failure is the only declared outcome other than success. A failed validation
       // comes back as a VboValidateException reply.
       case 17: // doValidate
       {
         try {
           this.doValidate ();
           out = $rh.createReply();
         } catch (VboValidateException $ex) {
           out = $rh.createExceptionReply ();
           VboValidateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 18: // isOptionSupported
       {
         try {
           // This argument is an IDL short, so exactly two bytes are read, unlike the 32-bit reads
           // used elsewhere.
           short reqdVersion = in.read_short ();
           boolean $result = false;
           $result = this.isOptionSupported (reqdVersion);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           VdbSQLExceptionHelper.write (out, $ex);
         } catch (VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 19: // userHasSYSDBAPrivilege
       {
         // The privilege check returns an int rather than a boolean, and it is written back
         // unchanged as an IDL long.
         int $result = 0;
         $result = this.userHasSYSDBAPrivilege ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 20: // hasAdditionalDbappsPrivs
       {
         boolean $result = false;
         $result = this.hasAdditionalDbappsPrivs ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 21: // generateReport
       {
         try {
           int reportType = in.read_long ();
           int detailLevel = in.read_long ();
           java.lang.String reportFile = in.read_wstring ();
           // The out parameter is held in a holder that the server creates and the implementation
           // fills in. If the implementation never sets it, IntHolder's default value of 0 is
           // sent.
           IntHolder numWarnings = new IntHolder ();
           java.lang.String $result = null;
           $result = this.generateReport (reportType, detailLevel, reportFile, numWarnings);
           out = $rh.createReply();
           out.write_wstring ($result);
           // The out parameter is written after the return value, which is the order CORBA uses
           // for replies and which the client stub expects.
           out.write_long (numWarnings.value);
         } catch (VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 22: // setSession
       {
         // Two object references are read in a fixed order: first the server reference, then the
         // session reference.
         VboServer sessRep = VboServerHelper.read (in);
         VdbCORBASession vs = VdbCORBASessionHelper.read (in);
         this.setSession (sessRep, vs);
         out = $rh.createReply();
         break;
       }

       case 23: // getCORBASession
       {
         try {
           VdbCORBASession $result = null;
           // A missing session is reported as SessionNotFoundException, the only exception this
           // operation declares.
           $result = this.getCORBASession ();
           out = $rh.createReply();
           VdbCORBASessionHelper.write (out,$result);
         } catch (SessionNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           SessionNotFoundExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 24: // init
       {
         try {
           // The version argument is read before init is called, so a malformed stream fails
           // before any initialization takes place.
           int _version = in.read_long ();
           this.init (_version);
           out = $rh.createReply();
         } catch (VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 25: // reinit
       {
         try {
           this.reinit ();
           out = $rh.createReply();
         } catch (VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 26: // updateDataSource
       {
         try {
           // The flag is passed straight to the implementation. This operation can report
           // validation failure, data-source update failure, or insufficient initialization.
           boolean validate = in.read_boolean ();
           this.updateDataSource (validate);
           out = $rh.createReply();
         } catch (VboValidateException $ex) {
           out = $rh.createExceptionReply ();
           VboValidateExceptionHelper.write (out, $ex);
         } catch (VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           VboDataSourceUpdateExceptionHelper.write (out, $ex);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 27: // removeFromDataSource
       {
         try {
           // Removal from the data source declares only the data-source update exception.
           this.removeFromDataSource ();
           out = $rh.createReply();
         } catch (VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 28: // sameBaseObject
       {
         // The other object arrives as an object reference, and the comparison is left entirely to
         // the implementation.
         VboObject vbOb = VboObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameBaseObject (vbOb);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 29: // useSimpleDiff
       {
         // Sets the diff mode and returns nothing. A later getObjectMods or applyDiffs call may
         // depend on this setting, in whatever way the implementation defines.
         boolean simpleDiff = in.read_boolean ();
         this.useSimpleDiff (simpleDiff);
         out = $rh.createReply();
         break;
       }

       case 30: // getObjectMods
       {
         // Modifications travel as a raw byte array. This dispatcher does not interpret the bytes.
         byte $result[] = null;
         $result = this.getObjectMods ();
         out = $rh.createReply();
         byteArrayHelper.write (out,$result);
         break;
       }

       case 31: // applyDiffs
       {
         try {
           // The incoming diff bytes are read first. The implementation then returns a new byte
           // array, which is sent back as the result.
           byte[] diffs = byteArrayHelper.read (in);
           byte $result[] = null;
           $result = this.applyDiffs (diffs);
           out = $rh.createReply();
           byteArrayHelper.write (out,$result);
         } catch (VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 32: // initialize
       {
         try {
           // Same wire format as init, a single IDL long, but failures are reported with the
           // adminObj.server exception type.
           int _version = in.read_long ();
           this.initialize (_version);
           out = $rh.createReply();
         } catch (InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 33: // reinitialize
       {
         try {
           this.reinitialize ();
           out = $rh.createReply();
         } catch (InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 34: // revert
       {
         // Revert declares no exceptions and takes no arguments, so it always produces a plain
         // reply unless a runtime exception escapes.
         this.revert ();
         out = $rh.createReply();
         break;
       }

       case 35: // commit
       {
         try {
           // Commit mirrors updateDataSource in its arguments but declares the adminObj.server
           // exception types instead of the vbo ones.
           boolean validate = in.read_boolean ();
           this.commit (validate);
           out = $rh.createReply();
         } catch (ValidateException $ex) {
           out = $rh.createExceptionReply ();
           ValidateExceptionHelper.write (out, $ex);
         } catch (DataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           DataSourceUpdateExceptionHelper.write (out, $ex);
         } catch (InsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           InsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 36: // remove
       {
         try {
           this.remove ();
           out = $rh.createReply();
         } catch (DataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           DataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 37: // getRemoveWarning
       {
         java.lang.String $result = null;
         // The warning text is sent as a wide string.
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 38: // isCreating
       {
         boolean $result = false;
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 39: // isModified
       {
         boolean $result = false;
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 40: // setName
       {
         // The new name is read as a wide string, and the operation returns nothing.
         java.lang.String name = in.read_wstring ();
         this.setName (name);
         out = $rh.createReply();
         break;
       }

       case 41: // getName
       {
         java.lang.String $result = null;
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 42: // sameDataSourceObject
       {
         // The other object is read as a ServerObject reference, which is a base type in the
         // repository-ID list below.
         ServerObject otherObject = ServerObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameDataSourceObject (otherObject);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 43: // cleanUp
       {
         // cleanUp takes no arguments and declares no exceptions, so a normal return always yields
         // an empty reply.
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       // This case is reached only if the table holds a number with no matching case label, for
       // example after adding a put without a case.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Every case that completes assigns out through createReply or createExceptionReply before
    // breaking, so a stream is always returned here.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/dbCache/InstantiatedIasTemplate:1.0", "IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * A clone is returned so callers cannot change the shared static array. The strings are
   * immutable, so a shallow copy is enough.
   */
  public String[] _ids()
  {
    return __ids.clone();
  }

}
