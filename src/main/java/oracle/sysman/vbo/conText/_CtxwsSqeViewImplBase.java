/*
 * Server-side CORBA skeleton for the CtxwsSqeView interface. The ORB passes each incoming request
 * to _invoke with the operation name, a stream of marshalled arguments and a response handler. The
 * name is turned into an index through a static table that is filled once when the class loads.
 * The matching case unmarshals the arguments, calls the abstract operation that a concrete
 * subclass supplies, and marshals either the result or a declared user exception into the reply.
 * Operations inherited from the four ancestor interfaces go through the same table and switch, and
 * _ids reports the repository IDs of this interface and those ancestors.
 */
package oracle.sysman.vbo.conText;

public abstract class _CtxwsSqeViewImplBase extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.conText.CtxwsSqeView, org.omg.CORBA.portable.InvokeHandler
{

  // map operation name to an integer

  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Gives each of the 47 operation names a distinct index from 0 to 46, and each index must match
   * a case label in _invoke. For example, "commit" maps to 38, which reaches the branch that reads
   * one boolean and calls commit. Names from the inherited interfaces are registered here too, so
   * they dispatch through the same switch.
   */
  static
  {
    _methods.put ("getUserType", new java.lang.Integer (0));
    _methods.put ("getPolicyName", new java.lang.Integer (1));
    _methods.put ("setPolicyName", new java.lang.Integer (2));
    _methods.put ("getQueryText", new java.lang.Integer (3));
    _methods.put ("setQueryText", new java.lang.Integer (4));
    _methods.put ("getSchemaName", new java.lang.Integer (5));
    _methods.put ("setSchemaName", new java.lang.Integer (6));
    _methods.put ("getObjectName", new java.lang.Integer (7));
    _methods.put ("setObjectName", new java.lang.Integer (8));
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
    // initialize and reinitialize are separate entries from init and reinit at 27 and 28. Each
    // pair reaches different methods that report failure through exception types from different
    // packages.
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
   * The ORB calls this once per request, and it returns the reply stream that the chosen case
   * produced. Each case creates exactly one reply through $rh, normal or exception, before writing
   * anything to it. Exceptions that a case does not catch are not handled here and pass out of
   * this method to the ORB.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Stays null until a case creates a reply. Every case either assigns it on each path or
    // throws, so a normal return never hands back null.
    org.omg.CORBA.portable.OutputStream out = null;
    // An unknown operation name gives null here rather than an exception, so the check below is
    // what rejects it.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // Rejects names that are not in the table with the standard BAD_OPERATION system exception,
    // minor code 0, marked COMPLETED_MAYBE.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Each case first reads its arguments from in, in the order the caller wrote them, and then
    // calls the operation. Only after the operation returns does it create the reply, so a thrown
    // user exception never leaves a half-written normal reply behind.
    switch (__method.intValue ())
    {
       // IDL long maps to Java int, so int results are written with write_long. getUserType
       // declares no user exception, so this case has no try block and anything it throws leaves
       // _invoke.
       case 0:  // conText/CtxwsSqeView/getUserType
       {
         int $result = 0;
         $result = this.getUserType ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 1:  // conText/CtxwsSqeView/getPolicyName
       {
         // VboInsufficientInitException is a declared user exception. It is caught and written
         // into an exception reply through its helper, so the caller receives it as that user
         // exception rather than as a system error.
         try {
           String $result = null;
           $result = this.getPolicyName ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // conText/CtxwsSqeView/setPolicyName
       {
         try {
           // The argument is read inside the try, but the catch only matches the exception the
           // operation declares. A failure while unmarshalling is therefore not caught here and
           // propagates.
           String name = in.read_wstring ();
           this.setPolicyName (name);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // conText/CtxwsSqeView/getQueryText
       {
         try {
           String $result = null;
           $result = this.getQueryText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // conText/CtxwsSqeView/setQueryText
       {
         try {
           String text = in.read_wstring ();
           this.setQueryText (text);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 5:  // conText/CtxwsSqeView/getSchemaName
       {
         // getSchemaName declares no user exception, so there is no try block and any exception it
         // throws goes straight out of _invoke.
         String $result = null;
         $result = this.getSchemaName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 6:  // conText/CtxwsSqeView/setSchemaName
       {
         // Even though this operation has no result, createReply is still needed so the caller
         // gets an empty normal reply.
         String schemaName = in.read_wstring ();
         this.setSchemaName (schemaName);
         out = $rh.createReply();
         break;
       }

       case 7:  // conText/CtxwsSqeView/getObjectName
       {
         String $result = null;
         $result = this.getObjectName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 8:  // conText/CtxwsSqeView/setObjectName
       {
         String objectName = in.read_wstring ();
         this.setObjectName (objectName);
         out = $rh.createReply();
         break;
       }

       case 9:  // conText/CtxwsSqeView/getSQLText
       {
         try {
           String $result = null;
           $result = this.getSQLText ();
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 10:  // conText/CtxwsSqeView/getDefinitionText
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

       case 11:  // conText/CtxwsSqeView/getDBName
       {
         String $result = null;
         $result = this.getDBName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 12:  // conText/CtxwsSqeView/getDBUsername
       {
         String $result = null;
         $result = this.getDBUsername ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 13:  // conText/CtxwsSqeView/getDBVersion
       {
         // This operation declares two exceptions, and each gets its own exception reply written
         // by its own helper, so the caller can tell them apart.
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

       case 14:  // conText/CtxwsSqeView/compareDBVersionTo
       {
         try {
           String dbVersion = in.read_wstring ();
           int $result = 0;
           // The int comparison result is marshalled as an IDL long, the same way as getUserType.
           $result = this.compareDBVersionTo (dbVersion);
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

       case 15:  // conText/CtxwsSqeView/getDBProductOption
       {
         try {
           // The option name is read before the call, and the boolean answer is written with
           // write_boolean after the reply is created.
           String option = in.read_wstring ();
           boolean $result = false;
           $result = this.getDBProductOption (option);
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

       case 16:  // conText/CtxwsSqeView/setObjectList
       {
         // The string sequence is unmarshalled by its helper, which reads the length-prefixed
         // sequence from in.
         String[] objList = oracle.sysman.vbo.stringSeqHelper.read (in);
         this.setObjectList (objList);
         out = $rh.createReply();
         break;
       }

       case 17:  // conText/CtxwsSqeView/isBatchUpdateMode
       {
         // isBatchUpdateMode takes no arguments and declares no exception, so nothing is read from
         // in.
         boolean $result = false;
         $result = this.isBatchUpdateMode ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 18:  // conText/CtxwsSqeView/executeQuery
       {
         try {
           String queryText = in.read_wstring ();
           // The two-dimensional result is marshalled by VdbStringResultSetHelper, so its layout
           // must match what the caller's matching read expects.
           String $result[][] = null;
           $result = this.executeQuery (queryText);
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

       case 19:  // conText/CtxwsSqeView/executeQueryWithBinds
       {
         try {
           // queryText must be read before bindArray because that is their order in the request
           // body. Swapping the two reads would misread the stream.
           String queryText = in.read_wstring ();
           String bindArray[] = oracle.sysman.vdb.VdbParamListHelper.read (in);
           String $result[][] = null;
           $result = this.executeQueryWithBinds (queryText, bindArray);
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

       case 20:  // conText/CtxwsSqeView/doValidate
       {
         try {
           // doValidate has no arguments and no result, so a successful call produces an empty
           // normal reply, and a VboValidateException produces an exception reply.
           this.doValidate ();
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboValidateException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 21:  // conText/CtxwsSqeView/isOptionSupported
       {
         try {
           // The option ID travels as an IDL short and is passed on as a Java short without
           // conversion.
           short oID = in.read_short ();
           boolean $result = false;
           $result = this.isOptionSupported (oID);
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

       case 22:  // conText/CtxwsSqeView/userHasSYSDBAPrivilege
       {
         // Unlike the other yes-or-no checks, userHasSYSDBAPrivilege returns an int, which is sent
         // as an IDL long.
         int $result = 0;
         $result = this.userHasSYSDBAPrivilege ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 23:  // conText/CtxwsSqeView/hasAdditionalDbappsPrivs
       {
         boolean $result = false;
         $result = this.hasAdditionalDbappsPrivs ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 24:  // conText/CtxwsSqeView/generateReport
       {
         try {
           // minv, maxv and emFileRoot are read in parameter order. userErrorIdentifier is an out
           // parameter, so nothing is read for it, and a fresh IntHolder whose value starts at 0
           // is passed for the operation to fill.
           int minv = in.read_long ();
           int maxv = in.read_long ();
           String emFileRoot = in.read_wstring ();
           org.omg.CORBA.IntHolder userErrorIdentifier = new org.omg.CORBA.IntHolder ();
           String $result = null;
           $result = this.generateReport (minv, maxv, emFileRoot, userErrorIdentifier);
           out = $rh.createReply();
           // The return value is written before the out parameter's value, matching the order of a
           // reply body. For example, if generateReport returns a string and never sets the
           // holder, the reply carries that string followed by 0.
           out.write_wstring ($result);
           out.write_long (userErrorIdentifier.value);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // From here on the cases serve operations inherited from the ancestor interfaces named in
       // each label, and they dispatch exactly like the directly declared ones.
       case 25:  // oracle/sysman/vbo/vbos/VbosSchemaObject/setSession
       {
         // The two object references are unmarshalled through their helpers in parameter order,
         // vboServer first and then session.
         oracle.sysman.vbo.VboServer vboServer = oracle.sysman.vbo.VboServerHelper.read (in);
         oracle.sysman.vdb.VdbCORBASession session = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
         this.setSession (vboServer, session);
         out = $rh.createReply();
         break;
       }

       case 26:  // oracle/sysman/vbo/VboDBObject/getCORBASession
       {
         // The session reference is marshalled with VdbCORBASessionHelper.
         // SessionNotFoundException is the only failure sent back as a user exception.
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

       case 27:  // oracle/sysman/vbo/VboObject/init
       {
         try {
           // init takes a single int read as an IDL long, and failure is reported as
           // VboInitFailureException.
           int minv = in.read_long ();
           this.init (minv);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 28:  // oracle/sysman/vbo/VboObject/reinit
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

       case 29:  // oracle/sysman/vbo/VboObject/updateDataSource
       {
         try {
           // updateDataSource declares three user exceptions. Each is caught separately and
           // written by its own helper, so the exception reply names the exact type that was
           // thrown.
           boolean wait = in.read_boolean ();
           this.updateDataSource (wait);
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

       case 30:  // oracle/sysman/vbo/VboObject/removeFromDataSource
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

       case 31:  // oracle/sysman/vbo/VboObject/sameBaseObject
       {
         // The object to compare is read as a reference through VboObjectHelper and passed
         // unchanged to sameBaseObject.
         oracle.sysman.vbo.VboObject objToCompare = oracle.sysman.vbo.VboObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameBaseObject (objToCompare);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 32:  // oracle/sysman/vbo/VboObject/useSimpleDiff
       {
         boolean useSimpleDiff = in.read_boolean ();
         this.useSimpleDiff (useSimpleDiff);
         out = $rh.createReply();
         break;
       }

       case 33:  // oracle/sysman/vbo/VboObject/getObjectMods
       {
         // The byte array result is marshalled by the byteArrayHelper nested under
         // VboObjectPackage. There is no try block because getObjectMods declares no exception.
         byte $result[] = null;
         $result = this.getObjectMods ();
         out = $rh.createReply();
         oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
         break;
       }

       case 34:  // oracle/sysman/vbo/VboObject/applyDiffs
       {
         try {
           // The incoming diffs and the returned bytes go through the same byteArrayHelper,
           // reading before the call and writing after it.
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

       case 35:  // oracle/sysman/emSDK/adminObj/server/ServerObject/initialize
       {
         try {
           // Same wire shape as init, but this case catches InitFailureException from the emSDK
           // server package instead of VboInitFailureException.
           int minv = in.read_long ();
           this.initialize (minv);
           out = $rh.createReply();
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 36:  // oracle/sysman/emSDK/adminObj/server/ServerObject/reinitialize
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

       case 37:  // oracle/sysman/emSDK/adminObj/server/ServerObject/revert
       {
         // revert declares no user exception, so there is no try block and anything it throws
         // leaves _invoke.
         this.revert ();
         out = $rh.createReply();
         break;
       }

       case 38:  // oracle/sysman/emSDK/adminObj/server/ServerObject/commit
       {
         try {
           // commit reads a single boolean and can answer with any of three emSDK exception types,
           // each written by its own helper.
           boolean removeObj = in.read_boolean ();
           this.commit (removeObj);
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

       case 39:  // oracle/sysman/emSDK/adminObj/server/ServerObject/remove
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

       case 40:  // oracle/sysman/emSDK/adminObj/server/ServerObject/getRemoveWarning
       {
         String $result = null;
         // getRemoveWarning takes no arguments and writes its String result as a wstring.
         $result = this.getRemoveWarning ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 41:  // oracle/sysman/emSDK/adminObj/server/ServerObject/isCreating
       {
         boolean $result = false;
         $result = this.isCreating ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 42:  // oracle/sysman/emSDK/adminObj/server/ServerObject/isModified
       {
         boolean $result = false;
         $result = this.isModified ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 43:  // oracle/sysman/emSDK/adminObj/server/ServerObject/setName
       {
         // setName reads one wstring and sends back an empty normal reply.
         String name = in.read_wstring ();
         this.setName (name);
         out = $rh.createReply();
         break;
       }

       case 44:  // oracle/sysman/emSDK/adminObj/server/ServerObject/getName
       {
         String $result = null;
         $result = this.getName ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

       case 45:  // oracle/sysman/emSDK/adminObj/server/ServerObject/sameDataSourceObject
       {
         // The compared object is unmarshalled as a ServerObject reference, not as a VboObject as
         // in sameBaseObject.
         oracle.sysman.emSDK.adminObj.server.ServerObject objToCompare = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
         boolean $result = false;
         $result = this.sameDataSourceObject (objToCompare);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 46:  // oracle/sysman/emSDK/adminObj/server/ServerObject/cleanUp
       {
         // cleanUp declares no exception and returns nothing, so the reply is empty.
         this.cleanUp ();
         out = $rh.createReply();
         break;
       }

       // Catches any table index that has no matching case and answers with the same BAD_OPERATION
       // as an unknown name. Adding a table entry without adding its case would land here.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Holds either a normal reply with the marshalled results or an exception reply carrying a
    // user exception, whichever the case created.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/conText/CtxwsSqeView:1.0", 
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the repository IDs in __ids, most derived first: this interface, then
   * VbosSchemaObject, VboDBObject, VboObject and ServerObject. Those last four supply the
   * operations behind cases 25 to 46.
   */
  public String[] _ids ()
  {
    // Returns a copy so that a caller who changes the array cannot alter the static list shared by
    // every instance.
    return __ids.clone ();
  }


} // class _CtxwsSqeViewImplBase
