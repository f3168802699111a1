/*
 * Client-side CORBA proxy that turns each call on the VbolSetupWizObj interface into a remote
 * request to a server object, then turns the reply back into a Java return value or exception.
 * Every remote operation method follows the same path: open a two-way request named after the
 * operation, write the input arguments in parameter order, invoke, read any result from the reply
 * stream, and release the reply in a finally block. Declared user exceptions are matched by
 * repository ID and rebuilt through their helpers. Any other application exception becomes a
 * MARSHAL system exception, and a RemarshalException makes the method call itself again with the
 * same arguments. The only shared state is a static ORB, created lazily for Java serialization,
 * which writes the stub as a stringified object reference and later restores its delegate from
 * that string.
 */
package oracle.sysman.vbo.vbol.repmgr;

/**
 * Extends ObjectImpl, so _request, _invoke and _releaseReply are forwarded to the Delegate set on
 * this instance. Until a delegate is installed, for example by an ORB when the reference is
 * narrowed or by readObject below, operation calls fail with BAD_OPERATION instead of reaching a
 * server.
 */
public class _VbolSetupWizObjStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj
{

  /**
   * Sends "setupMasterSites" with no arguments and reads nothing back. A VdbSQLException or
   * VdbLostConnectionException raised remotely is rethrown here as the same checked Java type, so
   * callers handle it as if it were thrown locally.
   */
  public void setupMasterSites () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    // $in is declared outside the try so the finally block can release whichever reply stream was
    // obtained, the normal reply or the exception reply. It stays null if no reply ever arrived,
    // as in the RemarshalException branch.
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // The true flag requests a two-way call, so _invoke blocks until the server answers. The
      // string is what the server dispatches on, so renaming the Java method does not change the
      // remote operation; only this literal does.
      org.omg.CORBA.portable.OutputStream $out = _request ("setupMasterSites", true);
      // _invoke sends the marshalled request. It returns the reply stream on success, throws
      // ApplicationException when the server raised a user exception, and throws
      // RemarshalException when the ORB needs the request rebuilt and sent again.
      $in = _invoke ($out);
      // A void operation still waits for the reply before returning, so a server-side failure is
      // reported to this caller rather than lost. The finally block then releases $in.
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      // Pointing $in at the exception's stream means the finally block releases that stream, since
      // the normal reply variable was never assigned on this path.
      $in = $ex.getInputStream ();
      // The repository ID names the user exception the server raised. It is compared with each
      // declared exception's helper ID in turn, and the first match decides which helper decodes
      // the stream.
      String _id = $ex.getId ();
      // Only the two declared exceptions are decoded. An ID matching neither ends in a MARSHAL
      // system exception whose message is the unmatched ID, so a maintainer can see which
      // exception arrived.
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // RemarshalException asks for the whole request to be rebuilt, so the method calls itself.
      // Each retry builds a fresh request and adds one stack frame, and the retry's result or
      // exception becomes this call's outcome.
      setupMasterSites ();
      // Returning after the retry lets this frame's finally block run. Its $in is still null here
      // because _invoke threw before producing a reply.
      return;
    } finally {
        // Runs on every exit path: normal return, rethrown user exception, MARSHAL, or return
        // after a retry. Each path hands the reply buffer back to the ORB once per call frame.
        _releaseReply ($in);
    }
  } // setupMasterSites

  /**
   * Same no-argument, no-result shape as setupMasterSites, but under the operation name
   * "setupSnapshotSites". It maps the same two database exceptions back to their Java types.
   */
  public void setupSnapshotSites () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setupSnapshotSites", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      // The exception stream replaces the null $in so the single release in finally covers this
      // path too.
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // VdbSQLException is tested before VdbLostConnectionException. Because each repository ID is
      // distinct, this order only changes how many string comparisons run, not which exception is
      // thrown.
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setupSnapshotSites ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setupSnapshotSites

  /**
   * Declares no user exceptions, so any ApplicationException the server sends is reported as
   * MARSHAL. The result is one wide string read from the reply.
   */
  public String getSetupMasterDescription ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSetupMasterDescription", true);
      $in = _invoke ($out);
      // Initialised to null only to satisfy Java definite assignment. The read on the next line
      // either supplies the value or throws before the return is reached.
      String $result = null;
      // read_wstring decodes an IDL wide string. The server must have written this reply field as
      // a wstring for the stream to decode correctly.
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // With no declared exceptions, the server's repository ID is not matched against anything
      // and goes straight into the MARSHAL message.
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The retry's value is returned directly, so a successful resend looks the same to the
      // caller as a first-attempt success.
      return getSetupMasterDescription ();
    } finally {
        _releaseReply ($in);
    }
  } // getSetupMasterDescription

  /**
   * Reads one wide string from the reply of "getSetupSnapshotDescription". Any server-side user
   * exception surfaces as MARSHAL, because none is declared.
   */
  public String getSetupSnapshotDescription ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSetupSnapshotDescription", true);
      $in = _invoke ($out);
      // Placeholder only; the reply read below always supplies the returned value when the method
      // completes normally.
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSetupSnapshotDescription ();
    } finally {
        _releaseReply ($in);
    }
  } // getSetupSnapshotDescription

  /**
   * Fetches the reply of "getRecordedScript" as a single wide string. Like the other getters
   * without a throws clause, it reports every user exception as MARSHAL.
   */
  public String getRecordedScript ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getRecordedScript", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // A resend re-enters this method with no arguments, so nothing needs to be restored before
      // retrying.
      return getRecordedScript ();
    } finally {
        _releaseReply ($in);
    }
  } // getRecordedScript

  /**
   * The enum argument is encoded by OperationTypeHelper before _invoke. That encoding must match
   * the one getOperationType reads back, because both use the same helper type.
   */
  public void setOperationType (oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType operationType)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setOperationType", true);
      // Arguments must be written after _request and before _invoke. Writing to $out after the
      // invoke would not add anything to the request already sent.
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationTypeHelper.write ($out, operationType);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The retry passes the original argument again, so it is marshalled afresh into the new
      // request rather than reused from the abandoned stream.
      setOperationType (operationType);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setOperationType

  /**
   * Counterpart of setOperationType: the reply carries one OperationType value, decoded by
   * OperationTypeHelper.read.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType getOperationType ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getOperationType", true);
      $in = _invoke ($out);
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType $result = null;
      // The helper consumes exactly the bytes of one enum value from the reply stream. The stream
      // holds nothing else for this operation.
      $result = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationTypeHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getOperationType ();
    } finally {
        _releaseReply ($in);
    }
  } // getOperationType

  /**
   * Marshals a VxxTargetCredentials value through its helper. Nothing is read back, and no user
   * exceptions are declared, so failures arrive as system exceptions.
   */
  public void addSite (oracle.sysman.vxx.VxxTargetCredentials targetCredentials)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("addSite", true);
      // The credentials are the entire request body, written in the helper's field order.
      oracle.sysman.vxx.VxxTargetCredentialsHelper.write ($out, targetCredentials);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      addSite (targetCredentials);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // addSite

  /**
   * Same argument type and wire layout as addSite, but under the operation name
   * "addSnapshotMasterSite". Only the server operation that runs differs between the two.
   */
  public void addSnapshotMasterSite (oracle.sysman.vxx.VxxTargetCredentials targetCredentials)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("addSnapshotMasterSite", true);
      oracle.sysman.vxx.VxxTargetCredentialsHelper.write ($out, targetCredentials);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      addSnapshotMasterSite (targetCredentials);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // addSnapshotMasterSite

  /**
   * Takes no arguments and returns the single boolean in the reply. The two database exceptions
   * are decoded and rethrown; any other user exception becomes MARSHAL.
   */
  public boolean connectSnapshotMasterSite () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("connectSnapshotMasterSite", true);
      $in = _invoke ($out);
      // false is only a placeholder. read_boolean on the next line supplies the value actually
      // returned.
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Same two-way exception mapping as setupMasterSites. The helper's read consumes the
      // exception body from the reply stream.
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return connectSnapshotMasterSite ();
    } finally {
        _releaseReply ($in);
    }
  } // connectSnapshotMasterSite

  /**
   * Writes siteName as one wide string. The reply body is empty, so only the exceptions carry
   * information back to the caller.
   */
  public void connectSite (String siteName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("connectSite", true);
      // siteName is the whole request body, and the server reads it as a single wide string.
      $out.write_wstring (siteName);
      $in = _invoke ($out);
      return;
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
      // The retry resends the same siteName.
      connectSite (siteName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // connectSite

  /**
   * No arguments, no result and no declared exceptions. The call either completes or throws a
   * system exception such as MARSHAL.
   */
  public void createDBLinks ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("createDBLinks", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      createDBLinks ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // createDBLinks

  /**
   * Sends one wide-string siteName. Unlike connectSite, it declares no user exceptions, so server
   * failures arrive as MARSHAL carrying the exception's ID.
   */
  public void removeSite (String siteName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeSite", true);
      $out.write_wstring (siteName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeSite (siteName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeSite

  /**
   * Sends siteName and decodes a SiteAttributes value from the reply with its helper.
   * getSnapshotMaster, setSnapshotMaster, getSites and setSites use the same type, so a change to
   * its layout affects all of them.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes getSiteAttributes (String siteName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSiteAttributes", true);
      // The request is written to $out before _invoke. The result on the following lines comes
      // from the separate reply stream $in.
      $out.write_wstring (siteName);
      $in = _invoke ($out);
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes $result = null;
      // SiteAttributesHelper.read pulls one whole struct from the reply, in the order its fields
      // were written.
      $result = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributesHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSiteAttributes (siteName);
    } finally {
        _releaseReply ($in);
    }
  } // getSiteAttributes

  /**
   * Reads one SiteAttributes from a no-argument call. It is the read side of setSnapshotMaster.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes getSnapshotMaster ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSnapshotMaster", true);
      $in = _invoke ($out);
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes $result = null;
      $result = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributesHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSnapshotMaster ();
    } finally {
        _releaseReply ($in);
    }
  } // getSnapshotMaster

  /**
   * Writes the whole SiteAttributes value through SiteAttributesHelper. The reply carries no data.
   */
  public void setSnapshotMaster (oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes snapshotMaster)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSnapshotMaster", true);
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributesHelper.write ($out, snapshotMaster);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSnapshotMaster (snapshotMaster);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSnapshotMaster

  /**
   * Returns a Schema value decoded by SchemaHelper. The matching setter, setMasterRepAdmin, sends
   * name and password as two separate strings rather than a Schema.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema getMasterRepAdmin ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getMasterRepAdmin", true);
      $in = _invoke ($out);
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema $result = null;
      $result = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getMasterRepAdmin ();
    } finally {
        _releaseReply ($in);
    }
  } // getMasterRepAdmin

  /**
   * Writes name, then password, as two wide strings. The server reads them by position, so
   * swapping the writes would swap the values it receives.
   */
  public void setMasterRepAdmin (String name, String password)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setMasterRepAdmin", true);
      $out.write_wstring (name);
      // The second field of the request; its position after name is what identifies it to the
      // server.
      $out.write_wstring (password);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setMasterRepAdmin (name, password);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setMasterRepAdmin

  /**
   * Same pattern as getMasterRepAdmin under "getSnapshotRepAdmin"; the reply is one Schema.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema getSnapshotRepAdmin ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSnapshotRepAdmin", true);
      $in = _invoke ($out);
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema $result = null;
      $result = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSnapshotRepAdmin ();
    } finally {
        _releaseReply ($in);
    }
  } // getSnapshotRepAdmin

  /**
   * Same two-string layout as setMasterRepAdmin, with name first and password second, sent as
   * "setSnapshotRepAdmin".
   */
  public void setSnapshotRepAdmin (String name, String password)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSnapshotRepAdmin", true);
      $out.write_wstring (name);
      $out.write_wstring (password);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSnapshotRepAdmin (name, password);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSnapshotRepAdmin

  /**
   * Reads one Schema from the reply of "getMasterPropagator", decoded by the same SchemaHelper as
   * the admin getters.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema getMasterPropagator ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getMasterPropagator", true);
      $in = _invoke ($out);
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema $result = null;
      $result = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getMasterPropagator ();
    } finally {
        _releaseReply ($in);
    }
  } // getMasterPropagator

  /**
   * Two wide strings, name then password, sent as "setMasterPropagator". The order is fixed by the
   * server's reading order.
   */
  public void setMasterPropagator (String name, String password)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setMasterPropagator", true);
      $out.write_wstring (name);
      $out.write_wstring (password);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setMasterPropagator (name, password);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setMasterPropagator

  /**
   * Schema-returning getter for "getSnapshotPropagator". Any user exception becomes MARSHAL
   * because none is declared.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema getSnapshotPropagator ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSnapshotPropagator", true);
      $in = _invoke ($out);
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema $result = null;
      $result = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSnapshotPropagator ();
    } finally {
        _releaseReply ($in);
    }
  } // getSnapshotPropagator

  /**
   * Sends name then password for "setSnapshotPropagator", the same layout as the other three
   * setters of this kind.
   */
  public void setSnapshotPropagator (String name, String password)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSnapshotPropagator", true);
      $out.write_wstring (name);
      $out.write_wstring (password);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSnapshotPropagator (name, password);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSnapshotPropagator

  /**
   * Sends an empty request body and expects an empty reply. Failures can only arrive as system
   * exceptions.
   */
  public void setSiteAccounts ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSiteAccounts", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSiteAccounts ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSiteAccounts

  /**
   * Writes schemaName, then siteName, matching the Java parameter order. The boolean answer is the
   * reply's only field.
   */
  public boolean doesSchemaExist (String schemaName, String siteName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("doesSchemaExist", true);
      $out.write_wstring (schemaName);
      $out.write_wstring (siteName);
      $in = _invoke ($out);
      boolean $result = false;
      // The boolean is the reply's only field; nothing else is read before the stream is released.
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
      return doesSchemaExist (schemaName, siteName);
    } finally {
        _releaseReply ($in);
    }
  } // doesSchemaExist

  /**
   * Writes siteName, username and password in that order, and returns the server's boolean.
   * Database errors are not folded into that boolean; they arrive as the two declared exception
   * types.
   */
  public boolean canConnect (String siteName, String username, String password) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("canConnect", true);
      $out.write_wstring (siteName);
      $out.write_wstring (username);
      $out.write_wstring (password);
      $in = _invoke ($out);
      boolean $result = false;
      // One boolean is decoded from the reply, after the three strings the request carried.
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
      return canConnect (siteName, username, password);
    } finally {
        _releaseReply ($in);
    }
  } // canConnect

  /**
   * The reply is read as a wide string, not a boolean, so callers receive the server's text
   * exactly as sent. The two database exceptions are mapped as in the other site queries.
   */
  public String doesPropagatorExist (String siteName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("doesPropagatorExist", true);
      $out.write_wstring (siteName);
      $in = _invoke ($out);
      String $result = null;
      // The returned value comes from read_wstring, so its content is defined entirely by the
      // server.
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
      return doesPropagatorExist (siteName);
    } finally {
        _releaseReply ($in);
    }
  } // doesPropagatorExist

  /**
   * Sends two site names, siteName first and siteName2 second, and returns one boolean from the
   * reply.
   */
  public boolean compareDBVersion (String siteName, String siteName2) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("compareDBVersion", true);
      $out.write_wstring (siteName);
      $out.write_wstring (siteName2);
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
      return compareDBVersion (siteName, siteName2);
    } finally {
        _releaseReply ($in);
    }
  } // compareDBVersion

  /**
   * Sends siteName and returns nothing. The outcome is signalled only through the two declared
   * database exceptions or a system exception.
   */
  public void checkPublicLinks (String siteName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("checkPublicLinks", true);
      $out.write_wstring (siteName);
      $in = _invoke ($out);
      return;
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
      checkPublicLinks (siteName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // checkPublicLinks

  /**
   * Decodes an array of SiteAttributes with SiteAttributesSeqHelper. CDR sequences carry their
   * element count ahead of the elements, so the helper knows how many structs to read.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes[] getSites ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSites", true);
      $in = _invoke ($out);
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes[] $result = null;
      $result = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributesSeqHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSites ();
    } finally {
        _releaseReply ($in);
    }
  } // getSites

  /**
   * Writes the whole array as one IDL sequence, so the server receives the full list in a single
   * call rather than site by site.
   */
  public void setSites (oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes[] sites)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSites", true);
      // The sequence helper writes the count, then each SiteAttributes, in array order.
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributesSeqHelper.write ($out, sites);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSites (sites);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSites

  /**
   * Writes one LinkSchedDefaults value through its helper and reads nothing back.
   */
  public void setLinkSchedDefaults (oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults linkSchedDefaults)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setLinkSchedDefaults", true);
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaultsHelper.write ($out, linkSchedDefaults);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setLinkSchedDefaults (linkSchedDefaults);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setLinkSchedDefaults

  /**
   * Reads back one LinkSchedDefaults value. It is the read side of setLinkSchedDefaults and uses
   * the same helper type.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults getLinkSchedDefaults ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getLinkSchedDefaults", true);
      $in = _invoke ($out);
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults $result = null;
      $result = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaultsHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getLinkSchedDefaults ();
    } finally {
        _releaseReply ($in);
    }
  } // getLinkSchedDefaults

  /**
   * Sends one PurgeSchedDefaults value. setPurgeScheduling sends the same type together with a
   * site name.
   */
  public void setPurgeSchedDefaults (oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults purgeSchedDefaults)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setPurgeSchedDefaults", true);
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaultsHelper.write ($out, purgeSchedDefaults);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setPurgeSchedDefaults (purgeSchedDefaults);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setPurgeSchedDefaults

  /**
   * Returns the PurgeSchedDefaults value decoded from the reply of "getPurgeSchedDefaults".
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults getPurgeSchedDefaults ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getPurgeSchedDefaults", true);
      $in = _invoke ($out);
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults $result = null;
      $result = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaultsHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getPurgeSchedDefaults ();
    } finally {
        _releaseReply ($in);
    }
  } // getPurgeSchedDefaults

  /**
   * Sends siteName and decodes the returned string sequence inline instead of through a helper: a
   * 32-bit count, then that many wide strings.
   */
  public String[] loadSchemas (String siteName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("loadSchemas", true);
      $out.write_wstring (siteName);
      $in = _invoke ($out);
      String[] $result = null;
      // read_long reads an IDL long, which is 32 bits and maps to a Java int. Here it is the
      // element count of the sequence that follows.
      int _len96 = $in.read_long ();
      // The array is sized from the count before any element is read. For example, a count of 3
      // gives a three-slot array filled by the loop, while a count of 0 gives an empty array and
      // the loop body never runs.
      $result = new java.lang.String[_len96];
      // Looping up to $result.length consumes exactly the announced number of strings, which keeps
      // the reply stream aligned for anything read later.
      for (int _i97 = 0; _i97 < $result.length; ++_i97)
      {
        // Each element is one wide string, stored in the order the server wrote it.
        $result[_i97] = $in.read_wstring ();
      }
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
      return loadSchemas (siteName);
    } finally {
        _releaseReply ($in);
    }
  } // loadSchemas

  /**
   * Writes the Schema array as a sequence through SchemaSeqHelper. getSchemas reads the same type
   * back.
   */
  public void setSchemas (oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema[] schemaList)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSchemas", true);
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaSeqHelper.write ($out, schemaList);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSchemas (schemaList);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSchemas

  /**
   * Decodes a Schema array with SchemaSeqHelper from a no-argument call.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema[] getSchemas ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSchemas", true);
      $in = _invoke ($out);
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema[] $result = null;
      $result = oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaSeqHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSchemas ();
    } finally {
        _releaseReply ($in);
    }
  } // getSchemas

  /**
   * Writes rollbackSegmentName, then siteName. Like doesSchemaExist, it puts the site name second.
   */
  public boolean rollbackExists (String rollbackSegmentName, String siteName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("rollbackExists", true);
      $out.write_wstring (rollbackSegmentName);
      $out.write_wstring (siteName);
      $in = _invoke ($out);
      boolean $result = false;
      // The reply's single boolean becomes the method's result.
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
      return rollbackExists (rollbackSegmentName, siteName);
    } finally {
        _releaseReply ($in);
    }
  } // rollbackExists

  /**
   * Sends siteName, then pngRbsName, both as wide strings. There is no result and no declared
   * exception.
   */
  public void setSitePurgeRollbackSegment (String siteName, String pngRbsName)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSitePurgeRollbackSegment", true);
      $out.write_wstring (siteName);
      $out.write_wstring (pngRbsName);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSitePurgeRollbackSegment (siteName, pngRbsName);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSitePurgeRollbackSegment

  /**
   * Per-site variant of the admin setters: three wide strings in the order siteName, name,
   * password.
   */
  public void setRepAdmin (String siteName, String name, String password)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setRepAdmin", true);
      $out.write_wstring (siteName);
      $out.write_wstring (name);
      $out.write_wstring (password);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setRepAdmin (siteName, name, password);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setRepAdmin

  /**
   * Same three-string layout as setRepAdmin, in the order siteName, name, password, sent as
   * "setPropagator".
   */
  public void setPropagator (String siteName, String name, String password)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setPropagator", true);
      $out.write_wstring (siteName);
      $out.write_wstring (name);
      $out.write_wstring (password);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setPropagator (siteName, name, password);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setPropagator

  /**
   * Same three-string layout again, under "setReceiver". The operation name alone tells the server
   * which role the values are for.
   */
  public void setReceiver (String siteName, String name, String password)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setReceiver", true);
      $out.write_wstring (siteName);
      $out.write_wstring (name);
      $out.write_wstring (password);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setReceiver (siteName, name, password);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setReceiver

  /**
   * Mixes a plain wide string with a helper-encoded sequence: siteName is written first and the
   * DBLinkAttributes sequence directly after it.
   */
  public void setDBLinks (String siteName, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes[] dbLinkAttributes)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setDBLinks", true);
      $out.write_wstring (siteName);
      // The sequence must follow siteName on the wire, because the server reads the two fields in
      // that order.
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributesSeqHelper.write ($out, dbLinkAttributes);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setDBLinks (siteName, dbLinkAttributes);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setDBLinks

  /**
   * Identical wire layout to setDBLinks, a site name then a DBLinkAttributes sequence, under the
   * operation name "setDBLinkUsingClause".
   */
  public void setDBLinkUsingClause (String siteName, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes[] dbLinkAttributes)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setDBLinkUsingClause", true);
      $out.write_wstring (siteName);
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributesSeqHelper.write ($out, dbLinkAttributes);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setDBLinkUsingClause (siteName, dbLinkAttributes);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setDBLinkUsingClause

  /**
   * Same site-plus-sequence layout under "setDBLinkScheduling". The three DB link setters differ
   * only in the operation string.
   */
  public void setDBLinkScheduling (String siteName, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes[] dbLinkAttributes)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setDBLinkScheduling", true);
      $out.write_wstring (siteName);
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributesSeqHelper.write ($out, dbLinkAttributes);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setDBLinkScheduling (siteName, dbLinkAttributes);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setDBLinkScheduling

  /**
   * Sends siteName, then a PurgeSchedDefaults value, the same type that setPurgeSchedDefaults
   * sends without a site name.
   */
  public void setPurgeScheduling (String siteName, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults purgeSchedDefaults)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setPurgeScheduling", true);
      $out.write_wstring (siteName);
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaultsHelper.write ($out, purgeSchedDefaults);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setPurgeScheduling (siteName, purgeSchedDefaults);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setPurgeScheduling

  /**
   * Uses the same inline count-then-strings decoding as loadSchemas, with its own local names.
   */
  public String[] loadRollbackSegments (String siteName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("loadRollbackSegments", true);
      $out.write_wstring (siteName);
      $in = _invoke ($out);
      String[] $result = null;
      // The 32-bit count sizes the array; a count of 0 returns an empty array without entering the
      // loop.
      int _len98 = $in.read_long ();
      $result = new java.lang.String[_len98];
      for (int _i99 = 0; _i99 < $result.length; ++_i99)
      {
        // One wide string per slot, consumed in sequence order.
        $result[_i99] = $in.read_wstring ();
      }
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
      return loadRollbackSegments (siteName);
    } finally {
        _releaseReply ($in);
    }
  } // loadRollbackSegments

  /**
   * Sends siteName, then a Schema sequence through SchemaSeqHelper. The parameter is a whole array
   * despite its singular name.
   */
  public void setSnapshotSchemas (String siteName, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema[] schema)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSnapshotSchemas", true);
      $out.write_wstring (siteName);
      oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaSeqHelper.write ($out, schema);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSnapshotSchemas (siteName, schema);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSnapshotSchemas

  /**
   * No arguments, no result and no declared user exceptions; the call either completes or throws a
   * system exception.
   */
  public void closeSessions ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("closeSessions", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      closeSessions ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // closeSessions

  /**
   * Returns one wide string and maps both database exceptions back to their Java types.
   */
  public String getGlobalName () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getGlobalName", true);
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
      return getGlobalName ();
    } finally {
        _releaseReply ($in);
    }
  } // getGlobalName

  /**
   * Sends plsqltxt as one wide string. The server's database errors come back as VdbSQLException
   * or VdbLostConnectionException.
   */
  public void doPLSQL (String plsqltxt) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("doPLSQL", true);
      $out.write_wstring (plsqltxt);
      $in = _invoke ($out);
      return;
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
      doPLSQL (plsqltxt);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // doPLSQL

  /**
   * Returns one wide string from a no-argument call and maps the two database exceptions.
   */
  public String doLOBTest () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("doLOBTest", true);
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
      return doLOBTest ();
    } finally {
        _releaseReply ($in);
    }
  } // doLOBTest

  /**
   * Sends the record flag as an IDL boolean. getRecording reads the same kind of value back.
   */
  public void setRecording (boolean record)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setRecording", true);
      $out.write_boolean (record);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setRecording (record);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setRecording

  /**
   * Reads one boolean from the reply, the read side of setRecording.
   */
  public boolean getRecording ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getRecording", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getRecording ();
    } finally {
        _releaseReply ($in);
    }
  } // getRecording

  /**
   * Returns one wide string from "getRecordedOutput", with no user exceptions declared.
   */
  public String getRecordedOutput ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getRecordedOutput", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getRecordedOutput ();
    } finally {
        _releaseReply ($in);
    }
  } // getRecordedOutput

  /**
   * Returns one wide string. Any user exception the server raises surfaces as MARSHAL.
   */
  public String getOracleDateFormat ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getOracleDateFormat", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getOracleDateFormat ();
    } finally {
        _releaseReply ($in);
    }
  } // getOracleDateFormat

  /**
   * Declares VboInsufficientInitException rather than the database exceptions, so only that ID is
   * decoded here. A database exception sent by the server would surface as MARSHAL.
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
      // With a single declared exception there is one comparison; a mismatch goes straight to
      // MARSHAL.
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
   * Same result type and exception mapping as getSQLText, under "getDefinitionText".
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
   * Returns one wide string with no argument and no declared exceptions.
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
   * Same shape as getDBName, under the operation name "getDBUsername".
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
   * Unlike getDBName and getDBUsername, it declares and decodes the two database exceptions.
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
   * Sends compareVersion as a wide string and returns the int decoded from the reply. The meaning
   * of that number is defined by the server.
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
      // read_long reads a 32-bit IDL long, which fits a Java int exactly, so no narrowing happens.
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
   * Sends optionName and returns one boolean, with the two database exceptions mapped.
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
   * The string array goes through stringSeqHelper instead of an inline loop. The reply is empty.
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
   * Reads one boolean from a no-argument call; no user exceptions are declared.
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
   * The SQL text goes out as a wide string, and the result comes back as a String[][] decoded by
   * VdbStringResultSetHelper.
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
      // The whole two-dimensional result is decoded in one helper call from the reply stream.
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
   * The bind values follow the SQL text on the wire, encoded by VdbParamListHelper, so the server
   * reads sql first and bindParams second.
   */
  public String[][] executeQueryWithBinds (String sql, String[] bindParams) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("executeQueryWithBinds", true);
      $out.write_wstring (sql);
      // Writing the binds before the SQL would make the server read them in the wrong fields.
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
   * VboValidateException is the only declared failure and the only ID decoded.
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
   * possibleOption goes out as a 16-bit IDL short, matching the Java short parameter, and one
   * boolean comes back.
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
   * Returns an int, not a boolean, read as a 32-bit IDL long. The server decides what each value
   * means.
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
   * Reads a single boolean and declares no user exceptions.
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
   * Has both a return value and an out parameter. reportType, detailLevel and filename are
   * written; the reply holds the result string followed by the value stored into bytesWritten.
   */
  public String generateReport (int reportType, int detailLevel, String filename, org.omg.CORBA.IntHolder bytesWritten) throws oracle.sysman.vbo.VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("generateReport", true);
      // The two ints go out as 32-bit IDL longs ahead of the filename string.
      $out.write_long (reportType);
      $out.write_long (detailLevel);
      $out.write_wstring (filename);
      $in = _invoke ($out);
      String $result = null;
      // The return value is read first because the reply carries it ahead of out parameters.
      // Reading bytesWritten first would misread both fields.
      $result = $in.read_wstring ();
      // bytesWritten is a holder, so the caller must pass a non-null IntHolder. Its value field is
      // overwritten from the reply and is never sent to the server.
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
      // The same holder is passed on retry, so the caller sees the value from the attempt that
      // succeeds.
      return generateReport (reportType, detailLevel, filename, bytesWritten);
    } finally {
        _releaseReply ($in);
    }
  } // generateReport

  /**
   * Writes two object references, server first and sess second, through their helpers. Nothing is
   * read back.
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
   * Decodes a VdbCORBASession reference from the reply. SessionNotFoundException is the one
   * declared failure.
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
   * mode is sent as a 32-bit IDL long. VboInitFailureException is the only decoded exception.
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
   * No-argument counterpart of init, with the same single declared exception.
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
   * Three declared exception IDs are checked in turn: validate, data source update, insufficient
   * init. Because the IDs are distinct, the order only affects how many comparisons run.
   */
  public void updateDataSource (boolean force) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("updateDataSource", true);
      // force is the only request field, sent as an IDL boolean.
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
   * Declares only VboDataSourceUpdateException; anything else becomes MARSHAL.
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
   * Sends another VboObject reference and returns the server's boolean answer.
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
   * Sends one boolean setting and reads nothing back.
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
   * Returns a byte array decoded by byteArrayHelper; the bytes are passed through without being
   * interpreted here.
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
   * Sends a byte array and receives one back, both through byteArrayHelper. It is the only call in
   * this class that both sends and receives raw bytes.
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
      // The returned array is a separate decode of the reply, independent of the objDiff array
      // that was sent.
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
   * Parallels init, but maps InitFailureException from the emSDK server package instead of
   * VboInitFailureException.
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
   * No-argument form of initialize, with the same single exception mapping.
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
   * No arguments, no result and no declared exceptions.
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
   * Checks three emSDK exception IDs, the counterparts of those in updateDataSource. The force
   * flag is the single boolean argument.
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
   * Declares only the emSDK DataSourceUpdateException.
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
   * Returns one wide string from "getRemoveWarning", with no user exceptions declared.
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
   * Reads one boolean from the reply of "isCreating".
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
   * Reads one boolean from the reply of "isModified".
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
   * Sends name as one wide string; getName reads a wide string back.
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
   * Returns the wide string in the reply of "getName".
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
   * Sends a ServerObject reference and returns the server's boolean.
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
   * No-argument call with an empty reply; failures surface only as system exceptions.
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
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSetupWizObj:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns a copy of the repository ID list, so callers cannot alter the static array that every
   * instance shares.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

  /**
   * A single ORB shared by every instance and used only by readObject and writeObject. It starts
   * null and is created on first use.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized on the class, so two threads serializing stubs at once cannot both see null and
   * create two ORBs. Once set, the same ORB is returned on every later call.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    // Null args and props make ORB.init fall back to its default configuration.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  /**
   * Restores a deserialized stub. It reads the stringified reference written by writeObject, turns
   * it back into an object through the shared ORB, and takes over that object's delegate so calls
   * reach the same remote object.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     // Reads the one string that writeObject wrote; any change to the write side has to be
     // mirrored here.
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // string_to_object parses the stringified reference. The cast on the next line requires the
     // ORB to return an ObjectImpl, and a ClassCastException results otherwise.
     org.omg.CORBA.Object obj = getSerialOrb (args, props).string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     // Only the delegate is copied, so this instance becomes a working proxy for the same remote
     // object while keeping its own class.
     _set_delegate (delegate);
  }

  /**
   * The stringified reference is the entire serialized form, so the stub must already have a
   * delegate when it is written.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     // writeUTF rejects strings whose modified UTF-8 encoding exceeds 65535 bytes, which caps the
     // reference length that can be serialized.
     String str = getSerialOrb (args, props).object_to_string (this);
     s.writeUTF (str);
  }
} // class _VbolSetupWizObjStub
