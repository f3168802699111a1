/*
 * Client-side proxy for one remote site object reached over CORBA. Each remote operation method
 * builds a two-way request named after the method, writes its arguments onto the request stream in
 * parameter order, sends it through the delegate inherited from ObjectImpl, and decodes the result
 * from the reply. A user exception from the server arrives as ApplicationException. Its repository
 * id is checked against the exceptions that operation declares: a match is rebuilt by its helper
 * and thrown as the typed Java exception, and any other id becomes MARSHAL. A RemarshalException
 * makes the method call itself again with the same arguments, and every operation releases its
 * reply stream in finally. Java serialization saves and restores the delegate as a stringified
 * object reference, using one ORB that is created lazily and shared by all instances.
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
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfoSeqHelper;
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
 * Implements VboSite by forwarding every call to the remote object, so none of these methods do
 * any work locally. The stub advertises the five repository ids in _type_ids, which is why the
 * database, query, session and server-object operations further down sit next to the site
 * operations. The only instance state is the delegate held by ObjectImpl, which is set either by
 * the ORB when the stub is created or by readObject.
 */
public class _VboSiteStub extends ObjectImpl implements VboSite
{

  /**
   * Sends getParentInfo with no arguments and decodes the reply body as a VboConfigInfo. The
   * server may raise either the insufficient-init or the init-failure exception, and each is
   * rebuilt from the exception reply and thrown. This method shows the pattern that every
   * operation below follows; the later comments note only where an operation differs.
   */
  public VboConfigInfo getParentInfo()
    throws VboInsufficientInitException, VboInitFailureException
  {
    // Declared outside the try so that finally can release whichever reply was obtained: the
    // normal reply, the exception reply, or still null if the call failed before any reply came
    // back.
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      // Passing true asks for a response, which makes this a two-way call. The operation name is
      // sent as written, so it must match the name the server dispatches on.
      OutputStream _os = _request("getParentInfo", true);
        // _invoke blocks until the reply arrives and returns its body positioned at the return
        // value. It raises ApplicationException or RemarshalException instead of returning when
        // the reply is not a normal result.
        _in_stream = _invoke(_os);
        oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo _answer = VboConfigInfoHelper.read(_in_stream);
        return _answer;
    }
    catch (ApplicationException _exn) {
      // The id is the repository id of the user exception the server raised. It decides which
      // helper can decode the bytes that follow, because the stream itself does not say how to
      // read them.
      String _id = _exn.getId();
      // Pointing _in_stream at the exception reply means finally releases this stream, not the
      // null left behind by the interrupted _invoke.
      _in_stream = _exn.getInputStream();
      // String equality on the full repository id, version suffix included. An exception raised
      // under a different version suffix would not match here and would fall through to MARSHAL.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in_stream);
      }
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in_stream);
      }
      // An id this operation does not declare cannot be decoded. It is reported as a MARSHAL
      // system exception whose message is the id, which is unchecked, so callers see it without a
      // throws clause.
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      // The ORB asks for the request to be sent again. The method recurses, which builds a
      // brand-new request, and it does so as many times as the ORB keeps raising this exception.
      return getParentInfo ();
    }
    finally {
      // Runs after a normal return, after a typed throw, after MARSHAL and after the recursive
      // retry, and hands the reply buffer back to the ORB.
      _releaseReply(_in_stream);
    }
  }

  /**
   * Same sequence as getParentInfo, with the reply body decoded as a VboSiteInfo and the same two
   * init exceptions declared.
   */
  public VboSiteInfo getSiteInfo()
    throws VboInsufficientInitException, VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("getSiteInfo", true);
        _in_stream = _invoke(_os);
        oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo _answer = VboSiteInfoHelper.read(_in_stream);
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in_stream);
      }
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return getSiteInfo ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Decodes the reply as an array through VboResourceInfoSeqHelper. Its declared exceptions are
   * the same pair as the two getters above.
   */
  public VboResourceInfo[] getResources()
    throws VboInsufficientInitException, VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("getResources", true);
        _in_stream = _invoke(_os);
        // The C-style array declarator puts the brackets on the variable; the type is still
        // VboResourceInfo[].
        oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo _answer[] = VboResourceInfoSeqHelper.read(_in_stream);
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in_stream);
      }
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return getResources ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * A void operation whose only argument is the site record. A normal reply has no body, so
   * nothing is read after _invoke, and init failure is the only declared exception.
   */
  public void addSite(VboSiteInfo siteInfo)
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("addSite", true);
        // The helper writes the whole struct in the field order the helper defines; the server
        // decodes it with the matching reader.
        VboSiteInfoHelper.write(_os, siteInfo);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      // The retry result is discarded because the method is void. After the recursive call
      // returns, this frame's finally still releases its own stream.
      addSite (siteInfo);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Writes the destination site first, then the two flags. CDR values are positional and
   * unlabelled, so the server reads them in this same order, and reordering the writes would swap
   * the meaning of the flags.
   */
  public void doMove(VboSiteInfo dstSiteInfo, boolean keepWildcard, boolean doAll)
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("doMove", true);
        // Two writes share this line: after the site record, keepWildcard is the second value on
        // the wire and doAll the third.
        VboSiteInfoHelper.write(_os, dstSiteInfo);  _os.write_boolean (keepWildcard);
        _os.write_boolean (doAll);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      doMove (dstSiteInfo, keepWildcard, doAll);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Sends one boolean and one wide string, then decodes the VboTableInfo that the server returns.
   * Only init failure is declared.
   */
  public VboTableInfo doNotify(boolean mustNotify, String acceptList)
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("doNotify", true);
      _os.write_boolean (mustNotify);
      // write_wstring encodes acceptList as a CORBA wide string, so characters outside ASCII
      // travel unchanged, unlike a narrow write_string.
      _os.write_wstring (acceptList);
        _in_stream = _invoke(_os);
        oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo _answer = VboTableInfoHelper.read(_in_stream);
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return doNotify (mustNotify, acceptList);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Sends the context struct through VboStandbyContextHelper and expects an empty reply. Init
   * failure is the only declared exception.
   */
  public void setObjectContext(VboStandbyContext vboStandbyContext)
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("setObjectContext", true);
        VboStandbyContextHelper.write(_os, vboStandbyContext);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      setObjectContext (vboStandbyContext);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Sends the property name and receives the value as a wide string read straight off the reply,
   * with no helper. It declares both init exceptions.
   */
  public String getProperty(String propertyName)
    throws VboInsufficientInitException, VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("getProperty", true);
      _os.write_wstring (propertyName);
        _in_stream = _invoke(_os);
        String _answer = _in_stream.read_wstring();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in_stream);
      }
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return getProperty (propertyName);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Like getProperty, but with a second wide string. The order on the wire is the property name
   * and then the language id, matching the parameter order.
   */
  public String getPropertyUsingID(String propertyName, String languageId)
    throws VboInsufficientInitException, VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("getPropertyUsingID", true);
      _os.write_wstring (propertyName);
      _os.write_wstring (languageId);
        _in_stream = _invoke(_os);
        String _answer = _in_stream.read_wstring();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in_stream);
      }
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return getPropertyUsingID (propertyName, languageId);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Returns the boolean in the reply body. Only insufficient init is declared, so if the server
   * raised init failure here, the caller would get MARSHAL instead.
   */
  public boolean setObjectName(String name)
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("setObjectName", true);
      _os.write_wstring (name);
        _in_stream = _invoke(_os);
        boolean _answer = _in_stream.read_boolean();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return setObjectName (name);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Sends the subscriber name and decodes a VboDependencyInfo. Only init failure is declared.
   */
  public VboDependencyInfo getDependencyInfo(String subscriberName)
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("getDependencyInfo", true);
      _os.write_wstring (subscriberName);
        _in_stream = _invoke(_os);
        oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo _answer = VboDependencyInfoHelper.read(_in_stream);
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return getDependencyInfo (subscriberName);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * The subscriber name goes before the dependency record. Only the data-source update exception
   * is declared, which is the usual choice for the operations here that change server state.
   */
  public void setDependencyInfo(String subscriberName, VboDependencyInfo dependency)
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("setDependencyInfo", true);
      _os.write_wstring (subscriberName);
        // The same helper that decodes the result of getDependencyInfo encodes the argument here,
        // so a record read by one call can be sent back by this one.
        VboDependencyInfoHelper.write(_os, dependency);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw VboDataSourceUpdateExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      setDependencyInfo (subscriberName, dependency);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Sends a role name and decodes an array of VboChildInfo through the sequence helper. It
   * declares both init exceptions.
   */
  public VboChildInfo[] getParentsInRole(String role)
    throws VboInsufficientInitException, VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("getParentsInRole", true);
      _os.write_wstring (role);
        _in_stream = _invoke(_os);
        oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo _answer[] = VboChildInfoSeqHelper.read(_in_stream);
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in_stream);
      }
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return getParentsInRole (role);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * No arguments and no result. The only outcomes are a normal return, one of the two declared
   * init exceptions, or a system exception from the ORB.
   */
  public void verifyObject()
    throws VboInsufficientInitException, VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("verifyObject", true);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in_stream);
      }
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      verifyObject ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * No arguments and an empty reply. A failure on the server arrives as the data-source update
   * exception.
   */
  public void shutdown()
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("shutdown", true);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw VboDataSourceUpdateExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      shutdown ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Has the same shape as shutdown but is a separate operation name on the server. The stub treats
   * the two identically apart from that name.
   */
  public void shutdownAbort()
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("shutdownAbort", true);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw VboDataSourceUpdateExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      shutdownAbort ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Sends two wide strings, spfile first and then initOracle, and expects an empty reply.
   */
  public void startup(String spfile, String initOracle)
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("startup", true);
      _os.write_wstring (spfile);
      _os.write_wstring (initOracle);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw VboDataSourceUpdateExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      startup (spfile, initOracle);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * No arguments. It returns the wide string in the reply body and declares only init failure.
   */
  public String createTempFile()
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("createTempFile", true);
        _in_stream = _invoke(_os);
        String _answer = _in_stream.read_wstring();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return createTempFile ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Sends one wide string and expects an empty reply. Init failure is the only declared exception.
   */
  public void deleteTempFile(String fullName)
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("deleteTempFile", true);
      _os.write_wstring (fullName);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      deleteTempFile (fullName);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Sends the name, the byte array and dataLen in that order. dataLen travels as its own 32-bit
   * value, apart from the length prefix that the array encoding carries, and the stub does not
   * compare the two.
   */
  public void writeToFile(String fullName, byte[] data, int dataLen)
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("writeToFile", true);
      _os.write_wstring (fullName);
        // This ByteArrayHelper comes from VboStandbyPackage. It is a different class from the
        // lower-case byteArrayHelper from VboObjectPackage that getObjectMods and applyDiffs use.
        ByteArrayHelper.write(_os, data);
        // write_long writes a CORBA long, which is 32 bits and matches Java int, so the full int
        // range passes without truncation.
        _os.write_long (dataLen);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw VboDataSourceUpdateExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      writeToFile (fullName, data, dataLen);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * No arguments. It decodes a VboTableInfo from the reply and declares the data-source update
   * exception.
   */
  public VboTableInfo enable()
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("enable", true);
        _in_stream = _invoke(_os);
        oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo _answer = VboTableInfoHelper.read(_in_stream);
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw VboDataSourceUpdateExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return enable ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Has the same shape as enable but no reply body to read.
   */
  public void disable()
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("disable", true);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw VboDataSourceUpdateExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      disable ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Sends the requested state as a wide string and decodes the VboTableInfo that the server
   * returns.
   */
  public VboTableInfo setState(String state)
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("setState", true);
      _os.write_wstring (state);
        _in_stream = _invoke(_os);
        oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo _answer = VboTableInfoHelper.read(_in_stream);
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw VboDataSourceUpdateExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return setState (state);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Sends the new state, then doAbort, then softErr. The two booleans are positional on the wire,
   * just like the flags of doMove.
   */
  public void bounceDB(String newState, boolean doAbort, boolean softErr)
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("bounceDB", true);
      _os.write_wstring (newState);
      _os.write_boolean (doAbort);
      _os.write_boolean (softErr);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw VboDataSourceUpdateExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      bounceDB (newState, doAbort, softErr);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * No arguments. It reads a wide string and declares both init exceptions.
   */
  public String getWarningInfo()
    throws VboInsufficientInitException, VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("getWarningInfo", true);
        _in_stream = _invoke(_os);
        String _answer = _in_stream.read_wstring();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in_stream);
      }
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return getWarningInfo ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Sends the subscriber name and reads back a single boolean. Init failure is the only declared
   * exception.
   */
  public boolean isPermDisabled(String subscriberName)
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("isPermDisabled", true);
      _os.write_wstring (subscriberName);
        _in_stream = _invoke(_os);
        boolean _answer = _in_stream.read_boolean();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return isPermDisabled (subscriberName);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Decodes a string array using the stringSeqHelper imported from VboStandbyPackage. It declares
   * both init exceptions.
   */
  public String[] getStatusInfo()
    throws VboInsufficientInitException, VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("getStatusInfo", true);
        _in_stream = _invoke(_os);
        String _answer[] = stringSeqHelper.read(_in_stream);
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in_stream);
      }
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return getStatusInfo ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Like getStatusInfo, but with the request id sent first as a wide string.
   */
  public String[] getStatusInfoID(String requestID)
    throws VboInsufficientInitException, VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("getStatusInfoID", true);
      _os.write_wstring (requestID);
        _in_stream = _invoke(_os);
        String _answer[] = stringSeqHelper.read(_in_stream);
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in_stream);
      }
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return getStatusInfoID (requestID);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Sends the request id and expects an empty reply. The data-source update exception is the only
   * declared exception.
   */
  public void cancelRequest(String requestID)
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("cancelRequest", true);
      _os.write_wstring (requestID);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw VboDataSourceUpdateExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      cancelRequest (requestID);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * No arguments. It reads a wide string, and insufficient init is its only declared exception.
   */
  public String getSQLText()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("getSQLText", true);
        _in_stream = _invoke(_os);
        String _answer = _in_stream.read_wstring();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return getSQLText ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Has the same shape and declared exception as getSQLText, under a different operation name.
   */
  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("getDefinitionText", true);
        _in_stream = _invoke(_os);
        String _answer = _in_stream.read_wstring();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return getDefinitionText ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Declares no user exceptions, so every ApplicationException becomes MARSHAL. The catch still
   * takes the exception stream so that finally can release it.
   */
  public String getDBName()
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("getDBName", true);
        _in_stream = _invoke(_os);
        String _answer = _in_stream.read_wstring();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return getDBName ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Has the same no-user-exception shape as getDBName.
   */
  public String getDBUsername()
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("getDBUsername", true);
        _in_stream = _invoke(_os);
        String _answer = _in_stream.read_wstring();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return getDBUsername ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Checks repository ids from the vdb module, for a SQL failure and a lost connection, instead of
   * the vbo module's init exceptions.
   */
  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("getDBVersion", true);
        _in_stream = _invoke(_os);
        String _answer = _in_stream.read_wstring();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in_stream);
      }
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return getDBVersion ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Sends the version string and reads a CORBA long, which maps to a Java int. It declares the
   * same vdb exception pair as getDBVersion.
   */
  public int compareDBVersionTo(String versionStr)
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("compareDBVersionTo", true);
      _os.write_wstring (versionStr);
        _in_stream = _invoke(_os);
        int _answer = _in_stream.read_long();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in_stream);
      }
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return compareDBVersionTo (versionStr);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Sends the option name and reads one boolean back. It declares the vdb exception pair.
   */
  public boolean getDBProductOption(String optionName)
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("getDBProductOption", true);
      _os.write_wstring (optionName);
        _in_stream = _invoke(_os);
        boolean _answer = _in_stream.read_boolean();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in_stream);
      }
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return getDBProductOption (optionName);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Sends a string array and declares no user exceptions, so any server exception reaches the
   * caller as MARSHAL.
   */
  public void setObjectList(String[] objectList)
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("setObjectList", true);
        // Uses the fully qualified oracle.sysman.vbo.stringSeqHelper because the import statement
        // already binds the simple name to the class of the same name in VboStandbyPackage.
        oracle.sysman.vbo.stringSeqHelper.write(_os, objectList);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      setObjectList (objectList);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * No arguments and no user exceptions. It reads back a single boolean.
   */
  public boolean isBatchUpdateMode()
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("isBatchUpdateMode", true);
        _in_stream = _invoke(_os);
        boolean _answer = _in_stream.read_boolean();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return isBatchUpdateMode ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Sends the query text and decodes the rows as a two-dimensional string array through
   * VdbStringResultSetHelper. It declares the vdb exception pair.
   */
  public String[][] executeQuery(String query)
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("executeQuery", true);
      _os.write_wstring (query);
        _in_stream = _invoke(_os);
        String _answer[][] = VdbStringResultSetHelper.read(_in_stream);
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in_stream);
      }
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return executeQuery (query);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * The query text goes first, followed by the bind values encoded by VdbParamListHelper. The
   * result uses the same row decoding as executeQuery.
   */
  public String[][] executeQueryWithBinds(String query, String[] queryParams)
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("executeQueryWithBinds", true);
      _os.write_wstring (query);
        VdbParamListHelper.write(_os, queryParams);
        _in_stream = _invoke(_os);
        String _answer[][] = VdbStringResultSetHelper.read(_in_stream);
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in_stream);
      }
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return executeQueryWithBinds (query, queryParams);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * No arguments and an empty reply. The validate exception from the vbo module is the only
   * declared exception.
   */
  public void doValidate()
    throws VboValidateException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("doValidate", true);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
        throw VboValidateExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      doValidate ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * The option is sent as a CORBA short, which is 16 bits and matches Java short, and the reply is
   * one boolean.
   */
  public boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("isOptionSupported", true);
      _os.write_short (option);
        _in_stream = _invoke(_os);
        boolean _answer = _in_stream.read_boolean();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(_in_stream);
      }
      if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return isOptionSupported (option);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * No arguments. It returns a CORBA long as a Java int and declares no user exceptions.
   */
  public int userHasSYSDBAPrivilege()
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("userHasSYSDBAPrivilege", true);
        _in_stream = _invoke(_os);
        int _answer = _in_stream.read_long();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return userHasSYSDBAPrivilege ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * No arguments. It reads one boolean and declares no user exceptions.
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("hasAdditionalDbappsPrivs", true);
        _in_stream = _invoke(_os);
        boolean _answer = _in_stream.read_boolean();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return hasAdditionalDbappsPrivs ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Has an out parameter. The three inputs go in parameter order, and the reply carries the string
   * result followed by a page number, which is stored into pageNum.value. pageNum must therefore
   * be a non-null holder.
   */
  public String generateReport(int category, int recordsPerPage, String date, IntHolder pageNum)
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("generateReport", true);
      _os.write_long (category);
      _os.write_long (recordsPerPage);
      _os.write_wstring (date);
        _in_stream = _invoke(_os);
        String _answer = _in_stream.read_wstring();
     // Read after the return value because a GIOP reply places the result before the out
     // parameters. Swapping the two reads would decode both fields wrongly.
     pageNum.value = _in_stream.read_long();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      // The retry passes the same holder, so the caller sees the page number written by whichever
      // attempt succeeds.
      return generateReport (category, recordsPerPage, date, pageNum);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Writes two object references, the server and then the session, through their helpers. No user
   * exceptions are declared.
   */
  public void setSession(VboServer server, VdbCORBASession corbasession)
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("setSession", true);
        VboServerHelper.write(_os, server);
        VdbCORBASessionHelper.write(_os, corbasession);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      setSession (server, corbasession);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Decodes an object reference through VdbCORBASessionHelper. SessionNotFoundException is the
   * only declared exception and is matched on its vbo repository id.
   */
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("getCORBASession", true);
        _in_stream = _invoke(_os);
        oracle.sysman.vdb.VdbCORBASession _answer = VdbCORBASessionHelper.read(_in_stream);
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")) {
        throw SessionNotFoundExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return getCORBASession ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Sends serialNum as a 32-bit CORBA long and expects an empty reply. Init failure is the only
   * declared exception.
   */
  public void init(int serialNum)
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("init", true);
      _os.write_long (serialNum);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      init (serialNum);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * No arguments. Apart from the operation name and the missing serial number, it is identical to
   * init.
   */
  public void reinit()
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("reinit", true);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      reinit ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Checks three ids in turn: validate, then data-source update, then insufficient init. Only one
   * can equal a given reply id, so the order of the checks does not change which exception is
   * thrown.
   */
  public void updateDataSource(boolean currentOnly)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("updateDataSource", true);
      _os.write_boolean (currentOnly);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
        throw VboValidateExceptionHelper.read(_in_stream);
      }
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw VboDataSourceUpdateExceptionHelper.read(_in_stream);
      }
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      updateDataSource (currentOnly);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * No arguments and an empty reply. It declares only the data-source update exception.
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("removeFromDataSource", true);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw VboDataSourceUpdateExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      removeFromDataSource ();
    }
        finally {
      _releaseReply(_in_stream);    }
  }

  /**
   * Sends another object reference through VboObjectHelper and reads back a boolean. The
   * comparison happens on the server; the stub does not compare anything itself.
   */
  public boolean sameBaseObject(VboObject aNamedObj)
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("sameBaseObject", true);
        VboObjectHelper.write(_os, aNamedObj);
        _in_stream = _invoke(_os);
        boolean _answer = _in_stream.read_boolean();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return sameBaseObject (aNamedObj);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Sends one boolean and declares no user exceptions.
   */
  public void useSimpleDiff(boolean bUseSimpleDiff)
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("useSimpleDiff", true);
      _os.write_boolean (bUseSimpleDiff);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      useSimpleDiff (bUseSimpleDiff);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Decodes the reply with byteArrayHelper from VboObjectPackage, the same helper that applyDiffs
   * uses in both directions.
   */
  public byte[] getObjectMods()
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("getObjectMods", true);
        _in_stream = _invoke(_os);
        byte _answer[] = byteArrayHelper.read(_in_stream);
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return getObjectMods ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Sends a byte array and receives one back, both encoded with the same helper. It declares only
   * insufficient init.
   */
  public byte[] applyDiffs(byte[] arrayMods)
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("applyDiffs", true);
        byteArrayHelper.write(_os, arrayMods);
        _in_stream = _invoke(_os);
        byte _answer[] = byteArrayHelper.read(_in_stream);
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return applyDiffs (arrayMods);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * From here on, the operations match repository ids under emSDK/adminObj/server rather than vbo.
   * For example, a vbo init-failure id sent in reply to this call would become MARSHAL.
   */
  public void initialize(int initIndex)
    throws InitFailureException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("initialize", true);
      _os.write_long (initIndex);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
        throw InitFailureExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      initialize (initIndex);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * No arguments. Its exception handling is the same as initialize.
   */
  public void reinitialize()
    throws InitFailureException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("reinitialize", true);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
        throw InitFailureExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      reinitialize ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * No arguments, no result and no user exceptions.
   */
  public void revert()
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("revert", true);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      revert ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Has the same argument and three-way exception check as updateDataSource, but every id and
   * helper comes from the emSDK server package.
   */
  public void commit(boolean currentOnly)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("commit", true);
      _os.write_boolean (currentOnly);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")) {
        throw ValidateExceptionHelper.read(_in_stream);
      }
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
        throw DataSourceUpdateExceptionHelper.read(_in_stream);
      }
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")) {
        throw InsufficientInitExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      commit (currentOnly);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * No arguments. It declares only the emSDK data-source update exception.
   */
  public void remove()
    throws DataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("remove", true);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
        throw DataSourceUpdateExceptionHelper.read(_in_stream);
      }
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      remove ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * No arguments. It reads a wide string and declares no user exceptions.
   */
  public String getRemoveWarning()
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("getRemoveWarning", true);
        _in_stream = _invoke(_os);
        String _answer = _in_stream.read_wstring();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return getRemoveWarning ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * No arguments. It reads one boolean and declares no user exceptions.
   */
  public boolean isCreating()
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("isCreating", true);
        _in_stream = _invoke(_os);
        boolean _answer = _in_stream.read_boolean();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return isCreating ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Has the same shape as isCreating under a different operation name.
   */
  public boolean isModified()
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("isModified", true);
        _in_stream = _invoke(_os);
        boolean _answer = _in_stream.read_boolean();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return isModified ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Sends the name as a wide string and expects an empty reply, with no user exceptions declared.
   */
  public void setName(String name)
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("setName", true);
      _os.write_wstring (name);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      setName (name);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * No arguments. It reads the name back as a wide string.
   */
  public String getName()
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("getName", true);
        _in_stream = _invoke(_os);
        String _answer = _in_stream.read_wstring();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return getName ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * Sends the other reference through ServerObjectHelper, reads a boolean and declares no user
   * exceptions.
   */
  public boolean sameDataSourceObject(ServerObject another)
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("sameDataSourceObject", true);
        ServerObjectHelper.write(_os, another);
        _in_stream = _invoke(_os);
        boolean _answer = _in_stream.read_boolean();
        return _answer;
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      return sameDataSourceObject (another);
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * No arguments, no result and no user exceptions. Like every other operation here, it still
   * waits for the two-way reply.
   */
  public void cleanUp()
  {
    org.omg.CORBA.portable.InputStream _in_stream = null;
    try {
      OutputStream _os = _request("cleanUp", true);
        _in_stream = _invoke(_os);
    }
    catch (ApplicationException _exn) {
      String _id = _exn.getId();
      _in_stream = _exn.getInputStream();
      throw new MARSHAL (_id);
    }
    catch (RemarshalException _exn) {
      cleanUp ();
    }
    finally {
      _releaseReply(_in_stream);
    }
  }

  /**
   * The repository ids this stub claims, beginning with VboSite's own id. They must match the
   * interfaces the remote object actually supports.
   */
  private static String[] _type_ids = {
    "IDL:oracle/sysman/vbo/standby/VboSite:1.0",
    "IDL:oracle/sysman/vbo/standby/VboStandby:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * ObjectImpl relies on this list to report which interface ids the reference supports.
   */
  public String[] _ids() {
    // Returns a copy so that a caller changing the array cannot alter the shared static list.
    return _type_ids.clone();
  }

  /**
   * Used only by readObject and writeObject. It stays null until the first serialization call and
   * is shared by all instances.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized so that concurrent first callers create a single ORB. Later calls return the
   * cached ORB and ignore the args and props they pass.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    // ORB.init with null args and props builds a full ORB from the default configuration, such as
    // system properties.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  // Rebuilds the remote reference from its stringified form.
  private void readObject(ObjectInputStream s)
    throws IOException
  {
     // Reads the stringified reference that writeObject stored with writeUTF.
     String str = s.readUTF();
     String[] args = null;
     Properties props = null;
     // One ORB, made on the first call and reused, as its stubs' delegates use it.
     ORB orb = getSerialOrb(args, props);
     // string_to_object builds a new reference from the string, but only its delegate is kept.
     org.omg.CORBA.Object obj = orb.string_to_object(str);
     // Copying the delegate makes this deserialized stub send its requests to the same remote
     // object. The cast assumes the ORB returns an ObjectImpl.
     org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate();
     _set_delegate(delegate);
  }

  private void writeObject(ObjectOutputStream s)
    throws IOException
  {
     String[] args = null;
     Properties props = null;
     ORB orb = getSerialOrb(args, props);
     // object_to_string turns this stub's reference into a string through its delegate, so the
     // stub must be connected to an ORB.
     String str = orb.object_to_string(this);
     // writeUTF can encode at most 65535 bytes and throws UTFDataFormatException for a longer
     // reference string.
     s.writeUTF(str);
  }
}
