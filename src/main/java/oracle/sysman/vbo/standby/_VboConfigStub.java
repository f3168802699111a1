/*
 * Client-side proxy that turns each VboConfig method call into a blocking CORBA request on a
 * remote object and turns the reply back into a Java value or exception. Each operation gets an
 * output stream for its operation name from the inherited ObjectImpl, writes its arguments in
 * parameter order, invokes, then decodes the result with a Helper or a primitive stream read. A
 * user-exception reply is matched by repository id against the exceptions that operation declares;
 * an unmatched id becomes MARSHAL, and a remarshal request resends the whole call. Serialization
 * stores the stub as a stringified reference through one static ORB.
 */
package oracle.sysman.vbo.standby;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectHelper;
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
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoSeqHelper;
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

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;

/**
 * Keeps no per-call state of its own; the delegate held by ObjectImpl, set by the ORB or by
 * readObject, decides where every request goes, and calls on a stub with no delegate fail with
 * BAD_OPERATION.
 */
public class _VboConfigStub extends org.omg.CORBA.portable.ObjectImpl
  implements VboConfig
{

  /**
   * Sends getConfigInfo with no arguments and decodes the reply body with VboConfigInfoHelper; it
   * maps two user exceptions, tested insufficient-init first, then init-failure.
   */
  public VboConfigInfo getConfigInfo()
    throws VboInsufficientInitException, VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      // The second argument asks for a reply, so this is a two-way call; the operation name has to
      // be spelled exactly as the remote interface names it, since the server dispatches on this
      // string.
      ostream = _request("getConfigInfo", true);
      // _invoke sends the request and blocks until a reply arrives; a normal reply yields a stream
      // positioned at the return value, while user exceptions and remarshal requests arrive as the
      // exceptions caught below.
      istream = _invoke(ostream);
      VboConfigInfo result = VboConfigInfoHelper.read(istream);
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      // Storing the exception's stream in istream lets the finally block release this reply too,
      // not only a normal one.
      istream = appex.getInputStream();
      String id = appex.getId();
      // Repository ids are compared with exact string equality, so path and version suffix must
      // match the server's id character for character; the helper then reads the exception's
      // fields from that same stream.
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(istream);
      // Any id this operation does not declare falls through to MARSHAL, with the id as its
      // message, so the caller gets an unchecked system exception rather than losing the error.
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      // A RemarshalException means the ORB wants the request built and sent again; calling the
      // method anew repeats every step from _request with the same arguments, and its result or
      // exception becomes this call's.
      return getConfigInfo();
    }
    finally
    {
      // Runs on every exit, including when _request or _invoke threw before istream was assigned,
      // in which case it is passed null.
      _releaseReply(istream);
    }
  }

  /**
   * Same exchange as getConfigInfo, but the reply is a sequence that VboSiteInfoSeqHelper decodes
   * into an array holding as many elements as the sequence length read from the reply.
   */
  public VboSiteInfo[] getSites()
    throws VboInsufficientInitException, VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("getSites", true);
      istream = _invoke(ostream);
      VboSiteInfo result[] = VboSiteInfoSeqHelper.read(istream);
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(istream);
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return getSites();
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Sends the name as a wide string and returns the boolean the server writes back; only
   * VboInsufficientInitException is mapped, so a reply carrying the init-failure id surfaces here
   * as MARSHAL.
   */
  public boolean setConfigName(String name)
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("setConfigName", true);
      // Arguments must be written after _request and before _invoke, in the order the server reads
      // them; this operation has a single wide-string argument.
      ostream.write_wstring(name);
      istream = _invoke(ostream);
      boolean result = istream.read_boolean();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      // The retry resends the same name; the boolean from the retried call is what this call
      // returns.
      return setConfigName(name);
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Marshals the flag as a CORBA boolean and reads back a boolean result; on remarshal the
   * original flag value is resent unchanged.
   */
  public boolean setTimeoutEnabled(boolean enabled)
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("setTimeoutEnabled", true);
      ostream.write_boolean(enabled);
      istream = _invoke(ostream);
      boolean result = istream.read_boolean();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return setTimeoutEnabled(enabled);
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Units travel as an uninterpreted wide string; the stub checks nothing about the value, and the
   * server's boolean result is passed straight through.
   */
  public boolean setTimeoutUnits(String units)
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("setTimeoutUnits", true);
      ostream.write_wstring(units);
      istream = _invoke(ostream);
      boolean result = istream.read_boolean();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return setTimeoutUnits(units);
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * The interval is sent as a string, not a number, so formatting it is up to the caller; the stub
   * does not compare it with getMinInterval or getMaxInterval.
   */
  public boolean setTimeoutInterval(String interval)
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("setTimeoutInterval", true);
      ostream.write_wstring(interval);
      istream = _invoke(ostream);
      boolean result = istream.read_boolean();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return setTimeoutInterval(interval);
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Asks for the lower interval bound with no arguments; only the insufficient-init exception is
   * mapped.
   */
  public int getMinInterval()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("getMinInterval", true);
      istream = _invoke(ostream);
      // read_long reads a 32-bit IDL long, which maps to Java int, so the value needs no
      // narrowing.
      int result = istream.read_long();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return getMinInterval();
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Mirror of getMinInterval under another operation name; the two bounds come from separate round
   * trips, so they are not read together as one snapshot.
   */
  public int getMaxInterval()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("getMaxInterval", true);
      istream = _invoke(ostream);
      int result = istream.read_long();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return getMaxInterval();
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Returns nothing, yet still waits for the reply so that a VboInitFailureException raised by the
   * server can be rethrown here.
   */
  public void addConfig(VboConfigInfo configInfo)
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("addConfig", true);
      // VboConfigInfoHelper writes the whole struct into the request at this point, before
      // anything is sent.
      VboConfigInfoHelper.write(ostream, configInfo);
      // Nothing is read from a void reply; the stream is kept only so the finally block can
      // release it.
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      // For void operations the retried call's completion ends this one, hence the explicit return
      // after it.
      addConfig(configInfo);
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Sends the mode name as a wide string; the stub does not restrict which names are allowed, and
   * the server's boolean answer is returned directly.
   */
  public boolean setProtectionMode(String mode)
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("setProtectionMode", true);
      ostream.write_wstring(mode);
      istream = _invoke(ostream);
      boolean result = istream.read_boolean();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return setProtectionMode(mode);
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * The context struct is marshalled by VboStandbyContextHelper before sending, so changes the
   * caller later makes to that object do not reach the server unless this is called again.
   */
  public void setObjectContext(VboStandbyContext context)
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("setObjectContext", true);
      VboStandbyContextHelper.write(ostream, context);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      // Retries with the same context object, which is marshalled again from its current field
      // values.
      setObjectContext(context);
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Looks up one property by name and returns the wide string the server writes; the reply carries
   * no separate not-found flag, so how a missing name shows up depends on the server.
   */
  public String getProperty(String name)
    throws VboInsufficientInitException, VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("getProperty", true);
      ostream.write_wstring(name);
      istream = _invoke(ostream);
      String result = istream.read_wstring();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(istream);
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return getProperty(name);
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Like getProperty but sends two wide strings, property name first and object id second; because
   * both have the same wire type, swapping them would go unnoticed by the stub.
   */
  public String getPropertyUsingID(String name, String objectId)
    throws VboInsufficientInitException, VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("getPropertyUsingID", true);
      ostream.write_wstring(name);
      ostream.write_wstring(objectId);
      istream = _invoke(ostream);
      String result = istream.read_wstring();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(istream);
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return getPropertyUsingID(name, objectId);
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Single wide-string argument, boolean reply, and only the insufficient-init exception mapped,
   * the same shape as setConfigName under another operation name.
   */
  public boolean setObjectName(String name)
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("setObjectName", true);
      ostream.write_wstring(name);
      istream = _invoke(ostream);
      boolean result = istream.read_boolean();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return setObjectName(name);
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Sends the name and decodes a VboDependencyInfo struct; unlike getProperty it maps only
   * VboInitFailureException, so an insufficient-init id from the server ends as MARSHAL.
   */
  public VboDependencyInfo getDependencyInfo(String name)
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("getDependencyInfo", true);
      ostream.write_wstring(name);
      istream = _invoke(ostream);
      VboDependencyInfo result = VboDependencyInfoHelper.read(istream);
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return getDependencyInfo(name);
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Void update that writes a name and a struct; VboDataSourceUpdateException is the only mapped
   * failure.
   */
  public void setDependencyInfo(String name, VboDependencyInfo dependencyInfo)
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("setDependencyInfo", true);
      // The name is written before the struct because the server reads arguments in parameter
      // order; reversing these two writes would misalign every field the server decodes.
      ostream.write_wstring(name);
      VboDependencyInfoHelper.write(ostream, dependencyInfo);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      setDependencyInfo(name, dependencyInfo);
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Returns the VboChildInfo sequence the server lists for the given role, decoded into an array
   * by VboChildInfoSeqHelper; both init-related exceptions are mapped.
   */
  public VboChildInfo[] getParentsInRole(String role)
    throws VboInsufficientInitException, VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("getParentsInRole", true);
      ostream.write_wstring(role);
      istream = _invoke(ostream);
      VboChildInfo result[] = VboChildInfoSeqHelper.read(istream);
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(istream);
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return getParentsInRole(role);
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Void call with no arguments whose only output is an exception: a normal return means the
   * server raised neither declared exception.
   */
  public void verifyObject()
    throws VboInsufficientInitException, VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("verifyObject", true);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(istream);
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      verifyObject();
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Blocks until the server replies, so the caller resumes only after the server has answered or
   * an exception has come back.
   */
  public void shutdown()
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("shutdown", true);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      shutdown();
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Same wire shape as shutdown under a separate operation name; VboDataSourceUpdateException is
   * the one mapped failure.
   */
  public void shutdownAbort()
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("shutdownAbort", true);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      // The retry resends the whole request from the beginning through _request.
      shutdownAbort();
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Sends mode then parameters as two wide strings, in that order; both are passed unchanged, so
   * any parsing of them happens remotely.
   */
  public void startup(String mode, String parameters)
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("startup", true);
      ostream.write_wstring(mode);
      ostream.write_wstring(parameters);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      startup(mode, parameters);
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Returns a wide string produced by the server; the stub keeps no record of it, so nothing here
   * tracks which names were created or removes them later.
   */
  public String createTempFile()
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("createTempFile", true);
      istream = _invoke(ostream);
      String result = istream.read_wstring();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return createTempFile();
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Sends the file name and waits for an empty reply; VboInitFailureException is the only mapped
   * failure.
   */
  public void deleteTempFile(String fileName)
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("deleteTempFile", true);
      ostream.write_wstring(fileName);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      deleteTempFile(fileName);
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Writes three arguments in order: file name, the byte array, then length as a separate 32-bit
   * value. The stub hands the whole array to the helper, not a slice; e.g. a 4096-byte buffer with
   * length 100 gives all 4096 elements to ByteArrayHelper and sends 100 as the count.
   */
  public void writeToFile(String fileName, byte data[], int length)
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("writeToFile", true);
      ostream.write_wstring(fileName);
      // Uses the standby package's ByteArrayHelper, a different class from the lower-case
      // byteArrayHelper that getObjectMods and applyDiffs use.
      ByteArrayHelper.write(ostream, data);
      ostream.write_long(length);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      // Retries with the same array reference, so changes the caller makes to the buffer before
      // the retry are what get sent.
      writeToFile(fileName, data, length);
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Returns a VboTableInfo decoded from the reply, so the caller gets a result struct from the
   * same round trip that performs the operation.
   */
  public VboTableInfo enable()
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("enable", true);
      istream = _invoke(ostream);
      VboTableInfo result = VboTableInfoHelper.read(istream);
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return enable();
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Void counterpart of enable with no result struct; failure is reported only through
   * VboDataSourceUpdateException or MARSHAL.
   */
  public void disable()
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("disable", true);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      disable();
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Sends the state name and returns the decoded VboTableInfo, sharing enable's result type and
   * its single mapped exception.
   */
  public VboTableInfo setState(String state)
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("setState", true);
      ostream.write_wstring(state);
      istream = _invoke(ostream);
      VboTableInfo result = VboTableInfoHelper.read(istream);
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return setState(state);
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Sends mode, then abort, then restrict; the two booleans are positional and look alike on the
   * wire, so passing them in the wrong order would reach the server unnoticed.
   */
  public void bounceDB(String mode, boolean abort, boolean restrict)
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("bounceDB", true);
      ostream.write_wstring(mode);
      ostream.write_boolean(abort);
      ostream.write_boolean(restrict);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      bounceDB(mode, abort, restrict);
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Fetches one wide string with no arguments; both init exceptions are mapped, insufficient-init
   * tested first.
   */
  public String getWarningInfo()
    throws VboInsufficientInitException, VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("getWarningInfo", true);
      istream = _invoke(ostream);
      String result = istream.read_wstring();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(istream);
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return getWarningInfo();
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Boolean query by name; only VboInitFailureException is mapped, so other user exceptions become
   * MARSHAL.
   */
  public boolean isPermDisabled(String name)
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("isPermDisabled", true);
      ostream.write_wstring(name);
      istream = _invoke(ostream);
      boolean result = istream.read_boolean();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return isPermDisabled(name);
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Reads a string sequence with this package's stringSeqHelper, a separate class from the vbo
   * package's stringSeqHelper that setObjectList uses.
   */
  public String[] getStatusInfo()
    throws VboInsufficientInitException, VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("getStatusInfo", true);
      istream = _invoke(ostream);
      String result[] = stringSeqHelper.read(istream);
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(istream);
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return getStatusInfo();
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Same reply type as getStatusInfo but narrowed by a request id sent as a wide string.
   */
  public String[] getStatusInfoID(String requestId)
    throws VboInsufficientInitException, VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("getStatusInfoID", true);
      ostream.write_wstring(requestId);
      istream = _invoke(ostream);
      String result[] = stringSeqHelper.read(istream);
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(istream);
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return getStatusInfoID(requestId);
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Sends the id and waits for the server to finish handling the request; nothing about the
   * outcome is returned beyond the absence of an exception.
   */
  public void cancelRequest(String requestId)
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("cancelRequest", true);
      ostream.write_wstring(requestId);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      cancelRequest(requestId);
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Returns server-built text as a wide string; only the insufficient-init exception is mapped.
   */
  public String getSQLText()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("getSQLText", true);
      istream = _invoke(ostream);
      String result = istream.read_wstring();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return getSQLText();
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Identical in shape to getSQLText under another operation name.
   */
  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("getDefinitionText", true);
      istream = _invoke(ostream);
      String result = istream.read_wstring();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return getDefinitionText();
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Declares no checked exceptions, so any user-exception reply becomes MARSHAL whatever its id;
   * the id is still read so it appears in the message.
   */
  public String getDBName()
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("getDBName", true);
      istream = _invoke(ostream);
      String result = istream.read_wstring();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      // The stream is taken only so the finally block releases it; no exception body is read from
      // it.
      istream = appex.getInputStream();
      String id = appex.getId();
      throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return getDBName();
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Same pattern as getDBName: a normal reply yields the wide string, and any user exception
   * becomes MARSHAL.
   */
  public String getDBUsername()
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("getDBUsername", true);
      istream = _invoke(ostream);
      String result = istream.read_wstring();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return getDBUsername();
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Maps exceptions from the vdb package, VdbSQLException and VdbLostConnectionException, instead
   * of the vbo ones used by the configuration calls.
   */
  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("getDBVersion", true);
      istream = _invoke(ostream);
      String result = istream.read_wstring();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(istream);
      if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return getDBVersion();
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Sends the version to compare as a wide string and returns the server's 32-bit result; the stub
   * performs no comparison itself, so the meaning of the sign is set by the server.
   */
  public int compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("compareDBVersionTo", true);
      ostream.write_wstring(version);
      istream = _invoke(ostream);
      int result = istream.read_long();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(istream);
      if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return compareDBVersionTo(version);
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Asks about one named option and returns the boolean reply; the vdb exceptions are tested SQL
   * first, then lost connection.
   */
  public boolean getDBProductOption(String option)
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("getDBProductOption", true);
      ostream.write_wstring(option);
      istream = _invoke(ostream);
      boolean result = istream.read_boolean();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(istream);
      if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return getDBProductOption(option);
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Encodes the array with the vbo package's stringSeqHelper rather than this package's; with no
   * declared exceptions, any user-exception reply becomes MARSHAL.
   */
  public void setObjectList(String objects[])
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("setObjectList", true);
      oracle.sysman.vbo.stringSeqHelper.write(ostream, objects);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      setObjectList(objects);
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Boolean query with no arguments and no mapped exceptions.
   */
  public boolean isBatchUpdateMode()
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("isBatchUpdateMode", true);
      istream = _invoke(ostream);
      boolean result = istream.read_boolean();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return isBatchUpdateMode();
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Sends the SQL text unchanged and decodes a two-dimensional string array with
   * VdbStringResultSetHelper; no values are converted to other types here.
   */
  public String[][] executeQuery(String sql)
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("executeQuery", true);
      ostream.write_wstring(sql);
      istream = _invoke(ostream);
      String result[][] = VdbStringResultSetHelper.read(istream);
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(istream);
      if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return executeQuery(sql);
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Writes the SQL first and the bind values second through VdbParamListHelper, so the values
   * travel separately from the statement text instead of being spliced into it.
   */
  public String[][] executeQueryWithBinds(String sql, String binds[])
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("executeQueryWithBinds", true);
      ostream.write_wstring(sql);
      VdbParamListHelper.write(ostream, binds);
      istream = _invoke(ostream);
      String result[][] = VdbStringResultSetHelper.read(istream);
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(istream);
      if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return executeQueryWithBinds(sql, binds);
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Void check whose only negative result is VboValidateException; a normal return means no
   * validation exception was raised.
   */
  public void doValidate()
    throws VboValidateException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("doValidate", true);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      doValidate();
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Sends the option with write_short as a 16-bit IDL short, matching the Java short parameter
   * without widening.
   */
  public boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("isOptionSupported", true);
      ostream.write_short(option);
      istream = _invoke(ostream);
      boolean result = istream.read_boolean();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(istream);
      if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return isOptionSupported(option);
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Returns an int read as a 32-bit IDL long rather than a boolean; the meaning of each value
   * comes from the server, not from anything here.
   */
  public int userHasSYSDBAPrivilege()
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("userHasSYSDBAPrivilege", true);
      istream = _invoke(ostream);
      int result = istream.read_long();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return userHasSYSDBAPrivilege();
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Boolean privilege query with no arguments; any user exception becomes MARSHAL.
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("hasAdditionalDbappsPrivs", true);
      istream = _invoke(ostream);
      boolean result = istream.read_boolean();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return hasAdditionalDbappsPrivs();
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Has an out parameter: after a normal reply the server's status is stored into the caller's
   * IntHolder, and the report text is the return value, so the holder must not be null.
   */
  public String generateReport(int reportType, int reportLevel, String options, org.omg.CORBA.IntHolder status)
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("generateReport", true);
      // reportType and reportLevel are both 32-bit IDL longs, written before the options string in
      // parameter order.
      ostream.write_long(reportType);
      ostream.write_long(reportLevel);
      ostream.write_wstring(options);
      istream = _invoke(ostream);
      // In a CORBA reply the return value precedes out parameters, so the string must be read
      // before status; reading them the other way round would misread both.
      String result = istream.read_wstring();
      // status is set only on a normal reply; after an exception the holder keeps whatever value
      // it had before the call.
      status.value = istream.read_long();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      // The retry reuses the same holder, so it is filled by whichever attempt finally succeeds.
      return generateReport(reportType, reportLevel, options, status);
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Writes the server reference then the session reference through their helpers; with no declared
   * exceptions, any user-exception reply becomes MARSHAL.
   */
  public void setSession(VboServer server, VdbCORBASession session)
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("setSession", true);
      VboServerHelper.write(ostream, server);
      VdbCORBASessionHelper.write(ostream, session);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      setSession(server, session);
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Decodes the session with VdbCORBASessionHelper; SessionNotFoundException is the one mapped
   * failure.
   */
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("getCORBASession", true);
      istream = _invoke(ostream);
      VdbCORBASession result = VdbCORBASessionHelper.read(istream);
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
        throw SessionNotFoundExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return getCORBASession();
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Sends mode as a 32-bit IDL long and waits for an empty reply; VboInitFailureException is the
   * one mapped failure.
   */
  public void init(int mode)
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("init", true);
      ostream.write_long(mode);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      init(mode);
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * No-argument counterpart of init with the same single mapped exception.
   */
  public void reinit()
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("reinit", true);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      reinit();
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Sends force as a boolean and maps three exceptions, tested validate, data-source update, then
   * insufficient-init; since the ids differ, only one test can match a given reply.
   */
  public void updateDataSource(boolean force)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("updateDataSource", true);
      ostream.write_boolean(force);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(istream);
      if(id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(istream);
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      updateDataSource(force);
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Void, no-argument call that maps only VboDataSourceUpdateException.
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("removeFromDataSource", true);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      removeFromDataSource();
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Sends the other object as a VboObject through its helper and returns the server's boolean; the
   * comparison is made remotely, not from local Java references.
   */
  public boolean sameBaseObject(VboObject object)
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("sameBaseObject", true);
      VboObjectHelper.write(ostream, object);
      istream = _invoke(ostream);
      boolean result = istream.read_boolean();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return sameBaseObject(object);
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Sends the flag and waits for an empty reply; no user exception is declared, so any that
   * arrives becomes MARSHAL.
   */
  public void useSimpleDiff(boolean enabled)
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("useSimpleDiff", true);
      ostream.write_boolean(enabled);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      useSimpleDiff(enabled);
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Decodes a byte sequence with the vbo package's byteArrayHelper; the bytes are returned as
   * received, with no parsing here.
   */
  public byte[] getObjectMods()
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("getObjectMods", true);
      istream = _invoke(ostream);
      byte result[] = byteArrayHelper.read(istream);
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return getObjectMods();
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Sends a byte array and receives one back, both through the same byteArrayHelper; the stub adds
   * no framing of its own to either.
   */
  public byte[] applyDiffs(byte diffs[])
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("applyDiffs", true);
      byteArrayHelper.write(ostream, diffs);
      istream = _invoke(ostream);
      byte result[] = byteArrayHelper.read(istream);
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return applyDiffs(diffs);
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Maps the emSDK server InitFailureException rather than the vbo exceptions, and its helper is
   * referenced by fully qualified name since it is not imported.
   */
  public void initialize(int mode)
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("initialize", true);
      ostream.write_long(mode);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      initialize(mode);
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * No-argument counterpart of initialize with the same single emSDK exception mapped.
   */
  public void reinitialize()
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("reinitialize", true);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      reinitialize();
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Void, no-argument call with no declared exceptions; any user-exception reply becomes MARSHAL.
   */
  public void revert()
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("revert", true);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      revert();
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Maps three emSDK exceptions; vbo ids such as VboValidateException's are not tested here and
   * would become MARSHAL.
   */
  public void commit(boolean force)
    throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("commit", true);
      ostream.write_boolean(force);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
        throw oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.read(istream);
      if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read(istream);
      if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
        throw oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      commit(force);
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Maps only the emSDK DataSourceUpdateException, unlike removeFromDataSource, which maps the vbo
   * one.
   */
  public void remove()
    throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("remove", true);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read(istream);
      else
        throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      remove();
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Wide-string query with no arguments and no mapped exceptions.
   */
  public String getRemoveWarning()
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("getRemoveWarning", true);
      istream = _invoke(ostream);
      String result = istream.read_wstring();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return getRemoveWarning();
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Boolean query with no arguments; any user exception becomes MARSHAL.
   */
  public boolean isCreating()
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("isCreating", true);
      istream = _invoke(ostream);
      boolean result = istream.read_boolean();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return isCreating();
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Same shape as isCreating under another operation name.
   */
  public boolean isModified()
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("isModified", true);
      istream = _invoke(ostream);
      boolean result = istream.read_boolean();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return isModified();
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Sends the name as a wide string and returns nothing; unlike setObjectName it yields no boolean
   * and maps no exception.
   */
  public void setName(String name)
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("setName", true);
      ostream.write_wstring(name);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      setName(name);
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Reads back a wide string with no arguments and no mapped exceptions.
   */
  public String getName()
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("getName", true);
      istream = _invoke(ostream);
      String result = istream.read_wstring();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return getName();
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Sends the other object through ServerObjectHelper and returns the server's boolean answer.
   */
  public boolean sameDataSourceObject(ServerObject object)
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("sameDataSourceObject", true);
      ServerObjectHelper.write(ostream, object);
      istream = _invoke(ostream);
      boolean result = istream.read_boolean();
      return result;
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      return sameDataSourceObject(object);
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  /**
   * Final void call with no arguments; like the other calls without declared exceptions, any
   * user-exception reply becomes MARSHAL.
   */
  public void cleanUp()
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = null;
      ostream = _request("cleanUp", true);
      istream = _invoke(ostream);
    }
    catch(org.omg.CORBA.portable.ApplicationException appex)
    {
      istream = appex.getInputStream();
      String id = appex.getId();
      throw new MARSHAL(id);
    }
    catch(org.omg.CORBA.portable.RemarshalException rmaex)
    {
      cleanUp();
      return;
    }
    finally
    {
      _releaseReply(istream);
    }
  }

  public String[] _ids()
  {
    // Returns a copy of the array so a caller cannot change the static list that every stub
    // instance shares.
    return __ids.clone();
  }

  /**
   * Shared by all instances and created at most once; nothing here shuts it down, so it lives as
   * long as the class stays loaded.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * synchronized on the class so two threads serializing at once cannot each create an ORB; the
   * args and props of the first call are the ones used, and later values are ignored.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  private void readObject(ObjectInputStream stream)
    throws IOException
  {
    // Reads the stringified reference written by writeObject; readUTF and writeUTF share the same
    // modified UTF-8 format.
    String str = stream.readUTF();
    // The first deserialization initializes an ORB with no arguments and no properties, and later
    // ones reuse it, so the delegate is bound to that default ORB rather than to the ORB the stub
    // was first created in. The cast assumes string_to_object hands back an ObjectImpl; any other
    // Object type fails here with ClassCastException.
    org.omg.CORBA.Object obj = getSerialOrb((String[])null, (Properties)null).string_to_object(str);
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
    // Replacing the delegate rebinds this stub to the deserialized reference; only after this can
    // its remote calls work again.
    _set_delegate(delegate);
  }

  /**
   * Stores the stub as the string form of its object reference, so the receiving side needs only
   * an ORB to rebuild it.
   */
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    // The string is produced by the shared serial ORB, the same one readObject uses to turn it
    // back into a reference.
    String str = getSerialOrb((String[])null, (Properties)null).object_to_string(this);
    // writeUTF throws UTFDataFormatException if the encoded string is longer than 65535 bytes.
    stream.writeUTF(str);
  }

  /**
   * Repository ids this stub reports; the first is VboConfig's own id, and the rest name the other
   * interfaces whose operations this stub also carries.
   */
  private static String __ids[] = {
    "IDL:oracle/sysman/vbo/standby/VboConfig:1.0", "IDL:oracle/sysman/vbo/standby/VboStandby:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

}
