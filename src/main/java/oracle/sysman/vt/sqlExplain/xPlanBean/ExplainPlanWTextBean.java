package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Pairs the formatted SQL text with the Explain Plan view in a splitter. In property page style it
 * adds a caption above the text and 8-pixel padding around both panes; otherwise it shows neither.
 */
public class ExplainPlanWTextBean extends LWContainer
{

    // Padding used around the panes in property page style.
    private final static int BORDER_VERTICAL   = 8;
    private final static int BORDER_HORIZONTAL = 8;
    
    //
    // Instance variables:
    //
    
    private LWLabel           m_sqlPanelCaption = null;
    private LWContainer       m_sqlTextContainer = null;
    private PrettySqlTextBean m_sqlTextPanel    = null;
    private Splitter          m_planSplitter    = null;
    /**
     * One painter instance is shared by the SQL text container and the plan panel. It pads 8
     * pixels on every side.
     */
    private FixedBorderPainter m_borderGap      = new FixedBorderPainter(BORDER_VERTICAL, BORDER_HORIZONTAL, BORDER_VERTICAL, BORDER_HORIZONTAL);

    // Panel showing the Explain Plan:
    private ExplainPlanBean m_xPlanPanel = null;

    /**
     * Holds the style last applied, so setPropertyPageStyle only reworks the layout when the style
     * really changes.
     */
    private boolean         m_propertyPageStyle = false;

    /**
     * Create the SQL text panel and the Explain Plan panel inside a splitter.
     */

