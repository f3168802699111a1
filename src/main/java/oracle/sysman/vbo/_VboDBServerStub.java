/*
 * Client-side CORBA proxy for the VboDBServer interface. Each public method writes its arguments
 * into a request stream under a fixed operation name, sends it through the delegate inherited from
 * ObjectImpl, and reads the reply into the declared return type. Object, session and logging calls
 * all follow the same steps: request, invoke, read, release. The order in which arguments are
 * written is the wire contract the remote side reads back. User exceptions in a reply are matched
 * by repository id and rethrown as typed exceptions through their helpers, and an unmatched id
 * becomes a MARSHAL system exception. Shared state is limited to a static id list and a lazily
 * created ORB, which Java serialization uses to turn the stub into a string reference and back.
 */
package oracle.sysman.vbo;

/**
 * Holds no per-call state of its own; the remote target is reached only through the delegate,
 * which is set by the ORB or by readObject during deserialization.
 */
public class _VboDBServerStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.VboDBServer
{

  /**
   * Writes className as a wide string, then creds through its helper, and the remote side must
   * read them in that order. The reply body is a single VboDBObject read by its helper.
   */
  public oracle.sysman.vbo.VboDBObject getObjectForCreate (String className, oracle.sysman.vxx.VxxTargetCredentials creds) throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInstantiationException
  {
    // Declared outside the try so the finally block can release whichever reply stream was
    // obtained, whether from a normal reply or from an exception.
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // Passing true asks for a two-way request, so _invoke waits for the server to answer or
      // raise before returning.
      org.omg.CORBA.portable.OutputStream $out = _request ("getObjectForCreate", true);
      // write_wstring sends the name as a CORBA wide string rather than a narrow one, so
      // characters outside the narrow code set are carried.
      $out.write_wstring (className);
      oracle.sysman.vxx.VxxTargetCredentialsHelper.write ($out, creds);
      // _invoke returns the reply stream on success. It throws ApplicationException when the
      // server raised a user exception and RemarshalException when the ORB needs the request sent
      // again.
      $in = _invoke ($out);
      oracle.sysman.vbo.VboDBObject $result = null;
      $result = oracle.sysman.vbo.VboDBObjectHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      // The exception's stream holds the marshaled exception; storing it in $in lets the finally
      // block release it as well.
      $in = $ex.getInputStream ();
      // Any id not matched below ends in a MARSHAL system exception with the id as its message,
      // because the method cannot declare an unknown user exception.
      String _id = $ex.getId ();
      // Ids are tested in the same order as the throws clause, and each matching branch reads the
      // full exception from the stream and throws it. For example, a reply whose id equals
      // VdbSQLExceptionHelper.id() is thrown as a VdbSQLException with its fields unmarshaled.
      if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInstantiationExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // Resends by calling itself with the same arguments, which builds a fresh request stream
      // from scratch; whatever that call returns or throws becomes this call's outcome.
      return getObjectForCreate (className, creds);
    } finally {
        // Runs on every exit path (result, typed exception, MARSHAL or retry), so the reply stream
        // held in $in is handed back to the ORB.
        _releaseReply ($in);
    }
  } // getObjectForCreate

  /**
   * Same flow as getObjectForCreate, with likeName written between className and creds. Swapping
   * the two strings would still marshal, but the server would read them in the wrong roles.
   */
  public oracle.sysman.vbo.VboDBObject getObjectForCreateLike (String className, String likeName, oracle.sysman.vxx.VxxTargetCredentials creds) throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInstantiationException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // The operation name must match the remote operation exactly, since it is what the server
      // uses to choose the method to run.
      org.omg.CORBA.portable.OutputStream $out = _request ("getObjectForCreateLike", true);
      $out.write_wstring (className);
      $out.write_wstring (likeName);
      oracle.sysman.vxx.VxxTargetCredentialsHelper.write ($out, creds);
      $in = _invoke ($out);
      oracle.sysman.vbo.VboDBObject $result = null;
      $result = oracle.sysman.vbo.VboDBObjectHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInstantiationExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The retry passes all three arguments again, so the resent request carries the same
      // likeName.
      return getObjectForCreateLike (className, likeName, creds);
    } finally {
        _releaseReply ($in);
    }
  } // getObjectForCreateLike

  /**
   * The write order is className, creds, name, then initMask as a 32-bit CORBA long. This differs
   * from the create calls, so the reader on the server side for this operation must match it.
   */
  public oracle.sysman.vbo.VboDBObject getExistingObject (String className, oracle.sysman.vxx.VxxTargetCredentials creds, String name, int initMask) throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInstantiationException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getExistingObject", true);
      $out.write_wstring (className);
      oracle.sysman.vxx.VxxTargetCredentialsHelper.write ($out, creds);
      $out.write_wstring (name);
      // A Java int maps to a CORBA long of the same width, so every int value, negative masks
      // included, is sent unchanged.
      $out.write_long (initMask);
      $in = _invoke ($out);
      oracle.sysman.vbo.VboDBObject $result = null;
      $result = oracle.sysman.vbo.VboDBObjectHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInstantiationExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The retry resends all four arguments, including initMask, in the original order.
      return getExistingObject (className, creds, name, initMask);
    } finally {
        _releaseReply ($in);
    }
  } // getExistingObject

  /**
   * Session variant that takes an already open VdbCORBASession in place of credentials. The reply
   * check covers only four ids, leaving out the two Vdb database exceptions, so a reply carrying
   * either of those ids surfaces here as MARSHAL.
   */
  public oracle.sysman.vbo.VboDBObject getSessObjectForCreate (String className, oracle.sysman.vdb.VdbCORBASession sess) throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInstantiationException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSessObjectForCreate", true);
      $out.write_wstring (className);
      // The session is marshaled by its helper in the slot where the credential-based calls write
      // creds.
      oracle.sysman.vdb.VdbCORBASessionHelper.write ($out, sess);
      $in = _invoke ($out);
      oracle.sysman.vbo.VboDBObject $result = null;
      $result = oracle.sysman.vbo.VboDBObjectHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInstantiationExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSessObjectForCreate (className, sess);
    } finally {
        _releaseReply ($in);
    }
  } // getSessObjectForCreate

  /**
   * Like getSessObjectForCreate with likeName written after className, and the same four exception
   * ids are recognised.
   */
  public oracle.sysman.vbo.VboDBObject getSessObjectForCreateLike (String className, String likeName, oracle.sysman.vdb.VdbCORBASession sess) throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInstantiationException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSessObjectForCreateLike", true);
      $out.write_wstring (className);
      $out.write_wstring (likeName);
      oracle.sysman.vdb.VdbCORBASessionHelper.write ($out, sess);
      $in = _invoke ($out);
      oracle.sysman.vbo.VboDBObject $result = null;
      $result = oracle.sysman.vbo.VboDBObjectHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInstantiationExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSessObjectForCreateLike (className, likeName, sess);
    } finally {
        _releaseReply ($in);
    }
  } // getSessObjectForCreateLike

  /**
   * The wire order is className, session, name, initMask. It mirrors getExistingObject, with the
   * session occupying the credentials slot.
   */
  public oracle.sysman.vbo.VboDBObject getExistingSessObject (String className, oracle.sysman.vdb.VdbCORBASession sess, String name, int initMask) throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInstantiationException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getExistingSessObject", true);
      $out.write_wstring (className);
      oracle.sysman.vdb.VdbCORBASessionHelper.write ($out, sess);
      $out.write_wstring (name);
      $out.write_long (initMask);
      $in = _invoke ($out);
      oracle.sysman.vbo.VboDBObject $result = null;
      $result = oracle.sysman.vbo.VboDBObjectHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInstantiationExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getExistingSessObject (className, sess, name, initMask);
    } finally {
        _releaseReply ($in);
    }
  } // getExistingSessObject

  /**
   * Sends a two-way request whose reply carries no body; waiting for that reply still lets system
   * exceptions reach the caller. With no declared user exceptions, every ApplicationException id
   * is turned into MARSHAL.
   */
  public void releaseObject (oracle.sysman.vbo.VboObject obj)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("releaseObject", true);
      oracle.sysman.vbo.VboObjectHelper.write ($out, obj);
      $in = _invoke ($out);
      // Nothing is read from $in, but it is still assigned so that the finally block releases the
      // reply.
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // The id is used only as the MARSHAL message; the exception body in $in is never read.
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The retry returns void, so this method returns right after it.
      releaseObject (obj);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // releaseObject

  /**
   * Server-object family, which sends only the class name with no credentials or session.
   * Exception ids are checked in the order ClassNotFound, Instantiation, IllegalAccess,
   * InitFailure, matching this method's throws clause rather than the order used by the Vbo calls.
   */
  public oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreate (String serverClass) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getServerObjectForCreate", true);
      // serverClass is the only argument written, so the request body is one wide string.
      $out.write_wstring (serverClass);
      $in = _invoke ($out);
      oracle.sysman.emSDK.adminObj.server.ServerObject $result = null;
      $result = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInstantiationExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getServerObjectForCreate (serverClass);
    } finally {
        _releaseReply ($in);
    }
  } // getServerObjectForCreate

  /**
   * Writes serverClass and then templateObjDescr, both as wide strings; the reply is read as one
   * ServerObject through its helper.
   */
  public oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreateLike (String serverClass, String templateObjDescr) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getServerObjectForCreateLike", true);
      $out.write_wstring (serverClass);
      $out.write_wstring (templateObjDescr);
      $in = _invoke ($out);
      oracle.sysman.emSDK.adminObj.server.ServerObject $result = null;
      $result = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInstantiationExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getServerObjectForCreateLike (serverClass, templateObjDescr);
    } finally {
        _releaseReply ($in);
    }
  } // getServerObjectForCreateLike

  /**
   * timeout is written last, as a 32-bit CORBA long after the two strings. The stub passes it
   * through unchanged and does no unit conversion or range check.
   */
  public oracle.sysman.emSDK.adminObj.server.ServerObject getExistingServerObject (String serverClass, String objDescr, int timeout) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getExistingServerObject", true);
      $out.write_wstring (serverClass);
      $out.write_wstring (objDescr);
      $out.write_long (timeout);
      $in = _invoke ($out);
      oracle.sysman.emSDK.adminObj.server.ServerObject $result = null;
      $result = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInstantiationExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getExistingServerObject (serverClass, objDescr, timeout);
    } finally {
        _releaseReply ($in);
    }
  } // getExistingServerObject

  /**
   * Overload for ServerObject that sends the same operation name, releaseObject, as the VboObject
   * overload; the two requests differ only in how ServerObjectHelper marshals the argument.
   */
  public void releaseObject (oracle.sysman.emSDK.adminObj.server.ServerObject obj)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("releaseObject", true);
      oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write ($out, obj);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // As in the other overload, any user exception id is reported only through the MARSHAL
      // message.
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The recursive call resolves to this same overload because obj is statically typed as
      // ServerObject.
      releaseObject (obj);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // releaseObject

  /**
   * Opens a session from credentials alone; only the SQL and lost-connection exception ids are
   * recognised in the reply.
   */
  public oracle.sysman.vdb.VdbCORBASession getSession (oracle.sysman.vxx.VxxTargetCredentials creds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSession", true);
      oracle.sysman.vxx.VxxTargetCredentialsHelper.write ($out, creds);
      $in = _invoke ($out);
      oracle.sysman.vdb.VdbCORBASession $result = null;
      $result = oracle.sysman.vdb.VdbCORBASessionHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSession (creds);
    } finally {
        _releaseReply ($in);
    }
  } // getSession

  /**
   * Takes a VxxOEMKey in place of credentials. An invalid key comes back as
   * VxxInvalidOEMKeyException, and any other user exception id as MARSHAL.
   */
  public oracle.sysman.vdb.VdbCORBASession getRepositorySession (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getRepositorySession", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      oracle.sysman.vdb.VdbCORBASession $result = null;
      $result = oracle.sysman.vdb.VdbCORBASessionHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getRepositorySession (key);
    } finally {
        _releaseReply ($in);
    }
  } // getRepositorySession

  /**
   * Returns nothing, yet SQL and lost-connection failures during release are still delivered to
   * the caller as typed exceptions.
   */
  public void releaseRepositorySession (oracle.sysman.vdb.VdbCORBASession sess) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("releaseRepositorySession", true);
      oracle.sysman.vdb.VdbCORBASessionHelper.write ($out, sess);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      releaseRepositorySession (sess);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // releaseRepositorySession

  /**
   * Writes the key and then targetName. Three ids are matched: the two session exceptions plus the
   * invalid-key exception.
   */
  public oracle.sysman.vdb.VdbCORBASession getSessionPrefCreds (oracle.sysman.vxx.VxxOEMKey key, String targetName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSessionPrefCreds", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $out.write_wstring (targetName);
      $in = _invoke ($out);
      oracle.sysman.vdb.VdbCORBASession $result = null;
      $result = oracle.sysman.vdb.VdbCORBASessionHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSessionPrefCreds (key, targetName);
    } finally {
        _releaseReply ($in);
    }
  } // getSessionPrefCreds

  /**
   * Writes key then creds. getSessionDisconnected sends the identical argument list under a
   * different operation name, so the only wire difference between the two calls is the name given
   * to _request.
   */
  public oracle.sysman.vdb.VdbCORBASession getManagedSession (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vxx.VxxTargetCredentials creds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getManagedSession", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      oracle.sysman.vxx.VxxTargetCredentialsHelper.write ($out, creds);
      $in = _invoke ($out);
      oracle.sysman.vdb.VdbCORBASession $result = null;
      $result = oracle.sysman.vdb.VdbCORBASessionHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getManagedSession (key, creds);
    } finally {
        _releaseReply ($in);
    }
  } // getManagedSession

  /**
   * Same arguments, order and exception handling as getManagedSession; only the operation name
   * differs.
   */
  public oracle.sysman.vdb.VdbCORBASession getSessionDisconnected (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vxx.VxxTargetCredentials creds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSessionDisconnected", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      oracle.sysman.vxx.VxxTargetCredentialsHelper.write ($out, creds);
      $in = _invoke ($out);
      oracle.sysman.vdb.VdbCORBASession $result = null;
      $result = oracle.sysman.vdb.VdbCORBASessionHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSessionDisconnected (key, creds);
    } finally {
        _releaseReply ($in);
    }
  } // getSessionDisconnected

  /**
   * Sends targetName as a wide string; the reply body is a single CORBA boolean.
   */
  public boolean isApplianceDatabase (String targetName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isApplianceDatabase", true);
      $out.write_wstring (targetName);
      $in = _invoke ($out);
      // false is only a placeholder, since the value returned is the one read from the reply
      // stream.
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isApplianceDatabase (targetName);
    } finally {
        _releaseReply ($in);
    }
  } // isApplianceDatabase

  /**
   * Both ints are sent as 32-bit CORBA longs, maxRows first and sqlType second. Their meaning is
   * applied by the remote side, and the stub checks neither value.
   */
  public void enableVdbSQLLogger (int maxRows, int sqlType) throws oracle.sysman.vxx.VxxSQLLogException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("enableVdbSQLLogger", true);
      $out.write_long (maxRows);
      $out.write_long (sqlType);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSQLLogExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSQLLogExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The retry sends both values again in the same order.
      enableVdbSQLLogger (maxRows, sqlType);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // enableVdbSQLLogger

  /**
   * No arguments are written, so the request consists of the operation name alone; a reply
   * carrying any user exception id becomes MARSHAL.
   */
  public void disableVdbSQLLogger ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("disableVdbSQLLogger", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      disableVdbSQLLogger ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // disableVdbSQLLogger

  /**
   * Sends no arguments and reads a single boolean from the reply; there are no declared user
   * exceptions, so every ApplicationException id becomes MARSHAL.
   */
  public boolean getSQLLogStatus ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSQLLogStatus", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSQLLogStatus ();
    } finally {
        _releaseReply ($in);
    }
  } // getSQLLogStatus

  /**
   * sessionId is sent as a 32-bit CORBA long, and VboInitFailureException is the only user
   * exception recognised.
   */
  public void enableSessionSQLLogging (int sessionId) throws oracle.sysman.vbo.VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("enableSessionSQLLogging", true);
      $out.write_long (sessionId);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      enableSessionSQLLogging (sessionId);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // enableSessionSQLLogging

  /**
   * Sends the operation name release, which is distinct from releaseObject, while marshaling the
   * argument the same way as the VboObject overload of releaseObject.
   */
  public void release (oracle.sysman.vbo.VboObject obj)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("release", true);
      oracle.sysman.vbo.VboObjectHelper.write ($out, obj);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      release (obj);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // release

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/VboDBServer:1.0",
    "IDL:oracle/sysman/vbo/VboServer:1.0"};

  /**
   * The first entry is the repository id of the interface this class implements, and the second is
   * the VboServer id the stub also reports. A copy is returned so callers cannot alter the shared
   * static array that every instance reports.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

  /**
   * Created lazily on the first serialization or deserialization and then reused by every
   * instance. Because ORB.init builds a new ORB, this is not the ORB that created the stub.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized on the class, so two threads serializing at the same time cannot both see null
   * and create two ORBs. args and props take effect only on the first call; later calls return the
   * cached ORB and ignore them.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  /**
   * Rebuilds the stub from the single UTF string written by writeObject. The ORB turns the string
   * back into an object reference, and this stub adopts that reference's delegate so its calls
   * reach the same remote object. The cast expects the ORB to return an ObjectImpl; any other type
   * throws ClassCastException.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     // Null args and props let ORB.init fall back to its default configuration.
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.Object obj = getSerialOrb (args, props).string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     // Without adopting the delegate, the deserialized stub would have no route to the server and
     // its _request calls would fail.
     _set_delegate (delegate);
  }

  /**
   * Writes only the stringified reference, not the default serialized fields, so readObject must
   * read back exactly one UTF string. writeUTF rejects a string whose encoded form exceeds 65535
   * bytes with UTFDataFormatException.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     // object_to_string gives a text form of this stub's reference, which string_to_object in
     // readObject turns back into a reference.
     String str = getSerialOrb (args, props).object_to_string (this);
     s.writeUTF (str);
  }
} // class _VboDBServerStub
