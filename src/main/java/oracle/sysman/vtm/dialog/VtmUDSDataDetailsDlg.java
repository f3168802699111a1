package oracle.sysman.vtm.dialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdScriptResource;
import oracle.sysman.vtd.VtdScriptResourceTerm;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/** This class is responsible for selecting the details of a user defined resource.
 * If the user-defined resource is a formula consisting of 2 columns with an
 * aggregate funtion an a math function, this dialog displays those details
 * categorized as follows:
 *  resource name - specified by the user
 *  column 1 - a column from the log
 *  aggregate function 1 - COUNT, CUMULATIVE, AVERAGE, PERCENT
 *  math operation - ADDITION, SUBTRACTION, MULTIPLICATION, DIVISION, MODULUS
 *  column 2 - a column from the log
 *  aggregate function 2 - COUNT, CUMULATIVE, AVERAGE, PERCENT
 **/
public class VtmUDSDataDetailsDlg extends VtdOKDialog  implements ActionListener, ItemListener
{
    private VtdAppContext m_appContext;

    /**
     * Fields are set before setupDialogPanel because loadColumnList reads m_scriptResourcesAll.
     * loadCurrentSelection must run after it, since the choices are created there. A null resource
     * leaves every control at its blank default.
     */
    public VtmUDSDataDetailsDlg(VtdAppContext appContext, BufferedFrame appFrame, VtdScriptResource[] scriptResources, VtdScriptResource resource)
    {
        super(appFrame);

        m_scriptResourcesAll = scriptResources;
        m_appContext = appContext;
        initialize();
        setupDialogPanel();
        if (resource != null)
           loadCurrentSelection(resource);
    }

    /** ItemChanged handler for the math operation menu options
     * @param e ItemEvent object
     **/
    public void itemStateChanged(ItemEvent e)
    {
        String msg = null;

        try
        {
            if (e.getSource() == m_opn)
            {
                // The blank operation entry disables the second function and column controls, and
                // any real operation enables them.
                enableSecondColumn (!(m_opn.getSelectedItem().compareTo("")==0));
            }
        }
        catch (Throwable t)
        {
            // msg is never assigned in this handler, so the error box gets no extra text.
            VtdUtil.displayErrorBox(m_parentFrame, t,msg);
            return;
        }
    }

    /** ActionPerformed handler which builds the resource from the menu options
     * @param e ActionEvent object
     **/
    public void actionPerformed(ActionEvent e)
    {
        String msg = null;

        if (e.getSource() == m_ok)
        {
            // verify that a resource name was entered
            String s= m_resourceLabel.getText();
            // On any failed check the dialog stays open and m_resource is cleared, so getResource
            // returns null until OK succeeds.
            if (s.compareTo("")==0)
            {
                msg = VtmMessage.getMessage("0057");
                m_appContext.MessageBox(msg, Vtd.EXCLAMATIONICON);
                m_resourceLabel.requestFocus();
                m_resource=null;
                return;
            }

            // create resource
            m_resource = new VtdScriptResource();
            m_resource.setLabel(s);

            // load and verify first column
            VtdScriptResourceTerm term = new VtdScriptResourceTerm();
            term.setColumn(m_col1.getSelectedItem());
            // The column id is the choice position, which equals the index into
            // m_scriptResourcesAll because both column choices are filled in array order.
            term.setColumnId(m_col1.getSelectedIndex());
            // The code is 0 for the blank entry, 1 to 4 for the functions, and -1 for text that
            // matches no entry.
            int fn1Int = getFunctionCode(m_fn1.getSelectedItem());
            term.setFunction(fn1Int);
            m_resource.addResourceTerm(term);

            // The numeric check runs only when a function is chosen. A blank entry (0) skips it,
            // and so would -1.
            if (fn1Int>0)
            {
                if (!isDataTypeNumeric(getColumnDataType(m_col1.getSelectedIndex())))
                {
                    msg = VtmMessage.getMessage("0058");
                    m_appContext.MessageBox(msg, Vtd.EXCLAMATIONICON);
                    m_fn1.requestFocus();
                    m_resource=null;
                    return;
                }
             }

            // mathematical operation
            int op = m_opn.getSelectedIndex();
            // The resource takes its data type from the first column even when a second column is
            // present.
            m_resource.setColumnDataType(getColumnDataType(m_col1.getSelectedIndex()));

            // op is the list position, whose order matches getOperationCode: 0 means none and 1 to
            // 5 are the operations. Only the second term carries an operator.
            if (op > 0)
            {
                term = new VtdScriptResourceTerm();
                term.setColumn(m_col2.getSelectedItem());
                term.setColumnId(m_col2.getSelectedIndex());
                fn1Int = getFunctionCode(m_fn2.getSelectedItem());
                term.setFunction(fn1Int);
                term.setOperator(op);
                m_resource.addResourceTerm(term);
            }

            // With an operation, both columns must be numeric whatever functions are chosen. The
            // term was already added above, but the whole resource is dropped on failure.
            if (op > 0)
            {
                // there is a 2nd column in the formula
                if (!isDataTypeNumeric(getColumnDataType(m_col1.getSelectedIndex())) ||
                    !isDataTypeNumeric(getColumnDataType(m_col2.getSelectedIndex())))
                {
                        msg = VtmMessage.getMessage("0059");
                        m_appContext.MessageBox(msg, Vtd.EXCLAMATIONICON);
                        m_opn.requestFocus();
                        m_resource=null;
                        return;
                }
            }

            // This is reached only after every check passes, with m_resource holding one or two
            // terms.
            dispose();
            return;
        }
        else if (e.getSource() == m_cancel)
        {
            m_resource = null;
            dispose();
        }
        else if (e.getSource() == m_help)
            showHelp ();
    }


