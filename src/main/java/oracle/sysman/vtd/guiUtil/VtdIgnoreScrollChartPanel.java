package oracle.sysman.vtd.guiUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JPanel;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * A JPanel subclass that allows a LightWeight Component to be embedded
 * into a JPanel that will be contained in a scrollbox - yet will ignore
 * the scrollbox offsets.
 * <br>
 * <h3>IMPORTANT</h3>
 * This class doesn't do any coordinate transformations for you. The chart
 * panel is simply sized to the visible rectangle of this panel,
 * regardless of what the scroll offsets are.
 */
public class VtdIgnoreScrollChartPanel extends JPanel implements AdjustmentListener, ComponentListener, AncestorListener
{
/**
 * Construct an ignore scroll panel.
 * @param scroller the scrollbox to be associated with this panel.  If
 *  null, then an ancestor listener is used to find the enclosing scrollbox.
 */
    public VtdIgnoreScrollChartPanel(ScrollBox scroller)
    {
        // A null scrollbox gives a BorderLayout for now. The ancestor listener looks for a
        // scrollbox once the panel is added to a hierarchy.
        setScrollBox(scroller);
        // if it wasn't set, then add an ancestor listener to it
        if (scroller == null)
            this.addAncestorListener(this);
    }
/**
 * Construct an ignore scroll panel.
 */
    public VtdIgnoreScrollChartPanel()
    {
        this(null);
    }
/**
 * Set the scrollbox for this panel.
 * @param box the scroll box.
 */
    public void setScrollBox(ScrollBox box)
    {
        // Listeners on any previous scrollbox are removed first, so switching boxes leaves no
        // stale listeners. removeAll clears the old layout's child before the chart panel is added
        // again.
        cleanup();
        this.removeAll();
        m_scrollbox = box;
        if (m_scrollbox != null)
        {
            // With a scrollbox, the chart panel is sized to this panel's visible rectangle instead
            // of its full bounds.
            this.setLayout(new IgnoreScrollLayout(this));
            this.add(m_chartPanel);
            // Scrolling in either direction, and resizing the box, both re-run the layout.
            m_scrollbox.addHAdjustmentListener(this);
            m_scrollbox.addVAdjustmentListener(this);
            m_scrollbox.addComponentListener(this);
        }
        else
        {
            this.setLayout(new BorderLayout());
            this.add(BorderLayout.CENTER, m_chartPanel);
        }
    }
/**
 * Overridden so as to be smaller.
 */
    public Dimension getPreferredSize()
        { return S_SIZE; }
/**
 * Overridden so as to be smaller.
 */
    public Dimension getMinimumSize()
        { return S_SIZE; }

/**
 * Get the chart panel that is contained in this component.
 * @return the lightweight chart panel.
 */
    public LWComponent getChartPanel() { return m_chartPanel; }

/**
 * Re-shape the chart, based on the scrollbox adjustments.
 * @param event the adjustment event.
 */
    public void adjustmentValueChanged(AdjustmentEvent event)
    {
        // Layout is skipped while hidden.
        if (isVisible())
            doLayout();
    }
/**
 * Remove the scroll bar listeners.
 */
    public void cleanup()
    {
        if (m_scrollbox != null)
        {
            m_scrollbox.removeHAdjustmentListener(this);
            m_scrollbox.removeVAdjustmentListener(this);
            m_scrollbox.removeComponentListener(this);
        }
    }
/**
 * <b>Internal Use Only</b> Listen for resize events of a parent.
 */
    public void componentResized(ComponentEvent event)
    {
        if (isVisible())
            doLayout();
    }
    public void componentHidden(ComponentEvent event) {}
    public void componentMoved(ComponentEvent event) {}
    public void componentShown(ComponentEvent event) {}

/**
 * <b>Internal Use Only</b>
 */
    public void ancestorAdded(AncestorEvent event)
    {
        // look for a parent scrollbox as an ancestor
        ScrollBox scroller = null;
        // The search starts at this panel itself and stops at the nearest ScrollBox.
        Container curAncestor = this;
        while (curAncestor != null)
        {
            if (curAncestor instanceof ScrollBox)
            {
                scroller = (ScrollBox) curAncestor;
                break;
            }
            curAncestor = curAncestor.getParent();
        }
        if (scroller != null)
        {
            setScrollBox(scroller);
            // The listener is removed only once a scrollbox is found; until then every ancestor
            // change searches again.
            this.removeAncestorListener(this);
        }
    }
    public void ancestorMoved(AncestorEvent event) {}
    public void ancestorRemoved(AncestorEvent event) {}


    private LWComponent m_chartPanel = new LWComponent();
    private ScrollBox m_scrollbox;

    /**
     * <b>Internal Use Only</b>
     */
    public class IgnoreScrollLayout implements LayoutManager
    {
        private JPanel m_panel;

        public IgnoreScrollLayout(JPanel panel)
        {
            m_panel = panel;
        }
        public void addLayoutComponent(String str, Component comp){}
        public void removeLayoutComponent(Component comp){}
        public void layoutContainer(Container parent)
        {
            // The AWT tree lock is held while bounds change, as layout managers do.
            synchronized (parent.getTreeLock())
            {
                // Just size the one existing component to the panel's viewport.
                Rectangle bounds = m_panel.getVisibleRect();
                m_chartPanel.setBounds(bounds);
            }
        }
        public Dimension minimumLayoutSize(Container parent) { return S_SIZE; }
        public Dimension preferredLayoutSize(Container parent) { return S_SIZE; }
    }
    /**
     * Zero width and height. The same instance is returned by all the size methods.
     */
    private static final Dimension S_SIZE = new Dimension();
}
