/*
 * Client-side CORBA proxy for a remote cube object: each public method turns a Java call into a
 * named remote request, writes its arguments onto the request stream in parameter order, sends it
 * through the Delegate inherited from ObjectImpl, and decodes the reply with the matching helper
 * class. Every operation follows one pattern: build the request, invoke, then read the result. A
 * user exception in the reply is matched against the repository ids that operation declares and
 * rethrown as its Java type, and any other id becomes MARSHAL. A remarshal signal reissues the
 * whole call, and the reply stream is released in finally. The stub keeps no state of its own
 * beyond its delegate. Java serialization stores the stub as a stringified object reference
 * through one lazily created ORB shared by every instance.
 */
package oracle.sysman.vbo.olap;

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
import oracle.sysman.vbo.olap.CubePackage.AggrInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeDimView;
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfoHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeGeneralInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeGeneralInfoHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfoHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureView;
import oracle.sysman.vbo.olap.CubePackage.Dependent;
import oracle.sysman.vbo.olap.CubePackage.DimCol;
import oracle.sysman.vbo.olap.CubePackage.DimProperty;
import oracle.sysman.vbo.olap.CubePackage.DimPropertyHelper;
import oracle.sysman.vbo.olap.CubePackage.FactTable;
import oracle.sysman.vbo.olap.CubePackage.FactTableHelper;
import oracle.sysman.vbo.olap.CubePackage.Function;
import oracle.sysman.vbo.olap.CubePackage.Invalidity;
import oracle.sysman.vbo.olap.CubePackage.aggrListHelper;
import oracle.sysman.vbo.olap.CubePackage.colListHelper;
import oracle.sysman.vbo.olap.CubePackage.dependentListHelper;
import oracle.sysman.vbo.olap.CubePackage.dimColListHelper;
import oracle.sysman.vbo.olap.CubePackage.dimListHelper;
import oracle.sysman.vbo.olap.CubePackage.dimViewListHelper;
import oracle.sysman.vbo.olap.CubePackage.dimensionListHelper;
import oracle.sysman.vbo.olap.CubePackage.funcListHelper;
import oracle.sysman.vbo.olap.CubePackage.invalidityListHelper;
import oracle.sysman.vbo.olap.CubePackage.measureListHelper;
import oracle.sysman.vbo.olap.CubePackage.measureNameListHelper;
import oracle.sysman.vbo.olap.CubePackage.measureViewListHelper;
import oracle.sysman.vbo.olap.CubePackage.schemaListHelper;
import oracle.sysman.vbo.olap.CubePackage.tableListHelper;
import oracle.sysman.vbo.stringSeqHelper;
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
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Implements Cube purely by delegation: _request, _invoke and _releaseReply come from ObjectImpl
 * and forward to the Delegate set on this stub, so every call needs a delegate to be present
 * first, either from the ORB that produced the stub or from readObject. Every operation is sent
 * with responseExpected set to true, so each call blocks for a reply, including the void ones, and
 * only that reply can carry a result, out value or user exception back.
 */
