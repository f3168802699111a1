package oracle.sysman.emSDK.client.integration;

/**
 * ObjectCreationInfo - an object type that the "create" dialog offers.
 */
public class ObjectCreationInfo
{
  public String type;
  public String datasourceClassName;
  public String displayDriverClassName;
  public int displayPolicy;
  /** Type of the folder the type is listed under. */
  public String folderType;
  /** Whether the type is created through the system create command (the console's own kinds set nothing). */
  public boolean useSYSCreate = true;
  /** Whether the system create command runs a wizard. */
  public boolean useSYSCreateWithWizard;
}
