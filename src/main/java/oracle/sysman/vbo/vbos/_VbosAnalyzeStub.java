/*
 * Client-side CORBA proxy for the VbosAnalyze remote interface. Each method becomes a two-way
 * request named after the method: its arguments are written onto the request stream in parameter
 * order, the request is sent with _invoke, and the reply fields are read back in the order the
 * server writes them. Declared user exceptions arrive as an ApplicationException; its repository
 * id is matched against the method's declared exceptions and decoded with the matching helper, and
 * any other id is rethrown as a MARSHAL carrying that id. A RemarshalException makes the method
 * call itself again with the same arguments, and every path hands the reply stream back through
 * _releaseReply. Java serialization stores the stub as a stringified object reference and rebuilds
 * the ORB delegate from it through one shared ORB that is created on first use.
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
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement;
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElementHelper;
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.analyzeElementSeqHelper;
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.shortSeqHelper;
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
 * Holds no fields of its own beyond the static repository-id list and serialization ORB; all call
 * routing goes through the delegate inherited from ObjectImpl, which must be set before any
 * operation is invoked.
 */
public class _VbosAnalyzeStub extends ObjectImpl implements VbosAnalyze {

  /**
   * Sends saveMask as a 32-bit IDL long and waits for an empty reply. No user exceptions are
   * declared, so any exception the server reports ends as MARSHAL.
   */
  @Override
public void
    saveSelectiveState(int saveMask)
    {
      // Declared outside the try so the finally block can reach the reply stream from the normal
      // path and from the exception path alike.
      InputStream $in = null;
      try {
        // The true flag marks the call as two-way, so _invoke waits for the server's reply instead
        // of returning at once.
        OutputStream $out = _request("saveSelectiveState", true);
        $out.write_long(saveMask);
        // The reply stream is kept even though nothing is read from it, so the finally block can
        // return it to the ORB.
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        // Pointing $in at the exception's stream makes the finally block release that stream
        // rather than a normal reply.
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        // With no declared user exceptions to match, the repository id becomes the MARSHAL
        // message, so the server's exception type is still visible to the caller.
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        // The ORB asks for the request to be sent again. Calling the method anew builds a fresh
        // stream through _request; once the retry returns, control falls out of the catch because
        // there is nothing to return.
        saveSelectiveState(saveMask);
      } finally {
        // Runs on every path and returns the stream to the ORB only after all reading, including
        // any exception decoding, has finished.
        _releaseReply($in);
      }
    }

  /**
   * Argument-free call, so the stream from _request is passed straight to _invoke; the reply
   * carries a single boolean, read as the result.
   */
  @Override
public boolean
    isPrivilegedUser()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("isPrivilegedUser", true));
        boolean $result = $in.read_boolean();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        // The id must match exactly, including the version suffix; an exception reported under any
        // other id, even a similar one, falls through to MARSHAL.
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      // Returns whatever the repeated attempt returns, so the caller sees only the result of the
      // attempt that completed.
      return isPrivilegedUser();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Fetches one wide string from the remote object; only VboInsufficientInitException is decoded,
   * and every other reported exception becomes MARSHAL.
   */
  @Override
public String
    getTCLScript()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getTCLScript", true));
        // Reader and writer must agree on each field's type and order; the result is encoded as an
        // IDL wstring, so it is read with read_wstring.
        String $result = $in.read_wstring();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getTCLScript();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends an argument-free request and reads nothing from the reply. Only completion, or a
   * VboInsufficientInitException, comes back to the caller.
   */
  @Override
public void
    generateTCLScript()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        // The request and the invocation are chained because there are no arguments to write
        // between them.
        $in = _invoke(_request("generateTCLScript", true));
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        // Reached for any reported exception other than VboInsufficientInitException.
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        // Repeats the whole call. Exceptions from the repeat propagate to the caller as they would
        // from the first attempt.
        generateTCLScript();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Same shape as generateTCLScript: no arguments, no result, and one declared user exception.
   */
  @Override
public void
    generateSummary()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("generateSummary", true));
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        generateSummary();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Reads a single wstring result; the call has the same exception mapping as the other
   * argument-free getters in this stub.
   */
  @Override
public String
    getSummary()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getSummary", true));
        String $result = $in.read_wstring();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getSummary();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * The reply is a whole VbosAnalyzeElement struct, decoded field by field by its helper. No user
   * exceptions are declared, so every server error surfaces as MARSHAL.
   */
  @Override
