package oracle.sysman.vtm;

/**
 * Hears that a recording took more data, and so lasts longer.
 */
public interface VtmRecDataListener
{
  public void updateDuration();
}
