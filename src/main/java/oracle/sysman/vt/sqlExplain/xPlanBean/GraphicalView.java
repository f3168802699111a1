package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vc.sqlPerf.SqlProperties;
import oracle.sysman.vc.sqlPerf.xPlanData.ExtensionData;
import oracle.sysman.vc.sqlPerf.xPlanData.ObjectDrivenRowSource;
import oracle.sysman.vc.sqlPerf.xPlanData.QuantifiedRowSource;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vt.graphicalLayout.EPItem;
import oracle.sysman.vt.graphicalLayout.EPLayout;
import oracle.sysman.vt.graphicalLayout.GItem;
import oracle.sysman.vt.graphicalLayout.GLink;
import oracle.sysman.vt.graphicalLayout.GraphicalScrollBox;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Graph of the plan tree, with one item per row source and one link per parent-child pair. Links
 * are labelled with cardinality and size, and they are drawn thicker for larger cardinalities.
 */
public class GraphicalView extends EPLayout
{
    private final static String COLOR_LINK_PRIMARY = "999999"; 
    private final static String COLOR_LINK_HIGHLIGHT = "ffcc00";  
    private final static String COLOR_LINK_LABEL = "b44000"; 
    private final static String COLOR_SCRIPT_LABEL = "006600";
 
    /** GraphicalView constant defining orientation of root */
    public static final int ROOT_AT_TOP = 0;
    /** GraphicalView constant defining orientation of root */
    public static final int ROOT_AT_BOTTOM = 1;
    /** GraphicalView constant defining orientation of root */
    public static final int ROOT_AT_LEFT = 2;
    /** GraphicalView constant defining orientation of root */
    public static final int ROOT_AT_RIGHT = 3;

    public final static int MAX_LABEL_WIDTH = 200;

    private static MessageBundle s_msgBundle = 
        MessageBundle.getMessageBundle("VtSqlExplain");

    private static ImageBundle s_imgBundle = null;
    /**
     * Loaded on the first parallel step, then shared by all views.
     */
    private static Image s_parallelBadge = null;

    /**
     * Read once when the class loads. When set, every link has thickness 1 and no cardinality is
     * borrowed from descendants.
     */
    private static boolean s_disableGraduatedFlowlines = 
        Boolean.getBoolean(SqlProperties.PROPERTY_DISABLE_GRADUATED_FLOWLINES);

    private ClientDataMgr   m_clientDataMgr = null;
    private ClientDataStore m_dataStore = null;
    private GraphicalScrollBox m_scrollBox = null;

    /**
     * Constructor
     * @param  scrollBox  Scroll box displaying this view.
     * @param  clientDataMgr  Manager providing the plan data.
     */

    public GraphicalView(GraphicalScrollBox scrollBox, ClientDataMgr clientDataMgr)
    {
        super(scrollBox);

        m_scrollBox = scrollBox;

        // Set default options:

        setPrimaryLinkActive(false);
        setLayoutDirection(2);
        setLayoutJustification(2);
        setPolylineLinks(false);
        setItemWhiteSpace(new Dimension(0,0));
        setMaxLabelWidth(MAX_LABEL_WIDTH);
        setLinkLabelExpansion(true);
        setZoomToolEnabled(true);

        Color color = Color.darkGray;
        try
        {
            // Colors are hex RGB strings parsed with radix 16, so "999999" gives 0x999999. A
            // property value that does not parse leaves the preset fallback color.
            color = new Color(Integer.parseInt(COLOR_LINK_PRIMARY, 16));
        }
        catch (NumberFormatException e) {}

        setPrimaryLinkColor(color);

        color = Color.lightGray;
        try
        {
            color = new Color(Integer.parseInt(System.getProperty(SqlProperties.PROPERTY_COLOR_LINK_TEXT,
                                                                  COLOR_LINK_LABEL), 16));
        }
        catch (NumberFormatException e) {}

        setLinkTextColor(color);
        setLinkWhitespace(new Dimension(13,13));

        color = Color.orange;
        try
        {
            color = new Color(Integer.parseInt(System.getProperty(SqlProperties.PROPERTY_COLOR_LINK_HIGHLIGHT,
                                                                  COLOR_LINK_HIGHLIGHT), 16));
        }
        catch (NumberFormatException e) {}

        setLinkHighlightColor(color);
        setOppositeButtonSelect(true);

        setTextJustification(1);

        color = Color.green;
        try
        {
            color = new Color(Integer.parseInt(System.getProperty(SqlProperties.PROPERTY_COLOR_SCRIPT_COST,
                                                                  COLOR_SCRIPT_LABEL), 16));
        }
        catch (NumberFormatException e) {}

        // Color of the cost script.
        setScriptColor(color, 3);

        // Build the initial plan.
        m_clientDataMgr = clientDataMgr;
        // The tree is built last, after all display options are set, so that the first layout uses
        // them.
        initialize(m_clientDataMgr.getClientDataStore());
    }

