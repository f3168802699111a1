package oracle.sysman.vbo.outline;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType;
import oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject;

/**
 *
 * Definitions of OutlinesVbo methods.
 *
 **/

public interface OutlinesVboOperations
  extends VboDBObjectOperations
{

  /***********************************************************************
   * Methods pertaining to the attributes & object.
   ***********************************************************************/


  /**
   * returns the ChangeType attribute
   *
   * @return ChangeType of the object
   *
   * @exception VboInsufficientInitException 
   */
  public ChangeType getChangeType()
    throws VboInsufficientInitException;

  /**
   * sets the ChangeType attribute
   *
   * @param p_changeType change type for the objects
   *
   * @exception VboInsufficientInitException
   */
  public void setChangeType(ChangeType p_changeType)
    throws VboInsufficientInitException;

  /**
   * returns the ChangeString attribute
   *
   * @return String representing the ChangeString for the objects
   *
   * @exception VboInsufficientInitException 
   */
  public String getChangeString()
    throws VboInsufficientInitException;

  /**
   * sets the ChangeString attribute
   *
   * @param p_changeString Change string to be applied for the objects
   *
   * @exception VboInsufficientInitException
   */
  public void setChangeString(String p_changeString)
    throws VboInsufficientInitException;

  /**
   * returns the ViewAllOutlines attribute
   *
   * @return ViewAllOutlines attribute of the object
   *
   * @exception VboInsufficientInitException 
   */
  public boolean getViewAllOutlines()
    throws VboInsufficientInitException;

  /**
   * sets the ViewAllOutlines attribute
   *
   * @param p_viewAllOutlines
   *
   * @exception VboInsufficientInitException 
   */
  public void  setViewAllOutlines(boolean p_viewAllOutlines)
    throws VboInsufficientInitException;

  /**
   * returns the outline object list
   *
   * @return Array of outlines
   *
   * @exception VboInsufficientInitException 
   */
  public OutlineObject[] getOutlineList()
    throws VboInsufficientInitException;

  /**
   * adds a given object to the list of outline objects
   *
   * @param p_outline outline to add to the list
   *
   * @exception VboInsufficientInitException 
   */
  public void  addOutlineObject(OutlineObject p_outline)
    throws VboInsufficientInitException;

  /**
   * removes the given object from the list of outline objects
   *
   * @param p_outline outline to remove
   *
   * @exception VboInsufficientInitException
   */
  public void  removeOutlineObject(OutlineObject p_outline)
    throws VboInsufficientInitException;

  /**
   * removes all the objects from the list of outline objects
   *
   * @exception VboInsufficientInitException 
   */
  public void  removeOutlineList()
    throws VboInsufficientInitException;

  /**
   * sets the selected flag for give index
   *
   * @param i index of the outline objects
   * @param p_selFlag true/false value to set the selection flag
   *
   * @exception VboInsufficientInitException
   */
  public void  setSelectedFlag(short i,boolean p_selFlag)
    throws VboInsufficientInitException;

  /**
   * returns the selected flag for give index
   *
   * @param i index of the outline object to get the selection flag
   *
   * @exception VboInsufficientInitException
   *
   * @return selection flag for the given index
   */
  public boolean getSelectedFlag(short i)
    throws VboInsufficientInitException;
}
