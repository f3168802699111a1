/*
 * Client-side CORBA proxy for the IasTemplate interface. Each public operation writes its
 * arguments into a request stream named for the operation, sends it through the delegate inherited
 * from ObjectImpl, and decodes the reply. All remote methods share one loop shape. A
 * RemarshalException restarts the whole call. A user exception from the server arrives as an
 * ApplicationException, whose repository ID selects which declared exception to read and rethrow.
 * Any unlisted ID becomes a MARSHAL system exception. The static ID list answers type queries, and
 * the serialization hooks store the reference as a stringified object reference made by one
 * shared, lazily created ORB.
 */
package oracle.sysman.vbo.dbCache;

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
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectSequenceHelper;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectSequenceHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfoHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInList;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInListHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFound;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFoundHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectTypeHelper;
import oracle.sysman.vbo.stringSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Keeps no per-call state of its own. Everything that ties an instance to a remote object lives in
 * the delegate held by ObjectImpl, which the ORB attaches or readObject restores. The remote calls
 * below need that delegate to be present.
 */
public class _IasTemplateStub extends ObjectImpl implements IasTemplate
{

  /**
   * Sends one wide string under the operation name setTemplateName and expects an empty reply.
   * Only VboInsufficientInitException and TemplateMethodFailedException are recognized as user
   * exceptions.
   */
  public void setTemplateName(String input) throws VboInsufficientInitException, TemplateMethodFailedException
  {

    // $in stays null until a reply or exception stream exists, so the finally block can hand it to
    // _releaseReply on any path. The portable stub contract allows releasing a null reply.
    org.omg.CORBA.portable.InputStream $in = null;
    // The loop repeats only when the ORB raises RemarshalException. Every other way out is a
    // return or a throw.
    while (true)
    {
      try
      {
        // The true flag marks a two-way call, so _invoke waits for the server and hands back the
        // reply instead of returning at once.
        org.omg.CORBA.portable.OutputStream $out = _request("setTemplateName", true);
        // Arguments must be written in the order the interface declares them, because the server
        // reads the request body in that same order.
        $out.write_wstring(input);
        // _invoke sends the request and blocks for the answer. A user exception raised by the
        // server comes back as ApplicationException rather than as a normal reply stream.
        $in = _invoke($out);
        // A void operation has nothing to decode, but $in was still assigned, so the reply is
        // released in finally.
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        // The exception carries its own reply stream, positioned at the exception body. Storing it
        // in $in lets finally release it after a helper has read the body.
        $in = $ex.getInputStream();
        // The repository ID picks the exception type. Example: an ID ending in
        // TemplateMethodFailedException:1.0 fails the first test and matches the second, so
        // TemplateMethodFailedExceptionHelper reads the body and it is thrown. Any other ID
        // becomes MARSHAL, with the ID as its message.
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        // RemarshalException asks the stub to build and send the request again, as happens when
        // the ORB is redirected to another location. The next pass calls _request anew and
        // re-marshals every argument.
        continue;
      }
      finally
      {
        // Runs on return, throw and continue alike, so the reply stream of each attempt goes back
        // to the ORB before the next attempt or the exit.
        _releaseReply($in);
      }
    }
  }