public class _CubeStub extends ObjectImpl
  implements Cube
{
  /**
   * Fetches one CubeGeneralInfo struct from the server. The request, invoke, read, map-exception,
   * retry and release shape used here repeats in every operation below, so it is described in
   * detail only for this method.
   */
  public CubeGeneralInfo getGeneralInfo()
    throws VboInsufficientInitException
  {
    // Declared outside the try so the finally block can release whichever reply stream was
    // obtained, either the normal reply or the stream carried by an ApplicationException. It stays
    // null when the call fails before any reply is received, for example when _invoke throws
    // RemarshalException.
    InputStream localInputStream = null;
    try
    {
      // The operation name must match the remote operation exactly, since it is the only thing the
      // server dispatches on. The flag true asks for a reply, which is what lets _invoke return
      // results and user exceptions.
      OutputStream localOutputStream = _request("getGeneralInfo", true);
      // Blocks until the reply arrives. A declared user exception raised by the server surfaces
      // here as ApplicationException instead of a normal return, and a RemarshalException means
      // the ORB wants the request sent again, for example after a location forward.
      localInputStream = _invoke(localOutputStream);
      // The helper decodes the struct fields from the reply in their wire order; the value is
      // fully built before the finally block hands the stream back to the ORB.
      return CubeGeneralInfoHelper.read(localInputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      // The exception's stream holds the marshalled exception body. Storing it in the shared
      // variable makes the finally block release it as well, just like a normal reply.
      localInputStream = localApplicationException.getInputStream();
      // The repository id is the only key available for deciding which Java exception class to
      // rebuild from the stream.
      String str = localApplicationException.getId();
      // VboInsufficientInitException is the only user exception this operation declares, so its id
      // is the only one rebuilt and rethrown as a checked Java exception.
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      // Any other id means the reply carries an exception this operation does not declare. It is
      // reported as the unchecked CORBA MARSHAL system exception, with the unmatched id as its
      // message so the caller can still see what came back.
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      // Starts the whole call again with a fresh request; the old output stream is simply dropped.
      // The retry is an ordinary recursive call with no counter, so each further remarshal adds
      // one stack frame, and this frame's finally still runs after the retry returns.
      return getGeneralInfo();
    }
    finally
    {
      // Returns the reply buffer to the ORB on every exit path: normal return, rethrown user
      // exception, MARSHAL, or after a retry has completed.
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns the server's boolean. No user exception is declared, so any ApplicationException at
   * all is converted into MARSHAL rather than a checked exception.
   */
  public boolean isValid()
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("isValid", true);
      localInputStream = _invoke(localOutputStream);
      // The reply body is a single IDL boolean and nothing else is read.
      boolean bool = localInputStream.read_boolean();
      return bool;
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      // With no declared exceptions there is no id to test; the id only becomes the MARSHAL
      // message.
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      // Repeats the request with no arguments to rebuild; only the boolean result of the
      // successful attempt is returned.
      return isValid();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads back a sequence of Invalidity structs, decoded in one pass by invalidityListHelper, and
   * maps only the insufficient-init exception.
   */
  public Invalidity[] getInvalidity()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getInvalidity", true);
      localInputStream = _invoke(localOutputStream);
      return invalidityListHelper.read(localInputStream);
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
      // A remarshal reissues the request; the array returned is the one decoded by the successful
      // attempt.
      return getInvalidity();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Declares two user exceptions. The ids are compared one after another and the first match is
   * rethrown; since they are distinct strings, their order does not change which exception a
   * caller sees.
   */
  public CubeDimensionInfo[] getDimensionInfo()
    throws VboInsufficientInitException, VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDimensionInfo", true);
      localInputStream = _invoke(localOutputStream);
      // dimListHelper decodes an array of CubeDimensionInfo, the same struct type that refreshDim
      // returns singly and addDimension sends.
      return dimListHelper.read(localInputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      // Reached only when the insufficient-init id did not match; an id matching neither check
      // falls through to MARSHAL.
      if (str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getDimensionInfo();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns a string list decoded with colListHelper, the same helper used by getMeasureColumns
   * and by setJoinKey for its array argument, so all three share one wire format.
   */
  public String[] getFactColumns()
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getFactColumns", true);
      localInputStream = _invoke(localOutputStream);
      // The reply holds only the string sequence; no other value follows it.
      return colListHelper.read(localInputStream);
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
      return getFactColumns();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same wire shape and exception mapping as getFactColumns; only the operation name sent to the
   * server differs.
   */
  public String[] getMeasureColumns()
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getMeasureColumns", true);
      localInputStream = _invoke(localOutputStream);
      return colListHelper.read(localInputStream);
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
      // The retry sends the same operation name with no arguments and returns the list from the
      // successful attempt.
      return getMeasureColumns();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends two wide strings and reads a single DimProperty struct back; only
   * VboInitFailureException is mapped.
   */
  public DimProperty getDimProperties(String paramString1, String paramString2)
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDimProperties", true);
      // Arguments go on the wire in parameter order. The server reads the first wstring as its
      // first parameter, so swapping these two writes would silently swap the two values without
      // any error.
      localOutputStream.write_wstring(paramString1);
      localOutputStream.write_wstring(paramString2);
      localInputStream = _invoke(localOutputStream);
      // The struct is decoded only after _invoke succeeds; on an exception nothing is read from
      // the normal reply.
      return DimPropertyHelper.read(localInputStream);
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
      // Both strings are passed unchanged to the retry, which writes them again onto a brand-new
      // request stream.
      return getDimProperties(paramString1, paramString2);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns an array of DimCol decoded by dimColListHelper and maps both the insufficient-init and
   * the init-failure exception ids.
   */
  public DimCol[] getDimColumnList()
    throws VboInsufficientInitException, VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDimColumnList", true);
      localInputStream = _invoke(localOutputStream);
      return dimColListHelper.read(localInputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getDimColumnList();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * One wide string goes out and a string list decoded by dimensionListHelper comes back.
   */
  public String[] getDimensionList(String paramString)
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDimensionList", true);
      // write_wstring sends a wide string, so the text is not limited to the narrow character set
      // used by plain IDL strings.
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      return dimensionListHelper.read(localInputStream);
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
      // The same string is resent on retry, so it must not have been changed by the caller in
      // between to get the same request.
      return getDimensionList(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns CubeMeasureInfo structs through measureListHelper, the list form of the struct that
   * addMeasure sends one at a time.
   */
  public CubeMeasureInfo[] getMeasureInfo()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getMeasureInfo", true);
      localInputStream = _invoke(localOutputStream);
      return measureListHelper.read(localInputStream);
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
      return getMeasureInfo();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns plain measure names as strings through measureNameListHelper; only the
   * insufficient-init exception is mapped.
   */
  public String[] getMeasureNameList()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getMeasureNameList", true);
      localInputStream = _invoke(localOutputStream);
      return measureNameListHelper.read(localInputStream);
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
      return getMeasureNameList();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns a nested AggrInfo[][] decoded in one pass by aggrListHelper, the only two-dimensional
   * cube result in this class besides the query methods.
   */
  public AggrInfo[][] getAggrInfo()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getAggrInfo", true);
      localInputStream = _invoke(localOutputStream);
      // The whole nested structure is read before the reply is released, so the returned arrays do
      // not depend on the stream afterwards.
      return aggrListHelper.read(localInputStream);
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
      return getAggrInfo();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns Function structs through funcListHelper; VboInitFailureException is the only mapped
   * user exception.
   */
  public Function[] getFunctionList()
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getFunctionList", true);
      localInputStream = _invoke(localOutputStream);
      return funcListHelper.read(localInputStream);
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
      return getFunctionList();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns Dependent structs through dependentListHelper and maps the same two exceptions as
   * getDimensionInfo and getDimColumnList.
   */
  public Dependent[] getDependentList()
    throws VboInsufficientInitException, VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDependentList", true);
      localInputStream = _invoke(localOutputStream);
      return dependentListHelper.read(localInputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      return getDependentList();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * The int argument is marshalled as a 32-bit IDL long, the standard Java mapping for int, and
   * the reply is one wide string.
   */
  public String getColDataType(int paramInt)
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getColDataType", true);
      // write_long carries all 32 bits, so negative and large values such as -1 or
      // Integer.MAX_VALUE reach the server unchanged.
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
      // The local named str holds the result here, while in the catch block a separate variable of
      // the same name holds the exception id.
      String str = localInputStream.read_wstring();
      return str;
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
      return getColDataType(paramInt);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Decoded with schemaListHelper, which getSchemaList and getFactSchemaList also use, so the
   * three results share one format.
   */
  public String[] getDimSchemaList()
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDimSchemaList", true);
      localInputStream = _invoke(localOutputStream);
      return schemaListHelper.read(localInputStream);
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
      return getDimSchemaList();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns CubeDimView structs through dimViewListHelper; no arguments are sent.
   */
  public CubeDimView[] getDimViewList()
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDimViewList", true);
      localInputStream = _invoke(localOutputStream);
      return dimViewListHelper.read(localInputStream);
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
      return getDimViewList();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns CubeMeasureView structs through measureViewListHelper, mapping only
   * VboInitFailureException.
   */
  public CubeMeasureView[] getMeasureViewList()
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getMeasureViewList", true);
      localInputStream = _invoke(localOutputStream);
      return measureViewListHelper.read(localInputStream);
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
      return getMeasureViewList();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one int and reads back a single CubeDimensionInfo rather than a list.
   */
  public CubeDimensionInfo refreshDim(int paramInt)
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("refreshDim", true);
      // The int is the entire request body after the operation name.
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
      // Only one struct is read, even though the same type also travels in the list returned by
      // getDimensionInfo.
      return CubeDimensionInfoHelper.read(localInputStream);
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
      return refreshDim(paramInt);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Takes no arguments and returns a schema list in the same format as getDimSchemaList.
   */
  public String[] getSchemaList()
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getSchemaList", true);
      localInputStream = _invoke(localOutputStream);
      return schemaListHelper.read(localInputStream);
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
      return getSchemaList();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same reply format as getSchemaList, with an int sent first as a 32-bit IDL long.
   */
  public String[] getFactSchemaList(int paramInt)
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getFactSchemaList", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
      return schemaListHelper.read(localInputStream);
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
      return getFactSchemaList(paramInt);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends an int and then a wide string, and reads a string list decoded by tableListHelper.
   */
  public String[] getTableList(int paramInt, String paramString)
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getTableList", true);
      // The long is written before the wide string; the server decodes in that order, so
      // reordering these two writes would break the request.
      localOutputStream.write_long(paramInt);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      return tableListHelper.read(localInputStream);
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
      return getTableList(paramInt, paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * A void operation with no declared exceptions. The reply has no body, yet _invoke still blocks
   * for it because the request was created with a response expected.
   */
  public void setDisplayName(String paramString)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setDisplayName", true);
      localOutputStream.write_wstring(paramString);
      // The reply stream is kept only so that finally can release it; nothing is read from it.
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      // Any user exception id at all is surfaced as MARSHAL, since this operation declares none.
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      // localInputStream is still null here because _invoke threw before its result was assigned,
      // so this frame's finally has nothing of its own to release; the retry frame releases its
      // own reply.
      setDisplayName(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same shape as setDisplayName: one wide string out, an empty reply in, and no declared
   * exceptions.
   */
  public void setDescription(String paramString)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setDescription", true);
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
      setDescription(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * The whole FactTable struct is marshalled by FactTableHelper before _invoke is reached, so an
   * error while writing it is thrown from this method before the invoke step.
   */
  public void setFactTable(FactTable paramFactTable)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setFactTable", true);
      // The struct is written in one helper call; its fields go out in the order the helper
      // defines.
      FactTableHelper.write(localOutputStream, paramFactTable);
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
      // On retry the same FactTable reference is marshalled again from its current field values.
      setFactTable(paramFactTable);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes a wide string and then an int; the server reads them in that order.
   */
  public void setDefaultHierarchy(String paramString, int paramInt)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setDefaultHierarchy", true);
      localOutputStream.write_wstring(paramString);
      localOutputStream.write_long(paramInt);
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
      setDefaultHierarchy(paramString, paramInt);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * The string array is written first through colListHelper, then the int. This is the only set
   * method in the class that declares a user exception.
   */
  public void setJoinKey(String[] paramArrayOfString, int paramInt)
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setJoinKey", true);
      // Uses the same list encoding as getFactColumns and getMeasureColumns return.
      colListHelper.write(localOutputStream, paramArrayOfString);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    }
    catch (ApplicationException localApplicationException)
    {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      // VboInitFailureException raised by the server reaches the caller as that checked type; any
      // other id becomes MARSHAL.
      if (str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException)
    {
      setJoinKey(paramArrayOfString, paramInt);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Two ints, each a 32-bit IDL long, written in parameter order; swapping the two writes would
   * swap their meaning on the server.
   */
  public void setJoinLevel(int paramInt1, int paramInt2)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setJoinLevel", true);
      localOutputStream.write_long(paramInt1);
      localOutputStream.write_long(paramInt2);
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
      setJoinLevel(paramInt1, paramInt2);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Marshals a CubeDimensionInfo and returns the int the server sends back.
   */
  public int addDimension(CubeDimensionInfo paramCubeDimensionInfo)
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("addDimension", true);
      CubeDimensionInfoHelper.write(localOutputStream, paramCubeDimensionInfo);
      localInputStream = _invoke(localOutputStream);
      // read_long yields the reply's 32-bit IDL long as a Java int with no conversion.
      int i = localInputStream.read_long();
      return i;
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
      // A remarshal re-sends the whole struct; the int returned is the one from the successful
      // attempt.
      return addDimension(paramCubeDimensionInfo);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * One wide string and one int, in that order, with an empty reply and no declared exceptions.
   */
  public void setDimAlias(String paramString, int paramInt)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setDimAlias", true);
      localOutputStream.write_wstring(paramString);
      localOutputStream.write_long(paramInt);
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
      setDimAlias(paramString, paramInt);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Identical wire shape to setDimAlias: wide string then int, with only the operation name
   * differing.
   */
  public void setDimOwner(String paramString, int paramInt)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setDimOwner", true);
      localOutputStream.write_wstring(paramString);
      localOutputStream.write_long(paramInt);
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
      setDimOwner(paramString, paramInt);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Identical wire shape to setDimAlias and setDimOwner, sent under its own operation name.
   */
  public void setDimObject(String paramString, int paramInt)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setDimObject", true);
      localOutputStream.write_wstring(paramString);
      localOutputStream.write_long(paramInt);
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
      setDimObject(paramString, paramInt);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one int and expects an empty reply; any user exception becomes MARSHAL.
   */
  public void removeDimension(int paramInt)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("removeDimension", true);
      localOutputStream.write_long(paramInt);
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
      removeDimension(paramInt);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Two wide strings in parameter order with an empty reply; the server sees the first argument
   * first.
   */
  public void setMeasureName(String paramString1, String paramString2)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setMeasureName", true);
      localOutputStream.write_wstring(paramString1);
      localOutputStream.write_wstring(paramString2);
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
      setMeasureName(paramString1, paramString2);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same two-wstring shape as setMeasureName, under its own operation name.
   */
  public void setMeasureDName(String paramString1, String paramString2)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setMeasureDName", true);
      localOutputStream.write_wstring(paramString1);
      localOutputStream.write_wstring(paramString2);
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
      setMeasureDName(paramString1, paramString2);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same two-wstring shape as setMeasureName and setMeasureDName.
   */
  public void setMeasureDesc(String paramString1, String paramString2)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setMeasureDesc", true);
      localOutputStream.write_wstring(paramString1);
      localOutputStream.write_wstring(paramString2);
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
      setMeasureDesc(paramString1, paramString2);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Marshals a CubeMeasureInfo and returns the server's int; only VboInitFailureException is
   * mapped.
   */
  public int addMeasure(CubeMeasureInfo paramCubeMeasureInfo)
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("addMeasure", true);
      CubeMeasureInfoHelper.write(localOutputStream, paramCubeMeasureInfo);
      localInputStream = _invoke(localOutputStream);
      // The int is read straight from the reply body; nothing else follows it.
      int i = localInputStream.read_long();
      return i;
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
      return addMeasure(paramCubeMeasureInfo);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Two wide strings in parameter order, no result, and no declared exceptions.
   */
  public void mapMeasureColumn(String paramString1, String paramString2)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("mapMeasureColumn", true);
      localOutputStream.write_wstring(paramString1);
      localOutputStream.write_wstring(paramString2);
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
      mapMeasureColumn(paramString1, paramString2);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * One wide string, no result, and every user exception id becomes MARSHAL.
   */
  public void deleteMeasure(String paramString)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("deleteMeasure", true);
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
      deleteMeasure(paramString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * No arguments and no result; only VboInitFailureException is mapped back to its Java type.
   */
  public void initMeasureForCreate()
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("initMeasureForCreate", true);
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
      initMeasureForCreate();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns a plain wide string, while setFactTable takes a FactTable struct, so the two
   * operations carry different wire types.
   */
  public String getFactTable()
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getFactTable", true);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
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
      return getFactTable();
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes four arguments in order: two ints as IDL longs, then two wide strings.
   */
  public void setAggrMethod(int paramInt1, int paramInt2, String paramString1, String paramString2)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setAggrMethod", true);
      localOutputStream.write_long(paramInt1);
      localOutputStream.write_long(paramInt2);
      // The strings follow both ints; the server decodes the four values in exactly this sequence.
      localOutputStream.write_wstring(paramString1);
      localOutputStream.write_wstring(paramString2);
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
      setAggrMethod(paramInt1, paramInt2, paramString1, paramString2);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Wide string then int, empty reply, no declared exceptions.
   */
  public void setDependency(String paramString, int paramInt)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setDependency", true);
      localOutputStream.write_wstring(paramString);
      localOutputStream.write_long(paramInt);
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
      setDependency(paramString, paramInt);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns one wide string; no user exception is declared.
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
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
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
   * Sends one wide string and expects an empty reply.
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
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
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
   * Returns one wide string, mirroring getSchemaName.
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
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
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
   * Sends one wide string, mirroring setSchemaName.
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
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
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
   * Returns one wide string and maps VboInsufficientInitException back to its Java type.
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
   * Same wire shape and exception mapping as getSQLText under its own operation name.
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
   * Returns one wide string; any user exception becomes MARSHAL.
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
   * Same shape as getDBName: no arguments, one wide string back.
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
   * Maps the two vdb exception ids, VdbSQLException and VdbLostConnectionException, instead of the
   * vbo exceptions used by the cube operations.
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
      String str = localApplicationException.getId();
      // The vdb ids live under a different repository id prefix from the vbo ones, so the two
      // families never match each other.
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
   * Sends one wide string and returns the server's int unchanged; the stub does not interpret its
   * sign or size.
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
      int i = localInputStream.read_long();
      return i;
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
   * Sends one wide string and returns a boolean, mapping the same two vdb exceptions as
   * getDBVersion.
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
   * Uses stringSeqHelper from the vbo package rather than a cube list helper to marshal the string
   * array.
   */
  public void setObjectList(String[] paramArrayOfString)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setObjectList", true);
      stringSeqHelper.write(localOutputStream, paramArrayOfString);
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
   * Returns a boolean with no arguments and no declared exceptions.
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
   * Sends the query text and decodes the reply into String[][] with VdbStringResultSetHelper.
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
      // The full result is read into arrays before the reply is released.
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
   * Writes the query text first, then the bind values through VdbParamListHelper, and decodes the
   * same result type as executeQuery.
   */
  public String[][] executeQueryWithBinds(String paramString, String[] paramArrayOfString)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("executeQueryWithBinds", true);
      localOutputStream.write_wstring(paramString);
      // The bind array follows the query string; the server reads them in this order.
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
      // Both the query and the same bind array are re-marshalled on retry.
      return executeQueryWithBinds(paramString, paramArrayOfString);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * No arguments and no result; VboValidateException is the only user exception rebuilt.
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
   * The short argument is marshalled as a 16-bit IDL short, matching Java short exactly.
   */
  public boolean isOptionSupported(short paramShort)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("isOptionSupported", true);
      // write_short carries the full Java short range, for example -32768 to 32767, without
      // narrowing.
      localOutputStream.write_short(paramShort);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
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
   * Returns an int rather than a boolean; the server's value is passed through unchanged.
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
   * Returns a boolean with no arguments and no declared exceptions.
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
   * Besides its String result, fills the caller's IntHolder as an out parameter. The holder must
   * be non-null, since its value field is assigned directly once the reply is read.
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
      // The reply carries the return value first and the out parameter after it, so the string
      // must be read before the int or the stream would be misaligned.
      String str = localInputStream.read_wstring();
      // The holder is written only on a successful reply; if an exception is thrown, the holder
      // keeps whatever value it had before the call.
      paramIntHolder.value = localInputStream.read_long();
      return str;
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
      // The retry receives the same holder object, which is filled by whichever attempt finally
      // succeeds.
      return generateReport(paramInt1, paramInt2, paramString, paramIntHolder);
    }
    finally
    {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Marshals two object references, VboServer first and VdbCORBASession second, and expects an
   * empty reply.
   */
  public void setSession(VboServer paramVboServer, VdbCORBASession paramVdbCORBASession)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setSession", true);
      // Each reference is written by its own helper in parameter order; the server decodes them in
      // this same order.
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
   * Returns a VdbCORBASession reference decoded by its helper, or rethrows
   * SessionNotFoundException when the server raises it.
   */
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getCORBASession", true);
      localInputStream = _invoke(localOutputStream);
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
   * Sends one int; only VboInitFailureException is mapped.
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
   * No arguments; maps VboInitFailureException like init.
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
   * Sends one boolean and maps three vbo exceptions, each tested in turn before falling back to
   * MARSHAL.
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
      // Each of the three ids is checked in sequence; the first match is rethrown, and an id
      // matching none becomes MARSHAL.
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
   * No arguments; only VboDataSourceUpdateException is mapped.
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
   * Marshals a VboObject reference and returns the server's boolean answer.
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
   * Sends one boolean and expects an empty reply.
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
   * Returns a byte array decoded by byteArrayHelper; no user exception is declared.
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
   * Sends a byte array and receives another through the same byteArrayHelper, mapping only
   * VboInsufficientInitException.
   */
  public byte[] applyDiffs(byte[] paramArrayOfByte)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("applyDiffs", true);
      // The input bytes are written in full before the invoke step; the reply array is a separate
      // value decoded afterwards.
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
   * Maps the emSDK InitFailureException, a different Java type from the VboInitFailureException
   * that init uses.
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
      // The id carries the emSDK repository prefix, so a vbo init-failure id would not match here
      // and would become MARSHAL.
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
   * No arguments; maps the same emSDK InitFailureException as initialize.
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
   * No arguments, no result, and no declared exceptions.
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
   * Sends one boolean and maps three emSDK exceptions, the emSDK counterparts of the vbo set that
   * updateDataSource maps.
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
      // Checked first of three; the order does not matter because each id is distinct.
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
   * No arguments; maps only the emSDK DataSourceUpdateException.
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
   * Returns one wide string with no declared exceptions.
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
   * Returns a boolean with no arguments.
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
   * Returns a boolean with no arguments, same shape as isCreating.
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
   * Sends one wide string and expects an empty reply.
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
   * Returns one wide string, mirroring setName.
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
   * Marshals a ServerObject reference and returns the server's boolean.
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
   * No arguments, no result, no declared exceptions; any user exception becomes MARSHAL.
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
   * One ORB shared by every stub instance for serialization only, created on first use; nothing in
   * this class shuts it down.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized on the class so two threads serializing at once cannot each create an ORB. The
   * arguments matter only on the first call; later calls ignore them and return the existing ORB.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    // The null check inside the synchronized method makes creation happen at most once per class
    // loader.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Rebuilds the stub's delegate from the stringified reference written by writeObject, so a
   * deserialized stub can send calls again.
   */
  private void readObject(ObjectInputStream paramObjectInputStream)
    throws IOException
  {
    // Reads back exactly the string that writeObject stored with writeUTF.
    String str = paramObjectInputStream.readUTF();
    // The ORB is created from default arguments and properties on the first call and reused
    // after. The reference resolved below belongs to that ORB, not to the one that produced the
    // serialized stub.
    ORB orb = getSerialOrb((String[])null, (Properties)null);
    // Turns the string back into a live object reference; a malformed string makes the ORB throw
    // instead of returning.
    org.omg.CORBA.Object remoteObject = orb.string_to_object(str);
    // The cast throws ClassCastException if the ORB returns an object that is not an ObjectImpl;
    // only its delegate is kept.
    Delegate localDelegate = ((ObjectImpl)remoteObject)._get_delegate();
    // From here on every operation above is routed through this delegate.
    _set_delegate(localDelegate);
  }

  /**
   * Serializes only the stringified reference, not any object state, since the stub holds nothing
   * else.
   */
  private void writeObject(ObjectOutputStream paramObjectOutputStream)
    throws IOException
  {
    // Uses the same shared ORB as readObject, so both directions go through one ORB instance.
    ORB localORB = getSerialOrb((String[])null, (Properties)null);
    // Encodes this stub's reference as a string through its delegate; this needs a delegate to be
    // set.
    String str = localORB.object_to_string(this);
    // writeUTF throws UTFDataFormatException if the encoded string exceeds 65535 bytes.
    paramObjectOutputStream.writeUTF(str);
  }

  /**
   * Repository ids reported for the remote object, the most specific Cube interface first, down to
   * ServerObject.
   */
  private static final String[] __ids = { "IDL:oracle/sysman/vbo/olap/Cube:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * Returns the repository ids that ObjectImpl uses to describe this stub's types.
   */
  public String[] _ids()
  {
    // Returns a copy so callers cannot alter the shared static array.
    return __ids.clone();
  }
}
