package oracle.sysman.vic;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.NoSuchElementException;
import java.util.Vector;

import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is the GUI part of a event task which inteprets the
 * conccurence manager connection table and initialises the GUI part of it. It
 * also enables the user to update these values ensuring
 * that all of the mandatory parameters are specified.
 */
class VicEventFilterPanel extends VtxGBPanel
   implements GridEditListener
{

  /**
   * the graphical component for choosing regular expression comparison types
   */
  private LWChoice          m_concCH       = null;
  /**
   * Column 0 holds the application name and column 1 the CP name of each row; cellEdited keeps the
   * last row blank for new input.
   */
  protected VicMultiColumnWidget m_concMCW  = null;

  /**
   * the help text for the format of the patterns for the mcw
   */
  private LWLabel           m_helpTextLB   = null;

  private String            DELIM1         = ":";

  private String            DELIM2         = "|";

  /**
   * listener on filter checkboxes to disable the time field
   */
  private FilterListener    m_filterListener;

    static public MessageBundle msgFile = new MessageBundle("Via");

    private static final int extMargin             = 2;
    private static final int intMargin             = 1;


    private EMDataSource dataSource=null;
    /**
     * These are the two column headers; every data set built for the grid has two columns to
     * match.
     */
    private final String[] headers = new String[] {msgFile.getMessage("3250", false),msgFile.getMessage("3245", false)};

  /**
   * Initialize the VicEventFilterPanel Default constructor
   *
   * @param filterType
   * @param noFilter
   * @param stringFilter
   * @param numericFilter
   * @param helpText
   */
  public VicEventFilterPanel(
    String filterType,
    String noFilter,
    String stringFilter,
    String numericFilter,
    String helpText,
    Task event)
  {
    super();
    this.event = event;

    // --------------creates a panel with compare
    // type----------------------------
    VtxGBPanel min_panel = new VtxGBPanel();
    VtxGBPanel main_panel = new VtxGBPanel();
    m_filterListener = new FilterListener();
     LWLabel concLB=new LWLabel(filterType);

    min_panel.add(
      concLB,
      0,
      1,
      1,
      0,
      GridBagConstraints.BOTH,
      GridBagConstraints.NORTHWEST,
      1.0,
      0.0,
      0,
      0,
      0,
      0);

    // The item order fixes the indices the rest of the class tests: 0 is no filter, 1 is the
    // string filter and 2 is the numeric filter.
    m_concCH = new LWChoice();

    m_concCH.add(noFilter);
    m_concCH.add(stringFilter);
    m_concCH.add(numericFilter);
    m_concCH.addItemListener(m_filterListener);

    min_panel.add(
      m_concCH,
      1,
      1,
      1,
      0,
      GridBagConstraints.BOTH,
      GridBagConstraints.NORTHWEST,
      1.0,
      0.0,
      0,
      0,
      0,
      0);
    add(
      min_panel,
      0,
      1,
      1,
      1,
      GridBagConstraints.BOTH,
      GridBagConstraints.NORTHWEST,
      1,
      0,
      5,
      5,
      5,
      5);

    // MCW created
    String[][] data = new String[1][2];

    // The grid starts with one blank row; setConcTableFieldsEntry replaces this data set whenever
    // the rows change.
    dataSource=new EMDataSource(headers,data);
    m_concMCW = new VicMultiColumnWidget(dataSource,1,this);
    // This registers the panel so that cellEditing and cellEdited run on grid edits.
    m_concMCW.getGrid().addEditListener(this);
    m_concMCW.getGrid().setPreferredRowsOnScreen(4);
    // A null vector yields one blank row, so numParameter becomes 1.
    setConcTableFieldsEntry(null);
    main_panel.add(
      m_concMCW,
      0,
      1,
      1,
      1,
      GridBagConstraints.BOTH,
      GridBagConstraints.NORTHWEST,
      1.0,
      10,
      0,
      0,
      0,
      0);

    // Set the help text

    m_helpTextLB = new LWLabel(helpText);
    main_panel.add(
      m_helpTextLB,
      0,
      GridBagConstraints.RELATIVE,
      1,
      1,
      GridBagConstraints.BOTH,
      GridBagConstraints.NORTHWEST,
      1.0,
      0,
      0,
      0,
      0,
      0);
    add(
      main_panel,
      0,
      GridBagConstraints.RELATIVE,
      1,
      1,
      GridBagConstraints.BOTH,
      GridBagConstraints.SOUTHWEST,
      1,
      10,
      5,
      5,
      5,
      5);
    // The panel starts on no filter, for which doValidation reports nothing.
    setConcChoiceEntry("0");

    setVisible(true);
  }

  /**
   * Sets enable value on graphic componentes of the panel
   *
   * @param value
   *          new enable value
   */
  public void setEnabled(boolean value)
  {
    m_concCH.setEnabled(value);
    // The grid follows the enable value only while a filter is chosen; with no filter its state is
    // left as it is.
    if (
      (m_concCH.getSelectedIndex() == 1) || (m_concCH.getSelectedIndex() == 2))
    {
      m_concMCW.setEnabled(value);
      m_concMCW.getGrid().setEnabled(value);
    }
    m_helpTextLB.setEnabled(value);
  }

  /**
   * Gets the state attribute of the VicEventFilterPanel object
   *
   * @return
   *          object which represents the current state of the object
   */
  public Object getState()
  {
    /**
     * This function should return an object, which represents the state of this
     * object recently
     */
    synchState();

    ObjectOutputStream out;
    ByteArrayOutputStream bos;
    byte byteArray[] = null;
    try
    {
      bos = new ByteArrayOutputStream();
      out = new ObjectOutputStream(bos);

      // The write order is the choice index first, then the table string; setState reads them back
      // in the same order.
      out.writeObject(getConcChoiceEntry());
      out.writeObject(getConcTableFieldsEntryString());

      byteArray = bos.toByteArray();

    } catch (Exception ex)
    {
      VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + ex);
    }

    // On any exception the trace is written and null is returned instead of a byte array.
    return byteArray;
  }

  /**
   * Sets the state of the VicEventFilterPanel object
   *
   * @param parameter
   *          object which represents the actual state of the object
   */
  public boolean setState(Object parameter)
  {
    /**
     * Set the state of this object same as the state, which is represented by
     * Object parameter.
     */
    byte byteArray[];
    ByteArrayInputStream bis;

    try
    {

      // A null or non-byte[] parameter, or a stream in another layout, ends in the catch and
      // returns false; if only the second read fails, the choice has already changed.
      byteArray = (byte[]) parameter;
      bis = new ByteArrayInputStream(byteArray);

      ObjectInputStream oin = new ObjectInputStream(bis);

      this.setConcChoiceEntry((String) oin.readObject());
      this.setConcTableFieldsEntryString((String) oin.readObject());

    } catch (Exception ex)
    {
      VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + ex);
      return false;

    }

    // This is reached only when both values were read.
    synchState();

    return true;
  }

  /**
   * Checks that the application and CP names of the table rows are filled
   * when a filter is chosen.
   *
   * @param taskDisplay
   *          display the validation problems belong to
   * @return the validation problems found
   */
  public ValidationObject doValidation(
    VicEventCMBaseDisplay taskDisplay)
  {
    ValidationObject validationObj = new ValidationObject();
    String errorMsg;
    String hintMsg;

    int currentChoice = m_concCH.getSelectedIndex();
    Vector data = getConcTableFieldsEntry();


    // With no filter chosen the table is not checked and an empty result is returned.
    if (currentChoice != 0)
    {
      errorMsg = msgFile.getMessage("3261", false);
      hintMsg = msgFile.getMessage("3262", false);
      boolean missingAppValue = false;
      boolean missingCPValue = false;

      int size=data.size();
      
      if (size<1) // vector is empty
       {
          // An empty grid yields a single problem and stops all further checks.
          validationObj.addOneValidationProblem(
           new ValidationProblem(taskDisplay,
                                 errorMsg,
                                 m_concMCW));
          return validationObj;
       }
      else if(size==1) // only one row check if it is filled
        {
         // With a single row the loop below checks nothing, so that row is checked here; a filter
         // with no names therefore fails.
         VicCPNameDefinition tempDefinition = (VicCPNameDefinition)data.elementAt(0);
         if (tempDefinition.isAppNull() || tempDefinition.getAppName().trim().equals(""))
          missingAppValue = true;

         if (tempDefinition.isCPNull()|| tempDefinition.getCPName().trim().equals(""))
          missingCPValue = true;
      }

        // rows more than one - check from 1st to second last row if they are filled
       
       for(int i=0; i<size-1; i++)
       {

       // The last row is skipped because it is the blank entry row; with 3 rows, only rows 0 and 1
       // are checked.
       VicCPNameDefinition tempDefinition =(VicCPNameDefinition) data.elementAt(i);

        if (tempDefinition.isAppNull() || tempDefinition.getAppName().trim().equals(""))
          missingAppValue = true;

        if (tempDefinition.isCPNull() || tempDefinition.getCPName().trim().equals(""))
          missingCPValue = true;
      }

      // Each kind of gap is reported at most once, however many rows lack it.
      if (missingAppValue)
        validationObj.addOneValidationProblem(
          new ValidationProblem(
            taskDisplay,
            errorMsg,
            m_concMCW));

      if (missingCPValue)
        validationObj.addOneValidationProblem(
          new ValidationProblem(
            taskDisplay,
            hintMsg,
            m_concMCW));

    }
    return validationObj;
  }

  /**
   * Sets the focus
   *
   * @param wrongComponentObj
   *          component that gets the focus
   */
  public void handleValidationProblem(Component wrongComponentObj)
  {
    wrongComponentObj.requestFocus();
  }

  /**
   * Returns current concurrent choice selection
   *
   * @return
   *          current choice as an integer
   */
  public String getConcChoiceEntry()
  {
    // The index is stored as a decimal string, e.g. "2" for the numeric filter.
    return Integer.toString(m_concCH.getSelectedIndex());
  }
  /**
   * Sets given index as current choice selection
   *
   * @param newSelectedIndex
   *          new choice as an integer
   */
  public void setConcChoiceEntry(String newSelectedIndex)
  {
    // A non-numeric string throws NumberFormatException.
    m_concCH.select(Integer.valueOf(newSelectedIndex).intValue());
  }


  /**
   * Returns a list of paired parameter name and value
   *
   * @return list of parameter names
   */
  public Vector getConcTableFieldsEntry()
  {
    // One definition is built per grid row, in row order, with the trailing blank row included.
    int rows=m_concMCW.getGrid().getRowCount();
    Vector concChoices = new Vector();
    for (int count = 0; count < rows; count++)
    {

      concChoices.addElement(
        new VicCPNameDefinition(
          (String) m_concMCW.getData(0, count),
          (String) m_concMCW.getData(1, count)));
    }
    return concChoices;
  }

  /**
   * Set the value of concTableFieldsEntry vector
   *
   * @param data
   *          vector which contains the pairs of parameter name and value
   */
  public void setConcTableFieldsEntry(Vector data)
  {
    // This closes an open cell editor before the rows under it are replaced.
    if(m_concMCW.getGrid().isEditing())
      m_concMCW.getGrid().commitCellEdit();
    
    if (data == null)
    {
      data = new Vector();
      data.addElement(new VicCPNameDefinition());
    }
    // numParameter tracks the row count; cellEdited and synchState rely on it.
    numParameter = data.size();

    // The data set is rebuilt empty at the new size, and then every cell is refilled.
    String[][] rows=new String[numParameter][2];
    dataSource.replaceDataSet(headers, rows);

    for (int count = 0; count < numParameter; count++)
    {
      try
      {
        m_concMCW.setData(
          0,
          count,
          ((VicCPNameDefinition) data.elementAt(count)).getAppName());
      } catch (NoSuchElementException nosuchex)
      {
        // A single space is the blank marker that cellEdited tests for.
        m_concMCW.setData(0, count, " ");
      }

      m_concMCW.setCellInputType(
        0,
        count,
        1,
        headers);

      try
      {
        m_concMCW.setData(
          1,
          count,
          ((VicCPNameDefinition) data.elementAt(count)).getCPName());
      } catch (NoSuchElementException nosuchex)
      {
        m_concMCW.setData(1, count, " ");
      }
      m_concMCW.setCellInputType(
        1,
        count,
        1,
        headers);

    }
  }

  /**
   * Returns the concTableFieldsEntry vector which has paired name value format
   *
   * @return the definitions of all non-empty rows joined together
   */
  public String getConcTableFieldsEntryString()
  {
    Vector temp=getConcTableFieldsEntry();
    String tempConcTFE = "";

    for (int count = 0; count < temp.size(); count++)
    {
      VicCPNameDefinition vcpn =
      (VicCPNameDefinition) temp.elementAt(count);
      // Blank rows, the trailing entry row included, add nothing, so an all-blank table gives an
      // empty string.
      if (!vcpn.isEmpty())
        tempConcTFE += vcpn.getCPDefinition();
    }
    return tempConcTFE;
  }

  /**
   * Sets the value of concTableFieldsEntry vector which has paired name value
   * format
   *
   * @param ConcTFEString
   *          concurrent table fields entry vector which has paired name value
   *          format
   */
  public void setConcTableFieldsEntryString(String ConcTFEString)
  {
    Vector vcpn_vector = new Vector();
    Vector tokenizedVector = new Vector();

    // A string shorter than 4 characters, including the empty string, gives one blank row.
    if (ConcTFEString.length() < 4)
      vcpn_vector.addElement(new VicCPNameDefinition());
    else
    {
      // Each pass takes one definition from the front; a remainder shorter than 4 characters is
      // dropped.
      while (ConcTFEString.length() >= 4)
      {

        String temp_appname = ConcTFEString;
        String appname = " ";
        String cpname = " ";

        int start = 0;
        // The +1 offsets treat each delimiter as one character. For a 2-character app name and a
        // 2-character CP name, DELIM1 is at 2, the CP name spans 3..4, DELIM2 is at 5 and the next
        // definition starts at 6.
        int aposTemp = temp_appname.indexOf(VicCPNameDefinition.DELIM1);
        int posTemp = aposTemp + 1;
        int yposTemp = temp_appname.indexOf(VicCPNameDefinition.DELIM2);

        // An empty name, where the delimiter sits directly at its start, keeps the single-space
        // blank marker.
        if (start != aposTemp)
          appname = temp_appname.substring(start, aposTemp);

        if (posTemp != yposTemp)
          cpname = temp_appname.substring(posTemp, yposTemp);
        vcpn_vector.addElement(new VicCPNameDefinition(appname, cpname));
        ConcTFEString = ConcTFEString.substring(yposTemp + 1);
      }
    }

    // model parameter names set, value fields set
    setConcTableFieldsEntry(vcpn_vector);

  }

  public void setEnabledMCW(boolean de)
  {

    // The grid is enabled only when the choice is enabled and a filter is selected; the disabling
    // path touches the widget but not its grid.
    if ((m_concCH.isEnabled()) && (m_concCH.getSelectedIndex() !=0))
    
    {
            m_concMCW.setEnabled(true);
            m_concMCW.getGrid().setEnabled(true);
    }
    else
            m_concMCW.setEnabled(false);


  }


  /**
   * These match the column numbers 0 and 1 passed to getData elsewhere.
   */
  protected final int EVENT_NAME_COLUMN = 0;

  protected final int VALUE_COLUMN = 1;


  /**
   * Field initializers run before the constructor body, so the task assigned in the constructor is
   * kept.
   */
  protected Task event = null;

  /* This is to take known parameters from for this task */
  protected EventTestParameterValidate[] paramList = null;

  /* Parameter information */
  protected int numParameter = 0;


  /**
   * Copies the table values into the task parameters and refreshes the
   * display.
   */
  protected void synchState()
  {
    // Without a task there is nothing to copy, and the display is not refreshed.
    if (event == null)
      return;
    // This commits the cell being typed so that its value is copied below.
    if(m_concMCW.getGrid().isEditing())
      m_concMCW.getGrid().commitCellEdit();
    
    // When event is set, paramList must hold at least numParameter entries; row i maps to
    // paramList[i].
    for(int i = 0; i < numParameter;  i++)
    {
            // server side stores task detail parameter values, respectively
            paramList[i].setValue((String)m_concMCW.getData(1, i));
            // display
            paramList[i].setDisplayName((String)m_concMCW.getData(0, i));

    }

    refreshDisplay();

  }


  /**
   * This refreshes displaying parameter names and values of this task font end
   * will refresh regardless of user running the task server side only gives
   * validation during submitting moment
   */
  public void refreshDisplay()
  {
    validate();
    repaint();
  }


  /**
   * This fills the table from the joined definition string, then copies it into the task
   * parameters.
   */
  public void populateMCW(String ConcTFEString)
  {
     setConcTableFieldsEntryString(ConcTFEString);
            synchState();
  }


  /**
   * Sets the input type of the cells in the last row.
   *
   * @param event
   *          the grid event
   */
  public void cellEditing(GridEvent event)
  {
   for (int column = 0; column < 2; column++)
      m_concMCW.setCellInputType(column, m_concMCW.getGrid().getRowCount()-1,  1, headers);
  }

  /**
   * Adds an empty row once the last row gets a value and blanks cells
   * holding "null".
   *
   * @param event
   *          the grid event
   */
  public void cellEdited(GridEvent event)
  {

    //If editing a new row
    if ((event.getRow() == numParameter - 1) && (!m_concMCW
        .getData(EVENT_NAME_COLUMN, event.getRow()).equals(" ")
        || !m_concMCW.getData(VALUE_COLUMN, event.getRow()).equals(" ")))
    {
      // Appending a blank row and rebuilding keeps exactly one empty entry row at the end;
      // numParameter grows by one.
      Vector tempV = getConcTableFieldsEntry();
      tempV.addElement(new VicCPNameDefinition());
      setConcTableFieldsEntry(tempV);
    }
    //If editing null rows
    for (int column = 0; column < 2; column++)
    {
      if (m_concMCW.getData(column, event.getRow()).equals("null"))
        m_concMCW.setData(column, event.getRow(), " ");

    }

  }

  class FilterListener implements ItemListener
  {
    public FilterListener()
    {}

    public void itemStateChanged(ItemEvent ie)
    {
      // Index 0 is no filter; any other choice asks setEnabledMCW to enable the grid.
      if (((LWChoice) ie.getSource()).getSelectedIndex() == 0)
      {
        setEnabledMCW(false);
      }else
        setEnabledMCW(true);
    }
  }
}
