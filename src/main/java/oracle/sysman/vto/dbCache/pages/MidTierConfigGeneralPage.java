/*
 * Shows read-only the backend database name and the number of groups of a mid-tier configuration.
 * The constructor asks the base page to re-initialize on apply. onCreatePage builds two
 * non-editable, borderless fields, and layoutComponents places them in a label/value grid beside
 * an image. initializePage loads the object at level 1 and writes the two values into the fields.
 */
package oracle.sysman.vto.dbCache.pages;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.MidTierConfig;
import oracle.sysman.vbo.dbCache.MidTierConfigHelper;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * The Mid Tier Config General Page of the few pages in the Properties Page.
 */

public class MidTierConfigGeneralPage extends DbCachePropertyPage
{
  //
  // Private final data members
  //
  private static final int        PAD                 = 5;

  //
  // Private data members
  //
  private LWTextField             m_backend;
  private LWTextField             m_numGroups;
  private LWButton                m_statisticsBtn;

  /**
   * Creates page for view the given object.
   *
   * @param obj VB Object to view
   */
  public MidTierConfigGeneralPage(MidTierConfig obj)
  {
    super(DbCacheMisc.getMessage("0020"), obj);
    m_obj = obj;
    // Asks the base page to run initialization again after an apply.
    setReinitOnApply(true);
  }

  protected void setObject(VboObject obj)
  {
    // Narrowing through the helper gives m_obj the MidTierConfig type that initializePage casts it
    // to.
    m_obj = MidTierConfigHelper.narrow(obj);
  }

  //
  // Overridden page methods
  //
  /**
   * Called when this page is set active.
   */
  protected void onSetActive()
  {
    super.onSetActive();
    setHelpBook("master");
    setHelpTopic("MidTierConfigGeneralPage");
  }

  protected void onCreatePage()
  {
    m_backend     = new LWTextField();
    m_backend.setEditable(false);
    // The null painter draws no border, so the read-only field looks like plain text next to its
    // label.
    m_backend.setBorderPainter(NullPainter.getPainter());
    m_numGroups   = new LWTextField();
    m_numGroups.setEditable(false);
    m_numGroups.setBorderPainter(NullPainter.getPainter());
    layoutComponents();
  }

  private void layoutComponents()
  {
    setLayout(new GridBagLayout());

    //
    // Header container.
    //
    LWContainer headerContainer = new LWContainer(new BorderLayout(PAD, 0 /*hgap,vgap*/));
    headerContainer.setBorderPainter(new FixedBorderPainter(PAD, PAD, PAD, PAD));
    //
    // Add containers to outer page container.
    //
    DbCacheMisc.addComponent(this, headerContainer, GridBagConstraints.NORTHWEST,
               GridBagConstraints.HORIZONTAL, 0, 0, -1, -1, new Insets(PAD, PAD, PAD, PAD), 0, 0, 1, 1);
    // The image sits WEST of the details grid, which takes the CENTER and so the remaining width.
    headerContainer.add(new ImageCanvas(DbCacheMisc.getImage("1020")), BorderLayout.WEST);
    LWContainer detailsContainer = new LWContainer(new GridBagLayout());
    headerContainer.add(detailsContainer, BorderLayout.CENTER);

    // These two labels make a row of their own with no field; the second stretches horizontally
    // like the value fields below it.
    DbCacheMisc.addComponent(detailsContainer, new LWLabel(DbCacheMisc.getMessage("0015")), GridBagConstraints.WEST,
               GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0, 0);
    DbCacheMisc.addComponent(detailsContainer, new LWLabel(DbCacheMisc.getMessage("0022")), GridBagConstraints.WEST,
               GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(PAD, PAD, PAD, PAD), 0, 0, 1, 0);

    LWLabel backendLabel = new LWLabel(DbCacheMisc.getMessage("0053"));
    backendLabel.setLabelFor(m_backend);
    DbCacheMisc.addComponent(detailsContainer, backendLabel, GridBagConstraints.WEST,
               GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0, 0);
    DbCacheMisc.addComponent(detailsContainer, m_backend, GridBagConstraints.WEST,
               GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(PAD, PAD, PAD, PAD), 0, 0, 1, 0);

    LWLabel numGroupsLabel = new LWLabel(DbCacheMisc.getMessage("0023"));
    numGroupsLabel.setLabelFor(m_numGroups);
    DbCacheMisc.addComponent(detailsContainer, numGroupsLabel, GridBagConstraints.WEST,
               GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0, 0);
    DbCacheMisc.addComponent(detailsContainer, m_numGroups, GridBagConstraints.WEST,
               GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(PAD, PAD, PAD, PAD), 0, 0, 1, 0);
  }

  protected void initializePage()
  {
    try
    {
      m_obj.init(1);

      String backDb = ((MidTierConfig)m_obj).getBackendDatabase();
      m_backend.setText(backDb);
      // The field is sized to the name's length plus one column; for an 8-character name that is 9
      // columns. A null name throws in length(), and the catch passes that to the handler.
      m_backend.setColumns(backDb.length() + 1);

      int numGroups = ((MidTierConfig)m_obj).getNumberGroups();
      // The group count is shown as its decimal string.
      m_numGroups.setText(String.valueOf(numGroups));
    }
    catch(Throwable t)
    {
      DbCacheUtil.handleException(t);
    }
  }
}
