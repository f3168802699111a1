/*
 * Client-side CORBA proxy that turns each call on the CtxwsPolicyView interface into a remote
 * request through the ObjectImpl delegate, then turns the reply back into Java values or
 * exceptions. Every operation takes the same path: _request opens an output stream for the named
 * operation with a reply expected, arguments are written in parameter order, _invoke sends the
 * request and returns the reply stream, results are read in the order the server wrote them, and
 * _releaseReply frees the reply in a finally block. A declared user exception arrives as an
 * ApplicationException, is matched by repository id and is rebuilt through its helper; any other
 * id becomes a MARSHAL system exception. A RemarshalException makes the method call itself again
 * with the same arguments. The static ids array lists the repository ids this proxy answers to,
 * and Java serialization stores the proxy as a stringified object reference produced by one lazily
 * created ORB that all instances share.
 */
package oracle.sysman.vbo.conText;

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
import oracle.sysman.vbo.conText.CtxwsPolicyViewPackage.sectionSeqHelper;
import oracle.sysman.vbo.conText.CtxwsPolicyViewPackage.wordSeqHelper;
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
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

// Delegation class for interface "CtxwsPolicyView".
public class _CtxwsPolicyViewStub extends ObjectImpl implements CtxwsPolicyView {
  /**
   * Repository ids reported by _ids, filled once by the static initializer and never reassigned;
   * _ids hands out copies, so no caller can change the shared array.
   */
  private static String[] ids;
  
