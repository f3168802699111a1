/*
 * Forwards calls on a spatial layer object to a remote CORBA server and returns the decoded
 * replies. Each public method opens a request named after itself and writes its arguments in
 * parameter order. It sends the request through the delegate inherited from ObjectImpl and reads
 * the typed return value. If the server raises a user exception, the method decodes the exception
 * whose repository ID matches and throws it. An ID outside the declared list becomes a MARSHAL,
 * and a remarshal signal makes the method call itself again with the same arguments. The only
 * state is the delegate, which Java serialisation saves and restores as a stringified object
 * reference.
 */
package oracle.sysman.sdo.sdob;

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
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfoListHelper;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfoHelper;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfoHelper;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobUnitListHelper;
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
import oracle.sysman.vbo.stringSeqHelper;
import oracle.sysman.vbo.vbos.VbosSdoDimInfo;
import oracle.sysman.vbo.vbos.VbosSdoDimInfoArrayHelper;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vbo.vbos.VbosSdoPointHelper;
import oracle.sysman.vbo.vbos.VbosSdoPointsHelper;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;
import oracle.sysman.vbo.vbos.VbosSdoRectangleHelper;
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
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub for SdobLayer with no instance fields of its own: all connection state lives in the
 * delegate held by ObjectImpl, so every method works once a delegate is installed, as readObject
 * below does after deserialisation.
 */
public class _SdobLayerStub extends ObjectImpl implements SdobLayer
{

