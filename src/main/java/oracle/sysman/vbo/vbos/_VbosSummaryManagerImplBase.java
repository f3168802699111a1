/*
 * Serves remote calls on a summary-manager object over CORBA. The ORB passes each incoming request
 * to _invoke with its operation name. _invoke looks that name up in a static table to get a case
 * number, reads the arguments from the request stream and calls the matching abstract operation,
 * which a concrete subclass supplies. It then writes either the result or a declared user
 * exception into the reply. The class holds no instance fields, so its only state is the static
 * name table and the repository id list, both set once and only read afterwards.
 */
package oracle.sysman.vbo.vbos;

/**
 * Implements none of the operations, so a subclass must provide every method of
 * VbosSummaryManager. ObjectImpl gives the object its CORBA plumbing, and InvokeHandler is the
 * hook through which the ORB's server side reaches _invoke.
 */
public abstract class _VbosSummaryManagerImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vbo.vbos.VbosSummaryManager, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VbosSummaryManagerImplBase ()
  {
  }

  /**
   * Maps each operation name as sent on the wire to its case number in _invoke, with 47 entries
   * numbered 0 to 46. Lookup is by exact string, so a name must match the client's spelling
   * character for character. Adding an operation needs both an entry here and a case with the same
   * number below.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Runs once when the class loads, before any request can reach _invoke. The table is therefore
   * complete before its first read and is never written again.
   */
  static
  {
    _methods.put ("getSchemaName", new java.lang.Integer (0));
    _methods.put ("setSchemaName", new java.lang.Integer (1));
    _methods.put ("getCubeName", new java.lang.Integer (2));
    _methods.put ("setCubeName", new java.lang.Integer (3));
    _methods.put ("setSelectedDims", new java.lang.Integer (4));
    _methods.put ("setSelectedLevels", new java.lang.Integer (5));
    _methods.put ("getLevelTuples", new java.lang.Integer (6));
    _methods.put ("setLevelTuples", new java.lang.Integer (7));
    _methods.put ("getRecommendations", new java.lang.Integer (8));
    _methods.put ("getSQLText", new java.lang.Integer (9));
    _methods.put ("getDefinitionText", new java.lang.Integer (10));
    _methods.put ("getDBName", new java.lang.Integer (11));
    _methods.put ("getDBUsername", new java.lang.Integer (12));
    _methods.put ("getDBVersion", new java.lang.Integer (13));
    _methods.put ("compareDBVersionTo", new java.lang.Integer (14));
    _methods.put ("getDBProductOption", new java.lang.Integer (15));
    _methods.put ("setObjectList", new java.lang.Integer (16));
    _methods.put ("isBatchUpdateMode", new java.lang.Integer (17));
    _methods.put ("executeQuery", new java.lang.Integer (18));
    _methods.put ("executeQueryWithBinds", new java.lang.Integer (19));
    _methods.put ("doValidate", new java.lang.Integer (20));
    _methods.put ("isOptionSupported", new java.lang.Integer (21));
    _methods.put ("userHasSYSDBAPrivilege", new java.lang.Integer (22));
    _methods.put ("hasAdditionalDbappsPrivs", new java.lang.Integer (23));
    _methods.put ("generateReport", new java.lang.Integer (24));
    _methods.put ("setSession", new java.lang.Integer (25));
    _methods.put ("getCORBASession", new java.lang.Integer (26));
    _methods.put ("init", new java.lang.Integer (27));
    _methods.put ("reinit", new java.lang.Integer (28));
    _methods.put ("updateDataSource", new java.lang.Integer (29));
    _methods.put ("removeFromDataSource", new java.lang.Integer (30));
    _methods.put ("sameBaseObject", new java.lang.Integer (31));
    _methods.put ("useSimpleDiff", new java.lang.Integer (32));
    _methods.put ("getObjectMods", new java.lang.Integer (33));
    _methods.put ("applyDiffs", new java.lang.Integer (34));
    // initialize and reinitialize (35, 36) are separate operations from init and reinit (27, 28).
    // Each pair has its own case and reports a different exception type.
    _methods.put ("initialize", new java.lang.Integer (35));
    _methods.put ("reinitialize", new java.lang.Integer (36));
    _methods.put ("revert", new java.lang.Integer (37));
    _methods.put ("commit", new java.lang.Integer (38));
    _methods.put ("remove", new java.lang.Integer (39));
    _methods.put ("getRemoveWarning", new java.lang.Integer (40));
    _methods.put ("isCreating", new java.lang.Integer (41));
    _methods.put ("isModified", new java.lang.Integer (42));
    _methods.put ("setName", new java.lang.Integer (43));
    _methods.put ("getName", new java.lang.Integer (44));
    _methods.put ("sameDataSourceObject", new java.lang.Integer (45));
    _methods.put ("cleanUp", new java.lang.Integer (46));
  }

  /**
   * $method is the requested operation name, in holds the marshalled arguments in declaration
   * order, and $rh builds the reply. The method returns the stream the ORB sends back. That stream
   * is a normal reply when the call succeeds, or an exception reply when the operation throws one
   * of the user exceptions caught in its case. Any other exception thrown by an operation is not
   * caught here and passes up to the ORB.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Every case assigns this through createReply or createExceptionReply before it breaks, so a
    // known operation never returns null.
    org.omg.CORBA.portable.OutputStream out = null;
    // An unregistered name yields null here; for example a request for "getSchema" instead of
    // "getSchemaName" finds no entry.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown operation is answered with the system exception BAD_OPERATION, minor code 0, and
    // COMPLETED_MAYBE as its completion status.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // getSchemaName
       {
         String $result = null;
         // Getters with no arguments share one pattern: call the operation, create the reply, then
         // write the single result, here as an IDL wstring.
         $result = this.getSchemaName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 1:  // setSchemaName
       {
         String val = null;
         // Setters read their one argument first, call the operation and then send a reply with no
         // body, which tells the client only that the call completed.
         val = in.read_wstring ();
         this.setSchemaName (val);
         out = $rh.createReply();
         break;
       }

       case 2:  // getCubeName
       {
         String $result = null;
         $result = this.getCubeName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 3:  // setCubeName
       {
         String val = null;
         val = in.read_wstring ();
         this.setCubeName (val);
         out = $rh.createReply();
         break;
       }

       case 4:  // setSelectedDims
       {
         oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosDimObject[] val = null;
         // A sequence arrives as a long count followed by that many elements. The count sizes the
         // array; for example, a count of 3 reads three VbosDimObject values through the helper,
         // in order.
         int _len55 = in.read_long ();
         val = new oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosDimObject[_len55];
         for (int _i56 = 0; _i56 < val.length; ++_i56)
         {
           val[_i56] = oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosDimObjectHelper.read (in);
         }
         this.setSelectedDims (val);
         out = $rh.createReply();
         break;
       }

       case 5:  // setSelectedLevels
       {
         oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject[] val = null;
         // Uses the same count-then-elements layout as setSelectedDims, here holding level
         // objects.
         int _len57 = in.read_long ();
         val = new oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject[_len57];
         for (int _i58 = 0; _i58 < val.length; ++_i58)
         {
           val[_i58] = oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObjectHelper.read (in);
         }
         this.setSelectedLevels (val);
         out = $rh.createReply();
         break;
       }

       case 6:  // getLevelTuples
       {
         try {
           oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple[] $result = null;
           // The reply is created only after getLevelTuples returns. If the call throws, no normal
           // reply has been started, and the catch builds an exception reply in its place.
           $result = this.getLevelTuples ();
           out = $rh.createReply();
           // Writes the tuple count and then each tuple, the same layout that setLevelTuples reads
           // back in case 7.
           out.write_long ($result.length);
           for (int _i59 = 0; _i59 < $result.length; ++_i59)
           {
             oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTupleHelper.write (out, $result[_i59]);
           }
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           // A declared user exception is written by its helper into an exception reply. The two
           // database exceptions caught here recur in most cases that reach the database.
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 7:  // setLevelTuples
       {
         oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple[] val = null;
         // Reads tuples in the count-then-elements layout that getLevelTuples writes.
         int _len60 = in.read_long ();
         val = new oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple[_len60];
         for (int _i61 = 0; _i61 < val.length; ++_i61)
         {
           val[_i61] = oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTupleHelper.read (in);
         }
         this.setLevelTuples (val);
         out = $rh.createReply();
         break;
       }

       case 8:  // getRecommendations
       {
         try {
           String $result = null;
           $result = this.getRecommendations ();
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

       case 9:  // getSQLText
       {
         try {
           String $result = null;
           // The only user exception passed back here is VboInsufficientInitException. It is not
           // one of the database exceptions caught by the cases around it.
           $result = this.getSQLText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 10:  // getDefinitionText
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

       case 11:  // getDBName
       {
         String $result = null;
         // There is no catch, so any exception from getDBName reaches the ORB instead of becoming
         // a typed reply.
         $result = this.getDBName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 12:  // getDBUsername
       {
         String $result = null;
         $result = this.getDBUsername ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 13:  // getDBVersion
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

       case 14:  // compareDBVersionTo
       {
         try {
           String compareVersion = null;
           // The comparison string is read inside the try, but only the call itself can throw the
           // caught exceptions. The int result is written as an IDL long, which is 32 bits like a
           // Java int.
           compareVersion = in.read_wstring ();
           int $result = 0;
           $result = this.compareDBVersionTo (compareVersion);
           out = $rh.createReply();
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

       case 15:  // getDBProductOption
       {
         try {
           String optionName = null;
           // The option name is read first, and the answer goes back as an IDL boolean.
           optionName = in.read_wstring ();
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

       case 16:  // setObjectList
       {
         String[] preloadedObjs = null;
         // The string sequence is read as a count followed by one wstring per element.
         int _len62 = in.read_long ();
         preloadedObjs = new java.lang.String[_len62];
         for (int _i63 = 0; _i63 < preloadedObjs.length; ++_i63)
         {
           preloadedObjs[_i63] = in.read_wstring ();
         }
         this.setObjectList (preloadedObjs);
         out = $rh.createReply();
         break;
       }

       case 17:  // isBatchUpdateMode
       {
         boolean $result = false;
         $result = this.isBatchUpdateMode ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 18:  // executeQuery
       {
         try {
           String sql = null;
           sql = in.read_wstring ();
           String[][] $result = null;
           // The two-dimensional result is written by VdbStringResultSetHelper as a single unit
           // rather than element by element here.
           $result = this.executeQuery (sql);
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

       case 19:  // executeQueryWithBinds
       {
         try {
           String sql = null;
           sql = in.read_wstring ();
           String[] bindParams = null;
           // Arguments are read in declaration order: the SQL text, then the bind-parameter count
           // and its values. Reading them in any other order would misparse the stream.
           int _len64 = in.read_long ();
           bindParams = new java.lang.String[_len64];
           for (int _i65 = 0; _i65 < bindParams.length; ++_i65)
           {
             bindParams[_i65] = in.read_wstring ();
           }
           String[][] $result = null;
           $result = this.executeQueryWithBinds (sql, bindParams);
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

       case 20:  // doValidate
       {
         try {
           // There is no result. Success is signalled by an empty normal reply and failure by
           // VboValidateException.
           this.doValidate ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboValidateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 21:  // isOptionSupported
       {
         try {
           short possibleOption = 0;
           // The option code travels as an IDL short and is read with read_short to match.
           possibleOption = in.read_short ();
           boolean $result = false;
           $result = this.isOptionSupported (possibleOption);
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

       case 22:  // userHasSYSDBAPrivilege
       {
         int $result = 0;
         // The int result is written as an IDL long, and no exception is caught.
         $result = this.userHasSYSDBAPrivilege ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 23:  // hasAdditionalDbappsPrivs
       {
         boolean $result = false;
         $result = this.hasAdditionalDbappsPrivs ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 24:  // generateReport
       {
         try {
           int reportType = 0;
           reportType = in.read_long ();
           int detailLevel = 0;
           detailLevel = in.read_long ();
           String filename = null;
           filename = in.read_wstring ();
           // bytesWritten is an out parameter. The holder is created empty and generateReport
           // fills it in. Its value is written after the return value, because out parameters
           // follow the result in the reply. For example, a returned report string and a holder
           // value of 2048 go out as that wstring and then the long 2048.
           org.omg.CORBA.IntHolder bytesWritten = new org.omg.CORBA.IntHolder ();
           String $result = null;
           $result = this.generateReport (reportType, detailLevel, filename, bytesWritten);
           out = $rh.createReply();
           out.write_wstring ($result);
           out.write_long (bytesWritten.value);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 25:  // setSession
       {
         oracle.sysman.vbo.VboServer server = null;
         // The two object references are read in declaration order, server first and then session.
         server = oracle.sysman.vbo.VboServerHelper.read (in);
         oracle.sysman.vdb.VdbCORBASession sess = null;
         sess = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
         this.setSession (server, sess);
         out = $rh.createReply();
         break;
       }

       case 26:  // getCORBASession
       {
         try {
           oracle.sysman.vdb.VdbCORBASession $result = null;
           // The session is written back as an object reference. If no session is available,
           // SessionNotFoundException is returned instead.
           $result = this.getCORBASession ();
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCORBASessionHelper.write (out, $result);
         } catch (oracle.sysman.vbo.SessionNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.SessionNotFoundExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 27:  // init
       {
         try {
           int mode = 0;
           // The mode arrives as an IDL long and is passed through unchanged.
           mode = in.read_long ();
           this.init (mode);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 28:  // reinit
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

       case 29:  // updateDataSource
       {
         try {
           boolean force = false;
           // This is the only case that returns three different Vbo exceptions, each through its
           // own helper.
           force = in.read_boolean ();
           this.updateDataSource (force);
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

       case 30:  // removeFromDataSource
       {
         try {
           // Only VboDataSourceUpdateException is turned into a typed reply here.
           this.removeFromDataSource ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 31:  // sameBaseObject
       {
         oracle.sysman.vbo.VboObject other = null;
         // The argument is a VboObject reference, whereas sameDataSourceObject in case 45 reads a
         // ServerObject.
         other = oracle.sysman.vbo.VboObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameBaseObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 32:  // useSimpleDiff
       {
         boolean setting = false;
         // The flag is read as an IDL boolean, and the reply carries no body.
         setting = in.read_boolean ();
         this.useSimpleDiff (setting);
         out = $rh.createReply();
         break;
       }

       case 33:  // getObjectMods
       {
         byte[] $result = null;
         // The byte array is written by byteArrayHelper, which is also used to read the argument
         // of applyDiffs.
         $result = this.getObjectMods ();
         out = $rh.createReply();
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         break;
       }

       case 34:  // applyDiffs
       {
         try {
           byte[] objDiff = null;
           objDiff = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (in);
           byte[] $result = null;
           // The input diff bytes are read before the call, and the byte array the call returns is
           // written with the same helper.
           $result = this.applyDiffs (objDiff);
           out = $rh.createReply();
           oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 35:  // initialize
       {
         try {
           int mode = 0;
           mode = in.read_long ();
           // Failure here is reported as the emSDK InitFailureException, not the
           // VboInitFailureException that init uses.
           this.initialize (mode);
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 36:  // reinitialize
       {
         try {
           // Mirrors initialize but takes no mode argument.
           this.reinitialize ();
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 37:  // revert
       {
         // There is no catch and no argument, so the reply only confirms completion.
         this.revert ();
         out = $rh.createReply();
         break;
       }

       case 38:  // commit
       {
         try {
           boolean force = false;
           force = in.read_boolean ();
           // Catches three emSDK exceptions, which parallel the three Vbo exceptions caught by
           // updateDataSource.
           this.commit (force);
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

       case 39:  // remove
       {
         try {
           // Only DataSourceUpdateException is returned as a typed reply.
           this.remove ();
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 40:  // getRemoveWarning
       {
         String $result = null;
         // The warning text is returned as a wstring, with no exception handling.
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 41:  // isCreating
       {
         boolean $result = false;
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 42:  // isModified
       {
         boolean $result = false;
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 43:  // setName
       {
         String name = null;
         name = in.read_wstring ();
         // The new name is read as a wstring, and the reply has no body.
         this.setName (name);
         out = $rh.createReply();
         break;
       }

       case 44:  // getName
       {
         String $result = null;
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 45:  // sameDataSourceObject
       {
         oracle.sysman.emSDK.adminObj.server.ServerObject other = null;
         // The ServerObject reference is read through its helper before the comparison.
         other = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameDataSourceObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 46:  // cleanUp
       {
         // Takes no arguments and returns nothing, and any exception it throws is left to the ORB.
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       // Cannot be reached while every table value has a matching case. It stops a table entry
       // that lacks a case from leaving out null.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // The reply is returned to the ORB, which sends it to the caller.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbos/VbosSummaryManager:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns a copy, so a caller that changes the array cannot alter the shared static list. The
   * ORB consults these repository ids when asked which interfaces the object supports.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

} // class _VbosSummaryManagerImplBase
