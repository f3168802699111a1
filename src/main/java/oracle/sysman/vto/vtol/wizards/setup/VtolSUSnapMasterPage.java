/*
 * Wizard page where the user picks the snapshot master site from a given list of target services
 * and enters its password. The controls are built in onCreatePage, not in the constructor. When
 * the wizard validates this page, SYSTEM credentials are registered with the backend object and a
 * connection attempt is made. If the connection fails, the validation event is cancelled.
 * setObject and getObject carry no state.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * This wizard page represents the actual "master" site. i.e. the one
 * with the snapshot log.
 */
public class VtolSUSnapMasterPage extends VtolSUBasePage
{
   private ImageBundle         m_imgBundle;
   private EwtContainer        _imagePanel;
   private EwtContainer        _controlPanel;
   private LWChoice            _site;
   private LWPasswordField     _password;
   private MultiLineLabel      _label;
   private LWLabel             _statusLabel;

   //a cache of the backend object
   private VtolSetupWizObj     m_vtoObj;
   private VbolSetupWizObj     m_obj;

   private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
   /**
    * Must be non-null when the page is created, and each element is cast to String when the site
    * list is filled.
    */
   Vector                      m_targetList = null;

   /**
    * Constructor.
    *
    * @param srcObject the backend object
    * @param targetList is the list of target database services
    */
   public VtolSUSnapMasterPage(VtolSetupWizObj srcObject, Vector targetList)
   {
      // The title is message "9202", which is also used for the site label, and the base page
      // receives the wrapped backend object.
      super(msgBundle.getMessage("9202", false),
            srcObject.getBackendObject());

      m_vtoObj = srcObject;
      m_obj = m_vtoObj.getBackendObject();
      m_targetList = targetList;
   }

   protected void setHelp()
   {
      setHelpBook("master");
      setHelpTopic("VtolSUSnapMasterPage");
   }

   public void setObject(VboObject object)
   {
   }

   protected VboObject getObject()
   {
      return null;
   }

   /**
    * Reacts only to event ID 2000 raised for this page; it cancels the event, through Cancelable,
    * when updateBackend returns false. Every other event ID is ignored.
    */
   public void wizardValidatePage(WizardEvent event)
   {
      switch (event.getID())
      {
         case 2000:
            if ((event.getPage() == this) && !updateBackend())
            {
               ((Cancelable) event).cancel();
            }
            break;
      }
   }

   protected void onCreatePage()
   {
      _controlPanel = new EwtContainer();

      _imagePanel = createImagePanel(getImgBundle().getImage("2043"));

      _site = new LWChoice();
      int i = 0;

      // Sites appear in the choice in the same order as in the target list, so the first one is
      // selected by default.
      for (i = 0; i < m_targetList.size(); i++)
      {
         _site.addItem((String)m_targetList.elementAt(i));
      }

      _password = new LWPasswordField();

      // The status label starts as a single space, the same text showStatus uses to clear it.
      _statusLabel = new LWLabel(" ");
      _label = new MultiLineLabel(msgBundle.getMessage("7034", false));
      _label.setTextWrapper(WordWrapper.getTextWrapper());

      layoutComponents();
   }

   private void layoutComponents()
   {
      _controlPanel.setLayout(new GridBagLayout());

      _addComponent(_controlPanel, _label, 17, 1, 1, 3,
                    0, 0, new Insets(5, 5, 5, 5), 0, 0,
                    1.0, 0.0);

      LWLabel label = new LWLabel(msgBundle.getMessage("9202", false) + ":");
      label.setLabelFor(_site);
      _addComponent(_controlPanel, label, 17, 2, 1, 3,
                    0, 1, new Insets(5, 5, 0, 5), 0, 0,
                    1.0, 0.0);
      _addComponent(_controlPanel, _site, 17, 2, 1, 1,
                    0, 2, new Insets(2, 5, 5, 5), 0,
                    0, 1.0, 0.0);

      label = new LWLabel(msgBundle.getMessage("7035", false) + ":");
      label.setLabelFor(_password);
      _addComponent(_controlPanel, label, 17, 2, 1, 3,
                    0, 3, new Insets(5, 5, 0, 5), 0, 0,
                    1.0, 0.0);
      _addComponent(_controlPanel, _password, 17, 2, 1,
                    1, 0, 4,
                    new Insets(2, 5, 5, 5), 0, 0, 1.0, 0.0);

      _addComponent(_controlPanel, _statusLabel, 18, 2, 1,
                    3, 0, 5, new Insets(5, 5, 5, 5), 0, 0,
                    1.0, 1.0);

      // The image panel, heading message "7036" and the control panel are handed to the base
      // class's standard layout.
      setStandardLayout(_imagePanel, msgBundle.getMessage("7036", false),
                        _controlPanel);
   }

   private boolean updateBackend()
   {
      // The user name is fixed to SYSTEM and the role to "Normal"; the password and service come
      // from the controls, and the locale is the JVM default, such as "en_US".
      VxxTargetCredentials credentials = new VxxTargetCredentials("SYSTEM",
         _password.getText(), _site.getSelectedItem(), "Normal", 
         Locale.getDefault().toString());

      // Register the master site's credentials with the backend before connecting.
      m_obj.addSnapshotMasterSite(credentials);

      // The page passes validation only if the connection succeeds; the credentials have already
      // been registered even when it fails.
      if (doConnect(credentials))
      {
         return true;
      }

      return false;
   }

   private void showStatus(String status)
   {
      _statusLabel.setText(status);
      // Painting at once makes the status text visible during the connect call that follows.
      _statusLabel.paintImmediate();
   }

   /**
    * Shows status message "7030" with the service name while connecting. A false result shows
    * message "7031". A VdbSQLException shows "7031", a blank line and the SQL reason in an
    * exception alert titled "7032". A lost connection shows its reason. Success clears the status
    * and returns true.
    */
   private boolean doConnect(VxxTargetCredentials credentials)
   {
      Object[] MsgArgs = new Object[1];
      MsgArgs[0] = credentials.service;
      boolean success = false;

      try
      {
         showStatus(msgBundle.getMessage("7030", false, MsgArgs));
         success = m_obj.connectSnapshotMasterSite();
         if (! success)
         {
            showStatus(" ");
            VtolUtility.displayError(this.getAFrame(),
               msgBundle.getMessage("7031", false, MsgArgs));
         }
      }
      catch (VdbSQLException sqlex)
      {
         showStatus(" ");

         String str = msgBundle.getMessage("7031", false, MsgArgs) + "\n\n";
         str = str + sqlex.reason;

         AppAlert alert = new ExceptionAlert(this.getAFrame(), sqlex, str,
            0, 1);
         alert.setTitle(msgBundle.getMessage("7032", false));
         alert.setMessage(str);
         alert.runAlert();

         success = false;
      }
      catch (VdbLostConnectionException vde)
      {
         showStatus(" ");
         VtolUtility.displayError(this.getAFrame(), vde.reason);
         success = false;
      }

      // Every failed connect has already cleared the status and shown an alert by this point.
      if (! success)
      {
         return false;
      }

      showStatus(" ");
      return true;
   }
}