  /**
   * Takes no arguments and decodes the reply body as one IasTemplateInfo value through its helper.
   * The same two declared exceptions apply as for setTemplateName.
   */
  public IasTemplateInfo getGeneralInfo() throws VboInsufficientInitException, TemplateMethodFailedException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("getGeneralInfo", true);
        $in = _invoke($out);
        // Reached only after a normal reply. When the server raises a user exception, _invoke
        // throws first and this read never happens.
        IasTemplateInfo $result = IasTemplateInfoHelper.read($in);
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Same wire shape as setTemplateName: one wide string in, an empty reply out, and the same two
   * recognized exception IDs.
   */
  public void setComment(String input) throws VboInsufficientInitException, TemplateMethodFailedException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("setComment", true);
        $out.write_wstring(input);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Sends only the operation name and reads back one wide string as the owner. No arguments are
   * marshalled.
   */
  public String getOwner() throws VboInsufficientInitException, TemplateMethodFailedException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("getOwner", true);
        $in = _invoke($out);
        // read_wstring matches a wstring result. A narrow-string read would not match the encoding
        // the server wrote.
        String $result = $in.read_wstring();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Writes the new owner as a single wide string. TemplateMethodFailedException and
   * VboInsufficientInitException are read and rethrown when the server reports them.
   */
  public void setOwner(String input) throws VboInsufficientInitException, TemplateMethodFailedException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("setOwner", true);
        $out.write_wstring(input);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Unlike the getters and setters above, this call declares VboInitFailureException instead of
   * VboInsufficientInitException, so the first ID test checks that repository ID.
   */
  public String[] getPossibleUsersList() throws VboInitFailureException, TemplateMethodFailedException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("getPossibleUsersList", true);
        $in = _invoke($out);
        // The reply body is decoded as a string sequence into a new array, which is returned as
        // is.
        String $result[] = stringSequenceHelper.read($in);
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
          throw VboInitFailureExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Same shape as getPossibleUsersList: no arguments, a string-sequence reply, and
   * VboInitFailureException or TemplateMethodFailedException on failure.
   */
  public String[] getPossibleOwnersList() throws VboInitFailureException, TemplateMethodFailedException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("getPossibleOwnersList", true);
        $in = _invoke($out);
        // The array comes straight from the sequence helper. No filtering or copying happens in
        // the stub.
        String $result[] = stringSequenceHelper.read($in);
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
          throw VboInitFailureExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Asks for schema names with no input. The operation name alone selects the server method, and
   * the answer is a string sequence.
   */
  public String[] getCacheableSchemas() throws VboInitFailureException, TemplateMethodFailedException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("getCacheableSchemas", true);
        $in = _invoke($out);
        String $result[] = stringSequenceHelper.read($in);
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
          throw VboInitFailureExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Sends one wide string and receives a sequence of IasCacheableObjectInfo values. The string is
   * written before _invoke, and the sequence is read only after a normal reply.
   */
  public IasCacheableObjectInfo[] getCacheableObjects(String input) throws VboInitFailureException, TemplateMethodFailedException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("getCacheableObjects", true);
        $out.write_wstring(input);
        $in = _invoke($out);
        // IasCacheableObjectSequenceHelper decodes the whole sequence at once. The caller gets an
        // array, not a stream.
        IasCacheableObjectInfo $result[] = IasCacheableObjectSequenceHelper.read($in);
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
          throw VboInitFailureExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Returns the refresh group name as one wide string. VboInsufficientInitException and
   * TemplateMethodFailedException are the recognized failures.
   */
  public String getRefreshGroupName() throws VboInsufficientInitException, TemplateMethodFailedException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("getRefreshGroupName", true);
        $in = _invoke($out);
        String $result = $in.read_wstring();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Marshals three arguments in a fixed order: objectType as a 32-bit IDL long, then owner, then
   * objectName as wide strings. Example: addObjectToList(2, "APP", "ORDERS") writes 2, then "APP",
   * then "ORDERS". Swapping the two string writes would send the owner as the object name without
   * any wire error.
   */
  public void addObjectToList(int objectType, String owner, String objectName)
    throws VboInsufficientInitException, ObjectAlreadyInList, UnknownObjectType, TemplateMethodFailedException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("addObjectToList", true);
        // write_long carries the full Java int range because IDL long is 32 bits. Whether the
        // value names a known type is not checked here; UnknownObjectType is one of the exceptions
        // the reply may carry.
        $out.write_long(objectType);
        $out.write_wstring(owner);
        $out.write_wstring(objectName);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        // Four IDs are tested in turn. Because each ID is distinct, at most one branch matches. An
        // ID outside this chain ends as MARSHAL, even if it names a real exception type.
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/IasTemplate/ObjectAlreadyInList:1.0"))
          throw ObjectAlreadyInListHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/IasTemplate/UnknownObjectType:1.0"))
          throw UnknownObjectTypeHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Batch form of addObjectToList. The whole array goes out as one sequence in a single round
   * trip, and any of the same four exceptions is reported for the call as a whole.
   */
  public void addObjectsToList(IasTemplateObjectInfo[] input)
    throws VboInsufficientInitException, ObjectAlreadyInList, UnknownObjectType, TemplateMethodFailedException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("addObjectsToList", true);
        // Writing the sequence is part of each attempt, so after a remarshal the full array is
        // sent again.
        IasTemplateObjectSequenceHelper.write($out, input);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/IasTemplate/ObjectAlreadyInList:1.0"))
          throw ObjectAlreadyInListHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/IasTemplate/UnknownObjectType:1.0"))
          throw UnknownObjectTypeHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Sends one user name as a wide string. ObjectAlreadyInList is recognized here but
   * UnknownObjectType is not, so three IDs are checked.
   */
  public void addUserToList(String input) throws VboInsufficientInitException, ObjectAlreadyInList, TemplateMethodFailedException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("addUserToList", true);
        // The single string is the whole request body. No type code precedes it, unlike the object
        // variants.
        $out.write_wstring(input);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/IasTemplate/ObjectAlreadyInList:1.0"))
          throw ObjectAlreadyInListHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Sends all names as one string sequence in a single request. Failures such as
   * ObjectAlreadyInList come back for the batch, not per name.
   */
  public void addUsersToList(String[] input) throws VboInsufficientInitException, ObjectAlreadyInList, TemplateMethodFailedException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("addUsersToList", true);
        // The sequence helper writes the array into the request. Because this happens inside the
        // loop, each retry resends every name.
        stringSequenceHelper.write($out, input);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/IasTemplate/ObjectAlreadyInList:1.0"))
          throw ObjectAlreadyInListHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Mirror of addObjectToList with the same three-argument layout. ObjectNotFound replaces
   * ObjectAlreadyInList among the recognized IDs.
   */
  public void removeObjectFromList(int objectType, String owner, String objectName)
    throws VboInsufficientInitException, ObjectNotFound, UnknownObjectType, TemplateMethodFailedException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("removeObjectFromList", true);
        // Type code first, then owner, then object name, the same order addObjectToList uses, so
        // one triple can be used to add and later remove an entry.
        $out.write_long(objectType);
        $out.write_wstring(owner);
        $out.write_wstring(objectName);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        // Recognized IDs here: VboInsufficientInitException, ObjectNotFound, UnknownObjectType and
        // TemplateMethodFailedException, tested in that order.
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/IasTemplate/ObjectNotFound:1.0"))
          throw ObjectNotFoundHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/IasTemplate/UnknownObjectType:1.0"))
          throw UnknownObjectTypeHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Batch removal. The array is written as one IasTemplateObjectInfo sequence, and the same four
   * exceptions as removeObjectFromList are recognized.
   */
  public void removeObjectsFromList(IasTemplateObjectInfo[] input)
    throws VboInsufficientInitException, ObjectNotFound, UnknownObjectType, TemplateMethodFailedException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("removeObjectsFromList", true);
        // Uses the same sequence helper as addObjectsToList, so an array built for one can be
        // passed to the other.
        IasTemplateObjectSequenceHelper.write($out, input);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/IasTemplate/ObjectNotFound:1.0"))
          throw ObjectNotFoundHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/IasTemplate/UnknownObjectType:1.0"))
          throw UnknownObjectTypeHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Removes one user name, sent as a wide string. ObjectNotFound is the list-specific failure
   * recognized here.
   */
  public void removeUserFromList(String input) throws VboInsufficientInitException, ObjectNotFound, TemplateMethodFailedException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("removeUserFromList", true);
        $out.write_wstring(input);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/IasTemplate/ObjectNotFound:1.0"))
          throw ObjectNotFoundHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Sends the names to remove as one string sequence. ObjectNotFound and the two general
   * exceptions are the recognized failures.
   */
  public void removeUsersFromList(String[] input) throws VboInsufficientInitException, ObjectNotFound, TemplateMethodFailedException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("removeUsersFromList", true);
        stringSequenceHelper.write($out, input);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/IasTemplate/ObjectNotFound:1.0"))
          throw ObjectNotFoundHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Reads a single boolean from the reply. The stub adds no caching, so each call is a round trip.
   */
  public boolean isInstantiated() throws VboInsufficientInitException, TemplateMethodFailedException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("isInstantiated", true);
        $in = _invoke($out);
        boolean $result = $in.read_boolean();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Declares three exceptions, both init-related ones plus TemplateMethodFailedException, and the
   * chain tests them in that order before falling back to MARSHAL.
   */
  public boolean needsCleanup() throws VboInsufficientInitException, VboInitFailureException, TemplateMethodFailedException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("needsCleanup", true);
        $in = _invoke($out);
        boolean $result = $in.read_boolean();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
          throw VboInitFailureExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Sends one wide string. TemplateMethodFailedException is not in this chain, so a reply carrying
   * that ID would surface here as MARSHAL.
   */
  public void unregisterSite(String input) throws VboInsufficientInitException, VboInitFailureException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("unregisterSite", true);
        $out.write_wstring(input);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
          throw VboInitFailureExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Reads the template name back as a wide string. It pairs with setTemplateName, which sends the
   * same wstring type.
   */
  public String getTemplateName() throws VboInsufficientInitException, TemplateMethodFailedException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("getTemplateName", true);
        $in = _invoke($out);
        String $result = $in.read_wstring();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Returns the current object list as IasTemplateObjectInfo values, the same element type that
   * addObjectsToList and removeObjectsFromList send.
   */
  public IasTemplateObjectInfo[] getObjectList() throws VboInsufficientInitException, TemplateMethodFailedException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("getObjectList", true);
        $in = _invoke($out);
        // Decoded with IasTemplateObjectSequenceHelper, the counterpart of the write calls used by
        // the batch add and remove operations.
        IasTemplateObjectInfo $result[] = IasTemplateObjectSequenceHelper.read($in);
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Returns the current user list as a string sequence. It reads the kind of names that
   * addUsersToList and removeUsersFromList send.
   */
  public String[] getUserList() throws VboInsufficientInitException, TemplateMethodFailedException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("getUserList", true);
        $in = _invoke($out);
        String $result[] = stringSequenceHelper.read($in);
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate/TemplateMethodFailedException:1.0"))
          throw TemplateMethodFailedExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Only VboInsufficientInitException is recognized. Any other user exception from the server is
   * turned into MARSHAL.
   */
  public String getSQLText() throws VboInsufficientInitException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("getSQLText", true);
        $in = _invoke($out);
        // The text comes back as one wide string. The stub does not parse or split it.
        String $result = $in.read_wstring();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Same shape as getSQLText: no arguments, a wide-string result, and only
   * VboInsufficientInitException recognized.
   */
  public String getDefinitionText() throws VboInsufficientInitException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("getDefinitionText", true);
        $in = _invoke($out);
        String $result = $in.read_wstring();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * No user exceptions are declared, so any ApplicationException becomes MARSHAL with the received
   * ID as its message.
   */
  public String getDBName()
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("getDBName", true);
        $in = _invoke($out);
        String $result = $in.read_wstring();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        // The stream is still kept in $in even though nothing is read from it, so finally releases
        // it before MARSHAL propagates.
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Same shape as getDBName. It returns one wide string and maps every user exception to MARSHAL.
   */
  public String getDBUsername()
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("getDBUsername", true);
        $in = _invoke($out);
        String $result = $in.read_wstring();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Uses the vdb module's exceptions, VdbSQLException and VdbLostConnectionException, in place of
   * the template exceptions used above.
   */
  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("getDBVersion", true);
        $in = _invoke($out);
        String $result = $in.read_wstring();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
          throw VdbSQLExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
          throw VdbLostConnectionExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Sends a version string and reads an int back from an IDL long. The stub passes the number
   * through; its meaning is decided on the server.
   */
  public int compareDBVersionTo(String input) throws VdbSQLException, VdbLostConnectionException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("compareDBVersionTo", true);
        $out.write_wstring(input);
        $in = _invoke($out);
        // read_long yields a 32-bit Java int, matching the width of the server's result.
        int $result = $in.read_long();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
          throw VdbSQLExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
          throw VdbLostConnectionExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Sends one wide string naming an option and reads a boolean answer. Failures arrive as
   * VdbSQLException or VdbLostConnectionException.
   */
  public boolean getDBProductOption(String input) throws VdbSQLException, VdbLostConnectionException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("getDBProductOption", true);
        $out.write_wstring(input);
        $in = _invoke($out);
        boolean $result = $in.read_boolean();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
          throw VdbSQLExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
          throw VdbLostConnectionExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Sends the names as a string sequence through stringSeqHelper and expects an empty reply. No
   * user exceptions are declared.
   */
  public void setObjectList(String[] input)
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("setObjectList", true);
        stringSeqHelper.write($out, input);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Reads one boolean with no arguments. Every user exception becomes MARSHAL.
   */
  public boolean isBatchUpdateMode()
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("isBatchUpdateMode", true);
        $in = _invoke($out);
        boolean $result = $in.read_boolean();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Sends the query text as one wide string and decodes the reply as a two-dimensional string
   * array through VdbStringResultSetHelper.
   */
  public String[][] executeQuery(String input) throws VdbSQLException, VdbLostConnectionException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("executeQuery", true);
        $out.write_wstring(input);
        $in = _invoke($out);
        // The row and column layout of the array is whatever VdbStringResultSetHelper decodes. The
        // stub returns it unchanged.
        String $result[][] = VdbStringResultSetHelper.read($in);
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
          throw VdbSQLExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
          throw VdbLostConnectionExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Writes the query text first and the bind values second, using VdbParamListHelper. The two
   * writes must stay in this order to match the server's reading order.
   */
  public String[][] executeQueryWithBinds(String input1, String[] input2) throws VdbSQLException, VdbLostConnectionException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("executeQueryWithBinds", true);
        $out.write_wstring(input1);
        // The whole bind array goes out as one parameter list, so a retry after RemarshalException
        // resends the text and all binds.
        VdbParamListHelper.write($out, input2);
        $in = _invoke($out);
        String $result[][] = VdbStringResultSetHelper.read($in);
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
          throw VdbSQLExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
          throw VdbLostConnectionExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Takes no arguments and returns nothing. Success means the reply carried no
   * VboValidateException.
   */
  public void doValidate() throws VboValidateException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("doValidate", true);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
          throw VboValidateExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * The option code goes out as a 16-bit IDL short, matching the Java short parameter, so the stub
   * does no narrowing.
   */
  public boolean isOptionSupported(short input) throws VdbSQLException, VdbLostConnectionException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("isOptionSupported", true);
        // write_short is the only short-sized argument in this class. Most other numeric arguments
        // go out as IDL long.
        $out.write_short(input);
        $in = _invoke($out);
        boolean $result = $in.read_boolean();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
          throw VdbSQLExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
          throw VdbLostConnectionExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Returns an int read as an IDL long rather than a boolean. The stub passes the value through
   * without interpreting it.
   */
  public int userHasSYSDBAPrivilege()
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("userHasSYSDBAPrivilege", true);
        $in = _invoke($out);
        int $result = $in.read_long();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Reads one boolean. No user exceptions are declared, so any server-side user exception appears
   * as MARSHAL.
   */
  public boolean hasAdditionalDbappsPrivs()
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("hasAdditionalDbappsPrivs", true);
        $in = _invoke($out);
        boolean $result = $in.read_boolean();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Three in-parameters go out in order: type and maxRows as IDL longs, then fileName as a wide
   * string. The reply holds the return string followed by the out-parameter value.
   */
  public String generateReport(int type, int maxRows, String fileName, org.omg.CORBA.IntHolder numReportRows)
    throws VboInitFailureException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("generateReport", true);
        $out.write_long(type);
        $out.write_long(maxRows);
        $out.write_wstring(fileName);
        $in = _invoke($out);
        // The return value precedes out-parameters in a CORBA reply, so the string must be read
        // first. Example: a reply holding a report string then 42 returns that string and leaves
        // numReportRows.value at 42.
        String $result = $in.read_wstring();
        // The holder is written only after a normal reply. If an exception is thrown, it keeps
        // whatever value the caller put in it. A null holder throws NullPointerException here,
        // after the server has already run the operation.
        numReportRows.value = $in.read_long();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
          throw VboInitFailureExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Passes two object references in order, a VboServer and then a VdbCORBASession, each written by
   * its helper. No user exceptions are declared.
   */
  public void setSession(VboServer server, VdbCORBASession session)
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("setSession", true);
        // Object references travel as references, not copies, so the server receives a way to call
        // back into these objects.
        VboServerHelper.write($out, server);
        VdbCORBASessionHelper.write($out, session);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Reads back an object reference through VdbCORBASessionHelper. SessionNotFoundException is the
   * only recognized failure.
   */
  public VdbCORBASession getCORBASession() throws SessionNotFoundException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("getCORBASession", true);
        $in = _invoke($out);
        VdbCORBASession $result = VdbCORBASessionHelper.read($in);
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
          throw SessionNotFoundExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Sends the template argument as an IDL long. VboInitFailureException is the only recognized
   * failure.
   */
  public void init(int template) throws VboInitFailureException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("init", true);
        $out.write_long(template);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
          throw VboInitFailureExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * No arguments. It recognizes the same single exception as init.
   */
  public void reinit() throws VboInitFailureException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("reinit", true);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
          throw VboInitFailureExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Sends one boolean flag. Three Vbo exceptions are tested in turn: validation, data-source
   * update, then insufficient initialization.
   */
  public void updateDataSource(boolean input) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("updateDataSource", true);
        // write_boolean puts one octet-sized boolean in the request, the only argument of this
        // call.
        $out.write_boolean(input);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
          throw VboValidateExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
          throw VboDataSourceUpdateExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * No arguments. Only VboDataSourceUpdateException is recognized.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("removeFromDataSource", true);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
          throw VboDataSourceUpdateExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Sends another VboObject reference and reads a boolean answer. The comparison itself runs on
   * the server, not in this stub.
   */
  public boolean sameBaseObject(VboObject input)
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("sameBaseObject", true);
        VboObjectHelper.write($out, input);
        $in = _invoke($out);
        boolean $result = $in.read_boolean();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Sends one boolean flag and expects an empty reply. Any user exception becomes MARSHAL.
   */
  public void useSimpleDiff(boolean input)
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("useSimpleDiff", true);
        $out.write_boolean(input);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Receives a byte sequence through byteArrayHelper and returns the decoded array as is.
   */
  public byte[] getObjectMods()
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("getObjectMods", true);
        $in = _invoke($out);
        byte $result[] = byteArrayHelper.read($in);
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Sends a byte sequence and receives another, both through byteArrayHelper. The input is written
   * before _invoke and the result is read after it, as two separate sequences.
   */
  public byte[] applyDiffs(byte[] input) throws VboInsufficientInitException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("applyDiffs", true);
        byteArrayHelper.write($out, input);
        $in = _invoke($out);
        byte $result[] = byteArrayHelper.read($in);
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
          throw VboInsufficientInitExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Parallels init, but the recognized exception is InitFailureException from the emSDK server
   * module rather than VboInitFailureException.
   */
  public void initialize(int template) throws InitFailureException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("initialize", true);
        // The template value is written as an IDL long, the same encoding init uses.
        $out.write_long(template);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
          throw InitFailureExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * No arguments. Only the emSDK InitFailureException is recognized.
   */
  public void reinitialize() throws InitFailureException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("reinitialize", true);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
          throw InitFailureExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Plain two-way call with no arguments and no result. It still waits for the reply, so the
   * caller blocks until the server answers.
   */
  public void revert()
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("revert", true);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Recognizes the emSDK ValidateException, DataSourceUpdateException and
   * InsufficientInitException, in that test order. updateDataSource checks the Vbo forms instead.
   */
  public void commit(boolean input) throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("commit", true);
        // One boolean is the whole request body.
        $out.write_boolean(input);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
          throw ValidateExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
          throw DataSourceUpdateExceptionHelper.read($in);
        else if ($_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
          throw InsufficientInitExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * No arguments. Only the emSDK DataSourceUpdateException is recognized.
   */
  public void remove() throws DataSourceUpdateException
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("remove", true);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        if ($_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
          throw DataSourceUpdateExceptionHelper.read($in);
        else throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Reads one wide string with no arguments. Every user exception becomes MARSHAL.
   */
  public String getRemoveWarning()
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("getRemoveWarning", true);
        $in = _invoke($out);
        String $result = $in.read_wstring();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Reads one boolean per call and keeps no local copy of it.
   */
  public boolean isCreating()
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("isCreating", true);
        $in = _invoke($out);
        boolean $result = $in.read_boolean();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Like isCreating, it answers with a fresh round trip each time.
   */
  public boolean isModified()
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("isModified", true);
        $in = _invoke($out);
        boolean $result = $in.read_boolean();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Sends one wide string and expects an empty reply. Nothing is checked on the client side.
   */
  public void setName(String input)
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("setName", true);
        $out.write_wstring(input);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Returns one wide string, the counterpart of setName's argument type.
   */
  public String getName()
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("getName", true);
        $in = _invoke($out);
        String $result = $in.read_wstring();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * Sends a ServerObject reference through ServerObjectHelper and reads a boolean. No user
   * exceptions are declared.
   */
  public boolean sameDataSourceObject(ServerObject input)
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("sameDataSourceObject", true);
        ServerObjectHelper.write($out, input);
        $in = _invoke($out);
        boolean $result = $in.read_boolean();
        return $result;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  /**
   * No arguments or result. Because responseExpected is true, the call still blocks until the
   * server replies.
   */
  public void cleanUp()
  {

    org.omg.CORBA.portable.InputStream $in = null;
    while (true)
    {
      try
      {
        org.omg.CORBA.portable.OutputStream $out = _request("cleanUp", true);
        $in = _invoke($out);
        return;

      }
      catch (org.omg.CORBA.portable.ApplicationException $ex)
      {
        $in = $ex.getInputStream();
        String $_id = $ex.getId();
        throw new MARSHAL($_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException $rm)
      {
        continue;
      }
      finally
      {
        _releaseReply($in);
      }
    }
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids =
    { "IDL:oracle/sysman/vbo/dbCache/IasTemplate:1.0", "IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * Returns the repository IDs this reference supports, most specific first: IasTemplate, then the
   * interfaces it inherits. The clone keeps callers from altering the shared static array.
   */
  public String[] _ids()
  {
    return __ids.clone();
  }

  /**
   * Shared by readObject and writeObject. It is assigned only inside the synchronized
   * getSerialOrb.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Being static and synchronized, concurrent first calls from several threads still create one
   * ORB. Later calls return it and ignore their args and props.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    return __serialOrb;
  }

  /**
   * Restores the stub from the stringified reference that writeObject stored. readUTF mirrors
   * writeUTF, the ORB turns the string back into a reference, and this stub adopts that
   * reference's delegate so calls reach the same remote object.
   */
  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
  {
    String str = s.readUTF();
    String[] args = null;
    java.util.Properties props = null;
    // The ORB is created on the first call and reused after. Both the arguments and the
    // properties are null, so it uses default settings only.
    org.omg.CORBA.ORB orb = getSerialOrb(args, props);
    // The following cast needs the returned object to be an ObjectImpl. Otherwise a
    // ClassCastException ends deserialization.
    org.omg.CORBA.Object obj = orb.string_to_object(str);
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
    // The delegate is not part of the serialized data, so without this line the restored stub
    // could not make remote calls.
    _set_delegate(delegate);
  } // readObject

  /**
   * Serializes only the stringified reference. object_to_string needs this stub to have a
   * delegate, so a stub never connected to an ORB cannot be written.
   */
  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
  {
    String[] args = null;
    java.util.Properties props = null;
    org.omg.CORBA.ORB orb = getSerialOrb(args, props);
    // The string is written with writeUTF, so readObject must read it back with readUTF in the
    // same position of the stream.
    String str = orb.object_to_string(this);
    s.writeUTF(str);
  } // writeObject
}
