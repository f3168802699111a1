/*
 * Serves remote calls for a database-backed object on the CORBA server side: the ORB hands
 * `_invoke` an operation name, which the static `_methods` table turns into an index, and the
 * matching switch case reads the arguments from the request stream, calls the operation on this
 * object and writes the result into a reply. The operations themselves are supplied by a concrete
 * subclass, since this class is abstract and defines none of them. Declared user exceptions are
 * written into an exception reply instead of a normal reply, and `_ids` reports the repository IDs
 * this servant answers for.
 */
package oracle.sysman.vbo.vbol;

/**
 * Skeleton base class: `ObjectImpl` supplies the object-reference plumbing and `InvokeHandler` is
 * what lets the ORB route incoming requests to `_invoke`, so a subclass only has to implement the
 * `VbolRMBaseObject` operations.
 */
public abstract class _VbolRMBaseObjectImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements VbolRMBaseObject, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Nothing to set up per instance, because the dispatch table is static and filled once when the
   * class loads.
   */
  public _VbolRMBaseObjectImplBase () {}

  // Maps operation names to their dispatch index in _invoke
  private static java.util.Hashtable _methods = new java.util.Hashtable();
  /**
   * Each name must match the wire operation name exactly, and each index must equal a case label
   * in `_invoke`, so adding an operation means adding both an entry here and a case there; a name
   * put twice would silently keep only the later index, and a name left out makes its calls fail
   * with BAD_OPERATION.
   */
  static 
  {
    _methods.put ("getGlobalName", new java.lang.Integer (0));
    _methods.put ("doPLSQL", new java.lang.Integer (1));
    _methods.put ("doLOBTest", new java.lang.Integer (2));
    _methods.put ("setRecording", new java.lang.Integer (3));
    _methods.put ("getRecording", new java.lang.Integer (4));
    _methods.put ("getRecordedOutput", new java.lang.Integer (5));
    _methods.put ("getOracleDateFormat", new java.lang.Integer (6));
    _methods.put ("getSQLText", new java.lang.Integer (7));
    _methods.put ("getDefinitionText", new java.lang.Integer (8));
    _methods.put ("getDBName", new java.lang.Integer (9));
    _methods.put ("getDBUsername", new java.lang.Integer (10));
    _methods.put ("getDBVersion", new java.lang.Integer (11));
    _methods.put ("compareDBVersionTo", new java.lang.Integer (12));
    _methods.put ("getDBProductOption", new java.lang.Integer (13));
    _methods.put ("setObjectList", new java.lang.Integer (14));
    _methods.put ("isBatchUpdateMode", new java.lang.Integer (15));
    _methods.put ("executeQuery", new java.lang.Integer (16));
    _methods.put ("executeQueryWithBinds", new java.lang.Integer (17));
    _methods.put ("doValidate", new java.lang.Integer (18));
    _methods.put ("isOptionSupported", new java.lang.Integer (19));
    _methods.put ("userHasSYSDBAPrivilege", new java.lang.Integer (20));
    _methods.put ("hasAdditionalDbappsPrivs", new java.lang.Integer (21));
    _methods.put ("generateReport", new java.lang.Integer (22));
    _methods.put ("setSession", new java.lang.Integer (23));
    _methods.put ("getCORBASession", new java.lang.Integer (24));
    _methods.put ("init", new java.lang.Integer (25));
    _methods.put ("reinit", new java.lang.Integer (26));
    _methods.put ("updateDataSource", new java.lang.Integer (27));
    _methods.put ("removeFromDataSource", new java.lang.Integer (28));
    _methods.put ("sameBaseObject", new java.lang.Integer (29));
    _methods.put ("useSimpleDiff", new java.lang.Integer (30));
    _methods.put ("getObjectMods", new java.lang.Integer (31));
    _methods.put ("applyDiffs", new java.lang.Integer (32));
    _methods.put ("initialize", new java.lang.Integer (33));
    _methods.put ("reinitialize", new java.lang.Integer (34));
    _methods.put ("revert", new java.lang.Integer (35));
    _methods.put ("commit", new java.lang.Integer (36));
    _methods.put ("remove", new java.lang.Integer (37));
    _methods.put ("getRemoveWarning", new java.lang.Integer (38));
    _methods.put ("isCreating", new java.lang.Integer (39));
    _methods.put ("isModified", new java.lang.Integer (40));
    _methods.put ("setName", new java.lang.Integer (41));
    _methods.put ("getName", new java.lang.Integer (42));
    _methods.put ("sameDataSourceObject", new java.lang.Integer (43));
    _methods.put ("cleanUp", new java.lang.Integer (44));
  }

  /**
   * Called by the ORB for each request, with `in` positioned at the marshalled arguments and `$rh`
   * used to start the reply; returns the stream holding either the normal reply or an exception
   * reply.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
       org.omg.CORBA.portable.InputStream in,
       org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Every case assigns `out` before its break, so a null is never returned for a known
    // operation; exceptions not caught in a case (runtime ones, or any from cases without a try)
    // propagate out of this method to the ORB.
    org.omg.CORBA.portable.OutputStream out = null;
    // Unknown operation names give null here rather than an exception, which the next check turns
    // into a CORBA system exception.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // Minor code 0 with COMPLETED_MAYBE tells the client the call was rejected without saying
    // which operation was missing.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:
       {
         // `createReply` is called only after `getGlobalName` returns, so if it throws, no normal
         // reply has been started and the catch can start an exception reply instead.
         try {
           String $result = null;
           $result = this.getGlobalName ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vdb.VdbSQLException $ex)
         {
           // The helper marshals the caught exception into the exception reply so the client stub
           // can rebuild and rethrow it.
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 1:
       {
         try {
           // Arguments must be read in the same order and types the client stub wrote them, here a
           // single wide string.
           String script = in.read_wstring ();
           this.doPLSQL (script);
           // A void operation still needs an empty reply so the caller learns the call completed.
           out = $rh.createReply();
         }
         catch (oracle.sysman.vdb.VdbSQLException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:
       {
         try {
           String $result = null;
           $result = this.doLOBTest ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vdb.VdbSQLException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:
       {
         // Operations with no declared exceptions, like this one, need no try; only the argument
         // read, call and empty reply remain.
         boolean flag = in.read_boolean ();
         this.setRecording (flag);
         out = $rh.createReply();
         break;
       }

       case 4:
       {
         // The initial false is overwritten by the call before anything is written.
         boolean $result = false;
         $result = this.getRecording ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 5:
       {
         String $result = null;
         $result = this.getRecordedOutput ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 6:
       {
         String $result = null;
         $result = this.getOracleDateFormat ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 7:
       {
         try {
           String $result = null;
           // Only `VboInsufficientInitException` is declared for this operation, so it is the only
           // user exception mapped to an exception reply.
           $result = this.getSQLText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 8:
       {
         try {
           String $result = null;
           $result = this.getDefinitionText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 9:
       {
         String $result = null;
         $result = this.getDBName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 10:
       {
         String $result = null;
         $result = this.getDBUsername ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 11:
       {
         try {
           String $result = null;
           $result = this.getDBVersion ();
           out = $rh.createReply();
           out.write_wstring ($result);
         }
         catch (oracle.sysman.vdb.VdbSQLException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 12:
       {
         try {
           // The comparison result is an `int` and goes back as an IDL long, which is 32 bits like
           // a Java `int`, so no value is narrowed.
           String majorMinor = in.read_wstring ();
           int $result = 0;
           $result = this.compareDBVersionTo (majorMinor);
           out = $rh.createReply();
           out.write_long ($result);
         }
         catch (oracle.sysman.vdb.VdbSQLException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 13:
       {
         try {
           // This option ID travels as a wide string, unlike `isOptionSupported` below, which
           // takes a short.
           String optionID = in.read_wstring ();
           boolean $result = false;
           $result = this.getDBProductOption (optionID);
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vdb.VdbSQLException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 14:
       {
         // A sequence of strings is unmarshalled through its helper rather than element by element
         // here.
         String[] objList = oracle.sysman.vbo.stringSeqHelper.read (in);
         this.setObjectList (objList);
         out = $rh.createReply();
         break;
       }

       case 15:
       {
         boolean $result = false;
         $result = this.isBatchUpdateMode ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 16:
       {
         try {
           String query = in.read_wstring ();
           // The query result is a two-dimensional string array, marshalled as a whole by
           // `VdbStringResultSetHelper`.
           String $result[][] = null;
           $result = this.executeQuery (query);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
         }
         catch (oracle.sysman.vdb.VdbSQLException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 17:
       {
         try {
           String query = in.read_wstring ();
           // The bind list is read after the query text because that is the order the arguments
           // were marshalled; swapping the reads would misparse the request.
           String binds[] = oracle.sysman.vdb.VdbParamListHelper.read (in);
           String $result[][] = null;
           $result = this.executeQueryWithBinds (query, binds);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
         }
         catch (oracle.sysman.vdb.VdbSQLException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 18:
       {
         try {
           // A validation failure surfaces only as `VboValidateException`; a normal return means
           // the empty reply is sent.
           this.doValidate ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboValidateException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 19:
       {
         try {
           // IDL short maps to Java `short`, so this option ID is read as 16 bits.
           short optionID = in.read_short ();
           boolean $result = false;
           $result = this.isOptionSupported (optionID);
           out = $rh.createReply();
           out.write_boolean ($result);
         }
         catch (oracle.sysman.vdb.VdbSQLException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vdb.VdbLostConnectionException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 20:
       {
         int $result = 0;
         // Returned as an `int` and sent as an IDL long, not as a boolean like
         // `hasAdditionalDbappsPrivs`.
         $result = this.userHasSYSDBAPrivilege ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 21:
       {
         boolean $result = false;
         $result = this.hasAdditionalDbappsPrivs ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 22:
       {
         try {
           // The report ID, banner ID and value string are the three in-arguments, read in
           // declaration order.
           int reportId = in.read_long ();
           int bannerID = in.read_long ();
           String values = in.read_wstring ();
           // The holder carries an out-parameter: it starts at 0 and `generateReport` is expected
           // to set `result.value`, which is sent back after the return value.
           org.omg.CORBA.IntHolder result = new org.omg.CORBA.IntHolder ();
           String $result = null;
           $result = this.generateReport (reportId, bannerID, values, result);
           out = $rh.createReply();
           // Reply layout is the return value first, then the out-parameter; for example, a return
           // of "x" with `result.value` set to 5 produces wstring "x" followed by long 5, which is
           // the order the client stub reads.
           out.write_wstring ($result);
           out.write_long (result.value);
         }
         catch (oracle.sysman.vbo.VboInitFailureException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 23:
       {
         // Two object references are read in sequence, the server first and then the session,
         // matching the `setSession` parameter order.
         oracle.sysman.vbo.VboServer server = oracle.sysman.vbo.VboServerHelper.read (in);
         oracle.sysman.vdb.VdbCORBASession sess = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
         this.setSession (server, sess);
         out = $rh.createReply();
         break;
       }

       case 24:
       {
         try {
           oracle.sysman.vdb.VdbCORBASession $result = null;
           $result = this.getCORBASession ();
           out = $rh.createReply();
           // The session reference is marshalled through its helper so the client receives a
           // usable object reference.
           oracle.sysman.vdb.VdbCORBASessionHelper.write (out, $result);
         }
         catch (oracle.sysman.vbo.SessionNotFoundException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.SessionNotFoundExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 25:
       {
         try {
           int newId = in.read_long ();
           this.init (newId);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInitFailureException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 26:
       {
         try {
           this.reinit ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboInitFailureException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 27:
       {
         try {
           boolean initModel = in.read_boolean ();
           this.updateDataSource (initModel);
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboValidateException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 28:
       {
         try {
           this.removeFromDataSource ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 29:
       {
         // The other object arrives as a reference, and the subclass decides whether it denotes
         // the same base object.
         oracle.sysman.vbo.VboObject obj = oracle.sysman.vbo.VboObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameBaseObject (obj);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 30:
       {
         boolean flag = in.read_boolean ();
         this.useSimpleDiff (flag);
         out = $rh.createReply();
         break;
       }

       case 31:
       {
         byte $result[] = null;
         $result = this.getObjectMods ();
         out = $rh.createReply();
         // Modifications travel as a raw byte array whose format is left to `getObjectMods` and
         // `applyDiffs`.
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         break;
       }

       case 32:
       {
         try {
           byte mods[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (in);
           byte $result[] = null;
           // The bytes returned by `applyDiffs` are sent back with the same byte-array helper used
           // to read `mods`.
           $result = this.applyDiffs (mods);
           out = $rh.createReply();
           oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         }
         catch (oracle.sysman.vbo.VboInsufficientInitException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 33:
       {
         try {
           int newId = in.read_long ();
           // Unlike `init` in case 25, this operation declares its failure as the `emSDK` adminObj
           // `InitFailureException`, so a different helper marshals it.
           this.initialize (newId);
           out = $rh.createReply();
         }
         catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 34:
       {
         try {
           this.reinitialize ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 35:
       {
         this.revert ();
         out = $rh.createReply();
         break;
       }

       case 36:
       {
         try {
           // The flag is read before any work, so a malformed request fails on unmarshalling
           // before `commit` runs.
           boolean initModel = in.read_boolean ();
           this.commit (initModel);
           out = $rh.createReply();
         }
         catch (oracle.sysman.emSDK.adminObj.server.ValidateException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
         }
         catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 37:
       {
         try {
           // Only `DataSourceUpdateException` is declared here, matching `removeFromDataSource` in
           // case 28 but from the `emSDK` package.
           this.remove ();
           out = $rh.createReply();
         }
         catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex)
         {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 38:
       {
         String $result = null;
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 39:
       {
         boolean $result = false;
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 40:
       {
         boolean $result = false;
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 41:
       {
         // The new name is read as a wide string and the reply carries no body.
         String name = in.read_wstring ();
         this.setName (name);
         out = $rh.createReply();
         break;
       }

       case 42:
       {
         String $result = null;
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 43:
       {
         // The argument is read as a `ServerObject` reference, a broader type than the `VboObject`
         // taken by `sameBaseObject`.
         oracle.sysman.emSDK.adminObj.server.ServerObject obj = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameDataSourceObject (obj);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 44:
       {
         // Operation with neither arguments nor declared exceptions; the reply only confirms
         // completion.
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       default:
         // Every index in `_methods` has a case above, so this is reached only if a table entry is
         // added without a matching case.
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // The stream is handed back to the ORB, which sends it to the caller.
    return out;
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the repository IDs this servant implements, most derived first; the clone means a
   * caller that changes the returned array cannot alter the shared static `__ids`.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

}
