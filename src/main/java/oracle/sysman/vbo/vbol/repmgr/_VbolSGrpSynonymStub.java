/*
 * Forwards each call on a VbolSGrpSynonym reference to a remote CORBA servant. Each method sends a
 * request named after itself, writes its arguments in parameter order, invokes it, and reads the
 * result from the reply. A user exception the method declares is rebuilt from the reply by
 * matching its repository id. Any other id becomes a MARSHAL system exception, and a
 * RemarshalException makes the method call itself again with the same arguments. The static ids
 * list names the interfaces this reference supports. Custom serialization stores the reference as
 * a stringified object reference and resolves it through one lazily created ORB that all instances
 * share.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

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
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectTypeHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * This class implements the connection to a remote CORBA object.  It is
 * used to communicate with servant objects.
 */
public class _VbolSGrpSynonymStub
  extends ObjectImpl
  implements VbolSGrpSynonym
{
  /**
   * Reads the group name as an IDL wstring. No user exceptions are declared, so any
   * ApplicationException from the servant surfaces as MARSHAL. The steps in this method are the
   * pattern every other method in the class repeats with different arguments, results and
   * exception lists.
   */
  public String getGroupName()
  {
    // Both streams start as null so the finally block can always run, even when _request or
    // _invoke throws before any reply exists.
    OutputStream $os1     = null;
    InputStream $in1     = null;
    String _U_retVal = null;
    try {
      // Passing true asks for a reply. Without it the call would be one-way, and there would be no
      // stream for the read that follows.
      $os1 = _request("getGroupName", true);
      // Sends the marshalled request and blocks until the reply arrives. A user exception raised
      // by the servant comes back as an ApplicationException instead of a normal reply stream.
      $in1 = _invoke($os1);
      // Only the return value is in the reply because this operation has no out or inout
      // parameters.
      _U_retVal = $in1.read_wstring();
        return _U_retVal;
    } catch(ApplicationException $X) {
      // Switches $in1 to the exception's reply stream so the finally block releases that stream
      // rather than a null one.
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      // The repository id becomes the MARSHAL message, so a caller that sees this error can still
      // tell which remote exception was refused.
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
      // The ORB raises RemarshalException when the request has to be sent again, for example after
      // a location forward. The retry is a full recursive call that builds and marshals a new
      // request.
      return getGroupName( );
    } finally {
      // Runs on every exit path, including after the recursive retry, so whatever reply this frame
      // received is handed back to the ORB.
      _releaseReply($in1);
    }
  }


  /**
   * Same no-argument, wstring-result shape as getGroupName, but two database-layer exceptions are
   * declared and rebuilt from the reply.
   */
  public String getStatus()
  throws VdbSQLException, VdbLostConnectionException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    String _U_retVal = null;
    try {
      $os1 = _request("getStatus", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_wstring();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      // Matching uses the exact repository id, including its version suffix. An id that differs in
      // any character, version included, falls through to MARSHAL.
      if ($Id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        // The helper unmarshals the exception's fields from the reply stream, and the rebuilt
        // object is thrown as the checked exception this method declares.
        throw VdbSQLExceptionHelper.read($in1);
      } else if ($Id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read($in1);
      } else {
      // Reached for any repository id other than the two declared ones, so an exception the
      // servant adds later is never silently dropped.
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
      return getStatus( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Same wire layout as getStatus: no arguments, a wstring result, and the same two exception ids
   * tested in the same order.
   */
  public String getGenerationStatus()
  throws VdbSQLException, VdbLostConnectionException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    String _U_retVal = null;
    try {
      $os1 = _request("getGenerationStatus", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_wstring();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read($in1);
      } else if ($Id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
      return getGenerationStatus( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Decodes a single IDL boolean and recognises three user exceptions. Any other id becomes
   * MARSHAL.
   */
  public boolean getIsReplicationActive()
  throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    // The false default is never returned. Every path either returns the value read from the
    // reply, throws, or returns the result of the retry.
    boolean _U_retVal = false;
    try {
      $os1 = _request("getIsReplicationActive", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_boolean();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read($in1);
      } else if ($Id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read($in1);
      } else if ($Id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
      return getIsReplicationActive( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Writes the new flag as one boolean and expects an empty reply. The exception ids are tested in
   * a different order from the getter, but each id is distinct, so the order does not change which
   * exception is thrown.
   */
  public void setReplicationActive(boolean newVal)
  throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    try {
      $os1 = _request("setReplicationActive", true);
      // Arguments must be written after _request and before _invoke. Writing them in any other
      // order would leave the request body unsent or malformed.
      $os1.write_boolean(newVal);
      $in1 = _invoke($os1);
         // A void operation's reply carries no body, so reaching this line means the servant
         // completed the call without raising an exception.
         return;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read($in1);
      } else if ($Id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read($in1);
      } else if ($Id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
         // The retry passes the same newVal, so the servant sees an identical request. The
         // explicit return skips the rest of this frame once the inner call succeeds.
         setReplicationActive(newVal);
         return;
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Reads the remark as a wstring. Only the insufficient-initialisation exception is mapped.
   */
  public String getRemark()
  throws VboInsufficientInitException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    String _U_retVal = null;
    try {
      $os1 = _request("getRemark", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_wstring();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
      return getRemark( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Sends the remark as a wstring argument. The reply is empty unless the servant raises the one
   * declared exception.
   */
  public void setRemark(String newVal)
  throws VboInsufficientInitException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    try {
      $os1 = _request("setRemark", true);
      // Written with write_wstring, so the servant side must read the argument as a wstring for
      // the request to unmarshal correctly.
      $os1.write_wstring(newVal);
      $in1 = _invoke($os1);
         return;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
         setRemark(newVal);
         return;
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Reads a textual type value as a wstring. getType returns the same kind of information as a
   * generated ObjectType.
   */
  public String getStringType()
  throws VboInsufficientInitException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    String _U_retVal = null;
    try {
      $os1 = _request("getStringType", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_wstring();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
      return getStringType( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Unlike the other getters, the result is a generated ObjectType decoded by its helper rather
   * than a primitive read.
   */
  public ObjectType getType()
  throws VboInsufficientInitException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    ObjectType _U_retVal = null;
    try {
      $os1 = _request("getType", true);
      $in1 = _invoke($os1);
      // Decoding only succeeds if ObjectTypeHelper's layout matches what the servant wrote. Any
      // mismatch surfaces as a CORBA system exception from the read.
      _U_retVal = ObjectTypeHelper.read($in1);
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
      return getType( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Reads one boolean. With no declared exceptions, every ApplicationException turns into MARSHAL.
   */
  public boolean getIsMasterGroupObject()
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    boolean _U_retVal = false;
    try {
      $os1 = _request("getIsMasterGroupObject", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_boolean();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
      return getIsMasterGroupObject( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Same shape as getIsMasterGroupObject: no arguments, one boolean back, and no declared
   * exceptions.
   */
  public boolean getIsSnapshotGroupObject()
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    boolean _U_retVal = false;
    try {
      $os1 = _request("getIsSnapshotGroupObject", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_boolean();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
      return getIsSnapshotGroupObject( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * onCreate is the only in parameter and is written before the invoke. The servant's boolean
   * answer is then read from the reply.
   */
  public boolean isQuiesceRequired(boolean onCreate)
  throws VdbSQLException, VdbLostConnectionException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    boolean _U_retVal = false;
    try {
      $os1 = _request("isQuiesceRequired", true);
      $os1.write_boolean(onCreate);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_boolean();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read($in1);
      } else if ($Id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
      // The retry forwards onCreate unchanged, so the repeated request matches the first one
      // exactly.
      return isQuiesceRequired(onCreate);
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Reads the schema name as a wstring. No user exceptions are declared.
   */
  public String getSchemaName()
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    String _U_retVal = null;
    try {
      $os1 = _request("getSchemaName", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_wstring();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
      return getSchemaName( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Sends the schema name as a wstring. The only possible outcomes are an empty reply or a system
   * exception, since no user exceptions are declared.
   */
  public void setSchemaName(String newVal)
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    try {
      $os1 = _request("setSchemaName", true);
      $os1.write_wstring(newVal);
      $in1 = _invoke($os1);
         return;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
         setSchemaName(newVal);
         return;
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Reads the object name as a wstring. It pairs with setObjectName below.
   */
  public String getObjectName()
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    String _U_retVal = null;
    try {
      $os1 = _request("getObjectName", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_wstring();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
      return getObjectName( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Writes the new object name. An ApplicationException of any id is turned into MARSHAL because
   * none are declared.
   */
  public void setObjectName(String newVal)
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    try {
      $os1 = _request("setObjectName", true);
      $os1.write_wstring(newVal);
      $in1 = _invoke($os1);
         return;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
         setObjectName(newVal);
         return;
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Returns a wstring and declares the two database exceptions, mapped in the same order as
   * getStatus.
   */
  public String getGlobalName()
  throws VdbSQLException, VdbLostConnectionException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    String _U_retVal = null;
    try {
      $os1 = _request("getGlobalName", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_wstring();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read($in1);
      } else if ($Id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
      return getGlobalName( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Sends the statement text as one wstring, exactly as the caller gave it. Database failures come
   * back as VdbSQLException or VdbLostConnectionException.
   */
  public void doPLSQL(String sql)
  throws VdbSQLException, VdbLostConnectionException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    try {
      $os1 = _request("doPLSQL", true);
      // The statement is the only argument, so the request body is just this one wstring.
      $os1.write_wstring(sql);
      $in1 = _invoke($os1);
         return;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read($in1);
      } else if ($Id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
         doPLSQL(sql);
         return;
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Takes no arguments and returns a wstring. It can raise either of the two database exceptions.
   */
  public String doLOBTest()
  throws VdbSQLException, VdbLostConnectionException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    String _U_retVal = null;
    try {
      $os1 = _request("doLOBTest", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_wstring();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read($in1);
      } else if ($Id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
      return doLOBTest( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Writes one boolean with no declared exceptions. It pairs with getRecording, which reads the
   * same flag back.
   */
  public void setRecording(boolean newVal)
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    try {
      $os1 = _request("setRecording", true);
      $os1.write_boolean(newVal);
      $in1 = _invoke($os1);
         return;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
         setRecording(newVal);
         return;
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Reads back the boolean that setRecording sends to the servant.
   */
  public boolean getRecording()
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    boolean _U_retVal = false;
    try {
      $os1 = _request("getRecording", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_boolean();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
      return getRecording( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Returns a wstring with no declared exceptions, using the same pattern as the other plain
   * getters.
   */
  public String getRecordedOutput()
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    String _U_retVal = null;
    try {
      $os1 = _request("getRecordedOutput", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_wstring();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
      return getRecordedOutput( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Reads a wstring from the servant. Any ApplicationException is reported as MARSHAL.
   */
  public String getOracleDateFormat()
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    String _U_retVal = null;
    try {
      $os1 = _request("getOracleDateFormat", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_wstring();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
      return getOracleDateFormat( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Returns a wstring and maps only the insufficient-initialisation exception.
   */
  public String getSQLText()
  throws VboInsufficientInitException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    String _U_retVal = null;
    try {
      $os1 = _request("getSQLText", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_wstring();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
      return getSQLText( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Same shape as getSQLText: no arguments, a wstring result, and one declared exception.
   */
  public String getDefinitionText()
  throws VboInsufficientInitException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    String _U_retVal = null;
    try {
      $os1 = _request("getDefinitionText", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_wstring();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
      return getDefinitionText( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Reads a wstring with no declared exceptions.
   */
  public String getDBName()
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    String _U_retVal = null;
    try {
      $os1 = _request("getDBName", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_wstring();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
      return getDBName( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Reads a wstring with no declared exceptions. It pairs with getDBName.
   */
  public String getDBUsername()
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    String _U_retVal = null;
    try {
      $os1 = _request("getDBUsername", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_wstring();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
      return getDBUsername( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Returns a wstring and can raise either database exception. compareDBVersionTo sends a version
   * to the servant instead of reading one.
   */
  public String getDBVersion()
  throws VdbSQLException, VdbLostConnectionException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    String _U_retVal = null;
    try {
      $os1 = _request("getDBVersion", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_wstring();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read($in1);
      } else if ($Id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
      return getDBVersion( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Sends the version string and reads back an int. The comparison itself is done by the servant,
   * not here.
   */
  public int compareDBVersionTo(String version)
  throws VdbSQLException, VdbLostConnectionException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    int _U_retVal = 0;
    try {
      $os1 = _request("compareDBVersionTo", true);
      $os1.write_wstring(version);
      $in1 = _invoke($os1);
      // read_long decodes an IDL long, which is 32 bits wide and maps to Java int, matching the
      // return type.
      _U_retVal = $in1.read_long();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read($in1);
      } else if ($Id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
      return compareDBVersionTo(version);
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Sends the option name as a wstring and reads back a boolean. The database exceptions are
   * mapped as in getDBVersion.
   */
  public boolean getDBProductOption(String option)
  throws VdbSQLException, VdbLostConnectionException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    boolean _U_retVal = false;
    try {
      $os1 = _request("getDBProductOption", true);
      $os1.write_wstring(option);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_boolean();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read($in1);
      } else if ($Id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
      return getDBProductOption(option);
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Sends an array of names as one argument and expects an empty reply. No user exceptions are
   * declared.
   */
  public void setObjectList(String[] newVal)
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    try {
      $os1 = _request("setObjectList", true);
      // The generated sequence helper writes the element count followed by each element, so the
      // servant receives the whole array in one request.
      oracle.sysman.vbo.stringSeqHelper.write($os1,newVal);
      $in1 = _invoke($os1);
         return;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
         // The retry passes the same array reference. If the caller changes its elements between
         // attempts, the resent request carries the changed values.
         setObjectList(newVal);
         return;
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Reads one boolean with no arguments and no declared exceptions.
   */
  public boolean isBatchUpdateMode()
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    boolean _U_retVal = false;
    try {
      $os1 = _request("isBatchUpdateMode", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_boolean();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
      return isBatchUpdateMode( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Sends the query text and reads back a two-dimensional string array through the result-set
   * helper.
   */
  public String[][] executeQuery(String sql)
  throws VdbSQLException, VdbLostConnectionException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    String[][] _U_retVal = null;
    try {
      $os1 = _request("executeQuery", true);
      $os1.write_wstring(sql);
      $in1 = _invoke($os1);
      // The helper decodes the nested sequence. Both the number of rows and the length of each row
      // come from the reply, not from this stub.
      _U_retVal = VdbStringResultSetHelper.read($in1);
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read($in1);
      } else if ($Id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
      return executeQuery(sql);
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Like executeQuery, but it also sends a list of bind values after the query text.
   */
  public String[][] executeQueryWithBinds(String sql, String[] binds)
  throws VdbSQLException, VdbLostConnectionException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    String[][] _U_retVal = null;
    try {
      $os1 = _request("executeQueryWithBinds", true);
      $os1.write_wstring(sql);
      // The bind list must follow the query text because the servant reads the arguments in
      // declaration order.
      VdbParamListHelper.write($os1,binds);
      $in1 = _invoke($os1);
      _U_retVal = VdbStringResultSetHelper.read($in1);
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read($in1);
      } else if ($Id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
      // Both arguments are passed to the retry unchanged, so a resent request carries the same
      // query and binds.
      return executeQueryWithBinds(sql,binds);
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Takes no arguments and returns nothing. The only mapped failure is VboValidateException.
   */
  public void doValidate()
  throws VboValidateException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    try {
      $os1 = _request("doValidate", true);
      $in1 = _invoke($os1);
         return;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
        // The validation failure is rebuilt from the reply and thrown as the method's single
        // checked exception.
        throw VboValidateExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
         doValidate();
         return;
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Sends the option code as a 16-bit IDL short and reads back a boolean.
   */
  public boolean isOptionSupported(short opt)
  throws VdbSQLException, VdbLostConnectionException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    boolean _U_retVal = false;
    try {
      $os1 = _request("isOptionSupported", true);
      // write_short matches the Java short parameter. The servant must read a short here for the
      // rest of the request to line up.
      $os1.write_short(opt);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_boolean();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read($in1);
      } else if ($Id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
      return isOptionSupported(opt);
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Returns an int, decoded as an IDL long, rather than a boolean. The meaning of each value is
   * set by the servant, and callers get it unchanged.
   */
  public int userHasSYSDBAPrivilege()
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    int _U_retVal = 0;
    try {
      $os1 = _request("userHasSYSDBAPrivilege", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_long();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
      return userHasSYSDBAPrivilege( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Reads one boolean with no arguments and no declared exceptions.
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    boolean _U_retVal = false;
    try {
      $os1 = _request("hasAdditionalDbappsPrivs", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_boolean();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
      return hasAdditionalDbappsPrivs( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Sends three in parameters and returns a wstring plus an out parameter, delivered through the
   * caller's IntHolder.
   */
  public String generateReport(int reportType, int reportStyle, String fileName, IntHolder error_status)
  throws VboInitFailureException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    String _U_retVal = null;
    try {
      $os1 = _request("generateReport", true);
      // Arguments are written in parameter order: two IDL longs, then the file name as a wstring.
      $os1.write_long(reportType);
      $os1.write_long(reportStyle);
      $os1.write_wstring(fileName);
      $in1 = _invoke($os1);
      // The return value comes before out parameters in the reply, so the wstring must be read
      // first.
      _U_retVal = $in1.read_wstring();
      // Writes into the caller's holder after the reply is decoded. A null holder throws
      // NullPointerException here, and the finally block still releases the reply.
      error_status.value = $in1.read_long();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      // Only the init-failure exception is declared. On that path the holder is left unchanged.
      if ($Id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
      return generateReport(reportType,reportStyle,fileName,error_status);
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Sends two object references as arguments and expects an empty reply. No user exceptions are
   * declared.
   */
  public void setSession(VboServer server, VdbCORBASession vdbCORBASession)
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    try {
      $os1 = _request("setSession", true);
      // Each reference is written by its own helper, server first and session second, matching the
      // parameter order.
      VboServerHelper.write($os1,server);
      VdbCORBASessionHelper.write($os1,vdbCORBASession);
      $in1 = _invoke($os1);
         return;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
         setSession(server,vdbCORBASession);
         return;
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Reads a session reference back through its helper. It raises SessionNotFoundException when the
   * servant reports that no session exists.
   */
  public VdbCORBASession getCORBASession()
  throws SessionNotFoundException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    VdbCORBASession _U_retVal = null;
    try {
      $os1 = _request("getCORBASession", true);
      $in1 = _invoke($os1);
      // The helper decodes the object reference and narrows it to the session type.
      _U_retVal = VdbCORBASessionHelper.read($in1);
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")) {
        throw SessionNotFoundExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
      return getCORBASession( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Sends reportType as an IDL long. It maps only VboInitFailureException.
   */
  public void init(int reportType)
  throws VboInitFailureException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    try {
      $os1 = _request("init", true);
      $os1.write_long(reportType);
      $in1 = _invoke($os1);
         return;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
         init(reportType);
         return;
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Takes no arguments and may raise VboInitFailureException. After a successful retry, control
   * reaches the end of the method through the finally block.
   */
  public void reinit()
  throws VboInitFailureException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    try {
      $os1 = _request("reinit", true);
      $in1 = _invoke($os1);
         return;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
      reinit();
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Sends the forceUpdate flag. It can raise validation, update or insufficient-initialisation
   * exceptions, each matched by its own repository id.
   */
  public void updateDataSource(boolean forceUpdate)
  throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    try {
      $os1 = _request("updateDataSource", true);
      $os1.write_boolean(forceUpdate);
      $in1 = _invoke($os1);
         return;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      // The three ids are distinct, so the order of these tests does not change which exception is
      // thrown for a given reply.
      if ($Id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
        throw VboValidateExceptionHelper.read($in1);
      } else if ($Id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw VboDataSourceUpdateExceptionHelper.read($in1);
      } else if ($Id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
         updateDataSource(forceUpdate);
         return;
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Takes no arguments and maps only VboDataSourceUpdateException. After the invoke, or after a
   * retry, control runs through the finally block to the end of the method.
   */
  public void removeFromDataSource()
  throws VboDataSourceUpdateException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    try {
      $os1 = _request("removeFromDataSource", true);
      $in1 = _invoke($os1);
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw VboDataSourceUpdateExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
         removeFromDataSource();
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Sends another object reference and reads back a boolean. The comparison is done by the
   * servant, not by this stub.
   */
  public boolean sameBaseObject(VboObject obj)
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    boolean _U_retVal = false;
    try {
      $os1 = _request("sameBaseObject", true);
      // The argument is written as an object reference, so the servant receives a reference to
      // obj, not a copy of its state.
      VboObjectHelper.write($os1,obj);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_boolean();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
      return sameBaseObject(obj);
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Writes one boolean and expects an empty reply, with no declared exceptions.
   */
  public void useSimpleDiff(boolean useSimple)
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    try {
      $os1 = _request("useSimpleDiff", true);
      $os1.write_boolean(useSimple);
      $in1 = _invoke($os1);
         return;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
         useSimpleDiff(useSimple);
         return;
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Returns a byte array decoded by the byte-array sequence helper. No arguments are sent.
   */
  public byte[] getObjectMods()
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    byte[] _U_retVal = null;
    try {
      $os1 = _request("getObjectMods", true);
      $in1 = _invoke($os1);
      _U_retVal = byteArrayHelper.read($in1);
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
      return getObjectMods( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Sends a byte array and reads back another byte array, both through the same sequence helper.
   */
  public byte[] applyDiffs(byte[] diffs)
  throws VboInsufficientInitException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    byte[] _U_retVal = null;
    try {
      $os1 = _request("applyDiffs", true);
      byteArrayHelper.write($os1,diffs);
      $in1 = _invoke($os1);
      // The result is a separate array decoded from the reply. Its length comes from the servant,
      // not from the diffs that were sent.
      _U_retVal = byteArrayHelper.read($in1);
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
      return applyDiffs(diffs);
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Sends reportType as an IDL long. Its failure is the adminObj-level InitFailureException, which
   * has a different repository id from the VboInitFailureException thrown by init.
   */
  public void initialize(int reportType)
  throws InitFailureException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    try {
      $os1 = _request("initialize", true);
      $os1.write_long(reportType);
      $in1 = _invoke($os1);
         return;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      // Matches the full adminObj repository id. A VboInitFailureException id would not match here
      // and would become MARSHAL.
      if ($Id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
        throw InitFailureExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
         initialize(reportType);
         return;
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Takes no arguments and maps only InitFailureException. After a retry, control reaches the end
   * of the method through the finally block.
   */
  public void reinitialize()
  throws InitFailureException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    try {
      $os1 = _request("reinitialize", true);
      $in1 = _invoke($os1);
         return;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
        throw InitFailureExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
      reinitialize();
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Takes no arguments, returns nothing and declares no exceptions. Any ApplicationException
   * becomes MARSHAL.
   */
  public void revert()
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    try {
      $os1 = _request("revert", true);
      $in1 = _invoke($os1);
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
         revert();
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Sends the forceUpdate flag like updateDataSource, but maps the three adminObj-level exceptions
   * instead of the Vbo ones.
   */
  public void commit(boolean forceUpdate)
  throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    try {
      $os1 = _request("commit", true);
      $os1.write_boolean(forceUpdate);
      $in1 = _invoke($os1);
         return;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")) {
        throw ValidateExceptionHelper.read($in1);
      } else if ($Id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
        throw DataSourceUpdateExceptionHelper.read($in1);
      } else if ($Id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")) {
        throw InsufficientInitExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
         commit(forceUpdate);
         return;
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Takes no arguments and maps only DataSourceUpdateException. It has the same shape as
   * removeFromDataSource, but with the adminObj exception id.
   */
  public void remove()
  throws DataSourceUpdateException
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    try {
      $os1 = _request("remove", true);
      $in1 = _invoke($os1);
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      if ($Id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
        throw DataSourceUpdateExceptionHelper.read($in1);
      } else {
      throw new MARSHAL($Id);
      }
    } catch(RemarshalException $Rm) {
         remove();
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Reads a wstring with no arguments and no declared exceptions.
   */
  public String getRemoveWarning()
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    String _U_retVal = null;
    try {
      $os1 = _request("getRemoveWarning", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_wstring();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
      return getRemoveWarning( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Reads one boolean with no arguments and no declared exceptions.
   */
  public boolean isCreating()
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    boolean _U_retVal = false;
    try {
      $os1 = _request("isCreating", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_boolean();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
      return isCreating( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Same shape as isCreating: one boolean back and nothing sent.
   */
  public boolean isModified()
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    boolean _U_retVal = false;
    try {
      $os1 = _request("isModified", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_boolean();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
      return isModified( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Writes the name as a wstring. It pairs with getName below.
   */
  public void setName(String name)
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    try {
      $os1 = _request("setName", true);
      $os1.write_wstring(name);
      $in1 = _invoke($os1);
         return;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
         setName(name);
         return;
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Reads back the name as a wstring. No user exceptions are declared.
   */
  public String getName()
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    String _U_retVal = null;
    try {
      $os1 = _request("getName", true);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_wstring();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
      return getName( );
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Sends a ServerObject reference through its helper and reads back the servant's boolean answer.
   */
  public boolean sameDataSourceObject(ServerObject obj)
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    boolean _U_retVal = false;
    try {
      $os1 = _request("sameDataSourceObject", true);
      ServerObjectHelper.write($os1,obj);
      $in1 = _invoke($os1);
      _U_retVal = $in1.read_boolean();
        return _U_retVal;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
      return sameDataSourceObject(obj);
    } finally {
      _releaseReply($in1);
    }
  }


  /**
   * Takes no arguments and returns nothing. After a retry, control runs through the finally block
   * to the end of the method.
   */
  public void cleanUp()
  {
    OutputStream $os1     = null;
    InputStream $in1     = null;
    try {
      $os1 = _request("cleanUp", true);
      $in1 = _invoke($os1);
         return;
    } catch(ApplicationException $X) {
      $in1 = $X.getInputStream();
      String $Id = $X.getId();
      throw new MARSHAL($Id);
    } catch(RemarshalException $Rm) {
      cleanUp();
    } finally {
      _releaseReply($in1);
    }
  }

  /**
   * Repository ids of the supported interfaces, with the most specific interface first and each
   * inherited interface after it. The static array is shared by every instance of the stub.
   */
  private static String[] ids = {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpSynonym:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  /**
   * Hands out a copy of the ids, so a caller that changes the returned array cannot alter the list
   * used by other instances.
   */
  public String[] _ids()
  {
    return ids.clone();
  }

  /**
   * Created by the first serialization call and then reused for the lifetime of the class.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * The method is synchronized so that concurrent first calls cannot each create an ORB. Only one
   * ORB.init runs, and all later calls return it.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    // The args and props passed in count only on the first call. Later calls return the existing
    // ORB whatever they pass.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Rebuilds a connected stub from the single UTF string that writeObject stores. It reads nothing
   * else, so the two methods must stay in step.
   */
  private void readObject(ObjectInputStream s)
    throws IOException
  {
    // The string is the stringified reference written by writeObject. It is read before any ORB
    // work so the stream is consumed in the same order it was written.
    String str = s.readUTF();
    String[] args = null;
    Properties props = null;
    // The ORB is initialized on the first call and reused after; it is not the shared singleton.
    // Deserialized stubs of this class share it.
    ORB orb = getSerialOrb(args, props);
    // Turns the string back into a live object reference through the shared ORB.
    org.omg.CORBA.Object obj = orb.string_to_object(str);
    // The cast assumes the ORB returns an ObjectImpl. Otherwise a ClassCastException is thrown and
    // deserialization fails.
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
    // Installs the resolved delegate on this instance, so later calls on this stub go through the
    // same transport as the resolved reference.
    _set_delegate(delegate);
  }
 
  /**
   * Serializes the stub as one stringified object reference rather than as its fields. The
   * delegate itself is never written to the stream.
   */
  private void writeObject(ObjectOutputStream s)
    throws IOException
  {
    String[] args = null;
    Properties props = null;
    ORB orb = getSerialOrb(args, props);
    // The string comes from this stub's own reference, so the stub must already be connected for
    // the ORB to stringify it.
    String str = orb.object_to_string(this);
    // writeUTF limits the encoded string to 65535 bytes. A longer reference throws
    // UTFDataFormatException and nothing is written for this stub.
    s.writeUTF(str);
  }

} // class _VbolSGrpSynonymStub
