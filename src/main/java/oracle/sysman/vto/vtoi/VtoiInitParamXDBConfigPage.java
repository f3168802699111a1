/*
 * Shows a configuration's parameters in a three-column table of name, value and description, with
 * one text field below it for editing the value of the selected row. m_xdbOnly decides three
 * things: whether initializePage loads only the XML DB parameters or all of them, which
 * configuration setter receives edits, and which help topic is used. An edit goes into the
 * parameter array, the table cell and the configuration together. commitValue runs on row change,
 * on deselection and on Enter in the field, so a typed value is stored before the selection moves.
 * onCreatePage must run before initializePage, which uses m_rows and m_valueField.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigHelper;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vto.VtoDBPropertyPage;

/**
 * The page of the XML DB configuration parameters of the current configuration (or, made with
 * xdbOnly false, of all its initialization parameters): each parameter with its value and
 * description; the user edits the value of the one selected. The values go to the configuration
 * as they are changed; the configuration applies them (XDBConfig, VtoiInitParamCurConfig).
 */
public class VtoiInitParamXDBConfigPage extends VtoDBPropertyPage
  implements GridRowSelectListener, ActionListener
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");

  private VboiInitParamCurConfig m_config;
  /**
   * Starts empty so the bounds checks in commitValue and rowSelected hold before the first
   * initializePage. Row i of the table shows element i.
   */
  private VboiParameter[] m_parameters = new VboiParameter[0];
  private ArrayTwoDDataSource m_rows;
  private SpreadTable m_table;
  private LWTextField m_valueField;
  /**
   * -1 means no row is selected; commitValue then writes nothing.
   */
  private int m_selected = -1;
  private boolean m_xdbOnly;

  /**
   * The XML DB parameters.
   * @param config the current configuration
   */
  public VtoiInitParamXDBConfigPage(VboiInitParamCurConfig config)
  {
    this(config, true);
  }

  /**
   * @param config the current configuration
   * @param xdbOnly true for the XML DB parameters, false for all the parameters
   */
  public VtoiInitParamXDBConfigPage(VboiInitParamCurConfig config, boolean xdbOnly)
  {
    // The page title's message depends on the mode.
    super(msgBundle.getMessage(xdbOnly ? "6851" : "6856", false), config);
    m_config = config;
    m_xdbOnly = xdbOnly;
  }

  protected VboObject getObject()
  {
    return m_config;
  }

  protected void setObject(VboObject object)
  {
    // Narrowed back to the configuration type so that edits after a setObject go to the new
    // configuration.
    m_config = VboiInitParamCurConfigHelper.narrow(object);
  }

  protected void onCreatePage()
  {
    setLayout(new BorderLayout(0, 5));
    // Three columns and no rows; initializePage adds the rows.
    m_rows = new ArrayTwoDDataSource(3, 0);
    ArrayOneDDataSource header = new ArrayOneDDataSource(new Object[] {
      msgBundle.getMessage("6852", false), msgBundle.getMessage("6853", false),
      msgBundle.getMessage("6854", false) });
    m_table = new SpreadTable(m_rows, header, null);
    // A single selected row lets m_selected name exactly one parameter.
    m_table.getGrid().setGridSelection(new SingleRowSelection());
    m_table.getGrid().addRowSelectListener(this);
    m_table.setColumnWidth(0, 150);
    m_table.setColumnWidth(1, 120);
    m_table.setColumnWidth(2, 250);
    add(new ScrollBox(m_table, 0, 0), BorderLayout.CENTER);

    EwtContainer valuePanel = new EwtContainer(new BorderLayout(5, 0));
    LWLabel valueLabel = new LWLabel(msgBundle.getMessage("6855", false));
    m_valueField = new LWTextField(30);
    m_valueField.addActionListener(this);
    // Stays disabled until a row is selected, so typed text always has a parameter to go to.
    m_valueField.setEnabled(false);
    valueLabel.setLabelFor(m_valueField);
    valuePanel.add(valueLabel, BorderLayout.WEST);
    valuePanel.add(m_valueField, BorderLayout.CENTER);
    add(valuePanel, BorderLayout.SOUTH);
  }

  /**
   * Lists the XML DB parameters of the configuration.
   */
  protected void initializePage()
  {
    VboiParameter[] parameters = m_xdbOnly ? m_config.getXDBParameters() : m_config.getParameters();
    // A null array from the configuration is treated as no parameters, so the loops below and the
    // bounds checks stay valid.
    m_parameters = (parameters != null) ? parameters : new VboiParameter[0];
    // Old rows are removed before refilling so that initializing again does not duplicate them;
    // the removal is skipped when the table is already empty.
    if (m_rows.getRowCount() > 0)
    {
      m_rows.removeRows(0, m_rows.getRowCount());
    }
    m_rows.addRows(0, m_parameters.length);
    for (int i = 0; i < m_parameters.length; i++)
    {
      // setData takes the column first and then the row.
      m_rows.setData(0, i, m_parameters[i].name);
      m_rows.setData(1, i, m_parameters[i].value);
      m_rows.setData(2, i, m_parameters[i].description);
    }
    // Clears the selection and the field without calling commitValue, so text typed but not yet
    // committed is dropped when the page is initialized again.
    m_selected = -1;
    m_valueField.setText("");
    m_valueField.setEnabled(false);
    setHelpBook("master");
    setHelpTopic(m_xdbOnly ? "VtoiInitParamXDBConfigPage" : "VtoiInitParamCurConfigPage");
  }

  // Writes the value edited into the parameter selected.
  private void commitValue()
  {
    // No row selected, or an index outside the loaded parameters: nothing to commit.
    if (m_selected < 0 || m_selected >= m_parameters.length)
    {
      return;
    }
    // The text is trimmed, so "  100 " is stored as "100".
    String value = m_valueField.getText().trim();
    // An unchanged value skips the configuration call and the modified flag. A parameter whose
    // value is null still receives "" when the field is empty, because "".equals(null) is false.
    if (value.equals(m_parameters[m_selected].value))
    {
      return;
    }
    m_parameters[m_selected].value = value;
    // Updates only the value column, so the table matches without a reload.
    m_rows.setData(1, m_selected, value);
    if (m_xdbOnly)
    {
      m_config.setXDBParameter(m_parameters[m_selected].name, value);
    }
    else
    {
      m_config.setParameterValue(m_parameters[m_selected].name, value);
    }
    setModified(true, true);
  }

  /**
   * Called after the grid's selection moves to another row.
   */
  public void rowSelected(GridEvent e)
  {
    // Commits first, while m_selected still names the old row, so the edit goes to the parameter
    // it was typed for.
    commitValue();
    m_selected = e.getRow();
    // If the row is out of range, the field keeps its text and state, and later commits are
    // skipped by the range check.
    if (m_selected >= 0 && m_selected < m_parameters.length)
    {
      // A null value is shown as empty text.
      m_valueField.setText((m_parameters[m_selected].value == null) ? "" : m_parameters[m_selected].value);
      // The field is editable only when the page is not read-only.
      m_valueField.setEnabled(!getReadOnly());
    }
  }

  public void rowSelecting(GridEvent e)
  {
  }

  public void rowDeselecting(GridEvent e)
  {
  }

  public void rowDeselected(GridEvent e)
  {
    // Deselecting also commits the pending edit.
    commitValue();
  }

  public void actionPerformed(ActionEvent e)
  {
    // Enter in the value field commits; other sources are ignored.
    if (e.getSource() == m_valueField)
    {
      commitValue();
    }
  }
}
