package oracle.sysman.vde;

/**
 *  Basic Operations to be performed on a list element
 */
public interface ListElementOperations
{
  /**
   * Sets the element name
   * @param name element name
   */
  public void setName(String name);

  /**
   * Gets the element name
   * @return calling objects name
   */
  public String getName();
  
  /**
   * Gets the calling object
   * @return the calling object
   */
  public Object getObject();

  /**
   * Sets the calling object
   * @param object the calling object
   */
  public void setObject(Object object);
}
