/*
 * Forwards calls on a remote CORBA object, whose repository IDs are listed in ids, through the
 * request and reply streams that ObjectImpl provides. Each remote method opens a request named
 * after the operation, writes its arguments in declaration order, invokes it, and reads the result
 * back in the order the server wrote it. A user exception from the server arrives as
 * ApplicationException and is mapped by repository ID to a typed exception, or to MARSHAL when the
 * ID is not one the method declares, while a RemarshalException makes the method call itself again
 * with the same arguments. The delegate inherited from ObjectImpl is the only per-instance state,
 * and a static ORB shared by all instances is used only to turn the stub into a string and back
 * during Java serialization.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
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
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;
import oracle.sysman.vbo.vbos.VbosViewPackage.errorSeqHelper;
import oracle.sysman.vbo.vbos.VbosViewPackage.oidAttrSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Keeps no instance fields of its own, so every call goes through the delegate held by ObjectImpl.
 * That delegate must be set before any method runs, as readObject does after deserialization;
 * without it ObjectImpl's _request fails before anything is sent.
 */
public class _VbosViewStub extends org.omg.CORBA.portable.ObjectImpl implements VbosView
{
  /**
   * Fetches a string attribute with no arguments. The request carries only the operation name, and
   * the reply body is a single wide string. The one user exception it maps is the
   * insufficient-initialisation one; any other ID ends in MARSHAL.
   */
  public String getStatus()
      throws VboInsufficientInitException
  {
    // Starts as null so the finally block can hand it to _releaseReply even when _request or
    // _invoke fails before a reply stream exists.
    org.omg.CORBA.portable.InputStream in = null;
    try {
      // The true flag asks for a two-way request, so _invoke waits for the server to answer with
      // either a normal reply or an exception. The operation name string must match the name the
      // server dispatches on.
      org.omg.CORBA.portable.OutputStream out = _request("getStatus", true);
      in = this._invoke(out);
      // Reply contents carry no type tags on the wire, so this read must match the type the server
      // writes for this operation.
      String _result = in.read_wstring();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      // By this point in holds the exception's own stream, so finally releases that stream. The
      // repository ID picks which helper decodes the exception body.
      String _id = in_ex.getId();
      // Only an exact ID match is recognised, version suffix included; the helper reads the
      // exception's fields from in and the result is thrown as a checked exception.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      // MARSHAL carries the unrecognised repository ID as its message, which is the only trace
      // left of what the server raised.
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      // The ORB raises RemarshalException when the request has to be sent again, for instance
      // after a location forward. The retry is a recursive call that builds a fresh request, and
      // its result is returned as this call's result.
      return getStatus();
    } finally {
      // Returns the reply stream to the ORB on the normal, exception and retry paths alike.
      _releaseReply(in);
    }
  }

