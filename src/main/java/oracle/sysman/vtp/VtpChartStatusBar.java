/*
 * Lays out a five-pane status bar: a service icon, an exclusions icon, a text pane, a shared slot
 * at RES_POS and a last text pane. The shared slot holds either the progress bar component or the
 * resource text, and m_useProgressBar records which one is in it. switchProgressComponents swaps
 * the two and flips that flag. While a progress message is shown, this bar is taken out of the
 * frame's "South" region and a single-pane message bar stands in until resetProgressMessage puts
 * it back.
 */
package oracle.sysman.vtp;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.util.Enumeration;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarComponentItem;
import oracle.ewt.statusBar.StatusBarImageItem;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;

// ===================================================================
//  Provides a status bar for the passed-in progress bar
// ===================================================================
class VtpChartStatusBar extends StatusBar
{
  static final int NUM_PANES = 5;

  // Images for the status bar: an empty image, and one shown
  // when exclusions are set.
  Image m_emptyImage;
  Image m_exclusionsImage;

  StatusBarImageItem m_serviceItem;
  StatusBarImageItem m_exclusionsItem;
  VtpChartProgressBar m_progressBar;
  boolean m_useProgressBar;
  StatusBarComponentItem m_progressComponent;
  StatusBarTextItem m_resourceText;
  /**
   * Item index of the shared slot: after the two image items and the first text pane.
   */
  static final int RES_POS = 3;
  private VtpChartMessageBar m_statusBarMessage;

  public VtpChartStatusBar(VtpChartProgressBar progressBar)
  {
    super(NUM_PANES);

    m_progressBar = progressBar;
    if(m_progressBar == null)
      m_useProgressBar = false;
    else
      m_useProgressBar = true;

    //  Get the images for the status bar
    m_emptyImage =
      VtpImages.getImage("1048");
    m_exclusionsImage =
      VtpImages.getImage("1015");

    m_serviceItem = new StatusBarImageItem(m_emptyImage);
    addItem(m_serviceItem);

    // exclusions image
    m_exclusionsItem = new StatusBarImageItem(m_emptyImage);
    addItem(m_exclusionsItem);

    // text panes
    addItem(new StatusBarTextItem("",100,true));
    // Created even when the progress bar takes the slot, so it can be swapped in later.
    m_resourceText = new StatusBarTextItem("", 200, true);

    if(m_useProgressBar == true)
    {
      m_progressComponent =
        new StatusBarComponentItem(m_progressBar.getComponent(),350,true);
      addItem(m_progressComponent);
    }
    else
      addItem(m_resourceText);

    addItem(new StatusBarTextItem("", 80, false));
  }

  // ------------------------------------------------------------------------
  // Force a layout of the status bar
  // ------------------------------------------------------------------------
  public void forceLayout()
  {
    validate();
  }

  // ------------------------------------------------------------------------
  // Set the text of the pane specified by 'index' (where
  // 0-based), to the passed-in string
  // ------------------------------------------------------------------------
  public void setText(int index, String text)
  {
    // Pane indexes are offset by the two image items: index 0 maps to item 2, 1 to item 3 and 2 to
    // item 4.
    if(index >= NUM_PANES || index < 0)
      return;

    ((StatusBarTextItem)(getItem(index+2))).setText(text);
  }

  public void setProgressValue(int value)
  {
    // With no progress bar these calls do nothing. Otherwise the first call after completion swaps
    // the progress component back into the slot.
    if (m_progressBar == null) return;

    if(!m_useProgressBar)
      switchProgressComponents();

    m_progressBar.setValue(value);
  }

  public void setProgressMaximum(int maximum)
  {
    if (m_progressBar == null) return;

    if(!m_useProgressBar)
      switchProgressComponents();

    m_progressBar.setMaximum(maximum);
  }

  public void setProgressComplete()
  {
    // Fills the bar to its maximum before swapping the resource text back in, so the bar ends at
    // full when it is next shown.
    if(!m_useProgressBar) return;
    m_progressBar.setValue(m_progressBar.getMaximum());
    switchProgressComponents();
  }

