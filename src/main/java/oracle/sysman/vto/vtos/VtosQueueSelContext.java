package oracle.sysman.vto.vtos;

/**
 * QueueSelContext represents a selection of one queue
 * in the repository tree.  This class subclasses
 * SchemaSelContext since the queue administration
 * backend object needs this information, and adds
 * the name of the queue table.
 */
public class VtosQueueSelContext extends VtosSchemaSelContext
{
  // queue table name
  private String _qTableName;


  /**
   * Constructs a VtosQueueSelContext
   *
   * @param name the name of the queue
   * @param qTableName the name of the queue table
   */
  public VtosQueueSelContext(String name, String qTableName)
  {
    // call the super constructor
    super(name);
    // store the queue table name
    _qTableName = qTableName;
    // A null queue table name is stored as an empty string, so getQueueTableName never returns
    // null.
    if (_qTableName == null)
      _qTableName = "";
  }


  /**
   * Returns the queue table name
   */
  public String getQueueTableName()
  {
    return _qTableName;
  }


  /**
   * Returns a string representation of all the information contained
   * by this object. Good for print-out and debugging purposes.
   *
   * @return a string representing all the information in this object.
   */
  public String toString()
  {
    // Adds a newline-terminated line for the queue table name after the superclass's text.
    return super.toString()
	   + "queue table name = " + _qTableName + "\n";
  }

}
