/*
 * Server-side dispatch for a remote object: the ORB passes each incoming request to _invoke with
 * the operation name. _invoke maps that name to a number through the shared _methods table, reads
 * the arguments from the request stream, and calls the matching abstract operation, which a
 * concrete subclass supplies. It then writes either the return value or a declared exception into
 * the reply. The table and the switch must agree on every number, and each case must read
 * arguments and write results in exactly the order the caller wrote them. _ids reports the
 * repository ids this servant answers to.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectTypeHelper;

/**
 * Abstract because none of the VbolSGrpPackageBody operations are implemented here; a subclass
 * provides them, and this class supplies only the request plumbing from ObjectImpl and
 * InvokeHandler.
 */
public abstract class _VbolSGrpPackageBodyImplBase extends org.omg.CORBA.portable.ObjectImpl
						   implements oracle.sysman.vbo.vbol.repmgr.VbolSGrpPackageBody, org.omg.CORBA.portable.InvokeHandler
{

  // Constructor
  public _VbolSGrpPackageBodyImplBase ()
  {
    // Sets no state of its own; the delegate inherited from ObjectImpl is not set here, so the
    // servant must be attached to an ORB before it can serve calls.
    super();
  }

  /**
   * Maps each operation name received on the wire to the case number used by the switch in
   * _invoke: 62 names, numbered 0 through 61 with no gaps. The table is static, so every instance
   * shares it; it is filled once and only read afterwards, and Hashtable's synchronized get keeps
   * concurrent lookups consistent.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Runs once when the class is loaded, before any _invoke call can look up a name.
   */
  static
  {
    // Names are matched exactly and case-sensitively. If a name or number here is changed without
    // changing its switch case, that call either falls to BAD_OPERATION or runs a different
    // operation.
    _methods.put ("generateReplicationSupport", new java.lang.Integer (0));
    _methods.put ("getGroupName", new java.lang.Integer (1));
    _methods.put ("getStatus", new java.lang.Integer (2));
    _methods.put ("getGenerationStatus", new java.lang.Integer (3));
    _methods.put ("getIsReplicationActive", new java.lang.Integer (4));
    _methods.put ("setReplicationActive", new java.lang.Integer (5));
    _methods.put ("getRemark", new java.lang.Integer (6));
    _methods.put ("setRemark", new java.lang.Integer (7));
    _methods.put ("getStringType", new java.lang.Integer (8));
    _methods.put ("getType", new java.lang.Integer (9));
    _methods.put ("getIsMasterGroupObject", new java.lang.Integer (10));
    _methods.put ("getIsSnapshotGroupObject", new java.lang.Integer (11));
    _methods.put ("isQuiesceRequired", new java.lang.Integer (12));
    // Numbers 13 to 16 cover the schema and object name accessors, whose cases map no exceptions
    // at all.
    _methods.put ("getSchemaName", new java.lang.Integer (13));
    _methods.put ("setSchemaName", new java.lang.Integer (14));
    _methods.put ("getObjectName", new java.lang.Integer (15));
    _methods.put ("setObjectName", new java.lang.Integer (16));
    _methods.put ("getGlobalName", new java.lang.Integer (17));
    // Numbers 18 to 34 are the database access operations, most of which map the same two
    // failures: SQL errors and a lost connection.
    _methods.put ("doPLSQL", new java.lang.Integer (18));
    _methods.put ("doLOBTest", new java.lang.Integer (19));
    _methods.put ("setRecording", new java.lang.Integer (20));
    _methods.put ("getRecording", new java.lang.Integer (21));
    _methods.put ("getRecordedOutput", new java.lang.Integer (22));
    _methods.put ("getOracleDateFormat", new java.lang.Integer (23));
    _methods.put ("getSQLText", new java.lang.Integer (24));
    _methods.put ("getDefinitionText", new java.lang.Integer (25));
    _methods.put ("getDBName", new java.lang.Integer (26));
    _methods.put ("getDBUsername", new java.lang.Integer (27));
    _methods.put ("getDBVersion", new java.lang.Integer (28));
    _methods.put ("compareDBVersionTo", new java.lang.Integer (29));
    _methods.put ("getDBProductOption", new java.lang.Integer (30));
    _methods.put ("setObjectList", new java.lang.Integer (31));
    _methods.put ("isBatchUpdateMode", new java.lang.Integer (32));
    _methods.put ("executeQuery", new java.lang.Integer (33));
    _methods.put ("executeQueryWithBinds", new java.lang.Integer (34));
    // Numbers 35 to 49 are the VboObject operations, which use their own exception types from the
    // vbo package.
    _methods.put ("doValidate", new java.lang.Integer (35));
    _methods.put ("isOptionSupported", new java.lang.Integer (36));
    _methods.put ("userHasSYSDBAPrivilege", new java.lang.Integer (37));
    _methods.put ("hasAdditionalDbappsPrivs", new java.lang.Integer (38));
    _methods.put ("generateReport", new java.lang.Integer (39));
    _methods.put ("setSession", new java.lang.Integer (40));
    _methods.put ("getCORBASession", new java.lang.Integer (41));
    _methods.put ("init", new java.lang.Integer (42));
    _methods.put ("reinit", new java.lang.Integer (43));
    _methods.put ("updateDataSource", new java.lang.Integer (44));
    _methods.put ("removeFromDataSource", new java.lang.Integer (45));
    _methods.put ("sameBaseObject", new java.lang.Integer (46));
    _methods.put ("useSimpleDiff", new java.lang.Integer (47));
    _methods.put ("getObjectMods", new java.lang.Integer (48));
    _methods.put ("applyDiffs", new java.lang.Integer (49));
    // Numbers 50 to 61 are the generic server-object operations; initialize and reinitialize here
    // are separate from init and reinit at 42 and 43, and they map different exception types.
    _methods.put ("initialize", new java.lang.Integer (50));
    _methods.put ("reinitialize", new java.lang.Integer (51));
    _methods.put ("revert", new java.lang.Integer (52));
    _methods.put ("commit", new java.lang.Integer (53));
    _methods.put ("remove", new java.lang.Integer (54));
    _methods.put ("getRemoveWarning", new java.lang.Integer (55));
    _methods.put ("isCreating", new java.lang.Integer (56));
    _methods.put ("isModified", new java.lang.Integer (57));
    _methods.put ("setName", new java.lang.Integer (58));
    _methods.put ("getName", new java.lang.Integer (59));
    _methods.put ("sameDataSourceObject", new java.lang.Integer (60));
    _methods.put ("cleanUp", new java.lang.Integer (61));
  }

  /**
   * $method is the operation name from the request, in holds its arguments, and $rh creates the
   * reply stream. For a known name the returned stream is always either a normal reply or an
   * exception reply, because every case assigns out on each path that reaches its break.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
				org.omg.CORBA.portable.InputStream in,
				org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Stays null only until a case assigns it; an unknown name throws before the switch is
    // reached.
    org.omg.CORBA.portable.OutputStream out = null;
    // A name not in the table yields null. For example, "getType" yields 9 and reaches the case
    // that writes an ObjectType, while "gettype" yields null and is rejected.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // The rejection is reported with completion status COMPLETED_MAYBE, so the caller gets a
    // system exception rather than a reply.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Cases are grouped by the interface named in each case comment: VbolRepGrpObj 0-12,
    // VbolSchemaObject 13-16, VbolRMBaseObject 17, VboDBObject 18-34, VboObject 35-49 and
    // ServerObject 50-61.
    switch (__method.intValue ())
    {
       // Pattern for the cases that follow: arguments are read first, then the operation runs, and
       // only after it returns is a normal reply created and the result written. If the operation
       // throws a declared exception, no normal reply exists yet, so the catch creates an
       // exception reply and the matching helper writes the exception for the caller. Because
       // _invoke declares no checked exceptions, anything else that escapes is unchecked and
       // leaves _invoke without a reply.
       case 0:  // VbolRepGrpObj/generateReplicationSupport
       {
         try {
           this.generateReplicationSupport ();
           // No return value, so an empty normal reply is the whole signal of success.
           out = $rh.createReply();
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // No catch clause: getGroupName declares no checked exceptions, so the reply is created as
       // soon as the call returns.
       case 1:  // VbolRepGrpObj/getGroupName
       {
         String $result = null;
         $result = this.getGroupName ();
         out = $rh.createReply();
         // Strings go out as IDL wide strings, so the caller must read them back as wide strings.
         out.write_wstring ($result);
         break;
       }

       case 2:  // VbolRepGrpObj/getStatus
       {
         // Same shape as case 0, except that a string result is written, and only after getStatus
         // returns normally.
         try {
           String $result = null;
           $result = this.getStatus ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // VbolRepGrpObj/getGenerationStatus
       {
         try {
           String $result = null;
           $result = this.getGenerationStatus ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // VbolRepGrpObj/getIsReplicationActive
       {
         try {
           // The false default is always replaced before it is written, since a throwing call
           // skips the write entirely.
           boolean $result = false;
           $result = this.getIsReplicationActive ();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 5:  // VbolRepGrpObj/setReplicationActive
       {
         try {
           // The argument is read before the call, so a read failure raises an unchecked system
           // exception that none of these catches convert.
           boolean active = in.read_boolean ();
           this.setReplicationActive (active);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 6:  // VbolRepGrpObj/getRemark
       {
         try {
           String $result = null;
           $result = this.getRemark ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 7:  // VbolRepGrpObj/setRemark
       {
         try {
           // The remark arrives as one wide string and is handed unchanged to setRemark; success
           // returns an empty reply.
           String remark = in.read_wstring ();
           this.setRemark (remark);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 8:  // VbolRepGrpObj/getStringType
       {
         try {
           String $result = null;
           $result = this.getStringType ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 9:  // VbolRepGrpObj/getType
       {
         try {
           ObjectType $result = null;
           $result = this.getType ();
           out = $rh.createReply();
           // ObjectType is not a primitive, so its own helper from VbolRepGrpObjPackage writes it;
           // this case is why the two imports exist.
           ObjectTypeHelper.write (out,$result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 10:  // VbolRepGrpObj/getIsMasterGroupObject
       {
         // No try block: this getter and the one in case 11 declare no exceptions, so the boolean
         // is written directly.
         boolean $result = false;
         $result = this.getIsMasterGroupObject ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 11:  // VbolRepGrpObj/getIsSnapshotGroupObject
       {
         boolean $result = false;
         $result = this.getIsSnapshotGroupObject ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 12:  // VbolRepGrpObj/isQuiesceRequired
       {
         try {
           // Exactly one boolean is read before the call; the caller must send just that one value
           // for the stream to line up.
           boolean lastlevel = in.read_boolean ();
           boolean $result = false;
           $result = this.isQuiesceRequired (lastlevel);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 13:  // VbolSchemaObject/getSchemaName
       {
         String $result = null;
         $result = this.getSchemaName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 14:  // VbolSchemaObject/setSchemaName
       {
         // Setter with no declared exceptions: the new schema name is read, passed to the subclass
         // and acknowledged with an empty reply.
         String nschema = in.read_wstring ();
         this.setSchemaName (nschema);
         out = $rh.createReply();
         break;
       }

       case 15:  // VbolSchemaObject/getObjectName
       {
         String $result = null;
         $result = this.getObjectName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 16:  // VbolSchemaObject/setObjectName
       {
         String nname = in.read_wstring ();
         this.setObjectName (nname);
         out = $rh.createReply();
         break;
       }

       // The only operation listed under VbolRMBaseObject; it maps SQL and lost-connection
       // failures like the database getters below it.
       case 17:  // VbolRMBaseObject/getGlobalName
       {
         try {
           String $result = null;
           $result = this.getGlobalName ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 18:  // VboDBObject/doPLSQL
       {
         try {
           // The statement text is read as one wide string and passed directly to doPLSQL; the
           // reply carries no value, only success or one of the two mapped exceptions.
           String plsql = in.read_wstring ();
           this.doPLSQL (plsql);
           out = $rh.createReply();
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 19:  // VboDBObject/doLOBTest
       {
         try {
           String $result = null;
           $result = this.doLOBTest ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 20:  // VboDBObject/setRecording
       {
         // Cases 20 to 22 set the recording flag, read it back and return the string from
         // getRecordedOutput; none of them declare exceptions.
         boolean which = in.read_boolean ();
         this.setRecording (which);
         out = $rh.createReply();
         break;
       }

       case 21:  // VboDBObject/getRecording
       {
         boolean $result = false;
         $result = this.getRecording ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 22:  // VboDBObject/getRecordedOutput
       {
         String $result = null;
         $result = this.getRecordedOutput ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 23:  // VboDBObject/getOracleDateFormat
       {
         String $result = null;
         $result = this.getOracleDateFormat ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 24:  // VboDBObject/getSQLText
       {
         try {
           String $result = null;
           // getSQLText and getDefinitionText in case 25 map only VboInsufficientInitException,
           // unlike the database getters around them.
           $result = this.getSQLText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 25:  // VboDBObject/getDefinitionText
       {
         try {
           String $result = null;
           $result = this.getDefinitionText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 26:  // VboDBObject/getDBName
       {
         String $result = null;
         $result = this.getDBName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 27:  // VboDBObject/getDBUsername
       {
         String $result = null;
         $result = this.getDBUsername ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 28:  // VboDBObject/getDBVersion
       {
         try {
           String $result = null;
           $result = this.getDBVersion ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 29:  // VboDBObject/compareDBVersionTo
       {
         try {
           String compareVersion = in.read_wstring ();
           int $result = 0;
           $result = this.compareDBVersionTo (compareVersion);
           out = $rh.createReply();
           // An IDL long is 32 bits, the same as a Java int, so any result of compareDBVersionTo
           // is sent unchanged.
           out.write_long ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 30:  // VboDBObject/getDBProductOption
       {
         try {
           // The option name is read as a wide string and the yes-or-no answer is sent back as a
           // boolean.
           String trait = in.read_wstring ();
           boolean $result = false;
           $result = this.getDBProductOption (trait);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 31:  // VboDBObject/setObjectList
       {
         // The list is read as a string sequence: a length followed by that many elements, so an
         // empty list arrives as a zero-length array.
         String[] objList = oracle.sysman.vbo.stringSeqHelper.read (in);
         this.setObjectList (objList);
         out = $rh.createReply();
         break;
       }

       case 32:  // VboDBObject/isBatchUpdateMode
       {
         boolean $result = false;
         $result = this.isBatchUpdateMode ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 33:  // VboDBObject/executeQuery
       {
         try {
           String select = in.read_wstring ();
           // The result is a two-dimensional string array, written through
           // VdbStringResultSetHelper as nested sequences.
           String $result[][] = null;
           $result = this.executeQuery (select);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbStringResultSetHelper.write (out,$result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 34:  // VboDBObject/executeQueryWithBinds
       {
         try {
           // The query text is read before the bind list; CDR data carries no field names, so
           // swapping these reads would misread the request.
           String select = in.read_wstring ();
           String binds[] = oracle.sysman.vdb.VdbParamListHelper.read (in);
           String $result[][] = null;
           $result = this.executeQueryWithBinds (select, binds);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbStringResultSetHelper.write (out,$result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 35:  // VboObject/doValidate
       {
         try {
           this.doValidate ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboValidateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 36:  // VboObject/isOptionSupported
       {
         try {
           // optionId is an IDL short, so only values in Java's short range can be sent.
           short optionId = in.read_short ();
           boolean $result = false;
           $result = this.isOptionSupported (optionId);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 37:  // VboObject/userHasSYSDBAPrivilege
       {
         // The privilege check returns an int rather than a boolean, written as an IDL long.
         int $result = 0;
         $result = this.userHasSYSDBAPrivilege ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 38:  // VboObject/hasAdditionalDbappsPrivs
       {
         boolean $result = false;
         $result = this.hasAdditionalDbappsPrivs ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 39:  // VboObject/generateReport
       {
         try {
           // Three inputs are read in declaration order: two ints, then a database name.
           int genType = in.read_long ();
           int diffType = in.read_long ();
           String dbname = in.read_wstring ();
           // errCode is an out parameter: a new IntHolder starting at 0 is passed in,
           // generateReport sets its value, and the reply carries the return string first and the
           // holder's value second. For example, if the call returns a report string and sets
           // errCode.value to 3, the reply body is that wide string followed by the long 3.
           org.omg.CORBA.IntHolder errCode = new org.omg.CORBA.IntHolder ();
           String $result = null;
           $result = this.generateReport (genType, diffType, dbname, errCode);
           out = $rh.createReply();
           out.write_wstring ($result);
           out.write_long (errCode.value);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 40:  // VboObject/setSession
       {
         // Two object references are read in order, the server first and then the session;
         // reversing them would misread the request.
         oracle.sysman.vbo.VboServer server = oracle.sysman.vbo.VboServerHelper.read (in);
         oracle.sysman.vdb.VdbCORBASession session = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
         this.setSession (server, session);
         out = $rh.createReply();
         break;
       }

       case 41:  // VboObject/getCORBASession
       {
         try {
           oracle.sysman.vdb.VdbCORBASession $result = null;
           $result = this.getCORBASession ();
           out = $rh.createReply();
           // The session goes back as an object reference through its helper;
           // SessionNotFoundException becomes an exception reply instead.
           oracle.sysman.vdb.VdbCORBASessionHelper.write (out,$result);
         } catch (oracle.sysman.vbo.SessionNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.SessionNotFoundExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 42:  // VboObject/init
       {
         try {
           // init and initialize in case 50 both read one int, but they map different exceptions:
           // VboInitFailureException here and InitFailureException there.
           int objId = in.read_long ();
           this.init (objId);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 43:  // VboObject/reinit
       {
         try {
           this.reinit ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 44:  // VboObject/updateDataSource
       {
         try {
           // The Vbo-level update maps three exception types; the generic commit in case 53 reads
           // the same kind of boolean and maps the corresponding three from the server package.
           boolean updateTime = in.read_boolean ();
           this.updateDataSource (updateTime);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboValidateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 45:  // VboObject/removeFromDataSource
       {
         try {
           // Takes no arguments; only VboDataSourceUpdateException is converted, the same single
           // type remove maps in case 54 from the server package.
           this.removeFromDataSource ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 46:  // VboObject/sameBaseObject
       {
         // The other object arrives as a reference; the comparison is left to sameBaseObject, and
         // only its boolean result is sent back.
         oracle.sysman.vbo.VboObject vboobj = oracle.sysman.vbo.VboObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameBaseObject (vboobj);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 47:  // VboObject/useSimpleDiff
       {
         boolean flag = in.read_boolean ();
         this.useSimpleDiff (flag);
         out = $rh.createReply();
         break;
       }

       case 48:  // VboObject/getObjectMods
       {
         // The modifications go back as a byte array through byteArrayHelper; this layer does not
         // look inside the bytes.
         byte $result[] = null;
         $result = this.getObjectMods ();
         out = $rh.createReply();
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out,$result);
         break;
       }

       case 49:  // VboObject/applyDiffs
       {
         try {
           // applyDiffs takes one byte array and returns another, both through the same helper;
           // only VboInsufficientInitException is converted.
           byte diffData[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (in);
           byte $result[] = null;
           $result = this.applyDiffs (diffData);
           out = $rh.createReply();
           oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out,$result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 50:  // ServerObject/initialize
       {
         try {
           // tag is read as an IDL long into a Java int, the same way as objId in case 42.
           int tag = in.read_long ();
           this.initialize (tag);
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 51:  // ServerObject/reinitialize
       {
         try {
           this.reinitialize ();
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 52:  // ServerObject/revert
       {
         // revert declares no exceptions, so whenever it returns, it produces an empty normal
         // reply.
         this.revert ();
         out = $rh.createReply();
         break;
       }

       case 53:  // ServerObject/commit
       {
         try {
           // The boolean is read before commit runs; each of the three declared failures becomes
           // its own exception reply.
           boolean updateTime = in.read_boolean ();
           this.commit (updateTime);
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.ValidateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 54:  // ServerObject/remove
       {
         try {
           this.remove ();
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 55:  // ServerObject/getRemoveWarning
       {
         String $result = null;
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 56:  // ServerObject/isCreating
       {
         boolean $result = false;
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 57:  // ServerObject/isModified
       {
         boolean $result = false;
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 58:  // ServerObject/setName
       {
         // setName and getName in cases 58 and 59 are separate operations from the schema and
         // object name accessors in cases 13 to 16.
         String name = in.read_wstring ();
         this.setName (name);
         out = $rh.createReply();
         break;
       }

       case 59:  // ServerObject/getName
       {
         String $result = null;
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 60:  // ServerObject/sameDataSourceObject
       {
         // The object to compare arrives as a ServerObject reference and is passed straight to
         // sameDataSourceObject.
         oracle.sysman.emSDK.adminObj.server.ServerObject compareTo = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameDataSourceObject (compareTo);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 61:  // ServerObject/cleanUp
       {
         // cleanUp takes no arguments, returns nothing and declares no exceptions, so a successful
         // return always yields an empty reply.
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       // Reached only if _methods holds a number with no case here; with the current entries 0 to
       // 61, every number has a case.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Not null here, because every case that reaches its break has assigned either a normal or an
    // exception reply.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpPackageBody:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns eight ids, from VbolSGrpPackageBody first to ServerObject last; VbolSGrpPackageBody
   * and VbolSGrpObj are listed although no case comment names them.
   */
  public String[] _ids ()
  {
    // Returns a copy of the shared static array, so a caller that changes the returned array
    // cannot change what other calls see.
    return __ids.clone ();
  }

} // class _VbolSGrpPackageBodyImplBase