public VbosAnalyzeElement
    test()
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("test", true));
        // The helper consumes exactly the struct's fields from $in, leaving the stream positioned
        // at its end before it is released.
        VbosAnalyzeElement $result = VbosAnalyzeElementHelper.read($in);
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return test();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Writes name as a wstring and then type as a 16-bit short. The server reads positionally, so
   * the write order here must match the operation's parameter order.
   */
  @Override
public void
    createAnalyzeElement(String name,
                         short type)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("createAnalyzeElement", true);
        // A wide string is used for name, matching the wstring reads used for string results
        // elsewhere in this stub.
        $out.write_wstring(name);
        $out.write_short(type);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        createAnalyzeElement(name, type);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Same wire layout as createAnalyzeElement (wstring then short) but a different operation name,
   * so the server dispatches it separately.
   */
  @Override
public void
    setCurrentAnalyzeElement(String name,
                             short type)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setCurrentAnalyzeElement", true);
        $out.write_wstring(name);
        $out.write_short(type);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setCurrentAnalyzeElement(name, type);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Writes op as a short, then value as a boolean; the reply carries no result.
   */
  @Override
public void
    setAnalyzeOperation(short op,
                        boolean value)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setAnalyzeOperation", true);
        $out.write_short(op);
        $out.write_boolean(value);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setAnalyzeOperation(op, value);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Both arguments are booleans, so marshalling cannot catch them being swapped; isCurrent must be
   * written first and value second.
   */
  @Override
public void
    setAnalyzePercent(boolean isCurrent,
                      boolean value)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setAnalyzePercent", true);
        $out.write_boolean(isCurrent);
        $out.write_boolean(value);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setAnalyzePercent(isCurrent, value);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * sampleSize goes first as a 4-byte IDL long, then isCurrent. This puts the flag last, unlike
   * setAnalyzePercent and setAnalyzeCascade, where it leads.
   */
  @Override
public void
    setAnalyzeSampleSize(int sampleSize,
                         boolean isCurrent)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setAnalyzeSampleSize", true);
        // IDL long is 32 bits and maps to Java int, so the whole int range passes through
        // unchanged.
        $out.write_long(sampleSize);
        $out.write_boolean(isCurrent);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setAnalyzeSampleSize(sampleSize, isCurrent);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Two booleans in the order isCurrent, value, the same layout as setAnalyzePercent.
   */
  @Override
public void
    setAnalyzeCascade(boolean isCurrent,
                      boolean value)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setAnalyzeCascade", true);
        $out.write_boolean(isCurrent);
        $out.write_boolean(value);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setAnalyzeCascade(isCurrent, value);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Writes the table name as a wstring followed by the isCurrent flag.
   */
  @Override
public void
    setAnalyzeRowChainTable(String table,
                            boolean isCurrent)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setAnalyzeRowChainTable", true);
        $out.write_wstring(table);
        $out.write_boolean(isCurrent);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setAnalyzeRowChainTable(table, isCurrent);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends one boolean and reads back a 16-bit short. The short is returned exactly as received,
   * with no range check in the stub.
   */
  @Override
public short
    getAnalyzeOperation(boolean isCurrent)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("getAnalyzeOperation", true);
        $out.write_boolean(isCurrent);
        $in = _invoke($out);
        short $result = $in.read_short();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getAnalyzeOperation(isCurrent);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * One boolean in and one boolean back. Either of the two boolean values of isCurrent is passed
   * through exactly as given.
   */
  @Override
public boolean
    getAnalyzePercent(boolean isCurrent)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("getAnalyzePercent", true);
        $out.write_boolean(isCurrent);
        $in = _invoke($out);
        boolean $result = $in.read_boolean();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getAnalyzePercent(isCurrent);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Reads the result with read_long, the 32-bit IDL type that carries a Java int, mirroring how
   * setAnalyzeSampleSize writes its value.
   */
  @Override
public int
    getAnalyzeSampleSize(boolean isCurrent)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("getAnalyzeSampleSize", true);
        $out.write_boolean(isCurrent);
        $in = _invoke($out);
        int $result = $in.read_long();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getAnalyzeSampleSize(isCurrent);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Boolean query keyed by isCurrent; it has the same exception mapping as the other getAnalyze
   * accessors.
   */
  @Override
public boolean
    getAnalyzeCascade(boolean isCurrent)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("getAnalyzeCascade", true);
        $out.write_boolean(isCurrent);
        $in = _invoke($out);
        boolean $result = $in.read_boolean();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getAnalyzeCascade(isCurrent);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Returns a wstring selected by the isCurrent flag written just before invocation.
   */
  @Override