    /** Lays out the resource name, function, column and operation controls
     * of the dialog.
     **/
    protected void setupDialogPanel()
    {
        setTitle(VtmMessage.getMessage("6018"));
        GridBagConstraints gbc = new GridBagConstraints();
        Insets rightInsets = new Insets(5, 5, 5, 20);
        Insets leftInsets = new Insets(5, 20, 5, 5);
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        GridBagLayout gridbag = new GridBagLayout();

        m_northPanel.setLayout(gridbag);
        gridbag.setConstraints(m_northPanel, gbc);
        m_northPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
        // label for the resource name
        LWLabel mainLabel = new LWLabel(VtmMessage.getMessage("6017"));
        mainLabel.setLabelFor(m_resourceLabel);

        gbc.gridx=0;
        gbc.gridy = 0;
        // gbc is reused for every component, so each block sets only what changes and the rest
        // carries over. For example, gridwidth 3 from the name field lasts until it is reset to 1
        // for the first function label.
        gbc.anchor = gbc.EAST;
        gbc.insets = leftInsets;
        gridbag.setConstraints(mainLabel, gbc);
        m_northPanel.add(mainLabel);

        // text field for the resource name
        gbc.gridx=1;
        gbc.gridy = 0;
        gbc.gridwidth=3;
        gbc.insets = rightInsets;
        gbc.anchor = gbc.WEST;
        gbc.fill=gbc.HORIZONTAL;
        gridbag.setConstraints(m_resourceLabel, gbc);
        m_northPanel.add(m_resourceLabel);

        // first function label
        gbc.gridx=0;
        // Columns 0 and 1 hold the first term and columns 2 and 3 the second. Row 1 holds only the
        // operation, and rows 2 and 3 hold the functions and columns.
        gbc.gridy = 2;
        gbc.gridwidth=1;
        gbc.insets = leftInsets;
        gbc.anchor = gbc.EAST;
        m_fn1Text = new LWLabel(VtmMessage.getMessage("6015"));
        gridbag.setConstraints(m_fn1Text, gbc);
        m_northPanel.add(m_fn1Text);

        // first function entry box
        gbc.gridx=1;
        gbc.gridy = 2;
        gbc.insets = rightInsets;
        gbc.anchor = gbc.WEST;
        m_fn1 = new LWChoice();
        // The blank first entry makes index 0 mean "none". The item order must match
        // getFunctionCode so that a list position equals its code, which loadCurrentSelection
        // relies on.
        m_fn1.addItem(""); // for validation logic
        m_fn1.addItem(VtdMsgStr.getMessage("5300"));// Count
        m_fn1.addItem(VtdMsgStr.getMessage("5301"));// Cumulative
        m_fn1.addItem(VtdMsgStr.getMessage("5302"));// Average
        m_fn1.addItem(VtdMsgStr.getMessage("5304"));//Percentage
        m_fn1Text.setLabelFor(m_fn1);
        gridbag.setConstraints(m_fn1, gbc);
        m_northPanel.add(m_fn1);

        // first column label
        gbc.gridx=0;
        gbc.gridy = 3;
        gbc.insets = leftInsets;
        gbc.anchor = gbc.EAST;
        m_col1Text = new LWLabel(VtmMessage.getMessage("6016"));
        gridbag.setConstraints(m_col1Text, gbc);
        m_northPanel.add(m_col1Text);

        // first column entry box
        gbc.gridx=1;
        // gridy is still 3 from the label above.
        gbc.insets = rightInsets;
        gbc.anchor = gbc.WEST;
        m_col1 = new LWChoice();
        m_col1Text.setLabelFor(m_col1);
        loadColumnList(m_col1);
        gridbag.setConstraints(m_col1, gbc);
        m_northPanel.add(m_col1);

        // operation label
        gbc.gridx=2;
        // Row 1 has nothing in columns 0 and 1, so the operation sits between the name row and the
        // term rows.
        gbc.gridy = 1;
        gbc.insets = leftInsets;
        gbc.anchor = gbc.EAST;
        LWLabel opLabel = new LWLabel(VtmMessage.getMessage("6014"));
        gridbag.setConstraints(opLabel, gbc);
        m_northPanel.add(opLabel);

        // operation entry box
        gbc.gridx=3;
        gbc.insets = rightInsets;
        gbc.anchor = gbc.WEST;
        m_opn = new LWChoice();
        // The blank entry gives index 0 for "no operation". Items 1 to 5 must stay in
        // getOperationCode order because actionPerformed stores the index as the operator.
        m_opn.addItem(""); // for validation logic
        opLabel.setLabelFor(m_opn);
        m_opn.addItem(VtdMsgStr.getMessage("5305")); //add
        m_opn.addItem(VtdMsgStr.getMessage("5306")); //subtract
        m_opn.addItem(VtdMsgStr.getMessage("5307")); //multiply
        m_opn.addItem(VtdMsgStr.getMessage("5308")); //divide
        m_opn.addItem(VtdMsgStr.getMessage("5309")); //Modulus
        gridbag.setConstraints(m_opn, gbc);
        m_northPanel.add(m_opn);
        // Only the operation choice is listened to, because it alone toggles the second term.
        m_opn.addItemListener(this);

        // second function label
        gbc.gridx=2;
        gbc.gridy = 2;
        gbc.insets = leftInsets;
        gbc.anchor = gbc.EAST;
        m_fn2Text = new LWLabel(VtmMessage.getMessage("6015"));
        gridbag.setConstraints(m_fn2Text, gbc);
        m_northPanel.add(m_fn2Text);
        // The second set starts disabled to match the blank operation shown at first.
        m_fn2Text.setEnabled(false);

        // second function entry box
        gbc.gridx=3;
        gbc.insets = rightInsets;
        gbc.anchor = gbc.WEST;
        m_fn2 = new LWChoice();
        m_fn2Text.setLabelFor(m_fn2);
        m_fn2.addItem(""); // for validation logic
        m_fn2.addItem(VtdMsgStr.getMessage("5300"));// Count
        m_fn2.addItem(VtdMsgStr.getMessage("5301"));// Cumulative
        m_fn2.addItem(VtdMsgStr.getMessage("5302"));// Average
        m_fn2.addItem(VtdMsgStr.getMessage("5304"));//Percentage
        gridbag.setConstraints(m_fn2, gbc);
        m_northPanel.add(m_fn2);
        m_fn2.setEnabled(false);

        // second column label
        gbc.gridx=2;
        gbc.gridy = 3;
        gbc.insets = leftInsets;
        gbc.anchor = gbc.EAST;
        m_col2Text = new LWLabel(VtmMessage.getMessage("6016"));
        gridbag.setConstraints(m_col2Text, gbc);
        m_northPanel.add(m_col2Text);
        m_col2Text.setEnabled(false);

        // second column entry box
        gbc.gridx=3;
        gbc.insets = rightInsets;
        gbc.anchor = gbc.WEST;
        m_col2 = new LWChoice();
        m_col2Text.setLabelFor(m_col2);
        loadColumnList(m_col2);
        gridbag.setConstraints(m_col2, gbc);
        m_northPanel.add(m_col2);
        m_col2.setEnabled(false);
    }

