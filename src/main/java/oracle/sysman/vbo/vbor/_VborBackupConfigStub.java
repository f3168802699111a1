/*
 * Client-side proxy that forwards every VborBackupConfig operation to a remote servant through the
 * ORB delegate held by ObjectImpl, including the operations of the interfaces listed in __ids.
 * Every method follows one pattern. _request opens a two-way request named after the operation,
 * the arguments are written in their declared order, _invoke sends the request and returns the
 * reply stream, and the result is decoded from that stream. A user exception arrives as
 * ApplicationException; it is rethrown as the declared type when its repository id matches, and as
 * MARSHAL otherwise. A RemarshalException makes the method call itself again, and finally always
 * hands the stream back with _releaseReply. Apart from the delegate, the only state is a static
 * ORB used for Java serialization.
 */
package oracle.sysman.vbo.vbor;

/**
 * Extends ObjectImpl, so _request, _invoke and _releaseReply go through the delegate that the ORB
 * attached to this reference. A stub without a delegate cannot make any call.
 */
public class _VborBackupConfigStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.vbor.VborBackupConfig
{

  /**
   * Sends one channel description to the servant. VborChannelItemHelper writes the struct's fields
   * into the request body, so the servant receives a copy, and later changes to channel on this
   * side are never seen remotely.
   */
  public void addChannel (oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem channel) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // The true argument makes the call two-way, so _invoke waits for the reply or an exception
      // instead of returning at once.
      org.omg.CORBA.portable.OutputStream $out = _request ("addChannel", true);
      // Arguments go into the body positionally, and the servant reads them back in the order the
      // IDL declares.
      oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.write ($out, channel);
      // A void operation reads nothing from the reply. The stream is still kept in $in so the
      // finally block can release it.
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      // The exception body comes on its own stream. Assigning it to $in makes the finally block
      // release this stream rather than a reply that never came.
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Repository ids are compared as exact strings. Only VboInsufficientInitException is
      // declared here, so any other user exception id reaches the caller as MARSHAL, with that id
      // as its message.
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The ORB raises RemarshalException when the request must be sent again, for example after a
      // location forward. The method calls itself, which builds and marshals a new request from
      // the same argument.
      addChannel (channel);
      return;
    } finally {
        // Runs on every exit, including the rethrows above, so the reply or exception stream is
        // always handed back to the ORB.
        _releaseReply ($in);
    }
  } // addChannel

  /**
   * Sends the position as a 16-bit IDL short, so only -32768 through 32767 can be expressed.
   * Nothing here checks that a channel exists at that index; the servant decides what an absent
   * index means.
   */
  public void removeChannel (short index) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // The operation name must match the servant's dispatch table character for character.
      org.omg.CORBA.portable.OutputStream $out = _request ("removeChannel", true);
      $out.write_short (index);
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
      removeChannel (index);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeChannel

  /**
   * Takes no arguments. The request body is empty, and only the operation name tells the servant
   * what to do.
   */
  public void removeAllChannels () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeAllChannels", true);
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
      removeAllChannels ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeAllChannels

  /**
   * Decodes the channel list inline instead of through a sequence helper: a 32-bit count, then
   * that many VborChannelItem structs in the servant's order. The operation name string is matched
   * letter for letter by the servant, so it can only change on both sides together.
   */
  public oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[] getAllAlocatedChannels () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getAllAlocatedChannels", true);
      $in = _invoke ($out);
      oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[] $result = null;
      // A count of 0 yields an empty array, never null. A negative count makes the allocation
      // throw NegativeArraySizeException before any item is read.
      int _len116 = $in.read_long ();
      $result = new oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[_len116];
      for (int _i117 = 0; _i117 < $result.length; ++_i117)
      {
        // Each item is decoded by the same helper that addChannel uses to encode, so both
        // directions share one struct layout.
        $result[_i117] = oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.read ($in);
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
      // The retry returns whatever the new call decodes. Nothing from the failed attempt carries
      // over, because RemarshalException comes from _invoke before any reading starts.
      return getAllAlocatedChannels ();
    } finally {
        _releaseReply ($in);
    }
  } // getAllAlocatedChannels

  /**
   * Same body as addChannel, one VborChannelItem written by its helper, but dispatched under its
   * own operation name. Whether the servant treats the two differently cannot be seen from the
   * stub.
   */
  public void addChannelItem (oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem channelItem) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("addChannelItem", true);
      oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.write ($out, channelItem);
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
      addChannelItem (channelItem);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // addChannelItem

  /**
   * Names the channel to delete by sending the whole struct, not an index. How the servant matches
   * it against its own list happens remotely.
   */
  public void deleteChannelItem (oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem channelItem) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("deleteChannelItem", true);
      oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.write ($out, channelItem);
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
      deleteChannelItem (channelItem);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // deleteChannelItem

  /**
   * Sends the flags unchanged as a 32-bit IDL long. This operation declares no user exception, so
   * its ApplicationException branch has nothing to match and always throws MARSHAL.
   */
  public void saveSelectiveState (int stateFlags)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("saveSelectiveState", true);
      $out.write_long (stateFlags);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // The id the servant reported is kept as the MARSHAL message, so a caller can still see
      // which exception was sent.
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      saveSelectiveState (stateFlags);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // saveSelectiveState

  /**
   * Reads the result as one wstring. $result starts as null only for definite assignment and is
   * always overwritten on success; on failure the method throws instead.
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
   * Writes the text as a wstring. An IDL string has no null value, so a caller clears the
   * description with an empty string, not null.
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
   * Returns the type string exactly as the servant sends it. The stub attaches no meaning to it
   * and checks nothing.
   */
  public String getConfigType () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getConfigType", true);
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
      return getConfigType ();
    } finally {
        _releaseReply ($in);
    }
  } // getConfigType

  /**
   * Sends any string as given. Which types are accepted is for the servant to enforce.
   */
  public void setConfigType (String configType) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setConfigType", true);
      $out.write_wstring (configType);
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
      setConfigType (configType);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setConfigType

  /**
   * Reads a 32-bit IDL long straight into an int. No unit conversion or defaulting happens on the
   * client.
   */
  public int getMaxFilesPersetDF () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getMaxFilesPersetDF", true);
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
      return getMaxFilesPersetDF ();
    } finally {
        _releaseReply ($in);
    }
  } // getMaxFilesPersetDF

  /**
   * Writes the limit as an IDL long. Zero and negative values go out as given, because the stub
   * validates nothing.
   */
  public void setMaxFilesPersetDF (int maxFilesPersetDF) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setMaxFilesPersetDF", true);
      $out.write_long (maxFilesPersetDF);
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
      setMaxFilesPersetDF (maxFilesPersetDF);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setMaxFilesPersetDF

  /**
   * AL counterpart of getMaxFilesPersetDF, with the same wire shape: an empty request and one IDL
   * long in the reply.
   */
  public int getMaxFilesPersetAL () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getMaxFilesPersetAL", true);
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
      return getMaxFilesPersetAL ();
    } finally {
        _releaseReply ($in);
    }
  } // getMaxFilesPersetAL

  /**
   * Same as setMaxFilesPersetDF but for the AL limit. The two limits travel in separate requests,
   * so setting both takes two round trips.
   */
  public void setMaxFilesPersetAL (int maxFilesPersetAL) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setMaxFilesPersetAL", true);
      $out.write_long (maxFilesPersetAL);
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
      setMaxFilesPersetAL (maxFilesPersetAL);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setMaxFilesPersetAL

  /**
   * Returns the DF backup-set size limit as an int, read from a 32-bit long with no scaling
   * applied on this side.
   */
  public int getMaxBackupsetSizeDF () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getMaxBackupsetSizeDF", true);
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
      return getMaxBackupsetSizeDF ();
    } finally {
        _releaseReply ($in);
    }
  } // getMaxBackupsetSizeDF

  /**
   * Writes the size as an IDL long, so the values that can be sent are bounded by the int range of
   * the parameter.
   */
  public void setMaxBackupsetSizeDF (int maxBackupsetSizeDF) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setMaxBackupsetSizeDF", true);
      $out.write_long (maxBackupsetSizeDF);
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
      setMaxBackupsetSizeDF (maxBackupsetSizeDF);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setMaxBackupsetSizeDF

  /**
   * AL form of getMaxBackupsetSizeDF: no arguments, and one long read back.
   */
  public int getMaxBackupsetSizeAL () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getMaxBackupsetSizeAL", true);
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
      return getMaxBackupsetSizeAL ();
    } finally {
        _releaseReply ($in);
    }
  } // getMaxBackupsetSizeAL

  /**
   * Sends the AL size limit. It pairs with getMaxBackupsetSizeAL, but each is its own request, so
   * nothing ties a read to a later write.
   */
  public void setMaxBackupsetSizeAL (int maxBackupsetSizeAL) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setMaxBackupsetSizeAL", true);
      $out.write_long (maxBackupsetSizeAL);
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
      setMaxBackupsetSizeAL (maxBackupsetSizeAL);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setMaxBackupsetSizeAL

  /**
   * Reads one wstring and returns it as received, with no path handling on this side.
   */
  public String getpFileSourceLocation () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getpFileSourceLocation", true);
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
      return getpFileSourceLocation ();
    } finally {
        _releaseReply ($in);
    }
  } // getpFileSourceLocation

  /**
   * Sends the location string unchanged. The stub does not check that it names anything.
   */
  public void setpFileSourceLocation (String pFileSourceLocation) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setpFileSourceLocation", true);
      $out.write_wstring (pFileSourceLocation);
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
      setpFileSourceLocation (pFileSourceLocation);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setpFileSourceLocation

  /**
   * Getter for the backup location: an empty request and a single wstring in the reply.
   */
  public String getpFileBackupLocation () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getpFileBackupLocation", true);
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
      return getpFileBackupLocation ();
    } finally {
        _releaseReply ($in);
    }
  } // getpFileBackupLocation

  /**
   * Writes the backup location as the only argument.
   */
  public void setpFileBackupLocation (String pFileBackupLocation) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setpFileBackupLocation", true);
      $out.write_wstring (pFileBackupLocation);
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
      setpFileBackupLocation (pFileBackupLocation);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setpFileBackupLocation

  /**
   * Returns the owner string from the servant. A VboInsufficientInitException raised there is
   * rebuilt from the reply and thrown with its own type.
   */
  public String getOwner () throws oracle.sysman.vbo.VboInsufficientInitException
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
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getOwner ();
    } finally {
        _releaseReply ($in);
    }
  } // getOwner

  /**
   * Sends the owner as a wstring. Only VboInsufficientInitException is recognised; any other user
   * exception becomes MARSHAL.
   */
  public void setOwner (String owner) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setOwner", true);
      $out.write_wstring (owner);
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
      setOwner (owner);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setOwner

  /**
   * Reads the permission value as a wstring. Its format is defined by the servant, not by the
   * stub.
   */
  public String getPermission () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getPermission", true);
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
      return getPermission ();
    } finally {
        _releaseReply ($in);
    }
  } // getPermission

  /**
   * Writes the permission string exactly as given.
   */
  public void setPermission (String permission) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setPermission", true);
      $out.write_wstring (permission);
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
      setPermission (permission);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setPermission

  /**
   * Reads an IDL boolean from the reply. $result starts as false only for definite assignment.
   */
  public boolean isApplianceDatabase () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isApplianceDatabase", true);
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
      return isApplianceDatabase ();
    } finally {
        _releaseReply ($in);
    }
  } // isApplianceDatabase

  /**
   * Sends the flag as an IDL boolean. A later isApplianceDatabase call is a separate request and
   * reports whatever the servant then holds.
   */
  public void setApplianceDatabase (boolean applianceDatabase) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setApplianceDatabase", true);
      $out.write_boolean (applianceDatabase);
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
      setApplianceDatabase (applianceDatabase);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setApplianceDatabase

  /**
   * The value is marshalled as an ordinary wstring argument, in the same way as every other string
   * parameter in this stub.
   */
  public void setRCPassword (String rcPassword) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setRCPassword", true);
      $out.write_wstring (rcPassword);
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
      setRCPassword (rcPassword);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setRCPassword

  /**
   * Reads the stored value back as one wstring from the reply.
   */
  public String getRCPassword () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getRCPassword", true);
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
      return getRCPassword ();
    } finally {
        _releaseReply ($in);
    }
  } // getRCPassword

  /**
   * Writes the user name as the single wstring argument.
   */
  public void setRCUsername (String rcUsername) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setRCUsername", true);
      $out.write_wstring (rcUsername);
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
      setRCUsername (rcUsername);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setRCUsername

  /**
   * Returns the user name as the servant sends it.
   */
  public String getRCUsername () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getRCUsername", true);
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
      return getRCUsername ();
    } finally {
        _releaseReply ($in);
    }
  } // getRCUsername

  /**
   * Writes the service string. Its contents are not parsed on the client.
   */
  public void setRCService (String rcService) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setRCService", true);
      $out.write_wstring (rcService);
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
      setRCService (rcService);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setRCService

  /**
   * Reads the service string back as a wstring.
   */
  public String getRCService () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getRCService", true);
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
      return getRCService ();
    } finally {
        _releaseReply ($in);
    }
  } // getRCService

  /**
   * Sends the flag as an IDL boolean, which is one octet on the wire.
   */
  public void setUseRC (boolean useRC) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setUseRC", true);
      $out.write_boolean (useRC);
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
      setUseRC (useRC);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setUseRC

  /**
   * Reads the flag back. Calling setUseRC and then isUseRC costs two round trips, and another
   * client may change the value in between.
   */
  public boolean isUseRC () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isUseRC", true);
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
      return isUseRC ();
    } finally {
        _releaseReply ($in);
    }
  } // isUseRC

  /**
   * Sends the override flag as a boolean. The only recognised failure is
   * VboInsufficientInitException.
   */
  public void setOverrideRManDef (boolean overrideRManDef) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setOverrideRManDef", true);
      $out.write_boolean (overrideRManDef);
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
      setOverrideRManDef (overrideRManDef);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setOverrideRManDef

  /**
   * Reads the override flag from the reply.
   */
  public boolean isOverrideRManDef () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isOverrideRManDef", true);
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
      return isOverrideRManDef ();
    } finally {
        _releaseReply ($in);
    }
  } // isOverrideRManDef

  /**
   * Writes one boolean argument.
   */
  public void setUseNewRC (boolean useNewRC) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setUseNewRC", true);
      $out.write_boolean (useNewRC);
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
      setUseNewRC (useNewRC);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setUseNewRC

  /**
   * Reads one boolean result, with the same exception mapping as the other getters.
   */
  public boolean isUseNewRC () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isUseNewRC", true);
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
      return isUseNewRC ();
    } finally {
        _releaseReply ($in);
    }
  } // isUseNewRC

  /**
   * Sends the triplet as a single wstring. Any internal separator format is parsed by the servant,
   * not here.
   */
  public void setNewRCTriplet (String newRCTriplet) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setNewRCTriplet", true);
      $out.write_wstring (newRCTriplet);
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
      setNewRCTriplet (newRCTriplet);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setNewRCTriplet

  /**
   * Returns the triplet string unchanged.
   */
  public String getNewRCTriplet () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getNewRCTriplet", true);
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
      return getNewRCTriplet ();
    } finally {
        _releaseReply ($in);
    }
  } // getNewRCTriplet

  /**
   * Sends the DF flag that accompanies the MaxFilesPersetDF limit. The flag and the limit are
   * separate requests.
   */
  public void setUseFilesPersetDF (boolean useFilesPersetDF) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setUseFilesPersetDF", true);
      $out.write_boolean (useFilesPersetDF);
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
      setUseFilesPersetDF (useFilesPersetDF);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setUseFilesPersetDF

  /**
   * Reads the DF files-per-set flag.
   */
  public boolean isUseFilesPersetDF () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isUseFilesPersetDF", true);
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
      return isUseFilesPersetDF ();
    } finally {
        _releaseReply ($in);
    }
  } // isUseFilesPersetDF

  /**
   * Sends the AL flag as a boolean.
   */
  public void setUseFilesPersetAL (boolean useFilesPersetAL) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setUseFilesPersetAL", true);
      $out.write_boolean (useFilesPersetAL);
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
      setUseFilesPersetAL (useFilesPersetAL);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setUseFilesPersetAL

  /**
   * Reads the AL files-per-set flag.
   */
  public boolean isUseFilesPersetAL () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isUseFilesPersetAL", true);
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
      return isUseFilesPersetAL ();
    } finally {
        _releaseReply ($in);
    }
  } // isUseFilesPersetAL

  /**
   * Writes the DF backup-set-size flag.
   */
  public void setUseBackupsetSizeDF (boolean useBackupsetSizeDF) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setUseBackupsetSizeDF", true);
      $out.write_boolean (useBackupsetSizeDF);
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
      setUseBackupsetSizeDF (useBackupsetSizeDF);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setUseBackupsetSizeDF

  /**
   * Reads the DF backup-set-size flag.
   */
  public boolean isUseBackupsetSizeDF () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isUseBackupsetSizeDF", true);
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
      return isUseBackupsetSizeDF ();
    } finally {
        _releaseReply ($in);
    }
  } // isUseBackupsetSizeDF

  /**
   * Writes the AL backup-set-size flag.
   */
  public void setUseBackupsetSizeAL (boolean useBackupsetSizeAL) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setUseBackupsetSizeAL", true);
      $out.write_boolean (useBackupsetSizeAL);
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
      setUseBackupsetSizeAL (useBackupsetSizeAL);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setUseBackupsetSizeAL

  /**
   * Reads the AL backup-set-size flag.
   */
  public boolean isUseBackupsetSizeAL () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isUseBackupsetSizeAL", true);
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
      return isUseBackupsetSizeAL ();
    } finally {
        _releaseReply ($in);
    }
  } // isUseBackupsetSizeAL

  /**
   * Sends the usage value as a wstring. The values it may take are defined remotely.
   */
  public void setProxyUsage (String proxyUsage) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setProxyUsage", true);
      $out.write_wstring (proxyUsage);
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
      setProxyUsage (proxyUsage);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setProxyUsage

  /**
   * Returns the stored usage string.
   */
  public String getProxyUsage () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getProxyUsage", true);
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
      return getProxyUsage ();
    } finally {
        _releaseReply ($in);
    }
  } // getProxyUsage

  /**
   * Addresses one channel by a 16-bit index and sends its new name. The index is written first and
   * the name second, which is the order the servant reads them.
   */
  public void setChannelName (short index, String name) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setChannelName", true);
      $out.write_short (index);
      $out.write_wstring (name);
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
      setChannelName (index, name);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setChannelName

  /**
   * Same index-then-value layout as setChannelName, carrying a format string.
   */
  public void setChannelFormat (short index, String format) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setChannelFormat", true);
      $out.write_short (index);
      $out.write_wstring (format);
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
      setChannelFormat (index, format);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setChannelFormat

  /**
   * Index first, then the destination as a wstring.
   */
  public void setChannelDestination (short index, String dest) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setChannelDestination", true);
      $out.write_short (index);
      $out.write_wstring (dest);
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
      setChannelDestination (index, dest);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setChannelDestination

  /**
   * Index first, then the parameter string.
   */
  public void setChannelParameter (short index, String parameter) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setChannelParameter", true);
      $out.write_short (index);
      $out.write_wstring (parameter);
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
      setChannelParameter (index, parameter);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setChannelParameter

  /**
   * Index first, then a boolean that the stub passes through without interpreting.
   */
  public void setChannelType (short index, boolean sbt) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setChannelType", true);
      $out.write_short (index);
      $out.write_boolean (sbt);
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
      setChannelType (index, sbt);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setChannelType

  /**
   * Index first, then a complete VborChannelItem written by its helper, so every field of limit
   * travels, whichever fields the servant uses.
   */
  public void setChannelLimits (short index, oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem limit) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setChannelLimits", true);
      $out.write_short (index);
      oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.write ($out, limit);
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
      setChannelLimits (index, limit);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setChannelLimits

  /**
   * Declares no user exception, so any ApplicationException becomes MARSHAL. The boolean answer is
   * computed remotely.
   */
  public boolean isEnterpriseEdition ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isEnterpriseEdition", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isEnterpriseEdition ();
    } finally {
        _releaseReply ($in);
    }
  } // isEnterpriseEdition

  /**
   * Sends a candidate name and returns the servant's string answer. No user exception is declared.
   */
  public String checkValidChannelName (String channelName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("checkValidChannelName", true);
      $out.write_wstring (channelName);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return checkValidChannelName (channelName);
    } finally {
        _releaseReply ($in);
    }
  } // checkValidChannelName

  /**
   * Returns a 32-bit code from the servant. The stub defines no meaning for any value.
   */
  public int validateRecoveryCatalog ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("validateRecoveryCatalog", true);
      $in = _invoke ($out);
      int $result = 0;
      $result = $in.read_long ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return validateRecoveryCatalog ();
    } finally {
        _releaseReply ($in);
    }
  } // validateRecoveryCatalog

  /**
   * Sends the address string for the RC connection as a wstring.
   */
  public void setRCTNSAddress (String address) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setRCTNSAddress", true);
      $out.write_wstring (address);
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
      setRCTNSAddress (address);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setRCTNSAddress

  /**
   * Sends a second address string, for the preferred credentials, through its own operation.
   */
  public void setPrefCredTNSAddress (String address) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setPrefCredTNSAddress", true);
      $out.write_wstring (address);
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
      setPrefCredTNSAddress (address);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setPrefCredTNSAddress

  /**
   * Empty request and a boolean reply. No user exception is declared.
   */
  public boolean isDatabaseMounted ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isDatabaseMounted", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isDatabaseMounted ();
    } finally {
        _releaseReply ($in);
    }
  } // isDatabaseMounted

  /**
   * Same shape as isDatabaseMounted, under a different operation name.
   */
  public boolean isDatabaseNoMount ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isDatabaseNoMount", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isDatabaseNoMount ();
    } finally {
        _releaseReply ($in);
    }
  } // isDatabaseNoMount

  /**
   * Boolean state query. Errors other than system exceptions can only reach the caller as MARSHAL.
   */
  public boolean isDatabaseOpen ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isDatabaseOpen", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isDatabaseOpen ();
    } finally {
        _releaseReply ($in);
    }
  } // isDatabaseOpen

  /**
   * Boolean state query with no declared user exceptions.
   */
  public boolean isDatabaseClosed ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isDatabaseClosed", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isDatabaseClosed ();
    } finally {
        _releaseReply ($in);
    }
  } // isDatabaseClosed

  /**
   * Boolean query answered by the servant. The stub caches nothing, so every call is a round trip.
   */
  public boolean isDatabaseArchivelog ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isDatabaseArchivelog", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isDatabaseArchivelog ();
    } finally {
        _releaseReply ($in);
    }
  } // isDatabaseArchivelog

  /**
   * Reads one boolean. Repeated calls send repeated requests.
   */
  public boolean isParallelOptionSupported ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isParallelOptionSupported", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isParallelOptionSupported ();
    } finally {
        _releaseReply ($in);
    }
  } // isParallelOptionSupported

  /**
   * Reads one boolean, with the same no-user-exception mapping as the other option queries.
   */
  public boolean isIncrementalOptionSupported ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isIncrementalOptionSupported", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isIncrementalOptionSupported ();
    } finally {
        _releaseReply ($in);
    }
  } // isIncrementalOptionSupported

  /**
   * Returns the saved state as a wstring. No user exception is declared.
   */
  public String getSavedDatabaseState ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSavedDatabaseState", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSavedDatabaseState ();
    } finally {
        _releaseReply ($in);
    }
  } // getSavedDatabaseState

  /**
   * Sends the state string. This and getSavedDatabaseState are independent requests.
   */
  public void setSavedDatabaseState (String state)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSavedDatabaseState", true);
      $out.write_wstring (state);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSavedDatabaseState (state);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSavedDatabaseState

  /**
   * Sends one file name as a wstring and returns nothing. Any files produced are produced on the
   * servant's side.
   */
  public void generateTclAndInputFiles (String editedBackupConfigurationFileName) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("generateTclAndInputFiles", true);
      $out.write_wstring (editedBackupConfigurationFileName);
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
      generateTclAndInputFiles (editedBackupConfigurationFileName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // generateTclAndInputFiles

  /**
   * Reads the saved archivelog flag as a boolean.
   */
  public boolean isSavedDatabaseModeArchivelog ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isSavedDatabaseModeArchivelog", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isSavedDatabaseModeArchivelog ();
    } finally {
        _releaseReply ($in);
    }
  } // isSavedDatabaseModeArchivelog

  /**
   * Writes the saved archivelog flag. No user exception is declared.
   */
  public void setSavedDatabaseModeArchivelog (boolean state)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSavedDatabaseModeArchivelog", true);
      $out.write_boolean (state);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSavedDatabaseModeArchivelog (state);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSavedDatabaseModeArchivelog

  /**
   * Sends the user name and reads one wstring back. No user exception is declared, so a failure
   * arrives as MARSHAL or in whatever the returned string holds.
   */
  public String getLastUsedConfiguration (String user)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getLastUsedConfiguration", true);
      $out.write_wstring (user);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getLastUsedConfiguration (user);
    } finally {
        _releaseReply ($in);
    }
  } // getLastUsedConfiguration

  /**
   * Writes the value as a wstring argument.
   */
  public void setPrefPassword (String password) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setPrefPassword", true);
      $out.write_wstring (password);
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
      setPrefPassword (password);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setPrefPassword

  /**
   * Reads the value back as a wstring.
   */
  public String getPrefPassword () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getPrefPassword", true);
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
      return getPrefPassword ();
    } finally {
        _releaseReply ($in);
    }
  } // getPrefPassword

  /**
   * Writes the user name as a wstring.
   */
  public void setPrefUsername (String username) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setPrefUsername", true);
      $out.write_wstring (username);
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
      setPrefUsername (username);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setPrefUsername

  /**
   * Reads the user name back.
   */
  public String getPrefUsername () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getPrefUsername", true);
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
      return getPrefUsername ();
    } finally {
        _releaseReply ($in);
    }
  } // getPrefUsername

  /**
   * Sends the override choice as a boolean.
   */
  public void setOverrideCredentials (boolean overridePrefCred) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setOverrideCredentials", true);
      $out.write_boolean (overridePrefCred);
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
      setOverrideCredentials (overridePrefCred);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setOverrideCredentials

  /**
   * Although named get, this reads a boolean exactly like the is-prefixed getters do.
   */
  public boolean getOverrideCredentials () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getOverrideCredentials", true);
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
      return getOverrideCredentials ();
    } finally {
        _releaseReply ($in);
    }
  } // getOverrideCredentials

  /**
   * Returns the target service string. Only VboInsufficientInitException is mapped.
   */
  public String getTargetService () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getTargetService", true);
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
      return getTargetService ();
    } finally {
        _releaseReply ($in);
    }
  } // getTargetService

  /**
   * Returns a summary string built by the servant. The operation name is sent exactly as spelled
   * here and must match the servant's.
   */
  public String getConfiguratonSummary ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getConfiguratonSummary", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getConfiguratonSummary ();
    } finally {
        _releaseReply ($in);
    }
  } // getConfiguratonSummary

  /**
   * Returns an error text as a wstring. No user exception is declared.
   */
  public String getRCValidationError ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getRCValidationError", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getRCValidationError ();
    } finally {
        _releaseReply ($in);
    }
  } // getRCValidationError

  /**
   * Returns the servant's answer as a string rather than throwing a user exception; its format is
   * set remotely.
   */
  public String validateConfiguration ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("validateConfiguration", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return validateConfiguration ();
    } finally {
        _releaseReply ($in);
    }
  } // validateConfiguration

  /**
   * Sends the server name as a wstring.
   */
  public void setNsrServer (String nsr_server) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setNsrServer", true);
      $out.write_wstring (nsr_server);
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
      setNsrServer (nsr_server);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setNsrServer

  /**
   * Reads the server name back.
   */
  public String getNsrServer () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getNsrServer", true);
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
      return getNsrServer ();
    } finally {
        _releaseReply ($in);
    }
  } // getNsrServer

  /**
   * Unlike its neighbours, this declares no user exception, so every ApplicationException here
   * becomes MARSHAL.
   */
  public void setTargetNodeName (String targetNodeName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setTargetNodeName", true);
      $out.write_wstring (targetNodeName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setTargetNodeName (targetNodeName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setTargetNodeName

  /**
   * Sends the flag as a boolean.
   */
  public void setRemoteBackup (boolean remoteBackup) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setRemoteBackup", true);
      $out.write_boolean (remoteBackup);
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
      setRemoteBackup (remoteBackup);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setRemoteBackup

  /**
   * Reads the flag as a boolean.
   */
  public boolean getRemoteBackup () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getRemoteBackup", true);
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
      return getRemoteBackup ();
    } finally {
        _releaseReply ($in);
    }
  } // getRemoteBackup

  /**
   * Returns the job name as a wstring.
   */
  public String getJobName () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getJobName", true);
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
      return getJobName ();
    } finally {
        _releaseReply ($in);
    }
  } // getJobName

  /**
   * Writes the job name.
   */
  public void setJobName (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setJobName", true);
      $out.write_wstring (value);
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
      setJobName (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setJobName

  /**
   * Returns the job description as a wstring.
   */
  public String getJobDescription () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getJobDescription", true);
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
      return getJobDescription ();
    } finally {
        _releaseReply ($in);
    }
  } // getJobDescription

  /**
   * Writes the job description.
   */
  public void setJobDescription (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setJobDescription", true);
      $out.write_wstring (value);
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
      setJobDescription (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setJobDescription

  /**
   * Decodes a string list inline: a 32-bit count, then that many wstrings.
   */
  public String[] getTargets () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getTargets", true);
      $in = _invoke ($out);
      String[] $result = null;
      // A count of 0 gives an empty array. A negative count throws NegativeArraySizeException on
      // allocation.
      int _len118 = $in.read_long ();
      $result = new java.lang.String[_len118];
      for (int _i119 = 0; _i119 < $result.length; ++_i119)
      {
        $result[_i119] = $in.read_wstring ();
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
      return getTargets ();
    } finally {
        _releaseReply ($in);
    }
  } // getTargets

  /**
   * Marshals the array through VboDBJobObjectPackage.stringSeqHelper, while getTargets decodes its
   * reply inline. Both sides must use the same count-then-strings layout for a list to round-trip.
   */
  public void setTargets (String[] value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setTargets", true);
      oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write ($out, value);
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
      setTargets (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setTargets

  /**
   * Returns the mode as an int read from a 32-bit long.
   */
  public int getCommitMode () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getCommitMode", true);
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
      return getCommitMode ();
    } finally {
        _releaseReply ($in);
    }
  } // getCommitMode

  /**
   * Sends the mode as a 32-bit long, with no range check.
   */
  public void setCommitMode (int value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setCommitMode", true);
      $out.write_long (value);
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
      setCommitMode (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setCommitMode

  /**
   * Returns the script text as one wstring, whatever its length.
   */
  public String getScript () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getScript", true);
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
      return getScript ();
    } finally {
        _releaseReply ($in);
    }
  } // getScript

  /**
   * Sends the whole script as a single wstring argument.
   */
  public void setScript (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setScript", true);
      $out.write_wstring (value);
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
      setScript (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setScript

  /**
   * Same inline count-then-wstrings decoding as getTargets.
   */
  public String[] getInputFileData () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getInputFileData", true);
      $in = _invoke ($out);
      String[] $result = null;
      // An empty list comes back as a zero-length array.
      int _len120 = $in.read_long ();
      $result = new java.lang.String[_len120];
      for (int _i121 = 0; _i121 < $result.length; ++_i121)
      {
        $result[_i121] = $in.read_wstring ();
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
      return getInputFileData ();
    } finally {
        _releaseReply ($in);
    }
  } // getInputFileData

  /**
   * Writes the lines through VboDBJobObjectPackage.stringSeqHelper.
   */
  public void setInputFileData (String[] value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setInputFileData", true);
      oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write ($out, value);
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
      setInputFileData (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setInputFileData

  /**
   * Returns the parameter string unchanged.
   */
  public String getParameters () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getParameters", true);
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
      return getParameters ();
    } finally {
        _releaseReply ($in);
    }
  } // getParameters

  /**
   * Sends the parameter string unchanged.
   */
  public void setParameters (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setParameters", true);
      $out.write_wstring (value);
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
      setParameters (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setParameters

  /**
   * Returns the schedule token string.
   */
  public String getScheduleToken () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getScheduleToken", true);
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
      return getScheduleToken ();
    } finally {
        _releaseReply ($in);
    }
  } // getScheduleToken

  /**
   * Sends the schedule token string.
   */
  public void setScheduleToken (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setScheduleToken", true);
      $out.write_wstring (value);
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
      setScheduleToken (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setScheduleToken

  /**
   * Sends the bytes through VboDBJobObjectPackage.byteSeqHelper and returns nothing. No user
   * exception is declared.
   */
  public void initObjectForJob (byte[] value)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("initObjectForJob", true);
      oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper.write ($out, value);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      initObjectForJob (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // initObjectForJob

  /**
   * Reads the reply through the same byteSeqHelper class that initObjectForJob writes with.
   */
  public byte[] serializeObjectForJob ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("serializeObjectForJob", true);
      $in = _invoke ($out);
      byte[] $result = null;
      $result = oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return serializeObjectForJob ();
    } finally {
        _releaseReply ($in);
    }
  } // serializeObjectForJob

  /**
   * Sends category and then sub-page as two wstrings, in that order, and reads one boolean back.
   */
  public boolean isShowIntroPage (String strCategory, String strSubPage) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isShowIntroPage", true);
      $out.write_wstring (strCategory);
      $out.write_wstring (strSubPage);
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
      return isShowIntroPage (strCategory, strSubPage);
    } finally {
        _releaseReply ($in);
    }
  } // isShowIntroPage

  /**
   * Same two strings as isShowIntroPage, followed by the boolean to store. The argument order must
   * stay category, sub-page, value.
   */
  public void setShowIntroPage (String strCategory, String strSubPage, boolean value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setShowIntroPage", true);
      $out.write_wstring (strCategory);
      $out.write_wstring (strSubPage);
      $out.write_boolean (value);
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
      setShowIntroPage (strCategory, strSubPage, value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setShowIntroPage

  /**
   * Returns a wstring. No user exception is declared.
   */
  public String getTclForDebugPuts ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getTclForDebugPuts", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getTclForDebugPuts ();
    } finally {
        _releaseReply ($in);
    }
  } // getTclForDebugPuts

  /**
   * Reads the debug flag. No user exception is declared.
   */
  public boolean isTclModeDebug ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isTclModeDebug", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isTclModeDebug ();
    } finally {
        _releaseReply ($in);
    }
  } // isTclModeDebug

  /**
   * Sends the debug flag as a boolean.
   */
  public void setTclModeDebug (boolean bool)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setTclModeDebug", true);
      $out.write_boolean (bool);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setTclModeDebug (bool);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setTclModeDebug

  /**
   * Reads the changed flag as a boolean.
   */
  public boolean isDescriptionFieldChanged ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isDescriptionFieldChanged", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isDescriptionFieldChanged ();
    } finally {
        _releaseReply ($in);
    }
  } // isDescriptionFieldChanged

  /**
   * Sends the changed flag. The servant holds the value, so other clients see the same one.
   */
  public void setDescriptionFieldChanged (boolean bool)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setDescriptionFieldChanged", true);
      $out.write_boolean (bool);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setDescriptionFieldChanged (bool);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setDescriptionFieldChanged

  /**
   * Decodes the type list inline, with the same layout as getTargets.
   */
  public String[] getTargetTypes () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getTargetTypes", true);
      $in = _invoke ($out);
      String[] $result = null;
      // Zero types give an empty array, never null.
      int _len122 = $in.read_long ();
      $result = new java.lang.String[_len122];
      for (int _i123 = 0; _i123 < $result.length; ++_i123)
      {
        $result[_i123] = $in.read_wstring ();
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
      return getTargetTypes ();
    } finally {
        _releaseReply ($in);
    }
  } // getTargetTypes

  /**
   * Writes the types through VboDBJobObjectPackage.stringSeqHelper.
   */
  public void setTargetTypes (String[] value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setTargetTypes", true);
      oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write ($out, value);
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
      setTargetTypes (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setTargetTypes

  /**
   * Inline count-then-wstrings decoding, as in getTargets.
   */
  public String[] getAllTargetsOfTypeDatabase () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getAllTargetsOfTypeDatabase", true);
      $in = _invoke ($out);
      String[] $result = null;
      // A negative count throws NegativeArraySizeException on allocation.
      int _len124 = $in.read_long ();
      $result = new java.lang.String[_len124];
      for (int _i125 = 0; _i125 < $result.length; ++_i125)
      {
        $result[_i125] = $in.read_wstring ();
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
      return getAllTargetsOfTypeDatabase ();
    } finally {
        _releaseReply ($in);
    }
  } // getAllTargetsOfTypeDatabase

  /**
   * Writes the list through VboDBJobObjectPackage.stringSeqHelper.
   */
  public void setAllTargetsOfTypeDatabase (String[] value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setAllTargetsOfTypeDatabase", true);
      oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write ($out, value);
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
      setAllTargetsOfTypeDatabase (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setAllTargetsOfTypeDatabase

  /**
   * This setter declares no user exception, while getDirectExecuteMode declares
   * VboInsufficientInitException. The two therefore map server errors differently.
   */
  public void setDirectExecuteMode (boolean value)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setDirectExecuteMode", true);
      $out.write_boolean (value);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setDirectExecuteMode (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setDirectExecuteMode

  /**
   * Reads the mode as a boolean. A VboInsufficientInitException from the servant is rethrown with
   * its own type.
   */
  public boolean getDirectExecuteMode () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDirectExecuteMode", true);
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
      return getDirectExecuteMode ();
    } finally {
        _releaseReply ($in);
    }
  } // getDirectExecuteMode

  /**
   * Returns the string as the servant sends it.
   */
  public String getOther () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getOther", true);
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
      return getOther ();
    } finally {
        _releaseReply ($in);
    }
  } // getOther

  /**
   * Sends the string as given.
   */
  public void setOther (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setOther", true);
      $out.write_wstring (value);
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
      setOther (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setOther

  /**
   * Read-only here: there is no setter for the SQL text in this stub.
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
   * Returns the definition text as one wstring.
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
   * No user exception is declared. The name is read as a wstring.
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
   * Returns the user name string. No user exception is declared.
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
   * Recognises two user exceptions rather than one, the SQL failure and the lost connection, and
   * rebuilds each from the reply stream.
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
      // The ids are checked in turn, SQL exception first and then lost connection. A server
      // exception matching neither becomes MARSHAL.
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
   * Sends the version to compare against and returns the servant's int result. Its sign convention
   * is set remotely.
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
   * Sends the option name and reads a boolean. Both VdbSQLException and VdbLostConnectionException
   * are mapped.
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
   * Writes the names through oracle.sysman.vbo.stringSeqHelper, a different helper class from the
   * VboDBJobObjectPackage one that setTargets uses.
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
   * Reads the mode flag. No user exception is declared.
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
   * Ships the SQL text as one wstring and decodes the reply through VdbStringResultSetHelper. The
   * statement runs remotely; this side only marshals text and decodes rows.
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
      // The helper decides the row and column layout of the String[][] it returns.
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
   * Writes the SQL first and the bind values second, through VdbParamListHelper. The values travel
   * apart from the text, so nothing is spliced into the SQL string on this side.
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
   * No arguments and no result. A failed validation arrives as VboValidateException decoded from
   * the reply.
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
   * Sends the option code as a 16-bit short and reads a boolean back.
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
   * Returns a 32-bit code rather than a boolean. Its values are defined by the servant.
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
   * Boolean query with no declared user exceptions.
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
   * Sends reportType, detailLevel and filename in that order. The reply holds the return string
   * first and the bytesWritten out value after it, because CORBA places the result before out
   * parameters. The holder's incoming value is never sent.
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
      // Fills the caller's holder only after the result is read. A null holder makes this
      // assignment throw NullPointerException after the remote work has already run.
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
      // A retry passes the same holder, so the value it ends up with comes from the call that
      // succeeds.
      return generateReport (reportType, detailLevel, filename, bytesWritten);
    } finally {
        _releaseReply ($in);
    }
  } // generateReport

  /**
   * Writes the server first and the session second through their helpers, and the servant reads
   * them in that order. No user exception is declared.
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
   * Decodes the returned session through VdbCORBASessionHelper. SessionNotFoundException is the
   * only mapped user exception.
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
   * Sends the mode as a 32-bit long. A failure comes back as VboInitFailureException.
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
   * Same exception mapping as init, with no arguments.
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
   * Sends the force flag and maps three user exceptions: validation failure, data-source update
   * failure and insufficient initialisation. Any other id becomes MARSHAL.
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
      // The ids are tried in the order listed, and the first match decides which exception type is
      // rebuilt.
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
   * No arguments. Only VboDataSourceUpdateException is mapped.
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
   * Writes the other object as a reference through VboObjectHelper. The comparison itself is made
   * remotely.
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
   * Sends the setting as a boolean. No user exception is declared.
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
   * Decodes the reply through VboObjectPackage.byteArrayHelper.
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
   * Uses the same byteArrayHelper class for both the argument and the result, so both directions
   * share one encoding.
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
   * Maps the emSDK InitFailureException, a different type from the VboInitFailureException that
   * init maps.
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
   * No arguments. It uses the same emSDK exception mapping as initialize.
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
   * No arguments, no result and no declared user exceptions.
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
   * Sends the force flag and maps the three emSDK exceptions in the order listed. This mirrors
   * updateDataSource but with emSDK exception types.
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
   * Maps only the emSDK DataSourceUpdateException.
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
   * Returns the warning text as a wstring. No user exception is declared.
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
   * Boolean query about the remote object's state.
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
   * Boolean query. Every call asks the servant, since the stub keeps no copy.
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
   * Sends the name as a wstring. No user exception is declared.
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
   * Returns the name string from the servant.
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
   * Writes the other object as a reference through ServerObjectHelper and reads the boolean
   * answer.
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
   * Empty request and empty reply. Any application error becomes MARSHAL.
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
    "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0",
    "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Lists the repository ids this stub answers to, with the most derived interface first.
   */
  public String[] _ids ()
  {
    // Returns a copy, so a caller that changes the array cannot alter the ids every stub reports.
    return __ids.clone ();
  }

  /**
   * Shared by all instances and guarded by getSerialOrb's class-level lock.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Creates the ORB on first use and keeps it for every later serialization. The arguments only
   * matter on that first call, and both callers pass null, so ORB.init uses its default
   * configuration.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    // After the first assignment every caller gets the same ORB instance.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  /**
   * Rebuilds a deserialized stub. The stored string is turned back into an object reference by the
   * shared ORB, and that reference's delegate is adopted, so this instance routes calls to the
   * same servant as the one written out.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     // Reads the stringified reference that writeObject stored.
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // Parses the string into a live reference using the shared ORB.
     org.omg.CORBA.Object obj = getSerialOrb (args, props).string_to_object (str);
     // The cast requires the resolved object to extend ObjectImpl; otherwise it throws
     // ClassCastException.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     // The delegate is set without calling ObjectInputStream.defaultReadObject, so nothing beyond
     // the reference string is restored.
     _set_delegate (delegate);
  }

  /**
   * Serializes the stub as its stringified object reference, not as Java fields.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     // The shared ORB converts this stub's reference into a string form that string_to_object can
     // parse back.
     String str = getSerialOrb (args, props).object_to_string (this);
     // writeUTF throws UTFDataFormatException if the encoded string exceeds 65535 bytes, so only a
     // reference that fits can be serialized.
     s.writeUTF (str);
  }
} // class _VborBackupConfigStub
