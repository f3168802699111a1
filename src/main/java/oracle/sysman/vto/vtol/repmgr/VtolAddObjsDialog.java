/*
 * Lets the user pick objects of one schema at a time and move them from the available table into
 * the add table, and it remembers the picks in m_toAdd. The constructor builds the layout, then
 * loads the schemas. Loading the schemas fills the available table for the first schema shown.
 * Changing the schema refills that table, and it leaves out every object in the filter or in
 * m_toAdd. The Add button moves the selected rows from one table to the other. The OK and Cancel
 * buttons set the result that doModal returns, and then close the dialog.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolRMPropPageSQLList;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxl.VxxlRepObjectList;

/**
 * The dialog adding objects to a master group: the user picks a schema, then objects of it
 * (tables, views, indexes, sequences, synonyms, PL/SQL units, triggers) and adds them to the list
 * of objects to add. Objects already in the group (the filter) or already added are not offered.
 * doModal returns 0 for OK; getObjectsToAdd then gives the objects.
 */
public class VtolAddObjsDialog extends VtolRMBaseDialog implements ItemListener, ActionListener
{
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
  private static VtolRepObjectsSQLList s_objectsSQL = new VtolRepObjectsSQLList();
  private static VtolRMPropPageSQLList s_schemaSQL = new VtolRMPropPageSQLList();

  /**
   * May be null, and listed then treats it as holding nothing.
   */
  private VxxlRepObjectList m_filter;
  /**
   * Collects the objects added across every schema visited; m_addDataSource shows the same objects
   * in the lower table.
   */
  private VxxlRepObjectList m_toAdd = new VxxlRepObjectList();
  private ImageLoader m_imgLoader;
  /**
   * Holds only the initial choice until onSchemaChoice first runs; from then on it holds the
   * schema selected in the choice, which is what getSchema returns.
   */
  private String m_schema;
  /**
   * Starts at 1 and only the OK button sets 0, so any other way of closing the dialog reports
   * Cancel.
   */
  private int m_retVal = 1;

  private LWChoice m_schemaChoice;
  private VtolRepObjectDataSource m_availDataSource;
  private VtolRepObjectDataSource m_addDataSource;
  private SpreadTable m_availTable;
  private SpreadTable m_addTable;
  private PushButton m_addBtn;
  private PushButton m_okBtn;
  private PushButton m_cancelBtn;

  /**
   * @param frame the frame the dialog belongs to
   * @param obj the master group
   * @param filter the objects already in the group, not offered
   * @param imgLoader the loader of the object images
   */
  public VtolAddObjsDialog(BufferedFrame frame, VbolRMBaseObject obj, VxxlRepObjectList filter,
                           ImageLoader imgLoader)
  {
    this(frame, obj, filter, imgLoader, null);
  }

  /**
   * @param schema the schema shown first, or null for the first one
   */
  public VtolAddObjsDialog(BufferedFrame frame, VbolRMBaseObject obj, VxxlRepObjectList filter,
                           ImageLoader imgLoader, String schema)
  {
    super(frame, msgBundle.getMessage("3842", false), obj, true);
    m_filter = filter;
    m_imgLoader = imgLoader;
    m_schema = schema;
    layoutComponents();
    loadSchemaChoice();
    setHelpBook("master");
    setHelpTopic("VtolAddObjsDialog");
  }

  /**
   * Shows the dialog until the user closes it.
   * @return 0 for OK, 1 for Cancel
   */
  public int doModal()
  {
    setVisible(true);
    // Holds whatever OK or Cancel set before dispose, or 1 when neither was pressed.
    return m_retVal;
  }

  /** @return the objects the user added */
  public VxxlRepObjectList getObjectsToAdd()
  {
    return m_toAdd;
  }

  /** @return the schema last chosen */
  public String getSchema()
  {
    return m_schema;
  }

