/*
 * Shows, in a modal dialog, the final privileges the session user holds on one XDB resource, as a
 * read-only four-column table. The constructor calls getMCW first, which builds the widget and
 * creates m_listData. Then setupTable configures the grid and calls getFinalResPrivs. That method
 * turns each privilege string from the VbosXDBResource into a Grantee and hands the list to
 * populateGranteeList, which writes one table row per Grantee. Because of this order, m_listData
 * and m_mcw must exist before setupTable runs. OK, the window's close box and onCancel all just
 * dispose the dialog, and resizing the table re-applies fixed column widths.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbos.VbosXDBResource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * The dialog is its own listener: it receives window events through addWindowListener, OK clicks
 * through the button and resize events from the table, where setupTable registers it.
 */
public class VtosXDBResGranteeDialog extends BufferedDialog
        implements ActionListener, ComponentListener, WindowListener
{
    /**
     * Shared by every instance; it supplies the title, label text, button text and two of the
     * column headers.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    //---------------------------------------------------------------
    // XDB privilege bits.
    //---------------------------------------------------------------
    private static int DAV_ALL = 1;
    /**
     * Each privilege is a distinct power of two, so they can be combined with bitwise OR into the
     * masks below without overlapping.
     */
    private static int XDB_READPROPERTIES = 2;
    private static int XDB_READCONTENTS = 4;
    private static int XDB_UPDATE = 8;
    private static int XDB_BIND = 16;
    private static int XDB_UNBIND = 32;
    private static int DAV_READACL = 64;
    private static int XDB_WRITEACLREF = 128;
    private static int XDB_UPDATEACL = 256;
    // XDB_EXECUTE used for resources.
    private static int XDB_EXECUTE = 512;
    private static int XDB_LINK = 1024;
    private static int XDB_UNLINK = 2048;

    //---------------------------------------------------------------
    // Combined Privileges.
    //---------------------------------------------------------------
    private static int DAV_READ = XDB_READCONTENTS | XDB_READPROPERTIES;
    /**
     * 8 | 16 | 32 | 2048 gives a write mask of 2104.
     */
    private static int DAV_WRITE = XDB_UPDATE | XDB_BIND | XDB_UNBIND | XDB_UNLINK;
    /**
     * 128 | 256 gives an ACL-write mask of 384.
     */
    private static int DAV_WRITEACL = XDB_WRITEACLREF | XDB_UPDATEACL;

    //---------------------------------------------------------------
    // DAV Tags.
    //---------------------------------------------------------------
    private static String ACE_TAG = "<ace>";
    /**
     * The tags come in start/end pairs, one pair per XML element name.
     */
    private static String ACE_ENDTAG = "</ace>";
    private static String PRINCIPALID_TAG = "<principalID>";
    private static String GRANT_TAG = "<grant>";
    private static String SYSTEM_PRIVS_TAG = "<systemPrivileges>";
    private static String PRINCIPALID_ENDTAG = "</principalID>";
    private static String GRANT_ENDTAG = "</grant>";
    private static String SYSTEM_PRIVS_ENDTAG = "</systemPrivileges>";

    //---------------------------------------------------------------
    // GUI Constants
    //---------------------------------------------------------------
    private static int IMG_COL = 0;
    /**
     * These indices address both m_listData and the table's columns (0 image, 1 grantee, 2
     * privilege, 3 grant). They must line up with the order of the array in getColumnHeaders.
     */
    private static int GRANT_COL = 3;
    private static int PRIV_COL = 2;
    private static int GRANTEE_COL = 1;
    private static int RES_OWNER_ID = 6;
    /**
     * Sets the width of the data source in getMCW and must equal the four headers returned by
     * getColumnHeaders.
     */
    private static int COL_NUM = 4;

    //---------------------------------------------------------------
    // GUI Elements
    //---------------------------------------------------------------
    private BufferedFrame m_frame;
    private ImageLoader m_imgContainer;
    private int m_objTypeId;
    private VdbIDLSession m_sess;
    private String m_qualifiedName;
    private VtoApp m_vtoApp = null;

    /**
     * setVisible gives okButton focus, and actionPerformed compares event sources against it.
     */
    private LWButton okButton, helpButton;

    /**
     * Created in getMCW with zero rows and filled by populateGranteeList; it is null until getMCW
     * has run.
     */
    private SortableTwoDDataSource m_listData;
    private boolean m_bContainer;
    private String[] m_privList = null;
    /**
     * Rebuilt on each getFinalResPrivs call, holding one Grantee per privilege string.
     */
    private Vector m_vAllPrivs = null;
    private EMMultiColumnWidget m_mcw = null;

    /**
     * Source of the privilege strings shown in the table, read through getResFinalPrivs.
     */
    private VbosXDBResource m_vboObj = null;
    //- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
    //
    //	Constructor - 
    //
    //- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 	
    public VtosXDBResGranteeDialog(final BufferedFrame frame, final ImageLoader ctr, final int objTypeId, final VdbIDLSession sess,
            final String qualifiedName,
            final VtoApp vtoApp, final VbosXDBResource vboObj)
    {
        // Modal with an empty title; the real title is set on the next line once qualifiedName is
        // at hand.
        super(frame, "", true);

        // The title is a localized prefix, then ": ", then the resource's qualified name.
        setTitle(m_msgBundle.getMessage("6338", false) + ": " + qualifiedName);

        m_frame = frame;
        m_imgContainer = ctr;
        m_objTypeId = objTypeId;
        m_sess = sess;
        m_qualifiedName = qualifiedName;
        m_vtoApp = vtoApp;
        m_vboObj = vboObj;

        //------------------------------------------------
        // Set the default window size of the dialog box.
        //------------------------------------------------
        setSize(460, 500);

        //----------------------------------------
        // Set the layout for the resource dialog.
        //----------------------------------------
        setLayout(new BorderLayout());

        //---------------------------------------
        // Listen for the window being closed
        //---------------------------------------
        addWindowListener(this);

        //---------------------------------------
        // Instantiate the main panel and layout.
        //---------------------------------------
        final EwtContainer mainPanel = new EwtContainer();

        mainPanel.setLayout(new GridBagLayout());

        //-------------------------------------------
        // Create the multi-column widget itself.
        //-------------------------------------------
        m_mcw = getMCW();

        //--------------------------------------------------------------------------
        // Set up the multi-column-widget's table, showing a wait cursor meanwhile.
        //--------------------------------------------------------------------------
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);

        // Needs m_mcw and m_listData from getMCW above. It also fetches the privileges from the
        // resource object, which is why the wait cursor is shown around it.
        setupTable();
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);

        // Set AutoResize everything to resize each column to fit the widget.
        VtxSTableUtil.autoResizeAllColumns(m_mcw.getTable(), true);

        // Now the user title message for the dialog.
        Object[] msgParam = new Object[1];
        // Needs a non-null session here. The name is upper-cased the same way as the grantee
        // column filled in getFinalResPrivs.
        msgParam[0] = m_sess.getUsername().toUpperCase();

        final MultiLineLabel titleLabel = new MultiLineLabel();

        titleLabel.setAlignment(1);
        titleLabel.setTextWrapper(WordWrapper.getTextWrapper());
        titleLabel.setPreferredAspectRatio(0.0f);
        // The username goes in as the message's single parameter, and the qualified name is
        // appended after ": ".
        titleLabel.setText(m_msgBundle.getMessage("6339", false, msgParam) + ": " + m_qualifiedName);

        // Title label at grid cell (0,0) with weighty 0, so it keeps its preferred height when the
        // dialog grows.
        addComponent(mainPanel, titleLabel, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 1, 0, 0, new Insets(5, 5, 5, 5),
                0, 0, 1.0, 0.0);

        // The table sits at (0,1), spans two columns and has both weights at 1.0, so it takes all
        // the extra space when the dialog is resized.
        addComponent(mainPanel, m_mcw, GridBagConstraints.WEST, GridBagConstraints.BOTH, 2, 1, 0, 1, new Insets(2, 5, 0, 5), 0, 0,
                1.0, 1.0);

        add(mainPanel, BorderLayout.CENTER);

        //-----------------------
        // OK button
        //-----------------------
        EwtContainer buttonPanel = new VtxButtonPanel();

        okButton = new LWButton(m_msgBundle.getMessage("3095", false));

        okButton.addActionListener(this);
        okButton.setLeftmost(true);
        okButton.setRightmost(true);
        buttonPanel.add(okButton);

        //----------------------------
        // Create the help button
        //----------------------------
        final HelpButton helpButton = new HelpButton();

        setHelpBook("master");
        setHelpTopic("VtosXDBResGranteeDialog");
        buttonPanel.add(helpButton);

        //----------------------------
        // Add the button panel.
        //----------------------------
        add(buttonPanel, BorderLayout.SOUTH);

        //---------------------------------
        // Center the main Resource Dialog.
        //---------------------------------
        WindowUtils.centerWindow(this, frame);
    }

    //- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
    //
    //	setColumnsWidth(): Sets the width of the widget acessory table columns.
    //
    //- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
    private void setColumnsWidth()
    {

        // Fixed widths of 40 + 200 + 130 + 50 add up to 420 pixels, inside the 460-pixel default
        // dialog width.
        SpreadTable sTable = m_mcw.getTable();

        // Set the columns' width.
        sTable.setColumnWidth(IMG_COL, 40);
        sTable.setColumnWidth(GRANTEE_COL, 200);
        sTable.setColumnWidth(PRIV_COL, 130);
        sTable.setColumnWidth(GRANT_COL, 50);
    }

    //- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
    //
    //	setVisible: Override the visible --> Sets the focus to the OK button when the dialog becomes
    //				    visible.  This is not done in the constructor because until the window is visible
    //				    it cannot receive focus.
    //
    //- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 		
    public void setVisible(boolean bVis)
    {
        // Focus is requested before the superclass shows the window; when hiding, no focus call is
        // made.
        if (bVis) 
        	okButton.requestFocus();
        
        super.setVisible(bVis);
    }

    //- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
    //
    //	getDisplayName
    //
    //- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 		
    private String getDisplayName()
    {
        // Returns a fixed localized string that does not depend on the resource.
        return m_msgBundle.getMessage("6328", false);
    }
    
    //- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
    //
    //	actionPerformed
    //
    //- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 		
    public void actionPerformed(ActionEvent e)
    {
        // The dialog is registered only on okButton here, so other sources fall through with no
        // effect.
        if (e.getSource() == okButton)
        {
            onOk();
        }
    }

    //- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
    //
    //	onOk
    //
    //- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 		
    private void onOk()
    {
        //---------------------
        // Close the dialog
        //---------------------
        dispose();
    }
    //- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
    //
    //	onCancel
    //
    //- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
    private void onCancel()
    {
        // Does the same as onOk: nothing is saved, the dialog is just disposed.
        dispose();
    }

    //--------------------------------------------------------
    // Listener methods, components and windows
    //--------------------------------------------------------

    public void componentResized(ComponentEvent event)
    {
        // Fires because setupTable adds this dialog as a component listener on the table, so the
        // widths are reset after every table resize.
        setColumnsWidth();
    }

    public void componentMoved(ComponentEvent event)
    {
    }

    public void componentShown(ComponentEvent event)
    {
    }

    public void componentHidden(ComponentEvent event)
    {
    }

    public void windowOpened(WindowEvent e)
    {
    }

    public void windowClosing(WindowEvent e)
    {
        // Closing the window disposes the dialog the same way OK does, so the caller cannot tell
        // the two apart.
        dispose();
    }

    public void windowClosed(WindowEvent e)
    {
    }

    public void windowIconified(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }

    public void windowActivated(WindowEvent e)
    {
    }

    public void windowDeactivated(WindowEvent e)
    {
    }

    //- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
    //
    //	setupTable -> Sets up the table widget in the resources dialog.
    //
    //- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 		
    protected void setupTable()
    {
        // Two bundles are used: the "Vtx" images paint the grant column and the "Vta" images paint
        // the image column.
        final ImageBundle imageBundle = new ImageBundle(m_imgContainer, "Vtx");

        final Image scheckImage = imageBundle.getImage("1000");
        final Image ucheckImage = imageBundle.getImage("1001");

        final ImageBundle imgBundle = new ImageBundle(m_imgContainer, "Vta");

        final Image checkimg = imgBundle.getImage("2150");
        final Image uncheckimg = imgBundle.getImage("2151");

        final SpreadTable sTable = m_mcw.getTable();

        // This registration is what makes componentResized call setColumnsWidth.
        sTable.addComponentListener(this);
        final Grid grid = sTable.getGrid();

        // Disable cell selection in the grid.
        grid.setGridSelection(NullGridSelection.getGridSelection());

        // Check image painter for the grant column.
        final FixedAlignmentPainter fixCheckImagePainter = new FixedAlignmentPainter(new TwoImagePainter(scheckImage, ucheckImage));

        // The row count set here is overridden by the later call that sets 12 rows, since the last
        // call wins.
        grid.setPreferredColumnsOnScreen(1);
        grid.setPreferredRowsOnScreen(5);
        grid.setDrawFocusCellHighlite(false);

        // Painters for privs grant column
        grid.setColumnPainter(GRANT_COL, fixCheckImagePainter);
        // Both painted columns hold Boolean cells written by populateGranteeList; each
        // TwoImagePainter pairs a checked and an unchecked image.
        grid.setColumnPainter(IMG_COL,
                new FixedAlignmentPainter(new TwoImagePainter(checkimg, uncheckimg)));

        // Show separators and set the number of visible rows
        sTable.getGrid().setHorizontalSeparatorsVisible(true);
        sTable.getGrid().setVerticalSeparatorsVisible(true);
        // Replaces the earlier setting of five rows on the same grid.
        sTable.getGrid().setPreferredRowsOnScreen(12);

        // Loads the data last, after every painter and grid setting is in place.
        getFinalResPrivs();
    }

    //- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
    //
    //	getColumnHeaders -> returns a headers data source for the columns.
    //
    //	//< String label(s) for the column header >
    //- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 	
    private ArrayOneDDataSource getColumnHeaders()
    {
        // The second header comes from a different bundle ("Vtoy") from the other two; the image
        // column's header is the empty string.
        MessageBundle msgBundle = new MessageBundle("Vtoy");

        String columnHeaderArray[] = {"", msgBundle.getMessage("3095", false),
                m_msgBundle.getMessage("6341", false), m_msgBundle.getMessage("6342", false),
                };

        return new ArrayOneDDataSource(columnHeaderArray);
    }

    //- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 
    //
    //	addComponent() -> adds a component to a GridBagLayout container with the given constraints.
    //
    //- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - 	
    private void addComponent(final Container container, final Component component, final int anchor, final int fill, final int gridwidth,
            final int gridheight, final int gridx, final int gridy, final Insets insets,
            final int ipadx, final int ipady, final double weightx, final double weighty)
    {
        // The container must already use a GridBagLayout, or this cast throws ClassCastException.
        final GridBagLayout gridBag = (GridBagLayout) container.getLayout();
        final GridBagConstraints c = new GridBagConstraints();

        c.anchor = anchor;
        c.fill = fill;
        c.gridheight = gridheight;
        c.gridwidth = gridwidth;
        c.gridx = gridx;
        c.gridy = gridy;
        c.insets = insets;
        c.ipadx = ipadx;
        c.ipady = ipady;
        c.weightx = weightx;
        c.weighty = weighty;

        // Constraints are registered before the add, so the layout places the component with them
        // from the start.
        gridBag.setConstraints(component, c);
        container.add(component);
    }

    /**
     * Builds m_vAllPrivs from the resource object's final privileges and always ends by filling
     * the table, even when the fetch fails.
     */
    private void getFinalResPrivs()
    {
        // Parsed below with Boolean.valueOf, so every Grantee built here ends up with isGranted
        // true.
        String sGranted = "true";
        String sUserID = null;
        
        m_vAllPrivs = new Vector();
        
        try
        {
        	// get the user this vtoapp is running under.
            if (m_sess != null) 
            	sUserID = m_sess.getUsername().toUpperCase();
                
           	// Each array element becomes exactly one row; an empty array gives an empty table.
           	String[] arraList=m_vboObj.getResFinalPrivs();           	 
        	for (int i=0;i<arraList.length;i++)
        	{	
	        	Grantee tmpGrantee = new Grantee();
	        	tmpGrantee.isUser = true;
	        	tmpGrantee.sUser = sUserID;
	        	tmpGrantee.sPrivilege = arraList[i];
	        	// Boolean.valueOf("true").booleanValue() evaluates to true.
	        	tmpGrantee.isGranted = Boolean.valueOf(sGranted).booleanValue();
	        	m_vAllPrivs.addElement(tmpGrantee);            		           
	        }
        }
        catch (VboInitFailureException ve)
        {
            // Reports the failure reason. The return still runs the finally block, so the table is
            // filled with whatever was added before the exception, often nothing.
            showAlert(ve.reason, 0, 1);
            return;
		}
		finally 
		{
			// Populate the Grantee List.
			populateGranteeList();		   
		}
    }
    

    private void populateGranteeList()
    {
        // With zero items, addRows(0, 0) adds nothing and the loop is skipped.
        int iNumItems = m_vAllPrivs.size();
        // add new rows to the data source, one per privilege
        m_listData.addRows(0, iNumItems);

        for (int i = 0; i < iNumItems; i++)
        {
            // The image column is set to true on every row, whatever the privilege is.
            m_listData.setData(IMG_COL, i, new Boolean(true));
            m_listData.setData(GRANTEE_COL, i, ((Grantee) m_vAllPrivs.elementAt(i)).sUser);
            m_listData.setData(PRIV_COL, i, ((Grantee) m_vAllPrivs.elementAt(i)).sPrivilege);
            // Stores a Boolean so the grant column's image painter can pick the checked or
            // unchecked image.
            m_listData.setData(GRANT_COL, i, new Boolean(((Grantee) m_vAllPrivs.elementAt(i)).isGranted));
        }
    }

    /**
     * An inner (non-static) class holding one table row's values, which populateGranteeList reads
     * field by field.
     */
    class Grantee
    {
        public boolean isUser = true;
        
        public String sUser = null;
        
        public String sPrivilege = null;
        
        public boolean isGranted = true;
    }
    /**
     * Besides returning the widget, this sets m_listData as a side effect, so it must run before
     * setupTable or populateGranteeList.
     */
    private EMMultiColumnWidget getMCW()
    {
        final ArrayOneDDataSource columnHeaders = getColumnHeaders();

        // Create a default multi->column widget with listData and columnHeaders names        
        m_listData = new SortableTwoDDataSource(COL_NUM, 0);
        // The dialog itself is passed as the widget's last argument.
        final EMMultiColumnWidget newSTMCW = new EMMultiColumnWidget(m_listData, columnHeaders, null, this);

        return newSTMCW;
    }

    /**
     * Helper method to display a alert box.
     * @param message alert messages
     * @param button button
     * @param icon icon
     * @return answer
     */
    public int showAlert(final String message, final int button, final int icon)
    {
        // With no frame no alert is shown and 4 is returned unchanged.
        int answer = 4;
        if (m_frame != null)
        {
            final AppAlert alertDlg;
            alertDlg = new AppAlert(m_frame, message, button, icon);
            // The alert's result replaces the default and is passed back to the caller.
            answer = alertDlg.runAlert();
        }
        return (answer);
    }
}
