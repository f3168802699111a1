/*
 * Edits the privilege set of one program unit held by a PgunitClientObject, using a name field, a
 * schema field and a browse button on top, then a FULL checkbox above five indented individual
 * privilege checkboxes. The host calls onCreatePage to build the widgets, initializePage to load
 * the name, schema and comma-separated privilege string from the object, and updateObject to write
 * them back. Most listeners only mark the page modified, but FULL also checks and locks the other
 * five boxes. The browse button writes its picks to the object at once. The message bundle is a
 * static instance shared by every instance of this page.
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
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class PgunitPrivPropertyPage extends PropertyPage
    implements ActionListener, ItemListener, TextListener {
    // to access the data
    private PgunitClientObject m_obj;

    private LWTextField       m_nameField;
    private LWTextField       m_schemaNameField;
    private LWButton          m_browseButton;
    /**
     * The six privilege boxes are read by privsToString in this same fixed order, which sets the
     * order of names in the saved string.
     */
    private LWCheckbox        m_full;
    private LWCheckbox        m_read;
    private LWCheckbox        m_writeup;
    private LWCheckbox        m_writedown;
    private LWCheckbox        m_writeacross;
    private LWCheckbox        m_compaccess;

    /**
     * Because this is static, the setPackage call in each constructor sets the package on the one
     * bundle that every instance of this page uses.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
    /* ---------------------------------------------------------------
		 Constructor
	   ---------------------------------------------------------------	*/
    public PgunitPrivPropertyPage(ClientObject obj) {
        super("");
        m_obj = (PgunitClientObject) obj;
		// Runs before the title lookup below and before any getMessage call in the other methods,
		// since those all run after construction.
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		setTitle(m_msgBundle.getMessage("1720",false));
	} // Constructor

	/**
	 *  Called automatically by EM Java when the page is going to be
	 *  displayed. Create the necessary GUI components for the page.
	 */

	protected void onCreatePage() {
		// Single-column grid: row 0 holds the name and schema panel, row 1 the FULL box, and rows
		// 2 to 6 the five individual privileges, each indented by a 15 pixel left inset so they
		// appear nested under FULL.
		setLayout( new GridBagLayout() );
		GridBagConstraints c = new GridBagConstraints();
        EwtContainer pnlInput = createInfoFields();
        c.fill = GridBagConstraints.BOTH;
        c.gridx = 0;
        c.gridy = 0;
        c.weightx = 0;
        // A weighty of 1.5 against 1 for each of the six checkbox rows gives the input panel 1.5
        // of 7.5 weight units, so it gets a fifth of any extra height.
        c.weighty = 1.5;
        c.insets = new Insets(0, 0, 0, 0);
        ((GridBagLayout)getLayout()).setConstraints(pnlInput, c);
        this.add( pnlInput );

        GridBagConstraints c2 = new GridBagConstraints();

        m_full = new LWCheckbox("FULL");
        m_full.setToolTipValue(m_msgBundle.getMessage("1740",false));
        c2.fill = GridBagConstraints.BOTH;
        c2.anchor = GridBagConstraints.WEST;
        c2.gridx = 0;
        c2.gridy = 1;
        // Only FULL has weightx 1, and since every cell is in column 0, this is what lets that
        // single column absorb extra width.
        c2.weightx = 1;
        c2.weighty = 1;
        c2.insets = new Insets(0, 0, 0, 0);
        ((GridBagLayout)getLayout()).setConstraints(m_full, c2);
        this.add( m_full );
        // Every checkbox registers the page as its item listener, so any toggle reaches
        // itemStateChanged and marks the page modified.
        m_full.addItemListener( this );

        GridBagConstraints c3 = new GridBagConstraints();

        m_read = new LWCheckbox("READ");
        m_read.setToolTipValue(m_msgBundle.getMessage("1750",false));
        c3.fill = GridBagConstraints.BOTH;
        c3.gridx = 0;
        c3.gridy = 2;
        c3.weightx = 0;
        c3.weighty = 1;
        c3.insets = new Insets(0, 15, 0, 0);
        ((GridBagLayout)getLayout()).setConstraints(m_read, c3);
        this.add( m_read );
        m_read.addItemListener( this );

        GridBagConstraints c4 = new GridBagConstraints();

        m_writeup = new LWCheckbox("WRITEUP");
        m_writeup.setToolTipValue(m_msgBundle.getMessage("1770",false));
        c4.fill = GridBagConstraints.BOTH;
        c4.gridx = 0;
        c4.gridy = 3;
        c4.weightx = 0;
        c4.weighty = 1;
        c4.insets = new Insets(0, 15, 0, 0);
        ((GridBagLayout)getLayout()).setConstraints(m_writeup, c4);
        this.add( m_writeup );
        m_writeup.addItemListener( this );

        GridBagConstraints c5 = new GridBagConstraints();

        m_writedown = new LWCheckbox("WRITEDOWN");
        m_writedown.setToolTipValue(m_msgBundle.getMessage("1780",false));
        c5.fill = GridBagConstraints.BOTH;
        c5.gridx = 0;
        c5.gridy = 4;
        c5.weightx = 0;
        c5.weighty = 1;
        c5.insets = new Insets(0, 15, 0, 0);
        ((GridBagLayout)getLayout()).setConstraints(m_writedown, c5);
        this.add( m_writedown );
        m_writedown.addItemListener( this );

        GridBagConstraints c6 = new GridBagConstraints();

        m_writeacross = new LWCheckbox("WRITEACROSS");
        m_writeacross.setToolTipValue(m_msgBundle.getMessage("1790",false));
        c6.fill = GridBagConstraints.BOTH;
        c6.gridx = 0;
        c6.gridy = 5;
        c6.weightx = 0;
        c6.weighty = 1;
        c6.insets = new Insets(0, 15, 0, 0);
        ((GridBagLayout)getLayout()).setConstraints(m_writeacross, c6);
        this.add( m_writeacross );
        m_writeacross.addItemListener( this );

        GridBagConstraints c7 = new GridBagConstraints();

        m_compaccess = new LWCheckbox("COMPACCESS");
        m_compaccess.setToolTipValue(m_msgBundle.getMessage("1800",false));
        c7.fill = GridBagConstraints.BOTH;
        c7.gridx = 0;
        c7.gridy = 6;
        c7.weightx = 0;
        c7.weighty = 1;
        c7.insets = new Insets(0, 15, 0, 0);
        ((GridBagLayout)getLayout()).setConstraints(m_compaccess, c7);
        this.add( m_compaccess );
        m_compaccess.addItemListener( this );
	}

	/**
	 * Builds a nested three-column grid: label, name field and browse button on row 0, then label
	 * and schema field on row 1, leaving row 1 column 2 empty. The fields and button keep the
	 * default fill NONE, so they stay at preferred size while weightx 1 spreads extra width over
	 * columns 1 and 2.
	 */
	private EwtContainer createInfoFields(){
        EwtContainer  container = new EwtContainer();
        GridBagConstraints c = new GridBagConstraints();
        container.setLayout(new GridBagLayout());

        GridBagConstraints c8 = new GridBagConstraints();
        c8.fill = GridBagConstraints.BOTH;
        c8.gridx = 0;
        c8.gridy = 0;
        c8.weightx = 0;
        c8.weighty = 1;
        c8.insets = new Insets(0, 0, 0, 0);
        LWLabel lblPolicyName = new LWLabel( m_msgBundle.getMessage("1200",false));
       	((GridBagLayout)container.getLayout()).setConstraints(lblPolicyName, c8);
       	container.add( lblPolicyName );

        GridBagConstraints c9 = new GridBagConstraints();
        c9.gridx = 1;
        c9.gridy = 0;
        c9.weightx = 1;
        c9.weighty = 1;
        c9.insets = new Insets(0, 0, 0, 0);
        m_nameField = new LWTextField();
       	((GridBagLayout)container.getLayout()).setConstraints(m_nameField, c9);
       	container.add( m_nameField );
        // Typing in either text field fires textValueChanged, which marks the page modified.
        m_nameField.addTextListener( this );
       	lblPolicyName.setLabelFor(m_nameField);

        GridBagConstraints button = new GridBagConstraints();
        button.gridx = 2;
        button.gridy = 0;
        button.weightx = 1;
        button.weighty = 1;
        button.insets = new Insets(0, 0, 0, 0);
        m_browseButton = new LWButton( m_msgBundle.getMessage("1840",false));
       	((GridBagLayout)container.getLayout()).setConstraints(m_browseButton, button);
       	container.add( m_browseButton );
        m_browseButton.addActionListener( this );

        GridBagConstraints d8 = new GridBagConstraints();
        d8.fill = GridBagConstraints.BOTH;
        d8.gridx = 0;
        d8.gridy = 1;
        d8.weightx = 0;
        d8.weighty = 1;
        d8.insets = new Insets(0, 0, 0, 0);
        LWLabel lblSchemaName = new LWLabel( m_msgBundle.getMessage("1810",false));
       	((GridBagLayout)container.getLayout()).setConstraints(lblSchemaName, d8);
       	container.add( lblSchemaName );

        GridBagConstraints d9 = new GridBagConstraints();
        d9.gridx = 1;
        d9.gridy = 1;
        d9.weightx = 1;
        d9.weighty = 1;
        d9.insets = new Insets(0, 0, 0, 0);
        m_schemaNameField = new LWTextField();
       	((GridBagLayout)container.getLayout()).setConstraints(m_schemaNameField, d9);
       	container.add( m_schemaNameField );
        m_schemaNameField.addTextListener( this );
       	lblSchemaName.setLabelFor(m_schemaNameField);
       	return container;
    }

	/**
	 *  Called automatically by EM Java after the page has been displayed.
	 *  Initialize the data for the page.
	 */

	protected void initializePage() {
        // A null program name means a new entry, so the name stays editable and browsing is
        // allowed. A stored name is shown read-only and the browse button is disabled, so an
        // existing entry's name cannot be changed from this page.
        if(m_obj.getPgName() == null){
            m_nameField.setEditable(true);
            m_browseButton.setEnabled(true);
        }
        else{
            m_nameField.setText( m_obj.getPgName());
            m_nameField.setEditable(false);
            m_browseButton.setEnabled(false);
        }

        // The schema follows the same rule on its own, but browsing can only fill an editable
        // schema when the name was null too, because otherwise the button is disabled.
        if(m_obj.getSchemaName() == null){
            m_schemaNameField.setEditable(true);
        }
        else{
            m_schemaNameField.setText( m_obj.getSchemaName());
            m_schemaNameField.setEditable(false);
        }

        // Use "isSubString" to determine which checkbox to turn on
        String subString = m_obj.getPrivileges();
        // Matching is by substring, so "READ,WRITEDOWN" checks READ and WRITEDOWN; none of the six
        // names used here is contained in another. When FULL appears, the rest of the string is
        // ignored and all five boxes are checked and disabled, the same state itemStateChanged
        // produces.
        if (isSubString(subString, "FULL")){
            m_full.setState(true);
            m_read.setState(true);
            m_read.setEnabled(false);
            m_writeup.setState(true);
            m_writeup.setEnabled(false);
            m_writedown.setState(true);
            m_writedown.setEnabled(false);
            m_writeacross.setState(true);
            m_writeacross.setEnabled(false);
            m_compaccess.setState(true);
            m_compaccess.setEnabled(false);
        }
        else{
            // With a null privilege string, every isSubString call returns false, so all five
            // boxes end up unchecked.
            Boolean isSet = new Boolean(isSubString(subString, "READ"));
            m_read.setState(isSet.booleanValue());

            isSet = new Boolean(isSubString(subString, "WRITEUP"));
            m_writeup.setState(isSet.booleanValue());

            isSet = new Boolean(isSubString(subString, "WRITEDOWN"));
            m_writedown.setState(isSet.booleanValue());

            isSet = new Boolean(isSubString(subString, "WRITEACROSS"));
            m_writeacross.setState(isSet.booleanValue());

            isSet = new Boolean(isSubString(subString, "COMPACCESS"));
            m_compaccess.setState(isSet.booleanValue());
        }
	}

    /**
     * Checking FULL checks and disables the five other boxes. Unchecking it re-enables them but
     * leaves them checked, so each must be cleared by hand. Any toggle, FULL or not, marks the
     * page modified.
     */
    public void itemStateChanged(ItemEvent e)
    {
        Object source = e.getSource();

        if (source == m_full){
            if (m_full.getState()){
                m_read.setState( true );
                m_read.setEnabled(false);
                m_writeup.setState( true );
                m_writeup.setEnabled(false);
                m_writedown.setState( true );
                m_writedown.setEnabled(false);
                m_writeacross.setState( true );
                m_writeacross.setEnabled(false);
                m_compaccess.setState( true );
                m_compaccess.setEnabled(false);
            }
            else{
                m_read.setEnabled(true);
                m_writeup.setEnabled(true);
                m_writedown.setEnabled(true);
                m_writeacross.setEnabled(true);
                m_compaccess.setEnabled(true);
            }
        }

        setModified( true );
    }

    /**
	* Called by EM Java after a button is pressed.
	*/
    public void actionPerformed(ActionEvent e)
    {
		// The chosen program and schema are read after the BrowseProgram constructor returns and
		// its frame is disposed. They are then copied both into the text fields and straight into
		// m_obj, before updateObject runs.
		Object source = e.getSource();
        if (source == m_browseButton){
            BufferedFrame newFrame = new BufferedFrame(m_msgBundle.getMessage("2060",false));
            BrowseProgram bp = new BrowseProgram(newFrame);
            newFrame.dispose();
            m_nameField.setText(bp.getProgram());
            m_schemaNameField.setText(bp.getSchema());
            m_obj.setPgName(bp.getProgram());
            m_obj.setSchemaName(bp.getSchema());
        }
    }

    /**
	* Called by EM Java when a text field's value has changed.
	*/
    public void textValueChanged(TextEvent e)
    {
        setModified( true );
    }

    /**
     * Tries every start offset of original with regionMatches, so the result is true when sub
     * occurs anywhere in it. For example, with "READ,WRITEUP" and "WRITEUP", offset 5 matches. A
     * null or empty original gives false, and an empty sub matches at offset 0 of any non-empty
     * original.
     */
    private boolean isSubString(String original, String sub)
    {
        boolean isSub = false;

        if(original != null){
            for(int i=0; i<original.length(); i++){
                isSub = original.regionMatches(i, sub, 0, sub.length());
                if(isSub == true)
                    break;
            }
        }
        return isSub;
    }

    /**
     * Joins the names of checked boxes with commas and returns null when none is checked; privs
     * starts null so the first name gets no leading comma. Since FULL also checks the other five,
     * a FULL selection saves as "FULL,READ,WRITEUP,WRITEDOWN,WRITEACROSS,COMPACCESS", while READ
     * plus WRITEDOWN saves as "READ,WRITEDOWN".
     */
    private String privsToString()
    {
        String privs = null;
        if (m_full.getState() == true)
        {
            if (privs == null)
                privs = "FULL";
            else
                privs += ",FULL";
        }

        if (m_read.getState() == true)
        {
            if (privs == null)
                privs = "READ";
            else
                privs += ",READ";
        }

        if (m_writeup.getState() == true)
        {
            if (privs == null)
                privs = "WRITEUP";
            else
                privs += ",WRITEUP";
        }

        if (m_writedown.getState() == true)
        {
            if (privs == null)
                privs = "WRITEDOWN";
            else
                privs += ",WRITEDOWN";
        }

        if (m_writeacross.getState() == true)
        {
            if (privs == null)
                privs = "WRITEACROSS";
            else
                privs += ",WRITEACROSS";
        }

        if (m_compaccess.getState() == true)
        {
            if (privs == null)
                privs = "COMPACCESS";
            else
                privs += ",COMPACCESS";
        }
        return privs;
    }

    /**
     * Writes only while the page is displayed, so a page that was never shown leaves the object's
     * name, schema and privileges as they were. The field contents overwrite whatever
     * actionPerformed stored, and setPrivileges may receive null from privsToString.
     */
    public void updateObject()
    {
        if (isDisplayed())
        {
            m_obj.setPgName(m_nameField.getText());
            m_obj.setSchemaName(m_schemaNameField.getText());
            m_obj.setPrivileges(privsToString());
        }
    }
}
