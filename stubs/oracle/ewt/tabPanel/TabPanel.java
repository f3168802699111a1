// Stands in for the outside oracle.ewt toolkit: pages shown one at a time, chosen by their tabs.
package oracle.ewt.tabPanel;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.util.StringUtils;

public class TabPanel extends LWContainer
{
  public TabPanel()
  {
    super(new BorderLayout());
    m_cards.setLayout(NamelessCardLayout.getLayoutManager());
    add(m_tabs, BorderLayout.NORTH);
    add(m_cards, BorderLayout.CENTER);
  }

  public TabPanelPage addPage(String label, Component content)
  {
    TabPanelPage page = new TabPanelPage(content, label);
    addPage(page);
    return page;
  }

  public void addPage(TabPanelPage page)
  {
    m_pages.add(page);
    page.setParent(this);
    if (page.getContent() != null)
    {
      page.getContent().setVisible(false);
      m_cards.add(page.getContent());
    }
    // the first page shown is selected as a click would, its listeners told
    if (m_selected == null && page.isVisible())
      selectPage(page);
    _changed();
  }

  public void removePage(TabPanelPage page)
  {
    if (!m_pages.remove(page))
      return;
    if (page.getContent() != null)
      m_cards.remove(page.getContent());
    page.setParent(null);
    if (page == m_selected)
    {
      m_selected = null;
      TabPanelPage next = _firstVisible();
      if (next != null)
        _show(next);
    }
    _changed();
  }

  public void removeAllPages()
  {
    for (TabPanelPage p : new ArrayList<TabPanelPage>(m_pages))
      removePage(p);
  }

  public int getPageCount()
  {
    return m_pages.size();
  }

  public TabPanelPage getPage(int index)
  {
    return m_pages.get(index);
  }

  public int getIndexOf(TabPanelPage page)
  {
    return m_pages.indexOf(page);
  }

  public TabPanelPage getSelectedPage()
  {
    return m_selected;
  }

  /** Shows the page, if the tab panel listeners let it. */
  public void selectPage(TabPanelPage page)
  {
    if (page == m_selected || !m_pages.contains(page))
      return;
    if (_fire(TabPanelEvent.SELECTION_CHANGING, page))
      return;
    _show(page);
    _fire(TabPanelEvent.SELECTION_CHANGED, page);
  }

  /** The strip of tabs. */
  public Component getTabBar()
  {
    return m_tabs;
  }

  /** 0 tabs above the pages, 1 below. */
  public void setOrientation(int orientation)
  {
    remove(m_tabs);
    add(m_tabs, (orientation == 1) ? BorderLayout.SOUTH : BorderLayout.NORTH);
    m_bottom = orientation == 1;
    validate();
  }

  /** 0 or 1 tabs from the start, 2 from the end, 3 centred. */
  public void setAlignment(int alignment)
  {
    m_alignment = alignment;
    m_tabs.repaint();
  }

  public void addTabPanelListener(TabPanelListener l)
  {
    m_listeners.addListener(l);
  }

  public void removeTabPanelListener(TabPanelListener l)
  {
    m_listeners.removeListener(l);
  }

  void pageChanged(TabPanelPage page)
  {
    if (!page.isVisible() && page == m_selected)
    {
      TabPanelPage next = _firstVisible();
      if (next != null)
        selectPage(next);
    }
    else if (page.isVisible() && m_selected == null)
      _show(page);
    _changed();
  }

  void contentChanged(TabPanelPage page, Component old)
  {
    if (old != null)
      m_cards.remove(old);
    if (page.getContent() != null)
      m_cards.add(page.getContent());
    if (page == m_selected && page.getContent() != null)
      NamelessCardLayout.flipToComponent(page.getContent());
    _changed();
  }

  private void _show(TabPanelPage page)
  {
    m_selected = page;
    if (page.getContent() != null)
      NamelessCardLayout.flipToComponent(page.getContent());
    m_tabs.repaint();
  }

  private TabPanelPage _firstVisible()
  {
    for (TabPanelPage p : m_pages)
      if (p.isVisible())
        return p;
    return null;
  }

