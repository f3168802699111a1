package oracle.sysman.emSDK.client.integration;

/**
 * IntegrationComponent - a plug-in that the console loads by class name from the client
 * registry; it registers its node types and resources with the runtime when initialized.
 */
public abstract class IntegrationComponent
{
  /** The runtime the component was initialized with. */
  protected ClientRuntime m_cr;

  /**
   * Initializes the component for the runtime.
   */
  public void initialize(ClientRuntime cr)
  {
    initialize(cr, -1);
  }

  /**
   * Initializes the component for the runtime.
   *
   * @param flags what to register; bit 1 registers the node types
   */
  public void initialize(ClientRuntime cr, int flags)
  {
    m_cr = cr;
  }

  /**
   * Frees what the component holds when the console ends.
   */
  public void cleanUp()
  {
  }
}
