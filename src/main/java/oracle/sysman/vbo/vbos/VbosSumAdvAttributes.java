package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <code>VbosSumAdvAttributes</code> holds the attributes used to
 * construct a summary advisor object.
 *
 */
public class VbosSumAdvAttributes extends VboAttributesObject implements Cloneable
{
  /**
   * Fixed at 0; changing it breaks deserialization of earlier forms.
   */
  static final long serialVersionUID = 0L;
  
  /**
   * Default c'tor.
   *
   */
  public VbosSumAdvAttributes()
  {
    super();
    // _setDefault() currently sets nothing.
    this._setDefault();
  }
  
  /** Set up the default values.
   */
  private void _setDefault()
  {
  }
  
  /** Clone the object.
   * @return object of Object.
   */
  public Object clone()
  {
    Object obj = null;
    try
    {
      obj = super.clone();
    }
    catch ( CloneNotSupportedException e )
    {
      VxxtTRACE.out(e.getMessage());
      VxxtTRACE.stackTrace();
      // Callers get null when cloning fails; the failure is only traced.
      obj = null;            
    }
    return obj;
  } // end of clone()
  
} // end of class
