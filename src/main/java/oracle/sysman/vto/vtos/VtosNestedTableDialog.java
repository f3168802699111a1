package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The modal dialog naming the storage tables of a table's nested table columns: each nested
 * table column with the table its rows are stored in. The name of a storage table the database
 * already has cannot be changed. The dialog shows itself when made; OK gives the names to the
 * table.
 */
public class VtosNestedTableDialog extends BufferedDialog implements ActionListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

  private VbosTable m_table;
  private VbosNestedTableItem[] m_items = new VbosNestedTableItem[0];
  private boolean[] m_existing = new boolean[0];
  private ArrayTwoDDataSource m_rows;
  private SpreadTable m_spreadTable;
  private PushButton m_okButton;
  private PushButton m_cancelButton;

  /**
   * @param frame the frame the dialog belongs to
   * @param imageLoader the application's image loader
   * @param table the table
   */
  public VtosNestedTableDialog(BufferedFrame frame, ImageLoader imageLoader, VbosTable table)
  {
    super(frame, m_msgBundle.getMessage("9900", false), true);
    m_table = table;
    load();
    setLayout(new BorderLayout(0, 5));
    add(new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("9903", false)),
        BorderLayout.NORTH);

    ArrayOneDDataSource header = new ArrayOneDDataSource(new Object[] {
      m_msgBundle.getMessage("9901", false), m_msgBundle.getMessage("9902", false) });
    m_spreadTable = new SpreadTable(m_rows, header, null);
    m_spreadTable.setColumnWidth(0, 180);
    m_spreadTable.setColumnWidth(1, 180);
    m_spreadTable.getGrid().setColumnCellInputHandler(1, new StorageNameHandler());
    add(new ScrollBox(m_spreadTable, 0, 0), BorderLayout.CENTER);

    VtxButtonPanel buttons = new VtxButtonPanel();
    m_okButton = buttons.add(m_vtoMsgBundle.getMessage("3003", false));
    m_cancelButton = buttons.add(m_vtoMsgBundle.getMessage("3004", false));
    m_okButton.addActionListener(this);
    m_cancelButton.addActionListener(this);
    setHelpBook("master");
    setHelpTopic("VtosNestedTableDialog");
    buttons.add(new HelpButton());
    add(buttons, BorderLayout.SOUTH);

    setSize(420, 300);
    WindowUtils.centerWindow(this, frame);
    setVisible(true);
  }

  // Reads the nested table columns of the table.
  private void load()
  {
    try
    {
      VbosNestedTableItem[] items = m_table.getNestedTableItems();
      m_items = (items != null) ? items : new VbosNestedTableItem[0];
      m_existing = new boolean[m_items.length];
      for (int i = 0; i < m_items.length; i++)
      {
        m_existing[i] = m_table.nestedTableItemExistsInDB(m_items[i]);
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosNestedTableDialog: " + e.getMessage());
    }
    m_rows = new ArrayTwoDDataSource(2, m_items.length);
    for (int i = 0; i < m_items.length; i++)
    {
      m_rows.setData(0, i, m_items[i].columnName);
      m_rows.setData(1, i, m_items[i].tableName);
    }
  }

  // Gives the storage names edited to the table.
  private void apply()
  {
    try
    {
      for (int i = 0; i < m_items.length; i++)
      {
        Object name = m_rows.getData(1, i);
        String tableName = (name == null) ? "" : name.toString().trim();
        if (!m_existing[i] && !tableName.equals(m_items[i].tableName))
        {
          m_table.setNestedTableName(m_items[i].columnName, tableName);
        }
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosNestedTableDialog.apply: " + e.getMessage());
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_okButton)
    {
      apply();
    }
    setVisible(false);
    dispose();
  }

  /**
   * Edits the storage name of a row whose storage table the database does not have yet.
   */
  private class StorageNameHandler extends VtxTextFieldInputHandler
  {
    public java.awt.Component getEditControl(oracle.ewt.grid.Grid grid, int column, int row)
    {
      return (row >= 0 && row < m_existing.length && !m_existing[row])
        ? super.getEditControl(grid, column, row) : null;
    }
  }
}
