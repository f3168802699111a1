package oracle.sysman.vt.euser.util;

/**
 * Told when an operation of the enterprise security client failed.
 */
public interface ExceptionInformable
{
  public void exceptionThrowed();
}