  static {
    // The most derived interface id comes first, followed by the ids of the interfaces it
    // inherits, so a narrowing check against any of these five ids succeeds for this proxy.
    String[] typeIds = {"IDL:oracle/sysman/vbo/conText/CtxwsPolicyView:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
    _CtxwsPolicyViewStub.ids = typeIds;
  }
  
  /**
   * Leaves the delegate unset. ObjectImpl throws BAD_OPERATION from _get_delegate until
   * _set_delegate has been called, so an instance made here must receive a delegate, as readObject
   * does, before any remote operation is used.
   */
  public _CtxwsPolicyViewStub() {
  }
  
  /**
   * Sends reportType and reportFormat as 32-bit IDL longs, then options as a wide string, and
   * reads back a wide-string result plus one int out parameter. The caller supplies the IntHolder
   * and must pass a non-null one, because its value field is written only after the reply has
   * fully arrived; on every exception path the holder is left untouched. Only
   * VboInitFailureException is declared here, so any other user exception becomes MARSHAL.
   */
  public String generateReport(final int reportType, final int reportFormat, final String options, final IntHolder status) throws VboInitFailureException {
    // Holds the unmarshalled return value until the out parameter has also been read from the same
    // reply stream.
    String result = null;
    InputStream in = null;
    try {
      // The true flag makes this a two-way request: _invoke blocks until the server replies and
      // returns the reply stream. The operation name string is what the server dispatches on, so
      // it must match the remote operation name exactly.
      OutputStream out = this._request("generateReport", true);
      out.write_long(reportType);
      out.write_long(reportFormat);
      // Arguments must go out in the order of the remote signature; swapping these writes would
      // make the server read reportFormat as reportType and misread the wide string.
      out.write_wstring(options);
      in = this._invoke(out);
      // The reply carries the return value first and the out parameters after it, in declaration
      // order, so this read must come before the status read.
      result = in.read_wstring();
      // Written only after both values have been read, so a failure while reading the result
      // leaves status.value unchanged.
      status.value = in.read_long();
      return result;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      // The repository id names the user exception the server raised, and the reply stream now
      // held in in carries the body that the matching helper unmarshals.
      String id = e.getId();
      // The comparison is exact, version suffix included, so the same exception name with any
      // version other than 1.0 falls through to MARSHAL.
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      // The ORB signals with RemarshalException that the request has to be sent again, for example
      // after a location forward. The method starts over with a fresh request and the same
      // arguments, and the nested call fills the holder.
      return this.generateReport(reportType, reportFormat, options, status);
    } finally {
      // Runs on every exit path. in is still null here when the failure came before _invoke
      // returned or when the retry path was taken, and the call is made with that null.
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends no arguments and reads the reply as a 32-bit IDL long mapped to int. Only
   * VboInsufficientInitException is rebuilt from an ApplicationException; any other user exception
   * id ends up as MARSHAL.
   */
  public int getMode() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getMode", true);
      in = this._invoke(out);
      return in.read_long();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      // Repeats the whole request on RemarshalException, and the nested call's own finally
      // releases its own reply.
      return this.getMode();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads a single wide string. No user exceptions are declared, so every ApplicationException,
   * whatever its id, is rethrown as an unchecked MARSHAL carrying that id as its message.
   */
  public String getSchemaName() {
    InputStream in = null;
    try {
      OutputStream out = this._request("getSchemaName", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      // MARSHAL is a CORBA SystemException and so a RuntimeException, which lets this method stay
      // free of a throws clause.
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getSchemaName();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes option as a wide string and reads one IDL boolean. Two user exceptions can arrive here,
   * VdbSQLException and VdbLostConnectionException, and they are told apart only by their
   * repository ids.
   */
  public boolean getDBProductOption(final String option) throws VdbSQLException, VdbLostConnectionException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getDBProductOption", true);
      out.write_wstring(option);
      in = this._invoke(out);
      return in.read_boolean();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      // The ids are tested in sequence, and the first exact match decides which helper reads the
      // body; an id matching neither reaches the final MARSHAL branch.
      if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(in);
      } else if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getDBProductOption(option);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes type as a wide string and reads nothing back. Because the request is two-way, the
   * method returns only after the server has answered, even though the reply carries no value.
   */
  public void setIndexType(final String type) {
    InputStream in = null;
    try {
      OutputStream out = this._request("setIndexType", true);
      out.write_wstring(type);
      in = this._invoke(out);
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      // No user exceptions are declared for this operation, so any id reported by the server is
      // turned into MARSHAL.
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      // The retry sends type again in a new request, because the earlier output stream is not
      // reused.
      this.setIndexType(type);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends an empty request and reads no result; the explicit return only ends the try block before
   * the finally runs. A reply carrying VboInsufficientInitException is rebuilt and thrown, and any
   * other user exception id becomes MARSHAL.
   */
  public void setIndexMemory() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setIndexMemory", true);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setIndexMemory();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string from the reply. VboInsufficientInitException is the only user exception
   * mapped back; other ids become MARSHAL.
   */
  public String getTableOwner() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getTableOwner", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getTableOwner();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes online as an IDL boolean and expects an empty reply. Only the
   * VboInsufficientInitException id is mapped, and the retry path sends the same flag again.
   */
  public void setOnline(final boolean online) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setOnline", true);
      out.write_boolean(online);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setOnline(online);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads a single wide string. No user exception is declared, so any ApplicationException is
   * converted to MARSHAL.
   */
  public String getDBUsername() {
    InputStream in = null;
    try {
      OutputStream out = this._request("getDBUsername", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getDBUsername();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends column as a wide string and waits for an empty reply; the VboInsufficientInitException
   * id is rebuilt through its helper, and any other id becomes MARSHAL.
   */
  public void setFormatColumn(final String column) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setFormatColumn", true);
      out.write_wstring(column);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setFormatColumn(column);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends no arguments and expects an empty reply. Only VboDataSourceUpdateException is mapped,
   * which sets this apart from remove, whose only mapped id is the emSDK
   * DataSourceUpdateException.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException {
    InputStream in = null;
    try {
      OutputStream out = this._request("removeFromDataSource", true);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      // This tests for the Vbo-prefixed exception id; the emSDK DataSourceUpdateException id, if
      // the server sent it here, would not match and would become MARSHAL.
      if(id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw VboDataSourceUpdateExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.removeFromDataSource();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one IDL boolean. VboInsufficientInitException is the only declared user exception.
   */
  public boolean isPopulate() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("isPopulate", true);
      in = this._invoke(out);
      return in.read_boolean();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.isPopulate();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends an empty request and maps only the VboInitFailureException id. reinitialize is a
   * separate remote operation that maps the emSDK InitFailureException id instead, and neither
   * method calls the other.
   */
  public void reinit() throws VboInitFailureException {
    InputStream in = null;
    try {
      OutputStream out = this._request("reinit", true);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.reinit();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads a single wide string with no declared user exceptions, so any server-raised user
   * exception reaches the caller as MARSHAL.
   */
  public String getDBName() {
    InputStream in = null;
    try {
      OutputStream out = this._request("getDBName", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getDBName();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes mode as a 32-bit IDL long and reads nothing back. It has the same signature and
   * exception mapping as clearMode, but the server tells the two apart by operation name alone.
   */
  public void setMode(final int mode) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setMode", true);
      out.write_long(mode);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setMode(mode);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes schema as a wide string and expects an empty reply; no user exceptions are declared, so
   * any one becomes MARSHAL.
   */
  public void setSchemaName(final String schema) {
    InputStream in = null;
    try {
      OutputStream out = this._request("setSchemaName", true);
      out.write_wstring(schema);
      in = this._invoke(out);
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setSchemaName(schema);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one IDL boolean; only VboInsufficientInitException is mapped, and a retry repeats the
   * empty request.
   */
  public boolean isOnline() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("isOnline", true);
      in = this._invoke(out);
      return in.read_boolean();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.isOnline();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends query as a wide string and reads the result through VdbStringResultSetHelper into a
   * two-dimensional String array. VdbSQLException and VdbLostConnectionException are the declared
   * failures, matched in that order.
   */
  public String[][] executeQuery(final String query) throws VdbSQLException, VdbLostConnectionException {
    InputStream in = null;
    try {
      OutputStream out = this._request("executeQuery", true);
      out.write_wstring(query);
      in = this._invoke(out);
      // The helper reads the whole result from the reply before this method returns, and the
      // finally block then releases the reply stream.
      return VdbStringResultSetHelper.read(in);
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(in);
      } else if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.executeQuery(query);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes simple as an IDL boolean and expects an empty reply. No user exceptions are declared.
   */
  public void useSimpleDiff(final boolean simple) {
    InputStream in = null;
    try {
      OutputStream out = this._request("useSimpleDiff", true);
      out.write_boolean(simple);
      in = this._invoke(out);
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.useSimpleDiff(simple);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads the reply through byteArrayHelper into a byte array. No user exceptions are declared, so
   * any ApplicationException becomes MARSHAL.
   */
  public byte[] getObjectMods() {
    InputStream in = null;
    try {
      OutputStream out = this._request("getObjectMods", true);
      in = this._invoke(out);
      return byteArrayHelper.read(in);
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getObjectMods();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads a 32-bit IDL long as int; only VboInsufficientInitException is mapped. setSectionCount
   * sends the same value type under a separate operation name.
   */
  public int getSectionCount() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getSectionCount", true);
      in = this._invoke(out);
      return in.read_long();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getSectionCount();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one IDL boolean, which getStringBitSet pairs with a wide-string operation of a related
   * name; each is a separate round trip. Only VboInsufficientInitException is mapped.
   */
  public boolean getModeBitSet() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getModeBitSet", true);
      in = this._invoke(out);
      return in.read_boolean();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getModeBitSet();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends key as a wide string and expects an empty reply; the VboInsufficientInitException id is
   * the only one rebuilt.
   */
  public void setTextKey(final String key) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setTextKey", true);
      out.write_wstring(key);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setTextKey(key);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes three arguments in order, section as a wide string and then first and second as 32-bit
   * IDL longs. Swapping the two int writes would silently exchange their meaning on the server,
   * because both have the same wire type.
   */
  public void setSection(final String section, final int first, final int second) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setSection", true);
      out.write_wstring(section);
      out.write_long(first);
      out.write_long(second);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setSection(section, first, second);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one IDL boolean. No user exception is declared for this operation.
   */
  public boolean hasAdditionalDbappsPrivs() {
    InputStream in = null;
    try {
      OutputStream out = this._request("hasAdditionalDbappsPrivs", true);
      in = this._invoke(out);
      return in.read_boolean();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.hasAdditionalDbappsPrivs();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes flag as an IDL boolean and expects an empty reply. Three Vbo user exceptions are
   * declared, and the id chain checks VboValidateException, then VboDataSourceUpdateException,
   * then VboInsufficientInitException.
   */
  public void updateDataSource(final boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("updateDataSource", true);
      out.write_boolean(flag);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      // Each id appears at most once in the chain, so the order of these checks affects only how
      // many comparisons run, not which exception is thrown.
      if(id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
        throw VboValidateExceptionHelper.read(in);
      } else if(id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) {
        throw VboDataSourceUpdateExceptionHelper.read(in);
      } else if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.updateDataSource(flag);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string; only VboInsufficientInitException is mapped back from the reply.
   */
  public String getDefinitionText() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getDefinitionText", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getDefinitionText();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes mode as a 32-bit IDL long under the operation name clearMode and reads nothing back.
   * Only VboInsufficientInitException is declared.
   */
  public void clearMode(final int mode) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("clearMode", true);
      out.write_long(mode);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.clearMode(mode);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends an empty request and reads one wide string. It maps the same two Vdb exception ids as
   * executeQuery, checking VdbSQLException before VdbLostConnectionException.
   */
  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getDBVersion", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(in);
      } else if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getDBVersion();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends an empty request and expects an empty reply. Only VboValidateException is mapped; the
   * emSDK ValidateException id, which commit maps, would become MARSHAL here.
   */
  public void doValidate() throws VboValidateException {
    InputStream in = null;
    try {
      OutputStream out = this._request("doValidate", true);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) {
        throw VboValidateExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.doValidate();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads an object reference through VdbCORBASessionHelper and returns it as a VdbCORBASession.
   * The only declared failure is SessionNotFoundException, which comes from the vbo package
   * although the returned type comes from vdb.
   */
  public VdbCORBASession getCORBASession() throws SessionNotFoundException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getCORBASession", true);
      in = this._invoke(out);
      // The helper builds the returned reference from data in this reply, and the reply stream
      // itself is released by the finally block right after.
      return VdbCORBASessionHelper.read(in);
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")) {
        throw SessionNotFoundExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getCORBASession();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes mode as a 32-bit IDL long and maps only the VboInitFailureException id. initialize
   * sends the same argument type under a different operation name and maps a different exception
   * id.
   */
  public void init(final int mode) throws VboInitFailureException {
    InputStream in = null;
    try {
      OutputStream out = this._request("init", true);
      out.write_long(mode);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) {
        throw VboInitFailureExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.init(mode);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes two object references in parameter order, first the server through VboServerHelper and
   * then the session through VdbCORBASessionHelper. The reply is empty, and no user exceptions are
   * declared.
   */
  public void setSession(final VboServer server, final VdbCORBASession session) {
    InputStream in = null;
    try {
      OutputStream out = this._request("setSession", true);
      VboServerHelper.write(out, server);
      VdbCORBASessionHelper.write(out, session);
      in = this._invoke(out);
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setSession(server, session);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one IDL boolean, with no declared user exceptions.
   */
  public boolean isBatchUpdateMode() {
    InputStream in = null;
    try {
      OutputStream out = this._request("isBatchUpdateMode", true);
      in = this._invoke(out);
      return in.read_boolean();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.isBatchUpdateMode();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes objects as a sequence through stringSeqHelper and expects an empty reply. A retry
   * writes the same array again, so the caller should not change it while the call is in progress.
   */
  public void setObjectList(final String[] objects) {
    InputStream in = null;
    try {
      OutputStream out = this._request("setObjectList", true);
      stringSeqHelper.write(out, objects);
      in = this._invoke(out);
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setObjectList(objects);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes object as a reference through VboObjectHelper and reads one IDL boolean. The comparison
   * happens on the server, and no user exceptions are declared.
   */
  public boolean sameBaseObject(final VboObject object) {
    InputStream in = null;
    try {
      OutputStream out = this._request("sameBaseObject", true);
      VboObjectHelper.write(out, object);
      in = this._invoke(out);
      return in.read_boolean();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.sameBaseObject(object);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends name as a wide string; only VboInsufficientInitException is mapped back.
   */
  public void setTableName(final String name) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setTableName", true);
      out.write_wstring(name);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setTableName(name);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes object through ServerObjectHelper rather than VboObjectHelper, so the wire type is the
   * emSDK ServerObject; it reads one IDL boolean and declares no user exceptions.
   */
  public boolean sameDataSourceObject(final ServerObject object) {
    InputStream in = null;
    try {
      OutputStream out = this._request("sameDataSourceObject", true);
      ServerObjectHelper.write(out, object);
      in = this._invoke(out);
      return in.read_boolean();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.sameDataSourceObject(object);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string, a separate round trip from getModeBitSet. Only
   * VboInsufficientInitException is mapped.
   */
  public String getStringBitSet() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getStringBitSet", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getStringBitSet();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string; only the VboInsufficientInitException id is rebuilt.
   */
  public String getCharsetColumn() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getCharsetColumn", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getCharsetColumn();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends an empty request and waits for an empty reply. No user exceptions are declared, so any
   * server-raised user exception surfaces as MARSHAL.
   */
  public void cleanUp() {
    InputStream in = null;
    try {
      OutputStream out = this._request("cleanUp", true);
      in = this._invoke(out);
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.cleanUp();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads a 32-bit IDL long as int; only VboInsufficientInitException is mapped.
   */
  public int getMaxTime() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getMaxTime", true);
      in = this._invoke(out);
      return in.read_long();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getMaxTime();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes option as a 16-bit IDL short, unlike getDBProductOption, which takes a wide string, and
   * reads one IDL boolean. VdbSQLException and VdbLostConnectionException are the declared
   * failures.
   */
  public boolean isOptionSupported(final short option) throws VdbSQLException, VdbLostConnectionException {
    InputStream in = null;
    try {
      OutputStream out = this._request("isOptionSupported", true);
      out.write_short(option);
      in = this._invoke(out);
      return in.read_boolean();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(in);
      } else if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.isOptionSupported(option);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes version as a wide string and reads an int result. No user exceptions are declared,
   * while compareDBVersionTo, with the same shape, maps the two Vdb exceptions.
   */
  public int compareDBProductVersionTo(final String version) {
    InputStream in = null;
    try {
      OutputStream out = this._request("compareDBProductVersionTo", true);
      out.write_wstring(version);
      in = this._invoke(out);
      return in.read_long();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.compareDBProductVersionTo(version);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes query as a wide string and then binds through VdbParamListHelper, in that order, and
   * reads the result through VdbStringResultSetHelper as a two-dimensional String array. The
   * declared failures are VdbSQLException and VdbLostConnectionException.
   */
  public String[][] executeQueryWithBinds(final String query, 
                                          final String[] binds) throws VdbSQLException, VdbLostConnectionException {
    InputStream in = null;
    try {
      OutputStream out = this._request("executeQueryWithBinds", true);
      out.write_wstring(query);
      // The bind list must follow the query in the request, because the server reads the arguments
      // in signature order.
      VdbParamListHelper.write(out, binds);
      in = this._invoke(out);
      return VdbStringResultSetHelper.read(in);
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(in);
      } else if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.executeQueryWithBinds(query, binds);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends expr as a wide string and expects an empty reply; the VboInsufficientInitException id is
   * the only one rebuilt.
   */
  public void setTextExpr(final String expr) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setTextExpr", true);
      out.write_wstring(expr);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setTextExpr(expr);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes size as a wide string, not as a number, and reads nothing back. Only
   * VboInsufficientInitException is declared.
   */
  public void setMemSize(final String size) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setMemSize", true);
      out.write_wstring(size);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setMemSize(size);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends an empty request and expects an empty reply, mapping only VboInsufficientInitException.
   * A retry resends the same empty request.
   */
  public void initSectionAndStopListObject() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("initSectionAndStopListObject", true);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.initSectionAndStopListObject();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends column as a wide string; only VboInsufficientInitException is mapped back.
   */
  public void setLanguageColumn(final String column) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setLanguageColumn", true);
      out.write_wstring(column);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setLanguageColumn(column);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends an empty request and waits for an empty reply. No user exceptions are declared.
   */
  public void revert() {
    InputStream in = null;
    try {
      OutputStream out = this._request("revert", true);
      in = this._invoke(out);
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.revert();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes mode as a 32-bit IDL long and maps only the emSDK InitFailureException id. A
   * VboInitFailureException id arriving here would not match and would become MARSHAL.
   */
  public void initialize(final int mode) throws InitFailureException {
    InputStream in = null;
    try {
      OutputStream out = this._request("initialize", true);
      out.write_long(mode);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
        throw InitFailureExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.initialize(mode);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes flag as an IDL boolean and expects an empty reply. It maps the three emSDK exceptions
   * ValidateException, DataSourceUpdateException and InsufficientInitException, while
   * updateDataSource, with the same argument, maps their Vbo counterparts instead.
   */
  public void commit(final boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("commit", true);
      out.write_boolean(flag);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      // The ids tested here are the emSDK adminObj server ids; the Vbo-prefixed ids used by
      // updateDataSource are not checked and would become MARSHAL.
      if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")) {
        throw ValidateExceptionHelper.read(in);
      } else if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
        throw DataSourceUpdateExceptionHelper.read(in);
      } else if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")) {
        throw InsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.commit(flag);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string with no declared user exceptions.
   */
  public String getRemoveWarning() {
    InputStream in = null;
    try {
      OutputStream out = this._request("getRemoveWarning", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getRemoveWarning();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string; only VboInsufficientInitException is mapped. setFormatColumn writes the
   * same value type under its own operation name.
   */
  public String getFormatColumn() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getFormatColumn", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getFormatColumn();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads a 32-bit IDL long as int rather than a boolean, so the caller gets the server's raw
   * integer. No user exceptions are declared.
   */
  public int userHasSYSDBAPrivilege() {
    InputStream in = null;
    try {
      OutputStream out = this._request("userHasSYSDBAPrivilege", true);
      in = this._invoke(out);
      return in.read_long();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.userHasSYSDBAPrivilege();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends pref as a wide string and expects an empty reply; only VboInsufficientInitException is
   * mapped.
   */
  public void setPrefIndexSet(final String pref) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setPrefIndexSet", true);
      out.write_wstring(pref);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setPrefIndexSet(pref);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads a 32-bit IDL long as int; only VboInsufficientInitException is mapped.
   */
  public int getStopwordCount() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getStopwordCount", true);
      in = this._invoke(out);
      return in.read_long();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getStopwordCount();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends section as a wide string and expects an empty reply. It declares no user exceptions,
   * unlike setSection, which also maps VboInsufficientInitException.
   */
  public void setSectionObject(final String section) {
    InputStream in = null;
    try {
      OutputStream out = this._request("setSectionObject", true);
      out.write_wstring(section);
      in = this._invoke(out);
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setSectionObject(section);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends name as a wide string; only VboInsufficientInitException is mapped.
   */
  public void setTokenName(final String name) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setTokenName", true);
      out.write_wstring(name);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setTokenName(name);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes diffs through byteArrayHelper and reads the reply back through the same helper as a new
   * byte array. Only VboInsufficientInitException is declared.
   */
  public byte[] applyDiffs(final byte[] diffs) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("applyDiffs", true);
      byteArrayHelper.write(out, diffs);
      in = this._invoke(out);
      // The same helper type serves both directions, so the request and the reply use one
      // byte-array wire form.
      return byteArrayHelper.read(in);
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.applyDiffs(diffs);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes time as a 32-bit IDL long and expects an empty reply; only VboInsufficientInitException
   * is mapped.
   */
  public void setMaxTime(final int time) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setMaxTime", true);
      out.write_long(time);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setMaxTime(time);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string; only VboInsufficientInitException is rebuilt from an
   * ApplicationException.
   */
  public String getTextExpr() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getTextExpr", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getTextExpr();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string, mapping only VboInsufficientInitException.
   */
  public String getLanguageColumn() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getLanguageColumn", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getLanguageColumn();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends description as a wide string and expects an empty reply; only
   * VboInsufficientInitException is mapped.
   */
  public void setDescription(final String description) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setDescription", true);
      out.write_wstring(description);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setDescription(description);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends status as a wide string, mapping only VboInsufficientInitException. getStatus reads the
   * same value type back in its own round trip.
   */
  public void setStatus(final String status) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setStatus", true);
      out.write_wstring(status);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setStatus(status);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string; only VboInsufficientInitException is mapped.
   */
  public String getPrefIndexSet() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getPrefIndexSet", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getPrefIndexSet();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads the value as a wide string, matching setMemSize, which also sends a string. Only
   * VboInsufficientInitException is mapped.
   */
  public String getMemSize() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getMemSize", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getMemSize();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads a string sequence through sectionSeqHelper and returns it as a String array. Only
   * VboInsufficientInitException is declared.
   */
  public String[] getSectionList() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getSectionList", true);
      in = this._invoke(out);
      return sectionSeqHelper.read(in);
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getSectionList();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one IDL boolean; only VboInsufficientInitException is mapped.
   */
  public boolean getPrefSectionState() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getPrefSectionState", true);
      in = this._invoke(out);
      return in.read_boolean();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getPrefSectionState();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends pref as a wide string and expects an empty reply, mapping only
   * VboInsufficientInitException.
   */
  public void setPrefStopList(final String pref) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setPrefStopList", true);
      out.write_wstring(pref);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setPrefStopList(pref);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string; only VboInsufficientInitException is mapped. setSection sends three
   * arguments, while this returns a single string.
   */
  public String getSection() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getSection", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getSection();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string. No user exceptions are declared, so any ApplicationException becomes
   * MARSHAL.
   */
  public String getName() {
    InputStream in = null;
    try {
      OutputStream out = this._request("getName", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getName();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes state as an IDL boolean and expects an empty reply; only VboInsufficientInitException
   * is mapped.
   */
  public void setPrefSectionState(final boolean state) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setPrefSectionState", true);
      out.write_boolean(state);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setPrefSectionState(state);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string with no declared user exceptions, matching setIndexType, which also
   * declares none.
   */
  public String getIndexType() {
    InputStream in = null;
    try {
      OutputStream out = this._request("getIndexType", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getIndexType();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends pref as a wide string; only VboInsufficientInitException is mapped.
   */
  public void setPrefLexer(final String pref) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setPrefLexer", true);
      out.write_wstring(pref);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setPrefLexer(pref);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string; only the VboInsufficientInitException id is rebuilt.
   */
  public String getSQLText() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getSQLText", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getSQLText();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads the value as a wide string; only VboInsufficientInitException is mapped.
   */
  public String getMaxIndexMemory() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getMaxIndexMemory", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getMaxIndexMemory();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string; only VboInsufficientInitException is declared.
   */
  public String getPolicyName() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getPolicyName", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getPolicyName();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends name as a wide string and expects an empty reply. No user exceptions are declared.
   */
  public void setObjectName(final String name) {
    InputStream in = null;
    try {
      OutputStream out = this._request("setObjectName", true);
      out.write_wstring(name);
      in = this._invoke(out);
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setObjectName(name);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string with no declared user exceptions.
   */
  public String getStopListObject() {
    InputStream in = null;
    try {
      OutputStream out = this._request("getStopListObject", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getStopListObject();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes count as a 32-bit IDL long and expects an empty reply; only
   * VboInsufficientInitException is mapped.
   */
  public void setStopwordCount(final int count) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setStopwordCount", true);
      out.write_long(count);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setStopwordCount(count);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends pref as a wide string, mapping only VboInsufficientInitException.
   */
  public void setPrefFilter(final String pref) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setPrefFilter", true);
      out.write_wstring(pref);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setPrefFilter(pref);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends an empty request and maps only the emSDK DataSourceUpdateException id.
   * removeFromDataSource is a distinct remote operation that maps the Vbo-prefixed id.
   */
  public void remove() throws DataSourceUpdateException {
    InputStream in = null;
    try {
      OutputStream out = this._request("remove", true);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) {
        throw DataSourceUpdateExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.remove();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends pref as a wide string and expects an empty reply; only VboInsufficientInitException is
   * mapped.
   */
  public void setPrefWordList(final String pref) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setPrefWordList", true);
      out.write_wstring(pref);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setPrefWordList(pref);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string. No user exceptions are declared.
   */
  public String getObjectName() {
    InputStream in = null;
    try {
      OutputStream out = this._request("getObjectName", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getObjectName();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes version as a wide string and reads an int. Unlike compareDBProductVersionTo, it maps
   * VdbSQLException and VdbLostConnectionException, checked in that order.
   */
  public int compareDBVersionTo(final String version) throws VdbSQLException, VdbLostConnectionException {
    InputStream in = null;
    try {
      OutputStream out = this._request("compareDBVersionTo", true);
      out.write_wstring(version);
      in = this._invoke(out);
      return in.read_long();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) {
        throw VdbSQLExceptionHelper.read(in);
      } else if(id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) {
        throw VdbLostConnectionExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.compareDBVersionTo(version);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string; only VboInsufficientInitException is mapped.
   */
  public String getTextKey() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getTextKey", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getTextKey();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends pref as a wide string and expects an empty reply; only VboInsufficientInitException is
   * mapped.
   */
  public void setPrefSectionGroup(final String pref) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setPrefSectionGroup", true);
      out.write_wstring(pref);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setPrefSectionGroup(pref);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends pref as a wide string, mapping only VboInsufficientInitException.
   */
  public void setPrefEngine(final String pref) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setPrefEngine", true);
      out.write_wstring(pref);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setPrefEngine(pref);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends an empty request and reads a single wide string, while setStopWord takes a word and an
   * index; the reply carries no index. Only VboInsufficientInitException is mapped.
   */
  public String getStopWord() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getStopWord", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getStopWord();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one IDL boolean with no declared user exceptions.
   */
  public boolean isCreating() {
    InputStream in = null;
    try {
      OutputStream out = this._request("isCreating", true);
      in = this._invoke(out);
      return in.read_boolean();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.isCreating();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string; only VboInsufficientInitException is mapped.
   */
  public String getPrefSectionGroup() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getPrefSectionGroup", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getPrefSectionGroup();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads the value as a wide string; only VboInsufficientInitException is declared.
   */
  public String getDefIndexMemory() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getDefIndexMemory", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getDefIndexMemory();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends an empty request and expects an empty reply; only VboInsufficientInitException is
   * mapped.
   */
  public void setPrefDefaults() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setPrefDefaults", true);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setPrefDefaults();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string. No user exceptions are declared.
   */
  public String getSectionObject() {
    InputStream in = null;
    try {
      OutputStream out = this._request("getSectionObject", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getSectionObject();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string; only VboInsufficientInitException is mapped.
   */
  public String getStatus() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getStatus", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getStatus();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes populate as an IDL boolean and expects an empty reply, mapping only
   * VboInsufficientInitException.
   */
  public void setPopulate(final boolean populate) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setPopulate", true);
      out.write_boolean(populate);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setPopulate(populate);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads a string sequence through wordSeqHelper, a different helper from the one getSectionList
   * uses, and returns it as a String array. Only VboInsufficientInitException is declared.
   */
  public String[] getStopwordList() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getStopwordList", true);
      in = this._invoke(out);
      return wordSeqHelper.read(in);
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getStopwordList();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes state as an IDL boolean and expects an empty reply; only VboInsufficientInitException
   * is mapped.
   */
  public void setPrefStopListState(final boolean state) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setPrefStopListState", true);
      out.write_boolean(state);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setPrefStopListState(state);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one IDL boolean. No user exceptions are declared, so any ApplicationException becomes
   * MARSHAL.
   */
  public boolean isModified() {
    InputStream in = null;
    try {
      OutputStream out = this._request("isModified", true);
      in = this._invoke(out);
      return in.read_boolean();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.isModified();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string; only VboInsufficientInitException is mapped.
   */
  public String getPrefLexer() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getPrefLexer", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getPrefLexer();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string, mapping only VboInsufficientInitException.
   */
  public String getPrefWordList() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getPrefWordList", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getPrefWordList();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string; only VboInsufficientInitException is mapped.
   */
  public String getPrefEngine() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getPrefEngine", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getPrefEngine();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends pref as a wide string and expects an empty reply; only VboInsufficientInitException is
   * mapped.
   */
  public void setPrefStore(final String pref) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setPrefStore", true);
      out.write_wstring(pref);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setPrefStore(pref);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends name as a wide string and expects an empty reply. No user exceptions are declared.
   */
  public void setName(final String name) {
    InputStream in = null;
    try {
      OutputStream out = this._request("setName", true);
      out.write_wstring(name);
      in = this._invoke(out);
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setName(name);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one IDL boolean; only VboInsufficientInitException is mapped.
   */
  public boolean getPrefStopListState() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getPrefStopListState", true);
      in = this._invoke(out);
      return in.read_boolean();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getPrefStopListState();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes word as a wide string and then index as a 32-bit IDL long, in that order, and expects
   * an empty reply. Only VboInsufficientInitException is mapped.
   */
  public void setStopWord(final String word, final int index) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setStopWord", true);
      out.write_wstring(word);
      out.write_long(index);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setStopWord(word, index);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes index as a 32-bit IDL long and expects an empty reply; any check on the index range
   * happens on the server. Only VboInsufficientInitException is mapped.
   */
  public void removeStopword(final int index) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("removeStopword", true);
      out.write_long(index);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.removeStopword(index);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads a 32-bit IDL long as int. No user exceptions are declared.
   */
  public int getUserType() {
    InputStream in = null;
    try {
      OutputStream out = this._request("getUserType", true);
      in = this._invoke(out);
      return in.read_long();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getUserType();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends name as a wide string; only VboInsufficientInitException is mapped.
   */
  public void setPolicyName(final String name) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setPolicyName", true);
      out.write_wstring(name);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setPolicyName(name);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends owner as a wide string and expects an empty reply; only VboInsufficientInitException is
   * mapped.
   */
  public void setTableOwner(final String owner) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setTableOwner", true);
      out.write_wstring(owner);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setTableOwner(owner);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string; only VboInsufficientInitException is mapped.
   */
  public String getTableName() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getTableName", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getTableName();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string, mapping only VboInsufficientInitException.
   */
  public String getTokenName() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getTokenName", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getTokenName();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes count as a 32-bit IDL long and expects an empty reply; only
   * VboInsufficientInitException is mapped.
   */
  public void setSectionCount(final int count) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setSectionCount", true);
      out.write_long(count);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setSectionCount(count);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Writes index as a 32-bit IDL long. Any check on the index happens remotely, and only
   * VboInsufficientInitException is mapped.
   */
  public void removeSection(final int index) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("removeSection", true);
      out.write_long(index);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.removeSection(index);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string; only VboInsufficientInitException is mapped.
   */
  public String getDescription() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getDescription", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getDescription();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string; only VboInsufficientInitException is mapped.
   */
  public String getPrefStore() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getPrefStore", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getPrefStore();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string, mapping only VboInsufficientInitException.
   */
  public String getPrefFilter() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getPrefFilter", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getPrefFilter();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Reads one wide string; only VboInsufficientInitException is mapped.
   */
  public String getPrefStopList() throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("getPrefStopList", true);
      in = this._invoke(out);
      return in.read_wstring();
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      return this.getPrefStopList();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends stopList as a wide string and expects an empty reply. No user exceptions are declared.
   */
  public void setStopListObject(final String stopList) {
    InputStream in = null;
    try {
      OutputStream out = this._request("setStopListObject", true);
      out.write_wstring(stopList);
      in = this._invoke(out);
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setStopListObject(stopList);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends column as a wide string; only VboInsufficientInitException is mapped.
   */
  public void setCharsetColumn(final String column) throws VboInsufficientInitException {
    InputStream in = null;
    try {
      OutputStream out = this._request("setCharsetColumn", true);
      out.write_wstring(column);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) {
        throw VboInsufficientInitExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.setCharsetColumn(column);
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * Sends an empty request and maps only the emSDK InitFailureException id, which sets it apart
   * from reinit, whose mapped id is the Vbo one.
   */
  public void reinitialize() throws InitFailureException {
    InputStream in = null;
    try {
      OutputStream out = this._request("reinitialize", true);
      in = this._invoke(out);
      return;
    } catch(ApplicationException e) {
      in = e.getInputStream();
      String id = e.getId();
      if(id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) {
        throw InitFailureExceptionHelper.read(in);
      } else
        throw new MARSHAL(id);
    } catch(RemarshalException e) {
      this.reinitialize();
    } finally {
      this._releaseReply(in);
    }
  }
  
  /**
   * The one ORB used only for converting this proxy to and from a stringified reference during
   * Java serialization. It stays null until the first serialization or deserialization, is shared
   * by every instance of this class, and is never reset.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Creates the ORB on first use and returns the same one afterwards. The method is static and
   * synchronized, so two threads serializing at the same time cannot both see null and create two
   * ORBs. Both callers pass null args and props, which makes ORB.init use its default
   * configuration.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props) {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Rebuilds the proxy from the stringified reference that writeObject stored. It takes the
   * resolved object's delegate, so afterwards this instance sends every remote call to the same
   * target as the reference it was made from.
   */
  private void readObject(final ObjectInputStream stream) throws IOException {
    // readUTF must mirror the writeUTF in writeObject, because the stream holds only that one
    // string for this object.
    String ior = stream.readUTF();
    // The ORB is initialized on the first call and reused after. The cast requires the
    // resolved reference to be an ObjectImpl; otherwise it throws ClassCastException.
    org.omg.CORBA.Object object = getSerialOrb((String[])null, (Properties)null).string_to_object(ior);
    // Borrowing the delegate, rather than keeping the resolved object, lets this instance keep its
    // own class and its interface methods while using the resolved connection.
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)object)._get_delegate();
    this._set_delegate(delegate);
  }
  
  /**
   * Stores the proxy as its stringified object reference. object_to_string needs a delegate to be
   * set, and writeUTF throws UTFDataFormatException when the encoded string is longer than 65535
   * bytes.
   */
  private void writeObject(final ObjectOutputStream stream) throws IOException {
    String ior = getSerialOrb((String[])null, (Properties)null).object_to_string(this);
    stream.writeUTF(ior);
  }
  
  /**
   * Returns a copy of the repository id list, so a caller that changes the returned array does not
   * alter what later calls see.
   */
  public String[] _ids() {
    String[] typeIds = _CtxwsPolicyViewStub.ids;
    return typeIds.clone();
  }
}
