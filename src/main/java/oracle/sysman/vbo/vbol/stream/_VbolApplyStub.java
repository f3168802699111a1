/*
 * Client-side CORBA proxy for a remote apply object. Each public method turns a Java call into one
 * two-way request named after the method, writes the arguments to the request stream in parameter
 * order, sends the request with _invoke and decodes the reply. Server failures arrive as
 * ApplicationException carrying a repository ID. Each method compares that ID against the user
 * exceptions it declares, throws the decoded match, and turns any other ID into an unchecked
 * MARSHAL. A RemarshalException makes the method call itself again with the same arguments, and
 * every path releases the reply stream in finally. Apart from the delegate inherited from
 * ObjectImpl, the only state is static: the repository ID list and a lazily created ORB used only
 * by Java serialization.
 */
package oracle.sysman.vbo.vbol.stream;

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
import oracle.sysman.vbo.stringSeqHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfoHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsg;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsgSeqHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorSeqHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfoHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.applyServerInfoSeqHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.parameterSeqHelper;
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
 * Every remote call goes through the inherited ObjectImpl plumbing (_request, _invoke,
 * _releaseReply), so the class needs a delegate before any method runs. That delegate is set
 * either by whoever builds the stub or by readObject after deserialization.
 */
public class _VbolApplyStub extends ObjectImpl
  implements VbolApply
{
  /**
   * Sends getApplyName with no arguments and reads one wide string from the reply. No user
   * exceptions are declared, so an ApplicationException with any repository ID is reported as
   * MARSHAL with that ID as its message.
   */
  public String getApplyName()
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      // Passing true to _request asks for a response, so _invoke blocks until the reply arrives
      // and hands back the stream the result is read from.
      localInputStream = _invoke(_request("getApplyName", true));
      String str = localInputStream.read_wstring();
      return str;
    } catch (org.omg.CORBA.portable.ApplicationException localApplicationException) {
      // The stream is taken from the exception so that the finally block releases it just as it
      // would release a normal reply.
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      // MARSHAL is an unchecked system exception, so callers see an unrecognised server exception
      // only as a runtime failure whose message is the repository ID.
      throw new org.omg.CORBA.MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      // RemarshalException tells the stub to build and send the request again, for instance after
      // a location forward. Calling the method itself creates a brand-new request rather than
      // reusing the first one.
      return getApplyName();
    } finally {
      // Runs on success, on both catch paths and after a retry returns. A stream handed out by
      // _invoke or by the exception is therefore given back to the ORB on every path.
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes the new name as a wide string and sends it. The reply has no body, so nothing is read
   * back. Like getApplyName, it declares no user exceptions.
   */
  public void setApplyName(String paramString)
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setApplyName", true);

      localOutputStream.write_wstring(paramString);
      // The reply stream is kept only so that finally can release it. A void operation has nothing
      // else to read.
      localInputStream = _invoke(localOutputStream);
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      throw new org.omg.CORBA.MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      // On retry, paramString is marshalled again into a fresh request. The partly written first
      // request is dropped.
      setApplyName(paramString); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wide string. VboInsufficientInitException is the only server exception turned into a
   * checked exception here. Its helper decodes it from the same reply stream before it is thrown.
   */
  public String getQueueName()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("getQueueName", true));
      String str = localInputStream.read_wstring();
      return str;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      // The match is an exact string comparison on the full repository ID, version suffix
      // included. An ID that differs in any character falls through to MARSHAL.
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return getQueueName();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Mirrors getQueueName. It writes one wide string, expects an empty reply, and maps only the
   * insufficient-init ID to a checked exception.
   */
  public void setQueueName(String paramString)
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setQueueName", true);

      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      // The retry sends the same paramString again.
      setQueueName(paramString); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same shape as getQueueName, under the operation name getQueueSchemaName. The server matches on
   * that name string, so renaming it here without changing the server breaks the call.
   */
  public String getQueueSchemaName()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("getQueueSchemaName", true));
      String str = localInputStream.read_wstring();
      return str;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return getQueueSchemaName();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the schema name as a wide string. Apart from the insufficient-init ID, any server
   * exception becomes MARSHAL.
   */
  public void setQueueSchemaName(String paramString)
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setQueueSchemaName", true);

      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      setQueueSchemaName(paramString); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the source database name as a wide string. The only checked failure is insufficient
   * initialization on the server side.
   */
  public String getSourceDatabaseName()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("getSourceDatabaseName", true));
      String str = localInputStream.read_wstring();
      return str;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return getSourceDatabaseName();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes one wide string under setSourceDatabaseName. The reply has no body.
   */
  public void setSourceDatabaseName(String paramString)
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setSourceDatabaseName", true);

      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      setSourceDatabaseName(paramString); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the rule set name as one wide string. Error mapping is the same as for the other
   * insufficient-init accessors.
   */
  public String getRuleSetName()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("getRuleSetName", true));
      String str = localInputStream.read_wstring();
      return str;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return getRuleSetName();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the rule set name. Only the insufficient-init repository ID becomes a checked exception.
   */
  public void setRuleSetName(String paramString)
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setRuleSetName", true);

      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      setRuleSetName(paramString); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the rule set owner as a wide string. The name is the server's value, unchanged by the
   * stub.
   */
  public String getRuleSetOwner()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("getRuleSetOwner", true));
      String str = localInputStream.read_wstring();
      return str;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return getRuleSetOwner();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes the owner string and sends it. A retry resends the same value.
   */
  public void setRuleSetOwner(String paramString)
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setRuleSetOwner", true);

      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      setRuleSetOwner(paramString); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns the status string exactly as the server sends it. The stub does not check it against
   * any fixed set of values.
   */
  public String getStatus()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("getStatus", true));
      String str = localInputStream.read_wstring();
      return str;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return getStatus();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the status as a plain wide string. Any check of the value happens on the server, and a
   * rejection reaches the caller either as insufficient-init or as MARSHAL.
   */
  public void setStatus(String paramString)
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setStatus", true);

      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      setStatus(paramString); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Decodes a sequence of VbolApplyError structures with the sequence helper. The whole array is
   * built from the stream before returning, so releasing the reply in finally does not affect the
   * result.
   */
  public VbolApplyError[] getErrors()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("getErrors", true));
      VbolApplyError[] arrayOfVbolApplyError = VbolApplyErrorSeqHelper.read(localInputStream);
      return arrayOfVbolApplyError;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return getErrors();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a wide string followed by a boolean. The server reads them in that order, so swapping
   * the two writes would corrupt the request. The checked failures come from the database layer
   * (SQL error, lost connection), not from insufficient initialization.
   */
  public void executeErrorTrans(String paramString, boolean paramBoolean)
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("executeErrorTrans", true);

      localOutputStream.write_wstring(paramString);
      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      // The known IDs are tried one after another. The first match is decoded and thrown, and
      // MARSHAL is raised only when none matches.
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      executeErrorTrans(paramString, paramBoolean); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a single boolean. It has the same two database-layer exceptions as executeErrorTrans and
   * no insufficient-init mapping.
   */
  public void executeAllErrorTrans(boolean paramBoolean)
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("executeAllErrorTrans", true);

      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      executeAllErrorTrans(paramBoolean); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes one wide string and expects an empty reply. A SQL error or lost connection on the
   * server is rethrown as its own checked type.
   */
  public void deleteErrorTrans(String paramString)
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("deleteErrorTrans", true);

      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      deleteErrorTrans(paramString); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Takes no arguments, so the request stream from _request goes straight to _invoke without any
   * writes.
   */
  public void deleteAllErrorTrans()
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("deleteAllErrorTrans", true));
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      deleteAllErrorTrans(); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes one wide string and decodes a sequence of error-message structures. Three repository
   * IDs are recognised. They are distinct strings, so the order of the checks does not change
   * which exception is thrown.
   */
  public VbolApplyErrorMsg[] loadErrorMsgs(String paramString)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("loadErrorMsgs", true);

      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      VbolApplyErrorMsg[] arrayOfVbolApplyErrorMsg = VbolApplyErrorMsgSeqHelper.read(localInputStream);
      return arrayOfVbolApplyErrorMsg;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str1.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return loadErrorMsgs(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Decodes a sequence of VbolRuleObject values with its sequence helper. Only insufficient
   * initialization is mapped to a checked exception.
   */
  public VbolRuleObject[] getApplyRuleObjects()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("getApplyRuleObjects", true));
      VbolRuleObject[] arrayOfVbolRuleObject = VbolRuleObjectSeqHelper.read(localInputStream);
      return arrayOfVbolRuleObject;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return getApplyRuleObjects();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same shape as getApplyRuleObjects, but the reply is decoded as VbolRule elements. The helper
   * must match the server's reply type, or decoding fails.
   */
  public VbolRule[] getApplyRules()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("getApplyRules", true));
      VbolRule[] arrayOfVbolRule = VbolRuleSeqHelper.read(localInputStream);
      return arrayOfVbolRule;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return getApplyRules();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends five values in a fixed order: two wide strings, an ObjectType written by its helper,
   * then two more wide strings. The server decodes positionally, so changing the order or count of
   * these writes breaks the call.
   */
  public void deleteRules(String paramString1, String paramString2, ObjectType paramObjectType, String paramString3, String paramString4)
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("deleteRules", true);

      localOutputStream.write_wstring(paramString1);
      localOutputStream.write_wstring(paramString2);
      // ObjectType is written through its helper rather than a primitive write. It sits between
      // the second and third strings on the wire.
      ObjectTypeHelper.write(localOutputStream, paramObjectType);
      localOutputStream.write_wstring(paramString3);
      localOutputStream.write_wstring(paramString4);
      localInputStream = _invoke(localOutputStream);
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      // The retry passes all five arguments unchanged, so the same rule description is sent again.
      deleteRules(paramString1, paramString2, paramObjectType, paramString3, paramString4); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Decodes the full parameter list as a sequence of VbolApplyParameter structures through
   * parameterSeqHelper.
   */
  public VbolApplyParameter[] getAllApplyParameters()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("getAllApplyParameters", true));
      VbolApplyParameter[] arrayOfVbolApplyParameter = parameterSeqHelper.read(localInputStream);
      return arrayOfVbolApplyParameter;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return getAllApplyParameters();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Both directions carry a body: the parameter name goes out as a wide string and the value comes
   * back as another wide string.
   */
  public String getParameter(String paramString)
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getParameter", true);

      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      return str;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return getParameter(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes the two strings in argument order, first then second. Each is a separate wide string on
   * the wire.
   */
  public void setParameter(String paramString1, String paramString2)
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setParameter", true);

      localOutputStream.write_wstring(paramString1);
      localOutputStream.write_wstring(paramString2);
      localInputStream = _invoke(localOutputStream);
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      setParameter(paramString1, paramString2); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wide string and expects an empty reply. Which value counts as the default is decided
   * on the server.
   */
  public void setParameterToDefault(String paramString)
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setParameterToDefault", true);

      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      setParameterToDefault(paramString); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one VbolApplyCoordinatorInfo structure through its helper. Field layout and meaning come
   * from that helper, not from this method.
   */
  public VbolApplyCoordinatorInfo getApplyCoordinatorStatistics()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("getApplyCoordinatorStatistics", true));
      VbolApplyCoordinatorInfo localVbolApplyCoordinatorInfo = VbolApplyCoordinatorInfoHelper.read(localInputStream);
      return localVbolApplyCoordinatorInfo;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return getApplyCoordinatorStatistics();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one VbolApplyReaderInfo structure. The error mapping is the same as for the coordinator
   * statistics call.
   */
  public VbolApplyReaderInfo getApplyReaderStatistics()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("getApplyReaderStatistics", true));
      VbolApplyReaderInfo localVbolApplyReaderInfo = VbolApplyReaderInfoHelper.read(localInputStream);
      return localVbolApplyReaderInfo;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return getApplyReaderStatistics();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Unlike the coordinator and reader variants, this decodes a sequence. The result is an array of
   * VbolApplyServerInfo read through applyServerInfoSeqHelper.
   */
  public VbolApplyServerInfo[] getApplyServerStatistics()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("getApplyServerStatistics", true));
      VbolApplyServerInfo[] arrayOfVbolApplyServerInfo = applyServerInfoSeqHelper.read(localInputStream);
      return arrayOfVbolApplyServerInfo;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return getApplyServerStatistics();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Takes no arguments and returns nothing. The recognised failure is VboInitFailureException, a
   * different type from the insufficient-init exception used by the accessors.
   */
  public void initializeCoordinatorStatistics()
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("initializeCoordinatorStatistics", true));
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      initializeCoordinatorStatistics(); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same shape as initializeCoordinatorStatistics, sent under the operation name
   * initializeReaderStatistics.
   */
  public void initializeReaderStatistics()
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("initializeReaderStatistics", true));
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      initializeReaderStatistics(); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same shape again, under the operation name initializeServerStatistics, with
   * VboInitFailureException as the only checked failure.
   */
  public void initializeServerStatistics()
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("initializeServerStatistics", true));
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      initializeServerStatistics(); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one boolean. Three repository IDs are recognised: insufficient initialization is tested
   * first, then the two database-layer exceptions.
   */
  public void enableApplyProcess(boolean paramBoolean)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("enableApplyProcess", true);

      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      enableApplyProcess(paramBoolean); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * A no-argument, no-result call whose only checked failure is VboInitFailureException. Any
   * refreshed state stays on the server and is read through other calls such as getStatus.
   */
  public void refreshStatus()
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("refreshStatus", true));
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      refreshStatus(); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wide string holding whatever SQL text the server returns. Insufficient
   * initialization is the only checked failure.
   */
  public String getSQLText()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("getSQLText", true));
      String str = localInputStream.read_wstring();
      return str;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return getSQLText();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same shape as getSQLText, under the operation name getDefinitionText.
   */
  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("getDefinitionText", true));
      String str = localInputStream.read_wstring();
      return str;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return getDefinitionText();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wide string and declares no user exceptions, so every server-side exception becomes
   * MARSHAL.
   */
  public String getDBName()
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("getDBName", true));
      String str = localInputStream.read_wstring();
      return str;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new org.omg.CORBA.MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return getDBName();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same shape as getDBName, under the operation name getDBUsername.
   */
  public String getDBUsername()
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("getDBUsername", true));
      String str = localInputStream.read_wstring();
      return str;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new org.omg.CORBA.MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return getDBUsername();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads the version as a wide string. A SQL error or lost connection on the server is rethrown
   * as its own checked type.
   */
  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("getDBVersion", true));
      String str = localInputStream.read_wstring();
      return str;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      return getDBVersion();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wide string and reads an IDL long, which is a 32-bit Java int. The value is returned
   * exactly as the server sent it, and the stub adds no interpretation.
   */
  public int compareDBVersionTo(String paramString)
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("compareDBVersionTo", true);

      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      return compareDBVersionTo(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the option name as a wide string and reads one boolean. Database-layer failures are
   * mapped; everything else becomes MARSHAL.
   */
  public boolean getDBProductOption(String paramString)
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("getDBProductOption", true);

      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      return getDBProductOption(paramString);
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * The string array goes through stringSeqHelper, which writes it as a CDR sequence. No user
   * exceptions are declared.
   */
  public void setObjectList(String[] paramArrayOfString)
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setObjectList", true);

      stringSeqHelper.write(localOutputStream, paramArrayOfString);
      localInputStream = _invoke(localOutputStream);
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new org.omg.CORBA.MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      setObjectList(paramArrayOfString); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads a single boolean with no arguments sent. The server's answer is not cached, so each call
   * makes a round trip.
   */
  public boolean isBatchUpdateMode()
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("isBatchUpdateMode", true));
      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new org.omg.CORBA.MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return isBatchUpdateMode();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends the query text as one wide string and decodes the result with VdbStringResultSetHelper
   * into a two-dimensional string array. The query runs on the server.
   */
  public String[][] executeQuery(String paramString)
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("executeQuery", true);

      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      String[][] arrayOfString = VdbStringResultSetHelper.read(localInputStream);
      return arrayOfString;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      // As elsewhere, the retry sends the same query text again in a new request.
      return executeQuery(paramString); } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes the SQL text first and the bind values second, the bind values through
   * VdbParamListHelper. Bind values travel separately from the text, so they are not spliced into
   * the SQL string by this stub.
   */
  public String[][] executeQueryWithBinds(String paramString, String[] paramArrayOfString)
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("executeQueryWithBinds", true);

      localOutputStream.write_wstring(paramString);
      VdbParamListHelper.write(localOutputStream, paramArrayOfString);
      localInputStream = _invoke(localOutputStream);
      String[][] arrayOfString = VdbStringResultSetHelper.read(localInputStream);
      return arrayOfString;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      return executeQueryWithBinds(paramString, paramArrayOfString); } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends no arguments and reads nothing. Validation happens on the server, and a failure is
   * reported only as VboValidateException or, for any other ID, MARSHAL.
   */
  public void doValidate()
    throws VboValidateException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("doValidate", true));
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      doValidate(); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes the option code as an IDL short (16-bit) and reads one boolean. Because the Java
   * parameter is already a short, every value the caller can pass fits on the wire unchanged.
   */
  public boolean isOptionSupported(short paramShort)
    throws VdbSQLException, VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("isOptionSupported", true);

      localOutputStream.write_short(paramShort);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        throw VdbSQLExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        throw VdbLostConnectionExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      return isOptionSupported(paramShort); } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Returns the server's 32-bit int as is, not a boolean. The stub gives no meaning to particular
   * values.
   */
  public int userHasSYSDBAPrivilege()
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("userHasSYSDBAPrivilege", true));
      int i = localInputStream.read_long();
      return i;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new org.omg.CORBA.MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return userHasSYSDBAPrivilege();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one boolean. No user exceptions are declared, so any server exception arrives as
   * MARSHAL.
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("hasAdditionalDbappsPrivs", true));
      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new org.omg.CORBA.MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return hasAdditionalDbappsPrivs();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Writes two IDL longs and then a wide string. The reply carries the return string followed by
   * the out parameter, which is stored into paramIntHolder.
   */
  public String generateReport(int paramInt1, int paramInt2, String paramString, IntHolder paramIntHolder)
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("generateReport", true);

      localOutputStream.write_long(paramInt1);
      localOutputStream.write_long(paramInt2);
      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      String str = localInputStream.read_wstring();
      // Reply values are read in the order the server wrote them: the return value first, then the
      // out parameter. Reading the int before the string would misalign the stream. The holder
      // must be non-null, or the assignment throws NullPointerException after the remote call has
      // already run.
      paramIntHolder.value = localInputStream.read_long();
      return str;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      // The retry passes the same holder, so only the attempt that succeeds writes its value.
      return generateReport(paramInt1, paramInt2, paramString, paramIntHolder); } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Marshals two object references, the server first and then the session, each through its
   * helper. The server receives references to those objects, not copies of their state.
   */
  public void setSession(VboServer paramVboServer, VdbCORBASession paramVdbCORBASession)
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setSession", true);

      VboServerHelper.write(localOutputStream, paramVboServer);
      VdbCORBASessionHelper.write(localOutputStream, paramVdbCORBASession);
      localInputStream = _invoke(localOutputStream);
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new org.omg.CORBA.MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      setSession(paramVboServer, paramVdbCORBASession); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads back an object reference decoded by VdbCORBASessionHelper. SessionNotFoundException is
   * the only checked failure.
   */
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("getCORBASession", true));
      VdbCORBASession localVdbCORBASession = VdbCORBASessionHelper.read(localInputStream);
      return localVdbCORBASession;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
        throw SessionNotFoundExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return getCORBASession();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one IDL long. The stub passes the number through without checking its range or meaning,
   * and only VboInitFailureException is mapped.
   */
  public void init(int paramInt)
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("init", true);

      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      init(paramInt); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Takes no arguments. Its failure mapping matches init.
   */
  public void reinit()
    throws VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("reinit", true));
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        throw VboInitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      reinit(); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one boolean. Three Vbo exceptions are recognised (validation, data source update,
   * insufficient initialization), and each is decoded by its own helper.
   */
  public void updateDataSource(boolean paramBoolean)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("updateDataSource", true);

      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        throw VboValidateExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      updateDataSource(paramBoolean); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Takes no arguments. Only a data source update failure is turned into a checked exception.
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("removeFromDataSource", true));
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      removeFromDataSource(); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * The other object is sent as a reference and compared on the server. The stub does no local
   * identity or equality check.
   */
  public boolean sameBaseObject(VboObject paramVboObject)
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("sameBaseObject", true);

      VboObjectHelper.write(localOutputStream, paramVboObject);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new org.omg.CORBA.MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return sameBaseObject(paramVboObject); } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one boolean and expects an empty reply. No user exceptions are declared.
   */
  public void useSimpleDiff(boolean paramBoolean)
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("useSimpleDiff", true);

      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new org.omg.CORBA.MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      useSimpleDiff(paramBoolean); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Decodes the reply as a byte array through byteArrayHelper. The stub treats the bytes as opaque
   * and does not interpret them.
   */
  public byte[] getObjectMods()
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("getObjectMods", true));
      byte[] arrayOfByte = byteArrayHelper.read(localInputStream);
      return arrayOfByte;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new org.omg.CORBA.MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return getObjectMods();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends a byte array and receives another, both through byteArrayHelper. The only checked
   * failure is insufficient initialization.
   */
  public byte[] applyDiffs(byte[] paramArrayOfByte)
    throws VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("applyDiffs", true);

      byteArrayHelper.write(localOutputStream, paramArrayOfByte);
      localInputStream = _invoke(localOutputStream);
      byte[] arrayOfByte = byteArrayHelper.read(localInputStream);
      return arrayOfByte;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        throw VboInsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return applyDiffs(paramArrayOfByte); } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Uses the emSDK InitFailureException, whose repository ID differs from VboInitFailureException.
   * The server must raise the emSDK variant for this method to throw it as a checked exception.
   */
  public void initialize(int paramInt)
    throws InitFailureException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("initialize", true);

      localOutputStream.write_long(paramInt);
      localInputStream = _invoke(localOutputStream);
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      initialize(paramInt); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * A no-argument counterpart of initialize with the same emSDK failure mapping.
   */
  public void reinitialize()
    throws InitFailureException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("reinitialize", true));
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        throw InitFailureExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      reinitialize(); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Takes no arguments, returns nothing and declares no user exceptions.
   */
  public void revert()
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("revert", true));
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new org.omg.CORBA.MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      revert(); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one boolean. Three emSDK exceptions are recognised, and they are distinct types from the
   * similarly named Vbo exceptions used by updateDataSource.
   */
  public void commit(boolean paramBoolean)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("commit", true);

      localOutputStream.write_boolean(paramBoolean);
      localInputStream = _invoke(localOutputStream);
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str = localApplicationException.getId();
      if (str.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
        throw ValidateExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read(localInputStream);
      if (str.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
        throw InsufficientInitExceptionHelper.read(localInputStream);
      throw new MARSHAL(str);
    }
    catch (RemarshalException localRemarshalException) {
      commit(paramBoolean); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Takes no arguments. Only the emSDK data source update exception is mapped; every other server
   * error becomes MARSHAL.
   */
  public void remove()
    throws DataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("remove", true));
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      if (str1.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        throw DataSourceUpdateExceptionHelper.read(localInputStream);
      throw new MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      remove(); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wide string. No user exceptions are declared.
   */
  public String getRemoveWarning()
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("getRemoveWarning", true));
      String str = localInputStream.read_wstring();
      return str;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new org.omg.CORBA.MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return getRemoveWarning();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one boolean from the server on each call.
   */
  public boolean isCreating()
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("isCreating", true));
      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new org.omg.CORBA.MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return isCreating();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Same shape as isCreating, under the operation name isModified.
   */
  public boolean isModified()
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("isModified", true));
      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new org.omg.CORBA.MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return isModified();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Sends one wide string. This is a separate operation from setApplyName, so the server may treat
   * the two independently.
   */
  public void setName(String paramString)
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("setName", true);

      localOutputStream.write_wstring(paramString);
      localInputStream = _invoke(localOutputStream);
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new org.omg.CORBA.MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      setName(paramString); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Reads one wide string under the operation name getName, separate from getApplyName.
   */
  public String getName()
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("getName", true));
      String str = localInputStream.read_wstring();
      return str;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new org.omg.CORBA.MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return getName();
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Marshals the ServerObject reference and leaves the comparison to the server, which returns the
   * boolean.
   */
  public boolean sameDataSourceObject(ServerObject paramServerObject)
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      OutputStream localOutputStream = _request("sameDataSourceObject", true);

      ServerObjectHelper.write(localOutputStream, paramServerObject);
      localInputStream = _invoke(localOutputStream);
      boolean bool = localInputStream.read_boolean();
      return bool;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new org.omg.CORBA.MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      return sameDataSourceObject(paramServerObject); } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Takes no arguments and declares no user exceptions. Any server failure arrives as MARSHAL.
   */
  public void cleanUp()
  {
    org.omg.CORBA.portable.InputStream localInputStream = null;
    try
    {
      localInputStream = _invoke(_request("cleanUp", true));
      return;
    } catch (ApplicationException localApplicationException) {
      localInputStream = localApplicationException.getInputStream();
      String str1 = localApplicationException.getId();
      throw new org.omg.CORBA.MARSHAL(str1);
    }
    catch (RemarshalException localRemarshalException) {
      cleanUp(); return;
    } finally {
      _releaseReply(localInputStream);
    }
  }

  /**
   * Repository IDs of this interface and the interfaces it inherits, most specific first. They are
   * what the stub reports through _ids when the ORB answers type questions about it.
   */
  private static String[] ids = { "IDL:oracle/sysman/vbo/vbol/stream/VbolApply:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * Returns a copy so that callers cannot change the shared static array seen by every instance.
   */
  public String[] _ids()
  {
    try {
      // A Throwable raised during the copy passes through rethrow unchanged, so no checked
      // exception has to be declared.
      return ids.clone(); } catch (Throwable localThrowable) { throw rethrow(localThrowable); }
  }

  /**
   * Created on first use by getSerialOrb and kept for the life of the class. It serves only
   * readObject and writeObject, not ordinary remote calls.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized so that two threads serializing at once cannot each create an ORB and overwrite
   * the field. With null arguments and properties, ORB.init falls back to its default
   * configuration.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props) {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Java deserialization hook. The stream holds only the stringified object reference that
   * writeObject stored with writeUTF. The reference is resolved through an ORB and this stub takes
   * over its delegate, so the restored stub talks to the same remote object. The ORB is
   * initialized on the first call and reused by later deserializations.
   */
  private void readObject(ObjectInputStream paramObjectInputStream) throws IOException {
    String str = paramObjectInputStream.readUTF();
    // The string read here must be the one writeObject produced with object_to_string. Any other
    // text fails to resolve to a reference.
    org.omg.CORBA.Object localObject = getSerialOrb((String[])null, (Properties)null).string_to_object(str);
    // The cast assumes the ORB resolves the string to an ObjectImpl. If it does not, a
    // ClassCastException ends deserialization.
    org.omg.CORBA.portable.Delegate localDelegate = ((ObjectImpl)localObject)._get_delegate();
    // Taking the resolved object's delegate makes this stub send its requests through the same
    // connection as that reference.
    _set_delegate(localDelegate);
  }

  /**
   * Serializes only the stringified reference. The receiving side rebuilds the connection from it
   * in readObject.
   */
  private void writeObject(ObjectOutputStream paramObjectOutputStream) throws IOException {
    // Uses the shared serialization ORB rather than the stub's own, so writing does not depend on
    // which ORB created the stub.
    String str = getSerialOrb((String[])null, (Properties)null).object_to_string(this);
    // writeUTF stores a length-prefixed modified UTF-8 string, which readObject reads back with
    // readUTF. An encoded reference longer than 65535 bytes makes writeUTF throw
    // UTFDataFormatException.
    paramObjectOutputStream.writeUTF(str);
  }

  // Rethrows any throwable without declaring it as checked
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable)
    throws T
  {
    // T is erased at run time, so the cast is never checked and the original throwable is thrown
    // as is. The declared RuntimeException return type lets a caller write throw rethrow(t), so
    // the statement is seen to end there.
    throw (T) paramThrowable;
  }
}
