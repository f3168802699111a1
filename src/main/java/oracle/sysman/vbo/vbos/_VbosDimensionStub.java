/*
 * Serves as the client-side proxy for a remote VbosDimension object. Each method writes its
 * arguments, in parameter order, into a request named after itself, sends it through the delegate
 * inherited from ObjectImpl, and decodes the reply into its Java result. Exceptions the server
 * raises come back as ApplicationException and are rebuilt into their declared Java types by
 * comparing repository ids; any other id is thrown as MARSHAL. A RemarshalException makes the
 * method call itself again with the same arguments, and a finally block releases each reply
 * stream. Serialization writes this reference as a string, and readObject resolves it through one
 * shared ORB.
 */
package oracle.sysman.vbo.vbos;

public class _VbosDimensionStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.vbos.VbosDimension
{

  /**
   * Sends the argument-less request and reads one boolean from the reply. Nothing is declared, so
   * every exception the server reports becomes MARSHAL.
   */
  public boolean olapServerInstalled ()
  {
    // Declared outside the try so that finally can release whichever reply stream was obtained,
    // including the one taken from an ApplicationException.
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // The true flag marks the request as expecting a response, so _invoke waits for the server's
      // reply instead of sending one-way.
      org.omg.CORBA.portable.OutputStream $out = _request ("olapServerInstalled", true);
      // _invoke throws ApplicationException when the server raised a user exception, and
      // RemarshalException when the request must be sent again. Otherwise it returns the reply
      // stream positioned at the result.
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      // The exception's stream holds the encoded user exception. Keeping it in $in lets finally
      // release that reply too.
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // MARSHAL is unchecked, so an exception this method does not declare can still reach the
      // caller, with the repository id as its message.
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The recursive call builds a fresh request and releases its own reply. The $in of this
      // frame is still null, because _invoke threw before assigning it.
      return olapServerInstalled ();
    } finally {
        _releaseReply ($in);
    }
  } // olapServerInstalled

  /**
   * Same exchange, but the reply holds a wide string, and this operation declares
   * VboInsufficientInitException, so that one id is recognised.
   */
  public String getPluralName () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getPluralName", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Helper.id() is the exception's repository id. On a match, Helper.read decodes the
      // exception's fields from $in and the rebuilt exception is thrown, so nothing may read from
      // $in before this point.
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getPluralName ();
    } finally {
        _releaseReply ($in);
    }
  } // getPluralName

  /**
   * Writes pluralName as a wide string. The reply carries no value, so success is simply _invoke
   * returning, and a retry re-sends the same string.
   */
  public void setPluralName (String pluralName) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setPluralName", true);
      $out.write_wstring (pluralName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setPluralName (pluralName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setPluralName

  /**
   * Reads a single wide string from the reply. The null initial value is never returned: either
   * read_wstring succeeds or an exception leaves the method.
   */
  public String getDisplayName () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDisplayName", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDisplayName ();
    } finally {
        _releaseReply ($in);
    }
  } // getDisplayName

  /**
   * Marshals displayName as the only argument. A server VboInsufficientInitException is rebuilt
   * and thrown; any other reported exception becomes MARSHAL.
   */
  public void setDisplayName (String displayName) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setDisplayName", true);
      $out.write_wstring (displayName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setDisplayName (displayName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setDisplayName

  /**
   * Sends no arguments and decodes the result with read_wstring. The reply must therefore hold a
   * wide string, not a narrow one, or decoding fails.
   */
  public String getDescription () throws oracle.sysman.vbo.VboInsufficientInitException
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
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDescription ();
    } finally {
        _releaseReply ($in);
    }
  } // getDescription

  /**
   * Sends description under the operation name setDescription. The server dispatches on that exact
   * string, so renaming it here alone would break the call.
   */
  public void setDescription (String description) throws oracle.sysman.vbo.VboInsufficientInitException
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
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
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
   * Returns the hierarchy name read as a wide string. After a RemarshalException it returns
   * whatever the repeated call decodes.
   */
  public String getDefaultDisplayHierarchy () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultDisplayHierarchy", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDefaultDisplayHierarchy ();
    } finally {
        _releaseReply ($in);
    }
  } // getDefaultDisplayHierarchy

  /**
   * Passes hierarchyName as a wide string. No check of the value happens on this side, so any
   * rejection arrives as an exception from the server.
   */
  public void setDefaultDisplayHierarchy (String hierarchyName) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultDisplayHierarchy", true);
      $out.write_wstring (hierarchyName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setDefaultDisplayHierarchy (hierarchyName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setDefaultDisplayHierarchy

  /**
   * Reads a CORBA long, a 32-bit signed value that maps directly onto the Java int result; for
   * example, a reply value of 3 is returned as 3.
   */
  public int getType () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getType", true);
      $in = _invoke ($out);
      int $result = 0;
      $result = $in.read_long ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getType ();
    } finally {
        _releaseReply ($in);
    }
  } // getType

  /**
   * Writes type with write_long, so the full 32-bit int range travels without narrowing or
   * widening.
   */
  public void setType (int type) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setType", true);
      $out.write_long (type);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setType (type);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setType

  /**
   * Decodes the sort order with one read_long. The starting 0 is only a placeholder that the read
   * overwrites before any return.
   */
  public int getPrimaryDisplaySortOrder () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getPrimaryDisplaySortOrder", true);
      $in = _invoke ($out);
      int $result = 0;
      $result = $in.read_long ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getPrimaryDisplaySortOrder ();
    } finally {
        _releaseReply ($in);
    }
  } // getPrimaryDisplaySortOrder

  /**
   * Sends sortOrder as a 32-bit long under operation setPrimaryDisplaySortOrder. Only
   * VboInsufficientInitException is mapped back to its Java type.
   */
  public void setPrimaryDisplaySortOrder (int sortOrder) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setPrimaryDisplaySortOrder", true);
      $out.write_long (sortOrder);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setPrimaryDisplaySortOrder (sortOrder);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setPrimaryDisplaySortOrder

  /**
   * Mirrors the primary getter under the secondary operation name. Both decode a single long, so
   * mixing up the two names would still decode without error.
   */
  public int getSecondaryDisplaySortOrder () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSecondaryDisplaySortOrder", true);
      $in = _invoke ($out);
      int $result = 0;
      $result = $in.read_long ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSecondaryDisplaySortOrder ();
    } finally {
        _releaseReply ($in);
    }
  } // getSecondaryDisplaySortOrder

  /**
   * Writes sortOrder for operation setSecondaryDisplaySortOrder. If the ORB asks for a remarshal,
   * the recursive call marshals the same value again.
   */
  public void setSecondaryDisplaySortOrder (int sortOrder) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSecondaryDisplaySortOrder", true);
      $out.write_long (sortOrder);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSecondaryDisplaySortOrder (sortOrder);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSecondaryDisplaySortOrder

  /**
   * Reads one boolean as the result. A server VboInsufficientInitException is rethrown in its
   * declared type; any other id becomes MARSHAL.
   */
  public boolean getValid () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getValid", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getValid ();
    } finally {
        _releaseReply ($in);
    }
  } // getValid

  /**
   * Unlike getValid, this getter declares no checked exception, so every server-reported exception
   * is wrapped in MARSHAL rather than rebuilt.
   */
  public boolean createMetaDataNeeded ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("createMetaDataNeeded", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return createMetaDataNeeded ();
    } finally {
        _releaseReply ($in);
    }
  } // createMetaDataNeeded

  /**
   * Writes needed as a CORBA boolean. With no declared exceptions, a server failure shows up as
   * MARSHAL carrying the exception's repository id.
   */
  public void setCreateMetaDataNeeded (boolean needed)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setCreateMetaDataNeeded", true);
      $out.write_boolean (needed);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setCreateMetaDataNeeded (needed);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setCreateMetaDataNeeded

  /**
   * Returns the boolean decoded from the reply. The read happens only after _invoke returns
   * normally, so a failure never yields a default false.
   */
  public boolean getIsLongDescExists () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIsLongDescExists", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getIsLongDescExists ();
    } finally {
        _releaseReply ($in);
    }
  } // getIsLongDescExists

  /**
   * Marshals exists as the single boolean argument and expects no result.
   * VboInsufficientInitException from the server is rethrown as that type.
   */
  public void setIsLongDescExists (boolean exists) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setIsLongDescExists", true);
      $out.write_boolean (exists);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setIsLongDescExists (exists);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setIsLongDescExists

  /**
   * Same boolean exchange as the long-description getter, under operation getIsShortDescExists;
   * the reply must carry exactly one boolean.
   */
  public boolean getIsShortDescExists () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIsShortDescExists", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getIsShortDescExists ();
    } finally {
        _releaseReply ($in);
    }
  } // getIsShortDescExists

  /**
   * Sends exists for operation setIsShortDescExists. It repeats the full request, argument
   * included, if the ORB asks for a remarshal.
   */
  public void setIsShortDescExists (boolean exists) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setIsShortDescExists", true);
      $out.write_boolean (exists);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setIsShortDescExists (exists);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setIsShortDescExists

  /**
   * Queries operation getIsEndDateExists and reads the flag with read_boolean. Only
   * VboInsufficientInitException's id is mapped to a checked type.
   */
  public boolean getIsEndDateExists () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIsEndDateExists", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getIsEndDateExists ();
    } finally {
        _releaseReply ($in);
    }
  } // getIsEndDateExists

  /**
   * Writes exists with write_boolean. Returning normally means the server sent back a reply
   * without a user exception.
   */
  public void setIsEndDateExists (boolean exists) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setIsEndDateExists", true);
      $out.write_boolean (exists);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setIsEndDateExists (exists);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setIsEndDateExists

  /**
   * Reads the boolean result of getIsTimeSpanExists. Any exception id other than
   * VboInsufficientInitException's turns into MARSHAL.
   */
  public boolean getIsTimeSpanExists () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIsTimeSpanExists", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getIsTimeSpanExists ();
    } finally {
        _releaseReply ($in);
    }
  } // getIsTimeSpanExists

  /**
   * Sends exists for setIsTimeSpanExists. The finally block releases the reply on success, on a
   * mapped exception and on MARSHAL alike.
   */
  public void setIsTimeSpanExists (boolean exists) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setIsTimeSpanExists", true);
      $out.write_boolean (exists);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setIsTimeSpanExists (exists);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setIsTimeSpanExists

  /**
   * Writes oldName, then newName. The server reads them in that order, so swapping the two writes
   * would swap their roles. No user exception is declared, so server errors arrive as MARSHAL.
   */
  public void renameLevels (String oldName, String newName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("renameLevels", true);
      $out.write_wstring (oldName);
      $out.write_wstring (newName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      renameLevels (oldName, newName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // renameLevels

  /**
   * Encodes the level structure with VbosDimLevelHelper.write, so the wire layout is whatever that
   * helper defines; the stub adds nothing around it.
   */
  public void addLevel (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel level) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("addLevel", true);
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevelHelper.write ($out, level);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      addLevel (level);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // addLevel

  /**
   * Decodes a sequence of levels: first a length, then that many encoded levels.
   * VboInsufficientInitException is the one mapped server exception.
   */
  public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel[] getLevels () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getLevels", true);
      $in = _invoke ($out);
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel[] $result = null;
      // A length of 0 yields an empty array rather than null. A negative length would make the
      // array allocation below throw NegativeArraySizeException.
      int _len23 = $in.read_long ();
      $result = new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel[_len23];
      for (int _i24 = 0; _i24 < $result.length; ++_i24)
      {
        // Elements are read in order, so slot i holds the i-th level the server wrote; for
        // example, a length of 3 reads three levels into slots 0, 1 and 2.
        $result[_i24] = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevelHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getLevels ();
    } finally {
        _releaseReply ($in);
    }
  } // getLevels

  /**
   * Sends levelName as a wide string for operation removeLevel. Nothing on this side checks the
   * name, and the reply is empty.
   */
  public void removeLevel (String levelName) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeLevel", true);
      $out.write_wstring (levelName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeLevel (levelName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeLevel

  /**
   * Argument-less request with an empty reply. Only VboInsufficientInitException is translated
   * back from the server.
   */
  public void removeAllLevels () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeAllLevels", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeAllLevels ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeAllLevels

  /**
   * Sends the whole level structure, encoded by VbosDimLevelHelper rather than just a name, and
   * reads back one boolean answer.
   */
  public boolean isLevelNew (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel level) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isLevelNew", true);
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevelHelper.write ($out, level);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isLevelNew (level);
    } finally {
        _releaseReply ($in);
    }
  } // isLevelNew

  /**
   * Writes name first and then index as a 32-bit long, so the level is picked by position here,
   * while the other level setters below pick it by a level name.
   */
  public void setLevelName (String name, int index)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setLevelName", true);
      $out.write_wstring (name);
      $out.write_long (index);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setLevelName (name, index);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setLevelName

  /**
   * Writes displayName first and levelName second. Both are String, so arguments swapped at a call
   * site still compile; no user exception is declared.
   */
  public void setLevelDName (String displayName, String levelName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setLevelDName", true);
      $out.write_wstring (displayName);
      $out.write_wstring (levelName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setLevelDName (displayName, levelName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setLevelDName

  /**
   * Encodes column with VbosDimColumnHelper before the levelName string; the server reads them in
   * that same order.
   */
  public void addLevelColumn (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn column, String levelName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("addLevelColumn", true);
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumnHelper.write ($out, column);
      $out.write_wstring (levelName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      addLevelColumn (column, levelName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // addLevelColumn

  /**
   * Uses the same argument layout as addLevelColumn, a column structure followed by a level name,
   * under operation removeLevelColumn.
   */
  public void removeLevelColumn (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn column, String levelName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeLevelColumn", true);
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumnHelper.write ($out, column);
      $out.write_wstring (levelName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeLevelColumn (column, levelName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeLevelColumn

  /**
   * Writes attribute through VbosLevelAttributeHelper, then levelName. Nothing is declared, so
   * failures come back only as MARSHAL.
   */
  public void addLevelAttribute (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute attribute, String levelName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("addLevelAttribute", true);
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeHelper.write ($out, attribute);
      $out.write_wstring (levelName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      addLevelAttribute (attribute, levelName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // addLevelAttribute

  /**
   * Sends the full attribute structure followed by levelName; a retry re-encodes both in the same
   * order.
   */
  public void removeLevelAttribute (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute attribute, String levelName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeLevelAttribute", true);
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeHelper.write ($out, attribute);
      $out.write_wstring (levelName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeLevelAttribute (attribute, levelName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeLevelAttribute

  /**
   * Writes description, then levelName, as two wide strings; their position is the only thing
   * telling them apart on the wire.
   */
  public void setLevelDesc (String description, String levelName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setLevelDesc", true);
      $out.write_wstring (description);
      $out.write_wstring (levelName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setLevelDesc (description, levelName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setLevelDesc

  /**
   * Here the int comes first: type as a 32-bit long, then levelName. This is the reverse of
   * setLevelName's string-then-int layout.
   */
  public void setLevelType (int type, String levelName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setLevelType", true);
      $out.write_long (type);
      $out.write_wstring (levelName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setLevelType (type, levelName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setLevelType

  /**
   * Encodes the dimension attribute with VbosDimAttributeHelper. VboInsufficientInitException is
   * the one server exception mapped back.
   */
  public void addDimAttribute (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute attribute) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("addDimAttribute", true);
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttributeHelper.write ($out, attribute);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      addDimAttribute (attribute);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // addDimAttribute

  /**
   * Reads an attribute sequence the same way getLevels reads levels: a length, then that many
   * helper-decoded items.
   */
  public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute[] getDimAttributes () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDimAttributes", true);
      $in = _invoke ($out);
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute[] $result = null;
      // An empty sequence gives a zero-length array, so callers can iterate over the result
      // without a null check.
      int _len25 = $in.read_long ();
      $result = new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute[_len25];
      for (int _i26 = 0; _i26 < $result.length; ++_i26)
      {
        $result[_i26] = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttributeHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDimAttributes ();
    } finally {
        _releaseReply ($in);
    }
  } // getDimAttributes

  /**
   * Sends attributeName as the only argument for operation removeDimAttribute, and the reply is
   * empty.
   */
  public void removeDimAttribute (String attributeName) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeDimAttribute", true);
      $out.write_wstring (attributeName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeDimAttribute (attributeName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeDimAttribute

  /**
   * Sends only the operation name, with no arguments. A RemarshalException repeats this bare
   * request.
   */
  public void removeAllDimAttributes () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeAllDimAttributes", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeAllDimAttributes ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeAllDimAttributes

  /**
   * Encodes the attribute with VbosDimAttributeHelper and returns the one boolean the server
   * writes back.
   */
  public boolean isDimAttributeNew (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute attribute) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isDimAttributeNew", true);
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttributeHelper.write ($out, attribute);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isDimAttributeNew (attribute);
    } finally {
        _releaseReply ($in);
    }
  } // isDimAttributeNew

  /**
   * Addresses the attribute by index, written as a long after name, in the same layout
   * setLevelName uses for levels.
   */
  public void setAttrName (String name, int index)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setAttrName", true);
      $out.write_wstring (name);
      $out.write_long (index);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setAttrName (name, index);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setAttrName

  /**
   * Writes displayName before attributeName. Both are String, so the compiler cannot catch them
   * passed in the wrong order.
   */
  public void setAttrDName (String displayName, String attributeName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setAttrDName", true);
      $out.write_wstring (displayName);
      $out.write_wstring (attributeName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setAttrDName (displayName, attributeName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setAttrDName

  /**
   * Encodes a level-attribute name structure via VbosLevelAttributeNameHelper, followed by the
   * attributeName string.
   */
  public void addAttrLevelAttribute (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName levelAttributeName, String attributeName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("addAttrLevelAttribute", true);
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeNameHelper.write ($out, levelAttributeName);
      $out.write_wstring (attributeName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      addAttrLevelAttribute (levelAttributeName, attributeName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // addAttrLevelAttribute

  /**
   * Uses the same layout as addAttrLevelAttribute. Any server exception surfaces as MARSHAL, since
   * none is declared.
   */
  public void removeAttrLevelAttribute (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName levelAttributeName, String attributeName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeAttrLevelAttribute", true);
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeNameHelper.write ($out, levelAttributeName);
      $out.write_wstring (attributeName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeAttrLevelAttribute (levelAttributeName, attributeName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeAttrLevelAttribute

  /**
   * Sends description and attributeName in that order for operation setAttrDesc; no checked
   * exception can come out of it.
   */
  public void setAttrDesc (String description, String attributeName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setAttrDesc", true);
      $out.write_wstring (description);
      $out.write_wstring (attributeName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setAttrDesc (description, attributeName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setAttrDesc

  /**
   * Like setLevelType, writes the int type first and the attribute name after it.
   */
  public void setAttrType (int type, String attributeName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setAttrType", true);
      $out.write_long (type);
      $out.write_wstring (attributeName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setAttrType (type, attributeName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setAttrType

  /**
   * Encodes the hierarchy structure with VbosDimHierarchyHelper; only VboInsufficientInitException
   * is mapped back.
   */
  public void addHierarchy (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy hierarchy) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("addHierarchy", true);
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchyHelper.write ($out, hierarchy);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      addHierarchy (hierarchy);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // addHierarchy

  /**
   * Decodes a length-prefixed sequence of hierarchies into an array of exactly that length.
   */
  public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy[] getHierarchies () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getHierarchies", true);
      $in = _invoke ($out);
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy[] $result = null;
      // For example, a reply starting with 2 yields a two-element array, filled by two helper
      // reads in order.
      int _len27 = $in.read_long ();
      $result = new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy[_len27];
      for (int _i28 = 0; _i28 < $result.length; ++_i28)
      {
        $result[_i28] = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchyHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getHierarchies ();
    } finally {
        _releaseReply ($in);
    }
  } // getHierarchies

  /**
   * Sends hierarchyName as the only argument; the reply carries no data.
   */
  public void removeHierarchy (String hierarchyName) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeHierarchy", true);
      $out.write_wstring (hierarchyName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeHierarchy (hierarchyName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeHierarchy

  /**
   * Writes no arguments; a normal return from _invoke is the only sign of success.
   */
  public void removeAllHierarchies () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeAllHierarchies", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeAllHierarchies ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeAllHierarchies

  /**
   * Sends the complete hierarchy structure and returns the server's boolean answer;
   * VboInsufficientInitException is rebuilt on failure.
   */
  public boolean isHierarchyNew (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy hierarchy) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isHierarchyNew", true);
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchyHelper.write ($out, hierarchy);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isHierarchyNew (hierarchy);
    } finally {
        _releaseReply ($in);
    }
  } // isHierarchyNew

  /**
   * Picks the hierarchy by its int index, written after the new name, matching setLevelName and
   * setAttrName.
   */
  public void setHierName (String name, int index)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setHierName", true);
      $out.write_wstring (name);
      $out.write_long (index);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setHierName (name, index);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setHierName

  /**
   * Writes displayName, then hierarchyName. No user exception is declared, so server failures
   * arrive as MARSHAL.
   */
  public void setHierDName (String displayName, String hierarchyName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setHierDName", true);
      $out.write_wstring (displayName);
      $out.write_wstring (hierarchyName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setHierDName (displayName, hierarchyName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setHierDName

  /**
   * Writes three arguments in order: levelName, hierarchyName, and position as a 32-bit long. For
   * example, position 0 is sent as the long 0, with no range check on this side.
   */
  public void insertLevelRollup (String levelName, String hierarchyName, int position)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("insertLevelRollup", true);
      $out.write_wstring (levelName);
      $out.write_wstring (hierarchyName);
      $out.write_long (position);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      insertLevelRollup (levelName, hierarchyName, position);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // insertLevelRollup

  /**
   * Sends levelName, then hierarchyName, with no position, unlike insertLevelRollup.
   */
  public void removeLevelRollup (String levelName, String hierarchyName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeLevelRollup", true);
      $out.write_wstring (levelName);
      $out.write_wstring (hierarchyName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeLevelRollup (levelName, hierarchyName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeLevelRollup

  /**
   * Encodes the join key with VbosDimJoinKeyHelper, then writes hierarchyName as a wide string.
   */
  public void addHierJoinkey (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey joinKey, String hierarchyName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("addHierJoinkey", true);
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKeyHelper.write ($out, joinKey);
      $out.write_wstring (hierarchyName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      addHierJoinkey (joinKey, hierarchyName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // addHierJoinkey

  /**
   * Same layout as addHierJoinkey under operation removeHierJoinkey; a retry re-encodes the join
   * key.
   */
  public void removeHierJoinkey (oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey joinKey, String hierarchyName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeHierJoinkey", true);
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKeyHelper.write ($out, joinKey);
      $out.write_wstring (hierarchyName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeHierJoinkey (joinKey, hierarchyName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeHierJoinkey

  /**
   * Writes description, then hierarchyName, as wide strings and expects an empty reply.
   */
  public void setHierDesc (String description, String hierarchyName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setHierDesc", true);
      $out.write_wstring (description);
      $out.write_wstring (hierarchyName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setHierDesc (description, hierarchyName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setHierDesc

  /**
   * Reads a wide string. No checked exception is declared, so callers need no try block, but
   * server errors become MARSHAL.
   */
  public String getSchemaName ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSchemaName", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSchemaName ();
    } finally {
        _releaseReply ($in);
    }
  } // getSchemaName

  /**
   * Sends p1 as the only wide-string argument for operation setSchemaName.
   */
  public void setSchemaName (String p1)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSchemaName", true);
      $out.write_wstring (p1);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSchemaName (p1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSchemaName

  /**
   * Same shape as getSchemaName, under operation getObjectName.
   */
  public String getObjectName ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getObjectName", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getObjectName ();
    } finally {
        _releaseReply ($in);
    }
  } // getObjectName

  /**
   * Writes p1 for setObjectName. With nothing declared, MARSHAL is the only exception that carries
   * a server exception id.
   */
  public void setObjectName (String p1)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setObjectName", true);
      $out.write_wstring (p1);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setObjectName (p1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setObjectName

  /**
   * Reads the result as one wide string, so the whole text arrives as a single reply value;
   * VboInsufficientInitException is mapped back.
   */
  public String getSQLText () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSQLText", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSQLText ();
    } finally {
        _releaseReply ($in);
    }
  } // getSQLText

  /**
   * Same exchange as getSQLText under operation getDefinitionText; both map
   * VboInsufficientInitException back.
   */
  public String getDefinitionText () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDefinitionText", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDefinitionText ();
    } finally {
        _releaseReply ($in);
    }
  } // getDefinitionText

  /**
   * Returns the wide string from getDBName; no checked exceptions are declared.
   */
  public String getDBName ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDBName", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDBName ();
    } finally {
        _releaseReply ($in);
    }
  } // getDBName

  /**
   * Reads one wide string for getDBUsername; a remarshal repeats the argument-less request.
   */
  public String getDBUsername ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDBUsername", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDBUsername ();
    } finally {
        _releaseReply ($in);
    }
  } // getDBUsername

  /**
   * Declares two database exceptions. The id is checked against VdbSQLException first, then
   * VdbLostConnectionException, and any other id becomes MARSHAL.
   */
  public String getDBVersion () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDBVersion", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDBVersion ();
    } finally {
        _releaseReply ($in);
    }
  } // getDBVersion

  /**
   * Sends compareVersion and passes the int read from the reply through as is; the two Vdb
   * exceptions are mapped as in getDBVersion.
   */
  public int compareDBVersionTo (String compareVersion) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("compareDBVersionTo", true);
      $out.write_wstring (compareVersion);
      $in = _invoke ($out);
      int $result = 0;
      $result = $in.read_long ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return compareDBVersionTo (compareVersion);
    } finally {
        _releaseReply ($in);
    }
  } // compareDBVersionTo

  /**
   * Sends optionName and returns the boolean the server writes back. Database errors come back as
   * VdbSQLException or VdbLostConnectionException.
   */
  public boolean getDBProductOption (String optionName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDBProductOption", true);
      $out.write_wstring (optionName);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDBProductOption (optionName);
    } finally {
        _releaseReply ($in);
    }
  } // getDBProductOption

  /**
   * Encodes the whole String array with stringSeqHelper, so its length and elements travel as one
   * sequence argument.
   */
  public void setObjectList (String[] preloadedObjs)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setObjectList", true);
      oracle.sysman.vbo.stringSeqHelper.write ($out, preloadedObjs);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setObjectList (preloadedObjs);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setObjectList

  /**
   * Reads one boolean for isBatchUpdateMode; with no user exception declared, errors arrive as
   * MARSHAL.
   */
  public boolean isBatchUpdateMode ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isBatchUpdateMode", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isBatchUpdateMode ();
    } finally {
        _releaseReply ($in);
    }
  } // isBatchUpdateMode

  /**
   * Sends the SQL text as given and decodes the result table into a String[][] with
   * VdbStringResultSetHelper. Nothing here adds bind values or alters the text.
   */
  public String[][] executeQuery (String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("executeQuery", true);
      $out.write_wstring (sql);
      $in = _invoke ($out);
      String[][] $result = null;
      $result = oracle.sysman.vdb.VdbStringResultSetHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return executeQuery (sql);
    } finally {
        _releaseReply ($in);
    }
  } // executeQuery

  /**
   * Writes sql first and bindParams second, the list encoded by VdbParamListHelper. The result
   * table is decoded the same way as in executeQuery.
   */
  public String[][] executeQueryWithBinds (String sql, String[] bindParams) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("executeQueryWithBinds", true);
      $out.write_wstring (sql);
      oracle.sysman.vdb.VdbParamListHelper.write ($out, bindParams);
      $in = _invoke ($out);
      String[][] $result = null;
      $result = oracle.sysman.vdb.VdbStringResultSetHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return executeQueryWithBinds (sql, bindParams);
    } finally {
        _releaseReply ($in);
    }
  } // executeQueryWithBinds

  /**
   * Sends a bare doValidate request. VboValidateException is the only server exception rebuilt
   * here.
   */
  public void doValidate () throws oracle.sysman.vbo.VboValidateException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("doValidate", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboValidateExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboValidateExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      doValidate ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // doValidate

  /**
   * Writes possibleOption with write_short, a 16-bit value, and reads a boolean back; the two Vdb
   * database exceptions are mapped.
   */
  public boolean isOptionSupported (short possibleOption) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isOptionSupported", true);
      $out.write_short (possibleOption);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isOptionSupported (possibleOption);
    } finally {
        _releaseReply ($in);
    }
  } // isOptionSupported

  /**
   * Returns an int rather than a boolean, read as a 32-bit long, and passes the value through
   * without interpreting it.
   */
  public int userHasSYSDBAPrivilege ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("userHasSYSDBAPrivilege", true);
      $in = _invoke ($out);
      int $result = 0;
      $result = $in.read_long ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return userHasSYSDBAPrivilege ();
    } finally {
        _releaseReply ($in);
    }
  } // userHasSYSDBAPrivilege

  /**
   * Reads one boolean for this operation. No exceptions are declared, so errors arrive as MARSHAL.
   */
  public boolean hasAdditionalDbappsPrivs ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("hasAdditionalDbappsPrivs", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return hasAdditionalDbappsPrivs ();
    } finally {
        _releaseReply ($in);
    }
  } // hasAdditionalDbappsPrivs

  /**
   * Sends reportType, detailLevel and filename in that order, then reads two reply values: the
   * returned string and an out value stored in bytesWritten.
   */
  public String generateReport (int reportType, int detailLevel, String filename, org.omg.CORBA.IntHolder bytesWritten) throws oracle.sysman.vbo.VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("generateReport", true);
      $out.write_long (reportType);
      $out.write_long (detailLevel);
      $out.write_wstring (filename);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      // The out value follows the return value in the reply, so this read must come after
      // read_wstring. bytesWritten must be non-null or this line throws NullPointerException, and
      // the holder is left untouched if an exception is thrown first.
      bytesWritten.value = $in.read_long ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The retry gets the same holder, so the value the caller sees comes from the attempt that
      // succeeded.
      return generateReport (reportType, detailLevel, filename, bytesWritten);
    } finally {
        _releaseReply ($in);
    }
  } // generateReport

  /**
   * Writes the server reference with VboServerHelper, then the session with VdbCORBASessionHelper,
   * in that order.
   */
  public void setSession (oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession sess)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSession", true);
      oracle.sysman.vbo.VboServerHelper.write ($out, server);
      oracle.sysman.vdb.VdbCORBASessionHelper.write ($out, sess);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSession (server, sess);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSession

  /**
   * Decodes the reply with VdbCORBASessionHelper. A SessionNotFoundException from the server is
   * rebuilt and thrown as that type.
   */
  public oracle.sysman.vdb.VdbCORBASession getCORBASession () throws oracle.sysman.vbo.SessionNotFoundException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getCORBASession", true);
      $in = _invoke ($out);
      oracle.sysman.vdb.VdbCORBASession $result = null;
      $result = oracle.sysman.vdb.VdbCORBASessionHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.SessionNotFoundExceptionHelper.id ()))
        throw oracle.sysman.vbo.SessionNotFoundExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getCORBASession ();
    } finally {
        _releaseReply ($in);
    }
  } // getCORBASession

  /**
   * Sends mode as a 32-bit long; failure comes back as VboInitFailureException.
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
   * The argument-less counterpart of init, mapping the same VboInitFailureException.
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
   * Writes force as a boolean. Three exception ids are checked in turn (validation, data-source
   * update, insufficient init) before falling back to MARSHAL.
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
      if (_id.equals (oracle.sysman.vbo.VboValidateExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboValidateExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      updateDataSource (force);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // updateDataSource

  /**
   * Sends a bare request; only VboDataSourceUpdateException is translated back.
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
   * Marshals other as an object reference via VboObjectHelper and returns the server's boolean, so
   * the comparison happens on the server side.
   */
  public boolean sameBaseObject (oracle.sysman.vbo.VboObject other)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("sameBaseObject", true);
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
   * Sends setting as a boolean for operation useSimpleDiff; nothing is read back.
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
   * Decodes the reply with byteArrayHelper into a byte array and hands it to the caller unchanged.
   */
  public byte[] getObjectMods ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getObjectMods", true);
      $in = _invoke ($out);
      byte[] $result = null;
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
   * Sends objDiff as an octet sequence and returns another byte array decoded the same way; only
   * VboInsufficientInitException is mapped.
   */
  public byte[] applyDiffs (byte[] objDiff) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("applyDiffs", true);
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
      return applyDiffs (objDiff);
    } finally {
        _releaseReply ($in);
    }
  } // applyDiffs

  /**
   * Writes mode as a long. This method maps the emSDK InitFailureException, a different type from
   * the VboInitFailureException that init maps.
   */
  public void initialize (int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("initialize", true);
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
   * Argument-less, and maps the same emSDK InitFailureException as initialize.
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
   * Sends a bare revert request; it has no result and no declared exception.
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
   * Writes force and maps three emSDK exceptions in order (validate, data-source update,
   * insufficient init), in parallel with updateDataSource's Vbo types.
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
      if (_id.equals (oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      commit (force);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // commit

  /**
   * A bare request that maps the emSDK DataSourceUpdateException, whereas removeFromDataSource
   * maps the Vbo type.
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
   * Reads one wide string; no exceptions are declared, so server errors become MARSHAL.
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
   * Reads one boolean. Like the other argument-less getters here, a retry resends an empty
   * request.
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
   * Reads the boolean result of isModified; server exceptions become MARSHAL.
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
   * Writes name as a wide string with no checked exception; server errors arrive as MARSHAL.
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
   * Reads the name back as a wide string from operation getName.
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
   * Writes other through ServerObjectHelper and reads a boolean, whereas sameBaseObject takes a
   * VboObject.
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
   * Sends the bare cleanUp request and waits for its reply, since the request is marked as
   * expecting a response.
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
      cleanUp ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // cleanUp

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbos/VbosDimension:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Reports the repository ids this reference supports, starting with VbosDimension's own. It
   * returns a clone so callers cannot alter the shared static array.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

  /**
   * Shared by all instances and created on first use; only the two serialization hooks below use
   * it.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized so concurrent first calls create just one ORB. args and props matter only on that
   * first call, and both callers pass null for each, leaving ORB.init to its defaults.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  /**
   * Serialization hook that rebuilds the remote reference from the string that writeObject stored.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // string_to_object turns the stored string back into an object reference through the shared
     // ORB.
     org.omg.CORBA.Object obj = getSerialOrb (args, props).string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     // Installing that reference's delegate makes this proxy send its requests to the same remote
     // object.
     _set_delegate (delegate);
  }

  /**
   * Stores only the stringified object reference of this proxy, nothing else.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     String str = getSerialOrb (args, props).object_to_string (this);
     // writeUTF throws UTFDataFormatException if the string's encoded form exceeds 65535 bytes.
     s.writeUTF (str);
  }
} // class _VbosDimensionStub
