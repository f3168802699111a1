package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;

/**
 * A panel editing a list of like objects (the columns of a table, the channels of a backup
 * configuration...): the objects' names in a list on the left, with buttons to add and remove
 * objects and to move one up or down; on the right, in a box titled after the object selected,
 * the controls of that object, which the subclass lays out (LayoutRHSControls) and fills
 * (displayObject).
 * <p>
 * The subclass keeps the objects; the panel asks it for their names (getAllObjectNames), their
 * count, and to add, remove and move them. A page holding the panel calls onCreatePage once, then
 * initializePage and onSetActive, and validatePage when the user leaves it.
 */
public abstract class VtoAddMultiObjectsPanel extends EwtContainer
  implements ItemListener, ActionListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vto");

  private boolean m_addAllowed;
  private boolean m_removeAllowed;
  private boolean m_ordered;
  private boolean m_enabled = true;

  private LWList m_objectList;
  private LWButton m_addButton;
  private LWButton m_removeButton;
  private LWButton m_upButton;
  private LWButton m_downButton;
  private EwtContainer m_propertiesPanel;
  private int m_selected = -1;

  /**
   * A panel with the add and remove buttons, whose objects are in an order the user may change.
   */
  public VtoAddMultiObjectsPanel()
  {
    this(true, true, true);
  }

  /**
   * @param addAllowed true to offer the add button
   * @param removeAllowed true to offer the remove button
   * @param ordered true when the user may move objects up and down
   */
  public VtoAddMultiObjectsPanel(boolean addAllowed, boolean removeAllowed, boolean ordered)
  {
    m_addAllowed = addAllowed;
    m_removeAllowed = removeAllowed;
    m_ordered = ordered;
  }

  // ---------------------------------------------------------------------
  // What the subclass provides
  // ---------------------------------------------------------------------

  /** @return the controls of one object, shown on the right */
  protected abstract EwtContainer LayoutRHSControls();

  /** Adds an object (the add button); the subclass then shows it by displayObjectInList. */
  protected abstract void addObject();

  /**
   * Removes the object shown.
   * @return the index it had
   */
  protected abstract short removeObject();

  /**
   * Shows the object of the index in the controls on the right.
   * @param objIndex the index
   */
  protected abstract void displayObject(short objIndex);

  /** @return the index of the object shown, or -1 */
  protected abstract short getCurrentObjNum();

  /** @return the number of objects */
  protected abstract int getObjListSize();

  /** @return the names of the objects, in their order */
  protected abstract String[] getAllObjectNames();

  /** @return the label over the list */
  protected abstract String getObjectLabelText();

  /**
   * @param args the name of the object shown
   * @return the title of the box of its controls
   */
  protected abstract String getPropertiesLabel(Object[] args);

  /**
   * Called before another object is shown.
   * @return false to keep the object shown (its values are not valid)
   */
  protected abstract boolean ValidateOnSelectionChange();

  /**
   * Moves the object up.
   * @param currObj its index
   * @return its new index
   */
  protected short moveObjectUpInList(int currObj)
  {
    return (short) currObj;
  }

  /**
   * Moves the object down.
   * @param currObj its index
   * @return its new index
   */
  protected short moveObjectDownInList(int currObj)
  {
    return (short) currObj;
  }

  /**
   * Sets the object whose parts the panel edits.
   * @param object the object
   */
  public void setObject(VboObject object)
  {
  }

  /** @return the object whose parts the panel edits, if the subclass keeps one */
  protected VboObject getObject()
  {
    return null;
  }

  /**
   * Checks the panel when the user leaves the page; cancel the event to stay.
   * @param event the wizard's validation event
   */
  public void validatePage(WizardEvent event)
  {
  }

  // ---------------------------------------------------------------------
  // Life cycle
  // ---------------------------------------------------------------------

  /**
   * Builds the panel in the container, which the page panel then shows.
   * @param pagePanel the panel of the page
   * @param container the container the list and the controls go in
   */
  protected void onCreatePage(EwtContainer pagePanel, EwtContainer container)
  {
    EwtContainer listPanel = new EwtContainer(new BorderLayout(0, 3));
    m_objectList = new LWList(10, false);
    m_objectList.addItemListener(this);
    LWLabel listLabel = new LWLabel(getObjectLabelText());
    listLabel.setLabelFor(m_objectList);
    listPanel.add(listLabel, BorderLayout.NORTH);
    listPanel.add(m_objectList, BorderLayout.CENTER);

    EwtContainer buttons = new EwtContainer(new GridLayout(1, 0, 3, 0));
    m_addButton = button("9525", buttons, m_addAllowed);
    m_removeButton = button("9526", buttons, m_removeAllowed);
    m_upButton = button("9527", buttons, m_ordered);
    m_downButton = button("9528", buttons, m_ordered);
    listPanel.add(buttons, BorderLayout.SOUTH);

    m_propertiesPanel = new EwtContainer(new BorderLayout());
    m_propertiesPanel.setBorderPainter(UIManager.createGroupBoxPainter(getPropertiesLabel(new Object[] { "" })));
    EwtContainer controls = LayoutRHSControls();
    if (controls != null)
    {
      m_propertiesPanel.add(controls, BorderLayout.CENTER);
    }

    EwtContainer body = new EwtContainer(new BorderLayout(10, 0));
    body.add(listPanel, BorderLayout.WEST);
    body.add(m_propertiesPanel, BorderLayout.CENTER);

    if (!(container.getLayout() instanceof BorderLayout))
    {
      container.setLayout(new BorderLayout());
    }
    container.add(body, BorderLayout.CENTER);
    if (pagePanel != null && pagePanel != container)
    {
      LayoutManager layout = pagePanel.getLayout();
      if (!(layout instanceof BorderLayout))
      {
        pagePanel.setLayout(new BorderLayout());
      }
      pagePanel.add(container, BorderLayout.CENTER);
    }
  }

  private LWButton button(String key, EwtContainer panel, boolean shown)
  {
    LWButton button = new LWButton(m_msgBundle.getMessage(key, false));
    button.addActionListener(this);
    if (shown)
    {
      panel.add(button);
    }
    return button;
  }

  /** Called when the page is shown again. */
  protected void onSetActive()
  {
  }

  /** Fills the list (initializePage(true)). */
  protected void initializePage()
  {
    initializePage(true);
  }

  /**
   * Fills the list with the objects' names and shows the object shown before, or the first.
   * @param isNew true when the objects are new (being created)
   */
  protected void initializePage(boolean isNew)
  {
    if (m_objectList == null)
    {
      return;
    }
    reloadList();
    int count = getObjListSize();
    if (count > 0)
    {
      int current = getCurrentObjNum();
      displayObjectInList((short) ((current >= 0 && current < count) ? current : 0));
    }
    else
    {
      m_selected = -1;
      setBaseControls("");
    }
  }

  // ---------------------------------------------------------------------
  // What the subclass calls
  // ---------------------------------------------------------------------

  /**
   * Selects the object of the index in the list and shows it.
   * @param objIndex the index
   */
  protected void displayObjectInList(short objIndex)
  {
    if (m_objectList == null)
    {
      return;
    }
    if (m_objectList.getItemCount() != getObjListSize())
    {
      reloadList();
    }
    if (objIndex < 0 || objIndex >= m_objectList.getItemCount())
    {
      return;
    }
    m_selected = objIndex;
    m_objectList.select(objIndex);
    m_objectList.makeVisible(objIndex);
    displayObject(objIndex);
  }

  /**
   * Titles the box of the controls after the object shown and enables the buttons for it.
   * @param name the object's name
   */
  protected void setBaseControls(String name)
  {
    if (m_propertiesPanel != null)
    {
      m_propertiesPanel.setBorderPainter(
        UIManager.createGroupBoxPainter(getPropertiesLabel(new Object[] { (name == null) ? "" : name })));
      m_propertiesPanel.repaint();
    }
    enableButtons();
  }

  /**
   * Renames the object shown in the list.
   * @param name its new name
   */
  protected void updateObjNameInList(String name)
  {
    if (m_objectList != null && m_selected >= 0 && m_selected < m_objectList.getItemCount())
    {
      m_objectList.replaceItem(name, m_selected);
      m_objectList.select(m_selected);
      setBaseControls(name);
    }
  }

  /**
   * Removes the object shown and shows the one that takes its place, or the last.
   */
  protected void removeObjectFromList()
  {
    short removed = removeObject();
    m_objectList.remove(m_selected);
    reloadList();
    int count = getObjListSize();
    if (count == 0)
    {
      m_selected = -1;
      setBaseControls("");
      return;
    }
    displayObjectInList((short) Math.min(Math.max(removed, 0), count - 1));
  }

  /**
   * Enables or disables the list and its buttons.
   * @param enable true to enable them
   */
  public void enableControls(boolean enable)
  {
    m_enabled = enable;
    if (m_objectList != null)
    {
      m_objectList.setEnabled(enable);
    }
    enableButtons();
  }

  // ---------------------------------------------------------------------
  // Events
  // ---------------------------------------------------------------------

  /**
   * Another object selected in the list is shown, when the one shown is valid.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (m_objectList == null || e.getSource() != m_objectList)
    {
      return;
    }
    int index = m_objectList.getSelectedIndex();
    if (index < 0 || index == m_selected)
    {
      return;
    }
    if (m_selected >= 0 && !ValidateOnSelectionChange())
    {
      m_objectList.select(m_selected);
      return;
    }
    m_selected = index;
    displayObject((short) index);
  }

  /**
   * The buttons: add, remove, move up, move down.
   */
  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    if (source == m_addButton)
    {
      if (m_selected >= 0 && !ValidateOnSelectionChange())
      {
        return;
      }
      addObject();
    }
    else if (source == m_removeButton)
    {
      if (m_selected >= 0)
      {
        removeObjectFromList();
      }
    }
    else if (source == m_upButton)
    {
      if (m_selected > 0)
      {
        short moved = moveObjectUpInList(m_selected);
        moveItem(m_selected, moved);
        reloadList();
        displayObjectInList(moved);
      }
    }
    else if (source == m_downButton)
    {
      if (m_selected >= 0 && m_selected < getObjListSize() - 1)
      {
        short moved = moveObjectDownInList(m_selected);
        moveItem(m_selected, moved);
        reloadList();
        displayObjectInList(moved);
      }
    }
  }

  // ---------------------------------------------------------------------

  /**
   * Lists the objects by their names. A subclass that names none (the columns of a new table,
   * named in the list as they are typed: updateObjNameInList) keeps its list, with an empty item
   * for an object added.
   */
  private void reloadList()
  {
    String[] names = getAllObjectNames();
    if (names == null || names.length != getObjListSize())
    {
      while (m_objectList.getItemCount() < getObjListSize())
      {
        m_objectList.add("");
      }
      return;
    }
    m_objectList.removeAll();
    for (int i = 0; names != null && i < names.length; i++)
    {
      m_objectList.add((names[i] == null) ? "" : names[i]);
    }
  }

  private void moveItem(int from, int to)
  {
    String item = m_objectList.getItem(from);
    m_objectList.remove(from);
    m_objectList.add(item, to);
  }

  private void enableButtons()
  {
    if (m_addButton == null)
    {
      return;
    }
    int count = getObjListSize();
    m_addButton.setEnabled(m_enabled && m_addAllowed);
    m_removeButton.setEnabled(m_enabled && m_removeAllowed && m_selected >= 0 && count > 0);
    m_upButton.setEnabled(m_enabled && m_ordered && m_selected > 0);
    m_downButton.setEnabled(m_enabled && m_ordered && m_selected >= 0 && m_selected < count - 1);
  }
}
