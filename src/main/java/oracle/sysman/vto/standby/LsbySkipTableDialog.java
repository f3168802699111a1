package oracle.sysman.vto.standby;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Table dialog for skip entries. Add opens a modal add dialog that writes the add property and the
 * row. Remove writes the matching delete property for the selected row.
 */
public class LsbySkipTableDialog
      extends StandbyParamTableDialog
      implements ActionListener
{
  private static MessageBundle msgBundle = new MessageBundle("StandbyVto");

  /**
   * These indexes must match the slots filled in addRow and the cells read back in
   * removeButtonAction.
   */
  private static final int ERROR_COLUMN = 0;    // Column for error name
  private static final int STATEMENT_COLUMN = 1;// Column for statement
  private static final int SCHEMA_COLUMN = 2;   // Column for schema name
  private static final int NAME_COLUMN = 3;     // Column for name
  private static final int PROC_COLUMN = 4;     // Column for proc column

  private final static int NUM_COLUMNS = 5;     // Total number of columns in table
  private VboResource m_vboResource; // Stored resource object

  // This constructor is used to display a new dialog.

  public LsbySkipTableDialog(StandbyParamPage page,
                             VboResource vboResource,
                             StandbyContext standbyContext,
                             boolean readOnly)
  {
      // A null title is passed on to the base class.
      this(page.getFrame(),
           null,
           page,
           vboResource,
           standbyContext,
           readOnly);
  }

  public LsbySkipTableDialog(BufferedFrame parent,
                             String title,
                             StandbyParamPage page,
                             VboResource vboResource,
                             StandbyContext standbyContext,
                             boolean readOnly)
  {
     super(parent, title, page, vboResource, standbyContext, "LsbySkipTable",
           readOnly);

     m_vboResource = vboResource;

     setupTopPanel();

     // Set up Help
     setHelpProvider(parent.getHelpProvider());
     setHelpBook("master");
     setHelpTopic("logical_lsbySkip_Dialog");
  }


  private void setupTopPanel()
  {
     MultiLineLabel description = new MultiLineLabel(WordWrapper.getTextWrapper(), "");
     description.setText(msgBundle.getMessage("3530", false));
     // A ratio of 10 makes the description wrap into a wide, short block above the table.
     description.setPreferredAspectRatio(10f);
     m_topPanel.setLayout(new GridBagLayout());
     VxxUtil.addComponent(m_topPanel, description,
       GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1,
       0, 0, new Insets(10, 5, 0, 5), 0, 0, 1, 1);
  }

  /*---------------------------------------------------------------------
  |  METHOD: actionPerformed
  |
  |   actionListener interface to receive action events.
  |   They are the addButton and removeButton presses the user does.
  \--------------------------------------------------------------------*/
  public void actionPerformed(ActionEvent evt)
  {
     Object b = evt.getSource();

     if (b == m_addButton)
     {
        // Take the parameters from the user using a modal dialog

        LsbySkipTableAddDialog dlg = new LsbySkipTableAddDialog(this, m_vboResource);
        // show() blocks until the modal add dialog closes, and that dialog adds the row itself.
        // The return keeps the base class from also handling the Add event.
        dlg.show();
        return;
      }
      else if (b == m_removeButton)
      {
        // After writing the delete property, the event still falls through to the base class
        // handling below.
        removeButtonAction();
      }

     // Allow the parent class processing to occur.

     super.actionPerformed(evt);

  }

  /*---------------------------------------------------------------------
  |  METHOD: removeButtonAction
  |
  |  DESCRIPTION:
  |    Get the selected row and remove the corresponding property.
  |
  |  RETURNS:
  |    N/A
  \--------------------------------------------------------------------*/
  private void removeButtonAction()
  {  
     int selectedRow = m_table.getSelectedRow();

     // Determine if this is an apply error row or an apply not.

     String isErrorStr = m_table.getValue(selectedRow, ERROR_COLUMN);
     boolean isErrorRow = false;

     // A null error cell counts as a statement row. addRow writes "True" or "False", so the
     // comparison ignores case.
     if (isErrorStr != null)
     {
        // Case does not matter...
        isErrorRow = isErrorStr.equalsIgnoreCase("TRUE");
     }

     // Now update properties
     String propertyName = (isErrorRow) ? "LsbyDSkipErrorCfgPr" : "LsbyDSkipCfgPr";

     String statement = m_table.getValue(selectedRow, STATEMENT_COLUMN);
     String schema = m_table.getValue(selectedRow, SCHEMA_COLUMN);
     String objectName = m_table.getValue(selectedRow, NAME_COLUMN);
     // Note: The proc is not passed.
     String params = StandbyParamPage.makeArg(statement) + ", " + 
                     StandbyParamPage.makeArg(schema) + ", " + 
                     StandbyParamPage.makeArg(objectName);

     VboPropertyInfo prop = new VboPropertyInfo(propertyName, params);
     try 
     {
       m_vboResource.setProperty(prop);
       // The page is marked modified only when setProperty succeeds. On either exception only the
       // error box is shown.
       m_page.setModified();
       VxxtTRACE.out("Property set in removeButtonAction: " + propertyName + " = " + params);
     }
     catch (VboDataSourceUpdateException e)
     {
       VxxtTRACE.out("VboDataSourceUpdateException from LsbySkipTableDialog.removeButtonAction");
       VxxUtil.displayExceptionBox(e);
     }
     catch (VboInsufficientInitException e)
     {
       VxxtTRACE.out("VboInsufficientInitException from LsbySkipTableDialog.removeButtonAction");
       VxxUtil.displayExceptionBox(e);
     }
  }


  /*---------------------------------------------------------------------
  |  METHOD: addRow
  |
  |  DESCRIPTION:
  |    Add the values given into the table.
  |
  |  PARAMETERS:
  |    isErrorRow - Whether this is an apply error row or not
  |    statement -        Name for this statement
  |    schema-        Name for this schema
  |    objectName  -  Name for this object
  |    proc   -       Name for this proc
  |
  |  RETURNS: None
  \--------------------------------------------------------------------*/
  public void addRow(boolean isErrorRow, String statement, String schema,
                       String objectName, String proc)
  {
     String rowValues[] = new String[NUM_COLUMNS];

     // These strings are what removeButtonAction compares against "TRUE" to pick the delete
     // property.
     rowValues[ERROR_COLUMN] = (isErrorRow) ? "True" : "False";
     rowValues[STATEMENT_COLUMN] = statement;
     rowValues[SCHEMA_COLUMN] = schema;
     rowValues[NAME_COLUMN] = objectName;
     rowValues[PROC_COLUMN] = proc;

     m_table.populateRow(rowValues);
  }

  /*---------------------------------------------------------------------
  |  METHOD: setupDummyDataSource
  |
  |  DESCRIPTION:
  |    Sets up an empty two-D data source as a placeholder.
  \--------------------------------------------------------------------*/
  private SortableTwoDDataSource setupDummyDataSource()
  {
    m_table.m_numColumns = 3;

    // Fill in the column information

    String columnNames[] = new String[3];
    columnNames[0] = "XIDUSN";
    columnNames[1] = "XIDSLT";
    columnNames[2] = "XIDSQN";
    ArrayOneDDataSource columnDS = new ArrayOneDDataSource(columnNames);

    // Add in the row information

    SortableTwoDDataSource source = new SortableTwoDDataSource(m_table.m_numColumns, 0);

    m_table.setDataSources(source, columnDS, null);

    return source;

  }





}
