package oracle.sysman.vdm;

/**
 * The settings of the notification system that hold for every administrator: the mail (SMTP)
 * server that e-mail notifications go through and the sender address they carry.
 */
public interface VdmGlobalInfoOperations
{
  String getSMTPServer (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdm.VdmGlobalInfoException;
  void setSMTPServer (oracle.sysman.vxx.VxxOEMKey key, String server) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdm.VdmGlobalInfoException;
  String getSMTPEmail (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdm.VdmGlobalInfoException;
  void setSMTPEmail (oracle.sysman.vxx.VxxOEMKey key, String email) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdm.VdmGlobalInfoException;
} // interface VdmGlobalInfoOperations
