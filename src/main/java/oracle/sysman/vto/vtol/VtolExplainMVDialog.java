package oracle.sysman.vto.vtol;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 *  This class displays the Explain MV dialog.
 */
public class VtolExplainMVDialog extends BufferedDialog
                                 implements ActionListener, WindowListener
{
    /**
     * This Vtol localized message bundle
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtol");

    /**
     * ImageLoader
     */
    private ImageLoader m_imageContainer;

    /**
     * BufferedFrame.
     */
    private BufferedFrame m_frame;

    /**
     * VbolOneSnapshotItem object.
     */
    private VbolOneSnapshotItem m_obj;

    /**
     * The gridbag layout manager.
     */
    private GridBagLayout m_gridbag;

    /**
     * The gridbag constraints object.
     */
    private GridBagConstraints m_c;

    /**
     * The capabilites spread sheet.
     */
    private SpreadTable m_capabilitiesTable;

    /**
     * OK button for this dialog.
     */
    private LWButton m_okButton;

    /**
     * Constants
     */
    public static final int ENABLED_COLUMN_SIZE                  = 60;
    /**
     * Widths in pixels for columns 0 to 3, applied in windowOpened. Together with
     * ENABLED_COLUMN_SIZE they total 60+250+450+100 = 860, wider than the 600-pixel dialog, so the
     * table needs the ScrollBox it is placed in.
     */
    public static final int CAPABILITY_NAME_COLUMN_SIZE          = 250;
    public static final int MSG_TEXT_COLUMN_SIZE                 = 450;
    public static final int RELATED_NAME_COLUMN_SIZE             = 100;

    /**
     * Constructor
     * @param imageContainer The image loader that can be used to retrieve images.
     * @param frame The parent window.
     * @param obj The VbolOneSnapshotItem object.
     */
    public VtolExplainMVDialog(  ImageLoader imageContainer,
                                 BufferedFrame frame,
                                 VbolOneSnapshotItem obj )
    {
        // The third argument is false here, whereas VtolIntervalDialog passes true and waits in
        // doModal, so this dialog does not block its caller.
        super(frame,m_msgBundle.getMessage("5100",false),false);

        // All three fields must be set before createDialog runs. It reads m_imageContainer for the
        // column images, m_frame for centering and m_obj to populate the table.
        m_imageContainer  = imageContainer;
        m_frame           = frame;
        m_obj             = obj;

        createDialog();
    }

    /**
     * Create the dialog Explain Materialized View.
     */
    private void createDialog()
    {
        // set dialog size
        setSize( 600, 400 );

        //set layout
        setLayout(new BorderLayout());

        //add window listener
        addWindowListener(this);

        //create a container
        EwtContainer container = new EwtContainer();

        //add gridbaglayout container
        add(container, BorderLayout.CENTER);

        //initialize gridbaglayout
        m_gridbag = new GridBagLayout();
        // One constraints object is shared by every addComponent call. That is safe only because
        // addComponent overwrites every field it uses before each setConstraints.
        m_c       = new GridBagConstraints();
        container.setLayout(m_gridbag);

        //add capabilities label 
        MultiLineLabel l = new MultiLineLabel(m_msgBundle.getMessage("5101",false));

        // align at the center
        l.setAlignment( 1 );

        // set text wrapper
        l.setTextWrapper( WordWrapper.getTextWrapper() );

        // set preferred aspect ratio
        l.setPreferredAspectRatio( 10.0f );

        // add the message
        addComponent(container, l, GridBagConstraints.NORTH, GridBagConstraints.BOTH, 1, 0, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

        // create and initialize the capabilites spread sheet
        createCapabilitiesTable();

        // add capabilities spread sheet
        addComponent(container,new ScrollBox( m_capabilitiesTable, 0, 0 ), GridBagConstraints.NORTH, GridBagConstraints.BOTH, 0, 0, 0, 1, new Insets(5, 5, 5, 5), 0, 20, 1.0, 1.0);

        // create button panel
        EwtContainer buttonPanel = new VtxButtonPanel();

        // create OK button and add it to the button panel
        m_okButton = new LWButton(m_msgBundle.getMessage("8581",false));
        // Only the OK button gets a listener. actionPerformed therefore sees no other source, and
        // the help button is left to act on its own.
        m_okButton.addActionListener(this);
        buttonPanel.add(m_okButton);

        // create help button
        HelpButton helpButton = new HelpButton();
        //Set help id
        setHelpBook("master");
        // The help book and topic are set on the dialog itself, not on helpButton. They must stay
        // in step with the help topic id used for this dialog.
        setHelpTopic("VtolExplainMVDialog");

        // add help button to button panel
        buttonPanel.add(helpButton);

        // add the button panel to the South part of the main content
        add(buttonPanel, BorderLayout.SOUTH);

        // center the dialog wrt the parent
        WindowUtils.centerWindow(this,m_frame);
    }

    /**
     * Create the spread sheet that contains the capabilities.
     */
    private void createCapabilitiesTable()
    {

        // create null one d data source
        NullOneDDataSource nullOneDDataSource = new NullOneDDataSource(0);
        // create VtolExplainMVDataSource as subgridable twod data source
        VtolExplainMVDataSource sdataSource =
            new VtolExplainMVDataSource(nullOneDDataSource);

        // get column headers
        String[] columnHeaders = sdataSource.getColumnHeaderStrings();
        // convert column headers into one d array data source
        ArrayOneDDataSource colHeaderDS = new ArrayOneDDataSource( columnHeaders );
        // spread sheet
        m_capabilitiesTable =
              new SpreadTable(sdataSource, colHeaderDS, nullOneDDataSource);

        // set default table properties
        VtoPropertyPage.setGenericSpreadTableProperties( m_capabilitiesTable );

        // create an instance of TwoImagePainter
        ImageBundle ib = new ImageBundle( m_imageContainer, "Vtx" );
        // Both images come from the "Vtx" image bundle. TwoImagePainter draws one of the two in
        // each cell of column 0.
        Image cb = ib.getImage("1000");
        Image ccb = ib.getImage("1001");
        TwoImagePainter iPainter = new TwoImagePainter( cb, ccb);
        // The painter goes on column 0, the enabled column sized by ENABLED_COLUMN_SIZE. The data
        // source is populated from m_obj only after the table and painter exist, so the rows
        // arrive already formatted.
        m_capabilitiesTable.getGrid().setColumnPainter(0,new FixedAlignmentPainter( iPainter ));

        ((VtolExplainMVDataSource)
              m_capabilitiesTable.getGrid().getDataSource()).populate(m_obj);

    }

    /**
     * Adds a component to a container using the gridbag layout manager.
     */
    private void addComponent( Container container,
                               Component component,
                               int    anchor,
                               int    fill,
                               int    gridHeight,
                               int    gridWidth,
                               int    gridx,
                               int    gridy,
                               Insets insets,
                               int    ipadx,
                               int    ipady,
                               double weightx,
                               double weighty )
    {
        // set the values
        m_c.anchor     = anchor;
        // Every field is rewritten, so no value from an earlier component carries over through the
        // shared m_c.
        m_c.fill       = fill;
        m_c.gridheight = gridHeight;
        m_c.gridwidth  = gridWidth;
        m_c.gridx      = gridx;
        m_c.gridy      = gridy;
        m_c.insets     = insets;
        m_c.ipadx      = ipadx;
        m_c.ipady      = ipady;
        m_c.weightx    = weightx;
        m_c.weighty    = weighty;

        // set the constraints
        m_gridbag.setConstraints( component, m_c );
        // add component to the container
        container.add( component );
    }

    /**
     * ActionEvent handler.
     * @param evt Action event object
     */
    public void actionPerformed(ActionEvent evt)
    {
        // OK is the only way out besides closing the window. Both paths only dispose the dialog,
        // and nothing is returned to the caller.
        if ( evt.getSource() == m_okButton )
        {
            //ok button is pressed, dispose us
            dispose();
        }
    }

    /*********************************************************************
     ****************        WindowListener Section      *****************
     ********************************************************************/

    /**
     * Window open handler.
     * @param evt WindowEvent object
     */
    public void windowOpened(WindowEvent evt)
    {
        // The widths are applied by column index, so indices 0 to 3 must follow the order of
        // VtolExplainMVDataSource.getColumnHeaderStrings. They are set each time the window opens,
        // not when the table is built.
        m_capabilitiesTable.setColumnWidth( 0, ENABLED_COLUMN_SIZE );
        m_capabilitiesTable.setColumnWidth( 1, CAPABILITY_NAME_COLUMN_SIZE );
        m_capabilitiesTable.setColumnWidth( 2, MSG_TEXT_COLUMN_SIZE );
        m_capabilitiesTable.setColumnWidth( 3, RELATED_NAME_COLUMN_SIZE );
    }

    /**
     * Window closing handler.
     * @param evt WindowEvent object
     */
    public void windowClosing(WindowEvent evt)
    {
        // Closing from the window frame disposes the dialog, the same as pressing OK.
        dispose();
    }

    /**
     * Window closed handler.
     * @param evt WindowEvent object
     */
    public void windowClosed(WindowEvent evt) {}
    /**
     * Window iconified handler.
     * @param evt WindowEvent object
     */
    public void windowIconified(WindowEvent evt) {}
    /**
     * Window deiconified handler.
     * @param evt WindowEvent object
     */
    public void windowDeiconified(WindowEvent evt) {}
    /**
     * Window activated handler.
     * @param evt WindowEvent object
     */
    public void windowActivated(WindowEvent evt) {}
    /**
     * Window deactivated handler.
     * @param evt WindowEvent object
     */
    public void windowDeactivated(WindowEvent evt) {}
}
