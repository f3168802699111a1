package oracle.sysman.vt.euser.esm.Esmo;

/**
 * Frees what it holds when the enterprise security tool ends.
 */
public interface EsmoCleaner
{
  public void cleanupResources();
}