public String
    getAnalyzeRowChainTable(boolean isCurrent)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("getAnalyzeRowChainTable", true);
        $out.write_boolean(isCurrent);
        $in = _invoke($out);
        String $result = $in.read_wstring();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getAnalyzeRowChainTable(isCurrent);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Boolean query with one boolean argument; the reply holds nothing but the result.
   */
  @Override
public boolean
    getAnalyzeModified(boolean isCurrent)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("getAnalyzeModified", true);
        $out.write_boolean(isCurrent);
        $in = _invoke($out);
        boolean $result = $in.read_boolean();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getAnalyzeModified(isCurrent);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Returns a short selected by isCurrent, read in the same way as getAnalyzeOperation.
   */
  @Override
public short
    getAnalyzeType(boolean isCurrent)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("getAnalyzeType", true);
        $out.write_boolean(isCurrent);
        $in = _invoke($out);
        short $result = $in.read_short();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getAnalyzeType(isCurrent);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * The reply is a counted sequence of VbosAnalyzeElement structs. The helper reads the count and
   * then that many structs, so an empty sequence gives a zero-length array rather than null.
   */
  @Override
public VbosAnalyzeElement[]
    getAnalyzeObjects()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getAnalyzeObjects", true));
        VbosAnalyzeElement $result[] = analyzeElementSeqHelper.read($in);
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getAnalyzeObjects();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Argument-free void call. Nothing is read from its reply, so it returns no data to the caller
   * even though its name starts with get.
   */
  @Override
public void
    getAnalyzeObjectsTest()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getAnalyzeObjectsTest", true));
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        getAnalyzeObjectsTest();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Returns a 32-bit count read with read_long. The stub does not relate this count to the array
   * from getAnalyzeObjects.
   */
  @Override
public int
    getNumAnalyzeObjects()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getNumAnalyzeObjects", true));
        int $result = $in.read_long();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getNumAnalyzeObjects();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Void, argument-free request; it shares the single declared exception used across the analyze
   * accessors.
   */
  @Override
public void
    removeAllAnalyzeElements()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("removeAllAnalyzeElements", true));
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        removeAllAnalyzeElements();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends one boolean and expects an empty reply.
   */
  @Override
public void
    setUseDbmsStats(boolean value)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setUseDbmsStats", true);
        $out.write_boolean(value);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setUseDbmsStats(value);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Reads back a single boolean; it has the same declared exception as its setter.
   */
  @Override
public boolean
    getUseDbmsStats()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getUseDbmsStats", true));
        boolean $result = $in.read_boolean();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getUseDbmsStats();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Argument-free boolean query.
   */
  @Override
public boolean
    containsLongRunningOps()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("containsLongRunningOps", true));
        boolean $result = $in.read_boolean();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return containsLongRunningOps();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * The only operation here whose declared user exception is VboDataSourceUpdateException instead
   * of VboInsufficientInitException. index goes out as a 32-bit long and a boolean comes back.
   */
  @Override
public boolean
    executeAnalyzeStatementForIndex(int index)
    throws VboDataSourceUpdateException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("executeAnalyzeStatementForIndex", true);
        $out.write_long(index);
        $in = _invoke($out);
        boolean $result = $in.read_boolean();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        // Any other id, including VboInsufficientInitException, is not decoded here and becomes
        // MARSHAL.
        if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
            throw VboDataSourceUpdateExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return executeAnalyzeStatementForIndex(index);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends an int index and reads a wstring. No user exceptions are declared, so a server-side
   * failure for an index reaches the caller as MARSHAL.
   */
  @Override
public String
    getDescriptionStringForIndex(int index)
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("getDescriptionStringForIndex", true);
        $out.write_long(index);
        $in = _invoke($out);
        String $result = $in.read_wstring();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getDescriptionStringForIndex(index);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends two sequences back to back, names and then types. Each travels with its own count, so
   * the two lengths reach the server independently of each other.
   */
  @Override
public void
    setCurrentAnalyzeElements(String[] names,
                              short[] types)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setCurrentAnalyzeElements", true);
        // This stringSeqHelper is the one imported from VboDBJobObjectPackage; the same simple
        // name in another package is used fully qualified in setObjectList.
        stringSeqHelper.write($out, names);
        shortSeqHelper.write($out, types);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setCurrentAnalyzeElements(names, types);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Same payload layout as setCurrentAnalyzeElements, two counted sequences, sent under a
   * different operation name.
   */
  @Override
public void
    setListOfAnalyzeElementNamesAndTypes(String[] names,
                                         short[] types)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setListOfAnalyzeElementNamesAndTypes", true);
        stringSeqHelper.write($out, names);
        shortSeqHelper.write($out, types);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setListOfAnalyzeElementNamesAndTypes(names, types);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Reads a counted wstring sequence into a String array through the imported stringSeqHelper.
   */
  @Override
