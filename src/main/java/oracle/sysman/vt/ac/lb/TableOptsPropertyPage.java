/*
 * Shows a table's options as nine checkboxes, loads their states from the options string held by
 * the table client object, and writes them back as a comma-separated string. onCreatePage builds
 * the layout and the checkbox fields, so it must run before initializePage, itemStateChanged or
 * updateObject touch those fields. initializePage and itemStateChanged keep two rules: NO_CONTROL
 * clears and locks every other option, and WRITE_CONTROL checks and locks the insert, update and
 * delete options. Every checkbox change marks the page modified, and updateObject copies the
 * encoded options back only while the page is displayed.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Table Options Page, manages the options of a table.
 */
public class TableOptsPropertyPage extends PropertyPage
                                implements ItemListener {
    /**
     * Set once in the constructor; supplies the options read by initializePage and receives the
     * string built by optionsToString.
     */
    private TableClientObject m_obj;
    /**
     * When checked, the other eight checkboxes are cleared and disabled, both on load and on user
     * change.
     */
    private LWCheckbox m_noControl;
    private LWCheckbox m_readControl;
    /**
     * When checked, the insert, update and delete boxes are forced on and disabled.
     */
    private LWCheckbox m_writeControl;
    private LWCheckbox m_insertControl;
    private LWCheckbox m_updateControl;
    private LWCheckbox m_deleteControl;
    private LWCheckbox m_labelDefault;
    private LWCheckbox m_labelUpdate;
    private LWCheckbox m_labelCheck;


    /**
     * Static, so every page instance shares one bundle; each constructor calls setPackage on it
     * again before looking up messages.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

    public TableOptsPropertyPage(ClientObject obj) {

        super(""); //Sets the page header
        // The cast throws ClassCastException if any other ClientObject subtype is passed in.
        m_obj = (TableClientObject) obj;
        // The resource package is set before the first getMessage call, so the title lookup below
        // uses it.
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
        setTitle(m_msgBundle.getMessage("1280", false)); 
    }


    /**
     * Action performed on page creation.  This creates the page layout and populates the panel with components.
     */
    protected void onCreatePage() {
        // The page is one column of three rows with weighty 1, 5 and 5, so spare vertical space is
        // split 1:5:5 among the heading label, the checkbox box and the blank filler.
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 1;
        c.weighty = 1;
        c.insets = new Insets(0, 0, 0, 0);

        LWLabel text = new LWLabel(m_msgBundle.getMessage("1290", false));
        ((GridBagLayout) getLayout()).setConstraints(text, c);
        add(text);


        // Creates and assigns all nine checkbox fields and registers this page as their item
        // listener.
        EwtContainer controlBox = createControlBox();

        c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;
        c.gridx = 0;
        c.gridy = 1;
        c.weightx = 1;
        c.weighty = 5;
        c.insets = new Insets(0, 0, 0, 0);
        ((GridBagLayout) getLayout()).setConstraints(controlBox, c);
        add(controlBox);


        // The filler has the same weight as the checkbox box, so the checkboxes keep to the upper
        // part of the page as it grows.
        EwtContainer empty = new EwtContainer(); //Adds a blank container at the bottom of PropertyPage

        c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;
        c.gridx = 0;
        c.gridy = 2;
        c.weightx = 1;
        c.weighty = 5;
        c.insets = new Insets(0, 0, 0, 0);
        ((GridBagLayout) getLayout()).setConstraints(empty, c);
        add(empty);
    }


    /**
     * Creates a container with a GridBagLayout holding one checkbox per table option.
     * @return The newly created container.
     */
    private EwtContainer createControlBox() {

        // Each checkbox is placed in its own row, 0 to 8, with its own constraints object; its
        // label is the option token itself, the same string that isSubString searches for and
        // optionsToString emits.
        EwtContainer cbox = new EwtContainer();
        GridBagConstraints ctl = new GridBagConstraints();
        cbox.setLayout(new GridBagLayout());
        ctl.fill = GridBagConstraints.BOTH;
        ctl.anchor = GridBagConstraints.WEST;
        ctl.gridx = 0;
        ctl.gridy = 0;
        ctl.weightx = 1;
        ctl.weighty = 1;
        ctl.insets = new Insets(0, 0, 0, 0);
        m_readControl = new LWCheckbox("READ_CONTROL");
        m_readControl.setToolTipValue(m_msgBundle.getMessage("1300", false));
        ((GridBagLayout) cbox.getLayout()).setConstraints(m_readControl, ctl);
        cbox.add(m_readControl);
        m_readControl.addItemListener(this);
        GridBagConstraints ctl1 = new GridBagConstraints();
        ctl1.fill = GridBagConstraints.BOTH;
        ctl1.gridx = 0;
        ctl1.gridy = 1;
        ctl1.weightx = 1;
        ctl1.weighty = 1;
        ctl1.insets = new Insets(0, 0, 0, 0);
        m_writeControl = new LWCheckbox("WRITE_CONTROL");
        m_writeControl.setToolTipValue(m_msgBundle.getMessage("1310", false));
        ((GridBagLayout) cbox.getLayout()).setConstraints(m_writeControl, ctl1);
        cbox.add(m_writeControl);
        m_writeControl.addItemListener(this);
        GridBagConstraints ctl2 = new GridBagConstraints();
        ctl2.fill = GridBagConstraints.BOTH;
        ctl2.gridx = 0;
        ctl2.gridy = 2;
        ctl2.weightx = 1;
        ctl2.weighty = 1;
        // The 15-pixel left inset, shared by the insert, update and delete rows, indents them
        // under WRITE_CONTROL, the box that controls them.
        ctl2.insets = new Insets(0, 15, 0, 0);
        m_insertControl = new LWCheckbox("INSERT_CONTROL");
        m_insertControl.setToolTipValue(m_msgBundle.getMessage("1311", false));
        ((GridBagLayout) cbox.getLayout()).setConstraints(m_insertControl, ctl2);
        cbox.add(m_insertControl);
        m_insertControl.addItemListener(this);
        GridBagConstraints ctl3 = new GridBagConstraints();
        ctl3.fill = GridBagConstraints.BOTH;
        ctl3.gridx = 0;
        ctl3.gridy = 3;
        ctl3.weightx = 1;
        ctl3.weighty = 1;
        ctl3.insets = new Insets(0, 15, 0, 0);
        m_updateControl = new LWCheckbox("UPDATE_CONTROL");
        m_updateControl.setToolTipValue(m_msgBundle.getMessage("1312", false));
        ((GridBagLayout) cbox.getLayout()).setConstraints(m_updateControl, ctl3);
        cbox.add(m_updateControl);
        m_updateControl.addItemListener(this);
        GridBagConstraints ctl4 = new GridBagConstraints();
        ctl4.fill = GridBagConstraints.BOTH;
        ctl4.gridx = 0;
        ctl4.gridy = 4;
        ctl4.weightx = 1;
        ctl4.weighty = 1;
        ctl4.insets = new Insets(0, 15, 0, 0);
        m_deleteControl = new LWCheckbox("DELETE_CONTROL");
        m_deleteControl.setToolTipValue(m_msgBundle.getMessage("1313", false));
        ((GridBagLayout) cbox.getLayout()).setConstraints(m_deleteControl, ctl4);
        cbox.add(m_deleteControl);
        m_deleteControl.addItemListener(this);
        GridBagConstraints ctl5 = new GridBagConstraints();
        ctl5.fill = GridBagConstraints.BOTH;
        ctl5.gridx = 0;
        ctl5.gridy = 5;
        ctl5.weightx = 1;
        ctl5.weighty = 1;
        ctl5.insets = new Insets(0, 0, 0, 0);
        m_labelDefault = new LWCheckbox("LABEL_DEFAULT");
        m_labelDefault.setToolTipValue(m_msgBundle.getMessage("1314", false));
        ((GridBagLayout) cbox.getLayout()).setConstraints(m_labelDefault, ctl5);
        cbox.add(m_labelDefault);
        m_labelDefault.addItemListener(this);
        GridBagConstraints ctl6 = new GridBagConstraints();
        ctl6.fill = GridBagConstraints.BOTH;
        ctl6.gridx = 0;
        ctl6.gridy = 6;
        ctl6.weightx = 1;
        ctl6.weighty = 1;
        ctl6.insets = new Insets(0, 0, 0, 0);
        m_labelUpdate = new LWCheckbox("LABEL_UPDATE");
        m_labelUpdate.setToolTipValue(m_msgBundle.getMessage("1315", false));
        ((GridBagLayout) cbox.getLayout()).setConstraints(m_labelUpdate, ctl6);
        cbox.add(m_labelUpdate);
        m_labelUpdate.addItemListener(this);
        GridBagConstraints ctl7 = new GridBagConstraints();
        ctl7.fill = GridBagConstraints.BOTH;
        ctl7.gridx = 0;
        ctl7.gridy = 7;
        ctl7.weightx = 1;
        ctl7.weighty = 1;
        ctl7.insets = new Insets(0, 0, 0, 0);
        m_labelCheck = new LWCheckbox("CHECK_CONTROL");
        m_labelCheck.setToolTipValue(m_msgBundle.getMessage("1320", false));
        ((GridBagLayout) cbox.getLayout()).setConstraints(m_labelCheck, ctl7);
        cbox.add(m_labelCheck);
        m_labelCheck.addItemListener(this);
        GridBagConstraints ctl8 = new GridBagConstraints();
        ctl8.fill = GridBagConstraints.BOTH;
        ctl8.gridx = 0;
        ctl8.gridy = 8;
        ctl8.weightx = 1;
        ctl8.weighty = 1;
        ctl8.insets = new Insets(0, 0, 0, 0);
        m_noControl = new LWCheckbox("NO_CONTROL");
        m_noControl.setToolTipValue(m_msgBundle.getMessage("1321", false));
        ((GridBagLayout) cbox.getLayout()).setConstraints(m_noControl, ctl8);
        cbox.add(m_noControl);
        m_noControl.addItemListener(this);

        return cbox;
    }


    /**
     * Action used to initial the page.  This populates the controls with valid data from the object.
     */
    protected void initializePage() {

        // A null options string matches nothing, so every box ends up unchecked and every box
        // except NO_CONTROL is enabled.
        String options = m_obj.getOptions();
        // NO_CONTROL takes precedence: any other tokens in the string are ignored and shown
        // unchecked.
        if (isSubString(options, "NO_CONTROL")) {
            m_noControl.setState(true);
            m_readControl.setEnabled(false);
            m_readControl.setState(false);
            m_writeControl.setEnabled(false);
            m_writeControl.setState(false);
            m_insertControl.setEnabled(false);
            m_insertControl.setState(false);
            m_updateControl.setEnabled(false);
            m_updateControl.setState(false);
            m_deleteControl.setEnabled(false);
            m_deleteControl.setState(false);
            m_labelDefault.setEnabled(false);
            m_labelDefault.setState(false);
            m_labelUpdate.setEnabled(false);
            m_labelUpdate.setState(false);
            m_labelCheck.setEnabled(false);
            m_labelCheck.setState(false);
        } else {
            m_readControl.setEnabled(true);
            m_readControl.setState(isSubString(options, "READ_CONTROL"));
            // With WRITE_CONTROL present, the three sub-options show as checked even if their own
            // tokens are absent. Once saved, this means their tokens are written out as well.
            if (isSubString(options, "WRITE_CONTROL")) {
                m_writeControl.setEnabled(true);
                m_writeControl.setState(true);
                m_insertControl.setState(true);
                m_insertControl.setEnabled(false);
                m_updateControl.setState(true);
                m_updateControl.setEnabled(false);
                m_deleteControl.setState(true);
                m_deleteControl.setEnabled(false);
            } else {
                // Without WRITE_CONTROL, each sub-option stays editable and reflects only its own
                // token.
                m_writeControl.setEnabled(true);
                m_writeControl.setState(false);
                m_insertControl.setEnabled(true);
                m_insertControl.setState(isSubString(options, "INSERT_CONTROL"));
                m_updateControl.setEnabled(true);
                m_updateControl.setState(isSubString(options, "UPDATE_CONTROL"));
                m_deleteControl.setEnabled(true);
                m_deleteControl.setState(isSubString(options, "DELETE_CONTROL"));
            }
            m_labelDefault.setEnabled(true);
            m_labelDefault.setState(isSubString(options, "LABEL_DEFAULT"));
            m_labelUpdate.setEnabled(true);
            m_labelUpdate.setState(isSubString(options, "LABEL_UPDATE"));
            m_labelCheck.setEnabled(true);
            m_labelCheck.setState(isSubString(options, "CHECK_CONTROL"));
            m_noControl.setState(isSubString(options, "NO_CONTROL"));
        }

    }


    /**
     * Keeps the checkboxes consistent when NO_CONTROL or WRITE_CONTROL changes, and marks the page as modified.
     * @param e The source of the state change.
     */
    public void itemStateChanged(ItemEvent e) {

        // Only NO_CONTROL and WRITE_CONTROL have dependent boxes; events from the other seven
        // boxes fall through to setModified alone.
        if (e.getSource() == m_noControl) {
            if (m_noControl.getState()) {
                m_readControl.setState(false);
                m_readControl.setEnabled(false);
                m_writeControl.setState(false);
                m_writeControl.setEnabled(false);
                m_insertControl.setState(false);
                m_insertControl.setEnabled(false);
                m_updateControl.setState(false);
                m_updateControl.setEnabled(false);
                m_deleteControl.setState(false);
                m_deleteControl.setEnabled(false);
                m_labelDefault.setState(false);
                m_labelDefault.setEnabled(false);
                m_labelUpdate.setState(false);
                m_labelUpdate.setEnabled(false);
                m_labelCheck.setState(false);
                m_labelCheck.setEnabled(false);
            } else {
                // Unchecking NO_CONTROL re-enables the boxes but leaves them all unchecked,
                // because they were cleared when it was checked.
                m_readControl.setEnabled(true);
                m_writeControl.setEnabled(true);
                m_insertControl.setEnabled(true);
                m_updateControl.setEnabled(true);
                m_deleteControl.setEnabled(true);
                m_labelDefault.setEnabled(true);
                m_labelUpdate.setEnabled(true);
                m_labelCheck.setEnabled(true);
            }
        } else if (e.getSource() == m_writeControl) {
            if (m_writeControl.getState()) {
                m_insertControl.setState(true);
                m_insertControl.setEnabled(false);
                m_updateControl.setState(true);
                m_updateControl.setEnabled(false);
                m_deleteControl.setState(true);
                m_deleteControl.setEnabled(false);
            } else {
                // Unchecking WRITE_CONTROL unlocks insert, update and delete but leaves them
                // checked, so the user must clear each one separately.
                m_insertControl.setEnabled(true);
                m_updateControl.setEnabled(true);
                m_deleteControl.setEnabled(true);
            }
        }
        // Set for every item event from any of the nine boxes, whether or not a state actually
        // differs from the loaded options.
        setModified(true);
    }


    /**
     *
     * Searches through a string to find if a certain substring is contained within it at any possible offset.
     *
     * @param s The String object to search through.
     * @param sub The String object to search with.
     * @return A boolean, true if substring is found.
     */
    private boolean isSubString(String s, String sub) {

        // A null or empty s skips the loop and returns false. An empty sub matches at offset 0
        // whenever s is non-empty.
        boolean flag = false;

        if (s != null) {
            // Each start offset is tried in turn, and the comparison is case-sensitive.
            // regionMatches returns false when sub would run past the end of s, so offsets near
            // the end cannot throw. For example, with s = "READ_CONTROL,WRITE_CONTROL" and sub =
            // "WRITE_CONTROL", offsets 0 to 12 fail and offset 13 matches.
            for (int i = 0; i < s.length(); i++) {
                flag = s.regionMatches(i, sub, 0, sub.length());
                // Stopping at the first match keeps the true result; otherwise the next offset
                // would overwrite it.
                if (flag) {
                    break;
                }
            }
        }
        return flag;
    }


    /**
     * Converts the state of the checkboxes into a string to send to the TableClientObject
     *
     * @return A string representing the state of all the checkboxes.
     */
    private String optionsToString() {

        // out starts as null, so the first checked option gets no leading comma; if no box is
        // checked, null is returned.
        String out = null;
        // Tokens are always emitted in this fixed checkbox order, whatever order they had in the
        // loaded string. For example, with READ_CONTROL and WRITE_CONTROL checked (which forces
        // the three sub-options on), the result is
        // "READ_CONTROL,WRITE_CONTROL,INSERT_CONTROL,UPDATE_CONTROL,DELETE_CONTROL".
        if (m_readControl.getState()) {
            out = "READ_CONTROL";
        }
        if (m_writeControl.getState()) {
            out = (out == null) ? ("WRITE_CONTROL") : (out + ",WRITE_CONTROL");
        }
        if (m_insertControl.getState()) {
            out = (out == null) ? ("INSERT_CONTROL") : (out + ",INSERT_CONTROL");
        }
        if (m_updateControl.getState()) {
            out = (out == null) ? ("UPDATE_CONTROL") : (out + ",UPDATE_CONTROL");
        }
        if (m_deleteControl.getState()) {
            out = (out == null) ? ("DELETE_CONTROL") : (out + ",DELETE_CONTROL");
        }
        if (m_labelDefault.getState()) {
            out = (out == null) ? ("LABEL_DEFAULT") : (out + ",LABEL_DEFAULT");
        }
        if (m_labelUpdate.getState()) {
            out = (out == null) ? ("LABEL_UPDATE") : (out + ",LABEL_UPDATE");
        }
        if (m_labelCheck.getState()) {
            out = (out == null) ? ("CHECK_CONTROL") : (out + ",CHECK_CONTROL");
        }
        if (m_noControl.getState()) {
            out = (out == null) ? ("NO_CONTROL") : (out + ",NO_CONTROL");
        }
        return out;
    }


    /**
     * Updates the object with the settings from the checkboxes.
     */
    public void updateObject() {

        // If the page is not displayed, the object's options are left exactly as they were.
        if (isDisplayed()) {
            // A null string from optionsToString is passed through unchanged when no box is
            // checked.
            m_obj.setOptions(optionsToString());
        }
    }
}