  private void switchProgressComponents()
  {
    if(m_useProgressBar)
    {
      // Removal comes first so the re-added item lands at RES_POS.
      removeItem(m_progressComponent);
      addItem(m_resourceText, RES_POS);
    }
    else
    {
      removeItem(m_resourceText);
      addItem(m_progressComponent, RES_POS);
    }

    m_useProgressBar = !m_useProgressBar;

    // The item list changed, so the bar must be re-laid out before it repaints correctly.
    forceLayout();
  }

  public void setExclusions(boolean exclusions)
  {
    if (exclusions == true)
    {
      m_exclusionsItem.setImage(m_exclusionsImage);
    }
    else
    {
      m_exclusionsItem.setImage(m_emptyImage);
    }
  }

  public void setService(VtdService service)
  {
    try
    {
      if(service == null)
      {
        setText(0, " ");
        m_serviceItem.setImage(m_emptyImage);
        return;
      }

      //  Set the text of the pane to the name of the service
      setText(0, service.getLabel());

      //  And set its image based on the type of the selected service
      Enumeration types = VtdServiceType.getServiceTypes().elements();
      VtdServiceType type;
      while(types.hasMoreElements())
      {
        type = (VtdServiceType)types.nextElement();
        // Every type is checked, so the icon of the last matching type ID wins; with no match the
        // previous icon stays.
        if(type.getTypeId().compareTo(service.getType()) == 0)
          m_serviceItem.setImage(type.getIcon());
      }
    }
    catch(Exception e)
    {}

  }

  public void setResource(String resource)
  {
    // Resource text is not in the bar while the progress component holds the slot, so the update
    // is dropped.
    if(m_useProgressBar) return;
    setText(1, resource);
  }

  public void setScale(String scale)
  {
    setText(2, scale);
  }

  public void setProgressMessage(String message)
  {
    if(m_statusBarMessage == null)
    {
      // Built lazily on the first call. Its constructor reads this bar's parent, so this bar must
      // by then sit inside a VtpAnalysisChartFrame.
      m_statusBarMessage = new VtpChartMessageBar(this, this);
      m_statusBarMessage.addItem(new StatusBarTextItem(message));
    }
    else
      ((StatusBarTextItem)m_statusBarMessage.getItem(0)).setText(message);

    // Swaps the bars in the frame's "South" region, then validates and paints at once so the
    // message shows without waiting for a normal repaint.
    m_statusBarMessage.getFrame().remove(this);
    m_statusBarMessage.getFrame().add("South", m_statusBarMessage);
    m_statusBarMessage.getFrame().validate();
    m_statusBarMessage.paintImmediate();
  }

  public void resetProgressMessage()
  {
    // Requires an earlier setProgressMessage call, since m_statusBarMessage is only created there.
    m_statusBarMessage.getFrame().remove(m_statusBarMessage);
    m_statusBarMessage.getFrame().add("South", this);
    this.getParent().invalidate();
    this.paintImmediate();
  }

  static class VtpChartMessageBar extends StatusBar
  {
    VtpChartStatusBar m_vtpStatusBar;
    VtpAnalysisChartFrame m_vtpAnalysisChartFrame;
    private final VtpChartStatusBar outerBar;

    public VtpChartMessageBar(final VtpChartStatusBar outerBar,
			      VtpChartStatusBar vtpStatusBar)
    {
      super(1);
      this.outerBar = outerBar;
      m_vtpStatusBar = vtpStatusBar;
      // Captures the frame when the message bar is built, before the status bar is removed from
      // it.
      m_vtpAnalysisChartFrame = (VtpAnalysisChartFrame)m_vtpStatusBar.getParent();
      setBackground(UIManager.getColor(LookAndFeel.WINDOW));
      setForeground(Color.white);
    }

    public VtpAnalysisChartFrame getFrame()
    {
      return m_vtpAnalysisChartFrame;
    }

    public Dimension getPreferredSize()
    {
      // Matches the status bar's preferred size so swapping the two does not change the frame's
      // layout.
      return new Dimension(m_vtpStatusBar.getPreferredSize().width,
			   m_vtpStatusBar.getPreferredSize().height);
    }
  }
}
