package oracle.sysman.vde;

import java.util.Hashtable;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * ListManager determines the differences between the hashtables that are managed by
 * this class.
 */
public class ListManager
{
  /**
   * All tables are keyed by getName(). Hashtable rejects null keys, so an element with a null name
   * throws NullPointerException in every operation.
   */
  private Hashtable m_hashAdd = null;
  private Hashtable m_hashModify = null;
  private Hashtable m_hashDelete = null;
  private Hashtable m_hashAvailable = null;
  private Hashtable m_hashSelected = null;

  /**
   * Creates a new instance of ListManager with an initial capacity
   * @param initCapacity initial capacity
   */
  public ListManager(int initCapacity)
  {
    m_hashAdd = new Hashtable(initCapacity);
    m_hashModify = new Hashtable(initCapacity);
    m_hashDelete = new Hashtable(initCapacity);
    m_hashAvailable = new Hashtable(initCapacity);
    m_hashSelected = new Hashtable(initCapacity);
  }

  /**
   *
   * @return Hashtable of elements to be added
   */
  public Hashtable getAdded(){ return m_hashAdd; }

  /**
   *
   * @return Hashtable of elements to be modified
   */
  public Hashtable getModified(){ return m_hashModify; }

  /**
   *
   * @return Hashtable of elements to be deleted
   */
  public Hashtable getDeleted(){ return m_hashDelete; }

  /**
   * Matches by name only, so a different object with the same name counts as available.
   */
  public boolean inAvailable(ListElementOperations elem)
  {
    return(m_hashAvailable.containsKey(elem.getName()));
  }
  /**
   *
   * @return Hashtable of elements
   */
  public Hashtable getSelected(){
    VxxtTRACE.out("ListManager.getSelected() entered");
    return m_hashSelected;
  }

  /**
   * Sets the selected elements in the list
   * @param hashtable Hashtable of elements
   */
  public void setSelected(Hashtable hashtable){
    VxxtTRACE.out("ListManager.setSelected() entered");
    // The caller's table itself is kept, not copied, and pending add, modify and delete entries
    // are left as they are.
    m_hashSelected = hashtable;
    VxxtTRACE.out("m_hashSelected has " + m_hashSelected.size() + " Elements");
    VxxtTRACE.out("ListManager.setSelected() completed");
  }

  /**
   * Gets all the available items in the list
   * @return Hashtable of available items
   */
  public Hashtable getAvailable(){
    VxxtTRACE.out("ListManager.getAvailable() entered");
    return m_hashAvailable;
  }

  /**
   * Sets all the available items in the list
   * @param hashtable Hashtable available items
   */
  public void setAvailable(Hashtable hashtable){
    VxxtTRACE.out("ListManager.setAvailable() entered");
    // The caller's table itself is kept, not copied, so later changes by either side are shared.
    m_hashAvailable = hashtable;
    VxxtTRACE.out("m_hashAvailable has " + m_hashAvailable.size() + " Elements");
    VxxtTRACE.out("ListManager.setAvailable() completed");
  }

  /**
   * Adds an object to the available list.
   * @param e instance of the calling object
   *
   * @return boolean indicating if the object was successfully added
   */
  public boolean addAvailable(ListElementOperations e)
  {
    VxxtTRACE.out("ListManager.addAvailable() entered");
    m_hashAvailable.put(e.getName(), e);
    VxxtTRACE.out("ListManager.addAvailable() processed");
    return true;
  }

  /**
   * adds an object to the selected list
   * @param e the calling object
   *
   * @return a boolean indicating if the object was successfully added
   */
  public boolean addSelected(ListElementOperations e){
    VxxtTRACE.out("ListManager.addSelected() entered");

    if (!inAvailable(e))
    {
      VxxtTRACE.out("ListManager.addSelected() failed - attempt to select oject not on available list");
      return(false);
    }

    // Clearing pending entries first means the newest object for a name replaces any older one.
    m_hashAdd.remove(e.getName());
    m_hashModify.remove(e.getName());

    m_hashSelected.put(e.getName(), e);

    // Reselecting a name that was pending deletion only cancels the deletion; otherwise the name
    // is recorded as an add. For example, if A was selected through setSelected, deleting A puts
    // it in the delete table, and selecting A again leaves it in no pending table.
    if (m_hashDelete.remove(e.getName()) == null)
    {
      m_hashAdd.put(e.getName(), e);
    }
    VxxtTRACE.out("ListManager.addSelected() processed");
    return(true);
  }

  
  /**
   * Adds an element to the deletion hashtable.
   * @param e instance of element to be deleted
   * 
   * @return a boolean indicating if the deletion was completed successfully
   */
  public boolean deleteSelected(ListElementOperations e)
  {
    VxxtTRACE.out("ListManager.deleteSelected() entered");

    if (!inAvailable(e))
    {
      VxxtTRACE.out("ListManager.deleteSelected() failed - attempt to delete object not on available list");
      return(false);
    }
    // The name must be pending addition or currently selected; otherwise nothing changes and false
    // is returned.
    if (m_hashAdd.containsKey(e.getName()) || m_hashSelected.containsKey(e.getName()))
    {
      boolean wasAdded = m_hashAdd.remove(e.getName()) != null;
      m_hashModify.remove(e.getName());
      m_hashDelete.remove(e.getName());
      if (m_hashSelected.remove(e.getName()) == null){
        VxxtTRACE.out("ListManager.deleteSelected() failed - attempt to delete unselected object");
        return(false);
      }
      // an element that was only pending addition needs no deletion
      if (!wasAdded)
      {
        m_hashDelete.put(e.getName(), e);
      }
    }
    else
    {
      VxxtTRACE.out("ListManager.deleteSelected() failed - attempt to delete object that has not been selected");
      return(false);
    }
    VxxtTRACE.out("ListManager.deleteSelected() processed");
    return(true);
  }

  /**
   * Updates the item in the list
   * @param e The object to be updated
   *
   * @return a boolean indicating if the object was updated successfully.
   */
  public boolean modifySelected(ListElementOperations e ){
    VxxtTRACE.out("ListManager.modifySelected() entered");

    if (!inAvailable(e) || !m_hashSelected.containsKey(e.getName()))
    {
      VxxtTRACE.out("ListManager.modifySelected() failed - attempt to modify object not on available and selected list");
      return(false);
    }

    m_hashModify.remove(e.getName());

    // An element still pending addition stays an add, re-recorded through addSelected with the new
    // object, rather than becoming a modify.
    if (m_hashAdd.remove(e.getName()) == null){
      m_hashModify.put(e.getName(), e);
    }else
    {
      addSelected(e);
    }
    VxxtTRACE.out("ListManager.modifySelected() processed");
    return(true);
  }
}
