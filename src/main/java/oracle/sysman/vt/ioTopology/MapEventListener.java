package oracle.sysman.vt.ioTopology;

/**
 * Told when the map of a datafile has been read again.
 */
public interface MapEventListener
{
  public void mapUpdated();
}
