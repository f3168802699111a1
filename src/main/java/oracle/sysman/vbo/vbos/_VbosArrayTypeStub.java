/*
 * Acts as the client-side proxy for a remote array-type object reached through CORBA. Each public
 * method other than _ids turns one Java call into a request named after the operation, writes its
 * arguments to the request stream, waits for the reply and reads the result back. User exceptions
 * raised by the server arrive as an ApplicationException. Its repository id selects the helper
 * that rebuilds a typed Java exception, and any id the method does not declare becomes a MARSHAL.
 * A RemarshalException makes the method call itself to send again. The only shared state is a
 * static ORB, used when the stub is serialized as a stringified reference and read back.
 */
package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError;
import oracle.sysman.vbo.vbos.VbosObjectBasePackage.typeErrorSeqHelper;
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
 * Carries no instance fields of its own. The remote target and its connection live in the delegate
 * inherited from ObjectImpl, which the ORB installs or readObject sets after deserialization, so
 * calls need that delegate to be present.
 */
public class _VbosArrayTypeStub extends ObjectImpl
  implements VbosArrayType
{
  /**
   * Fetches the size attribute as a wide string. The insufficient-initialization exception is the
   * only user exception this call rebuilds as a checked exception.
   */
  public String getSize()
    throws VboInsufficientInitException
  {
    // Declared outside the try so that the catch blocks can point it at the exception reply and
    // the finally block can release whichever stream was last obtained. It stays null if _request
    // or _invoke throws before any reply exists.
    InputStream ____in = null;
    try
    {
      // The second argument, true, asks for a reply. The operation name is the only thing that
      // selects the remote method, so it must match the server's operation exactly.
      OutputStream ____out = _request("getSize", true);
      // Sends the request and blocks for the reply. A normal reply returns the stream positioned
      // at the result. A declared user exception surfaces as ApplicationException, and a request
      // the ORB wants sent again surfaces as RemarshalException.
      ____in = _invoke(____out);
      // Decoded as an IDL wide string, so the server must have written a wstring and not a plain
      // string, or the reply cannot be read correctly.
      String ____result = ____in.read_wstring();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      // The exception body comes in its own stream. Assigning it to ____in makes the finally block
      // release this stream rather than the null left behind by the failed invoke.
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      // The repository id names the exception type. Only an exact match, version suffix included,
      // lets the helper unmarshal the body into the checked exception this method declares.
      if (____id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(____in);
      // Any other id is a user exception that this signature cannot express. It is reported as an
      // unchecked MARSHAL whose message carries the id, and the body is left unread.
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      // The ORB asked for the request to be built again, as it does when the target is forwarded.
      // The method re-enters itself and returns whatever the fresh attempt returns.
      return getSize();
    }
    finally
    {
      // The throw expression is evaluated first, so this runs only after any helper has finished
      // reading the exception body. The reply is handed back to the ORB once nothing else will
      // read from it.
      _releaseReply(____in);
    }
  }

  /**
   * Sends the new size as a wide string. The reply carries no result, so a normal reply needs
   * nothing read from ____in.
   */
  public void setSize(String size) throws VboInsufficientInitException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("setSize", true);
      // Arguments are written in declaration order, and the server reads them in the same order.
      // Adding or reordering parameters means changing both sides together.
      ____out.write_wstring(size);
      // The returned stream is kept only so that the finally block can release it.
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      // A void call that is retried writes size again into a new request, because the first
      // request stream is discarded.
      setSize(size);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Returns the schema attribute of the type as a wide string. It has the same single declared
   * user exception as the other attribute getters of the array type.
   */
  public String getTypeSchema() throws VboInsufficientInitException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("getTypeSchema", true);
      ____in = _invoke(____out);
      String ____result = ____in.read_wstring();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return getTypeSchema();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Writes typeSchema as the only argument of the setTypeSchema operation. No value comes back, so
   * the only sign of success is that no exception is thrown.
   */
  public void setTypeSchema(String typeSchema) throws VboInsufficientInitException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("setTypeSchema", true);
      ____out.write_wstring(typeSchema);
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      setTypeSchema(typeSchema);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Fetches the type name. Unlike getSchemaName and getObjectName, this getter can raise the
   * insufficient-initialization exception.
   */
  public String getTypeName() throws VboInsufficientInitException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("getTypeName", true);
      ____in = _invoke(____out);
      String ____result = ____in.read_wstring();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return getTypeName();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Sends typeName. A MARSHAL from this call means the server raised a user exception other than
   * the insufficient-initialization one.
   */
  public void setTypeName(String typeName) throws VboInsufficientInitException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("setTypeName", true);
      ____out.write_wstring(typeName);
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      setTypeName(typeName);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * The length arrives as a wide string and not as a number, so callers that need arithmetic must
   * parse it themselves.
   */
  public String getTypeLength() throws VboInsufficientInitException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("getTypeLength", true);
      ____in = _invoke(____out);
      String ____result = ____in.read_wstring();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return getTypeLength();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * The length is sent as text. The stub makes no numeric check on typeLength before marshaling
   * it.
   */
  public void setTypeLength(String typeLength) throws VboInsufficientInitException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("setTypeLength", true);
      ____out.write_wstring(typeLength);
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      setTypeLength(typeLength);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Precision is also carried as a wide string rather than as an integer type.
   */
  public String getTypePrecision() throws VboInsufficientInitException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("getTypePrecision", true);
      ____in = _invoke(____out);
      String ____result = ____in.read_wstring();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return getTypePrecision();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Writes typePrecision unchanged. No check is made on it before it is marshaled.
   */
  public void setTypePrecision(String typePrecision) throws VboInsufficientInitException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("setTypePrecision", true);
      ____out.write_wstring(typePrecision);
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      setTypePrecision(typePrecision);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Returns the type reference attribute as a wide string, through the same single-exception
   * pattern as the other getters.
   */
  public String getTypeRef() throws VboInsufficientInitException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("getTypeRef", true);
      ____in = _invoke(____out);
      String ____result = ____in.read_wstring();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return getTypeRef();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Sends typeRef as one wide-string argument and reads no result.
   */
  public void setTypeRef(String typeRef) throws VboInsufficientInitException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("setTypeRef", true);
      ____out.write_wstring(typeRef);
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      setTypeRef(typeRef);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Reads a sequence of VbosTypeError records through typeErrorSeqHelper, which decodes the whole
   * sequence from the reply into an array.
   */
  public VbosTypeError[] getTypeSpecErrors() throws VboInsufficientInitException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("getTypeSpecErrors", true);
      ____in = _invoke(____out);
      VbosTypeError[] ____result = typeErrorSeqHelper.read(____in);
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return getTypeSpecErrors();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Works like getTypeSpecErrors, but for the body errors. The two lists come from separate
   * operations and separate round trips.
   */
  public VbosTypeError[] getTypeBodyErrors() throws VboInsufficientInitException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("getTypeBodyErrors", true);
      ____in = _invoke(____out);
      VbosTypeError[] ____result = typeErrorSeqHelper.read(____in);
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return getTypeBodyErrors();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Returns one boolean from the reply. This is a lighter round trip than getTypeSpecErrors, which
   * transfers a whole sequence.
   */
  public boolean getHasTypeSpecErrors() throws VboInsufficientInitException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("getHasTypeSpecErrors", true);
      ____in = _invoke(____out);
      boolean ____result = ____in.read_boolean();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return getHasTypeSpecErrors();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Boolean counterpart for the body error list, read with read_boolean.
   */
  public boolean getHasTypeBodyErrors() throws VboInsufficientInitException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("getHasTypeBodyErrors", true);
      ____in = _invoke(____out);
      boolean ____result = ____in.read_boolean();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return getHasTypeBodyErrors();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * This getter declares three user exceptions. The ids are checked one after another, and the
   * first match decides which exception is rebuilt.
   */
  public String getXMLSchemaText() throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("getXMLSchemaText", true);
      ____in = _invoke(____out);
      String ____result = ____in.read_wstring();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      // The ids are distinct, so the order of the checks changes only how many comparisons run
      // before a match, not the outcome.
      if (____id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(____in);
      if (____id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(____in);
      if (____id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return getXMLSchemaText();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Declares no user exceptions, so any ApplicationException, whatever its id, ends as a MARSHAL.
   */
  public String getSchemaName() {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("getSchemaName", true);
      ____in = _invoke(____out);
      String ____result = ____in.read_wstring();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      // The id is still read so it can go into the MARSHAL message. The exception body itself is
      // never decoded.
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return getSchemaName();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Writes schemaName. As with getSchemaName, user exceptions from the server surface only as
   * MARSHAL.
   */
  public void setSchemaName(String schemaName) {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("setSchemaName", true);
      ____out.write_wstring(schemaName);
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      setSchemaName(schemaName);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Returns the object name attribute. It declares no user exception.
   */
  public String getObjectName() {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("getObjectName", true);
      ____in = _invoke(____out);
      String ____result = ____in.read_wstring();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return getObjectName();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Sends objectName as a wide string. No result is read.
   */
  public void setObjectName(String objectName) {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("setObjectName", true);
      ____out.write_wstring(objectName);
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      setObjectName(objectName);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Returns the text of the getSQLText operation. The insufficient-initialization exception is the
   * only one it rebuilds.
   */
  public String getSQLText() throws VboInsufficientInitException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("getSQLText", true);
      ____in = _invoke(____out);
      String ____result = ____in.read_wstring();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return getSQLText();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Wide-string result of the getDefinitionText operation, handled the same way as getSQLText.
   */
  public String getDefinitionText() throws VboInsufficientInitException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("getDefinitionText", true);
      ____in = _invoke(____out);
      String ____result = ____in.read_wstring();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return getDefinitionText();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Returns the database name. It declares no user exception, yet it still makes a full round trip
   * to the server like every other call here.
   */
  public String getDBName() {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("getDBName", true);
      ____in = _invoke(____out);
      String ____result = ____in.read_wstring();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return getDBName();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Returns the database user name as a wide string.
   */
  public String getDBUsername() {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("getDBUsername", true);
      ____in = _invoke(____out);
      String ____result = ____in.read_wstring();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return getDBUsername();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Declares the two database exceptions, SQL failure and lost connection, but not the
   * insufficient-initialization one.
   */
  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("getDBVersion", true);
      ____in = _invoke(____out);
      String ____result = ____in.read_wstring();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(____in);
      if (____id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return getDBVersion();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Sends version as a wide string, then reads the result as an IDL long. That type maps to a
   * 32-bit Java int, which is why read_long is used and not read_longlong.
   */
  public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("compareDBVersionTo", true);
      ____out.write_wstring(version);
      ____in = _invoke(____out);
      // read_long must match an IDL long on the server side. A wider type written there would
      // misalign the reply.
      int ____result = ____in.read_long();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(____in);
      if (____id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return compareDBVersionTo(version);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Sends option as a wide string and reads back one boolean. The lookup can raise either database
   * exception.
   */
  public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("getDBProductOption", true);
      ____out.write_wstring(option);
      ____in = _invoke(____out);
      boolean ____result = ____in.read_boolean();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(____in);
      if (____id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return getDBProductOption(option);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Uses stringSeqHelper by its fully qualified name because it is not imported. The whole array
   * is written as one sequence argument.
   */
  public void setObjectList(String[] objectList) {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("setObjectList", true);
      oracle.sysman.vbo.stringSeqHelper.write(____out, objectList);
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      setObjectList(objectList);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Reads one boolean describing batch update mode. No user exception is declared.
   */
  public boolean isBatchUpdateMode() {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("isBatchUpdateMode", true);
      ____in = _invoke(____out);
      boolean ____result = ____in.read_boolean();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return isBatchUpdateMode();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Sends the query text and reads back a two-dimensional string array through
   * VdbStringResultSetHelper. A SQL failure or a dropped connection comes back as its own checked
   * exception.
   */
  public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("executeQuery", true);
      ____out.write_wstring(query);
      ____in = _invoke(____out);
      String[][] ____result = VdbStringResultSetHelper.read(____in);
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(____in);
      if (____id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return executeQuery(query);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Like executeQuery, but the bind values follow the query in the request through
   * VdbParamListHelper. The server must read the query first and the binds second.
   */
  public String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("executeQueryWithBinds", true);
      ____out.write_wstring(query);
      // Written after the query string. Swapping these two writes would misalign the whole
      // request.
      VdbParamListHelper.write(____out, binds);
      ____in = _invoke(____out);
      String[][] ____result = VdbStringResultSetHelper.read(____in);
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(____in);
      if (____id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return executeQueryWithBinds(query, binds);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Asks the server to run its validation. A rejected validation returns as VboValidateException,
   * the only id this call decodes.
   */
  public void doValidate() throws VboValidateException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("doValidate", true);
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      doValidate();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * option is sent as an IDL short, a 16-bit value. Callers pass a Java short, so the value is not
   * widened on the wire.
   */
  public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("isOptionSupported", true);
      ____out.write_short(option);
      ____in = _invoke(____out);
      boolean ____result = ____in.read_boolean();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(____in);
      if (____id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return isOptionSupported(option);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Returns an int, read as an IDL long, rather than a boolean, so the reply can carry more than
   * two values. Their meaning is set by the server.
   */
  public int userHasSYSDBAPrivilege() {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("userHasSYSDBAPrivilege", true);
      ____in = _invoke(____out);
      int ____result = ____in.read_long();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return userHasSYSDBAPrivilege();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Reads one boolean for this privilege check. No user exception is declared.
   */
  public boolean hasAdditionalDbappsPrivs() {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("hasAdditionalDbappsPrivs", true);
      ____in = _invoke(____out);
      boolean ____result = ____in.read_boolean();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return hasAdditionalDbappsPrivs();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Takes three in arguments and one out argument. reportType and reportOption go as IDL longs and
   * reportArgument as a wide string, and the status comes back through statusHolder.
   */
  public String generateReport(int reportType, int reportOption, String reportArgument, IntHolder statusHolder)
    throws VboInitFailureException
  {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("generateReport", true);
      // The write order reportType, reportOption, reportArgument must match the order in which the
      // server unmarshals its parameters.
      ____out.write_long(reportType);
      ____out.write_long(reportOption);
      ____out.write_wstring(reportArgument);
      ____in = _invoke(____out);
      // In the reply, the return value comes before the out parameters, so the string has to be
      // read before the status.
      String ____result = ____in.read_wstring();
      // statusHolder must be non-null, or this dereference throws. Its value is set only on a
      // normal reply, so after an exception it keeps whatever it held before.
      statusHolder.value = ____in.read_long();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      // The retry passes the same holder, so the status lands in the caller's holder whichever
      // attempt succeeds.
      return generateReport(reportType, reportOption, reportArgument, statusHolder);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Sends two object references, the server and then the session, each written by its own helper.
   * The server must read them in that order.
   */
  public void setSession(VboServer server, VdbCORBASession session) {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("setSession", true);
      VboServerHelper.write(____out, server);
      VdbCORBASessionHelper.write(____out, session);
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      setSession(server, session);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Reads a session object reference from the reply. A missing session comes back as
   * SessionNotFoundException.
   */
  public VdbCORBASession getCORBASession() throws SessionNotFoundException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("getCORBASession", true);
      ____in = _invoke(____out);
      // VdbCORBASessionHelper decodes the object reference in the reply into the Java type this
      // method returns.
      VdbCORBASession ____result = VdbCORBASessionHelper.read(____in);
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
        throw SessionNotFoundExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return getCORBASession();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * initMode goes over the wire as an IDL long. Failures come back as VboInitFailureException.
   */
  public void init(int initMode) throws VboInitFailureException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("init", true);
      ____out.write_long(initMode);
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      init(initMode);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Takes no arguments and raises the same init-failure exception as init.
   */
  public void reinit() throws VboInitFailureException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("reinit", true);
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      reinit();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * flag is sent as a boolean. The three declared exceptions are checked in this order:
   * validation, data-source update, insufficient initialization.
   */
  public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("updateDataSource", true);
      ____out.write_boolean(flag);
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(____in);
      if (____id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(____in);
      if (____id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      updateDataSource(flag);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Takes no arguments. Only the data-source update exception is decoded.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("removeFromDataSource", true);
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      removeFromDataSource();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Sends another object reference through VboObjectHelper and reads back one boolean that
   * compares it with the remote target.
   */
  public boolean sameBaseObject(VboObject object) {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("sameBaseObject", true);
      VboObjectHelper.write(____out, object);
      ____in = _invoke(____out);
      boolean ____result = ____in.read_boolean();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return sameBaseObject(object);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Sends a boolean flag and reads nothing back.
   */
  public void useSimpleDiff(boolean useSimple) {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("useSimpleDiff", true);
      ____out.write_boolean(useSimple);
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      useSimpleDiff(useSimple);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Returns an opaque byte sequence decoded by byteArrayHelper. The stub does not interpret its
   * contents.
   */
  public byte[] getObjectMods() {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("getObjectMods", true);
      ____in = _invoke(____out);
      byte[] ____result = byteArrayHelper.read(____in);
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return getObjectMods();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Sends diffs as a byte sequence and receives another byte sequence in return. Both directions
   * go through byteArrayHelper.
   */
  public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("applyDiffs", true);
      // Written into the request before _invoke. A remarshal retry writes the same array again
      // into a fresh request.
      byteArrayHelper.write(____out, diffs);
      ____in = _invoke(____out);
      byte[] ____result = byteArrayHelper.read(____in);
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return applyDiffs(diffs);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Uses the exception family of the emSDK adminObj server package rather than the vbo one, in
   * line with the ServerObject interface listed last in __ids.
   */
  public void initialize(int initMode)
    throws InitFailureException
  {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("initialize", true);
      ____out.write_long(initMode);
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      // This repository id sits under the emSDK adminObj server path. A VboInitFailureException id
      // raised by the server here would not match and would end as MARSHAL.
      if (____id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      initialize(initMode);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Takes no arguments and decodes InitFailureException, the same exception as initialize.
   */
  public void reinitialize() throws InitFailureException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("reinitialize", true);
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      reinitialize();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Sends a request with no arguments and reads nothing back. No user exception is declared.
   */
  public void revert() {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("revert", true);
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      revert();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Sends flag like updateDataSource but uses the ServerObject exception family. The three ids are
   * tested in this order: validation, update, initialization.
   */
  public void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("commit", true);
      ____out.write_boolean(flag);
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
        throw ValidateExceptionHelper.read(____in);
      if (____id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read(____in);
      if (____id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
        throw InsufficientInitExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      // The retry resends the same flag. An exception from the retry propagates exactly as if it
      // came from the first attempt.
      commit(flag);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Decodes only DataSourceUpdateException from the emSDK adminObj server package.
   */
  public void remove() throws DataSourceUpdateException {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("remove", true);
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      if (____id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read(____in);
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      remove();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Returns a wide string from the getRemoveWarning operation. No user exception is declared.
   */
  public String getRemoveWarning() {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("getRemoveWarning", true);
      ____in = _invoke(____out);
      String ____result = ____in.read_wstring();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return getRemoveWarning();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Reads one boolean from the reply. No arguments are sent.
   */
  public boolean isCreating() {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("isCreating", true);
      ____in = _invoke(____out);
      boolean ____result = ____in.read_boolean();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return isCreating();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Boolean reply, following the same pattern as isCreating.
   */
  public boolean isModified() {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("isModified", true);
      ____in = _invoke(____out);
      boolean ____result = ____in.read_boolean();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return isModified();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Writes name as a wide string. No result is read.
   */
  public void setName(String name) {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("setName", true);
      ____out.write_wstring(name);
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      setName(name);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Returns the name as a wide string.
   */
  public String getName() {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("getName", true);
      ____in = _invoke(____out);
      String ____result = ____in.read_wstring();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return getName();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Sends a ServerObject reference, written by ServerObjectHelper, and reads back one boolean.
   */
  public boolean sameDataSourceObject(ServerObject object) {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("sameDataSourceObject", true);
      ServerObjectHelper.write(____out, object);
      ____in = _invoke(____out);
      boolean ____result = ____in.read_boolean();
      return ____result;
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      return sameDataSourceObject(object);
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * Sends a request with no arguments. The reply is released in finally, as in every other call.
   */
  public void cleanUp() {
    InputStream ____in = null;
    try
    {
      OutputStream ____out = _request("cleanUp", true);
      ____in = _invoke(____out);
    }
    catch (ApplicationException ____ex)
    {
      ____in = ____ex.getInputStream();
      String ____id = ____ex.getId();
      throw new MARSHAL(____id);
    }
    catch (RemarshalException ____rm)
    {
      cleanUp();
    }
    finally
    {
      _releaseReply(____in);
    }
  }

  /**
   * A single ORB shared by all stub instances and used only by readObject and writeObject. It
   * stays null until the first serialization or deserialization.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized on the class so that concurrent first calls create only one ORB. Later calls
   * return the stored instance and ignore args and props.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Rebuilds the stub from the stringified reference that writeObject wrote. It then takes over
   * the delegate of the freshly resolved object, so this instance forwards its calls through it.
   */
  private void readObject(ObjectInputStream s)
    throws IOException
  {
    // readUTF reads a length-prefixed modified UTF-8 string, which matches the writeUTF call in
    // writeObject.
    String str = s.readUTF();
    String[] args = null;
    Properties props = null;
    // The ORB is initialized with null arguments and properties, from the default configuration,
    // on the first call and reused after. The reference is resolved in that ORB, not in the ORB
    // that produced the original stub.
    ORB orb = getSerialOrb(args, props);
    // string_to_object parses the stringified reference. The result is then cast to ObjectImpl, so
    // the ORB must return an ObjectImpl subclass, or a ClassCastException follows.
    org.omg.CORBA.Object obj = orb.string_to_object(str);
    org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate();
    // Default serialization does not restore the delegate, so without this step the deserialized
    // stub would have no remote target.
    _set_delegate(delegate);
  }

  /**
   * Writes only the stringified reference, since the stub holds no other state to save.
   */
  private void writeObject(ObjectOutputStream s)
    throws IOException
  {
    String[] args = null;
    Properties props = null;
    ORB orb = getSerialOrb(args, props);
    // object_to_string needs this stub's delegate to describe the remote target, so only a stub
    // that has a delegate can be written.
    String str = orb.object_to_string(this);
    // writeUTF throws UTFDataFormatException if the encoded string is longer than 65535 bytes.
    s.writeUTF(str);
  }

  /**
   * Repository ids of every interface this stub answers for, most derived first: the array type
   * itself, then each interface it extends, ending with ServerObject.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/vbos/VbosArrayType:1.0", "IDL:oracle/sysman/vbo/vbos/VbosObjectBase:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  public String[] _ids()
  {
    // Returns a copy so that callers cannot change the shared static array.
    return __ids.clone();
  }
}
