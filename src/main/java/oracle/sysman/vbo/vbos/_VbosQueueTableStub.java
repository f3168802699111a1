/*
 * Client-side proxy that forwards each VbosQueueTable operation to a remote object over CORBA and
 * returns the remote result as if the call were local. Each remote method writes its arguments in
 * declared order into a request stream from _request, sends it with _invoke, and decodes the reply
 * with a primitive read or a helper class. User exceptions arrive as ApplicationException; the
 * stub matches each by its repository id and rethrows it as a typed Java exception, and any id it
 * does not expect becomes MARSHAL. On RemarshalException the method calls itself again with the
 * same arguments, and a finally block releases whichever reply stream was obtained. The only
 * shared state is the delegate inherited from ObjectImpl and a static ORB used only to turn the
 * reference into a string for Java serialization and back.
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
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationTypeHelper;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumnHelper;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.sortOrderSeqHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttributeHelper;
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
 * Holds no instance fields of its own, so every operation goes through the delegate that
 * ObjectImpl keeps; if no delegate has been set, ObjectImpl's accessor throws BAD_OPERATION before
 * any request is built. Each call opens its own request and reply streams, so calls on one stub do
 * not share stream state within this class.
 */
public class _VbosQueueTableStub extends ObjectImpl implements VbosQueueTable {
  /**
   * Sends the operation getTablespace with no arguments and reads the reply as an IDL wstring,
   * which arrives as a Java String. The only user exception it maps is
   * VboInsufficientInitException. The steps below are the pattern every remote method in this
   * class repeats, with only the operation name, arguments, reply type and exception ids changing.
   */
  public String getTablespace() throws VboInsufficientInitException {
    // Starts as null so the finally block can release whatever reply stream was obtained; it stays
    // null when no reply stream was produced, as on the retry path.
    InputStream _in = null;
    try {
      // The true flag asks for a response, so _invoke blocks until the reply arrives; it throws
      // instead of returning when the server raised a user exception or the ORB needs the request
      // sent again.
      _in = this._invoke(this._request("getTablespace", true));
      return _in.read_wstring();
    } catch(ApplicationException _ax) {
      // The exception carries its own reply stream, positioned after the repository id; storing it
      // in _in means the finally block releases that stream as well.
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      // The id must match exactly, including the trailing version suffix; only then does the
      // helper read the exception's fields from the stream so the typed exception can be thrown to
      // the caller.
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      // An id this method does not declare cannot be thrown as a checked exception here, so it
      // surfaces as the unchecked MARSHAL, whose message is that id.
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      // The ORB has signalled that the request must be re-sent, so the whole call repeats by
      // recursion with nothing carried over from the first attempt; each repeat adds one stack
      // frame until an attempt returns or throws.
      return this.getTablespace();
    } finally {
      // Runs on every exit path, including after a recursive retry has already produced the value
      // being returned.
      this._releaseReply(_in);
    }
  }

