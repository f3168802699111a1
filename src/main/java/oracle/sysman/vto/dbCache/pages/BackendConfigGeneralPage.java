/*
 * Shows a read-only General property page for a BackendConfig object. It has a header image, a
 * name label, an initialization label, a list of the sites the configuration is cached on, and a
 * borderless, non-editable field with the number of groups. onCreatePage builds the widgets and
 * lays them out. initializePage refreshes the object with init(1) and refills the list and the
 * count. The object lives in the inherited m_obj field, which the constructor and setObject both
 * set. Any Throwable raised while loading goes to DbCacheUtil.handleException and is not
 * propagated.
 */
package oracle.sysman.vto.dbCache.pages;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.BackendConfig;
import oracle.sysman.vbo.dbCache.BackendConfigHelper;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class BackendConfigGeneralPage extends DbCachePropertyPage
{

  /**
   * Gap in pixels, used for every inset, border painter and BorderLayout gap on this page.
   */
  private static final int PAD = 5;

  private LWList m_sitesList;
  private LWTextField m_numGroups;

  /*---------------------------------------------------------------
  * Public constructors
  */
  public BackendConfigGeneralPage(BackendConfig config)
  {
    super(DbCacheMisc.getMessage("0020"), config);// Label: General
    m_obj = config;
    setReinitOnApply(true);
  }

  // need to override this for casting
  protected void setObject(VboObject obj)
  {
    // Narrows the generic VboObject to a BackendConfig reference so that the (BackendConfig) casts
    // in initializePage operate on the right type.
    m_obj = BackendConfigHelper.narrow(obj);
  }

  /*---------------------------------------------------------------
  * Override Methods
  */
  protected void onSetActive()
  {
    super.onSetActive();
    setHelpBook("master");
    setHelpTopic("BackendConfigGeneralPage");
  }

  protected void onCreatePage()
  {
    // The list is built with 5 visible rows, and initializePage fills it from getCachedOn().
    m_sitesList = new LWList(5);
    m_numGroups = new LWTextField();
    // The count is display-only, so editing is off and the border is removed, which makes the
    // field read like a label.
    m_numGroups.setEditable(false);
    m_numGroups.setBorderPainter(NullPainter.getPainter());

    layoutComponents();
  }

  private void layoutComponents()
  {
    setLayout(new BorderLayout());
    // The top panel holds the image on the west and the info grid in the center, with a PAD-wide
    // border on all four sides.
    LWContainer topPanel = new LWContainer(new BorderLayout(PAD, 0));
    topPanel.setBorderPainter(new FixedBorderPainter(PAD,PAD,PAD,PAD));
    add(topPanel, BorderLayout.NORTH);
    topPanel.add(new ImageCanvas(DbCacheMisc.getImage("1019")), BorderLayout.WEST);

    LWContainer infoPanel = new LWContainer(new GridBagLayout());
    topPanel.add(infoPanel, BorderLayout.CENTER);
    DbCacheMisc.addComponent(infoPanel, new LWLabel(DbCacheMisc.getMessage("0015")), GridBagConstraints.WEST,0,1,-1,-1,-1,new Insets(PAD,PAD,PAD,PAD),0,0,0.0,0.0);// Name
    DbCacheMisc.addComponent(infoPanel, new LWLabel(DbCacheMisc.getMessage("0016")), GridBagConstraints.WEST,2,1,0,-1,-1,new Insets(PAD,PAD,PAD,PAD),0,0,1.0,0.0);// initialization label

    String message = DbCacheMisc.getMessage("0014");
    LWLabel sitesLabel = new LWLabel(message);// Sites
    sitesLabel.setLabelFor(m_sitesList);
    DbCacheMisc.addComponent(infoPanel, sitesLabel, GridBagConstraints.NORTHWEST,0,1,-1,-1,-1,new Insets(PAD,PAD,PAD,PAD),0,0,0.0,0.0);// Sites
    DbCacheMisc.addComponent(infoPanel,m_sitesList, GridBagConstraints.WEST,2,1,0,-1,-1,new Insets(PAD,PAD,PAD,PAD),0,0,1.0,0.0);

    LWContainer numGroupPanel = new LWContainer(new BorderLayout(PAD,0));
    LWLabel grouplbl = new LWLabel(DbCacheMisc.getMessage("0017"));// number of groups
    grouplbl.setLabelFor(m_numGroups);
    numGroupPanel.add(grouplbl,BorderLayout.WEST);
    numGroupPanel.add(m_numGroups,BorderLayout.CENTER);
    DbCacheMisc.addComponent(infoPanel,numGroupPanel,GridBagConstraints.WEST,2,1,0,-1,-1,new Insets(PAD,PAD,PAD,PAD),0,0,1.0,0.0);
  }


  protected void initializePage()
  {
    try
    {
      // Refreshes the backend object before its sites and group count are read.
      m_obj.init(1);

      // load up the list
      if (m_sitesList != null)
        m_sitesList.removeAll();
      // Sites are added in the order getCachedOn returns them, and an empty array leaves the list
      // empty.
      String[] list = ((BackendConfig)m_obj).getCachedOn();
      for (int i=0; i < list.length; i++)
        m_sitesList.add(list[i]);

      int num = ((BackendConfig)m_obj).getNumberGroups();
      // The integer count is shown as its decimal string, so 3 displays as "3".
      m_numGroups.setText(String.valueOf(num));
    }catch (Throwable e)
    {
      DbCacheUtil.handleException(e);
    }
  }
}
