/*
 * Forwards each VborCreateJobObject operation over CORBA to a remote object, turning each Java
 * call into a named request and each reply back into Java values or exceptions. Each operation
 * method takes the same path: open a two-way request for the operation name, write the arguments
 * in declaration order, invoke, read the result, and in a finally block hand the reply stream back
 * to the ORB. Declared user exceptions are recognized by repository id and rebuilt by their
 * helpers, and any other id becomes a CORBA MARSHAL error. A RemarshalException makes a method
 * call itself again with the same arguments. The stub keeps no instance state beyond the delegate
 * it inherits, and Java serialization stores it as a stringified reference resolved through one
 * shared ORB created on first use.
 */
package oracle.sysman.vbo.vbor;

/**
 * Client-side CORBA stub for VborCreateJobObject; every call is marshalled to the remote object.
 */
public class _VborCreateJobObjectStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.vbor.VborCreateJobObject
{

  /**
   * Fetches a list of names from the remote object as a String array. This operation declares no
   * user exception, so any failure reaches the caller as an unchecked CORBA system exception
   * rather than a checked one.
   */
  public java.lang.String[] getAllConfigurationNames()
  {
    // Starts as null so the finally block can pass it to _releaseReply even when _invoke throws
    // before any reply exists.
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      // The true flag makes this a two-way request, so the ORB waits for a reply. The operation
      // name must match the IDL operation exactly, because the remote side dispatches on this
      // string.
      org.omg.CORBA.portable.OutputStream _output = this._request("getAllConfigurationNames",true);
      // Sends the request and blocks until the reply arrives. The returned stream is positioned at
      // the start of the result.
      _input = this._invoke(_output);
      // ArrayOfStringHelper decodes the whole reply body. Its read must match the sequence type
      // that the remote side writes, or the values will not decode correctly.
      java.lang.String _result[] = oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      // An ApplicationException carries the reply stream that holds the encoded user exception.
      // Storing it in _input lets the finally block release that stream as well.
      _input = _e.getInputStream();
      // The repository id names the exception type that the remote side raised, and it is the only
      // thing the stub uses to choose how to rebuild it.
      String _id = _e.getId();
      // This operation declares no user exception, so any id received here is unexpected. It is
      // reported as MARSHAL with the id as its message; MARSHAL is unchecked, so it needs no
      // throws clause.
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      // The ORB raises RemarshalException when the request has to be sent again. The method calls
      // itself with the same arguments and returns whatever that second attempt returns or throws.
      return getAllConfigurationNames(  );
    }
    finally {
      // Runs on every exit: a normal return, a thrown exception, or a retry. On the retry path
      // _input is still null because _invoke threw, and the recursive call releases its own reply
      // in its own finally block.
      this._releaseReply(_input);
    }
  } // getAllConfigurationNames

  /**
   * Same shape as getAllConfigurationNames but sends the operation name
   * getAllBackupsetConfigNames. The reply is decoded by the same ArrayOfStringHelper, so both
   * calls share one wire format for their results.
   */
  public java.lang.String[] getAllBackupsetConfigNames()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getAllBackupsetConfigNames",true);
      _input = this._invoke(_output);
      java.lang.String _result[] = oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      // As in every method here, the retry is a plain recursive call. Each nested attempt has its
      // own try and finally, so each attempt's reply is released by the frame that received it.
      return getAllBackupsetConfigNames(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getAllBackupsetConfigNames

  /**
   * Requests getAllImagecopyConfigNames and decodes a String array. No checked exceptions are
   * declared, so an ApplicationException of any id turns into MARSHAL.
   */
  public java.lang.String[] getAllImagecopyConfigNames()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getAllImagecopyConfigNames",true);
      _input = this._invoke(_output);
      java.lang.String _result[] = oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getAllImagecopyConfigNames(  );
    }
    finally {
      // The reply buffer is released whether the list was read or an exception escaped, so the ORB
      // does not keep holding it on either path.
      this._releaseReply(_input);
    }
  } // getAllImagecopyConfigNames

  /**
   * Returns a VborBackupConfigProperties value decoded by its helper. Unlike the name-list calls,
   * this operation declares VboInsufficientInitException, so that one remote exception reaches the
   * caller as a checked Java exception instead of MARSHAL.
   */
  public oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties getBackupConfigProperties()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getBackupConfigProperties",true);
      _input = this._invoke(_output);
      // The whole value is decoded by its helper in one call, and this stub never looks at its
      // fields. If the value's IDL type changes, the helper and this line must change together.
      oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties _result = oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigPropertiesHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      // Repository ids are compared as exact strings, version suffix included. An id that differs
      // only in its version falls through to the MARSHAL branch.
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          // The helper decodes the exception body from the same stream that carried its id, and it
          // must do so before the finally block releases that stream. The decoded exception is
          // thrown, not returned.
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          // Any id this operation did not declare ends here as MARSHAL carrying the id text, so
          // the caller can still see which exception the remote side raised.
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      // If the retried call throws VboInsufficientInitException, the exception passes straight out
      // of this catch block to the caller. Sibling catch clauses do not catch exceptions thrown
      // inside a catch block.
      return getBackupConfigProperties(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getBackupConfigProperties

  /**
   * Same shape as getBackupConfigProperties but decodes a VborRMANConfigProperties through its own
   * helper. The two calls differ only in operation name and result type, and they map the same
   * declared exception.
   */
  public oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties getRMANConfigProperties()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getRMANConfigProperties",true);
      _input = this._invoke(_output);
      // Decoding through VborRMANConfigPropertiesHelper is the only type-specific step. The
      // request, exception mapping and release steps are the same as in the other struct-returning
      // call.
      oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties _result = oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigPropertiesHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getRMANConfigProperties(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getRMANConfigProperties

  /**
   * Sends one string argument and expects an empty reply. The argument is written as an IDL
   * wstring, so it crosses the wire in the wide-character encoding rather than as a narrow string.
   */
  public void setAutoBackupDiskFormat(java.lang.String autoBkpDiskName)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setAutoBackupDiskFormat",true);
      // Arguments must be written after _request and before _invoke, in IDL parameter order. Here
      // there is only the one.
      _output.write_wstring(autoBkpDiskName);
      _input = this._invoke(_output);
      // A void operation has no result to read. The reply is still awaited because the request is
      // two-way, so remote exceptions still surface here.
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      // The retry's outcome becomes this method's outcome. Once it returns, control leaves the
      // catch block and the method returns normally after the finally block.
      setAutoBackupDiskFormat( autoBkpDiskName );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setAutoBackupDiskFormat

  /**
   * Reads one wstring result from the remote object. A VboInsufficientInitException raised
   * remotely is rebuilt and thrown, and any other user exception id becomes MARSHAL.
   */
  public java.lang.String getBackupConfigName()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getBackupConfigName",true);
      _input = this._invoke(_output);
      // read_wstring expects the remote side to have written a wstring. A narrow string in its
      // place would not decode the same way, so the IDL type of the result must stay wstring on
      // both ends.
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getBackupConfigName(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getBackupConfigName

  /**
   * Sends one wstring and waits for an empty reply. The stub keeps no copy of the value, so a
   * later call to getBackupConfigName always makes its own remote request.
   */
  public void setBackupConfigName(java.lang.String bkpCfgName)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setBackupConfigName",true);
      _output.write_wstring(bkpCfgName);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      // A void retry gives nothing back to return. The method simply falls through the catch after
      // the nested call completes, and the finally block then releases a null reply.
      setBackupConfigName( bkpCfgName );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setBackupConfigName

  /**
   * Fetches one wstring under the operation name getBackupConfigDescription, using the same
   * single-exception mapping as the other wstring getters in this stub.
   */
  public java.lang.String getBackupConfigDescription()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getBackupConfigDescription",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getBackupConfigDescription(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getBackupConfigDescription

  /**
   * Returns a String array decoded by ArrayOfStringHelper. It also passes through
   * VboInsufficientInitException, which the earlier name-list calls do not declare.
   */
  public java.lang.String[] getRManCommand()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getRManCommand",true);
      _input = this._invoke(_output);
      java.lang.String _result[] = oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getRManCommand(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getRManCommand

  /**
   * Sends a String array as a single sequence argument and waits for an empty reply.
   * VboInsufficientInitException from the remote side is rebuilt; anything else becomes MARSHAL.
   */
  public void setRManCommand(java.lang.String rmanCommand[])
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setRManCommand",true);
      // The whole array is marshalled here in one helper call. The stub hands the caller's array
      // to the helper and does not keep any reference to it after the call.
      oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(_output,rmanCommand);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setRManCommand( rmanCommand );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setRManCommand

  /**
   * Returns an int read with read_long, since IDL long maps to Java int. What the values mean is
   * decided remotely. No user exceptions are declared.
   */
  public int validateConfigurations()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("validateConfigurations",true);
      _input = this._invoke(_output);
      // IDL long is 32 bits on the wire, so read_long fills the int exactly. For example, a remote
      // value of 2 arrives as 2, with no widening or truncation.
      int _result = _input.read_long();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return validateConfigurations(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // validateConfigurations

  /**
   * Calls a remote operation that takes no arguments and returns nothing. The stub still waits for
   * the reply, so this method returns only after the remote side has answered, and any
   * VboInsufficientInitException raised there is thrown here.
   */
  public void generateTclAndInputFilesRun()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("generateTclAndInputFilesRun",true);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      // Retrying a no-argument void operation simply sends the same empty request again. Whatever
      // the remote side does on each attempt is its own concern; the stub adds no guard against
      // running it twice.
      generateTclAndInputFilesRun(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // generateTclAndInputFilesRun

  /**
   * Fetches a String array under getAvailableDatafiles. Its decoding and exception mapping are the
   * same as getAvailableTablespaces; only the operation name differs.
   */
  public java.lang.String[] getAvailableDatafiles()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getAvailableDatafiles",true);
      _input = this._invoke(_output);
      java.lang.String _result[] = oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getAvailableDatafiles(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getAvailableDatafiles

  /**
   * Fetches a String array under getAvailableTablespaces, decoded by ArrayOfStringHelper, with
   * VboInsufficientInitException as the only user exception passed through.
   */
  public java.lang.String[] getAvailableTablespaces()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getAvailableTablespaces",true);
      _input = this._invoke(_output);
      java.lang.String _result[] = oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getAvailableTablespaces(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getAvailableTablespaces

  /**
   * Fetches a String array under getSelectedDatafiles. The remote object decides what it contains;
   * the stub only decodes it with ArrayOfStringHelper.
   */
  public java.lang.String[] getSelectedDatafiles()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getSelectedDatafiles",true);
      _input = this._invoke(_output);
      java.lang.String _result[] = oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getSelectedDatafiles(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getSelectedDatafiles

  /**
   * Fetches a String array under getSelectedTablespaces, with the same decoding and exception
   * handling as getSelectedDatafiles.
   */
  public java.lang.String[] getSelectedTablespaces()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getSelectedTablespaces",true);
      _input = this._invoke(_output);
      java.lang.String _result[] = oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getSelectedTablespaces(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getSelectedTablespaces

  /**
   * Sends a String array under setSelectedDatafiles and awaits an empty reply. The stub never
   * compares it with what getSelectedDatafiles returns; each call is a separate round trip.
   */
  public void setSelectedDatafiles(java.lang.String datafiles[])
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setSelectedDatafiles",true);
      // The array is encoded with ArrayOfStringHelper, the same helper used to decode the matching
      // getter's result, so both directions share one sequence type.
      oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(_output,datafiles);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setSelectedDatafiles( datafiles );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setSelectedDatafiles

  /**
   * Sends a String array under setSelectedTablespaces. Encoding, exception mapping and retry
   * behave as in setSelectedDatafiles.
   */
  public void setSelectedTablespaces(java.lang.String tablespaces[])
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setSelectedTablespaces",true);
      oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(_output,tablespaces);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setSelectedTablespaces( tablespaces );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setSelectedTablespaces

  /**
   * Sends one wstring under setObjectSelectionType. The stub does not check the value; whatever
   * string the caller passes is what the remote side receives.
   */
  public void setObjectSelectionType(java.lang.String selectionType)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setObjectSelectionType",true);
      _output.write_wstring(selectionType);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setObjectSelectionType( selectionType );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setObjectSelectionType

  /**
   * Reads back one wstring under getObjectSelectionType. Like every getter here, it makes a fresh
   * remote call and caches nothing.
   */
  public java.lang.String getObjectSelectionType()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getObjectSelectionType",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getObjectSelectionType(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getObjectSelectionType

  /**
   * Returns an array of VborDatafileItem values decoded by ArrayOfVborDatafileItemHelper. It
   * passes through VboInsufficientInitException and maps any other user exception id to MARSHAL.
   */
  public oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem[] getRenamedFilesList()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getRenamedFilesList",true);
      _input = this._invoke(_output);
      // The element type here is a structured item rather than a string, so this uses its own
      // array helper. Replacing it with ArrayOfStringHelper would decode the reply wrongly.
      oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem _result[] = oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.ArrayOfVborDatafileItemHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getRenamedFilesList(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getRenamedFilesList

  /**
   * Sends three parallel arrays in one request and expects an empty reply. No user exception is
   * declared. The stub does not check that the three arrays are the same length; they are sent
   * exactly as given.
   */
  public void addRenamedDatafiles(java.lang.String fileNumber[],
                                  java.lang.String newNamePrefix[],
                                  boolean replace[])
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("addRenamedDatafiles",true);
      // The three arguments are written strictly in parameter order: file numbers, then name
      // prefixes, then flags. The remote side reads them in the same order, so reordering these
      // lines would garble the request.
      oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(_output,fileNumber);
      oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(_output,newNamePrefix);
      // The boolean array uses ArrayOfBooleanHelper from VborCreateJobObjectPackage, a separate
      // helper from the one used for the two string arrays before it.
      oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.ArrayOfBooleanHelper.write(_output,replace);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      // This operation declares no user exception, so even an exception the remote side raised on
      // purpose reaches the caller only as MARSHAL with its id.
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      // On retry all three arrays are sent again in full, because the nested call rebuilds the
      // request from scratch.
      addRenamedDatafiles( fileNumber,  newNamePrefix,  replace );
    }
    finally {
      this._releaseReply(_input);
    }
  } // addRenamedDatafiles

  /**
   * Reads one boolean under isRecoverAllFiles. A CORBA boolean arrives as a single octet and
   * decodes to true or false. VboInsufficientInitException is passed through.
   */
  public boolean isRecoverAllFiles()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isRecoverAllFiles",true);
      _input = this._invoke(_output);
      // The result is read straight from the reply. There is no default value: if the call fails,
      // an exception is thrown instead of returning false.
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isRecoverAllFiles(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isRecoverAllFiles

  /**
   * Sends one boolean under setRecoverAllFiles and awaits an empty reply, with the same exception
   * mapping as isRecoverAllFiles.
   */
  public void setRecoverAllFiles(boolean flag)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setRecoverAllFiles",true);
      // write_boolean encodes the flag as one octet, so true and false are the only values that
      // can be sent.
      _output.write_boolean(flag);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setRecoverAllFiles( flag );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setRecoverAllFiles

  /**
   * Reads one boolean under isUseRCInBackupConfiguration. This operation declares no user
   * exception, so every remote failure surfaces as an unchecked CORBA exception.
   */
  public boolean isUseRCInBackupConfiguration()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isUseRCInBackupConfiguration",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isUseRCInBackupConfiguration(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isUseRCInBackupConfiguration

  /**
   * Fetches a String array under getDatafilesNeedRecovery. No user exceptions are declared, unlike
   * getSelectedDatafiles, so VboInsufficientInitException cannot reach the caller from here.
   */
  public java.lang.String[] getDatafilesNeedRecovery()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getDatafilesNeedRecovery",true);
      _input = this._invoke(_output);
      java.lang.String _result[] = oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getDatafilesNeedRecovery(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getDatafilesNeedRecovery

  /**
   * Fetches a String array under getTablespacesNeedRecovery, with the same decoding and
   * undeclared-exception handling as getDatafilesNeedRecovery.
   */
  public java.lang.String[] getTablespacesNeedRecovery()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getTablespacesNeedRecovery",true);
      _input = this._invoke(_output);
      java.lang.String _result[] = oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getTablespacesNeedRecovery(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getTablespacesNeedRecovery

  /**
   * Despite the set prefix, this sends no arguments and reads no result. It only asks the remote
   * object to run setSelectedDatafilesForRename and waits for the empty reply.
   */
  public void setSelectedDatafilesForRename()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setSelectedDatafilesForRename",true);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setSelectedDatafilesForRename(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setSelectedDatafilesForRename

  /**
   * Reads one boolean under isUseImagecopy and passes through VboInsufficientInitException.
   */
  public boolean isUseImagecopy()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isUseImagecopy",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isUseImagecopy(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isUseImagecopy

  /**
   * Sends one boolean under setUseImagecopy. It declares the same exception as its getter, so both
   * calls report that remote condition the same way.
   */
  public void setUseImagecopy(boolean flag)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setUseImagecopy",true);
      _output.write_boolean(flag);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setUseImagecopy( flag );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setUseImagecopy

  /**
   * Reads one wstring under getControlfileName. No user exception is declared.
   */
  public java.lang.String getControlfileName()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getControlfileName",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getControlfileName(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getControlfileName

  /**
   * Reads one wstring under getNewControlfileLocation. No user exception is declared, so all
   * failures are unchecked CORBA exceptions.
   */
  public java.lang.String getNewControlfileLocation()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getNewControlfileLocation",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getNewControlfileLocation(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getNewControlfileLocation

  /**
   * Sends one wstring under setNewControlfileLocation. It declares no user exception, matching
   * getNewControlfileLocation.
   */
  public void setNewControlfileLocation(java.lang.String newLocation)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setNewControlfileLocation",true);
      _output.write_wstring(newLocation);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setNewControlfileLocation( newLocation );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setNewControlfileLocation

  /**
   * Reads one wstring under getImagecopyBaseLocation. This getter declares
   * VboInsufficientInitException but its setter does not, so the two calls report that remote
   * exception differently.
   */
  public java.lang.String getImagecopyBaseLocation()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getImagecopyBaseLocation",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getImagecopyBaseLocation(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getImagecopyBaseLocation

  /**
   * Sends one wstring under setImagecopyBaseLocation. No user exception is declared, so a
   * VboInsufficientInitException raised remotely would reach the caller here only as MARSHAL.
   */
  public void setImagecopyBaseLocation(java.lang.String baseLocation)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setImagecopyBaseLocation",true);
      _output.write_wstring(baseLocation);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setImagecopyBaseLocation( baseLocation );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setImagecopyBaseLocation

  /**
   * Reads one boolean under isUseBaseLocation. No user exception is declared.
   */
  public boolean isUseBaseLocation()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isUseBaseLocation",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isUseBaseLocation(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isUseBaseLocation

  /**
   * Sends one boolean under setUseBaseLocation and awaits an empty reply. No user exception is
   * declared.
   */
  public void setUseBaseLocation(boolean flag)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setUseBaseLocation",true);
      _output.write_boolean(flag);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setUseBaseLocation( flag );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setUseBaseLocation

  /**
   * Reads one boolean under isUseColdBackup and passes through VboInsufficientInitException.
   */
  public boolean isUseColdBackup()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isUseColdBackup",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isUseColdBackup(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isUseColdBackup

  /**
   * Sends one boolean under setUseColdBackup, with the same exception mapping as isUseColdBackup.
   */
  public void setUseColdBackup(boolean flag)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setUseColdBackup",true);
      _output.write_boolean(flag);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setUseColdBackup( flag );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setUseColdBackup

  /**
   * Reads one boolean under hasConfigUsingRC. No user exception is declared.
   */
  public boolean hasConfigUsingRC()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("hasConfigUsingRC",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return hasConfigUsingRC(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // hasConfigUsingRC

  /**
   * Sends one VborChannelItem value under addChannel and awaits an empty reply.
   * VboInsufficientInitException is passed through.
   */
  public void addChannel(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem channel)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("addChannel",true);
      // The item is written by value through VborChannelItemHelper, so the remote side receives a
      // copy of its fields. Changing the caller's item afterwards does not affect what was sent.
      oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.write(_output,channel);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      addChannel( channel );
    }
    finally {
      this._releaseReply(_input);
    }
  } // addChannel

  /**
   * Sends a 16-bit channel index under removeChannel. The stub does not range-check it; any Java
   * short from -32768 to 32767 is sent as is.
   */
  public void removeChannel(short channelIndex)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("removeChannel",true);
      // write_short sends exactly two bytes, so an index of 3 arrives as 3. A caller holding a
      // wider int must narrow it to short before calling, and that narrowing is the caller's
      // responsibility.
      _output.write_short(channelIndex);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      removeChannel( channelIndex );
    }
    finally {
      this._releaseReply(_input);
    }
  } // removeChannel

  /**
   * Sends an argument-free request under removeAllChannels and waits for the empty reply.
   * VboInsufficientInitException is passed through.
   */
  public void removeAllChannels()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("removeAllChannels",true);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      removeAllChannels(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // removeAllChannels

  /**
   * Returns an array of VborChannelItem values decoded by ArrayOfVborChannelItemHelper. The
   * operation name is spelled getAllAlocatedChannels, and that exact spelling must match the
   * remote side.
   */
  public oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem[] getAllAlocatedChannels()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getAllAlocatedChannels",true);
      _input = this._invoke(_output);
      // The array helper comes from VborBackupConfigPackage, the same package as the single-item
      // helper used by addChannel, so the items read here share that item type.
      oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem _result[] = oracle.sysman.vbo.vbor.VborBackupConfigPackage.ArrayOfVborChannelItemHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getAllAlocatedChannels(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getAllAlocatedChannels

  /**
   * Sends one VborChannelItem under addChannelItem. Its wire format matches addChannel's argument;
   * the two differ only in operation name.
   */
  public void addChannelItem(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem item)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("addChannelItem",true);
      oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.write(_output,item);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      addChannelItem( item );
    }
    finally {
      this._releaseReply(_input);
    }
  } // addChannelItem

  /**
   * Sends one VborChannelItem under deleteChannelItem. The item goes by value, so whatever the
   * remote side uses to identify it must be inside the item itself.
   */
  public void deleteChannelItem(oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem item)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("deleteChannelItem",true);
      oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.write(_output,item);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      deleteChannelItem( item );
    }
    finally {
      this._releaseReply(_input);
    }
  } // deleteChannelItem

  /**
   * Sends one int under saveSelectiveState and awaits an empty reply. No user exception is
   * declared, and the value is not checked before it is sent.
   */
  public void saveSelectiveState(int value)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("saveSelectiveState",true);
      _output.write_long(value);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      saveSelectiveState( value );
    }
    finally {
      this._releaseReply(_input);
    }
  } // saveSelectiveState

  /**
   * Reads one wstring under getDescription and passes through VboInsufficientInitException.
   */
  public java.lang.String getDescription()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getDescription",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getDescription(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getDescription

  /**
   * Sends one wstring under setDescription, with the same exception mapping as getDescription.
   */
  public void setDescription(java.lang.String description)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setDescription",true);
      _output.write_wstring(description);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setDescription( description );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setDescription

  /**
   * Reads one wstring under getConfigType and passes through VboInsufficientInitException.
   */
  public java.lang.String getConfigType()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getConfigType",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getConfigType(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getConfigType

  /**
   * Sends one wstring under setConfigType. The parameter is named configTypeDescription, but it is
   * written the same way as any other wstring argument.
   */
  public void setConfigType(java.lang.String configTypeDescription)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setConfigType",true);
      _output.write_wstring(configTypeDescription);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setConfigType( configTypeDescription );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setConfigType

  /**
   * Reads an int under getMaxFilesPersetDF through read_long, so the full 32-bit range is
   * possible. VboInsufficientInitException is passed through.
   */
  public int getMaxFilesPersetDF()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getMaxFilesPersetDF",true);
      _input = this._invoke(_output);
      int _result = _input.read_long();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getMaxFilesPersetDF(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getMaxFilesPersetDF

  /**
   * Sends an int under setMaxFilesPersetDF. Zero and negative numbers are sent unchanged, because
   * the stub does no validation.
   */
  public void setMaxFilesPersetDF(int maxFiles)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setMaxFilesPersetDF",true);
      _output.write_long(maxFiles);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setMaxFilesPersetDF( maxFiles );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setMaxFilesPersetDF

  /**
   * Reads an int under getMaxFilesPersetAL. It behaves like getMaxFilesPersetDF apart from the
   * operation name.
   */
  public int getMaxFilesPersetAL()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getMaxFilesPersetAL",true);
      _input = this._invoke(_output);
      int _result = _input.read_long();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getMaxFilesPersetAL(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getMaxFilesPersetAL

  /**
   * Sends an int under setMaxFilesPersetAL. It behaves like setMaxFilesPersetDF apart from the
   * operation name.
   */
  public void setMaxFilesPersetAL(int maxFiles)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setMaxFilesPersetAL",true);
      _output.write_long(maxFiles);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setMaxFilesPersetAL( maxFiles );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setMaxFilesPersetAL

  /**
   * Reads an int under getMaxBackupsetSizeDF. The stub does no unit conversion; the number is
   * returned exactly as the remote side wrote it.
   */
  public int getMaxBackupsetSizeDF()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getMaxBackupsetSizeDF",true);
      _input = this._invoke(_output);
      int _result = _input.read_long();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getMaxBackupsetSizeDF(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getMaxBackupsetSizeDF

  /**
   * Sends the sizeInMB int under setMaxBackupsetSizeDF. The value is passed through untouched:
   * 2048 goes out as 2048, and the stub never scales it to bytes.
   */
  public void setMaxBackupsetSizeDF(int sizeInMB)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setMaxBackupsetSizeDF",true);
      // An IDL long carries the full Java int range, so even 2147483647 is sent without overflow.
      // Any limit on size is up to the remote side.
      _output.write_long(sizeInMB);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setMaxBackupsetSizeDF( sizeInMB );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setMaxBackupsetSizeDF

  /**
   * Reads an int under getMaxBackupsetSizeAL. It behaves like getMaxBackupsetSizeDF apart from the
   * operation name.
   */
  public int getMaxBackupsetSizeAL()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getMaxBackupsetSizeAL",true);
      _input = this._invoke(_output);
      int _result = _input.read_long();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getMaxBackupsetSizeAL(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getMaxBackupsetSizeAL

  /**
   * Sends the sizeInMB int under setMaxBackupsetSizeAL, unvalidated and unscaled, like its DF
   * counterpart.
   */
  public void setMaxBackupsetSizeAL(int sizeInMB)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setMaxBackupsetSizeAL",true);
      _output.write_long(sizeInMB);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setMaxBackupsetSizeAL( sizeInMB );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setMaxBackupsetSizeAL

  /**
   * Reads one wstring under getpFileSourceLocation and passes through
   * VboInsufficientInitException.
   */
  public java.lang.String getpFileSourceLocation()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getpFileSourceLocation",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getpFileSourceLocation(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getpFileSourceLocation

  /**
   * Sends one wstring under setpFileSourceLocation. The stub does not interpret the string as a
   * path; it only transports it.
   */
  public void setpFileSourceLocation(java.lang.String newLocation)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setpFileSourceLocation",true);
      _output.write_wstring(newLocation);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setpFileSourceLocation( newLocation );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setpFileSourceLocation

  /**
   * Reads one wstring under getpFileBackupLocation, with the same mapping as the source-location
   * getter.
   */
  public java.lang.String getpFileBackupLocation()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getpFileBackupLocation",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getpFileBackupLocation(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getpFileBackupLocation

  /**
   * Sends one wstring under setpFileBackupLocation, with the same mapping as
   * setpFileSourceLocation.
   */
  public void setpFileBackupLocation(java.lang.String backupLocation)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setpFileBackupLocation",true);
      _output.write_wstring(backupLocation);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setpFileBackupLocation( backupLocation );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setpFileBackupLocation

  /**
   * Reads one wstring under getOwner and passes through VboInsufficientInitException.
   */
  public java.lang.String getOwner()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getOwner",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getOwner(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getOwner

  /**
   * Sends one wstring under setOwner. The value is carried as given, with no check against any
   * list of known users.
   */
  public void setOwner(java.lang.String owner)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setOwner",true);
      _output.write_wstring(owner);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setOwner( owner );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setOwner

  /**
   * Reads one wstring under getPermission and passes through VboInsufficientInitException.
   */
  public java.lang.String getPermission()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getPermission",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getPermission(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getPermission

  /**
   * Sends one wstring under setPermission. Its format is whatever the remote side accepts; the
   * stub does not parse it.
   */
  public void setPermission(java.lang.String permission)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setPermission",true);
      _output.write_wstring(permission);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setPermission( permission );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setPermission

  /**
   * Reads one boolean under isApplianceDatabase and passes through VboInsufficientInitException.
   */
  public boolean isApplianceDatabase()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isApplianceDatabase",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isApplianceDatabase(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isApplianceDatabase

  /**
   * Sends one boolean under setApplianceDatabase, with the same exception mapping as its getter.
   */
  public void setApplianceDatabase(boolean isApplianceDB)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setApplianceDatabase",true);
      _output.write_boolean(isApplianceDB);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setApplianceDatabase( isApplianceDB );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setApplianceDatabase

  /**
   * Sends one wstring under setRCPassword. It is written the same way as the user name in
   * setRCUsername, as a single wstring argument in the request body.
   */
  public void setRCPassword(java.lang.String rcPassword)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setRCPassword",true);
      _output.write_wstring(rcPassword);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setRCPassword( rcPassword );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setRCPassword

  /**
   * Reads one wstring under getRCPassword. The value comes back in the reply like any other string
   * result.
   */
  public java.lang.String getRCPassword()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getRCPassword",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getRCPassword(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getRCPassword

  /**
   * Sends one wstring under setRCUsername and awaits an empty reply. VboInsufficientInitException
   * is passed through.
   */
  public void setRCUsername(java.lang.String rcUsername)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setRCUsername",true);
      _output.write_wstring(rcUsername);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setRCUsername( rcUsername );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setRCUsername

  /**
   * Reads one wstring under getRCUsername and passes through VboInsufficientInitException.
   */
  public java.lang.String getRCUsername()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getRCUsername",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getRCUsername(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getRCUsername

  /**
   * Sends one wstring under setRCService. It is sent as a separate call from the user name and
   * password setters; the stub does not group them.
   */
  public void setRCService(java.lang.String rcService)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setRCService",true);
      _output.write_wstring(rcService);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setRCService( rcService );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setRCService

  /**
   * Reads one wstring under getRCService and passes through VboInsufficientInitException.
   */
  public java.lang.String getRCService()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getRCService",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getRCService(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getRCService

  /**
   * Sends one boolean under setUseRC. It declares the same exception as isUseRC.
   */
  public void setUseRC(boolean flag)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setUseRC",true);
      _output.write_boolean(flag);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setUseRC( flag );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setUseRC

  /**
   * Reads one boolean under isUseRC. It is a different operation from
   * isUseRCInBackupConfiguration, which declares no user exception.
   */
  public boolean isUseRC()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isUseRC",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isUseRC(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isUseRC

  /**
   * Sends one boolean under setOverrideRManDef and awaits an empty reply.
   * VboInsufficientInitException is passed through.
   */
  public void setOverrideRManDef(boolean flag)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setOverrideRManDef",true);
      _output.write_boolean(flag);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setOverrideRManDef( flag );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setOverrideRManDef

  /**
   * Reads one boolean under isOverrideRManDef, with the same mapping as its setter.
   */
  public boolean isOverrideRManDef()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isOverrideRManDef",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isOverrideRManDef(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isOverrideRManDef

  /**
   * Sends one boolean under setUseNewRC and passes through VboInsufficientInitException.
   */
  public void setUseNewRC(boolean flag)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setUseNewRC",true);
      _output.write_boolean(flag);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setUseNewRC( flag );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setUseNewRC

  /**
   * Reads one boolean under isUseNewRC, with the same mapping as setUseNewRC.
   */
  public boolean isUseNewRC()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isUseNewRC",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isUseNewRC(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isUseNewRC

  /**
   * Sends one wstring under setNewRCTriplet. The stub sends the whole string as one value and
   * never splits it into parts.
   */
  public void setNewRCTriplet(java.lang.String newRCTriplet)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setNewRCTriplet",true);
      _output.write_wstring(newRCTriplet);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setNewRCTriplet( newRCTriplet );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setNewRCTriplet

  /**
   * Reads one wstring under getNewRCTriplet and returns it unsplit, exactly as the remote side
   * wrote it.
   */
  public java.lang.String getNewRCTriplet()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getNewRCTriplet",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getNewRCTriplet(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getNewRCTriplet

  /**
   * Sends one boolean under setUseFilesPersetDF. It is separate from setMaxFilesPersetDF; setting
   * one does not send the other.
   */
  public void setUseFilesPersetDF(boolean flag)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setUseFilesPersetDF",true);
      _output.write_boolean(flag);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setUseFilesPersetDF( flag );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setUseFilesPersetDF

  /**
   * Reads one boolean under isUseFilesPersetDF and passes through VboInsufficientInitException.
   */
  public boolean isUseFilesPersetDF()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isUseFilesPersetDF",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isUseFilesPersetDF(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isUseFilesPersetDF

  /**
   * Sends one boolean under setUseFilesPersetAL, with the same mapping as the DF variant.
   */
  public void setUseFilesPersetAL(boolean flag)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setUseFilesPersetAL",true);
      _output.write_boolean(flag);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setUseFilesPersetAL( flag );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setUseFilesPersetAL

  /**
   * Reads one boolean under isUseFilesPersetAL, with the same mapping as the DF variant.
   */
  public boolean isUseFilesPersetAL()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isUseFilesPersetAL",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isUseFilesPersetAL(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isUseFilesPersetAL

  /**
   * Sends one boolean under setUseBackupsetSizeDF. It is independent of setMaxBackupsetSizeDF,
   * which sends the number itself.
   */
  public void setUseBackupsetSizeDF(boolean flag)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setUseBackupsetSizeDF",true);
      _output.write_boolean(flag);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setUseBackupsetSizeDF( flag );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setUseBackupsetSizeDF

  /**
   * Reads one boolean under isUseBackupsetSizeDF and passes through VboInsufficientInitException.
   */
  public boolean isUseBackupsetSizeDF()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isUseBackupsetSizeDF",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isUseBackupsetSizeDF(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isUseBackupsetSizeDF

  /**
   * Sends one boolean under setUseBackupsetSizeAL, with the same mapping as the DF variant.
   */
  public void setUseBackupsetSizeAL(boolean flag)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setUseBackupsetSizeAL",true);
      _output.write_boolean(flag);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setUseBackupsetSizeAL( flag );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setUseBackupsetSizeAL

  /**
   * Reads one boolean under isUseBackupsetSizeAL, with the same mapping as the DF variant.
   */
  public boolean isUseBackupsetSizeAL()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isUseBackupsetSizeAL",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isUseBackupsetSizeAL(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isUseBackupsetSizeAL

  /**
   * Sends one wstring under setProxyUsage. The parameter is named proxyType and is sent as free
   * text; the stub imposes no fixed set of values.
   */
  public void setProxyUsage(java.lang.String proxyType)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setProxyUsage",true);
      _output.write_wstring(proxyType);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setProxyUsage( proxyType );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setProxyUsage

  /**
   * Reads one wstring under getProxyUsage and passes through VboInsufficientInitException.
   */
  public java.lang.String getProxyUsage()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getProxyUsage",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getProxyUsage(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getProxyUsage

  /**
   * Sends a short channel id followed by a wstring name under setChannelName. The id is the first
   * argument on the wire and the name the second.
   */
  public void setChannelName(short channelId,
                             java.lang.String channelName)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setChannelName",true);
      // The id must be written before the name because the remote side reads the arguments in
      // declaration order. Swapping these two writes would mix up the short and the string.
      _output.write_short(channelId);
      _output.write_wstring(channelName);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setChannelName( channelId,  channelName );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setChannelName

  /**
   * Sends a short channel id and a wstring format under setChannelFormat, in that order, with the
   * same exception mapping as the other per-channel setters.
   */
  public void setChannelFormat(short channelId,
                               java.lang.String format)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setChannelFormat",true);
      _output.write_short(channelId);
      _output.write_wstring(format);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setChannelFormat( channelId,  format );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setChannelFormat

  /**
   * Sends a short channel id and a wstring destination under setChannelDestination, id first.
   */
  public void setChannelDestination(short channelId,
                                    java.lang.String destination)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setChannelDestination",true);
      _output.write_short(channelId);
      _output.write_wstring(destination);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setChannelDestination( channelId,  destination );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setChannelDestination

  /**
   * Sends a short channel id and a wstring parameter under setChannelParameter, id first.
   */
  public void setChannelParameter(short channelId,
                                  java.lang.String parameter)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setChannelParameter",true);
      _output.write_short(channelId);
      _output.write_wstring(parameter);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setChannelParameter( channelId,  parameter );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setChannelParameter

  /**
   * Sends a short channel id and a boolean under setChannelType. The boolean is named allocate and
   * is written as a single octet after the id.
   */
  public void setChannelType(short channelId,
                             boolean allocate)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setChannelType",true);
      _output.write_short(channelId);
      _output.write_boolean(allocate);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setChannelType( channelId,  allocate );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setChannelType

  /**
   * Sends a short channel id followed by a whole VborChannelItem under setChannelLimits, so the id
   * and the item's own fields travel side by side.
   */
  public void setChannelLimits(short channelId,
                               oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem item)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setChannelLimits",true);
      _output.write_short(channelId);
      // The item is written after the id and by value, so everything in it is copied into this
      // request even if the remote side uses only part of it.
      oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper.write(_output,item);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setChannelLimits( channelId,  item );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setChannelLimits

  /**
   * Reads one boolean under isEnterpriseEdition. No user exception is declared.
   */
  public boolean isEnterpriseEdition()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isEnterpriseEdition",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isEnterpriseEdition(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isEnterpriseEdition

  /**
   * Sends a wstring name and reads back a wstring, in one round trip. The meaning of the returned
   * text is set remotely. No user exception is declared.
   */
  public java.lang.String checkValidChannelName(java.lang.String name)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("checkValidChannelName",true);
      _output.write_wstring(name);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return checkValidChannelName( name );
    }
    finally {
      this._releaseReply(_input);
    }
  } // checkValidChannelName

  /**
   * Returns an int read with read_long under validateRecoveryCatalog. No user exception is
   * declared, so a failed validation can come back only as a value or an unchecked exception.
   */
  public int validateRecoveryCatalog()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("validateRecoveryCatalog",true);
      _input = this._invoke(_output);
      int _result = _input.read_long();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return validateRecoveryCatalog(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // validateRecoveryCatalog

  /**
   * Sends one wstring under setRCTNSAddress and passes through VboInsufficientInitException.
   */
  public void setRCTNSAddress(java.lang.String rcTnsAddress)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setRCTNSAddress",true);
      _output.write_wstring(rcTnsAddress);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setRCTNSAddress( rcTnsAddress );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setRCTNSAddress

  /**
   * Sends one wstring under setPrefCredTNSAddress, with the same mapping as setRCTNSAddress.
   */
  public void setPrefCredTNSAddress(java.lang.String tnsAddress)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setPrefCredTNSAddress",true);
      _output.write_wstring(tnsAddress);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setPrefCredTNSAddress( tnsAddress );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setPrefCredTNSAddress

  /**
   * Reads one boolean under isDatabaseMounted. No user exception is declared. Each of these state
   * queries is its own round trip, so several of them in a row can reflect different moments.
   */
  public boolean isDatabaseMounted()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isDatabaseMounted",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isDatabaseMounted(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isDatabaseMounted

  /**
   * Reads one boolean under isDatabaseNoMount. It is a separate request from isDatabaseMounted,
   * with nothing tying their answers together on this side.
   */
  public boolean isDatabaseNoMount()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isDatabaseNoMount",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isDatabaseNoMount(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isDatabaseNoMount

  /**
   * Reads one boolean under isDatabaseOpen. No user exception is declared.
   */
  public boolean isDatabaseOpen()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isDatabaseOpen",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isDatabaseOpen(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isDatabaseOpen

  /**
   * Reads one boolean under isDatabaseClosed. No user exception is declared.
   */
  public boolean isDatabaseClosed()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isDatabaseClosed",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isDatabaseClosed(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isDatabaseClosed

  /**
   * Reads one boolean under isDatabaseArchivelog. No user exception is declared.
   */
  public boolean isDatabaseArchivelog()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isDatabaseArchivelog",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isDatabaseArchivelog(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isDatabaseArchivelog

  /**
   * Reads one boolean under isParallelOptionSupported. No user exception is declared.
   */
  public boolean isParallelOptionSupported()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isParallelOptionSupported",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isParallelOptionSupported(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isParallelOptionSupported

  /**
   * Reads one boolean under isIncrementalOptionSupported. No user exception is declared.
   */
  public boolean isIncrementalOptionSupported()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isIncrementalOptionSupported",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isIncrementalOptionSupported(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isIncrementalOptionSupported

  /**
   * Reads one wstring under getSavedDatabaseState. No user exception is declared.
   */
  public java.lang.String getSavedDatabaseState()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getSavedDatabaseState",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getSavedDatabaseState(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getSavedDatabaseState

  /**
   * Sends one wstring under setSavedDatabaseState and awaits an empty reply. No user exception is
   * declared.
   */
  public void setSavedDatabaseState(java.lang.String databaseState)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setSavedDatabaseState",true);
      _output.write_wstring(databaseState);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setSavedDatabaseState( databaseState );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setSavedDatabaseState

  /**
   * Sends one wstring named dbaseType under generateTclAndInputFiles. Unlike
   * generateTclAndInputFilesRun it carries an argument, but both pass through
   * VboInsufficientInitException.
   */
  public void generateTclAndInputFiles(java.lang.String dbaseType)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("generateTclAndInputFiles",true);
      _output.write_wstring(dbaseType);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      generateTclAndInputFiles( dbaseType );
    }
    finally {
      this._releaseReply(_input);
    }
  } // generateTclAndInputFiles

  /**
   * Reads one boolean under isSavedDatabaseModeArchivelog. No user exception is declared.
   */
  public boolean isSavedDatabaseModeArchivelog()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isSavedDatabaseModeArchivelog",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isSavedDatabaseModeArchivelog(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isSavedDatabaseModeArchivelog

  /**
   * Sends one boolean under setSavedDatabaseModeArchivelog. No user exception is declared.
   */
  public void setSavedDatabaseModeArchivelog(boolean flag)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setSavedDatabaseModeArchivelog",true);
      _output.write_boolean(flag);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setSavedDatabaseModeArchivelog( flag );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setSavedDatabaseModeArchivelog

  /**
   * Sends a wstring configType and reads back a wstring under getLastUsedConfiguration. No user
   * exception is declared, and the stub returns the reply text as is.
   */
  public java.lang.String getLastUsedConfiguration(java.lang.String configType)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getLastUsedConfiguration",true);
      _output.write_wstring(configType);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getLastUsedConfiguration( configType );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getLastUsedConfiguration

  /**
   * Sends one wstring under setPrefPassword and passes through VboInsufficientInitException.
   */
  public void setPrefPassword(java.lang.String prefPassword)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setPrefPassword",true);
      _output.write_wstring(prefPassword);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setPrefPassword( prefPassword );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setPrefPassword

  /**
   * Reads one wstring under getPrefPassword, with the same mapping as its setter.
   */
  public java.lang.String getPrefPassword()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getPrefPassword",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getPrefPassword(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getPrefPassword

  /**
   * Sends one wstring under setPrefUsername and passes through VboInsufficientInitException.
   */
  public void setPrefUsername(java.lang.String prefUsername)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setPrefUsername",true);
      _output.write_wstring(prefUsername);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setPrefUsername( prefUsername );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setPrefUsername

  /**
   * Reads one wstring under getPrefUsername, with the same mapping as its setter.
   */
  public java.lang.String getPrefUsername()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getPrefUsername",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getPrefUsername(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getPrefUsername

  /**
   * Sends one boolean, named checked, under setOverrideCredentials.
   */
  public void setOverrideCredentials(boolean checked)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setOverrideCredentials",true);
      _output.write_boolean(checked);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setOverrideCredentials( checked );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setOverrideCredentials

  /**
   * Reads one boolean under getOverrideCredentials. It uses a get prefix rather than is, but it
   * decodes exactly like the is-prefixed boolean getters.
   */
  public boolean getOverrideCredentials()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getOverrideCredentials",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getOverrideCredentials(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getOverrideCredentials

  /**
   * Reads one wstring under getTargetService. There is no matching setter in this stub.
   */
  public java.lang.String getTargetService()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getTargetService",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getTargetService(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getTargetService

  /**
   * Reads one wstring under getConfiguratonSummary. The operation name is spelled this way and
   * must match the remote side exactly. No user exception is declared.
   */
  public java.lang.String getConfiguratonSummary()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getConfiguratonSummary",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getConfiguratonSummary(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getConfiguratonSummary

  /**
   * Reads one wstring under getRCValidationError. No user exception is declared, so the error text
   * arrives as an ordinary result.
   */
  public java.lang.String getRCValidationError()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getRCValidationError",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getRCValidationError(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getRCValidationError

  /**
   * Returns a wstring from validateConfiguration, while validateConfigurations returns an int. The
   * two are distinct remote operations whose names differ by one letter.
   */
  public java.lang.String validateConfiguration()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("validateConfiguration",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return validateConfiguration(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // validateConfiguration

  /**
   * Sends one wstring under setNsrServer and passes through VboInsufficientInitException.
   */
  public void setNsrServer(java.lang.String server)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setNsrServer",true);
      _output.write_wstring(server);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setNsrServer( server );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setNsrServer

  /**
   * Reads one wstring under getNsrServer, with the same mapping as setNsrServer.
   */
  public java.lang.String getNsrServer()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getNsrServer",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getNsrServer(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getNsrServer

  /**
   * Sends one wstring under setTargetNodeName. No user exception is declared, and the stub has no
   * matching getter.
   */
  public void setTargetNodeName(java.lang.String targetNodeName)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setTargetNodeName",true);
      _output.write_wstring(targetNodeName);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setTargetNodeName( targetNodeName );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setTargetNodeName

  /**
   * Sends one boolean, named val, under setRemoteBackup and passes through
   * VboInsufficientInitException.
   */
  public void setRemoteBackup(boolean val)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setRemoteBackup",true);
      _output.write_boolean(val);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setRemoteBackup( val );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setRemoteBackup

  /**
   * Reads one boolean under getRemoteBackup, with the same mapping as its setter.
   */
  public boolean getRemoteBackup()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getRemoteBackup",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getRemoteBackup(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getRemoteBackup

  /**
   * Reads one wstring under getJobName and passes through VboInsufficientInitException.
   */
  public java.lang.String getJobName()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getJobName",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getJobName(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getJobName

  /**
   * Reads one wstring under getJobDescription. It is a separate operation from getDescription and
   * getBackupConfigDescription.
   */
  public java.lang.String getJobDescription()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getJobDescription",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getJobDescription(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getJobDescription

  /**
   * Sends one wstring under setJobName, with the same mapping as getJobName.
   */
  public void setJobName(java.lang.String val)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setJobName",true);
      _output.write_wstring(val);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setJobName( val );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setJobName

  /**
   * Sends one wstring under setJobDescription, with the same mapping as getJobDescription.
   */
  public void setJobDescription(java.lang.String val)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setJobDescription",true);
      _output.write_wstring(val);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setJobDescription( val );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setJobDescription

  /**
   * Returns a String array decoded by stringSeqHelper from VboDBJobObjectPackage, not by
   * ArrayOfStringHelper. Each operation must keep the helper for its own IDL type.
   */
  public java.lang.String[] getTargets()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getTargets",true);
      _input = this._invoke(_output);
      java.lang.String _result[] = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getTargets(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getTargets

  /**
   * Sends a String array under setTargets, encoded by the same VboDBJobObjectPackage
   * stringSeqHelper that getTargets decodes with.
   */
  public void setTargets(java.lang.String val[])
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setTargets",true);
      oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write(_output,val);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setTargets( val );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setTargets

  /**
   * Reads an int under getCommitMode. The codes are defined remotely; the stub passes the 32-bit
   * value through unchanged.
   */
  public int getCommitMode()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getCommitMode",true);
      _input = this._invoke(_output);
      int _result = _input.read_long();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getCommitMode(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getCommitMode

  /**
   * Sends an int under setCommitMode. Any int is accepted and sent; checking the value is left to
   * the remote side.
   */
  public void setCommitMode(int mode)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setCommitMode",true);
      _output.write_long(mode);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setCommitMode( mode );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setCommitMode

  /**
   * Reads one wstring under getScript and passes through VboInsufficientInitException.
   */
  public java.lang.String getScript()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getScript",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getScript(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getScript

  /**
   * Sends one wstring under setScript. The whole text travels as one argument, however long it is.
   */
  public void setScript(java.lang.String val)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setScript",true);
      _output.write_wstring(val);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setScript( val );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setScript

  /**
   * Returns a String array under getInputFileData, decoded by the VboDBJobObjectPackage
   * stringSeqHelper.
   */
  public java.lang.String[] getInputFileData()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getInputFileData",true);
      _input = this._invoke(_output);
      java.lang.String _result[] = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getInputFileData(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getInputFileData

  /**
   * Sends a String array under setInputFileData, with the same helper and exception mapping as
   * getInputFileData.
   */
  public void setInputFileData(java.lang.String val[])
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setInputFileData",true);
      oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write(_output,val);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setInputFileData( val );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setInputFileData

  /**
   * Reads one wstring under getParameters and passes through VboInsufficientInitException.
   */
  public java.lang.String getParameters()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getParameters",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getParameters(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getParameters

  /**
   * Sends one wstring under setParameters. The stub does not parse it into separate parameters.
   */
  public void setParameters(java.lang.String val)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setParameters",true);
      _output.write_wstring(val);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setParameters( val );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setParameters

  /**
   * Reads one wstring under getScheduleToken and passes through VboInsufficientInitException.
   */
  public java.lang.String getScheduleToken()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getScheduleToken",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getScheduleToken(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getScheduleToken

  /**
   * Sends one wstring under setScheduleToken, with the same mapping as its getter.
   */
  public void setScheduleToken(java.lang.String val)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setScheduleToken",true);
      _output.write_wstring(val);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setScheduleToken( val );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setScheduleToken

  /**
   * Sends a byte array, named issue, under initObjectForJob. No user exception is declared, so a
   * remote failure to use the bytes shows up only as an unchecked CORBA exception.
   */
  public void initObjectForJob(byte issue[])
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("initObjectForJob",true);
      // byteSeqHelper writes the bytes as an IDL sequence, a length followed by the raw octets, so
      // any byte values can be carried with no character conversion.
      oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper.write(_output,issue);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      initObjectForJob( issue );
    }
    finally {
      this._releaseReply(_input);
    }
  } // initObjectForJob

  /**
   * Reads a byte array under serializeObjectForJob, decoded by the same byteSeqHelper that
   * initObjectForJob writes with. The stub never looks inside the bytes.
   */
  public byte[] serializeObjectForJob()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("serializeObjectForJob",true);
      _input = this._invoke(_output);
      byte _result[] = oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return serializeObjectForJob(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // serializeObjectForJob

  /**
   * Sends two wstrings, type then name, and reads back one boolean. The arguments are positional,
   * so swapping type and name at the call site sends the wrong pair without any error.
   */
  public boolean isShowIntroPage(java.lang.String type,
                                 java.lang.String name)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isShowIntroPage",true);
      // type is written first and name second; the remote side reads them back in that same order.
      _output.write_wstring(type);
      _output.write_wstring(name);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isShowIntroPage( type,  name );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isShowIntroPage

  /**
   * Sends type, name and a boolean in that order under setShowIntroPage. The first two arguments
   * use the same layout as isShowIntroPage, so the same pair addresses the same entry remotely.
   */
  public void setShowIntroPage(java.lang.String type,
                               java.lang.String name,
                               boolean checkBoxSelected)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setShowIntroPage",true);
      _output.write_wstring(type);
      _output.write_wstring(name);
      // The flag goes last, after both strings, matching its position in the Java parameter list.
      _output.write_boolean(checkBoxSelected);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setShowIntroPage( type,  name,  checkBoxSelected );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setShowIntroPage

  /**
   * Reads one wstring under getTclForDebugPuts. No user exception is declared.
   */
  public java.lang.String getTclForDebugPuts()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getTclForDebugPuts",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getTclForDebugPuts(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getTclForDebugPuts

  /**
   * Reads one boolean under isTclModeDebug. No user exception is declared.
   */
  public boolean isTclModeDebug()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isTclModeDebug",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isTclModeDebug(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isTclModeDebug

  /**
   * Sends one boolean under setTclModeDebug. No user exception is declared.
   */
  public void setTclModeDebug(boolean flag)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setTclModeDebug",true);
      _output.write_boolean(flag);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setTclModeDebug( flag );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setTclModeDebug

  /**
   * Reads one boolean under isDescriptionFieldChanged. No user exception is declared.
   */
  public boolean isDescriptionFieldChanged()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isDescriptionFieldChanged",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isDescriptionFieldChanged(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isDescriptionFieldChanged

  /**
   * Sends one boolean under setDescriptionFieldChanged. The flag is set explicitly by the caller;
   * setDescription does not send it.
   */
  public void setDescriptionFieldChanged(boolean flag)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setDescriptionFieldChanged",true);
      _output.write_boolean(flag);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setDescriptionFieldChanged( flag );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setDescriptionFieldChanged

  /**
   * Returns a String array under getTargetTypes, decoded by the VboDBJobObjectPackage
   * stringSeqHelper.
   */
  public java.lang.String[] getTargetTypes()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getTargetTypes",true);
      _input = this._invoke(_output);
      java.lang.String _result[] = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getTargetTypes(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getTargetTypes

  /**
   * Sends a String array under setTargetTypes. It is a separate request from setTargets, so the
   * stub does not check that the two arrays line up.
   */
  public void setTargetTypes(java.lang.String val[])
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setTargetTypes",true);
      oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write(_output,val);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setTargetTypes( val );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setTargetTypes

  /**
   * Returns a String array under getAllTargetsOfTypeDatabase, decoded like getTargets.
   */
  public java.lang.String[] getAllTargetsOfTypeDatabase()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getAllTargetsOfTypeDatabase",true);
      _input = this._invoke(_output);
      java.lang.String _result[] = oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getAllTargetsOfTypeDatabase(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getAllTargetsOfTypeDatabase

  /**
   * Sends a String array under setAllTargetsOfTypeDatabase, encoded like setTargets.
   */
  public void setAllTargetsOfTypeDatabase(java.lang.String val[])
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setAllTargetsOfTypeDatabase",true);
      oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write(_output,val);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setAllTargetsOfTypeDatabase( val );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setAllTargetsOfTypeDatabase

  /**
   * Sends one boolean under setDirectExecuteMode. This setter declares no user exception, while
   * getDirectExecuteMode declares VboInsufficientInitException, so the same remote condition is
   * reported differently by each.
   */
  public void setDirectExecuteMode(boolean val)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setDirectExecuteMode",true);
      _output.write_boolean(val);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setDirectExecuteMode( val );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setDirectExecuteMode

  /**
   * Reads one boolean under getDirectExecuteMode and passes through VboInsufficientInitException.
   */
  public boolean getDirectExecuteMode()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getDirectExecuteMode",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getDirectExecuteMode(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getDirectExecuteMode

  /**
   * Reads one wstring under getOther and passes through VboInsufficientInitException.
   */
  public java.lang.String getOther()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getOther",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getOther(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getOther

  /**
   * Sends one wstring under setOther, with the same mapping as getOther.
   */
  public void setOther(java.lang.String val)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setOther",true);
      _output.write_wstring(val);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setOther( val );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setOther

  /**
   * Reads one wstring under getSQLText. The text is returned as the remote side builds it, and
   * there is no setter for it in this stub.
   */
  public java.lang.String getSQLText()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getSQLText",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getSQLText(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getSQLText

  /**
   * Reads one wstring under getDefinitionText. There is no setter for it in this stub.
   */
  public java.lang.String getDefinitionText()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getDefinitionText",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getDefinitionText(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getDefinitionText

  /**
   * Reads one wstring under getDBName. No user exception is declared.
   */
  public java.lang.String getDBName()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getDBName",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getDBName(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getDBName

  /**
   * Reads one wstring under getDBUsername. No user exception is declared.
   */
  public java.lang.String getDBUsername()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getDBUsername",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getDBUsername(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getDBUsername

  /**
   * Reads one wstring under getDBVersion. It declares two user exceptions from the vdb package,
   * VdbSQLException and VdbLostConnectionException, and it does not map
   * VboInsufficientInitException.
   */
  public java.lang.String getDBVersion()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getDBVersion",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      // The ids are tested in order. Only an exact match on one of the two declared ids is
      // rebuilt, and any other id falls to the final MARSHAL branch.
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        {
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
        }

      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        {
          // Reaching this branch means the first test failed. The stream is still unread at this
          // point, so the helper can decode the exception body from its start.
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
        }

      else
        {
          // An id matching neither declared exception, including VboInsufficientInitException,
          // which this operation does not declare, reaches the caller as MARSHAL.
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getDBVersion(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getDBVersion

  /**
   * Sends a version string and reads an int back. Both the comparison and the meaning of the
   * result are decided remotely. The same two vdb exceptions as getDBVersion are mapped.
   */
  public int compareDBVersionTo(java.lang.String version)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("compareDBVersionTo",true);
      _output.write_wstring(version);
      _input = this._invoke(_output);
      // The result is a 32-bit int read with read_long. The stub does not reduce it to -1, 0 or 1;
      // whatever number the remote side sends is returned as is.
      int _result = _input.read_long();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        {
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
        }

      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        {
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return compareDBVersionTo( version );
    }
    finally {
      this._releaseReply(_input);
    }
  } // compareDBVersionTo

  /**
   * Sends an option name as a wstring and reads one boolean back, with the two vdb exceptions
   * mapped as in getDBVersion.
   */
  public boolean getDBProductOption(java.lang.String option)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getDBProductOption",true);
      _output.write_wstring(option);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        {
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
        }

      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        {
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getDBProductOption( option );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getDBProductOption

  /**
   * Sends a String array under setObjectList. This one uses stringSeqHelper from
   * oracle.sysman.vbo, a third string-sequence helper besides ArrayOfStringHelper and the
   * VboDBJobObjectPackage one.
   */
  public void setObjectList(java.lang.String objNames[])
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setObjectList",true);
      // The helper must match the sequence type this operation declares in IDL. The three
      // string-array helpers are not interchangeable, because each belongs to a different IDL
      // type.
      oracle.sysman.vbo.stringSeqHelper.write(_output,objNames);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setObjectList( objNames );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setObjectList

  /**
   * Reads one boolean under isBatchUpdateMode. No user exception is declared.
   */
  public boolean isBatchUpdateMode()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isBatchUpdateMode",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isBatchUpdateMode(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isBatchUpdateMode

  /**
   * Sends a query string and returns a two-dimensional String array. The stub passes the query
   * text through unchanged, and failures reported remotely as VdbSQLException or
   * VdbLostConnectionException are rebuilt here.
   */
  public java.lang.String[][] executeQuery(java.lang.String query)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("executeQuery",true);
      _output.write_wstring(query);
      _input = this._invoke(_output);
      // VdbStringResultSetHelper decodes the nested sequences. An empty result comes back as
      // whatever that helper builds from a zero-length sequence.
      java.lang.String _result[][] = oracle.sysman.vdb.VdbStringResultSetHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        {
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
        }

      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        {
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return executeQuery( query );
    }
    finally {
      this._releaseReply(_input);
    }
  } // executeQuery

  /**
   * Sends the query text and a separate array of bind values, then reads a two-dimensional String
   * array. Keeping the values out of the query text means the stub never assembles them into it.
   */
  public java.lang.String[][] executeQueryWithBinds(java.lang.String query,
                                                    java.lang.String binds[])
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("executeQueryWithBinds",true);
      _output.write_wstring(query);
      // Bind values are written after the query, matching parameter order. VdbParamListHelper
      // sends them as given, so their count and order must match the query's placeholders; the
      // stub does not check this.
      oracle.sysman.vdb.VdbParamListHelper.write(_output,binds);
      _input = this._invoke(_output);
      java.lang.String _result[][] = oracle.sysman.vdb.VdbStringResultSetHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        {
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
        }

      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        {
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return executeQueryWithBinds( query,  binds );
    }
    finally {
      this._releaseReply(_input);
    }
  } // executeQueryWithBinds

  /**
   * Sends an argument-free request under doValidate and waits for an empty reply. A validation
   * failure comes back as VboValidateException, the only user exception this operation maps.
   */
  public void doValidate()
    throws oracle.sysman.vbo.VboValidateException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("doValidate",true);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        {
          throw oracle.sysman.vbo.VboValidateExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      doValidate(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // doValidate

  /**
   * Sends a 16-bit option id and reads one boolean back. The two vdb exceptions are mapped as in
   * getDBVersion.
   */
  public boolean isOptionSupported(short id)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isOptionSupported",true);
      // The id travels as an IDL short, so only values from -32768 to 32767 can be asked about.
      _output.write_short(id);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vdb/VdbSQLException:1.0"))
        {
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
        }

      else if (_id.equals("IDL:oracle/sysman/vdb/VdbLostConnectionException:1.0"))
        {
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isOptionSupported( id );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isOptionSupported

  /**
   * Returns an int rather than a boolean under userHasSYSDBAPrivilege, so it can carry more than
   * two answers. Its codes are defined remotely. No user exception is declared.
   */
  public int userHasSYSDBAPrivilege()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("userHasSYSDBAPrivilege",true);
      _input = this._invoke(_output);
      int _result = _input.read_long();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return userHasSYSDBAPrivilege(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // userHasSYSDBAPrivilege

  /**
   * Reads one boolean under hasAdditionalDbappsPrivs. No user exception is declared.
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("hasAdditionalDbappsPrivs",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return hasAdditionalDbappsPrivs(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // hasAdditionalDbappsPrivs

  /**
   * Sends two ints and a template string, then reads back a string result plus an int out
   * parameter stored in the caller's IntHolder. Only VboInitFailureException is mapped; any other
   * user exception becomes MARSHAL.
   */
  public java.lang.String generateReport(int reportType,
                                         int reportFormat,
                                         java.lang.String reportFormatTemplate,
                                         org.omg.CORBA.IntHolder result)
    throws oracle.sysman.vbo.VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("generateReport",true);
      // The three in arguments are written as report type, report format, then template. The out
      // parameter writes nothing into the request.
      _output.write_long(reportType);
      _output.write_long(reportFormat);
      _output.write_wstring(reportFormatTemplate);
      _input = this._invoke(_output);
      // In the reply the return value comes first, followed by the out parameter, so the string
      // must be read before the long.
      java.lang.String _result = _input.read_wstring();
      // The holder must be non-null, or a NullPointerException is thrown here after the string has
      // already been read. For example, a reply of "done" then 7 returns "done" and leaves
      // result.value at 7.
      result.value = _input.read_long();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        {
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      // The retry receives the same holder, so only the attempt that succeeds sets result.value.
      return generateReport( reportType,  reportFormat,  reportFormatTemplate,  result );
    }
    finally {
      this._releaseReply(_input);
    }
  } // generateReport

  /**
   * Sends two object references, a VboServer and a VdbCORBASession, under setSession. They are
   * marshalled as references, so the remote side receives handles to the same objects rather than
   * copies of their state.
   */
  public void setSession(oracle.sysman.vbo.VboServer server,
                         oracle.sysman.vdb.VdbCORBASession session)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setSession",true);
      // The server reference goes first and the session second, matching parameter order.
      oracle.sysman.vbo.VboServerHelper.write(_output,server);
      // VdbCORBASessionHelper writes the session as an object reference, the same encoding that
      // getCORBASession reads back.
      oracle.sysman.vdb.VdbCORBASessionHelper.write(_output,session);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setSession( server,  session );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setSession

  /**
   * Returns a VdbCORBASession reference decoded by its helper. SessionNotFoundException is the
   * only user exception mapped.
   */
  public oracle.sysman.vdb.VdbCORBASession getCORBASession()
    throws oracle.sysman.vbo.SessionNotFoundException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getCORBASession",true);
      _input = this._invoke(_output);
      // The helper turns the reference in the reply into a usable VdbCORBASession; calls on it
      // then go to the remote session object, not back through this stub.
      oracle.sysman.vdb.VdbCORBASession _result = oracle.sysman.vdb.VdbCORBASessionHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/SessionNotFoundException:1.0"))
        {
          throw oracle.sysman.vbo.SessionNotFoundExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getCORBASession(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getCORBASession

  /**
   * Sends an int mode under init and waits for the empty reply. VboInitFailureException raised
   * remotely is rebuilt and thrown.
   */
  public void init(int mode)
    throws oracle.sysman.vbo.VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("init",true);
      _output.write_long(mode);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        {
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      init( mode );
    }
    finally {
      this._releaseReply(_input);
    }
  } // init

  /**
   * Sends an argument-free request under reinit, with the same exception mapping as init.
   */
  public void reinit()
    throws oracle.sysman.vbo.VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("reinit",true);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInitFailureException:1.0"))
        {
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      reinit(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // reinit

  /**
   * Sends one boolean under updateDataSource. Three user exceptions are mapped here, the most of
   * any operation in this stub apart from commit.
   */
  public void updateDataSource(boolean mode)
    throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("updateDataSource",true);
      _output.write_boolean(mode);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      // The three ids are tested in a fixed order. Each is an exact string match, so at most one
      // branch can apply to a given id.
      if (_id.equals("IDL:oracle/sysman/vbo/VboValidateException:1.0"))
        {
          throw oracle.sysman.vbo.VboValidateExceptionHelper.read(_input);
        }

      else if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        {
          throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
        }

      else if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          // Any id other than the three declared ones reaches the caller as MARSHAL.
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      updateDataSource( mode );
    }
    finally {
      this._releaseReply(_input);
    }
  } // updateDataSource

  /**
   * Sends an argument-free request under removeFromDataSource and maps only
   * VboDataSourceUpdateException.
   */
  public void removeFromDataSource()
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("removeFromDataSource",true);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboDataSourceUpdateException:1.0"))
        {
          throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      removeFromDataSource(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // removeFromDataSource

  /**
   * Sends another VboObject as a reference and reads one boolean back. What counts as the same is
   * decided remotely; the stub does not compare the two locally.
   */
  public boolean sameBaseObject(oracle.sysman.vbo.VboObject obj)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("sameBaseObject",true);
      // The argument is marshalled as an object reference, so the remote side receives the other
      // object's reference, not a copy of its state.
      oracle.sysman.vbo.VboObjectHelper.write(_output,obj);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return sameBaseObject( obj );
    }
    finally {
      this._releaseReply(_input);
    }
  } // sameBaseObject

  /**
   * Sends one boolean, named set, under useSimpleDiff. No user exception is declared.
   */
  public void useSimpleDiff(boolean set)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("useSimpleDiff",true);
      _output.write_boolean(set);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      useSimpleDiff( set );
    }
    finally {
      this._releaseReply(_input);
    }
  } // useSimpleDiff

  /**
   * Reads a byte array under getObjectMods, decoded by byteArrayHelper from VboObjectPackage. That
   * helper is distinct from the VboDBJobObjectPackage byteSeqHelper used by serializeObjectForJob.
   */
  public byte[] getObjectMods()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getObjectMods",true);
      _input = this._invoke(_output);
      // The bytes are returned as decoded; the stub does not check or interpret them.
      byte _result[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getObjectMods(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getObjectMods

  /**
   * Sends a byte array and reads a byte array back in one round trip, both through
   * VboObjectPackage byteArrayHelper. VboInsufficientInitException is passed through.
   */
  public byte[] applyDiffs(byte diffs[])
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("applyDiffs",true);
      oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_output,diffs);
      _input = this._invoke(_output);
      // The reply array is a separate value from the one sent; the stub returns it without
      // comparing the two.
      byte _result[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/vbo/VboInsufficientInitException:1.0"))
        {
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return applyDiffs( diffs );
    }
    finally {
      this._releaseReply(_input);
    }
  } // applyDiffs

  /**
   * Sends an int under initialize. It maps InitFailureException from the emSDK adminObj server
   * package, unlike init, which maps VboInitFailureException.
   */
  public void initialize(int initType)
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("initialize",true);
      _output.write_long(initType);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      // The id checked here belongs to a different package than the Vbo exceptions, so a
      // VboInitFailureException raised by this operation would fall through to MARSHAL.
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        {
          throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      initialize( initType );
    }
    finally {
      this._releaseReply(_input);
    }
  } // initialize

  /**
   * Sends an argument-free request under reinitialize, with the same emSDK exception mapping as
   * initialize.
   */
  public void reinitialize()
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("reinitialize",true);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InitFailureException:1.0"))
        {
          throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      reinitialize(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // reinitialize

  /**
   * Sends an argument-free request under revert. No user exception is declared.
   */
  public void revert()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("revert",true);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      revert(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // revert

  /**
   * Sends one boolean, named userMode, under commit. It maps three emSDK exceptions, which
   * parallel but are separate from the three Vbo exceptions mapped by updateDataSource.
   */
  public void commit(boolean userMode)
    throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("commit",true);
      _output.write_boolean(userMode);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      // Only the emSDK adminObj ids are tested here. The Vbo exceptions with similar names have
      // different ids and would become MARSHAL.
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0"))
        {
          throw oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.read(_input);
        }

      else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        {
          throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read(_input);
        }

      else if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/InsufficientInitException:1.0"))
        {
          throw oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      commit( userMode );
    }
    finally {
      this._releaseReply(_input);
    }
  } // commit

  /**
   * Sends an argument-free request under remove and maps only the emSDK DataSourceUpdateException.
   */
  public void remove()
    throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("remove",true);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      if (_id.equals("IDL:oracle/sysman/emSDK/adminObj/server/DataSourceUpdateException:1.0"))
        {
          throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read(_input);
        }

      else
        {
          throw new org.omg.CORBA.MARSHAL(_id);
        }
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      remove(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // remove

  /**
   * Reads one wstring under getRemoveWarning. No user exception is declared.
   */
  public java.lang.String getRemoveWarning()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getRemoveWarning",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getRemoveWarning(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getRemoveWarning

  /**
   * Reads one boolean under isCreating. No user exception is declared.
   */
  public boolean isCreating()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isCreating",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isCreating(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isCreating

  /**
   * Reads one boolean under isModified. Each call is a fresh remote query, so its answer can
   * change between calls.
   */
  public boolean isModified()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("isModified",true);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return isModified(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // isModified

  /**
   * Sends one wstring under setName. No user exception is declared.
   */
  public void setName(java.lang.String name)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("setName",true);
      _output.write_wstring(name);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      setName( name );
    }
    finally {
      this._releaseReply(_input);
    }
  } // setName

  /**
   * Reads one wstring under getName. No user exception is declared.
   */
  public java.lang.String getName()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("getName",true);
      _input = this._invoke(_output);
      java.lang.String _result = _input.read_wstring();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return getName(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // getName

  /**
   * Sends a ServerObject reference and reads one boolean back, like sameBaseObject but with the
   * emSDK ServerObject type and helper.
   */
  public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("sameDataSourceObject",true);
      oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write(_output,obj);
      _input = this._invoke(_output);
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      return sameDataSourceObject( obj );
    }
    finally {
      this._releaseReply(_input);
    }
  } // sameDataSourceObject

  /**
   * Sends an argument-free request under cleanUp. No user exception is declared.
   */
  public void cleanUp()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = this._request("cleanUp",true);
      _input = this._invoke(_output);
      return;
    }
    catch(org.omg.CORBA.portable.ApplicationException _e) {
      _input = _e.getInputStream();
      String _id = _e.getId();
      throw new org.omg.CORBA.MARSHAL(_id);
    }
    catch(org.omg.CORBA.portable.RemarshalException _e) {
      cleanUp(  );
    }
    finally {
      this._releaseReply(_input);
    }
  } // cleanUp

  /**
   * Repository ids this stub reports through _ids, with this interface first followed by the other
   * interface ids it also answers for. The list must stay in step with the operations the stub
   * implements.
   */
  private static String[] __ids =
    {
      "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0", "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0",
      "IDL:oracle/sysman/vbo/VboDBJobObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0",
      "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the ids listed in __ids for the ORB's interface checks on this reference.
   */
  public String[] _ids()
  {
    // clone returns a new array, so a caller that changes the result cannot alter the shared
    // static list.
    return __ids.clone();
  }

  /**
   * Shared by all instances of this stub and assigned only inside getSerialOrb.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Static and synchronized so that concurrent serialization or deserialization on different
   * threads cannot create two ORBs. args and props take effect only on the call that creates the
   * ORB; later calls ignore them.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb(String[] args, java.util.Properties props)
  {
    // Creates the ORB on first use. After that the same instance is returned, and nothing in this
    // class ever resets or destroys it.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init(args, props);
    // Both readObject and writeObject receive this same instance.
    return __serialOrb;
  }

  // Restores the remote reference from its stringified form.
  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
  {
     // Reads the stringified reference written by writeObject; readUTF expects the length-prefixed
     // modified UTF-8 form that writeUTF produces.
     String str = s.readUTF();
     String[] args = null;
     java.util.Properties props = null;
     // The ORB is initialized on the first deserialization, with default settings because both
     // arguments are null, and reused after.
     org.omg.CORBA.ORB orb = getSerialOrb(args, props);
     // string_to_object turns the stringified form back into a live reference through the shared
     // ORB.
     org.omg.CORBA.Object obj = orb.string_to_object(str);
     // The cast assumes the ORB returns an ObjectImpl; if it does not, a ClassCastException is
     // thrown. Only the delegate is taken from the temporary object.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
     // Adopting the delegate makes every method of this deserialized stub send its requests
     // through the resolved reference. Without it the stub would have no delegate to work through.
     _set_delegate(delegate);
  }

  // Serializes the remote reference as a stringified object reference.
  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
  {
     // writeObject and readObject share one ORB with default settings.
     String[] args = null;
     java.util.Properties props = null;
     // Uses the same lazily created ORB as readObject, so the reference is turned into a string
     // and back by one ORB instance within a process.
     org.omg.CORBA.ORB orb = getSerialOrb(args, props);
     // object_to_string needs this stub's delegate to be set, because the stringified form is
     // built from the reference the delegate holds.
     String str = orb.object_to_string(this);
     // writeUTF writes a two-byte length followed by modified UTF-8, and throws
     // UTFDataFormatException if the encoded string exceeds 65535 bytes.
     s.writeUTF(str);
  }
} // class _VborCreateJobObjectStub
