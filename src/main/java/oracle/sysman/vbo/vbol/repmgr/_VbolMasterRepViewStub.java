/*
 * Client-side CORBA proxy that forwards each call on the master replication view interface to a
 * remote server object, through the delegate inherited from ObjectImpl. Every operation takes the
 * same path: open a request named after the operation, write the arguments in declaration order,
 * invoke, then read the result and any out values from the reply in that same order. A declared
 * user exception is matched by its repository id and rebuilt with its helper, while an unknown id
 * becomes a MARSHAL system exception. A RemarshalException makes the method resend the whole call,
 * and a finally block returns the reply stream to the ORB. Java serialization stores the stub as a
 * stringified object reference that is resolved through one shared ORB.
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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Keeps no state of its own beyond the inherited delegate; the target reference, connection and
 * request routing all live in that delegate, so a stub the ORB has not set up cannot send
 * requests.
 */
public class _VbolMasterRepViewStub extends org.omg.CORBA.portable.ObjectImpl implements VbolMasterRepView

{

  /**
   * Repository ids of the remote interface followed by those of the interfaces it inherits, most
   * derived first; the ORB checks this list when narrowing and answering is_a, so it must match
   * the interface chain the server implements.
   */
  private static final String _type_ids[] = { "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepView:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
                                                        };

  public String[] _ids()

  {
    // Returns a copy so that a caller who edits the array cannot change the static list shared by
    // every stub instance.
    return _type_ids.clone();
  } // _ids()

  //  --------------------------------------------------------------------------------------------

  public boolean getIsMasterDef()

    throws VboInsufficientInitException
  {
    // s holds whichever stream the reply arrives on, normal result or exception body, so the
    // finally block can release it on every exit path.
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      // The second argument asks for a reply; without it the request would be one-way and neither
      // a result nor a server exception could be read back.
      out = _request("getIsMasterDef", true);
      // Blocks until the server answers; a declared or undeclared user exception arrives as
      // ApplicationException, and a request that has to be resent arrives as RemarshalException.
      s   = _invoke(out);
      // The boolean is the whole result body, so reading it consumes the reply.
      _temp = s.read_boolean();

      return _temp;
    }
    catch (ApplicationException ex)
    {
      // The exception's stream is positioned at the marshalled exception body, so the helper below
      // can read its fields straight away.
      s = ex.getInputStream();

      String _id = ex.getId();

      // Only the repository id tells which exception the server raised, and it must match the
      // server's id exactly, version suffix included.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        _temp = true;

        throw VboInsufficientInitExceptionHelper.read(s);
      }
      else
      {
        // An id that this operation does not declare cannot be unmarshalled, so it is reported as
        // a MARSHAL system exception carrying that id.
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // The ORB asks for the request to be sent again, for example after a location forward; the
      // method calls itself so a fresh request is built, and each further remarshal adds one more
      // nested call.
      return getIsMasterDef();
    }
    finally
    {
      // Runs after a return, a rethrow or a retry, so the reply stream goes back to the ORB
      // however the call ended; s is still null when no reply was received.
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } // getIsMasterDef()

  //  --------------------------------------------------------------------------------------------

  public void setAlterDDLText(String _ddl)

    throws VboInsufficientInitException
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      // The DDL text travels as an IDL wstring; the operation returns nothing, yet it still asks
      // for a reply so a server exception can reach the caller.
      out = _request("setAlterDDLText", true);
      out.write_wstring(_ddl);
      // No result is read; a normal reply only confirms that the server completed the operation.
      s = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        _temp = true;

