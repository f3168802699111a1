/*
 * A dialog that defines or edits one script resource: a column with an optional function,
 * optionally joined to a second column and function by a binary operator. The constructor keeps
 * the array of all source columns, which fills both column choices and gives data types by index,
 * and the Vector of current resources, which is used for the label-uniqueness check. If an
 * original resource is passed, its terms are loaded into the controls. Choosing a non-blank
 * operator enables the second column group through itemStateChanged. On OK, actionPerformed
 * validates the input, builds a VtdScriptResource and disposes the dialog; getResource then
 * returns it, or null after cancel.
 */
package oracle.sysman.vtp;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdScriptResource;
import oracle.sysman.vtd.VtdScriptResourceTerm;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtpUDSDataDetailsDlg extends VtdOKDialog
                                  implements ActionListener, ItemListener {

  public VtpUDSDataDetailsDlg(BufferedFrame bufFrame, 
                              VtdScriptResource[] originalScriptResources, 
                              Vector currentScriptResources, 
                              VtdScriptResource originalResource,
                              VtdAppContext appContext) {
    super(bufFrame);
    initialize();
    m_appContext = appContext;
    m_scriptResourcesAll = originalScriptResources;
    m_scriptResources = currentScriptResources;
    initialize();
    // setupDialogPanel creates the choice controls, so it must run before loadCurrentSelection
    // selects items in them.
    setupDialogPanel();

    // Besides filling the controls, this records m_originalResource, which the uniqueness check
    // exempts so that an edited resource can keep its own label.
    if (originalResource != null)
      loadCurrentSelection(originalResource);
  }

  public void itemStateChanged(ItemEvent itemEvt) {
    String action = null;
    try {
      if (itemEvt.getSource() == m_opn) {
        String str = m_opn.getSelectedItem();
        // Index 0 of m_opn is the blank entry, so the second group is enabled only when a real
        // operator is selected.
        int enable = str.compareTo("");
        enableSecondColumn(enable != 0);
      }
    } catch (Throwable t) {
        // action is never assigned, so the error box is shown with a null action.
        VtdUtil.displayErrorBox(t, action);
    }
  }

  public void actionPerformed(ActionEvent actionEvt) {
    String action = null;
    if (actionEvt.getSource() == m_ok) {
      Vtd.TRACE("  * validating new resource");
      String resLabel = m_resourceLabel.getText();

      //.. validate specification for new resouce
      if (resLabel.compareTo("") == 0) {
        //.. new resource label cannot be null
        String msg = VtpStr.getMessage("5112");
        m_appContext.MessageBox(msg, Vtd.EXCLAMATIONICON);
        m_resourceLabel.requestFocus();
        m_resource = null;
        return;
      } else if (resLabel.length() > Vtd.VP_MAX_CP_RESOURCE_LEN) {
        //.. new resource string is too long
        String msg = 
          VtpStr.formatMessage("0107",
                                            new Object[] 
                                            {new Integer(Vtd.VP_MAX_CP_RESOURCE_LEN)});

        // The message is built with the limit, so it states the maximum length.
        m_appContext.MessageBox(msg, Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
        m_resourceLabel.requestFocus();
        m_resource = null;
        return;
      }

      //.. make sure the label for the new resource is unique
      for (Enumeration e = m_scriptResources.elements();
           e.hasMoreElements(); ) {
        VtdScriptResource r = (VtdScriptResource)e.nextElement();
        // The labels are compared after trimming and upper-casing, so " cpu " and "CPU" count as
        // the same.
        if (((r.getLabel().trim().toUpperCase()).compareTo(resLabel.trim().toUpperCase())) ==
            0) {
          // This is a reference comparison: only the resource being edited may share the label.
          if (r != m_originalResource) {
            //.. An existing resource already has the same name
            String msg = VtpStr.getMessage("0108");
            m_appContext.MessageBox(msg, Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
            m_resourceLabel.requestFocus();
            m_resource = null;
            return;
          }
        }
      }
      // "Timestamp" is reserved, and it is matched the same way, ignoring case and surrounding
      // spaces.
      String keyString = new String("Timestamp");
      if ((resLabel.trim().toUpperCase()).compareTo(keyString.trim().toUpperCase()) ==
          0) {
        String msg = VtpStr.getMessage("0111", new String[] {keyString});
        m_appContext.MessageBox(msg, Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
        m_resourceLabel.requestFocus();
        m_resource = null;
        return;
      }


      // m_keyColumn is false for a new resource and copied from the original when editing, so the
      // key flag survives an edit.
      m_resource = new VtdScriptResource();
      m_resource.setKeyColumn(m_keyColumn);
      m_resource.setLabel(resLabel);
      
      VtdScriptResourceTerm resourceTerm1 = new VtdScriptResourceTerm();
      resourceTerm1.setColumn(m_col1.getSelectedItem());
      // The column id is the choice index, and that index is a position in m_scriptResourcesAll,
      // because loadColumnList adds one item per array element in order.
      resourceTerm1.setColumnId(m_col1.getSelectedIndex());
      // The blank entry maps to 0, so the numeric check below applies only to a real function
      // (codes 1 to 4).
      int func1 = getFunctionCode(m_fn1.getSelectedItem());
      resourceTerm1.setFunction(func1);

      m_resource.addResourceTerm(resourceTerm1);
      //add a default "RW" aggregate function and mark it selected
      m_resource.addAggregateFunction(0, 
                                      1, "RW");
      VtdAggFunction aggFunc = 
        m_resource.getAggregateFunction(0, 
                                        1);
      // The default aggregate is marked both selected and previously selected.
      aggFunc.setPrevSelected(true);
      aggFunc.setSelected(true);

      //.. validate 1st resource term, some functions can only be
      //applied to numeric values
      if (func1 > 0 && !isDataTypeNumeric(getColumnDataType(m_col1.getSelectedIndex()))) {
        //.. Must choose numeric column for the selected function
        String msg = VtpStr.getMessage("5113");
        m_appContext.MessageBox(msg, Vtd.EXCLAMATIONICON);
        m_fn1.requestFocus();
        m_resource = null;
        return;
      }

      //.. setup information for 2nd resource term, if any
      int opnCode = m_opn.getSelectedIndex();
      // The resource's data type comes from the first column only, even when a second term is
      // added.
      m_resource.setColumnDataType(getColumnDataType(m_col1.getSelectedIndex()));
      if (opnCode > 0) { //binary operator specified
        VtdScriptResourceTerm resourceTerm2 = new VtdScriptResourceTerm();
        resourceTerm2.setColumn(m_col2.getSelectedItem());
        resourceTerm2.setColumnId(m_col2.getSelectedIndex());
        int func2 = getFunctionCode(m_fn2.getSelectedItem());
        resourceTerm2.setFunction(func2);
        // The operator is stored on the second term, which it joins to the first.
        resourceTerm2.setOperator(opnCode);
        m_resource.addResourceTerm(resourceTerm2);
      }

      //.. validate that both column operands are numeric when a binary
      //operator is specified
      if (opnCode > 0 && (!isDataTypeNumeric(getColumnDataType(m_col1.getSelectedIndex())) ||
                          !isDataTypeNumeric(getColumnDataType(m_col2.getSelectedIndex())))) {
        //.. Must choose a numerical data for binary operations
        String msg = VtpStr.getMessage("5114");
        m_appContext.MessageBox(msg, Vtd.EXCLAMATIONICON);
        m_opn.requestFocus();
        m_resource = null;
        return;
      }

      // Reached only after every check passes, so m_resource then holds the finished resource.
      dispose();
    } else if (actionEvt.getSource() == m_cancel) {
      // Cancel clears the result, so getResource returns null.
      m_resource = null;
      dispose();
    } else if (actionEvt.getSource() == m_help) {
      showHelp();
    }
  }

  /**
   * Builds the grid. The label field spans row 0. The operator sits in row 1 at columns 2 and 3.
   * The functions are in row 2 and the columns in row 3. The first operand uses columns 0 and 1;
   * the second uses columns 2 and 3 and starts disabled.
   */
  protected void setupDialogPanel() {

    setTitle(VtpStr.getMessage("5115"));

    GridBagConstraints c = new GridBagConstraints();

    Insets topinset = new Insets(5, 5, 5, 20);
    Insets lblinset = new Insets(5, 20, 5, 5);

    c.gridwidth = 1;
    c.gridheight = 1;

    GridBagLayout gbLayout = new GridBagLayout();
    m_northPanel.setLayout(gbLayout);
    gbLayout.setConstraints(m_northPanel, c);
    m_northPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));

    LWLabel label = new LWLabel(VtpStr.getMessage("5119"));
    // m_resourceLabel is created where the field is declared, so it already exists here.
    label.setLabelFor(m_resourceLabel);

    c.gridx = 0;
    c.gridy = 0;
    c.anchor = GridBagConstraints.EAST;
    c.insets = lblinset;
    gbLayout.setConstraints(label, c);
    m_northPanel.add(label);

    c.gridx = 1;
    c.gridy = 0;
    c.gridwidth = 3;
    c.insets = topinset;
    c.anchor = GridBagConstraints.WEST;
    c.fill = GridBagConstraints.HORIZONTAL;
    gbLayout.setConstraints(m_resourceLabel, c);
    m_northPanel.add(m_resourceLabel);

    c.gridx = 0;
    c.gridy = 2;
    c.gridwidth = 1;
    c.insets = lblinset;
    c.anchor = GridBagConstraints.EAST;
    m_fn1Text = new LWLabel(VtpStr.getMessage("5117"));
    gbLayout.setConstraints(m_fn1Text, c);
    m_northPanel.add(m_fn1Text);

    c.gridx = 1;
    c.gridy = 2;
    c.insets = topinset;
    c.anchor = GridBagConstraints.WEST;
    m_fn1 = new LWChoice();
    m_fn1Text.setLabelFor(m_fn1);
    // The order of items sets the codes in getFunctionCode: the blank entry is 0, then 1 to 4 in
    // the order added. loadCurrentSelection relies on this when it selects by code.
    m_fn1.addItem("");
    m_fn1.addItem(VtdMsgStr.getMessage("5300"));
    m_fn1.addItem(VtdMsgStr.getMessage("5301"));
    m_fn1.addItem(VtdMsgStr.getMessage("5302"));
    m_fn1.addItem(VtdMsgStr.getMessage("5304"));
    gbLayout.setConstraints(m_fn1, c);
    m_northPanel.add(m_fn1);

    c.gridx = 0;
    c.gridy = 3;
    c.insets = lblinset;
    c.anchor = GridBagConstraints.EAST;
    m_col1Text = new LWLabel(VtpStr.getMessage("5118"));
    gbLayout.setConstraints(m_col1Text, c);
    m_northPanel.add(m_col1Text);
    c.gridx = 1;
    c.insets = topinset;
    c.anchor = GridBagConstraints.WEST;
    m_col1 = new LWChoice();
    m_col1Text.setLabelFor(m_col1);

    // Adds one item per source resource: the column name of its first term.
    loadColumnList(m_col1);
    gbLayout.setConstraints(m_col1, c);
    m_northPanel.add(m_col1);

    c.gridx = 2;
    c.gridy = 1;
    c.insets = lblinset;
    c.anchor = GridBagConstraints.EAST;
    LWLabel opnLabel = new LWLabel(VtpStr.getMessage("5116"));
    gbLayout.setConstraints(opnLabel, c);
    m_northPanel.add(opnLabel);
    c.gridx = 3;
    c.insets = topinset;
    c.anchor = GridBagConstraints.WEST;
    m_opn = new LWChoice();
    opnLabel.setLabelFor(m_opn);
    m_opn.addItem("");
    m_opn.addItem(VtdMsgStr.getMessage("5305"));
    m_opn.addItem(VtdMsgStr.getMessage("5306"));
    m_opn.addItem(VtdMsgStr.getMessage("5307"));
    m_opn.addItem(VtdMsgStr.getMessage("5308"));
    m_opn.addItem(VtdMsgStr.getMessage("5309"));
    gbLayout.setConstraints(m_opn, c);
    m_northPanel.add(m_opn);
    // Only the operator choice has an item listener; it drives enableSecondColumn.
    m_opn.addItemListener(this);
    c.gridx = 2;
    c.gridy = 2;
    c.insets = lblinset;
    c.anchor = GridBagConstraints.EAST;
    m_fn2Text = new LWLabel(VtpStr.getMessage("5117"));
    gbLayout.setConstraints(m_fn2Text, c);
    m_northPanel.add(m_fn2Text);
    // The second operand's controls stay disabled until itemStateChanged sees a non-blank
    // operator.
    m_fn2Text.setEnabled(false);
    c.gridx = 3;
    c.insets = topinset;
    c.anchor = GridBagConstraints.WEST;
    m_fn2 = new LWChoice();
    m_fn2Text.setLabelFor(m_fn2);
    m_fn2.addItem("");
    m_fn2.addItem(VtdMsgStr.getMessage("5300"));
    m_fn2.addItem(VtdMsgStr.getMessage("5301"));
    m_fn2.addItem(VtdMsgStr.getMessage("5302"));
    m_fn2.addItem(VtdMsgStr.getMessage("5304"));
    gbLayout.setConstraints(m_fn2, c);
    m_northPanel.add(m_fn2);
    m_fn2.setEnabled(false);

    c.gridx = 2;
    c.gridy = 3;
    c.insets = lblinset;
    c.anchor = GridBagConstraints.EAST;
    m_col2Text = new LWLabel(VtpStr.getMessage("5118"));
    gbLayout.setConstraints(m_col2Text, c);
    m_northPanel.add(m_col2Text);
    m_col2Text.setEnabled(false);
    c.gridx = 3;
    c.insets = topinset;
    c.anchor = GridBagConstraints.WEST;
    m_col2 = new LWChoice();
    m_col2Text.setLabelFor(m_col2);

    loadColumnList(m_col2);
    gbLayout.setConstraints(m_col2, c);
    m_northPanel.add(m_col2);
    m_col2.setEnabled(false);

    c.insets = new Insets(20, 5, 5, 5);
    c.gridx = 1;
    c.gridy = 4;
    c.gridwidth = 3;
    c.anchor = GridBagConstraints.EAST;
  }

  /**
   * column must be a valid index into m_scriptResourcesAll (0 to length-1); anything else throws
   * ArrayIndexOutOfBoundsException.
   */
  public int getColumnDataType(int column) {
    return m_scriptResourcesAll[column].getColumnDataType();
  }

  private void enableSecondColumn(boolean enabled) {
    m_fn2Text.setEnabled(enabled);
    m_fn2.setEnabled(enabled);
    m_col2Text.setEnabled(enabled);
    m_col2.setEnabled(enabled);
  }

  /**
   * Only type codes 1 and 0 count as numeric here; both numeric checks in actionPerformed depend
   * on this.
   */
  public boolean isDataTypeNumeric(int dataType) {
    return ((dataType == 1) || dataType == 
            0);
  }

  /**
   * Returns -1 when fn matches no entry. For example, the third function added to m_fn1 gives 3.
   */
  public int getFunctionCode(String fn) {
    int code = -1;
    if (fn.compareTo("") == 0) {
      code = 0;
    } else if (fn.compareTo(VtdMsgStr.getMessage("5300")) == 0) {
      code = 1;
    } else if (fn.compareTo(VtdMsgStr.getMessage("5301")) == 0) {
      code = 2;
    } else if (fn.compareTo(VtdMsgStr.getMessage("5302")) == 0) {
      code = 3;
    } else if (fn.compareTo(VtdMsgStr.getMessage("5304")) == 0) {
      code = 4;
    }
    return code;
  }

  /**
   * Uses the same mapping as the positions in m_opn, with -1 for no match; actionPerformed uses
   * the selected index instead, which gives the same code.
   */
  public int getOperationCode(String opn) {
    int code = -1;
    if (opn.compareTo("") == 0) {
      code = 0;
    } else if (opn.compareTo(VtdMsgStr.getMessage("5305")) == 0) {
      code = 1;
    } else if (opn.compareTo(VtdMsgStr.getMessage("5306")) == 0) {
      code = 2;
    } else if (opn.compareTo(VtdMsgStr.getMessage("5307")) == 0) {
      code = 3;
    } else if (opn.compareTo(VtdMsgStr.getMessage("5308")) == 0) {
      code = 4;
    } else if (opn.compareTo(VtdMsgStr.getMessage("5309")) == 0) {
      code = 5;
    }
    return code;
  }

  /**
   * Requires at least one term. Columns are selected by name, and functions and operators by their
   * int code used as a list index. Terms beyond the second are not shown.
   */
  public void loadCurrentSelection(VtdScriptResource resource) {
    m_originalResource = resource;
    m_resourceLabel.setText(resource.getLabel());

    Vector resourceTerms = resource.getTerms();

    VtdScriptResourceTerm t = resource.getTerm(0);
    m_col1.select(t.getColumn());
    m_fn1.select(t.getFunction());

    if (resourceTerms.size() > 1) {
      t = resource.getTerm(1);
      m_col2.select(t.getColumn());
      m_fn2.select(t.getFunction());
      m_opn.select(t.getOperator());
      enableSecondColumn(true);
    } else {
      // With one term, the second group is reset to the blank operator and function, and col2
      // shows the first column.
      m_opn.select(0);
      m_col2.select(0);
      m_fn2.select(0);
      enableSecondColumn(false);
    }
    m_keyColumn = resource.isKeyColumn();
  }

  public void loadColumnList(LWChoice currentChoice) {
    for (int i = 0; i < m_scriptResourcesAll.length; i++) {
      currentChoice.addItem(m_scriptResourcesAll[i].getTerm(0).getColumn());
    }
  }
    
    /**
     * On OK it only sets the completion flag, which already starts true. Any Throwable is shown in
     * an error box and not rethrown.
     */
    public void doEndDialog(boolean ok){
     
      try {
        if(!ok){
          return;
        }
        
  

        setDialogComplete();
        if(isDialogComplete())
        {
          return;
        }
      }
      catch(Throwable e){
        VtdUtil.displayErrorBox(e, VtmMessage.getMessage("0032"));
      }
  
    }
    public boolean isDialogComplete(){
      return m_isComplete;
    }
    
    public void setDialogComplete(){
      m_isComplete = true;
    }

  /**
   * Returns null unless OK passed every check in actionPerformed.
   */
  public VtdScriptResource getResource() {
    return m_resource;
  }

  private boolean m_isComplete = true;  
  private LWTextField m_resourceLabel = new LWTextField();
  private LWChoice m_fn1 = null;
  private LWChoice m_fn2 = null;
  private LWChoice m_col1 = null;
  private LWChoice m_col2 = null;
  private LWChoice m_opn = null;
  private LWLabel m_fn1Text = null;
  private LWLabel m_fn2Text = null;
  private LWLabel m_col1Text = null;
  private LWLabel m_col2Text = null;
  private boolean m_keyColumn = false;
  private VtdScriptResource[] m_scriptResourcesAll = null;
  private Vector m_scriptResources = null; //existing resources, checked for label uniqueness

  private VtdScriptResource m_resource = null; //the resource built by the dialog
  private VtdScriptResource m_originalResource = null; //the original resource  
  private VtdAppContext m_appContext;
}
