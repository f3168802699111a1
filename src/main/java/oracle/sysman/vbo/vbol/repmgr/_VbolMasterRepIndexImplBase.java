/*
 * Dispatches incoming CORBA requests for the VbolMasterRepIndex interface to the methods that a
 * concrete subclass implements. The ORB calls _invoke with an operation name, and the static
 * _methods table turns that name into a case number. That case reads the arguments from the
 * request stream in declared order, calls the matching method on this object, and writes either a
 * normal reply with the result or an exception reply for one of the user exceptions the case
 * catches. _ids lists the repository IDs of the interface and of every interface it inherits from.
 * Both tables are static and filled once when the class loads, so all instances share them.
 */
package oracle.sysman.vbo.vbol.repmgr;

/**
 * Abstract server base: a subclass supplies the bodies of every VbolMasterRepIndex operation, and
 * this class supplies the wire side. ObjectImpl provides the object-reference plumbing, and
 * InvokeHandler is the hook through which the ORB hands each request to _invoke.
 */
public abstract class _VbolMasterRepIndexImplBase extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.vbol.repmgr.VbolMasterRepIndex, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Reports every repository ID this servant answers to; ObjectImpl's _is_a checks a requested
   * type against this list.
   */
  public String[] _ids ()
  {
    // Cloning gives each caller its own array, so a caller that edits the returned array cannot
    // change the shared static list seen by later calls.
    return oracle.sysman.vbo.vbol.repmgr._VbolMasterRepIndexImplBase.ids.clone ();
  }

  /**
   * The most derived interface comes first, followed by the interfaces it inherits from, eight IDs
   * in all. A narrow or _is_a check for any one of them succeeds against this object.
   */
  private static String[] ids = {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepIndex:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  // Maps each operation name to its case in _invoke
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Runs once when the class loads, before any request can reach _invoke. Keys are exact,
   * case-sensitive operation names as they arrive on the wire, and each value must equal a case
   * label in _invoke's switch. To add an operation, add both a table entry and a case with the
   * same number, or the request lands in the default branch.
   */
  static
  {
    // Example: a request whose operation name is "getIsMasterDef" looks up 0 here and runs case 0,
    // which returns a boolean.
    _methods.put ("getIsMasterDef", new java.lang.Integer (0));
    _methods.put ("setAlterDDLText", new java.lang.Integer (1));
    _methods.put ("clearAlterDDLText", new java.lang.Integer (2));
    _methods.put ("getGroupName", new java.lang.Integer (3));
    _methods.put ("getStatus", new java.lang.Integer (4));
    _methods.put ("getGenerationStatus", new java.lang.Integer (5));
    _methods.put ("getIsReplicationActive", new java.lang.Integer (6));
    _methods.put ("setReplicationActive", new java.lang.Integer (7));
    _methods.put ("getRemark", new java.lang.Integer (8));
    _methods.put ("setRemark", new java.lang.Integer (9));
    _methods.put ("getStringType", new java.lang.Integer (10));
    _methods.put ("getType", new java.lang.Integer (11));
    _methods.put ("getIsMasterGroupObject", new java.lang.Integer (12));
    _methods.put ("getIsSnapshotGroupObject", new java.lang.Integer (13));
    _methods.put ("isQuiesceRequired", new java.lang.Integer (14));
    _methods.put ("getSchemaName", new java.lang.Integer (15));
    _methods.put ("setSchemaName", new java.lang.Integer (16));
    _methods.put ("getObjectName", new java.lang.Integer (17));
    _methods.put ("setObjectName", new java.lang.Integer (18));
    _methods.put ("getGlobalName", new java.lang.Integer (19));
    _methods.put ("doPLSQL", new java.lang.Integer (20));
    _methods.put ("doLOBTest", new java.lang.Integer (21));
    _methods.put ("setRecording", new java.lang.Integer (22));
    _methods.put ("getRecording", new java.lang.Integer (23));
    _methods.put ("getRecordedOutput", new java.lang.Integer (24));
    _methods.put ("getOracleDateFormat", new java.lang.Integer (25));
    _methods.put ("getSQLText", new java.lang.Integer (26));
    _methods.put ("getDefinitionText", new java.lang.Integer (27));
    _methods.put ("getDBName", new java.lang.Integer (28));
    _methods.put ("getDBUsername", new java.lang.Integer (29));
    _methods.put ("getDBVersion", new java.lang.Integer (30));
    _methods.put ("compareDBVersionTo", new java.lang.Integer (31));
    _methods.put ("getDBProductOption", new java.lang.Integer (32));
    _methods.put ("setObjectList", new java.lang.Integer (33));
    _methods.put ("isBatchUpdateMode", new java.lang.Integer (34));
    _methods.put ("executeQuery", new java.lang.Integer (35));
    _methods.put ("executeQueryWithBinds", new java.lang.Integer (36));
    _methods.put ("doValidate", new java.lang.Integer (37));
    _methods.put ("isOptionSupported", new java.lang.Integer (38));
    _methods.put ("userHasSYSDBAPrivilege", new java.lang.Integer (39));
    _methods.put ("hasAdditionalDbappsPrivs", new java.lang.Integer (40));
    _methods.put ("generateReport", new java.lang.Integer (41));
    _methods.put ("setSession", new java.lang.Integer (42));
    _methods.put ("getCORBASession", new java.lang.Integer (43));
    _methods.put ("init", new java.lang.Integer (44));
    _methods.put ("reinit", new java.lang.Integer (45));
    _methods.put ("updateDataSource", new java.lang.Integer (46));
    _methods.put ("removeFromDataSource", new java.lang.Integer (47));
    _methods.put ("sameBaseObject", new java.lang.Integer (48));
    _methods.put ("useSimpleDiff", new java.lang.Integer (49));
    _methods.put ("getObjectMods", new java.lang.Integer (50));
    _methods.put ("applyDiffs", new java.lang.Integer (51));
    _methods.put ("initialize", new java.lang.Integer (52));
    _methods.put ("reinitialize", new java.lang.Integer (53));
    _methods.put ("revert", new java.lang.Integer (54));
    _methods.put ("commit", new java.lang.Integer (55));
    _methods.put ("remove", new java.lang.Integer (56));
    _methods.put ("getRemoveWarning", new java.lang.Integer (57));
    _methods.put ("isCreating", new java.lang.Integer (58));
    _methods.put ("isModified", new java.lang.Integer (59));
    _methods.put ("setName", new java.lang.Integer (60));
    _methods.put ("getName", new java.lang.Integer (61));
    _methods.put ("sameDataSourceObject", new java.lang.Integer (62));
    _methods.put ("cleanUp", new java.lang.Integer (63));
  }

  /**
   * $method is the operation name, in is positioned at the first argument of the request, and $rh
   * creates the reply stream. The method returns that stream, filled with either a normal or an
   * exception reply, for the ORB to send back.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Stays null until a case creates a reply; every case that ends in break assigns it through
    // createReply or createExceptionReply first.
    org.omg.CORBA.portable.OutputStream out = null;
    // An exact-match lookup, so a name that differs only in case, such as "getismasterdef",
    // returns null.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // Unknown operations are rejected before any argument is read, with minor code 0 and
    // COMPLETED_MAYBE as the completion status.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Each case follows the same order: read the arguments, call the method, then create the reply
    // and write the result. The reply is created only after the call returns, so when the call
    // throws, no normal reply has been started and the catch block creates an exception reply
    // instead.
    switch (__method.intValue ())
    {
       // No arguments are read; the boolean result is written only after the call succeeds.
       case 0:
       {
         try {
           boolean $result = false;
           $result = this.getIsMasterDef ();
           // Created after the result is known; moving it before the call would leave a started
           // normal reply if getIsMasterDef threw.
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           // The exception is marshalled through its generated helper, so the client side can
           // rebuild the same exception type from the reply.
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // No result is written, so the caller gets an empty normal reply once setAlterDDLText
       // returns.
       case 1:
       {
         try {
           // Read as a wide string, so the client must marshal this argument as an IDL wstring for
           // the stream to stay aligned.
           String newAlterDDLText = in.read_wstring ();
           this.setAlterDDLText (newAlterDDLText);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:
       {
         try {
           this.clearAlterDDLText ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // No try block: this dispatch catches no user exception for getGroupName, so a runtime
       // exception from the call leaves _invoke without a reply and is handled by the ORB.
       case 3:
       {
         java.lang.String $result = null;
         $result = this.getGroupName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Two database exception types are mapped, each written with its own helper; any other
       // exception escapes to the ORB.
       case 4:
       {
         try {
           java.lang.String $result = null;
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

       case 5:
       {
         try {
           java.lang.String $result = null;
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

       // Three exception types are mapped here: the two database ones plus
       // VboInsufficientInitException.
       case 6:
       {
         try {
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

       case 7:
       {
         try {
           // The new flag is read before the call, so a failure while reading the request skips
           // setReplicationActive entirely.
           boolean newIsReplicationActive = in.read_boolean ();
           this.setReplicationActive (newIsReplicationActive);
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

       case 8:
       {
         try {
           java.lang.String $result = null;
           $result = this.getRemark ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 9:
       {
         try {
           String newRemark = in.read_wstring ();
           this.setRemark (newRemark);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 10:
       {
         try {
           java.lang.String $result = null;
           $result = this.getStringType ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The result is an IDL enum type and is marshalled through ObjectTypeHelper rather than a
       // primitive write.
       case 11:
       {
         try {
           oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType $result = null;
           $result = this.getType ();
           out = $rh.createReply();
           oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectTypeHelper.write (out, $result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 12:
       {
         boolean $result = false;
         $result = this.getIsMasterGroupObject ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 13:
       {
         boolean $result = false;
         $result = this.getIsSnapshotGroupObject ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Takes one boolean argument, log, and returns a boolean.
       case 14:
       {
         try {
           // The argument is read inside the try, but these catch blocks only handle the two
           // database exceptions; a failure while reading still propagates to the ORB.
           boolean log = in.read_boolean ();
           boolean $result = false;
           $result = this.isQuiesceRequired (log);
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

       case 15:
       {
         java.lang.String $result = null;
         $result = this.getSchemaName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 16:
       {
         // Setter with no exception mapping; the reply carries no data.
         String newSchemaName = in.read_wstring ();
         this.setSchemaName (newSchemaName);
         out = $rh.createReply();
         break;
       }

       case 17:
       {
         java.lang.String $result = null;
         $result = this.getObjectName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 18:
       {
         String newObjectName = in.read_wstring ();
         this.setObjectName (newObjectName);
         out = $rh.createReply();
         break;
       }

       case 19:
       {
         try {
           java.lang.String $result = null;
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

       case 20:
       {
         try {
           String additionalSQLText = in.read_wstring ();
           this.doPLSQL (additionalSQLText);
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

       case 21:
       {
         try {
           java.lang.String $result = null;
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

       case 22:
       {
         // Cases 22 to 25 neither catch nor map any exception; they read at most one flag and
         // return at most one string or boolean.
         boolean doRecording = in.read_boolean ();
         this.setRecording (doRecording);
         out = $rh.createReply();
         break;
       }

       case 23:
       {
         boolean $result = false;
         $result = this.getRecording ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 24:
       {
         java.lang.String $result = null;
         $result = this.getRecordedOutput ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 25:
       {
         java.lang.String $result = null;
         $result = this.getOracleDateFormat ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 26:
       {
         try {
           java.lang.String $result = null;
           $result = this.getSQLText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 27:
       {
         try {
           java.lang.String $result = null;
           $result = this.getDefinitionText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 28:
       {
         java.lang.String $result = null;
         $result = this.getDBName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 29:
       {
         java.lang.String $result = null;
         $result = this.getDBUsername ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 30:
       {
         try {
           java.lang.String $result = null;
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

       // Takes one version string and returns an int.
       case 31:
       {
         try {
           String myDBVersion = in.read_wstring ();
           int $result = 0;
           $result = this.compareDBVersionTo (myDBVersion);
           out = $rh.createReply();
           // write_long writes a 32-bit IDL long, which matches Java int, so the result from
           // compareDBVersionTo travels unchanged with its sign.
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

       case 32:
       {
         try {
           String optionName = in.read_wstring ();
           boolean $result = false;
           $result = this.getDBProductOption (optionName);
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

       case 33:
       {
         // The string sequence is read through stringSeqHelper, which consumes a length followed
         // by that many elements.
         java.lang.String list[] = oracle.sysman.vbo.stringSeqHelper.read (in);
         this.setObjectList (list);
         out = $rh.createReply();
         break;
       }

       case 34:
       {
         boolean $result = false;
         $result = this.isBatchUpdateMode ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Runs a query string and returns a two-dimensional string array.
       case 35:
       {
         try {
           String queryString = in.read_wstring ();
           String $result[][] = null;
           $result = this.executeQuery (queryString);
           out = $rh.createReply();
           // The result array is written through VdbStringResultSetHelper, which decides how rows
           // and columns are laid out on the wire.
           oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Takes two arguments, the query string and the bind list, and returns the same
       // two-dimensional result type as case 35.
       case 36:
       {
         try {
           String queryString = in.read_wstring ();
           // Read after the query string; the client must send the arguments in that order, or the
           // stream is misread.
           String bindList[] = oracle.sysman.vdb.VdbParamListHelper.read (in);
           String $result[][] = null;
           $result = this.executeQueryWithBinds (queryString, bindList);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The only exception mapped here is VboValidateException.
       case 37:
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

       case 38:
       {
         try {
           // Read as an IDL short, 16 bits, matching Java short.
           short option = in.read_short ();
           boolean $result = false;
           $result = this.isOptionSupported (option);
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

       // Returns an int written as an IDL long, with no exception mapping.
       case 39:
       {
         int $result = 0;
         $result = this.userHasSYSDBAPrivilege ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 40:
       {
         boolean $result = false;
         $result = this.hasAdditionalDbappsPrivs ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // The only operation here with an out parameter; it reads three arguments and writes two
       // values back.
       case 41:
       {
         try {
           int format = in.read_long ();
           int destination = in.read_long ();
           String fileName = in.read_wstring ();
           // The holder starts with value 0 because status is out-only; generateReport fills
           // status.value, and the client never sends it.
           org.omg.CORBA.IntHolder status = new org.omg.CORBA.IntHolder ();
           java.lang.String $result = null;
           $result = this.generateReport (format, destination, fileName, status);
           out = $rh.createReply();
           out.write_wstring ($result);
           // The return value is written first and the out parameter after it, the order in which
           // CORBA marshals a reply. Example: if generateReport returns "r" and sets status.value
           // to 3, the reply carries the wstring "r" followed by the long 3.
           out.write_long (status.value);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 42:
       {
         // Two object references are read in order, the owner first and then the session, and both
         // are passed to setSession.
         oracle.sysman.vbo.VboServer theOwner = oracle.sysman.vbo.VboServerHelper.read (in);
         oracle.sysman.vdb.VdbCORBASession theSession = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
         this.setSession (theOwner, theSession);
         out = $rh.createReply();
         break;
       }

       // Returns an object reference through VdbCORBASessionHelper; SessionNotFoundException is
       // the only exception mapped.
       case 43:
       {
         try {
           oracle.sysman.vdb.VdbCORBASession $result = null;
           $result = this.getCORBASession ();
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCORBASessionHelper.write (out, $result);
         } catch (oracle.sysman.vbo.SessionNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.SessionNotFoundExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads one int argument; a VboInitFailureException from init becomes an exception reply.
       case 44:
       {
         try {
           int why = in.read_long ();
           this.init (why);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 45:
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

       // Reads one boolean and maps three different vbo exception types, each through its own
       // helper.
       case 46:
       {
         try {
           boolean fromDatabase = in.read_boolean ();
           this.updateDataSource (fromDatabase);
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

       // No arguments and no result; a VboDataSourceUpdateException is the only exception mapped.
       case 47:
       {
         try {
           this.removeFromDataSource ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 48:
       {
         // Reads a VboObject reference through its helper and returns a boolean from the
         // comparison.
         oracle.sysman.vbo.VboObject other = oracle.sysman.vbo.VboObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameBaseObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 49:
       {
         boolean newUseSimpleDiff = in.read_boolean ();
         this.useSimpleDiff (newUseSimpleDiff);
         out = $rh.createReply();
         break;
       }

       // The result byte array is written through byteArrayHelper, with no exception mapping.
       case 50:
       {
         byte $result[] = null;
         $result = this.getObjectMods ();
         out = $rh.createReply();
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         break;
       }

       // Takes a byte array and returns a byte array.
       case 51:
       {
         try {
           // The incoming byte array is read through the same helper that case 50 uses to write
           // one.
           byte diffs[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (in);
           byte $result[] = null;
           $result = this.applyDiffs (diffs);
           out = $rh.createReply();
           oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Parallel to case 44, but the exception types here come from the emSDK adminObj server
       // package rather than the vbo package, so a client must handle each operation's own type.
       case 52:
       {
         try {
           int why = in.read_long ();
           this.initialize (why);
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Parallel to case 45, and it likewise maps the emSDK InitFailureException type rather than
       // the vbo one.
       case 53:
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

       // No arguments, no result and no exception mapping; the reply is empty.
       case 54:
       {
         this.revert ();
         out = $rh.createReply();
         break;
       }

       // Reads one boolean and maps three emSDK adminObj server exception types.
       case 55:
       {
         try {
           // The argument named object is a boolean flag and is passed to commit unchanged.
           boolean object = in.read_boolean ();
           this.commit (object);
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

       // Maps only the emSDK DataSourceUpdateException type; any other exception from remove
       // escapes to the ORB.
       case 56:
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

       case 57:
       {
         java.lang.String $result = null;
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 58:
       {
         boolean $result = false;
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 59:
       {
         boolean $result = false;
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Cases 57 to 61 neither catch nor map any exception; setName reads one wstring, and the
       // getters write back one wstring or boolean.
       case 60:
       {
         String newName = in.read_wstring ();
         this.setName (newName);
         out = $rh.createReply();
         break;
       }

       case 61:
       {
         java.lang.String $result = null;
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       // Reads a ServerObject reference, a type that differs from the VboObject reference read in
       // case 48.
       case 62:
       {
         oracle.sysman.emSDK.adminObj.server.ServerObject other = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameDataSourceObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // The last table entry, number 63; it takes no arguments and returns an empty reply.
       case 63:
       {
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       // Reached only when the table holds a number with no matching case; the table's values 0 to
       // 63 each have a case above.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }
    // Returns the reply stream, normal or exception, that the case filled in; the ORB sends it
    // back to the client.
    return out;
  }
}
