/*
 * Client-side CORBA proxy for the VbolOneSnapshotItem interface. It forwards its calls to a remote
 * object and holds no instance state beyond the ORB delegate inherited from ObjectImpl. The public
 * methods build a request named after the operation, write the arguments in parameter order, send
 * it with _invoke and read the reply value. A user exception arrives as ApplicationException: its
 * repository id is matched against the ids the operation declares and rebuilt with the matching
 * helper, while any other id is rethrown as a CORBA MARSHAL. A RemarshalException makes the method
 * call itself again, a finally block hands the reply stream back to the ORB, and Java
 * serialization stores the object reference as a string that a lazily created shared ORB turns
 * back into a delegate.
 */
package oracle.sysman.vbo.vbol;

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
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.CapabilitySeqHelper;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaultsHelper;
import oracle.sysman.vbo.vbos.stringSeqHelper;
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
 * Implements the Java operations interface by extending ObjectImpl, whose _request, _invoke and
 * _releaseReply all route through the delegate, so none of the remote methods can work until a
 * delegate is set, for example by readObject after deserialization. No instance fields are
 * declared here, so every getter makes its own round trip to the server instead of answering from
 * a local copy, and two stubs for the same remote object share nothing but the server they reach.
 */
public class _VbolOneSnapshotItemStub
  extends ObjectImpl
  implements VbolOneSnapshotItem
{
  /**
   * Sends the setAttributes request carrying one VbolSnapshotDefaults value and expects an empty
   * reply. The operation declares no user exceptions, so any ApplicationException, whatever its
   * id, is turned into a MARSHAL, and callers only ever see unchecked CORBA system exceptions from
   * this method.
   */
  public void setAttributes(VbolSnapshotDefaults paramVbolSnapshotDefaults)
  {
    // Declared outside the try and left null so the finally block can pass it to _releaseReply in
    // all three outcomes: a normal reply, a reply carried by an ApplicationException, or no reply
    // at all because _invoke threw before assigning; ObjectImpl accepts null for this argument.
    InputStream localInputStream = null;
    try
    {
      // The second argument true asks for a reply; the returned stream is where the arguments must
      // be written before it is handed to _invoke, and nothing is sent until then.
      OutputStream localOutputStream = _request("setAttributes", true);
      // The struct is encoded by its helper field by field in the layout the server side reads
      // back; changing the order or type of fields on only one side would corrupt the request
      // rather than fail cleanly.
      VbolSnapshotDefaultsHelper.write(localOutputStream, paramVbolSnapshotDefaults);
      // Blocks until the server answers. A normal reply stream is kept for release, a user
      // exception comes back as ApplicationException, and a request that has to be sent again, for
      // example after a location forward, comes back as RemarshalException.
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      // The exception carries its own reply stream; storing it in localInputStream lets the
      // finally block release that stream even though the method is about to throw.
      localInputStream = localApplicationException.getInputStream();
      // The repository id names the user exception the server raised. Because this operation
      // declares none, the id is not compared with anything and becomes the MARSHAL detail
      // message, which the caller can inspect to see what the server actually sent.
      String str1 = localApplicationException.getId();
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      // Retries by calling this method again with the same argument, which builds a brand-new
      // request. The nested call releases its own reply, and at this level the stream is still
      // null because _invoke threw before returning one; each further RemarshalException adds one
      // more nested call.
      setAttributes(paramVbolSnapshotDefaults);
    } finally {
      // Runs after the normal return, the throw, or the retry above, giving the reply buffer back
      // to the ORB; any reading of the reply therefore has to finish inside the try, before this
      // point.
      _releaseReply(localInputStream);
    }
  }

  /**
   * Asks the server for a boolean flag and returns it without caching. No user exceptions are
   * declared, so any ApplicationException ends as a MARSHAL carrying the raised id.
   */
  public boolean useMVStorageSettingForIndex()
  {
    InputStream localInputStream = null;
    try {
      // With no arguments to write, the fresh request stream is handed straight to _invoke in one
      // expression.
      localInputStream = _invoke(_request("useMVStorageSettingForIndex", true));

      // The reply body is a single CORBA boolean, one octet on the wire. It is read into a local
      // before returning so that the finally block releases the stream only after the value has
      // been extracted.
      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      // A retry returns the nested call's result directly, so the value comes from whichever
      // attempt finally received a normal reply.
      return useMVStorageSettingForIndex();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes one CORBA boolean and sends setUseMVStorageSettingForIndex with no reply value.
   * useMVStorageSettingForIndex rereads the flag from the server, so a set followed by a get costs
   * two round trips and shows whatever the server now holds.
   */
  public void setUseMVStorageSettingForIndex(boolean paramBoolean)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setUseMVStorageSettingForIndex", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setUseMVStorageSettingForIndex(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Fetches a wide string from the server. Unlike the three methods above it declares
   * VboInsufficientInitException, so that one repository id is rebuilt into the checked exception
   * and any other id still becomes MARSHAL.
   */
  public String getTablespace()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getTablespace", true));

      // read_wstring decodes a CORBA wide string; the IDL wstring wire form has no null marker, so
      // what comes back is a Java String built from the transmitted characters.
      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      // Exact comparison against one versioned repository id. For example, if the server raised
      // VdbSQLException here, that id would not match and the caller would get MARSHAL carrying
      // the VdbSQLException id as its message.
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getTablespace();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends setTablespace with one wstring argument and no reply value. VboInsufficientInitException
   * is the only user exception rebuilt here, so a server error under any other id reaches the
   * caller as MARSHAL instead of a checked exception.
   */
  public void setTablespace(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setTablespace", true);
      // The argument is written as a CORBA wide string; IDL wstrings have no null form, so a
      // non-null String is expected here.
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setTablespace(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends setDefaultTableSpace with no arguments and no reply value, so the bare request goes
   * straight to _invoke. Only VboInsufficientInitException is mapped to a checked exception.
   */
  public void setDefaultTableSpace()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("setDefaultTableSpace", true));
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setDefaultTableSpace();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the index tablespace name as one wstring. setTablespace, clearIndexTableSpace and
   * getIndexTableSpace are separate requests to the same server object; the stub links none of
   * them, so how they relate is decided by the server.
   */
  public void setIndexTableSpace(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setIndexTableSpace", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setIndexTableSpace(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends clearIndexTableSpace with no arguments and no reply. What getIndexTableSpace returns
   * afterwards depends on the server alone, since the stub keeps nothing between calls.
   */
  public void clearIndexTableSpace()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("clearIndexTableSpace", true));
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      clearIndexTableSpace();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the index tablespace name back as a wstring. The server's VboInsufficientInitException
   * is rethrown as the checked exception, and any other user exception becomes MARSHAL.
   */
  public String getIndexTableSpace()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getIndexTableSpace", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getIndexTableSpace();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Forwards the refresh type as a plain wstring. The stub does not check it against any list of
   * allowed values, so any validation there is happens on the server.
   */
  public void setRefreshType(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setRefreshType", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setRefreshType(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns the refresh type string the server holds at the time of the call; the stub does not
   * remember an earlier setRefreshType value.
   */
  public String getRefreshType()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getRefreshType", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getRefreshType();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the start date as a wstring. The stub neither parses nor formats dates, so the text must
   * already be in whatever form the server accepts.
   */
  public void setStartDate(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setStartDate", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setStartDate(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the start date text from the server and returns it as received, with no parsing, so a
   * caller that needs a date value has to convert it.
   */
  public String getStartDate()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getStartDate", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getStartDate();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same shape as setStartDate, applied to the next date: one wstring argument, no reply value,
   * and VboInsufficientInitException as the only checked exception.
   */
  public void setNextDate(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setNextDate", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setNextDate(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the next date as a wstring; its exception mapping is the same as getStartDate's.
   */
  public String getNextDate()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getNextDate", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getNextDate();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the last refresh date text. getUpdatedLastRefreshDate further down is a separate
   * operation that also declares database exceptions, so the two are not interchangeable on the
   * client.
   */
  public void setLastRefreshDate(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setLastRefreshDate", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setLastRefreshDate(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the last refresh date the server object holds. Unlike getUpdatedLastRefreshDate it
   * declares only VboInsufficientInitException, so a database error id raised by the server would
   * arrive here as MARSHAL.
   */
  public String getLastRefreshDate()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getLastRefreshDate", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getLastRefreshDate();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the master owner name as a wstring with no reply value; the text is passed through
   * untouched, with no case folding or trimming by the stub.
   */
  public void setMasterOwner(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setMasterOwner", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setMasterOwner(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the master owner name as a wstring, mapping only the VboInsufficientInitException id to
   * a checked exception.
   */
  public String getMasterOwner()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getMasterOwner", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getMasterOwner();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends setTableName with one wstring. The matching getter's operation is spelled getTablename
   * with a lower-case n; GIOP operation names are compared exactly, so each request string must
   * stay as written.
   */
  public void setTableName(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setTableName", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setTableName(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * The request string getTablename must keep this exact spelling, because the server dispatches
   * on it; changing its case to match setTableName would send an operation name the server side
   * may not recognise.
   */
  public String getTablename()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getTablename", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getTablename();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the master table name as one wstring; the reply has no body.
   */
  public void setMasterTable(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setMasterTable", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setMasterTable(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the master table name back from the server as a wstring.
   */
  public String getMasterTable()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getMasterTable", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getMasterTable();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the link name as one wstring, unchanged, with no reply value.
   */
  public void setLinkName(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setLinkName", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setLinkName(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the link name from the server as a wstring; the only checked exception is
   * VboInsufficientInitException.
   */
  public String getLinkName()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getLinkName", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getLinkName();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the flag as one CORBA boolean octet. VboInsufficientInitException is rebuilt from the
   * reply if the server raises it, and any other id becomes MARSHAL.
   */
  public void setCanUseLog(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setCanUseLog", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setCanUseLog(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the can-use-log flag from the server as one CORBA boolean; the stub holds no copy of it.
   */
  public boolean getCanUseLog()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getCanUseLog", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getCanUseLog();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the refresh group name as a wstring; the stub does not check that the group exists.
   */
  public void setRefreshGroup(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setRefreshGroup", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setRefreshGroup(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the refresh group name as a wstring from the server.
   */
  public String getRefreshGroup()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getRefreshGroup", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getRefreshGroup();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the updateable flag as a CORBA boolean with no reply value.
   */
  public void setUpdateable(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setUpdateable", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setUpdateable(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the updateable flag back as one boolean; it is not derived from any earlier
   * setUpdateable call on this stub.
   */
  public boolean getUpdateable()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getUpdateable", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getUpdateable();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the update log name as a wstring.
   */
  public void setUpdateLog(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setUpdateLog", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setUpdateLog(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the update log name as a wstring; exception mapping matches the other string getters.
   */
  public String getUpdateLog()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getUpdateLog", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getUpdateLog();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the subquery text as one wstring; long text is carried whole, since the stub does no
   * splitting.
   */
  public void setSubQuery(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setSubQuery", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setSubQuery(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the subquery text back as a wstring.
   */
  public String getSubQuery()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getSubQuery", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getSubQuery();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Has no setter counterpart in this class: the text is produced by the server and read as a
   * single wstring, with VboInsufficientInitException as the only checked exception.
   */
  public String getGenShowSQLText()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getGenShowSQLText", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getGenShowSQLText();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the row-id flag as one CORBA boolean.
   */
  public void setRowID(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setRowID", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setRowID(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the row-id flag from the server as one CORBA boolean.
   */
  public boolean getRowID()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getRowID", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getRowID();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends setMasterRollback with one wstring. The matching read is a differently named operation,
   * getMasterRollbackSegment, so the two names cannot be derived from each other.
   */
  public void setMasterRollback(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setMasterRollback", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setMasterRollback(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the master rollback segment name as a wstring; it is the read side of setMasterRollback
   * despite the different operation name.
   */
  public String getMasterRollbackSegment()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getMasterRollbackSegment", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getMasterRollbackSegment();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends setLocalRollback with one wstring; getLocalRollbackSegment reads it back and
   * clearLocalRollback is its own separate request.
   */
  public void setLocalRollback(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setLocalRollback", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setLocalRollback(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the local rollback segment name as a wstring from the server.
   */
  public String getLocalRollbackSegment()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getLocalRollbackSegment", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getLocalRollbackSegment();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends clearLocalRollback with no arguments and no reply; like clearIndexTableSpace it only
   * forwards the request, and any reset happens on the server.
   */
  public void clearLocalRollback()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("clearLocalRollback", true));
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      clearLocalRollback();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the index initial extent as an int. This begins a family of Index-prefixed storage
   * accessors whose request names differ from the unprefixed ones later in the class, so the two
   * families never share a value through the stub.
   */
  public int getIndexIniExtent()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getIndexIniExtent", true));

      // read_long reads a 32-bit CORBA long, which maps to a Java int, not a Java long; for
      // example, a reply of 2147483647 arrives as Integer.MAX_VALUE and nothing larger can be
      // carried.
      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getIndexIniExtent();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the index initial extent as a 4-byte CORBA long. The stub performs no range or sign
   * check, so for example -1 or 0 goes out exactly as given.
   */
  public void setIndexIniExtent(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setIndexIniExtent", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setIndexIniExtent(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads an int code for the index initial extent unit. The stub attaches no meaning to the
   * number, so interpreting it is left to the caller and the server.
   */
  public int getIndexIniExtentUnit()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getIndexIniExtentUnit", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getIndexIniExtentUnit();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the index initial extent unit code as a CORBA long; the code is forwarded without
   * validation.
   */
  public void setIndexIniExtentUnit(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setIndexIniExtentUnit", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setIndexIniExtentUnit(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the index next extent as an int from the server.
   */
  public int getIndexNextExtent()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getIndexNextExtent", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getIndexNextExtent();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the index next extent as a CORBA long with no reply body.
   */
  public void setIndexNextExtent(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setIndexNextExtent", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setIndexNextExtent(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the index next extent unit code as an int, passed through unchanged.
   */
  public int getIndexNextExtentUnit()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getIndexNextExtentUnit", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getIndexNextExtentUnit();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the index next extent unit code as a CORBA long.
   */
  public void setIndexNextExtentUnit(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setIndexNextExtentUnit", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setIndexNextExtentUnit(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the index percent-increase value as an int; the stub does not bound it to 0 through 100.
   */
  public int getIndexPctIncrease()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getIndexPctIncrease", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getIndexPctIncrease();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the index percent-increase value as a CORBA long; values outside any percentage range
   * still marshal without complaint.
   */
  public void setIndexPctIncrease(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setIndexPctIncrease", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setIndexPctIncrease(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the index minimum extent count as an int.
   */
  public int getIndexMinExtent()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getIndexMinExtent", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getIndexMinExtent();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the index minimum extent count as a CORBA long.
   */
  public void setIndexMinExtent(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setIndexMinExtent", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setIndexMinExtent(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads whether the index maximum extent is unlimited, as one boolean. The stub does not combine
   * this with getIndexMaxExtent; each is its own round trip, and their relation is kept by the
   * server.
   */
  public boolean isIndexMaxExtentUnlimited()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("isIndexMaxExtentUnlimited", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return isIndexMaxExtentUnlimited();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the unlimited-max-extent flag for the index as one CORBA boolean.
   */
  public void setIndexMaxExtentUnlimited(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setIndexMaxExtentUnlimited", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setIndexMaxExtentUnlimited(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the index maximum extent as an int; it is read independently of
   * isIndexMaxExtentUnlimited.
   */
  public int getIndexMaxExtent()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getIndexMaxExtent", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getIndexMaxExtent();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the index maximum extent as a CORBA long.
   */
  public void setIndexMaxExtent(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setIndexMaxExtent", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setIndexMaxExtent(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the index percent-free value as an int.
   */
  public int getIndexPctFree()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getIndexPctFree", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getIndexPctFree();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the index percent-free value as a CORBA long, with no check against getIndexPctUsed; any
   * such constraint is enforced, if at all, on the server.
   */
  public void setIndexPctFree(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setIndexPctFree", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setIndexPctFree(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the index percent-used value as an int.
   */
  public int getIndexPctUsed()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getIndexPctUsed", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getIndexPctUsed();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the index percent-used value as a CORBA long.
   */
  public void setIndexPctUsed(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setIndexPctUsed", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setIndexPctUsed(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the index initial transaction count as an int.
   */
  public int getIndexIniTrans()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getIndexIniTrans", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getIndexIniTrans();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the index initial transaction count as a CORBA long.
   */
  public void setIndexIniTrans(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setIndexIniTrans", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setIndexIniTrans(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the index maximum transaction count as an int.
   */
  public int getIndexMaxTrans()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getIndexMaxTrans", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getIndexMaxTrans();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the index maximum transaction count as a CORBA long; the stub does not compare it with
   * the initial count.
   */
  public void setIndexMaxTrans(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setIndexMaxTrans", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setIndexMaxTrans(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the index free-list count as an int.
   */
  public int getIndexFreeLists()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getIndexFreeLists", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getIndexFreeLists();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the index free-list count as a CORBA long.
   */
  public void setIndexFreeLists(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setIndexFreeLists", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setIndexFreeLists(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the index free-list group count as an int; this closes the Index-prefixed storage
   * family.
   */
  public int getIndexFreeListGroups()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getIndexFreeListGroups", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getIndexFreeListGroups();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the index free-list group count as a CORBA long with no reply value.
   */
  public void setIndexFreeListGroups(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setIndexFreeListGroups", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setIndexFreeListGroups(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a boolean from isTemplate. No user exceptions are declared, so unlike most getters here
   * even an init error id from the server surfaces as MARSHAL.
   */
  public boolean isTemplate()
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("isTemplate", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return isTemplate();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends refresh with four arguments in a fixed order, two wstrings then two booleans, and
   * expects an empty reply. It declares the two vdb database exceptions but not
   * VboInsufficientInitException, so an init error id would surface as MARSHAL.
   */
  public void refresh(String paramString1, String paramString2, boolean paramBoolean1, boolean paramBoolean2)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("refresh", true);
      // Argument order on the wire must match the operation's parameter order; swapping the two
      // strings would still marshal cleanly, but the server would read them in each other's roles.
      localOutputStream.write_wstring(paramString1);
      localOutputStream.write_wstring(paramString2);
      localOutputStream.write_boolean(paramBoolean1);
      localOutputStream.write_boolean(paramBoolean2);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      // The ids are tested one after another and the first match throws, so at most one helper
      // reads from the stream; an id matching neither falls through to MARSHAL.
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      // The retry resends all four arguments unchanged through a fresh nested call.
      refresh(paramString1, paramString2, paramBoolean1, paramBoolean2);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Marshals the same four arguments in the same order as refresh but reads back a wstring. It
   * declares no user exceptions at all, so even a VdbSQLException id from the server reaches the
   * caller as MARSHAL.
   */
  public String getRefreshSQL(String paramString1, String paramString2, boolean paramBoolean1, boolean paramBoolean2)
  {
    InputStream localInputStream = null;
    try {
      OutputStream localOutputStream = _request("getRefreshSQL", true);
      localOutputStream.write_wstring(paramString1);
      localOutputStream.write_wstring(paramString2);
      localOutputStream.write_boolean(paramBoolean1);
      localOutputStream.write_boolean(paramBoolean2);
      localInputStream = _invoke(localOutputStream);

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getRefreshSQL(paramString1, paramString2, paramBoolean1, paramBoolean2);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a date string through an operation that can raise VdbSQLException or
   * VdbLostConnectionException, both rebuilt from the reply stream; VboInsufficientInitException
   * is not declared here, unlike getLastRefreshDate.
   */
  public String getUpdatedLastRefreshDate()
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getUpdatedLastRefreshDate", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str1.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getUpdatedLastRefreshDate();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the build-immediate flag as one CORBA boolean.
   */
  public void setBuildImmediate(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setBuildImmediate", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setBuildImmediate(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the build-immediate flag from the server.
   */
  public boolean getBuildImmediate()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getBuildImmediate", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getBuildImmediate();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the query-rewrite setting as a wstring, not a boolean; the stub forwards the text
   * without checking its value.
   */
  public void setEnableQueryRewrite(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setEnableQueryRewrite", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setEnableQueryRewrite(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the query-rewrite setting back as a wstring, the same type setEnableQueryRewrite sends.
   */
  public String getEnableQueryRewrite()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getEnableQueryRewrite", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getEnableQueryRewrite();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a boolean through an operation that declares three user exceptions, one init exception
   * and two database ones. It is distinct from getEnableQueryRewrite, which returns a string and
   * declares only the init exception.
   */
  public boolean getGlobalQueryRewrite()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getGlobalQueryRewrite", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      // The init id is tested first and the two vdb ids afterwards; since each id is a distinct
      // string the order does not change which exception is thrown, only how many comparisons run.
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getGlobalQueryRewrite();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the refresh mode as a wstring, separate from the refresh type set by setRefreshType.
   */
  public void setRefreshMode(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setRefreshMode", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setRefreshMode(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the refresh mode back as a wstring.
   */
  public String getRefreshMode()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getRefreshMode", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getRefreshMode();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the use-prebuilt-table flag as one CORBA boolean.
   */
  public void setUsePrebuiltTable(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setUsePrebuiltTable", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setUsePrebuiltTable(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the use-prebuilt-table flag from the server.
   */
  public boolean getUsePrebuiltTable()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getUsePrebuiltTable", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getUsePrebuiltTable();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the analyze flag as one CORBA boolean; it does not trigger analysis by itself on the
   * client side, as analyze() further down is a separate operation.
   */
  public void setAnalyze(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setAnalyze", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setAnalyze(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a text produced by the server for the analyze setting, as one wstring; there is no
   * matching setter.
   */
  public String getAnalyzeSQL()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getAnalyzeSQL", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getAnalyzeSQL();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a date string and can raise the init exception as well as both vdb database exceptions,
   * all rebuilt from the reply.
   */
  public String getLastAnalyzeDate()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getLastAnalyzeDate", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if (str1.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str1.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getLastAnalyzeDate();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a staleness string from the server, mapping the same three exception ids as
   * getLastAnalyzeDate.
   */
  public String getStaleness()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getStaleness", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if (str1.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str1.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getStaleness();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a compile state string from the server, with the same three-way exception mapping.
   */
  public String getCompileState()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getCompileState", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if (str1.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str1.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getCompileState();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends analyze with no arguments and an empty reply; only the two database exceptions are
   * declared.
   */
  public void analyze()
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("analyze", true));
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      analyze();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends compile with no arguments and an empty reply; exception mapping matches analyze.
   */
  public void compile()
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("compile", true));
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      compile();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends considerFresh with no arguments and an empty reply; exception mapping matches analyze
   * and compile.
   */
  public void considerFresh()
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("considerFresh", true));
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      considerFresh();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the service name as a wstring; the stub holds no connection data of its own, so each
   * call asks the server.
   */
  public String getServiceName()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getServiceName", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getServiceName();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the user name as a wstring from the server.
   */
  public String getUsername()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getUsername", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getUsername();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a wstring from the getPassword operation and returns it unchanged; nothing is stored on
   * the stub.
   */
  public String getPassword()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getPassword", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getPassword();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the role name as a wstring.
   */
  public String getRole()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getRole", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getRole();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the NLS timestamp format text as a wstring, returned exactly as the server sends it.
   */
  public String getNLSTimestampFormat()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getNLSTimestampFormat", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getNLSTimestampFormat();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the job script text produced by the server as one wstring.
   */
  public String getCreateJobScript()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getCreateJobScript", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getCreateJobScript();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a sequence of VbolSnapshotCapability structs. A CORBA sequence carries its element count
   * before the elements, and CapabilitySeqHelper has to follow the server's struct layout exactly;
   * only the two vdb database exceptions are declared.
   */
  public VbolSnapshotCapability[] getCapabilities()
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getCapabilities", true));

      // The whole sequence is read before returning, so the finally block can release the stream
      // once the array is complete.
      VbolSnapshotCapability[] arrayOfVbolSnapshotCapability = CapabilitySeqHelper.read(localInputStream);

      return arrayOfVbolSnapshotCapability;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getCapabilities();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the use-index flag as one CORBA boolean; there is no getter for it in this class.
   */
  public void setUseIndex(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setUseIndex", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setUseIndex(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends setRefreshTypeEnable as one boolean. It declares no user exceptions, unlike
   * setRefreshType, so any error id from the server becomes MARSHAL.
   */
  public void setRefreshTypeEnable(boolean paramBoolean)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setRefreshTypeEnable", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setRefreshTypeEnable(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends setRefreshMethodEnable as one boolean, with no user exceptions declared.
   */
  public void setRefreshMethodEnable(boolean paramBoolean)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setRefreshMethodEnable", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setRefreshMethodEnable(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends setRefreshModeEnable as one boolean, with no user exceptions declared.
   */
  public void setRefreshModeEnable(boolean paramBoolean)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setRefreshModeEnable", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setRefreshModeEnable(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns the int the server reports for availStorageParams. The stub treats it as an opaque
   * number and declares no user exceptions.
   */
  public int availStorageParams()
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("availStorageParams", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return availStorageParams();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the partitioned flag as one boolean; there is no setter for it here.
   */
  public boolean isPartitioned()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("isPartitioned", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return isPartitioned();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the initial extent as an int. This starts the unprefixed storage family, a separate set
   * of request names from the Index-prefixed accessors above.
   */
  public int getIniExtent()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getIniExtent", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getIniExtent();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the initial extent as a 4-byte CORBA long with no range check; for example 0 or a
   * negative number is forwarded as is.
   */
  public void setIniExtent(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setIniExtent", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setIniExtent(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the initial extent unit code as an int; its meaning is not interpreted by the stub.
   */
  public int getIniExtentUnit()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getIniExtentUnit", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getIniExtentUnit();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the initial extent unit code as a CORBA long.
   */
  public void setIniExtentUnit(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setIniExtentUnit", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setIniExtentUnit(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the next extent as an int.
   */
  public int getNextExtent()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getNextExtent", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getNextExtent();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the next extent as a CORBA long.
   */
  public void setNextExtent(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setNextExtent", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setNextExtent(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the next extent unit code as an int.
   */
  public int getNextExtentUnit()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getNextExtentUnit", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getNextExtentUnit();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the next extent unit code as a CORBA long.
   */
  public void setNextExtentUnit(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setNextExtentUnit", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setNextExtentUnit(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the percent-increase value as an int.
   */
  public int getPctIncrease()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getPctIncrease", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getPctIncrease();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the percent-increase value as a CORBA long without bounding it.
   */
  public void setPctIncrease(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setPctIncrease", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setPctIncrease(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the minimum extent count as an int.
   */
  public int getMinExtent()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getMinExtent", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getMinExtent();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the minimum extent count as a CORBA long.
   */
  public void setMinExtent(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setMinExtent", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setMinExtent(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads whether the maximum extent is unlimited, as one boolean kept apart from getMaxExtent.
   */
  public boolean isMaxExtentUnlimited()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("isMaxExtentUnlimited", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return isMaxExtentUnlimited();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the unlimited-max-extent flag as one CORBA boolean.
   */
  public void setMaxExtentUnlimited(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setMaxExtentUnlimited", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setMaxExtentUnlimited(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the maximum extent as an int, independently of isMaxExtentUnlimited.
   */
  public int getMaxExtent()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getMaxExtent", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getMaxExtent();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the maximum extent as a CORBA long.
   */
  public void setMaxExtent(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setMaxExtent", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setMaxExtent(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the percent-free value as an int.
   */
  public int getPctFree()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getPctFree", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getPctFree();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the percent-free value as a CORBA long.
   */
  public void setPctFree(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setPctFree", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setPctFree(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the percent-used value as an int.
   */
  public int getPctUsed()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getPctUsed", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getPctUsed();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the percent-used value as a CORBA long.
   */
  public void setPctUsed(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setPctUsed", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setPctUsed(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the initial transaction count as an int.
   */
  public int getIniTrans()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getIniTrans", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getIniTrans();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the initial transaction count as a CORBA long.
   */
  public void setIniTrans(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setIniTrans", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setIniTrans(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the maximum transaction count as an int.
   */
  public int getMaxTrans()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getMaxTrans", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getMaxTrans();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the maximum transaction count as a CORBA long.
   */
  public void setMaxTrans(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setMaxTrans", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setMaxTrans(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the free-list count as an int.
   */
  public int getFreeLists()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getFreeLists", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getFreeLists();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the free-list count as a CORBA long.
   */
  public void setFreeLists(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setFreeLists", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setFreeLists(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the free-list group count as an int.
   */
  public int getFreeListGroups()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getFreeListGroups", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getFreeListGroups();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the free-list group count as a CORBA long; this ends the unprefixed integer storage
   * accessors.
   */
  public void setFreeListGroups(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setFreeListGroups", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setFreeListGroups(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the buffer pool name as a wstring, not a numeric code.
   */
  public String getBufferPool()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getBufferPool", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getBufferPool();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the buffer pool name as a wstring; the stub does not check it against any set of names.
   */
  public void setBufferPool(String paramString)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setBufferPool", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setBufferPool(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the prefix length as an int; isPrefixLenDefault is a separate boolean read from the
   * server.
   */
  public int getPrefixLen()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getPrefixLen", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getPrefixLen();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the prefix length as a CORBA long.
   */
  public void setPrefixLen(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setPrefixLen", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setPrefixLen(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the compression-enabled flag as one boolean.
   */
  public boolean isCompressionEnabled()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("isCompressionEnabled", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return isCompressionEnabled();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the compression-enabled flag as one CORBA boolean.
   */
  public void setCompressionEnabled(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setCompressionEnabled", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setCompressionEnabled(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the compression-changed flag; the stub does not set it when setCompressionEnabled is
   * called, as it only forwards each request.
   */
  public boolean isCompressionChanged()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("isCompressionChanged", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return isCompressionChanged();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the compression-changed flag explicitly as one CORBA boolean.
   */
  public void setCompressionChanged(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setCompressionChanged", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setCompressionChanged(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads whether the prefix length is at its default, as one boolean.
   */
  public boolean isPrefixLenDefault()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("isPrefixLenDefault", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return isPrefixLenDefault();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the prefix-length-default flag as one CORBA boolean.
   */
  public void setPrefixLenDefault(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setPrefixLenDefault", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setPrefixLenDefault(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the parallel flag as one boolean.
   */
  public boolean isParallel()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("isParallel", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return isParallel();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the parallel flag as one CORBA boolean.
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
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setParallel(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads whether the degree is at its default, separate from the number returned by getDegree.
   */
  public boolean isDegreeDefault()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("isDegreeDefault", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return isDegreeDefault();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the degree-default flag as one CORBA boolean.
   */
  public void setDegreeDefault(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setDegreeDefault", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setDegreeDefault(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the degree as an int.
   */
  public int getDegree()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getDegree", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getDegree();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the degree as a CORBA long.
   */
  public void setDegree(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setDegree", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setDegree(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads whether the instances value is at its default.
   */
  public boolean isInstancesDefault()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("isInstancesDefault", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return isInstancesDefault();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the instances-default flag as one CORBA boolean.
   */
  public void setInstancesDefault(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setInstancesDefault", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setInstancesDefault(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the instances count as an int.
   */
  public int getInstances()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getInstances", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getInstances();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the instances count as a CORBA long.
   */
  public void setInstances(int paramInt)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setInstances", true);
      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setInstances(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the force-rebuild flag; with no user exceptions declared, any error id becomes MARSHAL.
   */
  public boolean getForceRebuild()
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getForceRebuild", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getForceRebuild();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the force-rebuild flag as one boolean, again with no user exceptions declared.
   */
  public void setForceRebuild(boolean paramBoolean)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setForceRebuild", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setForceRebuild(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends five arguments, two wstrings, one 32-bit long and two booleans, in this order, and reads
   * back a string sequence through the stringSeqHelper imported from the vbos package. No user
   * exceptions are declared.
   */
  public String[] getListOfMatchingAttributesIDL(String paramString1, String paramString2, int paramInt, boolean paramBoolean1, boolean paramBoolean2)
  {
    InputStream localInputStream = null;
    try {
      OutputStream localOutputStream = _request("getListOfMatchingAttributesIDL", true);
      localOutputStream.write_wstring(paramString1);
      localOutputStream.write_wstring(paramString2);
      localOutputStream.write_long(paramInt);
      localOutputStream.write_boolean(paramBoolean1);
      localOutputStream.write_boolean(paramBoolean2);
      localInputStream = _invoke(localOutputStream);

      // The sequence is decoded with the vbos helper; setObjectList writes with a helper of the
      // same simple name from another package, so the two must not be swapped casually.
      String[] arrayOfString = stringSeqHelper.read(localInputStream);
      return arrayOfString;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getListOfMatchingAttributesIDL(paramString1, paramString2, paramInt, paramBoolean1, paramBoolean2);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the override-default-logging flag with no user exceptions declared.
   */
  public boolean getOverrideDefaultLogging()
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getOverrideDefaultLogging", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getOverrideDefaultLogging();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the override-default-logging flag as one boolean, with no user exceptions declared.
   */
  public void setOverrideDefaultLogging(boolean paramBoolean)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setOverrideDefaultLogging", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setOverrideDefaultLogging(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the logging flag; unlike getOverrideDefaultLogging it can raise
   * VboInsufficientInitException.
   */
  public boolean isLogging()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("isLogging", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return isLogging();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the logging flag as one CORBA boolean.
   */
  public void setLogging(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setLogging", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setLogging(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the cache flag as one boolean.
   */
  public boolean isCache()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("isCache", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return isCache();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the cache flag as one CORBA boolean.
   */
  public void setCache(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setCache", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setCache(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a default maximum extent value as an int from the server; there is no setter for it.
   */
  public int getDefaultMaxExtentValue()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getDefaultMaxExtentValue", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getDefaultMaxExtentValue();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the monitoring flag as one boolean.
   */
  public boolean isMonitoring()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("isMonitoring", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return isMonitoring();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the monitoring flag as one CORBA boolean.
   */
  public void setMonitoring(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setMonitoring", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setMonitoring(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends setParallelEnable as one boolean. It is distinct from setParallel and declares no user
   * exceptions.
   */
  public void setParallelEnable(boolean paramBoolean)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setParallelEnable", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setParallelEnable(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends setLoggingEnable as one boolean, distinct from setLogging, with no user exceptions
   * declared.
   */
  public void setLoggingEnable(boolean paramBoolean)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setLoggingEnable", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setLoggingEnable(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends setCacheEnable as one boolean, distinct from setCache, with no user exceptions declared.
   */
  public void setCacheEnable(boolean paramBoolean)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setCacheEnable", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setCacheEnable(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends setMonitoringEnable as one boolean, distinct from setMonitoring, with no user exceptions
   * declared.
   */
  public void setMonitoringEnable(boolean paramBoolean)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setMonitoringEnable", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setMonitoringEnable(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the schema name as a wstring; no user exceptions are declared, so even an init error id
   * arrives as MARSHAL.
   */
  public String getSchemaName()
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getSchemaName", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getSchemaName();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the schema name as a wstring with no user exceptions declared.
   */
  public void setSchemaName(String paramString)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setSchemaName", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setSchemaName(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the object name as a wstring with no user exceptions declared.
   */
  public String getObjectName()
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getObjectName", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getObjectName();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the object name as a wstring; no checked exception can come back from this call.
   */
  public void setObjectName(String paramString)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setObjectName", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setObjectName(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads SQL text produced by the server as one wstring; VboInsufficientInitException is the only
   * checked exception.
   */
  public String getSQLText()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getSQLText", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getSQLText();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads definition text produced by the server as one wstring, with the same exception mapping
   * as getSQLText.
   */
  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getDefinitionText", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getDefinitionText();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the database name as a wstring; no user exceptions are declared.
   */
  public String getDBName()
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getDBName", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getDBName();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the database user name as a wstring; it is a separate operation from getUsername, which
   * declares the init exception.
   */
  public String getDBUsername()
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getDBUsername", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getDBUsername();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the database version as a wstring through an operation that may raise either vdb
   * database exception.
   */
  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getDBVersion", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str1.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getDBVersion();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wstring and reads back an int computed by the server. The stub does not compare
   * versions itself or interpret the sign or size of the result.
   */
  public int compareDBVersionTo(String paramString)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try {
      OutputStream localOutputStream = _request("compareDBVersionTo", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return compareDBVersionTo(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one option name as a wstring and reads back one boolean; the two vdb database exceptions
   * are mapped.
   */
  public boolean getDBProductOption(String paramString)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try {
      OutputStream localOutputStream = _request("getDBProductOption", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getDBProductOption(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a string sequence with no reply value and no user exceptions declared.
   */
  public void setObjectList(String[] paramArrayOfString)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setObjectList", true);
      // Written with the stringSeqHelper from the vbo package, fully qualified because the simple
      // name imported at the top refers to the vbos helper used by getListOfMatchingAttributesIDL;
      // the helper here has to match the sequence type the server expects for this operation.
      oracle.sysman.vbo.stringSeqHelper.write(localOutputStream, paramArrayOfString);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setObjectList(paramArrayOfString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the batch-update-mode flag with no user exceptions declared.
   */
  public boolean isBatchUpdateMode()
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("isBatchUpdateMode", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return isBatchUpdateMode();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the query text as one wstring and reads back a two-dimensional string array through
   * VdbStringResultSetHelper; the stub executes nothing locally, and database errors come back as
   * the two vdb exceptions.
   */
  public String[][] executeQuery(String paramString)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try {
      OutputStream localOutputStream = _request("executeQuery", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);

      // The nested array is fully decoded before returning, because the finally block releases the
      // reply stream right after.
      String[][] arrayOfString = VdbStringResultSetHelper.read(localInputStream);
      return arrayOfString;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return executeQuery(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Like executeQuery, but the bind values follow the query text on the wire. VdbParamListHelper
   * writes the array as a sequence, so its element order is the order the server receives them in.
   */
  public String[][] executeQueryWithBinds(String paramString, String[] paramArrayOfString)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try {
      OutputStream localOutputStream = _request("executeQueryWithBinds", true);
      localOutputStream.write_wstring(paramString);
      // Written after the query text; reversing these two writes would make the server read the
      // bind list as the query.
      VdbParamListHelper.write(localOutputStream, paramArrayOfString);
      localInputStream = _invoke(localOutputStream);

      String[][] arrayOfString = VdbStringResultSetHelper.read(localInputStream);
      return arrayOfString;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return executeQueryWithBinds(paramString, paramArrayOfString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends doValidate with no arguments and an empty reply; a failed validation comes back as
   * VboValidateException rebuilt from the reply stream.
   */
  public void doValidate()
    throws VboValidateException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("doValidate", true));
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      doValidate();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the option as a 16-bit CORBA short and reads back one boolean; the two vdb database
   * exceptions are mapped.
   */
  public boolean isOptionSupported(short paramShort)
    throws VdbSQLException, VdbLostConnectionException
  {
    InputStream localInputStream = null;
    try {
      OutputStream localOutputStream = _request("isOptionSupported", true);
      localOutputStream.write_short(paramShort);
      localInputStream = _invoke(localOutputStream);

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return isOptionSupported(paramShort);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads an int, not a boolean, from userHasSYSDBAPrivilege; the stub passes the number through
   * without assigning meaning to particular values.
   */
  public int userHasSYSDBAPrivilege()
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("userHasSYSDBAPrivilege", true));

      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return userHasSYSDBAPrivilege();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one boolean with no user exceptions declared.
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("hasAdditionalDbappsPrivs", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return hasAdditionalDbappsPrivs();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends two 32-bit longs and one wstring, then reads the reply in CORBA order: the return value
   * first, then the out parameter. For example, a reply holding a report text and the number 3
   * returns that text and leaves 3 in paramIntHolder.value.
   */
  public String generateReport(int paramInt1, int paramInt2, String paramString, IntHolder paramIntHolder)
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try {
      OutputStream localOutputStream = _request("generateReport", true);
      localOutputStream.write_long(paramInt1);
      localOutputStream.write_long(paramInt2);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);

      // The return value precedes the out parameter on the wire, so this read must come first.
      String str2 = localInputStream.read_wstring();
      // The holder is written only on a normal reply; if an exception is thrown or a retry occurs
      // first, the caller's holder keeps whatever value it had, until the nested call fills it.
      paramIntHolder.value = localInputStream.read_long();
      String str1 = str2;
      return str1;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      // VboInitFailureException is the only user exception mapped here; the init-failure type from
      // the adminObj server package is a different repository id and would surface as MARSHAL.
      if (str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return generateReport(paramInt1, paramInt2, paramString, paramIntHolder);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends two object references, a VboServer and a VdbCORBASession, in that order, each encoded by
   * its helper; no reply value and no user exceptions are declared.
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
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setSession(paramVboServer, paramVdbCORBASession);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads back an object reference decoded by VdbCORBASessionHelper; SessionNotFoundException is
   * rebuilt when the server raises it.
   */
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getCORBASession", true));

      VdbCORBASession localVdbCORBASession = VdbCORBASessionHelper.read(localInputStream);
      return localVdbCORBASession;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
        throw SessionNotFoundExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getCORBASession();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends init with one 32-bit int and an empty reply. It maps VboInitFailureException, unlike
   * initialize below, which maps the adminObj server InitFailureException instead.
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
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      init(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends reinit with no arguments, mapping the same VboInitFailureException as init.
   */
  public void reinit()
    throws VboInitFailureException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("reinit", true));
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      reinit();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one boolean and maps three vbo exceptions, validate, data-source-update and
   * insufficient-init, in that order. commit further down has the same shape but maps the three
   * adminObj server exception types instead.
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
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      updateDataSource(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends removeFromDataSource with no arguments; only VboDataSourceUpdateException is mapped,
   * whereas remove() maps the adminObj server DataSourceUpdateException.
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("removeFromDataSource", true));
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      removeFromDataSource();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends another VboObject reference and reads back one boolean computed by the server; the
   * comparison does not happen on the client.
   */
  public boolean sameBaseObject(VboObject paramVboObject)
  {
    InputStream localInputStream = null;
    try {
      OutputStream localOutputStream = _request("sameBaseObject", true);
      VboObjectHelper.write(localOutputStream, paramVboObject);
      localInputStream = _invoke(localOutputStream);

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return sameBaseObject(paramVboObject);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one boolean with no reply value and no user exceptions declared.
   */
  public void useSimpleDiff(boolean paramBoolean)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("useSimpleDiff", true);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      useSimpleDiff(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads an octet sequence through byteArrayHelper; the bytes are returned as received, and the
   * stub does not parse them.
   */
  public byte[] getObjectMods()
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getObjectMods", true));

      byte[] arrayOfByte = byteArrayHelper.read(localInputStream);
      return arrayOfByte;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return getObjectMods();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one byte array and reads another back, both through byteArrayHelper; the input array is
   * written before _invoke, so changing it afterwards does not affect the request that was sent.
   */
  public byte[] applyDiffs(byte[] paramArrayOfByte)
    throws VboInsufficientInitException
  {
    InputStream localInputStream = null;
    try {
      OutputStream localOutputStream = _request("applyDiffs", true);
      byteArrayHelper.write(localOutputStream, paramArrayOfByte);
      localInputStream = _invoke(localOutputStream);

      byte[] arrayOfByte = byteArrayHelper.read(localInputStream);
      return arrayOfByte;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return applyDiffs(paramArrayOfByte);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends initialize with one 32-bit int. It maps the adminObj server InitFailureException, not
   * the Vbo-prefixed one used by init.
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
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      initialize(paramInt);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends reinitialize with no arguments, mapping the same adminObj server InitFailureException as
   * initialize.
   */
  public void reinitialize()
    throws InitFailureException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("reinitialize", true));
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      reinitialize();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends revert with no arguments, no reply value and no user exceptions declared.
   */
  public void revert()
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("revert", true));
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      revert();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends commit with one boolean and maps three adminObj server exceptions in turn; any other id,
   * including the Vbo-prefixed versions of these exceptions, surfaces as MARSHAL.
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
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
        throw ValidateExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
        throw InsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      commit(paramBoolean);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends remove with no arguments; only the adminObj server DataSourceUpdateException is mapped.
   */
  public void remove()
    throws DataSourceUpdateException
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("remove", true));
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      remove();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a warning text as one wstring with no user exceptions declared.
   */
  public String getRemoveWarning()
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getRemoveWarning", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getRemoveWarning();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the creating flag with no user exceptions declared.
   */
  public boolean isCreating()
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("isCreating", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return isCreating();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the modified flag from the server; the stub tracks no local changes, so this reflects
   * server state only.
   */
  public boolean isModified()
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("isModified", true));

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return isModified();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the name as a wstring with no user exceptions declared.
   */
  public void setName(String paramString)
  {
    InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setName", true);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      setName(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the name back as a wstring.
   */
  public String getName()
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("getName", true));

      String str2 = localInputStream.read_wstring();
      return str2;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new MARSHAL(str1);
    } catch (RemarshalException localRemarshalException) {
      return getName();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a ServerObject reference and reads back one boolean; like sameBaseObject, the comparison
   * is performed by the server.
   */
  public boolean sameDataSourceObject(ServerObject paramServerObject)
  {
    InputStream localInputStream = null;
    try {
      OutputStream localOutputStream = _request("sameDataSourceObject", true);
      ServerObjectHelper.write(localOutputStream, paramServerObject);
      localInputStream = _invoke(localOutputStream);

      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      return sameDataSourceObject(paramServerObject);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends cleanUp with no arguments and no reply value. The stub itself is not released or reset
   * by this call; its delegate stays in place.
   */
  public void cleanUp()
  {
    InputStream localInputStream = null;
    try {
      localInputStream = _invoke(_request("cleanUp", true));
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new MARSHAL(str);
    } catch (RemarshalException localRemarshalException) {
      cleanUp();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Repository ids this stub reports through _ids, beginning with the VbolOneSnapshotItem id and
   * followed by the interfaces it inherits from. The ORB can use this list to answer type checks
   * such as _is_a without a remote call, so adding or removing an inherited interface means
   * updating this list.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbol/VbolOneSnapshotItem:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  /**
   * Returns a copy so a caller that modifies the array cannot change the shared static list seen
   * by other instances of this class.
   */
  public String[] _ids()
  {
    return __ids.clone();
  }

  /**
   * One ORB shared by every instance and used only on the serialization path; it stays null until
   * the first readObject or writeObject and, once set, is not replaced.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Static and synchronized, so concurrent first uses from several threads create only one ORB.
   * args and props matter only on the call that creates it; later calls return the existing ORB
   * whatever they pass.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    // ORB.init with arguments creates a new ORB on each call, which is why the result is kept in
    // the static field.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Deserialization counterpart of writeObject: it reads one string, turns it back into an object
   * reference with the shared ORB, and adopts that reference's delegate so the stub can reach the
   * remote object again. It must read exactly what writeObject wrote, one writeUTF string and
   * nothing else.
   */
  private void readObject(ObjectInputStream paramObjectInputStream)
    throws IOException
  {
    // The string is the stringified object reference produced by object_to_string in writeObject.
    String str = paramObjectInputStream.readUTF();
    // The ORB is initialized with null arguments and null properties, so default settings, on the
    // first call and reused after. It is not the ORB the stub was first created under.
    Object localObject = getSerialOrb((String[])null, (Properties)null).string_to_object(str);
    // string_to_object returns a CORBA Object; the cast expects the ORB to return an
    // ObjectImpl-based stub, and any other class would throw ClassCastException here.
    Delegate localDelegate = ((ObjectImpl)localObject)._get_delegate();
    // Only the delegate is copied over; this instance then routes its requests through it, and the
    // temporary object is dropped.
    _set_delegate(localDelegate);
  }

  /**
   * Serialization writes only the stringified object reference instead of any fields, so a
   * deserialized copy can rebuild its connection through readObject. object_to_string needs this
   * stub to already have a delegate.
   */
  private void writeObject(ObjectOutputStream paramObjectOutputStream)
    throws IOException
  {
    // The shared ORB turns the reference into standard IOR text, so readObject can parse it with
    // the same ORB.
    String str = getSerialOrb((String[])null, (Properties)null).object_to_string(this);
    // writeUTF stores the length in two bytes, so the encoded reference can be at most 65535
    // bytes; a longer one throws UTFDataFormatException.
    paramObjectOutputStream.writeUTF(str);
  }
}
