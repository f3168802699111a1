package oracle.sysman.vbo.vbor;

import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * This class represents the attributes of the Catalog command
 *
 */
public class VborCatalogObjectAttributes extends VborCreateJobObjectAttributes implements Cloneable
{
  /**
   * The fixed serialVersionUID keeps earlier serialized instances readable; changing it makes them
   * fail with InvalidClassException.
   */
  static final long serialVersionUID = 3927899291777935591L;
  String operationType = "register";

  /**
   * Constructor
   */
  public VborCatalogObjectAttributes() {
    setDefault();
  }

  //sets the default values of this object
  private void setDefault(){
    operationType = "register";
  }

  /**
   * From input stream, reads in attribute variables
   *
   * @param in The input stream
   */
  private void readObject(ObjectInputStream in)  throws ClassNotFoundException, IOException {
    // Defaults come first so an operationType missing from the stream stays "register" rather than
    // null.
    setDefault();
    in.defaultReadObject();
  }

  /**
   * Clones the current attributes
   *
   * @return clone of current attributes
   */
  public Object clone(){
    // A shallow copy is enough here because the only field this class adds is an immutable String.
    return super.clone();
  }
}
