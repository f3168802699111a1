/*
 * Exposes a remote replication object to Java callers by turning each interface method into a
 * CORBA two-way request on the reference this stub wraps. Every method follows one path: open a
 * request named after the operation, write the arguments in parameter order, invoke, then read the
 * result and any out value from the reply in that same order. A user exception raised by the
 * server arrives as an ApplicationException, and its repository ID picks the helper that
 * unmarshals and rethrows it; an ID the method does not declare becomes a MARSHAL. A
 * RemarshalException makes the method call itself again with the same arguments, and the reply
 * stream goes back to the ORB on every exit. Calls share no state beyond the delegate inherited
 * from ObjectImpl, and one static ORB is used only for Java serialization.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectHelper;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.SessionNotFoundExceptionHelper;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Keeps no per-call fields of its own; the target of every call is the delegate held by
 * ObjectImpl, which _request, _invoke and _releaseReply all go through, so a stub can only make
 * calls once a delegate has been set, as readObject does after deserialization.
 */
public class _VbolMasterRepFunctionStub extends org.omg.CORBA.portable.ObjectImpl implements VbolMasterRepFunction 
{
  public boolean getIsMasterDef() throws VboInsufficientInitException
  {
    // Starts as null so that the finally block releases whichever reply stream was actually
    // obtained, from _invoke or from the exception, and passes null when the call failed before
    // any reply existed.
    InputStream in = null;
    try
    {
      // The true flag asks for a response, making this a two-way call that waits until the server
      // replies or raises. The operation name must match the server's name for it exactly, since
      // the server dispatches on that string.
      OutputStream out = _request("getIsMasterDef", true);
      in = _invoke( out );
      // The reply body of this operation holds only the boolean result, so one read consumes all
      // of it; reading a different type here would misread the stream.
      boolean result = in.read_boolean( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      // The ID is the repository ID of the exception the server raised. The match is an exact
      // string comparison, version suffix included, so an ID with any other spelling or version
      // goes to the MARSHAL branch.
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      // A RemarshalException means the ORB wants the request sent again, as when the target has
      // been forwarded; the whole call is repeated with a fresh request and its result returned.
      // Retries are not counted, so every further remarshal adds another nested call.
      return getIsMasterDef( );
    }
    finally
    {
      // Runs after success, after a rethrow and after a retry returns; on the retry path `in` is
      // still null in this frame, because the nested call releases its own reply.
      _releaseReply( in );
    }
  }

  /**
   * Sends one string and reads nothing back; a normal return means only that the server replied
   * without raising a declared user exception.
   */
  public void setAlterDDLText(String p1) throws VboInsufficientInitException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("setAlterDDLText", true);
      // Marshalled as an IDL wstring, the wide-character string type that every string argument
      // and result in this stub uses.
      out.write_wstring( p1 );
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      // On a remarshal the nested call writes p1 again into a new request; once it returns, this
      // frame falls through to finally and returns with nothing left to do.
      setAlterDDLText( p1 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * The request carries only the operation name, with no argument body, and the only user
   * exception recognised is VboInsufficientInitException.
   */
  public void clearAlterDDLText() throws VboInsufficientInitException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("clearAlterDDLText", true);
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      clearAlterDDLText();
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * No checked exceptions are declared, so there is no ID to match: any user exception the server
   * reports surfaces as the unchecked MARSHAL.
   */
  public String getGroupName( )
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getGroupName", true);
      in = _invoke( out );
      String result = in.read_wstring( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      // The ID is read only to become the MARSHAL message; the exception body is left unread in
      // the stream, which finally still releases.
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getGroupName( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Takes no arguments and reads one wstring result; two checked exceptions from the vdb package
   * can come back instead.
   */
  public String getStatus( ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getStatus", true);
      in = _invoke( out );
      String result = in.read_wstring( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      // SQL errors are tested before lost connections, but the two IDs differ, so the order of
      // tests never changes which exception is thrown.
      if( id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0" ) )
        throw VdbSQLExceptionHelper.read(in);
      else
      if( id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0" ) )
        throw VdbLostConnectionExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getStatus( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Same shape as getStatus: an empty request, a single wstring result, and the same two vdb
   * exception IDs mapped to their helpers.
   */
  public String getGenerationStatus( ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getGenerationStatus", true);
      in = _invoke( out );
      String result = in.read_wstring( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0" ) )
        throw VdbSQLExceptionHelper.read(in);
      else
      if( id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0" ) )
        throw VdbLostConnectionExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getGenerationStatus( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Recognises three exception IDs drawn from two packages, vdb and vbo; the package path inside
   * each ID has to match the one the server sends.
   */
  public boolean getIsReplicationActive( ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, VboInsufficientInitException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getIsReplicationActive", true);
      in = _invoke( out );
      boolean result = in.read_boolean( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0" ) )
        throw VdbSQLExceptionHelper.read(in);
      else
      if( id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0" ) )
        throw VdbLostConnectionExceptionHelper.read(in);
      else
      if( id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getIsReplicationActive( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * The boolean flag is the whole request body; nothing is read back on success.
   */
  public void setReplicationActive(boolean p1) throws VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("setReplicationActive", true);
      // IDL boolean goes on the wire as a single octet, written after the request header built by
      // _request.
      out.write_boolean( p1 );
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      // The tests run in a different order from the throws clause, which is harmless because at
      // most one of the three IDs can match.
      if( id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
        throw VboInsufficientInitExceptionHelper.read(in);
      else
      if( id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0" ) )
        throw VdbSQLExceptionHelper.read(in);
      else
      if( id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0" ) )
        throw VdbLostConnectionExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      setReplicationActive( p1 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Reads one wstring; only VboInsufficientInitException is mapped, anything else becomes MARSHAL.
   */
  public String getRemark( ) throws VboInsufficientInitException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getRemark", true);
      in = _invoke( out );
      String result = in.read_wstring( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getRemark( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Counterpart of getRemark: writes one wstring and expects an empty reply.
   */
  public void setRemark(String p1) throws VboInsufficientInitException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("setRemark", true);
      out.write_wstring( p1 );
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      setRemark( p1 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Returns the type as text, unlike getType, which returns the ObjectType enumeration value.
   */
  public String getStringType( ) throws VboInsufficientInitException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getStringType", true);
      in = _invoke( out );
      String result = in.read_wstring( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getStringType( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Same request and exception handling as getStringType; only the decoding of the result differs.
   */
  public ObjectType getType( ) throws VboInsufficientInitException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getType", true);
      in = _invoke( out );
      // The result is not a primitive, so the enumeration's own helper unmarshals it instead of a
      // read method of the input stream.
      ObjectType result = oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectTypeHelper.read( in );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getType( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * With no declared exceptions, the only outcomes are a boolean, a MARSHAL for any user
   * exception, or a system exception from the ORB.
   */
  public boolean getIsMasterGroupObject( )
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getIsMasterGroupObject", true);
      in = _invoke( out );
      boolean result = in.read_boolean( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getIsMasterGroupObject( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Same shape as getIsMasterGroupObject, differing only in the operation name sent to the server.
   */
  public boolean getIsSnapshotGroupObject( )
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getIsSnapshotGroupObject", true);
      in = _invoke( out );
      boolean result = in.read_boolean( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getIsSnapshotGroupObject( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Writes the boolean argument before invoking and reads a boolean result afterward, so the
   * request and reply bodies each hold exactly one boolean.
   */
  public boolean isQuiesceRequired(boolean p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("isQuiesceRequired", true);
      out.write_boolean( p1 );
      in = _invoke( out );
      boolean result = in.read_boolean( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0" ) )
        throw VdbSQLExceptionHelper.read(in);
      else
      if( id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0" ) )
        throw VdbLostConnectionExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return isQuiesceRequired( p1 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Plain string getter over the wire; no checked exceptions, so every user exception becomes
   * MARSHAL.
   */
  public String getSchemaName( )
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getSchemaName", true);
      in = _invoke( out );
      String result = in.read_wstring( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getSchemaName( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Writes the new name as a wstring; the void reply carries no body to read.
   */
  public void setSchemaName(String p1)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("setSchemaName", true);
      out.write_wstring( p1 );
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      setSchemaName( p1 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Mirrors getSchemaName for the object name: empty request, single wstring reply.
   */
  public String getObjectName( )
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getObjectName", true);
      in = _invoke( out );
      String result = in.read_wstring( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getObjectName( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Mirrors setSchemaName: one wstring in the request, no result read.
   */
  public void setObjectName(String p1)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("setObjectName", true);
      out.write_wstring( p1 );
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      setObjectName( p1 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Empty request and one wstring result; SQL and lost-connection failures come back as the two
   * vdb exceptions.
   */
  public String getGlobalName( ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getGlobalName", true);
      in = _invoke( out );
      String result = in.read_wstring( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0" ) )
        throw VdbSQLExceptionHelper.read(in);
      else
      if( id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0" ) )
        throw VdbLostConnectionExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getGlobalName( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * p1 is sent as given in a wstring; the stub neither inspects nor changes it, so the server
   * receives exactly the caller's text.
   */
  public void doPLSQL(String p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("doPLSQL", true);
      out.write_wstring( p1 );
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0" ) )
        throw VdbSQLExceptionHelper.read(in);
      else
      if( id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0" ) )
        throw VdbLostConnectionExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      doPLSQL( p1 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Takes no argument and returns the server's text result; failures map to the same two vdb
   * exceptions as the other database calls.
   */
  public String doLOBTest( ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("doLOBTest", true);
      in = _invoke( out );
      String result = in.read_wstring( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0" ) )
        throw VdbSQLExceptionHelper.read(in);
      else
      if( id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0" ) )
        throw VdbLostConnectionExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return doLOBTest( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Writes one boolean and reads nothing back; paired with getRecording, which reads the flag
   * through its own separate request.
   */
  public void setRecording(boolean p1)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("setRecording", true);
      out.write_boolean( p1 );
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      setRecording( p1 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Each call is a fresh round trip; the stub caches nothing, so the value returned always comes
   * from the server at call time.
   */
  public boolean getRecording( )
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getRecording", true);
      in = _invoke( out );
      boolean result = in.read_boolean( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getRecording( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Returns whatever text the server holds at call time as one wstring; no checked exceptions are
   * declared.
   */
  public String getRecordedOutput( )
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getRecordedOutput", true);
      in = _invoke( out );
      String result = in.read_wstring( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getRecordedOutput( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Reads one wstring; the stub does not parse or check the format text it returns.
   */
  public String getOracleDateFormat( )
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getOracleDateFormat", true);
      in = _invoke( out );
      String result = in.read_wstring( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getOracleDateFormat( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Reads one wstring; only VboInsufficientInitException is mapped.
   */
  public String getSQLText( ) throws VboInsufficientInitException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getSQLText", true);
      in = _invoke( out );
      String result = in.read_wstring( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getSQLText( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Same request and exception mapping as getSQLText, differing only in the operation name.
   */
  public String getDefinitionText( ) throws VboInsufficientInitException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getDefinitionText", true);
      in = _invoke( out );
      String result = in.read_wstring( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getDefinitionText( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Empty request, one wstring reply, no declared exceptions.
   */
  public String getDBName( )
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getDBName", true);
      in = _invoke( out );
      String result = in.read_wstring( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getDBName( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Same shape as getDBName, under its own operation name.
   */
  public String getDBUsername( )
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getDBUsername", true);
      in = _invoke( out );
      String result = in.read_wstring( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getDBUsername( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Returns the version as text; compareDBVersionTo sends a version string to the server instead
   * of comparing on this side.
   */
  public String getDBVersion( ) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getDBVersion", true);
      in = _invoke( out );
      String result = in.read_wstring( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0" ) )
        throw VdbSQLExceptionHelper.read(in);
      else
      if( id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0" ) )
        throw VdbLostConnectionExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getDBVersion( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * The comparison runs remotely: p1 is written as a wstring and the server's integer answer is
   * returned unchanged.
   */
  public int compareDBVersionTo(String p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("compareDBVersionTo", true);
      out.write_wstring( p1 );
      in = _invoke( out );
      // IDL long is 32 bits and maps to Java int, so the full server value fits without narrowing.
      int result = in.read_long( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0" ) )
        throw VdbSQLExceptionHelper.read(in);
      else
      if( id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0" ) )
        throw VdbLostConnectionExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return compareDBVersionTo( p1 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Writes the option name as a wstring and reads back a boolean; the stub does not check the
   * name.
   */
  public boolean getDBProductOption(String p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getDBProductOption", true);
      out.write_wstring( p1 );
      in = _invoke( out );
      boolean result = in.read_boolean( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0" ) )
        throw VdbSQLExceptionHelper.read(in);
      else
      if( id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0" ) )
        throw VdbLostConnectionExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getDBProductOption( p1 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * The whole array goes out as one IDL sequence written by its helper, so the server receives the
   * elements in array order.
   */
  public void setObjectList(String[] p1)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("setObjectList", true);
      oracle.sysman.vbo.stringSeqHelper.write( out, p1 );
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      setObjectList( p1 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Empty request, boolean reply, no declared exceptions.
   */
  public boolean isBatchUpdateMode( )
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("isBatchUpdateMode", true);
      in = _invoke( out );
      boolean result = in.read_boolean( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return isBatchUpdateMode( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * The query text is the only argument; the reply is a two-dimensional string array decoded by
   * the result-set helper.
   */
  public String[][] executeQuery(String p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("executeQuery", true);
      out.write_wstring( p1 );
      in = _invoke( out );
      // The result is not a primitive, so the result-set helper reads its full contents from the
      // reply before the method returns.
      String result[][] = oracle.sysman.vdb.VdbStringResultSetHelper.read( in );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0" ) )
        throw VdbSQLExceptionHelper.read(in);
      else
      if( id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0" ) )
        throw VdbLostConnectionExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return executeQuery( p1 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Sends the query text first and the parameter list second; the server reads them in that order,
   * so swapping the two writes would break the call.
   */
  public String[][] executeQueryWithBinds(String p1, String[] p2) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("executeQueryWithBinds", true);
      out.write_wstring( p1 );
      // The bind values travel as a separate list after the query text rather than being joined
      // into it.
      oracle.sysman.vdb.VdbParamListHelper.write( out, p2 );
      in = _invoke( out );
      // Decoded by the same result-set helper as executeQuery, so both methods return results of
      // the same shape.
      String result[][] = oracle.sysman.vdb.VdbStringResultSetHelper.read( in );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0" ) )
        throw VdbSQLExceptionHelper.read(in);
      else
      if( id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0" ) )
        throw VdbLostConnectionExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return executeQueryWithBinds( p1, p2 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * No arguments and no result; only VboValidateException is mapped.
   */
  public void doValidate( ) throws VboValidateException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("doValidate", true);
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0" ) )
        throw VboValidateExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      doValidate( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * The option code is a Java short sent as an IDL short; the reply is a boolean.
   */
  public boolean isOptionSupported(short p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("isOptionSupported", true);
      // IDL short is 16 bits, matching Java short, so every value of p1 is sent unchanged.
      out.write_short( p1 );
      in = _invoke( out );
      boolean result = in.read_boolean( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0" ) )
        throw VdbSQLExceptionHelper.read(in);
      else
      if( id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0" ) )
        throw VdbLostConnectionExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return isOptionSupported( p1 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Returns an int rather than a boolean; the stub passes the server's value through without
   * interpreting it.
   */
  public int userHasSYSDBAPrivilege( )
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("userHasSYSDBAPrivilege", true);
      in = _invoke( out );
      int result = in.read_long( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return userHasSYSDBAPrivilege( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Empty request, boolean reply, no declared exceptions.
   */
  public boolean hasAdditionalDbappsPrivs( )
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("hasAdditionalDbappsPrivs", true);
      in = _invoke( out );
      boolean result = in.read_boolean( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return hasAdditionalDbappsPrivs( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Three in arguments and one out argument: p1, p2 and p3 are written in order, and the reply
   * holds the string result followed by the value stored into p4. p4 must be non-null, since the
   * out value is assigned to p4.value.
   */
  public String generateReport(int p1, int p2, String p3, org.omg.CORBA.IntHolder p4) throws VboInitFailureException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("generateReport", true);
      // Both ints go out as 32-bit IDL longs, ahead of the wstring p3, matching the parameter
      // order.
      out.write_long( p1 );
      out.write_long( p2 );
      out.write_wstring( p3 );
      in = _invoke( out );
      // The return value comes first in the reply, before any out argument, so this read has to
      // stay ahead of the one for p4.
      String result = in.read_wstring( );
      // Fills the caller's holder; for example, with p4 = new IntHolder(), p4.value holds the
      // second value of the reply once the method returns.
      p4.value = in.read_long( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0" ) )
        throw VboInitFailureExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      // The retry gets the same holder, so the nested call fills p4 and this frame returns the
      // nested result.
      return generateReport( p1, p2, p3, p4 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Sends two object references in parameter order, each written by its own helper; the server
   * reads them back in that order.
   */
  public void setSession(VboServer p1, VdbCORBASession p2)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("setSession", true);
      VboServerHelper.write( out, p1 );
      VdbCORBASessionHelper.write( out, p2 );
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      setSession( p1, p2 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * The result is an object reference read by its helper; when the server raises
   * SessionNotFoundException it is unmarshalled and rethrown.
   */
  public VdbCORBASession getCORBASession( ) throws SessionNotFoundException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getCORBASession", true);
      in = _invoke( out );
      VdbCORBASession result = oracle.sysman.vdb.VdbCORBASessionHelper.read( in );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0" ) )
        throw SessionNotFoundExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getCORBASession( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Writes the int as an IDL long; failure maps to VboInitFailureException from the vbo package.
   */
  public void init(int p1) throws VboInitFailureException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("init", true);
      out.write_long( p1 );
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0" ) )
        throw VboInitFailureExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      init( p1 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Empty request; shares init's VboInitFailureException mapping.
   */
  public void reinit( ) throws VboInitFailureException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("reinit", true);
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0" ) )
        throw VboInitFailureExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      reinit( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * The flag is the whole request body; validation, data-source update and insufficient-init
   * failures each map to their own vbo exception.
   */
  public void updateDataSource(boolean p1) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("updateDataSource", true);
      out.write_boolean( p1 );
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0" ) )
        throw VboValidateExceptionHelper.read(in);
      else
      if( id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0" ) )
        throw VboDataSourceUpdateExceptionHelper.read(in);
      else
      if( id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      updateDataSource( p1 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Empty request; only VboDataSourceUpdateException is mapped.
   */
  public void removeFromDataSource( ) throws VboDataSourceUpdateException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("removeFromDataSource", true);
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0" ) )
        throw VboDataSourceUpdateExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      removeFromDataSource( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * p1 travels as an object reference, so the comparison happens on the server, not between Java
   * objects here.
   */
  public boolean sameBaseObject(VboObject p1)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("sameBaseObject", true);
      VboObjectHelper.write( out, p1 );
      in = _invoke( out );
      boolean result = in.read_boolean( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return sameBaseObject( p1 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * One boolean argument, no result, no declared exceptions.
   */
  public void useSimpleDiff(boolean p1)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("useSimpleDiff", true);
      out.write_boolean( p1 );
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      useSimpleDiff( p1 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * The result is read as an octet sequence by its helper and returned as raw bytes without
   * interpretation.
   */
  public byte[] getObjectMods( )
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getObjectMods", true);
      in = _invoke( out );
      byte result[] = byteArrayHelper.read( in );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getObjectMods( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Sends p1 as an octet sequence and returns the server's octet-sequence reply; neither array is
   * examined on this side.
   */
  public byte[] applyDiffs(byte[] p1) throws VboInsufficientInitException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("applyDiffs", true);
      byteArrayHelper.write( out, p1 );
      in = _invoke( out );
      byte result[] = byteArrayHelper.read( in );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return applyDiffs( p1 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Takes the same int argument as init but maps the adminObj server package's
   * InitFailureException, not the vbo one.
   */
  public void initialize(int p1) throws InitFailureException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("initialize", true);
      out.write_long( p1 );
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0" ) )
        throw InitFailureExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      initialize( p1 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * AdminObj counterpart of reinit: empty request, InitFailureException from the adminObj server
   * package.
   */
  public void reinitialize( ) throws InitFailureException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("reinitialize", true);
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0" ) )
        throw InitFailureExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      reinitialize( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * No arguments, no result, no declared exceptions, so any user exception from the server becomes
   * MARSHAL.
   */
  public void revert( )
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("revert", true);
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      revert( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * AdminObj counterpart of updateDataSource: the same boolean request, but all three exception
   * IDs point into the adminObj server package.
   */
  public void commit(boolean p1) throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("commit", true);
      out.write_boolean( p1 );
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0" ) )
        throw ValidateExceptionHelper.read(in);
      else
      if( id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0" ) )
        throw DataSourceUpdateExceptionHelper.read(in);
      else
      if( id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0" ) )
        throw InsufficientInitExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      commit( p1 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Empty request; only the adminObj DataSourceUpdateException is mapped.
   */
  public void remove( ) throws DataSourceUpdateException
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("remove", true);
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
      if( id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0" ) )
        throw DataSourceUpdateExceptionHelper.read(in);
      else
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      remove( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Empty request, one wstring reply, no declared exceptions.
   */
  public String getRemoveWarning( )
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getRemoveWarning", true);
      in = _invoke( out );
      String result = in.read_wstring( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getRemoveWarning( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Empty request, boolean reply; every user exception becomes MARSHAL.
   */
  public boolean isCreating( )
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("isCreating", true);
      in = _invoke( out );
      boolean result = in.read_boolean( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return isCreating( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Same shape as isCreating under its own operation name.
   */
  public boolean isModified( )
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("isModified", true);
      in = _invoke( out );
      boolean result = in.read_boolean( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return isModified( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Writes the name as a wstring; nothing is read back.
   */
  public void setName(String p1)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("setName", true);
      out.write_wstring( p1 );
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      setName( p1 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * Empty request, one wstring reply.
   */
  public String getName( )
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("getName", true);
      in = _invoke( out );
      String result = in.read_wstring( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return getName( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * p1 is written as an object reference through its helper, so the sameness test runs on the
   * server side.
   */
  public boolean sameDataSourceObject(ServerObject p1)
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("sameDataSourceObject", true);
      ServerObjectHelper.write( out, p1 );
      in = _invoke( out );
      boolean result = in.read_boolean( );
      return result;
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      return sameDataSourceObject( p1 );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  /**
   * No arguments or result; any user exception from the server becomes MARSHAL.
   */
  public void cleanUp( )
  {
    InputStream in = null;
    try
    {
      OutputStream out = _request("cleanUp", true);
      in = _invoke( out );
    }
    catch( org.omg.CORBA.portable.ApplicationException ex )
    {
      in = ex.getInputStream();
      String id = ex.getId();
        throw new org.omg.CORBA.MARSHAL( id );
    }
    catch( org.omg.CORBA.portable.RemarshalException remarshalEx )
    {
      cleanUp( );
    }
    finally
    {
      _releaseReply( in );
    }
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = { 
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepFunction:1.0", 
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0", 
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", 
    "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", 
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns a copy so callers cannot change the shared static list; the first entry names the
   * interface this class implements, and the others are further repository IDs reported for the
   * same reference.
   */
  public String[] _ids()
    { return __ids.clone(); }

  /**
   * Created lazily by getSerialOrb and kept for the life of the class; both serialization methods
   * share it.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized so that concurrent first calls create only one ORB; once it exists, later args
   * and props are ignored and the stored instance is returned.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    // Null args and props give ORB.init its default configuration.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Rebuilds the stub from the stringified reference stored by writeObject. One ORB with no
   * arguments or properties, made on the first call and reused, serves every restored stub, so it
   * uses that ORB's default setup rather than the one that wrote it.
   */
  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
  {
     // Reads back the text written by writeUTF in writeObject; it is the only data in the
     // serialized form.
     String str = s.readUTF();
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = getSerialOrb(args, props);
     // The stringified reference is turned back into an object through that ORB.
     org.omg.CORBA.Object obj = orb.string_to_object(str);
     // The resolved object's delegate is taken over instead of the object itself, so this
     // deserialized instance becomes the live proxy.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
     _set_delegate(delegate);
  }

  /**
   * Serializes the stub as a single string through the shared ORB, so the stub must already have a
   * delegate for object_to_string to describe it.
   */
  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = getSerialOrb(args, props);
     // The reference is stringified through the ORB readObject uses, and the resulting text is
     // what readObject later resolves.
     String str = orb.object_to_string(this);
     // writeUTF throws UTFDataFormatException if the encoded string exceeds 65535 bytes.
     s.writeUTF(str);
  }
}
