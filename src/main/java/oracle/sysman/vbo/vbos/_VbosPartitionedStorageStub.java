/*
 * Client-side proxy that turns each VbosPartitionedStorage call into a remote request through the
 * portable stub API inherited from ObjectImpl. Every method follows one path: _request opens an
 * output stream for the named operation with a reply expected, the arguments are marshalled in
 * parameter order, _invoke sends the request and returns the reply stream, and the result is read
 * back with the matching type helper. Declared user exceptions arrive as ApplicationException, are
 * matched by repository ID and re-read as typed exceptions. Unmatched IDs become MARSHAL, and a
 * RemarshalException resends the request by calling the same method again. Apart from the delegate
 * the ORB sets, the only state is a static ORB shared by Java serialization, which stores the
 * object reference as a string.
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
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.highValuesHelper;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.rangePartitionsHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Each public method maps one interface operation onto one remote request of the same name, so
 * this class holds no partition or storage data itself; every getter is a round trip and every
 * setter changes only the remote object. The whole class depends on the delegate set by the ORB or
 * by readObject, because _request, _invoke and _releaseReply all go through it.
 */
public class _VbosPartitionedStorageStub extends ObjectImpl implements VbosPartitionedStorage
{

  /**
   * Forwards isPartitionSupportedByDB with no arguments and returns the single boolean in the
   * reply. The operation declares no user exception, so any ApplicationException that comes back
   * is reported as MARSHAL rather than as a checked exception.
   */
  @Override
  public boolean isPartitionSupportedByDB()
  {
    // Declared outside the try so the finally block can release whichever reply stream was
    // obtained, either the normal reply or the exception stream taken from ApplicationException.
    // It stays null when the failure happens before any reply exists.
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      // The operation string must match the name the server dispatches on exactly. The boolean
      // true asks for a two-way call, so a reply stream comes back and the caller waits for it.
      org.omg.CORBA.portable.OutputStream _output = _request("isPartitionSupportedByDB", true);
      // _invoke blocks until the reply arrives. It throws ApplicationException when the server
      // raised a declared user exception, and RemarshalException when the ORB needs the request
      // rebuilt and sent again.
      _input = _invoke(_output);
      boolean _result;
      // A boolean result is read as a single boolean. The read must match the type the server
      // wrote, or every later read from this stream would be misaligned.
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      // The exception body sits in this stream, after the repository ID. Storing it in _input also
      // makes the finally block release it.
      _input = _ax.getInputStream();
      // The repository ID names the exception type the server raised. Other methods compare it
      // against strings such as IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0 to pick the
      // helper that decodes the body.
      java.lang.String _id = _ax.getId();
      // With no user exception declared for this operation, every ID is unexpected. It becomes a
      // MARSHAL system exception whose message is the ID, so callers see an unchecked exception
      // and can log the type that was actually raised.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      // Retries by calling this method afresh, which builds a new request. The retry's own finally
      // releases its reply. This frame's finally still runs, with _input null because _invoke did
      // not return.
      return isPartitionSupportedByDB();
    }
    finally
    {
      // Runs on success, on a typed throw and after a retry, handing the reply stream back to the
      // ORB so it is not kept once the call ends.
      _releaseReply(_input);
    }
  }

  /**
   * Asks the server for all simple partition items and decodes them into a VbosSimplePartitionItem
   * array. This is the first method with a declared user exception, VboInsufficientInitException,
   * which the catch block rebuilds as a typed checked exception instead of MARSHAL.
   */
  @Override
  public VbosSimplePartitionItem[] getAllSimplePartItems() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getAllSimplePartItems", true);
      _input = _invoke(_output);
      VbosSimplePartitionItem[] _result;
      // VbosSPIArrayHelper decodes the whole array in one read. The helper has to be the one for
      // the type the server wrote, because the stub has no other way to know the element layout.
      _result = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSPIArrayHelper.read(_input);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      // The comparison is exact, including the ":1.0" version suffix. An ID that differs in any
      // character falls through to MARSHAL.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        // The helper reads the exception's fields from the same reply stream. Its return value is
        // thrown as-is, so callers can catch VboInsufficientInitException by type.
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      // No arguments were written, so the retry sends an identical empty request under the same
      // operation name.
      return getAllSimplePartItems();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Same request shape as getAllSimplePartItems, but the reply is decoded with VbosSOPIArrayHelper
   * into overflow items. Each operation's reply must be read with the helper for the type the
   * server wrote, so the two helpers cannot be swapped.
   */
  @Override
  public VbosSimpleOverflowPartitionItem[] getAllSimpleOverflowPartItems() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getAllSimpleOverflowPartItems", true);
      _input = _invoke(_output);
      VbosSimpleOverflowPartitionItem[] _result;
      _result = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSOPIArrayHelper.read(_input);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      // A retry returns the result of the fresh call directly, so the caller never sees that a
      // remarshal took place.
      return getAllSimpleOverflowPartItems();
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Fetches an array of VbosSimplePartitionInfo under the operation name getAllSPInfos. The only
   * declared user exception is VboInsufficientInitException, and any other server exception ID
   * becomes MARSHAL.
   */
  @Override
  public VbosSimplePartitionInfo[] getAllSPInfos() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getAllSPInfos", true);
      _input = _invoke(_output);
      VbosSimplePartitionInfo[] _result;
      // VbosSPInfosHelper is also used by getAllSPIndexInfos, so both replies carry the same
      // element type.
      _result = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSPInfosHelper.read(_input);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getAllSPInfos();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Shares its reply type and helper with getAllSPInfos. The two calls differ only in the
   * operation name sent, so which set of infos comes back depends entirely on how the server
   * handles each name.
   */
  @Override
  public VbosSimplePartitionInfo[] getAllSPIndexInfos() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getAllSPIndexInfos", true);
      _input = _invoke(_output);
      VbosSimplePartitionInfo[] _result;
      _result = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSPInfosHelper.read(_input);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getAllSPIndexInfos();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads the partition column names as a string array through the stringArrayHelper in
   * VbosPartitionedStoragePackage. The same helper serves getAllColumns, getIndexColsForPartitions
   * and the range and hash column getters and setters, so all of them share one wire layout.
   */
  @Override
  public java.lang.String[] getAllPartitionColumns() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getAllPartitionColumns", true);
      _input = _invoke(_output);
      java.lang.String[] _result;
      _result = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.stringArrayHelper.read(_input);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getAllPartitionColumns();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Same request and reply shape as getAllPartitionColumns, with only the operation name changed.
   * An empty request is sent, and the whole string array is decoded from the reply.
   */
  @Override
  public java.lang.String[] getAllColumns() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getAllColumns", true);
      _input = _invoke(_output);
      java.lang.String[] _result;
      _result = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.stringArrayHelper.read(_input);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getAllColumns();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * The first method that sends an argument. It forwards one column name and expects no result;
   * the reply only carries success or a VboInsufficientInitException.
   */
  @Override
  public void addPartitionColumn(java.lang.String columnName) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("addPartitionColumn", true);
      // The column name is written as a wide string. It must be written after _request and before
      // _invoke, because _invoke sends whatever the stream holds at that moment.
      _output.write_wstring(columnName);
      // The result is void, so nothing is read from the reply. _invoke still waits for it because
      // the request is two-way, which is how server-side errors get reported back here.
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      // The retry passes the same columnName, so the resent request carries exactly the same
      // argument as the first attempt.
      addPartitionColumn(columnName);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Forwards one column name under removePartitionColumn and reads nothing back. It has the same
   * exception handling as addPartitionColumn, so a name the server rejects surfaces only if the
   * server raises the declared exception or something that turns into MARSHAL.
   */
  @Override
  public void removePartitionColumn(java.lang.String columnName) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("removePartitionColumn", true);
      _output.write_wstring(columnName);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      removePartitionColumn(columnName);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends a column name and a target position, in that order. Both are written before _invoke, and
   * the server reads them back in the order written.
   */
  @Override
  public void movePartitionColumn(java.lang.String columnName, int newPos) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("movePartitionColumn", true);
      _output.write_wstring(columnName);
      // newPos goes as an IDL long, a 32-bit signed integer, so any Java int, including negative
      // values, is sent unchanged; for example, -1 stays -1 on the wire.
      _output.write_long(newPos);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      movePartitionColumn(columnName, newPos);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends a column name and returns the boolean the server computes. Membership is not checked
   * locally; each call is a separate round trip, so two calls can give different answers if the
   * remote state changes between them.
   */
  @Override
  public boolean isColumnInPartitionColumns(java.lang.String columnName) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isColumnInPartitionColumns", true);
      _output.write_wstring(columnName);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isColumnInPartitionColumns(columnName);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Fetches a VbosOnePartition at the given int index. It is the first operation with two declared
   * exceptions, VboInitFailureException and VboInsufficientInitException.
   */
  @Override
  public VbosOnePartition getOnePartitionAt(int index) throws VboInitFailureException, VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getOnePartitionAt", true);
      _output.write_long(index);
      _input = _invoke(_output);
      VbosOnePartition _result;
      // The reply is decoded by VbosOnePartitionHelper, which is in this package rather than in
      // VbosPartitionedStoragePackage.
      _result = VbosOnePartitionHelper.read(_input);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      // The two repository IDs cannot both match, so the order of the tests does not change which
      // exception is thrown. An ID matching neither test still becomes MARSHAL.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read(_input);
      }
      else if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getOnePartitionAt(index);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends one int index under splitOnePartitionAt with no result. It has the same two declared
   * exceptions as getOnePartitionAt, so failures surface as VboInitFailureException or
   * VboInsufficientInitException when the server raises them.
   */
  @Override
  public void splitOnePartitionAt(int index) throws VboInitFailureException, VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("splitOnePartitionAt", true);
      _output.write_long(index);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read(_input);
      }
      else if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      splitOnePartitionAt(index);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends one index and declares VboInsufficientInitException and VboDataSourceUpdateException.
   * This is the only index-based partition operation here that maps the data-source update failure
   * to a typed exception.
   */
  @Override
  public void removeOnePartitionAt(int index) throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("removeOnePartitionAt", true);
      _output.write_long(index);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      else if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
      {
        // A VboDataSourceUpdateException ID is decoded with its own helper. Handling it as MARSHAL
        // would lose the exception's fields.
        throw VboDataSourceUpdateExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      removeOnePartitionAt(index);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Sends an empty removeAllPartitions request and reads nothing back. Only
   * VboInsufficientInitException is mapped to a typed exception.
   */
  @Override
  public void removeAllPartitions() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("removeAllPartitions", true);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      removeAllPartitions();
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Unlike removeAllPartitions, this operation declares no user exception, so any server-side
   * ApplicationException reaches the caller as an unchecked MARSHAL carrying the repository ID.
   */
  @Override
  public void removeAllPartitionsAndColumns()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("removeAllPartitionsAndColumns", true);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      removeAllPartitionsAndColumns();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads one boolean for isLocalIndex. The value is not cached, so the getter and setLocalIndex
   * always go to the server.
   */
  @Override
  public boolean isLocalIndex() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isLocalIndex", true);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isLocalIndex();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes the isLocal flag as a single boolean and waits for an empty reply. Setting a value and
   * then reading it back takes two separate round trips.
   */
  @Override
  public void setLocalIndex(boolean isLocal) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setLocalIndex", true);
      _output.write_boolean(isLocal);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setLocalIndex(isLocal);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends two wide strings, defaultTablespace and then defaultIndexTablespace. The only declared
   * exception is VboInitFailureException, not the insufficient-init exception most other
   * operations use.
   */
  @Override
  public void initializeEquiPartitions(java.lang.String defaultTablespace, java.lang.String defaultIndexTablespace) throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("initializeEquiPartitions", true);
      // The order of the two writes is part of the contract; swapping them would make the server
      // read each name as the other.
      _output.write_wstring(defaultTablespace);
      _output.write_wstring(defaultIndexTablespace);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      initializeEquiPartitions(defaultTablespace, defaultIndexTablespace);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends an owner and an object name and returns a boolean. No user exception is declared, so a
   * server-side failure reaches the caller only as MARSHAL.
   */
  @Override
  public boolean isObjectPartitioned(java.lang.String objectOwner, java.lang.String objectName)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isObjectPartitioned", true);
      _output.write_wstring(objectOwner);
      _output.write_wstring(objectName);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isObjectPartitioned(objectOwner, objectName);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads a single wide string for the partition column. A failure comes back either as
   * VboInsufficientInitException or as MARSHAL carrying the raised ID.
   */
  @Override
  public java.lang.String getPartitionColumn() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getPartitionColumn", true);
      _input = _invoke(_output);
      java.lang.String _result;
      _result = _input.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getPartitionColumn();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the column name and then the setAnyway boolean. Both travel in one request, so the
   * server receives them together.
   */
  @Override
  public void setPartitionColumn(java.lang.String partitionColumnName, boolean setAnyway) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setPartitionColumn", true);
      _output.write_wstring(partitionColumnName);
      _output.write_boolean(setAnyway);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setPartitionColumn(partitionColumnName, setAnyway);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads one wide string from getPartitionColumnDatatype. The reply has no length check or
   * post-processing here; the string is returned exactly as decoded.
   */
  @Override
  public java.lang.String getPartitionColumnDatatype() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getPartitionColumnDatatype", true);
      _input = _invoke(_output);
      java.lang.String _result;
      _result = _input.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getPartitionColumnDatatype();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends a single datatype string and expects an empty reply; the value is not checked on the
   * client side.
   */
  @Override
  public void setPartitionColumnDatatype(java.lang.String datatype) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setPartitionColumnDatatype", true);
      _output.write_wstring(datatype);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setPartitionColumnDatatype(datatype);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads a 32-bit IDL long and returns it as a Java int. Values outside that range cannot be
   * represented on the wire.
   */
  @Override
  public int getPartitionRange() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getPartitionRange", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      // The parentheses around _result do nothing; this returns the same value as the other
      // getters do.
      return(_result);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getPartitionRange();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends size as a 32-bit IDL long; for example, 12 goes out as the four-byte integer 12, with
   * the byte order chosen by the ORB's encoding.
   */
  @Override
  public void setPartitionRange(int size) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setPartitionRange", true);
      _output.write_long(size);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setPartitionRange(size);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads a wide string from getPartitionRangeFrequency. It declares the same single exception as
   * the numeric range getter.
   */
  @Override
  public java.lang.String getPartitionRangeFrequency() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getPartitionRangeFrequency", true);
      _input = _invoke(_output);
      java.lang.String _result;
      _result = _input.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getPartitionRangeFrequency();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the frequency string as given. Any rule about which strings are accepted is enforced, if
   * at all, only by the server.
   */
  @Override
  public void setPartitionRangeFrequency(java.lang.String frequency) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setPartitionRangeFrequency", true);
      _output.write_wstring(frequency);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setPartitionRangeFrequency(frequency);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads the int from getPartitionNumber. As with every getter here, the reply is released in
   * finally before the value reaches the caller.
   */
  @Override
  public int getPartitionNumber() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getPartitionNumber", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getPartitionNumber();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends number as a 32-bit IDL long and reads nothing back.
   */
  @Override
  public void setPartitionNumber(int number) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setPartitionNumber", true);
      _output.write_long(number);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setPartitionNumber(number);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads the int from getPartitionLowestNumberValue as a 32-bit IDL long.
   */
  @Override
  public int getPartitionLowestNumberValue() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getPartitionLowestNumberValue", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getPartitionLowestNumberValue();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends value as a 32-bit IDL long. The declared failure is VboInsufficientInitException;
   * everything else arrives as MARSHAL.
   */
  @Override
  public void setPartitionLowestNumberValue(int value) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setPartitionLowestNumberValue", true);
      _output.write_long(value);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setPartitionLowestNumberValue(value);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads the year part as an int. The year, month and day getters are three independent requests,
   * so reading a whole date takes three round trips.
   */
  @Override
  public int getPartitionLowestDateYear() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getPartitionLowestDateYear", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getPartitionLowestDateYear();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the year as one int. The stub does not group the year, month and day setters; each is
   * its own request, and an exception from one does not undo a setter already sent.
   */
  @Override
  public void setPartitionLowestDateYear(int value) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setPartitionLowestDateYear", true);
      _output.write_long(value);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setPartitionLowestDateYear(value);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads the month part as an int in its own round trip. No range check is applied on this side.
   */
  @Override
  public int getPartitionLowestDateMonth() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getPartitionLowestDateMonth", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getPartitionLowestDateMonth();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the month as one int. Any range rule is left to the server, since the value is written
   * unchanged.
   */
  @Override
  public void setPartitionLowestDateMonth(int value) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setPartitionLowestDateMonth", true);
      _output.write_long(value);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setPartitionLowestDateMonth(value);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads the day part as an int, separately from the year and month getters.
   */
  @Override
  public int getPartitionLowestDateDay() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getPartitionLowestDateDay", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getPartitionLowestDateDay();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the day as one int. This completes the three calls a caller needs to set a full lowest
   * date.
   */
  @Override
  public void setPartitionLowestDateDay(int value) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setPartitionLowestDateDay", true);
      _output.write_long(value);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setPartitionLowestDateDay(value);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads the index columns as a string array through the same stringArrayHelper used for the
   * partition column lists.
   */
  @Override
  public java.lang.String[] getIndexColsForPartitions() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getIndexColsForPartitions", true);
      _input = _invoke(_output);
      java.lang.String[] _result;
      _result = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.stringArrayHelper.read(_input);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getIndexColsForPartitions();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the whole valList array in one request, so the server receives the list as a unit and
   * not column by column.
   */
  @Override
  public void setIndexColsForPartitions(java.lang.String[] valList) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setIndexColsForPartitions", true);
      // The helper writes every element of valList into the request. The server gets the array as
      // it is at this moment, so changes the caller makes afterwards are not seen unless the
      // setter is called again.
      oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.stringArrayHelper.write(_output, valList);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setIndexColsForPartitions(valList);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends a SQL text string and then the addModified flag. No user exception is declared, so
   * server-side failures surface as MARSHAL.
   */
  @Override
  public void setModifiedSqlText(java.lang.String sqlText, boolean addModified)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setModifiedSqlText", true);
      _output.write_wstring(sqlText);
      _output.write_boolean(addModified);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setModifiedSqlText(sqlText, addModified);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads one wide string for the table index name. The only declared failure is
   * VboInsufficientInitException.
   */
  @Override
  public java.lang.String getTableIndexName() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getTableIndexName", true);
      _input = _invoke(_output);
      java.lang.String _result;
      _result = _input.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getTableIndexName();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the index name as a wide string and reads nothing back.
   */
  @Override
  public void setTableIndexName(java.lang.String indexName) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setTableIndexName", true);
      _output.write_wstring(indexName);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setTableIndexName(indexName);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads the partition type as a wide string. The set of possible values is decided by the
   * server, not checked here.
   */
  @Override
  public java.lang.String getPartitionType() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getPartitionType", true);
      _input = _invoke(_output);
      java.lang.String _result;
      _result = _input.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getPartitionType();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the partition type string unchanged; no local validation takes place before the request.
   */
  @Override
  public void setPartitionType(java.lang.String partitionType) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setPartitionType", true);
      _output.write_wstring(partitionType);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setPartitionType(partitionType);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the range partition column list as one string array in a single request.
   */
  @Override
  public void setAllRangePartitionColumns(java.lang.String[] valList) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setAllRangePartitionColumns", true);
      oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.stringArrayHelper.write(_output, valList);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setAllRangePartitionColumns(valList);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Same wire shape as setAllRangePartitionColumns. Only the operation name tells the server that
   * the list is for hash partitioning.
   */
  @Override
  public void setAllHashPartitionColumns(java.lang.String[] valList) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setAllHashPartitionColumns", true);
      oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.stringArrayHelper.write(_output, valList);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setAllHashPartitionColumns(valList);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads the range partition column list back as a string array with the shared helper.
   */
  @Override
  public java.lang.String[] getAllRangePartitionColumns() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getAllRangePartitionColumns", true);
      _input = _invoke(_output);
      java.lang.String[] _result;
      _result = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.stringArrayHelper.read(_input);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getAllRangePartitionColumns();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads the hash partition column list with the same helper and exception handling as the range
   * getter.
   */
  @Override
  public java.lang.String[] getAllHashPartitionColumns() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getAllHashPartitionColumns", true);
      _input = _invoke(_output);
      java.lang.String[] _result;
      _result = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.stringArrayHelper.read(_input);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getAllHashPartitionColumns();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the partition index first and the tablespace second. Argument order here is int then
   * string, which differs from setPartitionTablespace further down.
   */
  @Override
  public void setRangePartitionTablespace(int partitionIndex, java.lang.String tableSpace) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setRangePartitionTablespace", true);
      _output.write_long(partitionIndex);
      _output.write_wstring(tableSpace);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setRangePartitionTablespace(partitionIndex, tableSpace);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the partition index and then the new name. Note the reverse of setPartitionName, which
   * writes the name before the index.
   */
  @Override
  public void setRangePartitionName(int partitionIndex, java.lang.String partitionName) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setRangePartitionName", true);
      _output.write_long(partitionIndex);
      _output.write_wstring(partitionName);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setRangePartitionName(partitionIndex, partitionName);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * The index partition number is an IDL short, 16 bits wide. A caller narrowing an int must stay
   * within -32768 to 32767; for example, (short) 70000 wraps to 4464 before it is sent.
   */
  @Override
  public void setRangePartitionIndexName(short indexPartitionNumber, java.lang.String indexName) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setRangePartitionIndexName", true);
      // write_short sends exactly two bytes. A server expecting a 32-bit value would misread every
      // later field, so this width must match the operation's declaration.
      _output.write_short(indexPartitionNumber);
      _output.write_wstring(indexName);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setRangePartitionIndexName(indexPartitionNumber, indexName);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Same short-then-string layout as setRangePartitionIndexName, with a tablespace in place of the
   * name.
   */
  @Override
  public void setRangePartitionIndexTablespace(short indexPartitionNumber, java.lang.String tableSpace) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setRangePartitionIndexTablespace", true);
      _output.write_short(indexPartitionNumber);
      _output.write_wstring(tableSpace);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setRangePartitionIndexTablespace(indexPartitionNumber, tableSpace);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the partition index and then the array of VbosPartitionColumnHighValue through
   * highValuesHelper. The whole list for that partition goes in one request.
   */
  @Override
  public void setRangePartitionHighValueList(int partitionIndex, VbosPartitionColumnHighValue[] highValueList) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setRangePartitionHighValueList", true);
      _output.write_long(partitionIndex);
      // highValuesHelper is imported from VbosPartitionedStoragePackage. Its element type differs
      // from the VbosPartColHValue that getPartitionHighvalue reads, so the two cannot share a
      // helper.
      highValuesHelper.write(_output, highValueList);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setRangePartitionHighValueList(partitionIndex, highValueList);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends includeIndex and reads back the full array of VbosOneRangePartition through
   * rangePartitionsHelper, the same helper setAllRangePartitions writes with.
   */
  @Override
  public VbosOneRangePartition[] getAllRangePartitions(boolean includeIndex) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getAllRangePartitions", true);
      _output.write_boolean(includeIndex);
      _input = _invoke(_output);
      VbosOneRangePartition[] _result;
      _result = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.rangePartitionsHelper.read(_input);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getAllRangePartitions(includeIndex);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends two arrays in order: the partitions through rangePartitionsHelper, then the positions
   * through longArrayHelper. The stub does not check that the arrays have the same length.
   */
  @Override
  public void setAllRangePartitions(VbosOneRangePartition[] valList, int[] posList) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setAllRangePartitions", true);
      rangePartitionsHelper.write(_output, valList);
      // longArrayHelper carries IDL long values, which map to Java int, so posList is an int array
      // even though the helper name says long.
      oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.longArrayHelper.write(_output, posList);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setAllRangePartitions(valList, posList);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Writes one VbosOneRangePartition struct with its helper and expects an empty reply.
   */
  @Override
  public void addRangePartition(VbosOneRangePartition rangePart) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("addRangePartition", true);
      VbosOneRangePartitionHelper.write(_output, rangePart);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      addRangePartition(rangePart);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends no arguments and returns nothing. The only result a caller can observe is whether
   * VboInsufficientInitException, a MARSHAL, or no exception comes back.
   */
  @Override
  public void validateHighValues() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("validateHighValues", true);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      validateHighValues();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Same layout as addRangePartition, one struct written with VbosOneRangePartitionHelper. Only
   * the operation name addExtraRangePartition differs.
   */
  @Override
  public void addExtraRangePartition(VbosOneRangePartition rangePart) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("addExtraRangePartition", true);
      VbosOneRangePartitionHelper.write(_output, rangePart);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      addExtraRangePartition(rangePart);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends one int index under deleteRangePartition. The index is not range-checked on the client
   * side.
   */
  @Override
  public void deleteRangePartition(int index) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("deleteRangePartition", true);
      _output.write_long(index);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      deleteRangePartition(index);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends a column index and then the flag. Together with setMaxValueOnCell and isMaxValueExists,
   * it forms a group of calls that each touch remote state independently.
   */
  @Override
  public void setMaxValueOnColumn(int columnIndex, boolean maxVal) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setMaxValueOnColumn", true);
      _output.write_long(columnIndex);
      _output.write_boolean(maxVal);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setMaxValueOnColumn(columnIndex, maxVal);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Sends one column index and returns the boolean computed remotely.
   */
  @Override
  public boolean isMaxValueOnColumn(int columnIndex) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isMaxValueOnColumn", true);
      _output.write_long(columnIndex);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isMaxValueOnColumn(columnIndex);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes column index, partition index, then the flag. The column comes first here, the reverse
   * of getPartitionHighvalue and setPartitionHighvalue, which write the partition index first.
   */
  @Override
  public void setMaxValueOnCell(int columnIndex, int partitionIndex, boolean maxVal) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setMaxValueOnCell", true);
      // Swapping these two writes would still marshal cleanly, since both are ints, but the server
      // would address a different cell; the order cannot be checked at run time.
      _output.write_long(columnIndex);
      _output.write_long(partitionIndex);
      _output.write_boolean(maxVal);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setMaxValueOnCell(columnIndex, partitionIndex, maxVal);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Sends column index and then partition index, the same order as setMaxValueOnCell, and reads
   * back one boolean.
   */
  @Override
  public boolean isMaxValueOnCell(int columnIndex, int partitionIndex) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isMaxValueOnCell", true);
      _output.write_long(columnIndex);
      _output.write_long(partitionIndex);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isMaxValueOnCell(columnIndex, partitionIndex);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends no arguments and returns a single boolean computed by the server.
   */
  @Override
  public boolean isMaxValueExists() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isMaxValueExists", true);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isMaxValueExists();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes the range partition struct and then the insert position as an int. The struct must go
   * first because the server reads the fields in declaration order.
   */
  @Override
  public void insertRangePartition(VbosOneRangePartition rangePart, int insertPosition) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("insertRangePartition", true);
      VbosOneRangePartitionHelper.write(_output, rangePart);
      _output.write_long(insertPosition);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      insertRangePartition(rangePart, insertPosition);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Same layout as insertRangePartition, struct then position. Only the operation name
   * insertSplitPartition tells the two apart.
   */
  @Override
  public void insertSplitPartition(VbosOneRangePartition rangePart, int insertPosition) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("insertSplitPartition", true);
      VbosOneRangePartitionHelper.write(_output, rangePart);
      _output.write_long(insertPosition);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      insertSplitPartition(rangePart, insertPosition);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends one column name under deleteColFromHighValues and expects an empty reply.
   */
  @Override
  public void deleteColFromHighValues(java.lang.String colName) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("deleteColFromHighValues", true);
      _output.write_wstring(colName);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      deleteColFromHighValues(colName);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Sends one column name under removePartitionColumnFromLists. It is a different operation from
   * removePartitionColumn even though both take only a name.
   */
  @Override
  public void removePartitionColumnFromLists(java.lang.String columnName) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("removePartitionColumnFromLists", true);
      _output.write_wstring(columnName);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      removePartitionColumnFromLists(columnName);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Writes one VbosOneExchangedPartition struct with its helper. The parameter name
   * exchangeParition is used as it stands.
   */
  @Override
  public void setExchangedPartition(VbosOneExchangedPartition exchangeParition) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setExchangedPartition", true);
      oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartitionHelper.write(_output, exchangeParition);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setExchangedPartition(exchangeParition);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Uses the same helper and layout as setExchangedPartition. The operation name alone tells the
   * server to remove instead of set.
   */
  @Override
  public void removeExchangedPartition(VbosOneExchangedPartition exchangeParition) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("removeExchangedPartition", true);
      oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartitionHelper.write(_output, exchangeParition);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      removeExchangedPartition(exchangeParition);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Sends mergedOnIndex and then droppedIndex, both as 32-bit ints. Swapping the arguments would
   * still marshal without error but would ask the server for the opposite merge.
   */
  @Override
  public void mergePartitions(int mergedOnIndex, int droppedIndex) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("mergePartitions", true);
      _output.write_long(mergedOnIndex);
      _output.write_long(droppedIndex);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      mergePartitions(mergedOnIndex, droppedIndex);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Writes one VbosOneTruncatedPartition struct and reads nothing back.
   */
  @Override
  public void setTruncatedPartition(VbosOneTruncatedPartition truncatePartition) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setTruncatedPartition", true);
      oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartitionHelper.write(_output, truncatePartition);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setTruncatedPartition(truncatePartition);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes one VbosPartitionIndexOperation value with its helper. The stub does not look inside
   * the value.
   */
  @Override
  public void setPartitionIndexOperation(VbosPartitionIndexOperation operation) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setPartitionIndexOperation", true);
      oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperationHelper.write(_output, operation);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setPartitionIndexOperation(operation);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads the partition count as a 32-bit int. A caller looping over indices should read this
   * first, since index arguments are not checked here.
   */
  @Override
  public int getCountOfPartitions() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getCountOfPartitions", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getCountOfPartitions();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends one index and returns whether the server reports that partition as new.
   */
  @Override
  public boolean isPartitionNew(int index) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isPartitionNew", true);
      _output.write_long(index);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isPartitionNew(index);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends one index and reads back another int. The mapping from current index to returned
   * position is computed by the server.
   */
  @Override
  public int getPartitionOriginalPosition(int index) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getPartitionOriginalPosition", true);
      _output.write_long(index);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getPartitionOriginalPosition(index);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends an empty addAnExtraPartition request. It is a separate operation from addAPartition,
   * though the two share the same wire shape.
   */
  @Override
  public void addAnExtraPartition() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("addAnExtraPartition", true);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      addAnExtraPartition();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends an empty addAPartition request. Any effect is known only through later getters such as
   * getCountOfPartitions.
   */
  @Override
  public void addAPartition() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("addAPartition", true);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      addAPartition();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends one index and reads the partition name as a wide string.
   */
  @Override
  public java.lang.String getPartitionName(int index) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getPartitionName", true);
      _output.write_long(index);
      _input = _invoke(_output);
      java.lang.String _result;
      _result = _input.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getPartitionName(index);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes the name before the index. This is the opposite of setRangePartitionName, so a caller
   * switching between the two must keep argument meaning straight even though the Java signatures
   * also differ in order.
   */
  @Override
  public void setPartitionName(java.lang.String partitionName, int index) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setPartitionName", true);
      _output.write_wstring(partitionName);
      _output.write_long(index);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setPartitionName(partitionName, index);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Sends one index and reads back the tablespace as a wide string.
   */
  @Override
  public java.lang.String getPartitionTablespace(int index) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getPartitionTablespace", true);
      _output.write_long(index);
      _input = _invoke(_output);
      java.lang.String _result;
      _result = _input.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getPartitionTablespace(index);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes the tablespace string and then the index. This is the reverse of
   * setRangePartitionTablespace, which sends the index first.
   */
  @Override
  public void setPartitionTablespace(java.lang.String partitionTableSpace, int index) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setPartitionTablespace", true);
      _output.write_wstring(partitionTableSpace);
      _output.write_long(index);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setPartitionTablespace(partitionTableSpace, index);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends partition index and then column index, and decodes one VbosPartColHValue with the helper
   * from VbosOnePartitionPackage.
   */
  @Override
  public VbosPartColHValue getPartitionHighvalue(int partitionIndex, int columnIndex) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getPartitionHighvalue", true);
      _output.write_long(partitionIndex);
      _output.write_long(columnIndex);
      _input = _invoke(_output);
      VbosPartColHValue _result;
      _result = VbosPartColHValueHelper.read(_input);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getPartitionHighvalue(partitionIndex, columnIndex);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes the high value struct first, then partition index and column index. For example, a call
   * for partition 2, column 0 sends the struct, then 2, then 0.
   */
  @Override
  public void setPartitionHighvalue(VbosPartColHValue highValue, int partitionIndex, int columnIndex) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setPartitionHighvalue", true);
      VbosPartColHValueHelper.write(_output, highValue);
      _output.write_long(partitionIndex);
      _output.write_long(columnIndex);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setPartitionHighvalue(highValue, partitionIndex, columnIndex);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the complete partition column list as one string array. The shared stringArrayHelper
   * gives it the same layout as the range and hash column lists.
   */
  @Override
  public void setAllPartitionColumns(java.lang.String[] valList) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setAllPartitionColumns", true);
      oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.stringArrayHelper.write(_output, valList);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setAllPartitionColumns(valList);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Sends one int index under insertPartitionAt. It declares only VboInsufficientInitException.
   */
  @Override
  public void insertPartitionAt(int index) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("insertPartitionAt", true);
      _output.write_long(index);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      insertPartitionAt(index);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * A separate operation from removeOnePartitionAt. It declares only VboInsufficientInitException,
   * so a data-source update failure raised here would arrive as MARSHAL and not as
   * VboDataSourceUpdateException.
   */
  @Override
  public void removePartitionAt(int index) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("removePartitionAt", true);
      _output.write_long(index);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      removePartitionAt(index);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends no arguments and returns one boolean from isLongOrLongRawExists.
   */
  @Override
  public boolean isLongOrLongRawExists() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isLongOrLongRawExists", true);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isLongOrLongRawExists();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends an empty autogenerateRangePartitions request. Results are read back with
   * getAllRangePartitions or the count getter.
   */
  @Override
  public void autogenerateRangePartitions() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("autogenerateRangePartitions", true);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      autogenerateRangePartitions();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads one int and declares no user exception, so a failure on the server arrives here only as
   * MARSHAL.
   */
  @Override
  public int availStorageParams()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("availStorageParams", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return availStorageParams();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns a boolean from isPartitioned. Unlike isObjectPartitioned, it takes no owner or name
   * and declares VboInsufficientInitException.
   */
  @Override
  public boolean isPartitioned() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isPartitioned", true);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isPartitioned();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads the int value for getIniExtent. The matching unit comes from a separate call,
   * getIniExtentUnit.
   */
  @Override
  public int getIniExtent() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getIniExtent", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getIniExtent();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends iniExtent as a 32-bit int. Setting a size and its unit takes two requests, setIniExtent
   * and setIniExtentUnit.
   */
  @Override
  public void setIniExtent(int iniExtent) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setIniExtent", true);
      _output.write_long(iniExtent);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setIniExtent(iniExtent);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Reads the unit as an int. Whatever the numbers mean is defined on the server side.
   */
  @Override
  public int getIniExtentUnit() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getIniExtentUnit", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getIniExtentUnit();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the unit as one int, separately from the extent value.
   */
  @Override
  public void setIniExtentUnit(int iniExtentUnit) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setIniExtentUnit", true);
      _output.write_long(iniExtentUnit);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setIniExtentUnit(iniExtentUnit);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Reads the int for getNextExtent in its own request.
   */
  @Override
  public int getNextExtent() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getNextExtent", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getNextExtent();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends nextExtent as a 32-bit int and expects an empty reply.
   */
  @Override
  public void setNextExtent(int nextExtent) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setNextExtent", true);
      _output.write_long(nextExtent);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setNextExtent(nextExtent);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Reads the next-extent unit as an int. Like the initial extent, value and unit come from two
   * separate calls.
   */
  @Override
  public int getNextExtentUnit() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getNextExtentUnit", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getNextExtentUnit();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the next-extent unit as one int.
   */
  @Override
  public void setNextExtentUnit(int nextExtentUnit) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setNextExtentUnit", true);
      _output.write_long(nextExtentUnit);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setNextExtentUnit(nextExtentUnit);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Reads getPctIncrease as a 32-bit int.
   */
  @Override
  public int getPctIncrease() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getPctIncrease", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getPctIncrease();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends pctIncrease unchanged. No range check such as 0 to 100 is applied here.
   */
  @Override
  public void setPctIncrease(int pctIncrease) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setPctIncrease", true);
      _output.write_long(pctIncrease);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setPctIncrease(pctIncrease);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Reads getMinExtent as an int.
   */
  @Override
  public int getMinExtent() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getMinExtent", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getMinExtent();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends minExtent as a 32-bit int.
   */
  @Override
  public void setMinExtent(int minExtent) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setMinExtent", true);
      _output.write_long(minExtent);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setMinExtent(minExtent);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Returns a boolean for isMaxExtentUnlimited. The numeric limit is read separately through
   * getMaxExtent.
   */
  @Override
  public boolean isMaxExtentUnlimited() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isMaxExtentUnlimited", true);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isMaxExtentUnlimited();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the unlimited flag by itself; it does not also send a numeric limit.
   */
  @Override
  public void setMaxExtentUnlimited(boolean maxExtentUnlimited) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setMaxExtentUnlimited", true);
      _output.write_boolean(maxExtentUnlimited);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setMaxExtentUnlimited(maxExtentUnlimited);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Reads the int for getMaxExtent. The stub does not consult isMaxExtentUnlimited before
   * returning it.
   */
  @Override
  public int getMaxExtent() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getMaxExtent", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getMaxExtent();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends maxExtent as a 32-bit int, independently of the unlimited flag.
   */
  @Override
  public void setMaxExtent(int maxExtent) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setMaxExtent", true);
      _output.write_long(maxExtent);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setMaxExtent(maxExtent);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Reads getPctFree as an int.
   */
  @Override
  public int getPctFree() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getPctFree", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getPctFree();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends pctFree unchanged; any limit on the value is the server's to enforce.
   */
  @Override
  public void setPctFree(int pctFree) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setPctFree", true);
      _output.write_long(pctFree);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setPctFree(pctFree);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Reads getPctUsed as an int in its own round trip.
   */
  @Override
  public int getPctUsed() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getPctUsed", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getPctUsed();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends pctUsed as a 32-bit int. No check against pctFree is made here.
   */
  @Override
  public void setPctUsed(int pctUsed) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setPctUsed", true);
      _output.write_long(pctUsed);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setPctUsed(pctUsed);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Reads getIniTrans as an int.
   */
  @Override
  public int getIniTrans() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getIniTrans", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getIniTrans();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends iniTrans as a 32-bit int.
   */
  @Override
  public void setIniTrans(int iniTrans) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setIniTrans", true);
      _output.write_long(iniTrans);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setIniTrans(iniTrans);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Reads getMaxTrans as an int.
   */
  @Override
  public int getMaxTrans() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getMaxTrans", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getMaxTrans();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends maxTrans as a 32-bit int. The stub does not compare it with iniTrans.
   */
  @Override
  public void setMaxTrans(int maxTrans) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setMaxTrans", true);
      _output.write_long(maxTrans);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setMaxTrans(maxTrans);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Reads getFreeLists as an int.
   */
  @Override
  public int getFreeLists() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getFreeLists", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getFreeLists();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends freeLists as a 32-bit int.
   */
  @Override
  public void setFreeLists(int freeLists) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setFreeLists", true);
      _output.write_long(freeLists);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setFreeLists(freeLists);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Reads getFreeListGroups as an int.
   */
  @Override
  public int getFreeListGroups() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getFreeListGroups", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getFreeListGroups();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends freeListGroups as a 32-bit int.
   */
  @Override
  public void setFreeListGroups(int freeListGroups) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setFreeListGroups", true);
      _output.write_long(freeListGroups);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setFreeListGroups(freeListGroups);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads the buffer pool as a wide string, unlike the numeric storage getters.
   */
  @Override
  public java.lang.String getBufferPool() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getBufferPool", true);
      _input = _invoke(_output);
      java.lang.String _result;
      _result = _input.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getBufferPool();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the buffer pool name as a wide string.
   */
  @Override
  public void setBufferPool(java.lang.String bufferPool) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setBufferPool", true);
      _output.write_wstring(bufferPool);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setBufferPool(bufferPool);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads getPrefixLen as an int. A separate boolean, isPrefixLenDefault, is read through its own
   * call.
   */
  @Override
  public int getPrefixLen() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getPrefixLen", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getPrefixLen();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends val as a 32-bit int. It does not change the prefix-length default flag, which has its
   * own setter.
   */
  @Override
  public void setPrefixLen(int val) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setPrefixLen", true);
      _output.write_long(val);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setPrefixLen(val);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns the boolean for isCompressionEnabled.
   */
  @Override
  public boolean isCompressionEnabled() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isCompressionEnabled", true);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isCompressionEnabled();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the compression flag. The separate isCompressionChanged flag is read and written through
   * its own pair of calls.
   */
  @Override
  public void setCompressionEnabled(boolean value) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setCompressionEnabled", true);
      _output.write_boolean(value);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setCompressionEnabled(value);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns the boolean for isCompressionChanged. The stub does not derive it from the enabled
   * flag; the server supplies it.
   */
  @Override
  public boolean isCompressionChanged() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isCompressionChanged", true);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isCompressionChanged();
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Sends the changed flag on its own. Setting compression through setCompressionEnabled does not
   * send this value.
   */
  @Override
  public void setCompressionChanged(boolean value) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setCompressionChanged", true);
      _output.write_boolean(value);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setCompressionChanged(value);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns the boolean for isPrefixLenDefault.
   */
  @Override
  public boolean isPrefixLenDefault() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isPrefixLenDefault", true);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isPrefixLenDefault();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the default flag as one boolean, independent of the numeric prefix length.
   */
  @Override
  public void setPrefixLenDefault(boolean value) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setPrefixLenDefault", true);
      _output.write_boolean(value);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setPrefixLenDefault(value);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Returns the boolean for isParallel.
   */
  @Override
  public boolean isParallel() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isParallel", true);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isParallel();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the flag for setParallel. This is a different operation from setParallelEnable, which
   * declares no user exception.
   */
  @Override
  public void setParallel(boolean value) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setParallel", true);
      _output.write_boolean(value);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setParallel(value);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns the boolean for isDegreeDefault.
   */
  @Override
  public boolean isDegreeDefault() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isDegreeDefault", true);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isDegreeDefault();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the degree-default flag on its own, without a numeric degree.
   */
  @Override
  public void setDegreeDefault(boolean value) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setDegreeDefault", true);
      _output.write_boolean(value);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setDegreeDefault(value);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Reads the int for getDegree.
   */
  @Override
  public int getDegree() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getDegree", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getDegree();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends degree as a 32-bit int, separately from the default flag.
   */
  @Override
  public void setDegree(int degree) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setDegree", true);
      _output.write_long(degree);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setDegree(degree);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Returns the boolean for isInstancesDefault.
   */
  @Override
  public boolean isInstancesDefault() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isInstancesDefault", true);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isInstancesDefault();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the instances-default flag on its own.
   */
  @Override
  public void setInstancesDefault(boolean value) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setInstancesDefault", true);
      _output.write_boolean(value);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setInstancesDefault(value);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads the int for getInstances.
   */
  @Override
  public int getInstances() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getInstances", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getInstances();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends inst as a 32-bit int.
   */
  @Override
  public void setInstances(int inst) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setInstances", true);
      _output.write_long(inst);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setInstances(inst);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Returns a boolean and declares no user exception, so any server failure arrives as MARSHAL.
   */
  @Override
  public boolean getForceRebuild()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getForceRebuild", true);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getForceRebuild();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends one boolean and declares no user exception, unlike most setters here.
   */
  @Override
  public void setForceRebuild(boolean value)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setForceRebuild", true);
      _output.write_boolean(value);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setForceRebuild(value);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes five arguments in order: owner, query, maxNumber, ownerIncluded, tableAttr. The server
   * reads them in that order, so both boolean flags must stay after the int.
   */
  @Override
  public java.lang.String[] getListOfMatchingAttributesIDL(java.lang.String owner, java.lang.String query, int maxNumber, boolean ownerIncluded, boolean tableAttr)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getListOfMatchingAttributesIDL", true);
      _output.write_wstring(owner);
      _output.write_wstring(query);
      _output.write_long(maxNumber);
      _output.write_boolean(ownerIncluded);
      _output.write_boolean(tableAttr);
      _input = _invoke(_output);
      java.lang.String[] _result;
      // The unqualified stringSeqHelper is not imported, so it resolves to the class of that name
      // in this package. It is a different class from oracle.sysman.vbo.stringSeqHelper, which
      // setObjectList uses.
      _result = stringSeqHelper.read(_input);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getListOfMatchingAttributesIDL(owner, query, maxNumber, ownerIncluded, tableAttr);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns a boolean and declares no user exception.
   */
  @Override
  public boolean getOverrideDefaultLogging()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getOverrideDefaultLogging", true);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getOverrideDefaultLogging();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends one boolean and reports any server-side exception as MARSHAL.
   */
  @Override
  public void setOverrideDefaultLogging(boolean value)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setOverrideDefaultLogging", true);
      _output.write_boolean(value);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setOverrideDefaultLogging(value);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns the boolean for isLogging. It is separate from getOverrideDefaultLogging, which is
   * read through its own call.
   */
  @Override
  public boolean isLogging() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isLogging", true);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isLogging();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the logging flag and declares VboInsufficientInitException. setLoggingEnable is a
   * different operation with no declared exception.
   */
  @Override
  public void setLogging(boolean value) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setLogging", true);
      _output.write_boolean(value);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setLogging(value);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns the boolean for isCache.
   */
  @Override
  public boolean isCache() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isCache", true);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isCache();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the cache flag. setCacheEnable is a different operation with no declared exception.
   */
  @Override
  public void setCache(boolean value) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setCache", true);
      _output.write_boolean(value);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setCache(value);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads an int from getDefaultMaxExtentValue. There is no setter for it in this interface.
   */
  @Override
  public int getDefaultMaxExtentValue() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getDefaultMaxExtentValue", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getDefaultMaxExtentValue();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns the boolean for isMonitoring.
   */
  @Override
  public boolean isMonitoring() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isMonitoring", true);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isMonitoring();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the monitoring flag and declares VboInsufficientInitException.
   */
  @Override
  public void setMonitoring(boolean value) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setMonitoring", true);
      _output.write_boolean(value);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setMonitoring(value);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends one boolean under setParallelEnable. No user exception is declared, so the
   * insufficient-init case cannot surface here as a typed exception.
   */
  @Override
  public void setParallelEnable(boolean val)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setParallelEnable", true);
      _output.write_boolean(val);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setParallelEnable(val);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Same shape as setParallelEnable, under the name setLoggingEnable.
   */
  @Override
  public void setLoggingEnable(boolean val)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setLoggingEnable", true);
      _output.write_boolean(val);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setLoggingEnable(val);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Same shape as setParallelEnable, under the name setCacheEnable.
   */
  @Override
  public void setCacheEnable(boolean val)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setCacheEnable", true);
      _output.write_boolean(val);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setCacheEnable(val);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Same shape as setParallelEnable, under the name setMonitoringEnable.
   */
  @Override
  public void setMonitoringEnable(boolean val)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setMonitoringEnable", true);
      _output.write_boolean(val);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setMonitoringEnable(val);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads the schema name as a wide string. No user exception is declared.
   */
  @Override
  public java.lang.String getSchemaName()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getSchemaName", true);
      _input = _invoke(_output);
      java.lang.String _result;
      _result = _input.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getSchemaName();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the schema name as a wide string with no declared exception.
   */
  @Override
  public void setSchemaName(java.lang.String schemaName)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setSchemaName", true);
      _output.write_wstring(schemaName);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setSchemaName(schemaName);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads the object name as a wide string. This operation is separate from getName, which sends a
   * different operation name.
   */
  @Override
  public java.lang.String getObjectName()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getObjectName", true);
      _input = _invoke(_output);
      java.lang.String _result;
      _result = _input.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getObjectName();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the object name. setName is a different remote operation.
   */
  @Override
  public void setObjectName(java.lang.String objectName)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setObjectName", true);
      _output.write_wstring(objectName);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setObjectName(objectName);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads the SQL text as one wide string and declares VboInsufficientInitException.
   */
  @Override
  public java.lang.String getSQLText() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getSQLText", true);
      _input = _invoke(_output);
      java.lang.String _result;
      _result = _input.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getSQLText();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads the definition text as one wide string, using the same handling as getSQLText.
   */
  @Override
  public java.lang.String getDefinitionText() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getDefinitionText", true);
      _input = _invoke(_output);
      java.lang.String _result;
      _result = _input.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getDefinitionText();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads a wide string with no declared exception.
   */
  @Override
  public java.lang.String getDBName()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getDBName", true);
      _input = _invoke(_output);
      java.lang.String _result;
      _result = _input.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getDBName();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads the database user name as a wide string with no declared exception.
   */
  @Override
  public java.lang.String getDBUsername()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getDBUsername", true);
      _input = _invoke(_output);
      java.lang.String _result;
      _result = _input.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getDBUsername();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads a wide string and maps the two database exceptions, VdbSQLException and
   * VdbLostConnectionException, whose repository IDs live under oracle/sysman/vdb and not
   * oracle/sysman/vbo.
   */
  @Override
  public java.lang.String getDBVersion() throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getDBVersion", true);
      _input = _invoke(_output);
      java.lang.String _result;
      _result = _input.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      // The vdb IDs are checked before falling through to MARSHAL. A vbo exception ID raised for
      // this operation would not match and would arrive as MARSHAL.
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }
      else
        if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        {
          throw VdbLostConnectionExceptionHelper.read(_input);
        }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getDBVersion();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the lvers string and reads back an int. The meaning of the returned number is set by the
   * server.
   */
  @Override
  public int compareDBVersionTo(java.lang.String lvers) throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("compareDBVersionTo", true);
      _output.write_wstring(lvers);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }
      else
        if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        {
          throw VdbLostConnectionExceptionHelper.read(_input);
        }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return compareDBVersionTo(lvers);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends one string, named objectName, and returns a boolean. It maps the same two vdb exceptions
   * as getDBVersion.
   */
  @Override
  public boolean getDBProductOption(java.lang.String objectName) throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getDBProductOption", true);
      _output.write_wstring(objectName);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }
      else
        if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        {
          throw VdbLostConnectionExceptionHelper.read(_input);
        }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getDBProductOption(objectName);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the objects array through oracle.sysman.vbo.stringSeqHelper, which is fully qualified
   * because an unqualified name would resolve to the same-package helper used by
   * getListOfMatchingAttributesIDL.
   */
  @Override
  public void setObjectList(java.lang.String[] objects)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setObjectList", true);
      oracle.sysman.vbo.stringSeqHelper.write(_output, objects);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setObjectList(objects);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns one boolean and declares no user exception.
   */
  @Override
  public boolean isBatchUpdateMode()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isBatchUpdateMode", true);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isBatchUpdateMode();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the SQL text and decodes the reply into a two-dimensional string array with
   * VdbStringResultSetHelper. A VdbSQLException or a VdbLostConnectionException from the server
   * comes back as a typed exception.
   */
  @Override
  public java.lang.String[][] executeQuery(java.lang.String sql) throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("executeQuery", true);
      _output.write_wstring(sql);
      _input = _invoke(_output);
      java.lang.String[][] _result;
      // The outer array is decoded together with every inner array in one helper call. The stub
      // does not check that the rows have the same length.
      _result = oracle.sysman.vdb.VdbStringResultSetHelper.read(_input);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }
      else
        if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        {
          throw VdbLostConnectionExceptionHelper.read(_input);
        }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return executeQuery(sql);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes the SQL text first and then the bind values through VdbParamListHelper, and reads the
   * result with the same helper as executeQuery.
   */
  @Override
  public java.lang.String[][] executeQueryWithBinds(java.lang.String sql, java.lang.String[] binds) throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("executeQueryWithBinds", true);
      _output.write_wstring(sql);
      // The bind array travels in the same request as the SQL, after it. The server reads the SQL
      // string before the list.
      oracle.sysman.vdb.VdbParamListHelper.write(_output, binds);
      _input = _invoke(_output);
      java.lang.String[][] _result;
      _result = oracle.sysman.vdb.VdbStringResultSetHelper.read(_input);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }
      else
        if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        {
          throw VdbLostConnectionExceptionHelper.read(_input);
        }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return executeQueryWithBinds(sql, binds);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends an empty doValidate request. Its only declared failure is VboValidateException, so the
   * result lies in whether an exception is thrown.
   */
  @Override
  public void doValidate() throws VboValidateException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("doValidate", true);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
      {
        throw VboValidateExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      doValidate();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * The option index is an IDL short, so values outside -32768 to 32767 cannot be passed. The
   * result is a boolean, with the two vdb exceptions mapped.
   */
  @Override
  public boolean isOptionSupported(short optionIndex) throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isOptionSupported", true);
      _output.write_short(optionIndex);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
      {
        throw VdbSQLExceptionHelper.read(_input);
      }
      else
        if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        {
          throw VdbLostConnectionExceptionHelper.read(_input);
        }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isOptionSupported(optionIndex);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns an int, not a boolean, and declares no user exception. The stub passes the number
   * through unchanged.
   */
  @Override
  public int userHasSYSDBAPrivilege()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("userHasSYSDBAPrivilege", true);
      _input = _invoke(_output);
      int _result;
      _result = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return userHasSYSDBAPrivilege();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns one boolean and declares no user exception.
   */
  @Override
  public boolean hasAdditionalDbappsPrivs()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("hasAdditionalDbappsPrivs", true);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return hasAdditionalDbappsPrivs();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends two ints and a wide string, then reads a wide string result and an out parameter. The
   * caller supplies recordCount as a holder, and this method writes the count into its value
   * field.
   */
  @Override
  public java.lang.String generateReport(int includePartInfo, int translateFromIndx, java.lang.String objName, org.omg.CORBA.IntHolder recordCount) throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("generateReport", true);
      _output.write_long(includePartInfo);
      _output.write_long(translateFromIndx);
      _output.write_wstring(objName);
      _input = _invoke(_output);
      java.lang.String _result;
      _result = _input.read_wstring();
      // The return value precedes out parameters in the reply, so the string must be read before
      // the count. recordCount must be a non-null holder, or the assignment throws
      // NullPointerException after the remote call has already run.
      recordCount.value = _input.read_long();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      // The retry passes the same holder, so the count written by the attempt that succeeds is the
      // one the caller sees.
      return generateReport(includePartInfo, translateFromIndx, objName, recordCount);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes two object references, first the VboServer and then the VdbCORBASession, each through
   * its own helper. No user exception is declared.
   */
  @Override
  public void setSession(VboServer parent, VdbCORBASession dbSession)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setSession", true);
      oracle.sysman.vbo.VboServerHelper.write(_output, parent);
      oracle.sysman.vdb.VdbCORBASessionHelper.write(_output, dbSession);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setSession(parent, dbSession);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Reads a VdbCORBASession reference. The one declared exception, SessionNotFoundException, is
   * mapped by its vbo repository ID.
   */
  @Override
  public VdbCORBASession getCORBASession() throws SessionNotFoundException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getCORBASession", true);
      _input = _invoke(_output);
      VdbCORBASession _result;
      _result = oracle.sysman.vdb.VdbCORBASessionHelper.read(_input);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
      {
        throw SessionNotFoundExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getCORBASession();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends options as a 32-bit int. It declares VboInitFailureException, which is different from
   * the emSDK InitFailureException declared by initialize.
   */
  @Override
  public void init(int options) throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("init", true);
      _output.write_long(options);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      init(options);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends an empty reinit request and maps only VboInitFailureException.
   */
  @Override
  public void reinit() throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("reinit", true);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
      {
        throw VboInitFailureExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      reinit();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends the commit flag and maps three exceptions, checked in the order validate, data-source
   * update, insufficient init. Since the IDs are distinct, the order does not change which one is
   * thrown.
   */
  @Override
  public void updateDataSource(boolean commit) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("updateDataSource", true);
      _output.write_boolean(commit);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
      {
        throw VboValidateExceptionHelper.read(_input);
      }
      else
        if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        {
          throw VboDataSourceUpdateExceptionHelper.read(_input);
        }
        else
          if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          {
            throw VboInsufficientInitExceptionHelper.read(_input);
          }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      updateDataSource(commit);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends an empty request and maps only VboDataSourceUpdateException.
   */
  @Override
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("removeFromDataSource", true);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
      {
        throw VboDataSourceUpdateExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      removeFromDataSource();
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Writes another VboObject reference with VboObjectHelper and returns the boolean the server
   * computes. No comparison takes place on this side.
   */
  @Override
  public boolean sameBaseObject(oracle.sysman.vbo.VboObject aVboObject)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("sameBaseObject", true);
      oracle.sysman.vbo.VboObjectHelper.write(_output, aVboObject);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return sameBaseObject(aVboObject);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends one boolean and declares no user exception.
   */
  @Override
  public void useSimpleDiff(boolean value)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("useSimpleDiff", true);
      _output.write_boolean(value);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      useSimpleDiff(value);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Decodes a byte array with the byteArrayHelper from VboObjectPackage. The stub does not
   * interpret the bytes.
   */
  @Override
  public byte[] getObjectMods()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getObjectMods", true);
      _input = _invoke(_output);
      byte[] _result;
      _result = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getObjectMods();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes the diffs with the same byteArrayHelper and reads the reply with it too, so request and
   * result share one encoding.
   */
  @Override
  public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("applyDiffs", true);
      oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_output, diffs);
      _input = _invoke(_output);
      byte[] _result;
      _result = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
      {
        throw VboInsufficientInitExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return applyDiffs(diffs);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends options as a 32-bit int. The exception ID is under oracle/sysman/emSDK/adminObj/server,
   * so a VboInitFailureException raised here would arrive as MARSHAL, not as a typed exception.
   */
  @Override
  public void initialize(int options) throws InitFailureException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("initialize", true);
      _output.write_long(options);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
      {
        throw InitFailureExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      initialize(options);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends an empty reinitialize request and maps only the emSDK InitFailureException, the
   * counterpart of reinit's vbo exception.
   */
  @Override
  public void reinitialize() throws InitFailureException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("reinitialize", true);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
      {
        throw InitFailureExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      reinitialize();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends an empty revert request. No user exception is declared, so failures arrive as MARSHAL.
   */
  @Override
  public void revert()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("revert", true);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      revert();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends alterDataSource and maps the three emSDK exceptions. These parallel the three vbo
   * exceptions of updateDataSource but come from a different repository ID namespace.
   */
  @Override
  public void commit(boolean alterDataSource) throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("commit", true);
      _output.write_boolean(alterDataSource);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
      {
        throw ValidateExceptionHelper.read(_input);
      }
      else
        if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        {
          throw DataSourceUpdateExceptionHelper.read(_input);
        }
        else
          if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
          {
            throw InsufficientInitExceptionHelper.read(_input);
          }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      commit(alterDataSource);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends an empty remove request and maps only the emSDK DataSourceUpdateException.
   */
  @Override
  public void remove() throws DataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("remove", true);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
      {
        throw DataSourceUpdateExceptionHelper.read(_input);
      }
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      remove();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Reads one wide string and declares no user exception.
   */
  @Override
  public java.lang.String getRemoveWarning()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getRemoveWarning", true);
      _input = _invoke(_output);
      java.lang.String _result;
      _result = _input.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getRemoveWarning();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns one boolean and declares no user exception.
   */
  @Override
  public boolean isCreating()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isCreating", true);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isCreating();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Returns one boolean. The stub keeps no local flag, so each call reflects the server's state at
   * that moment.
   */
  @Override
  public boolean isModified()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("isModified", true);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return isModified();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends one wide string under setName, a different operation from setObjectName.
   */
  @Override
  public void setName(java.lang.String name)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("setName", true);
      _output.write_wstring(name);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      setName(name);
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Reads one wide string under getName.
   */
  @Override
  public java.lang.String getName()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getName", true);
      _input = _invoke(_output);
      java.lang.String _result;
      _result = _input.read_wstring();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return getName();
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Writes a ServerObject reference with ServerObjectHelper and returns the boolean from the
   * server.
   */
  @Override
  public boolean sameDataSourceObject(ServerObject anObject)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("sameDataSourceObject", true);
      oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write(_output, anObject);
      _input = _invoke(_output);
      boolean _result;
      _result = _input.read_boolean();
      return _result;
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      return sameDataSourceObject(anObject);
    }
    finally
    {
      _releaseReply(_input);
    }
  }

  /**
   * Sends an empty cleanUp request. The stub keeps its delegate afterwards, so further calls are
   * still sent to the server.
   */
  @Override
  public void cleanUp()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      org.omg.CORBA.portable.OutputStream _output = _request("cleanUp", true);
      _input = _invoke(_output);
    }
    catch (ApplicationException _ax)
    {
      _input = _ax.getInputStream();
      java.lang.String _id = _ax.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _rx)
    {
      cleanUp();
    }
    finally
    {
      _releaseReply(_input);
    }

  }

  /**
   * Repository IDs this reference claims, with the most derived interface first, then its base
   * interfaces in order down to ServerObject. The six entries have to cover every interface whose
   * operations this class forwards.
   */
  private static java.lang.String[] __ids = { "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0", "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
      "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  @Override
  public java.lang.String[] _ids()
  {
    // Returns a copy, so a caller that changes the returned array cannot alter the shared static
    // one.
    return __ids.clone();
  }

  /**
   * One ORB for the whole class, created on first use by readObject or writeObject and used only
   * to convert references to and from strings.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized, so two threads serializing at the same time cannot each create an ORB. Only the
   * first call's args and props take effect, and later calls get the existing instance.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Restores a stub from the string written by writeObject. The string is converted back into an
   * object reference, and that reference's delegate is adopted, so this instance talks to the same
   * remote object.
   */
  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
  {
    String str = s.readUTF();
    String[] args = null;
    java.util.Properties props = null;
    // Null arguments and null properties give an ORB with default settings. It is initialised on
    // the first deserialization and reused after.
    org.omg.CORBA.ORB orb = getSerialOrb(args, props);
    // string_to_object parses the stored reference string. A string that is not a valid reference
    // makes the ORB throw instead of returning an object.
    org.omg.CORBA.Object obj = orb.string_to_object(str);
    // The cast assumes the ORB returns an ObjectImpl. Only the delegate is taken from it; the
    // object itself is then dropped.
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
    // Without this step every remote call on the restored stub would fail, since _request and
    // _invoke go through the delegate, which deserialization does not restore.
    _set_delegate(delegate);
  }

  /**
   * Stores the reference as a string rather than Java fields, so the stream holds only the
   * information needed to reconnect.
   */
  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
  {
    String[] args = null;
    java.util.Properties props = null;
    org.omg.CORBA.ORB orb = getSerialOrb(args, props);
    // object_to_string needs this stub to already have a delegate. An unconnected stub cannot
    // produce the string.
    String str = orb.object_to_string(this);
    // writeUTF throws UTFDataFormatException when the encoded string exceeds 65535 bytes, so a
    // very long reference string cannot be serialized this way.
    s.writeUTF(str);
  }
}
