/*
 * Acts as the client-side CORBA proxy for the remote VbonLoad interface. Each method builds a
 * request named after itself with _request, writes its arguments in parameter order and sends them
 * with _invoke, then reads the typed reply before _releaseReply frees the buffer. A user exception
 * in the reply arrives as an ApplicationException. Its repository id is matched against the
 * checked exceptions that method declares, and any id the method does not list is rethrown as the
 * unchecked MARSHAL. A RemarshalException makes the method call itself again with the same
 * arguments, so the whole request is rebuilt from scratch. Apart from the delegate inherited from
 * ObjectImpl, the only state is static: the list of repository ids, and one lazily created ORB
 * that Java serialization uses to turn the reference into a string and back.
 */
package oracle.sysman.vbo.vbon;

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
import oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper;
import oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper;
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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _VbonLoadStub extends ObjectImpl
  implements VbonLoad
{
  /**
   * Sends one CORBA long, which is a signed 32-bit value matching Java int, so any int from
   * -2147483648 to 2147483647 crosses unchanged, and the reply carries no value. No checked
   * exception is declared, so every user exception the server raises reaches the caller as
   * MARSHAL.
   */
  public void saveSelectiveState(int paramInt)
  {
    // Declared outside the try so the finally can release whichever reply stream exists: the
    // normal reply, the exception reply, or null when _invoke threw before producing either.
    InputStream localInputStream = null;
    try
    {
      // Passing true asks for a reply, so _invoke waits for the server's answer instead of sending
      // one-way. The operation string is a fixed literal, so renaming this Java method leaves the
      // name sent on the wire unchanged.
      OutputStream localOutputStream = _request("saveSelectiveState", true);
      // Arguments are written in parameter order and the server reads them back in that same
      // order, so reordering or retyping a write here breaks the call.
      localOutputStream.write_long(paramInt);
      // Returns the reply stream on success. It throws ApplicationException when the reply holds a
      // user exception, and RemarshalException when the ORB wants the request sent again.
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      // Keeps the exception's reply stream in the local so the finally block releases it as well,
      // after any helper has finished reading from it.
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      // The repository id becomes the MARSHAL message, which is the only trace left of which
      // exception the server actually raised.
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      // Builds and sends a brand-new request. The retry has no attempt counter, so each further
      // RemarshalException adds one more stack frame. This outer frame's finally runs only after
      // the inner call has released its own reply.
      saveSelectiveState(paramInt);
    }
    finally
    {
      // Hands the reply stream back to the ORB once reading is done, as the ObjectImpl request
      // protocol expects after every _invoke.
      _releaseReply(localInputStream);
    }
  }

  /**
   * Fetches a wide string (CORBA wstring) and nothing else. The only user exception mapped is
   * VboInsufficientInitException, which most accessors below share.
   */
  public String getBadFile() throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getBadFile", true);
      localInputStream = _invoke(localOutputStream);
      // The value is read inside the try so it is taken from the buffer before the finally returns
      // that buffer to the ORB.
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      // Compares the whole repository id, including its version suffix, so an id differing only in
      // version falls through to MARSHAL.
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      // Returns whatever the retried call returns, so the caller sees only the outcome of the
      // final attempt.
      return getBadFile();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wstring and expects an empty reply. getBadFile reads the same wire type, so a change
   * to this attribute's IDL type has to touch both methods together.
   */
  public void setBadFile(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setBadFile", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setBadFile(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a CORBA long long. It is 64 bits wide and maps exactly onto Java long, so values up to
   * 9223372036854775807 arrive without truncation.
   */
  public long getBindSize()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getBindSize", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_longlong();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getBindSize();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a 64-bit long long. Besides the insufficient-init exception, it maps
   * VboValidateException, so a value the server refuses comes back as that checked type rather
   * than as MARSHAL.
   */
  public void setBindSize(long paramLong)
    throws VboInsufficientInitException, VboValidateException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setBindSize", true);
      localOutputStream.write_longlong(paramLong);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      // Both ids are tested with exact equality, so at most one of the two checks can match and
      // their order does not change the result.
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setBindSize(paramLong);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wstring. As with the other string getters, the result is decoded with the code set
   * the ORB negotiated for wide characters, not the platform default charset.
   */
  public String getControlFile()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getControlFile", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getControlFile();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes one wstring as the single argument. Only the insufficient-init id is mapped, so any
   * other server-side failure reaches the caller as MARSHAL.
   */
  public void setControlFile(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setControlFile", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setControlFile(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wstring. It pairs with setDataFile on the same wire type and the same single mapped
   * exception.
   */
  public String getDataFile()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDataFile", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getDataFile();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wstring and waits for an empty reply. A RemarshalException resends the very same
   * string.
   */
  public void setDataFile(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setDataFile", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setDataFile(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a single CDR boolean octet, and the reply carries nothing else.
   */
  public boolean getIsDirect()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getIsDirect", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_boolean();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getIsDirect();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * The wire name here is setDirect while the getter's is getIsDirect. Both are fixed literals, so
   * the pair stays matched only as long as the server uses these exact two names.
   */
  public void setDirect(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setDirect", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setDirect(paramBoolean);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wstring. Its shape is the same as getBadFile and getLogFile, differing only in the
   * operation literal.
   */
  public String getDiscardFile()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDiscardFile", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getDiscardFile();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wstring. Only the insufficient-init id is mapped.
   */
  public void setDiscardFile(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setDiscardFile", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setDiscardFile(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a 64-bit long long. For example, a server value of 50 arrives as the Java long 50L, with
   * no widening from a narrower type.
   */
  public long getDiscardMax()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDiscardMax", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_longlong();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getDiscardMax();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a 64-bit long long. Unlike setBindSize, setReadSize and setRows, this setter maps no
   * VboValidateException, so any other exception id from the server becomes MARSHAL.
   */
  public void setDiscardMax(long paramLong)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setDiscardMax", true);
      localOutputStream.write_longlong(paramLong);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setDiscardMax(paramLong);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a 64-bit long long. It pairs with setErrors, which writes the same type.
   */
  public long getErrors()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getErrors", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_longlong();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getErrors();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes a 64-bit long long. Only the insufficient-init id is mapped, in the same way as
   * setDiscardMax and setSkip.
   */
  public void setErrors(long paramLong)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setErrors", true);
      localOutputStream.write_longlong(paramLong);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setErrors(paramLong);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wstring under the operation name getFile.
   */
  public String getFile()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getFile", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getFile();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wstring under the operation name setFile. A retry resends the same argument.
   */
  public void setFile(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setFile", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setFile(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a 64-bit long long. Because the wire type is 64 bits, a Java caller narrowing the result
   * to int must handle values above 2147483647 itself.
   */
  public long getLoad()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getLoad", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_longlong();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getLoad();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a 64-bit long long. Negative Java longs are written as they are, since CORBA long long
   * is signed.
   */
  public void setLoad(long paramLong)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setLoad", true);
      localOutputStream.write_longlong(paramLong);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setLoad(paramLong);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wstring.
   */
  public String getLogFile()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getLogFile", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getLogFile();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wstring. Only the insufficient-init id is mapped.
   */
  public void setLogFile(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setLogFile", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setLogFile(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wstring. This is a different operation from getParameterCmdFile and getParameters,
   * which have their own literals.
   */
  public String getParameterFile()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getParameterFile", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getParameterFile();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wstring under setParameterFile.
   */
  public void setParameterFile(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setParameterFile", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setParameterFile(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a boolean. Paired with setParallel, whose wire name drops the Is prefix.
   */
  public boolean getIsParallel()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getIsParallel", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_boolean();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getIsParallel();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a boolean. The getter's operation name is getIsParallel, so the two names are kept in
   * step only by their literals.
   */
  public void setParallel(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setParallel", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setParallel(paramBoolean);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a 64-bit long long.
   */
  public long getReadSize()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getReadSize", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_longlong();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getReadSize();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a 64-bit long long and maps VboValidateException in addition to the insufficient-init
   * exception, just as setBindSize and setRows do.
   */
  public void setReadSize(long paramLong)
    throws VboInsufficientInitException, VboValidateException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setReadSize", true);
      localOutputStream.write_longlong(paramLong);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setReadSize(paramLong);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a 64-bit long long.
   */
  public long getRows()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getRows", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_longlong();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getRows();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a 64-bit long long. The reply may carry VboInsufficientInitException or
   * VboValidateException; every other id becomes MARSHAL.
   */
  public void setRows(long paramLong)
    throws VboInsufficientInitException, VboValidateException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setRows", true);
      localOutputStream.write_longlong(paramLong);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setRows(paramLong);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a 64-bit long long.
   */
  public long getSkip()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getSkip", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_longlong();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getSkip();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a 64-bit long long and maps only the insufficient-init exception.
   */
  public void setSkip(long paramLong)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setSkip", true);
      localOutputStream.write_longlong(paramLong);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setSkip(paramLong);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a boolean. The operation literal must match getIsSkipUnusableIndexes exactly, including
   * capitals, because the comparison the server makes is on the raw string.
   */
  public boolean getIsSkipUnusableIndexes()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getIsSkipUnusableIndexes", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_boolean();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getIsSkipUnusableIndexes();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a boolean. The getter's wire name carries the Is prefix and this one does not.
   */
  public void setSkipUnusableIndexes(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setSkipUnusableIndexes", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setSkipUnusableIndexes(paramBoolean);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a boolean under getIsSkipIndexMaintenance.
   */
  public boolean getIsSkipIndexMaintenance()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getIsSkipIndexMaintenance", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_boolean();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getIsSkipIndexMaintenance();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a boolean under setSkipIndexMaintenance.
   */
  public void setSkipIndexMaintenance(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setSkipIndexMaintenance", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setSkipIndexMaintenance(paramBoolean);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wstring.
   */
  public String getUserID()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getUserID", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getUserID();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wstring. It is a separate operation from setUserName and travels under its own
   * literal.
   */
  public void setUserID(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setUserID", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setUserID(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wstring.
   */
  public String getUserName()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getUserName", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getUserName();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wstring and maps only the insufficient-init exception.
   */
  public void setUserName(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setUserName", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setUserName(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wstring.
   */
  public String getLoadType()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getLoadType", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getLoadType();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a string that the server may reject. VboValidateException is mapped here, which makes
   * this the only string setter in the class that can fail validation as a checked exception.
   */
  public void setLoadType(String paramString)
    throws VboInsufficientInitException, VboValidateException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setLoadType", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setLoadType(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wstring. The reply has no other content.
   */
  public String getTCLScript()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getTCLScript", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getTCLScript();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends no arguments and gets an empty reply. Anything this operation produces on the server has
   * to be fetched by a separate call, which costs a second round trip.
   */
  public void generateTCLScript()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("generateTCLScript", true);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      generateTCLScript();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wstring.
   */
  public String getParameterCmdFile()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getParameterCmdFile", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getParameterCmdFile();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Takes no arguments and returns nothing. It maps VboValidateException as well as the
   * insufficient-init exception, unlike generateTCLScript and generateSummary, which map only the
   * latter.
   */
  public void generateParameterCmdFile()
    throws VboInsufficientInitException, VboValidateException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("generateParameterCmdFile", true);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      generateParameterCmdFile();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Takes no arguments and returns nothing. Only the insufficient-init id is mapped.
   */
  public void generateSummary()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("generateSummary", true);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      generateSummary();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wstring under getSummary.
   */
  public String getSummary()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getSummary", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getSummary();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a boolean.
   */
  public boolean getIsAdvancedMode()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getIsAdvancedMode", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_boolean();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getIsAdvancedMode();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a boolean under setAdvancedMode.
   */
  public void setAdvancedMode(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setAdvancedMode", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setAdvancedMode(paramBoolean);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wstring. The string is returned as the server sent it, with no parsing on this side.
   */
  public String getVersion()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getVersion", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getVersion();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wstring. No validation exception is mapped, so any check the server makes can only
   * surface as MARSHAL.
   */
  public void setVersion(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setVersion", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setVersion(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a boolean. Getter and setter share the name stem with no Is prefix.
   */
  public boolean getSMPIgnore()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getSMPIgnore", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_boolean();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getSMPIgnore();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a boolean.
   */
  public void setSMPIgnore(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setSMPIgnore", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setSMPIgnore(paramBoolean);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a boolean. This class has no matching setter, so the value can only be read through this
   * proxy.
   */
  public boolean getIs813orHigher()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getIs813orHigher", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_boolean();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getIs813orHigher();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a boolean. Like getIs813orHigher, it is read-only here, and it still maps the
   * insufficient-init exception.
   */
  public boolean isEnterpriseEdition()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("isEnterpriseEdition", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_boolean();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return isEnterpriseEdition();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wstring.
   */
  public String getJobName()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getJobName", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getJobName();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wstring under setJobName.
   */
  public void setJobName(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setJobName", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setJobName(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wstring. Paired with setJobDescription, which is a different flag from
   * setDescriptionFieldChanged even though the names are alike.
   */
  public String getJobDescription()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getJobDescription", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getJobDescription();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wstring under setJobDescription.
   */
  public void setJobDescription(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setJobDescription", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setJobDescription(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a string sequence with the stringSeqHelper imported from VboDBJobObjectPackage.
   * setTargets writes with that same helper, so the two stay wire-compatible.
   */
  public String[] getTargets()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getTargets", true);
      localInputStream = _invoke(localOutputStream);
      // The helper decodes the whole sequence from the reply before the finally releases it.
      return stringSeqHelper.read(localInputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getTargets();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes the array through the helper rather than element by element, so the sequence length and
   * elements go out in the helper's format.
   */
  public void setTargets(String[] paramArrayOfString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setTargets", true);
      stringSeqHelper.write(localOutputStream, paramArrayOfString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setTargets(paramArrayOfString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a CORBA long, which is 32 bits. The result is a raw int and its meaning is not
   * interpreted here.
   */
  public int getCommitMode()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getCommitMode", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_long();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getCommitMode();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a 32-bit int. No validation exception is mapped, so the server's handling of an
   * out-of-range value is not visible here as a checked type.
   */
  public void setCommitMode(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setCommitMode", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setCommitMode(paramInt);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wstring under getScript. It is distinct from getTCLScript and getTclForDebugPuts.
   */
  public String getScript()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getScript", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getScript();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wstring under setScript.
   */
  public void setScript(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setScript", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setScript(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a string sequence with the VboDBJobObjectPackage helper.
   */
  public String[] getInputFileData()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getInputFileData", true);
      localInputStream = _invoke(localOutputStream);
      return stringSeqHelper.read(localInputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getInputFileData();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes a string sequence with the same helper getInputFileData reads with.
   */
  public void setInputFileData(String[] paramArrayOfString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setInputFileData", true);
      stringSeqHelper.write(localOutputStream, paramArrayOfString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setInputFileData(paramArrayOfString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wstring.
   */
  public String getParameters()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getParameters", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getParameters();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wstring under setParameters.
   */
  public void setParameters(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setParameters", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setParameters(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wstring.
   */
  public String getScheduleToken()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getScheduleToken", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getScheduleToken();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wstring. It maps only the insufficient-init exception.
   */
  public void setScheduleToken(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setScheduleToken", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setScheduleToken(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a byte sequence written by byteSeqHelper from VboDBJobObjectPackage. No checked
   * exception is declared, so every user exception becomes MARSHAL.
   */
  public void initObjectForJob(byte[] paramArrayOfByte)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("initObjectForJob", true);
      // Uses the same helper that serializeObjectForJob reads with, so bytes taken from one call
      // can be passed back to the other without conversion.
      byteSeqHelper.write(localOutputStream, paramArrayOfByte);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      initObjectForJob(paramArrayOfByte);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns the bytes read by byteSeqHelper. No checked exception is declared.
   */
  public byte[] serializeObjectForJob()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("serializeObjectForJob", true);
      localInputStream = _invoke(localOutputStream);
      return byteSeqHelper.read(localInputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return serializeObjectForJob();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes two wstrings, first then second, and reads one boolean. Swapping the arguments changes
   * what the server receives, because the wire carries them only by position.
   */
  public boolean isShowIntroPage(String paramString1, String paramString2)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("isShowIntroPage", true);
      localOutputStream.write_wstring(paramString1);
      localOutputStream.write_wstring(paramString2);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_boolean();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return isShowIntroPage(paramString1, paramString2);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes the two strings in the same order as isShowIntroPage, then the boolean. The server
   * reads the three values positionally.
   */
  public void setShowIntroPage(String paramString1, String paramString2, boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setShowIntroPage", true);
      localOutputStream.write_wstring(paramString1);
      localOutputStream.write_wstring(paramString2);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setShowIntroPage(paramString1, paramString2, paramBoolean);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wstring. No checked exception is declared.
   */
  public String getTclForDebugPuts()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getTclForDebugPuts", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getTclForDebugPuts();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a boolean. No checked exception is declared.
   */
  public boolean isTclModeDebug()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("isTclModeDebug", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_boolean();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return isTclModeDebug();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a boolean. No checked exception is declared, so this call can fail only with a runtime
   * exception such as MARSHAL.
   */
  public void setTclModeDebug(boolean paramBoolean)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setTclModeDebug", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setTclModeDebug(paramBoolean);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a boolean with no checked exception.
   */
  public boolean isDescriptionFieldChanged()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("isDescriptionFieldChanged", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_boolean();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return isDescriptionFieldChanged();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a boolean with no checked exception.
   */
  public void setDescriptionFieldChanged(boolean paramBoolean)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setDescriptionFieldChanged", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setDescriptionFieldChanged(paramBoolean);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a string sequence with the VboDBJobObjectPackage helper.
   */
  public String[] getTargetTypes()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getTargetTypes", true);
      localInputStream = _invoke(localOutputStream);
      return stringSeqHelper.read(localInputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getTargetTypes();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes a string sequence with the same helper getTargetTypes reads with.
   */
  public void setTargetTypes(String[] paramArrayOfString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setTargetTypes", true);
      stringSeqHelper.write(localOutputStream, paramArrayOfString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setTargetTypes(paramArrayOfString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a string sequence.
   */
  public String[] getAllTargetsOfTypeDatabase()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getAllTargetsOfTypeDatabase", true);
      localInputStream = _invoke(localOutputStream);
      return stringSeqHelper.read(localInputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getAllTargetsOfTypeDatabase();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes a string sequence under setAllTargetsOfTypeDatabase.
   */
  public void setAllTargetsOfTypeDatabase(String[] paramArrayOfString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setAllTargetsOfTypeDatabase", true);
      stringSeqHelper.write(localOutputStream, paramArrayOfString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setAllTargetsOfTypeDatabase(paramArrayOfString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a boolean with no checked exception declared, whereas getDirectExecuteMode maps
   * VboInsufficientInitException. A caller of the setter therefore sees that condition only as
   * MARSHAL.
   */
  public void setDirectExecuteMode(boolean paramBoolean)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setDirectExecuteMode", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setDirectExecuteMode(paramBoolean);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a boolean and maps VboInsufficientInitException, unlike its setter.
   */
  public boolean getDirectExecuteMode()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDirectExecuteMode", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_boolean();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getDirectExecuteMode();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wstring under getOther.
   */
  public String getOther()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getOther", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getOther();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wstring under setOther.
   */
  public void setOther(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setOther", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setOther(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wstring. This class has no matching setter, so the text is read-only through this
   * proxy.
   */
  public String getSQLText()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getSQLText", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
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
   * Reads one wstring. It is read-only in this class, like getSQLText.
   */
  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDefinitionText", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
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
   * Reads one wstring. No checked exception is declared.
   */
  public String getDBName()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDBName", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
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
   * Reads one wstring with no checked exception.
   */
  public String getDBUsername()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDBUsername", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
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
   * Reads one wstring. It maps the two vdb-package exceptions, VdbSQLException and
   * VdbLostConnectionException, rather than any vbo one.
   */
  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDBVersion", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      // These ids carry the vdb path, not the vbo path, so they have their own helpers and would
      // not match the vbo ids used elsewhere.
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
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
   * Sends one wstring and reads back a 32-bit int. The int is returned unchanged and not
   * interpreted here.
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
      return localInputStream.read_long();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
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
   * Sends one wstring and reads a boolean. It maps the same two vdb exceptions as getDBVersion.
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
      return localInputStream.read_boolean();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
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
   * Writes the array with the stringSeqHelper from the enclosing vbo package, not the imported
   * VboDBJobObjectPackage one. The fully qualified name is needed because the simple name already
   * refers to the import.
   */
  public void setObjectList(String[] paramArrayOfString)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setObjectList", true);
      oracle.sysman.vbo.stringSeqHelper.write(localOutputStream, paramArrayOfString);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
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
   * Reads a boolean with no checked exception.
   */
  public boolean isBatchUpdateMode()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("isBatchUpdateMode", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_boolean();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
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
   * Sends the query text as one wstring. The reply is decoded by VdbStringResultSetHelper into a
   * two-dimensional string array, and both vdb exceptions are mapped.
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
      // Reading the whole result happens here, before the finally releases the buffer, so the
      // returned array does not depend on the reply stream.
      return VdbStringResultSetHelper.read(localInputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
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
   * Writes the statement text first and the bind list second. The server receives them by
   * position, so their order must not change.
   */
  public String[][] executeQueryWithBinds(String paramString, String[] paramArrayOfString)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("executeQueryWithBinds", true);
      localOutputStream.write_wstring(paramString);
      // The bind list goes through VdbParamListHelper, not through one of the string sequence
      // helpers used by the accessors.
      VdbParamListHelper.write(localOutputStream, paramArrayOfString);
      localInputStream = _invoke(localOutputStream);
      return VdbStringResultSetHelper.read(localInputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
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
   * Sends no arguments and maps only VboValidateException. Unlike most methods here it does not
   * map VboInsufficientInitException, so that id would surface as MARSHAL.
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
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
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
   * Sends a CORBA short, which is a signed 16-bit value, so the argument ranges from -32768 to
   * 32767. It reads back a boolean and maps both vdb exceptions.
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
      return localInputStream.read_boolean();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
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
   * Reads a 32-bit int rather than a boolean. No checked exception is declared.
   */
  public int userHasSYSDBAPrivilege()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("userHasSYSDBAPrivilege", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_long();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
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
   * Reads a boolean with no checked exception.
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("hasAdditionalDbappsPrivs", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_boolean();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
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
   * Writes two 32-bit ints and a wstring in parameter order. The reply returns a string and also
   * fills the IntHolder as an out parameter, so the caller must pass a non-null holder. Only
   * VboInitFailureException is mapped.
   */
  public String generateReport(int paramInt1, int paramInt2, String paramString, IntHolder paramIntHolder)
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("generateReport", true);
      localOutputStream.write_long(paramInt1);
      localOutputStream.write_long(paramInt2);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      String str1 = localInputStream.read_wstring();
      // The out value follows the return value in the reply, so it is read second. For example, a
      // reply holding a string and then the int 7 returns the string and sets the holder's value
      // to 7. If reading fails, the holder keeps its old value.
      paramIntHolder.value = localInputStream.read_long();
      return str1;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str2 = localApplicationException.getId();
      // The local is named str2 only because str1 is already declared in the try block.
      if (str2.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str2);
    }
    catch (RemarshalException localRemarshalException)
    {
      return generateReport(paramInt1, paramInt2, paramString, paramIntHolder);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes two object references, the server first and then the session, each through its own
   * helper. The server reads them in that order, and no checked exception is declared.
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
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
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
   * Reads a VdbCORBASession reference through its helper. It maps SessionNotFoundException, which
   * no other method in this class handles.
   */
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getCORBASession", true);
      localInputStream = _invoke(localOutputStream);
      // The helper turns the reference in the reply into a usable session proxy before the finally
      // releases the buffer.
      return VdbCORBASessionHelper.read(localInputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
        throw SessionNotFoundExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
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
   * Sends a 32-bit int and maps VboInitFailureException. It is a separate operation from
   * initialize, which has a different wire name and maps a different exception id.
   */
  public void init(int paramInt)
    throws VboInitFailureException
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
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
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
   * Takes no arguments and maps VboInitFailureException, mirroring init without the int argument.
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
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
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
   * Sends a boolean and maps three vbo exceptions: validate, data-source update and insufficient
   * init. Any other id becomes MARSHAL.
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
      String str = localApplicationException.getId();
      // Only one of the three exact-match checks can succeed, so their order does not change the
      // result.
      if (str.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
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
   * Takes no arguments and maps only VboDataSourceUpdateException.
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
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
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
   * Sends a VboObject reference through VboObjectHelper and reads a boolean. No checked exception
   * is declared.
   */
  public boolean sameBaseObject(VboObject paramVboObject)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("sameBaseObject", true);
      VboObjectHelper.write(localOutputStream, paramVboObject);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_boolean();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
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
   * Sends a boolean and declares no checked exception.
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
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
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
   * Reads bytes with byteArrayHelper from VboObjectPackage. This is a different helper from the
   * byteSeqHelper that the job serialization methods use.
   */
  public byte[] getObjectMods()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getObjectMods", true);
      localInputStream = _invoke(localOutputStream);
      return byteArrayHelper.read(localInputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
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
   * Sends a byte array and reads one back, both through byteArrayHelper, so input and output share
   * one wire format. It maps the insufficient-init exception.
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
      return byteArrayHelper.read(localInputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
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
   * Sends a 32-bit int. It maps InitFailureException under the emSDK adminObj server path, which
   * is a different id from the VboInitFailureException that init maps.
   */
  public void initialize(int paramInt)
    throws InitFailureException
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
      String str = localApplicationException.getId();
      // The id path here differs from the vbo one, so a server raising VboInitFailureException for
      // this operation would surface as MARSHAL.
      if (str.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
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
   * Takes no arguments and maps the emSDK InitFailureException, the same as initialize.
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
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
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
   * Takes no arguments and returns nothing. No checked exception is declared.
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
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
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
   * Sends a boolean and maps three emSDK adminObj exceptions. These are validate, data-source
   * update and insufficient init, with ids distinct from the vbo ones updateDataSource maps.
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
      String str = localApplicationException.getId();
      // Exact id matching means at most one branch throws; any unlisted id reaches MARSHAL.
      if (str.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
        throw ValidateExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
        throw InsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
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
   * Takes no arguments and maps only the emSDK DataSourceUpdateException. removeFromDataSource
   * maps the vbo counterpart instead.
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
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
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
   * Reads one wstring with no checked exception.
   */
  public String getRemoveWarning()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getRemoveWarning", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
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
   * Reads a boolean with no checked exception.
   */
  public boolean isCreating()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("isCreating", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_boolean();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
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
   * Reads a boolean with no checked exception.
   */
  public boolean isModified()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("isModified", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_boolean();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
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
   * Sends one wstring and declares no checked exception, unlike the wstring setters above that map
   * the insufficient-init exception.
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
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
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
   * Reads one wstring with no checked exception.
   */
  public String getName()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getName", true);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_wstring();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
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
   * Sends a ServerObject reference through ServerObjectHelper and reads a boolean. No checked
   * exception is declared.
   */
  public boolean sameDataSourceObject(ServerObject paramServerObject)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("sameDataSourceObject", true);
      // The argument is written as a reference, so the comparison is done by the server, not
      // locally.
      ServerObjectHelper.write(localOutputStream, paramServerObject);
      localInputStream = _invoke(localOutputStream);
      return localInputStream.read_boolean();
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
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
   * Takes no arguments and returns nothing. No checked exception is declared, so any user
   * exception arrives as MARSHAL.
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
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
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
   * Holds the five repository ids that _ids reports. VbonLoad's own id comes first, followed by
   * four further interface ids the reference also claims. The array is static and shared by every
   * instance.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/vbon/VbonLoad:1.0", "IDL:oracle/sysman/vbo/VboDBJobObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * Shared by every instance. It stays null until the first serialization or deserialization of
   * any instance, then getSerialOrb sets it once.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Lazily creates one ORB with null arguments and null properties. Being static and synchronized,
   * the method locks on the class, so two threads serializing at once cannot each create an ORB.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    // The null check runs under the class lock, so ORB.init is called at most once while this
    // class stays loaded.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Java serialization hook that reads the single UTF string writeObject stored. It must read
   * exactly what writeObject writes, in the same order.
   */
  private void readObject(ObjectInputStream paramObjectInputStream) throws IOException
  {
    // ObjectInputStream throws an IOException here, such as EOFException, if the stream ends
    // before a complete string is read.
    String str = paramObjectInputStream.readUTF();
    // The reference is resolved through the ORB this class initializes on its first call, not
    // through the ORB that created the original stub, so later calls go through that ORB.
    Object localObject = getSerialOrb((String[])null, (Properties)null).string_to_object(str);
    // If string_to_object returns anything that is not an ObjectImpl, the cast throws
    // ClassCastException. Otherwise this instance adopts the resolved reference's delegate, and
    // every later _request and _invoke goes through it.
    _set_delegate(((ObjectImpl)localObject)._get_delegate());
  }

  /**
   * Returns a copy, so a caller that edits the array cannot change the static list every instance
   * reports.
   */
  public String[] _ids()
  {
    // Cloning a five-element array costs one small allocation per call.
    return __ids.clone();
  }

  /**
   * Java serialization hook that stores only the stringified reference. There is no
   * defaultWriteObject call, so nothing else about the instance reaches the stream.
   */
  private void writeObject(ObjectOutputStream paramObjectOutputStream) throws IOException
  {
    // The same ORB turns this reference into a string.
    String str = getSerialOrb((String[])null, (Properties)null).object_to_string(this);
    // writeUTF limits the encoded string to 65535 bytes and throws UTFDataFormatException above
    // that, so a longer stringified reference cannot be serialized this way.
    paramObjectOutputStream.writeUTF(str);
  }
}
