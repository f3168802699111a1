/*
 * Acts as the client-side CORBA proxy for a remote database-link object. Each public method writes
 * its arguments into a request named after the operation, sends it through the delegate inherited
 * from ObjectImpl, and reads the typed result back from the reply. The catch and finally handling
 * is the same in every method. A user exception arrives as ApplicationException and is matched by
 * repository id, then rethrown as a typed exception read by its helper. An unknown id becomes
 * MARSHAL, a RemarshalException sends the request again by calling the same method, and the reply
 * stream is released in finally. The stub keeps no per-call state of its own, because the
 * connection lives in the delegate. For Java serialization the stub shrinks to a stringified
 * object reference and is rebuilt from it through one static ORB shared by all instances.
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
 * ObjectImpl supplies _request, _invoke and _releaseReply by forwarding to a delegate. The stub
 * cannot make calls until a delegate is set, either by the ORB when it produces the reference or
 * by readObject.
 */
public class _VbosDBLinkStub extends org.omg.CORBA.portable.ObjectImpl
  implements VbosDBLink
{
  /**
   * Sends getUsername with no arguments and reads one wide string back. The only failure the
   * server can report as a typed exception is VboInsufficientInitException.
   */
  public java.lang.String getUsername()
    throws VboInsufficientInitException
  {
    // Starts as null so the finally block has a value to pass even when the call fails before any
    // reply stream exists.
    InputStream localInputStream = null;
    try
    {
      // The second argument true asks for a response. A oneway request would give no stream from
      // which to read a result or an exception.
      OutputStream localOutputStream = _request("getUsername", true);
      // _invoke blocks until the reply arrives and returns a stream positioned at the result. A
      // user exception raised by the server comes back as ApplicationException instead of a
      // stream.
      localInputStream = _invoke(localOutputStream);
      // The IDL type is wstring, so the reply is read as wide characters with read_wstring.
      // Reading it as a narrow string would misread the bytes that follow.
      String str = localInputStream.read_wstring();
      return str;
    }
    catch (ApplicationException localApplicationException)
    {
      // The exception's stream is stored in the same variable so the finally block releases it
      // just as it releases a normal reply.
      localInputStream = localApplicationException.getInputStream();
      // The repository id names the exception type the server raised. The body that follows in the
      // stream can only be read by the helper for that type.
      String strId = localApplicationException.getId();

      // Only the declared exception type is unmarshalled. An id the client does not know cannot be
      // read, so it falls through to MARSHAL.
      if (strId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);

      // MARSHAL is an unchecked CORBA system exception, so an undeclared server exception still
      // reaches the caller without widening the method signature. The id becomes its message.
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      // RemarshalException is how the ORB asks for the request to be sent again, for example after
      // the target has been forwarded. The method calls itself to build a fresh request and
      // returns whatever the retry returns.
      return getUsername();
    }
    finally
    {
      // Runs on every path, including rethrow and retry, so each reply stream goes back to the ORB
      // once its result or exception has been read.
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes the new value as one wide string and reads nothing back. Success is signalled only by
   * the absence of an exception.
   */
  public void setUsername(String paramString) throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setUsername", true);
      // Arguments must be written after _request and before _invoke, in the order the remote
      // interface declares them.
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      // The retry rebuilds the whole request with the same argument. As the method is void,
      // nothing is returned once the retry completes.
      setUsername(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same round trip as getUsername: no arguments, one wstring result, and
   * VboInsufficientInitException as the only typed failure.
   */
  public String getPassword()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getPassword", true);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getPassword();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same shape as setUsername: one wide string out, no result back, with
   * VboInsufficientInitException decoded from the reply.
   */
  public void setPassword(String paramString) throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setPassword", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      setPassword(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same round trip as the other string getters: no arguments, one wstring result, with
   * VboInsufficientInitException as the only typed failure.
   */
  public String getServiceName()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getServiceName", true);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getServiceName();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the value as a wide string and expects an empty reply, or VboInsufficientInitException.
   */
  public void setServiceName(String paramString) throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setServiceName", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      setServiceName(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * The IDL short maps to a 16-bit Java short, read with read_short. What each value stands for is
   * decided by the server.
   */
  public short getLinkType()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      // The operation name must match the server's skeleton exactly, since it is the only thing
      // that selects the remote method.
      OutputStream localOutputStream = _request("getLinkType", true);
      localInputStream = _invoke(localOutputStream);
      short s = localInputStream.read_short();
      return s;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getLinkType();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  public void setLinkType(short paramShort) throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setLinkType", true);
      // Written with write_short so the two bytes match the IDL short the server expects. Widening
      // to write_long would shift every byte after it.
      localOutputStream.write_short(paramShort);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      setLinkType(paramShort);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one IDL boolean from the reply and returns it unchanged.
   */
  public boolean getPublic()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getPublic", true);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getPublic();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one IDL boolean and expects an empty reply, or VboInsufficientInitException.
   */
  public void setPublic(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setPublic", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      setPublic(paramBoolean);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Asks the server to test the link and returns its boolean answer. Because the work happens
   * remotely, the call blocks inside _invoke for as long as the server takes.
   */
  public boolean testDBLink()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("testDBLink", true);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return testDBLink();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Declares no user exceptions. Any ApplicationException therefore becomes MARSHAL without its id
   * being checked.
   */
  public String getSchemaName()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getSchemaName", true);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();
      // The stream is still kept so that finally releases it, even though no typed exception is
      // read from it.
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getSchemaName();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wide string. No typed exception is declared, so every server-side user exception
   * reaches the caller as MARSHAL.
   */
  public void setSchemaName(String paramString)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setSchemaName", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      setSchemaName(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * No-argument getter returning a wide string. Like getSchemaName, it turns any user exception
   * into MARSHAL.
   */
  public String getObjectName()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getObjectName", true);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getObjectName();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * One wide string is written. Retry and release follow the same pattern as the other setters.
   */
  public void setObjectName(String paramString)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setObjectName", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      setObjectName(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wide string from the server. VboInsufficientInitException is decoded from the reply.
   */
  public String getSQLText()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getSQLText", true);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getSQLText();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same shape as getSQLText, with a different operation name. The server decides how the two
   * texts differ.
   */
  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDefinitionText", true);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getDefinitionText();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * No-argument call returning one wide string. It declares no typed exceptions, so failures
   * surface as MARSHAL or another system exception.
   */
  public String getDBName()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDBName", true);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getDBName();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same shape as getDBName: one wide string back and no declared user exceptions.
   */
  public String getDBUsername()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDBUsername", true);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getDBUsername();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Can fail with two typed exceptions from the vdb package. Each id is tested in turn, and the
   * first match is read and thrown.
   */
  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDBVersion", true);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      // Checked first, but the two ids are distinct, so the order of these tests does not change
      // which exception is thrown.
      if (strId.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);

      // Reached only when the id is not the SQL exception. If this test also fails, the id falls
      // through to MARSHAL.
      if (strId.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getDBVersion();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the version string to compare against, and the server returns the comparison as an
   * integer. What the sign or size of the integer means is decided by the server.
   */
  public int compareDBVersionTo(String paramString)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("compareDBVersionTo", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      // An IDL long is 32 bits and maps to Java int, hence read_long and not read_longlong.
      int i = localInputStream.read_long();
      return i;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);

      if (strId.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return compareDBVersionTo(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one option name as a wide string and returns the server's boolean answer. Either vdb
   * exception may be decoded from the reply.
   */
  public boolean getDBProductOption(String paramString)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDBProductOption", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);

      if (strId.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getDBProductOption(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * The array is written as an IDL sequence by stringSeqHelper and no result is read back.
   */
  public void setObjectList(String[] paramArrayOfString)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setObjectList", true);
      // The helper writes a length prefix followed by each element, so the server receives the
      // whole list in one request. An empty array sends only a zero length.
      oracle.sysman.vbo.stringSeqHelper.write(localOutputStream, paramArrayOfString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      setObjectList(paramArrayOfString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * No-argument boolean query. It has no typed exceptions, so a user exception becomes MARSHAL.
   */
  public boolean isBatchUpdateMode()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("isBatchUpdateMode", true);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return isBatchUpdateMode();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one query string and reads the whole result as a two-dimensional string array. Every row
   * and column is in this single reply, so there is no cursor to close afterwards.
   */
  public String[][] executeQuery(String paramString)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("executeQuery", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      // VdbStringResultSetHelper reads the nested sequences in the same row and column order the
      // server wrote them.
      String[][] arrayOfString = VdbStringResultSetHelper.read(localInputStream);
      return arrayOfString;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);

      if (strId.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return executeQuery(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Like executeQuery, but also passes bind values that the server pairs with the placeholders in
   * the query text.
   */
  public String[][] executeQueryWithBinds(String paramString, String[] paramArrayOfString)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("executeQueryWithBinds", true);
      // The query text must be written before the bind list. The server reads arguments in
      // declaration order, so swapping these two writes would garble the request.
      localOutputStream.write_wstring(paramString);
      // The bind values go out as one sequence. For example, a query with two placeholders would
      // take a two-element array whose first entry fills the first placeholder, if the server
      // binds them by position.
      VdbParamListHelper.write(localOutputStream, paramArrayOfString);
      localInputStream = _invoke(localOutputStream);
      String[][] arrayOfString = VdbStringResultSetHelper.read(localInputStream);
      return arrayOfString;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);

      if (strId.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return executeQueryWithBinds(paramString, paramArrayOfString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a request with no arguments and no result. The only typed failure is
   * VboValidateException, which the caller must handle.
   */
  public void doValidate()
    throws VboValidateException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("doValidate", true);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      // This is the only id decoded here. Any other user exception id ends in MARSHAL.
      if (strId.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      doValidate();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * The option code is written as an IDL short, and the server answers with a boolean. Either of
   * the two vdb exceptions may be decoded.
   */
  public boolean isOptionSupported(short paramShort)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("isOptionSupported", true);
      localOutputStream.write_short(paramShort);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);

      if (strId.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return isOptionSupported(paramShort);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns a 32-bit int rather than a boolean. What each value means is decided by the server.
   */
  public int userHasSYSDBAPrivilege()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("userHasSYSDBAPrivilege", true);
      localInputStream = _invoke(localOutputStream);
      int i = localInputStream.read_long();
      return i;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return userHasSYSDBAPrivilege();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * No-argument boolean query with no declared user exceptions.
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("hasAdditionalDbappsPrivs", true);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return hasAdditionalDbappsPrivs();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes two IDL longs and a wide string, then reads the report string and an integer out
   * parameter. VboInitFailureException is the only typed failure.
   */
  public String generateReport(int paramInt1, int paramInt2, String paramString, IntHolder paramIntHolder)
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("generateReport", true);
      // Written in declaration order: the first int, then the second, then the string. The server
      // reads them back in exactly this order.
      localOutputStream.write_long(paramInt1);
      localOutputStream.write_long(paramInt2);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      // A CORBA reply carries the return value first and out parameters after it, so the string
      // must be read before the holder value.
      String str = localInputStream.read_wstring();
      // The caller's holder is filled in place. It must be non-null, and it is updated only on a
      // normal reply, not when an exception is thrown.
      paramIntHolder.value = localInputStream.read_long();
      return str;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      // The retry passes the same holder, so a successful retry fills it exactly as a first
      // attempt would.
      return generateReport(paramInt1, paramInt2, paramString, paramIntHolder);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends two object arguments, each written by its helper, with the server argument first and the
   * session argument second. No result is read back.
   */
  public void setSession(VboServer paramVboServer, VdbCORBASession paramVdbCORBASession)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setSession", true);
      VboServerHelper.write(localOutputStream, paramVboServer);
      VdbCORBASessionHelper.write(localOutputStream, paramVdbCORBASession);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      setSession(paramVboServer, paramVdbCORBASession);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the result with VdbCORBASessionHelper. SessionNotFoundException is the only typed
   * failure decoded.
   */
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getCORBASession", true);
      localInputStream = _invoke(localOutputStream);
      VdbCORBASession localVdbCORBASession = VdbCORBASessionHelper.read(localInputStream);
      return localVdbCORBASession;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      // The id for this exception is in the vbo package, not vdb, even though the result type
      // comes from vdb.
      if (strId.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
        throw SessionNotFoundExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getCORBASession();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * The int argument goes out as an IDL long. A failure comes back as VboInitFailureException.
   */
  public void init(int paramInt) throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("init", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      init(paramInt);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * No-argument counterpart of init with the same single typed exception.
   */
  public void reinit()
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("reinit", true);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      reinit();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one boolean. Three typed exceptions may come back, each matched by its own id.
   */
  public void updateDataSource(boolean paramBoolean)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("updateDataSource", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      // For example, the id IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0 fails this
      // test, matches the next one, and is read by VboDataSourceUpdateExceptionHelper.
      if (strId.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(localInputStream);

      if (strId.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(localInputStream);

      if (strId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      updateDataSource(paramBoolean);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * No arguments and no result. VboDataSourceUpdateException is the only typed failure.
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("removeFromDataSource", true);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      removeFromDataSource();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * The other object is written by VboObjectHelper, and the server returns a boolean comparison.
   * No user exceptions are declared.
   */
  public boolean sameBaseObject(VboObject paramVboObject)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("sameBaseObject", true);
      VboObjectHelper.write(localOutputStream, paramVboObject);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return sameBaseObject(paramVboObject);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one boolean flag and reads nothing back.
   */
  public void useSimpleDiff(boolean paramBoolean)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("useSimpleDiff", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      useSimpleDiff(paramBoolean);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads an octet sequence through byteArrayHelper. The contents are opaque to this stub and only
   * carried as bytes.
   */
  public byte[] getObjectMods()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getObjectMods", true);
      localInputStream = _invoke(localOutputStream);
      byte[] arrayOfByte = byteArrayHelper.read(localInputStream);
      return arrayOfByte;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getObjectMods();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * The incoming bytes are written as one sequence, and a new byte sequence comes back. Neither
   * buffer is interpreted on the client side.
   */
  public byte[] applyDiffs(byte[] paramArrayOfByte)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("applyDiffs", true);
      byteArrayHelper.write(localOutputStream, paramArrayOfByte);
      localInputStream = _invoke(localOutputStream);
      byte[] arrayOfByte = byteArrayHelper.read(localInputStream);
      return arrayOfByte;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return applyDiffs(paramArrayOfByte);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Declared by the emSDK base interface. Unlike init, it reports failure with the emSDK
   * InitFailureException rather than the vbo one.
   */
  public void initialize(int paramInt) throws InitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("initialize", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      // The id is in the emSDK namespace, so a VboInitFailureException id arriving here would not
      // match and would end in MARSHAL.
      if (strId.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      initialize(paramInt);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * No-argument counterpart of initialize, with the same emSDK exception decoding.
   */
  public void reinitialize()
    throws InitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("reinitialize", true);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      reinitialize();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Carries neither arguments nor a result. Any user exception becomes MARSHAL.
   */
  public void revert()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("revert", true);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      revert();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Declared by the emSDK base interface. It sends one boolean and decodes three emSDK exceptions,
   * which are distinct from the vbo exceptions used by updateDataSource.
   */
  public void commit(boolean paramBoolean)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("commit", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      // Each of the three ids names a different type, so at most one test can match. An unmatched
      // id reaches MARSHAL.
      if (strId.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
        throw ValidateExceptionHelper.read(localInputStream);

      if (strId.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read(localInputStream);

      if (strId.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
        throw InsufficientInitExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      commit(paramBoolean);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * No arguments and no result. DataSourceUpdateException from emSDK is the only typed failure.
   */
  public void remove()
    throws DataSourceUpdateException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("remove", true);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();

      if (strId.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read(localInputStream);

      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      remove();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns one wide string from the server with no arguments.
   */
  public String getRemoveWarning()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getRemoveWarning", true);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getRemoveWarning();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Boolean state query with no arguments and no declared user exceptions.
   */
  public boolean isCreating()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("isCreating", true);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return isCreating();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same shape as isCreating: a bare boolean read from the reply.
   */
  public boolean isModified()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("isModified", true);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return isModified();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes the name as a wide string. Any user exception is reported as MARSHAL.
   */
  public void setName(String paramString)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setName", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      setName(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wide string back. It declares no typed exceptions.
   */
  public String getName()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getName", true);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getName();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * The argument is written by ServerObjectHelper, and the server returns a boolean comparison.
   */
  public boolean sameDataSourceObject(ServerObject paramServerObject)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("sameDataSourceObject", true);
      ServerObjectHelper.write(localOutputStream, paramServerObject);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      return sameDataSourceObject(paramServerObject);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * No arguments, no result and no typed exceptions. Like every other method here, it retries on
   * RemarshalException.
   */
  public void cleanUp()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("cleanUp", true);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String strId = localApplicationException.getId();
      throw new MARSHAL(strId);
    }
    catch (RemarshalException localRemarshalException)
    {
      cleanUp();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Lists the repository ids of this interface and each interface it inherits, most-derived first.
   * The ORB checks against this list when it tests whether the object is of a type, so a check
   * against VboObject succeeds because that id is fourth here.
   */
  private static String[] __ids = { 
                                      "IDL:oracle/sysman/vbo/vbos/VbosDBLink:1.0", 
                                      "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
                                      "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
                                      "IDL:oracle/sysman/vbo/VboObject:1.0", 
                                      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" 
                                    };

  /**
   * Returns a copy so a caller cannot change the shared static array that type checks rely on.
   */
  public String[] _ids()
  {
    return __ids.clone();
  }

  /**
   * A single ORB shared by all instances and used only by the serialization hooks. It stays null
   * until the first stub is serialized or deserialized.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized on the class so that two threads serializing at once cannot each create an ORB.
   * The arguments matter only on the first call, because later calls return the stored instance.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Java deserialization hook. The stream holds only a stringified object reference. Reading it
   * connects this stub to that reference through an ORB initialized on the first call.
   */
  private void readObject(ObjectInputStream paramObjectInputStream)
    throws IOException
  {
    // Reads the string written by writeUTF in writeObject. Both sides must use the paired UTF
    // methods, or the reference text would be misread.
    String str = paramObjectInputStream.readUTF();
    // The ORB is initialized on the first call and reused after. Null arguments and null
    // properties give the default configuration.
    org.omg.CORBA.Object localObject = getSerialOrb((String[])null, (Properties)null).string_to_object(str);

    // The reference produced by the ORB is an ObjectImpl whose delegate holds the connection.
    // Taking that delegate points this stub at the same target without copying any other state.
    org.omg.CORBA.portable.Delegate localDelegate = ((org.omg.CORBA.portable.ObjectImpl)localObject)._get_delegate();
    _set_delegate(localDelegate);
  }

  /**
   * Serializes the stub as nothing but the stringified reference of its target. No default fields
   * are written, since the delegate holds all the state that matters.
   */
  private void writeObject(ObjectOutputStream paramObjectOutputStream)
    throws IOException
  {
    // object_to_string turns this stub's reference into the string form that string_to_object in
    // readObject parses back.
    String str = getSerialOrb((String[])null, (Properties)null).object_to_string(this);
    // writeUTF limits the encoded string to 65535 bytes, so the stringified reference has to fit
    // within that size.
    paramObjectOutputStream.writeUTF(str);
  }
}