public String[]
    getListOfAnalyzeNames()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getListOfAnalyzeNames", true));
        String $result[] = stringSeqHelper.read($in);
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getListOfAnalyzeNames();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Reads a counted sequence of shorts. The stub keeps no link between this array and the names
   * from getListOfAnalyzeNames.
   */
  @Override
public short[]
    getListOfAnalyzeTypes()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getListOfAnalyzeTypes", true));
        short $result[] = shortSeqHelper.read($in);
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getListOfAnalyzeTypes();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Argument-free wstring getter.
   */
  @Override
public String
    getJobName()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getJobName", true));
        String $result = $in.read_wstring();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getJobName();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Writes jobName as a wstring and expects an empty reply.
   */
  @Override
public void
    setJobName(String jobName)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setJobName", true);
        $out.write_wstring(jobName);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setJobName(jobName);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Reads a single wstring; its error mapping matches getJobName.
   */
  @Override
public String
    getJobDescription()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getJobDescription", true));
        String $result = $in.read_wstring();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getJobDescription();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends the description as one wstring.
   */
  @Override
public void
    setJobDescription(String description)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setJobDescription", true);
        $out.write_wstring(description);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setJobDescription(description);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Returns a String array decoded from a counted sequence.
   */
  @Override
public String[]
    getTargets()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getTargets", true));
        String $result[] = stringSeqHelper.read($in);
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getTargets();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Writes the whole array as one counted sequence; an empty array is sent as a zero count.
   */
  @Override
public void
    setTargets(String[] targets)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setTargets", true);
        stringSeqHelper.write($out, targets);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setTargets(targets);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Reads a 32-bit int. The stub passes the value through without interpreting it.
   */
  @Override
public int
    getCommitMode()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getCommitMode", true));
        int $result = $in.read_long();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getCommitMode();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends commitMode as a 32-bit IDL long.
   */
  @Override
public void
    setCommitMode(int commitMode)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setCommitMode", true);
        $out.write_long(commitMode);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setCommitMode(commitMode);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Argument-free wstring getter.
   */
  @Override
public String
    getScript()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getScript", true));
        String $result = $in.read_wstring();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getScript();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends the script text as one wstring; its length is limited only by what the ORB's encoding
   * allows.
   */
  @Override
public void
    setScript(String script)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setScript", true);
        $out.write_wstring(script);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setScript(script);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Returns a String array decoded from a counted sequence.
   */
  @Override
public String[]
    getInputFileData()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getInputFileData", true));
        String $result[] = stringSeqHelper.read($in);
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getInputFileData();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Writes data as one counted sequence of strings.
   */
  @Override
public void
    setInputFileData(String[] data)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setInputFileData", true);
        stringSeqHelper.write($out, data);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setInputFileData(data);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Returns the parameters as a single wstring.
   */
  @Override
public String
    getParameters()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getParameters", true));
        String $result = $in.read_wstring();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getParameters();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends the parameters as one wstring.
   */
  @Override
public void
    setParameters(String parameters)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setParameters", true);
        $out.write_wstring(parameters);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setParameters(parameters);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Argument-free wstring getter.
   */
  @Override
public String
    getScheduleToken()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getScheduleToken", true));
        String $result = $in.read_wstring();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getScheduleToken();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends token as one wstring and reads nothing back.
   */
  @Override
public void
    setScheduleToken(String token)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setScheduleToken", true);
        $out.write_wstring(token);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setScheduleToken(token);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends ossBuf as a counted byte sequence through the VboDBJobObjectPackage helper. The stub
   * does not inspect the bytes, and no user exceptions are declared.
   */
  @Override
public void
    initObjectForJob(byte[] ossBuf)
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("initObjectForJob", true);
        byteSeqHelper.write($out, ossBuf);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        initObjectForJob(ossBuf);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Returns the byte sequence through the same helper that initObjectForJob writes with, so what
   * one produces has the wire form the other accepts.
   */
  @Override
public byte[]
    serializeObjectForJob()
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("serializeObjectForJob", true));
        byte $result[] = byteSeqHelper.read($in);
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return serializeObjectForJob();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Writes appName then pageName, both as wstrings, and reads a boolean. Swapping the two strings
   * would not be caught by marshalling.
   */
  @Override
public boolean
    isShowIntroPage(String appName,
                    String pageName)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("isShowIntroPage", true);
        $out.write_wstring(appName);
        $out.write_wstring(pageName);
        $in = _invoke($out);
        boolean $result = $in.read_boolean();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return isShowIntroPage(appName, pageName);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Writes appName, pageName and then show; the first two keep the same order as isShowIntroPage.
   */
  @Override
