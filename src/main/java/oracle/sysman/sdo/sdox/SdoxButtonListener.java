package oracle.sysman.sdo.sdox;

/**
 * Told when the OK or Cancel button of an SdoxButtonBar is pushed.
 */
public interface SdoxButtonListener
{
  public void OKActivated();

  public void cancelActivated();
}
