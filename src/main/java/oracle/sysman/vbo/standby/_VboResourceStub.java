/*
 * Acts as the client-side CORBA proxy for a remote resource object: every public method turns one
 * local call into one two-way request on the object reference this stub is bound to. Each call
 * follows the same path: `_request` opens a request for the named operation, the arguments are
 * written in IDL parameter order, and `_invoke` sends it and waits. A normal reply is then
 * unmarshalled into the return value. A user exception is matched by repository id and rethrown as
 * its typed Java exception. A remarshal request repeats the whole call, and the reply stream is
 * released in every case. The stub keeps no per-call state, and serialization stores the reference
 * as a stringified object reference through one lazily created ORB.
 */
package oracle.sysman.vbo.standby;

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
import oracle.sysman.vbo.standby.VboStandbyPackage.ByteArrayHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfoSeqHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContextHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.stringSeqHelper;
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
 * Extending `ObjectImpl` gives the stub its delegate, which carries the remote reference and
 * performs `_request`, `_invoke` and `_releaseReply`; the methods below only marshal and unmarshal
 * around those calls.
 */
public class _VboResourceStub extends
                ObjectImpl
                implements VboResource
{

  /**
   * Fetches a site-info struct from the remote object with no arguments; the two declared user
   * exceptions are decoded from the reply, and any other user exception id surfaces as `MARSHAL`.
   */
  public oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo getParentInfo()
                  throws VboInsufficientInitException,
                  VboInitFailureException
  {
    // Starts null and is set only once a reply stream exists (normal reply or exception body), so
    // the finally block releases whichever stream this attempt actually obtained.
    InputStream localInputStream = null;
    try
    {
      // The `true` flag makes this a two-way call that waits for a reply; the operation string
      // must match the server's IDL operation name exactly, or the server cannot dispatch it.
      OutputStream localOutputStream = _request("getParentInfo",true);
      // Sends the request and blocks for the reply; a normal reply comes back positioned at the
      // return value, a user exception arrives as `ApplicationException`, and `RemarshalException`
      // means the ORB wants the request rebuilt and sent again.
      localInputStream = _invoke(localOutputStream);
      // The helper reads the struct fields in the order the IDL defines, so the server must write
      // them in that same order or the values land in the wrong fields.
      return VboSiteInfoHelper.read(localInputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      // After a user exception the reply stream holds the exception body, and the matching helper
      // reads it from here.
      localInputStream = localApplicationException.getInputStream();
      // The repository id names the exception type, for example
      // "IDL:oracle/sysman/vbo/VboInitFailureException:1.0"; it is compared as an exact string,
      // including the ":1.0" version suffix.
      String str = localApplicationException.getId();
      // Only exceptions declared in the throws clause can be rethrown as checked exceptions, so
      // each declared type gets its own id test.
      if(str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      // An id matching none of the declared types is turned into the unchecked `MARSHAL` with the
      // id as its message; a server that raises a new exception type therefore shows up here as
      // `MARSHAL`, not as a typed error.
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      // Remarshalling is handled by calling the same method again, which builds a fresh request on
      // the current delegate; each retry adds one stack frame.
      return getParentInfo();
    }
    finally
    {
      // Hands the reply stream back to the ORB on every exit path: normal return, rethrown
      // exception, or after the recursive retry has returned.
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns the resource-info struct read from the reply by `VboResourceInfoHelper`, with the same
   * mapping of the insufficient-init and init-failure ids as the other read-only getters.
   */
  public oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo getResourceInfo()
                  throws VboInsufficientInitException,
                  VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      // No arguments follow the operation name, so the request body is empty and the reply carries
      // only the struct.
      OutputStream localOutputStream = _request("getResourceInfo",true);
      localInputStream = _invoke(localOutputStream);
      return VboResourceInfoHelper.read(localInputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getResourceInfo();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the reply as a sequence of wide strings using the `stringSeqHelper` from the standby
   * package; an empty sequence arrives as a zero-length array.
   */
  public String[] getStates()
                  throws VboInsufficientInitException,
                  VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getStates",true);
      localInputStream = _invoke(localOutputStream);
      return stringSeqHelper.read(localInputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getStates();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wide string and receives a table-info struct; the server decides how the string
   * selects the parameters returned.
   */
  public oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo getParameters(String paramString)
                  throws VboInsufficientInitException,
                  VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getParameters",true);
      // Written as an IDL wstring, so the whole Java string, including non-ASCII characters,
      // reaches the server as wide characters.
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      return VboTableInfoHelper.read(localInputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getParameters(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes two wide strings and reads back a table-info struct, with the same exception mapping as
   * `getParameters`.
   */
  public oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo getParametersUsingID(String paramString1,
                                                                                       String paramString2)
                  throws VboInsufficientInitException,
                  VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getParametersUsingID",true);
      // Argument order on the wire is fixed: `paramString1` is written first and `paramString2`
      // second, and swapping these lines would make the server read each value as the other
      // parameter.
      localOutputStream.write_wstring(paramString1);
      localOutputStream.write_wstring(paramString2);
      localInputStream = _invoke(localOutputStream);
      return VboTableInfoHelper.read(localInputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getParametersUsingID(paramString1,
                                  paramString2);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a resource-info struct followed by a wide string and expects an empty reply; only the
   * init-failure exception id is recognized.
   */
  public void addDBRes(oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo paramVboResourceInfo,
                       String paramString)
                  throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("addDBRes",true);
      // The struct must be written before the string, because the server unmarshals the parameters
      // in IDL order.
      VboResourceInfoHelper.write(localOutputStream,
                                  paramVboResourceInfo);
      localOutputStream.write_wstring(paramString);
      // The reply carries no result, so a normal return from `_invoke` is the only sign of
      // success.
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      // The retry resends the same struct and string objects, marshalled again into a new request.
      addDBRes(paramVboResourceInfo,
               paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Marshals a property-info struct and returns the boolean from the reply; the failure cases map
   * to the insufficient-init and data-source-update exceptions, not to init failure.
   */
  public boolean setProperty(oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo paramVboPropertyInfo)
                  throws VboInsufficientInitException,
                  VboDataSourceUpdateException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setProperty",true);
      VboPropertyInfoHelper.write(localOutputStream,
                                  paramVboPropertyInfo);
      localInputStream = _invoke(localOutputStream);
      // An IDL boolean travels as one octet, and `read_boolean` turns it into the Java value
      // returned to the caller.
      boolean bool = localInputStream.read_boolean();
      return bool;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return setProperty(paramVboPropertyInfo);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends four arguments (two wide strings, a property-info struct, then a resource-info struct)
   * and recognizes three exception ids, more than any other call in this stub except
   * `updateDataSource` and `commit`.
   */
  public void setInitProperty(String paramString1,
                              String paramString2,
                              oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo paramVboPropertyInfo,
                              oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo paramVboResourceInfo)
                  throws VboInsufficientInitException,
                  VboDataSourceUpdateException,
                  VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setInitProperty",true);
      // The two strings go first, then the two structs, matching the IDL order; changing any of
      // these four writes shifts every later field the server reads.
      localOutputStream.write_wstring(paramString1);
      localOutputStream.write_wstring(paramString2);
      VboPropertyInfoHelper.write(localOutputStream,
                                  paramVboPropertyInfo);
      VboResourceInfoHelper.write(localOutputStream,
                                  paramVboResourceInfo);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      // The three id tests are independent exact matches, so their order only matters for speed;
      // an id outside all three falls through to `MARSHAL`.
      if(str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      setInitProperty(paramString1,
                      paramString2,
                      paramVboPropertyInfo,
                      paramVboResourceInfo);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns a single wide string from the reply with no arguments sent; both init-related
   * exceptions are mapped.
   */
  public String getRole()
                  throws VboInsufficientInitException,
                  VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getRole",true);
      localInputStream = _invoke(localOutputStream);
      // `read_wstring` decodes the IDL wide string into a Java `String`, and that value is
      // returned unchanged.
      String str = localInputStream.read_wstring();
      return str;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getRole();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same shape as `getRole`: an argument-less request whose reply is one wide string, under the
   * operation name "getParentName".
   */
  public String getParentName()
                  throws VboInsufficientInitException,
                  VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getParentName",true);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getParentName();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a standby-context struct and expects an empty reply; the init-failure id is the only one
   * mapped.
   */
  public void setObjectContext(oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext paramVboStandbyContext)
                  throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setObjectContext",true);
      // `VboStandbyContextHelper` writes the whole struct into the request body, so its field
      // layout must agree with the server's definition.
      VboStandbyContextHelper.write(localOutputStream,
                                    paramVboStandbyContext);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      setObjectContext(paramVboStandbyContext);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a wide-string key and returns the wide string the server replies with; an empty string
   * is passed through as is, with no local check.
   */
  public String getProperty(String paramString)
                  throws VboInsufficientInitException,
                  VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getProperty",true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getProperty(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends two wide strings in parameter order and returns one wide string, with the same exception
   * mapping as `getProperty`.
   */
  public String getPropertyUsingID(String paramString1,
                                   String paramString2)
                  throws VboInsufficientInitException,
                  VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getPropertyUsingID",true);
      localOutputStream.write_wstring(paramString1);
      localOutputStream.write_wstring(paramString2);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getPropertyUsingID(paramString1,
                                paramString2);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a wide string and returns the server's boolean; only the insufficient-init id is
   * recognized, so an init-failure id would surface as `MARSHAL`.
   */
  public boolean setObjectName(String paramString)
                  throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setObjectName",true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return setObjectName(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a wide string and returns a dependency-info struct read by its helper; only the
   * init-failure id is mapped.
   */
  public VboDependencyInfo getDependencyInfo(String paramString)
                  throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDependencyInfo",true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      // The struct is built entirely from the reply stream; the stub adds no local defaults.
      VboDependencyInfo localVboDependencyInfo = VboDependencyInfoHelper.read(localInputStream);
      return localVboDependencyInfo;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getDependencyInfo(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a wide string and then a dependency-info struct and expects an empty reply; only the
   * data-source-update id is recognized.
   */
  public void setDependencyInfo(String paramString,
                                VboDependencyInfo paramVboDependencyInfo)
                  throws VboDataSourceUpdateException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setDependencyInfo",true);
      localOutputStream.write_wstring(paramString);
      VboDependencyInfoHelper.write(localOutputStream,
                                    paramVboDependencyInfo);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      setDependencyInfo(paramString,
                        paramVboDependencyInfo);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a wide string and reads back a sequence of child-info structs as a Java array; an empty
   * sequence yields a zero-length array.
   */
  public VboChildInfo[] getParentsInRole(String paramString)
                  throws VboInsufficientInitException,
                  VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getParentsInRole",true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      // `VboChildInfoSeqHelper` reads the sequence length first and then that many structs.
      VboChildInfo[] arrayOfVboChildInfo = VboChildInfoSeqHelper.read(localInputStream);
      return arrayOfVboChildInfo;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getParentsInRole(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call with an empty reply; success is signalled only by `_invoke`
   * returning normally, and problems come back as the two init exceptions.
   */
  public void verifyObject()
                  throws VboInsufficientInitException,
                  VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("verifyObject",true);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      verifyObject();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call with an empty reply whose only typed failure is the
   * data-source-update exception.
   */
  public void shutdown()
                  throws VboDataSourceUpdateException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("shutdown",true);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      shutdown();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same marshalling as `shutdown` but under the operation name "shutdownAbort", so the server
   * dispatches it separately.
   */
  public void shutdownAbort()
                  throws VboDataSourceUpdateException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("shutdownAbort",true);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      shutdownAbort();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes two wide strings in order and expects an empty reply; failures map to the
   * data-source-update exception only.
   */
  public void startup(String paramString1,
                      String paramString2)
                  throws VboDataSourceUpdateException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("startup",true);
      localOutputStream.write_wstring(paramString1);
      localOutputStream.write_wstring(paramString2);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      startup(paramString1,
              paramString2);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call that returns a wide string; the value is whatever the server
   * sends, returned without local checks.
   */
  public String createTempFile()
                  throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("createTempFile",true);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return createTempFile();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wide string and expects an empty reply; only init failure is mapped.
   */
  public void deleteTempFile(String paramString)
                  throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("deleteTempFile",true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      deleteTempFile(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a wide string, a byte sequence and an int, in that order, and expects an empty reply;
   * failures map to the data-source-update exception.
   */
  public void writeToFile(String paramString,
                          byte[] paramArrayOfByte,
                          int paramInt)
                  throws VboDataSourceUpdateException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("writeToFile",true);
      localOutputStream.write_wstring(paramString);
      // Uses `ByteArrayHelper` from the standby package, a different class from the lower-case
      // `byteArrayHelper` used by `getObjectMods` and `applyDiffs`; the two are not
      // interchangeable here, because each must match its own IDL typedef.
      ByteArrayHelper.write(localOutputStream,
                            paramArrayOfByte);
      // An IDL long is 32 bits, so the Java int is sent unchanged, negative values included.
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      writeToFile(paramString,
                  paramArrayOfByte,
                  paramInt);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call that returns a table-info struct; the data-source-update exception
   * is the only typed failure.
   */
  public oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo enable()
                  throws VboDataSourceUpdateException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("enable",true);
      localInputStream = _invoke(localOutputStream);
      return VboTableInfoHelper.read(localInputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return enable();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call with an empty reply, under the same exception mapping as `enable`.
   */
  public void disable()
                  throws VboDataSourceUpdateException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("disable",true);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      disable();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a wide string and returns the table-info struct from the reply; only the
   * data-source-update id is recognized.
   */
  public oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo setState(String paramString)
                  throws VboDataSourceUpdateException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setState",true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      return VboTableInfoHelper.read(localInputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return setState(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes a wide string and then two booleans, each one octet, and expects an empty reply.
   */
  public void bounceDB(String paramString,
                       boolean paramBoolean1,
                       boolean paramBoolean2)
                  throws VboDataSourceUpdateException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("bounceDB",true);
      localOutputStream.write_wstring(paramString);
      // The two flags are positional on the wire: `paramBoolean1` is always sent before
      // `paramBoolean2`, so the server tells them apart only by order.
      localOutputStream.write_boolean(paramBoolean1);
      localOutputStream.write_boolean(paramBoolean2);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      bounceDB(paramString,
               paramBoolean1,
               paramBoolean2);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call returning one wide string; both init-related exception ids are
   * mapped.
   */
  public String getWarningInfo()
                  throws VboInsufficientInitException,
                  VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getWarningInfo",true);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getWarningInfo();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a wide string and returns a boolean; only the init-failure id is mapped.
   */
  public boolean isPermDisabled(String paramString)
                  throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("isPermDisabled",true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return isPermDisabled(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call whose reply is a wide-string sequence, decoded by the standby
   * package's `stringSeqHelper`.
   */
  public String[] getStatusInfo()
                  throws VboInsufficientInitException,
                  VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getStatusInfo",true);
      localInputStream = _invoke(localOutputStream);
      return stringSeqHelper.read(localInputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getStatusInfo();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Like `getStatusInfo`, but it first writes one wide string into the request, so the server
   * receives a single parameter.
   */
  public String[] getStatusInfoID(String paramString)
                  throws VboInsufficientInitException,
                  VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getStatusInfoID",true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      return stringSeqHelper.read(localInputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getStatusInfoID(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a wide string and expects an empty reply; only the data-source-update exception is
   * typed.
   */
  public void cancelRequest(String paramString)
                  throws VboDataSourceUpdateException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("cancelRequest",true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      cancelRequest(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call returning a wide string; only the insufficient-init id is mapped,
   * so any other user exception becomes `MARSHAL`.
   */
  public String getSQLText()
                  throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getSQLText",true);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getSQLText();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same marshalling and exception mapping as `getSQLText`, under the operation name
   * "getDefinitionText".
   */
  public String getDefinitionText()
                  throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDefinitionText",true);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getDefinitionText();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Declares no user exceptions, so every `ApplicationException` from the server, whatever its id,
   * is rethrown as `MARSHAL`.
   */
  public String getDBName()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDBName",true);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch(ApplicationException localApplicationException)
    {
      // The body is never read here; the stream is captured only so the finally block can release
      // it.
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getDBName();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same shape as `getDBName`: returns one wide string, and any user exception becomes `MARSHAL`
   * because none is declared.
   */
  public String getDBUsername()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDBUsername",true);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getDBUsername();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call returning a wide string, mapping the two exception ids from the
   * `vdb` module rather than the `vbo` ones.
   */
  public String getDBVersion()
                  throws VdbSQLException,
                  VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDBVersion",true);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      // These ids use the "oracle/sysman/vdb" path, so an exception raised under a `vbo` id would
      // not match and would become `MARSHAL`.
      if(str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getDBVersion();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a wide string and returns the int the server computes; what each value means is set by
   * the server, and the stub passes it on unchanged.
   */
  public int compareDBVersionTo(String paramString)
                  throws VdbSQLException,
                  VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("compareDBVersionTo",true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      // An IDL long is read as a 32-bit Java int, so any value the server sends fits without
      // truncation.
      int i = localInputStream.read_long();
      return i;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return compareDBVersionTo(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a wide string and returns a boolean, mapping the same two `vdb` exception ids as
   * `getDBVersion`.
   */
  public boolean getDBProductOption(String paramString)
                  throws VdbSQLException,
                  VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDBProductOption",true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getDBProductOption(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a string array and expects an empty reply; any user exception becomes `MARSHAL`.
   */
  public void setObjectList(String[] paramArrayOfString)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setObjectList",true);
      // The fully qualified name picks the `vbo` package's `stringSeqHelper`, because the imported
      // one of that name comes from the standby package and belongs to a different IDL typedef.
      oracle.sysman.vbo.stringSeqHelper.write(localOutputStream,
                                              paramArrayOfString);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      setObjectList(paramArrayOfString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call returning a boolean, with no user exceptions declared.
   */
  public boolean isBatchUpdateMode()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("isBatchUpdateMode",true);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return isBatchUpdateMode();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a wide string and returns a two-dimensional string array decoded by
   * `VdbStringResultSetHelper`; the `vdb` SQL and lost-connection ids are mapped.
   */
  public String[][] executeQuery(String paramString)
                  throws VdbSQLException,
                  VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("executeQuery",true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      // The helper reads an outer sequence of rows, each itself a sequence of strings, so rows in
      // the result may differ in length if the server sends them that way.
      String[][] arrayOfString = VdbStringResultSetHelper.read(localInputStream);
      return arrayOfString;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return executeQuery(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes a wide string and then a string array of bind values, and returns the same
   * two-dimensional result type as `executeQuery`.
   */
  public String[][] executeQueryWithBinds(String paramString,
                                          String[] paramArrayOfString)
                  throws VdbSQLException,
                  VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("executeQueryWithBinds",true);
      localOutputStream.write_wstring(paramString);
      // The bind list is written by `VdbParamListHelper` after the statement text; the server
      // pairs each value with the statement only by its position in this list.
      VdbParamListHelper.write(localOutputStream,
                               paramArrayOfString);
      localInputStream = _invoke(localOutputStream);
      String[][] arrayOfString = VdbStringResultSetHelper.read(localInputStream);
      return arrayOfString;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return executeQueryWithBinds(paramString,
                                   paramArrayOfString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call with an empty reply; the only typed failure is the `vbo` validate
   * exception.
   */
  public void doValidate()
                  throws VboValidateException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("doValidate",true);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      doValidate();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a 16-bit value and returns a boolean; the `vdb` SQL and lost-connection ids are mapped.
   */
  public boolean isOptionSupported(short paramShort)
                  throws VdbSQLException,
                  VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("isOptionSupported",true);
      // `write_short` carries an IDL short, so the Java short range from -32768 to 32767 is
      // exactly what the server can receive.
      localOutputStream.write_short(paramShort);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return isOptionSupported(paramShort);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call that returns a 32-bit int, with no user exceptions declared.
   */
  public int userHasSYSDBAPrivilege()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("userHasSYSDBAPrivilege",true);
      localInputStream = _invoke(localOutputStream);
      int i = localInputStream.read_long();
      return i;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return userHasSYSDBAPrivilege();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call that returns a boolean, with no user exceptions declared.
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("hasAdditionalDbappsPrivs",true);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return hasAdditionalDbappsPrivs();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends two ints and a wide string; the reply carries a string result plus one out parameter,
   * delivered through the caller's `IntHolder`.
   */
  public String generateReport(int paramInt1,
                               int paramInt2,
                               String paramString,
                               IntHolder paramIntHolder)
                  throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("generateReport",true);
      // The two ints go before the string, matching the IDL parameter order; for example, with
      // `(10, 20, "x", h)` the server reads 10, then 20, then "x".
      localOutputStream.write_long(paramInt1);
      localOutputStream.write_long(paramInt2);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      // CORBA places the return value ahead of out parameters in the reply, so the string must be
      // read before the int.
      String str1 = localInputStream.read_wstring();
      // The holder is written only after a normal reply; a null holder causes a
      // `NullPointerException` here, after the remote call has already run.
      paramIntHolder.value = localInputStream.read_long();
      return str1;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str2 = localApplicationException.getId();
      if(str2.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str2);
    }
    catch(RemarshalException localRemarshalException)
    {
      // The retry passes the same holder, so it receives the value from whichever attempt finally
      // succeeds.
      return generateReport(paramInt1,
                            paramInt2,
                            paramString,
                            paramIntHolder);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends two object references (server first, then session) and expects an empty reply, with no
   * user exceptions declared.
   */
  public void setSession(VboServer paramVboServer,
                         VdbCORBASession paramVdbCORBASession)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setSession",true);
      // Each helper writes its argument as an object reference, so the server gets references to
      // the same remote objects the caller holds.
      VboServerHelper.write(localOutputStream,
                            paramVboServer);
      VdbCORBASessionHelper.write(localOutputStream,
                                  paramVdbCORBASession);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      setSession(paramVboServer,
                 paramVdbCORBASession);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call whose reply is an object reference, decoded into a session proxy
   * by its helper.
   */
  public VdbCORBASession getCORBASession()
                  throws SessionNotFoundException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getCORBASession",true);
      localInputStream = _invoke(localOutputStream);
      VdbCORBASession localVdbCORBASession = VdbCORBASessionHelper.read(localInputStream);
      return localVdbCORBASession;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      // This operation maps only the "session not found" id, so any other user exception becomes
      // `MARSHAL`.
      if(str.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
        throw SessionNotFoundExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getCORBASession();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one 32-bit int and expects an empty reply; only the `vbo` init-failure id is mapped.
   */
  public void init(int paramInt)
                  throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("init",true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      init(paramInt);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call with an empty reply, under the same exception mapping as `init`.
   */
  public void reinit()
                  throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("reinit",true);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      reinit();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one boolean and expects an empty reply; three `vbo` exception ids are mapped: validate,
   * data-source update and insufficient init.
   */
  public void updateDataSource(boolean paramBoolean)
                  throws VboValidateException,
                  VboDataSourceUpdateException,
                  VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("updateDataSource",true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      updateDataSource(paramBoolean);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call with an empty reply; only the `vbo` data-source-update id is
   * mapped.
   */
  public void removeFromDataSource()
                  throws VboDataSourceUpdateException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("removeFromDataSource",true);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      removeFromDataSource();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends another object's reference and returns the server's boolean; the comparison happens on
   * the server, not locally.
   */
  public boolean sameBaseObject(VboObject paramVboObject)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("sameBaseObject",true);
      // `VboObjectHelper` writes the argument as an object reference, so the server receives the
      // reference rather than the object's state.
      VboObjectHelper.write(localOutputStream,
                            paramVboObject);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return sameBaseObject(paramVboObject);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one boolean and expects an empty reply, with no user exceptions declared.
   */
  public void useSimpleDiff(boolean paramBoolean)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("useSimpleDiff",true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      useSimpleDiff(paramBoolean);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call returning a byte sequence decoded by the `vbo` package's
   * `byteArrayHelper`; an empty sequence becomes a zero-length array.
   */
  public byte[] getObjectMods()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getObjectMods",true);
      localInputStream = _invoke(localOutputStream);
      byte[] arrayOfByte = byteArrayHelper.read(localInputStream);
      return arrayOfByte;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getObjectMods();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a byte sequence and returns the byte sequence the server replies with, both through the
   * same `byteArrayHelper`; only the insufficient-init id is mapped.
   */
  public byte[] applyDiffs(byte[] paramArrayOfByte)
                  throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("applyDiffs",true);
      byteArrayHelper.write(localOutputStream,
                            paramArrayOfByte);
      localInputStream = _invoke(localOutputStream);
      byte[] arrayOfByte = byteArrayHelper.read(localInputStream);
      return arrayOfByte;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return applyDiffs(paramArrayOfByte);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a 32-bit int and expects an empty reply; its init-failure id is the `adminObj.server`
   * one, so the `vbo` init-failure id would not match and would become `MARSHAL`.
   */
  public void initialize(int paramInt)
                  throws InitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("initialize",true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      initialize(paramInt);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call with an empty reply and the same `adminObj.server` init-failure
   * mapping as `initialize`.
   */
  public void reinitialize()
                  throws InitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("reinitialize",true);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      reinitialize();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call with an empty reply, with no user exceptions declared.
   */
  public void revert()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("revert",true);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      revert();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one boolean and expects an empty reply; it maps the `adminObj.server` validate,
   * data-source-update and insufficient-init ids, separate from the similarly named `vbo` types
   * used by `updateDataSource`.
   */
  public void commit(boolean paramBoolean)
                  throws ValidateException,
                  DataSourceUpdateException,
                  InsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("commit",true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
        throw ValidateExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read(localInputStream);
      if(str.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
        throw InsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      commit(paramBoolean);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call with an empty reply; only the `adminObj.server` data-source-update
   * id is mapped.
   */
  public void remove()
                  throws DataSourceUpdateException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("remove",true);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if(str.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      remove();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call returning one wide string, with no user exceptions declared.
   */
  public String getRemoveWarning()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getRemoveWarning",true);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getRemoveWarning();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call returning a boolean, with no user exceptions declared.
   */
  public boolean isCreating()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("isCreating",true);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return isCreating();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same marshalling as `isCreating`, under the operation name "isModified".
   */
  public boolean isModified()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("isModified",true);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return isModified();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wide string and expects an empty reply, with no user exceptions declared.
   */
  public void setName(String paramString)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setName",true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      setName(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call returning one wide string, with no user exceptions declared.
   */
  public String getName()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getName",true);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return getName();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a server-object reference and returns the server's boolean; no user exceptions are
   * declared.
   */
  public boolean sameDataSourceObject(ServerObject paramServerObject)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("sameDataSourceObject",true);
      // `ServerObjectHelper` writes the argument as a reference of the base server-object type,
      // which covers any object implementing that interface.
      ServerObjectHelper.write(localOutputStream,
                               paramServerObject);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      return sameDataSourceObject(paramServerObject);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Makes an argument-less call with an empty reply; any user exception becomes `MARSHAL`.
   */
  public void cleanUp()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("cleanUp",true);
      localInputStream = _invoke(localOutputStream);
    }
    catch(ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    }
    catch(RemarshalException localRemarshalException)
    {
      cleanUp();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  // Repository ids of this interface and the interfaces it inherits from
  private static String[] __ids = {"IDL:oracle/sysman/vbo/standby/VboResource:1.0",
                                   "IDL:oracle/sysman/vbo/standby/VboStandby:1.0",
                                   "IDL:oracle/sysman/vbo/VboDBObject:1.0",
                                   "IDL:oracle/sysman/vbo/VboObject:1.0",
                                   "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns a copy of the repository ids, most-derived interface first, so a caller changing the
   * returned array cannot change the shared static list that `ObjectImpl` reports for this stub.
   */
  public String[] _ids()
  {
    return __ids.clone();
  }

  /**
   * One ORB shared by every instance, used only to turn references into strings and back during
   * Java serialization; it stays null until the first serialization call needs it.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Creates the ORB on first use with null arguments and properties, then returns the same
   * instance; `synchronized` on the class makes two threads serializing at once share one ORB
   * instead of each creating one.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Restores the stub during Java deserialization by reading the stringified reference written by
   * `writeObject` and adopting the delegate of the object it names.
   */
  private void readObject(ObjectInputStream paramObjectInputStream)
                  throws IOException
  {
    // Must read exactly what `writeObject` wrote: one modified-UTF string and nothing else.
    String str = paramObjectInputStream.readUTF();
    // `string_to_object` rebuilds a CORBA object from the stringified reference using the shared
    // ORB, not any ORB the caller may have set up.
    org.omg.CORBA.Object localObject = getSerialOrb((String[])null,
                                                (Properties)null).string_to_object(str);
    // The rebuilt object is cast to `ObjectImpl` only to take its delegate, which holds the
    // connection to the remote object.
    org.omg.CORBA.portable.Delegate localDelegate = ((ObjectImpl)localObject)._get_delegate();
    // Installing that delegate makes every later call on this stub go to the same remote object as
    // the one that was serialized.
    _set_delegate(localDelegate);
  }

  /**
   * Serializes only the remote reference, in stringified form, and none of the local stub state.
   */
  private void writeObject(ObjectOutputStream paramObjectOutputStream)
                  throws IOException
  {
    // `object_to_string` needs this stub to have a delegate; the resulting string identifies the
    // remote object and is what `readObject` turns back into a reference.
    String str = getSerialOrb((String[])null,
                          (Properties)null).object_to_string(this);
    // `writeUTF` stores a length prefix followed by modified UTF-8 and throws
    // `UTFDataFormatException` if the encoded string exceeds 65535 bytes.
    paramObjectOutputStream.writeUTF(str);
  }
}