    public ExplainPlanWTextBean()
    {
        setLayout(new BorderLayout());

        // Create and populate the panel to show the text of the SQL statement:
        m_sqlTextPanel = new PrettySqlTextBean("");

        m_sqlTextContainer = new LWContainer();
        m_sqlTextContainer.setLayout(new BorderLayout());
        // The text panel sits in a scroll box, so long statements scroll inside the container
        // rather than growing it.
        m_sqlTextContainer.add(BorderLayout.CENTER, new ScrollBox(m_sqlTextPanel, 0, 0));

        // Nice grey border
        m_sqlTextContainer.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));

        // Panel caption
        m_sqlPanelCaption = new LWLabel();
        m_sqlPanelCaption.setBackground(UIManager.getColor(LookAndFeel.CONTROL));
        // The caption starts hidden and is not in any container. toggleStyle adds it only for
        // property page style.
        m_sqlPanelCaption.setVisible(false);

        // Create and populate the panel to show the Explain
        // Plan:
        m_xPlanPanel = new ExplainPlanBean();
        // The SQL text panel listens to the plan panel and so receives its formatted text and step
        // selections.
        m_xPlanPanel.addFormattedTextListener(m_sqlTextPanel);
        m_xPlanPanel.addStepSelectionListener(m_sqlTextPanel);

        m_planSplitter = new Splitter(m_sqlTextContainer, m_xPlanPanel, true);

        m_planSplitter.setSizeRatio(0.20);

        // Add the split pane to the content pane:
        add(BorderLayout.CENTER, m_planSplitter);
    }

    /**
     * Constructor passing the LaunchContext on to the plan panel.
     */

    public ExplainPlanWTextBean(LaunchContext launchCtx)
    {
        // This must run first so that m_xPlanPanel exists before the launch context is handed to
        // it.
        this();

        m_xPlanPanel.setLaunchCtx(launchCtx);
    }


    public boolean tuningPackInstalled()
    {
        return m_xPlanPanel.tuningPackInstalled();
    }

    public boolean isInBrowser()
    {
        return m_xPlanPanel.isInBrowser();
    }

    /**
     * Return the SQL text panel so that a property page can manipulate the font and colors.
     *
     * @return  SQL text panel.
     */

    public PrettySqlTextBean getSqlTextPanel()
    {
        return(m_sqlTextPanel);
    }

    /**
     * Return the Graphical Plan Panel so that a property page can
     * manipulate the algorithm and various GraphicalPlanPanel options.
     *
     * @return  Graphical Plan Panel
     */

    public ExplainPlanBean getExplainPlanPanel()
    {
        return(m_xPlanPanel);
    }

    public Boolean getPropertyPageStyle()
    {
        return(new Boolean(m_propertyPageStyle));
    }

    public void setPropertyPageStyle(Boolean propPageStyle)
    {
        // propPageStyle must not be null.
        boolean newPropPageStyle = propPageStyle.booleanValue();

        // Toggling only on a change keeps the caption from being added twice, or removed when it
        // is absent.
        if (newPropPageStyle != m_propertyPageStyle)
        {
            toggleStyle(newPropPageStyle);
        
            // Pass style toggle to the plan panel
            m_xPlanPanel.setPropertyPageStyle(newPropPageStyle);
            
            // Invalidate and then validate, so the added or removed caption and padding are laid
            // out at once.
            invalidate();
            validate();
        }
        
        m_propertyPageStyle = newPropPageStyle;
    }

    public String getSqlPanelCaption()
    {
        return(m_sqlPanelCaption.getText());
    }

    public void setSqlPanelCaption(String newCaption)
    {
        m_sqlPanelCaption.setText(newCaption);
    }

    /**
     * Obtain command handler for PlanPanel.
     *
     * @return  GraphicalPlanPanel's PlanCommandHandler.
     */

    public PlanCommandHandler getPlanCommandHandler()
    {
        return m_xPlanPanel.getPlanCommandHandler();
    }


    /**
     * Retrieve the Explain Plan for the current SQL statement.
     *
     * @throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException
     * @throws oracle.sysman.vc.sqlPerf.SystemException
     */

    public void getExplainPlan()
        throws  SimpleRecoverableException, SystemException
    {
        // The previous cursor is kept so that the finally block restores it whether the fetch
        // succeeds or throws.
        Cursor lastCursor = VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
        try
        {
            // When operating in property page, must manually pass sql text to
            // sql txt panel
            if (m_propertyPageStyle)
                m_sqlTextPanel.setText(m_xPlanPanel.getCurrentSql());
        
            //
            // Let the ExplainPlanBean display the explain plan:
            //
    
            TraceUtility.info("Getting EXPLAIN PLAN...");
            m_xPlanPanel.getExplainPlan();
        }
        catch(SimpleRecoverableException sEx)
        {
            throw sEx;
        }
        catch(SystemException sEx2)
        {
            throw sEx2;
        }
        finally
        {
            VtxWindowsUtil.setCursor(lastCursor, this);
        }
    }


    /**
     * Release any native resources used by this object, including PlanPanel.
     */

    public void cleanup()
    {
        m_xPlanPanel.cleanup();
    }


    /**
     * Refresh the report dialog
     */

    public void refreshReportDialog()
    {
	m_xPlanPanel.refreshReportDialog(false);
    }

    /**
     * Toggle between non-property page and property page 
     * styles
     * @param enablePropPageStyle
     *             Toggle to property page style (other wise general window style).
     */

    private void toggleStyle(boolean enablePropPageStyle)
    {
         // Setup colour theme
        Color colTheme = enablePropPageStyle
                         ? UIManager.getColor(LookAndFeel.CONTROL)
                         : UIManager.getColor(LookAndFeel.DARK_LOOK);
   
        m_planSplitter.setBackground(colTheme);
        m_sqlTextContainer.setBackground(colTheme);
        
        if (enablePropPageStyle)
        {            
            // The caption takes the NORTH slot, above the scrolling text in CENTER.
            m_sqlTextContainer.add(BorderLayout.NORTH, m_sqlPanelCaption);
            
            // Apply nice padding around sql text pane
            m_sqlTextContainer.setBorderPainter(m_borderGap);
            
            // Apply nice padding around graphical plan pane
            m_xPlanPanel.setBorderPainter(m_borderGap);
            
            // Caption for sql pane is visible in property page style only
            m_sqlPanelCaption.setVisible(true);
        }
        else
        {
            // Hide caption for sql pane
            m_sqlPanelCaption.setVisible(false);
            
            // Remove padding around graphical plan pane
            m_xPlanPanel.setBorderPainter(NullPainter.getPainter());
            
            // Remove padding around sql text pane
            m_sqlTextContainer.setBorderPainter(NullPainter.getPainter());
            
            // Remove caption for sql pane
            m_sqlTextContainer.remove(m_sqlPanelCaption);
        }
        
        // This only marks the container for layout. setPropertyPageStyle validates the tree
        // afterwards.
        m_sqlTextContainer.invalidate();
    }

    public Dimension getMaximiumSize()
    {
        return(new Dimension(200,200));
    }

    /**
     * The size is a fixed 200 by 200 whatever SQL or plan is shown; the enclosing layout decides
     * the real size.
     */
    public Dimension getPreferredSize()
    {
        return(new Dimension(200,200));
    }
}
