/*
 * Wizard page that lists repository schemas for the repository manager's current operation and
 * records the chosen one back into the RepositoryManagerImpl. onCreatePage builds an intro label,
 * a RepositoryTable and a status panel. onSetActive refills the table each time the page is shown,
 * querying m_obj for schemas and allowing advance only when some are found. wizardValidatePage
 * vetoes an empty or disallowed choice, or else pushes privileges, OMS config flags, the quoted
 * user name and the standalone flag into m_obj. The other page callbacks use fields created in
 * onCreatePage, so it must have run first.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.io.IOException;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.event.Cancelable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vbo.vboe.repmgr.RepositoryValidationException;
import oracle.sysman.vbo.vboe.repmgr.RepositoryVersion;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxStatusPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOMSConfigProperties;

public class SelectRepositoryPage extends VtoWizardPage
{

  /**
   * The page title comes from the static message bundle, which is usable inside the super()
   * argument because static fields are initialized before any instance exists.
   */
  public SelectRepositoryPage( RepositoryManagerImpl obj )
  {
    super(m_msgBundle.getMessage("3110", false), null);
    m_obj = obj;
  }


  /**
   * Lazily creates the image bundle on first call and reuses it afterwards.
   */
  private ImageBundle getImgBundle() {
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtoe");

    return m_imgBundle;
  }

  public void setObject(VboObject object)
  {
  }

  public String toString()
  {
    return dumpContainer( getContent(), 0);
  }

  /**
   * Recursively renders the component tree. Each child is written as "[index]:" plus its toString,
   * indented by four spaces per level, and any child that is itself a Container is expanded at
   * level + 1. For example, a grandchild of the root is listed under its parent with a four-space
   * indent.
   */
  private String dumpContainer(Container container, int level)
  {
    String tabStr = "";

    for (int tabIndex = 0; tabIndex < level; tabIndex++)
      tabStr = tabStr + "    ";

    String strDump = container.toString() + "\n";

    Component[] contentComps = container.getComponents();

    for (int contentIndex = 0; contentIndex < contentComps.length; contentIndex++)
    {
      strDump += tabStr + "[" + contentIndex + "]:" + contentComps[contentIndex].toString() + "\n";

      if (contentComps[contentIndex] instanceof Container)
      {
        Container subContainer = (Container) contentComps[contentIndex];

        strDump += dumpContainer(subContainer, level + 1);
      }
    }


    return strDump;
  }

  protected VboObject getObject()
  {
    return null;
  }


  /**
   * The page body is a BorderLayout with the intro text on top and the repository selection panel
   * filling the center.
   */
  protected void onCreatePage()
  {
    EwtContainer titledPanel = createTitledPanel();

    createPagePanel(getImgBundle().getImage("1016"),
                    titledPanel);


    EwtContainer bodyPanel = new EwtContainer();
    bodyPanel.setLayout(new BorderLayout());
    titledPanel.add(bodyPanel, BorderLayout.CENTER);

    String intro = getIntroMessage();

    m_introLabel = new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(),
                                              intro);

    m_introLabel.setMinimumPreferred(true);
    bodyPanel.add(m_introLabel, BorderLayout.NORTH);


    // Must come after m_introLabel is assigned, because createSelectRepositoryPanel makes the
    // label the accessible label of the grid.
    bodyPanel.add(createSelectRepositoryPanel(), BorderLayout.CENTER);

  }

  /**
   * The intro template takes the same action word twice; only the drop operation selects the
   * alternative action key.
   */
  private String getIntroMessage()
  {
    String action = "4101";

    if (m_obj.getOperationType() == RepositoryManagerImpl.DROP_OPERATION)
    {
      // Any other operation type uses the non-drop wording.
      action = "4102";
    }

    String actionStr = m_msgBundle.getMessage(action, false);
    String[] inserts = { actionStr, actionStr };

    String intro = m_msgBundle.getMessage("4100", false, inserts);

    return intro;
  }

  /**
   * Builds the status text shown when no schema can be listed, with wording that depends on
   * whether the operation is a drop.
   */
  private String getNoRepositoriesMessage()
  {
    String cantUseRepository = "4104";

    if (m_obj.getOperationType() == RepositoryManagerImpl.DROP_OPERATION)
    {
      cantUseRepository = "4105";
    }

    String cantUseRepositoryStr = m_msgBundle.getMessage(cantUseRepository, false);
    String[] inserts = { cantUseRepositoryStr};

    String reason = m_msgBundle.getMessage("4103", false, inserts);

    return reason;
  }


  private EwtContainer createSelectRepositoryPanel()
  {
    EwtContainer panel = new EwtContainer(new BorderLayout(0, 5));

    m_repositories = new RepositoryTable(panel);

    EwtContainer gridPanel = createFixedBorderPanel(null,
                                                    m_repositories,
                                                    null);

    panel.add(gridPanel, BorderLayout.CENTER);

    // Ties the grid's accessible name to the intro label so assistive tools read the intro when
    // the grid gets focus.
    AccessibleUtils.setLabeledBy(m_repositories.getGrid(),
                                 m_introLabel);

    EwtContainer statusPanel = new EwtContainer();

    String reason = getNoRepositoriesMessage();

    // Starts with the no-repositories text; onSetActive replaces it each time the page is shown.
    m_noRepositoriesStatus = new VtxStatusPanel("", reason);

    statusPanel.add(m_noRepositoriesStatus);

    panel.add(statusPanel, BorderLayout.SOUTH);

    return panel;
  }



  protected void onSetActive()
  {
    super.onSetActive();


    // The operation type is reread on every activation, so the texts are rebuilt here rather than
    // only at creation.
    String intro = getIntroMessage();

    m_introLabel.setText(intro);
    m_noRepositoriesStatus.setText("");

    setInitialFocus(m_repositories);

    // Holds whichever checked exception was caught, so the alert can be raised after the cursor
    // has been restored.
    Exception sqlException = null;

    VtoWizardFrame wizFrame = getWizard().getWizFrame();

    String errMsg = "";
    String sqlStmt = null;

    Cursor cursor = null;

    String reason = getNoRepositoriesMessage();

    try
    {
      // set the cursor
      cursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR),
                                        wizFrame);

      Vector repositories = null;

      errMsg = m_msgBundle.getMessage("9010", false);

      // Clearing the table and blocking advance before the query means a failed, empty or
      // unsupported query leaves the page unable to advance.
      m_repositories.clearRepositories();

      setCanAdvance(false);
      m_repositories.setEnabled(false);

      int operationType = m_obj.getOperationType();

      // operation type 2: drop, 3: upgrade
      switch (operationType)
      {
        case 2:
          repositories = m_obj.getDroppableV2Schemas();
          break;

        case 3:
          repositories = m_obj.getUpgradeableV2Schemas();
          break;
        // repositories stays null here, so the page stays disabled and shows the no-repositories
        // reason.
        default:
          System.err.println("SelectRepositoryPage: Invalid operation type ="+
                             operationType);
      }

      if ((repositories != null) && (repositories.size() != 0))
      {
        for (int i = 0; i < repositories.size(); i++)
        {
          RepositoryVersion repositoryVersion =
              (RepositoryVersion) repositories.elementAt(i);

          // Null entries in the returned vector are skipped rather than added as rows.
          if (repositoryVersion != null)
            m_repositories.addRepository(repositoryVersion);
        }

        // When exactly one schema comes back, row 0 is preselected so the user can advance without
        // clicking.
        if (repositories.size() == 1)
          m_repositories.selectRepository(0);

        setCanAdvance(true); // reset can advance
        m_repositories.setEnabled(true);

        // found some repositories; clear the "no repositories" message
        reason = "";
      }
    }
    catch (VdbSQLException sqlEx)
    {
      // Only SQL failures carry a statement; a non-null sqlStmt later switches the alert to a
      // TextAreaAlert that shows it.
      sqlStmt = sqlEx.sqlStmt;
      errMsg = SQLException.getUserMessage(sqlEx);
      sqlException = sqlEx;
    }
    catch (VdbLostConnectionException lostConnectionEx)
    {
      errMsg = LostConnectionException.getUserMessage(lostConnectionEx);

      sqlException = lostConnectionEx;
    }
    catch (VdbTransactionException trans)
    {
      errMsg = TransactionException.getUserMessage(trans);
      sqlException = trans;
    }
    catch (RepositoryValidationException rveEx)
    {
      errMsg = rveEx.getUserMessage();
      sqlException = rveEx;
    }
    finally
    {
      // reset the cursor
      VtxWindowsUtil.setCursor(cursor,
                               wizFrame);
    }

    // On an error or an empty result, reason still holds the no-repositories text, so the status
    // panel explains why nothing is listed.
    m_noRepositoriesStatus.setText(reason);

    if (sqlException != null)
    {
      // display an error message
      AppAlert uiAlert = null;

      // Generic alerts are used for lost connections, transaction and validation failures, which
      // have no statement to show.
      if (sqlStmt == null)
      {
        uiAlert = new AppAlert(wizFrame, errMsg, 0, 1);
      }
      else
      {
        uiAlert = new TextAreaAlert(wizFrame, errMsg, 0, 1);
        ( (TextAreaAlert) uiAlert).setText(sqlStmt);
      }

      uiAlert.runAlert();
      uiAlert.dispose();
    }


  }

  protected void initializePage()
  {

  }

  public void wizardValidatePage(WizardEvent wizardEvent)
  {
    // Called when the user tries to leave the page; cancelling the event keeps the wizard here.
    String selectedUsername = m_repositories.getSelectedUsername();

    VtoWizardFrame wizFrame = getWizard().getWizFrame();

    if ( (selectedUsername == null) ||
         (selectedUsername.equals("")))
    {
      ( (Cancelable) wizardEvent).cancel();
      String errMsg = m_msgBundle.getMessage("9055", false);

      AppAlert uiAlert = new AppAlert(wizFrame, errMsg, 0, 1);
      uiAlert.runAlert();
      uiAlert.dispose();

      return;
    }

    // CLIUSER may not be upgraded through this page.

    if (m_obj.getOperationType() == RepositoryManagerImpl.UPGRADE_OPERATION)
    {
      // The name check is case-insensitive, but the message insert is upper-cased, so a selection
      // such as "cliuser" is reported as "CLIUSER".
      if (selectedUsername.equalsIgnoreCase("CLIUSER"))
      {
        ( (Cancelable) wizardEvent).cancel();

        String insert[] = new String[1];
        insert[0] = new String(selectedUsername.toUpperCase());

        String errMsg = m_msgBundle.getMessage("9066", false, insert);


        AppAlert uiAlert = new AppAlert(wizFrame, errMsg, 0, 1);
        uiAlert.runAlert();
        uiAlert.dispose();

        return;
      }
    }

    // Set the upgrade privileges according to the operation type.

    int operationType = m_obj.getOperationType();

    // Upgrade privileges are set only for the upgrade operation and cleared for any other.
    m_obj.setUpgradePrivileges(operationType == RepositoryManagerImpl.UPGRADE_OPERATION);

    // Uses the raw, unquoted user name, because it is compared case-insensitively against the
    // stored OMS user.
    checkUpdateOMSRepository(selectedUsername, m_obj.getService());

    // need to quote the user name to treat it as a case-sensitive identifier

    String quotedUsername = "\"" + selectedUsername + "\"";

    // The must-drop flag is set only when the selected row's applicable value is 3; any other
    // value clears it.
    m_obj.setMustDropRepositoryByUser(m_repositories.getSelectedApplicable() ==
                                      3);
    m_obj.setRepositoryUserName(quotedUsername);

    m_obj.setStandaloneRepositoryExpected(m_repositories.isSelectedStandalone());
  }

  /**
   * decide whether the omsconfig file parameters should be written
   *
   */
  private void checkUpdateOMSRepository(String selectedUser, String service)
  {
    // first, be sure we can update the properties file
    if (!m_obj.isOMSConfigFileWritable())
      return;

    String repUser = null;
    String repCanonicalService = null;

    // When the config file is absent, both values stay null and the method later returns with
    // writing still enabled.
    VxxOMSConfigProperties properties = new VxxOMSConfigProperties();

    if (properties.exists())
    {
      // load the current information
      try
      {
        // If loading fails, the getters below read whatever the properties object holds, possibly
        // nothing.
        properties.load();
      }
      catch (IOException ioe)
      {
        // an unreadable file is ignored
      }

      // get current values
      repUser = properties.getUser();
      repCanonicalService = properties.getCanonicalService();
    }

    // by this point we know we can write.  Whether we do is another
    // matter (don't know, yet)
    m_obj.setWriteOMSConfigParameters(true);

    // The repository match is reset on every validation, so a true result from an earlier pass is
    // never carried over.
    RepositoryMgrObject wizObject =
        (RepositoryMgrObject) getWizard().getWizObject();

    wizObject.setRepositoryMatch(false);


    // no current entries -- nothing to merge
    if (repCanonicalService == null)
    {
      return;
    }


    // Only operation type 2 compares the stored entry. For other types, writing stays enabled and
    // the match stays false. Under type 2, with a stored service and user both equal (ignoring
    // case) to the chosen service and user, the match is flagged and writing stays on; any other
    // combination turns writing off.
    switch (m_obj.getOperationType())
    {
      case 2:
      {
        if (repCanonicalService.equalsIgnoreCase(service))
        {
          // existing repository has the same canonical service name
          if (repUser == null)
          {
            // the same service name, with no user?  We won't mess with that
            m_obj.setWriteOMSConfigParameters(false);
          }
          else if (repUser.equalsIgnoreCase(selectedUser))
          {
            // the same user and service -- flag the match
            wizObject.setRepositoryMatch(true);
          }
          else
          {
            // existing repository points to the same service, with
            // a different user?  Won't mess with that
            m_obj.setWriteOMSConfigParameters(false);
          }
        }
        else
        {
          // there was a repository entry, but it didn't point to the
          // same canonical service name?  We won't mess with that,
          // either.
          m_obj.setWriteOMSConfigParameters(false);
        }

        break;
      }

      default:
      {
        break;
      }
    }

  }



  /**
   * Help for this page opens the "VtoeDomainSelectPage" topic of the "master" book.
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtoeDomainSelectPage");
  }

  /**
   * Shared by all instances and used before construction completes, in the super() call.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("VtoeRepMgr");
  private ImageBundle m_imgBundle;
  private RepositoryManagerImpl m_obj;

  private VtxConstrainedMLLabel m_introLabel;

  /**
   * Created in createSelectRepositoryPanel and refilled on each onSetActive; it supplies the
   * selected user name, applicable value and standalone flag read during validation.
   */
  private RepositoryTable m_repositories;

  private VtxStatusPanel m_noRepositoriesStatus;

}
