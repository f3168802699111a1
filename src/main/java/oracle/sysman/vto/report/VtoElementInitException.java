package oracle.sysman.vto.report;

/**
 * Thrown when the descriptor class of a report element cannot be loaded or made.
 */
public class VtoElementInitException extends Exception
{
  private String m_descriptorClass;

  public VtoElementInitException(String descriptorClass, String reason)
  {
    super(descriptorClass + ": " + reason);
    m_descriptorClass = descriptorClass;
  }

  public String getDescriptorClass()
  {
    return m_descriptorClass;
  }
}
