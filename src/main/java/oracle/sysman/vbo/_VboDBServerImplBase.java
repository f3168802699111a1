/*
 * Receives remote calls on a database-server object and hands each one to an abstract Java method
 * that a concrete subclass implements. `_invoke` looks up the operation name in a static table to
 * get a case number. The matching case reads the arguments from the request stream in a fixed
 * order and calls the method. It then writes either a normal reply holding the result or an
 * exception reply holding one of the exceptions that operation declares. `_ids` reports the
 * interface identifiers this object answers to.
 */
package oracle.sysman.vbo;

/**
 * Subclasses supply the bodies of the `VboDBServer` operations, and this base class does all the
 * wire handling around them. `ObjectImpl` provides the object-reference plumbing, and
 * `InvokeHandler` is the contract through which the ORB passes each incoming request to `_invoke`.
 */
public abstract class _VboDBServerImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vbo.VboDBServer, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VboDBServerImplBase ()
  {
  }

  /**
   * Maps each wire operation name to the case number that `_invoke` switches on. It is static, so
   * every servant instance shares one table. It is filled once during class initialisation and
   * only read afterwards.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Each number stored here must equal the label of the switch case that handles that operation.
   * If a number is changed without changing its case label, calls to that operation are routed to
   * the wrong method and read the wrong arguments.
   */
  static
  {
    // Keys are compared exactly and case-sensitively against the operation name the client sent. A
    // name that differs only in letter case therefore gets no match and is rejected with
    // `BAD_OPERATION`.
    _methods.put ("getObjectForCreate", new java.lang.Integer (0));
    _methods.put ("getObjectForCreateLike", new java.lang.Integer (1));
    _methods.put ("getExistingObject", new java.lang.Integer (2));
    _methods.put ("getSessObjectForCreate", new java.lang.Integer (3));
    _methods.put ("getSessObjectForCreateLike", new java.lang.Integer (4));
    _methods.put ("getExistingSessObject", new java.lang.Integer (5));
    _methods.put ("releaseObject", new java.lang.Integer (6));
    _methods.put ("getSession", new java.lang.Integer (7));
    _methods.put ("getRepositorySession", new java.lang.Integer (8));
    _methods.put ("releaseRepositorySession", new java.lang.Integer (9));
    _methods.put ("getSessionPrefCreds", new java.lang.Integer (10));
    _methods.put ("getManagedSession", new java.lang.Integer (11));
    _methods.put ("getSessionDisconnected", new java.lang.Integer (12));
    _methods.put ("isApplianceDatabase", new java.lang.Integer (13));
    _methods.put ("enableVdbSQLLogger", new java.lang.Integer (14));
    _methods.put ("disableVdbSQLLogger", new java.lang.Integer (15));
    _methods.put ("getSQLLogStatus", new java.lang.Integer (16));
    _methods.put ("enableSessionSQLLogging", new java.lang.Integer (17));
    _methods.put ("release", new java.lang.Integer (18));
    _methods.put ("getServerObjectForCreate", new java.lang.Integer (19));
    _methods.put ("getServerObjectForCreateLike", new java.lang.Integer (20));
    _methods.put ("getExistingServerObject", new java.lang.Integer (21));
  }

  /**
   * Called by the ORB once per incoming request, with the operation name, a stream positioned at
   * the first argument, and a handler that makes the reply stream. Every case either assigns `out`
   * or throws. The returned stream is the reply the ORB sends back. Exceptions that a case does
   * not catch leave this method and are left to the ORB.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // The lookup yields null when the client asked for an operation that is not in the table.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown name is refused with `BAD_OPERATION` before any argument is read.
    // `COMPLETED_MAYBE` is the completion status passed with it.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       // Arguments are read in the order the client stub wrote them: a wide string, then
       // credentials. Reading them in another order would misparse the whole request.
       case 0:  // getObjectForCreate
       {
         try {
           String className = null;
           className = in.read_wstring ();
           oracle.sysman.vxx.VxxTargetCredentials creds = null;
           creds = oracle.sysman.vxx.VxxTargetCredentialsHelper.read (in);
           oracle.sysman.vbo.VboDBObject $result = null;
           // The servant method runs before any reply stream exists. If it throws, control jumps
           // to a catch block that makes an exception reply instead, so a normal reply is never
           // half-written.
           $result = this.getObjectForCreate (className, creds);
           out = $rh.createReply();
           oracle.sysman.vbo.VboDBObjectHelper.write (out, $result);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           // Each declared exception gets its own catch block, because the matching helper must
           // write that exception's specific type to the exception reply so the client can raise
           // the same type.
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxClassNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInstantiationException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInstantiationExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Same as case 0 except that a second wide string, `likeName`, is read between the class
       // name and the credentials. The reply and exception handling are the same as in case 0.
       case 1:  // getObjectForCreateLike
       {
         try {
           String className = null;
           className = in.read_wstring ();
           String likeName = null;
           likeName = in.read_wstring ();
           oracle.sysman.vxx.VxxTargetCredentials creds = null;
           creds = oracle.sysman.vxx.VxxTargetCredentialsHelper.read (in);
           oracle.sysman.vbo.VboDBObject $result = null;
           $result = this.getObjectForCreateLike (className, likeName, creds);
           out = $rh.createReply();
           oracle.sysman.vbo.VboDBObjectHelper.write (out, $result);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxClassNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInstantiationException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInstantiationExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Example: a request named "getExistingObject" maps to 2 and lands here. It reads a wide
       // string, then credentials, then a second wide string, then a 32-bit int. These become
       // `className`, `creds`, `name` and `initMask` for the call.
       case 2:  // getExistingObject
       {
         try {
           String className = null;
           className = in.read_wstring ();
           oracle.sysman.vxx.VxxTargetCredentials creds = null;
           creds = oracle.sysman.vxx.VxxTargetCredentialsHelper.read (in);
           String name = null;
           name = in.read_wstring ();
           int initMask = 0;
           // A CORBA long is 32 bits, so `read_long` returns a Java `int`. This matches
           // `initMask`'s type, and no narrowing happens.
           initMask = in.read_long ();
           oracle.sysman.vbo.VboDBObject $result = null;
           $result = this.getExistingObject (className, creds, name, initMask);
           out = $rh.createReply();
           oracle.sysman.vbo.VboDBObjectHelper.write (out, $result);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxClassNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInstantiationException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInstantiationExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Takes a session object read from the stream instead of credentials. Unlike cases 0 to 2,
       // this case does not catch `VdbSQLException` or `VdbLostConnectionException`, so the
       // exception reply can only carry the four exception types caught below.
       case 3:  // getSessObjectForCreate
       {
         try {
           String className = null;
           className = in.read_wstring ();
           oracle.sysman.vdb.VdbCORBASession sess = null;
           sess = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
           oracle.sysman.vbo.VboDBObject $result = null;
           $result = this.getSessObjectForCreate (className, sess);
           out = $rh.createReply();
           oracle.sysman.vbo.VboDBObjectHelper.write (out, $result);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxClassNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInstantiationException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInstantiationExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads class name, `likeName` and then the session, in that order. It catches the same
       // four exceptions as case 3.
       case 4:  // getSessObjectForCreateLike
       {
         try {
           String className = null;
           className = in.read_wstring ();
           String likeName = null;
           likeName = in.read_wstring ();
           oracle.sysman.vdb.VdbCORBASession sess = null;
           sess = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
           oracle.sysman.vbo.VboDBObject $result = null;
           $result = this.getSessObjectForCreateLike (className, likeName, sess);
           out = $rh.createReply();
           oracle.sysman.vbo.VboDBObjectHelper.write (out, $result);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxClassNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInstantiationException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInstantiationExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads its arguments in the same order as case 2, but a session takes the place of
       // credentials. The exceptions caught are those of case 3.
       case 5:  // getExistingSessObject
       {
         try {
           String className = null;
           className = in.read_wstring ();
           oracle.sysman.vdb.VdbCORBASession sess = null;
           sess = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
           String name = null;
           name = in.read_wstring ();
           int initMask = 0;
           initMask = in.read_long ();
           oracle.sysman.vbo.VboDBObject $result = null;
           $result = this.getExistingSessObject (className, sess, name, initMask);
           out = $rh.createReply();
           oracle.sysman.vbo.VboDBObjectHelper.write (out, $result);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxClassNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInstantiationException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInstantiationExceptionHelper.write (out, $ex);
         }
         break;
       }

       // There is no try block, because the operation declares no exceptions. The reply carries no
       // result; creating it is what completes the call for the client.
       case 6:  // releaseObject
       {
         oracle.sysman.vbo.VboObject obj = null;
         obj = oracle.sysman.vbo.VboObjectHelper.read (in);
         this.releaseObject (obj);
         out = $rh.createReply();
         break;
       }

       // Needs only credentials. Its exception reply can carry only the two database exceptions
       // caught here.
       case 7:  // getSession
       {
         try {
           oracle.sysman.vxx.VxxTargetCredentials creds = null;
           creds = oracle.sysman.vxx.VxxTargetCredentialsHelper.read (in);
           oracle.sysman.vdb.VdbCORBASession $result = null;
           $result = this.getSession (creds);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCORBASessionHelper.write (out, $result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads an OEM key. Its one declared failure is `VxxInvalidOEMKeyException`, which is sent
       // back as an exception reply.
       case 8:  // getRepositorySession
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdb.VdbCORBASession $result = null;
           $result = this.getRepositorySession (key);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCORBASessionHelper.write (out, $result);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Returns nothing, so a successful call produces an empty reply. SQL or lost-connection
       // failures from the release are sent back as exception replies.
       case 9:  // releaseRepositorySession
       {
         try {
           oracle.sysman.vdb.VdbCORBASession sess = null;
           sess = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
           this.releaseRepositorySession (sess);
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

       // The key is read before the target name. It is the only session getter here that also
       // returns `VxxInvalidOEMKeyException` to the client.
       case 10:  // getSessionPrefCreds
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           String targetName = null;
           targetName = in.read_wstring ();
           oracle.sysman.vdb.VdbCORBASession $result = null;
           $result = this.getSessionPrefCreds (key, targetName);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCORBASessionHelper.write (out, $result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads a key followed by credentials. It catches the same two database exceptions as case
       // 7.
       case 11:  // getManagedSession
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vxx.VxxTargetCredentials creds = null;
           creds = oracle.sysman.vxx.VxxTargetCredentialsHelper.read (in);
           oracle.sysman.vdb.VdbCORBASession $result = null;
           $result = this.getManagedSession (key, creds);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCORBASessionHelper.write (out, $result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Same argument order and exceptions as case 11. Only the servant method called differs.
       case 12:  // getSessionDisconnected
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vxx.VxxTargetCredentials creds = null;
           creds = oracle.sysman.vxx.VxxTargetCredentialsHelper.read (in);
           oracle.sysman.vdb.VdbCORBASession $result = null;
           $result = this.getSessionDisconnected (key, creds);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCORBASessionHelper.write (out, $result);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The boolean result is written directly with `write_boolean`, as it is a primitive and
       // needs no helper.
       case 13:  // isApplianceDatabase
       {
         try {
           String targetName = null;
           targetName = in.read_wstring ();
           boolean $result = false;
           $result = this.isApplianceDatabase (targetName);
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

       // Two 32-bit ints are read in order: `maxRows`, then `sqlType`. Swapping the reads would
       // silently swap the two values passed to the servant.
       case 14:  // enableVdbSQLLogger
       {
         try {
           int maxRows = 0;
           maxRows = in.read_long ();
           int sqlType = 0;
           sqlType = in.read_long ();
           this.enableVdbSQLLogger (maxRows, sqlType);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxSQLLogException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSQLLogExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Takes no arguments and declares no exceptions, so it only calls the method and creates an
       // empty reply.
       case 15:  // disableVdbSQLLogger
       {
         this.disableVdbSQLLogger ();
         out = $rh.createReply();
         break;
       }

       // Takes no arguments. The boolean result is written into the normal reply.
       case 16:  // getSQLLogStatus
       {
         boolean $result = false;
         $result = this.getSQLLogStatus ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // Reads one 32-bit session id. A `VboInitFailureException` from the servant becomes an
       // exception reply.
       case 17:  // enableSessionSQLLogging
       {
         try {
           int sessionId = 0;
           sessionId = in.read_long ();
           this.enableSessionSQLLogging (sessionId);
           out = $rh.createReply();
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads the object in the same way as case 6, but calls `release` rather than
       // `releaseObject`. It returns an empty reply.
       case 18:  // release
       {
         oracle.sysman.vbo.VboObject obj = null;
         obj = oracle.sysman.vbo.VboObjectHelper.read (in);
         this.release (obj);
         out = $rh.createReply();
         break;
       }

       // Cases 19 to 21 return `ServerObject` and can send back `InitFailureException` from the
       // server package rather than `VboInitFailureException`. They declare and read each argument
       // in one statement.
       case 19:  // getServerObjectForCreate
       {
         try {
           String serverClass = in.read_wstring ();
           oracle.sysman.emSDK.adminObj.server.ServerObject $result = null;
           $result = this.getServerObjectForCreate (serverClass);
           out = $rh.createReply();
           oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write (out, $result);
         } catch (oracle.sysman.vxx.VxxClassNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInstantiationException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInstantiationExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // The server class name is read first and the template description second.
       case 20:  // getServerObjectForCreateLike
       {
         try {
           String serverClass = in.read_wstring ();
           String templateObjDescr = in.read_wstring ();
           oracle.sysman.emSDK.adminObj.server.ServerObject $result = null;
           $result = this.getServerObjectForCreateLike (serverClass, templateObjDescr);
           out = $rh.createReply();
           oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write (out, $result);
         } catch (oracle.sysman.vxx.VxxClassNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInstantiationException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInstantiationExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads two wide strings and then a 32-bit int, which is passed as `timeout` in that
       // position.
       case 21:  // getExistingServerObject
       {
         try {
           String serverClass = in.read_wstring ();
           String objDescr = in.read_wstring ();
           int timeout = in.read_long ();
           oracle.sysman.emSDK.adminObj.server.ServerObject $result = null;
           $result = this.getExistingServerObject (serverClass, objDescr, timeout);
           out = $rh.createReply();
           oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write (out, $result);
         } catch (oracle.sysman.vxx.VxxClassNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInstantiationException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInstantiationExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reached only if the table holds a number that no case above handles. Such a request is
       // refused in the same way as an unknown name.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // `out` is non-null here, because every case that breaks out of the switch has assigned it.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/VboDBServer:1.0",
    "IDL:oracle/sysman/vbo/VboServer:1.0"};

  /**
   * The first identifier is the primary interface, and the second is the interface it extends. The
   * ORB uses this list for type checks such as narrowing.
   */
  public String[] _ids ()
  {
    // Returns a copy of the array, so a caller that edits the returned array cannot change the
    // identifiers shared by every instance.
    return __ids.clone ();
  }

} // class _VboDBServerImplBase
