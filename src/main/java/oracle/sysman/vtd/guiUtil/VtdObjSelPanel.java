/*
 * Panel that shows a checkable object table inside a scroll box. It is built either from an object
 * list, which it turns into a VtdObjDataSource with matching headers, or from a ready data source
 * and header model. setSelectionFlag lays the panel out again on each call, setting up the flag
 * column and, for flag 3, an All/Current radio pair above the table. Choosing All disables the
 * table and makes getSelectedObjects return an empty vector; choosing Current enables the table.
 * Changes to the radio pair are reported to an optional listener.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.UIManager;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.TableScrollBox;

public class VtdObjSelPanel
    extends LWContainer
    implements ItemListener
{
  //========
  // PUBLIC CONSTRUCTORS
  //========

  // Constructs panel with list of objects
  public VtdObjSelPanel(
    Vector objects,
    Vector selObjects,
    int selectFlag,
    String objLabel,
    boolean showDescs,
    boolean showFlagCol)
  {
    this(objects, null, selObjects, selectFlag, objLabel, showDescs, showFlagCol);
  }

  public VtdObjSelPanel(
    Vector objects,
    Hashtable hashThreshold,
    Vector selObjects,
    int selectFlag,
    String objLabel,
    boolean showDescs,
    boolean showFlagCol)
  {
    m_hashThresholds = hashThreshold;
    VtdObjDataSource dataSource = new VtdObjDataSource(objects, hashThreshold, selObjects, selectFlag, showDescs, showFlagCol);
    // Read from the data source because hidden columns shift the threshold column.
    m_nThresholdCol = dataSource.getThresholdCol();
    create(dataSource, dataSource.getColHeaders(objLabel), selectFlag);
  }

  // Constructs panel with pre-built data source.
  public VtdObjSelPanel(VtdFlagTableDataInterface objData, OneDDataSource model, int selectionFlag)
  {
    // No threshold table is known here, so setSelectionFlag sets up no threshold column.
    create(objData, model, selectionFlag);
  }

  private void create(VtdFlagTableDataInterface objData, OneDDataSource model, int selectionFlag)
  {
    m_objData = objData;
    m_objTable = new VtdFlagTable(m_objData, model, selectionFlag);
    m_scrollPanel = new TableScrollBox((Component)m_objTable, 0, 0);
    m_scrollPanel.setBorderPainter(new FixedBorderPainter(2, 0, 0, 0));
    setLayout(new BorderLayout());
    // Layout happens here during construction, so settings that setSelectionFlag reads, such as
    // setAllowOneRowSelection, only take effect on a later call to it.
    setSelectionFlag(selectionFlag);
  }

  public VtdObjSelPanel(
    Vector objects,
    Hashtable hashThreshold,
    Vector selObjects,
    int selectFlag,
    String objLabel,
    boolean showDescs)
  {
	  this(objects, hashThreshold, selObjects, selectFlag, objLabel, showDescs, true);
  }
  
  public VtdObjSelPanel(
    Vector objects,
    Vector selObjects,
    int selectFlag,
    String objLabel)
  {
    this(objects, selObjects, selectFlag, objLabel, true, true);
  }

  public VtdObjSelPanel(
    Vector objects,
    Vector selObjects,
    int selectFlag,
    String objLabel,
    boolean showDescs)
  {
    this(objects, selObjects, selectFlag, objLabel, showDescs, true);
  }

  //========
  // PUBLIC METHODS
  //========

  public void setPanelLabel(String label)
  {
    m_panelLabel = label;
    setBorderPainter(UIManager.createGroupBoxPainter(label));
  }

  public void setOptionStrings(String allLabel, String selectedLabel)
  {
    // m_all and m_current exist only after a layout with flag 3; with any other flag these calls
    // throw a NullPointerException.
    m_all.setLabel(allLabel);
    m_current.setLabel(selectedLabel);
  }

  public void setListener(VtdObjSelPanelListener listener)
  {
    m_listener = listener;
  }

  public Vector getSelectedObjects()
  {
    // This empty vector differs from the null that VtdObjDataSource returns when no rows are
    // checked.
    if ((m_selectFlag == 3)
      && (m_all != null)
      && (m_all.getState()))
    {
      return new Vector();
    }
    else
    {
      return m_objData.getSelectedObjects();
    }
  }

  public void itemStateChanged(ItemEvent event)
  {
    // The table is editable only while Current is chosen.
    if (m_checkboxGroup.getSelectedCheckbox() == m_current)
    {
      m_objTable.setEnabled(true);
    }
    else
    {
      m_objTable.setEnabled(false);
    }
    if (m_listener != null)
    {
      m_listener.setChanged();
    }
  }

  public void setSelectionFlag(int selectionFlag)
  {
    // Everything is removed first because each call rebuilds the panel's children.
    removeAll();
    m_selectFlag = selectionFlag;

    // The threshold column is re-applied each time the selection flag is set.
    if ((m_hashThresholds != null) && (m_hashThresholds.size() > 0))
    	m_objTable.setThresholdColumn(m_nThresholdCol);

    // With at most one row, unless allowed, the flag column gets mode 0 and no select-all header.
    if ((m_objData.getRowCount() <= 1) && !m_allowOneRowSelection)
    {
      m_objTable.setFlagColumn(0, 0);
      m_objTable.setFlagHeaderColumn(0, false);
    }
    else
    {
      m_objTable.setFlagColumn(0, m_selectFlag);
      if ((m_selectFlag == 2)
        || (m_selectFlag == 3))
      {
        m_objTable.setFlagHeaderColumn(0, true);
      }
    }
    if (m_selectFlag == 3)
    {
      // Each call creates a new All/Current pair; All starts chosen, so the table starts disabled.
      m_checkboxGroup = new LWCheckboxGroup();
      m_all = new LWCheckbox();
      m_all.setCheckboxGroup(m_checkboxGroup);
      m_all.setState(true);
      m_current = new LWCheckbox();
      m_current.setCheckboxGroup(m_checkboxGroup);
      m_current.setState(false);
      m_objTable.setEnabled(false);
      m_all.addItemListener(this);
      m_current.addItemListener(this);
      LWContainer panel = new LWContainer();
      panel.setBorderPainter(new FixedBorderPainter(2, 2, 2, 2));
      panel.setLayout(new BorderLayout());
      panel.add(BorderLayout.NORTH, m_all);
      panel.add(BorderLayout.SOUTH, m_current);

      // With no rows both choices are disabled and All stays chosen.
      if(m_objData.getRowCount() == 0)
      {
        m_all.setEnabled(false);
        m_current.setEnabled(false);
      }

      setBorderPainter(new FixedBorderPainter(0, 2, 0, 2));
      add(BorderLayout.NORTH, panel);
      add(BorderLayout.CENTER, m_scrollPanel);
    }
    else
    {
      m_objTable.setEnabled(true);
      add(BorderLayout.CENTER, m_scrollPanel);
    }
    // Re-applies the group-box border with the stored label, replacing the border painter set
    // above for flag 3.
    setPanelLabel(m_panelLabel);
  }

  public void setSelectAll(boolean selectAll)
  {
    // Has the same flag 3 precondition as setOptionStrings; the table is enabled exactly when
    // Current is chosen.
    m_all.setState(selectAll);
    m_current.setState(!selectAll);
    m_objTable.setEnabled(!selectAll);
  }

  public boolean getSelectAll()
  {
    // False whenever the All/Current pair is not in use.
    if ((m_selectFlag != 3) || (m_all == null))
    {
      return false;
    }
    else
    {
      return m_all.getState();
    }
  }

  public void refresh(Vector objs, Vector selObjects)
  {
    // Only the data changes; the one-row rule for the flag column is not checked again here.
    m_objData.setData(objs, selObjects);
    if (m_selectFlag == 3)
    {
      boolean hasEntries;

      if (objs.size() == 0)
      {
        hasEntries = false;
      }
      else
      {
        hasEntries = true;
      }

      m_all.setEnabled(hasEntries);
      m_current.setEnabled(hasEntries);

      if (hasEntries == false)
      {
        // An empty list forces All, matching the disabled choices.
        m_all.setState(true);
      }
    }
  }

  public void refresh(Vector objs)
  {
    // With VtdObjDataSource, a null selection checks every row unless its flag is 1.
    refresh(objs, null);
  }

  public void setAllowOneRowSelection(boolean value)
  {
      m_allowOneRowSelection = value;
  }

  public void setChanged()
  {
    if (m_objTable != null)
      m_objTable.setChanged();
  }

  //========
  // Instance Fields.
  //========

  protected VtdFlagTableDataInterface m_objData = null;
  protected VtdFlagTable m_objTable = null;
  protected int m_selectFlag = -1;
  private TableScrollBox m_scrollPanel = null;
  private LWCheckboxGroup m_checkboxGroup = null;
  private LWCheckbox m_all = null;
  private LWCheckbox m_current = null;
  private String m_panelLabel = null;
  private VtdObjSelPanelListener m_listener = null;
  private boolean m_allowOneRowSelection = false;
  /**
   * Threshold images keyed by label; null when the panel was built from a ready data source.
   */
  private Hashtable m_hashThresholds;
  /**
   * Stays -1 unless a VtdObjDataSource reported its threshold column.
   */
  private int m_nThresholdCol = -1; 
}
