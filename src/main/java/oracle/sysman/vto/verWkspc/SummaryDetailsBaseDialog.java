package oracle.sysman.vto.verWkspc;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/**
 * A dialog to display summary and details information.
 */
public abstract class SummaryDetailsBaseDialog extends BufferedDialog implements ActionListener, TableRowSelectListener
{
    BufferedFrame      m_frame;
    private Dimension  m_minSize;

    protected VtxButtonPanel m_buttonPanel;
    protected SummaryGrid    m_summaryGrid;
    private LWButton         showHideDetailsBtn;
    protected LWContainer    detailsPanel;
    protected LWLabel        detailsPanelTableLabel;

    // attributes to be used by subclasses...
    protected static final int SHOW = 0;
    protected static final int HIDE = 1;

    private String m_wkspc1;
    private String m_wkspc2;

    private final static int PAD = 10;
    private final static int CONTROLS_PAD = 5;

    protected VtoVerWkspcDialogs m_vtoObject;

    private boolean firstTime = true;
    
    /**
     * Constructor
     * @param frame parent frame
     * @param title title of the dialog
     * @param vtoObject VTO object associated with the dialog
     * @param wkspc1 first workspace being analyzed/compared
     * @param wkspc2 second workspace being analyzed/compared
     */
    public SummaryDetailsBaseDialog(BufferedFrame frame, String title, VtoVerWkspcDialogs vtoObject, String wkspc1,
            String wkspc2)
    {
	// Passing true makes the dialog modal, so showing it blocks input to the parent frame until it
	// closes.
	super(frame, title, true);
        m_frame     = frame;
        m_vtoObject = vtoObject;
        m_wkspc1    = wkspc1;
        m_wkspc2    = wkspc2;

        // The constructor calls the abstract hooks here and in getMainComponent. Java runs them
        // before the subclass's own field initializers and constructor body. Subclass
        // implementations must not depend on fields the subclass sets in its constructor.
        m_buttonPanel = getButtonPanel();
        add(m_buttonPanel, "South");
        
        // add in main component
        add(getMainComponent(), "Center");
        
        // The details panel is still hidden at this point. GridBagLayout skips invisible
        // components, so the preferred size taken next, and kept as the minimum size, leaves the
        // details panel out.
        pack();
        // m_minSize stays null until this line, so doLayout calls made during pack() do not clamp
        // the size.
        m_minSize = getPreferredSize();
	
        WindowUtils.centerWindow(this, frame);

        // This runs last, so subclasses can rely on every control, including the summary and
        // details grids, already existing.
        initializeData();
    }

    /**
     * To be defined by subclasses.. So that we have different Dialog titles etc
     * @return the parent instance's button panel component
     */
    protected abstract VtxButtonPanel getButtonPanel();

    /**
     * Create the container that holds all the controls on this dialog
     * @return the container
     */
    private LWComponent getMainComponent()
    {        
        LWComponent component = new LWComponent();
        component.setLayout(new GridBagLayout());

        VerWkspcUtilities.addComponent(component, getContextPanel(), GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, PAD, PAD, PAD), 0, 0, 1.0, 0.0);

        VerWkspcUtilities.addComponent(component, getSummaryPanel(), GridBagConstraints.WEST,
                GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(0, PAD, PAD, PAD), 0, 0, 1.0, 1.0);

        detailsPanel = getDetailsPanel();
        VerWkspcUtilities.addComponent(component, detailsPanel, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(0, PAD, PAD, PAD), 0, 0, 1.0, 1.0);

        // The panel starts hidden. The show/hide button and showHideDetailsPanel are the only code
        // here that change its visibility.
        detailsPanel.setVisible(false);

