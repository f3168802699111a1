package oracle.sysman.vdiBaseComps;

/**
 * The base of the implementations of the managers of job and event objects: each gives the
 * server of its objects.
 */
public abstract class VdiManagerImpl implements oracle.sysman.vdiBaseComps.VdiManagerOperations
{
  public abstract oracle.sysman.vdiBaseComps.VdiMasServer getMasObjectServer (String type);
}