    /** This method returns the data type code of the selected column
     * @param columnIndex index into the VtdScriptResource[] object array of resources
     * @returns data type code of the column
     **/
    public int getColumnDataType(int columnIndex)
    {
        // columnIndex must lie within m_scriptResourcesAll. A choice with no selection gives -1
        // and throws ArrayIndexOutOfBoundsException.
        return m_scriptResourcesAll[columnIndex].getColumnDataType();
    }

    /** This method enables or disables the second function and column options/window
     * @param b indicates whether to enable the second set of parameter options
     **/
    private void enableSecondColumn(boolean b)
    {
        m_fn2Text.setEnabled(b);
        m_fn2.setEnabled(b);
        m_col2Text.setEnabled(b);
        m_col2.setEnabled(b);
    }

    /** This method returns whether the data type code is numeric or not
     * @param dataType data type code of a column
     * @returns true if the data type is numeric, else false
     **/
    public boolean isDataTypeNumeric(int dataType)
    {
        // Only codes 0 and 1 count as numeric. Every other code fails the checks in
        // actionPerformed.
        return dataType==1  ||
               dataType==0;
    }

    /** This method returns the code assigned to the function menu option in the string
     * parameter. If returned code is 0, it indicates that no function was selected.
     * @param s string representation of the function
     * @returns code corresponding to the list menu option selected
     **/
    public int getFunctionCode(String s)
    {
        // -1 stays when s matches no entry. A null s throws NullPointerException at the first
        // compareTo.
        int at = -1;
        if (s.compareTo("")==0)   // none
            at = 0;
        else if (s.compareTo(VtdMsgStr.getMessage("5300"))==0)   // COUNT
            at = 1;
        else if (s.compareTo(VtdMsgStr.getMessage("5301"))==0)  // CUMULATIVE
            at = 2;
        else if (s.compareTo(VtdMsgStr.getMessage("5302"))==0)  // AVERAGE
            at = 3;
        else if (s.compareTo(VtdMsgStr.getMessage("5304"))==0)  // PERCENTAGE
            at = 4;
        return at;
    }