        return component;
    }

    /**
     * Creates the component containing the context information being analyzed (i.e) the workspace 
     * names being compared etc
     * @return the context panel
     */
    private LWContainer getContextPanel()
    {
        LWContainer contextPanel = new LWContainer();
        contextPanel.setLayout(new GridBagLayout());
        
        String[] contextLabels = getContextLabels();
        // getContextLabels must return at least two elements. Each label is concatenated directly
        // with the workspace name, so any separator must be part of the label text.
        LWLabel label1 = new LWLabel(contextLabels[0] + m_wkspc1);
        LWLabel label2 = new LWLabel(contextLabels[1] + m_wkspc2);
        
        VerWkspcUtilities.addComponent(contextPanel, label1, GridBagConstraints.WEST,
                GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(PAD, 1, 1, PAD), 0, 0, 1.0, 0.0);
        
        VerWkspcUtilities.addComponent(contextPanel, label2, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(PAD, PAD, 1, 1), 0, 0, 1.0, 0.0);        
        return contextPanel;
    }

    /**
     * This method must be defined in the subclass.  The return value is the text of the summary grid
     * as this varies with the summary grid used in the parent class.
     * @return an array of length 2 containing the text for the two context labels.
     */
    protected abstract String[] getContextLabels();

    /**
     * Creates the component containing the summary information
     * @return the summary panel
     */
    private LWContainer getSummaryPanel()
    {        
        LWContainer summaryPanel = new LWContainer();
        summaryPanel.setLayout(new GridBagLayout());

        LWLabel label = getSummaryLabel();
        m_summaryGrid = getSummaryGrid();
        m_summaryGrid.addRowSelectListener(this);
        TableScrollBox gridContainer = new TableScrollBox((Component) m_summaryGrid, 0, 0);
        
        showHideDetailsBtn = new LWButton(MessageHelper.getMessage("1083"));
        showHideDetailsBtn.setLeftmost(true);
        showHideDetailsBtn.setRightmost(true);
        showHideDetailsBtn.addActionListener(this);
        // The button stays disabled until rowSelected reports a selected summary row.
        showHideDetailsBtn.setEnabled(false);

        // enable mnemonics on the Show/Hide button
        MnemonicUtils.processMnemonic(showHideDetailsBtn);
        
        VerWkspcUtilities.addComponent(summaryPanel, label, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 0, CONTROLS_PAD, 0), 0, 0, 0.0, 0.0);
        
        VerWkspcUtilities.addComponent(summaryPanel, gridContainer, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(0, 0, CONTROLS_PAD, 0), 0, 0, 1.0, 1.0);
        
        VerWkspcUtilities.addComponent(summaryPanel, showHideDetailsBtn, GridBagConstraints.WEST,
                GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);

        return summaryPanel;
    }

    /**
     * Creates the label to be displayed above the summary grid
     * @return the summary label component
     */
    protected abstract LWLabel getSummaryLabel();
    
    /**
     * Creates the summary grid 
     * @return the summary grid component
     */
    protected abstract SummaryGrid getSummaryGrid();
    
    /**
     * Creates the component containing the details information
     * @return the details container panel
     */
    protected LWContainer getDetailsPanel()
    {        
        LWContainer summaryPanel = new LWContainer();
        summaryPanel.setLayout(new GridBagLayout());

        LWLabel label = getDetailsPanelLabel();
        detailsPanelTableLabel = new LWLabel("");
        SpreadTable detailsGrid = getDetailsGrid();
        // The details grid also reports to this dialog, but rowSelected ignores every source
        // except m_summaryGrid.
        detailsGrid.addRowSelectListener(this);
        TableScrollBox gridContainer = new TableScrollBox((Component) detailsGrid, 0, 0);
        LWContainer buttonPanel = getDetailsButtonsPanel();
        
        VerWkspcUtilities.addComponent(summaryPanel, label, GridBagConstraints.WEST, 
                GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 0, CONTROLS_PAD, 0), 0, 0, 0.0, 0.0);
        
        VerWkspcUtilities.addComponent(summaryPanel, detailsPanelTableLabel, GridBagConstraints.WEST, 
                GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 0, CONTROLS_PAD, 0), 0, 0, 1.0, 0.0);
        
        VerWkspcUtilities.addComponent(summaryPanel, gridContainer, GridBagConstraints.WEST, 
                GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(0, 0, CONTROLS_PAD, 0), 0, 0, 1.0, 1.0);

        VerWkspcUtilities.addComponent(summaryPanel, buttonPanel, GridBagConstraints.WEST, 
                GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0, 0, CONTROLS_PAD, 0), 0, 0, 0.0, 0.0);

        return summaryPanel;
    }

    /**
     * Creates the label to be displayed above the details grid
     * @return the details panel label
     */
    protected abstract LWLabel getDetailsPanelLabel();
    
    /**
     * Creates the details grid
     * @return the details grid
     */
    protected abstract SpreadTable getDetailsGrid();
    
    /**
     * Creates the panel to contain buttons to be displayed below the details grid
     * @return the details button panel component
     */
    protected abstract LWContainer getDetailsButtonsPanel();
    
    /**
     * Size the window properly
     */
    public void doLayout()
    {
        // This keeps the window from being smaller than m_minSize in either dimension. For
        // example, a minimum of 400x300 and a user size of 350x500 give 400x500.
        if (m_minSize != null)
        {
            Dimension size = this.getSize();
            if (size.width < m_minSize.width)
                size.width = m_minSize.width;
            if (size.height < m_minSize.height)
                size.height = m_minSize.height;

            this.setSize(size);
        }

        super.doLayout();
    }

    /**
     * Populate all controls on the dialog with the appropriate data
     */
    protected abstract void initializeData();

    /**
     * Respond to button pushes on the show/hide details button
     * @param event the action event
     */
    public void actionPerformed(ActionEvent event)
    {
        try
        {
            // view/hide details
            if (event.getSource() == showHideDetailsBtn)
            {
                // toggle..
                if (detailsPanel.isVisible())
                    showHideDetailsPanel(HIDE);
                else
                {
                    // The details are filled in before the panel is made visible, so the panel
                    // appears with its content.
                    int selRow = m_summaryGrid.getSelectedRow();
                    displayDetailsForSelectedTable(m_summaryGrid.getTableName(selRow), m_summaryGrid
                            .getSchemaName(selRow));

                    showHideDetailsPanel(SHOW);

                }
            }
        }
        catch (Throwable t)
        {
            // Any failure, including runtime errors, is shown in a message box instead of
            // propagating out of the event handler.
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }

    /**
     * Show or hide the details panel
     * @param mode either SHOW or HIDE
     */
    protected void showHideDetailsPanel(int mode)
    {
        // hide
        if (mode == HIDE)
        {
            detailsPanel.setVisible(false);

            // change label back
            showHideDetailsBtn.setLabel(MessageHelper.getMessage("1083"));
        }
        else
        // show
        {
            // Show Details Panel
            detailsPanel.setVisible(true);

            showHideDetailsBtn.setLabel(MessageHelper.getMessage("1084"));
        }

        // enable mnemonics on the Show/Hide button
        MnemonicUtils.processMnemonic(showHideDetailsBtn);

        // This is read after the visibility change above, so it already includes or leaves out the
        // details panel.
        Dimension minSize = getPreferredSize();
        Dimension size = getSize();

        // set size
        int width, height;
        // The width never shrinks below the current size. The height keeps a larger user height
        // only when showing. Hiding snaps the height to the preferred height so the freed space
        // goes away. For example, 500x600 with a preferred size of 450x300 after hiding gives
        // 500x300.
        if (size.width > minSize.width)
            width = size.width;
        else
            width = minSize.width;

        if (mode == SHOW)
        {
            if (size.height > minSize.height)
                height = size.height;
            else
                height = minSize.height;
        }
        else
            height = minSize.height;

        Dimension newSize = new Dimension(width, height);

        // also, update the minSize property of this window to be equal to the
        // preferred size
        m_minSize.height = minSize.height;
        m_minSize.width = minSize.width;

        setSize(newSize);
        this.validate();
    }
    
    /**
     * Display the details on the summary grid table that is currently selected
     * @param summaryTableName the name of the table selected on the summary grid
     * @param summarySchemaName the name of the schema for the table selected on the summary grid
     */
    protected abstract void displayDetailsForSelectedTable(String summaryTableName, String summarySchemaName);

    /**
     * Respond to a row being selected on the summary grid or details grid
     * @param event the table event with information on the grid and the row being selected
     */
    public void rowSelected(oracle.ewt.table.TableEvent event)
    {
        if (event.getSource() == m_summaryGrid)
        {
            // -1 means no row is selected
            if (event.getRow() == -1)
                showHideDetailsBtn.setEnabled(false);
            else
            {
                showHideDetailsBtn.setEnabled(true);
                
                // if details visible, re-populate appropriately
                if (detailsPanel.isVisible())
                {
                    // The row comes from the grid's current selection, not from event.getRow().
                    int selRow = m_summaryGrid.getSelectedRow();
                    String summaryTableName = m_summaryGrid.getTableName(selRow);
                    String summarySchemaName = m_summaryGrid.getSchemaName(selRow); 

                    // have we got details for this table?
                    if (!areDetailsAvailable(summaryTableName, summarySchemaName))
                        promptChangeDetails(summaryTableName, summarySchemaName);
                    else
                        displayDetailsForSelectedTable(summaryTableName, summarySchemaName);
                }
            }
        }
    }

    /**
     * These are empty because TableRowSelectListener requires them. Only rowSelected acts on
     * events.
     */
    public void rowSelecting(oracle.ewt.table.TableEvent event)
    {
        ;
    }

    public void rowDeselecting(oracle.ewt.table.TableEvent event)
    {
        ;
    }

    public void rowDeselected(oracle.ewt.table.TableEvent event)
    {
        ;
    }

    /**
     * To be defined in the subclass.. returns true if details for the referenced summary table are available
     * @param summaryTableName name of the table selected on the summary grid
     * @param summarySchemaName name of the schema for the table selected on the summary grid
     * @return true if details are available for the table selected
     */
    protected abstract boolean areDetailsAvailable(String summaryTableName, String summarySchemaName);
    
    /**
     * If the user has not got details for the table selected, show the appropriate message
     * @param summaryTableName name of the table selected on the summary grid
     * @param summarySchemaName name of the schema for the table selected on the summary grid
     */
    private void promptChangeDetails(String summaryTableName, String summarySchemaName)
    {
        // 1 is both the default passed in and the answer that means go ahead and display. Any
        // other answer hides the details panel.
        int retType = VerWkspcUtilities.displayQuestionBox(getSummaryGridSelectionChangedWarning(),
                1);
        
        if (retType == 1)
            displayDetailsForSelectedTable(summaryTableName, summarySchemaName);
        else
            showHideDetailsPanel(HIDE);
    }
    
    /**
     * This method has to be defined in the subclass.  It returns the message appropriate to the
     * referenced summary grid that will be displayed in the dialog that prompts the user to change
     * the details.
     * @return the summary grid specific message to be displayed
     */
    protected abstract String getSummaryGridSelectionChangedWarning();
}