  /**
   * Writes its single wstring argument into the request before invoking. The server reads
   * arguments in the order they are written, so a new parameter must be written in its declared
   * position. The reply carries no value; the call only waits for it to arrive.
   */
  public void setTablespace(String tablespace) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setTablespace", true);
      // No null check is made here before the String is marshalled as a wide string.
      _out.write_wstring(tablespace);
      _in = this._invoke(_out);
      // A return inside the try block still runs finally, so the empty reply stream is released
      // before control leaves.
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      // Void operations retry the same way as value-returning ones: the same argument is sent
      // again in a new request.
      this.setTablespace(tablespace);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Same round trip as getTablespace under the operation name getPayloadType. The name is a plain
   * string that must match the server's operation name exactly, and nothing checks it at compile
   * time.
   */
  public String getPayloadType() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getPayloadType", true));
      return _in.read_wstring();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getPayloadType();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends ptype as a wstring under the name setPayloadType. A rejection for missing initialization
   * comes back as VboInsufficientInitException; any other server exception becomes MARSHAL.
   */
  public void setPayloadType(String ptype) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setPayloadType", true);
      _out.write_wstring(ptype);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setPayloadType(ptype);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the comment text as a wstring with no arguments sent. An empty reply string and a
   * missing comment cannot be told apart at this level; the stub only passes on what the server
   * wrote.
   */
  public String getUserComment() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getUserComment", true));
      return _in.read_wstring();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getUserComment();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * One of the setters that maps two user exceptions. VboInsufficientInitException and
   * VboInitFailureException are tested one after the other; because their ids differ, the order of
   * the tests does not change which exception is thrown.
   */
  public void setUserComment(String comment) throws VboInsufficientInitException, VboInitFailureException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setUserComment", true);
      _out.write_wstring(comment);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      // Reached only when the first id test failed; the same reply stream is still positioned for
      // the helper to read this exception's fields.
      if(_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) throw VboInitFailureExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setUserComment(comment);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Returns the object type as a wstring. Each call is a fresh round trip, so two calls in a row
   * can return different values if the remote state changed between them.
   */
  public String getObjectType() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getObjectType", true));
      return _in.read_wstring();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getObjectType();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends obj_type as a wstring under setObjectType and waits for the empty reply; the only mapped
   * user exception is VboInsufficientInitException.
   */
  public void setObjectType(String obj_type) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setObjectType", true);
      _out.write_wstring(obj_type);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setObjectType(obj_type);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the object schema as a wstring. This is a separate remote operation from getSchemaName
   * further down, with its own operation name and its own exception set.
   */
  public String getObjectSchema() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getObjectSchema", true));
      return _in.read_wstring();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getObjectSchema();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends obj_schema as a single wstring; unlike setSchemaName, this operation can raise
   * VboInsufficientInitException back to the caller.
   */
  public void setObjectSchema(String obj_schema) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setObjectSchema", true);
      _out.write_wstring(obj_schema);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setObjectSchema(obj_schema);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads an IDL boolean, a single octet on the wire, straight into a Java boolean; the operation
   * name keeps the spelling isMultipleRecepient, and the server must use the same spelling.
   */
  public boolean isMultipleRecepient() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("isMultipleRecepient", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.isMultipleRecepient();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends the flag as an IDL boolean; the operation name setMultipleRecepient must match the
   * server's spelling exactly or the request fails on the server side.
   */
  public void setMultipleRecepient(boolean flag) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setMultipleRecepient", true);
      _out.write_boolean(flag);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setMultipleRecepient(flag);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads a boolean reply with no arguments sent; a missing-initialization error arrives as
   * VboInsufficientInitException and anything else as MARSHAL.
   */
  public boolean isTransactionalMessageGrouping() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("isTransactionalMessageGrouping", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.isTransactionalMessageGrouping();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends one boolean under setTransactionalMessageGrouping and waits for the empty reply before
   * returning.
   */
  public void setTransactionalMessageGrouping(boolean flag) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setTransactionalMessageGrouping", true);
      _out.write_boolean(flag);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setTransactionalMessageGrouping(flag);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the sort order as a single wstring. It is a separate operation from
   * getQTSortOrderColumns, which returns structured entries, and the stub does not relate the two.
   */
  public String getSortOrder() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getSortOrder", true));
      return _in.read_wstring();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getSortOrder();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends the sort order as one wstring; nothing here parses or checks its contents before it is
   * marshalled.
   */
  public void setSortOrder(String sort) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setSortOrder", true);
      _out.write_wstring(sort);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setSortOrder(sort);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * The reply is decoded by NonRepudiationTypeHelper rather than by a primitive read, so its
   * layout on the wire is fixed by that helper and must agree with the server's encoding of the
   * same type.
   */
  public NonRepudiationType getNonRepudiation() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getNonRepudiation", true));
      return NonRepudiationTypeHelper.read(_in);
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getNonRepudiation();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Marshals type through NonRepudiationTypeHelper.write, which must write exactly what the
   * server's matching reader expects, before invoking setNonRepudiation.
   */
  public void setNonRepudiation(NonRepudiationType type) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setNonRepudiation", true);
      NonRepudiationTypeHelper.write(_out, type);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setNonRepudiation(type);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads an IDL short, a 16-bit signed value, so the count arrives as a Java short with a range
   * of -32768 to 32767. It is a separate round trip from getQTSortOrderColumns, and nothing here
   * ties the two results together.
   */
  public short getQTSortOrderCount() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getQTSortOrderCount", true));
      return _in.read_short();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getQTSortOrderCount();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * sortOrderSeqHelper reads a counted sequence from the reply into a new VbosQTSortOrderColumn
   * array, so the array length comes from the count the server wrote, not from
   * getQTSortOrderCount.
   */
  public VbosQTSortOrderColumn[] getQTSortOrderColumns() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getQTSortOrderColumns", true));
      return sortOrderSeqHelper.read(_in);
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getQTSortOrderColumns();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Marshals one VbosQTSortOrderColumn through its helper and invokes addSortOrderInQT; the stub
   * does no duplicate check of its own before sending.
   */
  public void addSortOrderInQT(VbosQTSortOrderColumn sort) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("addSortOrderInQT", true);
      VbosQTSortOrderColumnHelper.write(_out, sort);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.addSortOrderInQT(sort);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Identifies the entry to remove only by the wstring name; what happens for a name that is not
   * present is decided by the server, not here.
   */
  public void removeSortOrderFromQT(String name) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("removeSortOrderFromQT", true);
      _out.write_wstring(name);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.removeSortOrderFromQT(name);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Writes name first and then order as an IDL short, matching the parameter order. Because order
   * is a Java short, a position above 32767 cannot be passed through this method.
   */
  public void setOrderInQTForSortOrder(String name, short order) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setOrderInQTForSortOrder", true);
      _out.write_wstring(name);
      _out.write_short(order);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setOrderInQTForSortOrder(name, order);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Unlike the neighbouring operations, it declares VboDataSourceUpdateException rather than
   * VboInsufficientInitException, so that is the only id matched. The parameter keeps its
   * capitalised name QueueTable and is sent as a wstring.
   */
  public void removeQueueTable(String QueueTable) throws VboDataSourceUpdateException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("removeQueueTable", true);
      _out.write_wstring(QueueTable);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) throw VboDataSourceUpdateExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.removeQueueTable(QueueTable);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads a boolean under the operation name is81Compatible; the reply carries no further detail
   * than true or false.
   */
  public boolean is81Compatible() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("is81Compatible", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.is81Compatible();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends the flag as a boolean under set81Compatible and waits for the empty reply.
   */
  public void set81Compatible(boolean flag) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("set81Compatible", true);
      _out.write_boolean(flag);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.set81Compatible(flag);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads an IDL long, which is 32 bits on the wire, so the value maps to a Java int rather than a
   * Java long.
   */
  public int getPrimaryOPSInstance() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getPrimaryOPSInstance", true));
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getPrimaryOPSInstance();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends instance as an IDL long (32 bits), so the whole Java int range passes through unchanged.
   */
  public void setPrimaryOPSInstance(int instance) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setPrimaryOPSInstance", true);
      _out.write_long(instance);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setPrimaryOPSInstance(instance);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Same decoding as getPrimaryOPSInstance: one 32-bit IDL long read into an int, under its own
   * operation name.
   */
  public int getSecondaryOPSInstance() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getSecondaryOPSInstance", true));
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getSecondaryOPSInstance();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Writes the secondary instance number as a 32-bit IDL long; only VboInsufficientInitException
   * is mapped back as a checked exception.
   */
  public void setSecondaryOPSInstance(int instance) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setSecondaryOPSInstance", true);
      _out.write_long(instance);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setSecondaryOPSInstance(instance);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Declares no user exceptions, so an ApplicationException of any id is turned into MARSHAL;
   * callers see only unchecked failures from this call.
   */
  public boolean isOPSEnabled() {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("isOPSEnabled", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      // With no declared exceptions there is no id to test, and the id only becomes the MARSHAL
      // message.
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.isOPSEnabled();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends the column name as a wstring and decodes a StorageAttribute through its helper. The
   * attribute is built from the reply, so later changes to it on the client do not reach the
   * server unless it is sent back with setLobStorageAttributes.
   */
  public StorageAttribute getLobStorageAttribute(String colname) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("getLobStorageAttribute", true);
      _out.write_wstring(colname);
      _in = this._invoke(_out);
      return StorageAttributeHelper.read(_in);
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getLobStorageAttribute(colname);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Writes attr before colname, the same order as the parameters; swapping these two writes would
   * make the server read the structure's bytes as a string.
   */
  public void setLobStorageAttributes(StorageAttribute attr, String colname) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setLobStorageAttributes", true);
      StorageAttributeHelper.write(_out, attr);
      _out.write_wstring(colname);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setLobStorageAttributes(attr, colname);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads a 32-bit int with no arguments sent and no declared exceptions, so any server-side
   * exception reaches the caller as MARSHAL.
   */
  public int availableLobColumnStorageParams() {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("availableLobColumnStorageParams", true));
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.availableLobColumnStorageParams();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Same shape as availableLobColumnStorageParams under the operation name availStorageParams: no
   * arguments, one int in the reply, no checked exceptions.
   */
  public int availStorageParams() {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("availStorageParams", true));
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.availStorageParams();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads one boolean under isPartitioned. It has no matching setter in this class, so the value
   * can only be read through the stub.
   */
  public boolean isPartitioned() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("isPartitioned", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.isPartitioned();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the initial extent as a 32-bit IDL long into an int. The unit is a separate value from
   * getIniExtentUnit, so callers need both calls to interpret the number.
   */
  public int getIniExtent() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getIniExtent", true));
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getIniExtent();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends ini_ext as a 32-bit IDL long; the unit is not part of this request and must be set with
   * setIniExtentUnit.
   */
  public void setIniExtent(int ini_ext) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setIniExtent", true);
      _out.write_long(ini_ext);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setIniExtent(ini_ext);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the unit code as an int. The stub gives the number no meaning; the server decides what
   * each value stands for.
   */
  public int getIniExtentUnit() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getIniExtentUnit", true));
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getIniExtentUnit();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends the unit code as a 32-bit IDL long; no range check is made before sending.
   */
  public void setIniExtentUnit(int ini_ext_unit) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setIniExtentUnit", true);
      _out.write_long(ini_ext_unit);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setIniExtentUnit(ini_ext_unit);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the next-extent size as an int, paired like the initial extent with a separate unit
   * call, getNextExtentUnit.
   */
  public int getNextExtent() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getNextExtent", true));
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getNextExtent();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Writes next_ext as a 32-bit IDL long in its own request, separate from the unit.
   */
  public void setNextExtent(int next_ext) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setNextExtent", true);
      _out.write_long(next_ext);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setNextExtent(next_ext);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the next-extent unit code as an int; only VboInsufficientInitException is mapped as a
   * checked exception.
   */
  public int getNextExtentUnit() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getNextExtentUnit", true));
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getNextExtentUnit();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends the next-extent unit code as a 32-bit IDL long and waits for the empty reply.
   */
  public void setNextExtentUnit(int next_ext_unit) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setNextExtentUnit", true);
      _out.write_long(next_ext_unit);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setNextExtentUnit(next_ext_unit);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the percent-increase value as a 32-bit int; the stub applies no bounds to it.
   */
  public int getPctIncrease() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getPctIncrease", true));
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getPctIncrease();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends pct as an IDL long; any range rule for the percentage is left to the server, since
   * nothing is checked here.
   */
  public void setPctIncrease(int pct) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setPctIncrease", true);
      _out.write_long(pct);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setPctIncrease(pct);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the minimum-extent count as a 32-bit int with no arguments sent.
   */
  public int getMinExtent() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getMinExtent", true));
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getMinExtent();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends min_ext as a 32-bit IDL long under setMinExtent.
   */
  public void setMinExtent(int min_ext) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setMinExtent", true);
      _out.write_long(min_ext);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setMinExtent(min_ext);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads one boolean saying whether the maximum extent is unlimited. The number from getMaxExtent
   * comes from a separate call, and this stub does not combine the two.
   */
  public boolean isMaxExtentUnlimited() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("isMaxExtentUnlimited", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.isMaxExtentUnlimited();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends the unlimited flag on its own; the numeric maximum is sent separately through
   * setMaxExtent.
   */
  public void setMaxExtentUnlimited(boolean max_ext_unlimited) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setMaxExtentUnlimited", true);
      _out.write_boolean(max_ext_unlimited);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setMaxExtentUnlimited(max_ext_unlimited);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the maximum extent as a 32-bit int in a request separate from isMaxExtentUnlimited.
   */
  public int getMaxExtent() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getMaxExtent", true));
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getMaxExtent();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends max_ext as a 32-bit IDL long; the unlimited flag is not touched by this request.
   */
  public void setMaxExtent(int max_ext) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setMaxExtent", true);
      _out.write_long(max_ext);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setMaxExtent(max_ext);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the percent-free value as an int. It shares the parameter name pct with setPctUsed but
   * is a separate remote attribute.
   */
  public int getPctFree() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getPctFree", true));
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getPctFree();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends pct as a 32-bit IDL long under setPctFree.
   */
  public void setPctFree(int pct) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setPctFree", true);
      _out.write_long(pct);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setPctFree(pct);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the percent-used value as a 32-bit int with no arguments sent.
   */
  public int getPctUsed() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getPctUsed", true));
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getPctUsed();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends pct under setPctUsed; the stub does not relate it to the percent-free value.
   */
  public void setPctUsed(int pct) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setPctUsed", true);
      _out.write_long(pct);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setPctUsed(pct);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the initial transaction count as a 32-bit int under the operation name getIniTrans.
   */
  public int getIniTrans() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getIniTrans", true));
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getIniTrans();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends itran as a 32-bit IDL long under setIniTrans.
   */
  public void setIniTrans(int itran) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setIniTrans", true);
      _out.write_long(itran);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setIniTrans(itran);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the maximum transaction count as a 32-bit int under getMaxTrans.
   */
  public int getMaxTrans() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getMaxTrans", true));
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getMaxTrans();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends the value, named max_ran here, as a 32-bit IDL long under setMaxTrans.
   */
  public void setMaxTrans(int max_ran) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setMaxTrans", true);
      _out.write_long(max_ran);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setMaxTrans(max_ran);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the free-list count as a 32-bit int; only VboInsufficientInitException comes back as a
   * checked exception.
   */
  public int getFreeLists() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getFreeLists", true));
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getFreeLists();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends freelists as a 32-bit IDL long and waits for the empty reply.
   */
  public void setFreeLists(int freelists) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setFreeLists", true);
      _out.write_long(freelists);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setFreeLists(freelists);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the free-list group count as a 32-bit int under getFreeListGroups.
   */
  public int getFreeListGroups() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getFreeListGroups", true));
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getFreeListGroups();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends flgroups as a 32-bit IDL long under setFreeListGroups.
   */
  public void setFreeListGroups(int flgroups) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setFreeListGroups", true);
      _out.write_long(flgroups);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setFreeListGroups(flgroups);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the buffer pool name as a wstring; no mapping from name to any fixed set of values
   * happens on the client.
   */
  public String getBufferPool() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getBufferPool", true));
      return _in.read_wstring();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getBufferPool();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends pool as a wstring; the name is not checked against any list before it is sent.
   */
  public void setBufferPool(String pool) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setBufferPool", true);
      _out.write_wstring(pool);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setBufferPool(pool);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the prefix length as a 32-bit int. Whether that length is the default is a separate flag
   * read through isPrefixLenDefault.
   */
  public int getPrefixLen() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getPrefixLen", true));
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getPrefixLen();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends len as a 32-bit IDL long; the default flag is not changed by this request.
   */
  public void setPrefixLen(int len) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setPrefixLen", true);
      _out.write_long(len);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setPrefixLen(len);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads whether compression is enabled as one boolean, independent of the changed flag from
   * isCompressionChanged.
   */
  public boolean isCompressionEnabled() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("isCompressionEnabled", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.isCompressionEnabled();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends the compression flag under setCompressionEnabled; the stub does not update the changed
   * flag itself.
   */
  public void setCompressionEnabled(boolean compress) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setCompressionEnabled", true);
      _out.write_boolean(compress);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setCompressionEnabled(compress);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the compression-changed flag as a boolean, a separate remote attribute from the enabled
   * flag.
   */
  public boolean isCompressionChanged() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("isCompressionChanged", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.isCompressionChanged();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends compc as a boolean; the stub keeps no local copy, so later reads go back to the server.
   */
  public void setCompressionChanged(boolean compc) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setCompressionChanged", true);
      _out.write_boolean(compc);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setCompressionChanged(compc);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads whether the prefix length is the default as a boolean, separate from the numeric value
   * returned by getPrefixLen.
   */
  public boolean isPrefixLenDefault() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("isPrefixLenDefault", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.isPrefixLenDefault();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends pref as a boolean under setPrefixLenDefault, without touching the numeric prefix length.
   */
  public void setPrefixLenDefault(boolean pref) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setPrefixLenDefault", true);
      _out.write_boolean(pref);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setPrefixLenDefault(pref);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the parallel flag as one boolean with no arguments sent.
   */
  public boolean isParallel() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("isParallel", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.isParallel();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends para as a boolean. Degree and instance settings are separate calls and are not part of
   * this request.
   */
  public void setParallel(boolean para) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setParallel", true);
      _out.write_boolean(para);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setParallel(para);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads whether the degree is the default as a boolean, separate from the number returned by
   * getDegree.
   */
  public boolean isDegreeDefault() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("isDegreeDefault", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.isDegreeDefault();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends def under setDegreeDefault; the numeric degree is left as it is by this request.
   */
  public void setDegreeDefault(boolean def) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setDegreeDefault", true);
      _out.write_boolean(def);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setDegreeDefault(def);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the degree as a 32-bit int. Whether it is the default comes from isDegreeDefault, a
   * separate round trip.
   */
  public int getDegree() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getDegree", true));
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getDegree();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends degree as a 32-bit IDL long under setDegree.
   */
  public void setDegree(int degree) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setDegree", true);
      _out.write_long(degree);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setDegree(degree);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads whether the instance count is the default as a boolean under isInstancesDefault.
   */
  public boolean isInstancesDefault() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("isInstancesDefault", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.isInstancesDefault();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends def under setInstancesDefault, the same parameter name as setDegreeDefault but a
   * different remote operation.
   */
  public void setInstancesDefault(boolean def) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setInstancesDefault", true);
      _out.write_boolean(def);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setInstancesDefault(def);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the instance count as a 32-bit int under getInstances.
   */
  public int getInstances() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getInstances", true));
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getInstances();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends instances as a 32-bit IDL long under setInstances.
   */
  public void setInstances(int instances) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setInstances", true);
      _out.write_long(instances);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setInstances(instances);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * A boolean getter with no declared exceptions, so any server exception arrives as MARSHAL
   * rather than as a checked exception.
   */
  public boolean getForceRebuild() {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getForceRebuild", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getForceRebuild();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends flg with no declared exceptions; a failure on the server reaches the caller only as an
   * unchecked MARSHAL.
   */
  public void setForceRebuild(boolean flg) {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setForceRebuild", true);
      _out.write_boolean(flg);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setForceRebuild(flg);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Writes five arguments in parameter order: two wstrings, a 32-bit long, then two booleans. The
   * reply is read as a string sequence into a new String array; with no declared exceptions, every
   * server exception becomes MARSHAL.
   */
  public String[] getListOfMatchingAttributesIDL(String tableName, String schemaName, int instance, boolean primaryOPSInstValidflag, boolean secondaryOPSInstValidflag) {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("getListOfMatchingAttributesIDL", true);
      _out.write_wstring(tableName);
      _out.write_wstring(schemaName);
      _out.write_long(instance);
      _out.write_boolean(primaryOPSInstValidflag);
      _out.write_boolean(secondaryOPSInstValidflag);
      _in = this._invoke(_out);
      // The array length is the count written by the server, so an empty match list arrives as a
      // zero-length array.
      return stringSeqHelper.read(_in);
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getListOfMatchingAttributesIDL(tableName, schemaName, instance, primaryOPSInstValidflag, secondaryOPSInstValidflag);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the override flag as a boolean. It is a separate remote attribute from the LOB override
   * flag further down.
   */
  public boolean getOverrideDefaultLogging() {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getOverrideDefaultLogging", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getOverrideDefaultLogging();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends the flag under setOverrideDefaultLogging with no checked exceptions; the odd parameter
   * name does not affect what is sent.
   */
  public void setOverrideDefaultLogging(boolean flGetOverrideDefaultLogging) {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setOverrideDefaultLogging", true);
      _out.write_boolean(flGetOverrideDefaultLogging);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setOverrideDefaultLogging(flGetOverrideDefaultLogging);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the logging flag as a boolean, separate from the override flag and from
   * setLoggingEnable.
   */
  public boolean isLogging() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("isLogging", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.isLogging();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends log as a boolean under setLogging; only VboInsufficientInitException is mapped.
   */
  public void setLogging(boolean log) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setLogging", true);
      _out.write_boolean(log);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setLogging(log);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the cache flag as a boolean under isCache.
   */
  public boolean isCache() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("isCache", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.isCache();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends the flag, named _cache here, as a boolean under setCache. It is a different operation
   * from setCacheEnable.
   */
  public void setCache(boolean _cache) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setCache", true);
      _out.write_boolean(_cache);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setCache(_cache);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads a 32-bit int under getDefaultMaxExtentValue. It has no setter here, and the value is not
   * cached by the stub.
   */
  public int getDefaultMaxExtentValue() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getDefaultMaxExtentValue", true));
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getDefaultMaxExtentValue();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the monitoring flag as one boolean with no arguments sent.
   */
  public boolean isMonitoring() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("isMonitoring", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.isMonitoring();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends monitoring as a boolean under setMonitoring, distinct from setMonitoringEnable.
   */
  public void setMonitoring(boolean monitoring) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setMonitoring", true);
      _out.write_boolean(monitoring);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setMonitoring(monitoring);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends one boolean under setParallelEnable. Unlike setParallel, it declares no exceptions, so
   * every server exception becomes MARSHAL.
   */
  public void setParallelEnable(boolean flag) {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setParallelEnable", true);
      _out.write_boolean(flag);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setParallelEnable(flag);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends the flag under setLoggingEnable with no declared exceptions; it is a separate operation
   * from setLogging.
   */
  public void setLoggingEnable(boolean flag) {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setLoggingEnable", true);
      _out.write_boolean(flag);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setLoggingEnable(flag);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends the flag under setCacheEnable with no checked exceptions, independent of setCache.
   */
  public void setCacheEnable(boolean flag) {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setCacheEnable", true);
      _out.write_boolean(flag);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setCacheEnable(flag);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends the flag under setMonitoringEnable; any ApplicationException is turned into MARSHAL.
   */
  public void setMonitoringEnable(boolean flag) {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setMonitoringEnable", true);
      _out.write_boolean(flag);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setMonitoringEnable(flag);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the schema name as a wstring with no declared exceptions. It is a separate operation
   * from getObjectSchema, which declares VboInsufficientInitException.
   */
  public String getSchemaName() {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getSchemaName", true));
      return _in.read_wstring();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getSchemaName();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends schemaName as a wstring with no checked exceptions.
   */
  public void setSchemaName(String schemaName) {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setSchemaName", true);
      _out.write_wstring(schemaName);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setSchemaName(schemaName);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the object name as a wstring. It is a separate operation from getName near the end, with
   * its own operation name on the wire.
   */
  public String getObjectName() {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getObjectName", true));
      return _in.read_wstring();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getObjectName();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends objectName as a wstring; any server exception surfaces as MARSHAL.
   */
  public void setObjectName(String objectName) {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setObjectName", true);
      _out.write_wstring(objectName);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setObjectName(objectName);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the SQL text as a single wstring, so the whole text must come back in one reply.
   */
  public String getSQLText() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getSQLText", true));
      return _in.read_wstring();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getSQLText();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the definition text as a wstring, a separate round trip from getSQLText.
   */
  public String getDefinitionText() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getDefinitionText", true));
      return _in.read_wstring();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getDefinitionText();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the database name as a wstring with no arguments and no declared exceptions.
   */
  public String getDBName() {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getDBName", true));
      return _in.read_wstring();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getDBName();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the database user name as a wstring; any failure becomes MARSHAL, since no user
   * exception is declared.
   */
  public String getDBUsername() {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getDBUsername", true));
      return _in.read_wstring();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getDBUsername();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * The first operation here to map exceptions from the vdb package: VdbSQLException and
   * VdbLostConnectionException are matched by their own ids, and any other id becomes MARSHAL.
   */
  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getDBVersion", true));
      return _in.read_wstring();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read(_in);
      if(_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getDBVersion();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends version as a wstring and reads a 32-bit int back. The stub gives the returned number no
   * meaning; the result and its sign come from the server.
   */
  public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("compareDBVersionTo", true);
      _out.write_wstring(version);
      _in = this._invoke(_out);
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read(_in);
      if(_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.compareDBVersionTo(version);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends option as a wstring and reads a boolean; the same two vdb exceptions are mapped as in
   * getDBVersion.
   */
  public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("getDBProductOption", true);
      _out.write_wstring(option);
      _in = this._invoke(_out);
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read(_in);
      if(_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getDBProductOption(option);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Marshals the array through the fully qualified oracle.sysman.vbo.stringSeqHelper, which writes
   * the element count followed by each string, so a zero-length array goes out as an empty
   * sequence.
   */
  public void setObjectList(String[] attrList) {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setObjectList", true);
      oracle.sysman.vbo.stringSeqHelper.write(_out, attrList);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setObjectList(attrList);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads one boolean with no declared exceptions under isBatchUpdateMode.
   */
  public boolean isBatchUpdateMode() {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("isBatchUpdateMode", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.isBatchUpdateMode();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends the query text as one wstring and decodes the reply with VdbStringResultSetHelper into a
   * two-dimensional String array. The query is sent unchanged, so any quoting is the caller's
   * concern.
   */
  public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("executeQuery", true);
      _out.write_wstring(query);
      _in = this._invoke(_out);
      return VdbStringResultSetHelper.read(_in);
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read(_in);
      if(_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.executeQuery(query);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Writes the query first and then the bind values through VdbParamListHelper, in parameter
   * order; the server must read them in that same order to pair each value with its placeholder.
   */
  public String[][] executeQueryWithBinds(String query, String[] bindValues) throws VdbSQLException, VdbLostConnectionException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("executeQueryWithBinds", true);
      _out.write_wstring(query);
      VdbParamListHelper.write(_out, bindValues);
      _in = this._invoke(_out);
      return VdbStringResultSetHelper.read(_in);
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read(_in);
      if(_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.executeQueryWithBinds(query, bindValues);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends no arguments and reads no value; the call either returns normally or throws
   * VboValidateException, the only id mapped here.
   */
  public void doValidate() throws VboValidateException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("doValidate", true));
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) throw VboValidateExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.doValidate();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends optionNumber as a 16-bit IDL short and reads a boolean back; vdb SQL and lost-connection
   * exceptions are mapped.
   */
  public boolean isOptionSupported(short optionNumber) throws VdbSQLException, VdbLostConnectionException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("isOptionSupported", true);
      _out.write_short(optionNumber);
      _in = this._invoke(_out);
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0")) throw VdbSQLExceptionHelper.read(_in);
      if(_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0")) throw VdbLostConnectionExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.isOptionSupported(optionNumber);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads a 32-bit int, not a boolean, despite the method name; the stub passes on the number
   * without interpreting it.
   */
  public int userHasSYSDBAPrivilege() {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("userHasSYSDBAPrivilege", true));
      return _in.read_long();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.userHasSYSDBAPrivilege();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads a boolean with no declared exceptions under hasAdditionalDbappsPrivs.
   */
  public boolean hasAdditionalDbappsPrivs() {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("hasAdditionalDbappsPrivs", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.hasAdditionalDbappsPrivs();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Writes reportType and reportFormat as 32-bit longs, then reportDirectory as a wstring. The
   * reply holds the return value followed by the out parameter. reportSize must not be null, or
   * assigning its value throws NullPointerException after the reply has arrived.
   */
  public String generateReport(int reportType, int reportFormat, String reportDirectory, IntHolder reportSize) throws VboInitFailureException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("generateReport", true);
      _out.write_long(reportType);
      _out.write_long(reportFormat);
      _out.write_wstring(reportDirectory);
      _in = this._invoke(_out);
      // The return value comes first in the reply, so it must be read before the out parameter.
      String _result = _in.read_wstring();
      // The out parameter is delivered through the holder the caller passed in, not through the
      // return value.
      reportSize.value = _in.read_long();
      return _result;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) throw VboInitFailureExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      // The retry passes the same holder again, so its value is set by whichever attempt finally
      // completes.
      return this.generateReport(reportType, reportFormat, reportDirectory, reportSize);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Writes two object references in parameter order, the server first and then the session, each
   * through its own helper.
   */
  public void setSession(VboServer server, VdbCORBASession session) {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setSession", true);
      VboServerHelper.write(_out, server);
      VdbCORBASessionHelper.write(_out, session);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setSession(server, session);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Decodes the session reference through VdbCORBASessionHelper; SessionNotFoundException is the
   * only user exception mapped.
   */
  public VdbCORBASession getCORBASession() throws SessionNotFoundException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getCORBASession", true));
      return VdbCORBASessionHelper.read(_in);
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0")) throw SessionNotFoundExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getCORBASession();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends type as a 32-bit long under init. Failure comes back as VboInitFailureException from the
   * vbo package, unlike initialize further down.
   */
  public void init(int type) throws VboInitFailureException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("init", true);
      _out.write_long(type);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) throw VboInitFailureExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.init(type);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends nothing under reinit; only VboInitFailureException is mapped as a checked exception.
   */
  public void reinit() throws VboInitFailureException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("reinit", true));
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) throw VboInitFailureExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.reinit();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends propagate as a boolean and maps three user exceptions. The ids are distinct, so only one
   * test can match and the order of the tests does not affect which one is thrown.
   */
  public void updateDataSource(boolean propagate) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("updateDataSource", true);
      _out.write_boolean(propagate);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0")) throw VboValidateExceptionHelper.read(_in);
      if(_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) throw VboDataSourceUpdateExceptionHelper.read(_in);
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.updateDataSource(propagate);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends no arguments; VboDataSourceUpdateException is the only declared failure.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("removeFromDataSource", true));
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0")) throw VboDataSourceUpdateExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.removeFromDataSource();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Marshals o as an object reference through VboObjectHelper, so the server receives a reference
   * to the same object rather than a copy of its state.
   */
  public boolean sameBaseObject(VboObject o) {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("sameBaseObject", true);
      VboObjectHelper.write(_out, o);
      _in = this._invoke(_out);
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.sameBaseObject(o);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends the flag under useSimpleDiff with no declared exceptions.
   */
  public void useSimpleDiff(boolean flag) {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("useSimpleDiff", true);
      _out.write_boolean(flag);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.useSimpleDiff(flag);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads an octet sequence into a new byte array through byteArrayHelper; the stub does not
   * interpret the bytes.
   */
  public byte[] getObjectMods() {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getObjectMods", true));
      return byteArrayHelper.read(_in);
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getObjectMods();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends basediffs as an octet sequence and reads a byte array back; both directions use
   * byteArrayHelper, so the stub never inspects the bytes.
   */
  public byte[] applyDiffs(byte[] basediffs) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("applyDiffs", true);
      byteArrayHelper.write(_out, basediffs);
      _in = this._invoke(_out);
      return byteArrayHelper.read(_in);
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.applyDiffs(basediffs);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends type as a 32-bit long under initialize and maps InitFailureException from the emSDK
   * server package, a different type and id from init's VboInitFailureException.
   */
  public void initialize(int type) throws InitFailureException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("initialize", true);
      _out.write_long(type);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) throw InitFailureExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.initialize(type);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends nothing under reinitialize and maps InitFailureException from the emSDK package rather
   * than the vbo one used by reinit.
   */
  public void reinitialize() throws InitFailureException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("reinitialize", true));
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0")) throw InitFailureExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.reinitialize();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends no arguments and declares no exceptions, so any server-side failure becomes MARSHAL.
   */
  public void revert() {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("revert", true));
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.revert();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends all as a boolean and maps three exceptions from the emSDK server package. Their ids
   * differ from the vbo-package exceptions mapped by updateDataSource, so the two operations throw
   * different Java types.
   */
  public void commit(boolean all) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("commit", true);
      _out.write_boolean(all);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0")) throw ValidateExceptionHelper.read(_in);
      if(_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) throw DataSourceUpdateExceptionHelper.read(_in);
      if(_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0")) throw InsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.commit(all);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends no arguments; DataSourceUpdateException from the emSDK package is the only mapped
   * failure.
   */
  public void remove() throws DataSourceUpdateException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("remove", true));
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0")) throw DataSourceUpdateExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.remove();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the warning text as a wstring with no declared exceptions.
   */
  public String getRemoveWarning() {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getRemoveWarning", true));
      return _in.read_wstring();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getRemoveWarning();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads a boolean under isCreating; the value is not cached, so each call asks the server again.
   */
  public boolean isCreating() {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("isCreating", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.isCreating();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads a boolean under isModified, again with no local copy.
   */
  public boolean isModified() {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("isModified", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.isModified();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends name as a wstring under setName, an operation separate from setObjectName.
   */
  public void setName(String name) {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setName", true);
      _out.write_wstring(name);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setName(name);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads a wstring under getName, which is distinct from getObjectName on the wire.
   */
  public String getName() {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getName", true));
      return _in.read_wstring();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getName();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Marshals o as an object reference through ServerObjectHelper and reads a boolean back; no
   * exceptions are declared.
   */
  public boolean sameDataSourceObject(ServerObject o) {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("sameDataSourceObject", true);
      ServerObjectHelper.write(_out, o);
      _in = this._invoke(_out);
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.sameDataSourceObject(o);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends no arguments and waits for the empty reply; any server exception becomes MARSHAL.
   */
  public void cleanUp() {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("cleanUp", true));
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.cleanUp();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads a string sequence into a new String array with the same helper that
   * getListOfMatchingAttributesIDL uses; an empty sequence gives a zero-length array.
   */
  public String[] getLobColumns() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getLobColumns", true));
      return stringSeqHelper.read(_in);
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getLobColumns();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends colname as a wstring and maps VboInitFailureException, not VboInsufficientInitException,
   * unlike the other per-column LOB operations.
   */
  public void addLobStorageItem(String colname) throws VboInitFailureException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("addLobStorageItem", true);
      _out.write_wstring(colname);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) throw VboInitFailureExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.addLobStorageItem(colname);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends colname and decodes a VbosLobDSIX reference through its helper, so the caller gets a
   * remote reference rather than a local copy.
   */
  public VbosLobDSIX getDSStorageObj(String colname) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("getDSStorageObj", true);
      _out.write_wstring(colname);
      _in = this._invoke(_out);
      return VbosLobDSIXHelper.read(_in);
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getDSStorageObj(colname);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends colname and reads the chunk setting back as a wstring rather than a number.
   */
  public String getLobChunk(String colname) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("getLobChunk", true);
      _out.write_wstring(colname);
      _in = this._invoke(_out);
      return _in.read_wstring();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getLobChunk(colname);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends colname and reads a 16-bit short; the unit code is passed on as-is.
   */
  public short getChunkUnit(String colname) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("getChunkUnit", true);
      _out.write_wstring(colname);
      _in = this._invoke(_out);
      return _in.read_short();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getChunkUnit(colname);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends colname and reads the version setting as a wstring.
   */
  public String getLobPctVersion(String colname) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("getLobPctVersion", true);
      _out.write_wstring(colname);
      _in = this._invoke(_out);
      return _in.read_wstring();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getLobPctVersion(colname);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends colname and reads a boolean under getLobCache, a per-column value separate from isCache.
   */
  public boolean getLobCache(String colname) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("getLobCache", true);
      _out.write_wstring(colname);
      _in = this._invoke(_out);
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getLobCache(colname);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends colname and reads the per-column logging flag as a boolean.
   */
  public boolean getLobLogging(String colname) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("getLobLogging", true);
      _out.write_wstring(colname);
      _in = this._invoke(_out);
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getLobLogging(colname);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends colname and reads a boolean under getLobEnableStorageInRow.
   */
  public boolean getLobEnableStorageInRow(String colname) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("getLobEnableStorageInRow", true);
      _out.write_wstring(colname);
      _in = this._invoke(_out);
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getLobEnableStorageInRow(colname);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends colname and reads the per-column tablespace name as a wstring.
   */
  public String getLobTableSpace(String colname) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("getLobTableSpace", true);
      _out.write_wstring(colname);
      _in = this._invoke(_out);
      return _in.read_wstring();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getLobTableSpace(colname);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Writes colname first and then chunk, both as wstrings, matching the parameter order the server
   * reads.
   */
  public void setLobChunk(String colname, String chunk) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setLobChunk", true);
      _out.write_wstring(colname);
      _out.write_wstring(chunk);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setLobChunk(colname, chunk);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Writes colname as a wstring and then chunkUnit as a 16-bit short.
   */
  public void setChunkUnit(String colname, short chunkUnit) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setChunkUnit", true);
      _out.write_wstring(colname);
      _out.write_short(chunkUnit);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setChunkUnit(colname, chunkUnit);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Writes colname and then pctVersion, both as wstrings; the value is sent as text, not as a
   * number.
   */
  public void setLobPctVersion(String colname, String pctVersion) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setLobPctVersion", true);
      _out.write_wstring(colname);
      _out.write_wstring(pctVersion);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setLobPctVersion(colname, pctVersion);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Writes colname and then the cache flag as a boolean.
   */
  public void setLobCache(String colname, boolean cache) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setLobCache", true);
      _out.write_wstring(colname);
      _out.write_boolean(cache);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setLobCache(colname, cache);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Writes colname and then the logging flag, in parameter order.
   */
  public void setLobLogging(String colname, boolean logging) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setLobLogging", true);
      _out.write_wstring(colname);
      _out.write_boolean(logging);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setLobLogging(colname, logging);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Writes colname and then the enable flag under setLobEnableStorageInRow.
   */
  public void setLobEnableStorageInRow(String colname, boolean enable) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setLobEnableStorageInRow", true);
      _out.write_wstring(colname);
      _out.write_boolean(enable);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setLobEnableStorageInRow(colname, enable);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Writes colname and then the tablespace name, both as wstrings.
   */
  public void setLobTableSpace(String colname, String tablespace) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setLobTableSpace", true);
      _out.write_wstring(colname);
      _out.write_wstring(tablespace);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setLobTableSpace(colname, tablespace);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends colname and reads a boolean under isLobNew.
   */
  public boolean isLobNew(String colname) throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("isLobNew", true);
      _out.write_wstring(colname);
      _in = this._invoke(_out);
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.isLobNew(colname);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends no arguments and reads a boolean under areLobColumns, with VboInsufficientInitException
   * mapped.
   */
  public boolean areLobColumns() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("areLobColumns", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.areLobColumns();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads a boolean with no declared exceptions under getAllLobsSame.
   */
  public boolean getAllLobsSame() {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getAllLobsSame", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getAllLobsSame();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends all as a boolean; the setter maps VboInitFailureException although its getter declares
   * no exceptions.
   */
  public void setAllLobsSame(boolean all) throws VboInitFailureException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setAllLobsSame", true);
      _out.write_boolean(all);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) throw VboInitFailureExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setAllLobsSame(all);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads a boolean under getNoneLobs; any server exception becomes MARSHAL.
   */
  public boolean getNoneLobs() {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getNoneLobs", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getNoneLobs();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends flag as a boolean and maps VboInitFailureException as the only checked exception.
   */
  public void setNoneLobs(boolean flag) throws VboInitFailureException {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setNoneLobs", true);
      _out.write_boolean(flag);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0")) throw VboInitFailureExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setNoneLobs(flag);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads the LOB override flag, a separate remote attribute from getOverrideDefaultLogging.
   */
  public boolean getLobOverrideDefaultLogging() {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getLobOverrideDefaultLogging", true));
      return _in.read_boolean();
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getLobOverrideDefaultLogging();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Sends the flag under setLobOverrideDefaultLogging with no declared exceptions.
   */
  public void setLobOverrideDefaultLogging(boolean flGetLobOverrideDefaultLogging) {
    InputStream _in = null;
    try {
      OutputStream _out = this._request("setLobOverrideDefaultLogging", true);
      _out.write_boolean(flGetLobOverrideDefaultLogging);
      _in = this._invoke(_out);
      return;
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      this.setLobOverrideDefaultLogging(flGetLobOverrideDefaultLogging);
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Reads a string sequence into a new array under getLobColumnsForCM, a separate operation from
   * getLobColumns.
   */
  public String[] getLobColumnsForCM() throws VboInsufficientInitException {
    InputStream _in = null;
    try {
      _in = this._invoke(this._request("getLobColumnsForCM", true));
      return stringSeqHelper.read(_in);
    } catch(ApplicationException _ax) {
      _in = _ax.getInputStream();
      String _id = _ax.getId();
      if(_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0")) throw VboInsufficientInitExceptionHelper.read(_in);
      throw new MARSHAL(_id);
    } catch(RemarshalException _rx) {
      return this.getLobColumnsForCM();
    } finally {
      this._releaseReply(_in);
    }
  }

  /**
   * Repository ids this stub answers to: seven in all, its own interface first, followed by the
   * interfaces it inherits. Type checks against the stub compare with these exact strings, so a
   * missing or misspelled id makes narrowing to that interface fail.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbos/VbosQueueTable:1.0", 
    "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0", 
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0", 
    "IDL:oracle/sysman/vbo/vbos/VbosLobInterface:1.0"};
  /**
   * Returns a clone so a caller that changes the array cannot change the shared static list used
   * by every stub instance.
   */
  public String[] _ids() { return __ids.clone(); }

  /**
   * Lazily created and shared by all stubs of this class; it is used only by readObject and
   * writeObject, never by the remote calls above.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Static and synchronized, so stubs serialized or deserialized on several threads at once still
   * create only one ORB. args and props take effect only on the call that creates it; later calls
   * ignore them.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props) {
    // Only the first call ever initializes the ORB; afterwards the stored instance is returned
    // unchanged.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Restores the stub from the stringified reference written by writeObject. It does not call
   * defaultReadObject, since the class declares no instance fields to restore.
   */
  private void readObject(ObjectInputStream s) throws IOException {
    // Must read exactly what writeObject wrote, one UTF string and nothing more, or the remaining
    // data in the stream would be misaligned.
    String str = s.readUTF();
    String[] args = null;
    Properties props = null;
    // With both arguments null, the ORB is initialized with default settings when the first stub
    // is deserialized and reused after. The restored reference belongs to that ORB, not to any ORB
    // the caller already holds.
    ORB orb = getSerialOrb(args, props);
    // Parses the stringified reference into a fresh object reference owned by the serialization
    // ORB.
    org.omg.CORBA.Object obj = orb.string_to_object(str);
    // Assumes the ORB returns an ObjectImpl; only its delegate is taken, and the temporary object
    // is not used after this.
    org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl) obj)._get_delegate();
    // From here on, every remote call on this stub goes through the restored delegate.
    _set_delegate(delegate);
  }

  /**
   * Writes only the stringified reference; no other stub state exists to save.
   */
  private void writeObject(ObjectOutputStream s) throws IOException {
    String[] args = null;
    Properties props = null;
    // The same default ORB stringifies the reference.
    ORB orb = getSerialOrb(args, props);
    // Needs a delegate on this stub; a stub that was never connected has no reference to turn into
    // a string.
    String str = orb.object_to_string(this);
    // writeUTF fails with UTFDataFormatException if the encoded string is longer than 65535 bytes.
    s.writeUTF(str);
  }
}