  /**
   * No arguments in, one wide string out, with VboInsufficientInitException as the sole mapped
   * user exception.
   */
  public String getQueryText()
      throws VboInsufficientInitException
  {
    // Null until a reply or exception stream is obtained.
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getQueryText", true);
      in = this._invoke(out);
      // The string is returned exactly as decoded; the stub applies no trimming or defaulting.
      String _result = in.read_wstring();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      // A retried call returns whatever the resent request yields.
      return getQueryText();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * A setter: the one string argument is written after the request header and the reply has no
   * body, so nothing is read from in after _invoke returns.
   */
  public void setQueryText(String __arg)
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setQueryText", true);
      // Sent as an IDL wstring; the server must read a wide string first for this operation.
      out.write_wstring(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      // The retry resends __arg unchanged. Here in is still null because the first _invoke
      // produced no reply, so finally releases nothing from the failed attempt.
      setQueryText(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Reads a single IDL boolean from the reply, which travels as one octet.
   */
  public boolean isReplace()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("isReplace", true);
      in = this._invoke(out);
      // No value is cached in the stub, so each call asks the server afresh.
      boolean _result = in.read_boolean();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return isReplace();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends one boolean and expects an empty reply. Failures other than VboInsufficientInitException
   * surface as MARSHAL, or as system exceptions thrown straight out of _invoke.
   */
  public void setReplace(boolean __arg)
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setReplace", true);
      // The boolean is the only argument, so the request body is one octet after the header.
      out.write_boolean(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      setReplace(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Boolean getter paired with setForce; both are separate round trips and the stub holds no copy
   * of the flag.
   */
  public boolean isForce()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("isForce", true);
      in = this._invoke(out);
      // Decoded from the reply just as isReplace does.
      boolean _result = in.read_boolean();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return isForce();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Boolean setter for the flag read by isForce; the value is passed through without any local
   * check.
   */
  public void setForce(boolean __arg)
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setForce", true);
      out.write_boolean(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      // Resends the same flag on a forwarded request.
      setForce(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Read-only flag fetched from the server on every call.
   */
  public boolean isReadOnly()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("isReadOnly", true);
      in = this._invoke(out);
      boolean _result = in.read_boolean();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return isReadOnly();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sets the flag that isReadOnly reports; the stub itself neither blocks nor alters later setters
   * when it is true.
   */
  public void setReadOnly(boolean __arg)
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setReadOnly", true);
      // Written before _invoke, since arguments must be in the stream when the request is sent.
      out.write_boolean(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      setReadOnly(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches the check-option flag with no arguments.
   */
  public boolean isWithCheckOption()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("isWithCheckOption", true);
      in = this._invoke(out);
      boolean _result = in.read_boolean();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return isWithCheckOption();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends the check-option flag; the reply is empty on success.
   */
  public void setWithCheckOption(boolean __arg)
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setWithCheckOption", true);
      out.write_boolean(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      setWithCheckOption(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches the restriction flag; same reply layout as the other boolean getters.
   */
  public boolean isRestriction()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("isRestriction", true);
      in = this._invoke(out);
      boolean _result = in.read_boolean();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return isRestriction();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends the restriction flag as one boolean argument.
   */
  public void setRestriction(boolean __arg)
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setRestriction", true);
      out.write_boolean(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      setRestriction(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches a constraint string; an empty or null-like value is whatever the server encodes,
   * passed on unchanged.
   */
  public String getConstraint()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getConstraint", true);
      in = this._invoke(out);
      String _result = in.read_wstring();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getConstraint();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends the constraint text as given; the stub does not validate or trim it.
   */
  public void setConstraint(String __arg)
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setConstraint", true);
      // Wide-string encoding keeps characters outside single-byte ranges intact on the wire.
      out.write_wstring(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      setConstraint(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches the aliases as one wide string rather than a sequence, so any separator between
   * aliases is defined by the server.
   */
  public String getAliases()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getAliases", true);
      in = this._invoke(out);
      String _result = in.read_wstring();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getAliases();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends the aliases as a single wide string in the same form getAliases returns.
   */
  public void setAliases(String __arg)
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setAliases", true);
      out.write_wstring(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      setAliases(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches the schema-qualifier string for the object type; one wide string in the reply.
   */
  public String getObjectTypeSchema()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getObjectTypeSchema", true);
      in = this._invoke(out);
      String _result = in.read_wstring();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getObjectTypeSchema();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends the object type schema string.
   */
  public void setObjectTypeSchema(String __arg)
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setObjectTypeSchema", true);
      out.write_wstring(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      setObjectTypeSchema(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches the object type name string.
   */
  public String getObjectTypeName()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getObjectTypeName", true);
      in = this._invoke(out);
      String _result = in.read_wstring();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getObjectTypeName();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends the object type name; paired with setObjectTypeSchema, but each is its own call with no
   * combined update.
   */
  public void setObjectTypeName(String __arg)
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setObjectTypeName", true);
      out.write_wstring(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      setObjectTypeName(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches the object-ID-default flag.
   */
  public boolean isObjectIDDefault()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("isObjectIDDefault", true);
      in = this._invoke(out);
      boolean _result = in.read_boolean();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return isObjectIDDefault();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends the object-ID-default flag.
   */
  public void setObjectIDDefault(boolean __arg)
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setObjectIDDefault", true);
      out.write_boolean(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      setObjectIDDefault(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Returns the object-ID attribute list as an array of VbosOIDAttr structs.
   */
  public VbosOIDAttr[] getObjectIDAttrList()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getObjectIDAttrList", true);
      in = this._invoke(out);
      // oidAttrSeqHelper decodes the sequence length and then each struct, so the array size comes
      // from the reply, not from any local count.
      VbosOIDAttr[] _result = oidAttrSeqHelper.read(in);
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getObjectIDAttrList();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Adds one attribute by name on the server. The stub sends the name as given with no local
   * check, so empty or duplicate names reach the server unchanged.
   */
  public void addObjectIDAttr(String __arg)
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("addObjectIDAttr", true);
      // The attribute name is the only argument.
      out.write_wstring(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      addObjectIDAttr(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Removes one attribute by name; like addObjectIDAttr, the name is not checked locally.
   */
  public void removeObjectIDAttr(String __arg)
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("removeObjectIDAttr", true);
      out.write_wstring(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      removeObjectIDAttr(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches the object-view flag; there is no matching setter in this stub.
   */
  public boolean isObjectView()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("isObjectView", true);
      in = this._invoke(out);
      boolean _result = in.read_boolean();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return isObjectView();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches whether an object ID has been specified, with no arguments sent.
   */
  public boolean isObjectIDSpecified()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("isObjectIDSpecified", true);
      in = this._invoke(out);
      boolean _result = in.read_boolean();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return isObjectIDSpecified();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Clears the whole attribute list in one call; nothing is sent but the operation name and
   * nothing is read back.
   */
  public void removeObjectIDAttrList()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("removeObjectIDAttrList", true);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      removeObjectIDAttrList();
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Runs a remote operation that can fail in three declared ways, each mapped from its own
   * repository ID.
   */
  public void compile()
      throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("compile", true);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      // The three IDs are distinct, so the order of these checks only affects how many comparisons
      // run, not which exception is thrown.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      // Decoded with the Vbo data-source-update helper, not the server-package variant that commit
      // uses.
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) throw VboDataSourceUpdateExceptionHelper.read(in);
      // The init-failure case, decoded with the Vbo helper.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) throw VboInitFailureExceptionHelper.read(in);
      // Any fourth ID, including one of the server-package variants, lands here.
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      compile();
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Returns an array of VbosError structs read from the reply.
   */
  public VbosError[] getErrors()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getErrors", true);
      in = this._invoke(out);
      // errorSeqHelper reads the length-prefixed sequence; the array can be of length zero when
      // the server sends no entries.
      VbosError[] _result = errorSeqHelper.read(in);
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getErrors();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches an XML schema string.
   */
  public String getXMLSchema()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getXMLSchema", true);
      in = this._invoke(out);
      String _result = in.read_wstring();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getXMLSchema();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends an XML schema string.
   */
  public void setXMLSchema(String __arg)
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setXMLSchema", true);
      out.write_wstring(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      setXMLSchema(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches the XML schema URL as a plain wide string; the stub does not parse or resolve it.
   */
  public String getXMLSchemaURL()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getXMLSchemaURL", true);
      in = this._invoke(out);
      String _result = in.read_wstring();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getXMLSchemaURL();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends the XML schema URL as given.
   */
  public void setXMLSchemaURL(String __arg)
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setXMLSchemaURL", true);
      out.write_wstring(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      setXMLSchemaURL(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches the XML element name string.
   */
  public String getXMLElement()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getXMLElement", true);
      in = this._invoke(out);
      String _result = in.read_wstring();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getXMLElement();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends the XML element name string.
   */
  public void setXMLElement(String __arg)
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setXMLElement", true);
      out.write_wstring(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      setXMLElement(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches the object flag.
   */
  public boolean isObject()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("isObject", true);
      in = this._invoke(out);
      boolean _result = in.read_boolean();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return isObject();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends the object flag.
   */
  public void setObject(boolean __arg)
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setObject", true);
      out.write_boolean(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      setObject(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches the object-type flag; separate from isObject, with its own operation name.
   */
  public boolean isObjectType()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("isObjectType", true);
      in = this._invoke(out);
      boolean _result = in.read_boolean();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return isObjectType();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends the object-type flag.
   */
  public void setObjectType(boolean __arg)
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setObjectType", true);
      out.write_boolean(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      setObjectType(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches the XML OID flag.
   */
  public boolean isXMLOID()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("isXMLOID", true);
      in = this._invoke(out);
      boolean _result = in.read_boolean();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return isXMLOID();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends the XML OID flag.
   */
  public void setXMLOID(boolean __arg)
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setXMLOID", true);
      out.write_boolean(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      setXMLOID(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches the flag that selects use of an OID expression.
   */
  public boolean isUseOIDExpr()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("isUseOIDExpr", true);
      in = this._invoke(out);
      boolean _result = in.read_boolean();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return isUseOIDExpr();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends the OID-expression flag; getXMLOIDExpr and setXMLOIDExpr hold the expression text
   * separately.
   */
  public void setUseOIDExpr(boolean __arg)
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setUseOIDExpr", true);
      out.write_boolean(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      setUseOIDExpr(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches the XML OID expression text.
   */
  public String getXMLOIDExpr()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getXMLOIDExpr", true);
      in = this._invoke(out);
      String _result = in.read_wstring();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getXMLOIDExpr();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends the XML OID expression text.
   */
  public void setXMLOIDExpr(String __arg)
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setXMLOIDExpr", true);
      out.write_wstring(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      setXMLOIDExpr(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Declares no user exceptions, so any ApplicationException the server raises for it becomes
   * MARSHAL.
   */
  public String getSchemaName()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getSchemaName", true);
      in = this._invoke(out);
      String _result = in.read_wstring();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      // The ID is read only to label the MARSHAL; with no declared exceptions nothing is decoded
      // from in.
      String _id = in_ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getSchemaName();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends the schema name; like getSchemaName it has no checked exceptions.
   */
  public void setSchemaName(String __arg)
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setSchemaName", true);
      out.write_wstring(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      setSchemaName(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches the object name with no declared user exceptions.
   */
  public String getObjectName()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getObjectName", true);
      in = this._invoke(out);
      String _result = in.read_wstring();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getObjectName();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends the object name; setName further down is a distinct operation with its own name string.
   */
  public void setObjectName(String __arg)
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setObjectName", true);
      out.write_wstring(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      setObjectName(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches SQL text built on the server, which can raise the insufficient-initialisation
   * exception.
   */
  public String getSQLText()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getSQLText", true);
      in = this._invoke(out);
      String _result = in.read_wstring();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getSQLText();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches definition text; same layout as getSQLText but a different operation name.
   */
  public String getDefinitionText()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getDefinitionText", true);
      in = this._invoke(out);
      String _result = in.read_wstring();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getDefinitionText();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches the database name; no user exceptions declared.
   */
  public String getDBName()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getDBName", true);
      in = this._invoke(out);
      String _result = in.read_wstring();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getDBName();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches the database user name; no user exceptions declared.
   */
  public String getDBUsername()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getDBUsername", true);
      in = this._invoke(out);
      String _result = in.read_wstring();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getDBUsername();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches the database version string; failures map to the two database-layer exceptions instead
   * of the Vbo ones.
   */
  public String getDBVersion()
      throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getDBVersion", true);
      in = this._invoke(out);
      String _result = in.read_wstring();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      // SQL errors reported by the server come back as VdbSQLException.
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read(in);
      // A lost connection on the server side is reported as its own exception type.
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getDBVersion();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends a version string and gets a 32-bit comparison result.
   */
  public int compareDBVersionTo(String __arg)
      throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("compareDBVersionTo", true);
      out.write_wstring(__arg);
      in = this._invoke(out);
      // IDL long is 32 bits, so read_long fills a Java int directly.
      int _result = in.read_long();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read(in);
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return compareDBVersionTo(__arg);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends an option name and gets back a single boolean.
   */
  public boolean getDBProductOption(String __arg)
      throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getDBProductOption", true);
      out.write_wstring(__arg);
      in = this._invoke(out);
      boolean _result = in.read_boolean();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read(in);
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getDBProductOption(__arg);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends a list of strings and expects an empty reply; no user exceptions declared.
   */
  public void setObjectList(String[] __arg)
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setObjectList", true);
      // Encoded with the stringSeqHelper from the vbo package, written in full because a different
      // helper of that simple name is in reach in this package.
      oracle.sysman.vbo.stringSeqHelper.write(out, __arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      setObjectList(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches the batch-update-mode flag.
   */
  public boolean isBatchUpdateMode()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("isBatchUpdateMode", true);
      in = this._invoke(out);
      boolean _result = in.read_boolean();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return isBatchUpdateMode();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends query text and receives a two-dimensional string array decoded by
   * VdbStringResultSetHelper.
   */
  public String[][] executeQuery(String __arg)
      throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("executeQuery", true);
      // The query text is the only argument and is sent as one wide string.
      out.write_wstring(__arg);
      in = this._invoke(out);
      // The helper determines the row and column layout from the reply, so the array shape is
      // whatever the server returned.
      String[][] _result = VdbStringResultSetHelper.read(in);
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read(in);
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return executeQuery(__arg);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Like executeQuery but with bind values sent alongside the text.
   */
  public String[][] executeQueryWithBinds(String __arg, String[] __arg2)
      throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("executeQueryWithBinds", true);
      // Query text goes first and the bind list second; the server reads them in that order.
      out.write_wstring(__arg);
      // Bind values travel as a string list through VdbParamListHelper, so every value is a string
      // on the wire.
      oracle.sysman.vdb.VdbParamListHelper.write(out, __arg2);
      in = this._invoke(out);
      String[][] _result = VdbStringResultSetHelper.read(in);
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read(in);
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      // The retry sends the same text and the same array reference.
      return executeQueryWithBinds(__arg, __arg2);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Triggers validation on the server; only VboValidateException is mapped.
   */
  public void doValidate()
      throws VboValidateException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("doValidate", true);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) throw VboValidateExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      doValidate();
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends a 16-bit option code and gets back a boolean.
   */
  public boolean isOptionSupported(short __arg)
      throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("isOptionSupported", true);
      // Written as an IDL short, matching the Java short parameter with no conversion.
      out.write_short(__arg);
      in = this._invoke(out);
      boolean _result = in.read_boolean();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read(in);
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return isOptionSupported(__arg);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Returns a 32-bit int rather than a boolean, so callers get whatever numeric codes the server
   * uses.
   */
  public int userHasSYSDBAPrivilege()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("userHasSYSDBAPrivilege", true);
      in = this._invoke(out);
      int _result = in.read_long();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return userHasSYSDBAPrivilege();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches a boolean with no arguments and no declared user exceptions.
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("hasAdditionalDbappsPrivs", true);
      in = this._invoke(out);
      boolean _result = in.read_boolean();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return hasAdditionalDbappsPrivs();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends two ints and a string and receives a report string plus an int out-parameter held in
   * lineNumOfFirstReportLine.
   */
  public String generateReport(int __arg, int __arg2, String __arg3, IntHolder lineNumOfFirstReportLine)
      throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("generateReport", true);
      // The three arguments are written in parameter order; the server must read them in the same
      // order.
      out.write_long(__arg);
      out.write_long(__arg2);
      out.write_wstring(__arg3);
      in = this._invoke(out);
      // The return value is read before the out-parameter, matching the order the reply carries
      // them.
      String _result = in.read_wstring();
      // The holder must be non-null; otherwise this assignment throws NullPointerException after
      // the server has already produced the report. On a user exception the holder is left
      // untouched.
      lineNumOfFirstReportLine.value = in.read_long();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) throw VboInitFailureExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      // The retry reuses the same holder, so only the final successful attempt writes its value.
      return generateReport(__arg, __arg2, __arg3, lineNumOfFirstReportLine);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends two object references in order, server first and session second; no user exceptions
   * declared.
   */
  public void setSession(VboServer server, VdbCORBASession _session)
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setSession", true);
      // Object references are written through their helpers so the ORB can marshal them as
      // references, not as copies.
      oracle.sysman.vbo.VboServerHelper.write(out, server);
      oracle.sysman.vdb.VdbCORBASessionHelper.write(out, _session);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      setSession(server, _session);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches a session reference; the server reports a missing session with
   * SessionNotFoundException.
   */
  public VdbCORBASession getCORBASession()
      throws SessionNotFoundException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getCORBASession", true);
      in = this._invoke(out);
      // The helper reads an object reference and narrows it to VdbCORBASession.
      VdbCORBASession _result = VdbCORBASessionHelper.read(in);
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")) throw SessionNotFoundExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getCORBASession();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends the mode as a 32-bit int; failure maps to the Vbo init-failure exception.
   */
  public void init(int mode)
      throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("init", true);
      out.write_long(mode);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) throw VboInitFailureExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      init(mode);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Re-runs initialisation without a mode argument; failure maps the same way as init.
   */
  public void reinit()
      throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("reinit", true);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) throw VboInitFailureExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      reinit();
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends one boolean and maps three Vbo exceptions: validation, data-source update, and
   * insufficient initialisation.
   */
  public void updateDataSource(boolean __arg)
      throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("updateDataSource", true);
      out.write_boolean(__arg);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) throw VboValidateExceptionHelper.read(in);
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) throw VboDataSourceUpdateExceptionHelper.read(in);
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      updateDataSource(__arg);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Removes the object on the server's data source; only the Vbo data-source-update failure is
   * mapped.
   */
  public void removeFromDataSource()
      throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("removeFromDataSource", true);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) throw VboDataSourceUpdateExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      removeFromDataSource();
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends another object reference and gets back a boolean; the comparison itself happens on the
   * server.
   */
  public boolean sameBaseObject(VboObject otherObject)
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("sameBaseObject", true);
      // The other object is marshalled as a reference through VboObjectHelper.
      oracle.sysman.vbo.VboObjectHelper.write(out, otherObject);
      in = this._invoke(out);
      boolean _result = in.read_boolean();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return sameBaseObject(otherObject);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends one boolean choosing the diff mode; empty reply, no user exceptions.
   */
  public void useSimpleDiff(boolean useSimpleDiff)
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("useSimpleDiff", true);
      out.write_boolean(useSimpleDiff);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      useSimpleDiff(useSimpleDiff);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches a byte array from the server; the stub treats the bytes as opaque.
   */
  public byte[] getObjectMods()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getObjectMods", true);
      in = this._invoke(out);
      // byteArrayHelper reads the length prefix and then that many octets.
      byte[] _result = byteArrayHelper.read(in);
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getObjectMods();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends a byte array and receives another; both directions use byteArrayHelper, and the bytes
   * are not inspected here.
   */
  public byte[] applyDiffs(byte[] diffs)
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("applyDiffs", true);
      // The input array is written whole; the server's reply is a separate array, not the same
      // one.
      byteArrayHelper.write(out, diffs);
      in = this._invoke(out);
      byte[] _result = byteArrayHelper.read(in);
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return applyDiffs(diffs);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Same wire shape as init, but mapped to the server-package InitFailureException, whose
   * repository ID differs from the Vbo one.
   */
  public void initialize(int mode)
      throws InitFailureException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("initialize", true);
      out.write_long(mode);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      // This ID lives under the server package path, so a Vbo init failure from the server would
      // instead become MARSHAL here.
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) throw InitFailureExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      initialize(mode);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Counterpart to reinit using the server-package exception type.
   */
  public void reinitialize()
      throws InitFailureException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("reinitialize", true);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) throw InitFailureExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      reinitialize();
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * No arguments, no result and no declared user exceptions; only system exceptions or MARSHAL can
   * come out.
   */
  public void revert()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("revert", true);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      revert();
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends a callback flag and maps the server-package validation, data-source-update and
   * insufficient-init exceptions, unlike updateDataSource, which maps the Vbo ones.
   */
  public void commit(boolean callbackOnCommit)
      throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("commit", true);
      out.write_boolean(callbackOnCommit);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      // The three server-package IDs are compared exactly, so Vbo variants raised by the server
      // fall through to MARSHAL.
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")) throw ValidateExceptionHelper.read(in);
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) throw DataSourceUpdateExceptionHelper.read(in);
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")) throw InsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      commit(callbackOnCommit);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Removes through the server-package interface; only its DataSourceUpdateException is mapped.
   */
  public void remove()
      throws DataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("remove", true);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) throw DataSourceUpdateExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      remove();
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches a warning string with no arguments.
   */
  public String getRemoveWarning()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getRemoveWarning", true);
      in = this._invoke(out);
      String _result = in.read_wstring();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getRemoveWarning();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches the creating flag.
   */
  public boolean isCreating()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("isCreating", true);
      in = this._invoke(out);
      boolean _result = in.read_boolean();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return isCreating();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches the modified flag; the stub tracks no changes of its own, so this reflects only the
   * server's view.
   */
  public boolean isModified()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("isModified", true);
      in = this._invoke(out);
      boolean _result = in.read_boolean();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return isModified();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends a name string; distinct from setObjectName on the wire because the operation names
   * differ.
   */
  public void setName(String pName)
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("setName", true);
      out.write_wstring(pName);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      setName(pName);
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches the name set by setName.
   */
  public String getName()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getName", true);
      in = this._invoke(out);
      String _result = in.read_wstring();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getName();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends a ServerObject reference and gets back a boolean computed on the server.
   */
  public boolean sameDataSourceObject(ServerObject otherObject)
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("sameDataSourceObject", true);
      // Written through ServerObjectHelper, which marshals the reference itself.
      oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write(out, otherObject);
      in = this._invoke(out);
      boolean _result = in.read_boolean();
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return sameDataSourceObject(otherObject);
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Sends a bare request with no arguments and expects an empty reply.
   */
  public void cleanUp()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("cleanUp", true);
      in = this._invoke(out);
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      cleanUp();
      return;
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches column names as a string array.
   */
  public String[] getColumnNames()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getColumnNames", true);
      in = this._invoke(out);
      // This unqualified stringSeqHelper is not imported, so it resolves to the helper in this
      // class's own package, not the vbo one that setObjectList names in full.
      String[] _result = stringSeqHelper.read(in);
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getColumnNames();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Fetches column data types as a string array, decoded the same way as getColumnNames.
   */
  public String[] getColumnDatatypes()
      throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out = _request("getColumnDatatypes", true);
      in = this._invoke(out);
      String[] _result = stringSeqHelper.read(in);
      return _result;
    } catch (ApplicationException in_ex) {
      in = in_ex.getInputStream();
      String _id = in_ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(_id);
    } catch (RemarshalException _ex) {
      return getColumnDatatypes();
    } finally {
      _releaseReply(in);
    }
  }

  /**
   * Repository IDs reported for this stub, with the VbosView ID first; they are exposed through
   * _ids and shared by all instances.
   */
  private static String[] ids = { "IDL:oracle/sysman/vbo/vbos/VbosView:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0", "IDL:oracle/sysman/vbo/vbos/VbosBrowsableObject:1.0" };

  /**
   * Returns a copy so callers cannot change the shared static array; the strings themselves are
   * immutable.
   */
  public String[] _ids()
  {
    return ids.clone();
  }

  /**
   * Created on first use and then shared by all instances; used only by readObject and
   * writeObject.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized so that two threads serializing or deserializing at once do not both create an
   * ORB. The args and props only matter on the call that creates it.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Rebuilds the stub from the string that writeObject stored by resolving it to an object and
   * adopting that object's delegate.
   */
  private void readObject(java.io.ObjectInputStream s)
      throws java.io.IOException
  {
    // Must be read exactly as writeObject wrote it, one UTF string and nothing else.
    String str = s.readUTF();
    String[] args = null;
    java.util.Properties props = null;
    // The ORB is initialised from null arguments and null properties on the first deserialization
    // and reused after, so the reference is resolved with default ORB settings, whatever ORB
    // produced the string.
    org.omg.CORBA.ORB orb = getSerialOrb(args, props);
    // Turns the stored string back into an object reference through the shared ORB.
    org.omg.CORBA.Object obj = orb.string_to_object(str);
    // The cast assumes the ORB returns an ObjectImpl, which lets this stub take over its delegate
    // instead of keeping a second object.
    org.omg.CORBA.portable.Delegate dele = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
    // After this the stub sends requests to the same remote object the string named.
    _set_delegate(dele);
  }

  /**
   * Serializes the stub as the ORB's string form of its reference, not as its fields.
   */
  private void writeObject(java.io.ObjectOutputStream s)
      throws java.io.IOException
  {
    String[] args = null;
    java.util.Properties props = null;
    // The same ORB turns this stub into its string form.
    org.omg.CORBA.ORB orb = getSerialOrb(args, props);
    // Needs a delegate already set on this stub, since the ORB builds the string from it.
    String str = orb.object_to_string(this);
    // writeUTF limits the encoded string to 65535 bytes and throws UTFDataFormatException for
    // anything longer.
    s.writeUTF(str);
  }
}