public void
    setShowIntroPage(String appName,
                     String pageName,
                     boolean show)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setShowIntroPage", true);
        $out.write_wstring(appName);
        $out.write_wstring(pageName);
        $out.write_boolean(show);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setShowIntroPage(appName, pageName, show);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Reads a wstring and declares no user exceptions.
   */
  @Override
public String
    getTclForDebugPuts()
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getTclForDebugPuts", true));
        String $result = $in.read_wstring();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getTclForDebugPuts();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Argument-free boolean query with no declared user exceptions.
   */
  @Override
public boolean
    isTclModeDebug()
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("isTclModeDebug", true));
        boolean $result = $in.read_boolean();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return isTclModeDebug();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends debugMode as a boolean; every reported exception becomes MARSHAL.
   */
  @Override
public void
    setTclModeDebug(boolean debugMode)
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setTclModeDebug", true);
        $out.write_boolean(debugMode);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setTclModeDebug(debugMode);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Boolean query; paired with setDescriptionFieldChanged below.
   */
  @Override
public boolean
    isDescriptionFieldChanged()
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("isDescriptionFieldChanged", true));
        boolean $result = $in.read_boolean();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return isDescriptionFieldChanged();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends one boolean and declares no user exceptions.
   */
  @Override
public void
    setDescriptionFieldChanged(boolean changed)
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setDescriptionFieldChanged", true);
        $out.write_boolean(changed);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setDescriptionFieldChanged(changed);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Returns a String array decoded from a counted sequence.
   */
  @Override
public String[]
    getTargetTypes()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getTargetTypes", true));
        String $result[] = stringSeqHelper.read($in);
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getTargetTypes();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Writes targetTypes as one counted string sequence.
   */
  @Override
public void
    setTargetTypes(String[] targetTypes)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setTargetTypes", true);
        stringSeqHelper.write($out, targetTypes);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setTargetTypes(targetTypes);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Returns a String array decoded from a counted sequence.
   */
  @Override
public String[]
    getAllTargetsOfTypeDatabase()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getAllTargetsOfTypeDatabase", true));
        String $result[] = stringSeqHelper.read($in);
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getAllTargetsOfTypeDatabase();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Writes targets as one counted sequence; it uses the same helper as setTargets but a different
   * operation name.
   */
  @Override
public void
    setAllTargetsOfTypeDatabase(String[] targets)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setAllTargetsOfTypeDatabase", true);
        stringSeqHelper.write($out, targets);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setAllTargetsOfTypeDatabase(targets);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Declares no user exceptions, while its getter declares VboInsufficientInitException, so the
   * two report errors differently to the caller.
   */
  @Override
public void
    setDirectExecuteMode(boolean directMode)
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setDirectExecuteMode", true);
        $out.write_boolean(directMode);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setDirectExecuteMode(directMode);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Reads one boolean; VboInsufficientInitException is decoded, and everything else becomes
   * MARSHAL.
   */
  @Override
public boolean
    getDirectExecuteMode()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getDirectExecuteMode", true));
        boolean $result = $in.read_boolean();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getDirectExecuteMode();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Argument-free wstring getter.
   */
  @Override
public String
    getOther()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getOther", true));
        String $result = $in.read_wstring();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getOther();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends other as one wstring.
   */
  @Override
public void
    setOther(String other)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setOther", true);
        $out.write_wstring(other);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setOther(other);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Reads one wstring; the call has no parameters.
   */
  @Override
public String
    getSQLText()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getSQLText", true));
        String $result = $in.read_wstring();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getSQLText();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Reads one wstring; it shares the error mapping of getSQLText.
   */
  @Override
public String
    getDefinitionText()
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getDefinitionText", true));
        String $result = $in.read_wstring();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getDefinitionText();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Reads a wstring; no user exceptions are declared.
   */
  @Override
public String
    getDBName()
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getDBName", true));
        String $result = $in.read_wstring();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getDBName();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Reads a wstring; no user exceptions are declared.
   */
  @Override
public String
    getDBUsername()
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getDBUsername", true));
        String $result = $in.read_wstring();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getDBUsername();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Declares two vdb-package exceptions. The id is tested against each in turn, and the first
   * match is decoded and thrown.
   */
  @Override
public String
    getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getDBVersion", true));
        String $result = $in.read_wstring();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        // The else-if chain means at most one helper reads from $in; an id matching neither leaves
        // the stream unread and reaches MARSHAL.
        if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            throw VdbSQLExceptionHelper.read($in);
        else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            throw VdbLostConnectionExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getDBVersion();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends version as a wstring and reads back a 32-bit int. The stub attaches no meaning to the
   * sign or size of that int.
   */
  @Override
