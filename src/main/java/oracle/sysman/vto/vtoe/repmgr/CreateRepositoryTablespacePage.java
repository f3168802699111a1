package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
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
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;

import org.omg.CORBA.UserException;

/**
 * This page creates the repository tablespaces if they are not
 * there already.
 *
 */
public class CreateRepositoryTablespacePage extends VtoWizardPage
{
   /**
    * Creates a CreateRepositoryTablespacePage object.
    * @param obj The RepositoryManagerImpl object we are working on.
    */
   public CreateRepositoryTablespacePage(RepositoryManagerImpl obj)
   {
      // The message bundle is static, so it can be read here, in the argument to super(), before
      // any instance field is set.
      super(m_msgBundle.getMessage("3116", false), null);
      m_obj = obj;
   }

   /**
    * Accesses the ImageBundle we use for image loading.
    * @return The ImageBundle bject to use.
    */
   private ImageBundle getImgBundle()
   {
      // The bundle is built on first use and then reused for the life of the page.
      if (m_imgBundle == null)
      {
         m_imgBundle = new ImageBundle(getImageLoader(), "Vtoe");
      }
      return m_imgBundle;
   }

   /**
    * Ignored; this page works on the RepositoryManagerImpl it was created with.
    * @param object The object upon which to act.
    */
   public void setObject(VboObject object)
   {
   }

   /**
    * This page keeps no VboObject.
    * @return Always null.
    */
   protected VboObject getObject()
   {
      // Always null, because the page works only on the RepositoryManagerImpl passed to the
      // constructor.
      return null;
   }

   /**
    * Creates the wizard page.
    */
   protected void onCreatePage()
   {
      // Create our title panel
      EwtContainer titlePanel = createTitledPanel();

      // Create our title page panel
      createPagePanel(getImgBundle().getImage("1001"), titlePanel);

      EwtContainer panel = new EwtContainer();
      panel.setLayout(new BorderLayout());
      titlePanel.add(panel, "Center");

      VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3400", false));
      label.setMinimumPreferred(true);
      panel.add(label, "North");

      panel.add(createFixedBorderPanel(createOptionPanel(), null, null, 10, 0, 10, 0), "Center");

      panel.add(createCreatingPanel(), "South");
   }

   /**
    * Create the panel displaying a message that indicates that we are creating the tablespaces.
    * @return The panel.
    */
   private EwtContainer createCreatingPanel()
   {
      // The card layout holds this single label. Its text is hidden or shown by changing its
      // colour, not by adding or removing it, so the page layout never shifts.
      EwtContainer creatingPanel = new EwtContainer(NamelessCardLayout.getLayoutManager());
      m_creatingLabel = new LWLabel(m_msgBundle.getMessage("3406", false), 3);
      creatingPanel.add(m_creatingLabel);
      return creatingPanel;
   }

   /**
    * Creates the section of the page that allows the user to select whether the tablespaces
    * are created.
    * @return The panel.
    */
   private EwtComponent createOptionPanel()
   {
      EwtContainer panel = new EwtContainer(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();

      // Create the checkbox giving the user to make us create the tablespaces
      String createString = m_msgBundle.getMessage("3401", false);
      // The box starts checked, so by default leaving the page creates any missing tablespaces.
      m_createCheckbox = new LWCheckbox(createString, true);
      m_createCheckbox.addItemListener(this);
      // The checkbox heads a group box around the panel. The group box is returned, not the panel,
      // so the checkbox appears as the group's title.
      GroupBoxContainer groupBox = new GroupBoxContainer(m_createCheckbox, panel);

      // Create the label describing that checkbox
      String descString = m_msgBundle.getMessage("3402", false);
      m_descLabel =  new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), descString);
      m_descLabel.setMinimumPreferred(true);
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      // A RELATIVE height makes the description the next-to-last row. The sub-option panel below
      // uses REMAINDER and takes the last row.
      gbc.gridheight = GridBagConstraints.RELATIVE;
      gbc.weightx = 1;
      gbc.weighty = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(5, 10, 0, 0);
      panel.add(m_descLabel, gbc);

