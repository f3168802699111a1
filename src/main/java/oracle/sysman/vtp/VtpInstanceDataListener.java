package oracle.sysman.vtp;

/**
 * Hears that the instances chosen in an instance table (VtpInstanceDataSource) changed.
 */
interface VtpInstanceDataListener
{
  public void setChanged(boolean changed);
}