public int
    compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("compareDBVersionTo", true);
        $out.write_wstring(version);
        $in = _invoke($out);
        int $result = $in.read_long();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            throw VdbSQLExceptionHelper.read($in);
        else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            throw VdbLostConnectionExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return compareDBVersionTo(version);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends option as a wstring and reads a boolean; its exception mapping matches getDBVersion.
   */
  @Override
public boolean
    getDBProductOption(String option)
    throws VdbSQLException, VdbLostConnectionException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("getDBProductOption", true);
        $out.write_wstring(option);
        $in = _invoke($out);
        boolean $result = $in.read_boolean();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            throw VdbSQLExceptionHelper.read($in);
        else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            throw VdbLostConnectionExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getDBProductOption(option);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Writes objects with oracle.sysman.vbo.stringSeqHelper, which is spelled out in full because
   * the simple name is already bound by the VboDBJobObjectPackage import.
   */
  @Override
public void
    setObjectList(String[] objects)
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setObjectList", true);
        // Writing with the imported helper instead would rely on the two helpers sharing an
        // encoding, which nothing here establishes.
        oracle.sysman.vbo.stringSeqHelper.write($out, objects);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setObjectList(objects);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Boolean query with no declared user exceptions.
   */
  @Override
public boolean
    isBatchUpdateMode()
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("isBatchUpdateMode", true));
        boolean $result = $in.read_boolean();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return isBatchUpdateMode();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends the query text as a wstring. The reply is decoded by VdbStringResultSetHelper into a
   * two-dimensional String array.
   */
  @Override
public String[][]
    executeQuery(String query)
    throws VdbSQLException, VdbLostConnectionException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("executeQuery", true);
        $out.write_wstring(query);
        $in = _invoke($out);
        // The outer array and each inner array are shaped by the helper's read, so inner arrays
        // need not share one length unless the server sends them that way.
        String $result[][] = VdbStringResultSetHelper.read($in);
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            throw VdbSQLExceptionHelper.read($in);
        else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            throw VdbLostConnectionExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return executeQuery(query);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Writes query and then binds, the latter through VdbParamListHelper. The result and the
   * exception mapping are the same as executeQuery.
   */
  @Override
public String[][]
    executeQueryWithBinds(String query,
                          String[] binds)
    throws VdbSQLException, VdbLostConnectionException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("executeQueryWithBinds", true);
        $out.write_wstring(query);
        // The bind list follows the query text on the stream, so its position must stay second.
        VdbParamListHelper.write($out, binds);
        $in = _invoke($out);
        String $result[][] = VdbStringResultSetHelper.read($in);
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            throw VdbSQLExceptionHelper.read($in);
        else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            throw VdbLostConnectionExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return executeQueryWithBinds(query, binds);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Void, argument-free request whose only declared user exception is VboValidateException.
   */
  @Override
public void
    doValidate()
    throws VboValidateException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("doValidate", true));
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
            throw VboValidateExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        doValidate();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends option as a 16-bit short; a boolean comes back, and the vdb exceptions are decoded as in
   * getDBVersion.
   */
  @Override
public boolean
    isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("isOptionSupported", true);
        $out.write_short(option);
        $in = _invoke($out);
        boolean $result = $in.read_boolean();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
            throw VdbSQLExceptionHelper.read($in);
        else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            throw VdbLostConnectionExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return isOptionSupported(option);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Returns an int rather than a boolean, read with read_long; the stub does not interpret the
   * value.
   */
  @Override
public int
    userHasSYSDBAPrivilege()
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("userHasSYSDBAPrivilege", true));
        int $result = $in.read_long();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return userHasSYSDBAPrivilege();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Argument-free boolean query with no declared user exceptions.
   */
  @Override
public boolean
    hasAdditionalDbappsPrivs()
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("hasAdditionalDbappsPrivs", true));
        boolean $result = $in.read_boolean();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return hasAdditionalDbappsPrivs();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends type and linesPerPage as longs and headerText as a wstring. The reply carries the report
   * text first and then the out value for totalLines, and both are read in that order.
   */
  @Override
