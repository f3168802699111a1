/*
 * Acts as the server-side dispatch base for VdiMasServer: the ORB calls _invoke with an operation
 * name and the request stream. A static table maps each of the four operation names to a case
 * number. That case reads the arguments in wire order, calls the matching VdiMasServer method that
 * a subclass implements, and writes either the result into a normal reply or a declared exception
 * into an exception reply. An unknown name raises BAD_OPERATION. _ids reports the two repository
 * ids this servant answers to.
 */
package oracle.sysman.vdiBaseComps;

public abstract class _VdiMasServerImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vdiBaseComps.VdiMasServer, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VdiMasServerImplBase ()
  {
  }

  /**
   * Filled once when the class loads and only read afterwards, so all instances share it. Each
   * number must match a case label in _invoke's switch.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("getExistingObject", new java.lang.Integer (0));
    _methods.put ("getObjectForCreate", new java.lang.Integer (1));
    _methods.put ("getObjectForCreateLikeBasedOnID", new java.lang.Integer (2));
    _methods.put ("release", new java.lang.Integer (3));
  }

  /**
   * $rh creates the reply stream, so a case picks a normal or an exception reply only after it
   * knows how the servant call ended.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // A name missing from the table, such as a misspelled operation, gives null here and is
    // rejected before any argument is read.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // getExistingObject
       {
         try {
           // Arguments are read as narrow strings in the order name, key, osType, subContext,
           // tztrsObject; the caller must write them in this same order.
           String name = null;
           name = in.read_string ();
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           String osType = null;
           osType = in.read_string ();
           int subContext = 0;
           subContext = in.read_long ();
           String tztrsObject = null;
           tztrsObject = in.read_string ();
           oracle.sysman.vbo.VboObject $result = null;
           $result = this.getExistingObject (name, key, osType, subContext, tztrsObject);
           // The normal reply is created only after the servant returns, so a thrown exception
           // never leaves a partly written normal reply.
           out = $rh.createReply();
           oracle.sysman.vbo.VboObjectHelper.write (out, $result);
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           // Each catch writes its exception through its helper, which includes the repository id
           // the client matches on. Exceptions not listed here are not caught and propagate out of
           // _invoke.
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxClassNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInstantiationException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInstantiationExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads a class name and a key, then returns the created object's reference through
       // VboObjectHelper.
       case 1:  // getObjectForCreate
       {
         try {
           String className = null;
           className = in.read_string ();
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vbo.VboObject $result = null;
           $result = this.getObjectForCreate (className, key);
           out = $rh.createReply();
           oracle.sysman.vbo.VboObjectHelper.write (out, $result);
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxClassNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInstantiationException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInstantiationExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reads four arguments in the order newName, srcType, srcName, key; it catches the same six
       // exception types as the other lookup cases.
       case 2:  // getObjectForCreateLikeBasedOnID
       {
         try {
           String newName = null;
           newName = in.read_string ();
           String srcType = null;
           srcType = in.read_string ();
           String srcName = null;
           srcName = in.read_string ();
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vbo.VboObject $result = null;
           $result = this.getObjectForCreateLikeBasedOnID (newName, srcType, srcName, key);
           out = $rh.createReply();
           oracle.sysman.vbo.VboObjectHelper.write (out, $result);
         } catch (oracle.sysman.vxx.VxxSecurityException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxSecurityExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vbo.VboInitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxClassNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInstantiationException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInstantiationExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         }
         break;
       }

       // This case has no try block because release declares no user exceptions; it sends back an
       // empty normal reply.
       case 3:  // release
       {
         oracle.sysman.vbo.VboObject obj = null;
         obj = oracle.sysman.vbo.VboObjectHelper.read (in);
         this.release (obj);
         out = $rh.createReply();
         break;
       }

       // Reached only if the table holds a number that has no case here.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Each case that finishes assigns out, so the ORB receives the reply stream that the chosen
    // case filled.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vdiBaseComps/VdiMasServer:1.0",
    "IDL:oracle/sysman/vbo/VboServer:1.0"};

  /**
   * Returns a copy of the two ids so callers cannot change the shared static array.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

} // class _VdiMasServerImplBase