  private void layoutComponents()
  {
    m_schemaChoice = new LWChoice();
    m_schemaChoice.addItemListener(this);
    m_availDataSource = new VtolRepObjectDataSource(m_imgLoader);
    m_addDataSource = new VtolRepObjectDataSource(m_imgLoader);
    m_availTable = table(m_availDataSource);
    m_addTable = table(m_addDataSource);
    m_addBtn = new PushButton(msgBundle.getMessage("9003", false));
    m_addBtn.addActionListener(this);
    m_addBtn.setEnabled(false);

    EwtContainer control = new EwtContainer(new GridBagLayout());
    Insets insets = new Insets(5, 5, 5, 5);
    LWLabel schemaLabel = new LWLabel(msgBundle.getMessage("9004", false) + ":");
    schemaLabel.setLabelFor(m_schemaChoice);
    _addComponent(control, schemaLabel, 17, 0, 1, 1, 0, 0, insets, 0, 0, 0.0, 0.0);
    _addComponent(control, m_schemaChoice, 17, 2, 1, 1, 1, 0, insets, 0, 0, 1.0, 0.0);
    LWLabel availLabel = new LWLabel(msgBundle.getMessage("3843", false) + ":");
    availLabel.setLabelFor(m_availTable.getGrid());
    _addComponent(control, availLabel, 17, 2, 1, 2, 0, 1, insets, 0, 0, 1.0, 0.0);
    _addComponent(control, new ScrollBox(m_availTable, 0, 0), 17, 1, 1, 2, 0, 2, insets, 0, 0, 1.0, 1.0);
    _addComponent(control, m_addBtn, 10, 0, 1, 2, 0, 3, insets, 0, 0, 1.0, 0.0);
    LWLabel addLabel = new LWLabel(msgBundle.getMessage("3844", false) + ":");
    addLabel.setLabelFor(m_addTable.getGrid());
    _addComponent(control, addLabel, 17, 2, 1, 2, 0, 4, insets, 0, 0, 1.0, 0.0);
    _addComponent(control, new ScrollBox(m_addTable, 0, 0), 17, 1, 1, 2, 0, 5, insets, 0, 0, 1.0, 1.0);

    VtxButtonPanel buttons = new VtxButtonPanel();
    m_okBtn = buttons.add(msgBundle.getMessage("9021", false));
    m_cancelBtn = buttons.add(msgBundle.getMessage("9020", false));
    m_okBtn.addActionListener(this);
    m_cancelBtn.addActionListener(this);
    buttons.add(new HelpButton());

    setLayout(new BorderLayout());
    add(control, BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
    setSize(450, 450);
  }

  private SpreadTable table(VtolRepObjectDataSource source)
  {
    // The headers come from the data source, so the two tables share the same columns.
    SpreadTable table = new SpreadTable(source, new ArrayOneDDataSource(source.getColumnHeaderStrings()), null);
    setRMSpreadTableProperties(table);
    // Multiple row selection lets a single Add move several objects at once.
    table.getGrid().setGridSelection(new MultipleRowSelection());
    // Column 0 is sized to IMAGE_COL_WIDTH, the width of the image column.
    table.setColumnWidth(0, IMAGE_COL_WIDTH);
    return table;
  }

  private void loadSchemaChoice()
  {
    VdbStringResultSet rs = doSQLQuery(s_schemaSQL.getSQLItem("SchemaList"));
    // A null result set adds no schemas, and the choice then stays empty.
    for (int i = 0; rs != null && i < rs.getNumRows(); i++)
    {
      m_schemaChoice.addItem(rs.getItem(i, 0));
    }
    // An empty string is treated like null and keeps the first schema selected.
    if (m_schema != null && m_schema.length() > 0)
    {
      m_schemaChoice.select(m_schema);
    }
    // Called directly, so the object table is filled for the initial selection whether or not
    // select raises an item event.
    onSchemaChoice();
  }

  // Lists the objects of the schema chosen that are neither in the group nor added.
  private void onSchemaChoice()
  {
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    // Clears the old schema's objects first, so the table never mixes two schemas.
    m_availDataSource.removeAllRows();
    m_schema = m_schemaChoice.getSelectedItem();
    if (m_schema != null)
    {
      VdbParamList params = new VdbParamList();
      params.addItem(m_schema);
      VdbStringResultSet rs = doSQLQuery(s_objectsSQL.getSQLItem("SchemaObjects").doSubs(params));
      for (int i = 0; rs != null && i < rs.getNumRows(); i++)
      {
        VbolRepObject object = VxxlRepObjectList.createAnObject(m_schema, rs.getItem(i, 0),
                                                                VxxlRepObjectList.getRepObjType(rs.getItem(i, 1)),
                                                                true);
        // Objects are matched on schema and name only. For example, with SCOTT.EMP in the filter,
        // both the row (EMP, TABLE) and an index named EMP in SCOTT are left out. Objects already
        // added from this schema are not offered again when the user returns to it.
        if (!listed(m_filter, object) && !listed(m_toAdd, object))
        {
          m_availDataSource.addObject(object);
        }
      }
    }
    // With nothing to offer, Add is disabled, so onAdd mostly runs with rows present.
    m_addBtn.setEnabled(m_availDataSource.getRowCount() > 0);
    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  // True when the list holds an object of the same schema and name.
  private static boolean listed(VxxlRepObjectList list, VbolRepObject object)
  {
    if (list == null)
    {
      return false;
    }
    for (Enumeration e = list.elements(); e.hasMoreElements();)
    {
      VbolRepObject other = (VbolRepObject) e.nextElement();
      if (other.schema.equals(object.schema) && other.name.equals(object.name))
      {
        return true;
      }
    }
    return false;
  }

  private void onAdd()
  {
    // The selection holds row indexes of the available table at the moment Add is pressed.
    int[] rows = m_availTable.getGrid().getGridSelection().getSelectedRows();
    if (rows == null || rows.length == 0)
    {
      return;
    }
    // Sorting keeps the added objects in table order and lets the removal loop below go from the
    // highest row down.
    java.util.Arrays.sort(rows);
    for (int i = 0; i < rows.length; i++)
    {
      VbolRepObject object = m_availDataSource.getObjectAtRow(rows[i]);
      if (object != null)
      {
        m_toAdd.addObject(object);
        m_addDataSource.addObject(object);
      }
    }
    // Rows are removed from the highest index down, so each removal leaves the lower indexes still
    // to remove in place. For example, with rows {1, 4}, row 4 goes first and then row 1; removing
    // row 1 first would shift the old row 4 to row 3.
    for (int i = rows.length - 1; i >= 0; i--)
    {
      m_availDataSource.removeRowAt(rows[i]);
    }
    m_addBtn.setEnabled(m_availDataSource.getRowCount() > 0);
  }

  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == m_schemaChoice)
    {
      onSchemaChoice();
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_okBtn)
    {
      // The result is set before dispose, so doModal reads the right value once the dialog closes.
      m_retVal = 0;
      dispose();
    }
    else if (e.getSource() == m_cancelBtn)
    {
      m_retVal = 1;
      dispose();
    }
    else if (e.getSource() == m_addBtn)
    {
      onAdd();
    }
  }
}
