/*
 * A deferred tree child that shows one table. Its label is the name of the SMUITable that its
 * deferring parent holds at this item's index. Its icon is a small table image loaded once and
 * kept in a static field shared by every instance.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.graphics.ImageUtils;

class TableItem extends DTreeDeferredChild
{ 
  protected Image getIcon()   
  {                                                         
    // The icon is loaded on first use, and the Class lookup is cached in tableItemClass, so later
    // calls skip both.
    if (_sIcon == null)                                     
      _sIcon = ImageUtils.getImageResource(tableItemClass == null ? (tableItemClass = classForName("oracle.sysman.vto.vtos.TableItem")) : tableItemClass, 
        "images/table-small.gif");
                                                            
    return _sIcon;                                          
  }                                                         
                                                            
  protected String getLabel()   
  {                                                         
    return getTable().getName(); 
  }

  public SMUITable getTable() 
  {                                                         
    return (SMUITable) getDeferringParent().getChildData(getIndex()); 
  }                                                         
  
  // PrivateClassMethods
  /**
   * A cover for Class.forName that converts CNFE into an unchecked exception
   */
  static Class classForName(

    String s

    )
  {
    try {
      return Class.forName(s);
    }
    catch (ClassNotFoundException e) {
      // The checked exception is rethrown as an error, so callers need no throws clause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private static Image _sIcon;
static Class tableItemClass;
}