	/**
	 * The reply carries a single wide string; if the server raises one of the two declared user
	 * exceptions instead, the matching helper decodes it from the same reply stream.
	 */
	public String getColumnName()
		throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
    // Declared outside the try so the finally block can release whichever reply stream was
    // obtained, whether from a normal reply or from the exception.
    InputStream in = null;
    try {
      // The flag true makes this a two-way request, so _invoke blocks until the server answers and
      // hands back a reply stream to read from.
      org.omg.CORBA.portable.OutputStream out =
                _request("getColumnName", true);
      in = _invoke(out);
      String __result = null;
      __result = in.read_wstring();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      // The repository ID chooses which helper decodes the exception body; the comparison is
      // exact, so the version suffix must match as well.
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      // An ID that matches no declared exception cannot be mapped to a checked type, so it
      // surfaces as a CORBA system exception carrying that ID as its message.
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      // The ORB asks for the request to be sent again, for example after a location forward; the
      // recursive call rebuilds and resends it, and each further remarshal adds one more stack
      // frame.
      return getColumnName();
    } finally {
      // Returns the reply stream to the ORB on every exit path: normal return, thrown user
      // exception or MARSHAL; in can still be null if no reply was obtained.
      _releaseReply(in);
    }
	}

	/**
	 * Setter with no return value: success is signalled only by the absence of an exception, since
	 * nothing is read from the reply.
	 */
	public void setColumnName( String columnName)
		throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("setColumnName", true);
      // Arguments must be written between _request and _invoke, because _invoke sends whatever the
      // output stream holds at that moment.
      out.write_wstring(columnName);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      // The retry starts from a new request built by the recursive call; the output stream from
      // the failed attempt is not reused.
      setColumnName(columnName);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Same reply shape and the same two declared exceptions as getColumnName, addressed to a
	 * different operation name.
	 */
	public String getTableName()
		throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getTableName", true);
      in = _invoke(out);
      String __result = null;
      __result = in.read_wstring();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getTableName();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Sends the table name as a wide string and reads nothing back; a remarshal resends the same
	 * name.
	 */
	public void setTableName( String tableName)
		throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("setTableName", true);
      out.write_wstring(tableName);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      setTableName(tableName);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Declares VboInitFailureException where the name accessors above declare
	 * VboInsufficientInitException, so this dispatch checks the init-failure ID before the
	 * method-failed ID.
	 */
	public String getIndexName()
		throws VboInitFailureException, VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getIndexName", true);
      in = _invoke(out);
      String __result = null;
      __result = in.read_wstring();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getIndexName();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * The reply holds one CORBA boolean read straight into the Java result.
	 */
	public boolean getPointOnly()
		throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getPointOnly", true);
      in = _invoke(out);
      // The false default is never returned: either read_boolean overwrites it or control leaves
      // through one of the catch blocks.
      boolean __result = false;
      __result = in.read_boolean();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getPointOnly();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Writes the flag as a CORBA boolean; no reply value is read.
	 */
	public void setPointOnly( boolean pointOnly)
		throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("setPointOnly", true);
      out.write_boolean(pointOnly);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      setPointOnly(pointOnly);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * The result is a structured SdobInitializeInfo decoded field by field by its generated
	 * helper; executeWindowQuery and initializeSelectedGeometry return the same type through the
	 * same helper.
	 */
	public SdobInitializeInfo initializeGeometryList()
		throws VboInitFailureException, VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("initializeGeometryList", true);
      in = _invoke(out);
      SdobInitializeInfo __result = null;
      __result = SdobInitializeInfoHelper.read(in);
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return initializeGeometryList();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Both sizes are sent as 32-bit IDL longs in parameter order. For example, arguments 10 and
	 * 500 go out as the long 10 followed by the long 500, and the server reads them in that order.
	 * No range check happens here, so negative or reversed bounds reach the server unchanged.
	 */
	public void initializeSomeGeometriesQuery( int mininumSize, int masSize)
		throws VboInitFailureException, VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("initializeSomeGeometriesQuery", true);
      out.write_long(mininumSize);
      out.write_long(masSize);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      initializeSomeGeometriesQuery(mininumSize, masSize);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Takes no arguments, so the request carries only the operation name; the reply is decoded as
	 * an SdobInitializeInfo.
	 */
	public SdobInitializeInfo executeWindowQuery()
		throws VboInitFailureException, VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("executeWindowQuery", true);
      in = _invoke(out);
      SdobInitializeInfo __result = null;
      __result = SdobInitializeInfoHelper.read(in);
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return executeWindowQuery();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Each corner is written as a whole point structure by VbosSdoPointHelper. The stub never
	 * reorders them, so swapped arguments arrive swapped.
	 */
	public void initializeRectangle( VbosSdoPoint low, VbosSdoPoint high)
		throws VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("initializeRectangle", true);
      // Low is written before high; the server reads the two points positionally, so this order
      // has to stay.
      VbosSdoPointHelper.write(out,low);
      VbosSdoPointHelper.write(out,high);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      initializeRectangle(low, high);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Three points go out in the order center, edge, borderCenter. Only
	 * VbosSdoMethodFailedException is declared, so every other exception ID becomes MARSHAL.
	 */
	public void initializeCircle( VbosSdoPoint center, VbosSdoPoint edge, VbosSdoPoint borderCenter)
		throws VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("initializeCircle", true);
      VbosSdoPointHelper.write(out,center);
      VbosSdoPointHelper.write(out,edge);
      VbosSdoPointHelper.write(out,borderCenter);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      initializeCircle(center, edge, borderCenter);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * VbosSdoPointsHelper writes the array as a CORBA sequence, a count followed by each point. An
	 * empty array therefore sends a count of zero and no points.
	 */
	public void initializePolygon( VbosSdoPoint[] vertices)
		throws VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("initializePolygon", true);
      VbosSdoPointsHelper.write(out,vertices);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      initializePolygon(vertices);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Writes one point structure and reads nothing back.
	 */
	public void initializePoint( VbosSdoPoint point)
		throws VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("initializePoint", true);
      VbosSdoPointHelper.write(out,point);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      initializePoint(point);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * The type and the coordinate text travel as two wide strings in that order; the stub neither
	 * parses nor checks the coordinate text.
	 */
	public void initializeGeometry( String sdoType, String coordinates)
		throws VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("initializeGeometry", true);
      out.write_wstring(sdoType);
      out.write_wstring(coordinates);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      initializeGeometry(sdoType, coordinates);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Sends owner then table name and reads back an SdobInitializeInfo; both strings are passed
	 * through unchanged.
	 */
	public SdobInitializeInfo initializeSelectedGeometry( String owner, String tableName)
		throws VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("initializeSelectedGeometry", true);
      out.write_wstring(owner);
      out.write_wstring(tableName);
      in = _invoke(out);
      SdobInitializeInfo __result = null;
      __result = SdobInitializeInfoHelper.read(in);
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return initializeSelectedGeometry(owner, tableName);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Neither arguments nor a result: the request names the operation and the reply only confirms
	 * completion or carries the declared exception.
	 */
	public void initializeFilterQuery()
		throws VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("initializeFilterQuery", true);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      initializeFilterQuery();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * The mask string is forwarded as is; any interpretation or rejection of it happens on the
	 * server and comes back as VbosSdoMethodFailedException.
	 */
	public void initializeRelateQuery( String mask)
		throws VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("initializeRelateQuery", true);
      out.write_wstring(mask);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      initializeRelateQuery(mask);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Writes a double, a wide string and a boolean in that order. For example, (2.5, units, true)
	 * sends the IEEE double 2.5, then the unit text, then true. The boolean here is unrelated to
	 * the string mask of initializeRelateQuery.
	 */
	public void initializeDistanceQuery( double distance, String units, boolean mask)
		throws VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("initializeDistanceQuery", true);
      out.write_double(distance);
      out.write_wstring(units);
      out.write_boolean(mask);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      initializeDistanceQuery(distance, units, mask);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * The count goes out as a 32-bit IDL long with no check on its sign.
	 */
	public void initializeNeighborQuery( int number)
		throws VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("initializeNeighborQuery", true);
      out.write_long(number);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      initializeNeighborQuery(number);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Each call is a separate round trip that returns one SdobGeometryInfo. The stub keeps no
	 * cursor, so any position within the result set is held by the server.
	 */
	public SdobGeometryInfo getNextGeometryList()
		throws VboInitFailureException, VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getNextGeometryList", true);
      in = _invoke(out);
      SdobGeometryInfo __result = null;
      __result = SdobGeometryInfoHelper.read(in);
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getNextGeometryList();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * The reply holds a sequence, so the array length comes from the server's count rather than
	 * from anything set on the client.
	 */
	public VbosSdoDimInfo[] getDimInfo()
		throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getDimInfo", true);
      in = _invoke(out);
      VbosSdoDimInfo[] __result = null;
      __result = VbosSdoDimInfoArrayHelper.read(in);
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getDimInfo();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * The IDL long in the reply maps directly onto a Java int, so no narrowing or sign conversion
	 * is needed.
	 */
	public int getSrid()
		throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getSrid", true);
      in = _invoke(out);
      // Placeholder only; read_long overwrites it before the value is returned.
      int __result = 0;
      __result = in.read_long();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getSrid();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Only VbosSdoMethodFailedException is declared, so unlike getSrid an insufficient-init
	 * condition from the server would arrive as MARSHAL.
	 */
	public int getGeodeticSrid()
		throws VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getGeodeticSrid", true);
      in = _invoke(out);
      int __result = 0;
      __result = in.read_long();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getGeodeticSrid();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Three exceptions are declared and checked in sequence; because the IDs are distinct, the
	 * order of the checks never changes which one is thrown.
	 */
	public VbosSdoRectangle getExtent()
		throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getExtent", true);
      in = _invoke(out);
      VbosSdoRectangle __result = null;
      __result = VbosSdoRectangleHelper.read(in);
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getExtent();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Sends the identifier as a 32-bit IDL long; nothing is returned.
	 */
	public void setTransformSrid( int srid)
		throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("setTransformSrid", true);
      out.write_long(srid);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      setTransformSrid(srid);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Sends the flag as a CORBA boolean; nothing is returned.
	 */
	public void setIsPre9i( boolean isPre9i)
		throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("setIsPre9i", true);
      out.write_boolean(isPre9i);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      setIsPre9i(isPre9i);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * The unit string is written before invoking, then the reply is decoded as a rectangle
	 * structure by VbosSdoRectangleHelper.
	 */
	public VbosSdoRectangle getBoundingRectangle( String unit)
		throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getBoundingRectangle", true);
      out.write_wstring(unit);
      in = _invoke(out);
      VbosSdoRectangle __result = null;
      __result = VbosSdoRectangleHelper.read(in);
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getBoundingRectangle(unit);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * SdobColumnInfoListHelper decodes a counted sequence of column structures, so the array
	 * length is whatever the server sent.
	 */
	public SdobColumnInfo[] getColumns()
		throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getColumns", true);
      in = _invoke(out);
      SdobColumnInfo[] __result = null;
      __result = SdobColumnInfoListHelper.read(in);
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getColumns();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * The unit names come back as a string sequence decoded by SdobUnitListHelper into a Java
	 * String array.
	 */
	public String[] getAllUnits()
		throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getAllUnits", true);
      in = _invoke(out);
      String[] __result = null;
      __result = SdobUnitListHelper.read(in);
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getAllUnits();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Returns the server's boolean unchanged; the answer is not cached, so each call is a fresh
	 * round trip.
	 */
	public boolean canOperateOnIndex()
		throws VboInitFailureException, VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("canOperateOnIndex", true);
      in = _invoke(out);
      boolean __result = false;
      __result = in.read_boolean();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return canOperateOnIndex();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Takes no arguments and returns nothing; failure is reported only through the two declared
	 * exceptions.
	 */
	public void dropIndex()
		throws VboInitFailureException, VbosSdoMethodFailedException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("dropIndex", true);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      dropIndex();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * No user exceptions are declared, so every ApplicationException, whatever its ID, is turned
	 * into MARSHAL.
	 */
	public String getSchemaName()
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getSchemaName", true);
      in = _invoke(out);
      String __result = null;
      __result = in.read_wstring();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
        throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getSchemaName();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Writes the owner as a wide string; with no declared exceptions, any user exception from the
	 * server becomes MARSHAL.
	 */
	public void setSchemaName( String owner)
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("setSchemaName", true);
      out.write_wstring(owner);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
        throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      setSchemaName(owner);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Same pattern as getSchemaName: one wide string back, and no user exceptions mapped.
	 */
	public String getObjectName()
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getObjectName", true);
      in = _invoke(out);
      String __result = null;
      __result = in.read_wstring();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
        throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getObjectName();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Sends the name as a wide string; the server's reply carries no value.
	 */
	public void setObjectName( String name)
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("setObjectName", true);
      out.write_wstring(name);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
        throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      setObjectName(name);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Only VboInsufficientInitException is mapped; any other user exception ID becomes MARSHAL.
	 */
	public String getSQLText()
		throws VboInsufficientInitException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getSQLText", true);
      in = _invoke(out);
      String __result = null;
      __result = in.read_wstring();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getSQLText();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Reads one wide string and maps the same single exception as getSQLText.
	 */
	public String getDefinitionText()
		throws VboInsufficientInitException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getDefinitionText", true);
      in = _invoke(out);
      String __result = null;
      __result = in.read_wstring();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getDefinitionText();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * A plain string read with no declared user exceptions.
	 */
	public String getDBName()
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getDBName", true);
      in = _invoke(out);
      String __result = null;
      __result = in.read_wstring();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
        throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getDBName();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Identical in form to getDBName, addressed to a different operation name.
	 */
	public String getDBUsername()
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getDBUsername", true);
      in = _invoke(out);
      String __result = null;
      __result = in.read_wstring();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
        throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getDBUsername();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Database-level calls map VdbSQLException and VdbLostConnectionException from the vdb package
	 * rather than the vbo exceptions used by the layer methods.
	 */
	public String getDBVersion()
		throws VdbSQLException, VdbLostConnectionException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getDBVersion", true);
      in = _invoke(out);
      String __result = null;
      __result = in.read_wstring();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getDBVersion();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Sends the version text and returns the server's integer unchanged; the stub attaches no
	 * meaning to its value or sign.
	 */
	public int compareDBVersionTo( String version)
		throws VdbSQLException, VdbLostConnectionException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("compareDBVersionTo", true);
      out.write_wstring(version);
      in = _invoke(out);
      int __result = 0;
      __result = in.read_long();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return compareDBVersionTo(version);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * The option name goes out as a wide string and the answer comes back as a boolean.
	 */
	public boolean getDBProductOption( String option)
		throws VdbSQLException, VdbLostConnectionException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getDBProductOption", true);
      out.write_wstring(option);
      in = _invoke(out);
      boolean __result = false;
      __result = in.read_boolean();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getDBProductOption(option);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * stringSeqHelper writes the list as a counted sequence of strings; an empty array sends a
	 * count of zero.
	 */
	public void setObjectList( String[] list)
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("setObjectList", true);
      stringSeqHelper.write(out,list);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
        throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      setObjectList(list);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * A boolean read with no declared user exceptions.
	 */
	public boolean isBatchUpdateMode()
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("isBatchUpdateMode", true);
      in = _invoke(out);
      boolean __result = false;
      __result = in.read_boolean();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
        throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return isBatchUpdateMode();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * The query text is sent without inspection. The reply is decoded by VdbStringResultSetHelper
	 * into a two-dimensional array whose dimensions come from the server.
	 */
	public String[][] executeQuery( String query)
		throws VdbSQLException, VdbLostConnectionException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("executeQuery", true);
      out.write_wstring(query);
      in = _invoke(out);
      String[][] __result = null;
      __result = VdbStringResultSetHelper.read(in);
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return executeQuery(query);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * The SQL text is written first and the bind values second; VdbParamListHelper encodes the
	 * count along with the values, so the server receives both.
	 */
	public String[][] executeQueryWithBinds( String SQL, String[] params)
		throws VdbSQLException, VdbLostConnectionException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("executeQueryWithBinds", true);
      out.write_wstring(SQL);
      VdbParamListHelper.write(out,params);
      in = _invoke(out);
      String[][] __result = null;
      __result = VdbStringResultSetHelper.read(in);
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return executeQueryWithBinds(SQL, params);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Takes no arguments; a validation failure comes back as VboValidateException and anything
	 * else undeclared as MARSHAL.
	 */
	public void doValidate()
		throws VboValidateException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("doValidate", true);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      doValidate();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * The index is sent as a 16-bit IDL short, matching the Java short parameter exactly.
	 */
	public boolean isOptionSupported( short index)
		throws VdbSQLException, VdbLostConnectionException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("isOptionSupported", true);
      out.write_short(index);
      in = _invoke(out);
      boolean __result = false;
      __result = in.read_boolean();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return isOptionSupported(index);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Returns the server's integer as is; no user exceptions are declared.
	 */
	public int userHasSYSDBAPrivilege()
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("userHasSYSDBAPrivilege", true);
      in = _invoke(out);
      int __result = 0;
      __result = in.read_long();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
        throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return userHasSYSDBAPrivilege();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * A boolean read with no declared user exceptions.
	 */
	public boolean hasAdditionalDbappsPrivs()
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("hasAdditionalDbappsPrivs", true);
      in = _invoke(out);
      boolean __result = false;
      __result = in.read_boolean();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
        throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return hasAdditionalDbappsPrivs();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Uses an out parameter: the report text is the return value and its length arrives separately
	 * in the caller's holder. For example, arguments 100 and 3 are written as longs before the
	 * methods string. The reply is then read as the text followed by one long stored in
	 * dataLength.value.
	 */
	public String generateReport( int maxItems, int maxLevel, String methods, IntHolder dataLength)
		throws VboInitFailureException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("generateReport", true);
      out.write_long(maxItems);
      out.write_long(maxLevel);
      out.write_wstring(methods);
      in = _invoke(out);
      String __result = null;
      __result = in.read_wstring();
      // The holder is filled only after the string has been read, because the reply places the
      // return value before out parameters. If an exception is thrown instead, the holder keeps
      // its earlier value.
      dataLength.value = in.read_long();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      // The same holder is passed to the retry, so it ends up with the value from whichever
      // attempt completes.
      return generateReport(maxItems, maxLevel, methods, dataLength);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Both arguments are object references written by their helpers, so the server receives
	 * references to the caller's server and session objects rather than copies of them.
	 */
	public void setSession( VboServer server, VdbCORBASession session)
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("setSession", true);
      VboServerHelper.write(out,server);
      VdbCORBASessionHelper.write(out,session);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
        throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      setSession(server, session);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * The reply holds an object reference that VdbCORBASessionHelper turns back into a usable
	 * session stub.
	 */
	public VdbCORBASession getCORBASession()
		throws SessionNotFoundException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getCORBASession", true);
      in = _invoke(out);
      VdbCORBASession __result = null;
      __result = VdbCORBASessionHelper.read(in);
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
        throw SessionNotFoundExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getCORBASession();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Sends the caller's value as a 32-bit IDL long; only VboInitFailureException is mapped.
	 */
	public void init( int userData)
		throws VboInitFailureException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("init", true);
      out.write_long(userData);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      init(userData);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Like init but without an argument, and with the same single declared exception.
	 */
	public void reinit()
		throws VboInitFailureException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("reinit", true);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      reinit();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Sends the force flag and maps three possible user exceptions: validation, data-source update
	 * and insufficient initialisation.
	 */
	public void updateDataSource( boolean forceUpdate)
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("updateDataSource", true);
      out.write_boolean(forceUpdate);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      updateDataSource(forceUpdate);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Takes no arguments; only VboDataSourceUpdateException is mapped.
	 */
	public void removeFromDataSource()
		throws VboDataSourceUpdateException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("removeFromDataSource", true);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      removeFromDataSource();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Writes the other object as a reference so the server can compare it with the object this
	 * stub addresses; the comparison result comes back as a boolean.
	 */
	public boolean sameBaseObject( VboObject object)
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("sameBaseObject", true);
      VboObjectHelper.write(out,object);
      in = _invoke(out);
      boolean __result = false;
      __result = in.read_boolean();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
        throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return sameBaseObject(object);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Sends the flag as a CORBA boolean; nothing is returned.
	 */
	public void useSimpleDiff( boolean flag)
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("useSimpleDiff", true);
      out.write_boolean(flag);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
        throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      useSimpleDiff(flag);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * The bytes come back as an octet sequence decoded by byteArrayHelper and are returned without
	 * interpretation.
	 */
	public byte[] getObjectMods()
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getObjectMods", true);
      in = _invoke(out);
      byte[] __result = null;
      __result = byteArrayHelper.read(in);
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
        throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getObjectMods();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Sends one byte buffer and receives another in the reply; the stub neither inspects nor
	 * alters either buffer.
	 */
	public byte[] applyDiffs( byte[] buffer)
		throws VboInsufficientInitException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("applyDiffs", true);
      byteArrayHelper.write(out,buffer);
      in = _invoke(out);
      byte[] __result = null;
      __result = byteArrayHelper.read(in);
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return applyDiffs(buffer);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Declares InitFailureException from the emSDK server package, a different repository ID from
	 * the VboInitFailureException thrown by init.
	 */
	public void initialize( int userData)
		throws InitFailureException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("initialize", true);
      out.write_long(userData);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      initialize(userData);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Takes no arguments and maps the same emSDK InitFailureException as initialize.
	 */
	public void reinitialize()
		throws InitFailureException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("reinitialize", true);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      reinitialize();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * With no declared exceptions, any user exception from the server becomes MARSHAL.
	 */
	public void revert()
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("revert", true);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
        throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      revert();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Sends the force flag and maps the emSDK trio of validation, data-source update and
	 * insufficient-initialisation exceptions, the counterparts of those in updateDataSource.
	 */
	public void commit( boolean forceCommit)
		throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("commit", true);
      out.write_boolean(forceCommit);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
        throw ValidateExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read(in);
      if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
        throw InsufficientInitExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      commit(forceCommit);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Maps only the emSDK DataSourceUpdateException, the counterpart of removeFromDataSource.
	 */
	public void remove()
		throws DataSourceUpdateException
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("remove", true);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
      if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read(in);
      throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      remove();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Returns the server's warning text as a wide string; no user exceptions are declared.
	 */
	public String getRemoveWarning()
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getRemoveWarning", true);
      in = _invoke(out);
      String __result = null;
      __result = in.read_wstring();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
        throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getRemoveWarning();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * A boolean read with no declared user exceptions.
	 */
	public boolean isCreating()
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("isCreating", true);
      in = _invoke(out);
      boolean __result = false;
      __result = in.read_boolean();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
        throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return isCreating();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * A boolean read with no declared user exceptions; each call asks the server afresh.
	 */
	public boolean isModified()
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("isModified", true);
      in = _invoke(out);
      boolean __result = false;
      __result = in.read_boolean();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
        throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return isModified();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Sends the name as a wide string; nothing is read back.
	 */
	public void setName( String name)
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("setName", true);
      out.write_wstring(name);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
        throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      setName(name);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * Reads one wide string; any user exception becomes MARSHAL.
	 */
	public String getName()
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("getName", true);
      in = _invoke(out);
      String __result = null;
      __result = in.read_wstring();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
        throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return getName();
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * The argument travels as an object reference; the server decides whether both refer to the
	 * same data-source object.
	 */
	public boolean sameDataSourceObject( ServerObject object)
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("sameDataSourceObject", true);
      ServerObjectHelper.write(out,object);
      in = _invoke(out);
      boolean __result = false;
      __result = in.read_boolean();
      return __result;
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
        throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      return sameDataSourceObject(object);
    } finally {
      _releaseReply(in);
    }
	}

	/**
	 * No arguments, no result, and no declared exceptions.
	 */
	public void cleanUp()
	{
    InputStream in = null;
    try {
      org.omg.CORBA.portable.OutputStream out =
                _request("cleanUp", true);
      in = _invoke(out);
    } catch(ApplicationException xx) {
      in = xx.getInputStream();
      String id = xx.getId();
        throw new MARSHAL(id);
    } catch(RemarshalException xx) {
      cleanUp();
    } finally {
      _releaseReply(in);
    }
	}

	// Type-specific CORBA::Object operations
	private static String[] __ids = {
		"IDL:oracle/sysman/sdo/sdob/SdobLayer:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
  
	/**
	 * Lists the repository IDs this object supports: the most derived interface first, then its
	 * bases up to ServerObject. The ORB checks a requested type against these entries when
	 * narrowing or answering is_a.
	 */
	public String[] _ids()
  {
    try {
      // Returns a fresh copy, so a caller that changes the returned array cannot alter the shared
      // static list.
      return __ids.clone();
    } catch(Throwable xx) {
      // Passes any throwable on unchanged without wrapping; written as a throw so the compiler
      // sees that the method cannot fall through.
      throw rethrow(xx);
    }
  }
  
  /**
   * Created lazily and shared by every instance of this class; only readObject reaches it, through
   * getSerialOrb.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronised on the class, so concurrent deserialisations still create at most one ORB.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    // Created only on the first call; later calls return the same ORB whatever arguments they
    // pass.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Restores a stub from the string that writeObject stored and reconnects it to the same remote
   * object.
   */
  private void readObject(ObjectInputStream s) throws IOException
  {
    // The stringified object reference written by writeObject; readObject must read exactly what
    // writeObject wrote.
    String str = s.readUTF();
    String[] args = null;
    Properties props = null;
    // One ORB, made on the first call and reused, serves every deserialised stub of this class.
    // Null arguments and properties leave the ORB at its default configuration.
    ORB orb = getSerialOrb(args, props);
    // Turns the stored string back into an object reference with the shared ORB.
    org.omg.CORBA.Object obj = orb.string_to_object(str);
    // The cast to ObjectImpl is needed because the delegate accessor is defined there, not on
    // org.omg.CORBA.Object.
    org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl) obj)._get_delegate();
    // After this call every remote method of this stub sends through the restored delegate; before
    // it, none can be used.
    _set_delegate(delegate);
  }
  
  /**
   * Saves the stub as its stringified object reference instead of its fields, using a short-lived
   * ORB created for this call alone.
   */
  private void writeObject(ObjectOutputStream s) throws IOException
  {
    String[] args = null;
    Properties props = null;
    ORB orb = ORB.init(args, props);
    try {
      // Needs this stub to hold a delegate already. writeUTF then limits the encoded reference to
      // 65535 bytes.
      String str = orb.object_to_string(this);
      s.writeUTF(str);
    } finally {
      // Destroying in a finally block releases this temporary ORB even when writing the string
      // fails.
      orb.destroy();
    }
  }
  
  // Rethrows any throwable without declaring it as checked
  private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T
  {
    // The cast to the type parameter is erased at run time, so the original throwable is thrown as
    // is, checked or not.
    throw (T) ex;
  }
}
