/*
 * Server-side CORBA dispatch for the replication master-group object. The class is an abstract
 * base that turns each incoming request into a call on one of the operations declared by
 * _VbolMasterRepPackage. The operations themselves are left to a concrete subclass. _invoke looks
 * the operation name up in a static table that maps it to a case number. It then reads the
 * in-arguments from the request stream in declared order, calls the matching method on this, and
 * writes either a normal reply holding the results or an exception reply holding the declared user
 * exception, using that exception's helper. _ids lists the repository ids the object answers to,
 * so the ORB can resolve type checks against it.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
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
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Implements none of the interface operations itself; a concrete subclass must supply every one of
 * them, while this class contributes only request dispatch through InvokeHandler and the type ids
 * through ObjectImpl.
 */
public abstract class __VbolMasterRepPackageImplBase extends ObjectImpl
 implements _VbolMasterRepPackage, InvokeHandler
{
//constructors
  public __VbolMasterRepPackageImplBase ()
  {
  }

//methods
  // Type-specific CORBA::Object operations
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Each number stored here must equal the case label in _invoke that handles the same operation.
   * A mismatch would send a request to the wrong method, which would then read the wrong arguments
   * from the stream. Adding an operation needs both an entry here and a case there. Putting the
   * same name twice keeps only the last number, so the case for the first number could no longer
   * be reached.
   */
  static
  {
    // Numbering starts at 0 and runs without gaps up to 64, which is the range the switch in
    // _invoke covers.
    _methods.put("generateReplicationSupport", new java.lang.Integer(0));
    _methods.put("getIsMasterDef", new java.lang.Integer(1));
    _methods.put("setAlterDDLText", new java.lang.Integer(2));
    _methods.put("clearAlterDDLText", new java.lang.Integer(3));
    _methods.put("getGroupName", new java.lang.Integer(4));
    _methods.put("getStatus", new java.lang.Integer(5));
    _methods.put("getGenerationStatus", new java.lang.Integer(6));
    _methods.put("getIsReplicationActive", new java.lang.Integer(7));
    _methods.put("setReplicationActive", new java.lang.Integer(8));
    _methods.put("getRemark", new java.lang.Integer(9));
    _methods.put("setRemark", new java.lang.Integer(10));
    _methods.put("getStringType", new java.lang.Integer(11));
    _methods.put("getType", new java.lang.Integer(12));
    _methods.put("getIsMasterGroupObject", new java.lang.Integer(13));
    _methods.put("getIsSnapshotGroupObject", new java.lang.Integer(14));
    _methods.put("isQuiesceRequired", new java.lang.Integer(15));
    _methods.put("getSchemaName", new java.lang.Integer(16));
    _methods.put("setSchemaName", new java.lang.Integer(17));
    _methods.put("getObjectName", new java.lang.Integer(18));
    _methods.put("setObjectName", new java.lang.Integer(19));
    _methods.put("getGlobalName", new java.lang.Integer(20));
    _methods.put("doPLSQL", new java.lang.Integer(21));
    _methods.put("doLOBTest", new java.lang.Integer(22));
    _methods.put("setRecording", new java.lang.Integer(23));
    _methods.put("getRecording", new java.lang.Integer(24));
    _methods.put("getRecordedOutput", new java.lang.Integer(25));
    _methods.put("getOracleDateFormat", new java.lang.Integer(26));
    _methods.put("getSQLText", new java.lang.Integer(27));
    _methods.put("getDefinitionText", new java.lang.Integer(28));
    _methods.put("getDBName", new java.lang.Integer(29));
    _methods.put("getDBUsername", new java.lang.Integer(30));
    _methods.put("getDBVersion", new java.lang.Integer(31));
    _methods.put("compareDBVersionTo", new java.lang.Integer(32));
    _methods.put("getDBProductOption", new java.lang.Integer(33));
    _methods.put("setObjectList", new java.lang.Integer(34));
    _methods.put("isBatchUpdateMode", new java.lang.Integer(35));
    _methods.put("executeQuery", new java.lang.Integer(36));
    _methods.put("executeQueryWithBinds", new java.lang.Integer(37));
    _methods.put("doValidate", new java.lang.Integer(38));
    _methods.put("isOptionSupported", new java.lang.Integer(39));
    _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(40));
    _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(41));
    _methods.put("generateReport", new java.lang.Integer(42));
    _methods.put("setSession", new java.lang.Integer(43));
    _methods.put("getCORBASession", new java.lang.Integer(44));
    // init (45) and initialize (53) are distinct entries with distinct cases: the first reports
    // VboInitFailureException and the second the server package's InitFailureException, so a
    // caller must use the name whose exception it expects.
    _methods.put("init", new java.lang.Integer(45));
    _methods.put("reinit", new java.lang.Integer(46));
    _methods.put("updateDataSource", new java.lang.Integer(47));
    _methods.put("removeFromDataSource", new java.lang.Integer(48));
    _methods.put("sameBaseObject", new java.lang.Integer(49));
    _methods.put("useSimpleDiff", new java.lang.Integer(50));
    _methods.put("getObjectMods", new java.lang.Integer(51));
    _methods.put("applyDiffs", new java.lang.Integer(52));
    // Like init and initialize, reinit (46) and reinitialize (54) share no code path here and
    // differ only in the exception type their case marshals.
    _methods.put("initialize", new java.lang.Integer(53));
    _methods.put("reinitialize", new java.lang.Integer(54));
    _methods.put("revert", new java.lang.Integer(55));
    _methods.put("commit", new java.lang.Integer(56));
    _methods.put("remove", new java.lang.Integer(57));
    _methods.put("getRemoveWarning", new java.lang.Integer(58));
    _methods.put("isCreating", new java.lang.Integer(59));
    _methods.put("isModified", new java.lang.Integer(60));
    _methods.put("setName", new java.lang.Integer(61));
    _methods.put("getName", new java.lang.Integer(62));
    _methods.put("sameDataSourceObject", new java.lang.Integer(63));
    _methods.put("cleanUp", new java.lang.Integer(64));
  }

  /**
   * Called by the ORB once per request with the operation name, the stream positioned at the first
   * in-argument, and a handler that creates the reply stream. It returns the stream it filled, or
   * throws BAD_OPERATION for a name it does not know. Only the user exceptions listed in each case
   * are turned into exception replies. Any other exception thrown by a read or by an
   * implementation propagates out of this method to the ORB.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    // Every case that finishes normally assigns this from the handler, and the only other exit
    // paths throw, so the value returned below is never left null by a completed case.
    org.omg.CORBA.portable.OutputStream out = null;
    // The lookup is case-sensitive and exact, so a name that differs only in letter case from a
    // table entry also ends in BAD_OPERATION.
    java.lang.Integer _method = (java.lang.Integer) _methods.get (method);
    // Minor code 0 with COMPLETED_MAYBE tells the caller that the request was rejected without
    // reaching any implementation method.
    if (_method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Each case follows the same fixed order: read the in-arguments, call the method, create the
    // reply, then write the return value followed by any out-parameters. A client decodes the
    // reply by position, so that order must not change.
    switch (_method.intValue ())
    {
       case 0: // generateReplicationSupport
       {
         // The argument reads sit inside the try, but the catches below cover only the two
         // declared user exceptions, so a failed read still escapes to the ORB.
         try {
           // The two wide strings must be read in the order the client wrote them: the global name
           // first, then the DDL text.
           String globalName = _input.read_wstring ();
           String ddlText = _input.read_wstring ();
           this.generateReplicationSupport (globalName, ddlText);
           // The reply is created only after the call returns, so a user exception thrown by the
           // call leads to exactly one reply, the exception reply below, and never to a normal
           // reply that was half written.
           out = handler.createReply();
         } catch (VdbSQLException ex) {
           // The exception reply stream has to exist before the helper writes the exception's
           // repository id and fields into it. This sequence repeats in every catch block of this
           // method.
           out = handler.createExceptionReply ();
           VdbSQLExceptionHelper.write(out, ex);
         } catch (VdbLostConnectionException ex) {
           out = handler.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write(out, ex);
         }
         break;
       }

       case 1: // getIsMasterDef
       {
         try {
           // The initial false is always overwritten when the call returns. It only satisfies
           // definite assignment, and it never reaches the reply because an exception skips the
           // write.
           boolean $result = false;
           $result = this.getIsMasterDef ();
           out = handler.createReply();
           out.write_boolean ($result);
         } catch (VboInsufficientInitException ex) {
           out = handler.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write(out, ex);
         }
         break;
       }

       case 2: // setAlterDDLText
       {
         try {
           String alterDDLText = _input.read_wstring ();
           this.setAlterDDLText (alterDDLText);
           out = handler.createReply();
         } catch (VboInsufficientInitException ex) {
           out = handler.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write(out, ex);
         }
         break;
       }

       case 3: // clearAlterDDLText
       {
         try {
           this.clearAlterDDLText ();
           out = handler.createReply();
         } catch (VboInsufficientInitException ex) {
           out = handler.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write(out, ex);
         }
         break;
       }

       // No try block here: getGroupName declares no user exception, so anything it throws goes
       // straight to the ORB.
       case 4: // getGroupName
       {
         String $result = null;
         $result = this.getGroupName ();
         out = handler.createReply();
         out.write_wstring ($result);
         break;
       }

       // getStatus and getGenerationStatus below marshal the same pair of database exceptions and
       // reply with one wide string each.
       case 5: // getStatus
       {
         try {
           String $result = null;
           $result = this.getStatus ();
           out = handler.createReply();
           out.write_wstring ($result);
         } catch (VdbSQLException ex) {
           out = handler.createExceptionReply ();
           VdbSQLExceptionHelper.write(out, ex);
         } catch (VdbLostConnectionException ex) {
           out = handler.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write(out, ex);
         }
         break;
       }

       case 6: // getGenerationStatus
       {
         try {
           String $result = null;
           $result = this.getGenerationStatus ();
           out = handler.createReply();
           out.write_wstring ($result);
         } catch (VdbSQLException ex) {
           out = handler.createExceptionReply ();
           VdbSQLExceptionHelper.write(out, ex);
         } catch (VdbLostConnectionException ex) {
           out = handler.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write(out, ex);
         }
         break;
       }

       // This getter declares the database failures as well as the insufficient-initialisation
       // exception, so a client reading this flag must be prepared for all three.
       case 7: // getIsReplicationActive
       {
         try {
           boolean $result = false;
           $result = this.getIsReplicationActive ();
           out = handler.createReply();
           out.write_boolean ($result);
         } catch (VdbSQLException ex) {
           out = handler.createExceptionReply ();
           VdbSQLExceptionHelper.write(out, ex);
         } catch (VdbLostConnectionException ex) {
           out = handler.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write(out, ex);
         } catch (VboInsufficientInitException ex) {
           out = handler.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write(out, ex);
         }
         break;
       }

       case 8: // setReplicationActive
       {
         try {
           // The single in-argument is a boolean. No reply payload follows, so a normal reply is
           // empty.
           boolean state = _input.read_boolean ();
           this.setReplicationActive (state);
           out = handler.createReply();
         } catch (VboInsufficientInitException ex) {
           out = handler.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write(out, ex);
         } catch (VdbSQLException ex) {
           out = handler.createExceptionReply ();
           VdbSQLExceptionHelper.write(out, ex);
         } catch (VdbLostConnectionException ex) {
           out = handler.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write(out, ex);
         }
         break;
       }

       case 9: // getRemark
       {
         try {
           String $result = null;
           $result = this.getRemark ();
           out = handler.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException ex) {
           out = handler.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write(out, ex);
         }
         break;
       }

       case 10: // setRemark
       {
         try {
           String remark = _input.read_wstring ();
           this.setRemark (remark);
           out = handler.createReply();
         } catch (VboInsufficientInitException ex) {
           out = handler.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write(out, ex);
         }
         break;
       }

       case 11: // getStringType
       {
         try {
           String $result = null;
           $result = this.getStringType ();
           out = handler.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException ex) {
           out = handler.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write(out, ex);
         }
         break;
       }

       case 12: // getType
       {
         try {
           // The enum result is marshalled by its helper and not by a primitive write, so the
           // client must decode it with the same helper.
           oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType $result = null;
           $result = this.getType ();
           out = handler.createReply();
           oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectTypeHelper.write (out, $result);
         } catch (VboInsufficientInitException ex) {
           out = handler.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write(out, ex);
         }
         break;
       }

       // getIsMasterGroupObject and getIsSnapshotGroupObject, in the next case, declare no
       // exceptions and take no input. They write one boolean each.
       case 13: // getIsMasterGroupObject
       {
         boolean $result = false;
         $result = this.getIsMasterGroupObject ();
         out = handler.createReply();
         out.write_boolean ($result);
         break;
       }

       case 14: // getIsSnapshotGroupObject
       {
         boolean $result = false;
         $result = this.getIsSnapshotGroupObject ();
         out = handler.createReply();
         out.write_boolean ($result);
         break;
       }

       case 15: // isQuiesceRequired
       {
         try {
           // The boolean argument is read before the call. The result goes into a separate
           // variable so that the input and output values are never confused.
           boolean forFullReplication = _input.read_boolean ();
           boolean $result = false;
           $result = this.isQuiesceRequired (forFullReplication);
           out = handler.createReply();
           out.write_boolean ($result);
         } catch (VdbSQLException ex) {
           out = handler.createExceptionReply ();
           VdbSQLExceptionHelper.write(out, ex);
         } catch (VdbLostConnectionException ex) {
           out = handler.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write(out, ex);
         }
         break;
       }

       case 16: // getSchemaName
       {
         String $result = null;
         $result = this.getSchemaName ();
         out = handler.createReply();
         out.write_wstring ($result);
         break;
       }

       case 17: // setSchemaName
       {
         // Setters for the schema and object names declare no exceptions, so a normal reply with
         // no payload is the only outcome this code produces for them.
         String schemaName = _input.read_wstring ();
         this.setSchemaName (schemaName);
         out = handler.createReply();
         break;
       }

       case 18: // getObjectName
       {
         String $result = null;
         $result = this.getObjectName ();
         out = handler.createReply();
         out.write_wstring ($result);
         break;
       }

       case 19: // setObjectName
       {
         String objectName = _input.read_wstring ();
         this.setObjectName (objectName);
         out = handler.createReply();
         break;
       }

       case 20: // getGlobalName
       {
         try {
           String $result = null;
           $result = this.getGlobalName ();
           out = handler.createReply();
           out.write_wstring ($result);
         } catch (VdbSQLException ex) {
           out = handler.createExceptionReply ();
           VdbSQLExceptionHelper.write(out, ex);
         } catch (VdbLostConnectionException ex) {
           out = handler.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write(out, ex);
         }
         break;
       }

       case 21: // doPLSQL
       {
         try {
           // The PL/SQL text is passed unchanged to the implementation. Only database-layer
           // exceptions come back as exception replies.
           String plsql = _input.read_wstring ();
           this.doPLSQL (plsql);
           out = handler.createReply();
         } catch (VdbSQLException ex) {
           out = handler.createExceptionReply ();
           VdbSQLExceptionHelper.write(out, ex);
         } catch (VdbLostConnectionException ex) {
           out = handler.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write(out, ex);
         }
         break;
       }

       case 22: // doLOBTest
       {
         try {
           String $result = null;
           $result = this.doLOBTest ();
           out = handler.createReply();
           out.write_wstring ($result);
         } catch (VdbSQLException ex) {
           out = handler.createExceptionReply ();
           VdbSQLExceptionHelper.write(out, ex);
         } catch (VdbLostConnectionException ex) {
           out = handler.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write(out, ex);
         }
         break;
       }

       case 23: // setRecording
       {
         // Recording is switched by one boolean. getRecording and getRecordedOutput, in the
         // following cases, read back the flag and the captured text.
         boolean onOrOff = _input.read_boolean ();
         this.setRecording (onOrOff);
         out = handler.createReply();
         break;
       }

       case 24: // getRecording
       {
         boolean $result = false;
         $result = this.getRecording ();
         out = handler.createReply();
         out.write_boolean ($result);
         break;
       }

       case 25: // getRecordedOutput
       {
         String $result = null;
         $result = this.getRecordedOutput ();
         out = handler.createReply();
         out.write_wstring ($result);
         break;
       }

       case 26: // getOracleDateFormat
       {
         String $result = null;
         $result = this.getOracleDateFormat ();
         out = handler.createReply();
         out.write_wstring ($result);
         break;
       }

       case 27: // getSQLText
       {
         try {
           String $result = null;
           $result = this.getSQLText ();
           out = handler.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException ex) {
           out = handler.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write(out, ex);
         }
         break;
       }

       case 28: // getDefinitionText
       {
         try {
           String $result = null;
           $result = this.getDefinitionText ();
           out = handler.createReply();
           out.write_wstring ($result);
         } catch (VboInsufficientInitException ex) {
           out = handler.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write(out, ex);
         }
         break;
       }

       case 29: // getDBName
       {
         String $result = null;
         $result = this.getDBName ();
         out = handler.createReply();
         out.write_wstring ($result);
         break;
       }

       case 30: // getDBUsername
       {
         String $result = null;
         $result = this.getDBUsername ();
         out = handler.createReply();
         out.write_wstring ($result);
         break;
       }

       case 31: // getDBVersion
       {
         try {
           String $result = null;
           $result = this.getDBVersion ();
           out = handler.createReply();
           out.write_wstring ($result);
         } catch (VdbSQLException ex) {
           out = handler.createExceptionReply ();
           VdbSQLExceptionHelper.write(out, ex);
         } catch (VdbLostConnectionException ex) {
           out = handler.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write(out, ex);
         }
         break;
       }

       case 32: // compareDBVersionTo
       {
         try {
           String version = _input.read_wstring ();
           // An IDL long maps to a 32-bit Java int, which is why write_long below carries the
           // whole comparison result. For example, a result of -1 is sent as the four-byte value
           // -1.
           int $result = 0;
           $result = this.compareDBVersionTo (version);
           out = handler.createReply();
           out.write_long ($result);
         } catch (VdbSQLException ex) {
           out = handler.createExceptionReply ();
           VdbSQLExceptionHelper.write(out, ex);
         } catch (VdbLostConnectionException ex) {
           out = handler.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write(out, ex);
         }
         break;
       }

       case 33: // getDBProductOption
       {
         try {
           String optionName = _input.read_wstring ();
           boolean $result = false;
           $result = this.getDBProductOption (optionName);
           out = handler.createReply();
           out.write_boolean ($result);
         } catch (VdbSQLException ex) {
           out = handler.createExceptionReply ();
           VdbSQLExceptionHelper.write(out, ex);
         } catch (VdbLostConnectionException ex) {
           out = handler.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write(out, ex);
         }
         break;
       }

       case 34: // setObjectList
       {
         // The string sequence is read as a length followed by that many wide strings, giving a
         // String array whose length equals the transmitted count, including zero.
         String[] list = oracle.sysman.vbo.stringSeqHelper.read (_input);
         this.setObjectList (list);
         out = handler.createReply();
         break;
       }

       case 35: // isBatchUpdateMode
       {
         boolean $result = false;
         $result = this.isBatchUpdateMode ();
         out = handler.createReply();
         out.write_boolean ($result);
         break;
       }

       case 36: // executeQuery
       {
         try {
           // The query text is the only input. The rows come back as a two-dimensional string
           // array that is marshalled by the result-set helper.
           String qry = _input.read_wstring ();
           String[][] $result = null;
           $result = this.executeQuery (qry);
           out = handler.createReply();
           oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
         } catch (VdbSQLException ex) {
           out = handler.createExceptionReply ();
           VdbSQLExceptionHelper.write(out, ex);
         } catch (VdbLostConnectionException ex) {
           out = handler.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write(out, ex);
         }
         break;
       }

       case 37: // executeQueryWithBinds
       {
         try {
           // The query is read before the bind list, and the client must send them in that order.
           // Here the bind values travel as a string array through the parameter-list helper.
           String qry = _input.read_wstring ();
           String[] binds = oracle.sysman.vdb.VdbParamListHelper.read (_input);
           String[][] $result = null;
           $result = this.executeQueryWithBinds (qry, binds);
           out = handler.createReply();
           oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
         } catch (VdbSQLException ex) {
           out = handler.createExceptionReply ();
           VdbSQLExceptionHelper.write(out, ex);
         } catch (VdbLostConnectionException ex) {
           out = handler.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write(out, ex);
         }
         break;
       }

       case 38: // doValidate
       {
         try {
           this.doValidate ();
           out = handler.createReply();
         } catch (VboValidateException ex) {
           out = handler.createExceptionReply ();
           VboValidateExceptionHelper.write(out, ex);
         }
         break;
       }

       case 39: // isOptionSupported
       {
         try {
           // Read as an IDL short, so the option constant must fit in 16 bits.
           short optionConstant = _input.read_short ();
           boolean $result = false;
           $result = this.isOptionSupported (optionConstant);
           out = handler.createReply();
           out.write_boolean ($result);
         } catch (VdbSQLException ex) {
           out = handler.createExceptionReply ();
           VdbSQLExceptionHelper.write(out, ex);
         } catch (VdbLostConnectionException ex) {
           out = handler.createExceptionReply ();
           VdbLostConnectionExceptionHelper.write(out, ex);
         }
         break;
       }

       case 40: // userHasSYSDBAPrivilege
       {
         // The result is an IDL long sent as a Java int. The meaning of its values is defined by
         // the implementation.
         int $result = 0;
         $result = this.userHasSYSDBAPrivilege ();
         out = handler.createReply();
         out.write_long ($result);
         break;
       }

       case 41: // hasAdditionalDbappsPrivs
       {
         boolean $result = false;
         $result = this.hasAdditionalDbappsPrivs ();
         out = handler.createReply();
         out.write_boolean ($result);
         break;
       }

       case 42: // generateReport
       {
         try {
           // The three in-arguments are read in order: output target, id, then directory path.
           int outputTarget = _input.read_long ();
           int id = _input.read_long ();
           String dirPath = _input.read_wstring ();
           // Holder for the out-parameter. If the implementation never sets it, the reply still
           // carries 0, the default value of a new IntHolder.
           org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder ();
           String $result = null;
           $result = this.generateReport (outputTarget, id, dirPath, status);
           out = handler.createReply();
           // The return value is written before the out-parameter, following the IDL reply layout.
           // For example, if the implementation returns a string and sets the status to 3, the
           // reply holds that string followed by the int 3.
           out.write_wstring ($result);
           out.write_long (status.value);
         } catch (VboInitFailureException ex) {
           out = handler.createExceptionReply ();
           VboInitFailureExceptionHelper.write(out, ex);
         }
         break;
       }

       case 43: // setSession
       {
         // Both arguments are object references read in declared order, server first and session
         // second. Reading them only produces references and makes no remote call.
         oracle.sysman.vbo.VboServer server = oracle.sysman.vbo.VboServerHelper.read (_input);
         VdbCORBASession vdbsession = oracle.sysman.vdb.VdbCORBASessionHelper.read (_input);
         this.setSession (server, vdbsession);
         out = handler.createReply();
         break;
       }

       case 44: // getCORBASession
       {
         try {
           VdbCORBASession $result = null;
           $result = this.getCORBASession ();
           out = handler.createReply();
           // The session is written back as an object reference, so the client receives a
           // reference and not a copy of the session's state.
           oracle.sysman.vdb.VdbCORBASessionHelper.write (out, $result);
         } catch (SessionNotFoundException ex) {
           out = handler.createExceptionReply ();
           SessionNotFoundExceptionHelper.write(out, ex);
         }
         break;
       }

       case 45: // init
       {
         try {
           // The domain id arrives as a 32-bit IDL long.
           int domainID = _input.read_long ();
           this.init (domainID);
           out = handler.createReply();
         } catch (VboInitFailureException ex) {
           out = handler.createExceptionReply ();
           VboInitFailureExceptionHelper.write(out, ex);
         }
         break;
       }

       case 46: // reinit
       {
         try {
           this.reinit ();
           out = handler.createReply();
         } catch (VboInitFailureException ex) {
           out = handler.createExceptionReply ();
           VboInitFailureExceptionHelper.write(out, ex);
         }
         break;
       }

       case 47: // updateDataSource
       {
         try {
           // This boolean is the only input. The three catches map the validation, update and
           // initialisation failures to separate exception replies.
           boolean userInitiated = _input.read_boolean ();
           this.updateDataSource (userInitiated);
           out = handler.createReply();
         } catch (VboValidateException ex) {
           out = handler.createExceptionReply ();
           VboValidateExceptionHelper.write(out, ex);
         } catch (VboDataSourceUpdateException ex) {
           out = handler.createExceptionReply ();
           VboDataSourceUpdateExceptionHelper.write(out, ex);
         } catch (VboInsufficientInitException ex) {
           out = handler.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write(out, ex);
         }
         break;
       }

       case 48: // removeFromDataSource
       {
         try {
           this.removeFromDataSource ();
           out = handler.createReply();
         } catch (VboDataSourceUpdateException ex) {
           out = handler.createExceptionReply ();
           VboDataSourceUpdateExceptionHelper.write(out, ex);
         }
         break;
       }

       case 49: // sameBaseObject
       {
         // The other object arrives as a reference, and the comparison itself is left wholly to
         // the implementation.
         VboObject other = oracle.sysman.vbo.VboObjectHelper.read (_input);
         boolean $result = false;
         $result = this.sameBaseObject (other);
         out = handler.createReply();
         out.write_boolean ($result);
         break;
       }

       case 50: // useSimpleDiff
       {
         boolean useSimple = _input.read_boolean ();
         this.useSimpleDiff (useSimple);
         out = handler.createReply();
         break;
       }

       case 51: // getObjectMods
       {
         byte[] $result = null;
         $result = this.getObjectMods ();
         out = handler.createReply();
         // The modification data is sent as an IDL octet sequence through its helper, with the
         // length taken from the array.
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         break;
       }

       case 52: // applyDiffs
       {
         try {
           // The diffs are read as an octet sequence and handed to the implementation. Its
           // returned bytes travel back the same way.
           byte[] diffs = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (_input);
           byte[] $result = null;
           $result = this.applyDiffs (diffs);
           out = handler.createReply();
           oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         } catch (VboInsufficientInitException ex) {
           out = handler.createExceptionReply ();
           VboInsufficientInitExceptionHelper.write(out, ex);
         }
         break;
       }

       case 53: // initialize
       {
         try {
           int domainID = _input.read_long ();
           this.initialize (domainID);
           out = handler.createReply();
         } catch (InitFailureException ex) {
           out = handler.createExceptionReply ();
           InitFailureExceptionHelper.write(out, ex);
         }
         break;
       }

       case 54: // reinitialize
       {
         try {
           this.reinitialize ();
           out = handler.createReply();
         } catch (InitFailureException ex) {
           out = handler.createExceptionReply ();
           InitFailureExceptionHelper.write(out, ex);
         }
         break;
       }

       case 55: // revert
       {
         // revert takes no input and declares no exceptions, so every exception it throws reaches
         // the ORB unmapped.
         this.revert ();
         out = handler.createReply();
         break;
       }

       case 56: // commit
       {
         try {
           // The commit flag is the only argument. Validation, data-source update and
           // insufficient-initialisation failures come back as three distinct exception replies.
           boolean autoRevert = _input.read_boolean ();
           this.commit (autoRevert);
           out = handler.createReply();
         } catch (ValidateException ex) {
           out = handler.createExceptionReply ();
           ValidateExceptionHelper.write(out, ex);
         } catch (DataSourceUpdateException ex) {
           out = handler.createExceptionReply ();
           DataSourceUpdateExceptionHelper.write(out, ex);
         } catch (InsufficientInitException ex) {
           out = handler.createExceptionReply ();
           InsufficientInitExceptionHelper.write(out, ex);
         }
         break;
       }

       case 57: // remove
       {
         // remove declares only the data-source update exception. getRemoveWarning, in the next
         // case, returns a wide string and declares none.
         try {
           this.remove ();
           out = handler.createReply();
         } catch (DataSourceUpdateException ex) {
           out = handler.createExceptionReply ();
           DataSourceUpdateExceptionHelper.write(out, ex);
         }
         break;
       }

       case 58: // getRemoveWarning
       {
         String $result = null;
         $result = this.getRemoveWarning ();
         out = handler.createReply();
         out.write_wstring ($result);
         break;
       }

       case 59: // isCreating
       {
         boolean $result = false;
         $result = this.isCreating ();
         out = handler.createReply();
         out.write_boolean ($result);
         break;
       }

       case 60: // isModified
       {
         boolean $result = false;
         $result = this.isModified ();
         out = handler.createReply();
         out.write_boolean ($result);
         break;
       }

       case 61: // setName
       {
         String name = _input.read_wstring ();
         this.setName (name);
         out = handler.createReply();
         break;
       }

       case 62: // getName
       {
         String $result = null;
         $result = this.getName ();
         out = handler.createReply();
         out.write_wstring ($result);
         break;
       }

       case 63: // sameDataSourceObject
       {
         // The data object is read with the ServerObject helper because the parameter is typed to
         // the server interface, not to a more specific object type.
         ServerObject dataObject = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (_input);
         boolean $result = false;
         $result = this.sameDataSourceObject (dataObject);
         out = handler.createReply();
         out.write_boolean ($result);
         break;
       }

       case 64: // cleanUp
       {
         // cleanUp takes no input and declares no exceptions, so a normal reply with no payload is
         // its only result here.
         this.cleanUp ();
         out = handler.createReply();
         break;
       }

       // Reached only when the table holds a number that has no case. With the table as filled
       // above every number has one, so this branch guards only against future mismatches between
       // the two.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Handing back the filled stream lets the ORB send it as the reply, whether it is a normal
    // reply or an exception reply.
    return out;
  } // _invoke

  /**
   * The first entry is the id of this interface and the rest are the ids of its ancestors. The
   * inherited type check in ObjectImpl compares a requested id against this list.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepPackage:1.0", 
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0", 
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", 
    "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", 
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids ()
  {
    // Hands out a copy so that a caller who alters the returned array cannot change the shared
    // static list. A shallow copy is enough because the strings inside cannot be modified.
    return __ids.clone ();
  }

}