    /**
     * initialize plan with given tree containing data
     * @param  ds  New data structure containing plantable plus other goodies.
     */

    public void initialize(ClientDataStore ds)
    {
        // Only rebuild when the data store changes

        if (ds != m_dataStore)
        {
            // The test is by identity. Passing the store already shown does nothing, even if its
            // content changed.
            m_dataStore = ds;

            // Old items are cleared before the new tree is added.
            reset();

            EPItem ni = addSubtree(m_dataStore.getRoot());

            // Layout runs before scrolling so that the root item has a position to scroll to.
            relayout();

            ni.setSelected(true);
            m_scrollBox.scrollTo(ni);
        }
    }

    /**
     * Utility method to scroll the selected item into view.
     */

    public void scrollToSelectedItem()
    {
        GItem selItem = getSelectedItem();
        if (null != selItem)
        {
            m_scrollBox.scrollTo(selItem);
        }
    }

    /**
     * Some other window tells me a particular step has been selected.
     * Select the Graphical Plan Panel item.
     *
     * @param rsd  Selected step, expressed as a Row Source Definition.
     */

    public void selectStep(RowSourceData rsd)
    {
        if (null != rsd)
        {
            ExtensionData extData = rsd.getExtensionData();
            // Steps whose extension data is not ClientExtData, or that have no item yet, are
            // ignored.
            if (extData instanceof ClientExtData)
            {
                ClientExtData cliExtData = (ClientExtData)extData;
                EPItem xtraPlanItem = cliExtData.getEPItem();

                if (null != xtraPlanItem)
                {
                    xtraPlanItem.setSelected(true);
                    m_scrollBox.scrollTo(xtraPlanItem);
                    m_scrollBox.invalidateCanvas();
                }
            }
        }
    }

    /**
     * Set the orientation of the plan, using one of the ROOT_AT_* constants.
     * Relayouts only if the layout direction or orientation changed.
     */

    public void setOrientation(int orientation)
    {
        // Each ROOT_AT_* pairs a direction with an orientation. Top and bottom use direction 2,
        // left and right use direction 1. Top and left use orientation 1, bottom and right use
        // orientation 2. Relayout happens only on a real change, and an unknown value does
        // nothing.
        boolean changed = false;
        switch (orientation)
        {
        case ROOT_AT_TOP:
            if (getLayoutDirection() != 2)
            {
                changed = true;
                setLayoutDirection(2);
            }
            if (getLayoutOrientation() != 1)
            {
                changed = true;
                setLayoutOrientation(1);
            }
            if (changed)
            {
                relayout();
            }
            break;

        case ROOT_AT_BOTTOM:
            if (getLayoutDirection() != 2)
            {
                changed = true;
                setLayoutDirection(2);
            }
            if (getLayoutOrientation() != 2)
            {
                changed = true;
                setLayoutOrientation(2);
            }
            if (changed)
            {
                relayout();
            }
            break;

        case ROOT_AT_LEFT:
            if (getLayoutDirection() != 1)
            {
                changed = true;
                setLayoutDirection(1);
            }
            if (getLayoutOrientation() != 1)
            {
                changed = true;
                setLayoutOrientation(1);
            }
            if (changed)
            {
                relayout();
            }
            break;

        case ROOT_AT_RIGHT:
            if (getLayoutDirection() != 1)
            {
                changed = true;
                setLayoutDirection(1);
            }
            if (getLayoutOrientation() != 2)
            {
                changed = true;
                setLayoutOrientation(2);
            }
            if (changed)
            {
                relayout();
            }
            break;
        }
    }

