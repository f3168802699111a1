/*
 * Client-side CORBA proxy that forwards every call on a VbolPropagate reference to a remote
 * servant. Each method opens a request named after the operation, writes its arguments in
 * parameter order, hands the stream to the inherited `_invoke`, and reads the result from the
 * reply. A user-exception reply is matched by repository ID against the exceptions that method
 * declares and rebuilt through the matching Helper. Any other ID is rethrown as a CORBA MARSHAL,
 * and a RemarshalException from the ORB reissues the same call. The reply stream is released in
 * `finally` on every path. The only per-instance state is the delegate that ObjectImpl keeps; a
 * static ORB is shared for Java serialization, which turns the reference into a string and back.
 */
package oracle.sysman.vbo.vbol.stream;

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
import oracle.sysman.vbo.stringSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Declares no instance fields: the route to the servant is the delegate held by ObjectImpl, which
 * `readObject` below installs with `_set_delegate`. The methods below fall into groups:
 * propagation properties, database-session queries that raise Vdb exceptions, Vbo object lifecycle
 * calls, and ServerObject lifecycle calls. Their exception IDs come from three different IDL
 * modules.
 */
public class _VbolPropagateStub
  extends ObjectImpl
  implements VbolPropagate
{

  /**
   * Declares no user exceptions, so any ApplicationException reply, whatever its ID, leaves this
   * method as MARSHAL.
   */
  public String getPropagateName()
  {
    // Starts as null so the `finally` block has a defined value to pass when `_invoke` throws
    // before any reply stream exists.
    InputStream $in = null;
    try {
      // The `true` flag asks for a reply. With no arguments to write, the request stream goes
      // straight to `_invoke`, which returns only once the servant has answered or raised.
      $in = _invoke( _request( "getPropagateName", true ) );
      // The result is read as a wide string. The read must match the IDL return type exactly, or
      // the bytes of the reply are misread.
      String $result = $in.read_wstring();
      return $result;
    } catch( ApplicationException $ex ) {
      // The exception's own stream replaces `$in`, so `finally` releases the reply that carried
      // the exception rather than nothing.
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // The repository ID becomes the MARSHAL message, so a caller can still see which unexpected
      // exception the servant raised.
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      // The retry builds a fresh request from scratch. This frame's `finally` still runs after the
      // nested call returns, and releases `$in`, which `_invoke` never assigned here.
      return getPropagateName();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Sends one wide string and reads nothing back. The reply stream is kept only so that `finally`
   * can release it.
   */
  public void setPropagateName( String name )
  {
    InputStream $in = null;
    try {
      // Starting at null has no effect, because the next line always assigns the stream before it
      // is used.
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "setPropagateName", true );
      // A null name would reach `write_wstring` here, before anything goes over the wire; the stub
      // itself does not check it.
      $out.write_wstring( name );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      setPropagateName( name );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * The first of many property reads that may raise VboInsufficientInitException. It is the only
   * user exception these methods turn back into its declared Java type.
   */
  public String getRuleSetName()
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getRuleSetName", true ) );
      String $result = $in.read_wstring();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // The comparison is exact, including the `:1.0` version suffix. A reply carrying the same
      // type name under any other suffix falls through to MARSHAL.
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        // The Helper reads the exception's members from the reply stream, which is why `$in` was
        // first taken from `$ex`. It returns the exception object, which is then thrown here.
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getRuleSetName();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Writes the rule set name as a wide string. On success nothing is read; a
   * VboInsufficientInitException raised by the servant is rebuilt from the reply.
   */
  public void setRuleSetName( String rulesetName )
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "setRuleSetName", true );
      $out.write_wstring( rulesetName );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      // Passes the same argument again, so a remarshal resends an identical request.
      setRuleSetName( rulesetName );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Reads the rule set owner; the exception mapping matches `getRuleSetName`.
   */
  public String getRuleSetOwner()
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getRuleSetOwner", true ) );
      String $result = $in.read_wstring();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getRuleSetOwner();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Writes the rule set owner. Paired with `setRuleSetName`, but each is a separate round trip, so
   * a failure between them leaves one value sent and the other not.
   */
  public void setRuleSetOwner( String rulesetOwner )
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "setRuleSetOwner", true );
      $out.write_wstring( rulesetOwner );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      setRuleSetOwner( rulesetOwner );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Read-only on this stub: no matching setter exists here for the source queue name or owner.
   */
  public String getSourceQueueName()
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getSourceQueueName", true ) );
      String $result = $in.read_wstring();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getSourceQueueName();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Returns the source queue owner as a wide string, with the same single-exception mapping.
   */
  public String getSourceQueueOwner()
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getSourceQueueOwner", true ) );
      String $result = $in.read_wstring();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getSourceQueueOwner();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * The destination queue name and owner are also read-only from this stub.
   */
  public String getDestinationQueueName()
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getDestinationQueueName", true ) );
      String $result = $in.read_wstring();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getDestinationQueueName();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Reads the destination queue owner; any reply exception other than VboInsufficientInitException
   * becomes MARSHAL.
   */
  public String getDestinationQueueOwner()
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getDestinationQueueOwner", true ) );
      String $result = $in.read_wstring();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getDestinationQueueOwner();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Reads the database link name as a wide string; there is no setter in this stub.
   */
  public String getDatabaseLinkName()
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getDatabaseLinkName", true ) );
      String $result = $in.read_wstring();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getDatabaseLinkName();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * The count arrives as a wide string, not an integer, so any numeric use needs a parse on the
   * caller's side.
   */
  public String getErrorCount()
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getErrorCount", true ) );
      String $result = $in.read_wstring();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getErrorCount();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Returns an array decoded by the sequence helper for the rule-object type. The element layout
   * is defined by that helper, not here.
   */
  public VbolRuleObject[] getPropagateRuleObjects()
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getPropagateRuleObjects", true ) );
      // The helper must read exactly what the servant wrote for this sequence type; a mismatch
      // between the two sides' definitions surfaces as a marshalling failure.
      VbolRuleObject $result[] = VbolRuleObjectSeqHelper.read( $in );
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getPropagateRuleObjects();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Like `getPropagateRules`' sibling above, but decodes rule values through VbolRuleSeqHelper.
   */
  public VbolRule[] getPropagateRules()
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getPropagateRules", true ) );
      VbolRule $result[] = VbolRuleSeqHelper.read( $in );
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getPropagateRules();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * The start time is exchanged as a wide string. The stub does no format or range checks, so any
   * validation of the value happens on the servant.
   */
  public String getPropagationStartTime()
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getPropagationStartTime", true ) );
      String $result = $in.read_wstring();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getPropagationStartTime();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Sends the start time string unchanged; a rejected value can only come back as the declared
   * exception or as MARSHAL.
   */
  public void setPropagationStartTime( String startTime )
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "setPropagationStartTime", true );
      $out.write_wstring( startTime );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      setPropagationStartTime( startTime );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Reads the next scheduled time as text.
   */
  public String getPropagationNextTime()
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getPropagationNextTime", true ) );
      String $result = $in.read_wstring();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getPropagationNextTime();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Writes the next time as a wide string; see the note on the start time about missing checks.
   */
  public void setPropagationNextTime( String nextTime )
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "setPropagationNextTime", true );
      $out.write_wstring( nextTime );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      setPropagationNextTime( nextTime );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Latency is also carried as a string rather than a number, so the unit and format are the
   * servant's to interpret.
   */
  public String getPropagationLatency()
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getPropagationLatency", true ) );
      String $result = $in.read_wstring();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getPropagationLatency();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Writes the latency string; the remarshal path resends the same value.
   */
  public void setPropagationLatency( String latency )
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "setPropagationLatency", true );
      $out.write_wstring( latency );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      setPropagationLatency( latency );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Reads the duration as text.
   */
  public String getPropagationDuration()
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getPropagationDuration", true ) );
      String $result = $in.read_wstring();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getPropagationDuration();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Writes the duration string; the exception mapping matches the other schedule setters.
   */
  public void setPropagationDuration( String duration )
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "setPropagationDuration", true );
      $out.write_wstring( duration );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      setPropagationDuration( duration );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Reads a single CORBA boolean from the reply.
   */
  public boolean isPropagationEnabled()
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "isPropagationEnabled", true ) );
      boolean $result = $in.read_boolean();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return isPropagationEnabled();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Marshals the flag with `write_boolean`, the one-octet CORBA boolean the servant reads back.
   */
  public void setPropagationEnabled( boolean enabled )
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "setPropagationEnabled", true );
      $out.write_boolean( enabled );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      setPropagationEnabled( enabled );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Sends five values in exactly the declared order: owner, name, object type, owner, name. The
   * servant decodes them positionally, so swapping two writes would shift every later field.
   */
  public void deleteRules( String rsetOwner, String rsetName, ObjectType objectType, String owner, String name )
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "deleteRules", true );
      $out.write_wstring( rsetOwner );
      $out.write_wstring( rsetName );
      // The enum goes through its Helper, which writes the IDL encoding of the value, between the
      // two string pairs.
      ObjectTypeHelper.write( $out, objectType );
      $out.write_wstring( owner );
      $out.write_wstring( name );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      deleteRules( rsetOwner, rsetName, objectType, owner, name );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Returns SQL text generated by the servant as one wide string.
   */
  public String getSQLText()
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getSQLText", true ) );
      String $result = $in.read_wstring();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getSQLText();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Returns the definition text as a wide string, under the same exception mapping.
   */
  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getDefinitionText", true ) );
      String $result = $in.read_wstring();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getDefinitionText();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Declares no user exceptions. Unlike `getDBVersion`, a database failure on the servant cannot
   * reach the caller as VdbSQLException here.
   */
  public String getDBName()
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getDBName", true ) );
      String $result = $in.read_wstring();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getDBName();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Reads the username as a wide string; every application exception becomes MARSHAL.
   */
  public String getDBUsername()
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getDBUsername", true ) );
      String $result = $in.read_wstring();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getDBUsername();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * The first method with two declared exceptions, both from the vdb module. They are checked one
   * after the other, and an ID matching neither ends as MARSHAL.
   */
  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getDBVersion", true ) );
      String $result = $in.read_wstring();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vdb/VdbSQLException:1.0" ) )
      {
        // Raised for a SQL error reported by the servant, decoded from the same reply stream.
        throw VdbSQLExceptionHelper.read( $in );
      }
      if( _id.equals( "IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0" ) )
      {
        // The lost-connection case gets its own exception type, so callers can tell it apart from
        // a SQL error.
        throw VdbLostConnectionExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getDBVersion();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Sends the version string to compare against, and gets the comparison back as an IDL long. That
   * maps to a 32-bit Java int, hence `read_long`.
   */
  public int compareDBVersionTo( String versionTo )
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "compareDBVersionTo", true );
      $out.write_wstring( versionTo );
      $in = _invoke( $out );
      // The int's meaning is set by the servant; the stub passes it on unchanged.
      int $result = $in.read_long();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vdb/VdbSQLException:1.0" ) )
      {
        throw VdbSQLExceptionHelper.read( $in );
      }
      if( _id.equals( "IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0" ) )
      {
        throw VdbLostConnectionExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return compareDBVersionTo( versionTo );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Sends a product name and reads back one boolean. Database failures map as in `getDBVersion`.
   */
  public boolean getDBProductOption( String productName )
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "getDBProductOption", true );
      $out.write_wstring( productName );
      $in = _invoke( $out );
      boolean $result = $in.read_boolean();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vdb/VdbSQLException:1.0" ) )
      {
        throw VdbSQLExceptionHelper.read( $in );
      }
      if( _id.equals( "IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0" ) )
      {
        throw VdbLostConnectionExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getDBProductOption( productName );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Marshals the whole array as a string sequence through `stringSeqHelper`.
   */
  public void setObjectList( String objectList[] )
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "setObjectList", true );
      stringSeqHelper.write( $out, objectList );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      setObjectList( objectList );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Reads one boolean; there is no setter for this mode in this stub.
   */
  public boolean isBatchUpdateMode()
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "isBatchUpdateMode", true ) );
      boolean $result = $in.read_boolean();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return isBatchUpdateMode();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * The SQL text is sent verbatim as a wide string, and the stub does not inspect it. The
   * two-dimensional result is decoded by VdbStringResultSetHelper.
   */
  public String[][] executeQuery( String sql )
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "executeQuery", true );
      $out.write_wstring( sql );
      $in = _invoke( $out );
      // Each inner array is one row as strings; the layout is fixed by the result-set helper.
      String $result[][] = VdbStringResultSetHelper.read( $in );
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vdb/VdbSQLException:1.0" ) )
      {
        throw VdbSQLExceptionHelper.read( $in );
      }
      if( _id.equals( "IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0" ) )
      {
        throw VdbLostConnectionExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return executeQuery( sql );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * SQL first, then the bind values through VdbParamListHelper. The servant reads them in that
   * order, so values stay separate from the statement text.
   */
  public String[][] executeQueryWithBinds( String sql, String binds[] )
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "executeQueryWithBinds", true );
      $out.write_wstring( sql );
      VdbParamListHelper.write( $out, binds );
      $in = _invoke( $out );
      String $result[][] = VdbStringResultSetHelper.read( $in );
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vdb/VdbSQLException:1.0" ) )
      {
        throw VdbSQLExceptionHelper.read( $in );
      }
      if( _id.equals( "IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0" ) )
      {
        throw VdbLostConnectionExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return executeQueryWithBinds( sql, binds );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Takes no arguments and returns nothing. The outcome is either a normal return or a rebuilt
   * VboValidateException.
   */
  public void doValidate()
    throws VboValidateException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "doValidate", true ) );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboValidateException:1.0" ) )
      {
        throw VboValidateExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      doValidate();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * The option is sent as a 16-bit CORBA short, so values outside the `short` range cannot be
   * passed.
   */
  public boolean isOptionSupported( short option )
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "isOptionSupported", true );
      $out.write_short( option );
      $in = _invoke( $out );
      boolean $result = $in.read_boolean();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vdb/VdbSQLException:1.0" ) )
      {
        throw VdbSQLExceptionHelper.read( $in );
      }
      if( _id.equals( "IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0" ) )
      {
        throw VdbLostConnectionExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return isOptionSupported( option );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Returns an int rather than a boolean, read as a 32-bit IDL long. Its values are defined by the
   * servant.
   */
  public int userHasSYSDBAPrivilege()
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "userHasSYSDBAPrivilege", true ) );
      int $result = $in.read_long();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return userHasSYSDBAPrivilege();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Reads one boolean; it declares no user exceptions.
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "hasAdditionalDbappsPrivs", true ) );
      boolean $result = $in.read_boolean();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return hasAdditionalDbappsPrivs();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Has one out parameter. The servant sends the return value first and the out value after it, so
   * the reads below must keep that order. `ret` must be non-null, or the assignment at the out
   * value throws NullPointerException after the remote call has already completed.
   */
  public String generateReport( int level, int reportKind, String objectList, org.omg.CORBA.IntHolder ret )
    throws VboInitFailureException
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "generateReport", true );
      // `level` and `reportKind` go out as two 32-bit longs, then `objectList` as a single wide
      // string, not a sequence.
      $out.write_long( level );
      $out.write_long( reportKind );
      $out.write_wstring( objectList );
      $in = _invoke( $out );
      // Reading the string first matters: reading the long first would take the string's length
      // prefix as the out value and misalign everything after it.
      String $result = $in.read_wstring();
      // Filling the holder is how the second value reaches the caller. On a remarshal retry the
      // same holder object is handed to the nested call.
      ret.value = $in.read_long();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInitFailureException:1.0" ) )
      {
        throw VboInitFailureExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      // The nested call returns the report string and has already set `ret.value`.
      return generateReport( level, reportKind, objectList, ret );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Passes two object references, each written by its Helper, in declared order: server first,
   * then session.
   */
  public void setSession( VboServer vboServer, VdbCORBASession session )
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "setSession", true );
      VboServerHelper.write( $out, vboServer );
      VdbCORBASessionHelper.write( $out, session );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      setSession( vboServer, session );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Returns a session reference decoded by VdbCORBASessionHelper. If the servant has none, it
   * raises SessionNotFoundException.
   */
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getCORBASession", true ) );
      VdbCORBASession $result = VdbCORBASessionHelper.read( $in );
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/SessionNotFoundException:1.0" ) )
      {
        throw SessionNotFoundExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getCORBASession();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Sends the level as a 32-bit long. Failure arrives as VboInitFailureException.
   */
  public void init( int level )
    throws VboInitFailureException
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "init", true );
      $out.write_long( level );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInitFailureException:1.0" ) )
      {
        throw VboInitFailureExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      init( level );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Like `init` but with no level argument.
   */
  public void reinit()
    throws VboInitFailureException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "reinit", true ) );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInitFailureException:1.0" ) )
      {
        throw VboInitFailureExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      reinit();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * The three declared exceptions are tested in turn. Their repository IDs are distinct, so the
   * order of the checks does not change which exception is thrown.
   */
  public void updateDataSource( boolean validate )
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "updateDataSource", true );
      // The flag is sent as-is; whether validation runs is decided on the servant.
      $out.write_boolean( validate );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboValidateException:1.0" ) )
      {
        throw VboValidateExceptionHelper.read( $in );
      }
      if( _id.equals( "IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0" ) )
      {
        throw VboDataSourceUpdateExceptionHelper.read( $in );
      }
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      updateDataSource( validate );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Only VboDataSourceUpdateException is mapped; any other failure becomes MARSHAL.
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "removeFromDataSource", true ) );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0" ) )
      {
        throw VboDataSourceUpdateExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      removeFromDataSource();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Sends the other object's reference and reads back a boolean. The comparison itself runs on the
   * servant.
   */
  public boolean sameBaseObject( VboObject obj )
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "sameBaseObject", true );
      VboObjectHelper.write( $out, obj );
      $in = _invoke( $out );
      boolean $result = $in.read_boolean();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return sameBaseObject( obj );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Sends one boolean flag with no result and no user exceptions.
   */
  public void useSimpleDiff( boolean simpleDiff )
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "useSimpleDiff", true );
      $out.write_boolean( simpleDiff );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      useSimpleDiff( simpleDiff );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Returns raw bytes through the octet-array helper from VboObjectPackage. The stub does not
   * interpret them.
   */
  public byte[] getObjectMods()
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getObjectMods", true ) );
      byte $result[] = byteArrayHelper.read( $in );
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getObjectMods();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Sends a byte array and receives another through the same helper. The input is written before
   * `_invoke`, and the output is read only after a normal reply.
   */
  public byte[] applyDiffs( byte diffs[] )
    throws VboInsufficientInitException
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "applyDiffs", true );
      byteArrayHelper.write( $out, diffs );
      $in = _invoke( $out );
      byte $result[] = byteArrayHelper.read( $in );
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0" ) )
      {
        throw VboInsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return applyDiffs( diffs );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Maps the emSDK InitFailureException, whose repository ID differs from VboInitFailureException.
   * A servant raising the Vbo variant for this operation would surface here as MARSHAL.
   */
  public void initialize( int level )
    throws InitFailureException
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "initialize", true );
      $out.write_long( level );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0" ) )
      {
        throw InitFailureExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      initialize( level );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Same emSDK exception mapping as `initialize`, without an argument.
   */
  public void reinitialize()
    throws InitFailureException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "reinitialize", true ) );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0" ) )
      {
        throw InitFailureExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      reinitialize();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Declares no user exceptions; success is simply a normal return.
   */
  public void revert()
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "revert", true ) );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      revert();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Checks the emSDK ValidateException, DataSourceUpdateException and InsufficientInitException
   * IDs. These are different IDs from the Vbo-prefixed ones that `updateDataSource` decodes.
   */
  public void commit( boolean validate )
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "commit", true );
      $out.write_boolean( validate );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0" ) )
      {
        throw ValidateExceptionHelper.read( $in );
      }
      if( _id.equals( "IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0" ) )
      {
        throw DataSourceUpdateExceptionHelper.read( $in );
      }
      if( _id.equals( "IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0" ) )
      {
        throw InsufficientInitExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      commit( validate );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Maps only the emSDK DataSourceUpdateException.
   */
  public void remove()
    throws DataSourceUpdateException
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "remove", true ) );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0" ) )
      {
        throw DataSourceUpdateExceptionHelper.read( $in );
      }
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      remove();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Reads a wide string and declares no user exceptions.
   */
  public String getRemoveWarning()
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getRemoveWarning", true ) );
      String $result = $in.read_wstring();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getRemoveWarning();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Reads one boolean answered by the servant; no state is cached in the stub, so each call is a
   * round trip.
   */
  public boolean isCreating()
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "isCreating", true ) );
      boolean $result = $in.read_boolean();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return isCreating();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Also a fresh round trip on each call, so two calls may return different values if the
   * servant's state changes in between.
   */
  public boolean isModified()
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "isModified", true ) );
      boolean $result = $in.read_boolean();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return isModified();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Writes a wide string; every application exception becomes MARSHAL.
   */
  public void setName( String name )
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "setName", true );
      $out.write_wstring( name );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      setName( name );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Reads the name back as a wide string.
   */
  public String getName()
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "getName", true ) );
      String $result = $in.read_wstring();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getName();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Writes the other reference through ServerObjectHelper; the servant decides equality.
   */
  public boolean sameDataSourceObject( ServerObject obj )
  {
    InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = null;
      $out = _request( "sameDataSourceObject", true );
      ServerObjectHelper.write( $out, obj );
      $in = _invoke( $out );
      boolean $result = $in.read_boolean();
      return $result;
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return sameDataSourceObject( obj );
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Sends a request with no arguments and reads no result.
   */
  public void cleanUp()
  {
    InputStream $in = null;
    try {
      $in = _invoke( _request( "cleanUp", true ) );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      cleanUp();
    } finally {
      _releaseReply( $in );
    }
  }

  /**
   * Four repository IDs, most derived first. The ORB's `is_a` checks and narrowing use this list
   * to decide which interfaces this reference supports.
   */
  private static String[] ids = {
    "IDL:oracle/sysman/vbo/vbol/stream/VbolPropagate:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids() {
    // Returning a copy keeps callers from changing the shared static array that every stub
    // instance reads.
    return ids.clone();
  }

  /**
   * One ORB shared by all instances and threads, used only by the serialization hooks below. It is
   * null until first needed.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * `synchronized` makes the null check and the creation one atomic step, so concurrent callers
   * cannot each create an ORB. The arguments only matter on the very first call.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props) {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Deserialization rebuilds the proxy from the stringified object reference written by
   * writeObject. An ORB initialized with no arguments or properties on the first call, and
   * reused after, resolves it, so the restored proxy is bound to that ORB, not to the one that
   * built the serialized instance.
   */
  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
     // Reads the string written by `writeUTF` in `writeObject`; the two must stay paired.
     String str = s.readUTF();
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = getSerialOrb(args, props);
   // Parses the stringified reference into a live object bound to the shared ORB.
   org.omg.CORBA.Object obj = orb.string_to_object(str);
   // The cast requires the ORB to hand back an ObjectImpl; anything else raises ClassCastException
   // here.
   org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
   // From here on, every call on this stub travels through the same delegate as the parsed object.
   _set_delegate(delegate);
  }

  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
     String[] args = null;
     java.util.Properties props = null;
     // The same ORB stringifies this reference.
     org.omg.CORBA.ORB orb = getSerialOrb(args, props);
   // Stringifies this stub's own reference, so the instance must already have a delegate to be
   // serialized.
   String str = orb.object_to_string(this);
   // `writeUTF` accepts at most 65535 bytes of modified UTF-8 and throws UTFDataFormatException
   // beyond that, which caps the length of the stringified reference.
   s.writeUTF(str);
  }
}
