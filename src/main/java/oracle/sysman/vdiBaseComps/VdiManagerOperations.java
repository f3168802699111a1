package oracle.sysman.vdiBaseComps;

/**
 * A manager of job or event objects of the management server: it gives the server of its
 * objects of a kind ("JOB", "EVENT").
 */
public interface VdiManagerOperations
{
  oracle.sysman.vdiBaseComps.VdiMasServer getMasObjectServer (String type);
} // interface VdiManagerOperations
