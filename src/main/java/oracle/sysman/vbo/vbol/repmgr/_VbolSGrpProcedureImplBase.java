/*
 * Receives remote calls for the VbolSGrpProcedure interface and routes each one, by operation
 * name, to the matching abstract method that a subclass implements. A request's name is looked up
 * in a static table that maps it to an index, and the switch in _invoke uses that index to pick
 * the branch. Each branch reads its arguments from the request stream in a fixed order, calls the
 * method on this object, and writes the result into a reply from the response handler. The
 * declared exceptions of a branch are written into an exception reply instead. _ids reports the
 * repository ids this object answers to.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;

/**
 * Interface definition : VbolSGrpProcedure.<BR>
 * _VbolSGrpProcedureImplBase.java .
 */


//---------------------------------------------------------------------------------------------------------
//   DESCRIPTION  :      Server-side CORBA skeleton for the VBOL replication group procedure interface.
//---------------------------------------------------------------------------------------------------------

public abstract class _VbolSGrpProcedureImplBase extends org.omg.CORBA.portable.ObjectImpl
	implements oracle.sysman.vbo.vbol.repmgr.VbolSGrpProcedure, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VbolSGrpProcedureImplBase ()
  {
  }

  /**
   * Maps each operation name to the case number used by the switch in _invoke. It is filled once
   * in the static block and only read afterwards, so every instance shares it. A name added here
   * needs a matching case in _invoke, or the call falls to the default branch and fails.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable();
  /**
   * Runs once when the class loads, so the table is complete before any request can reach _invoke.
   */
  static
  {
    // Index 0 selects case 0 in _invoke. The numbers run from 0 to 61 without gaps, and each one
    // must equal the case label of the branch that calls the same-named method.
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
    _methods.put ("getSchemaName", new java.lang.Integer (13));
    _methods.put ("setSchemaName", new java.lang.Integer (14));
    _methods.put ("getObjectName", new java.lang.Integer (15));
    _methods.put ("setObjectName", new java.lang.Integer (16));
    _methods.put ("getGlobalName", new java.lang.Integer (17));
    // The operations from here on, such as doPLSQL and the query calls, go to methods this
    // interface shares with the other interfaces listed in _ids.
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
    _methods.put ("doValidate", new java.lang.Integer (35));
    _methods.put ("isOptionSupported", new java.lang.Integer (36));
    _methods.put ("userHasSYSDBAPrivilege", new java.lang.Integer (37));
    _methods.put ("hasAdditionalDbappsPrivs", new java.lang.Integer (38));
    _methods.put ("generateReport", new java.lang.Integer (39));
    _methods.put ("setSession", new java.lang.Integer (40));
    _methods.put ("getCORBASession", new java.lang.Integer (41));
    // init and initialize are separate entries with separate indexes (42 and 50), and the same is
    // true of reinit and reinitialize. Their branches catch different exception types, so they
    // must not be merged.
    _methods.put ("init", new java.lang.Integer (42));
    _methods.put ("reinit", new java.lang.Integer (43));
    _methods.put ("updateDataSource", new java.lang.Integer (44));
    _methods.put ("removeFromDataSource", new java.lang.Integer (45));
    _methods.put ("sameBaseObject", new java.lang.Integer (46));
    _methods.put ("useSimpleDiff", new java.lang.Integer (47));
    _methods.put ("getObjectMods", new java.lang.Integer (48));
    _methods.put ("applyDiffs", new java.lang.Integer (49));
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
    // cleanUp takes the highest index, 61, which matches the last case before the default branch.
    _methods.put ("cleanUp", new java.lang.Integer (61));
  }

  /**
   * The request broker calls this for each incoming request, passing the operation name, a stream
   * holding the marshalled arguments, and a handler that makes the reply stream. The returned
   * stream holds either a normal reply or an exception reply. For example, a request named
   * getStatus finds Integer 2 in the table, runs case 2, calls getStatus(), and writes the
   * returned string into a normal reply.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method, 
                                org.omg.CORBA.portable.InputStream in, 
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Every branch either assigns this from the response handler on each path or lets an exception
    // escape, so the null initial value is never what gets returned.
    org.omg.CORBA.portable.OutputStream out = null; 
    // The table is a raw Hashtable, so the stored value is cast back to Integer. The lookup is
    // case-sensitive and matches the exact operation name only.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // A name that is not in the table yields null. The request is then rejected with the CORBA
    // system exception BAD_OPERATION, which the broker sends back to the caller. The minor code is
    // 0, and the completion status is COMPLETED_MAYBE.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // dispatch on the operation index registered in _methods
    switch (__method.intValue ())
    {
       // A branch with no arguments and no result. The reply carries nothing except its success
       // status.
       case 0:
       {
         // Only the two declared exception types are caught here. Any other exception thrown by
         // the implementation leaves _invoke and is left to the broker.
         try {
           this.generateReplicationSupport ();
           // The normal reply is created only after the call returns. If the call throws, control
           // goes to a catch block that creates an exception reply instead, so a request never
           // gets both kinds of reply.
           out = $rh.createReply();
         } catch (oracle.sysman.vdb.VdbSQLException ex) {
           // The exception reply must be created before the helper writes into it. The helper
           // marshals the exception so the caller can rebuild it as the same declared type.
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, ex);
         }
         break;
       }

       // This branch has no try block because getGroupName declares no exceptions. An unchecked
       // exception from it goes up to the broker without a reply being created here.
       case 1:
       {
         String result = null;
         result = this.getGroupName ();
         out = $rh.createReply();
         // The string is sent as a wide string, so the caller must read it with read_wstring.
         out.write_wstring (result);
         break;
       }

       case 2:
       {
         try {
           String result = null;
           result = this.getStatus ();
           out = $rh.createReply();
           out.write_wstring (result);
         } catch (oracle.sysman.vdb.VdbSQLException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, ex);
         }
         break;
       }

       case 3:
       {
         try {
           String result = null;
           result = this.getGenerationStatus ();
           out = $rh.createReply();
           out.write_wstring (result);
         } catch (oracle.sysman.vdb.VdbSQLException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, ex);
         }
         break;
       }

       case 4:
       {
         try {
           // The false default is always overwritten by the call. It only satisfies the compiler
           // before the assignment inside the try block.
           boolean result = false;
           result = this.getIsReplicationActive ();
           out = $rh.createReply();
           out.write_boolean (result);
         } catch (oracle.sysman.vdb.VdbSQLException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, ex);
         } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, ex);
         }
         break;
       }

       case 5:
       {
         try {
           // The argument is read from the stream before the call. If the read fails,
           // setReplicationActive is never invoked.
           boolean newValue = in.read_boolean ();
           this.setReplicationActive (newValue);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, ex);
         } catch (oracle.sysman.vdb.VdbSQLException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, ex);
         }
         break;
       }

       case 6:
       {
         try {
           String result = null;
           result = this.getRemark ();
           out = $rh.createReply();
           out.write_wstring (result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, ex);
         }
         break;
       }

       case 7:
       {
         try {
           // Each setter reads its single new value from the request and returns an empty reply on
           // success.
           String newValue = in.read_wstring ();
           this.setRemark (newValue);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, ex);
         }
         break;
       }

       case 8:
       {
         try {
           String result = null;
           result = this.getStringType ();
           out = $rh.createReply();
           out.write_wstring (result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, ex);
         }
         break;
       }

       case 9:
       {
         try {
           // The result is a type from a separate package and is marshalled with its own helper,
           // not with a primitive write.
           oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType result = null;
           result = this.getType ();
           out = $rh.createReply();
           oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectTypeHelper.write (out, result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, ex);
         }
         break;
       }

       // This getter declares no exceptions, so it is called without a try block.
       case 10:
       {
         boolean result = false;
         result = this.getIsMasterGroupObject ();
         out = $rh.createReply();
         out.write_boolean (result);
         break;
       }

       case 11:
       {
         boolean result = false;
         result = this.getIsSnapshotGroupObject ();
         out = $rh.createReply();
         out.write_boolean (result);
         break;
       }

       case 12:
       {
         try {
           // The flag from the request is passed straight through as the only argument of
           // isQuiesceRequired.
           boolean isNew = in.read_boolean ();
           boolean result = false;
           result = this.isQuiesceRequired (isNew);
           out = $rh.createReply();
           out.write_boolean (result);
         } catch (oracle.sysman.vdb.VdbSQLException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, ex);
         }
         break;
       }

       case 13:
       {
         String result = null;
         result = this.getSchemaName ();
         out = $rh.createReply();
         out.write_wstring (result);
         break;
       }

       case 14:
       {
         // This setter has no try block, so the reply is created only if setSchemaName returns
         // normally.
         String newValue = in.read_wstring ();
         this.setSchemaName (newValue);
         out = $rh.createReply();
         break;
       }

       case 15:
       {
         String result = null;
         result = this.getObjectName ();
         out = $rh.createReply();
         out.write_wstring (result);
         break;
       }

       case 16:
       {
         String newValue = in.read_wstring ();
         this.setObjectName (newValue);
         out = $rh.createReply();
         break;
       }

       case 17:
       {
         try {
           String result = null;
           result = this.getGlobalName ();
           out = $rh.createReply();
           out.write_wstring (result);
         } catch (oracle.sysman.vdb.VdbSQLException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, ex);
         }
         break;
       }

       case 18:
       {
         try {
           // The SQL text arrives as a wide string and is passed to doPLSQL unchanged. Only a
           // success or exception status is returned.
           String sql = in.read_wstring ();
           this.doPLSQL (sql);
           out = $rh.createReply();
         } catch (oracle.sysman.vdb.VdbSQLException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, ex);
         }
         break;
       }

       case 19:
       {
         try {
           String result = null;
           result = this.doLOBTest ();
           out = $rh.createReply();
           out.write_wstring (result);
         } catch (oracle.sysman.vdb.VdbSQLException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, ex);
         }
         break;
       }

       case 20:
       {
         // The recording flag is set through this call, and its current value is read back through
         // case 21.
         boolean value = in.read_boolean ();
         this.setRecording (value);
         out = $rh.createReply();
         break;
       }

       case 21:
       {
         boolean result = false;
         result = this.getRecording ();
         out = $rh.createReply();
         out.write_boolean (result);
         break;
       }

       case 22:
       {
         String result = null;
         // The recorded output is returned as one wide string.
         result = this.getRecordedOutput ();
         out = $rh.createReply();
         out.write_wstring (result);
         break;
       }

       case 23:
       {
         String result = null;
         result = this.getOracleDateFormat ();
         out = $rh.createReply();
         out.write_wstring (result);
         break;
       }

       case 24:
       {
         try {
           String result = null;
           result = this.getSQLText ();
           out = $rh.createReply();
           out.write_wstring (result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, ex);
         }
         break;
       }

       case 25:
       {
         try {
           String result = null;
           result = this.getDefinitionText ();
           out = $rh.createReply();
           out.write_wstring (result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, ex);
         }
         break;
       }

       case 26:
       {
         String result = null;
         result = this.getDBName ();
         out = $rh.createReply();
         out.write_wstring (result);
         break;
       }

       case 27:
       {
         String result = null;
         result = this.getDBUsername ();
         out = $rh.createReply();
         out.write_wstring (result);
         break;
       }

       case 28:
       {
         try {
           String result = null;
           result = this.getDBVersion ();
           out = $rh.createReply();
           out.write_wstring (result);
         } catch (oracle.sysman.vdb.VdbSQLException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, ex);
         }
         break;
       }

       case 29:
       {
         try {
           String version = in.read_wstring ();
           int result = 0;
           result = this.compareDBVersionTo (version);
           out = $rh.createReply();
           // write_long writes a 32-bit CORBA long, which matches the Java int returned by
           // compareDBVersionTo. The shown code does not fix the sign convention of that value.
           out.write_long (result);
         } catch (oracle.sysman.vdb.VdbSQLException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, ex);
         }
         break;
       }

       case 30:
       {
         try {
           String option = in.read_wstring ();
           boolean result = false;
           result = this.getDBProductOption (option);
           out = $rh.createReply();
           out.write_boolean (result);
         } catch (oracle.sysman.vdb.VdbSQLException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, ex);
         }
         break;
       }

       case 31:
       {
         // The object names arrive as a string sequence, decoded by its helper into a String array
         // before setObjectList is called.
         String[] objectNames = oracle.sysman.vbo.stringSeqHelper.read (in);
         this.setObjectList (objectNames);
         out = $rh.createReply();
         break;
       }

       case 32:
       {
         boolean result = false;
         result = this.isBatchUpdateMode ();
         out = $rh.createReply();
         out.write_boolean (result);
         break;
       }

       case 33:
       {
         try {
           String sql = in.read_wstring ();
           // The query result is a two-dimensional String array. It is marshalled with the
           // result-set helper so the caller gets back the same row and column shape.
           String result[][] = null;
           result = this.executeQuery (sql);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbStringResultSetHelper.write (out, result);
         } catch (oracle.sysman.vdb.VdbSQLException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, ex);
         }
         break;
       }

       case 34:
       {
         try {
           String sql = in.read_wstring ();
           // The bind values are read after the SQL text. This must match the order in which the
           // caller wrote them, or the stream is decoded wrongly.
           String[] binds = oracle.sysman.vdb.VdbParamListHelper.read (in);
           String result[][] = null;
           result = this.executeQueryWithBinds (sql, binds);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbStringResultSetHelper.write (out, result);
         } catch (oracle.sysman.vdb.VdbSQLException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, ex);
         }
         break;
       }

       case 35:
       {
         // Validation failure is the only declared error. On success the reply is empty.
         try {
           this.doValidate ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboValidateException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, ex);
         }
         break;
       }

       case 36:
       {
         try {
           // The option number is read as a 16-bit CORBA short and passed on unchanged.
           short optionTypeNum = in.read_short ();
           boolean result = false;
           result = this.isOptionSupported (optionTypeNum);
           out = $rh.createReply();
           out.write_boolean (result);
         } catch (oracle.sysman.vdb.VdbSQLException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, ex);
         }
         break;
       }

       case 37:
       {
         int result = 0;
         // The privilege check returns an int, not a boolean, and it is sent as a 32-bit long.
         // This branch does not interpret the value.
         result = this.userHasSYSDBAPrivilege ();
         out = $rh.createReply();
         out.write_long (result);
         break;
       }

       case 38:
       {
         boolean result = false;
         result = this.hasAdditionalDbappsPrivs ();
         out = $rh.createReply();
         out.write_boolean (result);
         break;
       }

       case 39:
       {
         try {
           // The arguments must be read in this order: two 32-bit longs, then a wide string. For
           // example, a request holding 1, 2 and "T" gives startDMY 1, endDMY 2 and title "T".
           int startDMY = in.read_long ();
           int endDMY = in.read_long ();
           String title = in.read_wstring ();
           // errors is an out parameter. The holder starts with value 0, generateReport may set
           // it, and the final value is sent back to the caller.
           org.omg.CORBA.IntHolder errors = new org.omg.CORBA.IntHolder ();
           String result = null;
           result = this.generateReport (startDMY, endDMY, title, errors);
           out = $rh.createReply();
           out.write_wstring (result);
           // The out parameter is written after the return value. The caller reads the report
           // string first and then the error count.
           out.write_long (errors.value);
         } catch (oracle.sysman.vbo.VboInitFailureException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, ex);
         }
         break;
       }

       case 40:
       {
         // The server reference is read before the session reference, in the order the caller
         // writes them, and both are passed to setSession together.
         oracle.sysman.vbo.VboServer vboServer = oracle.sysman.vbo.VboServerHelper.read (in);
         oracle.sysman.vdb.VdbCORBASession vdbSession = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
         this.setSession (vboServer, vdbSession);
         out = $rh.createReply();
         break;
       }

       case 41:
       {
         try {
           oracle.sysman.vdb.VdbCORBASession result = null;
           // If the session cannot be found, the declared SessionNotFoundException is sent back
           // instead of a session reference.
           result = this.getCORBASession ();
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCORBASessionHelper.write (out, result);
         } catch (oracle.sysman.vbo.SessionNotFoundException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.SessionNotFoundExceptionHelper.write (out, ex);
         }
         break;
       }

       case 42:
       {
         try {
           // The row number arrives as a 32-bit long. Only a failure of init is sent back as a
           // declared exception.
           int rowNum = in.read_long ();
           this.init (rowNum);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, ex);
         }
         break;
       }

       case 43:
       {
         try {
           this.reinit ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, ex);
         }
         break;
       }

       case 44:
       {
         try {
           // updateDataSource can fail in three declared ways, and each one is marshalled with its
           // own helper.
           boolean flag = in.read_boolean ();
           this.updateDataSource (flag);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboValidateException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, ex);
         } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, ex);
         } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, ex);
         }
         break;
       }

       case 45:
       {
         try {
           this.removeFromDataSource ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, ex);
         }
         break;
       }

       case 46:
       {
         // The object reference is read from the stream and handed to sameBaseObject, which
         // decides whether the two objects match.
         oracle.sysman.vbo.VboObject vboObj = oracle.sysman.vbo.VboObjectHelper.read (in);
         boolean result = false;
         result = this.sameBaseObject (vboObj);
         out = $rh.createReply();
         out.write_boolean (result);
         break;
       }

       case 47:
       {
         boolean newValue = in.read_boolean ();
         this.useSimpleDiff (newValue);
         out = $rh.createReply();
         break;
       }

       case 48:
       {
         // The changes are returned as a byte array, written with the byte array helper. The same
         // helper decodes the argument of applyDiffs in case 49.
         byte result[] = null;
         result = this.getObjectMods ();
         out = $rh.createReply();
         byteArrayHelper.write (out, result);
         break;
       }

       case 49:
       {
         try {
           // The diff bytes are decoded first, and applyDiffs returns a byte array that is written
           // back with the same helper.
           byte[] diffs = byteArrayHelper.read (in);
           byte ret[] = null;
           ret = this.applyDiffs (diffs);
           out = $rh.createReply();
           byteArrayHelper.write (out, ret);
         } catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, ex);
         }
         break;
       }

       case 50:
       {
         try {
           // This branch catches the InitFailureException from the emSDK server package, not the
           // one from the vbo package that case 42 catches, so each kind of failure keeps its own
           // type.
           int rowNum = in.read_long ();
           this.initialize (rowNum);
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, ex);
         }
         break;
       }

       case 51:
       {
         try {
           this.reinitialize ();
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, ex);
         }
         break;
       }

       case 52:
       {
         // revert declares no exceptions. The reply is empty, and any unchecked exception goes up
         // to the broker.
         this.revert ();
         out = $rh.createReply();
         break;
       }

       case 53:
       {
         try {
           // The recursive flag is read before the commit. Validation, data-source update and
           // initialization failures are each sent back as a separate declared exception.
           boolean recursive = in.read_boolean ();
           this.commit (recursive);
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.ValidateException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write (out, ex);
         } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, ex);
         } catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write (out, ex);
         }
         break;
       }

       case 54:
       {
         try {
           this.remove ();
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, ex);
         }
         break;
       }

       case 55:
       {
         String result = null;
         // The warning text is sent as a wide string, in the same way as the other string getters.
         result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring (result);
         break;
       }

       case 56:
       {
         boolean result = false;
         result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean (result);
         break;
       }

       case 57:
       {
         boolean result = false;
         result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean (result);
         break;
       }

       case 58:
       {
         String newValue = in.read_wstring ();
         this.setName (newValue);
         out = $rh.createReply();
         break;
       }

       case 59:
       {
         String result = null;
         result = this.getName ();
         out = $rh.createReply();
         out.write_wstring (result);
         break;
       }

       case 60:
       {
         // The argument is decoded as the most general server object type listed in _ids and
         // passed to sameDataSourceObject for comparison.
         oracle.sysman.emSDK.adminObj.server.ServerObject obj = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
         boolean result = false;
         result = this.sameDataSourceObject (obj);
         out = $rh.createReply();
         out.write_boolean (result);
         break;
       }

       case 61:
       {
         // cleanUp takes no arguments, declares no exceptions and returns an empty reply.
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       // This can only be reached if the table holds an index with no case label. It gives the
       // caller the same BAD_OPERATION as an unknown name.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // This stream, holding either a normal or an exception reply, is handed back to the broker to
    // be sent.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
      "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpProcedure:1.0",
      "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0",
      "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
      "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
      "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
      "IDL:oracle/sysman/vbo/VboDBObject:1.0",
      "IDL:oracle/sysman/vbo/VboObject:1.0",
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};


  /**
   * Returns the repository ids this object supports. The id of its own interface comes first,
   * followed by the ids of the interfaces it extends, ending with the most general server object.
   */
  public String[] _ids ()
  {
    // A clone is returned, so a caller that changes the array it gets cannot alter the shared
    // static list.
    return __ids.clone ();
  }


}
