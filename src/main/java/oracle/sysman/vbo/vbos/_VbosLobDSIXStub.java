/*
 * Acts as the client-side proxy for a remote CORBA object whose interface chain is listed in
 * __ids. Each public method becomes a two-way request named after that method: its in-arguments
 * are marshalled in declaration order, and the reply is unmarshalled into the Java return type.
 * Every call follows one pattern from ObjectImpl: _request opens an output stream, _invoke sends
 * it and yields the reply stream, and _releaseReply in a finally block hands that stream back to
 * the ORB. Declared user exceptions are recognized by repository id and rebuilt with their
 * helpers; any other id becomes a MARSHAL system exception, and a RemarshalException repeats the
 * same call. The only state is the ORB delegate, plus a lazily created static ORB used when the
 * stub is serialized as a stringified object reference.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Extends ObjectImpl, so the request, invoke and reply-release calls below all go through the ORB
 * delegate. The delegate is installed after construction (readObject below is one place that does
 * it), and no remote method can reach a server until it is set. No per-call data is kept in
 * fields, so concurrent calls on one instance share only that delegate.
 */
public class _VbosLobDSIXStub extends ObjectImpl implements VbosLobDSIX
{

// Constructors : 
  public  _VbosLobDSIXStub() 
  { 
  } // ctor

