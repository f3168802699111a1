/*
 * Wizard page that edits the link scheduling defaults kept on the backend setup object: next date,
 * interval, delay seconds, stop-on-error, parallel process count, batch size and execute-as-user.
 * onCreatePage builds the controls and lays them out. onSetActive copies the stored defaults into
 * the controls and shows the master or snapshot icon according to the operation type.
 * wizardValidatePage reads the controls back into a fresh LinkSchedDefaults. The two ellipsis
 * buttons open a calendar dialog and an interval dialog that fill the text fields, and the
 * propagation checkbox switches the process count on and off. onSetActive and wizardValidatePage
 * use the controls directly, so onCreatePage has to have run first.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtol.VtolIntervalDialog;
import oracle.sysman.vtx.VtxCalendarDialog;

public class VtolSUSchedulingPage extends VtolSUBasePage
   implements ActionListener, ItemListener
{

   // Fields

   private ImageBundle              m_imgBundle;
   /**
    * Card panel with a MASTERS card and a SNAPSHOTS card; onSetActive switches between them.
    */
   private EwtContainer             _iconPanel;
   private EwtContainer             _masterImagePanel;
   private EwtContainer             _snapshotImagePanel;
   private EwtContainer             _controlPanel;
   private EwtContainer             _schedPanel;
   private EwtContainer             _options8Panel;
   private EwtContainer             _options7Panel;
   private EwtContainer             _parallelPanel;
   private LWTextField              _nextDateField;
   private LWTextField              _intervalField;
   /**
    * Parallel process count, enabled only while the propagation checkbox is checked. The checkbox
    * state itself is never stored, so this field's number also serves as the on/off flag saved to
    * the backend.
    */
   private NumberTextField          _processesField;
   private NumberTextField          _delaySecondsField;
   private NumberTextField          _batchSizeField;
   private LWCheckbox               _executeAsUserCB;
   private LWCheckbox               _propCB;
   private LWCheckbox               _stopOnErrorCB;
   private LWButton                 _nextDateBtn;
   private LWButton                 _intervalBtn;
   private LWLabel                  _processesLabel;
   private MultiLineLabel           _label;
   /**
    * Operation type read from the backend on each activation; it is only used to pick the icon
    * card.
    */
   private OperationType            m_type;
   private VtolSetupWizObj          m_vtoObj;
   private VbolSetupWizObj          m_obj;
   private VdbIDLSession            m_session;
   /**
    * Last number and unit chosen in the interval dialog, both starting at 1. They live only on
    * this page and are passed back to the dialog the next time it opens; they are never parsed
    * from the interval text or from the stored defaults.
    */
   private int                      intervalVal   = 1;
   private int                      intervalUnit  = 1;
   private static MessageBundle     msgBundle    = MessageBundle.getMessageBundle("Vtol");
   

   // Methods

   public VtolSUSchedulingPage(VtolSetupWizObj vtoObject, VdbIDLSession a_session)
   {
      // The page title comes from the message bundle and the wizard's backend object is handed to
      // the base page; that same backend object is also kept in m_obj for reading and writing the
      // defaults.
      super(msgBundle.getMessage("7021", false),
            vtoObject.getBackendObject());
      m_vtoObj = vtoObject;
      m_obj = m_vtoObj.getBackendObject(); // TODO: why is this necessary?
      m_session = a_session;
   }

   protected void setHelp()
   {
      setHelpBook("master");
      setHelpTopic("VtolSUSchedulingPage");
   }

   protected void onSetActive()
   {
      super.onSetActive();

      CardLayout layout = (CardLayout)(_iconPanel.getLayout());
      m_type = m_obj.getOperationType();
      Object obj = null;

      // Any operation type other than these two leaves the current card showing; the first card
      // shown is MASTERS, which layoutComponents selects.
      if (m_type == OperationType.SETUP_MASTERS)
      {
         layout.show(_iconPanel, "MASTERS");
      }
      else if (m_type == OperationType.SETUP_SNAPSHOTS)
      {
         layout.show(_iconPanel, "SNAPSHOTS");
      }

      // get the scheduling defaults that are set on the wizard object so far
      LinkSchedDefaults linkSchedDefaults = m_obj.getLinkSchedDefaults();
      // With no stored defaults, every field and checkbox keeps whatever it already held.
      if (linkSchedDefaults != null)
      {
         _nextDateField.setText(linkSchedDefaults.nextDate);
         _intervalField.setText(linkSchedDefaults.interval);
         _delaySecondsField.setText("" + linkSchedDefaults.delaySeconds);
         _stopOnErrorCB.setState(linkSchedDefaults.bStopOnError);
         _processesField.setText("" + linkSchedDefaults.parallelism);
         // Parallelism above zero means propagation is on. For example, 4 checks the box and
         // enables the field showing "4". A value of 0, or a negative one, unchecks the box and
         // disables the field, which still shows the number.
         if (linkSchedDefaults.parallelism > 0)
         {
            _processesLabel.setEnabled(true);
            _processesField.setEnabled(true);
            _propCB.setState(true);
         }
         else
         {
            _processesLabel.setEnabled(false);
            _processesField.setEnabled(false);
            _propCB.setState(false);
         }
         _batchSizeField.setText("" + linkSchedDefaults.batchSize);
         _executeAsUserCB.setState(linkSchedDefaults.bExecuteAsUser);
      }
   }

   public void setObject(VboObject obj)
   {
   }

   protected VboObject getObject()
   {
      return null;
   }

   public void wizardValidatePage(WizardEvent event)
   {
      // Acts only on events with ID 2000 that are aimed at this page; events for other pages are
      // ignored. Next date and interval text are stored exactly as typed, with no check here.
      if ((event.getID() == 2000)
            && (event.getPage() == this))
      {
         // An empty or non-numeric field keeps the stored default (0 when none is stored), so
         // the defaults are still stored.
         LinkSchedDefaults stored = m_obj.getLinkSchedDefaults();
         int parallelism = parseIntOr(_processesField.getText(),
               (stored == null) ? 0 : stored.parallelism);
         int batchSize = parseIntOr(_batchSizeField.getText(),
               (stored == null) ? 0 : stored.batchSize);
         int delaySeconds = parseIntOr(_delaySecondsField.getText(),
               (stored == null) ? 0 : stored.delaySeconds);

         // A new defaults object replaces the stored one as a whole, so every value is written
         // even if the user left it untouched.
         LinkSchedDefaults linkSchedDefaults = new LinkSchedDefaults(
               _nextDateField.getText(), _intervalField.getText(),
               delaySeconds, _stopOnErrorCB.getState(), parallelism,
               batchSize, _executeAsUserCB.getState());
         
         m_obj.setLinkSchedDefaults(linkSchedDefaults);
      }
   }

   protected void onCreatePage()
   {
      _controlPanel = new EwtContainer();

      _iconPanel = new EwtContainer();
      // Both icon panels are built up front so that onSetActive only has to flip cards.
      _masterImagePanel = createImagePanel(getImgBundle().getImage(
            "2048"));
      _snapshotImagePanel = createImagePanel(getImgBundle().getImage(
            "2049"));

      _schedPanel = new EwtContainer();
      _options7Panel = new EwtContainer();
      _options8Panel = new EwtContainer();
      _parallelPanel = new EwtContainer();
      _nextDateField = new LWTextField();
      _intervalField = new LWTextField();
      _processesField = new NumberTextField(); // should accept only numbers
      _delaySecondsField = new NumberTextField(); // should accept only numbers
      _batchSizeField = new NumberTextField(); // should accept only numbers
      _executeAsUserCB = new LWCheckbox(msgBundle.getMessage(
            "3841", false));
      _propCB = new LWCheckbox(msgBundle.getMessage(
            "3890", false));
      _stopOnErrorCB = new LWCheckbox(msgBundle.getMessage(
            "3891", false));
      _nextDateBtn = new LWButton(msgBundle.getMessage(
            "9056", false)
            + "...");
      _intervalBtn = new LWButton(msgBundle.getMessage(
            "9056", false)
            + "...");
      _processesLabel = new LWLabel(msgBundle.getMessage(
            "3894", false)
            + ":");
      _label = new MultiLineLabel(msgBundle.getMessage(
            "7022", false));
      _label.setAlignment(1);
      _label.setTextWrapper(WordWrapper.getTextWrapper());

      // The page itself handles both button clicks and the propagation checkbox, and tells them
      // apart by event source in actionPerformed and itemStateChanged.
      _nextDateBtn.addActionListener(this);
      _intervalBtn.addActionListener(this);
      _propCB.addItemListener(this);

      layoutComponents();
   }

   private void layoutComponents()
   {
      ((EwtContainer)getContent()).setLayout(new GridBagLayout());
      // Every panel gets a GridBagLayout except the icon panel, which needs a CardLayout for its
      // two named cards.
      _controlPanel.setLayout(new GridBagLayout());
      _schedPanel.setLayout(new GridBagLayout());
      _options8Panel.setLayout(new GridBagLayout());
      _options7Panel.setLayout(new GridBagLayout());
      _parallelPanel.setLayout(new GridBagLayout());

      _iconPanel.setLayout(new CardLayout());
      _iconPanel.add("MASTERS", _masterImagePanel);
      _iconPanel.add("SNAPSHOTS", _snapshotImagePanel);

      CardLayout layout = (CardLayout)(_iconPanel.getLayout());
      // Shows MASTERS so the icon panel has a visible card before the first activation.
      layout.show(_iconPanel, "MASTERS");

      // _schedPanel
      LWLabel lab = new LWLabel(msgBundle.getMessage(
            "3302", false)
            + ":");
      // setLabelFor ties each caption to the field it describes; the same is done for the
      // interval, process, batch size and delay fields.
      lab.setLabelFor(_nextDateField);

      _addComponent(_schedPanel, lab, GridBagConstraints.WEST, 0, 1,
            1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0f, 0.0f);
      _addComponent(_schedPanel, _nextDateField,
            GridBagConstraints.WEST, 2, 1, 1, 1, 0, new Insets(5, 5,
                  5, 5), 0, 0, 1.0f, 0.0f);

      _addComponent(_schedPanel, _nextDateBtn, GridBagConstraints.WEST,
            2, 1, 1, 2, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0f, 0.0f);

      lab = new LWLabel(msgBundle.getMessage(
            "3303", false)
            + ":");
      lab.setLabelFor(_intervalField);

      _addComponent(_schedPanel, lab, GridBagConstraints.WEST, 0, 1,
            1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0f, 0.0f);
      _addComponent(_schedPanel, _intervalField,
            GridBagConstraints.WEST, 2, 1, 1, 1, 1, new Insets(5, 5,
                  5, 5), 0, 0, 1.0f, 0.0f);

      _addComponent(_schedPanel, _intervalBtn, GridBagConstraints.WEST,
            0, 1, 1, 2, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0f, 0.0f);

      // Titled group box around the next-date and interval rows, each of which has a label, a text
      // field and an ellipsis button.
      BorderPainter qBorder = UIManager.createGroupBoxPainter(msgBundle.getMessage(
            "9355", false));
      _schedPanel.setBorderPainter(qBorder);

      _addComponent(_parallelPanel, _propCB, GridBagConstraints.WEST, 0, 1,
            1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0f, 0.0f);

      _processesLabel.setLabelFor(_processesField);
      _addComponent(_parallelPanel, _processesLabel,
            GridBagConstraints.WEST, 0, 1, 1, 1, 0, new Insets(5, 5,
                  5, 5), 0, 0, 0.0f, 0.0f);

      _addComponent(_parallelPanel, _processesField,
            GridBagConstraints.WEST, 2, 1, 1, 2, 0, new Insets(5, 5,
                  5, 5), 0, 0, 1.0f, 0.0f);

      // TODO: eliminate border painter? or use an ewtlabel?
      qBorder = UIManager.createGroupBoxPainter("");
      // The parallel panel gets an untitled group box and is then placed inside the titled options
      // panel.
      _parallelPanel.setBorderPainter(qBorder);

      _addComponent(_options8Panel, _parallelPanel,
            GridBagConstraints.WEST, 0, 1, 1, 0, 0, new Insets(5, 5,
                  5, 5), 0, 0, 0.0f, 0.0f);

      qBorder = UIManager.createGroupBoxPainter(msgBundle.getMessage(
            "7023", false));
      _options8Panel.setBorderPainter(qBorder);

      // _options7Panel
      lab = new LWLabel(msgBundle.getMessage(
            "3840", false)
            + ":");
      lab.setLabelFor(_batchSizeField);

      _addComponent(_options7Panel, lab, GridBagConstraints.WEST, 0,
            1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0f, 0.0f);
      _addComponent(_options7Panel, _batchSizeField,
            GridBagConstraints.WEST, 0, 1, 1, 1, 0, new Insets(5, 5,
                  5, 5), 0, 0, 0.0f, 0.0f);

      _addComponent(_options7Panel, _executeAsUserCB,
            GridBagConstraints.WEST, 0, 1, 1, 2, 0, new Insets(5, 5,
                  5, 5), 0, 0, 0.0f, 0.0f);

      qBorder = UIManager.createGroupBoxPainter(msgBundle.getMessage(
            "7024", false));
      _options7Panel.setBorderPainter(qBorder);

      // add the schedPanel and the error handling controls to the control panel

      _addComponent(_controlPanel, _schedPanel, GridBagConstraints.WEST,
            1, 1, 3, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0f, 0.0f);

      // Delay seconds and stop-on-error are added to the control panel alongside the schedule
      // group box.
      lab = new LWLabel(msgBundle.getMessage(
            "3892", false)
            + ":");
      lab.setLabelFor(_delaySecondsField);

      _addComponent(_controlPanel, lab, GridBagConstraints.WEST, 0, 1,
            1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0f, 0.0f);
      _addComponent(_controlPanel, _delaySecondsField,
            GridBagConstraints.WEST, 0, 1, 1, 1, 1, new Insets(5, 5,
                  5, 5), 0, 0, 1.0f, 0.0f);

      _addComponent(_controlPanel, _stopOnErrorCB,
            GridBagConstraints.WEST, 0, 1, 1, 2, 1, new Insets(5, 5,
                  5, 5), 0, 0, 1.0f, 0.0f);
      
      // Final step: the icon panel, a caption and the control panel are handed to the base page's
      // standard layout.
      setStandardLayout(_iconPanel, msgBundle.getMessage(
            "7025", false), _controlPanel);

   }

   private void onNextDate()
   {
      OracleDateFormat oracleDateFormat = null;

      try
      {
         // The backend's date format string is parsed here. If parsing fails, the stack trace is
         // printed and the calendar dialog receives null as its format.
         oracleDateFormat = new OracleDateFormat(m_obj.getOracleDateFormat());
      }
      catch (BadOracleDateFormatException badOracleDateFormatException)
      {
         badOracleDateFormatException.printStackTrace();
      }

      String dateTime = VtxCalendarDialog.schedulerDialog(getAFrame(),
                                                          _nextDateField.getText(),
                                                          oracleDateFormat);

      // The dialog starts from the current field text; a null result leaves the field unchanged.
      if (dateTime != null)
      {
         _nextDateField.setText(dateTime);
      }
   }

   private void onInterval()
   {
      VtolIntervalDialog intervalDialog = new VtolIntervalDialog(getAFrame(),
            intervalVal, intervalUnit);
      // Only a doModal result of 0 applies the choice; any other result keeps the field text and
      // the remembered value and unit as they were.
      if (intervalDialog.doModal() == 0)
      {
         String intervalStr = intervalDialog.getInterval();
         _intervalField.setText(intervalStr);
         intervalVal = intervalDialog.getIntervalVal();
         intervalUnit = intervalDialog.getIntervalUnit();
      }
   }

   public void actionPerformed(ActionEvent event)
   {
      if (event.getSource() == _nextDateBtn)
      {
         onNextDate();
      }
      else if (event.getSource() == _intervalBtn)
      {
         onInterval();
      }
   }

   public void itemStateChanged(ItemEvent e)
   {
      if (e.getSource() == _propCB)
      {
         boolean state = _propCB.getState();
         // Unchecking writes "0" so the next validation saves parallelism 0, which onSetActive
         // reads back as unchecked. Checking the box again leaves "0" in the field until the user
         // types a count.
         if (!state)
         {
            _processesField.setText("0");
         }
         _processesLabel.setEnabled(state);
         _processesField.setEnabled(state);
      }
   }

}
