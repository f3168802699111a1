package oracle.sysman.ias;

/**
 * Class IasCommandID
 *
 */
public class IasCommandID
{

  /**
   * Field COMMAND_MONITOR
   */
  public static final String COMMAND_MONITOR = "IAS_MONITOR";
}