  /**
   * Remote getter with no arguments and no declared user exceptions: sends the operation
   * "isIndex", waits for the reply and reads one IDL boolean from it. The steps commented here are
   * the ones every later method repeats, with other argument and result types.
   */
  public boolean isIndex()
  {
                 // Declared outside the try so that the finally block can release whichever reply
                 // stream was obtained; it stays null if _request or _invoke throws before any
                 // reply arrives.
                 InputStream _in = null;
                 try {
                     // The operation name must match the remote operation exactly, because the
                     // server dispatches on this string. The true flag makes it a two-way call, so
                     // _invoke blocks until a reply or an exception comes back.
                     OutputStream _out = _request("isIndex",true);
                     // Sends the marshalled request and returns the reply body, ready for the
                     // result to be read.
                     _in = _invoke(_out);
                     // The result must be read with the same type and in the same order as the
                     // server wrote it; reading another type here would misread the reply.
                     boolean __result = _in.read_boolean();
                     return __result;
                 } catch (ApplicationException _ax) {
                     // Storing the exception's stream in _in means the finally block releases it
                     // too, even on this path where the body is never read.
                     _in = _ax.getInputStream();
                     // The repository id names the user exception the server raised.
                     String _id = _ax.getId();
                     // This operation declares no user exceptions, so any application exception is
                     // unexpected; it is surfaced as a MARSHAL system exception whose message is
                     // the repository id.
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     // The ORB asked for the request to be sent again (a location forward is one
                     // such case). The method calls itself so that a fresh request is built, and
                     // it returns that call's result. Each further remarshal adds one level of
                     // recursion.
                     return isIndex();
                 } finally {
                     // Runs on every exit path, including the early return and both rethrows, so
                     // the reply buffer goes back to the ORB whichever way the call ended.
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Same no-argument pattern for "availStorageParams". The IDL long in the reply is 32 bits and
   * maps directly onto a Java int, so the read involves no narrowing and cannot overflow.
   */
  public int availStorageParams()
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("availStorageParams",true);
                     _in = _invoke(_out);
                     // read_long reads the IDL long type, which is a Java int, not a Java long.
                     int __result = _in.read_long();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return availStorageParams();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * First method here that declares a user exception. Besides the boolean result, the server may
   * raise VboInsufficientInitException, which is rebuilt locally as that checked exception instead
   * of being turned into MARSHAL.
   */
  public boolean isPartitioned()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("isPartitioned",true);
                     _in = _invoke(_out);
                     boolean __result = _in.read_boolean();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     // Repository ids are compared as exact strings, including the version suffix.
                     // On a match, the helper unmarshals the exception's fields from the same
                     // reply stream and the result is thrown; any other id is wrapped in MARSHAL.
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     // If the repeated call raises the declared exception, it propagates straight
                     // out of this catch to the caller.
                     return isPartitioned();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads the IDL long result of "getIniExtent". A VboInsufficientInitException from the server
   * reaches the caller as the local checked exception, and any other user exception arrives as
   * MARSHAL.
   */
  public int getIniExtent()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getIniExtent",true);
                     _in = _invoke(_out);
                     int __result = _in.read_long();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getIniExtent();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Setter pattern: the int argument is marshalled as an IDL long before the request is sent. The
   * reply has no body, so on success nothing is read from _in.
   */
  public void setIniExtent(int value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setIniExtent",true);
                     // Arguments have to be written between _request and _invoke, in the order the
                     // server reads them.
                     _out.write_long(value);
                     _in = _invoke(_out);
                     // This return still runs the finally block, so the empty reply is released as
                     // well.
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     // The repeated call releases its own reply inside the nested call. After it
                     // returns, control leaves this catch, the finally releases this attempt's _in
                     // (possibly null), and the void method ends normally.
                     setIniExtent( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Returns the IDL long from the "getIniExtentUnit" reply unchanged. Any meaning of the number is
   * left to the caller and the server; nothing here maps or validates it.
   */
  public int getIniExtentUnit()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getIniExtentUnit",true);
                     _in = _invoke(_out);
                     int __result = _in.read_long();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getIniExtentUnit();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends one IDL long to "setIniExtentUnit". No range check is made, so whatever int the caller
   * passes, zero and negatives included, is what the server receives.
   */
  public void setIniExtentUnit(int value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setIniExtentUnit",true);
                     _out.write_long(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setIniExtentUnit( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads one IDL long from the "getNextExtent" reply. The server's VboInsufficientInitException
   * arrives as that checked exception, and an unknown user exception id arrives as MARSHAL.
   */
  public int getNextExtent()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getNextExtent",true);
                     _in = _invoke(_out);
                     int __result = _in.read_long();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getNextExtent();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Forwards the int to "setNextExtent" without local validation. Success is signalled only by the
   * absence of an exception, because the reply body is empty.
   */
  public void setNextExtent(int value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setNextExtent",true);
                     _out.write_long(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setNextExtent( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Getter for "getNextExtentUnit"; the IDL long result is passed back as-is.
   */
  public int getNextExtentUnit()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getNextExtentUnit",true);
                     _in = _invoke(_out);
                     int __result = _in.read_long();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getNextExtentUnit();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Writes the int as an IDL long for "setNextExtentUnit"; if the server raises
   * VboInsufficientInitException, nothing has been returned and the caller gets that exception.
   */
  public void setNextExtentUnit(int value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setNextExtentUnit",true);
                     _out.write_long(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setNextExtentUnit( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Returns the server's int for "getPctIncrease" untouched; nothing here clamps it to a
   * percentage range such as 0 to 100.
   */
  public int getPctIncrease()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getPctIncrease",true);
                     _in = _invoke(_out);
                     int __result = _in.read_long();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getPctIncrease();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends the int to "setPctIncrease" as given. A value such as 150 or -5 is marshalled just like
   * 10, and any rejection can only come from the server as an exception.
   */
  public void setPctIncrease(int value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setPctIncrease",true);
                     _out.write_long(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setPctIncrease( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads the IDL long result of "getMinExtent", following the same exception mapping as the other
   * storage getters.
   */
  public int getMinExtent()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getMinExtent",true);
                     _in = _invoke(_out);
                     int __result = _in.read_long();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getMinExtent();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Marshals one int for "setMinExtent"; the order with the other setters is not enforced here,
   * because each setter is an independent round trip.
   */
  public void setMinExtent(int value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setMinExtent",true);
                     _out.write_long(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setMinExtent( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads one IDL boolean for "isMaxExtentUnlimited". It is a separate remote call from
   * getMaxExtent, so the two answers come from two distinct replies.
   */
  public boolean isMaxExtentUnlimited()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("isMaxExtentUnlimited",true);
                     _in = _invoke(_out);
                     boolean __result = _in.read_boolean();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return isMaxExtentUnlimited();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Marshals the flag with write_boolean, a single octet in CDR. The matching getter reads it back
   * with read_boolean.
   */
  public void setMaxExtentUnlimited(boolean value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setMaxExtentUnlimited",true);
                     _out.write_boolean(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setMaxExtentUnlimited( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Returns the IDL long from "getMaxExtent" unchanged.
   */
  public int getMaxExtent()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getMaxExtent",true);
                     _in = _invoke(_out);
                     int __result = _in.read_long();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getMaxExtent();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends the int independently of the unlimited flag. Nothing here links the two, so any
   * consistency between them is decided by the server.
   */
  public void setMaxExtent(int value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setMaxExtent",true);
                     _out.write_long(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setMaxExtent( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Getter for "getPctFree"; the int comes straight from the reply with no range adjustment.
   */
  public int getPctFree()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getPctFree",true);
                     _in = _invoke(_out);
                     int __result = _in.read_long();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getPctFree();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends the int to "setPctFree" with no local bounds check; the server is the only place a bad
   * value can be refused.
   */
  public void setPctFree(int value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setPctFree",true);
                     _out.write_long(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setPctFree( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads the IDL long result of "getPctUsed".
   */
  public int getPctUsed()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getPctUsed",true);
                     _in = _invoke(_out);
                     int __result = _in.read_long();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getPctUsed();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Marshals the int for "setPctUsed". It is not compared with the value given to setPctFree,
   * because each setter knows only its own argument.
   */
  public void setPctUsed(int value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setPctUsed",true);
                     _out.write_long(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setPctUsed( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads the IDL long result of "getIniTrans".
   */
  public int getIniTrans()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getIniTrans",true);
                     _in = _invoke(_out);
                     int __result = _in.read_long();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getIniTrans();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends one IDL long to "setIniTrans"; the reply carries nothing but a possible exception.
   */
  public void setIniTrans(int value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setIniTrans",true);
                     _out.write_long(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setIniTrans( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads the IDL long result of "getMaxTrans".
   */
  public int getMaxTrans()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getMaxTrans",true);
                     _in = _invoke(_out);
                     int __result = _in.read_long();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getMaxTrans();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends the int to "setMaxTrans". No check against the value given to setIniTrans is made before
   * sending.
   */
  public void setMaxTrans(int value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setMaxTrans",true);
                     _out.write_long(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setMaxTrans( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Returns the IDL long read from the "getFreeLists" reply.
   */
  public int getFreeLists()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getFreeLists",true);
                     _in = _invoke(_out);
                     int __result = _in.read_long();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getFreeLists();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Marshals one int for "setFreeLists"; a VboInsufficientInitException raised remotely is
   * rethrown here unchanged in type.
   */
  public void setFreeLists(int value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setFreeLists",true);
                     _out.write_long(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setFreeLists( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Returns the IDL long read from the "getFreeListGroups" reply.
   */
  public int getFreeListGroups()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getFreeListGroups",true);
                     _in = _invoke(_out);
                     int __result = _in.read_long();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getFreeListGroups();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Marshals one int for "setFreeListGroups".
   */
  public void setFreeListGroups(int value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setFreeListGroups",true);
                     _out.write_long(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setFreeListGroups( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads the result with read_wstring, the IDL wide-string type, so the server's operation must
   * return a wstring for the reply to decode.
   */
  public String getBufferPool()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getBufferPool",true);
                     _in = _invoke(_out);
                     String __result = _in.read_wstring();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getBufferPool();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Writes the String as an IDL wstring. The text is sent exactly as passed, with no trimming or
   * case change here.
   */
  public void setBufferPool(String value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setBufferPool",true);
                     _out.write_wstring( value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setBufferPool( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads the IDL long result of "getPrefixLen".
   */
  public int getPrefixLen()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getPrefixLen",true);
                     _in = _invoke(_out);
                     int __result = _in.read_long();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getPrefixLen();
                 } finally {
             // Releases the reply on every path, as in the other methods.
             _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends the int to "setPrefixLen". The separate "default" flag below is not touched by this
   * call; each is its own operation.
   */
  public void setPrefixLen(int value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setPrefixLen",true);
                     _out.write_long(value);
                             _in = _invoke(_out);
                             return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setPrefixLen( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads one IDL boolean for "isCompressionEnabled".
   */
  public boolean isCompressionEnabled()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("isCompressionEnabled",true);
                     _in = _invoke(_out);
                     boolean __result = _in.read_boolean();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return isCompressionEnabled();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Marshals the boolean for "setCompressionEnabled". Any change flag the server keeps is
   * maintained remotely; this call does not call setCompressionChanged itself.
   */
  public void setCompressionEnabled(boolean value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setCompressionEnabled",true);
                     _out.write_boolean(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setCompressionEnabled( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads one IDL boolean for "isCompressionChanged".
   */
  public boolean isCompressionChanged()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("isCompressionChanged",true);
                     _in = _invoke(_out);
                     boolean __result = _in.read_boolean();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return isCompressionChanged();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends a boolean to "setCompressionChanged", so a caller can set or clear that flag directly,
   * independent of setCompressionEnabled.
   */
  public void setCompressionChanged(boolean value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setCompressionChanged",true);
                     _out.write_boolean(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setCompressionChanged( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads one IDL boolean for "isPrefixLenDefault".
   */
  public boolean isPrefixLenDefault()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("isPrefixLenDefault",true);
                     _in = _invoke(_out);
                     boolean __result = _in.read_boolean();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return isPrefixLenDefault();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends a boolean to "setPrefixLenDefault"; getPrefixLen and setPrefixLen are separate round
   * trips unaffected by this call on the client side.
   */
  public void setPrefixLenDefault(boolean value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setPrefixLenDefault",true);
                     _out.write_boolean(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setPrefixLenDefault( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads one IDL boolean for "isParallel".
   */
  public boolean isParallel()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("isParallel",true);
                     _in = _invoke(_out);
                     boolean __result = _in.read_boolean();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return isParallel();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Marshals the boolean for "setParallel". This is a different remote operation from
   * "setParallelEnable" further down, with different exception handling.
   */
  public void setParallel(boolean value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setParallel",true);
                     _out.write_boolean(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setParallel( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads one IDL boolean for "isDegreeDefault".
   */
  public boolean isDegreeDefault()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("isDegreeDefault",true);
                     _in = _invoke(_out);
                     boolean __result = _in.read_boolean();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return isDegreeDefault();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends a boolean to "setDegreeDefault"; the degree value itself travels separately through
   * setDegree.
   */
  public void setDegreeDefault(boolean value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setDegreeDefault",true);
                     _out.write_boolean(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setDegreeDefault( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads the IDL long result of "getDegree".
   */
  public int getDegree()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getDegree",true);
                     _in = _invoke(_out);
                     int __result = _in.read_long();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getDegree();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends the int to "setDegree" as an IDL long.
   */
  public void setDegree(int value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setDegree",true);
                     _out.write_long(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setDegree( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads one IDL boolean for "isInstancesDefault".
   */
  public boolean isInstancesDefault()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("isInstancesDefault",true);
                     _in = _invoke(_out);
                     boolean __result = _in.read_boolean();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return isInstancesDefault();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends a boolean to "setInstancesDefault"; the count travels separately through setInstances.
   */
  public void setInstancesDefault(boolean value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setInstancesDefault",true);
                     _out.write_boolean(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setInstancesDefault( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads the IDL long result of "getInstances".
   */
  public int getInstances()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getInstances",true);
                     _in = _invoke(_out);
                     int __result = _in.read_long();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getInstances();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends the int to "setInstances" as an IDL long.
   */
  public void setInstances(int value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setInstances",true);
                     _out.write_long(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setInstances( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Unlike the storage getters above, this one declares no user exceptions, so even an
   * initialization error raised by the server would reach the caller as MARSHAL rather than as a
   * checked exception.
   */
  public boolean getForceRebuild()
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getForceRebuild",true);
                     _in = _invoke(_out);
                     boolean __result = _in.read_boolean();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     // The message is only the repository id; the exception's body stays unread in
                     // the released stream.
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getForceRebuild();
                 } finally {
                    _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends a boolean to "setForceRebuild"; with no declared exceptions, the caller never needs a
   * checked-exception handler here.
   */
  public void setForceRebuild(boolean value)
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setForceRebuild",true);
                     _out.write_boolean(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setForceRebuild( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Marshals five in-arguments in declaration order (two wide strings, an IDL long and two
   * booleans) and reads back a string sequence. The order of the write calls is the wire contract:
   * swapping the two strings or the two booleans would still marshal without error, but the server
   * would read them into the wrong parameters.
   */
  public String[] getListOfMatchingAttributesIDL(String columnName, String anAttrName, int pctIncrease, boolean anIsMax, boolean anNegated)
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getListOfMatchingAttributesIDL",true);
                     _out.write_wstring( columnName);
                     _out.write_wstring( anAttrName);
                     _out.write_long(pctIncrease);
                     _out.write_boolean(anIsMax);
                     _out.write_boolean(anNegated);
                     _in = _invoke(_out);
                     // The helper reads the sequence length and then each element, so the returned
                     // array's length is whatever count the server sent.
                     String __result[] = stringSeqHelper.read(_in);
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     // The repeated call passes the same five arguments, so they are marshalled
                     // afresh into the new request.
                     return getListOfMatchingAttributesIDL(columnName, anAttrName, pctIncrease, anIsMax, anNegated);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads one IDL boolean for "getOverrideDefaultLogging"; no user exceptions are declared, so
   * server errors surface as MARSHAL.
   */
  public boolean getOverrideDefaultLogging()
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getOverrideDefaultLogging",true);
                     _in = _invoke(_out);
                     boolean __result = _in.read_boolean();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getOverrideDefaultLogging();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends a boolean to "setOverrideDefaultLogging" with the same MARSHAL-only error mapping.
   */
  public void setOverrideDefaultLogging(boolean value)
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setOverrideDefaultLogging",true);
                     _out.write_boolean(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setOverrideDefaultLogging( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads one IDL boolean for "isLogging". Unlike getOverrideDefaultLogging, this operation
   * declares VboInsufficientInitException, so callers must handle that checked exception.
   */
  public boolean isLogging()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("isLogging",true);
                     _in = _invoke(_out);
                     boolean __result = _in.read_boolean();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return isLogging();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Marshals the boolean for "setLogging".
   */
  public void setLogging(boolean value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setLogging",true);
                     _out.write_boolean(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setLogging( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads one IDL boolean for "isCache".
   */
  public boolean isCache()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("isCache",true);
                     _in = _invoke(_out);
                     boolean __result = _in.read_boolean();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return isCache();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Marshals the boolean for "setCache".
   */
  public void setCache(boolean value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setCache",true);
                     _out.write_boolean(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setCache( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads the IDL long result of "getDefaultMaxExtentValue". There is no matching setter, so the
   * value can only be read through this proxy.
   */
  public int getDefaultMaxExtentValue()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getDefaultMaxExtentValue",true);
                     _in = _invoke(_out);
                     int __result = _in.read_long();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getDefaultMaxExtentValue();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads one IDL boolean for "isMonitoring".
   */
  public boolean isMonitoring()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("isMonitoring",true);
                     _in = _invoke(_out);
                     boolean __result = _in.read_boolean();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return isMonitoring();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Marshals the boolean for "setMonitoring".
   */
  public void setMonitoring(boolean value)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setMonitoring",true);
                     _out.write_boolean(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setMonitoring( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends a boolean to "setParallelEnable", a separate operation from "setParallel". It declares
   * no user exceptions, so any server error reaches the caller as MARSHAL.
   */
  public void setParallelEnable(boolean value)
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setParallelEnable",true);
                     _out.write_boolean(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setParallelEnable( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends a boolean to "setLoggingEnable"; unlike setLogging, this operation has no declared
   * exceptions.
   */
  public void setLoggingEnable(boolean value)
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setLoggingEnable",true);
                     _out.write_boolean(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setLoggingEnable( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends a boolean to "setCacheEnable"; unlike setCache, this operation has no declared
   * exceptions.
   */
  public void setCacheEnable(boolean value)
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setCacheEnable",true);
                     _out.write_boolean(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setCacheEnable( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends a boolean to "setMonitoringEnable"; unlike setMonitoring, this operation has no declared
   * exceptions.
   */
  public void setMonitoringEnable(boolean value)
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setMonitoringEnable",true);
                     _out.write_boolean(value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setMonitoringEnable( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads a wide string from the "getSchemaName" reply and returns it as-is.
   */
  public String getSchemaName()
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getSchemaName",true);
                     _in = _invoke(_out);
                     String __result = _in.read_wstring();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getSchemaName();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends the String as a wide string to "setSchemaName"; any server-side error becomes MARSHAL.
   */
  public void setSchemaName(String value)
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setSchemaName",true);
                     _out.write_wstring( value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setSchemaName( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads a wide string from the "getObjectName" reply.
   */
  public String getObjectName()
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getObjectName",true);
                     _in = _invoke(_out);
                     String __result = _in.read_wstring();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getObjectName();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends the String as a wide string to "setObjectName". This is separate from the "setName"
   * operation near the end, so setting one does not send the other.
   */
  public void setObjectName(String value)
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setObjectName",true);
                     _out.write_wstring( value);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setObjectName( value);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Returns the wide string from "getSQLText" unchanged. VboInsufficientInitException is the only
   * server error mapped to a checked exception here.
   */
  public String getSQLText()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getSQLText",true);
                     _in = _invoke(_out);
                     String __result = _in.read_wstring();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getSQLText();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Returns the wide string from "getDefinitionText" unchanged, with the same exception mapping as
   * getSQLText.
   */
  public String getDefinitionText()
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getDefinitionText",true);
                     _in = _invoke(_out);
                     String __result = _in.read_wstring();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getDefinitionText();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads a wide string from the "getDBName" reply; no user exceptions are declared.
   */
  public String getDBName()
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getDBName",true);
                     _in = _invoke(_out);
                     String __result = _in.read_wstring();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getDBName();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads a wide string from the "getDBUsername" reply; no user exceptions are declared.
   */
  public String getDBUsername()
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getDBUsername",true);
                     _in = _invoke(_out);
                     String __result = _in.read_wstring();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getDBUsername();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * First method with two declared exceptions. The reply's repository id is checked against each
   * in turn, and only an id matching neither becomes MARSHAL.
   */
  public String getDBVersion()
		throws  oracle.sysman.vdb.VdbSQLException,
			  oracle.sysman.vdb.VdbLostConnectionException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getDBVersion",true);
                     _in = _invoke(_out);
                     String __result = _in.read_wstring();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     // The ids are distinct, so the order of these tests does not change which
                     // exception is thrown; every declared exception needs its own branch before
                     // the final MARSHAL.
                     if(_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                         throw VdbSQLExceptionHelper.read(_in);
                     else
                     if(_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                         throw VdbLostConnectionExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getDBVersion();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends the version string and returns the server's IDL long unchanged. The sign and size of
   * that int are decided remotely; nothing here normalizes it to -1, 0 or 1.
   */
  public int compareDBVersionTo(String version)
		throws  oracle.sysman.vdb.VdbSQLException,
			  oracle.sysman.vdb.VdbLostConnectionException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("compareDBVersionTo",true);
                     _out.write_wstring( version);
                     _in = _invoke(_out);
                     int __result = _in.read_long();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                         throw VdbSQLExceptionHelper.read(_in);
                     else
                     if(_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                         throw VdbLostConnectionExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return compareDBVersionTo( version);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends the option name as a wide string and returns the server's boolean answer; SQL and
   * lost-connection errors come back as their own checked exceptions.
   */
  public boolean getDBProductOption(String anOption)
		throws  oracle.sysman.vdb.VdbSQLException,
			  oracle.sysman.vdb.VdbLostConnectionException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getDBProductOption",true);
                     _out.write_wstring( anOption);
                     _in = _invoke(_out);
                     boolean __result = _in.read_boolean();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                         throw VdbSQLExceptionHelper.read(_in);
                     else
                     if(_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                         throw VdbLostConnectionExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getDBProductOption( anOption);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Marshals the array as a string sequence through the helper in the vbo package, referenced by
   * full name. The repeated call after a remarshal sends the same array again.
   */
  public void setObjectList(String[] _objectList)
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setObjectList",true);
                     oracle.sysman.vbo.stringSeqHelper.write(_out,_objectList);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setObjectList( _objectList);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads one IDL boolean for "isBatchUpdateMode"; no user exceptions are declared.
   */
  public boolean isBatchUpdateMode()
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("isBatchUpdateMode",true);
                     _in = _invoke(_out);
                     boolean __result = _in.read_boolean();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return isBatchUpdateMode();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends one statement string and reads the whole result as a two-dimensional String array from a
   * single reply, so the full result is held in memory at once. SQL errors and lost connections
   * come back as their own checked exceptions.
   */
  public String[][] executeQuery(String stmtString)
		throws  oracle.sysman.vdb.VdbSQLException,
			  oracle.sysman.vdb.VdbLostConnectionException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("executeQuery",true);
                     _out.write_wstring( stmtString);
                     _in = _invoke(_out);
                     // The result-set helper rebuilds the nested arrays from the reply; rows and
                     // columns arrive already as Strings.
                     String __result[][] = VdbStringResultSetHelper.read(_in);
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                         throw VdbSQLExceptionHelper.read(_in);
                     else
                     if(_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                         throw VdbLostConnectionExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return executeQuery( stmtString);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Writes the statement first and then the bind values, matching the server's read order. Each
   * bind is a String, so any conversion of the values to other types happens remotely.
   */
  public String[][] executeQueryWithBinds(String stmtString, String[] bindValues)
		throws  oracle.sysman.vdb.VdbSQLException,
			  oracle.sysman.vdb.VdbLostConnectionException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("executeQueryWithBinds",true);
                     _out.write_wstring( stmtString);
                     // The param-list helper marshals the bind array; swapping this line with the
                     // statement write would change what the server reads as the statement.
                     VdbParamListHelper.write(_out,bindValues);
                     _in = _invoke(_out);
                     String __result[][] = VdbStringResultSetHelper.read(_in);
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                         throw VdbSQLExceptionHelper.read(_in);
                     else
                     if(_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                         throw VdbLostConnectionExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return executeQueryWithBinds(stmtString, bindValues);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * No arguments and no result: the outcome is conveyed only by whether VboValidateException or
   * MARSHAL is thrown; a normal return means the server raised nothing.
   */
  public void doValidate()
		throws  oracle.sysman.vbo.VboValidateException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("doValidate",true);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
                         throw VboValidateExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     doValidate();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * The option travels as an IDL short through write_short, so only values in the Java short
   * range, -32768 to 32767, can be sent; a caller holding an int must narrow it first.
   */
  public boolean isOptionSupported(short option)
		throws  oracle.sysman.vdb.VdbSQLException,
			  oracle.sysman.vdb.VdbLostConnectionException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("isOptionSupported",true);
                     _out.write_short(option);
                     _in = _invoke(_out);
                     boolean __result = _in.read_boolean();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
                         throw VdbSQLExceptionHelper.read(_in);
                     else
                     if(_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
                         throw VdbLostConnectionExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return isOptionSupported(option);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Returns an int rather than a boolean; the server's IDL long is passed through without
   * interpretation, so callers must not assume it is only 0 or 1.
   */
  public int userHasSYSDBAPrivilege()
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("userHasSYSDBAPrivilege",true);
                     _in = _invoke(_out);
                     int __result = _in.read_long();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return userHasSYSDBAPrivilege();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads one IDL boolean for "hasAdditionalDbappsPrivs"; no user exceptions are declared.
   */
  public boolean hasAdditionalDbappsPrivs()
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("hasAdditionalDbappsPrivs",true);
                     _in = _invoke(_out);
                     boolean __result = _in.read_boolean();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return hasAdditionalDbappsPrivs();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Has both a return value and an out parameter. Three in-arguments are written; the reply holds
   * the wide-string result followed by an IDL long that is stored into the holder.
   */
  public String generateReport(int item, int options, String exportDir, org.omg.CORBA.IntHolder result)
		throws  oracle.sysman.vbo.VboInitFailureException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("generateReport",true);
                     _out.write_long(item);
                     _out.write_long(options);
                     _out.write_wstring( exportDir);
                     _in = _invoke(_out);
                     String __result = _in.read_wstring();
                     // Read after the return value because CDR is positional and the reply lists
                     // the result before any out parameter. The holder must be non-null: a null
                     // holder makes this assignment throw NullPointerException after the remote
                     // operation has already run.
                     result.value = _in.read_long();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                         throw VboInitFailureExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     // The same holder is passed to the repeated call, so only the attempt that
                     // succeeds writes its value.
                     return generateReport(item, options, exportDir, result);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Marshals two object references through their helpers, the server first and then the session,
   * matching the operation's parameter order. The remote side receives references to these
   * objects, not copies of their state.
   */
  public void setSession(VboServer server, VdbCORBASession session)
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setSession",true);
                     oracle.sysman.vbo.VboServerHelper.write(_out,server);
                     oracle.sysman.vdb.VdbCORBASessionHelper.write(_out,session);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setSession( server, session);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Unmarshals an object reference from the reply. The declared SessionNotFoundException is
   * rebuilt through its fully qualified helper.
   */
  public VdbCORBASession getCORBASession()
		throws  oracle.sysman.vbo.SessionNotFoundException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getCORBASession",true);
                     _in = _invoke(_out);
                     // The session helper reads a reference from the reply, giving the caller a
                     // proxy for the remote session.
                     VdbCORBASession __result = oracle.sysman.vdb.VdbCORBASessionHelper.read(_in);
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
                         throw oracle.sysman.vbo.SessionNotFoundExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getCORBASession();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends the int index as an IDL long; a failed initialization on the server arrives as
   * VboInitFailureException.
   */
  public void init(int cxtIdx)
		throws  oracle.sysman.vbo.VboInitFailureException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("init",true);
                     _out.write_long(cxtIdx);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                         throw VboInitFailureExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     init( cxtIdx);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * No arguments; a failure on the server arrives as VboInitFailureException, the same type that
   * init declares.
   */
  public void reinit()
		throws  oracle.sysman.vbo.VboInitFailureException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("reinit",true);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
                         throw VboInitFailureExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     reinit();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * One boolean in and three possible declared exceptions out; each is matched against the reply's
   * id before falling back to MARSHAL.
   */
  public void updateDataSource(boolean checkForDependents)
		throws  oracle.sysman.vbo.VboValidateException,
			  oracle.sysman.vbo.VboDataSourceUpdateException,
			  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("updateDataSource",true);
                     _out.write_boolean(checkForDependents);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     // Validation, data-source update and insufficient-initialization failures are
                     // told apart only by these repository ids, so a caller can catch each
                     // separately.
                     if(_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
                         throw VboValidateExceptionHelper.read(_in);
                     else
                     if(_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
                         throw VboDataSourceUpdateExceptionHelper.read(_in);
                     else
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     updateDataSource( checkForDependents);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * No arguments; a failure on the server arrives as VboDataSourceUpdateException.
   */
  public void removeFromDataSource()
		throws  oracle.sysman.vbo.VboDataSourceUpdateException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("removeFromDataSource",true);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
                         throw VboDataSourceUpdateExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     removeFromDataSource();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends the other object's reference and returns the server's boolean. The comparison runs
   * remotely, so its result does not depend on Java equals or on whether the two stubs are the
   * same instance.
   */
  public boolean sameBaseObject(VboObject other)
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("sameBaseObject",true);
                     // The object helper marshals the reference, so the server receives a way to
                     // reach that object rather than a copy of it.
                     oracle.sysman.vbo.VboObjectHelper.write(_out,other);
                     _in = _invoke(_out);
                     boolean __result = _in.read_boolean();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return sameBaseObject( other);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends one boolean to "useSimpleDiff" and expects nothing back.
   */
  public void useSimpleDiff(boolean theYesNo)
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("useSimpleDiff",true);
                     _out.write_boolean(theYesNo);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     useSimpleDiff( theYesNo);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads a byte sequence from the reply through the imported byteArrayHelper; the array's length
   * is whatever count the server sent.
   */
  public byte[] getObjectMods()
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getObjectMods",true);
                     _in = _invoke(_out);
                     // The bytes are returned exactly as received; no decoding happens here.
                     byte __result[] = byteArrayHelper.read(_in);
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getObjectMods();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Writes a byte array and reads a new one back through the same helper class, named by full
   * package here and by import in getObjectMods. Both paths refer to the same class.
   */
  public byte[] applyDiffs(byte[] _diffs)
		throws  oracle.sysman.vbo.VboInsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("applyDiffs",true);
                     // The argument bytes are marshalled as a sequence, length first and then the
                     // octets, before the request is sent.
                     oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_out,_diffs);
                     _in = _invoke(_out);
                     byte __result[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_in);
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
                         throw VboInsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return applyDiffs( _diffs);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Takes its exception from the emSDK server package rather than the vbo one: "initialize" and
   * "init" are separate operations with separate exception types.
   */
  public void initialize(int aCxtIndex)
		throws  oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("initialize",true);
                     _out.write_long(aCxtIndex);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
                         throw InitFailureExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     initialize( aCxtIndex);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * No arguments; a failure arrives as InitFailureException from the emSDK server package, unlike
   * reinit's vbo exception.
   */
  public void reinitialize()
		throws  oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("reinitialize",true);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
                         throw InitFailureExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     reinitialize();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * No arguments and no declared exceptions; any server error surfaces as MARSHAL.
   */
  public void revert()
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("revert",true);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     revert();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Same shape as updateDataSource (one boolean in, three declared exceptions), but it matches the
   * ServerObject-level exception ids, so a caller catching the vbo types here would catch nothing.
   */
  public void commit(boolean checkForDependents)
		throws  oracle.sysman.emSDK.adminObj.server.ValidateException,
			  oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
			  oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("commit",true);
                     _out.write_boolean(checkForDependents);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     // Each branch tests the full repository id, so an exception of the same
                     // simple name from another package falls through to MARSHAL.
                     if(_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
                         throw ValidateExceptionHelper.read(_in);
                     else
                     if(_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
                         throw DataSourceUpdateExceptionHelper.read(_in);
                     else
                     if(_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
                         throw InsufficientInitExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     commit( checkForDependents);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * No arguments; a failure arrives as DataSourceUpdateException from the emSDK server package.
   */
  public void remove()
		throws  oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("remove",true);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     if(_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
                         throw DataSourceUpdateExceptionHelper.read(_in);
                     else
                         throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     remove();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads a wide string from the "getRemoveWarning" reply; no user exceptions are declared.
   */
  public String getRemoveWarning()
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getRemoveWarning",true);
                     _in = _invoke(_out);
                     String __result = _in.read_wstring();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getRemoveWarning();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads one IDL boolean for "isCreating".
   */
  public boolean isCreating()
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("isCreating",true);
                     _in = _invoke(_out);
                     boolean __result = _in.read_boolean();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return isCreating();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads one IDL boolean for "isModified". Each call asks the server afresh, since nothing is
   * cached locally.
   */
  public boolean isModified()
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("isModified",true);
                     _in = _invoke(_out);
                     boolean __result = _in.read_boolean();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return isModified();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends the String as a wide string to "setName".
   */
  public void setName(String aName)
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("setName",true);
                     _out.write_wstring( aName);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     setName( aName);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Reads a wide string from the "getName" reply.
   */
  public String getName()
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("getName",true);
                     _in = _invoke(_out);
                     String __result = _in.read_wstring();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return getName();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Sends the other object as a ServerObject reference and returns the server's boolean; as with
   * sameBaseObject, the decision is made remotely.
   */
  public boolean sameDataSourceObject(ServerObject other)
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("sameDataSourceObject",true);
                     oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write(_out,other);
                     _in = _invoke(_out);
                     boolean __result = _in.read_boolean();
                     return __result;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     return sameDataSourceObject( other);
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * No arguments and no result. Calling it does not clear the delegate, so this proxy object can
   * still be used afterwards.
   */
  public void cleanUp()
  {
                 InputStream _in = null;
                 try {
                     OutputStream _out = _request("cleanUp",true);
                     _in = _invoke(_out);
                     return;
                 } catch (ApplicationException _ax) {
                     _in = _ax.getInputStream();
                     String _id = _ax.getId();
                     throw new MARSHAL(_id);
                 } catch (RemarshalException _rx) {
                     cleanUp();
                 } finally {
                     _releaseReply(_in);
                 } // end try
  }

  /**
   * Repository ids this proxy claims, the most derived interface first and then its bases up to
   * ServerObject. It is private and static, so all instances share one array.
   */
  private  static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbos/VbosLobDSIX:1.0", 
    "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0", 
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns a copy so a caller that changes the returned array cannot alter __ids for every
   * instance; the strings are immutable, so the shallow clone is enough.
   */
  public String[] _ids ()
  {
    // Array clone is shallow, but copying the references is sufficient for immutable Strings.
    return __ids.clone();
  }

  /**
   * Shared by all instances and created lazily, only when a proxy is serialized or deserialized.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized on the class, so two threads serializing at once cannot both see null and create
   * two ORBs. After the first call the same ORB is returned and the arguments are ignored.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    // Only the first call initializes; later calls skip this and reuse the stored ORB.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    // Every caller receives the same ORB instance.
    return __serialOrb;
  }

  /**
   * Custom deserialization: the stream holds only the stringified object reference written by
   * writeObject, so no default field reading happens and the delegate is rebuilt from that string.
   */
  private void readObject(java.io.ObjectInputStream s)
    throws java.io.IOException
  {
     // Must read exactly what writeObject wrote, a single modified-UTF string.
     String str = s.readUTF();
     String[] args = null;
     java.util.Properties props = null;
     // The ORB is initialized on the first call and reused after. The arguments and properties
     // are null, so defaults apply.
     org.omg.CORBA.ORB orb = getSerialOrb(args, props);
     // Turns the string back into an object reference bound to the shared ORB.
     org.omg.CORBA.Object obj = orb.string_to_object(str);
     // Takes the resolved object's delegate rather than the object itself, so this instance
     // becomes the live proxy. The cast throws ClassCastException if the ORB returns an object not
     // derived from ObjectImpl.
     org.omg.CORBA.portable.Delegate dlg = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
     // After this, every remote method on this instance sends through the restored delegate.
     _set_delegate(dlg);
  }

  /**
   * Counterpart of readObject: only the stringified reference is written, so nothing else on this
   * instance is carried across serialization.
   */
  private void writeObject(java.io.ObjectOutputStream s)
    throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     // Uses the same shared ORB as readObject, creating it if this is the first serialization.
     org.omg.CORBA.ORB orb = getSerialOrb(args, props);
     // Stringifying needs the delegate to be set; the string encodes how to reach the remote
     // object, not any remote state.
     String str = orb.object_to_string(this);
     // writeUTF limits the encoded string to 65535 bytes; a longer stringified reference makes it
     // throw UTFDataFormatException.
     s.writeUTF(str);
  }
} // class _VbosLobDSIXStub
