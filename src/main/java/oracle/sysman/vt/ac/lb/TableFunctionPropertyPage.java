/*
 * Property page that shows a table's label function and lets the user replace it. onCreatePage
 * builds the layout once: a checkbox, a row with a label and a browse button, the function text
 * area and a spacer. initializePage then loads the current function from the TableClientObject and
 * locks the text area and button until the checkbox is ticked. Ticking, browsing and typing all
 * mark the page modified, and updateObject copies the text area back to the object when the page
 * is displayed.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Property page used to manage label_functions on a table
 */

public class TableFunctionPropertyPage extends PropertyPage implements ItemListener, ActionListener, TextListener
{
    /**
     * The object given to the constructor, cast to TableClientObject; any other ClientObject makes
     * the constructor throw ClassCastException.
     */
    private TableClientObject m_obj;
    private LWTextArea m_functionNameField;
    private LWCheckbox m_defLabelFunc;
    private LWButton m_browseFuncButton;
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

    public TableFunctionPropertyPage(ClientObject obj)
    {
        // Starts with an empty title; the localized one is set once the shared bundle points at
        // the resources package.
        super("");
        m_obj = (TableClientObject)obj;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
        setTitle(m_msgBundle.getMessage("2310", false));
    }

    protected void onCreatePage()
    {
        setLayout(new GridBagLayout());
        GridBagConstraints layout;

        layout = new GridBagConstraints();
        layout.fill = GridBagConstraints.BOTH;
        layout.gridx   = 0;
        layout.gridy   = 0;
        layout.weightx = 1.0;
        layout.weighty = 0.0;
        layout.insets  = new Insets(0,0,0,0);
        m_defLabelFunc = new LWCheckbox(m_msgBundle.getMessage("1820", false));
        ((GridBagLayout)getLayout()).setConstraints(m_defLabelFunc, layout);
        add(m_defLabelFunc);
        m_defLabelFunc.addItemListener(this);

        layout = new GridBagConstraints();
        layout.fill = GridBagConstraints.BOTH;
        layout.gridx   = 0;
        layout.gridy   = 1;
        layout.weightx = 1.0;
        layout.weighty = 0.0;
        layout.insets  = new Insets(0,0,0,0);
        EwtContainer labelFunction = labelFunction();
        ((GridBagLayout)getLayout()).setConstraints(labelFunction, layout);
        add(labelFunction);

        layout = new GridBagConstraints();
        layout.fill = GridBagConstraints.BOTH;
        layout.gridx   = 0;
        layout.gridy   = 2;
        layout.weightx = 1.0;
        // With weight 0.2 here and 2.0 on the spacer, the text area gets about a tenth of any
        // spare height (0.2 / 2.2) and the spacer the rest.
        layout.weighty = 0.2;
        layout.insets  = new Insets(0,0,0,0);
        m_functionNameField = new LWTextArea();
        m_functionNameField.setTextWrapper(WordWrapper.getTextWrapper());
        ((GridBagLayout)getLayout()).setConstraints(m_functionNameField, layout);
        add(m_functionNameField);
        m_functionNameField.addTextListener(this);

        layout = new GridBagConstraints();
        layout.fill = GridBagConstraints.BOTH;
        layout.gridx   = 0;
        layout.gridy   = 3;
        layout.weightx = 1.0;
        layout.weighty = 2.0;
        layout.insets  = new Insets(0,0,0,0);
        // Empty container that takes the remaining height so the controls stay packed at the top.
        EwtContainer spacer = new EwtContainer();
        ((GridBagLayout)getLayout()).setConstraints(spacer, layout);
        add(spacer);
    }

    private EwtContainer labelFunction()
    {
        EwtContainer container = new EwtContainer();
        container.setLayout(new GridBagLayout());
        GridBagConstraints layout;

        layout = new GridBagConstraints();
        layout.fill = GridBagConstraints.NONE;
        layout.gridx = 0;
        layout.gridy = 0;
        layout.weightx = 0.0;
        layout.weighty = 0.0;
        // The left inset of 15 indents the label beneath the checkbox.
        layout.insets = new Insets(0,15,0,0);
        LWLabel functLabel = new LWLabel(m_msgBundle.getMessage("1830", false));
        ((GridBagLayout)container.getLayout()).setConstraints(functLabel, layout);
        container.add(functLabel);

        layout = new GridBagConstraints();
        // weightx 1.0 with fill NONE gives the button's cell all spare width, and EAST keeps the
        // button at that cell's right edge.
        layout.anchor    = GridBagConstraints.EAST;
        layout.fill      = GridBagConstraints.NONE;
        layout.gridx     = 1;
        layout.gridy     = 0;
        layout.weightx   = 1.0;
        layout.weighty   = 0.0;
        layout.insets    = new Insets(0,0,0,0);
        m_browseFuncButton = new LWButton(m_msgBundle.getMessage("1840", false));
        ((GridBagLayout)container.getLayout()).setConstraints(m_browseFuncButton, layout);
        container.add(m_browseFuncButton);
        m_browseFuncButton.addActionListener(this);

        return container;
    }

    protected void initializePage()
    {
        // The field starts read-only with browsing off; the checkbox is not set here, so the user
        // must tick it before editing.
        m_functionNameField.setText(m_obj.getLabelFunction());
        m_functionNameField.setEditable(false);
        m_browseFuncButton.setEnabled(false);
    }

    public void itemStateChanged(ItemEvent event)
    {
        if(event.getSource() == m_defLabelFunc)
        {
            // The checkbox state alone decides whether the field and button accept input.
            if(m_defLabelFunc.getState() == true)
            {
                m_functionNameField.setEditable(true);
                m_browseFuncButton.setEnabled(true);
            }
            else
            {
                m_functionNameField.setEditable(false);
                m_browseFuncButton.setEnabled(false);
            }
        }
        // Runs for every item event, so unticking also marks the page modified.
        setModified(true);
    }

    public void actionPerformed(ActionEvent ae)
    {
        if(ae.getSource() == m_browseFuncButton)
        {
            // Temporary frame that parents the browse dialog and carries the help provider, book
            // and topic for it.
            BufferedFrame frame = new BufferedFrame(m_msgBundle.getMessage("2020", false));
            frame.setHelpProvider(getHelpProvider());
            frame.setHelpBook(getHelpBook());
            frame.setHelpTopic("label_func_dbx");
            // The result is read after the constructor returns and the frame is disposed, and it
            // replaces the field text whatever it is.
            BrowseFunction browse = new BrowseFunction(frame);
            frame.dispose();
            m_functionNameField.setText(browse.getLabelFunction());
        }
        setModified(true);
    }

    public void textValueChanged(TextEvent te)
    {
            // Any text change in the field marks the page modified.
            setModified(true);
    }

    public void updateObject()
    {
        // Only the text is written back, whether or not the checkbox is ticked; nothing is written
        // when the page is not displayed.
        if(isDisplayed())
            m_obj.setLabelFunction(m_functionNameField.getText());
    }
}