    /**
     * Show the details dialog for the selected step.
     */

    public void viewSelStepDetails()
    {
        GItem selItem = getSelectedItem();
		if (null != selItem)
        {
		    // This is the item's center, found by integer division, so x 10 with width 45 gives
		    // 32. The item's user data must be a RowSourceData.
		    Rectangle rect = selItem.getRect();

		    // center the dialog over the selected GItem
	        Point point = new Point(rect.x + (rect.width / 2),
							        rect.y + (rect.height / 2));

	        // zoom and scroll so that item is visible before obtaining
	        // its location on the screen
	        m_scrollBox.zoomAndScroll(point);

	        // The screen position is the scroll box origin plus the center point. It is read after
	        // zoomAndScroll so that the item is in view.
	        Point xCorner = m_scrollBox.getLocationOnScreen();
	        xCorner.x += point.x;
	        xCorner.y += point.y;

            // Show the plan details dialog for the selected RowSourceDefinition
	            PlanDetailsDlg.showDetailDialog( VtxWindowsUtil.getFrame(m_scrollBox),
		                                          m_clientDataMgr,
		                                         (RowSourceData)selItem.getUserData(),  // get user data of current selection
		                                          xCorner);
        }
    }

    /**
     * Show a popup menu for the selected step, or for the view if nothing is selected.
     * @param  handler  Handler showing the menu and executing its commands.
     * @param  parentComp  Component the popup menu belongs to.
     */

    public void popupSelStepMenu( PlanCommandHandler handler, Component parentComp)
    {
        // Locate a possibly selected step
        GItem selItem = getSelectedItem();
        Point point;
        // With a selection, the menu targets that step at its center. Otherwise it is shown for
        // the whole view, with a null step, at the scroll box center.
        if (null != selItem)
        {
            //
            // A step is selected. Zoom and scroll so that item is visible
            // before obtaining its location on the screen, then show the menu.
            //

            // Get the bounds of the selected item. Evaluate center point of the bounds
            Rectangle bounds = selItem.getRect();
            point = new Point(bounds.x + (bounds.width / 2),
                              bounds.y + (bounds.height / 2));

            // zoom and scroll so that item is visible before obtaining
            // its location on the screen
            m_scrollBox.zoomAndScroll(point);

            // Convert the point found above into a point appropriate for the screen
            Point xCorner = m_scrollBox.getLocationOnScreen();
            xCorner.x += point.x;
            xCorner.y += point.y;

            // For the GItem, show the popup menu
            handler.menuPopup( (RowSourceData)selItem.getUserData(),
                               parentComp,
                               point,                              
                               xCorner);
        }
        else
        {
            //
            // No step is selected. Show the menu at the center of the scroll box.
            //

            // Evaluate center point of the bounds
            Dimension parentSize = m_scrollBox.getSize();
            // For example, a 400 by 301 box gives (200, 150).
            point = new Point( parentSize.width / 2, parentSize.height / 2);

            // Convert the point found above into a point appropriate for the screen
            Point xCorner = m_scrollBox.getLocationOnScreen();
            xCorner.x += point.x;
            xCorner.y += point.y;

            // Show the popup menu
            handler.menuPopup( null,
                               parentComp,
                               point,                              
                               xCorner);
        }
    }

    /**
     * Expand or collapse all children of a given row source defintion.
     * @param rsd  Operation node to collapse.
     * @param expandChildren  If false, collapse operation.
     */

    public boolean expandOrCollapseStep( RowSourceData rsd, boolean expandChildren)
    {
        // Locate representation of step in GraphicalLayout
        GItem selItem;
        // This stays true when rsd is null, so acting on the current selection always reports an
        // anchor, even with nothing selected. When rsd is given, it is true only if that step's
        // item is the selected one.
        boolean isAnchor = true;

        // If rsd is null, assume expand/collapse of selected item
        // Otherwise, the incoming rsd is the anchor point.
        if( null != rsd)
        {
            // Chase the ClientExtData extension to its representation
            // in the graphical layout
            selItem = ((ClientExtData)rsd.getExtensionData()).getEPItem();

            isAnchor = selItem.getSelected();
        }
        else
        {
            selItem = getSelectedItem();
        }

        // Expand or collapse the item
        if (null != selItem)
        {
			if( expandChildren)
			{
		        selItem.setExpandChildren(true);
			}
			else
			{
		        selItem.setExpandChildren(false);
			}

			// Relayout after the expansion change, then scroll so that the step stays in view.
			relayout();

			m_scrollBox.scrollTo(selItem);
        }

        // return whether action performed on selection or not
        return(isAnchor);
    }