public String
    generateReport(int type,
                   int linesPerPage,
                   String headerText,
                   IntHolder totalLines)
    throws VboInitFailureException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("generateReport", true);
        $out.write_long(type);
        $out.write_long(linesPerPage);
        $out.write_wstring(headerText);
        $in = _invoke($out);
        // The return value precedes out parameters in the reply, so this read must come before the
        // read for totalLines.
        String $result = $in.read_wstring();
        // The caller's holder is filled only after a reply arrives; if an exception is thrown it
        // keeps its old value, and a null holder causes a NullPointerException here after the
        // reply has been read.
        totalLines.value = $in.read_long();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
            throw VboInitFailureExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      // The repeat receives the same holder, so it is that attempt's reply that sets totalLines.
      return generateReport(type, linesPerPage, headerText, totalLines);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Writes two object references through their helpers, vboSrv and then vdbSess. No user
   * exceptions are declared.
   */
  @Override
public void
    setSession(VboServer vboSrv,
               VdbCORBASession vdbSess)
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setSession", true);
        VboServerHelper.write($out, vboSrv);
        VdbCORBASessionHelper.write($out, vdbSess);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setSession(vboSrv, vdbSess);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Reads an object reference back through VdbCORBASessionHelper. SessionNotFoundException is the
   * only decoded exception.
   */
  @Override
public VdbCORBASession
    getCORBASession()
    throws SessionNotFoundException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getCORBASession", true));
        VdbCORBASession $result = VdbCORBASessionHelper.read($in);
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
            throw SessionNotFoundExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getCORBASession();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends initLevel as a 32-bit long; VboInitFailureException is decoded from the reply.
   */
  @Override
public void
    init(int initLevel)
    throws VboInitFailureException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("init", true);
        $out.write_long(initLevel);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
            throw VboInitFailureExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        init(initLevel);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Argument-free counterpart of init with the same declared exception.
   */
  @Override
public void
    reinit()
    throws VboInitFailureException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("reinit", true));
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
            throw VboInitFailureExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        reinit();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Writes forceCommit and decodes any of three vbo-package exceptions, tested in the order
   * validate, data-source update, insufficient init.
   */
  @Override
public void
    updateDataSource(boolean forceCommit)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("updateDataSource", true);
        $out.write_boolean(forceCommit);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        // Each branch reads from $in only when its id matches exactly, so the stream is consumed
        // by at most one helper.
        if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
            throw VboValidateExceptionHelper.read($in);
        else if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
            throw VboDataSourceUpdateExceptionHelper.read($in);
        else if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        updateDataSource(forceCommit);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Void, argument-free request that decodes VboDataSourceUpdateException.
   */
  @Override
public void
    removeFromDataSource()
    throws VboDataSourceUpdateException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("removeFromDataSource", true));
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
            throw VboDataSourceUpdateExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        removeFromDataSource();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends object as an object reference through VboObjectHelper and reads back a boolean.
   */
  @Override
public boolean
    sameBaseObject(VboObject object)
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("sameBaseObject", true);
        VboObjectHelper.write($out, object);
        $in = _invoke($out);
        boolean $result = $in.read_boolean();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return sameBaseObject(object);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends one boolean and declares no user exceptions.
   */
  @Override
public void
    useSimpleDiff(boolean simpleDiff)
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("useSimpleDiff", true);
        $out.write_boolean(simpleDiff);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        useSimpleDiff(simpleDiff);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Reads the reply with byteArrayHelper from VboObjectPackage, not the job package's
   * byteSeqHelper used by serializeObjectForJob.
   */
  @Override
public byte[]
    getObjectMods()
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getObjectMods", true));
        byte $result[] = byteArrayHelper.read($in);
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getObjectMods();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Writes mods and reads the result with the same byteArrayHelper, so the returned bytes have the
   * same wire form as the input.
   */
  @Override
public byte[]
    applyDiffs(byte[] mods)
    throws VboInsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("applyDiffs", true);
        byteArrayHelper.write($out, mods);
        $in = _invoke($out);
        byte $result[] = byteArrayHelper.read($in);
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return applyDiffs(mods);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Like init, but its declared exception is InitFailureException from the emSDK server package,
   * which has a different repository id from VboInitFailureException.
   */
  @Override
public void
    initialize(int initLevel)
    throws InitFailureException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("initialize", true);
        $out.write_long(initLevel);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        // The repository id names the emSDK package path, so a VboInitFailureException reported
        // here would not match and would become MARSHAL.
        if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
            throw InitFailureExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        initialize(initLevel);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Argument-free request that decodes the emSDK InitFailureException.
   */
  @Override
public void
    reinitialize()
    throws InitFailureException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("reinitialize", true));
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
            throw InitFailureExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        reinitialize();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Void, argument-free request with no declared user exceptions.
   */
  @Override
public void
    revert()
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("revert", true));
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        revert();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Writes forceCommit and decodes the three emSDK server exceptions. It has the same layout as
   * updateDataSource but different repository ids and a different operation name.
   */
  @Override
