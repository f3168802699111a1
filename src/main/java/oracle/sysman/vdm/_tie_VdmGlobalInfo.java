/*
 * Servant that forwards each global-info operation unchanged to a replaceable
 * VdmGlobalInfoOperations object. These operations read and set the SMTP server and e-mail
 * address, each taking a VxxOEMKey. Request dispatch comes from the base class, so an
 * implementation only has to supply the operations interface. Exceptions thrown by the delegate
 * pass through exactly as declared.
 */
package oracle.sysman.vdm;

public class _tie_VdmGlobalInfo extends oracle.sysman.vdm._VdmGlobalInfoImplBase
{

  // Constructors

  public _tie_VdmGlobalInfo ( oracle.sysman.vdm.VdmGlobalInfoOperations delegate )
  {
      // The delegate is not checked, so a null value fails only when an operation is called.
      this._impl = delegate;
  }
  public oracle.sysman.vdm.VdmGlobalInfoOperations _delegate()
  {
      return this._impl;
  }

  /**
   * Replacing the delegate redirects every later call without creating a new servant.
   */
  public void _delegate (oracle.sysman.vdm.VdmGlobalInfoOperations delegate )
  {
      _impl = delegate;
  }

  public String getSMTPServer (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdm.VdmGlobalInfoException
  {
    return _impl.getSMTPServer(key);
  } // getSMTPServer

  public void setSMTPServer (oracle.sysman.vxx.VxxOEMKey key, String server) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdm.VdmGlobalInfoException
  {
    _impl.setSMTPServer(key, server);
  } // setSMTPServer

  public String getSMTPEmail (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdm.VdmGlobalInfoException
  {
    return _impl.getSMTPEmail(key);
  } // getSMTPEmail

  public void setSMTPEmail (oracle.sysman.vxx.VxxOEMKey key, String email) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdm.VdmGlobalInfoException
  {
    _impl.setSMTPEmail(key, email);
  } // setSMTPEmail

  /**
   * Current target of all forwarded calls. It is read on each call and never cached.
   */
  private oracle.sysman.vdm.VdmGlobalInfoOperations _impl;

} // class _tie_VdmGlobalInfo
