/*
 * Client-side CORBA proxy for VbosSdoIndex: each interface method sends one remote request and
 * decodes its reply, keeping no state of its own beyond the delegate inherited from ObjectImpl.
 * Each of these methods opens a request named after itself with a response expected, writes its
 * arguments in parameter order, and calls _invoke. It then reads the result or, on an
 * ApplicationException, matches the repository id against the exceptions that method declares and
 * rethrows the decoded one. An unmatched id becomes MARSHAL, and a RemarshalException re-runs the
 * same method. A static id list backs _ids, and a lazily created shared ORB lets Java
 * serialization store the reference as a string and rebuild it.
 */
package oracle.sysman.vbo.vbos;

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
import oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo;
import oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfoHelper;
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
 * Proxy that turns each call into one remote request routed through the delegate held by
 * ObjectImpl. That delegate must be in place before any method is used; it comes either from the
 * ORB handing out this reference or from readObject below, otherwise _request has nothing to send
 * through.
 */
public class _VbosSdoIndexStub extends ObjectImpl implements VbosSdoIndex
{
  /**
   * Sends the flag as one CORBA boolean and waits for an empty reply. The try, catch and finally
   * shape used here recurs, with only the arguments, result type and exception list changing, in
   * every remote method below.
   */
  public void setHas9iGeodetic(boolean has9iGeodetic) throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    // Declared outside try so finally can release whichever stream was in use: the normal reply
    // from _invoke, the exception body from ApplicationException, or none if no reply arrived, in
    // which case it is still null.
    InputStream $in = null;
    try
    {
      // The second argument true asks for a response, so _invoke blocks until the server answers
      // even though nothing is returned. A oneway request gets no reply at all, so the user
      // exceptions decoded below could never arrive.
      OutputStream $out = _request("setHas9iGeodetic",true);
      $out.write_boolean(has9iGeodetic);
      // _invoke returns only on a normal reply. A user exception raised remotely comes back as
      // ApplicationException, and a request the ORB wants sent again comes back as
      // RemarshalException.
      $in = _invoke($out);
      return;
    }
    catch (ApplicationException $ex)
    {
      // The exception body sits in its own stream and has to be decoded by the Helper whose type
      // matches the repository id, because CDR data carries no field names and a mismatched Helper
      // would misread it.
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      // Ids are compared as exact strings, including the trailing version suffix, so an id that
      // differs in any character, the version included, falls through to MARSHAL.
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      // Each earlier if ends in a throw, so once an id matches no later test runs. Only an id
      // matching none of the declared exceptions reaches the else and becomes an unchecked MARSHAL
      // whose message is that id.
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      // The ORB has asked for the request to be rebuilt and sent again, so the method calls itself
      // with the same argument. Each further RemarshalException starts another round in the same
      // way.
      setHas9iGeodetic(has9iGeodetic        );
    }
    finally
    {
      // Runs on every exit path, including the retry. The outer call's stream is released only
      // after the nested call has returned, so each call level hands back its own reply or
      // exception stream once.
      _releaseReply($in);
    }
  } // setHas9iGeodetic

  /**
   * Takes no arguments, so the stream from _request goes straight into _invoke. The reply is a
   * single CORBA boolean read back without change.
   */
  public boolean getHas9iGeodetic() throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("getHas9iGeodetic",true));
      boolean $result = $in.read_boolean();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      // The retry's return value is passed straight up, so the caller gets the result of whichever
      // attempt completed.
      return getHas9iGeodetic(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getHas9iGeodetic

  /**
   * Takes no arguments and returns one boolean. It declares the same two user exceptions as the
   * accessor pair above and tests them in the same order.
   */
  public boolean onlyLayerGTypeModified() throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("onlyLayerGTypeModified",true));
      boolean $result = $in.read_boolean();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return onlyLayerGTypeModified(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // onlyLayerGTypeModified

  /**
   * The value travels as a 16-bit CORBA short, the same width setIndexType sends, so any Java
   * short comes back unchanged.
   */
  public short getIndexType() throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("getIndexType",true));
      // read_short consumes exactly two bytes of the reply, matching the single short the remote
      // side writes for this operation.
      short $result = $in.read_short();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getIndexType(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getIndexType

  /**
   * Unlike the other setters, it can also report VbosSdoInvalidIndexTypeException. A rejected
   * index type therefore reaches the caller as that checked exception rather than as MARSHAL.
   */
  public void setIndexType(short indexType) throws VboInsufficientInitException, VbosSdoMethodFailedException, VbosSdoInvalidIndexTypeException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("setIndexType",true);
      // The stub applies no range check. Whatever short is passed is written unchanged, and only
      // the remote side can refuse it.
      $out.write_short(indexType);
      $in = _invoke($out);
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      // This third id is tested only in this method, and it is the only difference between this
      // setter's handling and that of setTilingLevel and its peers.
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoInvalidIndexTypeException:1.0"))
        throw VbosSdoInvalidIndexTypeExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      setIndexType(indexType        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // setIndexType

  /**
   * A CORBA long is 32 bits and maps to Java int, so the full int range comes back; for example,
   * -1 sent by the server is read as -1.
   */
  public int getTilingLevel() throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("getTilingLevel",true));
      int $result = $in.read_long();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getTilingLevel(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getTilingLevel

  /**
   * Sends the level with write_long, a 32-bit CORBA long, so no Java int is narrowed. The stub
   * checks no bounds before sending.
   */
  public void setTilingLevel(int tilingLevel) throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("setTilingLevel",true);
      // The value is the only argument, so it is the only data after the request header; the
      // remote side reads it by position, not by name.
      $out.write_long(tilingLevel);
      $in = _invoke($out);
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      setTilingLevel(tilingLevel        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // setTilingLevel

  /**
   * Plain int getter with the same two-exception mapping as getTilingLevel; the result is the
   * 32-bit CORBA long in the reply.
   */
  public int getNumberOfTiles() throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("getNumberOfTiles",true));
      int $result = $in.read_long();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getNumberOfTiles(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getNumberOfTiles

  /**
   * Plain int setter. The value goes out unchanged as a CORBA long, and the reply carries nothing
   * but possibly one of the two declared exceptions.
   */
  public void setNumberOfTiles(int numberOfTiles) throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("setNumberOfTiles",true);
      $out.write_long(numberOfTiles);
      $in = _invoke($out);
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      setNumberOfTiles(numberOfTiles        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // setNumberOfTiles

  /**
   * Reads one int with no arguments sent; it differs from getTilingLevel only in the operation
   * name given to _request.
   */
  public int getMaxTilingLevel() throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("getMaxTilingLevel",true));
      int $result = $in.read_long();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getMaxTilingLevel(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getMaxTilingLevel

  /**
   * Sends one int. A failure on the remote side surfaces only as VboInsufficientInitException or
   * VbosSdoMethodFailedException; anything else is MARSHAL.
   */
  public void setMaxTilingLevel(int maxTilingLevel) throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("setMaxTilingLevel",true);
      $out.write_long(maxTilingLevel);
      $in = _invoke($out);
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      setMaxTilingLevel(maxTilingLevel        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // setMaxTilingLevel

  /**
   * Int getter; a reply with any user exception other than the two listed is reported as MARSHAL
   * carrying its id.
   */
  public int getCommitInterval() throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("getCommitInterval",true));
      int $result = $in.read_long();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getCommitInterval(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getCommitInterval

  /**
   * Int setter, marshaled exactly like setTilingLevel; the stub does not compare the value with
   * anything it has read before.
   */
  public void setCommitInterval(int commitInterval) throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("setCommitInterval",true);
      $out.write_long(commitInterval);
      $in = _invoke($out);
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      setCommitInterval(commitInterval        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // setCommitInterval

  /**
   * Boolean getter whose reply is a single CORBA boolean.
   */
  public boolean getIsPurePointData() throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("getIsPurePointData",true));
      boolean $result = $in.read_boolean();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getIsPurePointData(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getIsPurePointData

  /**
   * Boolean setter. The request body holds just this one boolean after the operation name.
   */
  public void setIsPurePointData(boolean isPurePointData) throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("setIsPurePointData",true);
      $out.write_boolean(isPurePointData);
      $in = _invoke($out);
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      setIsPurePointData(isPurePointData        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // setIsPurePointData

  /**
   * Int getter. The stub decodes no meaning from the value and returns the 32-bit number as
   * received.
   */
  public int getGTypeValue() throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("getGTypeValue",true));
      int $result = $in.read_long();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getGTypeValue(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getGTypeValue

  /**
   * Int setter. The stub does not cross-check this value with setNumDimensions or any other field
   * it has sent.
   */
  public void setGTypeValue(int gTypeValue) throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("setGTypeValue",true);
      $out.write_long(gTypeValue);
      $in = _invoke($out);
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      setGTypeValue(gTypeValue        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // setGTypeValue

  /**
   * Int getter paired with setNumDimensions; the pair follows the same request and exception
   * pattern as the tiling level pair.
   */
  public int getNumDimensions() throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("getNumDimensions",true));
      int $result = $in.read_long();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getNumDimensions(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getNumDimensions

  /**
   * Int setter with the same two-exception mapping as the other setters of this block.
   */
  public void setNumDimensions(int numDimensions) throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("setNumDimensions",true);
      $out.write_long(numDimensions);
      $in = _invoke($out);
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      setNumDimensions(numDimensions        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // setNumDimensions

  /**
   * The only getter here that takes an argument. It is marshaled with write_string, a narrow CORBA
   * string, whereas every other text argument in this class uses write_wstring. The two encodings
   * differ on the wire, so this call has to stay in step with the remote parameter type.
   */
  public int getMaxNumDimensions(String value) throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("getMaxNumDimensions",true);
      $out.write_string(value);
      $in = _invoke($out);
      // The int result is read only after _invoke has returned normally, so it is never taken from
      // an exception body.
      int $result = $in.read_long();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getMaxNumDimensions(value        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getMaxNumDimensions

  /**
   * Writes the tile type and then the four doubles in parameter order, each as an 8-byte CORBA
   * double. Marshaling is positional, so swapping two bounds in the call swaps them on the remote
   * side with no error.
   */
  public void initializeTileList(short tileType, double bound1, double bound2, double bound3, double bound4) throws VboInsufficientInitException, VboInitFailureException, VbosSdoInvalidTileTypeException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      // The request carries one short plus four doubles. CDR aligns each double to an 8-byte
      // boundary, which the output stream handles itself.
      OutputStream $out = _request("initializeTileList",true);
      $out.write_short(tileType);
      $out.write_double(bound1);
      $out.write_double(bound2);
      $out.write_double(bound3);
      $out.write_double(bound4);
      $in = _invoke($out);
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read($in);
      // VbosSdoInvalidTileTypeException is shared with getNextTileList, the other operation that
      // takes a tile type.
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoInvalidTileTypeException:1.0"))
        throw VbosSdoInvalidTileTypeExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      initializeTileList(tileType        , bound1        , bound2        , bound3        , bound4        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // initializeTileList

  /**
   * Sends only the tile type and decodes a VbosSdoRectanglesInfo with its Helper. The stub keeps
   * no cursor, so any progress from one call to the next, if there is any, is held by the remote
   * object.
   */
  public VbosSdoRectanglesInfo getNextTileList(short tileType) throws VboInsufficientInitException, VboInitFailureException, VbosSdoInvalidTileTypeException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("getNextTileList",true);
      $out.write_short(tileType);
      $in = _invoke($out);
      // The whole struct is decoded in one Helper call before returning, so the method never hands
      // back a partly read result.
      VbosSdoRectanglesInfo $result = VbosSdoRectanglesInfoHelper.read($in);
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoInvalidTileTypeException:1.0"))
        throw VbosSdoInvalidTileTypeExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getNextTileList(tileType        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getNextTileList

  /**
   * Sends one double and decodes a VbosSdoDimension through VbosSdoDimensionHelper. It maps the
   * same three exceptions as getTileInfo and getEqualTilePercentage.
   */
  public VbosSdoDimension getAreaSize(double value) throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("getAreaSize",true);
      $out.write_double(value);
      $in = _invoke($out);
      VbosSdoDimension $result = VbosSdoDimensionHelper.read($in);
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getAreaSize(value        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getAreaSize

  /**
   * The point is written through VbosSdoPointHelper, and the result is decoded through
   * VbosSdoTileInfoHelper. Both conversions follow the struct layouts those Helpers encode.
   */
  public VbosSdoTileInfo getTileInfo(VbosSdoPoint point) throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("getTileInfo",true);
      VbosSdoPointHelper.write($out,point);
      $in = _invoke($out);
      VbosSdoTileInfo $result = VbosSdoTileInfoHelper.read($in);
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getTileInfo(point        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getTileInfo

  /**
   * Returns the CORBA double exactly as it arrives; the stub applies no scaling or rounding.
   */
  public double getEqualTilePercentage() throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("getEqualTilePercentage",true));
      double $result = $in.read_double();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/vbos/VbosSdoMethodFailedException:1.0"))
        throw VbosSdoMethodFailedExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getEqualTilePercentage(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getEqualTilePercentage

  /**
   * Declares no user exceptions, so every ApplicationException ends as MARSHAL carrying the
   * repository id. MARSHAL is unchecked, so callers need no throws clause but can still receive
   * it.
   */
  public String getSchemaName()
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("getSchemaName",true));
      String $result = $in.read_wstring();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      // The exception stream is kept only so finally can release it; nothing is read from it,
      // because no exception here has a body to decode.
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getSchemaName(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getSchemaName

  /**
   * Sends the name as a wide CORBA string with write_wstring; the reply is empty unless the remote
   * side raised something, which would become MARSHAL.
   */
  public void setSchemaName(String schemaName)
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("setSchemaName",true);
      $out.write_wstring(schemaName);
      $in = _invoke($out);
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      setSchemaName(schemaName        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // setSchemaName

  /**
   * Wide-string getter with no user exceptions, the counterpart of setObjectName.
   */
  public String getObjectName()
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("getObjectName",true));
      String $result = $in.read_wstring();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getObjectName(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getObjectName

  /**
   * Wide-string setter; like setSchemaName, it cannot throw any checked exception.
   */
  public void setObjectName(String objectName)
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("setObjectName",true);
      $out.write_wstring(objectName);
      $in = _invoke($out);
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      setObjectName(objectName        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // setObjectName

  /**
   * Maps a single user exception, VboInsufficientInitException; any other id becomes MARSHAL. The
   * text comes back as a wide string.
   */
  public String getSQLText() throws VboInsufficientInitException
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("getSQLText",true));
      String $result = $in.read_wstring();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getSQLText(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getSQLText

  /**
   * Same shape as getSQLText: no arguments, a wide-string result, and one mapped exception.
   */
  public String getDefinitionText() throws VboInsufficientInitException
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("getDefinitionText",true));
      String $result = $in.read_wstring();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getDefinitionText(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getDefinitionText

  /**
   * No arguments and no declared exceptions; returns the wide string from the reply.
   */
  public String getDBName()
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("getDBName",true));
      String $result = $in.read_wstring();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getDBName(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getDBName

  /**
   * Wide-string getter with no user exceptions, built like getDBName.
   */
  public String getDBUsername()
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("getDBUsername",true));
      String $result = $in.read_wstring();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getDBUsername(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getDBUsername

  /**
   * From here the database-facing calls map VdbSQLException and VdbLostConnectionException from
   * the vdb package instead of the vbo exceptions.
   */
  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("getDBVersion",true));
      String $result = $in.read_wstring();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getDBVersion(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getDBVersion

  /**
   * Sends the version text as a wide string and returns the remote int unchanged; the stub does
   * not read any meaning into its sign or size.
   */
  public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("compareDBVersionTo",true);
      $out.write_wstring(version);
      $in = _invoke($out);
      int $result = $in.read_long();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return compareDBVersionTo(version        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // compareDBVersionTo

  /**
   * Sends the option name as a wide string and returns the remote boolean, mapping the two vdb
   * exceptions.
   */
  public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("getDBProductOption",true);
      $out.write_wstring(option);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getDBProductOption(option        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getDBProductOption

  /**
   * The array goes through oracle.sysman.vbo.stringSeqHelper as a CORBA sequence, whose length
   * precedes the elements, so an empty array is sent as a sequence of length zero.
   */
  public void setObjectList(String[] objectList)
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("setObjectList",true);
      oracle.sysman.vbo.stringSeqHelper.write($out,objectList);
      $in = _invoke($out);
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      setObjectList(objectList        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // setObjectList

  /**
   * Boolean getter with no arguments and no user exceptions.
   */
  public boolean isBatchUpdateMode()
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("isBatchUpdateMode",true));
      boolean $result = $in.read_boolean();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return isBatchUpdateMode(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // isBatchUpdateMode

  /**
   * The statement text is sent unchanged as a wide string; executeQueryWithBinds is the variant
   * that ships parameter values in a separate list.
   */
  public String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("executeQuery",true);
      $out.write_wstring(sql);
      $in = _invoke($out);
      // The rows arrive as a String[][] whose layout is whatever VdbStringResultSetHelper decodes;
      // the stub passes it back without reshaping.
      String $result[][] = VdbStringResultSetHelper.read($in);
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return executeQuery(sql        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // executeQuery

  /**
   * Writes the SQL first and the bind list second through VdbParamListHelper. The remote side
   * reads arguments by position, so the order of these two writes has to match its signature.
   */
  public String[][] executeQueryWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("executeQueryWithBinds",true);
      $out.write_wstring(sql);
      VdbParamListHelper.write($out,binds);
      $in = _invoke($out);
      String $result[][] = VdbStringResultSetHelper.read($in);
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return executeQueryWithBinds(sql        , binds        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // executeQueryWithBinds

  /**
   * Sends no arguments and returns nothing; validation problems come back only as
   * VboValidateException, and any other id becomes MARSHAL.
   */
  public void doValidate() throws VboValidateException
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("doValidate",true));
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      doValidate(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // doValidate

  /**
   * The option travels as a 16-bit short, unlike getDBProductOption, which names its option with a
   * wide string.
   */
  public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("isOptionSupported",true);
      $out.write_short(option);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return isOptionSupported(option        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // isOptionSupported

  /**
   * Returns an int rather than a boolean; the stub passes the 32-bit value through without mapping
   * it to true or false.
   */
  public int userHasSYSDBAPrivilege()
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("userHasSYSDBAPrivilege",true));
      int $result = $in.read_long();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return userHasSYSDBAPrivilege(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // userHasSYSDBAPrivilege

  /**
   * Boolean getter with no declared exceptions.
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("hasAdditionalDbappsPrivs",true));
      boolean $result = $in.read_boolean();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return hasAdditionalDbappsPrivs(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // hasAdditionalDbappsPrivs

  /**
   * Combines a return value with an out parameter. Two ints and a wide string go out, and the
   * reply holds the string result followed by the int destined for holder.
   */
  public String generateReport(int value1, int value2, String text, IntHolder holder) throws VboInitFailureException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("generateReport",true);
      $out.write_long(value1);
      $out.write_long(value2);
      $out.write_wstring(text);
      $in = _invoke($out);
      // The return value must be read before the out value because a CORBA reply places the result
      // ahead of out parameters; reading them the other way round would misparse the reply.
      String $result = $in.read_wstring();
      // holder must not be null. Its previous value is neither sent nor kept, only overwritten;
      // for example, a reply whose out value is 3 leaves holder.value at 3.
      holder.value = $in.read_long();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      // The retry receives the same holder object, so the out value lands in the caller's holder
      // whichever attempt succeeds.
      return generateReport(value1        , value2        , text        , holder        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // generateReport

  /**
   * Writes the server reference first and the session reference second through their Helpers. Only
   * object references travel, so the remote side works with the referenced objects, not copies of
   * them.
   */
  public void setSession(VboServer server, VdbCORBASession session)
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("setSession",true);
      VboServerHelper.write($out,server);
      VdbCORBASessionHelper.write($out,session);
      $in = _invoke($out);
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      setSession(server        , session        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // setSession

  /**
   * A missing session is reported as SessionNotFoundException, the only user exception this call
   * maps; the session comes back as an object reference.
   */
  public VdbCORBASession getCORBASession() throws SessionNotFoundException
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("getCORBASession",true));
      VdbCORBASession $result = VdbCORBASessionHelper.read($in);
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
        throw SessionNotFoundExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getCORBASession(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getCORBASession

  /**
   * Sends one int and maps only the vbo VboInitFailureException.
   */
  public void init(int value) throws VboInitFailureException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("init",true);
      $out.write_long(value);
      $in = _invoke($out);
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      init(value        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // init

  /**
   * No arguments; like init, it maps only VboInitFailureException.
   */
  public void reinit() throws VboInitFailureException
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("reinit",true));
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      reinit(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // reinit

  /**
   * Sends one boolean and can raise three vbo exceptions, tested in the order
   * VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException; commit below
   * is the emSDK counterpart with the same shape.
   */
  public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("updateDataSource",true);
      $out.write_boolean(flag);
      $in = _invoke($out);
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      updateDataSource(flag        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // updateDataSource

  /**
   * No arguments; maps only VboDataSourceUpdateException, the vbo counterpart of remove.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("removeFromDataSource",true));
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      removeFromDataSource(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // removeFromDataSource

  /**
   * The comparison happens remotely. Only the other object's reference is sent with
   * VboObjectHelper, and the boolean reply is returned as is.
   */
  public boolean sameBaseObject(VboObject other)
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("sameBaseObject",true);
      VboObjectHelper.write($out,other);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return sameBaseObject(other        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // sameBaseObject

  /**
   * Sends one boolean; with no declared exceptions, any remote user exception surfaces as MARSHAL.
   */
  public void useSimpleDiff(boolean useSimpleDiff)
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("useSimpleDiff",true);
      $out.write_boolean(useSimpleDiff);
      $in = _invoke($out);
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      useSimpleDiff(useSimpleDiff        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // useSimpleDiff

  /**
   * Returns the bytes decoded by the byteArrayHelper from VboObjectPackage without inspecting
   * them; applyDiffs is the other method here that carries byte arrays, in both directions.
   */
  public byte[] getObjectMods()
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("getObjectMods",true));
      byte $result[] = byteArrayHelper.read($in);
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getObjectMods(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getObjectMods

  /**
   * The same byteArrayHelper writes the input and reads the result, so both arrays use one
   * sequence encoding; the returned array is a fresh decode from the reply.
   */
  public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("applyDiffs",true);
      byteArrayHelper.write($out,diffs);
      $in = _invoke($out);
      byte $result[] = byteArrayHelper.read($in);
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return applyDiffs(diffs        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // applyDiffs

  /**
   * Same shape as init, but maps the emSDK InitFailureException repository id, so callers of init
   * and initialize must catch different exception types.
   */
  public void initialize(int value) throws InitFailureException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("initialize",true);
      $out.write_long(value);
      $in = _invoke($out);
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      initialize(value        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // initialize

  /**
   * Counterpart of reinit that maps the emSDK InitFailureException instead of the vbo one.
   */
  public void reinitialize() throws InitFailureException
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("reinitialize",true));
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      reinitialize(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // reinitialize

  /**
   * No arguments and no declared exceptions; a remote failure reaches the caller only as MARSHAL
   * or another CORBA system exception.
   */
  public void revert()
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("revert",true));
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      revert(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // revert

  /**
   * Mirrors updateDataSource but maps the three emSDK exception ids, tested in the order
   * ValidateException, DataSourceUpdateException, InsufficientInitException.
   */
  public void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("commit",true);
      $out.write_boolean(flag);
      $in = _invoke($out);
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
        throw ValidateExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read($in);
      if ($_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
        throw InsufficientInitExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      commit(flag        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // commit

  /**
   * Maps only the emSDK DataSourceUpdateException; the vbo counterpart is removeFromDataSource.
   */
  public void remove() throws DataSourceUpdateException
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("remove",true));
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
      if ($_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read($in);
      else
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      remove(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // remove

  /**
   * Returns the remote wide string as is, with no user exceptions.
   */
  public String getRemoveWarning()
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("getRemoveWarning",true));
      String $result = $in.read_wstring();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getRemoveWarning(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getRemoveWarning

  /**
   * Boolean getter with no arguments and no user exceptions.
   */
  public boolean isCreating()
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("isCreating",true));
      boolean $result = $in.read_boolean();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return isCreating(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // isCreating

  /**
   * Boolean getter built like isCreating.
   */
  public boolean isModified()
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("isModified",true));
      boolean $result = $in.read_boolean();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return isModified(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // isModified

  /**
   * Sends the name as a wide string; like setSchemaName, it declares no exceptions.
   */
  public void setName(String name)
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("setName",true);
      $out.write_wstring(name);
      $in = _invoke($out);
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      setName(name        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // setName

  /**
   * Wide-string getter paired with setName.
   */
  public String getName()
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("getName",true));
      String $result = $in.read_wstring();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return getName(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // getName

  /**
   * Same remote comparison as sameBaseObject, but the argument is written as a ServerObject
   * reference through ServerObjectHelper.
   */
  public boolean sameDataSourceObject(ServerObject other)
  {
    InputStream $in = null;
    try
    {
      OutputStream $out = _request("sameDataSourceObject",true);
      ServerObjectHelper.write($out,other);
      $in = _invoke($out);
      boolean $result = $in.read_boolean();
      return $result;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      return sameDataSourceObject(other        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // sameDataSourceObject

  /**
   * No arguments, no result and no declared exceptions; the call still waits for the reply because
   * it is sent with a response expected.
   */
  public void cleanUp()
  {
    InputStream $in = null;
    try
    {
      $in = _invoke(_request("cleanUp",true));
      return;
    }
    catch (ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String $_id = $ex.getId ();
        throw new MARSHAL ($_id);
    }
    catch (RemarshalException $rm)
    {
      cleanUp(        );
    }
    finally
    {
      _releaseReply($in);
    }
  } // cleanUp

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbos/VbosSdoIndex:1.0", 
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Lists the repository ids this reference supports, in the order of __ids starting with
   * VbosSdoIndex. clone gives each caller its own array, so the shared static one cannot be
   * changed through the return value.
   */
  public String[] _ids()
  {
    return __ids.clone();
  }

  /**
   * One ORB for this class, shared by every instance and created by getSerialOrb only on first
   * use; nothing here ever shuts it down.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * synchronized on the class so two threads serializing at once cannot both see null and create
   * two ORBs; once the ORB exists, the args and props of later calls are ignored.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Rebuilds the proxy from the text written by writeObject. The text is turned back into an
   * object reference, and this instance takes over that reference's delegate, because a
   * deserialized instance arrives without one.
   */
  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
     {
       // Must mirror the writeUTF in writeObject, since that stringified reference is the only
       // data writeObject puts in the stream for this object.
       String str = s.readUTF();
       String[] args = null;
       java.util.Properties props = null;
       // The ORB is initialized with null arguments and null properties, from defaults, on the
       // first call and reused after. The rebuilt reference belongs to that ORB, not to the ORB
       // that created the stub before serialization.
       ORB orb = getSerialOrb(args, props);
       // string_to_object parses the stringified reference; text the ORB cannot parse makes it
       // raise a CORBA system exception at this point.
       org.omg.CORBA.Object obj = orb.string_to_object(str);
       // Copying the delegate, rather than replacing the object, keeps this very instance usable
       // by whoever deserialized it, and its calls now go wherever the parsed reference points.
       org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate();
       _set_delegate(delegate);
     }

  /**
   * Serializes only the reference as text. No other state is written, which is why readObject
   * reads exactly one UTF string.
   */
  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
     {
       String[] args = null;
       java.util.Properties props = null;
       // Uses the same default ORB to turn this reference into a string. This stub's own
       // delegate still has to be set for object_to_string to have a reference to describe.
       ORB orb = getSerialOrb(args, props);
       String str = orb.object_to_string(this);
       // writeUTF limits the modified-UTF-8 encoding to 65535 bytes and throws
       // UTFDataFormatException beyond that, so the stringified reference has to fit within that
       // size.
       s.writeUTF(str);
     }
} // class _VbosSdoIndexStub
