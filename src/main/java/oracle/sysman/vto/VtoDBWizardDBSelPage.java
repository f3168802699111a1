package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBJobObjectHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page of a job wizard where the user picks the databases the job runs on: a shuttle from
 * the database targets the management server knows (less getExcludeItems) to the chosen ones,
 * which go to the job object as its targets. Next needs at least one chosen database.
 */
public abstract class VtoDBWizardDBSelPage extends VtoDBWizardPage implements TwoDDataSourceListener
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vto");
  private static final String DATABASE_TYPE = "oracle_sysman_database";

  /** The shuttle of the databases. */
  protected VtoImgGridShuttlePanel m_shuttlePanel = null;

  /**
   * The images and the other data (the target types) of the available (source) and of the
   * chosen (destination) databases, one per item, as getAvailableDatabaseItems last made them
   * for the shuttle (VtoImgGridShuttlePanel.initializePanel).
   */
  protected Image[] m_sourceImages = new Image[0];
  protected Image[] m_destImages = new Image[0];
  protected String[] m_sourceOtherData = new String[0];
  protected String[] m_destinationOtherData = new String[0];

  public VtoDBWizardDBSelPage(String title, VboObject object)
  {
    super(title, object);
  }

  /**
   * The client of the management server that knows the database targets.
   */
  public abstract EMClient getClientComponent();

  protected Image getImage()
  {
    return null;
  }

  public Image getImageDatabase()
  {
    return null;
  }

  public Image getImageGroup()
  {
    return null;
  }

  public String getIntroText()
  {
    return "";
  }

  /**
   * The targets not to offer.
   */
  protected String[] getExcludeItems() throws VboInsufficientInitException
  {
    return new String[0];
  }

  /**
   * The types of the targets getExcludeItems names.
   */
  protected String[] getExcludeTypes() throws VboInsufficientInitException
  {
    return new String[0];
  }

  public String[] getAvailableDatabaseItems(EMClient client, String[] excludeItems,
                                            String[] excludeTypes)
  {
    return getAvailableDatabaseItems(client, excludeItems, excludeTypes, false);
  }

  /**
   * The names of the database targets of the management server, less the excluded ones.
   *
   * @param includeChosen whether the databases already chosen stay among the available ones
   */
  public String[] getAvailableDatabaseItems(EMClient client, String[] excludeItems,
                                            String[] excludeTypes, boolean includeChosen)
  {
    Vector names = new Vector();
    try
    {
      Target[] targets = client.getTargetManager().getTargets(DATABASE_TYPE);
      String[] chosen = (m_shuttlePanel == null) ? null : m_shuttlePanel.getDestinationItems();
      for (int i = 0; targets != null && i < targets.length; i++)
      {
        String name = targets[i].name;
        if (!contains(excludeItems, name) && (includeChosen || !contains(chosen, name)))
        {
          names.addElement(name);
        }
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtoDBWizardDBSelPage.getAvailableDatabaseItems: " + e);
    }
    String[] items = new String[names.size()];
    names.copyInto(items);
    m_sourceImages = new Image[items.length];
    m_sourceOtherData = new String[items.length];
    for (int i = 0; i < items.length; i++)
    {
      m_sourceImages[i] = getImageDatabase();
      m_sourceOtherData[i] = DATABASE_TYPE;
    }
    return items;
  }

  private static boolean contains(String[] items, String item)
  {
    for (int i = 0; items != null && i < items.length; i++)
    {
      if (item.equalsIgnoreCase(items[i]))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * The chosen databases.
   */
  public String[] getDestinationItems()
  {
    return (m_shuttlePanel == null) ? new String[0] : m_shuttlePanel.getDestinationItems();
  }

  protected LWComponent createIntroLabel()
  {
    VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                            getIntroText());
    label.setMinimumPreferred(true);
    return label;
  }

  protected void onCreatePage()
  {
    EwtContainer content = createTitledPanel();
    createPagePanel(getImage(), content);
    content.add(createIntroLabel(), BorderLayout.NORTH);
    String[] chosen = new String[0];
    try
    {
      chosen = VboDBJobObjectHelper.narrow(getObject()).getTargets();
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtoDBWizardDBSelPage.onCreatePage: " + e);
    }
    String[] excludeItems = new String[0];
    String[] excludeTypes = new String[0];
    try
    {
      excludeItems = getExcludeItems();
      excludeTypes = getExcludeTypes();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtoDBWizardDBSelPage.onCreatePage: " + e);
    }
    String[] available = getAvailableDatabaseItems(getClientComponent(), excludeItems, excludeTypes,
                                                   true);
    Vector left = new Vector();
    for (int i = 0; i < available.length; i++)
    {
      if (!contains(chosen, available[i]))
      {
        left.addElement(available[i]);
      }
    }
    String[] leftItems = new String[left.size()];
    left.copyInto(leftItems);
    m_destImages = new Image[chosen.length];
    m_destinationOtherData = new String[chosen.length];
    for (int i = 0; i < chosen.length; i++)
    {
      m_destImages[i] = getImageDatabase();
      m_destinationOtherData[i] = DATABASE_TYPE;
    }
    m_shuttlePanel = new VtoImgGridShuttlePanel(getImageDatabase(), leftItems, chosen);
    m_shuttlePanel.setSourceLabel(s_msgBundle.getMessage("9523", false));
    m_shuttlePanel.setDestinationLabel(s_msgBundle.getMessage("9524", false));
    m_shuttlePanel.addDestDataSourceListener(this);
    content.add(m_shuttlePanel, BorderLayout.CENTER);
  }

  public void onSetActive()
  {
    super.onSetActive();
    String[] chosen = getDestinationItems();
    setCanAdvance(chosen != null && chosen.length > 0);
  }

  /**
   * The chosen databases become the targets of the job.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    String[] chosen = getDestinationItems();
    if (chosen == null || chosen.length == 0)
    {
      ((Cancelable) event).cancel();
      return;
    }
    try
    {
      VboDBJobObject job = VboDBJobObjectHelper.narrow(getObject());
      String[] types = new String[chosen.length];
      for (int i = 0; i < types.length; i++)
      {
        types[i] = DATABASE_TYPE;
      }
      job.setTargets(chosen);
      job.setTargetTypes(types);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtoDBWizardDBSelPage.wizardValidatePage: " + e);
      ((Cancelable) event).cancel();
    }
  }

  // TwoDDataSourceListener of the chosen databases: Next needs one.

  public void rowsAdded(TwoDDataSourceEvent event)
  {
    setCanAdvance(true);
  }

  public void rowsRemoved(TwoDDataSourceEvent event)
  {
    String[] chosen = getDestinationItems();
    setCanAdvance(chosen != null && chosen.length > 0);
  }

  public void columnsAdded(TwoDDataSourceEvent event)
  {
  }

  public void columnsRemoved(TwoDDataSourceEvent event)
  {
  }

  public void invalidateColumns(TwoDDataSourceEvent event)
  {
  }

  public void invalidateRows(TwoDDataSourceEvent event)
  {
  }

  public void invalidateCells(TwoDDataSourceEvent event)
  {
  }
}