      EwtContainer optionPanel = createFixedBorderPanel(createSubOptionsPanel(), null, null, 0, 10, 0, 10);
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = GridBagConstraints.REMAINDER;
      gbc.weightx = 1;
      gbc.weighty = 1;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = new Insets(0, 0, 0, 0);
      panel.add(optionPanel, gbc);

      return groupBox;
   }

   /**
    * Creates the sub option panel that allows the user to specify the datafile the tablespaces are created
    * in.
    * @return The panel.
    */
   private EwtComponent createSubOptionsPanel()
   {
      EwtContainer panel = new EwtContainer(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();

      // Create the checkbox giving the user the ability to specify the tablespaces location
      String createString = m_msgBundle.getMessage("3404", false);
      // The box starts unchecked, so the datafile label and text field start disabled.
      m_specifyDatafileCheckbox = new LWCheckbox(createString, false);
      m_specifyDatafileCheckbox.addItemListener(this);
      m_datafileOptionPanel = new GroupBoxContainer(m_specifyDatafileCheckbox, panel);

      // Create the label describing that checkbox
      String descString = m_msgBundle.getMessage("3403", false);
      m_datafileDescLabel =  new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), descString);
      m_datafileDescLabel.setMinimumPreferred(true);
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = GridBagConstraints.RELATIVE;
      gbc.weightx = 1;
      gbc.weighty = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(0, 10, 0, 0);
      panel.add(m_datafileDescLabel, gbc);

      // Create the label for our entry field
      String labelString = m_msgBundle.getMessage("3405", false);
      m_datafileLabel = new LWLabel(labelString, 2);
      // A RELATIVE width puts the label before the text field. The field then uses REMAINDER and
      // ends the same row.
      gbc.gridwidth = GridBagConstraints.RELATIVE;
      gbc.gridheight = GridBagConstraints.REMAINDER;
      gbc.weightx = 0;
      gbc.weighty = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(0, 25, 0, 0);
      panel.add(m_datafileLabel, gbc);

      // Create our entry field
      m_datafileTextField = new LWTextField("");
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.gridheight = GridBagConstraints.REMAINDER;
      gbc.weightx = 1;
      gbc.weighty = 1;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(0, 10, 0, 10);
      panel.add(m_datafileTextField, gbc);

      return m_datafileOptionPanel;
   }

   /**
    * Nothing to initialize.
    */
   protected void initializePage()
   {
   }

   /**
    * Called when showing the page
    */
   protected void onSetActive()
   {
      // Component states are recomputed on every activation. The text field may be refilled from
      // the repository each time.
      super.onSetActive();

      // Set our initial focus
      setInitialFocus(m_createCheckbox);

      // Enable components as appropriate
      setComponentStates();
   }

   /**
    * Called when the page is shown to the user.
    */
   protected void onShow()
   {
      super.onShow();

      // Make sure we only show the creating label when we are creating.
      m_creatingLabel.setForeground(m_creatingLabel.getBackground());
      m_creatingLabel.paintImmediate();

      // Get the error handling straight
      UserException error = null;
      VtoWizardFrame wizFrame = getWizard().getWizFrame();
      String msg = "";
      String sqlstmt = null;

      // Let the user know we are processing
      Cursor oldCursor = null;

      // Check to see if the tablespaces were already created
      boolean tablespacesExist = false;
      try
      {
         // The wait cursor is set inside the try so that the finally block restores it on every
         // exit. oldCursor stays null only if this call fails.
         oldCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), wizFrame);
         tablespacesExist = m_obj.isOEMTablespacePresent();
      }
      catch(VdbSQLException sqlex)
      {
         sqlstmt = sqlex.sqlStmt;
         msg = SQLException.getUserMessage(sqlex);
         error = sqlex;
      }
      catch(VdbLostConnectionException connex)
      {
         msg = LostConnectionException.getUserMessage(connex);
         error = connex;
      }
      catch(VdbTransactionException transex)
      {
         msg = TransactionException.getUserMessage(transex);
         error = transex;
      }
      finally
      {
         VtxWindowsUtil.setCursor(oldCursor, wizFrame);
      }

      // A failed check leaves tablespacesExist false. The alert is shown and the page stays, so
      // the user can still choose to create the tablespaces.
      if (error != null)
      {
         AppAlert alert = null;
         // Only a VdbSQLException sets sqlstmt. The text-area alert then shows the failing
         // statement below the message.
         if (sqlstmt == null)
         {
            alert = new AppAlert(wizFrame, msg, 0, 1);
         }
         else
         {
            alert = new TextAreaAlert(wizFrame, msg, 0, 1);
            ((TextAreaAlert)alert).setText(sqlstmt);
         }

         alert.runAlert();
         alert.dispose();
      }

      // If the tablespaces already exist then skip this page
      if (tablespacesExist)
      {
         VtoWizard wizard = getWizard();

         // This assumes arrivals alternate in direction. After skipping forward, the next arrival
         // is taken as coming back from the later page, and after skipping backward, as coming
         // from the earlier page. The flag starts true because the first arrival comes from the
         // page before.
         if (isMovingForward())
         {
            setMovingForward(false);
            wizard.gotoNextPage(this, false);
         }
         else
         {
            setMovingForward(true);
            wizard.gotoPreviousPage(this, false);
         }
      }
   }

   /**
    * Called when the user presses the next, previous or finish button.
    * @param event The wizard event object.
    */
   public void wizardValidatePage(WizardEvent event)
   {
      // See if we need to do anything
      if (!m_createCheckbox.getState())
         return;

      // From here on, the create checkbox is checked. When it is unchecked, the method returns
      // early without touching the repository or cancelling the event.
      UserException error = null;
      VtoWizardFrame wizFrame = getWizard().getWizFrame();
      String msg = "";
      String sqlstmt = null;

      // Let the user know we are processing
      Cursor oldCursor = null;
      try
      {
         // See if the tablespaces are already there
         if (!m_obj.isOEMTablespacePresent())
         {
            // Set the location for our datafiles if necessary
            if (m_specifyDatafileCheckbox.getState())
            {
               // When the location box is unchecked, setComponentStates has already reset the name
               // to null, so the default location is used.
               m_obj.setOEMDatafileName(m_datafileTextField.getText());
            }

            oldCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), wizFrame);
            // Red makes the hidden "creating" label visible for the duration of the create call.
            m_creatingLabel.setForeground(Color.red);
            m_creatingLabel.paintImmediate();

            // If not then create them
            m_obj.createOEMTablespace();
         }
      }
      catch(VdbSQLException sqlex)
      {
         sqlstmt = sqlex.sqlStmt;
         msg = SQLException.getUserMessage(sqlex);
         error = sqlex;
      }
      catch(VdbLostConnectionException connex)
      {
         msg = LostConnectionException.getUserMessage(connex);
         error = connex;
      }
      catch(VdbTransactionException transex)
      {
         msg = TransactionException.getUserMessage(transex);
         error = transex;
      }
      finally
      {
         // The label is hidden and the cursor restored whether creation succeeded, failed, or was
         // skipped.
         m_creatingLabel.setForeground(m_creatingLabel.getBackground());
         m_creatingLabel.paintImmediate();
         VtxWindowsUtil.setCursor(oldCursor, wizFrame);
      }

      if (error != null)
      {
         ((Cancelable)event).cancel();
         AppAlert alert = null;
         if (sqlstmt == null)
         {
            alert = new AppAlert(wizFrame, msg, 0, 1);
         }
         else
         {
            alert = new TextAreaAlert(wizFrame, msg, 0, 1);
            ((TextAreaAlert)alert).setText(sqlstmt);
         }

         alert.runAlert();
         alert.dispose();

         return;
      }
   }

   /**
    * Called when the user clicks the create or specify location checkboxes
    * @param event The event that occurred.
    */
   public void itemStateChanged(ItemEvent event)
   {
      setComponentStates();
   }

   /**
    * Attaches a help key to the wizard.
    */
   protected void setHelp()
   {
      setHelpBook("master");
      setHelpTopic("VtoeDomainExistTablespacesPage");
   }

   //********* Private Methods ***********

   /**
    * Handles enabling, disabling components as necessary.
    */
   private void setComponentStates()
   {
      boolean useTablespaces = m_createCheckbox.getState();
      boolean locateTablespaces = m_specifyDatafileCheckbox.getState();

      // Set enabled state for the option panel and its components.
      m_descLabel.setEnabled(useTablespaces);
      m_datafileOptionPanel.setEnabled(useTablespaces);

      m_specifyDatafileCheckbox.setEnabled(useTablespaces);
      m_datafileDescLabel.setEnabled(useTablespaces);
      // The datafile label and field are enabled only when both checkboxes are checked.
      m_datafileLabel.setEnabled(useTablespaces && locateTablespaces);
      m_datafileTextField.setEnabled(useTablespaces && locateTablespaces);

      // If the user decided not to change the location force the datafile name to null.
      if (!locateTablespaces)
      {
         m_obj.setOEMDatafileName(null);
         m_datafileTextField.setText(getOEMDatafileName());
      }
   }

   /**
    * Gets the OEM datafilename.
    * @return The name of the OEM datafile.
    */
   private String getOEMDatafileName()
   {
      // This stays empty if the lookup throws. Repository errors get an alert, while any other
      // exception is only printed and returns the empty name.
      String datafileName = "";

      // Get the error handling straight
      UserException error = null;
      VtoWizardFrame wizFrame = getWizard().getWizFrame();
      String msg = "";
      String sqlstmt = null;

      // Look up the datafile name
      try
      {
         datafileName = m_obj.getOEMDatafileName();
      }
      catch(VdbSQLException sqlex)
      {
         sqlstmt = sqlex.sqlStmt;
         msg = SQLException.getUserMessage(sqlex);
         error = sqlex;
      }
      catch(VdbLostConnectionException connex)
      {
         msg = LostConnectionException.getUserMessage(connex);
         error = connex;
      }
      catch(VdbTransactionException transex)
      {
         msg = TransactionException.getUserMessage(transex);
         error = transex;
      }
      catch(Exception ex)
      {
         ex.printStackTrace();
      }

      if (error != null)
      {
         AppAlert alert = null;
         if (sqlstmt == null)
         {
            alert = new AppAlert(wizFrame, msg, 0, 1);
         }
         else
         {
            alert = new TextAreaAlert(wizFrame, msg, 0, 1);
            ((TextAreaAlert)alert).setText(sqlstmt);
         }

         alert.runAlert();
         alert.dispose();
      }

      return datafileName;
   }

   /**
    * Accesses the moving forward value
    * @return The flag indicating we are moving forward.
    */
   private synchronized boolean isMovingForward()
   {
      return m_movingForward;
   }

   /**
    * Sets the moving forward value.
    * @param movingForward The flag indicating we are moving forward.
    */
   private synchronized void setMovingForward(boolean movingForward)
   {
      m_movingForward = movingForward;
   }

   //********** Private Variables *************

   private static MessageBundle m_msgBundle = new MessageBundle("VtoeRepMgr");

   private ImageBundle m_imgBundle;

   private RepositoryManagerImpl m_obj;

   /** The checkbox that allows the user to create the tablespaces */
   private LWCheckbox m_createCheckbox;

   /** The checkbox panel that allows the user to specify the datafile location */
   private EwtComponent m_datafileOptionPanel;

   /** The descriptive label for the creation checkbox */
   private VtxConstrainedMLLabel m_descLabel;

   /** The checkbox that alllows the user to specify where the tablespaces are created */
   private LWCheckbox m_specifyDatafileCheckbox;

   /** The descriptive label for the specification checkbox */
   private VtxConstrainedMLLabel m_datafileDescLabel;

   /** The label for the text field */
   private LWLabel m_datafileLabel;

   /** The text field indicating where the tablespaces are located. */
   private LWTextField m_datafileTextField;

   /** The label we display indicating that we are creating */
   private LWLabel m_creatingLabel;

   /** Indicates that we are moving forward */
   private boolean m_movingForward=true;
}