        // Rebuilds the server's insufficient-initialization exception from the reply body and
        // throws it in place of a normal return.
        throw VboInsufficientInitExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Sends the same text again in a new request; once that nested call returns, this call
      // returns normally as well.
      setAlterDDLText(_ddl);
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } // setAlterDDLText()

  //  --------------------------------------------------------------------------------------------

  public void clearAlterDDLText()

    throws VboInsufficientInitException
  {
    InputStream s = null;

    boolean _temp = false;

    try
    {
      OutputStream out = null;
      // The request carries only the operation name and target, as the operation takes no
      // arguments.
      out = _request("clearAlterDDLText", true);
      s   = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        _temp = true;

        // Same declared exception as the setter above, read from the exception body.
        throw VboInsufficientInitExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Repeats the clear in a fresh request when the ORB signals a remarshal.
      clearAlterDDLText();
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } // clearAlterDDLText()

  //  --------------------------------------------------------------------------------------------

  public String getGroupName()
  {
    InputStream s     = null;
    String      _temp = null;

    try
    {
      OutputStream out = null;
      out = _request("getGroupName", true);
      s   = _invoke(out);
      // The group name is read as a wide string, decoded with the wide-character code set agreed
      // for the connection.
      _temp = s.read_wstring();

      return (_temp);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // This operation declares no user exceptions, so any application exception at all is turned
      // into MARSHAL with its id.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      // Resends the query and returns the nested call's result.
      return getGroupName();
    }
    finally
    {
      if (_temp != null)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  }  // getGroupName()

  //  --------------------------------------------------------------------------------------------

  public String getStatus()
    throws VdbSQLException,
      VdbLostConnectionException
  {
    InputStream s     = null;
    String      _temp = null;

    try
    {
      OutputStream out = null;
      out = _request("getStatus", true);
      s   = _invoke(out);
      // The status text is the only value in the reply.
      _temp = s.read_wstring();

      return (_temp);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Two database exceptions are declared; each id selects its own helper, and a reply carries
      // at most one of them.
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(s);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // The retry returns the nested call's value directly, so the caller sees a single result.
      return getStatus();
    }
    finally
    {
      if (_temp != null)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  }  // getStatus()

  //  --------------------------------------------------------------------------------------------

  public String getGenerationStatus()
    throws VdbSQLException,
      VdbLostConnectionException
  {
    InputStream s     = null;
    String      _temp = null;

    try
    {
      OutputStream out = null;
      out = _request("getGenerationStatus", true);
      s   = _invoke(out);
      // Same reply shape as the status call: one wide string.
      _temp = s.read_wstring();

      return (_temp);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // The SQL and lost-connection exceptions are checked in the same order as for the status
      // call; other ids fall through to MARSHAL.
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(s);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Resends the same request on remarshal.
      return getGenerationStatus();
    }
    finally
    {
      if (_temp != null)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //getGenerationStatus()

  //  --------------------------------------------------------------------------------------------

  public boolean getIsReplicationActive()
    throws VdbSQLException,
      VdbLostConnectionException,
      VboInsufficientInitException
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("getIsReplicationActive", true);
      s   = _invoke(out);
      // Reads the single boolean answer.
      _temp = s.read_boolean();

      return _temp;
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Three exceptions are declared here: the two database ones and the
      // insufficient-initialization one, tested in that order.
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(s);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(s);
      }
      else if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        // Reached only when neither database id matched.
        throw VboInsufficientInitExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Repeats the query on remarshal.
      return getIsReplicationActive();
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  }  // getIsReplicationActive()

  //  --------------------------------------------------------------------------------------------

  public void setReplicationActive(boolean _val)
    throws VboInsufficientInitException,
      VdbSQLException,
      VdbLostConnectionException
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("setReplicationActive", true);
      // The flag is written as one octet, zero for false and one for true, as CORBA encodes
      // booleans.
      out.write_boolean(_val);
      s = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Unlike the getter, this setter checks the insufficient-initialization id before the two
      // database ids.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        _temp = true;

        throw VboInsufficientInitExceptionHelper.read(s);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(s);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Resends the same flag in a fresh request.
      setReplicationActive(_val);
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } // setReplicationActive()

  //  --------------------------------------------------------------------------------------------

  public String getRemark()

    throws VboInsufficientInitException
  {
    InputStream s     = null;
    String      _temp = null;

    try
    {
      OutputStream out = null;
      out = _request("getRemark", true);
      s   = _invoke(out);
      // The remark is returned as a wide string.
      _temp = s.read_wstring();

      return (_temp);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // The one declared exception; anything else becomes MARSHAL.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Resends and returns the nested result.
      return getRemark();
    }
    finally
    {
      if (_temp != null)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } // getRemark()

  //  --------------------------------------------------------------------------------------------

  public void setRemark(String _remark)

    throws VboInsufficientInitException
  {
    InputStream s = null;

    boolean _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("setRemark", true);
      // The new remark is sent as a wide string.
      out.write_wstring(_remark);
      s = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // The server can refuse the update with the insufficient-initialization exception, which is
      // rebuilt here.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        _temp = true;

        throw VboInsufficientInitExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Repeats the update with the same remark.
      setRemark(_remark);
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } // setRemark()

  //  --------------------------------------------------------------------------------------------

  public String getStringType()

    throws VboInsufficientInitException
  {
    InputStream s     = null;
    String      _temp = null;

    try
    {
      OutputStream out = null;
      out = _request("getStringType", true);
      s   = _invoke(out);
      // The type name comes back as a wide string, separate from the typed value that getType
      // returns.
      _temp = s.read_wstring();

      return (_temp);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Only the insufficient-initialization exception is declared.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Resends on remarshal.
      return getStringType();
    }
    finally
    {
      if (_temp != null)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  }  //getStringType()

  //  --------------------------------------------------------------------------------------------

  public ObjectType getType()

    throws VboInsufficientInitException
  {
    InputStream s = null;

    try
    {
      OutputStream out = null;
      out = _request("getType", true);
      s   = _invoke(out);

      // The type value is decoded by its generated helper from the reply stream; this must happen
      // before finally releases that stream.
      ObjectType _temp = ObjectTypeHelper.read(s);

      return _temp;
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Same single declared exception as the string form of the type.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Resends on remarshal and returns the nested call's value.
      return getType();
    }
    finally
    {
      // Releases the reply unconditionally after the value has been read or an exception thrown.
      this._releaseReply(s);
    }
  } // getType()

  //  --------------------------------------------------------------------------------------------

  public boolean getIsMasterGroupObject()
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("getIsMasterGroupObject", true);
      s   = _invoke(out);
      // One boolean answer, no arguments sent.
      _temp = s.read_boolean();

      return _temp;
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // No user exceptions are declared, so every application exception maps to MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      // Resends on remarshal.
      return getIsMasterGroupObject();
    }
    finally
    {
      this._releaseReply(s);
    }
  } //getIsMasterGroupObject()

  //  --------------------------------------------------------------------------------------------

  public boolean getIsSnapshotGroupObject()
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("getIsSnapshotGroupObject", true);
      s   = _invoke(out);
      // Same request shape as the master group check: no arguments, one boolean back.
      _temp = s.read_boolean();

      return _temp;
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Any application exception becomes MARSHAL, since none is declared.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      // Resends on remarshal.
      return getIsSnapshotGroupObject();
    }
    finally
    {
      this._releaseReply(s);
    }
  } //getIsSnapshotGroupObject()

  //  --------------------------------------------------------------------------------------------

  public boolean isQuiesceRequired(boolean _async)
    throws VdbSQLException,
      VdbLostConnectionException
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("isQuiesceRequired", true);
      // The caller's flag is the only argument and is sent before the request is invoked.
      out.write_boolean(_async);
      s     = _invoke(out);
      // The answer is read only after a normal reply; an exception reply skips this line.
      _temp = s.read_boolean();

      return _temp;
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // The database exceptions are rebuilt from the reply body in the usual order.
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(s);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // The retry sends the same flag again.
      return isQuiesceRequired(_async);
    }
    finally
    {
      this._releaseReply(s);
    }
  } //isQuiesceRequired()

  //  --------------------------------------------------------------------------------------------

  public String getSchemaName()
  {
    InputStream s     = null;
    String      _temp = null;

    try
    {
      OutputStream out = null;
      out = _request("getSchemaName", true);
      s   = _invoke(out);
      // The schema name comes back as a wide string.
      _temp = s.read_wstring();

      return (_temp);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Undeclared application exceptions become MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      // Resends on remarshal.
      return getSchemaName();
    }
    finally
    {
      if (_temp != null)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } // getSchemaName()

  //  --------------------------------------------------------------------------------------------

  public void setSchemaName(String _schemaName)

  {
    InputStream s = null;

    boolean _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("setSchemaName", true);
      // The new schema name is the only argument.
      out.write_wstring(_schemaName);
      s = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // No exceptions are declared for the setter either.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      // Repeats the update with the same name.
      setSchemaName(_schemaName);
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //setSchemaName()

  //  --------------------------------------------------------------------------------------------

  public String getObjectName()

  {
    InputStream s     = null;
    String      _temp = null;

    try
    {
      OutputStream out = null;
      out = _request("getObjectName", true);
      s   = _invoke(out);
      // Object name is returned as a wide string.
      _temp = s.read_wstring();

      return (_temp);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Any application exception maps to MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      // Resends on remarshal.
      return getObjectName();
    }
    finally
    {
      if (_temp != null)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } // getObjectName()

  //  --------------------------------------------------------------------------------------------

  public void setObjectName(String _objectName)

  {
    InputStream s = null;

    boolean _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("setObjectName", true);
      // Sends the new object name as a wide string.
      out.write_wstring(_objectName);
      s = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Undeclared exceptions become MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      // Repeats the update on remarshal.
      setObjectName(_objectName);
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //setObjectName()

  //  --------------------------------------------------------------------------------------------

  public String getGlobalName()

    throws VdbSQLException,
      VdbLostConnectionException
  {
    InputStream s     = null;
    String      _temp = null;

    try
    {
      OutputStream out = null;
      out = _request("getGlobalName", true);
      s   = _invoke(out);
      // The global name is read as a wide string; the operation may fail with either declared
      // database exception.
      _temp = s.read_wstring();

      return (_temp);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // SQL errors and lost connections are rebuilt as their own exception types.
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(s);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Resends and returns the nested result.
      return getGlobalName();
    }
    finally
    {
      if (_temp != null)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //getGlobalName()

  //  --------------------------------------------------------------------------------------------

  public void doPLSQL(String _plsql)

    throws VdbSQLException,
      VdbLostConnectionException
  {
    InputStream s = null;

    boolean _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("doPLSQL", true);
      // The PL/SQL block is passed as one wide string; the server runs it and returns no value.
      out.write_wstring(_plsql);
      s = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // A database failure while running the block returns as one of the two declared exceptions.
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(s);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // On remarshal the same block is sent again in a fresh request.
      doPLSQL(_plsql);
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //doPLSQL()

  //  --------------------------------------------------------------------------------------------

  public String doLOBTest()
    throws VdbSQLException,
      VdbLostConnectionException
  {
    InputStream s     = null;
    String      _temp = null;

    try
    {
      OutputStream out = null;
      out = _request("doLOBTest", true);
      s   = _invoke(out);
      // The test's outcome comes back as a wide string.
      _temp = s.read_wstring();

      return (_temp);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Same two database exceptions as the other database calls.
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(s);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Resends on remarshal.
      return doLOBTest();
    }
    finally
    {
      if (_temp != null)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //doLOBTest()

  //  --------------------------------------------------------------------------------------------

  public void setRecording(boolean _val)

  {
    InputStream s = null;

    boolean _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("setRecording", true);
      // The recording flag is sent as one octet.
      out.write_boolean(_val);
      s = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // No user exceptions are declared, so any one becomes MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      // Repeats the call with the same flag.
      setRecording(_val);
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //setRecording()

  //  --------------------------------------------------------------------------------------------

  public boolean getRecording()
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("getRecording", true);
      s   = _invoke(out);
      // Reads the current recording flag.
      _temp = s.read_boolean();

      return _temp;
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Undeclared exceptions become MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      // Resends on remarshal.
      return getRecording();
    }
    finally
    {
      this._releaseReply(s);
    }
  } //getRecording()

  //  --------------------------------------------------------------------------------------------

  public String getRecordedOutput()
  {
    InputStream s     = null;
    String      _temp = null;

    try
    {
      OutputStream out = null;
      out = _request("getRecordedOutput", true);
      s   = _invoke(out);
      // The recorded text is returned as one wide string.
      _temp = s.read_wstring();

      return (_temp);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Any application exception maps to MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      return getRecordedOutput();
    }
    finally
    {
      if (_temp != null)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //getRecordedOutput()

  //  --------------------------------------------------------------------------------------------

  public String getOracleDateFormat()
  {
    InputStream s     = null;
    String      _temp = null;

    try
    {
      OutputStream out = null;
      out = _request("getOracleDateFormat", true);
      s   = _invoke(out);
      // The date format comes back as a wide string.
      _temp = s.read_wstring();

      return (_temp);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // No declared exceptions; MARSHAL carries the id.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      return getOracleDateFormat();
    }
    finally
    {
      if (_temp != null)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //getOracleDateFormat()

  //  --------------------------------------------------------------------------------------------

  public String getSQLText()

    throws VboInsufficientInitException
  {
    InputStream s     = null;
    String      _temp = null;

    try
    {
      OutputStream out = null;
      out = _request("getSQLText", true);
      s   = _invoke(out);
      // The SQL text is returned as a wide string.
      _temp = s.read_wstring();

      return (_temp);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Only the insufficient-initialization exception is declared.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      return getSQLText();
    }
    finally
    {
      if (_temp != null)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //getSQLText()

  //  --------------------------------------------------------------------------------------------

  public String getDefinitionText()

    throws VboInsufficientInitException
  {
    InputStream s     = null;
    String      _temp = null;

    try
    {
      OutputStream out = null;
      out = _request("getDefinitionText", true);
      s   = _invoke(out);
      // The definition text is returned as a wide string.
      _temp = s.read_wstring();

      return (_temp);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Same single declared exception as the SQL text call.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      return getDefinitionText();
    }
    finally
    {
      if (_temp != null)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //getDefinitionText()

  //  --------------------------------------------------------------------------------------------

  public String getDBName()
  {
    InputStream s = null;

    String _temp = null;

    try
    {
      OutputStream out = null;
      out = _request("getDBName", true);
      s   = _invoke(out);
      // Database name, read as a wide string.
      _temp = s.read_wstring();

      return (_temp);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Undeclared exceptions become MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      return getDBName();
    }
    finally
    {
      if (_temp != null)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //getDBName()

  //  --------------------------------------------------------------------------------------------

  public String getDBUsername()
  {
    InputStream s = null;

    String _temp = null;

    try
    {
      OutputStream out = null;
      out = _request("getDBUsername", true);
      s   = _invoke(out);
      // User name, read as a wide string.
      _temp = s.read_wstring();

      return (_temp);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Any application exception maps to MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      return getDBUsername();
    }
    finally
    {
      if (_temp != null)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //getDBUsername()

  //  --------------------------------------------------------------------------------------------

  public String getDBVersion()
    throws VdbSQLException,
      VdbLostConnectionException
  {
    InputStream s     = null;
    String      _temp = null;

    try
    {
      OutputStream out = null;
      out = _request("getDBVersion", true);
      s   = _invoke(out);
      // Version text, read as a wide string; failures arrive as the two database exceptions.
      _temp = s.read_wstring();

      return (_temp);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // The declared database exceptions are rebuilt by id.
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(s);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      return getDBVersion();
    }
    finally
    {
      if (_temp != null)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //getDBVersion()

  //  --------------------------------------------------------------------------------------------

  public int compareDBVersionTo(String _version)
    throws VdbSQLException,
      VdbLostConnectionException
  {
    InputStream s     = null;
    int         _temp = 0;

    try
    {
      OutputStream out = null;
      out = _request("compareDBVersionTo", true);
      // The version to compare against is the only argument.
      out.write_wstring(_version);
      s     = _invoke(out);
      // An IDL long is 32 bits and maps to a Java int, which is why read_long returns int here.
      _temp = s.read_long();

      return _temp;
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // SQL and lost-connection failures are rebuilt by id.
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(s);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // The retry passes the same version string.
      return compareDBVersionTo(_version);
    }
    finally
    {
      this._releaseReply(s);
    }
  } //compareDBVersionTo()

  //  --------------------------------------------------------------------------------------------

  public boolean getDBProductOption(String _optionName)
    throws VdbSQLException,
      VdbLostConnectionException
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("getDBProductOption", true);
      // The option name is written before invoking, as the only argument.
      out.write_wstring(_optionName);
      s     = _invoke(out);
      // The server's answer for that option is a single boolean.
      _temp = s.read_boolean();

      return _temp;
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Declared database exceptions are rebuilt by id.
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(s);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Resends with the same option name.
      return getDBProductOption(_optionName);
    }
    finally
    {
      this._releaseReply(s);
    }
  } //getDBProductOption()

  //  --------------------------------------------------------------------------------------------

  public void setObjectList(String[] _obList)
  {
    InputStream s = null;

    boolean _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("setObjectList", true);
      // The helper writes the sequence length first and then each element as a string, so the
      // array must not be null.
      oracle.sysman.vbo.stringSeqHelper.write(out, _obList);
      s = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // No exceptions are declared for this setter.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      // Resends the same list on remarshal.
      setObjectList(_obList);
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //setObjectList()

  //  --------------------------------------------------------------------------------------------

  public boolean isBatchUpdateMode()
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("isBatchUpdateMode", true);
      s   = _invoke(out);
      // Reads the batch mode flag.
      _temp = s.read_boolean();

      return _temp;
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Undeclared exceptions become MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      return isBatchUpdateMode();
    }
    finally
    {
      this._releaseReply(s);
    }
  } //isBatchUpdateMode()

  //  --------------------------------------------------------------------------------------------

  public String[][] executeQuery(String _sql)
    throws VdbSQLException,
      VdbLostConnectionException
  {
    InputStream s  = null;
    String[][]  oo = null;
    int         doReleaseReply = 0;

    try
    {
      OutputStream out = null;
      out = _request("executeQuery", true);
      // The query text is sent as one wide string.
      out.write_wstring(_sql);
      s          = _invoke(out);
      // The result set helper reads nested sequences from the reply into a two-dimensional string
      // array.
      oo         = VdbStringResultSetHelper.read(s);
      doReleaseReply = 0;
      return oo;
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // SQL and lost-connection failures are rebuilt by id.
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        doReleaseReply = 3;
        throw VdbSQLExceptionHelper.read(s);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        doReleaseReply = 2;
        throw VdbLostConnectionExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // The retry sends the same query text and returns its result.
      return executeQuery(_sql);
    }
    finally
    {
      if (doReleaseReply == 3)
      {
        this._releaseReply(s);
      }
      else if (doReleaseReply == 2)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //executeQuery()

  //  --------------------------------------------------------------------------------------------

  public String[][] executeQueryWithBinds(String _sql, String[] _params)
    throws VdbSQLException,
      VdbLostConnectionException
  {
    InputStream s     = null;
    String[][]  _temp = null;

    try
    {
      OutputStream out = null;
      out = _request("executeQueryWithBinds", true);
      // The SQL text is written before the bind values, the order in which the server reads the
      // arguments.
      out.write_wstring(_sql);
      // The bind values are written as one parameter list after the SQL text.
      VdbParamListHelper.write(out, _params);
      s   = _invoke(out);
      // Rows come back in the same nested-sequence form as the plain query.
      _temp = VdbStringResultSetHelper.read(s);

      return (_temp);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // The same two database exceptions as the plain query.
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(s);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Resends the query with the same binds.
      return executeQueryWithBinds(_sql, _params);
    }
    finally
    {
      if (_temp != null)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //executeQueryWithBinds()

  //  --------------------------------------------------------------------------------------------

  public void doValidate()

    throws VboValidateException
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("doValidate", true);
      // No result is read; a normal reply means validation passed.
      s   = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // A failed validation arrives as the validation exception rebuilt here.
      if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
      {
        throw VboValidateExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Repeats the validation on remarshal.
      doValidate();
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //doValidate()

  //  --------------------------------------------------------------------------------------------

  public boolean isOptionSupported(short _option)
    throws VdbSQLException,
      VdbLostConnectionException
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("isOptionSupported", true);
      // The option code is written as a 16-bit IDL short, matching the Java short parameter.
      out.write_short(_option);
      s     = _invoke(out);
      // The answer for that option is one boolean.
      _temp = s.read_boolean();

      return _temp;
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Declared database exceptions are rebuilt by id.
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(s);
      }
      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
      {
        throw VdbLostConnectionExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Resends with the same option code.
      return isOptionSupported(_option);
    }
    finally
    {
      this._releaseReply(s);
    }
  } //isOptionSupported()

  //  --------------------------------------------------------------------------------------------

  public int userHasSYSDBAPrivilege()
  {
    InputStream s     = null;
    int         _temp = 0;

    try
    {
      OutputStream out = null;
      out = _request("userHasSYSDBAPrivilege", true);
      s   = _invoke(out);
      // The answer is an int, not a boolean; the value is passed through as the server sent it.
      _temp = s.read_long();

      return _temp;
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Any application exception maps to MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      return userHasSYSDBAPrivilege();
    }
    finally
    {
      this._releaseReply(s);
    }
  } //userHasSYSDBAPrivilege()

  //  -------------------------------------------------------------------------------------------

  public boolean hasAdditionalDbappsPrivs()
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("hasAdditionalDbappsPrivs", true);
      s   = _invoke(out);
      // Reads a single boolean answer.
      _temp = s.read_boolean();

      return _temp;
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Undeclared exceptions become MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      return hasAdditionalDbappsPrivs();
    }
    finally
    {
      this._releaseReply(s);
    }
  } //hasAdditionalDbappsPrivs()

  //  --------------------------------------------------------------------------------------------

  public String generateReport(int _reportType, int _outFormat, String _commentText, IntHolder _errorCode)

    throws VboInitFailureException
  {
    InputStream s     = null;
    String      _temp = null;

    try
    {
      OutputStream out = null;
      out = _request("generateReport", true);
      // Report type and output format go out as 32-bit ints, then the comment text as a wide
      // string, in the order the server reads them.
      out.write_long(_reportType);
      out.write_long(_outFormat);
      out.write_wstring(_commentText);
      s          = _invoke(out);
      // The return value is read before any out parameter, as CORBA places the result first in the
      // reply.
      _temp      = s.read_wstring();
      // Fills the caller's holder from the reply, so the holder must be non-null; the retry path
      // fills the same holder.
      _errorCode.value = s.read_long();

      return (_temp);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Only the initialization failure exception is declared.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      return generateReport(_reportType, _outFormat, _commentText, _errorCode);
    }
    finally
    {
      if (_temp != null)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } // generateReport()

  //  --------------------------------------------------------------------------------------------

  public void setSession(VboServer _server, VdbCORBASession _session)
  {
    InputStream s = null;

    boolean _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("setSession", true);
      // The server reference is written before the session, matching the parameter order.
      VboServerHelper.write(out, _server);
      // The session reference follows as the second argument.
      VdbCORBASessionHelper.write(out, _session);
      s = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // No exceptions are declared, so any one maps to MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      // Resends both references on remarshal.
      setSession(_server, _session);
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } // setSession()

  //  --------------------------------------------------------------------------------------------

  public VdbCORBASession getCORBASession()

    throws SessionNotFoundException
  {
    InputStream s = null;

    try
    {
      OutputStream out = null;
      out = _request("getCORBASession", true);
      s   = _invoke(out);

      // The session reference is unmarshalled by its helper from the reply stream.
      VdbCORBASession _temp = VdbCORBASessionHelper.read(s);

      return _temp;
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // A missing session arrives as the session-not-found exception.
      if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
      {
        throw SessionNotFoundExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Resends on remarshal.
      return getCORBASession();
    }
    finally
    {
      this._releaseReply(s);
    }
  } // getCORBASession()

  //  --------------------------------------------------------------------------------------------

  public void init(int _mode)

    throws VboInitFailureException
  {
    InputStream s = null;

    boolean _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("init", true);
      // The mode is written as a 32-bit int.
      out.write_long(_mode);
      s = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // An initialization failure on the server is rebuilt from the reply and thrown.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        _temp = true;

        throw VboInitFailureExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Repeats the call with the same mode.
      init(_mode);
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } // init()

  //  --------------------------------------------------------------------------------------------

  public void reinit()
    throws VboInitFailureException
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("reinit", true);
      // Takes no arguments and returns nothing.
      s   = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // The same initialization failure exception as init.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Resends on remarshal.
      reinit();
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //reinit()

  //  --------------------------------------------------------------------------------------------

  public void updateDataSource(boolean _force)

    throws VboValidateException,
      VboDataSourceUpdateException,
      VboInsufficientInitException
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("updateDataSource", true);
      // The force flag is the only argument.
      out.write_boolean(_force);
      s = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Three exceptions are declared and tested in order: validation, data source update,
      // insufficient initialization.
      if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
      {
        throw VboValidateExceptionHelper.read(s);
      }
      else if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
      {
        throw VboDataSourceUpdateExceptionHelper.read(s);
      }
      else if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Resends with the same flag.
      updateDataSource(_force);
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //updateDataSource()

  //  --------------------------------------------------------------------------------------------

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("removeFromDataSource", true);
      // Takes no arguments; a normal reply confirms the removal.
      s   = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // A failed removal arrives as the data source update exception.
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
      {
        throw VboDataSourceUpdateExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Resends on remarshal.
      removeFromDataSource();
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //removeFromDataSource()

  //  --------------------------------------------------------------------------------------------

  public boolean sameBaseObject(VboObject _obj)
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("sameBaseObject", true);
      // The other object is sent as an object reference; the comparison itself happens on the
      // server.
      VboObjectHelper.write(out, _obj);
      s     = _invoke(out);
      // Reads the server's boolean answer.
      _temp = s.read_boolean();

      return _temp;
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Undeclared exceptions become MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      return sameBaseObject(_obj);
    }
    finally
    {
      this._releaseReply(s);
    }
  } //sameBaseObject()

  //  -------------------------------------------------------------------------------------------

  public void useSimpleDiff(boolean _val)
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("useSimpleDiff", true);
      // Sends the flag as one octet; nothing is read back.
      out.write_boolean(_val);
      s = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Any application exception maps to MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      // Resends with the same flag.
      useSimpleDiff(_val);
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //useSimpleDiff()

  //  --------------------------------------------------------------------------------------------

  public byte[] getObjectMods()
  {
    InputStream s = null;

    byte[] _temp = null;

    try
    {
      OutputStream out = null;
      out = _request("getObjectMods", true);
      s   = _invoke(out);
      // The modifications come back as a byte sequence, read by its helper into a new array.
      _temp = byteArrayHelper.read(s);

      return (_temp);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Undeclared exceptions become MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      return getObjectMods();
    }
    finally
    {
      if (_temp != null)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //getObjectMods()

  //  --------------------------------------------------------------------------------------------

  public byte[] applyDiffs(byte[] _diffs)

    throws VboInsufficientInitException
  {
    InputStream s  = null;
    byte[]      oo = null;
    int         doReleaseReply = 0;

    try
    {
      OutputStream out = null;
      out = _request("applyDiffs", true);
      // The diffs are written as a byte sequence: a length followed by the bytes.
      byteArrayHelper.write(out, _diffs);
      s          = _invoke(out);
      // The server's reply is another byte sequence, read into a new array.
      oo         = byteArrayHelper.read(s);
      doReleaseReply = 0;
      return oo;
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Only the insufficient-initialization exception is declared.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        doReleaseReply = 1;
        throw VboInsufficientInitExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Resends the same diffs on remarshal.
      return applyDiffs(_diffs);
    }
    finally
    {
      if (doReleaseReply == 1)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } // applyDiffs()

  //  --------------------------------------------------------------------------------------------

  public void initialize(int _mode)

    throws InitFailureException
  {
    InputStream s = null;

    boolean _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("initialize", true);
      // The mode is written as a 32-bit int.
      out.write_long(_mode);
      s = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // This id comes from the admin object server package, not from the vbo package used by init.
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
      {
        _temp = true;

        throw InitFailureExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Repeats the call with the same mode.
      initialize(_mode);
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } // initialize()

  //  --------------------------------------------------------------------------------------------

  public void reinitialize()
    throws InitFailureException
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("reinitialize", true);
      // No arguments and no result.
      s   = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // The same initialization failure id as initialize.
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
      {
        throw InitFailureExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Resends on remarshal.
      reinitialize();
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //reinitialize()

  //  --------------------------------------------------------------------------------------------

  public void revert()
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("revert", true);
      // No arguments and no result.
      s   = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Any application exception maps to MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      // Resends on remarshal.
      revert();
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } // revert()

  //  --------------------------------------------------------------------------------------------

  public void commit(boolean _force)

    throws ValidateException,
      DataSourceUpdateException,
      InsufficientInitException
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("commit", true);
      // The force flag is the only argument.
      out.write_boolean(_force);
      s = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // The three declared exceptions use the admin object server ids, checked in order:
      // validation, data source update, insufficient initialization.
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
      {
        throw ValidateExceptionHelper.read(s);
      }
      else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
      {
        throw DataSourceUpdateExceptionHelper.read(s);
      }
      else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
      {
        throw InsufficientInitExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Repeats the commit with the same flag.
      commit(_force);
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } // commit()

  //  --------------------------------------------------------------------------------------------

  public void remove()
    throws DataSourceUpdateException
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("remove", true);
      // No arguments; a normal reply confirms removal.
      s   = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // A failed removal arrives as the data source update exception.
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
      {
        throw DataSourceUpdateExceptionHelper.read(s);
      }
      else
      {
        throw new MARSHAL(_id);
      }
    }
    catch (RemarshalException ex)
    {
      // Resends on remarshal.
      remove();
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //remove()

  //  --------------------------------------------------------------------------------------------

  public String getRemoveWarning()
  {
    InputStream s     = null;
    String      _temp = null;

    try
    {
      OutputStream out = null;
      out = _request("getRemoveWarning", true);
      s   = _invoke(out);
      // Warning text, read as a wide string.
      _temp = s.read_wstring();

      return (_temp);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Undeclared exceptions become MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      return getRemoveWarning();
    }
    finally
    {
      if (_temp != null)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //getRemoveWarning()

  //  --------------------------------------------------------------------------------------------

  public boolean isCreating()
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("isCreating", true);
      s   = _invoke(out);
      // Reads the creating flag.
      _temp = s.read_boolean();

      return _temp;
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Any application exception maps to MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      return isCreating();
    }
    finally
    {
      this._releaseReply(s);
    }
  } //isCreating()

  //  --------------------------------------------------------------------------------------------

  public boolean isModified()
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("isModified", true);
      s   = _invoke(out);
      // Reads the modified flag.
      _temp = s.read_boolean();

      return _temp;
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Undeclared exceptions become MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      return isModified();
    }
    finally
    {
      this._releaseReply(s);
    }
  } //isModified()

  //  --------------------------------------------------------------------------------------------

  public void setName(String _name)

  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("setName", true);
      // The new name is sent as a wide string.
      out.write_wstring(_name);
      s = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // No exceptions are declared for this setter.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      setName(_name);
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //setName()

  //  --------------------------------------------------------------------------------------------

  public String getName()
  {
    InputStream s     = null;
    String      _temp = null;

    try
    {
      OutputStream out = null;
      out = _request("getName", true);
      s   = _invoke(out);
      // Name, read as a wide string.
      _temp = s.read_wstring();

      return (_temp);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Any application exception maps to MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      return getName();
    }
    finally
    {
      if (_temp != null)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } //getName()

  //  --------------------------------------------------------------------------------------------

  public boolean sameDataSourceObject(ServerObject _obj)
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("sameDataSourceObject", true);
      // The other server object is sent as an object reference; the comparison runs on the server.
      ServerObjectHelper.write(out, _obj);
      s     = _invoke(out);
      // Reads the boolean answer.
      _temp = s.read_boolean();

      return _temp;
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      return sameDataSourceObject(_obj);
    }
    finally
    {
      this._releaseReply(s);
    }
  } //sameDataSourceObject()

  //  --------------------------------------------------------------------------------------------

  public void cleanUp()
  {
    InputStream s     = null;
    boolean     _temp = false;

    try
    {
      OutputStream out = null;
      out = _request("cleanUp", true);
      // No arguments and no result.
      s   = _invoke(out);
    }
    catch (ApplicationException ex)
    {
      s = ex.getInputStream();

      String _id = ex.getId();

      // Undeclared exceptions become MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException ex)
    {
      // Resends on remarshal.
      cleanUp();
    }
    finally
    {
      if (_temp)
      {
        this._releaseReply(s);
      }
      else
      {
        this._releaseReply(s);
      }
    }
  } // cleanUp()

  //  --------------------------------------------------------------------------------------------

  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Both readObject and writeObject need an ORB to convert between object references and strings;
   * this creates that ORB once with the given arguments and returns the same instance after that.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    // The method is synchronized, so threads that serialize at the same moment still create only
    // one ORB.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  private void readObject(ObjectInputStream s)
    throws IOException
  {
    // Reads back the stringified object reference that writeObject stored.
    String str = s.readUTF();
    // The ORB is initialized on the first call and reused after.
    org.omg.CORBA.Object obj    = getSerialOrb((String[]) null, (Properties) null).string_to_object(str);
    org.omg.CORBA.portable.Delegate delegate;

    // Takes the delegate from the resolved reference, and the cast requires the ORB to return an
    // ObjectImpl; this stub then sends its calls to the same remote object.
    delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();

    // Without this delegate the deserialized stub could not send any request.
    _set_delegate(delegate);
  } // readObject()

  //  --------------------------------------------------------------------------------------------

  private void writeObject(ObjectOutputStream s)
    throws IOException
  {
    // Turns the stub into a stringified reference, so only the address of the remote object is
    // stored and none of its state.
    String str = getSerialOrb((String[]) null, (Properties) null).object_to_string(this);

    // writeUTF limits the encoded string to 65535 bytes and throws UTFDataFormatException for a
    // longer reference.
    s.writeUTF(str);
  } // writeObject()


  //  --------------------------------------------------------------------------------------------

} // public class _VbolMasterRepViewStub
