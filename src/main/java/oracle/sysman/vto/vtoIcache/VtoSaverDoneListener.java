package oracle.sysman.vto.vtoIcache;

/**
 * Receives exactly one of VtoSaver's STATUS_ values when the whole save ends.
 */
public interface VtoSaverDoneListener
{
  /**
   * This method is invoked when the save operation is done.
   */
  public void saveDone(int status) throws InterruptedException;
}
