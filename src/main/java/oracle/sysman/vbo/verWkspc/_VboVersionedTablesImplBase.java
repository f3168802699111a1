/*
 * Turns CORBA requests for a versioned-tables remote object into calls on abstract servant methods
 * that a concrete subclass implements. For each request the ORB passes _invoke the operation name,
 * a stream of marshalled arguments and a response handler. The static _methods table maps the name
 * to a case number. The matching case reads the arguments in wire order, calls the servant, and
 * writes the return value and any out parameter into a normal reply, or a declared user exception
 * into an exception reply. _ids reports the repository IDs the object answers to.
 */
package oracle.sysman.vbo.verWkspc;

/**
 * Abstract because it supplies only the dispatch; the VboVersionedTables operations it calls
 * through this are left to a concrete subclass, and an instance of that subclass is what the ORB
 * serves.
 */
public abstract class _VboVersionedTablesImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vbo.verWkspc.VboVersionedTables, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VboVersionedTablesImplBase ()
  {
  }

  /**
   * Maps operation name to case index and is shared by every instance. It is filled once at class
   * load and only read afterwards, so each integer stored here must equal a case label in the
   * switch of _invoke.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    // Names are matched exactly and case-sensitively against the operation string the client sent;
    // for example the request "getDBName" yields 7 and runs case 7. A new operation needs both an
    // entry here and a case with the same number.
    _methods.put ("addRemoveTablesAndSchemas", new java.lang.Integer (0));
    _methods.put ("disablingVersioning", new java.lang.Integer (1));
    _methods.put ("getAllSchemas", new java.lang.Integer (2));
    _methods.put ("getTableNamesForSchema", new java.lang.Integer (3));
    _methods.put ("getVersionedSchemas", new java.lang.Integer (4));
    _methods.put ("getSQLText", new java.lang.Integer (5));
    _methods.put ("getDefinitionText", new java.lang.Integer (6));
    _methods.put ("getDBName", new java.lang.Integer (7));
    _methods.put ("getDBUsername", new java.lang.Integer (8));
    _methods.put ("getDBVersion", new java.lang.Integer (9));
    _methods.put ("compareDBVersionTo", new java.lang.Integer (10));
    _methods.put ("getDBProductOption", new java.lang.Integer (11));
    _methods.put ("setObjectList", new java.lang.Integer (12));
    _methods.put ("isBatchUpdateMode", new java.lang.Integer (13));
    _methods.put ("executeQuery", new java.lang.Integer (14));
    _methods.put ("executeQueryWithBinds", new java.lang.Integer (15));
    _methods.put ("doValidate", new java.lang.Integer (16));
    _methods.put ("isOptionSupported", new java.lang.Integer (17));
    _methods.put ("userHasSYSDBAPrivilege", new java.lang.Integer (18));
    _methods.put ("hasAdditionalDbappsPrivs", new java.lang.Integer (19));
    _methods.put ("generateReport", new java.lang.Integer (20));
    _methods.put ("setSession", new java.lang.Integer (21));
    _methods.put ("getCORBASession", new java.lang.Integer (22));
    _methods.put ("init", new java.lang.Integer (23));
    _methods.put ("reinit", new java.lang.Integer (24));
    _methods.put ("updateDataSource", new java.lang.Integer (25));
    _methods.put ("removeFromDataSource", new java.lang.Integer (26));
    _methods.put ("sameBaseObject", new java.lang.Integer (27));
    _methods.put ("useSimpleDiff", new java.lang.Integer (28));
    _methods.put ("getObjectMods", new java.lang.Integer (29));
    _methods.put ("applyDiffs", new java.lang.Integer (30));
    _methods.put ("initialize", new java.lang.Integer (31));
    _methods.put ("reinitialize", new java.lang.Integer (32));
    _methods.put ("revert", new java.lang.Integer (33));
    _methods.put ("commit", new java.lang.Integer (34));
    _methods.put ("remove", new java.lang.Integer (35));
    _methods.put ("getRemoveWarning", new java.lang.Integer (36));
    _methods.put ("isCreating", new java.lang.Integer (37));
    _methods.put ("isModified", new java.lang.Integer (38));
    _methods.put ("setName", new java.lang.Integer (39));
    _methods.put ("getName", new java.lang.Integer (40));
    _methods.put ("sameDataSourceObject", new java.lang.Integer (41));
    _methods.put ("cleanUp", new java.lang.Integer (42));
  }

  /**
   * Called by the ORB once per incoming request; the returned stream is the reply it sends back.
   * Exceptions that no case catches, such as runtime exceptions from the servant or from
   * unmarshalling, propagate out of this method to the ORB instead of becoming a reply.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Stays null until a case creates a reply; every case that reaches its break has assigned it,
    // either a normal reply or an exception reply.
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An operation name absent from the table is rejected before anything is read from the stream,
    // with BAD_OPERATION marked COMPLETED_MAYBE.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // addRemoveTablesAndSchemas
       {
         // Arguments must be read in exactly the order the client stub wrote them, because
         // reordering any read shifts every later value in the stream. A string sequence arrives
         // as a count, a CORBA long, followed by that many wide strings; count 2 then "A" and "B"
         // gives a two-element array, count 0 an empty array, and a negative count makes the
         // allocation throw NegativeArraySizeException.
         String[] arg0 = null;
         int _len1 = in.read_long ();
         arg0 = new java.lang.String[_len1];
         for (int _i2 = 0; _i2 < arg0.length; ++_i2)
         {
           arg0[_i2] = in.read_wstring ();
         }
         // The second sequence uses the same count-then-strings encoding and starts only after the
         // first has been fully consumed.
         String[] arg1 = null;
         int _len3 = in.read_long ();
         arg1 = new java.lang.String[_len3];
         for (int _i4 = 0; _i4 < arg1.length; ++_i4)
         {
           arg1[_i4] = in.read_wstring ();
         }
         boolean arg2 = false;
         // The two booleans follow the two sequences on the wire, in this order.
         arg2 = in.read_boolean ();
         boolean arg3 = false;
         arg3 = in.read_boolean ();
         this.addRemoveTablesAndSchemas (arg0, arg1, arg2, arg3);
         // For a void operation the reply is created only after the call returns, so it carries no
         // body; if the call throws, no reply is created here and the exception leaves _invoke.
         out = $rh.createReply();
         break;
       }

       case 1:  // disablingVersioning
       {
         boolean $result = false;
         $result = this.disablingVersioning ();
         out = $rh.createReply();
         // The result can only be written once createReply has supplied the output stream.
         out.write_boolean ($result);
         break;
       }

       case 2:  // getAllSchemas
       {
         oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables[] $result = null;
         $result = this.getAllSchemas ();
         out = $rh.createReply();
         // The servant must return a non-null array, because its length is read directly; an empty
         // array sends just the count 0. Each element is then marshalled by
         // SchemasWithTablesHelper.
         out.write_long ($result.length);
         for (int _i5 = 0; _i5 < $result.length; ++_i5)
         {
           oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTablesHelper.write (out, $result[_i5]);
         }
         break;
       }

       case 3:  // getTableNamesForSchema
       {
         String arg0 = null;
         // The schema name comes before the boolean flag on the wire.
         arg0 = in.read_wstring ();
         boolean arg1 = false;
         arg1 = in.read_boolean ();
         String[] $result = null;
         $result = this.getTableNamesForSchema (arg0, arg1);
         out = $rh.createReply();
         // The string-array result uses the same count-then-wide-strings encoding as the sequence
         // arguments.
         out.write_long ($result.length);
         for (int _i6 = 0; _i6 < $result.length; ++_i6)
         {
           out.write_wstring ($result[_i6]);
         }
         break;
       }

       case 4:  // getVersionedSchemas
       {
         oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables[] $result = null;
         $result = this.getVersionedSchemas ();
         out = $rh.createReply();
         out.write_long ($result.length);
         for (int _i7 = 0; _i7 < $result.length; ++_i7)
         {
           oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTablesHelper.write (out, $result[_i7]);
         }
         break;
       }

       case 5:  // getSQLText
       {
         try {
           String $result = null;
           // The normal reply is created only after getSQLText returns. If it throws
           // VboInsufficientInitException, the catch builds an exception reply instead, so the
           // client receives the user exception and never a partial normal reply.
           $result = this.getSQLText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 6:  // getDefinitionText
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

       case 7:  // getDBName
       {
         String $result = null;
         $result = this.getDBName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 8:  // getDBUsername
       {
         String $result = null;
         $result = this.getDBUsername ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 9:  // getDBVersion
       {
         try {
           String $result = null;
           // Two declared database-layer exceptions are each marshalled by their own helper; any
           // other exception type is not caught and leaves _invoke.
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

       case 10:  // compareDBVersionTo
       {
         try {
           String compareVersion = null;
           // The argument is read inside the try, but a failure in reading the stream itself is
           // not one of the caught types and so propagates.
           compareVersion = in.read_wstring ();
           int $result = 0;
           $result = this.compareDBVersionTo (compareVersion);
           out = $rh.createReply();
           // The int comparison result travels as a CORBA long, which is 32 bits.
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

       case 11:  // getDBProductOption
       {
         try {
           String optionName = null;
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

       case 12:  // setObjectList
       {
         String[] preloadedObjs = null;
         // The preloaded object names arrive as a count followed by that many wide strings.
         int _len8 = in.read_long ();
         preloadedObjs = new java.lang.String[_len8];
         for (int _i9 = 0; _i9 < preloadedObjs.length; ++_i9)
         {
           preloadedObjs[_i9] = in.read_wstring ();
         }
         this.setObjectList (preloadedObjs);
         out = $rh.createReply();
         break;
       }

       case 13:  // isBatchUpdateMode
       {
         boolean $result = false;
         $result = this.isBatchUpdateMode ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 14:  // executeQuery
       {
         try {
           String sql = null;
           sql = in.read_wstring ();
           String[][] $result = null;
           $result = this.executeQuery (sql);
           out = $rh.createReply();
           // The two-dimensional result is written as one unit by VdbStringResultSetHelper rather
           // than by a loop here.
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

       case 15:  // executeQueryWithBinds
       {
         try {
           String sql = null;
           sql = in.read_wstring ();
           String[] bindParams = null;
           // bindParams follows the sql string on the wire, encoded as a count plus that many wide
           // strings.
           int _len10 = in.read_long ();
           bindParams = new java.lang.String[_len10];
           for (int _i11 = 0; _i11 < bindParams.length; ++_i11)
           {
             bindParams[_i11] = in.read_wstring ();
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

       case 16:  // doValidate
       {
         try {
           // A void call whose only declared failure, VboValidateException, becomes an exception
           // reply.
           this.doValidate ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboValidateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 17:  // isOptionSupported
       {
         try {
           short possibleOption = 0;
           // The option code travels as a CORBA short, which is 16 bits.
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

       case 18:  // userHasSYSDBAPrivilege
       {
         int $result = 0;
         // The result is an int rather than a boolean and is written as a CORBA long.
         $result = this.userHasSYSDBAPrivilege ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 19:  // hasAdditionalDbappsPrivs
       {
         boolean $result = false;
         $result = this.hasAdditionalDbappsPrivs ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 20:  // generateReport
       {
         try {
           int reportType = 0;
           // The three inputs are read in order: report type, detail level, then file name.
           reportType = in.read_long ();
           int detailLevel = 0;
           detailLevel = in.read_long ();
           String filename = null;
           filename = in.read_wstring ();
           // bytesWritten is an out parameter: the servant sets its value during the call, and
           // that value is written after the return string. A result of "ok" with value 512
           // therefore sends "ok" and then 512, and the client must read them in that order.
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

       case 21:  // setSession
       {
         oracle.sysman.vbo.VboServer server = null;
         // The two object references are read with their helpers in order: server first, then
         // session.
         server = oracle.sysman.vbo.VboServerHelper.read (in);
         oracle.sysman.vdb.VdbCORBASession sess = null;
         sess = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
         this.setSession (server, sess);
         out = $rh.createReply();
         break;
       }

       case 22:  // getCORBASession
       {
         try {
           oracle.sysman.vdb.VdbCORBASession $result = null;
           $result = this.getCORBASession ();
           out = $rh.createReply();
           // The session reference is marshalled by its helper, and a SessionNotFoundException
           // becomes an exception reply instead.
           oracle.sysman.vdb.VdbCORBASessionHelper.write (out, $result);
         } catch (oracle.sysman.vbo.SessionNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.SessionNotFoundExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 23:  // init
       {
         try {
           int mode = 0;
           // The mode value is read inside the try, so a VboInitFailureException from init alone
           // is turned into an exception reply.
           mode = in.read_long ();
           this.init (mode);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 24:  // reinit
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

       case 25:  // updateDataSource
       {
         try {
           boolean force = false;
           // The force flag is the only argument; each of the three declared exception types has
           // its own catch and helper, and the catch type must match the type the servant throws
           // exactly.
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

       case 26:  // removeFromDataSource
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

       case 27:  // sameBaseObject
       {
         oracle.sysman.vbo.VboObject other = null;
         // The other object arrives as an object reference read by VboObjectHelper.
         other = oracle.sysman.vbo.VboObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameBaseObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 28:  // useSimpleDiff
       {
         boolean setting = false;
         setting = in.read_boolean ();
         this.useSimpleDiff (setting);
         out = $rh.createReply();
         break;
       }

       case 29:  // getObjectMods
       {
         byte[] $result = null;
         $result = this.getObjectMods ();
         out = $rh.createReply();
         // The byte-array result is marshalled by byteArrayHelper, the same helper case 30 uses
         // for both its argument and its result.
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         break;
       }

       case 30:  // applyDiffs
       {
         try {
           byte[] objDiff = null;
           objDiff = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (in);
           byte[] $result = null;
           // The diff is read before the call, and the byte-array result is written only after the
           // call returns.
           $result = this.applyDiffs (objDiff);
           out = $rh.createReply();
           oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 31:  // initialize
       {
         try {
           int mode = 0;
           mode = in.read_long ();
           this.initialize (mode);
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 32:  // reinitialize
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

       case 33:  // revert
       {
         // No exception is declared, so anything revert throws propagates out of _invoke.
         this.revert ();
         out = $rh.createReply();
         break;
       }

       case 34:  // commit
       {
         try {
           boolean force = false;
           force = in.read_boolean ();
           // commit catches three declared exception types, and each one is written by its
           // matching helper.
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

       case 35:  // remove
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

       case 36:  // getRemoveWarning
       {
         String $result = null;
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 37:  // isCreating
       {
         boolean $result = false;
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 38:  // isModified
       {
         boolean $result = false;
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 39:  // setName
       {
         String name = null;
         // The new name is read as a wide string before the call.
         name = in.read_wstring ();
         this.setName (name);
         out = $rh.createReply();
         break;
       }

       case 40:  // getName
       {
         String $result = null;
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 41:  // sameDataSourceObject
       {
         oracle.sysman.emSDK.adminObj.server.ServerObject other = null;
         // The other object arrives as an object reference read by ServerObjectHelper.
         other = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameDataSourceObject (other);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 42:  // cleanUp
       {
         // A void call with no arguments and no declared exceptions; the reply is empty.
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       default:
         // Reached only if _methods holds an index with no case label, and handled the same way as
         // an unknown name.
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Each case either assigns out before its break or throws, so the return is reached only when
    // a reply exists.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/verWkspc/VboVersionedTables:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the repository IDs of this interface and the interfaces it extends; the ORB uses them
   * for type checks and narrowing.
   */
  public String[] _ids ()
  {
    // A copy is returned, so a caller that changes the array cannot alter the shared static list.
    return __ids.clone ();
  }

} // class _VboVersionedTablesImplBase
