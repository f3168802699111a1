/*
 * Collects the settings for one spatial query on the display's current layer. On OK or Apply it
 * adds that query to the display and draws it. The constructors build an info section (alias,
 * color, point-only option and an optional subclass panel), a group of four modes that share one
 * checkbox group, and a button bar. The public constructors then store the query's shape in
 * m_queryInfo. Each selection event runs the matching mode handler, and each selection or text
 * change reruns setOKButtonSensitivity, which also re-arms performQuery through the m_wasPerformed
 * flag. performQuery copies the chosen mode's values into m_queryInfo, validates it, adds it to
 * the display and draws it; Apply then carries a copy forward as the next query.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.sdo.sdox.SdoxButtonListener;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.layout.SharedGBL;

/**
 * Modal dialog requesting user input to define a spatial
 * query on the current layer and add it to the display.
 */
public class SdoaQueryDialog extends BufferedDialog implements SdoxButtonListener, WindowListener, 
                                                               TextListener, ItemListener, ActionListener
{
    /**
     * Sends the Escape key to cancelActivated, so Escape has the same effect as Cancel: the canvas
     * tooltip is refreshed and the dialog is disposed.
     */
    static class EscKeyAdapter extends KeyAdapter 
    {
        /**
         * Dialog to cancel, fixed when the adapter is created.
         */
        private final SdoaQueryDialog m_qd;

        EscKeyAdapter(SdoaQueryDialog qd)
        {
            m_qd = qd;
        }

        public void keyPressed(KeyEvent e) 
        {
            // Only the escape character (code 27) triggers a cancel; every other key press is
            // ignored here.
            if ('\033' == e.getKeyChar()) {
                m_qd.cancelActivated();
            }
        }
    }

    /*-------------*
     *  Constants  *
     *-------------*/

    private static final int      RELATE_ROWS                       = 4;
    /**
     * Index of ANYINTERACT in m_relateList. It is valid only while getRelateContainer adds that
     * relation first; changedListItem and secondaryFilterSelected select or clear the row by this
     * index.
     */
    private static final int      ANYINTERACT_POSITION              = 0;

    /**
     * Relation names shown as rows of the relation list; performQuery passes the selected rows to
     * setRelateType as they stand.
     */
    private static final String   s_relationAnyInteract             = "ANYINTERACT";
    private static final String   s_relationContains                = "CONTAINS";
    private static final String   s_relationCoveredBy               = "COVEREDBY";
    private static final String   s_relationCovers                  = "COVERS";
    private static final String   s_relationEqual                   = "EQUAL";
    private static final String   s_relationInside                  = "INSIDE";
    private static final String   s_relationOn                      = "ON";
    private static final String   s_relationOverlapByDisjoint       = "OVERLAPBDYDISJOINT";
    private static final String   s_relationOverlapByIntersect      = "OVERLAPBDYINTERSECT";
    private static final String   s_relationTouch                   = "TOUCH";

    /**
     * Localized labels. The four mode labels are also what itemStateChanged compares the selected
     * item against to choose a mode handler.
     */
    private static final String   s_usePrimary                      = SdoaMessage.getMessage("0029");
    private static final String   s_relate                          = SdoaMessage.getMessage("0030");
    private static final String   s_withinDistance                  = SdoaMessage.getMessage("0031");
    private static final String   s_withinDistancePrimary           = SdoaMessage.getMessage("0114");
    private static final String   s_withinDistanceLabel             = SdoaMessage.getMessage("0112");
    private static final String   s_withinDistanceUnitsLabel        = SdoaMessage.getMessage("0113");
    private static final String   s_nearestNeighbor                 = SdoaMessage.getMessage("0115");
    private static final String   s_nearestNeighborLabel            = SdoaMessage.getMessage("0116");
    private static final String   s_unitsNotSupported               = "";

    /*-----------*
     *  Members  *
     *-----------*/

    protected BufferedFrame      m_frame;
    protected SdoaDisplay        m_display;
    /**
     * Used to confirm distance queries that look unreasonable and to reset the tooltip when the
     * dialog is cancelled.
     */
    protected SdoaDrawingCanvas  m_canvas;
    /**
     * When true, performQuery asks confirmDistanceQuery before it runs a within-distance query.
     */
    private boolean              m_warn;
    /**
     * The query being built. It is created from the current layer at construction, given a shape
     * by the public constructors, filled in by performQuery, and replaced by a copy after each
     * Apply.
     */
    protected SdoaQueryInfo      m_queryInfo;
    /**
     * Alias of the query's layer, read in getInfoPanel; it seeds the default query alias now and
     * again after each Apply.
     */
    private String               m_layerAlias;
    /**
     * Component that gets focus first. It comes from the alias and color panel when the info
     * section is built and stays null until then.
     */
    private LWComponent           m_initial = null;

    /**
     * Supplies the query alias and color. An empty alias keeps OK and Apply disabled.
     */
    protected SdoaAliasAndColorContainer m_aliasColorPanel;

    private LWButton              m_okButton;
    private LWButton              m_applyButton;
    private LWButton              m_cancelButton;

    private LWCheckbox            m_withinDistanceCheck;
    private LWCheckbox            m_relateCheck;
    private LWCheckbox            m_primaryCheck;
    private LWList                m_relateList;
    private NumberTextField       m_withinDistanceValue;
    private LWCheckbox            m_withinDistancePrimaryCheck;
    private LWCheckbox            m_nearestNeighborCheck;
    private NumberTextField       m_nearestNeighborValue;
    private LWCheckbox            m_pointOnlyCheck;

    private LWLabel               m_withinDistanceLabel;
    private ComboBox              m_withinDistanceUnits;
    /**
     * Holds every within-distance control except its checkbox, so withinDistanceSetEnabled can
     * switch them as a group while the checkbox itself stays usable.
     */
    private Vector                m_withinDistanceControls;

    /**
     * Guards performQuery: true means there is nothing new to run. It starts true, so no query
     * runs until setOKButtonSensitivity enables the buttons and sets it false. A successful query
     * sets it true again.
     */
    private boolean               m_wasPerformed = true;

    protected void setInitialFocus()
    {
        if (null != m_initial) {
            m_initial.requestFocus();
        }
    }

    protected SdoaQueryDialog(BufferedFrame parent, 
                              String title, 
                              SdoaDisplay display,
                              SdoaDrawingCanvas canvas,
                              boolean warn,
                              String helpTopic)
    {
        this(parent, title, display, canvas, warn, helpTopic, true);
    }

    /**
     * Pass false for buildpanel to defer layout until after information is added.
     */
    protected SdoaQueryDialog(BufferedFrame parent, 
                              String title, 
                              SdoaDisplay display,
                              SdoaDrawingCanvas canvas,
                              boolean warn,
                              String helpTopic,
                              boolean buildpanel)
    {
        super(parent, title, true);
        m_frame = parent;
        m_display = display;
        m_canvas = canvas;
        m_warn = warn;

        // Must exist before the panels are built, because getInfoPanel and supportsUnits read its
        // layer info.
        m_queryInfo = new SdoaQueryInfo(m_display.getCurrentLayer());

        addWindowListener(this);

        // Key listener on the dialog itself so Escape still works
        // even if no component has focus.
        addKeyListener(new EscKeyAdapter(this));

        // With buildpanel false only the button bar is added here. Packing, initial focus and
        // button sensitivity are then left to the caller, since setOKButtonSensitivity reads
        // controls that getQueryPanel creates.
        if (buildpanel) {
            add("Center",getQueryPanel());
            // Matches the preselected primary checkbox: the relation list, the within-distance
            // controls and the nearest-neighbor field start disabled.
            primaryFilterSelected();
        }
        add("South",getButtonBar());

        if (buildpanel) {
            // Must come after getButtonBar, because setOKButtonSensitivity enables or disables
            // m_okButton and m_applyButton.
            SdoxUtil.packAndSetLocation(this, parent);
            setInitialFocus();
            setOKButtonSensitivity();
        }

        setHelpBook("master");
        setHelpTopic(helpTopic); 
    }

    protected LWContainer getQueryPanel()
    {
        // The info section goes on top and the mode group fills the rest.
        LWContainer queryPanel = new LWContainer(new BorderLayout(5,5));
        queryPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
        queryPanel.add("North", getInfoPanel());
        queryPanel.add("Center", getQueryRelationContainer());

        return queryPanel;
    }

    /**
     * Use this for a rectangle query.
     */
    public SdoaQueryDialog(BufferedFrame parent, 
                            SdoaDisplay display,
                            SdoaDrawingCanvas canvas,
                            boolean warn,
                            VbosSdoPoint pt1,
                            VbosSdoPoint pt2)
    {
        // By the time this runs, the delegated constructor has already built and packed the
        // dialog, so storing the rectangle changes only m_queryInfo and not the layout.
        this(parent, SdoaMessage.getMessage("0019"), display, canvas, warn, "SdoaQueryObject");
        m_queryInfo.setRectangle(pt1, pt2);
    }

    /**
     * Use this for a circular query.
     */
    public SdoaQueryDialog(BufferedFrame parent, 
                            SdoaDisplay display,
                            SdoaDrawingCanvas canvas,
                            boolean warn,
                            VbosSdoPoint pt0,
                            VbosSdoPoint pt1,
                            VbosSdoPoint pt2)
    {
        // The circle is stored from three points after the dialog is built.
        this(parent, SdoaMessage.getMessage("0543"), display, canvas, warn, "SdoaQueryObject");
        m_queryInfo.setCircle(pt0, pt1, pt2);
    }

    /**
     * Use this for a polygon query.
     */
    public SdoaQueryDialog(BufferedFrame parent, 
                            SdoaDisplay display,
                            SdoaDrawingCanvas canvas,
                            boolean warn,
                            VbosSdoPoint[] pts)
    {
        // The polygon vertices are stored after the dialog is built.
        this(parent, SdoaMessage.getMessage("0544"), display, canvas, warn, "SdoaQueryObject");
        m_queryInfo.setPolygon(pts);
    }

    /**
     * Use this for a point query.
     */
    public SdoaQueryDialog(BufferedFrame parent, 
                            SdoaDisplay display,
                            SdoaDrawingCanvas canvas,
                            boolean warn,
                            VbosSdoPoint pt1)
    {
        // The single point is stored after the dialog is built.
        this(parent, SdoaMessage.getMessage("0552"), display, canvas, warn, "SdoaQueryObject");
        m_queryInfo.setPoint(pt1);
    }

    /**
     * Override this to provide an additional panel.
     */
    protected LWContainer getAdditionalPanel()
    {
        // Hook for subclasses: a non-null panel is placed under the info section by getInfoPanel.
        return null;
    }

    private LWContainer getInfoPanel()
    {
        LWContainer southPanel = new LWContainer(new BorderLayout(5, 5));

        // The layer alias is used both in the heading text and to produce the default query alias.
        m_layerAlias = m_queryInfo.getLayerInfo().getAlias();
        Object[] args = { m_layerAlias };
        String queryLabel = SdoaMessage.getMessage("2506", args);

        m_aliasColorPanel = new SdoaAliasAndColorContainer(m_display, this);     
        // The initial-focus component is captured here, so setInitialFocus does nothing if this
        // panel was never built.
        m_initial = m_aliasColorPanel.getInitialFocusComponent();
        m_aliasColorPanel.setAlias(m_display.getDefaultQueryAlias(m_layerAlias));

        String pointQuery = SdoaMessage.getMessage("2512", args);  
        // Starts unchecked; performQuery reads its state for every mode.
        m_pointOnlyCheck = new LWCheckbox(pointQuery, false);
        m_pointOnlyCheck.addItemListener(this);

        SdoxUtil.addComponentToTopOfPanel(new LWLabel(queryLabel), southPanel);       
        southPanel.add("Center", m_aliasColorPanel);
        southPanel.add("South", m_pointOnlyCheck);

        // With an extra panel, the standard info section goes North and the extra panel South of a
        // new wrapper; without one, the standard section is returned as is.
        LWContainer addPanel = getAdditionalPanel();
        if (addPanel != null) {
            LWContainer mainPanel = new LWContainer(new BorderLayout(0,0));
            mainPanel.add("North", southPanel);
            mainPanel.add("South", addPanel);

            return mainPanel;
        }
        else {
            return southPanel;
        }
    }

    private LWContainer getQueryRelationContainer()
    {
        LWContainer southPanel = new LWContainer(new BorderLayout(5, 5));

        southPanel.setBorderPainter(
        UIManager.createGroupBoxPainter(
        new FixedBorderPainter(10, 10, 10, 10),
        SdoaMessage.getMessage("0028")));

        //Primary Filter
        LWCheckboxGroup checkboxgroup       = new LWCheckboxGroup();
        LWContainer container               = new LWContainer(new BorderLayout(5, 5));
        // All four mode checkboxes share checkboxgroup, and this is the one checked at start.
        // performQuery tests them in a fixed order and acts on the first checked one.
        m_primaryCheck                             = new LWCheckbox(s_usePrimary, true, checkboxgroup);
        m_primaryCheck.addItemListener(this);
        SdoxUtil.addComponentToTopOfPanel(m_primaryCheck, container);

        // Secondary filter 
                
        container.add("South",getRelateContainer(checkboxgroup));

        // Shared layout:
        // Left column for labels
        // Right column for textfields

        SharedGBL sharedgbl                 = new SharedGBL();
        // The same SharedGBL instance is given to the distance panel and the nearest-neighbor
        // panel, so both are laid out by one shared layout object.
        LWContainer distancepanel           = getDistanceContainer(checkboxgroup, sharedgbl);

        southPanel.add("North", container);
        southPanel.add("Center", distancepanel);
        southPanel.add("South", getNearestNeighborContainer(checkboxgroup, sharedgbl));

        return southPanel;
    }

    private LWContainer getRelateContainer(LWCheckboxGroup checkboxgroup)
    {
        m_relateCheck = new LWCheckbox(s_relate, false, checkboxgroup);
        m_relateCheck.addItemListener(this);

        // RELATE_ROWS is the row count given to the list. The list allows several rows to be
        // chosen at once, which is why changedListItem handles more than one selected index.
        m_relateList = new LWList(RELATE_ROWS, true);
        // "ANYINTERACT" must stay first, at ANYINTERACT_POSITION:
        m_relateList.add(s_relationAnyInteract);
        m_relateList.add(s_relationContains);
        m_relateList.add(s_relationCoveredBy);
        m_relateList.add(s_relationCovers);
        m_relateList.add(s_relationEqual);
        m_relateList.add(s_relationInside);
        m_relateList.add(s_relationOn);
        m_relateList.add(s_relationOverlapByDisjoint);
        m_relateList.add(s_relationOverlapByIntersect);
        m_relateList.add(s_relationTouch);
        // Each selected row fires itemStateChanged, which sends relation rows on to
        // changedListItem.
        m_relateList.addItemListener(this);

        LWContainer panelcheckperiphery = new LWContainer(new BorderLayout());
        panelcheckperiphery.setBorderPainter(new FixedBorderPainter(5, 15, 10, 10));
        panelcheckperiphery.add("Center", m_relateList);

        LWContainer panelcheck = new LWContainer(new BorderLayout(5, 5));
        SdoxUtil.addComponentToTopOfPanel(m_relateCheck, panelcheck);
        panelcheck.add("Center", panelcheckperiphery);

        return panelcheck;
    }

    private LWContainer getDistanceContainer(LWCheckboxGroup checkboxgroup,
                                            SharedGBL sharedgbl)
    {
        m_withinDistanceCheck = new LWCheckbox(s_withinDistance, false, checkboxgroup);
        m_withinDistanceCheck.addItemListener(this);
  
        m_withinDistanceLabel = new LWLabel(s_withinDistanceLabel);

        m_withinDistanceValue = new NumberTextField();
        // Lazily loads and caches the Double class in the static doubleClass, so the class lookup
        // happens at most once.
        m_withinDistanceValue.setDataType((doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass));
        m_withinDistanceValue.setDecimal(true);
        // Configured for unsigned decimal input.
        m_withinDistanceValue.setSigned(false);
        m_withinDistanceValue.setColumns(6);
        // Defaults to 1, so choosing within distance satisfies the non-empty text rule in
        // setOKButtonSensitivity right away.
        m_withinDistanceValue.setText(String.valueOf("1"));
        // Each edit reruns setOKButtonSensitivity through textValueChanged.
        m_withinDistanceValue.addTextListener(this);

        m_withinDistancePrimaryCheck = new LWCheckbox(s_withinDistancePrimary, false);
        m_withinDistancePrimaryCheck.addItemListener(this);

        m_withinDistanceControls = new Vector();

        LWContainer distancepanel = new LWContainer(sharedgbl);
        distancepanel.setBorderPainter(new FixedBorderPainter(5, 15, 10, 10));

        SharedGBL.addComponent(distancepanel, 
                               m_withinDistanceLabel, 
                               GridBagConstraints.WEST, 0, 1, 1, -1, -1, new Insets(-2, 0, 0, 0), 0, 0, 0.0D, 0.0D, null);
        m_withinDistanceControls.addElement(m_withinDistanceLabel);


        SharedGBL.addComponent(distancepanel, 
                               m_withinDistanceValue, 
                               GridBagConstraints.WEST, 0, 1, 0, -1, -1, new Insets(0, 5, 5, 0), 0, 0, 1.0D, 0.0D, null);
        m_withinDistanceControls.addElement(m_withinDistanceValue);

        // The unit controls exist only when supportsUnits is true. Otherwise m_withinDistanceUnits
        // stays null, and performQuery checks supportsUnits again before reading it.
        if (supportsUnits()) {
            LWLabel unitsLabel = new LWLabel(s_withinDistanceUnitsLabel);
            
            m_withinDistanceControls.addElement(unitsLabel);
            // Unit names come from the layer's client and fill the combo box.
            String sUnits[] = m_queryInfo.getLayerInfo().getLayerClient().getAllUnits();
            m_withinDistanceUnits = new ComboBox(false);
            unitsLabel.setLabelFor(m_withinDistanceUnits);
            m_withinDistanceControls.addElement(m_withinDistanceUnits);

            m_withinDistanceUnits.setItems(sUnits);
            
            SharedGBL.addComponent(distancepanel, 
                                   unitsLabel, 
                                   GridBagConstraints.WEST, 0, 1, 1, -1, -1, new Insets(-2, 0, 0, 0), 0, 0, 0.0D, 0.0D, null);
                        
            SharedGBL.addComponent(distancepanel, 
                                   m_withinDistanceUnits, 
                                   GridBagConstraints.WEST, 0, 1, 0, -1, -1, new Insets(0, 5, 0, 0), 0, 0, 1.0D, 0.0D, null);
        } 

        
        SharedGBL.addComponent(distancepanel, 
                               m_withinDistancePrimaryCheck, 
                               GridBagConstraints.WEST, 0, 1, 0, -1, -1, new Insets(4, 0, 0, 0), 0, 0, 1.0D, 0.0D, m_withinDistanceLabel);
        // The primary-only option is added to the group too, so it is enabled and disabled
        // together with the distance value.
        m_withinDistanceControls.addElement(m_withinDistancePrimaryCheck);

        LWContainer panelcheck = new LWContainer(new BorderLayout());
        SdoxUtil.addComponentToTopOfPanel(m_withinDistanceCheck, panelcheck);
        panelcheck.add("South", distancepanel);

        return panelcheck;
    }

    private LWContainer getNearestNeighborContainer(LWCheckboxGroup checkboxgroup, SharedGBL sharedgbl)
    {
        // Fourth member of the shared group. Only its value field is toggled by the mode handlers,
        // never its label.
        m_nearestNeighborCheck = new LWCheckbox(s_nearestNeighbor, false, checkboxgroup);
        m_nearestNeighborCheck.addItemListener(this);

        LWLabel nearestNeighborLabel = new LWLabel(s_nearestNeighborLabel);

        // Fractions can be typed, but performQuery uses intValue, so an entry of 2.7 becomes 2.
        m_nearestNeighborValue = new NumberTextField();
        m_nearestNeighborValue.setDataType((doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass));
        m_nearestNeighborValue.setDecimal(true);
        m_nearestNeighborValue.setSigned(false);
        m_nearestNeighborValue.setColumns(6);
        m_nearestNeighborValue.setText(String.valueOf("1"));
        m_nearestNeighborValue.addTextListener(this);

        LWContainer distancepanel = new LWContainer(sharedgbl);
        distancepanel.setBorderPainter(new FixedBorderPainter(5, 15, 10, 10));

        SharedGBL.addComponent(distancepanel, 
                               nearestNeighborLabel, 
                               GridBagConstraints.WEST, 0, 1, 1, -1, -1, new Insets(-2, 0, 0, 0), 0, 0, 0.0D, 0.0D, m_withinDistanceLabel);
        // This panel uses the same SharedGBL instance as the distance panel.
        SharedGBL.addComponent(distancepanel, 
                               m_nearestNeighborValue, 
                               GridBagConstraints.WEST, 0, 1, 0, -1, -1, new Insets(0, 5, 0, 0), 0, 0, 1.0D, 0.0D, null);

        LWContainer container = new LWContainer(new BorderLayout());
        SdoxUtil.addComponentToTopOfPanel(m_nearestNeighborCheck, container);
        container.add("South", distancepanel);

        return container;
    }

    private LWContainer getButtonBar()
    {
        LWContainer outer = new LWContainer(new BorderLayout(5, 5)); 

        ButtonBar buttonbar = new ButtonBar();

        m_okButton = new LWButton(SdoaMessage.getMessage("0024"));
        m_okButton.addActionListener(this);
        buttonbar.add(m_okButton);
        // OK is marked as the bar's default button.
        m_okButton.setDefault(true);
        
        m_cancelButton = new LWButton(SdoaMessage.getMessage("0025"));
        m_cancelButton.addActionListener(this);
        buttonbar.add(m_cancelButton);
        
        m_applyButton = new LWButton(SdoaMessage.getMessage("0104"));
        m_applyButton.addActionListener(this);
        buttonbar.add(m_applyButton);

        // The help button sits apart from the bar on the east side and uses the help book and
        // topic set in the constructor.
        HelpButton helpbutton           = new HelpButton();
        LWContainer container           = new LWContainer(new BorderLayout(5, 5));

        container.add(buttonbar, "West");
        container.add(helpbutton, "East");

        outer.add(container, "East");
        return outer;
    }

    /**
     * Handles selection changes from the mode checkboxes, the relation list and the other
     * checkboxes. Errors are shown in an exception box and not passed on to the event thread.
     */
    public void itemStateChanged(ItemEvent e)
    {
        try {
            // Deselection events are ignored, because in a shared group the new selection fires
            // its own SELECTED event.
            if (e.getStateChange() == ItemEvent.SELECTED) {
                String selectedItem = (String)e.getItem();
     
                if (selectedItem == s_withinDistance) {
                    withinDistanceSelected();
                }
                else if (selectedItem == s_relate) {
                    secondaryFilterSelected();
                }
                else if (selectedItem == s_usePrimary) {
                    primaryFilterSelected();
                }
                else if (selectedItem == s_nearestNeighbor) {
                    nearestNeighborSelected();
                }
                else {
                    //check for "ANYINTERACT" selection.
                    changedListItem(selectedItem);
                }

                // Runs after every handled selection, because a mode switch or a list change can
                // make the query valid or invalid.
                setOKButtonSensitivity();
            }
        }
        catch (Throwable ex) {
            SdoxUtil.displayExceptionBox(ex); 
        }
    }

    /**
     * Keeps ANYINTERACT exclusive in the relation list. Example: INSIDE (index 5) is selected and
     * the user picks ANYINTERACT, giving indexes [0, 5], so 5 is deselected. If the user then
     * picks TOUCH, giving [0, 9], index 0 is deselected instead. With one or no rows selected,
     * nothing changes.
     */
    private void changedListItem(String selectedItem)
    {
        int[] listindex = m_relateList.getSelectedIndexes();            
        int nbrsel = listindex.length;
        //check multiple selections ("ANYINTERACT" should be unique)
        if (nbrsel > 1) {
            //"ANYINTERACT" is first in the list
            if (selectedItem.compareTo(s_relationAnyInteract) == 0) {          
                // Walks every selected index and keeps only position 0.
                for (int i = 0; i < nbrsel; i++) {
                    //deselect others
                    if (listindex[i] != ANYINTERACT_POSITION) {
                        m_relateList.deselect(listindex[i]);
                    }
                }
            }
            else {
                //deselect "ANYINTERACT" if necessary.
                if (m_relateList.isIndexSelected(ANYINTERACT_POSITION)) {
                    m_relateList.deselect(ANYINTERACT_POSITION);   //position of "ANYINTERACT"
                }
            }     
        }
    }

    /**
     * OK and Apply are enabled only when the alias is non-empty, the chosen mode has its input,
     * and canEnableOK agrees. Example: alias Q1 with relate checked but no row selected leaves
     * both disabled, and an empty distance field in within-distance mode does the same.
     */
    protected void setOKButtonSensitivity() 
    {
        boolean enable = ((m_aliasColorPanel.getAlias()).length() != 0) && 
            (m_primaryCheck.getState() || 
             (m_relateCheck.getState() && ((m_relateList.getSelectedIndex() != -1))) ||
             (m_withinDistanceCheck.getState() && ((m_withinDistanceValue.getText()).length() != 0)) ||
             (m_nearestNeighborCheck.getState() && ((m_nearestNeighborValue.getText()).length() != 0))) &&
            canEnableOK();

        m_okButton.setEnabled(enable);
        m_applyButton.setEnabled(enable);

        // Enabled buttons mean a new query may run, so performQuery's guard is cleared; disabled
        // buttons set it, which blocks performQuery.
        m_wasPerformed = !enable;   //becomes off if sensitivity on
    }

    private void withinDistanceSelected()
    {
        // Within-distance mode turns off the relation list and the nearest-neighbor value, and
        // turns on the whole distance group.
        m_relateList.setEnabled(false);
        m_nearestNeighborValue.setEnabled(false);

        m_withinDistanceCheck.setEnabled(true);
        withinDistanceSetEnabled(true);
    }

    private void secondaryFilterSelected()
    {
        m_relateList.setEnabled(true);

        m_withinDistanceCheck.setEnabled(true);
        // Relate mode enables only the relation list.
        withinDistanceSetEnabled(false);

        m_nearestNeighborValue.setEnabled(false);

        // When relate mode is entered with no row chosen, ANYINTERACT is selected, so the mode
        // starts valid for setOKButtonSensitivity.
        if (m_relateList.getSelectedIndex() == -1) {
            m_relateList.select(ANYINTERACT_POSITION);
        }
    }

    protected void  primaryFilterSelected()
    {
        // Primary mode needs no extra input, so every mode-specific control is disabled.
        m_relateList.setEnabled(false);

        m_withinDistanceCheck.setEnabled(true);
        withinDistanceSetEnabled(false);

        m_nearestNeighborValue.setEnabled(false);
    }

    private void nearestNeighborSelected()
    {
        // Nearest-neighbor mode enables only its value field.
        m_relateList.setEnabled(false);

        m_withinDistanceCheck.setEnabled(true);
        withinDistanceSetEnabled(false);

        m_nearestNeighborValue.setEnabled(true);
    }

    /**
     * Sets the enabled state of every control in m_withinDistanceControls to g; the empty-vector
     * check only skips the loop.
     */
    private void withinDistanceSetEnabled(boolean g)
    {
        Enumeration e;
        if (0 != m_withinDistanceControls.size()) {
            for (e = m_withinDistanceControls.elements() ; e.hasMoreElements() ;) {
                ((LWComponent)e.nextElement()).setEnabled(g);
            }
        }
    }

    /**
     * Returns true without asking when the query info judges the distance reasonable for this
     * display and canvas. Otherwise the canvas asks the user and that answer is returned.
     */
    protected boolean confirmDistanceQuery(double dist) 
    {
        boolean result = true;

        if (!m_queryInfo.isQueryReasonable(m_display, m_canvas, dist)) {
            result = m_canvas.confirmQuery();
        }

        return result;
    }

    /**
     * Builds the query from the chosen mode, adds it to the display and draws it. Returns true
     * once the query has been added. Returns false if the user declines the distance warning or
     * any step throws. Exceptions are reported in an exception box.
     */
    protected boolean performQuery() 
    {
        // Returns true at once when no new query is pending, for example on a second OK right
        // after a successful Apply.
        if (m_wasPerformed) {
            return m_wasPerformed;
        }

        String alias;

        try { 
            // The wait cursor is reset on every exit path below, including the early return after
            // a refused distance warning.
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

            // Stays false unless every step below succeeds.
            m_wasPerformed = false;

            // The point-only flag is applied whatever mode is chosen.
            m_queryInfo.setPointOnly(m_pointOnlyCheck.getState());

            if (m_withinDistanceCheck.getState()) {
                // Reads the parsed number, so the field's text must hold a valid value at this
                // point.
                double dist = m_withinDistanceValue.getNumber().doubleValue();
                String units = "";
                if (supportsUnits()) {
                    units = m_withinDistanceUnits.getSelectedItem();
                }
                m_queryInfo.setWithinDistance(dist, units, m_withinDistancePrimaryCheck.getState());
                // The warning is checked only when m_warn is set. A refusal returns false and
                // leaves Apply enabled, so the user can change the distance and retry.
                if (m_warn && !confirmDistanceQuery(dist)) {
                    m_applyButton.setEnabled(!m_wasPerformed);
                    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
                    return m_wasPerformed;
                }
            }
            else if (m_primaryCheck.getState()) {
                m_queryInfo.setFilter();
            }
            else if (m_relateCheck.getState()) {
                m_queryInfo.setRelateType(m_relateList.getSelectedItems());
            }
            else if (m_nearestNeighborCheck.getState()) {
                // Truncates toward zero, so 2.7 becomes 2 neighbors.
                int num = m_nearestNeighborValue.getNumber().intValue();
                m_queryInfo.setNearestNeighbor(num);
            }
            
            alias = m_aliasColorPanel.getAlias();
            m_queryInfo.setAlias(alias);

            // add query to display 
            m_display.validateAdd(m_queryInfo);

            // Color and add follow validateAdd, so an exception thrown by validateAdd leaves the
            // query off the display.
            m_queryInfo.setColor(m_aliasColorPanel.getColor());
            m_display.add(m_queryInfo);
            // The current layer's transform SRID is set after the add and before drawing.
            m_display.getCurrentLayer().setTransformSrid();
    
            // Draws only the query added under this alias.
            m_display.draw(alias);
            m_wasPerformed = true;
        }
        catch (Throwable e) {
            // a failed query leaves m_wasPerformed false
            SdoxUtil.displayExceptionBox(m_frame, e);
        }
        
        // Apply is disabled after a success until setOKButtonSensitivity enables it again.
        m_applyButton.setEnabled(!m_wasPerformed);
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
        return m_wasPerformed;
    }
    
    // WindowListener routines
    public void windowClosing(WindowEvent e)
    {
        try {
            Window wnd = e.getWindow();
    
            // Disposes the window from the event, which is this dialog.
            wnd.dispose();
        }
        catch (Throwable t) {
            SdoxUtil.displayExceptionBox(m_frame, t);
        }
    }
    
    /**
     * The other window events need no handling.
     */
    public void windowOpened(WindowEvent e) {}
  
    public void windowClosed(WindowEvent e) {}
  
    public void windowIconified(WindowEvent e) {}
  
    public void windowDeiconified(WindowEvent e) {}
  
    public void windowActivated(WindowEvent e) {}

    public void windowDeactivated(WindowEvent e) {}

    public void textValueChanged(TextEvent e) 
    {
        try {
            // Any text edit, including a field being cleared, can change whether OK is allowed.
            setOKButtonSensitivity();
        }
        catch (Throwable ex) {
            SdoxUtil.displayExceptionBox(m_frame, ex);
        }
    }

    /**
     * The dialog is disposed only when performQuery returns true.
     */
    public void OKActivated() 
    {
        // On failure or a refused warning the dialog stays open, so the user can correct the
        // input.
        if (performQuery()) {
            dispose();
        }
    }

    public void applyActivated()
    {
        // The result is not checked, so the steps below run even if the query failed.
        performQuery();

        // Later settings go to a new object instead of the one just passed to m_display.add.
        m_queryInfo = new SdoaQueryInfo(m_queryInfo);      // make copy of previous for new 

        // A fresh default alias and color are proposed for the next query.
        m_aliasColorPanel.setAliasAndColor(m_display.getDefaultQueryAlias(m_layerAlias));
    }

    public void cancelActivated()
    {
        // The canvas tooltip is refreshed from the display before the dialog closes.
        m_canvas.setTooltipAfterLayerChange(m_display);
        dispose();
    }

    /**
     * Hook that subclasses can override to add their own condition to setOKButtonSensitivity.
     */
    protected boolean canEnableOK()
    {
        // all parameters OK
        return true;
    }
    
    // Listener routines
    public void actionPerformed(ActionEvent event)
    {
        try {
            // The event source picks one of the three buttons. Other sources are ignored, and
            // exceptions go to an exception box.
            if (event.getSource() == m_okButton) {
                OKActivated();
            }
            else if (event.getSource() == m_cancelButton) {
                cancelActivated();
            }
            else if (event.getSource() == m_applyButton) {
                applyActivated();
            }
        }
        catch (Throwable ex) {
            SdoxUtil.displayExceptionBox(m_frame, ex);
        }
    }

    private boolean supportsUnits()
    {
        SdoaLayerInfo info = m_queryInfo.getLayerInfo();
        boolean isPre9i = info.isPre9i();
        int srid = info.getSrid();

        // Units are offered only when the layer is not pre-9i and its SRID is not -1. For example,
        // a non-pre-9i layer with any other SRID gets the unit combo box.
        boolean supportsUnits = (isPre9i || -1 == srid) ? false : true;

        return supportsUnits;
    }

    /**
     * Loads a class by name and rethrows ClassNotFoundException as NoClassDefFoundError, so
     * callers need no checked-exception handling.
     */
    static Class classForName(String s)
    {
        Class theClass;
        try {
            theClass = Class.forName(s);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

        return theClass;
    }

    /**
     * Cache for the Double class, filled on first use by the two number fields.
     */
    static Class doubleClass = null;
}
