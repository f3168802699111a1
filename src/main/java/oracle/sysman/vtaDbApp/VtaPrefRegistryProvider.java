package oracle.sysman.vtaDbApp;

/**
 * Gives the preference registry of an application.
 */
public interface VtaPrefRegistryProvider
{
  public VtaPrefRegistry getPrefRegistry();
}
