/*
 * Acts as the client-side CORBA proxy for a remote snapshot-group object, and every method follows
 * one round trip. It builds a two-way request with _request, writes any arguments in parameter
 * order, sends it with _invoke and decodes the reply. If the server raised a user exception, the
 * method matches its repository ID against the exceptions that method declares and rethrows it;
 * any other ID becomes MARSHAL. A RemarshalException resends the call by recursion, and the reply
 * stream is released in finally. The only shared state is the delegate inherited from ObjectImpl
 * and a static ORB used only to turn the reference into a string and back during Java
 * serialization.
 */
package oracle.sysman.vbo.vbol.repmgr;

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
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjTypeHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjectSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObjectHelper;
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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Each VbolSnapshotGroup call is forwarded over the ORB to the remote object reached through the
 * inherited delegate. The stub caches nothing, so each getter asks the server again and each
 * setter takes effect only on the server side. ObjectImpl throws BAD_OPERATION when no delegate is
 * set, so a stub must have its delegate installed, for example by readObject below, before any
 * method here can send a request.
 */
public class _VbolSnapshotGroupStub extends ObjectImpl implements
                                                      VbolSnapshotGroup
{
  // method gets all public DB links for the given database connection 
  public String[] getPublicDBLinks() throws VdbSQLException,
                                           VdbLostConnectionException
  {
    // in is declared outside the try so the finally block can release whichever reply stream was
    // obtained. It is assigned only from _invoke's return value or from the exception's stream, so
    // it is still null when _invoke throws RemarshalException.
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      // The string must match the remote operation name exactly. true asks for a reply, which
      // makes this a two-way call that blocks in _invoke until the server answers or a system
      // exception is raised.
      out = _request("getPublicDBLinks", true);
      in = _invoke(out);
      // The reply body holds only the string sequence, decoded by stringSeqHelper. Nothing else is
      // read because the operation takes no arguments and returns a single value.
      String[] _result = stringSeqHelper.read(in);
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      // The repository ID names the user exception the server raised. It is compared by exact
      // string equality, so version suffixes and case must match character for character.
      String _id = ex.getId();
      // For example, if the ID is "IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0", this
      // test fails, the next one matches, and the helper reads the body and throws it. An ID
      // ending in ":2.0" would match neither test and surface as MARSHAL carrying that ID as its
      // message.
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(in);
      else
        if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
          throw VdbLostConnectionExceptionHelper.read(in);
        else
          throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      // The ORB asked for the request to be rebuilt and sent again. The recursive call starts a
      // completely new request, and each further RemarshalException nests one more call before any
      // result comes back.
      return getPublicDBLinks();
    }
    finally
    {
      // This runs on every exit path, after a declared exception's body has already been read by
      // its helper inside the catch, so the stream is released only once nothing more is read from
      // it.
      _releaseReply(in);
    }
  }

  /**
   * Reads the link to the master as a wide string. VboInsufficientInitException is the only user
   * exception mapped back; any other ID the server reports becomes MARSHAL.
   */
  public String getLinkToMaster() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getLinkToMaster", true);
      in = _invoke(out);
      // read_wstring is the counterpart of the write_wstring in setLinkToMaster, so both
      // directions of this property use the same wide-string encoding.
      String _result = in.read_wstring();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getLinkToMaster();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Sends the new link and reads no result. Because the call is still two-way, a server-side
   * failure is thrown here before the method returns, rather than being lost.
   */
  public void setLinkToMaster(String newLinkToMaster)
          throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("setLinkToMaster", true);
      // The argument must be written after _request creates the stream and before _invoke sends
      // it. Anything written later would never reach the server.
      out.write_wstring(newLinkToMaster);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      // Resends the same argument through a fresh request. Because the method returns void,
      // control then falls through to the finally block, which releases a null stream for this
      // frame.
      setLinkToMaster(newLinkToMaster);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Returns the propagation mode decoded by PropagationModeHelper. The same helper encodes the
   * value in setPropagationMode, so the two calls stay symmetric on the wire.
   */
  public PropagationMode getPropagationMode()
          throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getPropagationMode", true);
      in = _invoke(out);
      // The helper reads exactly the bytes of one PropagationMode value, and nothing else follows
      // it in this reply.
      PropagationMode _result = PropagationModeHelper.read(in);
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getPropagationMode();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Encodes the new mode with PropagationModeHelper and waits for the empty reply. An
   * uninitialised server object reports VboInsufficientInitException, and any other ID becomes
   * MARSHAL.
   */
  public void setPropagationMode(PropagationMode newPropMode)
          throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("setPropagationMode", true);
      // The helper writes the value's wire form; its encoding must match what the server's
      // matching read expects.
      PropagationModeHelper.write(out, newPropMode);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      setPropagationMode(newPropMode);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Sends dropGroup as a single boolean and waits for completion. Unlike the property setters
   * above, the only failure mapped back here is VboDataSourceUpdateException.
   */
  public void deleteSnapshotGroup(boolean dropGroup)
          throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("deleteSnapshotGroup", true);
      // write_boolean encodes one octet on the wire, so true and false are the only values the
      // server can receive.
      out.write_boolean(dropGroup);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      deleteSnapshotGroup(dropGroup);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Marshals one whole VbolRepObject through its helper and returns nothing. Database-side
   * failures come back as VdbSQLException or VdbLostConnectionException, and every other ID
   * becomes MARSHAL.
   */
  public void generateSnapshotReplicationSupport(VbolRepObject genObject)
          throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("generateSnapshotReplicationSupport", true);
      // The helper writes every field of the object. If genObject or one of its members cannot be
      // encoded, the failure happens here, before any request is sent.
      VbolRepObjectHelper.write(out, genObject);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(in);
      else
        if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
          throw VdbLostConnectionExceptionHelper.read(in);
        else
          throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      generateSnapshotReplicationSupport(genObject);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Reads one boolean reply. Only VboInsufficientInitException is mapped; it is the only outcome
   * besides the flag itself or a system exception.
   */
  public boolean getIsMaster() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getIsMaster", true);
      in = _invoke(out);
      // The reply is a single boolean and nothing else, so nothing further is read.
      boolean _result = in.read_boolean();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getIsMaster();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Returns the number of replication sites as computed by the server. Three user exceptions are
   * mapped back: two database errors and the insufficient-initialisation case.
   */
  public int getCountRepSites() throws VdbSQLException,
                                       VdbLostConnectionException,
                                       VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getCountRepSites", true);
      in = _invoke(out);
      // read_long decodes a 32-bit CORBA long, which maps to a Java int, so the count is limited
      // to the int range; a reply encoding 3 yields 3.
      int _result = in.read_long();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      // Because the three IDs are distinct strings, the order of the tests does not change which
      // exception is thrown.
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(in);
      else
        if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
          throw VdbLostConnectionExceptionHelper.read(in);
        else
          if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read(in);
          else
            throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getCountRepSites();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Reads whether replication is active as one boolean and maps the same three user exceptions as
   * getCountRepSites.
   */
  public boolean getIsReplicationActive() throws VdbSQLException,
                                                 VdbLostConnectionException,
                                                 VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getIsReplicationActive", true);
      in = _invoke(out);
      // true or false comes straight from the server; no local state is consulted or updated.
      boolean _result = in.read_boolean();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(in);
      else
        if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
          throw VdbLostConnectionExceptionHelper.read(in);
        else
          if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read(in);
          else
            throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getIsReplicationActive();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Sends one boolean asking the server to turn replication on or off, then waits for the empty
   * reply.
   */
  public void setReplicationActive(boolean enable)
          throws VboInsufficientInitException, VdbSQLException,
          VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("setReplicationActive", true);
      // The flag is the only argument, so the request body is a single octet after the header
      // built by _request.
      out.write_boolean(enable);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      // This method tests the insufficient-initialisation ID first, unlike the getters above.
      // Exact matching makes the order irrelevant to the outcome.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
          throw VdbSQLExceptionHelper.read(in);
        else
          if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
            throw VdbLostConnectionExceptionHelper.read(in);
          else
            throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      setReplicationActive(enable);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Returns the status text the server produces as a wide string. Database and initialisation
   * failures are mapped back the same way as in getIsReplicationActive.
   */
  public String getStatus() throws VdbSQLException,
                                   VdbLostConnectionException,
                                   VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getStatus", true);
      in = _invoke(out);
      // The status string is used as received; the stub neither interprets nor validates it.
      String _result = in.read_wstring();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(in);
      else
        if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
          throw VdbLostConnectionExceptionHelper.read(in);
        else
          if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read(in);
          else
            throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getStatus();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Sends the new group name as a wide string. Only VboInsufficientInitException can come back as
   * a declared exception.
   */
  public void setGroupName(String newGroupName)
          throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("setGroupName", true);
      // The name is written exactly as given. Any checks on its content are left to the server.
      out.write_wstring(newGroupName);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      // The retry resends the same name through a fresh request.
      setGroupName(newGroupName);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Sends the schema comment as a wide string and waits for the server to accept it.
   */
  public void setSchemaComment(String newSchemaComment)
          throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("setSchemaComment", true);
      // The comment travels in the same wide-string encoding that getSchemaComment reads back.
      out.write_wstring(newSchemaComment);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      setSchemaComment(newSchemaComment);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Reads the schema comment back as a wide string. Because the stub caches nothing, the value
   * reflects the server's current state.
   */
  public String getSchemaComment() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getSchemaComment", true);
      in = _invoke(out);
      // One wide string is the whole reply body.
      String _result = in.read_wstring();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getSchemaComment();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  // VbolRMObject methods
  public VbolRepObject[] getRepObjects() throws VboInsufficientInitException
  {
    // Returns the replicated objects as an array decoded by RepObjectSeqHelper. Each element is a
    // VbolRepObject value read in sequence order.
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getRepObjects", true);
      in = _invoke(out);
      // The helper reads the sequence length and then that many VbolRepObject values, so the
      // array's size is set by the server's reply.
      VbolRepObject[] _result = RepObjectSeqHelper.read(in);
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getRepObjects();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Replaces the object list on the server with the array given, sent as one sequence.
   */
  public void setRepObjects(VbolRepObject[] repObjects)
          throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("setRepObjects", true);
      // RepObjectSeqHelper writes the length first and then each element. Every element must be
      // encodable, or marshalling fails before _invoke.
      RepObjectSeqHelper.write(out, repObjects);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      setRepObjects(repObjects);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Takes no arguments and returns nothing. The request carries only the operation name, and the
   * server decides what removing all objects means.
   */
  public void removeAllObjects() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      // An empty request body is still a valid two-way call, so a server failure is reported back
      // here.
      out = _request("removeAllObjects", true);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      removeAllObjects();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Sends the array of objects being removed, encoded with the same sequence helper as
   * setRepObjects.
   */
  public void setObjectsRemoving(VbolRepObject[] removingObjs)
          throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("setObjectsRemoving", true);
      // The sequence is written whole, so the server receives all of removingObjs in one request.
      RepObjectSeqHelper.write(out, removingObjs);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      setObjectsRemoving(removingObjs);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Identifies one object by owner, name and type and sends a boolean flag for it. Four arguments
   * go out and no value comes back.
   */
  public void setUseExistingObject(String newOwnerName, String newObjectName,
                                   RepObjType newObjType,
                                   boolean newUseExistingObject)
          throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("setUseExistingObject", true);
      // The writes follow the parameter order: owner, object name, type, then flag. The server
      // reads the body in that order, so swapping two writes would make it misread every later
      // field.
      out.write_wstring(newOwnerName);
      out.write_wstring(newObjectName);
      // The RepObjType value is encoded by its helper between the two strings and the trailing
      // boolean.
      RepObjTypeHelper.write(out, newObjType);
      out.write_boolean(newUseExistingObject);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      // The retry resends all four arguments unchanged in a new request.
      setUseExistingObject(newOwnerName, newObjectName, newObjType,
                           newUseExistingObject);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Same argument layout as setUseExistingObject: owner, object name, type, then the copy-rows
   * flag.
   */
  public void setCopyRows(String newOwnerName, String newObjectName,
                          RepObjType newObjType, boolean newCopyRows)
          throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("setCopyRows", true);
      // This keeps the same four-field order as setUseExistingObject, so both calls identify an
      // object in the same way.
      out.write_wstring(newOwnerName);
      out.write_wstring(newObjectName);
      RepObjTypeHelper.write(out, newObjType);
      out.write_boolean(newCopyRows);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      // The retry passes all four values again in their original order.
      setCopyRows(newOwnerName, newObjectName, newObjType, newCopyRows);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  // VbolRMBaseObject methods
  public String getObjectName()
  {
    // No user exceptions are declared, so any ApplicationException the server reports surfaces as
    // MARSHAL carrying the repository ID.
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getObjectName", true);
      in = _invoke(out);
      // The object name arrives as one wide string.
      String _result = in.read_wstring();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      // The exception body is not read, because no helper exists for an undeclared type. The ID
      // alone is kept as the MARSHAL message.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getObjectName();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Sends the new object name. With no declared exceptions, any server-side user exception turns
   * into MARSHAL.
   */
  public void setObjectName(String newObjectName)
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("setObjectName", true);
      // One wide string forms the whole request body.
      out.write_wstring(newObjectName);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      setObjectName(newObjectName);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Returns the global name as reported by the server. Only the two database exceptions are mapped
   * back.
   */
  public String getGlobalName() throws VdbSQLException,
                                       VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getGlobalName", true);
      in = _invoke(out);
      // The value is read as a wide string, like the other name accessors in this stub.
      String _result = in.read_wstring();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(in);
      else
        if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
          throw VdbLostConnectionExceptionHelper.read(in);
        else
          throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getGlobalName();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Sends the PL/SQL text as a wide string for the server to run, and waits for it to finish.
   * Database errors return as VdbSQLException or VdbLostConnectionException.
   */
  public void doPLSQL(String plSQLText) throws VdbSQLException,
                                               VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("doPLSQL", true);
      // The text is passed through unchanged; the stub neither parses nor escapes it.
      out.write_wstring(plSQLText);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(in);
      else
        if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
          throw VdbLostConnectionExceptionHelper.read(in);
        else
          throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      // A remarshal retry sends the same text again in a new request.
      doPLSQL(plSQLText);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Takes no arguments and returns the server's string result, with the same two database
   * exceptions mapped back.
   */
  public String doLOBTest() throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("doLOBTest", true);
      in = _invoke(out);
      // The result is one wide string, used as received.
      String _result = in.read_wstring();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(in);
      else
        if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
          throw VdbLostConnectionExceptionHelper.read(in);
        else
          throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return doLOBTest();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Sends one boolean to turn recording on or off on the server. No exception is declared, so
   * every user exception becomes MARSHAL.
   */
  public void setRecording(boolean recordingOn)
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("setRecording", true);
      // This single octet is the whole request body.
      out.write_boolean(recordingOn);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      setRecording(recordingOn);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Reads the current recording flag from the server; the stub keeps no copy of the value set by
   * setRecording.
   */
  public boolean getRecording()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getRecording", true);
      in = _invoke(out);
      // The boolean is the whole reply.
      boolean _result = in.read_boolean();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getRecording();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Returns whatever output the server has recorded, as a single wide string.
   */
  public String getRecordedOutput()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getRecordedOutput", true);
      in = _invoke(out);
      // However much was recorded, it arrives as one string.
      String _result = in.read_wstring();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getRecordedOutput();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Returns the date format text the server supplies. The stub does not parse it.
   */
  public String getOracleDateFormat()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getOracleDateFormat", true);
      in = _invoke(out);
      // The format arrives as a wide string.
      String _result = in.read_wstring();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getOracleDateFormat();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Returns the server's SQL text for this object, or raises VboInsufficientInitException if the
   * server reports that.
   */
  public String getSQLText() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getSQLText", true);
      in = _invoke(out);
      // The text is passed to the caller as received.
      String _result = in.read_wstring();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getSQLText();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Returns the definition text, with the same single mapped exception as getSQLText.
   */
  public String getDefinitionText() throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getDefinitionText", true);
      in = _invoke(out);
      // The reply body is one wide string.
      String _result = in.read_wstring();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getDefinitionText();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Returns the database name. No exceptions are declared, so server user exceptions appear as
   * MARSHAL.
   */
  public String getDBName()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getDBName", true);
      in = _invoke(out);
      // The name arrives as a wide string.
      String _result = in.read_wstring();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getDBName();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Returns the database user name as a wide string, with the same MARSHAL-only error path as
   * getDBName.
   */
  public String getDBUsername()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getDBUsername", true);
      in = _invoke(out);
      // A single wide string is read from the reply.
      String _result = in.read_wstring();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getDBUsername();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Returns the database version as a string. Database failures come back as the two Vdb
   * exceptions.
   */
  public String getDBVersion() throws VdbSQLException,
                                      VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getDBVersion", true);
      in = _invoke(out);
      // The version text arrives as a wide string.
      String _result = in.read_wstring();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(in);
      else
        if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
          throw VdbLostConnectionExceptionHelper.read(in);
        else
          throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getDBVersion();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Sends the given version string and returns the server's int comparison result. The stub only
   * carries the value; what the sign or magnitude means is decided on the server.
   */
  public int compareDBVersionTo(String value) throws VdbSQLException,
                                                     VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("compareDBVersionTo", true);
      out.write_wstring(value);
      in = _invoke(out);
      // The result is read as a 32-bit CORBA long into a Java int.
      int _result = in.read_long();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(in);
      else
        if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
          throw VdbLostConnectionExceptionHelper.read(in);
        else
          throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return compareDBVersionTo(value);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Sends an option name and reads one boolean answer from the server.
   */
  public boolean getDBProductOption(String option)
          throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getDBProductOption", true);
      // The option name is the only argument, written as a wide string.
      out.write_wstring(option);
      in = _invoke(out);
      // The boolean answer is the whole reply.
      boolean _result = in.read_boolean();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(in);
      else
        if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
          throw VdbLostConnectionExceptionHelper.read(in);
        else
          throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getDBProductOption(option);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Sends a string sequence to replace the server's object list. No exceptions are declared.
   */
  public void setObjectList(String[] newObjectList)
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("setObjectList", true);
      // The helper is named by its full package here, while getPublicDBLinks uses the simple name
      // stringSeqHelper. Both encode a sequence of strings.
      oracle.sysman.vbo.stringSeqHelper.write(out, newObjectList);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      setObjectList(newObjectList);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Reads whether batch update mode is on, as one boolean.
   */
  public boolean isBatchUpdateMode()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("isBatchUpdateMode", true);
      in = _invoke(out);
      // The flag comes straight from the server.
      boolean _result = in.read_boolean();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return isBatchUpdateMode();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Sends a query string and returns a two-dimensional string array holding the server's result
   * set. Database errors come back as the two Vdb exceptions.
   */
  public String[][] executeQuery(String query) throws VdbSQLException, 
                                                      VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("executeQuery", true);
      // The query text is written unchanged as the only argument.
      out.write_wstring(query);
      in = _invoke(out);
      // VdbStringResultSetHelper decodes nested sequences, so the number of rows and the length of
      // each row come from the reply.
      String[][] _result = VdbStringResultSetHelper.read(in);
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(in);
      else
        if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
          throw VdbLostConnectionExceptionHelper.read(in);
        else
          throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return executeQuery(query);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Like executeQuery, but the bind values travel with the query as a second argument.
   */
  public String[][] executeQueryWithBinds(String query, String[] bindValues)
          throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("executeQueryWithBinds", true);
      // The query is written first and the bind list second, matching the parameter order the
      // server reads.
      out.write_wstring(query);
      // VdbParamListHelper encodes the bind values as one list following the query.
      VdbParamListHelper.write(out, bindValues);
      in = _invoke(out);
      // The result set is decoded the same way as in executeQuery.
      String[][] _result = VdbStringResultSetHelper.read(in);
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(in);
      else
        if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
          throw VdbLostConnectionExceptionHelper.read(in);
        else
          throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return executeQueryWithBinds(query, bindValues);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  // end VbolRMBaseObject methods

  // VboDBObject method
  public void doValidate() throws VboValidateException
  {
    // Asks the server to validate the object and returns nothing on success. A failed validation
    // comes back as VboValidateException.
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      // The request has no body beyond the operation name.
      out = _request("doValidate", true);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      // VboValidateException is the only user exception mapped; any other ID becomes MARSHAL.
      if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      doValidate();
    }
    finally
    {
      _releaseReply(in);
    }
  }
  // end VboDBObject method

  // VboObject methods
  public boolean isOptionSupported(short option) throws VdbSQLException,
                                                        VdbLostConnectionException
  {
    // Sends a short option code and reads one boolean. Database errors are mapped to the two Vdb
    // exceptions.
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("isOptionSupported", true);
      // write_short encodes a 16-bit CORBA short, so option codes are limited to the Java short
      // range.
      out.write_short(option);
      in = _invoke(out);
      // The boolean answer is the whole reply.
      boolean _result = in.read_boolean();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(in);
      else
        if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
          throw VdbLostConnectionExceptionHelper.read(in);
        else
          throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return isOptionSupported(option);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Returns an int computed by the server. No exceptions are declared, so user exceptions arrive
   * as MARSHAL.
   */
  public int userHasSYSDBAPrivilege()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("userHasSYSDBAPrivilege", true);
      in = _invoke(out);
      // The value is a 32-bit CORBA long read into a Java int.
      int _result = in.read_long();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return userHasSYSDBAPrivilege();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Reads one boolean from the server, with no declared exceptions.
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("hasAdditionalDbappsPrivs", true);
      in = _invoke(out);
      // The flag is the whole reply.
      boolean _result = in.read_boolean();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return hasAdditionalDbappsPrivs();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * This is the one method here with an out parameter. Two ints and a string are sent; a string is
   * returned, and a second int is stored in sizeBuffer. sizeBuffer must not be null, or the
   * assignment throws NullPointerException after the call has already completed on the server.
   */
  public String generateReport(int reportType, int privilegedMode,
                               String index, IntHolder sizeBuffer)
          throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("generateReport", true);
      // Arguments go out in parameter order: reportType, then privilegedMode, then index.
      out.write_long(reportType);
      out.write_long(privilegedMode);
      out.write_wstring(index);
      in = _invoke(out);
      String _result = in.read_wstring();
      // The out value follows the return value in the reply, so it must be read after the string.
      // Reading them in the other order would misdecode both.
      sizeBuffer.value = in.read_long();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      // The retry passes the same holder, so sizeBuffer is filled by whichever attempt finally
      // completes.
      return generateReport(reportType, privilegedMode, index, sizeBuffer);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Sends two object references, the server and the session, and returns nothing. No exceptions
   * are declared.
   */
  public void setSession(VboServer server, VdbCORBASession session)
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("setSession", true);
      // The server reference is written before the session, matching the parameter order.
      VboServerHelper.write(out, server);
      VdbCORBASessionHelper.write(out, session);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      // With no declared exceptions, any server-side user exception becomes MARSHAL.
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      setSession(server, session);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Returns the session reference the server holds for this object, or SessionNotFoundException
   * when the server reports none.
   */
  public VdbCORBASession getCORBASession() throws SessionNotFoundException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getCORBASession", true);
      in = _invoke(out);
      // VdbCORBASessionHelper decodes an object reference; it is the counterpart of the write in
      // setSession.
      VdbCORBASession _result = VdbCORBASessionHelper.read(in);
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
        throw SessionNotFoundExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getCORBASession();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Sends one int identifier to the server. Failure comes back as VboInitFailureException.
   */
  public void init(int vboObjectId) throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("init", true);
      // The identifier is encoded as a 32-bit CORBA long.
      out.write_long(vboObjectId);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      init(vboObjectId);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Takes no arguments, and failure comes back as VboInitFailureException, the same exception init
   * uses.
   */
  public void reinit() throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      // The request body is empty.
      out = _request("reinit", true);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      reinit();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Sends one boolean and waits. Three Vbo exceptions are mapped back: validation, data-source
   * update and insufficient initialisation.
   */
  public void updateDataSource(boolean doUpdateLinkedObjects)
          throws VboValidateException, VboDataSourceUpdateException,
          VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("updateDataSource", true);
      // The flag is the only argument written.
      out.write_boolean(doUpdateLinkedObjects);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      // The three IDs are distinct, so each one selects exactly one helper and one thrown type.
      if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(in);
      else
        if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
          throw VboDataSourceUpdateExceptionHelper.read(in);
        else
          if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
            throw VboInsufficientInitExceptionHelper.read(in);
          else
            throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      updateDataSource(doUpdateLinkedObjects);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Takes no arguments; the only failure mapped back is VboDataSourceUpdateException.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      // Only the operation name is sent.
      out = _request("removeFromDataSource", true);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      removeFromDataSource();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Sends another VboObject reference and reads the server's boolean answer. The comparison itself
   * runs remotely, not in this stub.
   */
  public boolean sameBaseObject(VboObject vboObject)
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("sameBaseObject", true);
      // VboObjectHelper writes the reference so the server can compare it against its own object.
      VboObjectHelper.write(out, vboObject);
      in = _invoke(out);
      boolean _result = in.read_boolean();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return sameBaseObject(vboObject);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Sends one boolean flag and returns nothing. No exceptions are declared.
   */
  public void useSimpleDiff(boolean enabled)
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("useSimpleDiff", true);
      // This octet is the whole request body.
      out.write_boolean(enabled);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      useSimpleDiff(enabled);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Returns the server's byte sequence for this object, decoded by byteArrayHelper. The stub does
   * not interpret the bytes.
   */
  public byte[] getObjectMods()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getObjectMods", true);
      in = _invoke(out);
      // The helper reads a length and then that many octets, so the array size comes from the
      // reply.
      byte[] _result = byteArrayHelper.read(in);
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getObjectMods();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Sends one byte sequence and receives another. Both directions use byteArrayHelper, and only
   * VboInsufficientInitException is mapped back.
   */
  public byte[] applyDiffs(byte[] serializedDiffs)
          throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("applyDiffs", true);
      // The input bytes are written as one octet sequence.
      byteArrayHelper.write(out, serializedDiffs);
      in = _invoke(out);
      // The returned bytes form a separate sequence read from the reply; they are not the input
      // array sent above.
      byte[] _result = byteArrayHelper.read(in);
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return applyDiffs(serializedDiffs);
    }
    finally
    {
      _releaseReply(in);
    }
  }
  // end VboObject methods

  // ServerObject methods
  public void initialize(int initMode) throws InitFailureException
  {
    // Sends one int mode. Failure returns as the emSDK InitFailureException, not the Vbo variant
    // used by init.
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("initialize", true);
      // The mode is encoded as a 32-bit CORBA long.
      out.write_long(initMode);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      // This ID sits under the emSDK server path, so VboInitFailureException from the server would
      // not match here and would surface as MARSHAL.
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      initialize(initMode);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Takes no arguments and maps only the emSDK InitFailureException.
   */
  public void reinitialize() throws InitFailureException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      // The request body is empty.
      out = _request("reinitialize", true);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      reinitialize();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Takes no arguments, returns nothing and declares no exceptions, so any server user exception
   * becomes MARSHAL.
   */
  public void revert()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      // Only the operation name is sent.
      out = _request("revert", true);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      revert();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Sends one boolean and maps the three emSDK server exceptions. These are distinct types from
   * the Vbo exceptions that updateDataSource maps.
   */
  public void commit(boolean updateDataSource)
          throws ValidateException, DataSourceUpdateException,
          InsufficientInitException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("commit", true);
      // The flag is the whole request body.
      out.write_boolean(updateDataSource);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      // Each ID is tested in turn. A match reads that exception's body from the stream and throws
      // it, and no match gives MARSHAL.
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
        throw ValidateExceptionHelper.read(in);
      else
        if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
          throw DataSourceUpdateExceptionHelper.read(in);
        else
          if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
            throw InsufficientInitExceptionHelper.read(in);
          else
            throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      commit(updateDataSource);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Takes no arguments; the only declared failure is the emSDK DataSourceUpdateException.
   */
  public void remove() throws DataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      // The request body is empty.
      out = _request("remove", true);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read(in);
      else
        throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      remove();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Returns a warning string supplied by the server. No exceptions are declared.
   */
  public String getRemoveWarning()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getRemoveWarning", true);
      in = _invoke(out);
      // The text arrives as a wide string.
      String _result = in.read_wstring();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getRemoveWarning();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Reads one boolean from the server, with no declared exceptions.
   */
  public boolean isCreating()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("isCreating", true);
      in = _invoke(out);
      // The flag is the whole reply.
      boolean _result = in.read_boolean();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return isCreating();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Reads one boolean from the server; the stub keeps no local change tracking.
   */
  public boolean isModified()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("isModified", true);
      in = _invoke(out);
      // The answer comes straight from the reply.
      boolean _result = in.read_boolean();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return isModified();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Sends the new name as a wide string; any user exception becomes MARSHAL.
   */
  public void setName(String newName)
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("setName", true);
      // One wide string forms the whole request body.
      out.write_wstring(newName);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      setName(newName);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Reads the name back as a wide string from the server.
   */
  public String getName()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("getName", true);
      in = _invoke(out);
      // The value is returned as received.
      String _result = in.read_wstring();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return getName();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Sends a ServerObject reference and reads the server's boolean answer, with the comparison
   * running remotely.
   */
  public boolean sameDataSourceObject(ServerObject object)
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      out = _request("sameDataSourceObject", true);
      // ServerObjectHelper writes the reference argument.
      ServerObjectHelper.write(out, object);
      in = _invoke(out);
      boolean _result = in.read_boolean();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      return sameDataSourceObject(object);
    }
    finally
    {
      _releaseReply(in);
    }
  }

  /**
   * Takes no arguments and returns nothing. No exceptions are declared, so user exceptions become
   * MARSHAL.
   */
  public void cleanUp()
  {
    org.omg.CORBA.portable.InputStream in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream out = null;
      // Only the operation name is sent.
      out = _request("cleanUp", true);
      in = _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ex)
    {
      in = ex.getInputStream();
      String _id = ex.getId();
      throw new MARSHAL(_id);
    }
    catch (RemarshalException _exRm)
    {
      cleanUp();
    }
    finally
    {
      _releaseReply(in);
    }
  }

  // end ServerObject methods

  private static String[] __ids = 
  { "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSnapshotGroup:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGroup:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * Lists the repository IDs this reference supports, most specific interface first, down to the
   * emSDK ServerObject base.
   */
  public String[] _ids()
  {
    // A clone is returned so a caller that edits the array cannot change the shared static list
    // that every instance reads.
    return __ids.clone();
  }

  /**
   * Shared by all instances and created lazily. It is used only to convert references to and from
   * strings during Java serialization, never for remote calls.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized on the class so that concurrent first calls create at most one ORB. Later calls
   * return the same instance and ignore their arguments.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    // ORB.init runs only while the field is null. After that, different args or props would have
    // no effect.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Rebuilds the stub from the string that writeObject stored. The remote reference is
   * reconstructed and its delegate moved onto this instance, so later calls reach the same remote
   * object through the shared ORB.
   */
  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
  {
    // The string must have been written by writeUTF, as writeObject does; otherwise readUTF fails
    // with an IOException.
    String str = s.readUTF();
    String[] args = null;
    java.util.Properties props = null;
    // The ORB is initialized on the first call and reused after, here with default configuration
    // because the arguments and properties are null.
    org.omg.CORBA.ORB orb = getSerialOrb(args, props);
    // The ORB turns the stored string back into a live object reference.
    org.omg.CORBA.Object obj = orb.string_to_object(str);
    // The cast assumes the ORB returns an ObjectImpl; otherwise a ClassCastException ends
    // deserialization.
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
    // Without this step the deserialized stub would have no delegate, and every method would fail
    // at _request.
    _set_delegate(delegate);
  }

  /**
   * Stores only the stringified reference, so a stub can be rebuilt in another process that can
   * reach the same ORB endpoint.
   */
  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
  {
    String[] args = null;
    java.util.Properties props = null;
    // The same ORB stringifies this reference.
    org.omg.CORBA.ORB orb = getSerialOrb(args, props);
    // object_to_string needs this stub's delegate, so a stub with no delegate cannot be
    // serialized.
    String str = orb.object_to_string(this);
    // writeUTF throws UTFDataFormatException when the encoded string exceeds 65535 bytes, which
    // caps the length of a reference this method can store.
    s.writeUTF(str);
  }
}