  private void _changed()
  {
    invalidate();
    validate();
    repaint();
  }

  private boolean _fire(int id, TabPanelPage page)
  {
    TabPanelEvent e = new TabPanelEvent(this, id, page);
    Enumeration en = m_listeners.getListeners();
    while (en != null && en.hasMoreElements())
    {
      TabPanelListener l = (TabPanelListener)en.nextElement();
      if (id == TabPanelEvent.SELECTION_CHANGING)
        l.tabPanelSelectionChanging(e);
      else
        l.tabPanelSelectionChanged(e);
    }
    return e.isCancelled();
  }

  /** The strip of tabs: one tab for each visible page, the selected one raised. */
  private class TabBar extends LWComponent
  {
    TabBar()
    {
      enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }

    public Dimension getPreferredSize()
    {
      FontMetrics fm = getFontMetrics(getPaintFont());
      int w = 0;
      for (TabPanelPage p : m_pages)
        if (p.isVisible())
          w += _width(p, fm);
      return new Dimension(w + 8, fm.getHeight() + 10);
    }

    public void paintInterior(Graphics g)
    {
      FontMetrics fm = getFontMetrics(getPaintFont());
      g.setFont(getPaintFont());
      int h = getHeight(), x = _start(fm);
      g.setColor(SystemColor.controlShadow);
      int base = m_bottom ? 0 : h - 1;
      g.drawLine(0, base, getWidth(), base);
      for (TabPanelPage p : m_pages)
      {
        if (!p.isVisible())
          continue;
        int w = _width(p, fm);
        boolean sel = p == m_selected;
        int top = sel ? 0 : 3, bottom = h - (sel ? 0 : 1);
        g.setColor(sel ? SystemColor.control : SystemColor.control.darker());
        g.fillRect(x, m_bottom ? 0 : top, w, bottom - top);
        g.setColor(SystemColor.controlShadow);
        g.drawRect(x, m_bottom ? 0 : top, w - 1, bottom - top - 1);
        if (sel)
        {
          g.setColor(SystemColor.control);
          g.drawLine(x + 1, base, x + w - 2, base);
        }
        g.setColor(p.isEnabled() && isEnabled() ? SystemColor.controlText : Color.gray);
        String label = StringUtils.stripMnemonic((p.getLabel() == null) ? "" : p.getLabel());
        g.drawString(label, x + 8, (m_bottom ? 0 : top) + (bottom - top - fm.getHeight()) / 2 + fm.getAscent());
        x += w;
      }
    }

    protected void processMouseEvent(MouseEvent e)
    {
      super.processMouseEvent(e);
      if (e.getID() != MouseEvent.MOUSE_PRESSED || !isEnabled())
        return;
      FontMetrics fm = getFontMetrics(getPaintFont());
      int x = _start(fm);
      for (TabPanelPage p : m_pages)
      {
        if (!p.isVisible())
          continue;
        int w = _width(p, fm);
        if (e.getX() >= x && e.getX() < x + w)
        {
          if (p.isEnabled())
            selectPage(p);
          return;
        }
        x += w;
      }
    }

    private int _start(FontMetrics fm)
    {
      int free = getWidth() - getPreferredSize().width + 8;
      return (m_alignment == 2) ? free : (m_alignment == 3) ? free / 2 : 2;
    }

    private int _width(TabPanelPage p, FontMetrics fm)
    {
      return fm.stringWidth(StringUtils.stripMnemonic((p.getLabel() == null) ? "" : p.getLabel())) + 16;
    }
  }

  // pages are added and removed off the event thread (a sheet's pages replaced on a scheduler task)
  // while its tab bar paints them
  private final CopyOnWriteArrayList<TabPanelPage> m_pages = new CopyOnWriteArrayList<TabPanelPage>();
  private final LWContainer m_cards = new LWContainer();
  private final TabBar m_tabs = new TabBar();
  private final ListenerManager m_listeners = new ListenerManager();
  private TabPanelPage m_selected;
  private boolean m_bottom;
  private int m_alignment;
}