    /** This method returns the code assigned to the operation menu option in the string
     * parameter. If returned code is 0, it indicates that no operation was selected.
     * @param s string representation of the operation
     * @returns code corresponding to the list menu option selected
     **/
    public int getOperationCode(String s)
    {
        // This mirrors the order of the m_opn items: blank 0, then 1 to 5. A string matching no
        // entry gives -1.
        int at = -1;
        if (s.compareTo("")==0)   // void
            at = 0;
        else if (s.compareTo(VtdMsgStr.getMessage("5305"))==0)   // ADDITION
            at = 1;
        else if (s.compareTo(VtdMsgStr.getMessage("5306"))==0)  // SUBTRACTION
            at = 2;
        else if (s.compareTo(VtdMsgStr.getMessage("5307"))==0)  // MULTIPLICATION
            at = 3;
        else if (s.compareTo(VtdMsgStr.getMessage("5308"))==0)  // DIVISION
            at = 4;
        else if (s.compareTo(VtdMsgStr.getMessage("5309"))==0)  // MODULUS
            at = 5;
        return at;
    }

    /**This method loads the current selection contained in the VtdScriptResource
     * object parameter onto the dialogs
     * @param resource VtdScriptResource object containing the current selection
     **/
    public void loadCurrentSelection(VtdScriptResource resource)
    {
        m_resourceLabel.setText(resource.getLabel());
        Vector v = resource.getTerms();
        VtdScriptResourceTerm term = resource.getTerm(0);
        // The column is restored from the stored column value, while the function and operator
        // codes are reused as list positions. Only the first two terms are read.
        m_col1.select(term.getColumn());
        m_fn1.select(term.getFunction());
        if (v.size() > 1)
        {
            term = resource.getTerm(1);
            m_col2.select(term.getColumn());
            m_fn2.select(term.getFunction());
            m_opn.select(term.getOperator());
            enableSecondColumn(true);
        }
        else
        {
            // For a single-term resource, the second set is reset to blank and disabled, matching
            // the state after choosing no operation.
            m_opn.select(0);
            m_col2.select(0);
            m_fn2.select(0);
            enableSecondColumn(false);
        }
    }

    /** Load column list
     * @param choice LWChoice object to load
     **/
    public void loadColumnList(LWChoice choice)
    {
        // Each resource contributes one entry, the column of its first term, in array order. That
        // order is what makes a choice index usable with getColumnDataType.
        for (int i=0; i<m_scriptResourcesAll.length; i++)
            choice.addItem(m_scriptResourcesAll[i].getTerm(0).getColumn());
    }

    /** Called when OK button is hit and the program is to save and close the dialog.
     * @param save indicating that the Ok button was hit.
     **/
    public void doEndDialog(boolean save)
    {
        try
        {
            if (!save)
                return;
            // The flag is set just before the check, so it never returns early here. m_isComplete
            // also starts true.
            setDialogComplete();
            if (!isDialogComplete())
                return;
        }
        catch (Throwable t)
        {
            String msg = VtmMessage.getMessage("0032");
            VtdUtil.displayErrorBox(m_parentFrame, t, msg);
        }
    }

    /** Returns whether the dialog is completed successfully or not.
     * @return true if the dialog successfully completes
     **/
    public boolean isDialogComplete()
    {
        return m_isComplete;
    }

    /** set to complete
     **/
    public void setDialogComplete()
    {
          m_isComplete = true;
    }

    /** Returns resource object.
     * @return VtdScriptResource object
     **/
    public VtdScriptResource getResource()
    {
        return m_resource;
    }
    private boolean m_isComplete = true;
    private LWTextField m_resourceLabel = new LWTextField();
    private LWChoice m_fn1 = null;
    private LWChoice m_fn2 = null;
    private LWChoice m_col1 = null;
    private LWChoice m_col2 = null;
    private LWChoice m_opn = null;
    private LWLabel  m_fn1Text = null;
    private LWLabel  m_fn2Text = null;
    private LWLabel  m_col1Text = null;
    private LWLabel  m_col2Text = null;
    private VtdScriptResource[] m_scriptResourcesAll = null;
    private VtdScriptResource m_resource = null;
}