public void
    commit(boolean forceCommit)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("commit", true);
        $out.write_boolean(forceCommit);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
            throw ValidateExceptionHelper.read($in);
        else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
            throw DataSourceUpdateExceptionHelper.read($in);
        else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
            throw InsufficientInitExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        commit(forceCommit);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Void request that decodes only the emSDK DataSourceUpdateException.
   */
  @Override
public void
    remove()
    throws DataSourceUpdateException
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("remove", true));
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
            throw DataSourceUpdateExceptionHelper.read($in);
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        remove();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Reads a wstring; no user exceptions are declared.
   */
  @Override
public String
    getRemoveWarning()
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getRemoveWarning", true));
        String $result = $in.read_wstring();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getRemoveWarning();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Argument-free boolean query.
   */
  @Override
public boolean
    isCreating()
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("isCreating", true));
        boolean $result = $in.read_boolean();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return isCreating();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Argument-free boolean query with no declared user exceptions.
   */
  @Override
public boolean
    isModified()
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("isModified", true));
        boolean $result = $in.read_boolean();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return isModified();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends name as a wstring; every reported exception becomes MARSHAL.
   */
  @Override
public void
    setName(String name)
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("setName", true);
        $out.write_wstring(name);
        $in = _invoke($out);
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        setName(name);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Reads a wstring; paired with setName above.
   */
  @Override
public String
    getName()
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("getName", true));
        String $result = $in.read_wstring();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return getName();
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Sends serverObject through ServerObjectHelper and reads a boolean result.
   */
  @Override
public boolean
    sameDataSourceObject(ServerObject serverObject)
    {
      InputStream $in = null;
      try {
        OutputStream $out = _request("sameDataSourceObject", true);
        ServerObjectHelper.write($out, serverObject);
        $in = _invoke($out);
        boolean $result = $in.read_boolean();
        return $result;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
      return sameDataSourceObject(serverObject);
      } finally {
        _releaseReply($in);
      }
    }

  /**
   * Void, argument-free request that declares no user exceptions.
   */
  @Override
public void
    cleanUp()
    {
      InputStream $in = null;
      try {
        $in = _invoke(_request("cleanUp", true));
        return;
      } catch(final ApplicationException $ex) {
        $in = $ex.getInputStream();
        String _id = $ex.getId();
        throw new MARSHAL(_id);
      } catch(final RemarshalException $rm) {
        cleanUp();
      } finally {
        _releaseReply($in);
      }
    }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbos/VbosAnalyze:1.0", 
    "IDL:oracle/sysman/vbo/VboDBJobObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns a copy of the repository ids, most specific interface first, so callers cannot alter
   * the shared static array that ObjectImpl consults for type checks such as _is_a.
   */
  @Override
public String[] _ids() { return __ids.clone(); }

  /**
   * One ORB shared by every stub instance for serialization. It stays null until the first
   * readObject or writeObject call.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * The class lock ensures that concurrent first calls create only one ORB. After that, args and
   * props are ignored and the existing ORB is returned.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props) {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Restores the stub from the string written by writeObject; reads must mirror that write, so a
   * single readUTF consumes it.
   */
  private void readObject(final ObjectInputStream s) throws IOException {
     String str = s.readUTF();
     String[] args = null;
     Properties props = null;
     // The first call initialises an ORB with default configuration, since the arguments and
     // properties are null, and later calls reuse it. The restored stub is bound to that ORB, not
     // to the one that created the serialized stub.
     ORB orb = getSerialOrb(args, props);
   try {
     // Parses the stringified reference back into an object reference using the shared ORB.
     org.omg.CORBA.Object obj = orb.string_to_object(str);
     // The cast requires the ORB to return an ObjectImpl; any other object type raises a
     // ClassCastException.
     org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate();
     // Adopts the parsed reference's delegate, so later operations on this stub go to the object
     // the string names.
     _set_delegate(delegate);
   } finally {
   }
  }

  /**
   * Writes the stub as one stringified object reference; the delegate is not written in any other
   * form.
   */
  private void writeObject(final ObjectOutputStream s) throws IOException {
     String[] args = null;
     Properties props = null;
     ORB orb = getSerialOrb(args, props);
   try {
     // object_to_string needs this stub to have a delegate, so a stub never bound to an object
     // cannot be written.
     String str = orb.object_to_string(this);
     // writeUTF accepts at most 65535 bytes of encoded text and throws an IOException for a longer
     // reference string.
     s.writeUTF(str);
   } finally {
   }
  }

}