    /**
     * Add items to represent a row source definition to the Graphical Plan Panel.
     * @param  rsd  Representation of node to add.
     * @return  Item constructed to represent rsd and substructure.
     */

    private EPItem addSubtree(RowSourceData rsd)
    {
        // Recursive: this item is registered first, then one subtree and one link per child, so
        // the recursion is as deep as the plan tree.
        EPItem EPItem = new EPItem();
        addGItem(EPItem);

        // Store the new item in the extension data of the row source,
        // so the item can be found from the row source later.

        ClientExtData cliExtData = (ClientExtData) rsd.getExtensionData();
        // Every row source in the tree must carry ClientExtData. This back reference lets
        // selectStep and expandOrCollapseStep find the item from the row source.
        cliExtData.setEPItem(EPItem);

        // Format item label:
        // owner.name of the target object on the first line,
        // followed by the operation and its options.

        boolean addedTarget = false;
        StringBuffer labelText = new StringBuffer("");

        // Only object driven row sources have a target object
        if (rsd instanceof ObjectDrivenRowSource)
        {
            ObjectDrivenRowSource odrs = (ObjectDrivenRowSource)rsd;

                // Owner and name are each added only when non-empty, giving "OWNER.NAME\nOPERATION
                // (OPTIONS)". An owner alone gives "OWNER.". With neither, no newline is added and
                // the operation starts the first line.
                if (odrs.getObjectOwner().length() > 0)
                {
                    addedTarget = true;
                    labelText.append(odrs.getObjectOwner());
                    labelText.append('.');
                }

                if (odrs.getObjectName().length() > 0)
                {
                    addedTarget = true;
                    labelText.append(odrs.getObjectName());
                }

                // Advance to next line:
                if (addedTarget)
                {
                    labelText.append('\n');
                }
            }

            // Add generic title.
            labelText.append(rsd.getOperation());

            // print options in parenthesis
            String options = rsd.getOptions();
            // Null or empty options add nothing; otherwise " (options)" follows the operation.
            if (options != null && options.length()>0)
            {
                labelText.append(' ');
                labelText.append('(');
                labelText.append(options);
                labelText.append(')');
            }

            // At last, set label in item
            EPItem.setLabel(labelText.toString());
            if(rsd.isParallel())
            {
                // The image bundle and badge are loaded lazily on the first parallel step, then
                // reused by every view.
                if (s_imgBundle == null)
                    s_imgBundle = ImageBundle.getImageBundle("VtSqlExplain");
                if (s_parallelBadge == null)
                    s_parallelBadge = s_imgBundle.getImage("3340");
                
                EPItem.setImage(cliExtData.getNodeImage(), s_parallelBadge);
            }
            else
            {
                EPItem.setImage(cliExtData.getNodeImage());
            }

            EPItem.setUserData(rsd);
            EPItem.setIsExpandable(true);

            // Append step number if available
            ClientDataStore clientDataStore = m_clientDataMgr.getClientDataStore();

            // -1 means the row source has no step number. Numbers are shown one-based, so step 0
            // is labelled "1)".
            int stepNumber = clientDataStore.nodeToStepNumber(rsd);
            if (stepNumber != -1)
            {
                StringBuffer stepLabelText = new StringBuffer(String.valueOf((stepNumber + 1 )));
                stepLabelText.append(')');
                EPItem.setScript(stepLabelText.toString(), 0);
            }

            // Append cost if available
            if (rsd instanceof QuantifiedRowSource)
            {
                long nodeCost = ((QuantifiedRowSource)rsd).getCost();

                // -1 means no cost, and then no cost script is set.
                if (nodeCost != -1)
                {
                    Object[] costLabelArgs = new Object[1];
                    costLabelArgs[0] = m_dataStore.toFormatted( nodeCost);

                    // fetch the formatted text. Use unconditional bundle
                    String costLabelText = s_msgBundle.getMessage("3672",
                                                                  false,
                                                                  costLabelArgs);

                    EPItem.setScript(costLabelText,
                                     3);
                }
            }

            //
            // Add the subtree of each child and link it to this item
            //

            Vector children = rsd.getChildren();
            int nSize = children.size();

            for (int i=0; i<nSize; i++)
            {
                GLink nodeLink;
                StringBuffer linkText = null;

                RowSourceData cliRowSrcDef = (RowSourceData) children.elementAt(i);

                // -1 marks an unknown value. Row sources that are not quantified keep it unless a
                // descendant supplies one below.
                long linkCardinality = -1L;
                long linkBytes = -1L;

                // Add the direct subtree of the current node:
                EPItem otherNode = addSubtree(cliRowSrcDef);

                if (cliRowSrcDef instanceof QuantifiedRowSource )
                {
                    linkCardinality = ((QuantifiedRowSource)cliRowSrcDef).getCardinality();
                    linkBytes = ((QuantifiedRowSource)cliRowSrcDef).getBytes();

                    Object[] linkLabelArgs = new Object[1];
                    String cardText = null;
                    String byteText = null;

                    if (linkCardinality != -1)
                    {
                        linkLabelArgs[0] = m_dataStore.toFormatted( linkCardinality);

                        // Fetch the formatted text. Use unconditional bundle
                        cardText = s_msgBundle.getMessage("3670",
                                                          false,
                                                          linkLabelArgs);
                    }

                    if (linkBytes != -1)
                    {
                        // Change input to KBytes
                        linkLabelArgs[0] = m_dataStore.toFormatted( m_dataStore.bytesToKBytes(linkBytes) );

                        // Fetch the formatted text. Use unconditional bundle
                        byteText = s_msgBundle.getMessage("3671",
                                                          false,
                                                          linkLabelArgs);
                    }

                    // The link label holds the cardinality line, then the size line, or either one
                    // alone, or nothing.
                    if (cardText != null)
                    {
                        linkText = new StringBuffer(cardText);

                        if (byteText != null)
                        {
                            linkText.append('\n');
                            linkText.append(byteText);
                        }
                    }
                    else if (byteText != null)
                    {
                        linkText = new StringBuffer(byteText);
                    }
                }
                else if (!s_disableGraduatedFlowlines)
                {
                    // If this node has no cardinality info, try to use the
                    // cardinality of the next descendants as long as each
                    // of them has exactly 1 child.

                    if (0L < clientDataStore.getOptimizerCost())
                    {
                        // Probe down until cardinality is found, or
                        // a node without exactly 1 child is encountered.

                        RowSourceData grandKid = cliRowSrcDef;

                        // Borrowing runs only when the store's optimizer cost is positive. The
                        // probe follows single-child chains and stops at the first quantified
                        // descendant with a known cardinality, or at a node with zero or several
                        // children. The borrowed value only sets thickness, and the link stays
                        // unlabelled.
                        while (grandKid.getChildren().size() == 1)
                        {
                            grandKid = (RowSourceData) grandKid.getChildren().elementAt(0);

                            if (grandKid instanceof QuantifiedRowSource)
                            {
                                long grandKidCard = 
                                        ((QuantifiedRowSource)grandKid).getCardinality();
                                if (grandKidCard != -1L)
                                {
                                    linkCardinality = grandKidCard;
                                    break;
                                }
                            }
                        }
                    }
                }

                // setup link
                nodeLink = addGLink(EPItem,
                                    otherNode,
                                    (linkText == null) ? null : linkText.toString(),
                                    0,
                                    null);

                nodeLink.setLabelPosition(1);

                // Set up cardinality appearance.
                // Quick and dirty thickness graduation:
                // thickness is the length of the cardinality as octal string.

                if (linkCardinality > 0L && !s_disableGraduatedFlowlines)
                {
                    // Thickness is the number of octal digits in the cardinality: 7 gives 1, 8
                    // ("10") gives 2, 1000 ("1750") gives 4. Zero, unknown or disabled gives 1.
                    nodeLink.setThickness( (Long.toOctalString( linkCardinality)).length());
                }
                else
                {
                    nodeLink.setThickness(1);
                }
            }

            return EPItem;
        }
    }
