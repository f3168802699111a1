/*
 * Client-side proxy that turns each call on the group interface into a remote CORBA request: every
 * method opens a request named after itself, marshals its arguments in declaration order, sends
 * it, blocks for the reply and then unmarshals the result from the reply stream. User exceptions
 * raised by the server arrive as ApplicationException and are rebuilt as the declared Java
 * exception by matching the repository id; an undeclared id becomes MARSHAL. A RemarshalException
 * from the ORB makes the method call itself again with the same arguments, and every path releases
 * the reply stream in finally. Apart from the delegate inherited from ObjectImpl, the only state
 * is static: the repository id list used for type queries and one lazily created ORB shared by
 * Java serialization of the reference.
 */
package oracle.sysman.vdn;

/**
 * Operations from all four repository ids in __ids travel through this one object reference; the
 * delegate, set by the ORB when the reference is narrowed or by readObject after deserialization,
 * carries every request and reply.
 */
public class _VdnGroupStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vdn.VdnGroup
{

  /**
   * Sends an argument-free request and decodes the reply as a sequence: a 32-bit count followed by
   * that many items, each read by VdnGroupItemHelper.
   */
  public oracle.sysman.vdn.VdnGroupItem[] getMembers ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // The second argument true marks the request as expecting a reply, which is what lets
      // _invoke below return a stream holding the result or an exception.
      org.omg.CORBA.portable.OutputStream $out = _request ("getMembers", true);
      // Blocks until the server answers; the returned stream is positioned at the first result
      // value, so reads must follow the order the server wrote.
      $in = _invoke ($out);
      oracle.sysman.vdn.VdnGroupItem[] $result = null;
      // The count sizes the array directly: a count of 0 yields an empty array, and a negative
      // count makes the array creation throw NegativeArraySizeException before any element is
      // read.
      int _len1 = $in.read_long ();
      $result = new oracle.sysman.vdn.VdnGroupItem[_len1];
      for (int _i2 = 0; _i2 < $result.length; ++_i2)
      {
        // Elements are read one after another from the same stream, so with a count of 3 the
        // helper is called three times and consumes exactly the three encoded items.
        $result[_i2] = oracle.sysman.vdn.VdnGroupItemHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      // Reassigning $in hands the exception's reply stream to the finally block so that stream,
      // not the absent normal reply, is what gets released.
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // This operation declares no user exceptions, so any id the server sends is reported as a
      // MARSHAL system exception with the id as its message.
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The ORB asks for the request to be sent again; calling the method anew rebuilds the
      // request from scratch, and the retry repeats for as long as remarshal is signalled.
      return getMembers ();
    } finally {
        // Runs on success, on every exception branch and after a retry returns, so each reply
        // stream this call obtained is handed back to the ORB once.
        _releaseReply ($in);
    }
  } // getMembers

  /**
   * Encodes the caller's array as a counted sequence and waits for an empty reply; the reply still
   * matters because server-side failures only surface when it arrives.
   */
  public void addMembers (oracle.sysman.vdn.VdnGroupItem[] items) throws oracle.sysman.vdn.VdnGroupException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("addMembers", true);
      // The count goes first so the server knows how many items follow; a null array throws
      // NullPointerException here, after the request stream is opened but before anything is sent.
      $out.write_long (items.length);
      for (int _i3 = 0; _i3 < items.length; ++_i3)
      {
        // Items are written in array order without local checks, so whatever each element holds is
        // passed to VdnGroupItemHelper as is.
        oracle.sysman.vdn.VdnGroupItemHelper.write ($out, items[_i3]);
      }
      // The result is ignored, but the call must complete so a VdnGroupException raised by the
      // server is thrown here rather than lost.
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Only one user exception is declared; when the id matches, the exception body is decoded
      // from the same reply stream and thrown, otherwise MARSHAL carries the unknown id.
      if (_id.equals (oracle.sysman.vdn.VdnGroupExceptionHelper.id ()))
        throw oracle.sysman.vdn.VdnGroupExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The retry resends the whole array, so the server receives the complete list again rather
      // than only the part that was pending.
      addMembers (items);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // addMembers

  /**
   * Same wire layout as addMembers: a count then each item through VdnGroupItemHelper, with
   * VdnGroupException as the only declared failure.
   */
  public void removeMembers (oracle.sysman.vdn.VdnGroupItem[] items) throws oracle.sysman.vdn.VdnGroupException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeMembers", true);
      // As in addMembers, a null array fails here with NullPointerException before the request is
      // invoked.
      $out.write_long (items.length);
      for (int _i4 = 0; _i4 < items.length; ++_i4)
      {
        oracle.sysman.vdn.VdnGroupItemHelper.write ($out, items[_i4]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdn.VdnGroupExceptionHelper.id ()))
        throw oracle.sysman.vdn.VdnGroupExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // Retrying with the same array reference means any change the caller made to it meanwhile
      // would be sent in the retried request.
      removeMembers (items);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeMembers

  /**
   * Shares the counted-sequence encoding of addMembers and removeMembers; only the operation name
   * in the request differs.
   */
  public void modifyMembers (oracle.sysman.vdn.VdnGroupItem[] items) throws oracle.sysman.vdn.VdnGroupException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("modifyMembers", true);
      $out.write_long (items.length);
      for (int _i5 = 0; _i5 < items.length; ++_i5)
      {
        oracle.sysman.vdn.VdnGroupItemHelper.write ($out, items[_i5]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdn.VdnGroupExceptionHelper.id ()))
        throw oracle.sysman.vdn.VdnGroupExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The whole array is marshalled again on retry, in the same order.
      modifyMembers (items);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // modifyMembers

  /**
   * Returns a counted sequence of states decoded by VdnTargetStateHelper and can surface four
   * different declared exceptions.
   */
  public oracle.sysman.vdn.VdnTargetState[] getMemberStates () throws oracle.sysman.vdn.VdnException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getMemberStates", true);
      $in = _invoke ($out);
      oracle.sysman.vdn.VdnTargetState[] $result = null;
      // A zero count returns an empty array without reading further; the loop bound is the array
      // length, so no more elements are read than the count announced.
      int _len6 = $in.read_long ();
      $result = new oracle.sysman.vdn.VdnTargetState[_len6];
      for (int _i7 = 0; _i7 < $result.length; ++_i7)
      {
        $result[_i7] = oracle.sysman.vdn.VdnTargetStateHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Ids are tested in a fixed order and the first match is thrown; for example a reply whose
      // id equals VdbLostConnectionExceptionHelper.id() fails the first two tests and is rebuilt
      // as that exception by the third.
      if (_id.equals (oracle.sysman.vdn.VdnExceptionHelper.id ()))
        throw oracle.sysman.vdn.VdnExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // Retry sends the same argument-free request again.
      return getMemberStates ();
    } finally {
        _releaseReply ($in);
    }
  } // getMemberStates

  /**
   * The reply is one wide string read with read_wstring, so the URL may contain characters outside
   * the narrow code set.
   */
  public String getGroupBackgroundFileURL ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getGroupBackgroundFileURL", true);
      $in = _invoke ($out);
      String $result = null;
      // Overwrites the null placeholder; the method never returns the initial null value from this
      // path.
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getGroupBackgroundFileURL ();
    } finally {
        _releaseReply ($in);
    }
  } // getGroupBackgroundFileURL

  /**
   * Sends the URL as a wide string; two declared exceptions are checked, the security one first.
   */
  public void setGroupBackgroundFileURL (String url) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnGroupException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setGroupBackgroundFileURL", true);
      $out.write_wstring (url);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // A security failure and a group failure are distinguished only by repository id; any other
      // id becomes MARSHAL.
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdn.VdnGroupExceptionHelper.id ()))
        throw oracle.sysman.vdn.VdnGroupExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The same URL string is sent again on retry.
      setGroupBackgroundFileURL (url);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setGroupBackgroundFileURL

  /**
   * Reads a single boolean from the reply; the false assigned beforehand is always replaced by the
   * value read.
   */
  public boolean isBigIcon ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isBigIcon", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isBigIcon ();
    } finally {
        _releaseReply ($in);
    }
  } // isBigIcon

  /**
   * Writes one boolean and expects an empty reply, with the same two declared exceptions as
   * setGroupBackgroundFileURL.
   */
  public void setBigIcon (boolean bigIcon) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdn.VdnGroupException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setBigIcon", true);
      $out.write_boolean (bigIcon);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdn.VdnGroupExceptionHelper.id ()))
        throw oracle.sysman.vdn.VdnGroupExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // Retry resends the same flag value.
      setBigIcon (bigIcon);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setBigIcon

  /**
   * Sends the description as a wide string; only the security exception is recognised.
   */
  public void setDescription (String description) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setDescription", true);
      $out.write_wstring (description);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // A group-level exception id from the server would not match here and would surface as
      // MARSHAL.
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setDescription (description);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setDescription

  /**
   * Plain wide-string getter over the wire; no user exceptions are declared, so server errors
   * appear as MARSHAL or other system exceptions.
   */
  public String getDescription ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDescription", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDescription ();
    } finally {
        _releaseReply ($in);
    }
  } // getDescription

  /**
   * Declares no checked exceptions, so any user exception the server raises for this request is
   * turned into MARSHAL.
   */
  public void setOwner (String owner)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setOwner", true);
      // The owner name is encoded as a wide string, matching how getOwner and getOriginalOwner
      // decode names.
      $out.write_wstring (owner);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setOwner (owner);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setOwner

  /**
   * Boolean query with the same encoding as isBigIcon: one boolean in the reply, nothing sent.
   */
  public boolean canChangeOwner ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("canChangeOwner", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return canChangeOwner ();
    } finally {
        _releaseReply ($in);
    }
  } // canChangeOwner

  /**
   * Returns the server's type string as a wide string.
   */
  public String getObjType ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getObjType", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getObjType ();
    } finally {
        _releaseReply ($in);
    }
  } // getObjType

  /**
   * Counted sequence of permission structures, each decoded by VdiPermissionHelper; a security
   * exception id is rebuilt as VxxSecurityException.
   */
  public oracle.sysman.vdiBaseComps.VdiPermission[] getPermissions () throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getPermissions", true);
      $in = _invoke ($out);
      oracle.sysman.vdiBaseComps.VdiPermission[] $result = null;
      // The permission array is allocated from the count before any element is decoded.
      int _len8 = $in.read_long ();
      $result = new oracle.sysman.vdiBaseComps.VdiPermission[_len8];
      for (int _i9 = 0; _i9 < $result.length; ++_i9)
      {
        $result[_i9] = oracle.sysman.vdiBaseComps.VdiPermissionHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getPermissions ();
    } finally {
        _releaseReply ($in);
    }
  } // getPermissions

  /**
   * Same layout as getPermissions but each element is decoded by VdiUserPrivilegeHelper.
   */
  public oracle.sysman.vdiBaseComps.VdiUserPrivilege[] getAllUserPrivileges () throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getAllUserPrivileges", true);
      $in = _invoke ($out);
      oracle.sysman.vdiBaseComps.VdiUserPrivilege[] $result = null;
      // A count of 0 returns an empty array of privileges.
      int _len10 = $in.read_long ();
      $result = new oracle.sysman.vdiBaseComps.VdiUserPrivilege[_len10];
      for (int _i11 = 0; _i11 < $result.length; ++_i11)
      {
        $result[_i11] = oracle.sysman.vdiBaseComps.VdiUserPrivilegeHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getAllUserPrivileges ();
    } finally {
        _releaseReply ($in);
    }
  } // getAllUserPrivileges

  /**
   * Sends one principal name and receives a single permission structure, with no count prefix
   * because the reply is not a sequence.
   */
  public oracle.sysman.vdiBaseComps.VdiPermission getPermission (String principalName) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getPermission", true);
      // The principal name travels as a wide string before the request is sent.
      $out.write_wstring (principalName);
      $in = _invoke ($out);
      oracle.sysman.vdiBaseComps.VdiPermission $result = null;
      // VdiPermissionHelper consumes exactly one encoded permission from the reply.
      $result = oracle.sysman.vdiBaseComps.VdiPermissionHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getPermission (principalName);
    } finally {
        _releaseReply ($in);
    }
  } // getPermission

  /**
   * Writes a single permission through VdiPermissionHelper; the reply carries no value.
   */
  public void setPermission (oracle.sysman.vdiBaseComps.VdiPermission permission) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setPermission", true);
      oracle.sysman.vdiBaseComps.VdiPermissionHelper.write ($out, permission);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setPermission (permission);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setPermission

  /**
   * Counted-sequence version of setPermission: the count, then each permission in array order.
   */
  public void setPermissions (oracle.sysman.vdiBaseComps.VdiPermission[] permissions) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setPermissions", true);
      // A null array throws NullPointerException here, before the request is invoked.
      $out.write_long (permissions.length);
      for (int _i12 = 0; _i12 < permissions.length; ++_i12)
      {
        oracle.sysman.vdiBaseComps.VdiPermissionHelper.write ($out, permissions[_i12]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The full array is sent again on retry.
      setPermissions (permissions);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setPermissions

  /**
   * Boolean query paired with getOwner and getOriginalOwner; the value is whatever the server
   * reports at the time of the call.
   */
  public boolean ownerChanged ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("ownerChanged", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return ownerChanged ();
    } finally {
        _releaseReply ($in);
    }
  } // ownerChanged

  /**
   * Wide-string reply, decoded the same way as getOwner.
   */
  public String getOriginalOwner ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getOriginalOwner", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getOriginalOwner ();
    } finally {
        _releaseReply ($in);
    }
  } // getOriginalOwner

  /**
   * One boolean read from the reply; no arguments sent.
   */
  public boolean permissionsChanged ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("permissionsChanged", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return permissionsChanged ();
    } finally {
        _releaseReply ($in);
    }
  } // permissionsChanged

  /**
   * Wide-string reply with no declared user exceptions.
   */
  public String getOwner ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getOwner", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getOwner ();
    } finally {
        _releaseReply ($in);
    }
  } // getOwner

  /**
   * The mode is written as a CORBA long, which is 32 bits like a Java int, so every int value is
   * sent unchanged.
   */
  public void init (int mode) throws oracle.sysman.vbo.VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("init", true);
      $out.write_long (mode);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Only VboInitFailureException is declared; other ids become MARSHAL.
      if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      init (mode);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // init

  /**
   * Sends no arguments; on a matching id the server's initialisation failure is rethrown locally.
   */
  public void reinit () throws oracle.sysman.vbo.VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("reinit", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      reinit ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // reinit

  /**
   * Sends one boolean and maps three declared exceptions, tested in the order validate, data
   * source update, insufficient init.
   */
  public void updateDataSource (boolean force) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("updateDataSource", true);
      $out.write_boolean (force);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // The first id that matches decides which exception is decoded from the reply stream; an id
      // matching none of the three becomes MARSHAL.
      if (_id.equals (oracle.sysman.vbo.VboValidateExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboValidateExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The force flag is resent unchanged on retry.
      updateDataSource (force);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // updateDataSource

  /**
   * Argument-free request whose only declared failure is VboDataSourceUpdateException.
   */
  public void removeFromDataSource () throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeFromDataSource", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeFromDataSource ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeFromDataSource

  /**
   * Sends another object as an object reference through VboObjectHelper and returns the boolean
   * the server computes; no comparison happens in this stub.
   */
  public boolean sameBaseObject (oracle.sysman.vbo.VboObject other)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("sameBaseObject", true);
      // The other object is written into the request before it is sent, so the server receives a
      // reference to it rather than a copy of its fields.
      oracle.sysman.vbo.VboObjectHelper.write ($out, other);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return sameBaseObject (other);
    } finally {
        _releaseReply ($in);
    }
  } // sameBaseObject

  /**
   * Writes one boolean and expects an empty reply; no user exceptions are declared.
   */
  public void useSimpleDiff (boolean setting)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("useSimpleDiff", true);
      $out.write_boolean (setting);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      useSimpleDiff (setting);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // useSimpleDiff

  /**
   * The reply body is decoded by the byte-array helper from VboObjectPackage, the same helper
   * applyDiffs uses in both directions.
   */
  public byte[] getObjectMods ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getObjectMods", true);
      $in = _invoke ($out);
      byte[] $result = null;
      // The helper reads the whole encoded byte array; its length comes from the reply, not from
      // the caller.
      $result = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getObjectMods ();
    } finally {
        _releaseReply ($in);
    }
  } // getObjectMods

  /**
   * Sends a byte array and receives a byte array, both through the VboObjectPackage helper;
   * VboInsufficientInitException is the one declared failure.
   */
  public byte[] applyDiffs (byte[] objDiff) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("applyDiffs", true);
      // The argument bytes are fully written before _invoke, so changes to objDiff after this line
      // do not affect the sent request.
      oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write ($out, objDiff);
      $in = _invoke ($out);
      byte[] $result = null;
      $result = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The same byte array reference is marshalled again on retry.
      return applyDiffs (objDiff);
    } finally {
        _releaseReply ($in);
    }
  } // applyDiffs

  /**
   * Mirrors init but maps failures through the emSDK InitFailureExceptionHelper instead of the vbo
   * one, so the two methods throw different exception types.
   */
  public void initialize (int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("initialize", true);
      // The mode int is sent as a 32-bit CORBA long.
      $out.write_long (mode);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      initialize (mode);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // initialize

  /**
   * Argument-free counterpart of initialize with the same single declared failure.
   */
  public void reinitialize () throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("reinitialize", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      reinitialize ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // reinitialize

  /**
   * No arguments, no reply value and no user exceptions; success is simply the reply arriving
   * without a system exception.
   */
  public void revert ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("revert", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      revert ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // revert

  /**
   * Sends the force flag and maps three emSDK exceptions, tested in the order validate, data
   * source update, insufficient init.
   */
  public void commit (boolean force) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("commit", true);
      $out.write_boolean (force);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // An id matching none of the three declared exceptions is reported as MARSHAL carrying that
      // id.
      if (_id.equals (oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // Retry resends the same force flag.
      commit (force);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // commit

  /**
   * Argument-free request; only DataSourceUpdateException is rebuilt from the reply.
   */
  public void remove () throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("remove", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      remove ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // remove

  /**
   * Wide-string reply with no declared user exceptions.
   */
  public String getRemoveWarning ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getRemoveWarning", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getRemoveWarning ();
    } finally {
        _releaseReply ($in);
    }
  } // getRemoveWarning

  /**
   * Boolean read from the reply; no arguments sent.
   */
  public boolean isCreating ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isCreating", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isCreating ();
    } finally {
        _releaseReply ($in);
    }
  } // isCreating

  /**
   * Same encoding as isCreating: one boolean read from the reply.
   */
  public boolean isModified ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isModified", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isModified ();
    } finally {
        _releaseReply ($in);
    }
  } // isModified

  /**
   * Sends the name as a wide string; no user exceptions are declared, so server-raised ones become
   * MARSHAL.
   */
  public void setName (String name)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setName", true);
      $out.write_wstring (name);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setName (name);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setName

  /**
   * Wide-string getter matching the encoding used by setName.
   */
  public String getName ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getName", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getName ();
    } finally {
        _releaseReply ($in);
    }
  } // getName

  /**
   * Writes the other object as a reference through ServerObjectHelper and returns the server's
   * boolean answer.
   */
  public boolean sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject other)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("sameDataSourceObject", true);
      oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write ($out, other);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return sameDataSourceObject (other);
    } finally {
        _releaseReply ($in);
    }
  } // sameDataSourceObject

  /**
   * Argument-free request with no reply value and no declared user exceptions.
   */
  public void cleanUp ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("cleanUp", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // Retry sends the same argument-free request again.
      cleanUp ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // cleanUp

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vdn/VdnGroup:1.0",
    "IDL:oracle/sysman/vdiBaseComps/VdiMasObjectWithACL:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the repository ids this reference supports, most derived first; the ORB's type check
   * for the object reference uses this list without a remote call.
   */
  public String[] _ids ()
  {
    // A fresh clone per call keeps callers from altering the shared static array that every stub
    // instance reports.
    return __ids.clone ();
  }

  /**
   * One ORB shared by all instances of this stub, used only to convert references to and from
   * strings during Java serialization; null until the first serialization or deserialization.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized and static so concurrent serialization in several threads creates at most one
   * ORB; later calls return the cached ORB and ignore their arguments.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    // With null args and properties, ORB.init builds the ORB from default configuration.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  /**
   * Restores the remote reference from the single string written by writeObject, then adopts that
   * object's delegate so this stub sends its requests through the same connection data.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     // Reads exactly one modified UTF-8 string, matching the one writeUTF call in writeObject; the
     // two must stay paired or the stream falls out of step.
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // Turns the stringified reference back into a CORBA object using the shared ORB.
     org.omg.CORBA.Object obj = getSerialOrb (args, props).string_to_object (str);
     // The cast assumes the ORB returned an ObjectImpl; any other object type would make this line
     // throw ClassCastException.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     // After this the stub behaves like the original: every operation above goes through the
     // restored delegate.
     _set_delegate (delegate);
  }

  /**
   * Serialises the reference as one string rather than the stub's fields, since the delegate that
   * carries requests cannot be written as ordinary Java state.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     // Stringifies this reference with the shared ORB; the stub must already have a delegate for
     // this to succeed.
     String str = getSerialOrb (args, props).object_to_string (this);
     // writeUTF writes modified UTF-8 with a 2-byte length, so an encoded reference longer than
     // 65535 bytes makes this line throw UTFDataFormatException.
     s.writeUTF (str);
  }
} // class _VdnGroupStub
